import javax.microedition.lcdui.Graphics;

/**
 * Hospital is the screen object GameCanvas drives each frame. All layout offsets below assume
 * POSGAP and HGAP were set here for the current screen height.
 */
public class Hospital extends HospitalH {

	public Hospital(final GameCanvas gl) {

		// Screens taller than 240 px only change POSGAP and keep HGAP as inherited. Shorter
		// screens only change HGAP: 0 below 200 px, 16 otherwise.
		if (DC.LCD_HEIGHT > 240) {
			POSGAP = 44;
			gameCanvas = gl;
			// Any playing sound is stopped before entering the hospital.
			gameCanvas.soundManager.tool_StopSound();
			gameCanvas.eventRoom = 3;
		} else {
			gameCanvas = gl;
			gameCanvas.soundManager.tool_StopSound();
			gameCanvas.eventRoom = 3;

			if (DC.LCD_HEIGHT < 200)
				HGAP = 0;
			else
				HGAP = 16;
		}
		// Resetting the current sound index after stopping means the next play request is not
		// treated as the sound already playing.
		SoundManager.currentIdx = -1;
	}

	public void process_PauseApp() {
	}

	public void process_ResumeApp() {
	}

	// main loop 관련 함수 ( 자체 thread에서 구현하고 있지 않음 )
	public void paint() {
		if (DM.DEBUG == 5)
			System.out.println(" Hospital paint()");
		// Soft key labels are chosen by priority and the first matching branch wins. A tutorial
		// that is not infinity mode overrides everything, then any popup, then the checks against
		// stateOfHospital.
		if (gameCanvas.tutoOn && !gameCanvas.isInfinity) {
			SetSoftKey("", DM.STR[5]);
		} else {
			if (popup > 0) {
				SetSoftKey(DM.STR[1], "");
			} else if (stateOfHospital < 3 && bEmergencyChecked) {
				SetSoftKey("", "");
			} else if (stateOfHospital < 3 && gameCanvas.isQuestDescript) {
				SetSoftKey("", "");
			} else if (nowMiniGameTutorial > 0 && nowMiniGameTutorial < 8) {
				SetSoftKey("", "");
			}

			else if (nowMiniGame > 0) {
				SetSoftKey("", "");
			} else {
				if (isTutorialMiniGame) {
					SetSoftKey("", "");
				} else {

					if (bInpatientChecked) {
						SetSoftKey("", "");
					}

					else {
						// The hospital tutorial talk (state 2 while isTutorial is false) hides
						// both soft keys, ahead of the list and the per-state labels.
						if (stateOfHospital == 2 && !isTutorial) {
							SetSoftKey("", "");
						} else if (isListOn) {
							SetSoftKey(DM.STR[1], "");
						} else {
							switch (stateOfHospital) {
							case 0:
								SetSoftKey(DM.STR[3], "");
								break;
							case 1:
								SetSoftKey(DM.STR[1], "");
								break;
							case 2:
								SetSoftKey("", "");
								break;
							case 3:
								SetSoftKey("", "");
								break;
							case 4:
								SetSoftKey("", "");
								break;
							default:
								break;
							}
						}
					}
				}
			}
		}
		paint2();
	}

	int step = 0;
	static String str;

	// main loop 관련 함수 ( 자체 thread에서 구현하고 있지 않음 )
	public void paint2() {
		if (DM.DEBUG != 0)
			step = 1;

		// Game logic advances inside paint, before anything is drawn, so each frame shows the
		// state just computed.
		process_RunGameSystem();

		if (DM.DEBUG != 0)
			step = 2;

		if (stateOfHospital < 3) {
			////////////////////////////////////////////////////////////////////////
			// 대기실 화면
			////////////////////////////////////////////////////////////////////////
			if (modeHospital == 0) {
				// Small screens draw the waiting room with POSGAP 123 and switch to 98 (31 * 3 +
				// 5) afterwards. Everything drawn later in the frame uses the smaller offset.
				if (DC.LCD_HEIGHT < 200)
					POSGAP = 123;
				paint_Tile();
				paint_WaitingRoom();
				paint_RoomObject();
				paint_WaitedPatient();

				if (frmTimeUp > 0) {
					// The time-up icon follows the selected desk, moving 23 px right and 11 px
					// down per desk. frmTimeUp % 2 bobs it one pixel every other frame.
					DC.DrawImage(GameMode.g, imgWaitedIcon[8 + selectTimeUp], DC.LCD_HCENTER - 45 - 32 + cursorOfDesk * 23,
							70 + cursorOfDesk * 11 - frmTimeUp % 2, 0);
				}

				if (frmViewEmergency > 0) {
					paint_EmergencySituation();
				}

				// ICON
				DC.DrawImage(GameMode.g, imgWaitedIcon[0], 7, DC.LCD_HEIGHT - 20, Graphics.LEFT | Graphics.TOP);
				DC.DrawImage(GameMode.g, imgWaitedIcon[7], DC.LCD_HCENTER, DC.LCD_HEIGHT - 20,
						Graphics.HCENTER | Graphics.TOP);
				DC.DrawImage(GameMode.g, imgWaitedIcon[1], DC.LCD_WIDTH - 7, DC.LCD_HEIGHT - 21,
						Graphics.RIGHT | Graphics.TOP);

				gameCanvas.tool_DrawClippedImage(imgUIIcon[2], 6, DC.LCD_HEIGHT - 38, 16 * 15, 0, 16, 16);
				gameCanvas.tool_DrawClippedImage(imgUIIcon[2], DC.LCD_WIDTH - 22, DC.LCD_HEIGHT - 38, 224, 0, 16, 16);

				gameCanvas.tool_DrawClippedImage(imgNumber[1], 23, DC.LCD_HEIGHT - 31, 7 * 2, 0, 7, 9);
				gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_WIDTH - 30, DC.LCD_HEIGHT - 31, 7 * 2, 0, 7, 9);

				if (gameCanvas.isInfinity) {
					gameCanvas.tool_DrawClippedImage(imgNumber[1], 31, DC.LCD_HEIGHT - 31, 54, 0, 13, 9);
					gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_WIDTH - 46, DC.LCD_HEIGHT - 31, 54, 0, 13,
							9);
				} else {
					// The item count is drawn as two separate digits, tens then units. For
					// example, 37 draws 3 at x 31 and 7 at x 39.
					gameCanvas.tool_DrawNumber(31, DC.LCD_HEIGHT - 31, 8, gameCanvas.martItem[15] / 10, imgNumber[0],
							false);
					gameCanvas.tool_DrawNumber(39, DC.LCD_HEIGHT - 31, 8, gameCanvas.martItem[15] % 10, imgNumber[0],
							false);
					gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 46, DC.LCD_HEIGHT - 31, 8, gameCanvas.martItem[14] / 10,
							imgNumber[0], false);
					gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 38, DC.LCD_HEIGHT - 31, 8, gameCanvas.martItem[14] % 10,
							imgNumber[0], false);
				}
				gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 3, DC.LCD_HEIGHT - 31, 8, numWaitedPersonList,
						imgNumber[0], false);

				gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER - 10, DC.LCD_HEIGHT - 31, 11 * 4, 0, 5,
						9);
				gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER + 6, DC.LCD_HEIGHT - 31, 49, 0, 5, 9);

				////////////////////////////////////////////////////////////////////////
				// 환자 대화
				////////////////////////////////////////////////////////////////////////
				if (bViewPatientSpeech && popup == 0 && stateOfHospital != 1) {
					paint_PatientSpeech();
				}
				////////////////////////////////////////////////////////////////////////
				// 목록
				////////////////////////////////////////////////////////////////////////
				if (isListOn) {
					paint_SubscriberList();
				}
				if (DC.LCD_HEIGHT < 200)
					POSGAP = 31 * 3 + 5;

				////////////////////////////////////////////////////////////////////////
				// 진료실 화면
				////////////////////////////////////////////////////////////////////////
			} else if (modeHospital == 1) {
				paint_MedicalOffice();
				paint_MiniGameIcon();
				paint_EffectPerfect();
			}

			paint_HospitalUI();
			if (modeHospital == 1 && popup == 0 && !bInpatientChecked)
				paint_MoneyNCombo();
			paint_MessageEmergency();

			if (modeHospital == 1) {
				paint_EnlargeView();
				paint_MiniGame();
				if (!bInpatientChecked && frmViewReliabillity == 0)
					paint_NoMiniItem();
			}

			/// 미니게임 튜토리얼
			if (isTutorialMiniGame && !isMiniTutorial && nowMiniGameTutorial == 7) {

				if (isMiniTutoResult) {
					if (resultMiniTuto < 2) {
						gameCanvas.paint_TalkingBox(imgFace, strMiniGameResult[resultMiniTuto], cursorOfTalk);
					}
				} else {
					gameCanvas.paint_TalkingBox(imgFace, strMiniGameTutorial[processMiniGameTuto], cursorOfTalk);
				}
			}

			if (isTutorialMiniGame && !isMiniTutorial && nowMiniGameTutorial == 6) {

				if (isMiniTutoResult) {
					if (resultMiniTuto < 2) {
						gameCanvas.paint_TalkingBox(imgFace, strMiniGameResult[resultMiniTuto], cursorOfTalk);
					}
				} else {
					gameCanvas.paint_TalkingBox(imgFace, strMiniGameTutorial[processMiniGameTuto], cursorOfTalk);
				}
			} else {
				if (!isTutorialMiniGame)
					paint_MessageInpatient();
			}
			paint_ReliabillityAlarm();

			////////////////////////////////////////////////////////////////////////
			// QUEST 표시
			////////////////////////////////////////////////////////////////////////
			if (gameCanvas.isQuestDescript) {
				paint_Quest();
			} else if (!gameCanvas.isInfinity && gameCanvas.isPlayQuest && modeHospital == 0) {
				DC.SetColor(GameMode.g, 0x00FFFFFF);
				// The quest label box is 6 px wider than the text and centred 12 px right of
				// screen centre. For a 60 px string it is 66 px wide, starting at LCD_HCENTER -
				// 21.
				DC.FillRect(GameMode.g, DC.LCD_HCENTER - 40 - (gameCanvas.tool_GetStrLen("" + strQuest[1]) + 6) / 2 + 52, 35,
						gameCanvas.tool_GetStrLen("" + strQuest[1]) + 6, 13);

				gameCanvas.xFontB.tool_DrawText3(GameMode.g, 0x00, "" + strQuest[1],
						DC.LCD_HCENTER - 40 - gameCanvas.tool_GetStrLen("" + strQuest[1]) / 2 + 52, 35);
			}

		}
		if (DM.DEBUG != 0)
			step = 3;

		////////////////////////////////////////////////////////////////////////
		// 정산 화면
		////////////////////////////////////////////////////////////////////////
		if (stateOfHospital == 3) {
			paint_Settlement();
			if (isRestartPop)
				gameCanvas.paint_PopUp(DM.STR[549], 128, cursorOfPop);

		}
		////////////////////////////////////////////////////////////////////////
		// 스코어 화면
		////////////////////////////////////////////////////////////////////////
		else if (stateOfHospital == 4) {
			paint_Result();
		}

		////////////////////////////////////////////////////////////////////////
		// 메뉴
		////////////////////////////////////////////////////////////////////////
		else if (stateOfHospital == 1) {
			hotmenu.paint();
		}
		if (DM.DEBUG != 0)
			step = 4;

		////////////////////////////////////////////////////////////////////////
		// 튜토리얼 대화
		////////////////////////////////////////////////////////////////////////
		if (stateOfHospital == 2 && !isTutorial) {
			// nHospitalTutorial is 1-based here, so it must be at least 1 whenever state 2 is
			// shown with isTutorial false.
			gameCanvas.paint_TalkingBox(imgFace, strTutorial[gameCanvas.nHospitalTutorial - 1], cursorOfTalk);
		}

		if (DM.DEBUG != 0)
			step = 5;
		////////////////////////////////////////////////////////////////////////
		// 미니게임 튜토리얼
		////////////////////////////////////////////////////////////////////////
		if (isTutorialMiniGame && !isMiniTutorial) {

			if (isMiniTutoResult) {
				if (resultMiniTuto < 2) {
					gameCanvas.paint_TalkingBox(imgFace, strMiniGameResult[resultMiniTuto], cursorOfTalk);
				}
			} else {
				gameCanvas.paint_TalkingBox(imgFace, strMiniGameTutorial[processMiniGameTuto], cursorOfTalk);
			}
		}

		if (DM.DEBUG != 0)
			step = 6;
		////////////////////////////////////////////////////////////////////////
		// 팝업창 관련
		////////////////////////////////////////////////////////////////////////
		if (popup > 0) {
			paint_MessagePopUp();
		}

		if (DM.DEBUG != 0)
			step = 7;
	}

	// MAP PAIINTTING
	public void paint_Tile() {

		// DRAWS THEME COLOR BACKGROUNDS
		switch (gameCanvas.dataNowLobby) {
		case 2:
			DC.SetColor(GameMode.g, 0xF5E7E4);
			break;
		case 3:
			DC.SetColor(GameMode.g, 0xFFFDE7);
			break;
		case 4:
			DC.SetColor(GameMode.g, 0xFFE7DD);
			break;
		case 6:
			DC.SetColor(GameMode.g, 0xEFEDDF);
			break;
		default:
			DC.SetColor(GameMode.g, 0xFFFFFF);
			break;

		}
		DC.FillRect(GameMode.g, 0, 0, DC.LCD_WIDTH / 2, DC.LCD_HEIGHT);

		switch (gameCanvas.dataNowLobby) {
		case 2:
			DC.SetColor(GameMode.g, 0xC6B5B0);
			break;
		case 3:
			DC.SetColor(GameMode.g, 0xF3EDBA);
			break;
		case 4:
			DC.SetColor(GameMode.g, 0xFFCBBA);
			break;
		case 6:
			DC.SetColor(GameMode.g, 0xE3DEC8);
			break;
		default:
			DC.SetColor(GameMode.g, 0xDEDFDE);
			break;

		}
		DC.FillRect(GameMode.g, DC.LCD_WIDTH / 2, 0, DC.LCD_WIDTH / 2, DC.LCD_HEIGHT);

		// TILE
		for (int y = 0; y < 48; y++) {
			for (int x = 0; x < 11; x++) {

				// Worked example: row 1, column 2 gives mapX = LCD_HCENTER - 160 + 16 + 64 =
				// LCD_HCENTER - 80 and mapY = LCD_HEIGHT - 316 + POSGAP + 8.
				mapX = DC.LCD_HCENTER - 88 - 72 + 16 * (y % 2) + x * 32;
				mapY = DC.LCD_HEIGHT - 316 + POSGAP + y * 8;

				// FLOOR (odd rows have one tile less)
				if (y % 2 == 1 && x == 10) {
				} else {
					// Lobbies 0, 2, 3 and 4 draw the themed tile only where the base cell is below
					// 5. Lobbies 1 and 5 draw every base tile, and lobby 6 draws base tiles below
					// 5. Any other lobby value draws no floor.
					switch (gameCanvas.dataNowLobby) {
					case 0:
					case 2:
					case 3:
					case 4:
						if (LobbyH.BASEMAP[y][x] < 5)
							DC.DrawImage(GameMode.g, imgLobbyTile[LobbyH.THEMEMAP[y][x]], mapX, mapY, Graphics.HCENTER
									| Graphics.BOTTOM);
						break;
					case 1:
					case 5:
						DC.DrawImage(GameMode.g, imgLobbyTile[LobbyH.BASEMAP[y][x]], mapX, mapY, Graphics.HCENTER
								| Graphics.BOTTOM);
						break;
					case 6:
						if (LobbyH.BASEMAP[y][x] < 5)
							DC.DrawImage(GameMode.g, imgLobbyTile[LobbyH.BASEMAP[y][x]], mapX, mapY, Graphics.HCENTER
									| Graphics.BOTTOM);
						break;
					}
				}
			}
		}
	}

	// 대기실 출력 함수
	public void paint_WaitingRoom() {

		// This redraws the full background, so everything earlier in the frame is covered.
		paint_Tile();

		// Objects are drawn back to front so that lower items overlap the ones behind them.
		// Reordering these calls changes what covers what.
		DC.DrawImage(GameMode.g, imgLobby[10], DC.LCD_HCENTER + 29 - 72, DC.LCD_HEIGHT - 259 + POSGAP, Graphics.RIGHT
				| Graphics.TOP);

		DC.DrawImage(GameMode.g, imgLobbyObject[6], DC.LCD_HCENTER - 48 - 72, DC.LCD_HEIGHT - 159 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);
		DC.DrawImage(GameMode.g, imgLobbyObject[8], DC.LCD_HCENTER - 79 - 72, DC.LCD_HEIGHT - 227 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);
		DC.DrawImage(GameMode.g, imgLobbyObject[7], DC.LCD_HCENTER + 119 - 72, DC.LCD_HEIGHT - 254 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);

		// The main desk position is adjusted for each lobby layout, and lobby 5 moves it 69 px
		// right.
		if (gameCanvas.dataNowLobby == 1) {
			DC.DrawImage(GameMode.g, imgLobbyObject[0], DC.LCD_HCENTER + 29 - 72 + 8, DC.LCD_HEIGHT - 157 + POSGAP,
					Graphics.LEFT | Graphics.BOTTOM);

		} else if (gameCanvas.dataNowLobby == 2) {
			DC.DrawImage(GameMode.g, imgLobbyObject[0], DC.LCD_HCENTER + 29 - 72 + 6, DC.LCD_HEIGHT - 157 + POSGAP,
					Graphics.LEFT | Graphics.BOTTOM);

		} else if (gameCanvas.dataNowLobby == 3) {
			DC.DrawImage(GameMode.g, imgLobbyObject[0], DC.LCD_HCENTER + 29 - 72, DC.LCD_HEIGHT - 159 + POSGAP,
					Graphics.LEFT | Graphics.BOTTOM);

		} else if (gameCanvas.dataNowLobby == 5) {
			DC.DrawImage(GameMode.g, imgLobbyObject[0], DC.LCD_HCENTER + 29 - 72 + 71 - 2, DC.LCD_HEIGHT - 161 + POSGAP,
					Graphics.LEFT | Graphics.BOTTOM);

		} else {
			DC.DrawImage(GameMode.g, imgLobbyObject[0], DC.LCD_HCENTER + 29 - 72, DC.LCD_HEIGHT - 157 + POSGAP,
					Graphics.LEFT | Graphics.BOTTOM);

		}
		DC.DrawImage(GameMode.g, imgLobbyObject[1], DC.LCD_HCENTER + 110 - 72, DC.LCD_HEIGHT - 142 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);
		DC.DrawImage(GameMode.g, imgLobbyObject[2], DC.LCD_HCENTER - 84 - 72, DC.LCD_HEIGHT - 131 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);

		if (gameCanvas.dataNowLobby == 1) {
			// Three benches are placed diagonally, each 29 px right and 16 px down from the
			// previous one. Lobby 1 starts 2 px further left.
			for (int obj = 0; obj < 3; obj++) {
				DC.DrawImage(GameMode.g, imgLobbyObject[3], DC.LCD_HCENTER - 28 + (obj * 29) - 72,
						DC.LCD_HEIGHT - 96 + obj * 16 + POSGAP, Graphics.LEFT | Graphics.BOTTOM);

			}
		} else {
			for (int obj = 0; obj < 3; obj++) {
				DC.DrawImage(GameMode.g, imgLobbyObject[3], DC.LCD_HCENTER - 26 + (obj * 29) - 72,
						DC.LCD_HEIGHT - 96 + obj * 16 + POSGAP, Graphics.LEFT | Graphics.BOTTOM);

			}
		}
		DC.DrawImage(GameMode.g, imgLobbyObject[4], DC.LCD_HCENTER - 88 - 72, DC.LCD_HEIGHT - 82 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);
		DC.DrawImage(GameMode.g, imgLobbyObject[5], DC.LCD_HCENTER - 59 - 72, DC.LCD_HEIGHT - 46 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);

		DC.DrawImage(GameMode.g, imgLobby[8], DC.LCD_HCENTER - 67 - 72, DC.LCD_HEIGHT - 164 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);

		DC.DrawImage(GameMode.g, imgLobby[9], DC.LCD_HCENTER + 45 - 72, DC.LCD_HEIGHT - 179 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);

	}

	// 진료실을 그려준다.
	public void paint_MedicalOffice() {
		// The base is drawn first, then the nine office slots, then the three rooms, so later
		// layers overlap earlier ones.
		paint_OfficeBase();
		for (int i = 0; i < 9; i++)
			paint_OfficeProcess(i);
		for (int i = 0; i < 3; i++)
			paint_RoomProcess(i);

		// Ward arrows are drawn only on screens narrower than 300 px, and they jitter by one pixel
		// on alternate frames.
		if (DC.LCD_WIDTH < 300) {
			if (cursorOfWard == 1 || (cursorOfWard == 0 && gameCanvas.verNowHospital == 3))
				gameCanvas.tool_DrawClippedImage(imgUIIcon[1], DC.LCD_HCENTER + 85 - 11 + GameCanvas.mainFrame % 2,
						DC.LCD_VCENTER + 10, 11, 0, 11, 12);
			if (cursorOfWard == 2 || (cursorOfWard == 0 && gameCanvas.verNowHospital > 0))
				gameCanvas.tool_DrawClippedImage(imgUIIcon[1], DC.LCD_HCENTER - 85 - 1 - GameCanvas.mainFrame % 2,
						DC.LCD_VCENTER + 10, 0, 0, 11, 12);
		}
	}

}
