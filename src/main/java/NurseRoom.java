/*
 * Runs one visit to a talk room: on entry it picks one of three nurse talks by a weighted roll, or
 * opens a repeat-event question when status slots 1 and 8 clear their thresholds. Keys page
 * through the text three lines at a time. When the text ends, the code applies stat changes to
 * gameCanvas.statusOfSelly, saves, and shows a result screen. paint and keyPressed both branch on
 * gameCanvas.eventOn and stateOfNurse. process_InitImage and process_InitValue fill the arrays
 * that paint reads, and the release methods null them.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class NurseRoom extends GameMode
{
	/**
	 * Room base image from "hospitalbase"; slot 0 is drawn over the talk backdrop.
	 */
	Image[] imgNurse;
	Image[] imgFace;
	/**
	 * Four backdrop images from "talkbg"; slot 2 is also passed as the room background.
	 */
	Image[] imgTalkBG;
	/**
	 * Six result-screen images, with slot 0 replaced by the first item icon in process_InitImage.
	 */
	Image[] imgResult;

	/**
	 * Talk texts indexed by typeOfTalk (0 to 2).
	 */
	String[] strNurse;	
	/**
	 * Current screen, one of the NURSE_ constants; it is NURSE_DIALOGUE unless process_InitValue
	 * or keyPressed moves it.
	 */
	int stateOfNurse;
	/**
	 * Page of the current text; page n starts at line n*3 and shows three lines.
	 */
	int cursorOfTalk;
	int typeOfTalk;
	/**
	 * Index into gameCanvas.strEvent and the answer chosen in the repeat event (0 or 1).
	 */
	int selectOfEvent;
	/**
	 * Nine deltas, one per statusOfSelly slot, added to the status and drawn on the result screen.
	 */
	int[] change;
	
	public static final int NURSE_DIALOGUE     = 0;
	public static final int NURSE_RESULT       = 1;
	public static final int NURSE_ASK          = 2;
	public static final int NURSE_VIEW         = 3;
	public static final int NURSE_ANSWER       = 4;
	public static final int NURSE_RESULT_EVENT = 5;


	/**
	 * Stops game time and sets eventRoom to 19. Music is a room track chosen by screen width when
	 * process_CheckEventSound returns 0, otherwise "event" followed by the number it returns.
	 */
	NurseRoom(GameCanvas gc)
	{
		super.gameCanvas = gc;
		gc.isTimeStop = true;
		gc.isResult = true;		
		gc.eventRoom = 19;
		if (gc.process_CheckEventSound() == 0)	
		{
			if(DC.LCD_WIDTH > 176) gc.soundManager.tool_PlaySound("eventroom", true);
			else gc.soundManager.tool_PlaySound("park", true);
		}
		else  gc.soundManager.tool_PlaySound("event"+gc.process_CheckEventSound(), true);		
	}

	public void process_PauseApp(){}
	public void process_ResumeApp(){}

	public void paint()
	{	
		if(DM.DEBUG == 5) System.out.println(" NurseRoom paint()");
		
		// Every branch, event or not, sets both soft key labels to empty.
		if(super.gameCanvas.eventOn) SetSoftKey("", "");
		else
		{
			switch(stateOfNurse)
			{
				case NURSE_DIALOGUE:
					SetSoftKey("", "");
					break;

				case NURSE_RESULT:
					SetSoftKey("", "");
					break;

				case NURSE_ASK:
					SetSoftKey("", "");
					break;

				case NURSE_VIEW:
					SetSoftKey("", "");
					break;

				case NURSE_ANSWER:
					SetSoftKey("", "");
					break;

				case NURSE_RESULT_EVENT:
					SetSoftKey("", "");
					break;
			}//swi
		}//else		
			
		// The backdrop is drawn first so the talking box and result panel sit on top of it.
		paint_BG();

		if(super.gameCanvas.eventOn)
		{
			if(stateOfNurse == NURSE_RESULT_EVENT)
			{
				// The result shows while the repeat event is still open, as keyPressed closes it;
				// the answer may have taken slot 1 below 200.
				if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[6] != 3)	super.gameCanvas.paint_Result(imgResult, change);
			}
			else
			{
				// The same four-part gate as in process_ApplyResultForEvent and keyPressed.
				// NURSE_ASK shows the question strEvent[0], and later states show the answer text
				// at selectOfEvent.
				if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[6] != 3 && super.gameCanvas.statusOfSelly[1] >= 200 && super.gameCanvas.statusOfSelly[8] >= 50)
				{
					if(stateOfNurse == NURSE_ASK)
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
					// paint also writes selectOfEvent here, and keyPressed later measures
					// strEvent[selectOfEvent]. Thresholds grow with endingEventIndex: for index 2,
					// slot 1 or 3 needs 70, or totalBuySum needs 150000.
					if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[1] >= 50+10*super.gameCanvas.endingEventIndex)
					{
						selectOfEvent = super.gameCanvas.endingEventIndex;
						super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					}
					else if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[3] >= 50+10*super.gameCanvas.endingEventIndex)
					{
						selectOfEvent = super.gameCanvas.endingEventIndex;
						super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					}

					else if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.totalBuySum >= 50000+50000*super.gameCanvas.endingEventIndex)
					{
						selectOfEvent = super.gameCanvas.endingEventIndex;
						super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);
					}

					else	super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[0], cursorOfTalk);
				}
			}
		}//event on
		else
		{
			if(stateOfNurse == NURSE_DIALOGUE)	super.gameCanvas.paint_TalkingBox(imgFace, strNurse[typeOfTalk], cursorOfTalk);
			else if(stateOfNurse == NURSE_RESULT)	super.gameCanvas.paint_Result(imgResult, change);
		}
	}
	
	public void paint_BG()
	{
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		super.gameCanvas.paint_BG(imgTalkBG[2],imgNurse[0], DM.STR[186]);		
	}

	/**
	 * Every case does the same thing: answer 0 adds 2 to status slot 1, and answer 1 takes 2 away.
	 * change[1] records the amount for the result screen.
	 */
	public void process_ApplyResultForEvent()
	{		
		//친절이 200이상일 때
		if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[6] != 3 && super.gameCanvas.statusOfSelly[1] >= 200 && super.gameCanvas.statusOfSelly[8] >= 50)
		{
			switch(super.gameCanvas.repeatEventComplete[6])
			{
				//체력선택, 직업무시 선택
				case 0:
					switch(selectOfEvent)
					{
						case 0: 
							super.gameCanvas.statusOfSelly[1] = super.gameCanvas.statusOfSelly[1] + 2;
							change[1] = 2;
							break;

						case 1: 
							super.gameCanvas.statusOfSelly[1] = super.gameCanvas.statusOfSelly[1] - 2;
							change[1] = -2;
							break;
					}
				break;

				//기분선택, 직업보람 선택
				case 1:
					switch(selectOfEvent)
					{
						case 0: 
							super.gameCanvas.statusOfSelly[1] = super.gameCanvas.statusOfSelly[1] + 2;
							change[1] = 2;
							break;

						case 1: 
							super.gameCanvas.statusOfSelly[1] = super.gameCanvas.statusOfSelly[1] - 2;
							change[1] = -2;
							break;
					}
				break;

				//기타선택, 성사듬 선택
				case 2:
					switch(selectOfEvent)
					{
						case 0: 
							super.gameCanvas.statusOfSelly[1] = super.gameCanvas.statusOfSelly[1] + 2;
							change[1] = 2;
							break;

						case 1: 
							super.gameCanvas.statusOfSelly[1] = super.gameCanvas.statusOfSelly[1] - 2;
							change[1] = -2;
							break;
					}
				break;
			}		
		}
	}

	/**
	 * Deltas are set by talk type, scaled by the worn pet, then added to all nine status slots
	 * before saving. For type 1 with pet 9 at level 1, change[0] is -1*3/2 = -1 and change[1] is
	 * 6, while change[8] stays 6 because the loop stops at slot 7.
	 */
	public void process_ApplyResult()
	{
		//상태 증감값 처리
		switch(typeOfTalk)
		{
			case 0:  	//기분
				change[1] = 8;
				//직업보람 + 2
				change[8] = 2;
				break;

			case 1: 	//체력
				change[0] = -1;
				change[1] = 4;
				//직업무시 +6
				change[8] = 6;
				break;

			case 2:		//기타
				change[0] = -1;
				change[1] = 2;
				//성사듬 + 10
				change[8] = 10;
				break;
		}
		
		//펫착용중일때 + 어울림/안어울림
		if(super.gameCanvas.petOn[super.gameCanvas.nowPet] != null)
		{
			//엘리스
			if(super.gameCanvas.nowPet == 9)
			{
				for(int i=0; i<8; i++)
				{
					//사람 > 어울림일때
					if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)	change[i] = change[i] * 3 / 2;
					//사람 > 친함
					else if(super.gameCanvas.nowPet == 9 && super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2)	change[i] = change[i] * 2;
				}
			}

			//테리
			else if(super.gameCanvas.nowPet == 3)
			{
				//테리 > 어울림일때
				if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1)	change[8] = change[8] / 3 * 2;
				else if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2)  change[8] = change[8] / 2;
			}
		}
		
		//상태 값 적용
		for(int i=0; i<9; i++)	super.gameCanvas.statusOfSelly[i] += change[i];

		//병원on
		super.gameCanvas.placeOn[14] = true;
				
		if(DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 42");
		//저장하기
		super.gameCanvas.process_Save();		
	}

	/**
	 * While an event is on, only key codes -5 and 53 act. Otherwise only -5 acts, either leaving
	 * the result screen or paging and finishing the talk.
	 */
	public void keyPressed(int keyCode)
	{
		if(DM.DEBUG != 0)
		{
			System.out.print(">>>>> GAME_NURSE ");
			switch(stateOfNurse)
			{
				case NURSE_DIALOGUE:
					System.out.println("stateOfNurse : NURSE_DIALOGUE");
					break;

				case NURSE_RESULT:
					System.out.println("stateOfNurse : NURSE_RESULT");
					break;

				case NURSE_ASK:
					System.out.println("stateOfNurse : NURSE_ASK");
					break;

				case NURSE_VIEW:
					System.out.println("stateOfNurse : NURSE_VIEW");
					break;

				case NURSE_ANSWER:
					System.out.println("stateOfNurse : NURSE_ANSWER");
					break;

				case NURSE_RESULT_EVENT:
					System.out.println("stateOfNurse : NURSE_RESULT_EVENT");
					break;
			}
		}

		if( super.gameCanvas.eventOn && ( keyCode == -5 || keyCode == 53))
		{
			// Closes the event and hands control back with setState(16).
			if(stateOfNurse == NURSE_RESULT_EVENT)
			{
				// The count rises and the repeat flag clears if the repeat event is still open. Once
				// the count reaches 3, the gate stays closed for good.
				if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[6] != 3)
				{
					super.gameCanvas.repeatEventOn = false;
					super.gameCanvas.repeatEventComplete[6] ++;
				}

				super.gameCanvas.eventOn = false;	super.gameCanvas.strEvent = null;
				super.gameCanvas.setState(16);
			}

			else if(cursorOfTalk * 3+2	>= super.gameCanvas.xFontB.tool_DrawText2(g, 0, super.gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT-46, cursorOfTalk*3,3) )
			{
				if(super.gameCanvas.repeatEventOn && super.gameCanvas.repeatEventComplete[6] != 3 && super.gameCanvas.statusOfSelly[1] >= 200 && super.gameCanvas.statusOfSelly[8] >= 50)
				{
					if(stateOfNurse == NURSE_ASK)
					{						
						//15번 아이템 개수가 5개 이상
						if(super.gameCanvas.martItem[15] >= 5)	selectOfEvent = 0;
						else	selectOfEvent = 1;

						// Answer texts are keyed by the completion count, so count 1 loads
						// "ranswer6_1". The cursor resets so the answer starts on its first page.
						super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("ranswer6_"+super.gameCanvas.repeatEventComplete[6]);
						
						cursorOfTalk = 0;
						stateOfNurse = NURSE_ANSWER;
					}
					else if(stateOfNurse == NURSE_ANSWER)
					{
						// The result is applied before the state change, so paint shows the new
						// change values on the next frame.
						process_ApplyResultForEvent();
						stateOfNurse = NURSE_RESULT_EVENT;		
						
					}					
				}//이벤트 
				else
				{
					// Ending checks run in order and the first match wins. It marks the ending 2
					// and leaves, so later checks are skipped. If none match,
					// process_CheckEventEnd runs.
					if(super.gameCanvas.endingEventIndex == 0 || super.gameCanvas.endingEventIndex == 4)
					{
						if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[1] >= 50+10*super.gameCanvas.endingEventIndex )
						{
							//완료
							super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;

							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;
							super.gameCanvas.setState(16);
							return;						
						}
					}

					if(super.gameCanvas.endingEventIndex == 0 || super.gameCanvas.endingEventIndex == 4)
					{
						if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.statusOfSelly[3] >= 50+10*super.gameCanvas.endingEventIndex)
						{
							//완료
							super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;

							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;
							super.gameCanvas.setState(16);
							return;						
						}
					}

					if(super.gameCanvas.endingEventIndex == 0)
					{
						if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.dataMyMoney == 0 )
						{
							//완료
							super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] = 2;

							super.gameCanvas.eventOn = false;
							super.gameCanvas.strEvent = null;
							super.gameCanvas.setState(16);
							return;						
						}
					}

					// For index 3 the purchase total must be at least 200000.
					if(super.gameCanvas.endingEventIndex == 1 || super.gameCanvas.endingEventIndex == 3)
					{
						if(super.gameCanvas.endingEventComplete[super.gameCanvas.endingEventNum] == 1 && super.gameCanvas.totalBuySum >= 50000+50000*super.gameCanvas.endingEventIndex )
						{
							//완료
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
			{
				cursorOfTalk ++;
			}
			return;			
		}//이벤트 on

		// This is checked before the switch so that -5 on the result screen leaves after advancing
		// time by 12, instead of measuring the text again and applying the deltas a second time.
		if(stateOfNurse == NURSE_RESULT && keyCode == -5)
		{
			super.gameCanvas.process_TimeFollow(12);
			super.gameCanvas.setState(16);
			return;
		}
		
		switch(keyCode)
		{
			case -5:
				// When the last page is reached, the deltas are applied once and the screen turns
				// to the result.
				if(cursorOfTalk * 3+2	>= super.gameCanvas.xFontB.tool_DrawText2(g, 0, strNurse[typeOfTalk],10, DC.LCD_HEIGHT-46, cursorOfTalk*3,3) )
				{					
					//보상처리 
					process_ApplyResult();
					//이벤트 결과 화면으로 전이
					stateOfNurse = NURSE_RESULT;
				}
				else	cursorOfTalk ++;
			break;
		}
	}

	public void keyReleased(int keyCode)
	{
	}
	public void pointerPressed(int x,int y){}
	public void pointerReleased(int x,int y){}
	
	public void process_InitImage()
	{	
		imgTalkBG = 	super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
		//병원 배경
		imgNurse = super.gameCanvas.tool_ImageLoad("hospitalbase", 1);
		//대화 얼굴
		imgFace = 	super.gameCanvas.tool_ImageLoad_Dat("face", 13);
		// nowDress 1 to 10 picks sellyface slots 0 to 9 as the player's face in imgFace[0].
		if(super.gameCanvas.nowDress > 0)
		{
			Image[] img;
			img = super.gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
			imgFace[0] = img[super.gameCanvas.nowDress-1];
			img = null;
		}
		imgResult = super.gameCanvas.tool_ImageLoad_Dat("result", 6);
		Image[] img;
		img = super.gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
		imgResult[0] = img[0];
		img = null;
	}

	public void process_InitValue()
	{
		// A fresh array starts every delta at zero for this visit.
		change = new int[9];

		//0~2 가중치 배분해서 세 대화중 하나 출력
		typeOfTalk = GameCanvas.rand(0,99);

		// Rolls below 30 pick talk 0, rolls from 30 to 69 pick talk 1, and the rest pick talk 2; a
		// roll of 45 gives 1.
		if(typeOfTalk < 30)		typeOfTalk = 0;
		else if(typeOfTalk < 70)	typeOfTalk = 1;
		else	typeOfTalk = 2;
		
		strNurse = super.gameCanvas.tool_GetString("str_nurse");
		
		//이벤트 관련
		 if( (super.gameCanvas.eventCheckOn || super.gameCanvas.eventMainOK) && super.gameCanvas.repeatEventComplete[6] != 3)
		 {
			//친절 200 이상일때 가능
			if(super.gameCanvas.statusOfSelly[1] >= 200 && super.gameCanvas.statusOfSelly[8] >= 50)
			{
				//셀리 질문상태로 전이
				stateOfNurse = NURSE_ASK;			
			}
		 }//이벤트 on		
	}

	/**
	 * After this, paint would dereference null arrays until process_InitImage runs again.
	 */
	public void process_ReleaseImage()
	{
		imgResult = null;
		imgNurse= null;
		imgFace= null;
		imgTalkBG= null;
	}

	public void process_ReleaseValue()
	{		
		strNurse =null;
		change = null;
	}

	/**
	 * Left empty; drawing is done by the no-argument paint.
	 */
	protected void paint(Graphics graphics){}
}// end class
