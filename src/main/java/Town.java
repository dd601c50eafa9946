/*
 * Runs a town visit screen. Outside an ending event it goes straight to a result panel that adds a
 * fixed amount to stat 8; during an event it shows the ending dialogue instead. The constructor
 * starts the music. process_InitImage and process_InitValue must run before paint or keyPressed,
 * because both read the image arrays and change. paint draws the background and then either the
 * talking box or the result panel. keyPressed pages through the event text, or in the result state
 * applies the award, saves and calls setState(2).
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Town extends GameMode
{

	Image imgTown[];
	Image imgFace[];
	Image imgTalkBG[];
	Image imgResult[];
	String[] strEvent;
	String[] strEnding;

	int stateOfTown;
	int frameOfTown;
	int cursorOfTalk;
	int selectOfEvent;
	/**
	 * Per-stat deltas, allocated with 9 entries so that they line up with indices 0 to 8 of
	 * statusOfSelly; only index 8 is ever set here.
	 */
	int change[];
	boolean isEvent;
	boolean isEnding;
	

	public static final int TOWN_DIALOGUE = 0;
	public static final int TOWN_RESULT = 1;
	
	Town(GameCanvas gc)
	{
		// initialze member data
		super.gameCanvas = gc;
		
		// A result of 0 plays event2; any other value N plays the track named event followed by N,
		// so 3 gives event3.
		if(gameCanvas.process_CheckEventSound()==0) {
			gameCanvas.soundManager.tool_PlaySound("event2",true);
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
			System.out.println(" Town paint()");
		}
		if( super.gameCanvas.eventOn )
		{
			this.SetSoftKey("", "");
		}
		else 
		{
			
			switch (stateOfTown)
			{
				case TOWN_DIALOGUE:
					this.SetSoftKey("", "");
					break;
				case TOWN_RESULT:
					this.SetSoftKey("", "");
					break;
			}
		}
		
		paint_BG();

		if( super.gameCanvas.eventOn )
		{
			// An ending text is chosen only while the current ending's completion flag is 1 and a
			// stat reaches 50 plus 10 per ending index, so index 3 needs 80. Stat 2 is tried
			// first, then stat 4; if neither qualifies, the first event string is shown and
			// selectOfEvent keeps its old value.
			if( super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[2] >= 50+10*super.gameCanvas.endingEventIndex )
			{
				selectOfEvent = super.gameCanvas.endingEventIndex;
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
			}
			else if( super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[4] >= 50+10*super.gameCanvas.endingEventIndex )
			{
				selectOfEvent = super.gameCanvas.endingEventIndex;
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
			}
			else
			{
				super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[0], cursorOfTalk);
			}
			
		}
		else
		{
			
			if (stateOfTown == TOWN_RESULT)
				super.gameCanvas.paint_Result(imgResult, change);
		}
		
	}
	
	public void paint_BG()
	{
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		super.gameCanvas.paint_BG(imgTalkBG[2], imgTown[0], DM.STR[376]);
	}
	
	public void process_ApplyResult()
	{
		// The award is fixed: every pass through here adds 10 to stat 8 and then saves.
		change[8] = 10;
		
		super.gameCanvas.statusOfSelly[8] += change[8];
		if(DM.DEBUG==88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 61");
		super.gameCanvas.process_Save();
	}
	
	
	
	public void keyPressed(int keyCode)
	{
		if( DM.DEBUG!=0 )
		{
			System.out.print(">>>>> GAME_TOWN ");
			switch (stateOfTown)
			{
				case TOWN_DIALOGUE:
					System.out.println("stateOfTown : TOWN_DIALOGUE");
					break;
				case TOWN_RESULT:
					System.out.println("stateOfTown : TOWN_RESULT");
					break;
			}

			
		}
				

		// During an event only the confirm keys -5 and 53 are consumed; other keys fall through to
		// the state switch below.
		if( super.gameCanvas.eventOn && (keyCode==-5 || keyCode==53) )	// event time
		{
			// tool_DrawText2 is asked for three lines starting at line cursorOfTalk*3. Once
			// cursorOfTalk*3+2 is at least its return value, confirm finishes the event; otherwise
			// it advances one page.
			if( cursorOfTalk*3+2 >= super.gameCanvas.xFontB.tool_DrawText2( g, 0, super.gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT - 46, cursorOfTalk*3, 3 ) )
			{
				// Repeats paint's threshold test only for ending index 3 on stat 2 and index 0 on
				// stat 4. A match sets the completion flag to 2, clears the event text and leaves
				// the screen. Any other finished event goes to process_CheckEventEnd.
				if( super.gameCanvas.endingEventIndex == 3 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[2] >= 50+10*super.gameCanvas.endingEventIndex )
				{
					super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
					super.gameCanvas.eventOn = false;
					super.gameCanvas.strEvent = null;
					
					super.gameCanvas.setState(2);
					return;
				}
				if( super.gameCanvas.endingEventIndex == 0 && super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[4] >= 50+10*super.gameCanvas.endingEventIndex )
				{
					super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
					super.gameCanvas.eventOn = false;
					super.gameCanvas.strEvent = null;
					
					super.gameCanvas.setState(2);
					return;
				}
				
				super.gameCanvas.process_CheckEventEnd();
				
			}
			else
			{
				cursorOfTalk =cursorOfTalk +1;
			}
			return;
		}

		
		// In the result state any key that reaches here applies the award once and leaves.
		switch(stateOfTown)
		{
		case TOWN_RESULT:
			process_ApplyResult();
			super.gameCanvas.setState(2);

			return;
		}
	}

	public void keyReleased(int keyCode)
	{
		
	}
	
	public void process_InitImage()
	{
		imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
		imgTown = super.gameCanvas.tool_ImageLoad("town", 1);
		imgFace = super.gameCanvas.tool_ImageLoad_Dat("face", 13);
		// With a dress selected, portrait 0 becomes sellyface entry nowDress-1, so dress 2 uses
		// entry 1.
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
	}
	
	public void process_InitValue()
	{
		change = new int[9];
		// The screen opens directly on the result panel; no method here sets TOWN_DIALOGUE.
		stateOfTown = TOWN_RESULT;
	}
	
	public void process_ReleaseImage()
	{
		imgTown = null;
	    imgFace = null;
		imgTalkBG = null;
		imgResult = null;
	}
	
	public void process_ReleaseValue()
	{
		strEvent = null;
		change = null;
	}
	
	protected void paint(Graphics g)
	{
		
	}

	public void pointerReleased(int x, int y) {}
	public void pointerPressed(int x, int y) {}
	
}
