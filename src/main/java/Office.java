/*
 * Runs an office scene on a shared GameCanvas: the constructor sets canvas flags and starts music,
 * the init methods load images and the change array, paint draws the background and talk box, and
 * keyPressed moves the dialogue along. A quest runs only while subEventComplete[3] is 1,
 * mainEvent[20] is 2 and mainEvent[24] is 0. In that quest, confirm moves OFFICE_ASK to
 * OFFICE_VIEW, key 49 or 50 picks an answer, confirm applies a stat change, and a last confirm
 * ends the event and sets canvas state 16. Outside the quest, confirm at the end of the text calls
 * process_CheckEventEnd.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Office extends GameMode {


    //image 변수
    Image[] imgOffice, imgFace, imgTalkBG, imgResult;

    //value 변수
    int stateOfOffice;
    int frameOfOffice;
    int cursorOfTalk;
    int selectOfEvent;
    /**
     * Per-stat deltas passed to paint_Result; only index 6 is written, by
     * process_ApplyResultForEvent, and the array is sized 9 in process_InitValue.
     */
    int[] change;

    //상태 정의
    public static final int OFFICE_ASK = 0; //질문
    public static final int OFFICE_VIEW = 1;
    public static final int OFFICE_ANSWER = 2;
    public static final int OFFICE_RESULT_EVENT = 3;


    Office(GameCanvas gc) {

	super();
	super.gameCanvas = gc;
	gameCanvas.eventRoom = 3;
	gameCanvas.isTimeStop = true;

	// Music starts only if none is playing; a check result of 0 plays "event2", any other value n
	// plays "event" + n, so 3 gives "event3".
	if (!gameCanvas.soundManager.IsActivate()) {
	    if (gameCanvas.process_CheckEventSound() == 0) 
		gameCanvas.soundManager.tool_PlaySound("event2", true);		
	    else 
		gameCanvas.soundManager.tool_PlaySound("event" + gameCanvas.process_CheckEventSound(), true);		
	} 	
    }

    public void process_PauseApp(){}
    public void process_ResumeApp(){}

    public void paint() {
	if (DM.DEBUG == 5) System.out.println(" Office paint()");
	//<<<<<<<<<<<<<<<<<<Tool TIP 
	if (super.gameCanvas.eventOn) {
	    SetSoftKey("", "");
	} else {

	    switch (stateOfOffice) {
	    case OFFICE_ASK: SetSoftKey("", ""); break;
	    case OFFICE_VIEW: SetSoftKey("", ""); break;
	    case OFFICE_ANSWER: SetSoftKey("", ""); break;
	    case OFFICE_RESULT_EVENT: SetSoftKey("", ""); break;
	    }
	}
	//<<<<<<<<<<<<<<<<<<<<<이미지 출력
	paint_BG();

	//<<<<<<<<<<<<<<<<<<<<<대화창 출력
	if (super.gameCanvas.eventOn) { //메인이벤트 대화
	    // The result screen replaces the talk box once the answer has been applied.
	    if (stateOfOffice == OFFICE_RESULT_EVENT) {
		super.gameCanvas.paint_Result(imgResult, change);
	    } else {
		// Under the quest condition the text follows selectOfEvent; otherwise the first strEvent
		// entry is shown.
		if ((super.gameCanvas.subEventComplete[3] == 1) && (super.gameCanvas.mainEvent[20] == 2) && (super.gameCanvas.mainEvent[24] == 0)) {

		    super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[selectOfEvent], cursorOfTalk);

		} else {
		    super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[0], cursorOfTalk);
		}
	    }
	}


    }

    public void paint_BG() {
	super.gameCanvas.paint_TalkBG(imgTalkBG);
	super.gameCanvas.paint_BG(imgTalkBG[2], imgOffice[0], DM.STR[187]);
    }

    public void process_ApplyResultForEvent() {

	// Answer 0 lowers statusOfSelly[6] by 5 and answer 1 raises it by 5; change[6] records the
	// same amount for the result screen, and any other selection changes nothing.
	if ((super.gameCanvas.subEventComplete[3] == 1) && (super.gameCanvas.mainEvent[20] == 2) && (super.gameCanvas.mainEvent[24] == 0)) {
	    switch (selectOfEvent) {
	    case 0:
		super.gameCanvas.statusOfSelly[6] -= 5;
		change[6] = -5;
		break;
	    case 1:
		super.gameCanvas.statusOfSelly[6] += 5;
		change[6] = 5;
		break;
	    }
	}
    }

    public void keyPressed(int keycode) {
	//<<<<<<<<<<<<<<<<<<DEBUG
	if (DM.DEBUG != 0) {
	    System.out.print(">>>>> GAME_OFFICE ");
	    switch (stateOfOffice) {
	    case OFFICE_ASK: System.out.println("stateOfOffice : OFFICE_ASK"); break;
	    case OFFICE_VIEW: System.out.println("stateOfOffice : OFFICE_VIEW"); break;
	    case OFFICE_ANSWER: System.out.println("stateOfOffice : OFFICE_ANSWER"); break;
	    case OFFICE_RESULT_EVENT: System.out.println("stateOfOffice : OFFICE_RESULT_EVENT"); break;
	    }
	}

	//Event처리
	if (super.gameCanvas.eventOn) {

	    // Keycode -5 or 53 confirms.
	    if ((keycode == -5) || (keycode == 53)) { //확인

		if (stateOfOffice == OFFICE_RESULT_EVENT) {


		    if ((super.gameCanvas.subEventComplete[3] == 1) && (super.gameCanvas.mainEvent[20] == 2) && (super.gameCanvas.mainEvent[24] == 0)) {
			// Setting the flag to 2 makes the quest condition false, so the quest does not start
			// again.
			super.gameCanvas.subEventComplete[3] = 2;
		    }

		    //이벤트 종료 처리
		    super.gameCanvas.eventOn = false;
		    super.gameCanvas.strEvent = null;
		    super.gameCanvas.setState(16);
		} else if (super.gameCanvas.xFontB.tool_DrawText2(g, 0, super.gameCanvas.strEvent[selectOfEvent], 10, DC.LCD_HEIGHT-46, (cursorOfTalk) * 3, 3) <= (cursorOfTalk) * 3 + 2) {
		    if ((super.gameCanvas.subEventComplete[3] == 1) && (super.gameCanvas.mainEvent[20] == 2) && (super.gameCanvas.mainEvent[24] == 0)) {
			if (stateOfOffice == OFFICE_ASK) {
			    // The cursor is reset because the new text starts on its first page.
			    super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("squest_view1");
			    cursorOfTalk = 0;
			    stateOfOffice = OFFICE_VIEW;
			} else if (stateOfOffice == OFFICE_ANSWER) {
			    process_ApplyResultForEvent();
			    stateOfOffice = OFFICE_RESULT_EVENT;
			}
		    } else {
			super.gameCanvas.process_CheckEventEnd(); //대화종료
		    }
		} else {
		    cursorOfTalk++;
		}

	    } else if (keycode == 49) {
		if ((super.gameCanvas.subEventComplete[3] == 1) && (super.gameCanvas.mainEvent[20] == 2) && (super.gameCanvas.mainEvent[24] == 0)) {

		    // Keys 49 and 50 act only in OFFICE_VIEW; both load the same "sanswer1" text and
		    // differ only in the selectOfEvent value they store.
		    if (stateOfOffice == OFFICE_VIEW) {
			selectOfEvent = 0;
			cursorOfTalk = 0;
			stateOfOffice = OFFICE_ANSWER;
			super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("sanswer1");
		    }
		}
	    } else if (keycode == 50) {
		if ((super.gameCanvas.subEventComplete[3] == 1) && (super.gameCanvas.mainEvent[20] == 2) && (super.gameCanvas.mainEvent[24] == 0)) {
		    if (stateOfOffice == OFFICE_VIEW) {
			selectOfEvent = 1;
			cursorOfTalk = 0;
			stateOfOffice = OFFICE_ANSWER;
			super.gameCanvas.strEvent = super.gameCanvas.tool_GetString("sanswer1");
		    }
		}
	    }

	}
    }

    protected void paint(Graphics g) {}
    public void keyReleased(int keycode) {}
    public void pointerPressed(int x, int y) {}
    public void pointerReleased(int x, int y) {}

    public void process_InitImage() {
	imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
	imgOffice = super.gameCanvas.tool_ImageLoad("hospitalbase", 1);
	imgFace = super.gameCanvas.tool_ImageLoad_Dat("face", 13);
	// A nonzero nowDress picks face nowDress-1 from the ten loaded sellyface images, so values 1
	// to 10 index within that array.
	if (super.gameCanvas.nowDress > 0) {
	    Image[] img = super.gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
	    imgFace[0] = img[super.gameCanvas.nowDress-1];
	    img = null;
	}
	imgResult = super.gameCanvas.tool_ImageLoad_Dat("result", 6);
	// The first item icon replaces slot 0 of the result images.
	Image[] img = super.gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
	imgResult[0] = img[0];
	img = null;
    }

    public void process_InitValue() {
	change = new int[9];
	// This sets OFFICE_ASK only when subEventComplete[3] is 0, while the quest branches elsewhere
	// test for 1.
	if ((super.gameCanvas.eventCheckOn) || (super.gameCanvas.eventMainOK)) {
	    if ((super.gameCanvas.subEventComplete[3] == 0) && (super.gameCanvas.mainEvent[20] == 2) && (super.gameCanvas.mainEvent[24] == 0)) {
		stateOfOffice = OFFICE_ASK;
	    }
	}
    }

    /**
     * Dropping the arrays leaves them unusable until process_InitImage runs again, so paint must
     * not run in between.
     */
    public void process_ReleaseImage() {
	imgResult = null;
	imgFace = null;
	imgOffice = null;
	imgTalkBG = null;
    }
    public void process_ReleaseValue() {
	change = null;
    }

}
