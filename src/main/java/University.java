/*
 * Runs a university visit screen. The player picks one of two options, pages through a randomly
 * chosen talk, gets its stat changes applied, and the visited option is then marked in placeOn
 * before the screen returns. stateOfUniversity moves from UNIVERSITY_CURSOR to
 * UNIVERSITY_ANIMATION on confirm, and to UNIVERSITY_RESULT when the talk text is finished.
 * typeOfTalk, set in keyPressed, picks both the text that paint shows and the deltas in
 * process_ApplyResult. While an ending event is on, both paint and keyPressed handle the event
 * first.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class University extends GameMode
{

	int cursorOfUniversity;
	int stateOfUniversity;
	int frameOfUniversity;
	/**
	 * Values 0 to 5 index strUniversity and the delta table; option 0 yields 0 to 2 and option 1
	 * yields 3 to 5.
	 */
	int typeOfTalk;
	int cursorOfTalk;
	int selectOfEvent;
	/**
	 * Nine deltas indexed like statusOfSelly, allocated fresh by process_InitValue so that entries
	 * a talk leaves unset stay 0.
	 */
	int change[];
	public final int INTERVAL = 5;
	Image imgFace[];
	Image imgUniversity[];
	Image imgTalkBG[];
	Image imgResult[];
	String[] strUniversity;
	

	public static final int UNIVERSITY_CURSOR = 0;
	public static final int UNIVERSITY_ANIMATION = 1;
	public static final int UNIVERSITY_RESULT = 2;
	
	University(GameCanvas gc)
	{
		// initialze member data
		super.gameCanvas = gc;
		
		gameCanvas.isTimeStop = true;		
		// A result of 0 plays the park track; any other value N plays event followed by N.
		if(gameCanvas.process_CheckEventSound()==0) {
			gameCanvas.soundManager.tool_PlaySound("park",true);
		}
		else {
			gameCanvas.soundManager.tool_PlaySound("event"+gameCanvas.process_CheckEventSound(),true);
		}	
		
	}

	
	public void process_PauseApp()
	{
		
	}
	
	public void process_ResumeApp()
	{
		
	}
	
	
	// paint with canvas
	public void paint()
	{
		if(DM.DEBUG==5) {
			System.out.println(" University paint()");
		}

		
		if( super.gameCanvas.eventOn )
		{
			this.SetSoftKey("", "");
		}
		else 
		{
			
			switch (stateOfUniversity)
			{
				case UNIVERSITY_CURSOR:
					this.SetSoftKey(DM.STR[1], "");
					break;
				case UNIVERSITY_ANIMATION:
					this.SetSoftKey("", "");
					break;
				case UNIVERSITY_RESULT:
					this.SetSoftKey("", "");
					break;
			}
		}

		// Advances one step per paint and wraps after 14; the animation below uses its three
		// ranges of five frames.
		frameOfUniversity = (frameOfUniversity+1)%15;
		
		paint_BG();

		if( super.gameCanvas.eventOn )
		{
			// Ending text is shown only while the ending's completion flag is 1 and a stat reaches
			// 50 plus 10 per ending index, so index 1 needs 60. Stats 2, 5 and 0 are tried in that
			// order; if none qualifies, no talking box is drawn.
			if( super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[2] >= 50+10*super.gameCanvas.endingEventIndex )
			{
				selectOfEvent = super.gameCanvas.endingEventIndex;
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
			}
			else if( super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[5] >= 50+10*super.gameCanvas.endingEventIndex )
			{
				selectOfEvent = super.gameCanvas.endingEventIndex;
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
			}
			else if( super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[0] >= 50+10*super.gameCanvas.endingEventIndex )
			{
				selectOfEvent = super.gameCanvas.endingEventIndex;
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
			}
		}
		else
		{
			if( stateOfUniversity == UNIVERSITY_CURSOR )
			{
				// Draws two option boxes 21 pixels apart, each a coloured border around a white
				// field. The selected box is filled red only on even mainFrame values, which makes
				// it blink.
				DC.SetColor(g, 0x8AD3E2);
				DC.FillRect(g, DC.LCD_HCENTER - 47 - 5, DC.LCD_VCENTER + 47, 104, 19);
				DC.FillRect(g, DC.LCD_HCENTER - 47 - 5, DC.LCD_VCENTER + 47+21, 104, 19);
				DC.SetColor(g, 0xFFFFFF);
				DC.FillRect(g, DC.LCD_HCENTER -46 - 5, DC.LCD_VCENTER + 48, 102, 17);
				DC.FillRect(g, DC.LCD_HCENTER -46 - 5, DC.LCD_VCENTER + 48+21, 102, 17);
				if( GameCanvas.mainFrame%2==0 )
				{
					DC.SetColor(g, 0xFF3333);
					// cursorOfUniversity 0 or 1 moves the highlight by 0 or 21 pixels onto the
					// matching box.
					DC.FillRect(g, DC.LCD_HCENTER -46 - 5, DC.LCD_VCENTER + 48+21*cursorOfUniversity, 102, 17);
				}
				// Stamps imgTalkBG[3] on 15 consecutive rows, starting one pixel inside the top of
				// each box's white field.
				for ( int i = 0; i < 15; i++)
				{
					DC.DrawImage(g, imgTalkBG[3], DC.LCD_HCENTER - 45 - 5, DC.LCD_VCENTER + 49 + i, 20);
					DC.DrawImage(g, imgTalkBG[3], DC.LCD_HCENTER - 45 - 5, DC.LCD_VCENTER + 49+21 + i, 20);
				}
				DC.SetColor(g, 0, 0, 0);
				// Anchor 17 is TOP|HCENTER, so each label is centred on the screen's middle.
				DC.DrawString(g, DM.STR[377], DC.LCD_HCENTER, DC.LCD_VCENTER + 51, 17);
				DC.DrawString(g, DM.STR[378], DC.LCD_HCENTER, DC.LCD_VCENTER + 51+21, 17);
				
			}
			else if( stateOfUniversity == UNIVERSITY_ANIMATION )
			{
				// The scene art is drawn only on screens wider than 176 pixels, and is shifted 50
				// pixels down when the height is under 200; anchor 40 is BOTTOM|RIGHT.
				if( DC.LCD_WIDTH > 176 )
				{
					int temp = 0;
					if( DC.LCD_HEIGHT < 200 )	temp = 50;
					
					DC.DrawImage(g, imgUniversity[1], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52 + temp, 40);
					// Frames 0 to 4 show only the base image, 5 to 9 add imgUniversity[2], and 10
					// to 14 add imgUniversity[3].
					if( frameOfUniversity >= 5 )
					{
						if( frameOfUniversity < 10 )		DC.DrawImage(g, imgUniversity[2], DC.LCD_WIDTH - 80, DC.LCD_HEIGHT - 196 + temp, 40);
						else	if( frameOfUniversity < 15 )	DC.DrawImage(g, imgUniversity[3], DC.LCD_WIDTH - 14, DC.LCD_HEIGHT - 142 + temp, 40);
					}
				}
				
				super.gameCanvas.paint_TalkingBox(imgFace, strUniversity[typeOfTalk], cursorOfTalk);
			}
			else if( stateOfUniversity == UNIVERSITY_RESULT )
			{
				super.gameCanvas.paint_Result(imgResult, change);
			}
		}	
	}
	
	public void paint_BG()
	{
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		super.gameCanvas.paint_BG(imgTalkBG[2], imgUniversity[0], DM.STR[379]);
	}
	
	public void process_ApplyResult()
	{
		// Cases 0 to 2 raise stat 0 and cases 3 to 5 raise stat 1. Within each group, a later case
		// gives less of that stat and more of stat 8, and the last two cases also take 1 from stat
		// 2.
		switch (typeOfTalk)
		{
			
			case 0:
				change[0] = 5;
				change[5] = 3;
				change[8] = 2;
				break;
			case 1:
				change[2] = -1;
				change[0] = 3;
				change[5] = 1;
				change[8] = 6;
				break;
			case 2:
				change[2] = -1;
				change[0] = 2;
				change[8] = 10;
				break;
			case 3:
				change[1] = 5;
				change[5] = 3;
				change[8] = 2;
				break;
			case 4:
				change[2] = -1;
				change[1] = 3;
				change[5] = 1;
				change[8] = 6;
				break;
			case 5:
				change[2] = -1;
				change[1] = 1;
				change[8] = 10;
				break;
				
		}
		
		// pet 9 scales the first eight changes, pet 3 reduces change[8]
		if( super.gameCanvas.petOn[super.gameCanvas.nowPet] != null )
		{
			if( super.gameCanvas.nowPet == 9 )
			{
				for (int i=0 ; i<8 ; i++)
				{
					// Integer arithmetic applies. At level 1 a gain of 5 becomes 15/2 = 7, and -1
					// becomes -3/2 = -1 because division truncates toward zero. Level 2 doubles,
					// so -1 becomes -2.
					if( super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1 )	change[i] = (change[i]*3)/2;
					else	if( super.gameCanvas.nowPet == 9 && super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2 )	change[i] = change[i]*2;
				}
			}
			else if( super.gameCanvas.nowPet == 3 )
			{
				// Dividing before multiplying truncates early: 10 becomes 10/3*2 = 6, 6 becomes 4
				// and 2 becomes 0. Level 2 halves, so 10 becomes 5.
				if( super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1 )	change[8] = change[8]/3*2;
				else	if( super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2 )	change[8] = change[8]/2;
			}
		}
		
		// All nine deltas, zeros included, are added to the stats, then the game is saved.
		for (int i=0 ; i<9 ; i++)
		{
			super.gameCanvas.statusOfSelly[i] += change[i];
		}
		if(DM.DEBUG==88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 62");
		super.gameCanvas.process_Save();
	}
	
	
	
	public void keyPressed(int keyCode)
	{
		if( DM.DEBUG!=0 )
		{
			System.out.print(">>>>> GAME_UNIVERSITY ");
			switch (stateOfUniversity)
			{
				case UNIVERSITY_CURSOR:
					System.out.println("stateOfUniversity : UNIVERSITY_CURSOR");
					break;
				case UNIVERSITY_ANIMATION:
					System.out.println("stateOfUniversity : UNIVERSITY_ANIMATION");
					break;
				case UNIVERSITY_RESULT:
					System.out.println("stateOfUniversity : UNIVERSITY_RESULT");
					break;
			}

		}
				

		// Only confirm keys are consumed during an event; any other key continues to the state
		// handling below.
		if( super.gameCanvas.eventOn && (keyCode==-5 || keyCode==53) )	// event time
		{
			// Same three-line paging as in paint: until cursorOfTalk*3+2 reaches the value
			// tool_DrawText2 returns, confirm only advances cursorOfTalk.
			if( cursorOfTalk*3+2 >= super.gameCanvas.xFontB.tool_DrawText2( g, 0, super.gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT - 46, cursorOfTalk*3, 3 ) )
			{
				// Each test repeats paint's threshold for a specific stat and set of ending
				// indices: index 4 on stat 2, indices 0, 1 and 3 on stat 5, and any index below 4
				// on stat 0. A match sets the completion flag to 2, clears the event and leaves.
				// If nothing matches, the key has no effect.
				if( super.gameCanvas.endingEventIndex == 4 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[2] >= 50+10*super.gameCanvas.endingEventIndex )
				{
					super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
					super.gameCanvas.eventOn = false;
					super.gameCanvas.strEvent = null;
					
					super.gameCanvas.setState(2);
					return;
				}
				if( (super.gameCanvas.endingEventIndex == 0 || super.gameCanvas.endingEventIndex == 1 || super.gameCanvas.endingEventIndex == 3) && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[5] >= 50+10*super.gameCanvas.endingEventIndex )
				{
					super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
					super.gameCanvas.eventOn = false;
					super.gameCanvas.strEvent = null;
					
					super.gameCanvas.setState(2);
					return;
				}
				if( (super.gameCanvas.endingEventIndex < 4 ) && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[0] >= 50+10*super.gameCanvas.endingEventIndex )
				{
					super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
					super.gameCanvas.eventOn = false;
					super.gameCanvas.strEvent = null;
					
					super.gameCanvas.setState(2);
					return;
				}
			}
			else
			{
				cursorOfTalk =cursorOfTalk +1;
			}
			return;
		}

		
		// In the result state any key that gets here marks the chosen option in placeOn, 6 for
		// option 0 and 7 otherwise, then calls process_TimeFollow(6) and leaves.
		switch(stateOfUniversity)
		{
		case UNIVERSITY_RESULT:
			switch(cursorOfUniversity)
			{
			case 0:
				super.gameCanvas.placeOn[6] = true;
				break;
				
			default:
				super.gameCanvas.placeOn[7] = true;
				break;
			}
			super.gameCanvas.process_TimeFollow(6);
			super.gameCanvas.setState(2);

			return;
		}
			
		switch( keyCode )
		{
		// Key -7 leaves without a talk, and only from the option list, passing 0 to
		// process_TimeFollow.
		case -7:
			if( stateOfUniversity == UNIVERSITY_CURSOR && !super.gameCanvas.eventOn )
			{
				super.gameCanvas.process_TimeFollow(0);
				super.gameCanvas.setState(2);
			}
			break;
		case -5:
		case 53:
			if( stateOfUniversity == UNIVERSITY_CURSOR )
			{
				// isResult is set on every confirm in the option list, including when the option
				// is turned away below.
				super.gameCanvas.isResult = true;
				if( cursorOfUniversity == 0 )
				{
					// An option already marked in placeOn raises placeOnPopUp instead of starting
					// a talk.
					if( super.gameCanvas.placeOn[6] )
					{
						super.gameCanvas.placeOnPopUp = true;
					}
					else
					{
						// The roll from rand(0, 99) picks the talk: below 30 gives 0, below 70
						// gives 1, anything else 2. A roll of 45 gives talk 1.
						typeOfTalk = GameCanvas.rand(0, 99);
						if( typeOfTalk < 30 )		typeOfTalk = 0;
						else	if( typeOfTalk < 70 )	typeOfTalk = 1;
						else					typeOfTalk = 2;
						stateOfUniversity = UNIVERSITY_ANIMATION;
						strUniversity = super.gameCanvas.tool_GetString("str_university");
						frameOfUniversity = 0;
					}
				} 
				else if( cursorOfUniversity == 1 )
				{
					if( super.gameCanvas.placeOn[7] )
					{
						super.gameCanvas.placeOnPopUp = true;
					}
					else
					{
						typeOfTalk = GameCanvas.rand(0, 99);						
						// Same split for option 1, shifted by 3, so a roll of 45 gives talk 4.
						if( typeOfTalk < 30 )		typeOfTalk = 3;
						else	if( typeOfTalk < 70 )	typeOfTalk = 4;
						else					typeOfTalk = 5;
						stateOfUniversity = UNIVERSITY_ANIMATION;
						strUniversity = super.gameCanvas.tool_GetString("str_university");
						frameOfUniversity = 0;
					}
				}
				
			}
			else if( stateOfUniversity == UNIVERSITY_ANIMATION )
			{
				// Once the paging test passes, confirm applies the deltas once and switches to the
				// result panel.
				if( cursorOfTalk*3+2 >= super.gameCanvas.xFontB.tool_DrawText2( g, 0, strUniversity[typeOfTalk], 10, DC.LCD_HEIGHT - 46, cursorOfTalk*3, 3 ) )
				{
					process_ApplyResult();
					stateOfUniversity = UNIVERSITY_RESULT;
				}
				else
				{
					cursorOfTalk =cursorOfTalk +1;
				}
			}
			break;
			
		case -1:
		case 50:
		case -2:
		case 56:
			// All four navigation codes toggle between the two options: 1 becomes (1+1)%2 = 0, and
			// 0 becomes 1.
			if( stateOfUniversity == UNIVERSITY_CURSOR )	cursorOfUniversity = (cursorOfUniversity +1 )%2;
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
		// With a dress selected, portrait 0 becomes sellyface entry nowDress-1.
		if (super.gameCanvas.nowDress > 0)
		{
			Image temp[] = super.gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
	        imgFace[0] = temp[super.gameCanvas.nowDress - 1];
	        temp = null;
		}

		imgResult = super.gameCanvas.tool_ImageLoad_Dat("result", 6);
		Image temp[] = super.gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
		imgResult[0] = temp[0];
		temp = null;
		
		imgUniversity = super.gameCanvas.tool_ImageLoad_Dat("university", 4);
	}
	
	public void process_InitValue()
	{
		change = new int[9];
		
		cursorOfUniversity = 0;
		// Every entry to the screen starts on option 0 of the option list.
		stateOfUniversity = UNIVERSITY_CURSOR;
	}
	
	public void process_ReleaseImage()
	{
	    imgFace = null;
	    imgUniversity = null;
		imgTalkBG = null;
		imgResult = null;
	}
	
	public void process_ReleaseValue()
	{
		strUniversity = null;
		change = null;
	}
	
	protected void paint(Graphics g)
	{
		
	}

	public void pointerReleased(int x, int y) {}
	public void pointerPressed(int x, int y) {}
	
}
