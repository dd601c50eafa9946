/*
 * Runs one visit screen as a GameMode with a plain talk path and a set of event dialogues. The
 * constructor stops time and starts a sound, process_InitValue picks a random talk type or starts
 * an event at INPATIENT_ASK, and process_InitImage loads the images. keyPressed drives the state
 * machine. Plain talk pages through strInpatient, applies rewards with process_ApplyResult and
 * exits on the next confirm. Events page through gameCanvas.strEvent, take digit-key answers in
 * VIEW, apply deltas through process_ApplyResultForEvent and record progress in RESULT_EVENT.
 * paint checks the same conditions to pick the text it draws.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Inpatient extends GameMode
{	
	/**
	 * Loaded in process_InitImage and set to null in process_ReleaseImage; imgTalkBG needs at
	 * least three frames because paint_BG reads index 2.
	 */
	Image[] imgInpatient;
	Image[] imgFace;
	Image[] imgTalkBG;
	Image[] imgResult;

	/**
	 * Plain-talk text, one entry per talk type, indexed by typeOfTalk.
	 */
	String[] strInpatient;
	
	/**
	 * Current step, one of the INPATIENT_ constants; it starts at 0 (DIALOGUE) unless
	 * process_InitValue moves it to ASK.
	 */
	int stateOfInpatient;
	/**
	 * Page of the shown text; keyPressed asks tool_DrawText2 for lines from cursorOfTalk * 3,
	 * three at a time, so each page is three lines.
	 */
	int cursorOfTalk;
	/**
	 * 0, 1 or 2 from process_InitValue; selects both the plain-talk text and the reward set in
	 * process_ApplyResult.
	 */
	int typeOfTalk;
	/**
	 * Chosen answer 0 to 2 from keys 49 to 51; paint also uses it as the strEvent index, so it
	 * stays 0 and shows strEvent[0] until an answer is picked.
	 */
	int selectOfEvent;
	/**
	 * Nine deltas matching statusOfSelly[0..8]; filled by either apply method and shown by
	 * paint_Result.
	 */
	int[] change;
	
	public final static int INPATIENT_DIALOGUE = 0;
	public final static int INPATIENT_RESULT = 1;
	public final static int INPATIENT_ASK = 2;
	public final static int INPATIENT_VIEW = 3;
	public final static int INPATIENT_ANSWER = 4;
	public final static int INPATIENT_RESULT_EVENT = 5;
	
	Inpatient(GameCanvas gc) 
	{
		gameCanvas = gc;
		gameCanvas.isTimeStop = true;
		gameCanvas.isResult = true;
		gameCanvas.eventRoom = 20;
		
		// A result of 0 selects the default music, and any other value n plays "event" + n, so 3
		// gives "event3"; screens wider than 176 pixels get "eventroom", others "park".
		if(gc.process_CheckEventSound() == 0) { // 일반
			if(DC.LCD_WIDTH > 176) {
				gameCanvas.soundManager.tool_PlaySound("eventroom", true);
			}
			else {
				gameCanvas.soundManager.tool_PlaySound("park", true);
			}
		}
		else {
			gameCanvas.soundManager.tool_PlaySound("event"+gc.process_CheckEventSound(), true);
		}
	}

	public void process_PauseApp() {
	}
	
	public void process_ResumeApp() {
	}
		
	public void paint() { // 스프라이트 그리기
		if (DM.DEBUG == 5) System.out.println(" Inpatient paint()");

		// Every branch passes empty labels, so the soft keys are blank in all states.
		if (gameCanvas.eventOn) { // 컨트롤 키 변경
			SetSoftKey("", "");
		}
		else {
			switch (stateOfInpatient) {
				case INPATIENT_DIALOGUE: SetSoftKey("", ""); break;
				case INPATIENT_RESULT: SetSoftKey("", ""); break;
				case INPATIENT_ASK: SetSoftKey("", ""); break;
				case INPATIENT_VIEW: SetSoftKey("", ""); break;
				case INPATIENT_ANSWER: SetSoftKey("", ""); break;
				case INPATIENT_RESULT_EVENT: SetSoftKey("", ""); break;
			}
		}
		
		
		paint_BG();
		
		// This else-if order matches keyPressed and process_ApplyResultForEvent; a condition
		// changed in one place must change in all three, or the text shown, the effect applied and
		// the progress recorded will disagree.
		if (gameCanvas.eventOn) { // 이벤트 대화 보이기
			if (stateOfInpatient == INPATIENT_RESULT_EVENT) {
				gameCanvas.paint_Result(imgResult, change);
			}
			else if ((gameCanvas.nowEventNum == 17) && (stateOfInpatient == INPATIENT_ANSWER)) {
				gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
			}
			else if (gameCanvas.subEventComplete[0] == 1 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
				gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
			}
			else if (gameCanvas.subEventComplete[0] == 2 && gameCanvas.subEventComplete[1] == 1 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
				gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
			}
			else if ((gameCanvas.repeatEventOn && (gameCanvas.repeatEventComplete[1] != 3) && (gameCanvas.statusOfSelly[6] >= 100) && (gameCanvas.statusOfSelly[7] <= 50) && (gameCanvas.timeTodayHours >= 0) && (gameCanvas.timeTodayHours <= 6))) {
				gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
			}
			else gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[0], cursorOfTalk);
		}
		else {
			// In plain mode only DIALOGUE and RESULT draw anything over the background.
			if (stateOfInpatient == INPATIENT_DIALOGUE) { // 대화 출력
				gameCanvas.paint_TalkingBox(imgFace, strInpatient[typeOfTalk], cursorOfTalk);
			}
			else if (stateOfInpatient == INPATIENT_RESULT) { // 결과 출력
				gameCanvas.paint_Result(imgResult, change);
			}
		}
	}
	
	/**
	 * Draws the talk background first, then the scene with talk frame 2, the base image and title
	 * DM.STR[61] over it.
	 */
	public void paint_BG() // 배경 그리기
	{
		gameCanvas.paint_TalkBG(imgTalkBG);
		gameCanvas.paint_BG(imgTalkBG[2], imgInpatient[0], DM.STR[61]);
	}

	/**
	 * Uses the same four-way chain as paint and adds each delta straight to statusOfSelly, also
	 * recording it in change. Unlike process_ApplyResult it does no pet scaling and no save.
	 * Example: sub event 2 with answer 2 lowers stat 3 by 10.
	 */
	public void process_ApplyResultForEvent() {	// 변화량 적용 with 이벤트 메시지
		if (gameCanvas.nowEventNum == 17) {
			switch (selectOfEvent) {
				case 0: 
					gameCanvas.statusOfSelly[3] += 5; 
					change[3] = 5; 
					break;
				case 1: 
					gameCanvas.statusOfSelly[3] += 5; 
					change[3] = 5; 
					break;
				case 2: 
					gameCanvas.statusOfSelly[8] += 10; 
					change[8] = 10;
					break;
			}
		}
		else if (gameCanvas.subEventComplete[0] == 1 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
			switch (selectOfEvent) {
				case 0:
					gameCanvas.statusOfSelly[3] += 5;
					change[3] = 5;
					break;
				case 1:
					gameCanvas.statusOfSelly[3] -= 5;
					change[3] = -5;
					break;
			}
		}
		else if (gameCanvas.subEventComplete[0] == 2 && gameCanvas.subEventComplete[1] == 1 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
			switch (selectOfEvent) {
				case 0:
					gameCanvas.statusOfSelly[3] += 10;
					change[3] = 10;
					break;
				case 1:
					gameCanvas.statusOfSelly[3] -= 5;
					change[3] = -5;
					break;
				case 2:
					gameCanvas.statusOfSelly[3] -= 10;
					change[3] = -10;
					break;
			}
		}
		else if ((gameCanvas.repeatEventOn && (gameCanvas.repeatEventComplete[1] != 3) && (gameCanvas.statusOfSelly[6] >= 100) && (gameCanvas.statusOfSelly[7] <= 50) && (gameCanvas.timeTodayHours >= 0) && (gameCanvas.timeTodayHours <= 6))) {
			// repeatEventComplete[1] counts finished runs, and only 0 to 2 reach here because 3 is
			// excluded; effects grow per run, from 2 to 3 to 5.
			switch (gameCanvas.repeatEventComplete[1]) {
				case 0:
					switch (selectOfEvent) {
						case 0:
							gameCanvas.statusOfSelly[3] -= 2;
							change[3] = -2;
							break;
						case 1:
							gameCanvas.statusOfSelly[6] -= 2;
							change[6] = -2;
							break;
						case 2:
							gameCanvas.statusOfSelly[7] += 2;
							change[7] = 2;
							break;
					}
					break;
				case 1:
					switch (selectOfEvent) {
						// Case 0 falls through to case 1, so answers 0 and 1 both lower stats 3
						// and 6 by 3.
						case 0:
						case 1:
							gameCanvas.statusOfSelly[3] -= 3;
							gameCanvas.statusOfSelly[6] -= 3;
							change[3] = -3;
							change[6] = -3;
							break;
						case 2:
							gameCanvas.statusOfSelly[7] += 3;
							change[7] = 3;
							break;
					}
					break;
				case 2:
					switch (selectOfEvent) {
						case 0:
							gameCanvas.statusOfSelly[3] -= 5;
							change[3] = -5;
							break;
						case 1:
							gameCanvas.statusOfSelly[6] -= 5;
							change[6] = -5;
							break;
						case 2:
							gameCanvas.statusOfSelly[7] += 5;
							change[7] = 5;
							break;
					}
					break;
			}
		}
	}
	
	/**
	 * Sets fixed deltas by typeOfTalk, lets the active pet rescale them, adds all nine to
	 * statusOfSelly, sets placeOn[15] and saves.
	 */
	public void process_ApplyResult() // 변화량 적용
	{
		switch (typeOfTalk) {
			case 0:
				change[0] = 3;  change[1] = 3;  change[3] = 2;  change[8] = 2;
				break;
			case 1:
				change[0] = 1;  change[1] = 2;  change[3] = 1;  change[6] = -1;  change[8] = 6;
				break;
			case 2:
				change[0] = 1;  change[1] = 1;  change[6] = -1;  change[8] = 10;
				break;	
		}
		
		// Pet 9 scales entries 0 to 7 only; at level 1 it multiplies by 3 and then divides by 2
		// with truncation, so 3 becomes 4, 1 stays 1 and -1 stays -1, and at level 2 it doubles.
		// Pet 3 reduces only change[8]; at level 1 it divides before multiplying, so 10 becomes 6
		// and 2 becomes 0, and at level 2 it halves, so 6 becomes 3.
		if(gameCanvas.petOn[gameCanvas.nowPet] != null) {
		    if(gameCanvas.nowPet == 9) {
		        for(int i=0; i<8; i++) {
		            if(gameCanvas.petOn[gameCanvas.nowPet].getLevel() == 1) change[i] = change[i] * 3 / 2;
		            else if(gameCanvas.nowPet == 9 && gameCanvas.petOn[gameCanvas.nowPet].getLevel() == 2) change[i] = change[i] * 2;
		        }
		    }
		    else if(gameCanvas.nowPet == 3) {
		        if(gameCanvas.petOn[gameCanvas.nowPet].getLevel() == 1) change[8] = change[8] / 3 * 2;
		        else if(gameCanvas.petOn[gameCanvas.nowPet].getLevel() == 2) change[8] = change[8] / 2;
		    }
		}
		
		for (int i=0; i<9; i++) gameCanvas.statusOfSelly[i] += change[i];
		gameCanvas.placeOn[15] = true;
		if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 28");
		// Saves only after the stats and the place flag are updated, so the save includes them.
		gameCanvas.process_Save();
	}
  
	/**
	 * Moves between states on key codes; -5 and 53 confirm in events, and 49 to 51 are the MIDP
	 * codes for digit keys 1 to 3.
	 */
	public void keyPressed(int key) //keyPressed : 키를 눌렀을경우 (press동작일때)
	{
		if(DM.DEBUG != 0) {
			System.out.print(">>>>> GAME_INPATIENT ");
			switch (stateOfInpatient) {
				case INPATIENT_DIALOGUE: System.out.println("stateOfInpatient : INPATIENT_DIALOGUE"); break;
				case INPATIENT_RESULT: System.out.println("stateOfInpatient : INPATIENT_RESULT"); break;
				case INPATIENT_ASK: System.out.println("stateOfInpatient : INPATIENT_ASK"); break;
				case INPATIENT_VIEW: System.out.println("stateOfInpatient : INPATIENT_VIEW"); break;
				case INPATIENT_ANSWER: System.out.println("stateOfInpatient : INPATIENT_ANSWER"); break;
				case INPATIENT_RESULT_EVENT: System.out.println("stateOfInpatient : INPATIENT_RESULT_EVENT"); break;
			}
		}

        { 
			if (gameCanvas.eventOn) { // 이벤트 대화
				if (key == -5 || key == 53) { // 결정키
					// Records progress for the event that just ended, then clears the event and
					// switches the canvas to state 16. The repeat-event test here omits the stat
					// and hour checks used elsewhere.
					if (stateOfInpatient == INPATIENT_RESULT_EVENT) { //  결과
						if (gameCanvas.nowEventNum == 17) {
							// Marks main event 17 as 2 and moves nowEventNum past it, so this
							// dialogue is not reached as event 17 again.
							gameCanvas.mainEvent[17] = 2; 
							gameCanvas.nowEventNum++; 
						}
						else if (gameCanvas.subEventComplete[0] == 1 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
							gameCanvas.subEventComplete[0] = 2;
						}
						else if (gameCanvas.subEventComplete[0] == 2 && gameCanvas.subEventComplete[1] == 1 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
							gameCanvas.subEventComplete[1] = 2;
						}
						else if (gameCanvas.repeatEventOn && (gameCanvas.repeatEventComplete[1] != 3)) {
							gameCanvas.repeatEventOn = false;
							gameCanvas.repeatEventComplete[1]++;
						}
						gameCanvas.eventOn = false; 
						gameCanvas.strEvent = null;
						gameCanvas.setState(16);
					}
					else { // 대화
						// The value from tool_DrawText2 is used as the line limit; the text ends
						// once the last line of the current page reaches it. Example: with 5, page
						// 0 gives 2 < 5 and advances, and page 1 gives 5 >= 5 and ends.
						if ((cursorOfTalk * 3 + 2) >= gameCanvas.xFontB.tool_DrawText2(g, 0, gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3)) { // 끝
							// When the text ends, event 17 goes DIALOGUE, ASK, VIEW, while the
							// other events start in ASK and go to VIEW. In VIEW no branch matches,
							// so confirm does nothing and the screen waits for a digit key.
							if (gameCanvas.nowEventNum == 17) {
								if (stateOfInpatient == INPATIENT_DIALOGUE) {
									gameCanvas.strEvent = gameCanvas.tool_GetString("squest0");
									cursorOfTalk = 0;
									stateOfInpatient = INPATIENT_ASK;
								}
								else if (stateOfInpatient == INPATIENT_ASK) {
									gameCanvas.strEvent = gameCanvas.tool_GetString("squest_view0");
									cursorOfTalk = 0;
									stateOfInpatient = INPATIENT_VIEW;
								}
								else if (stateOfInpatient == INPATIENT_ANSWER) {
									// Apply the deltas before the state change, so paint_Result
									// shows the filled change array.
									process_ApplyResultForEvent();
									stateOfInpatient = INPATIENT_RESULT_EVENT;
								}
							}
							else if (gameCanvas.subEventComplete[0] == 1 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
								if (stateOfInpatient == INPATIENT_ASK) {
									gameCanvas.strEvent = gameCanvas.tool_GetString("squest_view2");
									cursorOfTalk = 0;
									stateOfInpatient = INPATIENT_VIEW;
								}
								else if (stateOfInpatient == INPATIENT_ANSWER) {
									process_ApplyResultForEvent();
									stateOfInpatient = INPATIENT_RESULT_EVENT;
								}
							}
							else if (gameCanvas.subEventComplete[0] == 2 && gameCanvas.subEventComplete[1] == 1 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
								if (stateOfInpatient == INPATIENT_ASK) {
									gameCanvas.strEvent = gameCanvas.tool_GetString("squest_view3");
									cursorOfTalk = 0;
									stateOfInpatient = INPATIENT_VIEW;
								}
								else if (stateOfInpatient == INPATIENT_ANSWER) {
									process_ApplyResultForEvent();
									stateOfInpatient = INPATIENT_RESULT_EVENT;
								}
							}
							else if ((gameCanvas.repeatEventOn && (gameCanvas.repeatEventComplete[1] != 3) && (gameCanvas.statusOfSelly[6] >= 100) && (gameCanvas.statusOfSelly[7] <= 50) && (gameCanvas.timeTodayHours >= 0) && (gameCanvas.timeTodayHours <= 6))) {
								if (stateOfInpatient == INPATIENT_ASK) {
									gameCanvas.strEvent = gameCanvas.tool_GetString("rquest_view1");
									cursorOfTalk = 0;
									stateOfInpatient = INPATIENT_VIEW;
								}
								else if (stateOfInpatient == INPATIENT_ANSWER) {
									process_ApplyResultForEvent();
									stateOfInpatient = INPATIENT_RESULT_EVENT;
								}
							}
							else // 끝
							{
 								// No event condition matched, so the canvas decides how the event
 								// closes.
 								gameCanvas.process_CheckEventEnd();
							}
						}
						else cursorOfTalk++;
					}
				}
				else {	
					// Answers are taken only in VIEW; each resets the page and loads that event's
					// answer text.
					if (gameCanvas.nowEventNum == 17) 
					{
						if (stateOfInpatient == INPATIENT_VIEW) {
							if (key == 49) {
								selectOfEvent = 0;
								stateOfInpatient = INPATIENT_ANSWER;
								cursorOfTalk = 0;
								gameCanvas.strEvent = gameCanvas.tool_GetString("sanswer0");
							}
							else if (key == 50) {
								selectOfEvent = 1;
								stateOfInpatient = INPATIENT_ANSWER;
								cursorOfTalk = 0;
								gameCanvas.strEvent = gameCanvas.tool_GetString("sanswer0");
							}
							else if (key == 51) {
								selectOfEvent = 2;
								stateOfInpatient = INPATIENT_ANSWER;
								cursorOfTalk = 0;
								gameCanvas.strEvent = gameCanvas.tool_GetString("sanswer0");
							}
						}
					}
					else if (gameCanvas.subEventComplete[0] == 1 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
						if (stateOfInpatient == INPATIENT_VIEW) {
							if (key == 49) {
								selectOfEvent = 0;
								stateOfInpatient = INPATIENT_ANSWER;
								cursorOfTalk = 0;
								gameCanvas.strEvent = gameCanvas.tool_GetString("sanswer2");
							}
							else if (key == 50) {
								selectOfEvent = 1;
								stateOfInpatient = INPATIENT_ANSWER;
								cursorOfTalk = 0;
								gameCanvas.strEvent = gameCanvas.tool_GetString("sanswer2");
							}
						}
					}
					else if (gameCanvas.subEventComplete[0] == 2 && gameCanvas.subEventComplete[1] == 1 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
						if (stateOfInpatient == INPATIENT_VIEW) {
							if (key == 49) {
								selectOfEvent = 0;
								stateOfInpatient = INPATIENT_ANSWER;
								cursorOfTalk = 0;
								gameCanvas.strEvent = gameCanvas.tool_GetString("sanswer3");
							}
							else if (key == 50) {
								selectOfEvent = 1;
								stateOfInpatient = INPATIENT_ANSWER;
								cursorOfTalk = 0;
								gameCanvas.strEvent = gameCanvas.tool_GetString("sanswer3");
							}
							else if (key == 51) {
								selectOfEvent = 2;
								stateOfInpatient = INPATIENT_ANSWER;
								cursorOfTalk = 0;
								gameCanvas.strEvent = gameCanvas.tool_GetString("sanswer3");
							}
						}
					}
					else if ((gameCanvas.repeatEventOn && (gameCanvas.repeatEventComplete[1] != 3) && (gameCanvas.statusOfSelly[6] >= 100) && (gameCanvas.statusOfSelly[7] <= 50) && (gameCanvas.timeTodayHours >= 0) && (gameCanvas.timeTodayHours <= 6))) {
						if (stateOfInpatient == INPATIENT_VIEW) {
							switch (key) {
								case 49:
									selectOfEvent = 0;
									stateOfInpatient = INPATIENT_ANSWER;
									cursorOfTalk = 0;
									// The answer text depends on the run count, so the third run
									// loads "ranswer1_2".
									gameCanvas.strEvent = gameCanvas.tool_GetString("ranswer1_" + gameCanvas.repeatEventComplete[1]);
									break;
								case 50:
									selectOfEvent = 1;
									stateOfInpatient = INPATIENT_ANSWER;
									cursorOfTalk = 0;
									gameCanvas.strEvent = gameCanvas.tool_GetString("ranswer1_" + gameCanvas.repeatEventComplete[1]);
									break;
								case 51:
									selectOfEvent = 2;
									stateOfInpatient = INPATIENT_ANSWER;
									cursorOfTalk = 0;
									gameCanvas.strEvent = gameCanvas.tool_GetString("ranswer1_" + gameCanvas.repeatEventComplete[1]);
									break;
							}
						}
					}
				}
			}
			// 그냥 대화
			else if (stateOfInpatient == INPATIENT_RESULT && key == -5) { // 결정키
				gameCanvas.process_TimeFollow(2 + 12);
                gameCanvas.setState(16);
            }
            else {
                switch (key) {
                    case -5: // # 결정키
                        {
							// Uses the same paging test as the event path; at the end of the text
							// the reward is applied once and RESULT is shown. Here only -5
							// confirms and key 53 does nothing.
							if ((cursorOfTalk * 3 + 2) >= gameCanvas.xFontB.tool_DrawText2(g, 0, strInpatient[typeOfTalk], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3))
							{
								process_ApplyResult();
								stateOfInpatient = INPATIENT_RESULT;
							}
							else cursorOfTalk++;
							break;
						}
				}
			}
		}
	}
	
	public void keyReleased(int keyCode) // 키 업일때
	{
	}
	
	/**
	 * Loads background, base, face, result and icon images; some frames are then replaced as
	 * below.
	 */
	public void process_InitImage() // 이미지 초기화
	{
		imgTalkBG = gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
		imgInpatient = gameCanvas.tool_ImageLoad("hospitalbase", 1);
		imgFace = gameCanvas.tool_ImageLoad_Dat("face", 13);
		
		// A nowDress value of n above 0 replaces face 0 with dress frame n - 1 of the ten loaded.
		if (gameCanvas.nowDress > 0) {
			Image[] img = gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
			imgFace[0] = img[gameCanvas.nowDress - 1];
			img = null;
		}
		
		imgResult = gameCanvas.tool_ImageLoad_Dat("result", 6);
		Image[] img = gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
		// Result frame 0 is replaced by the first item icon.
		imgResult[0] = img[0];
		img = null;
	}
	
	public void process_InitValue() // 변수 초기화
	{
		// Makes a new zeroed array on each entry, so deltas from an earlier visit do not carry
		// over.
		change = new int[9];
		
		typeOfTalk = gameCanvas.rand(0, 99);
        if (typeOfTalk < 30) typeOfTalk = 0; // 30%
        else if (typeOfTalk < 70) typeOfTalk = 1; // 40%
        else typeOfTalk = 2; // 30%
		
		strInpatient = gameCanvas.tool_GetString("str_inpatient");
		
		// Starts an event at ASK only when eventCheckOn or eventMainOK is set and the sub-event or
		// repeat conditions hold. This sub-event test reads subEventComplete[1] == 0, while paint
		// and keyPressed test index 0 as well.
		if (gameCanvas.eventCheckOn || gameCanvas.eventMainOK) {
			if (gameCanvas.subEventComplete[1] == 0 && gameCanvas.mainEvent[45] == 2 && gameCanvas.mainEvent[52] == 0) {
				stateOfInpatient = INPATIENT_ASK;
			}
			else if ((gameCanvas.repeatEventComplete[1] != 3) && (gameCanvas.statusOfSelly[6] >= 100) && (gameCanvas.statusOfSelly[7] <= 50) && (gameCanvas.timeTodayHours >= 0) && (gameCanvas.timeTodayHours <= 6)) {
				stateOfInpatient = INPATIENT_ASK;
			}
		}
	}
	
	/**
	 * Drops the image references; calling paint after this would throw NullPointerException when
	 * it indexes the arrays.
	 */
	public void process_ReleaseImage() // 이미지 종료
	{
		imgResult = null;
		imgFace = null;
		imgInpatient = null;
		imgTalkBG = null;
	}
	
	public void process_ReleaseValue() // 변수 종료
	{
		// Drops the text and the deltas; process_InitValue must run again before paint or
		// keyPressed use them.
		strInpatient = null;
		change = null;
	}
	
	/**
	 * Drawing goes through paint(); this override and the pointer handlers below do nothing.
	 */
	protected void paint(Graphics g) {}
	
	public void pointerReleased(int x, int y) {}
	
	public void pointerPressed(int x, int y) {}
}
