/*
 * Runs one emergency scene: a dialogue, then a result panel. The constructor stops game time,
 * marks the canvas as showing a result, sets event room 21 and starts a sound. process_InitValue
 * picks the talk type and loads strings, and process_InitImage loads images. Both must run before
 * paint, because paint reads those arrays. The confirm key pages through the text. When the text
 * runs out, process_ApplyResult adds the stat changes to the canvas and saves. A further confirm
 * advances time and sets canvas state 16. While an event is on, keys page the event text instead.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Emergency extends GameMode{

	Image[] imgEmergency; // 表示に使う画像
	Image[] imgFace; // 患者などの顔グラ 配列の0は選んだセリーの顔が入ります
	Image[] imgTalkBG;
	Image[] imgResult;
	String[] strEmergency;

	/**
	 * Defaults to 0, which is EMERGENCY_DIALOGUE, so the scene opens in dialogue.
	 */
	int stateOfEmergency;
	
	int cursorOfTalk;    // 会話の表示位置
	int typeOfTalk; // 会話の種類
	
	int[] change;  // ステータスの変化量

	public static final int EMERGENCY_DIALOGUE = 0; // 会話中
	public static final int EMERGENCY_RESULT = 1; // 結果表示中


	Emergency(GameCanvas gameCanvas) {
		super.gameCanvas = gameCanvas;
		gameCanvas.isTimeStop = true;

		gameCanvas.isResult = true;

		gameCanvas.eventRoom = 21;
		
		// A result of 0 selects the default sound. Any other value names the event sound, so 2
		// plays "event2".
		if(gameCanvas.process_CheckEventSound() == 0) {
			gameCanvas.soundManager.tool_PlaySound("emersi1",true);
		} else {
			gameCanvas.soundManager.tool_PlaySound("event" + gameCanvas.process_CheckEventSound(),true);
		}
	}

	public void process_PauseApp() {}
	public void process_ResumeApp() {}

	public void paint() {
		if(DM.DEBUG == 5) { System.out.println(" Emergency paint()"); }

		// While an event is on, its text replaces both the dialogue and the result panel.
		if(super.gameCanvas.eventOn) {
			SetSoftKey("","");
		} else {
			switch(stateOfEmergency) {
			case EMERGENCY_DIALOGUE:

				SetSoftKey("", "" ); break;
			case EMERGENCY_RESULT:

				SetSoftKey("", "" ); break;
			}
		}

		paint_BG();


		if(super.gameCanvas.eventOn) {
			super.gameCanvas.paint_TalkingBox(imgFace, super.gameCanvas.strEvent[0], cursorOfTalk);
		} else {
			if(stateOfEmergency == EMERGENCY_DIALOGUE) {
				super.gameCanvas.paint_TalkingBox(imgFace, strEmergency[typeOfTalk], cursorOfTalk);
			} else if(stateOfEmergency == EMERGENCY_RESULT) {
				super.gameCanvas.paint_Result(imgResult, change);
			}
		}
	}

	public void paint_BG() {
		super.gameCanvas.paint_TalkBG(imgTalkBG);
		super.gameCanvas.paint_BG(imgTalkBG[2], imgEmergency[0], DM.STR[28]);
	}

	public void process_ApplyResult() {
		// 会話の種類ごとの変化量
		switch(typeOfTalk) {
		case 0:
			change[8] = 2;

			change[0] = 4;
			change[1] = 4;
			break;
		case 1:
			change[8] = 6;

			change[0] = 2;
			change[1] = 2;
			change[6] = -1;
			break;
		case 2:
			change[8] = 10;

			change[0] = 2;
			change[6] = -1;
			break;
		}

		// ペットのレベルに応じて変化量を補正
		if(super.gameCanvas.petOn[super.gameCanvas.nowPet] != null) {
			if(super.gameCanvas.nowPet == 9) {
				for(int stat = 0;stat < 8;stat++) {
					if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1) {
						change[stat] = change[stat] * 3 / 2;
					} else if(super.gameCanvas.nowPet == 9 && super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2) {
						change[stat] = change[stat] * 2;
					}
				} 
			} else if(super.gameCanvas.nowPet == 3) {

				if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 1) {
					change[8] = change[8] / 3 * 2;
				} else if(super.gameCanvas.petOn[super.gameCanvas.nowPet].getLevel() == 2) {
					change[8] = change[8] / 2;
				}
			}
		}

		// ステータスに反映
		for(int stat = 0;stat < 9;stat++) {
			super.gameCanvas.statusOfSelly[stat] += change[stat];
		}

		// The stats and this flag are set before process_Save so that the save includes them.
		super.gameCanvas.placeOn[16] = true;

		if(DM.DEBUG == 88) { System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 9"); }	
		super.gameCanvas.process_Save();
	}

	public void keyPressed(int keyCode) {
		if(DM.DEBUG != 0) {
			System.out.print(">>>>> GAME_EMERGENCY ");
			switch(stateOfEmergency) {
			case EMERGENCY_DIALOGUE: System.out.println("stateOfEmergency : EMERGENCY_DIALOGUE"); break;
			case EMERGENCY_RESULT: System.out.println("stateOfEmergency : EMERGENCY_RESULT"); break;			
			}
		}

		// イベント中は会話を送り、最後まで読んだらイベント終了
		if(super.gameCanvas.eventOn && (keyCode == -5 || keyCode == 53)) {
			// Each page shows three lines starting at line cursorOfTalk*3. The text ends when the
			// page's last line, cursorOfTalk*3+2, reaches the value tool_DrawText2 returns. For
			// example, with a return of 5, cursor 0 gives 2 and advances, while cursor 1 gives 5
			// and finishes.
			if((cursorOfTalk * 3 + 2) >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, super.gameCanvas.strEvent[0], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3)) {
				super.gameCanvas.process_CheckEventEnd();
			} else {
				cursorOfTalk++;
			}
			return;
		}

		// In the result state only -5 leaves. It adds 15 through process_TimeFollow and moves to
		// state 16. Other keys are ignored.
		if(stateOfEmergency == EMERGENCY_RESULT) {
			if(keyCode == -5) {
				super.gameCanvas.process_TimeFollow(15);
				super.gameCanvas.setState(16);
			}

			return;
		}



		// Only -5 pages the dialogue. Key 53 is accepted only in the event branch above.
		switch(keyCode) {
			case -5 : // 会話を最後まで読んだら結果を適用
				if((cursorOfTalk * 3 + 2) >= super.gameCanvas.xFontB.tool_DrawText2(g, 0, strEmergency[typeOfTalk], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3)) {
					process_ApplyResult();
					stateOfEmergency = EMERGENCY_RESULT;
				} else {
					cursorOfTalk++;
				}
				break;
			}	
	}

	public void keyReleased(int keyCode) {}

	public void process_InitImage() {
		imgTalkBG = super.gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
		imgEmergency = super.gameCanvas.tool_ImageLoad("hospitalbase", 1);
     	imgFace = super.gameCanvas.tool_ImageLoad_Dat("face", 13);
		// 衣装に合わせたセリーの顔に差し替え
		if(super.gameCanvas.nowDress > 0){
			Image[] img = super.gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
			imgFace[0] = img[super.gameCanvas.nowDress - 1];
			img = null;
		}
		imgResult = super.gameCanvas.tool_ImageLoad_Dat("result", 6);
		// The first result image is replaced by the first item icon.
		Image[] img = super.gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
		imgResult[0] = img[0];
		img = null;
	}

	public void process_InitValue() {
		change = new int[9];
		// 30% / 40% / 30% の割合で会話の種類を決める
		typeOfTalk = GameCanvas.rand(0, 99);
		if(typeOfTalk < 30) {
			typeOfTalk = 0;
		} else if(typeOfTalk < 70) {
			typeOfTalk = 1;
		} else{
			typeOfTalk = 2;
		}
		strEmergency = super.gameCanvas.tool_GetString("str_emergency");
	}

	/**
	 * After these releases, paint would fail until process_InitImage runs again.
	 */
	public void process_ReleaseImage() {
		imgResult = null;
		imgFace = null;
		imgEmergency = null;
		imgTalkBG = null;
	}

	public void process_ReleaseValue() {
		strEmergency = null;
		change = null;
	}

	protected void paint(Graphics g) {
	}

	public void pointerReleased(int x, int y) {}
	public void pointerPressed(int x, int y) {}
}
