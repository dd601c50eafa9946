/*
 * Runs the terrace talk scene as a GameMode. The constructor freezes game time, sets the event
 * room to 17 and picks looping music: eventroom on screens wider than 176 pixels or park when
 * process_CheckEventSound returns 0, else the matching event track. In a normal visit the select
 * key pages a random topic's text, process_ApplyResult adds stat changes and saves, and a further
 * press advances time and leaves for state 16. When gameCanvas.eventOn is set, the screen pages
 * gameCanvas.strEvent instead, and event 80 adds a question with three numbered answers.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Terrace extends GameMode {

	// [Image] + Resource
	Image[] imgTerrace;			// 테라스	
	Image[] imgFace;			// 대화시에 나오는 얼굴/이름
	Image[] imgTalkBG;			// 대화창
	Image[] imgResult;

	String[] strTerrace;		// 텍스트
	
	// [조작관련]
	int stateOfTerrace;
	int cursorOfTalk;			// 대화 진행 위치
	int typeOfTalk;				// 유효한 주제를 렌덤하게 0...n 으로 나타냄
	int selectOfEvent;
	
	// [내부관련]
	int[] change;

	/**
	 * Screen states for stateOfTerrace; only DIALOGUE and RESULT are used outside events, the rest
	 * belong to the event flow.
	 */
	public static final int TERRACE_DIALOGUE = 0;
	public static final int TERRACE_RESULT = 1;
	
	public static final int TERRACE_ASK = 2;
	public static final int TERRACE_VIEW = 3;
	public static final int TERRACE_ANSWER = 4;
	public static final int TERRACE_RESULT_EVENT = 5;
	
	Terrace(GameCanvas gameCanvas) {
		super.gameCanvas = gameCanvas;
		gameCanvas.isTimeStop = true;
		gameCanvas.isResult = true;
		gameCanvas.eventRoom = 17; 	// 이벤트 처리 루틴을 위한 변수 조정
		if (gameCanvas.process_CheckEventSound() == 0){
			if (DC.LCD_WIDTH > 176)
				gameCanvas.soundManager.tool_PlaySound("eventroom", true);
			else
				gameCanvas.soundManager.tool_PlaySound("park", true);
		}
		else
			gameCanvas.soundManager.tool_PlaySound("event"+gameCanvas.process_CheckEventSound(), true);
		
	}

	public void process_PauseApp() {
		
	}

	public void process_ResumeApp() {
		
	}
	
	public void paint() {
		if (DM.DEBUG == 5) System.out.println(" Terrace paint()");
		
		if (super.gameCanvas.eventOn) {
			SetSoftKey("","");
		}
		else {
			switch (stateOfTerrace) {
				case TERRACE_DIALOGUE:
					SetSoftKey("", "");
					break;
				case TERRACE_RESULT:
					SetSoftKey("", "");
					break;
				case TERRACE_ASK:
					SetSoftKey("", "");
					break;
				case TERRACE_VIEW:
					SetSoftKey("", "");
					break;
				case TERRACE_ANSWER:
					SetSoftKey("", "");
					break;
				case TERRACE_RESULT_EVENT:
					SetSoftKey("", "");
					break;
			}
		}
		
		paint_BG();
		
		if (super.gameCanvas.eventOn) {
			if (stateOfTerrace == TERRACE_RESULT_EVENT)
				super.gameCanvas.paint_Result(imgResult, change);
			else {
								
				// 특별이벤트 별도 처리: 80번
				if ((super.gameCanvas.nowEventNum == 80) && (stateOfTerrace == TERRACE_ANSWER))
					super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);		
				else {
					// For an ending event marked 1 while stat 3 is at least 50 + 10 *
					// endingEventIndex (80 when the index is 3), the text at endingEventIndex is
					// shown, and selectOfEvent is set here so keyPressed pages that same text.
					if ((super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1) && (super.gameCanvas.statusOfSelly[3] >= (50 + 10 * super.gameCanvas.endingEventIndex))) {
						selectOfEvent = super.gameCanvas.endingEventIndex;
						super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);		
					}
					else
						super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[0], cursorOfTalk);					
				}
				
				
			}
		}
		else 
		{
			if (stateOfTerrace == TERRACE_DIALOGUE) {
				super.gameCanvas.paint_TalkingBox(imgFace, strTerrace[typeOfTalk], cursorOfTalk);
			}
			else if (stateOfTerrace == TERRACE_RESULT)
				super.gameCanvas.paint_Result(imgResult, change);
		}
	}
	
	public void paint_BG() {
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		super.gameCanvas.paint_BG(imgTalkBG[2], imgTerrace[0], DM.STR[375]);
	}
	
	/**
	 * Only event 80 applies a result here: choice 0 adds 5 to stat 6 and choice 1 subtracts 5; any
	 * other choice changes nothing.
	 */
	public void process_ApplyResultForEvent() {
		// 마지막 스토리 이후 선택하여 결과 반영하는 곳
		if (super.gameCanvas.nowEventNum == 80) {
			switch (selectOfEvent) {
				case 0:
					super.gameCanvas.statusOfSelly[6] += 5;
					change[6] = 5;
					break;
				case 1:
					super.gameCanvas.statusOfSelly[6] -= 5;
					change[6] = -5;
					break;
			}
		}
	}
	
	/**
	 * 묻기/대답결과에 따른 변화
	 */
	public void process_ApplyResult() {
	
		// Base deltas per topic; change was zeroed by process_InitValue, so unnamed stats stay 0.
		// Topic 1 gives -1 to stat 2, +1 to stats 3 and 6 and +3 to stat 8.
		switch(typeOfTalk) {
			case 0:
				change[3] = 2;
				change[6] = 2;
				change[8] = 1;
				break;
			case 1:
				change[2] = -1;				
				change[3] = 1;
				change[6] = 1;
				change[8] = 3;
				break;
			case 2:
				change[2] = -2;				
				change[3] = 1;
				change[8] = 5;
				break;
		}


		if ( super.gameCanvas.petOn [super.gameCanvas.nowPet] != null )
		{
			// Pet 9 scales stats 0 to 7 but never stat 8: level 1 multiplies by 3/2 with integer
			// division truncating toward zero (2 becomes 3, 1 stays 1, -1 stays -1), level 2
			// doubles.
			if ( super.gameCanvas.nowPet == 9 )
			{
				for (int stat = 0; stat < 8; stat++) 
				{
					if ( super.gameCanvas.petOn [ super.gameCanvas.nowPet ].getLevel() == 1 )
					{
						change[stat] = ( change[stat] * 3 ) / 2 ;
					}
					else if (  super.gameCanvas.nowPet == 9  && super.gameCanvas.petOn [ super.gameCanvas.nowPet ].getLevel() == 2 )						
					{
						change[stat] = ( change[stat] * 2 ) ;
					}
				}
			}
			else if ( super.gameCanvas.nowPet == 3 )
			{
				// Pet 3 trims only stat 8: level 1 gives (c / 3) * 2, so 5 becomes 2 and 1 becomes
				// 0; level 2 halves, so 5 becomes 2.
				if ( super.gameCanvas.petOn [ super.gameCanvas.nowPet ].getLevel() == 1 )
				{
					change[8] = ( change[8] / 3 ) * 2 ;
				}
				else if ( super.gameCanvas.petOn [ super.gameCanvas.nowPet ].getLevel() == 2 )						
				{
					change[8] = ( change[8] / 2 );
				}
			}
		}

		// The scaled deltas are added to all nine stats before placeOn[12] is flagged and the game
		// saved; change keeps its values for the result screen drawn by paint.
		for (int stat = 0; stat < 9; stat++) {
			super.gameCanvas.statusOfSelly[stat] += change[stat];
		}
		
		super.gameCanvas.placeOn[12] = true;
		
		if ( DM.DEBUG == 88 )
			System.out.println ( ">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 60");
		super.gameCanvas.process_Save();
	}
	
	public void keyPressed(int keyCode) {
	
		if (DM.DEBUG != 0) {
			System.out.print(">>>>> GAME_TERRACE ");
			switch (stateOfTerrace) {
				case TERRACE_DIALOGUE:
					System.out.println("stateOfTerrace : TERRACE_DIALOGUE");
					break;
				case TERRACE_RESULT:
					System.out.println("stateOfTerrace : TERRACE_RESULT");
					break;
				case TERRACE_ASK:
					System.out.println("stateOfTerrace : TERRACE_ASK");
					break;
				case TERRACE_VIEW:
					System.out.println("stateOfTerrace : TERRACE_VIEW");
					break;
				case TERRACE_ANSWER:
					System.out.println("stateOfTerrace : TERRACE_ANSWER");
					break;
				case TERRACE_RESULT_EVENT:
					System.out.println("stateOfTerrace : TERRACE_RESULT_EVENT");
					break;
			}
		}
		
		// In an event, key -5 or 53 (Canvas.KEY_NUM5) either closes the event result or pages
		// strEvent[selectOfEvent]; other keys reach only the event 80 choice check and then code
		// that tests for -5, so they have no further effect.
		if (super.gameCanvas.eventOn) {
			
			if(keyCode== -5 || keyCode== 53)
			{ 
				if (stateOfTerrace == TERRACE_RESULT_EVENT) {
					// Event 80 is marked 2 and nowEventNum moves on by one before the mode returns
					// to state 16.
					if (super.gameCanvas.nowEventNum == 80) {		// 80번만 예외처리
						super.gameCanvas.mainEvent[80] = 2;
						super.gameCanvas.nowEventNum++;			// 메인 이벤트를 1회 증가시킴
					}
					super.gameCanvas.eventOn = false;
					super.gameCanvas.strEvent = null;
					super.gameCanvas.setState(16);
				}
				else {
					if ((cursorOfTalk * 3) + 2 >= super.gameCanvas.xFontB.tool_DrawText2(GameMode.g, 0, super.gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT - 46, (cursorOfTalk * 3), 3)) {
						// Event 80 steps DIALOGUE to ASK to VIEW, loading new text and resetting
						// the cursor each time; VIEW waits for a numbered key, and ANSWER applies
						// the choice and shows the result.
						if (super.gameCanvas.nowEventNum == 80) {		// 80번만 예외처리
							if (stateOfTerrace == TERRACE_DIALOGUE) {
								super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("squest5");
								cursorOfTalk = 0;
								stateOfTerrace = TERRACE_ASK;
							}
							else if (stateOfTerrace == TERRACE_ASK) {
								super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("squest_view5");
								cursorOfTalk = 0;
								stateOfTerrace = TERRACE_VIEW;
							}
							else if (stateOfTerrace == TERRACE_ANSWER) {
								process_ApplyResultForEvent();
								stateOfTerrace = TERRACE_RESULT_EVENT;
							}
						}
						else {
				
							// When endingEventIndex is 3 and the same condition as in paint holds,
							// the ending event is marked 2 and the mode returns to state 16
							// without calling process_CheckEventEnd.
							if (super.gameCanvas.endingEventIndex == 3) {
								if ((super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1) && (super.gameCanvas.statusOfSelly[3] >= (50 + 10 * super.gameCanvas.endingEventIndex))) {
									super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;
									super.gameCanvas.eventOn = false;
									super.gameCanvas.strEvent = null;
									super.gameCanvas.setState(16);
									return;
								}
							}
							super.gameCanvas.process_CheckEventEnd();
						}							
					}
					else
						cursorOfTalk++;
				}
				return;
			}
	
			// 특별이벤트 별도 처리: 80번 선택지
			if ((super.gameCanvas.nowEventNum == 80) && (stateOfTerrace == TERRACE_VIEW)) {
				if (keyCode ==Canvas.KEY_NUM1) {
					selectOfEvent = 0;
					stateOfTerrace = TERRACE_ANSWER;
					cursorOfTalk = 0;
					super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("sanswer5");
					return;
				}
				else if (keyCode ==Canvas.KEY_NUM2)	{
					selectOfEvent = 1;
					stateOfTerrace = TERRACE_ANSWER;
					cursorOfTalk = 0;
					super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("sanswer5");
					return;
				}
					
				else if (keyCode ==Canvas.KEY_NUM3) {
					selectOfEvent = 2;
					stateOfTerrace = TERRACE_ANSWER;
					cursorOfTalk = 0;
					super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("sanswer5");
					return;
				}
			}
			
		}

		
		// Outside events, select on the result screen passes 11 to process_TimeFollow and leaves
		// for state 16.
		if ((stateOfTerrace == TERRACE_RESULT) && (keyCode == -5)) {
	
			super.gameCanvas.process_TimeFollow(11);
			super.gameCanvas.setState(16);
			return;
		}

		switch (keyCode) {
			case -5:
				{
						// Same three-line paging as for events; after the last page the topic's
						// result is applied once and the state becomes RESULT, where the check
						// above handles the next press.
						if ((cursorOfTalk * 3) + 2 >= super.gameCanvas.xFontB.tool_DrawText2(GameMode.g, 0, strTerrace[typeOfTalk], 10, DC.LCD_HEIGHT - 46, (cursorOfTalk * 3), 3)) {
							process_ApplyResult();
							stateOfTerrace = TERRACE_RESULT;
						}
						else
							cursorOfTalk++;
					break;

				}
		}
	}
	
	public void keyReleased(int keyCode) {
		
	}
	
	// [process] 초기화
	public void process_InitImage() {

		
		imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat ("talkbg", 4);

		imgTerrace = super.gameCanvas.tool_ImageLoad("hospitalbase", 1);


		imgFace = super.gameCanvas.tool_ImageLoad_Dat ("face", 13);

		
		// A dress number n above 0 replaces default face 0 with sellyface image n-1, e.g. dress 2
		// uses index 1.
		if ( super.gameCanvas.nowDress > 0 )
		{
			Image img[]=super.gameCanvas.tool_ImageLoad_Dat ("sellyface", 10);

			imgFace[0] = img[super.gameCanvas.nowDress-1];
			img = null;	
		}
		imgResult = super.gameCanvas.tool_ImageLoad_Dat ("result", 6);
		// Result slot 0 is overwritten with the first item icon.
		Image img[] = super.gameCanvas.tool_ImageLoad_Dat ("itemicon", 3);
		imgResult[0] = img[0];
		img = null;
	}
	
	public void process_InitValue() {
		// Zeroed here, so this must run before process_ApplyResult writes into it.
		change = new int[9];												// 모든 변수는 9개이하로 만들것
		typeOfTalk = GameCanvas.rand(0, 99);								// 30%, 40%, 30%
		// Values below 30 give topic 0, 30 to 69 topic 1 and the rest topic 2; the topic indexes
		// strTerrace and selects the deltas in process_ApplyResult.
		if (typeOfTalk < 30)
			typeOfTalk = 0;
		else if (typeOfTalk < 70)
			typeOfTalk = 1;
		else
			typeOfTalk = 2;			
		strTerrace = super.gameCanvas.tool_GetString("str_terrace");
		
		
	}	
	
	/**
	 * Dropping these references lets the images be collected; paint indexes them, so it must not
	 * run after this.
	 */
	public void process_ReleaseImage() {
		imgTerrace = null;
		imgFace = null;
		imgTalkBG = null;
		imgResult = null;
	}
	
	/**
	 * change becomes null here, so process_ApplyResult and the result screen must come before this
	 * call.
	 */
	public void process_ReleaseValue() {
		strTerrace = null;
		change = null;
	}

	protected void paint(Graphics graphics) 		{}
	public void pointerReleased(int x, int y) 		{}
	public void pointerPressed(int x, int y) 		{}
}
