/*
 * Runs the library visit screen: a two-row menu, a randomly chosen talk with a short animation,
 * and a screen showing the stat changes. It also runs the library's event dialogues (a
 * repeat-event question and answer, and an ending event). The field stateOfLibrary is read by both
 * paint and keyPressed, so a key press moves the state and the next paint draws it. Talk text is
 * shown one page of three lines at a time through cursorOfTalk. process_ApplyResult or
 * process_ApplyResultForEvent fills the shared change array, and paint_Result reads it.
 * process_InitImage and process_InitValue must run before the first paint, because paint uses the
 * images and the change array.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Library extends GameMode

{
    // -------------------------------------------------------------------------
    
	int cursorOfLibrary, stateOfLibrary, frameOfLibrary, typeOfTalk, cursorOfTalk, selectOfEvent, cursorOfMiniMap;
	/**
	 * Nine stat deltas whose indices match statusOfSelly[0..8]. It is allocated zeroed in
	 * process_InitValue and drawn by the result painters.
	 */
	int [] change;
	/**
	 * Loaded by process_InitImage and dropped by process_ReleaseImage; paint expects all four to
	 * be loaded.
	 */
	Image [] imgLibrary, imgFace, imgTalkBG, imgResult;
	
	/**
	 * Loaded from "str_library" when a talk starts and indexed by typeOfTalk.
	 */
	String [] strLibrary;
	
	final int INTERVAL = 5;
	
    /**
     * Values of stateOfLibrary. A normal visit goes CURSOR, ANIMATION, RESULT; the repeat event
     * goes ASK, ANSWER, RESULT_EVENT.
     */
    public static final int LIBRARY_CURSOR        = 0;
    public static final int LIBRARY_ANIMATION     = 1;
    public static final int LIBRARY_RESULT        = 2;
    public static final int LIBRARY_ASK           = 3;
    public static final int LIBRARY_ANSWER        = 4;
    public static final int LIBRARY_RESULT_EVENT  = 5;
    
    // -------------------------------------------------------------------------
    
	Library(GameCanvas g) 
	{   
		// Stored first, because every other call here goes through super.gameCanvas.
		super.gameCanvas = g;
				
		// Sets the canvas flag isTimeStop for the time this mode is open.
		g.isTimeStop = true;
		
		// If process_CheckEventSound returns 0, the "park" track plays; otherwise its number picks
		// the track, so 2 plays "event2". True is passed in both cases.
		if (g.process_CheckEventSound() == 0)
		{
			g.soundManager.tool_PlaySound("park", true);
		}
		else
		{
			g.soundManager.tool_PlaySound("event"+g.process_CheckEventSound(), true);
		}
	}
	
	public void process_PauseApp()
	{	
	}
	
	public void process_ResumeApp()
	{	
	}
	
	/**
	 * Picks the soft-key labels from the tutorial and event flags and then the state. It then
	 * advances the frame, draws the background, and draws one layer: the event dialogue, the menu,
	 * the animation or the result.
	 */
	public void paint()
	{
		if(DM.DEBUG == 5) System.out.println(" Library paint()");
		
		if(super.gameCanvas.tutoOn)
		{
			// In the tutorial only the second soft-key slot gets a label, DM.STR[5]; events get no
			// labels.
			this.SetSoftKey("", DM.STR[5]);
		}
		else
		if(super.gameCanvas.eventOn)
		{
			this.SetSoftKey("", "");
		}
		else
		{ 
			switch(stateOfLibrary)
			{
			    // Only the menu state labels the first slot; this matches keyPressed, where key -7
			    // leaves only from the menu.
			    case LIBRARY_CURSOR :    	this.SetSoftKey(DM.STR[1], ""); break;
			    case LIBRARY_ANIMATION :	this.SetSoftKey("", ""); break; 
			    case LIBRARY_RESULT :		
			    	this.SetSoftKey("", "");
			    	break; 
			    case LIBRARY_ASK :			this.SetSoftKey("", ""); break; 
			    case LIBRARY_ANSWER :		this.SetSoftKey("", ""); break; 
			    case LIBRARY_RESULT_EVENT :	
			    	this.SetSoftKey("", "");
			    	break; 
			}
		}
		
		// Wraps every 20 paints, so 19 becomes 0; the animation below switches sprites at 5, 10
		// and 15.
		frameOfLibrary = (frameOfLibrary + 1) % 20;
		
		paint_BG();
		
		if(super.gameCanvas.eventOn)
		{
			// The event result is only drawn while the repeat event is still open (step not 3).
			if(stateOfLibrary == LIBRARY_RESULT_EVENT)
			{
				// The result shows while the repeat event is still open, as keyPressed closes it;
				// the answer may have taken statusOfSelly[5] below 100.
				if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[4] != 3)
				{	
					// Step 2 with answer 1 costs 100 money and leaves change untouched, so a
					// framed message DM.STR[62] is drawn instead of stat deltas.
					if(super.gameCanvas.repeatEventComplete[4] == 2 && selectOfEvent == 1)
					{
						// Two overlapping rectangles per colour, one a pixel narrower and the
						// other a pixel shorter, leave the corners cut. The outer pair is 128x98
						// and 126x100, and each inner layer shrinks by two.
						DC.SetColor(g, 196, 0, 42);
						DC.FillRect(g, DC.LCD_HCENTER - 64,     DC.LCD_VCENTER + 1 - 50, 128, 98);
						DC.FillRect(g, DC.LCD_HCENTER - 64 + 1, DC.LCD_VCENTER - 50,     126, 100);
						
						DC.SetColor(g, 255, 221, 228); 
						DC.FillRect(g, DC.LCD_HCENTER + 1 - 64, DC.LCD_VCENTER + 2 - 50, 126, 96);
						DC.FillRect(g, DC.LCD_HCENTER + 2 - 64, DC.LCD_VCENTER + 1 - 50, 124, 98);
				    	
						DC.SetColor(g, 255, 129, 156); 
						DC.FillRect(g, DC.LCD_HCENTER + 2 - 64, DC.LCD_VCENTER + 3 - 50, 124, 94);
						DC.FillRect(g, DC.LCD_HCENTER + 3 - 64, DC.LCD_VCENTER + 2 - 50, 122, 96);
	
						super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 46, 120, 92);
						
						super.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 50, DC.LCD_HCENTER - 50); 
						super.gameCanvas.xFontB.tool_DrawText(g, 0, DM.STR[62], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 30);
					}
						
					if(!(super.gameCanvas.repeatEventComplete[4] == 2 && selectOfEvent == 1))
					{
						super.gameCanvas.paint_Result(imgResult, change);
					}
				}
			}
			else
			{
				// Same guard as process_ApplyResultForEvent and keyPressed: repeat step 4 not
				// finished, statusOfSelly[5] at least 100, and the hour between 18 and 24. ASK
				// shows the question strEvent[0]; ANSWER shows the answer line chosen in
				// keyPressed.
				if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[4] != 3 && (super.gameCanvas.statusOfSelly[5] >= 100) && (super.gameCanvas.timeTodayHours >= 18 && super.gameCanvas.timeTodayHours <= 24))
				{
					if(stateOfLibrary == LIBRARY_ASK)
					{
						super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[0], cursorOfTalk);
					}
					else
					{
						super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					}
				}
				else
				{					
					// The ending talk needs statusOfSelly[5] of at least 50 + 10 *
					// endingEventIndex, so index 2 needs 60; selectOfEvent is set here so
					// keyPressed pages the same line.
					if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && (super.gameCanvas.statusOfSelly[5] >= (50 + (10 * super.gameCanvas.endingEventIndex))))
					{
						selectOfEvent = super.gameCanvas.endingEventIndex; 
						super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					}
					else
					{
						super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[0], cursorOfTalk);
					}
				}
			}
		}
		else		
		if(stateOfLibrary == LIBRARY_CURSOR) 
		{
			//menu -----------------------------------------------------------------
			{
	            // Two rows 21 px apart: a blue 104x19 box with a white 102x17 box inside. The
	            // selected row is filled red only on even mainFrame, so it blinks.
	            DC.SetColor(g, 0x8ad3e2);
	            DC.FillRect(g, DC.LCD_HCENTER - 47 - 5, DC.LCD_VCENTER + 47, 104, 19);
	            DC.FillRect(g, DC.LCD_HCENTER - 47 - 5, DC.LCD_VCENTER + 47 + 21, 104, 19);
	            
	            DC.SetColor(g, 0xFFFFFF);
	            DC.FillRect(g, DC.LCD_HCENTER - 46 - 5 , DC.LCD_VCENTER + 48,           102, 17);
	            DC.FillRect(g, DC.LCD_HCENTER - 46 - 5 , DC.LCD_VCENTER + 48 + 21,      102, 17);
	            
	            if(GameCanvas.mainFrame % 2 == 0)
	            {
	            	DC.SetColor(g, 0xff3333);
	            	DC.FillRect(g, DC.LCD_HCENTER - 46 - 5, DC.LCD_VCENTER + 48 + cursorOfLibrary*21, 102, 17);
	            }
	                	                    
	            // Tiles imgTalkBG[3] 15 times, one pixel lower each time, over each row. Anchor 20
	            // is TOP|LEFT in MIDP Graphics.
	            for (int count = 0; count < 15; count++)
	            {
	                DC.DrawImage(g, imgTalkBG[3], DC.LCD_HCENTER - 45 - 5, DC.LCD_VCENTER + 49 + count, 20);
	                DC.DrawImage(g, imgTalkBG[3], DC.LCD_HCENTER - 45 - 5, DC.LCD_VCENTER + 49 + 21 + count, 20);
	            }   
	            
	            DC.SetColor(g, 0, 0, 0);
	            // Anchor 17 is TOP|HCENTER, so each label is centred on the screen.
	            DC.DrawString(g,  DM.STR[63], DC.LCD_HCENTER, DC.LCD_VCENTER + 51, 17);   
	            DC.DrawString(g,  DM.STR[64], DC.LCD_HCENTER, DC.LCD_VCENTER + 51 + 21, 17);
			}
		}
		else
		if(stateOfLibrary == LIBRARY_ANIMATION) 
		{
			// library
			if(DC.LCD_WIDTH > 176)
			{
			    // The scene image is drawn only on screens wider than 176 px, anchored
			    // BOTTOM|RIGHT (40) to the lower right corner.
			    DC.DrawImage(g, imgLibrary[1], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52, 40);
	
				// selly
		        if(frameOfLibrary >= 5)
		        {
		    		if(frameOfLibrary < 10)
		    		{
		    			DC.DrawImage(g, imgLibrary[2], DC.LCD_WIDTH - 57, DC.LCD_HEIGHT - 168, 40);
		    		}
		    		else 
		    		if(frameOfLibrary < 15)
		    		{
		    			DC.DrawImage(g, imgLibrary[3], DC.LCD_WIDTH - 44, DC.LCD_HEIGHT - 152, 40);
		    			DC.DrawImage(g, imgLibrary[3], DC.LCD_WIDTH - 38, DC.LCD_HEIGHT - 152, 40);
		    			DC.DrawImage(g, imgLibrary[3], DC.LCD_WIDTH - 32, DC.LCD_HEIGHT - 152, 40);
		    		}
		    		else 
		    		if(frameOfLibrary < 20)
		    		{
		    			DC.DrawImage(g, imgLibrary[4], DC.LCD_WIDTH - 30, DC.LCD_HEIGHT - 106, 40);
		    		}
		        }
			}
			
			// Draws the talk page cursorOfTalk of the chosen line; keyPressed decides when the
			// last page is reached.
			super.gameCanvas.paint_TalkingBox(imgFace, strLibrary[typeOfTalk], cursorOfTalk);
		}
		else
		if(stateOfLibrary == LIBRARY_RESULT) 
		{         
			// The tutorial uses its own result painter; the deltas it shows were set but never
			// added to the stats.
			if(super.gameCanvas.tutoOn)
			{
				super.gameCanvas.paint_Result_Tuto(imgResult, change);
			}	
			else
			{	
				super.gameCanvas.paint_Result(imgResult, change);
			}
		}
	}
	
	public void paint_BG()
	{ 
		// The talk background goes first, then the scene with imgLibrary[0] and the title
		// DM.STR[65] over it.
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		
		super.gameCanvas.paint_BG(imgTalkBG[2], imgLibrary[0], DM.STR[65]);
	}

	/**
	 * Applies the chosen answer for repeat-event step 4 when the same guard as paint holds. Steps
	 * 0 and 1 act alike. Answer 0 adds 1 to stats 0..7, answer 1 takes 3 from stat 5, and answer 2
	 * takes 1 from stats 0..7. At step 2, answer 1 costs 100 money instead. Stat 8 is never
	 * touched here. Any other step value changes nothing.
	 */
	public void process_ApplyResultForEvent()
	{   
		if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[4] != 3 && (super.gameCanvas.statusOfSelly[5] >= 100) && (super.gameCanvas.timeTodayHours >= 18 && super.gameCanvas.timeTodayHours <= 24))
		{
			switch(super.gameCanvas.repeatEventComplete[4])
			{
				case 0 : 
				{   
					switch(selectOfEvent)
					{
					    case 0 : // answer 1
					    { 
					    	for(int cnt=0; cnt<8; cnt++)
					    	{ 
					    		super.gameCanvas.statusOfSelly[cnt]++; 
					    		change[cnt]=1;
					    	} 
					    } 	
					    break;   	
					    
					    case 1 : // answer 2
					    {
					    	super.gameCanvas.statusOfSelly[5] -= 3;
					    	change[5]=-3;
					    }	  	    
					    break;
					    
					    case 2 : // answer 3
					    {  
					    	for(int cnt=0; cnt<8; cnt++)
					    	{ 
					    		super.gameCanvas.statusOfSelly[cnt]--; 
					    		change[cnt]=-1;
					    	}     			  
					    }    	
					    break;
					}   
				}
				break;
		    
				case 1 : 
				{
					switch(selectOfEvent)
					{
					    case 0 : // answer 1
					    { 
					    	for(int cnt=0; cnt<8; cnt++)
					    	{ 
					    		super.gameCanvas.statusOfSelly[cnt]++; 
					    		change[cnt]=1;
					    	} 
					    } 	
					    break;   	
					    
					    case 1 : // answer 2
					    {
					    	super.gameCanvas.statusOfSelly[5] -= 3;
					    	change[5]=-3;
					    }	  	    
					    break;
					    
					    case 2 : // answer 3
					    {  
					    	for(int cnt=0; cnt<8; cnt++)
					    	{ 
					    		super.gameCanvas.statusOfSelly[cnt]--; 
					    		change[cnt]=-1;
					    	}     			  
					    }    	
					    break;
					}
				}
				break;
		    
				case 2 : 
				{   
					switch(selectOfEvent)
					{
					    case 0 : // answer 1
					    { 
					    	for(int cnt=0; cnt<8; cnt++)
					    	{ 
					    		super.gameCanvas.statusOfSelly[cnt]++; 
					    		change[cnt]=1;
					    	} 
					    } 	
					    break;   	
					    
					    case 1 : // answer 2
					    {
					    	super.gameCanvas.dataMyMoney -= 100;
					    }	  	    
					    break;
					    
					    case 2 : // answer 3
					    {  
					    	for(int cnt=0; cnt<8; cnt++)
					    	{ 
					    		super.gameCanvas.statusOfSelly[cnt]--; 
					    		change[cnt]=-1;
					    	}     			  
					    }    	
					    break;
					}    	
				}
				break;
			}  
		} 
	}
	
	/**
	 * In the tutorial only types 0..2 fill change, and nothing is added or saved. Otherwise it
	 * fills change from the table for typeOfTalk, then scales it by the current pet, adds all nine
	 * deltas to statusOfSelly, and saves.
	 */
	public void process_ApplyResult()
	{
		if(super.gameCanvas.tutoOn)
		{			
			switch(typeOfTalk)
			{
			    case 0 : 
			    { 
			    	change[5] =  3;
			    	change[3] =  1; 
			    	change[8] =  1;
			    } 
			    break;   
			    
			    case 1 : 
			    { 
			    	change[5] =  2;
			    	change[3] =  1; 
			    	change[4] = -2;
			    	change[8] =  3;
			    } 
			    break;   
			    
			    case 2 : 
			    { 
			    	change[5] =  1;
			    	change[4] = -2;
			    	change[8] =  5;
			    } 
			    break;   
			}
		}
		else
		{
			switch(typeOfTalk)
			{
			    case 0 : 
			    { 
			    	change[5] =  3;
			    	change[3] =  1; 
			    	change[8] =  1;
			    } 
			    break;   
			    
			    case 1 : 
			    { 
			    	change[5] =  2;
			    	change[3] =  1; 
			    	change[4] = -2;
			    	change[8] =  3;
			    } 
			    break;   
			    
			    case 2 : 
			    { 
			    	change[5] =  1;
			    	change[4] = -2;
			    	change[8] =  5;
			    } 
			    break;   
			    
			    case 3 : 
			    { 
			    	change[5] =  6;
			    	change[8] =  2;
			    } 
			    break;   
			    
			    case 4 : 
			    { 
			    	change[5] =  4;
			    	change[4] = -2;
			    	change[8] =  5;
			    } 
			    break;   
			    
			    case 5 : 
			    { 
			    	change[5] =  1;
			    	change[4] = -1;
			    	change[8] =  8;
			    } 
			    break;   
			}
			
			// With no pet in petOn[nowPet], the table values are used as they are.
			if(super.gameCanvas.petOn[super.gameCanvas.nowPet] != null)
			{
				if(super.gameCanvas.nowPet == 9)
				{				
					// Pet 9 scales only stats 0..7, with integer division: at level 1, 3 becomes 4
					// (9/2) and -2 becomes -3; at level 2 every value doubles. change[8] is left
					// as it was.
					for(int cnt=0; cnt<8; cnt++)
					{
						if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)
						{
							change[cnt] = (change[cnt] * 3) / 2;
						}
						else
						if(super.gameCanvas.nowPet == 9 && super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2)
						{
							change[cnt] = (change[cnt] * 2);
						}
					}
				}		
				else
				if(super.gameCanvas.nowPet == 3)
				{
					if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)
					{
						// Pet 3 cuts only stat 8. At level 1, 5 becomes (5/3)*2 = 2 and 8 becomes
						// 4; at level 2, 5 becomes 2.
						change[8] = (change[8] / 3) * 2;
					}
					else
					if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2)
					{
						change[8] = (change[8] / 2);
					}
				}
			}
			
			// All nine deltas are added, including stat 8, which the pet-9 loop left alone.
			for (int stat = 0; stat < 9; stat++)
		    {    
		        super.gameCanvas.statusOfSelly[stat] += change[stat];  
		    }  
						
			if(DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 29");
			// Saves right after the stats change, so the result is saved before the player leaves
			// the screen.
			super.gameCanvas.process_Save();
		}
	}
	
    /**
     * The first branch that matches wins, so the order matters. Keys -5 and '5' select, -1, -2,
     * '2' and '8' move, and -7 leaves.
     */
    public void keyPressed(int keyCode)
    {            
        if(DM.DEBUG != 0)
        {
            System.out.print(">>>>> GAME_LIBRARY ");
            
            switch(stateOfLibrary)
            {
                case LIBRARY_CURSOR        : System.out.println("stateOfLibrary : LIBRARY_CURSOR"); break;
                case LIBRARY_ANIMATION     : System.out.println("stateOfLibrary : LIBRARY_ANIMATION"); break;
                case LIBRARY_RESULT        : System.out.println("stateOfLibrary : LIBRARY_RESULT"); break;
                case LIBRARY_ASK           : System.out.println("stateOfLibrary : LIBRARY_ASK"); break;
                case LIBRARY_ANSWER        : System.out.println("stateOfLibrary : LIBRARY_ANSWER"); break;
                case LIBRARY_RESULT_EVENT  : System.out.println("stateOfLibrary : LIBRARY_RESULT_EVENT"); break;
            } 
        } 
        
        // The tutorial start skips the placeOn check. A roll under 30 gives type 0, under 70 gives
        // type 1, and anything else gives type 2, so 55 gives 1. State 1 is LIBRARY_ANIMATION.
        if(super.gameCanvas.tutoOn && (keyCode == -5 || keyCode == '5') && stateOfLibrary == LIBRARY_CURSOR)
    	{
    		typeOfTalk = GameCanvas.rand(0, 99);
			
			if(typeOfTalk < 30)
			{
				typeOfTalk = 0;
			}
			else 
			if(typeOfTalk < 70)
			{
				typeOfTalk = 1;
			}
			else
			{
				typeOfTalk = 2;
			}  
			
    		stateOfLibrary = 1;
    		
    		strLibrary = super.gameCanvas.tool_GetString("str_library");
    		   		    		
    		frameOfLibrary = 0;
    	}
    	else
    	if(stateOfLibrary == LIBRARY_RESULT)
		{
    		// On the result screen only key -5 closes it. The visited row is marked in placeOn,
    		// and that blocks picking the row again in the menu. Row 0 is not marked in the
    		// tutorial.
    		if(keyCode == -5)
			{
				if(cursorOfLibrary == 0)
				{
					if(!super.gameCanvas.tutoOn)
					{
						super.gameCanvas.placeOn[0] = true;
					}
				}
				else
				{
					super.gameCanvas.placeOn[1] = true;
				}
				
				// Passes 1 here, after a visit; leaving from the menu passes 0.
				super.gameCanvas.process_TimeFollow(1);
								
				if(super.gameCanvas.tutoOn)
				{					
					// Moves the tutorial on, resets the talk page, and puts the character at 6,38
					// facing direction 0 before state 2 is entered.
					WorldMap.stateOfTutorial = 8;
					WorldMap.indexOfTutorial++;
					cursorOfTalk = 0;
					
					super.gameCanvas.pointCharacterX      = 6;
					super.gameCanvas.pointCharacterY      = 38;
					super.gameCanvas.directViewCharacter  = 0;
				}
				
				super.gameCanvas.setState(2);
			}
		}
    	else 
    	if(super.gameCanvas.tutoOn && (keyCode == -5 || keyCode == '5'))
    	{ 
    		// Tests the last line index of the current three-line page, cursorOfTalk*3+2, against
    		// the value tool_DrawText2 returns. With cursorOfTalk 1 the test is 5 >= value. Once
    		// it passes, the result is applied; otherwise the next page is shown.
    		if((cursorOfTalk*3) + 2 >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, strLibrary[typeOfTalk], 10, DC.LCD_HEIGHT - 46, cursorOfTalk*3, 3))
    		{
    			process_ApplyResult(); 
    			stateOfLibrary = LIBRARY_RESULT;
    		}
    		else
    		{
    			cursorOfTalk++;
    		}
    	}
    	else
    	if(super.gameCanvas.eventOn && keyCode == -5)
		{ 
    		// Closing the event result: the step counter of repeat event 4 rises by one, so 1
    		// becomes 2. It is not raised again once it reaches 3.
    		if(stateOfLibrary == LIBRARY_RESULT_EVENT)
    		{ 
    			if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[4] != 3)
    			{  
    				super.gameCanvas.repeatEventOn = false;
    				super.gameCanvas.repeatEventComplete[4]++;
    			} 
    			
    			super.gameCanvas.eventOn       = false;
				super.gameCanvas.strEvent      = null;
				super.gameCanvas.setState(2);
    		}
    		else
			if((cursorOfTalk*3) + 2 >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, super.gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT - 46, cursorOfTalk*3, 3))
			{
				if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[4] != 3 && (super.gameCanvas.statusOfSelly[5] >= 100) && (super.gameCanvas.timeTodayHours >= 18 && super.gameCanvas.timeTodayHours <= 24))
				{
					// result
					if(stateOfLibrary == LIBRARY_ASK)
	    			{  
	    				// pick the answer from statusOfSelly[8]
	    				if(super.gameCanvas.statusOfSelly[8] <= 30)
	    				{
	    					selectOfEvent = 0;
	    				}
	    				else
	    				if(super.gameCanvas.statusOfSelly[8] <= 60)
	    				{
	    					selectOfEvent = 1;
	    				}
	    				else
	    				{
	    					selectOfEvent = 2;
	    				}
	    				
	    				// Replaces strEvent with the answers for the current step, so step 2 loads
	    				// "ranswer4_2". The page resets so the answer starts at its first page.
	    				super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("ranswer4_"+super.gameCanvas.repeatEventComplete[4]);
	    				cursorOfTalk = 0;    
	    				stateOfLibrary = LIBRARY_ANSWER;
	    			} 
	    			else
	    			if(stateOfLibrary == LIBRARY_ANSWER)
	    			{
	    				// The stats change once, when the answer's last page is passed, and then
	    				// the result is shown.
	    				process_ApplyResultForEvent();
	    				stateOfLibrary = LIBRARY_RESULT_EVENT;
	    			}
				}
				else
				if(super.gameCanvas.endingEventIndex == 2)
				{ 
					if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && (super.gameCanvas.statusOfSelly[5] >= (50 + (10 * super.gameCanvas.endingEventIndex))))
					{       
						super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
						super.gameCanvas.eventOn       = false;
						super.gameCanvas.strEvent      = null; 
						super.gameCanvas.setState(2);
					}
				}
			}
			else
			{
				cursorOfTalk++;
			}
		}
    	else
        switch(keyCode)
        {
        	case '2' :
        	case -1 :
        	case '8' :
        	case -2 :
            {   
            	if(stateOfLibrary == LIBRARY_CURSOR && !super.gameCanvas.tutoOn)
            	{
            		// With two rows, up and down both toggle between 0 and 1.
            		cursorOfLibrary = (cursorOfLibrary + 1) % 2;
            	}
            } break; 
                   
            case -5 :
            case '5' :
            {   
                if(stateOfLibrary == LIBRARY_CURSOR)
                {	
                	// Set before the visited check, so it is set even when the popup is shown.
                	super.gameCanvas.isResult = true;
                	
                	if(cursorOfLibrary == 0)
                	{
                		// If the row was already visited, only the popup is raised and the state
                		// stays the same.
                		if(super.gameCanvas.placeOn[0])
                		{
                			super.gameCanvas.placeOnPopUp = true;
                			return;
                		} 
                		
                		typeOfTalk = GameCanvas.rand(0, 99);
            			
            			if(typeOfTalk < 30)
            			{
            				typeOfTalk = 0;
            			}
            			else 
            			if(typeOfTalk < 70)
            			{
            				typeOfTalk = 1;
            			}
            			else
            			{
            				typeOfTalk = 2;
            			}  
            			
                		stateOfLibrary = LIBRARY_ANIMATION;
                		
                		strLibrary = super.gameCanvas.tool_GetString("str_library");
                		   		    		
                		frameOfLibrary = 0;
                	}
                	else
                	{ 
                		if(super.gameCanvas.placeOn[1])
                		{
                			super.gameCanvas.placeOnPopUp = true;
                			return;
                		}
                		
                		// The second row uses the same 30/70 split, but it picks types 3..5.
                		typeOfTalk = GameCanvas.rand(0, 99);
            			
            			if(typeOfTalk < 30)
            			{
            				typeOfTalk = 3;
            			}
            			else 
            			if(typeOfTalk < 70)
            			{
            				typeOfTalk = 4;
            			}
            			else
            			{
            				typeOfTalk = 5;
            			}
            			
                		stateOfLibrary = LIBRARY_ANIMATION;
                		
                		strLibrary = super.gameCanvas.tool_GetString("str_library");
                		   		    		
                		frameOfLibrary = 0;
                	}   
                }
                else
                if(stateOfLibrary == LIBRARY_ANIMATION)
        		{   
            		if((cursorOfTalk*3) + 2 >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, strLibrary[typeOfTalk], 10, DC.LCD_HEIGHT - 46, cursorOfTalk*3, 3))
            		{
            			process_ApplyResult(); 
            			stateOfLibrary = LIBRARY_RESULT;
            		}
            		else
            		{
            			cursorOfTalk++;
            		}
        		}
            } break;
            
            case -7 :
            {
            	// Leaves only from the menu outside the tutorial and events, with
            	// process_TimeFollow(0).
            	if(!super.gameCanvas.tutoOn && stateOfLibrary == LIBRARY_CURSOR && !super.gameCanvas.eventOn)
                {
            		super.gameCanvas.process_TimeFollow(0);
                	
                	super.gameCanvas.setState(2);
                }
            } break;
        }
    }
    
	public void keyReleased(int keyCode)
    {
        
    }
	
	protected void paint(Graphics g) 
	{	  
          
	}
	
	public void pointerReleased(int x, int y) 
	{  
	}
    
    public void pointerPressed(int x, int y) 
    {  
    }
    
    /**
     * The counts passed give 4 talk backgrounds, 5 library images and 13 faces.
     */
    public void process_InitImage()
    { 
    	imgTalkBG  = super.gameCanvas.tool_ImageLoad_Dat("talkbg",    4);    	
    	imgLibrary = super.gameCanvas.tool_ImageLoad_Dat("library",   5);    	
    	imgFace    = super.gameCanvas.tool_ImageLoad_Dat("face",     13);
    	 
    	// With dress n above 0, face 0 is replaced by sellyface[n-1], so dress 3 uses index 2.
    	if(super.gameCanvas.nowDress > 0)
    	{
	        Image img[] = super.gameCanvas.tool_ImageLoad_Dat("sellyface", 10); 
	        imgFace[0] = img[super.gameCanvas.nowDress - 1];
	        img = null;
    	} 
    	
	    imgResult = super.gameCanvas.tool_ImageLoad_Dat("result",  6); 
	    // The first item icon replaces result image 0.
	    Image img[] = super.gameCanvas.tool_ImageLoad_Dat("itemicon", 3); 
	    imgResult[0] = img[0];
	    img = null; 
    }
    
    public void process_InitValue()
    {   
    	// Nine zeroed deltas, so the result screen shows only the stats that a path sets.
    	change            = new int[9];
	    
        cursorOfLibrary     = 0;
        stateOfLibrary      = LIBRARY_CURSOR;
         
        // check repeat event
        if(!(!super.gameCanvas.eventCheckOn && !super.gameCanvas.eventMainOK))
        {
        	if(super.gameCanvas.repeatEventComplete[4] != 3 && (super.gameCanvas.statusOfSelly[5] >= 100) && (super.gameCanvas.timeTodayHours >= 18 && super.gameCanvas.timeTodayHours <= 24))
        	{
        		stateOfLibrary = LIBRARY_ASK;
        	}
        }  
    }
    
    /**
     * Drops the images so they can be collected; paint must not run again until process_InitImage
     * does.
     */
    public void process_ReleaseImage()
    { 
    	imgResult  = null;    	
        imgFace    = null;    	
        imgLibrary = null;    	
        imgTalkBG  = null; 
    }
    
    public void process_ReleaseValue()
    { 
        // Drops the talk strings and deltas; process_InitValue must run again before change is
        // used.
        strLibrary     = null; 
        change         = null;
    }
}
