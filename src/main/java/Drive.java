/*
 * Runs the drive outing screen as a GameMode. process_InitImage and process_InitValue load the
 * assets and pick one of three drive talks, or start in DRIVE_ASK when an event condition holds.
 * paint draws the current state on every frame, and keyPressed moves stateOfDrive forward. In the
 * plain flow, DRIVE_CURSOR chooses between starting the drive and going home, DRIVE_ANIMATION
 * pages through the talk, process_ApplyResult adds the deltas in change to statusOfSelly and
 * saves, and DRIVE_RESULT shows them. In the event flow, paint, keyPressed and
 * process_ApplyResultForEvent each test the same condition chain on gameCanvas to decide which
 * event runs, and they step through ASK, VIEW, ANSWER and RESULT_EVENT. Almost all game state
 * lives in the shared gameCanvas.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * 운전.
 */
public class Drive extends GameMode
{
    //==============================================================================================
    //-----------------------------------------------------------------------------------------------
    Image[] imgDrive;
    /**
     * Talk-box face images from "face". Slot 0 is replaced by a "sellyface" image when nowDress is
     * above 0 (see process_InitImage).
     */
    Image[] imgFace;
    /**
     * Result-panel images passed to paint_Result. Slot 0 is overwritten with the first "itemicon"
     * image.
     */
    Image[] imgResult;
    /**
     * Four talk-background images. Slot 2 is the backdrop frame passed to paint_BG, and slot 3 is
     * tiled down the menu rows in DRIVE_CURSOR.
     */
    Image[] imgTalkBG;
    /**
     * Talk texts loaded from "str_drive" and indexed by typeOfTalk (0 to 2) in the animation talk
     * box.
     */
    String[] strDrive;
    /**
     * stateOfDrive holds one of the DRIVE_ constants. frameOfDrive counts 0 to 9 once per paint,
     * and its two halves select the two animation poses.
     */
    int stateOfDrive, frameOfDrive;
    /**
     * Selects both the drive talk and its stat deltas: 0, 1 or 2, chosen at random in
     * process_InitValue.
     */
    int typeOfTalk;
    /**
     * Page index into the current talk text. Each page is three lines starting at line
     * cursorOfTalk*3, and it is reset to 0 whenever a new event text is loaded.
     */
    int cursorOfTalk;
    /**
     * Menu row in DRIVE_CURSOR: 0 starts the drive and 1 goes home. It only toggles between these
     * two values.
     */
    int cursorOfDrive;
    /**
     * The player's event answer (0, 1 or 2, from keys 49, 50 and 51). It picks the event text
     * line, the result message and the stat effect. For ending events, paint overwrites it with
     * endingEventIndex.
     */
    int selectOfEvent;
    /**
     * Per-stat deltas shown on the result panel: nine entries matching the statusOfSelly indices.
     * The array is created fresh in process_InitValue, so values from one visit never carry into
     * the next.
     */
    int[] change;

    public static final int INTERVAL = 5;
    /**
     * Values for stateOfDrive. CURSOR, ANIMATION and RESULT form the plain drive; ASK, VIEW,
     * ANSWER and RESULT_EVENT are used only while gameCanvas.eventOn is set.
     */
    public static final int DRIVE_CURSOR = 0;
    public static final int DRIVE_ANIMATION = 1;
    public static final int DRIVE_RESULT = 2;
    public static final int DRIVE_ASK = 3;
    public static final int DRIVE_VIEW = 4;
    public static final int DRIVE_ANSWER = 5;
    public static final int DRIVE_RESULT_EVENT = 6;


    

    //-----------------------------------------------------------------------------------------------
    //  Constuctor
    //-----------------------------------------------------------------------------------------------
    //==============================================================================================
    Drive(GameCanvas gc)
    {
        // Must be assigned first, because every other method reaches the shared game state through
        // gameCanvas.
        super.gameCanvas = gc;

        //time stop
        gc.isTimeStop = true;
        
        // A zero from process_CheckEventSound means no event music, so the park track loops. Any
        // other number picks the event track; e.g. 2 plays "event2". The check is called a second
        // time to build the name, so it must return the same value both times.
        if(gc.process_CheckEventSound()==0)
        	gc.soundManager.tool_PlaySound("park",true);
        else
        	gc.soundManager.tool_PlaySound("event"+gc.process_CheckEventSound(),true);        	
        
    }


    //-----------------------------------------------------------------------------------------------
    //  MainRoutine Function : process_, paint_, logic_ (MIDP Lifycycle)
    //-----------------------------------------------------------------------------------------------
    //==============================================================================================
    //==============================================================================================
    public void process_PauseApp() {}

    //==============================================================================================
    public void process_ResumeApp() {}

    //==============================================================================================
    public void paint()
    {
        if( DM.DEBUG==5 ) System.out.println(" Drive paint()");

        // Soft keys are blank during any event. Outside events, only DRIVE_CURSOR shows a left
        // label (DM.STR[1]) and every other state shows none.
        if( super.gameCanvas.eventOn )SetSoftKey( "", "" );
        else
        switch( stateOfDrive )
        {
            case DRIVE_CURSOR :
            SetSoftKey( DM.STR[1], "" );// 선택.
            break;
            case DRIVE_ANIMATION :
            SetSoftKey( "", "" );
            break;
            case DRIVE_RESULT :
            SetSoftKey( "", "" );
            break;
            case DRIVE_ASK :
            SetSoftKey( "", "" );
            break;
            case DRIVE_VIEW :
            SetSoftKey( "", "" );
            break;
            case DRIVE_ANSWER :
            SetSoftKey( "", "" );
            break;
            case DRIVE_RESULT_EVENT:
            SetSoftKey( "", "" );
            break;
        }

        //------------------------------------------------------------------------
        //  Image process of BackGround
        //------------------------------------------------------------------------
        frameOfDrive = (frameOfDrive+1)%10;

        // The backdrop and title are drawn before any state's content, so menus, talk boxes and
        // result panels sit on top of it.
        paint_BG();
        switch( stateOfDrive )
        {
            case DRIVE_CURSOR :
            {
                // Two menu rows, 21 pixels apart. Each is a 104x19 border in one color with a
                // 102x17 white fill inset by one pixel.
                DC.SetColor( g, 0x8AD3E2 );
                DC.FillRect( g, DC.LCD_HCENTER-47-5, DC.LCD_VCENTER+47, 104, 19 );
                DC.FillRect( g, DC.LCD_HCENTER-47-5, DC.LCD_VCENTER+47+21, 104, 19 );

                DC.SetColor( g, 0xFFFFFF );
                DC.FillRect( g, DC.LCD_HCENTER-46-5, DC.LCD_VCENTER+48, 102, 17 );
                DC.FillRect( g, DC.LCD_HCENTER-46-5, DC.LCD_VCENTER+48+21, 102, 17 );

                // The red highlight is drawn only on even mainFrame values, so the selected row
                // blinks. Its y is offset by 21*cursorOfDrive; e.g. row 1 starts at
                // LCD_VCENTER+69.
                if( (super.gameCanvas.mainFrame%2)==0 )
                {
                    DC.SetColor( g, 0xFF3333 );
                    DC.FillRect( g, DC.LCD_HCENTER-46-5, DC.LCD_VCENTER+48+21*cursorOfDrive, 102, 17 );
                }

                // imgTalkBG[3] is drawn at 15 consecutive y offsets in each row, filling the row
                // interior under its label.
                for( int i=0; i<15; i++ )
                {
                    DC.DrawImage( g, imgTalkBG[3], DC.LCD_HCENTER -45-5, DC.LCD_VCENTER +49+i        , Graphics.LEFT | Graphics.TOP );
                    DC.DrawImage( g, imgTalkBG[3], DC.LCD_HCENTER -45-5, DC.LCD_VCENTER +49+21+i, Graphics.LEFT | Graphics.TOP );
                }

                DC.SetColor( g, 0, 0, 0 );
                // Row labels: DM.STR[13] sits on row 0 (start the drive) and DM.STR[14] on row 1
                // (go home), both centered horizontally.
                DC.DrawString( g, DM.STR[13], DC.LCD_HCENTER, DC.LCD_VCENTER +51    , Graphics.TOP | Graphics.HCENTER );
                DC.DrawString( g, DM.STR[14], DC.LCD_HCENTER, DC.LCD_VCENTER +51+21, Graphics.TOP | Graphics.HCENTER );
            }
            break;
            
        }    
        // During an event, the event chain replaces the plain state drawing. The branch order here
        // (once-only event, repeat slot 0, repeat slot 2, ending) matches keyPressed and
        // process_ApplyResultForEvent, so all three pick the same event from the same gameCanvas
        // values.
        if( super.gameCanvas.eventOn ) 
    	{
    		// In RESULT_EVENT, the once-only event shows only the result panel. Repeat slot 0
    		// (here also requiring answer 0) shows a framed message chosen by its completion
    		// count. Repeat slot 2 always shows the panel, preceded by a framed message only when
    		// its count is 2.
    		if( stateOfDrive==DRIVE_RESULT_EVENT)    		
    		{	
    			if( super.gameCanvas.onceEventComplete[2]==1&&super.gameCanvas.timeTodayHours>=0&&super.gameCanvas.timeTodayHours<=1 )
    				super.gameCanvas.paint_Result( imgResult, change );
    			else if( super.gameCanvas.repeatEventOn&&selectOfEvent==0&&super.gameCanvas.repeatEventComplete[0]!=3&&super.gameCanvas.statusOfSelly[7]>=100&&super.gameCanvas.statusOfSelly[3]<=50&&super.gameCanvas.timeTodayHours>=12&&super.gameCanvas.timeTodayHours<=18 )
    			{   
    			// Each color is drawn as two rectangles offset by one pixel, which leaves the
    			// corners cut. Three such layers nest inward, and paint_YellowBox then fills the
    			// inside.
    			DC.SetColor( g, 196,   0,  42 );
                DC.FillRect( g, DC.LCD_HCENTER -64  , DC.LCD_VCENTER -50+1, 128, 98 );
                DC.FillRect( g, DC.LCD_HCENTER -64+1, DC.LCD_VCENTER -50  , 126,100 );
                
                DC.SetColor( g, 255, 221, 228 );
                DC.FillRect( g, DC.LCD_HCENTER -64+1, DC.LCD_VCENTER -50+2, 126, 96 );
                DC.FillRect( g, DC.LCD_HCENTER -64+2, DC.LCD_VCENTER -50+1, 124, 98 );

                DC.SetColor( g, 255,  129, 156 );
                DC.FillRect( g, DC.LCD_HCENTER -64+2, DC.LCD_VCENTER -50+3, 124, 94 );
                DC.FillRect( g, DC.LCD_HCENTER -64+3, DC.LCD_VCENTER -50+2, 122, 96 );
                
                super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER -46,120,92);
                
            
                super.gameCanvas.xFontB.tool_SetSpace( DC.LCD_HCENTER -50, DC.LCD_HCENTER -50 );
    			// The message follows this event's completion count: 0, 1 or 2 picks DM.STR[15],
    			// [16] or [17]. A count of 3 never reaches here, because the branch condition
    			// requires a count other than 3.
    			switch(super.gameCanvas.repeatEventComplete[0])
    			{
	    			case 0:
	    			super.gameCanvas.xFontB.tool_DrawText2( g, 0, DM.STR[15], DC.LCD_HCENTER -50, DC.LCD_VCENTER -30,  0, 10);	                
	                break;
	                case 1:
	                super.gameCanvas.xFontB.tool_DrawText2( g, 0, DM.STR[16], DC.LCD_HCENTER -50, DC.LCD_VCENTER -30,  0, 10);
	                break;
	                case 2:
	                super.gameCanvas.xFontB.tool_DrawText2( g, 0, DM.STR[17], DC.LCD_HCENTER -50, DC.LCD_VCENTER -30,  0, 10);	                
	                break;
	                }	
	                
    			}
    			else if( super.gameCanvas.repeatEventOn&&super.gameCanvas.repeatEventComplete[2]!=3&&super.gameCanvas.statusOfSelly[7]>=50&&super.gameCanvas.statusOfSelly[8]>=50)
    			{	
    				// The framed message appears only when the slot 2 count is 2, and the answer
    				// picks DM.STR[18], [19] or [20].
    				if(super.gameCanvas.repeatEventComplete[2]==2)	
    				{   
	    			DC.SetColor( g, 196,   0,  42 );
	                DC.FillRect( g, DC.LCD_HCENTER -64  , DC.LCD_VCENTER -50+1, 128, 98 );
	                DC.FillRect( g, DC.LCD_HCENTER -64+1, DC.LCD_VCENTER -50  , 126,100 );
	                
	                DC.SetColor( g, 255, 221, 228 );
	                DC.FillRect( g, DC.LCD_HCENTER -64+1, DC.LCD_VCENTER -50+2, 126, 96 );
	                DC.FillRect( g, DC.LCD_HCENTER -64+2, DC.LCD_VCENTER -50+1, 124, 98 );
	
	                DC.SetColor( g, 255,  129, 156 );
	                DC.FillRect( g, DC.LCD_HCENTER -64+2, DC.LCD_VCENTER -50+3, 124, 94 );
	                DC.FillRect( g, DC.LCD_HCENTER -64+3, DC.LCD_VCENTER -50+2, 122, 96 );
	                
	                super.gameCanvas.paint_YellowBox(DC.LCD_VCENTER -46,120,92);
	                
	            
	                super.gameCanvas.xFontB.tool_SetSpace( DC.LCD_HCENTER -50, DC.LCD_HCENTER -50 ); 
	                
	    			switch(selectOfEvent)
	    			{
		    			case 0:	    			
		    			 super.gameCanvas.xFontB.tool_DrawText2( g, 0, DM.STR[18], DC.LCD_HCENTER -50, DC.LCD_VCENTER -30,  0, 10);		    			
			              break;
			            case 1:		            
			             super.gameCanvas.xFontB.tool_DrawText2( g, 0, DM.STR[19], DC.LCD_HCENTER -50, DC.LCD_VCENTER -30,  0, 10);
			             break;
			            case 2:		            
			             super.gameCanvas.xFontB.tool_DrawText2( g, 0, DM.STR[20], DC.LCD_HCENTER -50, DC.LCD_VCENTER -30,  0, 10);		            
			            break;    			  
		    			
    				    }	
    				}
    				// The stat panel is drawn for every slot 2 result, after any message.
    				super.gameCanvas.paint_Result( imgResult, change );
    				   
    			}
    			
    		}
    		else
    		{
	    		// Outside RESULT_EVENT, the event text line for the current answer is paged in the
	    		// talk box. The first three branches differ only in their conditions.
	    		if( super.gameCanvas.onceEventComplete[2]==1&&super.gameCanvas.timeTodayHours>=0&&super.gameCanvas.timeTodayHours<=1 )
	    		{
	                super.gameCanvas.paint_TalkingBox( imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk );// 이벤트 모드.
	    		}	
	    		else if( super.gameCanvas.repeatEventOn&&super.gameCanvas.repeatEventComplete[0]!=3&&super.gameCanvas.statusOfSelly[7]>=100&&super.gameCanvas.statusOfSelly[3]<=50&&super.gameCanvas.timeTodayHours>=12&&super.gameCanvas.timeTodayHours<=18 )
	    		{
	    		
	    		   
                   super.gameCanvas.paint_TalkingBox( imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk );// 이벤트 모드.
	    		   
	    		}
	    		else if( super.gameCanvas.repeatEventOn&&super.gameCanvas.repeatEventComplete[2]!=3&&super.gameCanvas.statusOfSelly[7]>=50&&super.gameCanvas.statusOfSelly[8]>=50)
	    		{
	                super.gameCanvas.paint_TalkingBox( imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk );// 이벤트 모드.
	    		}
	    		else//엔딩용
	    		{      
    				if( super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1&&super.gameCanvas.statusOfSelly[4]>=50+10*super.gameCanvas.endingEventIndex )
    				{    	
    					selectOfEvent=super.gameCanvas.endingEventIndex; 					
                       super.gameCanvas.paint_TalkingBox( imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk );// 이벤트 모드.
    				}
    				else
	                super.gameCanvas.paint_TalkingBox( imgFace, super.gameCanvas.strEvent[0], cursorOfTalk );// 이벤트 모드.
	                
	    			
    			}	    		
    		}	
    		
    	} 
        else
        {
        switch( stateOfDrive )
        {
            case DRIVE_ANIMATION :
            {
                // The moving images are drawn only on screens at least 200 pixels wide, and the talk
                // box is always drawn.
                if(DC.LCD_WIDTH>=200)
        		{            
	            // imgDrive[1] is anchored bottom-right, 52 pixels above the screen bottom.
	            // imgDrive[2] and [3] switch heights every five frames (frameOfDrive 0-4 versus
	            // 5-9): image 2 rises by 20 while image 3 drops by 18.
	            DC.DrawImage( g, imgDrive[1], DC.LCD_WIDTH         , DC.LCD_HEIGHT-52     , Graphics.RIGHT|Graphics.BOTTOM );
	            if( frameOfDrive<5 ) { DC.DrawImage( g, imgDrive[2], DC.LCD_WIDTH    -91, DC.LCD_HEIGHT-143, Graphics.RIGHT|Graphics.BOTTOM ); DC.DrawImage( g, imgDrive[3], DC.LCD_WIDTH - 5, DC.LCD_HEIGHT-157, Graphics.RIGHT|Graphics.BOTTOM ); }
	            else if( frameOfDrive<10){ DC.DrawImage( g, imgDrive[2], DC.LCD_WIDTH    -91, DC.LCD_HEIGHT-163, Graphics.RIGHT|Graphics.BOTTOM ); DC.DrawImage( g, imgDrive[3], DC.LCD_WIDTH - 5, DC.LCD_HEIGHT-139, Graphics.RIGHT|Graphics.BOTTOM ); }                
            	}	
                // Pages the chosen drive talk three lines at a time; keyPressed advances
                // cursorOfTalk.
                super.gameCanvas.paint_TalkingBox( imgFace, strDrive[typeOfTalk], cursorOfTalk );

                
            }
            break;
            
            case DRIVE_RESULT :
            {
                // Shows change, which holds the deltas process_ApplyResult has already added to
                // statusOfSelly.
                super.gameCanvas.paint_Result( imgResult, change );
            }
            break;
        }
        }    
        
    }


    //-----------------------------------------------------------------------------------------------
    //  Logic Function : paint_ & logic_
    //-----------------------------------------------------------------------------------------------
    //==============================================================================================
    public void paint_BG()
    {
        // Draws the talk background first, then the framed backdrop with imgDrive[0] and a title.
        // The title is DM.STR[26] in DRIVE_CURSOR and DM.STR[27] in every other state.
        super.gameCanvas.paint_TalkBG( imgTalkBG );

        
        if( stateOfDrive==DRIVE_CURSOR )
        super.gameCanvas.paint_BG( imgTalkBG[2], imgDrive[0], DM.STR[26] );
        else
        super.gameCanvas.paint_BG( imgTalkBG[2], imgDrive[0], DM.STR[27] );
    }


    /**
     * Applies the stat and money effects of a finished event, choosing the branch in the same
     * order as paint. Only the once-only event and the slot 2 stat changes are recorded in change.
     * The slot 0 effects and all money deductions alter gameCanvas without touching change. Unlike
     * process_ApplyResult, this method does not call process_Save.
     */
    public void process_ApplyResultForEvent()
    {
        if( super.gameCanvas.onceEventComplete[2]==1&&super.gameCanvas.timeTodayHours>=0&&super.gameCanvas.timeTodayHours<=1 )
	    {
	    	// Answer 0 takes 5 from stat 7 and answer 1 adds 5; any other answer changes nothing.
	    	switch( selectOfEvent )
	        {
	            case 0 :      
	            super.gameCanvas.statusOfSelly[7]-= 5;//만족도.
	            change[7]=-5;
	    		break;
	    		case 1 :
	    		super.gameCanvas.statusOfSelly[7]+= 5;//만족도.
	    		change[7]=5;
	    		break;
	        }
	    }
	    else if( super.gameCanvas.repeatEventOn&&super.gameCanvas.repeatEventComplete[0]!=3&&super.gameCanvas.statusOfSelly[7]>=100&&super.gameCanvas.statusOfSelly[3]<=50&&super.gameCanvas.timeTodayHours>=12&&super.gameCanvas.timeTodayHours<=18 )
	    {
	    	
               
                 // Cost and gain rise with the completion count: count 0 costs 500 money for +20
                 // to stat 8, count 1 costs 1000 for +40, and count 2 costs 2000 for +60.
                 switch(super.gameCanvas.repeatEventComplete[0])
    			{
	    			case 0:
	    			super.gameCanvas.dataMyMoney-=500;
	    			super.gameCanvas.statusOfSelly[8]+=20;
	                break;
	                case 1:	   
	                super.gameCanvas.dataMyMoney-=1000;	              
	                super.gameCanvas.statusOfSelly[8]+=40;
	                break;
	                case 2:	    
	                super.gameCanvas.dataMyMoney-=2000;             
	                super.gameCanvas.statusOfSelly[8]+=60;
	                break;
	                } 	    		
	    }
	    else if( super.gameCanvas.repeatEventOn&&super.gameCanvas.repeatEventComplete[2]!=3&&super.gameCanvas.statusOfSelly[7]>=50&&super.gameCanvas.statusOfSelly[8]>=50)
	    {
        // Counts 0 and 1 have identical effects: answer 0 lowers stat 3 by 5, and answers 1 and 2
        // raise stat 7 by 5.
        switch(super.gameCanvas.repeatEventComplete[2])
        {
            case 0:
       
    		switch( selectOfEvent )
	        {
	            case 0 :      
	            super.gameCanvas.statusOfSelly[3]-= 5;//안온함.
	            change[3]=-5;
	    		break;
	    		case 1 :
	    		super.gameCanvas.statusOfSelly[7]+= 5;//만족도.
	    		change[7]=5;
	    		break;
	    		case 2 :
	    		super.gameCanvas.statusOfSelly[7]+= 5;//만족도.
	    		change[7]=5;
	    		break;
	    		
	    	}
	    	
	    	break;
    		case 1:    		
	    	switch( selectOfEvent )
	        {
	            case 0 :      
	            super.gameCanvas.statusOfSelly[3]-= 5;//안온함.
	            change[3]=-5;
	    		break;
	    		case 1 :
	    		super.gameCanvas.statusOfSelly[7]+= 5;//만족도.
	    		change[7]=5;
	    		break;
	    		case 2 :
	    		super.gameCanvas.statusOfSelly[7]+= 5;//만족도.
	    		change[7]=5;
	    		break;
	    		
	    	}
    		
	    	break;
	    	// On count 2, answer 0 lowers stat 3 by 5 and costs 1000 money; answers 1 and 2 only
	    	// cost 500 and 100.
	    	case 2:
	    	switch( selectOfEvent )
	        {
	            case 0 :      
	            super.gameCanvas.statusOfSelly[3]-= 5;//안온함.
	            change[3]=-5;
	            super.gameCanvas.dataMyMoney-=1000;
	    		break;
	    		case 1 :
	    		super.gameCanvas.dataMyMoney-=500;
	    		break;
	    		case 2 :
	    		super.gameCanvas.dataMyMoney-=100;
	    		break;
	    		
	    	}
	    	
	    	break;
	    		
    	}
	    }
	}
    //==============================================================================================
    public void process_ApplyResult()
    {
        // 운전에 해당하는 효과를...
        switch( typeOfTalk )
        {
            // Base deltas by talk type. Type 0 gives the most to stats 7 and 4, and type 2 gives
            // 13 to stat 8 for a 1-point drop in stat 5. Unset indices stay 0 from
            // process_InitValue.
            case 0 :
            change[7]= 6;//만족도.
        	change[4]= 4;//교양.
        	change[8]= 3;//아파트 꾸미기.
            break;

            case 1 :
            change[5]=-2;//활력.
            change[7]= 3;//만족도.
        	change[4]= 2;//교양.
        	change[8]= 8;//아파트 꾸미기.
            break;

            case 2 :
            change[5]=-1;//활력.
            change[7]= 1;//만족도.
        	change[4]= 1;//교양.
        	change[8]= 13;//아파트 꾸미기.
            break;
        }
        // Pet modifiers apply only when a pet object sits in slot nowPet. Pet 9 scales stats 0-7
        // (the loop bound excludes stat 8) by 3/2 at level 1 or by 2 at level 2, using integer
        // math. For example, a 3 at level 1 becomes 4, and a -1 stays -1.
        if(super.gameCanvas.petOn[super.gameCanvas.nowPet]!=null)
        {
        	if(super.gameCanvas.nowPet==9){    		
	            for(int stat=0;stat<8;stat++)
	            {
	            	if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel()==1)
	            	change[stat]=change[stat]*3/2;
	            	else if(super.gameCanvas.nowPet==9&&super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel()==2)
	            	change[stat]=change[stat]*2;
	            }
        	}    	
        	else if(super.gameCanvas.nowPet==3)
        	{
        		// Pet 3 reduces only stat 8. Division runs before multiplication, so at level 1 a
        		// 13 becomes 8, an 8 becomes 4 and a 3 becomes 2. At level 2 the value is halved
        		// (13 becomes 6).
        		if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel()==1)
	            change[8]=change[8]/3*2;//아파트 꾸미기.
	            else if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel()==2)
	            change[8]=change[8]/2;//아파트 꾸미기.
        	}
        }
	          
	    
        
        // Adds all nine deltas to the live stats, once per drive; this is the only place in the
        // plain flow where stats change.
        for( int stat=0; stat<9; stat++ )//Stat. 상승.
            super.gameCanvas.statusOfSelly[ stat ]+= change[ stat ];


        if( DM.DEBUG==88 ) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 8");

        // Saves immediately after the stats change, before DRIVE_RESULT is shown.
        super.gameCanvas.process_Save();
    }

   
    //==============================================================================================
    public void keyPressed( int key )
    {
    	
        if( DM.DEBUG!=0 )
        {
            System.out.print(">>>>> GAME_DRIVE ");
            switch( stateOfDrive ){
                case 0 :System.out.println( "stateOfDrive : DRIVE_CURSOR" );   break;
                case 1 :System.out.println( "stateOfDrive : DRIVE_ANIMATION" );   break;
                case 2 :System.out.println( "stateOfDrive : DRIVE_RESULT" ); break;
                case 3 :System.out.println( "stateOfDrive : DRIVE_ASK" ); break;
                case 4 :System.out.println( "stateOfDrive : DRIVE_VIEW" ); break;
                case 5 :System.out.println( "stateOfDrive : DRIVE_ANSWER" ); break;
                case 6 :System.out.println( "stateOfDrive : DRIVE_RESULT_EVENT" ); break;
            }
        }
        
        
        // Event input is handled first. A confirm key (-5 or 53) during an event is fully handled
        // inside this block and returns. Other keys may pick an answer in DRIVE_VIEW and then fall
        // through to the plain-state handling below.
        if( super.gameCanvas.eventOn )
    	{	    	 
	    	 if( key == -5 || key == 53 )
	    	 {
	    	 	// Closing the result marks the running event done: the once-only slot is set to 2,
	    	 	// or the repeat count is incremented and repeatEventOn cleared. The event is then
	    	 	// ended and setState(2) called. The effects applied earlier never move a stat out
	    	 	// of the range its branch tests, so the same branch matches again here.
	    	 	if(stateOfDrive==DRIVE_RESULT_EVENT)
	    	 	{
	    	 		if( super.gameCanvas.onceEventComplete[2]==1&&super.gameCanvas.timeTodayHours>=0&&super.gameCanvas.timeTodayHours<=1 )
	    			 super.gameCanvas.onceEventComplete[2]=2;
	    			 else if( super.gameCanvas.repeatEventOn&&selectOfEvent==0&&super.gameCanvas.repeatEventComplete[0]!=3&&super.gameCanvas.statusOfSelly[7]>=100&&super.gameCanvas.statusOfSelly[3]<=50&&super.gameCanvas.timeTodayHours>=12&&super.gameCanvas.timeTodayHours<=18 )
	    			 {
	    	 		    super.gameCanvas.repeatEventOn=false;
                        super.gameCanvas.repeatEventComplete[0]+=1;    			 	
	    			 }
	    			 else if( super.gameCanvas.repeatEventOn&&super.gameCanvas.repeatEventComplete[2]!=3&&super.gameCanvas.statusOfSelly[7]>=50&&super.gameCanvas.statusOfSelly[8]>=50)
	    			 {
	    	 		    super.gameCanvas.repeatEventOn=false;
                        super.gameCanvas.repeatEventComplete[2]+=1;	    			 	
	    			 }
	    	 	    super.gameCanvas.eventOn=false;
	    	 	    super.gameCanvas.strEvent=null;
	    	 	    super.gameCanvas.setState(2);
                    
	    	 	}
	    	 	else
	    	 	{
	    	 	if( cursorOfTalk*3+2>=super.gameCanvas.xFontB.tool_DrawText2( g, 0, super.gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT - 46 , cursorOfTalk*3, 3 ) )
	             {
	             	if( super.gameCanvas.onceEventComplete[2]==1&&super.gameCanvas.timeTodayHours>=0&&super.gameCanvas.timeTodayHours<=1 )
	    		    {
	    		    	// Once-only event: ASK loads the question text and waits in VIEW for key
	    		    	// 49 or 50, and ANSWER applies the effect.
	    		    	if(stateOfDrive==DRIVE_ASK)
	    		    	{
	    		    		super.gameCanvas.strEvent=super.gameCanvas.tool_GetString("oquest_view3");
                            cursorOfTalk=0;
                            stateOfDrive=DRIVE_VIEW;
                        }
	    		    	else if(stateOfDrive==DRIVE_ANSWER)
	    		    	{
	    		    		process_ApplyResultForEvent(); 
	    		    		stateOfDrive= DRIVE_RESULT_EVENT;
	    		    	}
	    		    }	
	    		    else if( super.gameCanvas.repeatEventOn&&super.gameCanvas.repeatEventComplete[0]!=3&&super.gameCanvas.statusOfSelly[7]>=100&&super.gameCanvas.statusOfSelly[3]<=50&&super.gameCanvas.timeTodayHours>=12&&super.gameCanvas.timeTodayHours<=18 )
	    		    { 	    		   		
	    		    	// Repeat slot 0 offers no choice: ASK goes straight to the answer text for
	    		    	// its completion count. For example, count 1 loads "ranswer0_1".
	    		    	if(stateOfDrive==DRIVE_ASK)
	    		    	{    		    		
	    		    		super.gameCanvas.strEvent=super.gameCanvas.tool_GetString("ranswer0_"+super.gameCanvas.repeatEventComplete[0]);//0이 틋별이벤트 넘버
                            
                            cursorOfTalk=0;
                            stateOfDrive=DRIVE_ANSWER;
	    		    	}
	    		    	else if(stateOfDrive==DRIVE_ANSWER)
	    		    	{
	    		    		process_ApplyResultForEvent(); 
	    		    		stateOfDrive= DRIVE_RESULT_EVENT;
	    		    	}
	    		    	
	    		    	
	    		    }	
	    		    else if( super.gameCanvas.repeatEventOn&&super.gameCanvas.repeatEventComplete[2]!=3&&super.gameCanvas.statusOfSelly[7]>=50&&super.gameCanvas.statusOfSelly[8]>=50)
	    		    {
	    		    	// Repeat slot 2 loads its question and waits in VIEW for key 49, 50 or 51.
	    		    	if(stateOfDrive==DRIVE_ASK)
	    		    	{
	    		    		super.gameCanvas.strEvent=super.gameCanvas.tool_GetString("rquest_view2");
                            cursorOfTalk=0;
                            stateOfDrive=DRIVE_VIEW;
                        }
	    		    	else if(stateOfDrive==DRIVE_ANSWER)
	    		    	{
	    		    		process_ApplyResultForEvent(); 
	    		    		stateOfDrive= DRIVE_RESULT_EVENT;
	    		    	}
	    		    } 
	    		    else//엔딩 이벤트
	    		    {
	    		    	    		    	 		
	    		    	 // Ending event: with a positive endingEventIndex and the same stat 4
	    		    	 // threshold that paint uses, the ending is marked 2 and the event is
	    		    	 // closed here. Every other case is passed to process_CheckEventEnd.
	    		    	 if(super.gameCanvas.endingEventIndex >0&&super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]==1&&super.gameCanvas.statusOfSelly[4]>=50+10*super.gameCanvas.endingEventIndex )
	    		    	 {
	    		    	 	 super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum]=2;
	    		    	 	 super.gameCanvas.eventOn=false;
	    		    	     super.gameCanvas.strEvent=null;
	    		    	     super.gameCanvas.setState(2);
	    		    	 }	
	    		         
	    		    	 else
	    		         {
	    		         super.gameCanvas.process_CheckEventEnd();
	    		         }   	    		
	    		    }
                }
                else
                {
                    // More text remains, so the next three-line page is shown.
                    cursorOfTalk++;
                }	    	 	
	    	  }	
	    	  // During an event, confirm keys never reach the plain-state handling below.
	    	  return;
	    	 }
	    	 else if( super.gameCanvas.onceEventComplete[2]==1&&super.gameCanvas.timeTodayHours>=0&&super.gameCanvas.timeTodayHours<=1 )
	    	 {
	    	 	
	    	 	// In VIEW, key 49 picks answer 0 and key 50 picks answer 1. Both load the same
	    	 	// answer text and restart paging at page 0.
	    	 	if(stateOfDrive==DRIVE_VIEW)
	    	 	{
	    	 		if( key == 49 )//왼쪽
                    {
                    	selectOfEvent=0;
                        stateOfDrive=DRIVE_ANSWER;
                        cursorOfTalk=0;
                        super.gameCanvas.strEvent=super.gameCanvas.tool_GetString("oanswer3");
                    }
                    else if( key == 50 )//오른
                    {
                    	selectOfEvent=1;
                        stateOfDrive=DRIVE_ANSWER;
                        cursorOfTalk=0;
                        super.gameCanvas.strEvent=super.gameCanvas.tool_GetString("oanswer3");
                    }	
	    	 	}	
	    	 }	
	    	 else if( super.gameCanvas.repeatEventOn&&super.gameCanvas.repeatEventComplete[2]!=3&&super.gameCanvas.statusOfSelly[7]>=50&&super.gameCanvas.statusOfSelly[8]>=50)
	    	 {
	    	 	if(stateOfDrive==DRIVE_VIEW)
	    	 	{   	 		
	    	 		 // Three answers are available here (keys 49, 50 and 51), each loading the
	    	 		 // answer text for the current completion count; e.g. "ranswer2_0" on the
	    	 		 // first run.
	    	 		 switch( key )
                     {
                     	case 49 ://왼쪽
                        selectOfEvent=0;
                        stateOfDrive=DRIVE_ANSWER;
                        cursorOfTalk=0;
                        super.gameCanvas.strEvent=super.gameCanvas.tool_GetString("ranswer2_"+super.gameCanvas.repeatEventComplete[2]);
                        break;
                    case 50 ://오른쪽
                        selectOfEvent=1;
                        stateOfDrive=DRIVE_ANSWER;
                        cursorOfTalk=0;
                        super.gameCanvas.strEvent=super.gameCanvas.tool_GetString("ranswer2_"+super.gameCanvas.repeatEventComplete[2]);
                        break;
                    case 51 ://뒤로
                        selectOfEvent=2;
                        stateOfDrive=DRIVE_ANSWER;
                        cursorOfTalk=0;
                        super.gameCanvas.strEvent=super.gameCanvas.tool_GetString("ranswer2_"+super.gameCanvas.repeatEventComplete[2]);
                        break; 
                    }
                    
                   

	    		 }	    		 
	    	 }
	    	 
    	
    	}
        // Confirming the plain result sets placeOn[10], advances time with process_TimeFollow(8)
        // and calls setState(2); every other key is ignored. Once placeOn[10] is true, choosing to
        // drive again raises placeOnPopUp instead of starting the animation.
        if( stateOfDrive==DRIVE_RESULT)
        {
            switch( key )
            {
                case -5 :

                super.gameCanvas.placeOn[10] = true;

                super.gameCanvas.process_TimeFollow( 8 );

                gameCanvas.setState( 2 );
                break;
            }
            return;
        }

        if( stateOfDrive== DRIVE_CURSOR )
        {
            switch( key )
            {
                // Codes -1, -2, 50 and 56 all toggle the row. With only two rows, (cursor+1)%2
                // serves for both up and down.
                case -1 ://상하 커서.
                case -2 :
                case 50 :
                case 56 :
                cursorOfDrive = (cursorOfDrive+1)%2;
                break;

                case -5 :
                case 53 :
                
            
                // Starting the drive sets isResult. If placeOn[10] is already set, only the popup
                // flag is raised and the state stays DRIVE_CURSOR.
                if( cursorOfDrive==0 )//출발합니다.
                {
                	super.gameCanvas.isResult= true;//운전결과표시
                    if( super.gameCanvas.placeOn[10] )
                    {
                    
                    	super.gameCanvas.placeOnPopUp = true;
                    }
                    else
                    stateOfDrive = DRIVE_ANIMATION;
                }
                else
                {//집으로 돌아갑니다.
                    // Going home raises the popup instead when placeOn[11] is set and
                    // timeTodayDay2 is 0; otherwise setState(14) is called.
                    if( super.gameCanvas.placeOn[11] && super.gameCanvas.timeTodayDay2 == 0 )
                    {
                        super.gameCanvas.placeOnPopUp = true;
                    }
                    else
                    super.gameCanvas.setState(14);
                        
                }
                break;

                case -7 ://캔슬
                {
                	// Cancel is ignored during an event. Otherwise, time advances with
                	// process_TimeFollow(0) and setState(2) is called.
                	if( super.gameCanvas.eventOn )
                    break;
                    
                    super.gameCanvas.process_TimeFollow( 0 );
                    gameCanvas.setState( 2 );
                    System.out.println("ddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddddd");
                }
                break;
            }
            return;
        }


        // Only -5 pages the drive talk here; 53 does not. The end-of-text test matches the event
        // one above, and process_ApplyResult runs exactly once before DRIVE_RESULT.
        switch( key )
        {
            case -5 : //다음, 진행..

            if( cursorOfTalk*3+2>=super.gameCanvas.xFontB.tool_DrawText2( g, 0, strDrive[typeOfTalk], 10, DC.LCD_HEIGHT - 46 , cursorOfTalk*3, 3 ) )
            {
                    process_ApplyResult();
                    stateOfDrive=DRIVE_RESULT;
            }
            else
            {
                cursorOfTalk++;
            }
            break;
        }
        
    }
    //==============================================================================================
    public void keyReleased( int key ){  }


    //----------------------------------------------------------------------------------------
    //  GameEventFunction : Init, Release
    //----------------------------------------------------------------------------------------
    //==============================================================================================
    public void process_InitImage()
    {
        // Must run before paint, which indexes imgTalkBG[2] and [3], imgDrive, imgFace and
        // imgResult.
        imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat( "talkbg" , 4 );

                                 imgFace = super.gameCanvas.tool_ImageLoad_Dat( "face"     ,13 );
        // A nowDress value from 1 to 10 picks sellyface image nowDress-1 for face slot 0; e.g.
        // dress 3 uses sellyface[2].
        if(super.gameCanvas.nowDress>0)
        {
            Image[] img = super.gameCanvas.tool_ImageLoad_Dat( "sellyface"     ,10 );
            imgFace[0]=img[super.gameCanvas.nowDress-1];
            img=null;
        }
        
        
        imgResult = super.gameCanvas.tool_ImageLoad_Dat( "result" , 6 );
        // Only the first itemicon is used, and it overwrites result slot 0.
        Image[] img = super.gameCanvas.tool_ImageLoad_Dat( "itemicon" , 3 );
        imgResult[0]= img[ 0 ];

        // Screens narrower than 200 pixels load just the single town image, so imgDrive has only
        // index 0. This is why paint draws imgDrive[1] to [3] only on wider screens. Wider screens
        // load four drive images and put the town image in slot 0 as the backdrop.
        if(DC.LCD_WIDTH<200)
        imgDrive = super.gameCanvas.tool_ImageLoad( "town" , 1 );
        else//중대형화면
        {   
        imgDrive = super.gameCanvas.tool_ImageLoad_Dat( "drive" , 4 );
        img = super.gameCanvas.tool_ImageLoad( "town" , 1 );
        imgDrive[0]= img[ 0 ];//전경용
        }
        img=null;
        // Requests collection of the temporary image arrays dropped just above.
        System.gc();
    }

    //==============================================================================================
    public void process_InitValue()
    {
        // A fresh nine-entry delta array, all zero, so deltas left unset by process_ApplyResult
        // stay 0.
        change = new int[9];

        // Maps a 0-99 roll to a talk type: below 30 gives 0, 30-69 gives 1, and 70 or above gives
        // 2. For example, a roll of 45 gives type 1.
        typeOfTalk = GameCanvas.rand( 0, 99 );
        if( typeOfTalk<30 )
            typeOfTalk = 0;
        else
        if( typeOfTalk<70 )
            typeOfTalk = 1;
        else
            typeOfTalk = 2;

        strDrive = super.gameCanvas.tool_GetString("str_drive");
        cursorOfTalk = 0;
        stateOfDrive = DRIVE_CURSOR;
        // With an event check pending, the first matching condition sends the screen to DRIVE_ASK
        // instead of the menu. The conditions are: the once-only event between hours 0 and 1 while
        // its flag is 0; repeat slot 0 between hours 12 and 18 with stat 7 at least 100 and stat 3
        // at most 50; or repeat slot 2 with stats 7 and 8 both at least 50.
        if(super.gameCanvas.eventCheckOn||super.gameCanvas.eventMainOK)
        {
        	if( super.gameCanvas.onceEventComplete[2]==0&&super.gameCanvas.timeTodayHours>=0&&super.gameCanvas.timeTodayHours<=1 )
        	stateOfDrive = DRIVE_ASK;
        	else if( super.gameCanvas.repeatEventComplete[0]!=3&&super.gameCanvas.statusOfSelly[7]>=100&&super.gameCanvas.statusOfSelly[3]<=50&&super.gameCanvas.timeTodayHours>=12&&super.gameCanvas.timeTodayHours<=18 )
        	stateOfDrive = DRIVE_ASK;
        	else if( super.gameCanvas.repeatEventComplete[2]!=3&&super.gameCanvas.statusOfSelly[7]>=50&&super.gameCanvas.statusOfSelly[8]>=50)
        	stateOfDrive = DRIVE_ASK;
        	
        }	
        
    }

    //==============================================================================================
    public void process_ReleaseImage()
    {
        // Drops the image references when leaving the screen; process_InitImage reloads them all.
        imgResult = null;
        imgFace = null;
        imgDrive = null;
        imgTalkBG = null;
    }

    //==============================================================================================
    public void process_ReleaseValue()
    {
        // Drops the talk texts and the delta array; process_InitValue recreates both.
        strDrive = null;
        change = null;
    }


    //==============================================================================================
    protected void paint( Graphics g )
    {
    }

    //----------------------------------------------------------------------------------------------
    //  Mobile Device 대응
    //----------------------------------------------------------------------------------------------
    public void pointerReleased( int x, int y ){ }
    public void pointerPressed( int x, int y ){ }
}
