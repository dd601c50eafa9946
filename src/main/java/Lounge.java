/*
 * Runs a lounge conversation event. The constructor flags event room 2, stops time and starts
 * event music, and process_InitValue picks the starting state. keyPressed then pages the dialogue
 * and moves stateOfLounge from LOUNGE_ASK through LOUNGE_VIEW or LOUNGE_ANSWER to
 * LOUNGE_RESULT_EVENT. process_ApplyResultForEvent changes the game's stats before the result
 * screen. paint() redraws from the same shared state: stateOfLounge, selectOfEvent, cursorOfTalk
 * and gameCanvas.strEvent.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Lounge extends GameMode {
  Image[] imgLounge;
  Image[] imgFace;
  Image[] imgTalkBG;
  Image[] imgResult;

  int stateOfLounge;
  int frameOfLounge;
  int cursorOfTalk;
  int selectOfEvent;
  /**
   * Per-stat deltas for the result screen, handed to paint_Result; this class only ever writes
   * index 3.
   */
  int change[];

  public static final int LOUNGE_ASK = 0;
  public static final int LOUNGE_VIEW = 1;
  public static final int LOUNGE_ANSWER = 2;
  public static final int LOUNGE_RESULT_EVENT = 3;

  Lounge(GameCanvas _p) {

    gameCanvas = _p;

    gameCanvas.eventRoom = 2;

    gameCanvas.isTimeStop = true;

    // When process_CheckEventSound returns 0 the track falls back to "event2"; otherwise its value
    // is appended, so a return of 3 plays "event3" looped.
    if (gameCanvas.process_CheckEventSound() == 0)
      gameCanvas.soundManager.tool_PlaySound("event2", true);

    else
      gameCanvas.soundManager.tool_PlaySound("event" + gameCanvas.process_CheckEventSound(), true);

  }

  public void process_PauseApp() {
  }

  public void process_ResumeApp() {
  }

  public void paint() {

    if (DM.DEBUG == 5)
      System.out.println(" Lounge paint()");

    // Every state, and the event case, clears both soft keys, so no soft-key labels are shown on
    // this screen.
    if (gameCanvas.eventOn)
      this.SetSoftKey("", "");
    else {
      switch (stateOfLounge) {
        case LOUNGE_ASK:
          this.SetSoftKey("", "");
          break;
        case LOUNGE_VIEW:
          this.SetSoftKey("", "");
          break;
        case LOUNGE_ANSWER:
          this.SetSoftKey("", "");
          break;
        case LOUNGE_RESULT_EVENT:
          this.SetSoftKey("", "");
          break;
      }
    }

    paint_BG();

    if (gameCanvas.eventOn) {

      if (stateOfLounge == LOUNGE_RESULT_EVENT) {

        // The sub-event shows the stat result panel, while the once-event shows a drawn speech
        // bubble with one of two replies.
        if (gameCanvas.subEventComplete[2] == 1
            && gameCanvas.mainEvent[54] == 2)
          gameCanvas.paint_Result(imgResult, change);

        // 결과 적용(정보력 +-50) 이후의 값으로 비교
        else if (gameCanvas.onceEventComplete[1] == 1
            && gameCanvas.dataReliability >= 450) {

          /** 간단 말풍선 */
          DC.SetColor(g, 196, 0, 42);
          // The rectangle pairs are offset by one or two pixels on each axis to give the bubble
          // stepped, rounded-looking corners in three colour layers.
          DC.FillRect(g, DC.LCD_HCENTER - 64, DC.LCD_VCENTER - 50 + 1, 128, 100 - 2);
          DC.FillRect(g, DC.LCD_HCENTER - 64 + 1, DC.LCD_VCENTER - 50, 128 - 2, 100);
          DC.SetColor(g, 255, 221, 228);
          DC.FillRect(g, DC.LCD_HCENTER - 64 + 1, DC.LCD_VCENTER - 50 + 2, 128 - 2, 100 - 4);
          DC.FillRect(g, DC.LCD_HCENTER - 64 + 2, DC.LCD_VCENTER - 50 + 1, 128 - 4, 100 - 2);
          DC.SetColor(g, 255, 129, 156);
          DC.FillRect(g, DC.LCD_HCENTER - 64 + 2, DC.LCD_VCENTER - 50 + 3, 128 - 4, 100 - 6);
          DC.FillRect(g, DC.LCD_HCENTER - 64 + 3, DC.LCD_VCENTER - 50 + 2, 128 - 6, 100 - 4);

          gameCanvas.paint_YellowBox(DC.LCD_VCENTER - 46, 120, 92);
          gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 50, DC.LCD_HCENTER - 50);
          DC.SetColor(g, 0, 0, 0);

          // selectOfEvent picks which reply string is drawn; other values draw only the empty
          // bubble.
          switch (selectOfEvent) {
            case 0:
              DC.DrawString(g, DM.STR[157], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 30, 20);
              break;
            case 1:
              DC.DrawString(g, DM.STR[158], DC.LCD_HCENTER - 50, DC.LCD_VCENTER - 30, 20);
              break;
          }

        }

      } else {

        if (gameCanvas.subEventComplete[2] == 1
            && gameCanvas.mainEvent[54] == 2)
          gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk);

        else if (gameCanvas.onceEventComplete[1] == 1
            && gameCanvas.dataReliability >= 500) {

          // In the once-event the opening question always uses the first text block, and later
          // states use the block chosen by selectOfEvent.
          if (stateOfLounge == LOUNGE_ASK)
            gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[0], cursorOfTalk);
          else
            gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk);

        } else if (gameCanvas.endingEventComplete[gameCanvas.endingEventNum] == 1
            && gameCanvas.statusOfSelly[2] >= 50 + 10 * gameCanvas.endingEventIndex) {

          // Each ending branch sets selectOfEvent to endingEventIndex before drawing, so
          // keyPressed then pages through that same text block.
          selectOfEvent = gameCanvas.endingEventIndex;
          gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk);

        } else if (gameCanvas.endingEventComplete[gameCanvas.endingEventNum] == 1
            && gameCanvas.statusOfSelly[1] >= 50 + 10 * gameCanvas.endingEventIndex) {

          selectOfEvent = gameCanvas.endingEventIndex;
          gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk);

        } else if (gameCanvas.endingEventComplete[gameCanvas.endingEventNum] == 1
            && gameCanvas.statusOfSelly[6] >= 50 + 10 * gameCanvas.endingEventIndex) {

          selectOfEvent = gameCanvas.endingEventIndex;
          gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk);

        } else if (gameCanvas.endingEventComplete[gameCanvas.endingEventNum] == 1
            && gameCanvas.statusOfSelly[3] >= 50 + 10 * gameCanvas.endingEventIndex) {

          selectOfEvent = gameCanvas.endingEventIndex;
          gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[selectOfEvent], cursorOfTalk);

        } else
          gameCanvas.paint_TalkingBox(imgFace, gameCanvas.strEvent[0], cursorOfTalk);
      }

    }

  }

  /**
   * Both background calls use the loaded talk images, so process_InitImage must have run before
   * painting.
   */
  public void paint_BG() {

    gameCanvas.paint_TalkBG(imgTalkBG);
    gameCanvas.paint_BG(imgTalkBG[2], imgLounge[0], DM.STR[159]);
  }

  /**
   * Must run before the state becomes LOUNGE_RESULT_EVENT, because paint reads the stats and
   * change array it fills.
   */
  public void process_ApplyResultForEvent() {

    if (gameCanvas.subEventComplete[2] == 1
        && gameCanvas.mainEvent[54] == 2)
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

    else if (gameCanvas.onceEventComplete[1] == 1
        && gameCanvas.dataReliability >= 500)
      switch (selectOfEvent) {
        case 0:
          // The value is clamped to zero before and after the step, so for example 20 minus 50
          // gives -30 and is stored as 0.
          if (gameCanvas.dataReliability < 0)
            gameCanvas.dataReliability = 0;
          gameCanvas.dataReliability += 50;
          if (gameCanvas.dataReliability < 0)
            gameCanvas.dataReliability = 0;
          break;
        case 1:
          if (gameCanvas.dataReliability < 0)
            gameCanvas.dataReliability = 0;
          gameCanvas.dataReliability -= 50;
          if (gameCanvas.dataReliability < 0)
            gameCanvas.dataReliability = 0;
          break;
      }

  }

  public void keyPressed(int _keyCode) {

    if (DM.DEBUG != 0) {

      System.out.print(">>>>> GAME_LOUNGE ");

      switch (stateOfLounge) {
        case LOUNGE_ASK:
          System.out.println("stateOfLounge : LOUNGE_ASK");
          break;
        case LOUNGE_VIEW:
          System.out.println("stateOfLounge : LOUNGE_VIEW");
          break;
        case LOUNGE_ANSWER:
          System.out.println("stateOfLounge : LOUNGE_ANSWER");
          break;
        case LOUNGE_RESULT_EVENT:
          System.out.println("stateOfLounge : LOUNGE_RESULT_EVENT");
          break;
      }

    }

    if (gameCanvas.eventOn) {

      // Both -5 and the '5' key act as confirm; other keys fall through to the answer-selection
      // branch below.
      if (_keyCode == -5 || _keyCode == '5') {

        if (stateOfLounge == LOUNGE_RESULT_EVENT) {

          if (gameCanvas.subEventComplete[2] == 1
              && gameCanvas.mainEvent[54] == 2) {

            // Setting the flag to 2 stops the checks that require 1 from matching this event
            // again.
            gameCanvas.subEventComplete[2] = 2;

          } else if (gameCanvas.onceEventComplete[1] == 1
              && gameCanvas.dataReliability >= 450) { // 결과 적용(정보력 +-50) 이후의 값으로 비교

            gameCanvas.onceEventComplete[1] = 2;

          }

          // Leaving the event clears the shared text and hands control to state 16 of the canvas.
          gameCanvas.eventOn = false;
          gameCanvas.strEvent = null;
          gameCanvas.setState(16);

        } else {

          if (cursorOfTalk * 3 + 2 >= gameCanvas.xFontB.tool_DrawText2(g, 0, gameCanvas.strEvent[selectOfEvent],
              10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3)) {

            if (gameCanvas.subEventComplete[2] == 1
                && gameCanvas.mainEvent[54] == 2) {

              if (stateOfLounge == LOUNGE_ASK) {

                // The sub-event goes from the question to a view text, where keys 1 and 2 choose
                // the answer.
                gameCanvas.strEvent = gameCanvas.tool_GetString("squest_view4");
                cursorOfTalk = 0;
                stateOfLounge = LOUNGE_VIEW;

              } else if (stateOfLounge == LOUNGE_ANSWER) {

                process_ApplyResultForEvent();
                stateOfLounge = LOUNGE_RESULT_EVENT;

              }

            } else

            if (gameCanvas.onceEventComplete[1] == 1
                && gameCanvas.dataReliability >= 500) {

              if (stateOfLounge == LOUNGE_ASK) {

                // A positive verBestHospital selects reply 0, which adds 50 reliability; otherwise
                // reply 1 subtracts 50.
                if (gameCanvas.verBestHospital > 0)
                  selectOfEvent = 0;
                else
                  selectOfEvent = 1;

                gameCanvas.strEvent = gameCanvas.tool_GetString("oanswer2"); // 정보력 +-50
                cursorOfTalk = 0;
                stateOfLounge = LOUNGE_ANSWER;

              } else if (stateOfLounge == LOUNGE_ANSWER) {

                process_ApplyResultForEvent();
                stateOfLounge = LOUNGE_RESULT_EVENT;

              }

            } else

            if (gameCanvas.endingEventIndex == 2
              && gameCanvas.endingEventComplete[gameCanvas.endingEventNum] == 1
              && gameCanvas.statusOfSelly[2] >= 50 + 10 * gameCanvas.endingEventIndex) {

              gameCanvas.endingEventComplete[gameCanvas.endingEventNum] = 2;
              gameCanvas.eventOn = false;
              gameCanvas.strEvent = null;
              gameCanvas.setState(16);

            } else

            if ((gameCanvas.endingEventIndex == 1 || gameCanvas.endingEventIndex == 2)
              && gameCanvas.endingEventComplete[gameCanvas.endingEventNum] == 1
              && gameCanvas.statusOfSelly[1] >= 50 + 10 * gameCanvas.endingEventIndex) {

              gameCanvas.endingEventComplete[gameCanvas.endingEventNum] = 2;
              gameCanvas.eventOn = false;
              gameCanvas.strEvent = null;
              gameCanvas.setState(16);

            } else

            if ((gameCanvas.endingEventIndex == 3 || gameCanvas.endingEventIndex == 4)
              && gameCanvas.endingEventComplete[gameCanvas.endingEventNum] == 1
              && gameCanvas.statusOfSelly[6] >= 50 + 10 * gameCanvas.endingEventIndex) {

              gameCanvas.endingEventComplete[gameCanvas.endingEventNum] = 2;
              gameCanvas.eventOn = false;
              gameCanvas.strEvent = null;
              gameCanvas.setState(16);

            } else

            if (gameCanvas.endingEventIndex == 2
              && gameCanvas.endingEventComplete[gameCanvas.endingEventNum] == 1
              && gameCanvas.statusOfSelly[3] >= 50 + 10 * gameCanvas.endingEventIndex) {

              gameCanvas.endingEventComplete[gameCanvas.endingEventNum] = 2;
              gameCanvas.eventOn = false;
              gameCanvas.strEvent = null;
              gameCanvas.setState(16);

            } else

              gameCanvas.process_CheckEventEnd();

          } else
            cursorOfTalk++;
        }

      } else

        // 1, 2 키로 답변 선택
        if (gameCanvas.subEventComplete[2] == 1
            && gameCanvas.mainEvent[54] == 2
            && stateOfLounge == LOUNGE_VIEW) {

          // Codes 49 and 50 are the characters '1' and '2'. Both load the same "sanswer4" text and
          // differ only in selectOfEvent, which later decides between +5 and -5 on stat 3.
          if (_keyCode == 49) {
            selectOfEvent = 0;
            stateOfLounge = LOUNGE_ANSWER;
            gameCanvas.strEvent = gameCanvas.tool_GetString("sanswer4");
            cursorOfTalk = 0;
          } else if (_keyCode == 50) {
            selectOfEvent = 1;
            stateOfLounge = LOUNGE_ANSWER;
            gameCanvas.strEvent = gameCanvas.tool_GetString("sanswer4");
            cursorOfTalk = 0;
          }

        }
    }

  }

  public void keyReleased(int _keyCode) {
  }

  public void process_InitImage() {

    // imgTalkBG must hold at least three images, because paint_BG uses index 2.
    imgTalkBG = gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
    imgLounge = gameCanvas.tool_ImageLoad("hospitalbase", 1);
    imgFace = gameCanvas.tool_ImageLoad_Dat("face", 13);

    if (gameCanvas.nowDress > 0) {

      Image[] img = gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
      // A nonzero nowDress swaps in the matching outfit face, so dress 3 uses sellyface image 2 as
      // face 0.
      imgFace[0] = img[gameCanvas.nowDress - 1];
      img = null;

    }

    imgResult = gameCanvas.tool_ImageLoad_Dat("result", 6);

    Image[] img = gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
    // The first result image is replaced by the first item icon.
    imgResult[0] = img[0];
    img = null;

  }

  public void process_InitValue() {

    // A fresh zeroed array each time, so deltas from an earlier visit are never shown.
    change = new int[9];

    // The starting state is set here only when an event check or main event is active.
    if (gameCanvas.eventCheckOn || gameCanvas.eventMainOK) {

      if (gameCanvas.subEventComplete[2] == 0
          && gameCanvas.mainEvent[54] == 2)
        stateOfLounge = LOUNGE_ASK;

      else if (gameCanvas.onceEventComplete[1] == 0
        && gameCanvas.dataReliability >= 500)
        stateOfLounge = LOUNGE_ASK;

    }

  }

  /**
   * Dropping references lets the large image arrays be collected once this mode is left.
   */
  public void process_ReleaseImage() {
    imgResult = null;
    imgFace = null;
    imgLounge = null;
    imgTalkBG = null;
  }

  public void process_ReleaseValue() {
    change = null;
  }

  /**
   * Drawing is done by the no-argument paint(), which uses the inherited g field.
   */
  protected void paint(Graphics g) {
  }

  public void pointerReleased(int x, int y) {
  }

  public void pointerPressed(int x, int y) {
  }
}
