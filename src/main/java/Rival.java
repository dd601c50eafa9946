/*
 * Runs the rival screen as a GameMode: the player picks one of two options, a random talk plays
 * with a short animation, and the resulting stat changes are applied and shown. stateOfRival moves
 * from RIVAL_CURSOR to RIVAL_ANIMATION on confirm, then to RIVAL_RESULT once the talk text has
 * been paged through, at which point process_ApplyResult adds change[] to statusOfSelly and saves.
 * paint and keyPressed both branch first on gameCanvas.eventOn, and a pending event dialogue then
 * replaces the normal flow. paint reads the images from process_InitImage, and the result step
 * reads change from process_InitValue, so both must run first.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Rival extends GameMode {
	Image[] imgRival; 
	Image[] imgFace; 
	Image[] imgTalkBG;
	Image[] imgResult;
	/**
	 * Selected option, 0 or 1. It chooses talk types 0–2 or 3–5 and which placeOn flag, 4 or 5, is
	 * set afterwards.
	 */
	int cursorOfRival;
	/**
	 * Takes only the values 0, 1 and 3 of the constants below.
	 */
	int stateOfRival;
	/**
	 * Frame counter that paint cycles through 0–19; it is reset to 0 when the animation starts.
	 */
	int frameOfRival;
	/**
	 * Index into strRival and the case chosen in process_ApplyResult, from 0 to 5.
	 */
	int typeOfTalk;
	/**
	 * Three-line page of the current talk text; confirm keys advance it.
	 */
	int cursorOfTalk;
	int selectOfEvent;
	/**
	 * Nine per-stat deltas, added one by one to statusOfSelly in process_ApplyResult and passed to
	 * paint_Result.
	 */
	int[] change;  
	String[] strRival;
	final int INTERVAL = 5;
	
	public final static int RIVAL_CURSOR = 0;
	public final static int RIVAL_ANIMATION = 1;
	public final static int RIVAL_RESULT = 3;
	
	// --------------------------------------------------------------------------------
    // public void constructors
    // --------------------------------------------------------------------------------

	
	Rival(GameCanvas gc){
		// Time is stopped while this screen is active. The music is "park" unless
		// process_CheckEventSound returns a nonzero number, which then names the event track, e.g.
		// 3 plays "event3".
		super.gameCanvas = gc;
		
		gameCanvas.isTimeStop = true;
		if(gameCanvas.process_CheckEventSound() == 0)
			gameCanvas.soundManager.tool_PlaySound("park", true);
		else
			gameCanvas.soundManager.tool_PlaySound("event" + gameCanvas.process_CheckEventSound(), true);
		
	}

	
	// --------------------------------------------------------------------------------
    // public void perform
    // --------------------------------------------------------------------------------

	public void process_PauseApp(){}
	
	public void process_ResumeApp() {}

	public void paint()
	{	
		if(DM.DEBUG == 5) System.out.println(" Rival paint()");
		// Only the cursor state shows a soft key label, in the first slot; events and the other
		// states show none.
		if(super.gameCanvas.eventOn) { 
			SetSoftKey("",""); 
		}else { 
			switch (stateOfRival) {
			case RIVAL_CURSOR:
				SetSoftKey(DM.STR[1], "");
				break;
			case RIVAL_ANIMATION:
				SetSoftKey("", "");
				break;
			case RIVAL_RESULT:
				SetSoftKey("", "");
				break;
			}//End Switch
		}	
			
		// Pre-increment then modulo keeps the counter in 0–19: from 19 it becomes 20 % 20 = 0.
		frameOfRival = ++frameOfRival % 20; // 20 최대
		
		paint_BG();
		
		// 이벤트 종류
		if(super.gameCanvas.eventOn) {
			// The text at endingEventIndex is used only for an ending event in completion state 1
			// while dataMyMoney is 0; otherwise strEvent[0] is shown. keyPressed repeats the same
			// test, so the paged text matches what is drawn.
			if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.dataMyMoney== 0 ) {
				selectOfEvent = super.gameCanvas.endingEventIndex;
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);		
			}else {
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[0], cursorOfTalk);
			}
			return;
		}
		
		// Draws two option boxes 21 pixels apart. Each gets a border fill and a white inner fill.
		// On even mainFrame values a red fill covers the selected box, so the highlight blinks. A
		// strip of imgTalkBG[3] is then drawn 15 times, one pixel lower each time, followed by the
		// two labels.
		if (stateOfRival == RIVAL_CURSOR) {
			DC.SetColor(g, 0x8AD3E2);
			DC.FillRect(g, DC.LCD_HCENTER-47-5, DC.LCD_VCENTER+47, 104, 19);
			DC.FillRect(g, DC.LCD_HCENTER-47-5, DC.LCD_VCENTER+47+21, 104, 19);
			
			DC.SetColor(g, 0xFFFFFF);
			DC.FillRect(g, DC.LCD_HCENTER-46-5, DC.LCD_VCENTER+48, 102, 17);
			DC.FillRect(g, DC.LCD_HCENTER-46-5, DC.LCD_VCENTER+48+21, 102, 17);
			
			if (GameCanvas.mainFrame % 2 == 0) {
				DC.SetColor(g, 0xFF3333);
				DC.FillRect(g, DC.LCD_HCENTER-46-5, DC.LCD_VCENTER+48+21*cursorOfRival, 102, 17);	
			}
			for (int i=0; i<15; i++) {
				DC.DrawImage(g, imgTalkBG[3], DC.LCD_HCENTER-45-5, DC.LCD_VCENTER+49+i, Graphics.TOP|Graphics.LEFT);
				DC.DrawImage(g, imgTalkBG[3], DC.LCD_HCENTER-45-5, DC.LCD_VCENTER+49+21+i, Graphics.TOP|Graphics.LEFT);
			}
			
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, DM.STR[335], DC.LCD_HCENTER, DC.LCD_VCENTER+51, Graphics.TOP|Graphics.HCENTER);
			DC.DrawString(g, DM.STR[336], DC.LCD_HCENTER, DC.LCD_VCENTER+51+21, Graphics.TOP|Graphics.HCENTER);	
		}else if (stateOfRival == RIVAL_ANIMATION) {
			// The overlay is drawn only on screens wider than 176 pixels. Frames 0–4 show just the
			// base image, and frames 5–9 and 10–14 place imgRival[2] at two different spots.
			// Frames 15–19 draw imgRival[3] three times, 6 pixels apart.
			if(DC.LCD_WIDTH > 176){
				DC.DrawImage(g, imgRival[1], DC.LCD_WIDTH, DC.LCD_HEIGHT-52, Graphics.BOTTOM|Graphics.RIGHT);
				
				if (frameOfRival >= 5) {
					if (frameOfRival < 10) {
						DC.DrawImage(g, imgRival[2], DC.LCD_WIDTH-97, DC.LCD_HEIGHT-201, Graphics.BOTTOM|Graphics.RIGHT);
					}else if (frameOfRival < 15) {
						DC.DrawImage(g, imgRival[2], DC.LCD_WIDTH-10, DC.LCD_HEIGHT-183, Graphics.BOTTOM|Graphics.RIGHT);
					}else if (frameOfRival < 20) {
						DC.DrawImage(g, imgRival[3], DC.LCD_WIDTH-101, DC.LCD_HEIGHT-141, Graphics.BOTTOM|Graphics.RIGHT);
						DC.DrawImage(g, imgRival[3], DC.LCD_WIDTH-95, DC.LCD_HEIGHT-141, Graphics.BOTTOM|Graphics.RIGHT);
						DC.DrawImage(g, imgRival[3], DC.LCD_WIDTH-89, DC.LCD_HEIGHT-141, Graphics.BOTTOM|Graphics.RIGHT);
					}
				}			
			}
			
			// The talk box is drawn at every screen width.
			super.gameCanvas.paint_TalkingBox(imgFace, strRival[typeOfTalk], cursorOfTalk);
		}else if (stateOfRival == RIVAL_RESULT) {
			super.gameCanvas.paint_Result(imgResult, change);
		}
	}
	
	public void paint_BG()
	{
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		super.gameCanvas.paint_BG(imgTalkBG[2], imgRival[0], DM.STR[337]);
	}
	
	
	/**
	 * Fills change[] for the chosen talk type, scales it by the active pet's level, adds all nine
	 * entries to statusOfSelly and saves. change is allocated zeroed in process_InitValue, so
	 * entries a case leaves alone stay 0 unless an earlier call set them.
	 */
	public void process_ApplyResult()
	{
		switch (typeOfTalk) {
		// Types 0–2, from the first option, add to change[0], and types 3–5 add to change[7].
		// Every type adds to change[2] and change[8], and a higher change[8] comes with a lower
		// change[2].
		case 0:
			change[2] = 4;
			change[0] = 2;
			change[8] = 2;
			break;
		case 1:
			change[2] = 2;
			change[0] = 1;
			change[3] = -1;
			change[8] = 5;
			break;
		case 2:
			change[2] = 1;
			change[3] = -1;
			change[8] = 8;
			break;
		case 3:
			change[2] = 4;
			change[7] = 2;
			change[8] = 2;
			break;
		case 4:
			change[2] = 2;
			change[3] = -1;
			change[7] = 1;
			change[8] = 5;
			break;
		case 5:
			change[2] = 1;
			change[3] = -1;
			change[8] = 8;
			break;
		}
		
		// pet bonuses: pet 9 raises every change, pet 3 reduces change[8]
		if (super.gameCanvas.petOn[super.gameCanvas.nowPet] != null) {
			
		// The pet 9 loop covers indices 0–7 only and leaves change[8] as set. At level 1 it scales
		// by 3/2 with integer division, so 4 becomes 6 and 1 stays 1; level 2 doubles. For pet 3,
		// change[8]/3*2 divides first, so 8 gives 4, 5 gives 2 and 2 gives 0; level 2 halves, so 8
		// gives 4.
		if(super.gameCanvas.nowPet == 9){
			for(int i=0;i<8;i++){
				if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)
					change[i] = change[i] * 3 / 2;
				else if(super.gameCanvas.nowPet == 9)
					if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2)
						change[i] = change[i]*2;
				}
			}
		else if(super.gameCanvas.nowPet == 3)
			if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)
				change[8] = change[8]/3*2;
			else if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2)
				change[8] = change[8]/2;
		}
		
		// All nine stats are updated before process_Save, so the saved data includes this result.
		for (int i=0; i<9; i++)
			super.gameCanvas.statusOfSelly[i] += change[i];		
	
		if(DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 50");
		
		super.gameCanvas.process_Save();
	}
	
	
	
	// --------------------------------------------------------------------------------
    // public void implements 
    // --------------------------------------------------------------------------------
	
	public void keyPressed(int keyCode)
	{
		if (DM.DEBUG != 0) {
			System.out.print(">>>>> GAME_RIVAL ");
			switch (stateOfRival) {
			case RIVAL_CURSOR:
				System.out.println("stateOfRival : RIVAL_CURSOR");
				break;
			case RIVAL_ANIMATION:
				System.out.println("stateOfRival : RIVAL_ANIMATION");
				break;
			case RIVAL_RESULT:
				System.out.println("stateOfRival : RIVAL_RESULT");
				break;
			}
		}
		
		// 이벤트 처리
		if(super.gameCanvas.eventOn ) {
			if(keyCode == -5 || keyCode == 53) {
				if(cursorOfTalk*3+2 >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, super.gameCanvas.strEvent[(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.dataMyMoney== 0) ? super.gameCanvas.endingEventIndex : 0], 10, DC.LCD_HEIGHT-46, cursorOfTalk*3, 3)) {

					// Ending index 3 in completion state 1 with zero money is finished here.
					// Completion becomes 2, the event and its text are cleared, and the canvas
					// moves to state 2. Any other event is left to process_CheckEventEnd.
					if(super.gameCanvas.endingEventIndex == 3 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.dataMyMoney== 0 ) {
						super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
						super.gameCanvas.eventOn = false;
						super.gameCanvas.strEvent = null;
						super.gameCanvas.setState(2);
						return;
					}
					super.gameCanvas.process_CheckEventEnd();
				
				}else {
					cursorOfTalk++;
				}
			}
			return;
		}
		else if (stateOfRival == RIVAL_RESULT) {
			// Any key on the result screen leaves it. The chosen option's placeOn flag is set, so
			// picking that option again later only raises placeOnPopUp.
			if (cursorOfRival == 0) {
				super.gameCanvas.placeOn[4] = true;	
			} else {				
				super.gameCanvas.placeOn[5] = true;		
			}
			// process_TimeFollow gets 2 here and 0 on cancel.
			super.gameCanvas.process_TimeFollow(2);
			super.gameCanvas.setState(2);
			return;
		}
		
		// 53, 50 and 56 are the MIDP keypad codes for 5, 2 and 8.
		switch (keyCode) {
		case -7:
			// KEY 취소
			if (stateOfRival == RIVAL_CURSOR) {
				if(!super.gameCanvas.eventOn) { 
					super.gameCanvas.process_TimeFollow(0);
					super.gameCanvas.setState(2);
				}
			}
			break;

		case -5: 
		case 53:
			// KEY 확인
			if (stateOfRival == RIVAL_CURSOR) {
				// isResult is set before the placeOn check, so it stays true even when the option
				// was already used and only the popup is raised.
				super.gameCanvas.isResult = true;
				
				if (cursorOfRival == 0) {
					if (super.gameCanvas.placeOn[4]) {
						super.gameCanvas.placeOnPopUp = true;
						return;				
					}
										
					// A rand(0, 99) value below 30 gives type 0, below 70 gives type 1, and
					// anything else gives type 2. If rand spans 0–99 evenly, that is 30/40/30
					// percent. The second option maps the same bands to types 3–5.
					typeOfTalk = GameCanvas.rand(0, 99);
					if (typeOfTalk < 30) {
						typeOfTalk = 0;
					} else if (typeOfTalk < 70) {
						typeOfTalk = 1;
					} else {
						typeOfTalk = 2;
					}
					stateOfRival = RIVAL_ANIMATION;
					// The talk strings are loaded only now, before the animation state paints
					// strRival.
					strRival = super.gameCanvas.tool_GetString("str_rival");
					
					frameOfRival = 0;
				} else {
					if (super.gameCanvas.placeOn[5]) {
						super.gameCanvas.placeOnPopUp = true;
						return;									
					}
					
					typeOfTalk = GameCanvas.rand(0, 99);
					if (typeOfTalk < 30) {
						typeOfTalk = 3;
					} else if (typeOfTalk < 70) {
						typeOfTalk = 4;
					} else {
						typeOfTalk = 5;
					}
					stateOfRival = RIVAL_ANIMATION;
					strRival = super.gameCanvas.tool_GetString("str_rival");
					
					frameOfRival = 0;
				}
	
			} else if (stateOfRival == RIVAL_ANIMATION) {
				// Finishing the talk applies the result once and then switches to RIVAL_RESULT.
				// That state returns before this switch, so the result is not applied twice.
				if(cursorOfTalk*3+2 >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, strRival[typeOfTalk], 10, DC.LCD_HEIGHT-46, cursorOfTalk*3, 3)) {
					process_ApplyResult();
					stateOfRival = RIVAL_RESULT;
				}else {
					cursorOfTalk++;
				}
			}
			break;
			
		case 56:
		case 50:
		case -2:
		case -1:
			if (stateOfRival == RIVAL_CURSOR) {
				// With only two options, up and down both toggle the cursor: 0 becomes 1 and 1
				// becomes 0.
				cursorOfRival = ++cursorOfRival % 2;
			}
			break;
		}
	}

	public void keyReleased(int keyCode)
	{
	}
	
	public void process_InitImage()
	{		
		imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);	
		imgFace = super.gameCanvas.tool_ImageLoad_Dat("face", 13);
		// A dress number k above 0 replaces face 0 with sellyface[k-1], e.g. dress 3 uses
		// sellyface[2].
		if(super.gameCanvas.nowDress > 0) {
			Image imgTemp[] = super.gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
			imgFace[0] = imgTemp[super.gameCanvas.nowDress-1];
			imgTemp = null;
		}
		imgResult = super.gameCanvas.tool_ImageLoad_Dat("result", 6);
		Image imgTemp[] = super.gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
		// The first result image is swapped for itemicon[0]; the rest stay as loaded from
		// "result".
		imgResult[0] = imgTemp[0];
		imgTemp = null;
		imgRival = super.gameCanvas.tool_ImageLoad_Dat("rival", 4);
	}
	
	public void process_InitValue()
	{
		// Only the option cursor and the state are reset here; frameOfRival and cursorOfTalk keep
		// their current values.
		change = new int[9];
		cursorOfRival = 0;
		stateOfRival = RIVAL_CURSOR;	}
	
	public void process_ReleaseImage()
	{
		imgRival = null;
		imgFace = null;
		imgTalkBG = null;
		imgResult = null;
	}
	
	
	public void process_ReleaseValue()
	{
		strRival = null;
		change = null;
	}
	
	protected void paint(Graphics g) { }

	public void pointerReleased(int x, int y) { }

	public void pointerPressed(int x, int y) { }
}
