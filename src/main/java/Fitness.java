/*
 * Runs the fitness location screen as a GameMode: a two-option menu, a talking animation, then a
 * result panel, with an ending-event dialogue taking over while gameCanvas.eventOn is set.
 * keyPressed moves stateOfFitness from FITNESS_CURSOR to FITNESS_ANIMATION and picks a random talk
 * index for the chosen option. After the last page of text it calls process_ApplyResult, which
 * fills change, scales it by the current pet, adds it to gameCanvas.statusOfSelly and saves. paint
 * reads the same state to choose soft keys and what to draw. process_InitImage and
 * process_InitValue must run before paint, since the release methods drop what it uses.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Fitness extends GameMode
{
	/**
	 * Stops game time on entry and starts the scene sound: a result of 0 from
	 * process_CheckEventSound picks "park", any other value n picks "event"+n, for example 2 gives
	 * "event2".
	 */
	Fitness(GameCanvas gameCanvas)
	{
		super.gameCanvas = gameCanvas;
		gameCanvas.isTimeStop = true;
		
		if(gameCanvas.process_CheckEventSound()==0)
			gameCanvas.soundManager.tool_PlaySound("park", true);
		else
			gameCanvas.soundManager.tool_PlaySound("event"+gameCanvas.process_CheckEventSound(), true);
	}
	public void process_PauseApp(){};
	public void process_ResumeApp(){};

	public void paint()
	{
		
		
		if(DM.DEBUG==5){
			System.out.println(" Fltness paint()");
		}
		
		// While an event runs no soft key labels are shown; otherwise only the menu state shows a
		// left label.
		if(super.gameCanvas.eventOn == true)
		{
			SetSoftKey("", "");
			
		}
		else
		{
			if (stateOfFitness == FITNESS_CURSOR)
				SetSoftKey(DM.STR[1],"");
			else if (stateOfFitness == FITNESS_ANIMATION)
				SetSoftKey("","");
			else if (stateOfFitness == FITNESS_RESULT)
			{
				SetSoftKey("","");
			}
		}
		
		
		// frameOfFitness cycles 0 to 19 and drives the animation phases below.
		frameOfFitness = (frameOfFitness+1)%20;
		paint_BG();
		if(super.gameCanvas.eventOn == true)
		{
			// The ending dialogue is drawn only when that ending is marked 1 and statusOfSelly[6]
			// has reached 50 plus 10 per endingEventIndex, e.g. index 2 needs 70; the return skips
			// the menu either way.
			if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1&&super.gameCanvas.statusOfSelly[6]>=50+10*super.gameCanvas.endingEventIndex)
			{
				selectOfEvent = super.gameCanvas.endingEventIndex;
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
			}		
			return;
		}
		if(stateOfFitness == FITNESS_CURSOR)
		{
			// Two bordered boxes 21 pixels apart, one per option; the red highlight is drawn only
			// on even mainFrame values so it blinks, and cursorOfFitness times 21 moves it to the
			// second box.
			DC.SetColor(g,9098210);
			DC.FillRect(g, (DC.LCD_HCENTER)-47-5,(DC.LCD_VCENTER )+47, 104,19);
			DC.FillRect(g, (DC.LCD_HCENTER )-47-5,(DC.LCD_VCENTER )+47+21, 104,19);
			DC.SetColor(g,0xFFFFFF);
			DC.FillRect(g, (DC.LCD_HCENTER)-46-5,(DC.LCD_VCENTER )+48, 102,17);
			DC.FillRect(g, (DC.LCD_HCENTER )-46-5,(DC.LCD_VCENTER )+48+21, 102,17);
			if(GameCanvas.mainFrame%2==0)
			{
				DC.SetColor(g,0xFF3333);
				DC.FillRect(g, (DC.LCD_HCENTER)-46-5,(DC.LCD_VCENTER )+48+21*cursorOfFitness, 102,17);
			}
			for(int i=0;i<15;i++)
			{
				DC.DrawImage(g, imgTalkBG[3], (DC.LCD_HCENTER )-45-5, (DC.LCD_VCENTER )+48+1+i,20);
				DC.DrawImage(g, imgTalkBG[3], (DC.LCD_HCENTER )-45-5, (DC.LCD_VCENTER )+48+21+1+i,20);
			}  
			DC.SetColor(g,0,0,0);
			DC.DrawString(g, DM.STR[23], DC.LCD_HCENTER, (DC.LCD_VCENTER )+48+3, 17);
			DC.DrawString(g, DM.STR[24], DC.LCD_HCENTER, (DC.LCD_VCENTER )+48+3+21, 17);
			
		}
		else if(stateOfFitness == FITNESS_ANIMATION)
		{
			// 宽屏才画健身动画
			if(DC.LCD_WIDTH>176)
			{
				// On screens under 200 pixels high temp moves the sprites 50 pixels lower; anchor
				// 40 is the MIDP Graphics value for RIGHT|BOTTOM, so x counts from the right edge.
				int temp=0;
				if(DC.LCD_HEIGHT<200)
					temp=50;
				DC.DrawImage(g, imgFitness[1], DC.LCD_WIDTH, DC.LCD_HEIGHT-52+temp, 40);
				// Frames 0 to 4 show only the base image, 5 to 9 add imgFitness[2], and 10 to 14
				// and 15 to 19 draw three copies of imgFitness[3] at two different spots.
				if(frameOfFitness>=5)
				{
					if(frameOfFitness<10)
					{
						DC.DrawImage(g, imgFitness[2], DC.LCD_WIDTH-1, DC.LCD_HEIGHT-160+temp, 40);
					}
					else if(frameOfFitness<15)
					{
						DC.DrawImage(g, imgFitness[3], DC.LCD_WIDTH-6-47-49, DC.LCD_HEIGHT-160+38+temp, 40);
						DC.DrawImage(g, imgFitness[3], DC.LCD_WIDTH-6-47-41, DC.LCD_HEIGHT-160+38+temp, 40);
						DC.DrawImage(g, imgFitness[3], DC.LCD_WIDTH-6-47-33, DC.LCD_HEIGHT-160+38+temp, 40);
					}
					else if(frameOfFitness<20)
					{
						DC.DrawImage(g, imgFitness[3], DC.LCD_WIDTH-61, DC.LCD_HEIGHT-77+temp, 40);
						DC.DrawImage(g, imgFitness[3], DC.LCD_WIDTH-53, 	DC.LCD_HEIGHT-77+temp, 40);
						DC.DrawImage(g, imgFitness[3], DC.LCD_WIDTH-45, 	DC.LCD_HEIGHT-77+temp, 40);
					}
				}
			}
			super.gameCanvas.paint_TalkingBox(imgFace, strFitness[typeOfTalk], cursorOfTalk);
		}
		else if(stateOfFitness == FITNESS_RESULT)
		{
			super.gameCanvas.paint_Result(imgResult, change);
		}
	}
	public void paint_BG()
	{
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		super.gameCanvas.paint_BG(imgTalkBG[2], imgFitness[0],DM.STR[29]);
	}
	public void process_ApplyResult()
	{
		// Each typeOfTalk writes only its own entries; the rest keep 0 from process_InitValue.
		// Cases 0 to 2 come from the first option, 3 to 5 from the second.
		switch(typeOfTalk)
		{
			case 0:
				change[1] = -1;
				change[6] = 3;
				change[4] = 1;
				change[8] = -50;
				break;
			case 1:
				change[5] = -1;
				change[6] = 2;
				change[8] = -30;
				break;
			case 2:
				change[5] = -2;
				change[6] = 1;
				change[8] = -10;
				break;
			case 3:
				change[6] = 5;
				change[4] = 10;
				change[8] = 5;
				break;
			case 4:
				change[5] = -1;
				change[6] = 3;
				change[4] = 6;
				change[8] = 15;
				break;
			case 5:
				change[5] = -1;
				change[6] = 1;
				change[4] = 2;
				change[8] = 25;
				break;
		}
		
		//非法检测
		if(super.gameCanvas.petOn[super.gameCanvas.nowPet] != null)
		{
			// With pet 9 only the first eight entries are scaled; integer math truncates toward
			// zero, so at level 1 a 3 becomes 4 and a -1 stays -1, and at level 2 values double.
			if(super.gameCanvas.nowPet == 9)
			{
				for(int i=0;i<8;i++)
				{
					if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)
						change[i] = change[i]*3/2;	
					else if(super.gameCanvas.nowPet == 9 && super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2)						
						change[i] = change[i]*2;	
				}					
			}	
			else if(super.gameCanvas.nowPet == 3)
			{
				// Pet 3 only reduces change[8]: at level 1, -50/3*2 gives -16*2 = -32; at level 2,
				// -50 becomes -25.
				if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)						
					change[8] = change[8]/3*2;	
				else if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2)					
					change[8] = change[8]/2;	
			}									
		}
		
		
		// All nine deltas are added before one save; statusOfSelly[6] is the value the ending
		// check in paint compares against.
		for(int i=0;i<9;i++)
			super.gameCanvas.statusOfSelly[i]+=change[i];
		if(DM.DEBUG == 88)
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> "+13);
		super.gameCanvas.process_Save();
	}
	public void keyPressed(int keyCode)
	{
		if(DM.DEBUG!=0)
		{
			System.out.print(">>>>> GAME_FITNESS ");
			switch(stateOfFitness)
			{
				
				case FITNESS_CURSOR:
					System.out.println("stateOfFitness : FITNESS_CURSOR");
					break;
				case FITNESS_ANIMATION:
					System.out.println("stateOfFitness : FITNESS_ANIMATION");
					break;
				case FITNESS_RESULT:
					System.out.println("stateOfFitness : FITNESS_RESULT");
					break;
			}
		}
		if((super.gameCanvas.eventOn == true)&&(keyCode == -5||keyCode == 53))
		{
			// Text is paged three lines at a time from line cursorOfTalk*3; the page is last once
			// cursorOfTalk*3+2 reaches the value tool_DrawText2 returns for that text.
			if(cursorOfTalk*3+2>=super.gameCanvas.xFontB.tool_DrawText2(g, 0, super.gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT-46, cursorOfTalk*3, 3))
			{
				if(super.gameCanvas.endingEventIndex==0)
				{
					if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1&&super.gameCanvas.statusOfSelly[6]>=50+10*super.gameCanvas.endingEventIndex)
					{
						// Marking the ending 2 stops it qualifying again, since paint and this
						// check both need 1.
						super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
						super.gameCanvas.eventOn = false;
						super.gameCanvas.strEvent = null;
						super.gameCanvas.setState(2);
					}
				}
			}
			else
			{
				cursorOfTalk++;
			}
			return;
		}
		// In the result state any key leaves: the option used is marked in placeOn (9 for the
		// first, 8 for the second), time advances by 5 or 16, and state 2 is set.
		if(stateOfFitness==FITNESS_RESULT)
		{
			if(cursorOfFitness==0)
			{
				super.gameCanvas.placeOn[9] = true;
				super.gameCanvas.process_TimeFollow(5);
			}
			else
			{
				super.gameCanvas.placeOn[8] = true;
				super.gameCanvas.process_TimeFollow(16);
			}
			super.gameCanvas.setState(2);
			return;
		}
		switch(keyCode)
		{
			case -1:
			case 50:
				if(stateOfFitness==FITNESS_CURSOR)
				{
					// With two options, up and down both just toggle between 0 and 1.
					cursorOfFitness=(cursorOfFitness+1)%2;
				}
				break;
			case -2:
			case 56:
				if(stateOfFitness==FITNESS_CURSOR)
				{
					cursorOfFitness=(cursorOfFitness+1)%2;
				}
				break;
			case -5:
			case 53:
				if(stateOfFitness==FITNESS_CURSOR)
				{
					super.gameCanvas.isResult = true;
					if(cursorOfFitness==0)
					{
						// An option already used sets placeOnPopUp, and the break leaves the
						// switch with the state unchanged.
						if(super.gameCanvas.placeOn[9] == true)
						{
							super.gameCanvas.placeOnPopUp = true;
							break;
						}
						// Values below 30 choose talk 0, below 70 talk 1, others talk 2; the
						// second option maps the same bands to 3, 4 and 5.
						typeOfTalk = GameCanvas.rand(0, 99);
						if(typeOfTalk<30)typeOfTalk=0;//30%
						else if(typeOfTalk<70)typeOfTalk=1;//40%
						else typeOfTalk=2;
						stateOfFitness=FITNESS_ANIMATION;
						strFitness = super.gameCanvas.tool_GetString("str_fitness");
						frameOfFitness = 0;
					}
					else//健身车
					{
						if(super.gameCanvas.placeOn[8] == true)
						{
							super.gameCanvas.placeOnPopUp = true;
							break;
						}
						typeOfTalk = GameCanvas.rand(0, 99);
						if(typeOfTalk<30)typeOfTalk=3;
						else if(typeOfTalk<70)typeOfTalk=4;
						else typeOfTalk=5;
						
						stateOfFitness=FITNESS_ANIMATION;
						strFitness = super.gameCanvas.tool_GetString("str_fitness");
						frameOfFitness = 0;
					}
				}
				else if(stateOfFitness==FITNESS_ANIMATION)
				{
					// On the last page the result is applied once and the state moves to
					// FITNESS_RESULT, so the next key press exits.
					if(cursorOfTalk*3+2>=super.gameCanvas.xFontB.tool_DrawText2(g, 0, strFitness[typeOfTalk], 10, DC.LCD_HEIGHT-46, cursorOfTalk*3, 3))
					{
						process_ApplyResult();
						stateOfFitness=FITNESS_RESULT;
					}
					else
					{
						cursorOfTalk++;
					}
				}
				break;
			case -7:
				// Key -7 leaves without applying anything, and only from the menu outside an
				// event.
				if((stateOfFitness==FITNESS_CURSOR)&&(super.gameCanvas.eventOn == false))
				{
					super.gameCanvas.process_TimeFollow(0);
					super.gameCanvas.setState(2);
				}
				break;
		}
	}
	public void keyReleased(int keyCode){}
	public void pointerPressed(int x,int y){}
	public void pointerReleased(int x,int y){}
	protected void paint(Graphics g){}
	public void process_InitImage()
	{
		imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
		imgFitness = super.gameCanvas.tool_ImageLoad_Dat("fitness",4);

		imgFace = super.gameCanvas.tool_ImageLoad_Dat("face",13);
		
		// A nonzero nowDress replaces the default face with sellyface[nowDress-1], e.g. dress 1
		// uses index 0.
		if(super.gameCanvas.nowDress>0)
		{
			Image image[] = super.gameCanvas.tool_ImageLoad_Dat("sellyface",10);;
			imgFace[0] = image[super.gameCanvas.nowDress-1];
			image = null;
		}
		imgResult = super.gameCanvas.tool_ImageLoad_Dat("result",6);
		Image image[] = super.gameCanvas.tool_ImageLoad_Dat("itemicon",3);
		imgResult[0] = image[0];
		image = null;
	}
	public void process_InitValue()
	{
		
		// A fresh zeroed array is needed because process_ApplyResult writes only the entries its
		// case uses.
		change = new int[9];
		cursorOfFitness = 0;
		stateOfFitness = 0;
	}
	public void process_ReleaseImage()
	{
		// paint must not run again until process_InitImage reloads these.
		imgResult = null;
		imgFace = null;
		imgFitness = null;
		imgTalkBG = null;
	}
	public void process_ReleaseValue()
	{
		strFitness = null;
		change = null;
	}
	public static final int INTERVAL = 5;
	public static final int FITNESS_CURSOR=0;
	public static final int FITNESS_ANIMATION=1;
	public static final int FITNESS_RESULT=3;
	
	int cursorOfFitness;
	/**
	 * Holds one of the three FITNESS_ constants; process_InitValue resets it to 0, FITNESS_CURSOR.
	 */
	int stateOfFitness;
	int frameOfFitness;
	int cursorOfTalk;
	/**
	 * Index 0 to 5 into strFitness and the case used by process_ApplyResult.
	 */
	int typeOfTalk;
	int selectOfEvent;
	int[] change;
	Image[]imgFitness; 
	Image[]imgFace;
	Image[]imgTalkBG;
	Image []imgResult;
	String[]strFitness;
}
