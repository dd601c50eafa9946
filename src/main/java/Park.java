/*
 * Runs a two-choice outing screen as a small state machine. In the cursor state the player picks
 * one of two options. The animation state then pages through a randomly chosen text, and the
 * result state shows the stat changes before any key leaves via setState(2). keyPressed moves
 * stateOfPark and cursorOfTalk forward and paint draws whatever the current state needs, so both
 * rely on these fields staying in step. While the canvas flag eventOn is set, both methods handle
 * only the event dialogue, and a pending petFind popup takes the next key press.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Park extends GameMode{
	/**
	 * Set in process_InitValue when the current pet's getState() is 1; while true, paint overlays
	 * a popup and the next key press only clears it.
	 */
	boolean petFind;
	/**
	 * cursorOfPark is the chosen option (0 or 1), stateOfPark one of the PARK_ constants,
	 * frameOfPark a counter kept in 0..19, typeOfTalk the outcome index 0..5 into strPark,
	 * cursorOfTalk the page being shown, and change the deltas for statusOfSelly indices 0..8.
	 */
	int cursorOfPark, stateOfPark,
		frameOfPark, typeOfTalk,
		cursorOfTalk,selectOfEvent, change[];

	Image imgPark[], imgFace[], imgTalkBG[], imgResult[];
	String strPark[];

	final int INTERVAL = 5;


	public static final int 
		PARK_CURSOR = 0,
		PARK_ANIMATION = 1,
		PARK_RESULT = 2;



	/**
	 * Stops the game clock and picks the looping sound: "park" when process_CheckEventSound
	 * returns 0, otherwise "event" plus that number, so a return of 2 plays "event2".
	 */
	Park( GameCanvas gc ){
		gameCanvas = gc;
		gameCanvas.isTimeStop = true;
		if( gameCanvas.process_CheckEventSound() == 0 ){
			gameCanvas.soundManager.tool_PlaySound( "park", true );
		}else{
			gameCanvas.soundManager.tool_PlaySound( "event"+gameCanvas.process_CheckEventSound(), true );
		}
	}

	public void process_PauseApp(){}	
	public void process_ResumeApp(){}

	public void paint(){
		if(DM.DEBUG==5)System.out.println(" Park paint()");

		
		if(gameCanvas.eventOn){
			SetSoftKey("","");
		}else{
			switch( stateOfPark ){
				case PARK_CURSOR:
					SetSoftKey(DM.STR[1],"");
				break;
				case PARK_ANIMATION:SetSoftKey("","");break;
				case PARK_RESULT:SetSoftKey("","");break;
			}
		}
		// Pre-increment then modulo keeps the counter in 0..19; from 19 it becomes 20%20 = 0.
		frameOfPark = ++frameOfPark%20;
		

		paint_BG();

		// During an event the dialogue replaces all other drawing, and the early return also skips
		// the petFind popup. The ending text endingEventIndex is used only when the ending event
		// is pending (value 1) and either statusOfSelly[6] reaches 50+10*index (60 for index 1) or
		// money is 0; otherwise text 0 is drawn. keyPressed pages through strEvent[selectOfEvent],
		// so the value set here matters.
		if( gameCanvas.eventOn ){
			if( gameCanvas.endingEventComplete[gameCanvas.endingEventNum]==1 && gameCanvas.statusOfSelly[6]>=50+10*gameCanvas.endingEventIndex ){					
				selectOfEvent = gameCanvas.endingEventIndex;
				gameCanvas.paint_TalkingBox( imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk );
			}else if( gameCanvas.endingEventComplete[gameCanvas.endingEventNum]==1 && gameCanvas.dataMyMoney==0 ){					
				selectOfEvent = gameCanvas.endingEventIndex;
				gameCanvas.paint_TalkingBox( imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk );
			}else {					
				gameCanvas.paint_TalkingBox( imgFace, gameCanvas.strEvent[0], cursorOfTalk );					
			}
			return;
		}
		else if(stateOfPark == PARK_CURSOR) {

			// Two stacked option boxes 21 pixels apart, each a blue border with a white fill; on
			// even mainFrame ticks the box at row cursorOfPark is filled red, which makes the
			// selection blink.
			DC.SetColor( g, 0x8ad3e2);
            DC.FillRect( g, DC.LCD_HCENTER-47-5, DC.LCD_VCENTER+47, 104, 19);
            DC.FillRect( g, DC.LCD_HCENTER-47-5, DC.LCD_VCENTER+47+21, 104, 19);
            DC.SetColor( g, 0xffffff);
            DC.FillRect( g, DC.LCD_HCENTER-46-5, DC.LCD_VCENTER+48, 102, 17);
            DC.FillRect( g, DC.LCD_HCENTER-46-5, DC.LCD_VCENTER+48+21, 102, 17);
            if( gameCanvas.mainFrame%2 == 0){
                DC.SetColor( g, 0xff3333);
                DC.FillRect( g, DC.LCD_HCENTER-46-5, DC.LCD_VCENTER+48+21*cursorOfPark, 102, 17);
            }
            for(int i = 0; i<15; i++){
                DC.DrawImage(g,imgTalkBG[3],DC.LCD_HCENTER-45-5,DC.LCD_VCENTER+49+i,20);
                DC.DrawImage(g,imgTalkBG[3],DC.LCD_HCENTER-45-5,DC.LCD_VCENTER+49+21+i,20);

            }
            DC.SetColor(g, 0, 0, 0);
            DC.DrawString(g, DM.STR[188], DC.LCD_HCENTER, DC.LCD_VCENTER+51, 17);
			DC.DrawString(g, DM.STR[189], DC.LCD_HCENTER, DC.LCD_VCENTER+51+21, 17);

			
		}else if(stateOfPark == PARK_ANIMATION){
			
			// Artwork only on screens wider than 176 pixels; frames 5-9, 10-14 and 15-19 each add
			// a different overlay, and frames 0-4 show only the base image.
			if(DC.LCD_WIDTH>176){
				DC.DrawImage( g, imgPark[1], DC.LCD_WIDTH, DC.LCD_HEIGHT-52, 40);

				if(frameOfPark>=5)
				{
					if(frameOfPark<10){
						DC.DrawImage( g, imgPark[2], DC.LCD_WIDTH-73, DC.LCD_HEIGHT-173, 40);
					}
					else if(frameOfPark<15){
						DC.DrawImage( g, imgPark[3], DC.LCD_WIDTH-8, DC.LCD_HEIGHT-149, 40);
					}else if(frameOfPark<20){
						DC.DrawImage( g, imgPark[4], DC.LCD_WIDTH-34, DC.LCD_HEIGHT-95, 40);
					}
				}
			}
			gameCanvas.paint_TalkingBox( imgFace, strPark[typeOfTalk], cursorOfTalk );

		}else if(stateOfPark == PARK_RESULT){
			gameCanvas.paint_Result( imgResult, change );
		}
		
		if( petFind ){
			gameCanvas.paint_PopBase( DC.LCD_HCENTER-64, DC.LCD_VCENTER-50, 128, 100 );
			gameCanvas.xFontB.tool_SetSpace( DC.LCD_HCENTER-55,DC.LCD_HCENTER-55 );
			gameCanvas.xFontB.tool_DrawText2( g, 0, 
					DM.STR[190],
					DC.LCD_HCENTER-55,
					DC.LCD_VCENTER-40,
					0,0);	
		}
	
	}
	
	/**
	 * Fills change for outcome typeOfTalk, scales it for certain pets, adds it into
	 * statusOfSelly[0..8] and saves. Entries no case sets keep their earlier value, which is zero
	 * only for the fresh array made by process_InitValue.
	 */
	public void process_ApplyResult(){
	
		switch( typeOfTalk ){
			case 0://싸우기
				change[3] = 3;
				change[6] = 1;
				change[8] = 1;
			break;
			case 1://실패
				change[5]=-2;
				change[3]=2;
				change[6]=1;
				change[8]=3;
			break;
			case 2://부끄러움
				change[5]=-2;
				change[3]=1;
				change[8]=5;
			break;
			case 3://성공
				change[3] = 3;
				change[6] = 2;
				change[4] = 3;
				change[8] = 1;
			break;
			case 4://재미
				change[1]=-2;
				change[3]=2;
				change[6]=1;
				change[4]=1;
				change[8]=3;
			break;
			case 5://그냥 산책 
				change[1]=-1;
				change[3]=1;
				change[8]=5;
			break;
		}
		// Pet 9 scales indices 0..7 (not 8) with integer math: level 1 gives 3*3/2 = 4 and -2*3/2
		// = -3, level 2 doubles. Pet 3 only shrinks change[8] and divides first: level 1 turns 5
		// into 5/3*2 = 2 and 1 into 0, level 2 turns 5 into 2.
		if(gameCanvas.petOn[gameCanvas.nowPet]!=null){
			if(gameCanvas.nowPet==9){
				for (int i=0; i<8; i++){
					if (gameCanvas.petOn[gameCanvas.nowPet].getLevel()==1){
						change[i]=change[i]*3/2;
					}else if(gameCanvas.nowPet == 9 && gameCanvas.petOn[gameCanvas.nowPet].getLevel()==2){
						change[i] = change[i]*2;
					}
				}
			}else if(gameCanvas.nowPet == 3){
				if (gameCanvas.petOn[gameCanvas.nowPet].getLevel()==1){
					change[8] = change[8]/3*2;
				}else if (gameCanvas.petOn[gameCanvas.nowPet].getLevel()==2){
					change[8] = change[8]/2;
				}
			}
		}

		for( int i = 0; i < 9; i++ ){
			gameCanvas.statusOfSelly[i]+=change[i];
		}
		if(DM.DEBUG==88 )System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 43");  
		gameCanvas.process_Save();
	}

	public void paint_BG(){
		 gameCanvas.paint_TalkBG( imgTalkBG );
		 gameCanvas.paint_BG( imgTalkBG[2], imgPark[0], DM.STR[191]);
	}

	/**
	 * Order of precedence: the pet popup, then event dialogue, then the result screen, and only
	 * then the per-key handling of the cursor and animation states.
	 */
	public void keyPressed( int keyCode ){
		if(DM.DEBUG!=0){
			System.out.print(">>>>> GAME_PARK ");
			switch( stateOfPark ){
				case 0: System.out.println( "stateOfPark : PARK_CURSOR" );break;
				case 1: System.out.println( "stateOfPark : PARK_ANIMATION" );break;
				case 2: System.out.println( "stateOfPark : PARK_RESULT" );break;
			}
		}

		// Dismissing the popup clears goOut and resets raw friendship to half of petInit's
		// friendship entry at index nowPet; for nowPet 1 that is 350/2 = 175.
		if(petFind){
			petFind = false;
			gameCanvas.petOn[gameCanvas.nowPet].goOut = false;
			gameCanvas.petOn[gameCanvas.nowPet].setFriendShip(Pet.petInit[gameCanvas.nowPet*3+1]/2);
			return;
		}
		

		// Paging rule: when cursorOfTalk*3+2 is at least what tool_DrawText2 returns for the text
		// from offset cursorOfTalk*3, the press finishes the dialogue; otherwise cursorOfTalk
		// advances to the next page.
		if( gameCanvas.eventOn && (keyCode == -5||keyCode==53) ){
			if( (cursorOfTalk*3+2)>=gameCanvas.xFontB.tool_DrawText2( g, 0, 
				gameCanvas.strEvent[selectOfEvent], 
				10, 
				DC.LCD_HEIGHT-46, 
				cursorOfTalk*3, 
				3 ) ){
				
				//엔딩 이벤트 조건이 맞는지 검사!!
				if( gameCanvas.endingEventIndex == 1 &&
					gameCanvas.endingEventComplete[gameCanvas.endingEventNum]==1 &&
					gameCanvas.statusOfSelly[6]>=50+10*gameCanvas.endingEventIndex ){
					
					// The ending event is marked done (2) and the mode exits at once, skipping
					// process_CheckEventEnd.
					gameCanvas.endingEventComplete[gameCanvas.endingEventNum] = 2;
					gameCanvas.eventOn = false;
					gameCanvas.strEvent = null;
					gameCanvas.setState( 2 );	
					return;					
				}
				if( (gameCanvas.endingEventIndex == 1 || gameCanvas.endingEventIndex == 4)&&
					gameCanvas.endingEventComplete[gameCanvas.endingEventNum]==1 &&
					gameCanvas.dataMyMoney==0 ){
					
					gameCanvas.endingEventComplete[gameCanvas.endingEventNum] = 2;
					gameCanvas.eventOn = false;
					gameCanvas.strEvent = null;
					gameCanvas.setState( 2 );	
					return;					
				}

			
				gameCanvas.process_CheckEventEnd();					
			}else{
				cursorOfTalk++;
			}
			return;
		}

		// Any key on the result screen marks the chosen option as used (placeOn[2] for option 0,
		// placeOn[3] for option 1). A used option later sets placeOnPopUp instead of starting, and
		// this exit advances time by 4.
		if(stateOfPark==PARK_RESULT){
			if(cursorOfPark == 0){
				gameCanvas.placeOn[2] = true;
			}else{
				gameCanvas.placeOn[3] = true;
			}
			gameCanvas.process_TimeFollow( 4 );
			gameCanvas.setState( 2 );
			return;
		}
		switch(keyCode){
			case -5:
			case 53:
				if(stateOfPark == PARK_CURSOR){
					
					gameCanvas.isResult = true;
					
					if(cursorOfPark == 0){
						
						if(gameCanvas.placeOn[2]){
							gameCanvas.placeOnPopUp = true;
							break;
						}
						
						// A roll below 30 gives outcome 0, 30..69 gives 1, anything higher gives
						// 2; a roll of 45 gives 1. strPark is loaded here because the animation
						// state reads it.
						typeOfTalk = GameCanvas.rand( 0, 99 );
						if( typeOfTalk < 30 ) typeOfTalk = 0;
						else if( typeOfTalk < 70 ) typeOfTalk = 1;
						else typeOfTalk = 2;
						
						stateOfPark = PARK_ANIMATION;
						strPark=gameCanvas.tool_GetString("str_park");
						frameOfPark = 0;
					}else{
						
						if(gameCanvas.placeOn[3]){
							gameCanvas.placeOnPopUp = true;
							break;
						}
						
						// Same split for the second option, mapped to outcomes 3, 4 and 5.
						typeOfTalk = GameCanvas.rand(0,99);
						if(typeOfTalk < 30) typeOfTalk = 3;
						else if(typeOfTalk < 70) typeOfTalk = 4;
						else typeOfTalk = 5;
						
						stateOfPark = PARK_ANIMATION;
						strPark = gameCanvas.tool_GetString("str_park");
						frameOfPark = 0;
					}					
				
				}else if(stateOfPark == PARK_ANIMATION){		
					// Results are applied only on the press that passes the last page; that press
					// also switches to PARK_RESULT, and paging reuses the rule of the event
					// branch.
					if( (cursorOfTalk*3+2)>=gameCanvas.xFontB.tool_DrawText2( g, 0, 
							strPark[typeOfTalk], 
							10, 
							DC.LCD_HEIGHT-46, 
							cursorOfTalk*3, 
							3 ) ){
						
						process_ApplyResult();
						stateOfPark = PARK_RESULT;
						
					}else{
						cursorOfTalk++;
					}
				}
			break;
			
			case -2:
			case -1:
			case 50:
			case 56:
				// These four key codes all toggle the cursor between 0 and 1.
				if(stateOfPark == PARK_CURSOR)cursorOfPark = ++cursorOfPark%2;
			break;
			case -7:
				// Leaving is allowed only from the cursor state with no event running, and it
				// advances time by 0.
				if(stateOfPark !=PARK_CURSOR || gameCanvas.eventOn)break;
				
				gameCanvas.process_TimeFollow( 0 );
				gameCanvas.setState( 2 );
			break;
		}
	}
	public void keyReleased( int keyCode ){}
	protected void paint( Graphics g ){}
	public void pointerReleased( int x, int y ){}
	public void pointerPressed( int x, int y ){}

		
	/**
	 * Face slot 0 is swapped for image nowDress-1 of the dress set when nowDress is positive, and
	 * result slot 0 is swapped for the first item icon.
	 */
	public void process_InitImage(){
		imgTalkBG = gameCanvas.tool_ImageLoad_Dat( "talkbg", 4 );
		imgFace = gameCanvas.tool_ImageLoad_Dat( "face", 13 );
		if( gameCanvas.nowDress>0 ){
			Image[] 		img = gameCanvas.tool_ImageLoad_Dat( "sellyface", 10 );
			imgFace[0] = img[gameCanvas.nowDress-1];
			img = null;
		}
	
		imgResult = gameCanvas.tool_ImageLoad_Dat( "result", 6 );
		Image[] 		img = gameCanvas.tool_ImageLoad_Dat( "itemicon", 3 );
		imgResult[0] = img[0];
		img = null;
	
		imgPark = gameCanvas.tool_ImageLoad_Dat( "park", 5 );
	}

	 /**
	  * Must run before any key press: creates the zeroed change array that process_ApplyResult
	  * writes into.
	  */
	 public void process_InitValue(){
		change = new int[9];
		cursorOfPark = 0;
		stateOfPark = 0;
		if(gameCanvas.petOn[gameCanvas.nowPet]!=null && gameCanvas.petOn[gameCanvas.nowPet].getState()==1)petFind = true;
	}

	 public void process_ReleaseImage(){
		 imgResult = null;
			imgFace = null;
			imgPark = null;
			imgTalkBG = null;
	}

	 public void process_ReleaseValue(){
		 strPark = null;
			change = null;
	}
}
