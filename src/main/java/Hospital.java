/*
 * Runs the hospital-management screen. Each frame, paint() sets the soft-key labels, then paint2()
 * advances the simulation through process_RunGameSystem and draws the view chosen by
 * stateOfHospital and modeHospital. stateOfHospital is 0 for play, 1 for the hot menu, 2 for the
 * tutorial, 3 for settlement and 4 for the result. modeHospital is 0 for the waiting room and 1
 * for the office floor. keyPressed checks overlay flags in a fixed priority, then hands the key to
 * the desk, office, message, tutorial or mini-game handler. All of them share inherited fields and
 * gameCanvas arrays: 27 clinics and 9 six-bed rooms split into three wards by cursorOfWard, 3 desk
 * patients and 6 waiting subscribers.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Canvas;

public class Hospital extends HospitalH {

	/**
	 * Screen height picks the layout offsets. Above 240 pixels only POSGAP is set, to 44.
	 * Otherwise HGAP is 0 below 200 pixels and 16 from 200 to 240. Both paths store the canvas,
	 * stop any playing sound and set eventRoom to 3, since every later method reaches the canvas
	 * through gameCanvas.
	 */
	public Hospital(final GameCanvas gl) {

		if (DC.LCD_HEIGHT > 240) {
			POSGAP = 44;
			gameCanvas = gl;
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
		// Runs for every screen size after the branch, clearing currentIdx on the shared
		// SoundManager to -1.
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
		// The first matching condition sets the labels. While the stage tutorial is on outside
		// infinity mode, only the right key gets DM.STR[5] and none of the later branches is
		// reached.
		if (gameCanvas.tutoOn && !gameCanvas.isInfinity) {
			SetSoftKey("", DM.STR[5]);
		} else {
			// An open popup beats every other overlay and puts DM.STR[1] on the left key, the same
			// label the waiting list and hot menu use.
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

					// The inpatient reminder blanks both keys. keyPressedHospital dismisses it
					// with -5 or 5.
					if (bInpatientChecked) {
						SetSoftKey("", "");
					}

					else {
						// While the tutorial text of state 2 is being read (isTutorial false),
						// both keys stay blank. Only when the player has to act do the list or
						// state labels below apply.
						if (stateOfHospital == 2 && !isTutorial) {
							SetSoftKey("", "");
						} else if (isListOn) {
							SetSoftKey(DM.STR[1], "");
						} else {
							// With no overlay, stateOfHospital alone decides the label: state 0
							// offers DM.STR[3], hot-menu state 1 offers DM.STR[1], and the other
							// states show nothing.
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
		// paint2 runs the game tick before it draws, so these labels reflect the state left by the
		// previous frame's tick, not the one about to run.
		paint2();
	}

	/**
	 * Debug marker for how far paint2 got in the current frame, from 1 before the tick up to 7
	 * after the popup layer. It is written only when DM.DEBUG is non-zero.
	 */
	int step = 0;
	static String str;

	// main loop 관련 함수 ( 자체 thread에서 구현하고 있지 않음 )
	public void paint2() {
		if (DM.DEBUG != 0)
			step = 1;

		// The simulation advances here, inside painting. Every change the tick makes (arrivals,
		// timeouts, finished mini games, state switches) is already visible to the drawing that
		// follows in the same call.
		process_RunGameSystem();

		if (DM.DEBUG != 0)
			step = 2;

		// States 0, 1 and 2 share the hospital scene. The hot menu (1) and the tutorial text (2)
		// are drawn over it further down, while states 3 and 4 draw their own full-screen panels
		// instead.
		if (stateOfHospital < 3) {
			////////////////////////////////////////////////////////////////////////
			// 대기실 화면
			////////////////////////////////////////////////////////////////////////
			if (modeHospital == 0) {
				// On screens shorter than 200 pixels the waiting room is drawn with POSGAP 123.
				// The value is switched to 98 (31*3+5) once the room is done, so anything drawn
				// afterwards uses 98.
				if (DC.LCD_HEIGHT < 200)
					POSGAP = 123;
				paint_Tile();
				paint_WaitingRoom();
				paint_RoomObject();
				paint_WaitedPatient();

				// After an item is used on a desk patient, frmTimeUp counts up to 10. Meanwhile
				// icon 8+selectTimeUp hovers above the selected desk, 23 pixels right and 11 down
				// per desk index, and bobs one pixel on alternate counts.
				if (frmTimeUp > 0) {
					DC.DrawImage(GameMode.g, imgWaitedIcon[8 + selectTimeUp], DC.LCD_HCENTER - 45 - 32 + cursorOfDesk * 23,
							70 + cursorOfDesk * 11 - frmTimeUp % 2, 0);
				}

				// frmViewEmergency is non-zero from the arrival of an emergency patient until
				// process_RunGameSystem ends the intro. It drives the slide-in drawn by
				// paint_EmergencySituation.
				if (frmViewEmergency > 0) {
					paint_EmergencySituation();
				}

				// ICON
				DC.DrawImage(GameMode.g, imgWaitedIcon[0], 7, DC.LCD_HEIGHT - 20, Graphics.LEFT | Graphics.TOP);
				// Bottom bar: left, centre and right icons from imgWaitedIcon, 20 or 21 pixels
				// above the bottom edge, underneath the numbers drawn next.
				DC.DrawImage(GameMode.g, imgWaitedIcon[7], DC.LCD_HCENTER, DC.LCD_HEIGHT - 20,
						Graphics.HCENTER | Graphics.TOP);
				DC.DrawImage(GameMode.g, imgWaitedIcon[1], DC.LCD_WIDTH - 7, DC.LCD_HEIGHT - 21,
						Graphics.RIGHT | Graphics.TOP);

				// imgUIIcon[2] is a strip of 16-pixel cells whose cell index equals the martItem
				// index, as in paint_ItemUI. Cell 15 (x 240) goes with martItem[15] on the left
				// and cell 14 (x 224) with martItem[14] on the right.
				gameCanvas.tool_DrawClippedImage(imgUIIcon[2], 6, DC.LCD_HEIGHT - 38, 16 * 15, 0, 16, 16);
				gameCanvas.tool_DrawClippedImage(imgUIIcon[2], DC.LCD_WIDTH - 22, DC.LCD_HEIGHT - 38, 224, 0, 16, 16);

				// The 7x9 cell at x 14 of imgNumber[1] is the glyph the enlarged view marks as the
				// slash. Here it separates each item icon from its count.
				gameCanvas.tool_DrawClippedImage(imgNumber[1], 23, DC.LCD_HEIGHT - 31, 7 * 2, 0, 7, 9);
				gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_WIDTH - 30, DC.LCD_HEIGHT - 31, 7 * 2, 0, 7, 9);

				// Stock is not tracked in infinity mode, so a 13-pixel glyph from x 54 of
				// imgNumber[1] replaces both counts.
				if (gameCanvas.isInfinity) {
					gameCanvas.tool_DrawClippedImage(imgNumber[1], 31, DC.LCD_HEIGHT - 31, 54, 0, 13, 9);
					gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_WIDTH - 46, DC.LCD_HEIGHT - 31, 54, 0, 13,
							9);
				} else {
					// Each stock is passed to tool_DrawNumber as two single digits 8 pixels apart,
					// tens then units. A stock of 7 is sent as 0 and then 7.
					gameCanvas.tool_DrawNumber(31, DC.LCD_HEIGHT - 31, 8, gameCanvas.martItem[15] / 10, imgNumber[0],
							false);
					gameCanvas.tool_DrawNumber(39, DC.LCD_HEIGHT - 31, 8, gameCanvas.martItem[15] % 10, imgNumber[0],
							false);
					gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 46, DC.LCD_HEIGHT - 31, 8, gameCanvas.martItem[14] / 10,
							imgNumber[0], false);
					gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 38, DC.LCD_HEIGHT - 31, 8, gameCanvas.martItem[14] % 10,
							imgNumber[0], false);
				}
				// The number of people on the waiting list sits in the middle, between the two
				// 5-pixel glyphs taken from x 44 and x 49 of imgNumber[1].
				gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 3, DC.LCD_HEIGHT - 31, 8, numWaitedPersonList,
						imgNumber[0], false);

				gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER - 10, DC.LCD_HEIGHT - 31, 11 * 4, 0, 5,
						9);
				gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER + 6, DC.LCD_HEIGHT - 31, 49, 0, 5, 9);

				////////////////////////////////////////////////////////////////////////
				// 환자 대화
				////////////////////////////////////////////////////////////////////////
				if (bViewPatientSpeech && popup == 0 && stateOfHospital != 1) {
					// The speech balloon of the selected desk patient is hidden while a popup is
					// open and in the hot-menu state.
					paint_PatientSpeech();
				}
				////////////////////////////////////////////////////////////////////////
				// 목록
				////////////////////////////////////////////////////////////////////////
				if (isListOn) {
					// The waiting list box is the last waiting-room layer, after the balloon and
					// the bar.
					paint_SubscriberList();
				}
				if (DC.LCD_HEIGHT < 200)
					POSGAP = 31 * 3 + 5;

				////////////////////////////////////////////////////////////////////////
				// 진료실 화면
				////////////////////////////////////////////////////////////////////////
			} else if (modeHospital == 1) {
				// Office floor, back to front: the walls, every office and room of the shown ward,
				// the mini-game bubbles over offices, and the perfect effect on top.
				paint_MedicalOffice();
				paint_MiniGameIcon();
				paint_EffectPerfect();
			}

			// The top status bar is painted after either view, so the scene below never covers it.
			paint_HospitalUI();
			// Money and combo pop-ups appear only in the office view, and not while a popup or the
			// inpatient reminder is shown.
			if (modeHospital == 1 && popup == 0 && !bInpatientChecked)
				paint_MoneyNCombo();
			paint_MessageEmergency();

			// In the office view the enlarged window and then the mini game are painted over the
			// top bar. Games 4 and 5 have no frame of their own and rely on the room window opened
			// by nowLarge 9 to 11.
			if (modeHospital == 1) {
				paint_EnlargeView();
				paint_MiniGame();
				// The missing-item or no-bed banner is skipped while the inpatient reminder or the
				// reliability alarm is on screen.
				if (!bInpatientChecked && frmViewReliabillity == 0)
					paint_NoMiniItem();
			}

			/// 미니게임 튜토리얼
			if (isTutorialMiniGame && !isMiniTutorial && nowMiniGameTutorial == 7) {

				// Steps 6 and 7 are the inpatient and emergency lessons. Once a practice result
				// exists, strMiniGameResult[resultMiniTuto] is shown for results 0 and 1.
				// Otherwise the current page of strMiniGameTutorial is shown.
				if (isMiniTutoResult) {
					if (resultMiniTuto < 2) {
						gameCanvas.paint_TalkingBox(imgFace, strMiniGameResult[resultMiniTuto], cursorOfTalk);
					}
				} else {
					gameCanvas.paint_TalkingBox(imgFace, strMiniGameTutorial[processMiniGameTuto], cursorOfTalk);
				}
			}

			// For lessons 6 and 7 the inpatient reminder is never drawn. For other situations it
			// is drawn unless any mini-game tutorial is active.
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
			// The reliability alarm is the last scene layer, so it sits above both views and the
			// tutorial boxes.
			paint_ReliabillityAlarm();

			////////////////////////////////////////////////////////////////////////
			// QUEST 표시
			////////////////////////////////////////////////////////////////////////
			if (gameCanvas.isQuestDescript) {
				// The quest description or alarm takes the text area. Otherwise, in stage mode
				// with an active quest, the waiting room shows strQuest[1] in a white label near
				// the top.
				paint_Quest();
			} else if (!gameCanvas.isInfinity && gameCanvas.isPlayQuest && modeHospital == 0) {
				// The label box is strLen+6 pixels wide, 13 tall and centred on LCD_HCENTER+12
				// (the -40+52 offset) at y 35. The text is centred on the same point.
				DC.SetColor(GameMode.g, 0x00FFFFFF);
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
			// Settlement panel. When keyPressed finds the day's quest unmet, it sets isRestartPop
			// and the choice DM.STR[549] is drawn over the panel with cursorOfPop marking the
			// option.
			paint_Settlement();
			if (isRestartPop)
				gameCanvas.paint_PopUp(DM.STR[549], 128, cursorOfPop);

		}
		////////////////////////////////////////////////////////////////////////
		// 스코어 화면
		////////////////////////////////////////////////////////////////////////
		else if (stateOfHospital == 4) {
			// Result screen for state 4, entered through process_SetResultMode.
			paint_Result();
		}

		////////////////////////////////////////////////////////////////////////
		// 메뉴
		////////////////////////////////////////////////////////////////////////
		else if (stateOfHospital == 1) {
			// In the hot-menu state the Hotmenu object paints itself over the hospital scene drawn
			// above.
			hotmenu.paint();
		}
		if (DM.DEBUG != 0)
			step = 4;

		////////////////////////////////////////////////////////////////////////
		// 튜토리얼 대화
		////////////////////////////////////////////////////////////////////////
		if (stateOfHospital == 2 && !isTutorial) {
			// nHospitalTutorial counts from 1, so its text is strTutorial[n-1]. The box is shown
			// only while the player reads (isTutorial false). When the step asks for an action,
			// isTutorial is true and the scene stays uncovered.
			gameCanvas.paint_TalkingBox(imgFace, strTutorial[gameCanvas.nHospitalTutorial - 1], cursorOfTalk);
		}

		if (DM.DEBUG != 0)
			step = 5;
		////////////////////////////////////////////////////////////////////////
		// 미니게임 튜토리얼
		////////////////////////////////////////////////////////////////////////
		if (isTutorialMiniGame && !isMiniTutorial) {

			// isMiniTutorial true means the player is practising. The tutorial box is then hidden
			// so the mini game itself can be seen and played.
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
			// Popups are painted last, above tutorials, menus and result panels.
			paint_MessagePopUp();
		}

		if (DM.DEBUG != 0)
			step = 7;
	}

	// MAP PAIINTTING
	public void paint_Tile() {

		// DRAWS THEME COLOR BACKGROUNDS
		switch (gameCanvas.dataNowLobby) {
		// Each lobby theme has two background colours. This first switch fills the left half of
		// the screen and the second fills the right half. Themes without a case get 0xFFFFFF and
		// 0xDEDFDE.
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
			// The floor is an isometric grid of 48 rows by 11 columns. Rows are 8 pixels apart,
			// and odd rows are shifted 16 pixels right and hold only 10 tiles, which the empty
			// branch below skips.
			for (int x = 0; x < 11; x++) {

				// Worked position: row 3, column 2 gives mapX = HCENTER-160+16+64 = HCENTER-80 and
				// mapY = LCD_HEIGHT-316+POSGAP+24. Tiles hang from their bottom centre.
				mapX = DC.LCD_HCENTER - 88 - 72 + 16 * (y % 2) + x * 32;
				mapY = DC.LCD_HEIGHT - 316 + POSGAP + y * 8;

				// FLOOR (odd rows have one tile less)
				if (y % 2 == 1 && x == 10) {
				} else {
					// Themes differ in which map gives the tile image. Themes 0, 2, 3 and 4 draw
					// the THEMEMAP index where BASEMAP is below 5. Themes 1 and 5 draw every
					// BASEMAP cell. Theme 6 draws BASEMAP only below 5. Any other theme draws no
					// tiles.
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

		// paint2 also calls paint_Tile just before this method, so the floor is painted twice per
		// frame in the waiting room.
		paint_Tile();

		// Every waiting-room object is placed from LCD_HCENTER-72 and from the bottom edge plus
		// POSGAP, the same reference as the tile grid. The furniture therefore moves with the
		// floor when POSGAP changes on small screens.
		DC.DrawImage(GameMode.g, imgLobby[10], DC.LCD_HCENTER + 29 - 72, DC.LCD_HEIGHT - 259 + POSGAP, Graphics.RIGHT
				| Graphics.TOP);

		DC.DrawImage(GameMode.g, imgLobbyObject[6], DC.LCD_HCENTER - 48 - 72, DC.LCD_HEIGHT - 159 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);
		DC.DrawImage(GameMode.g, imgLobbyObject[8], DC.LCD_HCENTER - 79 - 72, DC.LCD_HEIGHT - 227 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);
		DC.DrawImage(GameMode.g, imgLobbyObject[7], DC.LCD_HCENTER + 119 - 72, DC.LCD_HEIGHT - 254 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);

		// Object 0 is nudged per theme. Theme 1 moves it 8 pixels right and theme 2 moves it 6
		// right. Theme 5 moves it 69 right and 4 up. Theme 3 sits 2 pixels higher than the
		// default.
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

		// Three copies of object 3 step 29 pixels right and 16 down each. Theme 1 starts them 2
		// pixels further left than the other themes.
		if (gameCanvas.dataNowLobby == 1) {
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

		// Two shared lobby images go on top of the theme furniture, anchored bottom-left like the
		// objects.
		DC.DrawImage(GameMode.g, imgLobby[8], DC.LCD_HCENTER - 67 - 72, DC.LCD_HEIGHT - 164 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);

		DC.DrawImage(GameMode.g, imgLobby[9], DC.LCD_HCENTER + 45 - 72, DC.LCD_HEIGHT - 179 + POSGAP, Graphics.LEFT
				| Graphics.BOTTOM);

	}

	// 진료실을 그려준다.
	public void paint_MedicalOffice() {
		// Drawn back to front: walls and floor, then the nine offices of the shown ward, then its
		// three rooms.
		paint_OfficeBase();
		for (int i = 0; i < 9; i++)
			paint_OfficeProcess(i);
		for (int i = 0; i < 3; i++)
			paint_RoomProcess(i);

		// Screens narrower than 300 pixels get a second pair of ward arrows 85 pixels from centre.
		// paint_OfficeBase also draws the pair at 120.
		if (DC.LCD_WIDTH < 300) {
			// Each arrow appears only where process_SelectHospitalBuilding accepts a move. The
			// right arrow shows from ward 1, or from ward 0 when verNowHospital is 3. The left
			// arrow shows from ward 2, or from ward 0 when verNowHospital is above 0. Both shift
			// one pixel on alternate frames.
			if (cursorOfWard == 1 || (cursorOfWard == 0 && gameCanvas.verNowHospital == 3))
				gameCanvas.tool_DrawClippedImage(imgUIIcon[1], DC.LCD_HCENTER + 85 - 11 + GameCanvas.mainFrame % 2,
						DC.LCD_VCENTER + 10, 11, 0, 11, 12);
			if (cursorOfWard == 2 || (cursorOfWard == 0 && gameCanvas.verNowHospital > 0))
				gameCanvas.tool_DrawClippedImage(imgUIIcon[1], DC.LCD_HCENTER - 85 - 1 - GameCanvas.mainFrame % 2,
						DC.LCD_VCENTER + 10, 0, 0, 11, 12);
		}
	}


    /*
     * 병원 인테리어 구성
     */
    public void paint_OfficeBase() {
        int i, j;

        // The whole screen is cleared to 0xFFFFFF first, because this view does not reuse the
        // waiting-room background.
        DC.SetColor(g, 0xFFFFFF);
        DC.FillRect(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
        // 천장
        for (i = 0; i < DC.LCD_WIDTH / 2; i++) {
            // The ceiling image repeats every 2 pixels across the width. Anchor 20 is the value of
            // Graphics.TOP|Graphics.LEFT.
            DC.DrawImage(g, imgLobby[14], i * 2, 0, 20);
        }

        // Three switches pick the outline, pillar and wall colours for hospital versions 0 to 3.
        // Any other version keeps whatever colour was last set on the graphics context.
        switch (gameCanvas.verNowHospital) {
        case 0:
            DC.SetColor(g, 0xA8964D);
            break;
        case 1:
            DC.SetColor(g, 0xE6D49A);
            break;
        case 2:
            DC.SetColor(g, 0xA8594D);
            break;
        case 3:
            DC.SetColor(g, 0x223A2E);
            break;
        }

        // One-pixel outline columns at HCENTER-108 and HCENTER+107, from 164 pixels above the
        // bottom down past the bottom edge.
        DC.FillRect(g, DC.LCD_HCENTER - 108, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
        DC.FillRect(g, DC.LCD_HCENTER + 107, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);

        switch (gameCanvas.verNowHospital) {
        case 0:
            DC.SetColor(g, 0xE5D37B);
            break;
        case 1:
            DC.SetColor(g, 0x994D21);
            break;
        case 2:
            DC.SetColor(g, 0xE58C7B);
            break;
        case 3:
            DC.SetColor(g, 0x637868);
            break;
        }

        // Ten-pixel pillars just inside the outlines. A 194-pixel wall from HCENTER-97 then fills
        // the space between them.
        DC.FillRect(g, DC.LCD_HCENTER - 107, DC.LCD_HEIGHT - 164, 10, DC.LCD_HEIGHT);
        DC.FillRect(g, DC.LCD_HCENTER + 97, DC.LCD_HEIGHT - 164, 10, DC.LCD_HEIGHT);

        switch (gameCanvas.verNowHospital) {
        case 0:
            DC.SetColor(g, 0xFFFBBD);
            break;
        case 1:
            DC.SetColor(g, 0xC1784A);
            break;
        case 2:
            DC.SetColor(g, 0xFFCDBB);
            break;
        case 3:
            DC.SetColor(g, 0xEBF0D2);
            break;
        }

        DC.FillRect(g, DC.LCD_HCENTER - 97, DC.LCD_HEIGHT - 164, 194, DC.LCD_HEIGHT);

        // Version 3 adds nine one-pixel stripes 2 pixels apart: four at the left pillar's inner
        // edge and five at the right.
        if (gameCanvas.verNowHospital == 3) {
            DC.SetColor(g, 0xADB99C);

            DC.FillRect(g, DC.LCD_HCENTER - 96, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER - 94, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER - 92, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER - 90, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);

            DC.FillRect(g, DC.LCD_HCENTER + 87, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER + 89, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER + 91, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER + 93, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
            DC.FillRect(g, DC.LCD_HCENTER + 95, DC.LCD_HEIGHT - 164, 1, DC.LCD_HEIGHT);
        }

        // Five floor rows 37 pixels apart, going up from LCD_HEIGHT-HGAP. Each row is 44 tiles 4
        // pixels apart, spanning 176 pixels from HCENTER-90. The office and room partitions are
        // drawn over these rows.
        for (i = 0; i < 5; i++) {
            for (j = 0; j < 44; j++) {
                DC.DrawImage(
                        g,
                        imgOfficeInterior[2],
                        DC.LCD_HCENTER - 90 + 4 * j,
                        DC.LCD_HEIGHT - HGAP - i * 37,
                        20);
            }
        }

        // Version 1 hangs two pictures on the side walls at mid height. The right one is anchored
        // by its top-right corner (24, Graphics.TOP|Graphics.RIGHT).
        if (gameCanvas.verNowHospital == 1) {
            // 그림액자
            DC.DrawImage(
                    g,
                    imgOfficeInterior[3],
                    DC.LCD_HCENTER - 103,
                    DC.LCD_VCENTER - 40,
                    20);
            DC.DrawImage(
                    g,
                    imgOfficeInterior[4],
                    DC.LCD_HCENTER + 103,
                    DC.LCD_VCENTER - 40,
                    24);
        }

        // Screens taller than 200 pixels get a counter strip of 176 one-pixel slices. Its end
        // pieces are anchored to the strip's outer edges: 24 on the left, 20 on the right.
        if (DC.LCD_HEIGHT > 200) {
            for (i = 0; i < 176; i++) {
                DC.DrawImage(
                        g,
                        imgOfficeCommon[1],
                        DC.LCD_HCENTER - 88 + i,
                        DC.LCD_HEIGHT - 171 - HGAP,
                        20);
            }

            DC.DrawImage(
                    g,
                    imgOfficeCommon[0],
                    DC.LCD_HCENTER - 88,
                    DC.LCD_HEIGHT - 171 - HGAP,
                    24);
            DC.DrawImage(
                    g,
                    imgOfficeCommon[2],
                    DC.LCD_HCENTER + 88,
                    DC.LCD_HEIGHT - 171 - HGAP,
                    20);
        }

        // Four corner decorations on each side, 14 pixels apart, anchored bottom-left (36) on the
        // left and bottom-right (40) on the right. The +2 and -2 offsets let them overhang the
        // screen edges.
        for (i = 0; i < 4; i++) {
            DC.DrawImage(
                    g,
                    imgOfficeCommon[15],
                    -2 + i * 14,
                    DC.LCD_HEIGHT + 2,
                    36);
            DC.DrawImage(
                    g,
                    imgOfficeCommon[15],
                    DC.LCD_WIDTH + 2 - i * 14,
                    DC.LCD_HEIGHT + 2,
                    40);
        }

        // Same arrow rules as in paint_MedicalOffice, drawn here 120 pixels from centre on every
        // screen width.
        if (cursorOfWard == 1 ||
                (cursorOfWard == 0 && gameCanvas.verNowHospital == 3)) {
            gameCanvas.tool_DrawClippedImage(
                    imgUIIcon[1],
                    DC.LCD_HCENTER + 120 - 11 + (GameCanvas.mainFrame % 2),
                    DC.LCD_VCENTER + 10,
                    11,
                    0,
                    11,
                    12);
        }

        if (cursorOfWard == 2 ||
                (cursorOfWard == 0 && gameCanvas.verNowHospital > 0)) {
            gameCanvas.tool_DrawClippedImage(
                    imgUIIcon[1],
                    DC.LCD_HCENTER - 120 - 1 - (GameCanvas.mainFrame % 2),
                    DC.LCD_VCENTER + 10,
                    0,
                    0,
                    11,
                    12);
        }
    }

    /*
     * 외래 칸막이를 그리는 함수
     * 대기중, 진료중, 진료완료 상태에 따른 마크 및 특이사항 처리
     */
    public void paint_OfficeProcess(int medi) {
        // Offices whose item flag is set animate at mainFrame speed. The others use frameOfAni,
        // which process_RunGameSystem advances only on even mainFrame values, so they move at
        // about half speed.
        int ani = 0;

        // The clinic index is medi+9*cursorOfWard: ward 0 uses 0 to 8, ward 1 uses 9 to 17 and
        // ward 2 uses 18 to 26.
        if (gameCanvas.clinic[medi + 9 * cursorOfWard].getIsTimeUp() == false) {
            ani = frameOfAni;
        } else {
            ani = GameCanvas.mainFrame;
        }

        // Offices form a 3x3 grid: column medi%3 steps 58 pixels and row medi/3 steps 37. For medi
        // 4 the partition lands at x HCENTER-29 and y LCD_HEIGHT-105-HGAP.
        if (gameCanvas.clinic[medi + 9 * cursorOfWard].getState() == 0) {		// 외래 상태 - 진료 가능
            DC.DrawImage(
                    g,
                    imgOfficeInterior[0],
                    DC.LCD_HCENTER - 120 + 1 + 32 + (medi % 3) * 58,
                    DC.LCD_HEIGHT - 223 + 81 + (medi / 3) * 37 - HGAP,
                    20);

            // An idle office shows its number sign imgOfficeCommon[3+medi], centred (anchor 3,
            // HCENTER|VCENTER) on the open partition.
            DC.DrawImage(
                    g,
                    imgOfficeCommon[3 + medi],
                    DC.LCD_HCENTER - 120 + 1 + 47 + (medi % 3) * 58,
                    DC.LCD_HEIGHT - 223 + 88 + (medi / 3) * 37 - HGAP,
                    3);
        } else if (gameCanvas.clinic[medi + 9 * cursorOfWard].getState() > 0) {		// 외래 상태 - 진료 불가능

            // A busy office gets the closed partition and two imgMiniOffice pictures. One is fixed
            // at index 3*medi. The other alternates between 3*medi+1 and 3*medi+2 with the
            // animation counter. Each office has its own offsets.
            DC.DrawImage(
                    g,
                    imgOfficeInterior[1],
                    DC.LCD_HCENTER - 120 + 1 + 32 + (medi % 3) * 58,
                    DC.LCD_HEIGHT - 223 + 81 + (medi / 3) * 37 - HGAP,
                    20);

            if (medi == 0) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[0],
                        DC.LCD_HCENTER - 120 + 1 + 39 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 16 + 127 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[1 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 53 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 14 + 109 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 1) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[3],
                        DC.LCD_HCENTER - 120 + 1 + 32 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 127 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[4 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 58 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 2) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[6],
                        DC.LCD_HCENTER - 120 + 1 + 39 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[7 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 45 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 122 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 3) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[9],
                        DC.LCD_HCENTER - 120 + 1 + 51 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[10 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 41 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 127 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 4) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[12],
                        DC.LCD_HCENTER - 120 + 1 + 35 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[13 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 78 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        40);
            } else if (medi == 5) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[15],
                        DC.LCD_HCENTER - 120 + 1 + 36 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[16 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 67 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 124 + (medi / 3) * 37 - HGAP,
                        40);
            } else if (medi == 6) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[18],
                        DC.LCD_HCENTER - 120 + 1 + 38 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[19 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 49 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 114 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 7) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[21],
                        DC.LCD_HCENTER - 120 + 1 + 52 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 126 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[22 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 47 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 123 + (medi / 3) * 37 - HGAP,
                        36);
            } else if (medi == 8) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[24],
                        DC.LCD_HCENTER - 120 + 1 + 35 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 124 + (medi / 3) * 37 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[25 + (ani % 2)],
                        DC.LCD_HCENTER - 120 + 1 + 38 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 14 + 123 + (medi / 3) * 37 - HGAP,
                        36);
            }
            // State 1 draws a filling bar while treatment runs. State 2 draws a draining bar while
            // the patient waits to be collected. State 3 draws a flashing mark for a patient who,
            // once collected, must be placed in a room.
            if (gameCanvas.clinic[medi + 9 * cursorOfWard].getState() == 1) {	// 외래 상태 - 진료중
                paint_CureMark(
                        medi,
                        DC.LCD_HCENTER - 120 + 40 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 14 + 88 + (medi / 3) * 37 - HGAP);
            } else if (gameCanvas.clinic[medi + 9 * cursorOfWard].getState() == 2) {	// 외래 상태 - 진료완료
                // The draining bar compares the time since completion with
                // process_CalculateCureComplete. That is the limit at which
                // process_CountMedicalOfficeTime drops the patient.
                paint_CompleteMark(
                        gameCanvas.clinic[medi + 9 * cursorOfWard].getTime(),
                        process_CalculateCureComplete(),
                        DC.LCD_HCENTER - 120 + 40 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 14 + 88 + (medi / 3) * 37 - HGAP);
            } else if (gameCanvas.clinic[medi + 9 * cursorOfWard].getState() == 3) {	// 외래 상태 - 응급 필요
                DC.DrawImage(
                        g,
                        imgMark[0],
                        DC.LCD_HCENTER - 120 + 1 + 61 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 88 + (medi / 3) * 37 - HGAP,
                        3);
                DC.DrawImage(
                        g,
                        imgMark[4],
                        DC.LCD_HCENTER - 120 + 1 + 60 + (medi % 3) * 58,
                        DC.LCD_HEIGHT - 223 - 15 + 95 + (medi / 3) * 37 - HGAP,
                        20);
                // The overlay mark shows on two frames out of every three (mainFrame%3 above 0),
                // which makes the flash.
                if (GameCanvas.mainFrame % 3 > 0) {
                    DC.DrawImage(
                            g,
                            imgMark[3],
                            DC.LCD_HCENTER - 120 + 1 + 61 + (medi % 3) * 58,
                            DC.LCD_HEIGHT - 223 - 15 + 88 + (medi / 3) * 37 - HGAP,
                            3);
                }
            }
        }
    }

    /*
     * 병실을 그리는 함수
     * 환자, 베드에 따른 마크표시 및 처리
     */
    public void paint_RoomProcess(int room) {
        // The room index is room+3*cursorOfWard. An empty room gets the open partition and sign
        // imgOfficeCommon[13-room%2]: 13 for rooms 0 and 2, 12 for room 1.
        if (gameCanvas.bedRoom[room + 3 * cursorOfWard].getUsedBed() == 0) {		// 침대 사용 가능
            DC.DrawImage(
                    g,
                    imgOfficeInterior[0],
                    DC.LCD_HCENTER - 120 + 1 + 32 + (room) * 58,
                    DC.LCD_HEIGHT - 274 + 243 - HGAP,
                    20);

            DC.DrawImage(
                    g,
                    imgOfficeCommon[13 - room % 2],
                    DC.LCD_HCENTER - 135 + 1 + 61 + room * 58,
                    DC.LCD_HEIGHT - 260 - 15 + 250 - HGAP,
                    3);
        } else if (gameCanvas.bedRoom[room + 3 * cursorOfWard].getUsedBed() > 0) {		// 침대 사용 불가능
            DC.DrawImage(
                    g,
                    imgOfficeInterior[1],
                    DC.LCD_HCENTER - 120 + 1 + 32 + (room) * 58,
                    DC.LCD_HEIGHT - 274 + 243 - HGAP,
                    20);

            // The middle room (room%3 == 1), which process_DisposedSixBedRoom handles separately,
            // has its own images 27 and 28. The other two rooms share 29 and 30.
            if (room % 3 == 1) {
                DC.DrawImage(
                        g,
                        imgMiniOffice[27],
                        DC.LCD_HCENTER - 120 + 1 + 33 + room * 58,
                        DC.LCD_HEIGHT - 290 + 290 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[28],
                        DC.LCD_HCENTER - 120 + 1 + 38 + room * 58,
                        DC.LCD_HEIGHT - 290 + 280 - HGAP,
                        36);
            } else {
                DC.DrawImage(
                        g,
                        imgMiniOffice[29],
                        DC.LCD_HCENTER - 120 + 1 + 34 + room * 58,
                        DC.LCD_HEIGHT - 290 + 290 - HGAP,
                        36);

                DC.DrawImage(
                        g,
                        imgMiniOffice[30],
                        DC.LCD_HCENTER - 120 + 1 + 35 + room * 58,
                        DC.LCD_HEIGHT - 290 + 280 - HGAP,
                        36);
            }

            // bEmergencyInpatient is kept per ward. process_CountMedicalBedRoom sets it only for
            // the middle room, with a 5% chance when one of its beds finishes. While it is set,
            // the flashing mark replaces the room's bar.
            if (bEmergencyInpatient[cursorOfWard] && room == 1) {	// 응급 입원인 경우
                DC.DrawImage(
                        g,
                        imgMark[0],
                        DC.LCD_HCENTER - 120 + 1 + 61 + 58,
                        DC.LCD_HEIGHT - 276 + 249 - HGAP,
                        3);

                DC.DrawImage(
                        g,
                        imgMark[4],
                        DC.LCD_HCENTER - 120 + 1 + 61 + 57,
                        DC.LCD_HEIGHT - 276 + 256 - HGAP,
                        20);

                if (GameCanvas.mainFrame % 3 > 0) {
                    DC.DrawImage(
                            g,
                            imgMark[3],
                            DC.LCD_HCENTER - 120 + 1 + 61 + 58,
                            DC.LCD_HEIGHT - 276 + 249 - HGAP,
                            3);
                }
            } else if (gameCanvas.bedRoom[room + 3 * cursorOfWard].getState(viewBed[room + 3 * cursorOfWard]) == 1) {		// 진료중
                // A room's bar follows one bed, viewBed, chosen each tick by
                // process_CalculateGageTime. Its scale comes from BEDROOMTIME for that bed's
                // patient number, adjusted by process_CalculateMedicalTime.
                paint_CureMark(
                        room,
                        gameCanvas.bedRoom[room + 3 * cursorOfWard].getTime(viewBed[room + 3 * cursorOfWard]),
                        process_CalculateMedicalTime(BEDROOMTIME[gameCanvas.bedRoom[room + 3 * cursorOfWard].getNumber(viewBed[room + 3 * cursorOfWard])]),
                        DC.LCD_HCENTER - 120 + 40 + (room) * 58,
                        DC.LCD_HEIGHT - 280 + 242 - HGAP);
            } else if (gameCanvas.bedRoom[room + 3 * cursorOfWard].getState(viewBed[room + 3 * cursorOfWard]) == 2) {	// 진료완료
                paint_CompleteMark(
                        gameCanvas.bedRoom[room + 3 * cursorOfWard].getTime(viewBed[room + 3 * cursorOfWard]),
                        process_CalculateCureComplete(),
                        DC.LCD_HCENTER - 120 + 40 + (room) * 58,
                        DC.LCD_HEIGHT - 280 + 242 - HGAP);
            }
        }

        // 병실 침대 현황 수 표시
        gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 119 + 1 + 32 + (room) * 58,
                (DC.LCD_HEIGHT - 248 - (6 + 51)) + (295 - HGAP),
                0, gameCanvas.bedRoom[room + 3 * cursorOfWard].getUsedBed(), imgNumber[0], false);

        // Bed use is printed as the used count, the slash glyph, then the fixed capacity 6. The y
        // value works out to LCD_HEIGHT-10-HGAP (LCD_HEIGHT-305+295-HGAP).
        gameCanvas.tool_DrawClippedImage(
                imgNumber[1],
                DC.LCD_HCENTER - 119 + 1 + 40 + (room) * 58,
                (DC.LCD_HEIGHT - 248 - (6 + 51)) + (295 - HGAP),
                21,
                0,
                7,
                9);

        gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 119 + 1 + 48 + (room) * 58,
                (DC.LCD_HEIGHT - 248 - (6 + 51)) + (295 - HGAP),
                0, 6, imgNumber[0], false);
    }



    public void paint_RoomObject()
{
	// PERSONCOORD holds x,y pairs for five lobby figures. x is added to HCENTER-120 (the -88 and
	// -32 combined). y already includes the bottom-edge offset, so only POSGAP is added when
	// drawing.
	final int[] PERSONCOORD={
	 49,DC.LCD_HEIGHT-124,78,DC.LCD_HEIGHT-133,81,DC.LCD_HEIGHT-100,
	114,DC.LCD_HEIGHT-115,135,DC.LCD_HEIGHT-101,};

	// frmWaitedPerson holds three groups of five. Entries 0 to 4 are blink periods, 5 to 9 the
	// current frame (0 or 1), and 10 to 14 the countdowns until each figure's visibility toggles.
	for(int i = 0; i<5; i++)
	{
		// A figure flips its frame whenever mainFrame is a multiple of its period; a period of 6
		// flips every sixth frame. process_InitValue fills the periods with rand(6,20).
		if((GameCanvas.mainFrame % frmWaitedPerson[i]) == 0)
		{
			if(frmWaitedPerson[i+5] == 0)
				frmWaitedPerson[i+5] = 1;
			else
				frmWaitedPerson[i+5] = 0;
		}
		
		if(frmWaitedPerson[i+10] == 0)
		{
			// When a countdown reaches zero it restarts at rand(80,240) and the figure appears or
			// disappears, so lobby figures come and go at random intervals.
			frmWaitedPerson[i+10] = GameCanvas.rand(80,240);
			isViewPerson[i] = !isViewPerson[i];
		}
		
		frmWaitedPerson[i+10]--;
		
		// Figure i uses images 2i and 2i+1, with anchor 40 (Graphics.BOTTOM|Graphics.RIGHT).
		if(isViewPerson[i])
			DC.DrawImage(GameMode.g, imgWaitedPerson[(i*2)+frmWaitedPerson[i+5]],
		    (DC.LCD_HCENTER-88)+PERSONCOORD[i*2]-32, PERSONCOORD[(i*2)+1]+POSGAP, 40);
	}
	
	
	// The desk figure is always drawn. An overlay is added on frames where rand(100) is below 10,
	// and a third image while frmWinkSelly runs after a patient reaches a desk.
	DC.DrawImage(GameMode.g, imgWaitedIcon[2], DC.LCD_HCENTER+59-32, DC.LCD_HEIGHT-251+POSGAP, 0);
	if(GameCanvas.rand(100) < 10)
	  DC.DrawImage(GameMode.g, imgWaitedIcon[3], DC.LCD_HCENTER+66-32, DC.LCD_HEIGHT-239+POSGAP, 0);
    if(frmWinkSelly > 0)
    	DC.DrawImage(GameMode.g, imgWaitedIcon[10], DC.LCD_HCENTER+48-32, DC.LCD_HEIGHT-256+POSGAP, 0);

}


    /**
     * Ten 3x4 segments, 4 pixels apart from x+3. Segment k is lit when time*10/level is at least
     * k: time 45 against level 100 gives 4, lighting segments 0 to 4. Each segment has its own
     * colour.
     */
    public void paint_CureMark(int cursor, int time, int level, int x, int y)
{
	
	
	DC.DrawImage(GameMode.g, imgOfficeCommon[16], x, y, 20); 
	
	// The first segment is lit for any non-negative time, so the bar is never empty while
	// treatment runs.
	if((time*10)/level >= 0)
	{
      // When the bed's item flag is set, odd frames use alternate tints so the bar flickers. The
      // flag is read for bed viewBed[cursor] of the room.
      if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
       && (GameCanvas.mainFrame%2) == 1)
    	DC.SetColor(GameMode.g, 0xfffbfb);
      else	                      
	    DC.SetColor(GameMode.g, 0xfff5f5); 	
	  DC.FillRect(GameMode.g, x+3, y+2, 3, 4);
	}	
	if((time*10)/level >= 1)
	{
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                          	 
	  	DC.SetColor(GameMode.g, 0xffeded); 
	  else                     	 
	  	DC.SetColor(GameMode.g, 0xffd4d4);     
	  DC.FillRect(GameMode.g, x+3+4, y+2, 3, 4);
	}
	if((time*10)/level >= 2)
	{      
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                     	
	  	DC.SetColor(GameMode.g, 0xffe2e2); 
	  else                    	
	  	DC.SetColor(GameMode.g, 0xffb8b8);      
	  DC.FillRect(GameMode.g, x+3+8, y+2, 3, 4);
    }
	if((time*10)/level >= 3)
	{                
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                       	
		DC.SetColor(GameMode.g, 0xfed0d0); 
	  else                                                          
	    DC.SetColor(GameMode.g, 0xfd8e8e);                         
	  DC.FillRect(GameMode.g, x+3+12, y+2, 3, 4);
    }                                               	
	if((time*10)/level >= 4)
	{                                                              
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                       	  
		DC.SetColor(GameMode.g, 0xfcc1c1);
	  else                                                          
	    DC.SetColor(GameMode.g, 0xf86969);        
	  DC.FillRect(GameMode.g, x+3+16, y+2, 3, 4);
    }                                               
	if((time*10)/level >= 5)
	{                                                               
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                    	  
		DC.SetColor(GameMode.g, 0xfbb4b4); 
	  else                                                          
	    DC.SetColor(GameMode.g, 0xf64848);                            
	  DC.FillRect(GameMode.g, x+3+20, y+2, 3, 4);
    }
	if((time*10)/level >= 6)
	{                                                               
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                     	
		DC.SetColor(GameMode.g, 0xf8a6a6); 
	  else                                                          	
	    DC.SetColor(GameMode.g, 0xed2626);                      	 
	  DC.FillRect(GameMode.g, x+3+24, y+2, 3, 4);
    }
	if((time*10)/level >= 7)
	{                                                               
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                             
		DC.SetColor(GameMode.g, 0xf09d9d); 
	  else                                                         
	    DC.SetColor(GameMode.g, 0xdb1111);                       
	  DC.FillRect(GameMode.g, x+3+28, y+2, 3, 4);
    }
	if((time*10)/level >= 8)
	{                                                               
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                      
		DC.SetColor(GameMode.g, 0xe69696); 
	  else                                                           	
	    DC.SetColor(GameMode.g, 0xc30000);                        	
	  DC.FillRect(GameMode.g, x+3+32, y+2, 3, 4);
    }
	if((time*10)/level >= 9)
	{                                                               
	  if(((GameMode)this).gameCanvas.bedRoom[cursor+(3*cursorOfWard)].getIsTimeUp(viewBed[cursor])
	   && (GameCanvas.mainFrame%2) == 1)                                      
		DC.SetColor(GameMode.g, 0xd79696);
	  else                                                           
	    DC.SetColor(GameMode.g, 0x9e0000);                        
	  DC.FillRect(GameMode.g, x+3+36, y+2, 3, 4);
    }
}



/**
 * Office version of the treatment bar. The scale is
 * process_CalculateMedicalTime(MEDICALTIME[cursor]) and the flicker follows the clinic's own item
 * flag.
 */
public void paint_CureMark(int cursor, int x, int y)
{
	DC.DrawImage(GameMode.g, imgOfficeCommon[16], x, y, 20); 
	
	// The ratio is computed again for each segment. Time 18 against a limit of 60 gives 3, which
	// lights the first four segments.
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 0)
	{
      if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
    	 && (GameCanvas.mainFrame%2) == 1)
    	  DC.SetColor(GameMode.g, 0xfffbfb);
      else	                      
		  DC.SetColor(GameMode.g, 0xfff5f5); 	
	  DC.FillRect(GameMode.g, x+3, y+2, 3, 4);
	}	
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 1)
	{
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                          	 
		  DC.SetColor(GameMode.g, 0xffeded); 
	  else                     	 
		  DC.SetColor(GameMode.g, 0xffd4d4);     
	  DC.FillRect(GameMode.g, x+3+4, y+2, 3, 4);
	}
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 2)
	{      
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                     	
		  DC.SetColor(GameMode.g, 0xffe2e2); 
	  else                    	
		  DC.SetColor(GameMode.g, 0xffb8b8);      
	  DC.FillRect(GameMode.g, x+3+8, y+2, 3, 4);
    }
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 3)
	{                
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                       	
			DC.SetColor(GameMode.g, 0xfed0d0); 
	  else                                                          
		  DC.SetColor(GameMode.g, 0xfd8e8e);                         
	  DC.FillRect(GameMode.g, x+3+12, y+2, 3, 4);
    }                                               	
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 4)
	{                                                              
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                       	  
			DC.SetColor(GameMode.g, 0xfcc1c1);
	  else                                                          
		  DC.SetColor(GameMode.g, 0xf86969);        
	  DC.FillRect(GameMode.g, x+3+16, y+2, 3, 4);
    }                                               
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 5)
	{                                                               
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                    	  
			DC.SetColor(GameMode.g, 0xfbb4b4); 
	  else                                                          
		  DC.SetColor(GameMode.g, 0xf64848);                            
	  DC.FillRect(GameMode.g, x+3+20, y+2, 3, 4);
    }
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 6)
	{                                                               
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                     	
			DC.SetColor(GameMode.g, 0xf8a6a6); 
	  else                                                          	
		  DC.SetColor(GameMode.g, 0xed2626);                      	 
	  DC.FillRect(GameMode.g, x+3+24, y+2, 3, 4);
    }
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 7)
	{                                                               
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                             
			DC.SetColor(GameMode.g, 0xf09d9d); 
	  else                                                         
		  DC.SetColor(GameMode.g, 0xdb1111);                       
	  DC.FillRect(GameMode.g, x+3+28, y+2, 3, 4);
    }
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 8)
	{                                                               
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                      
			DC.SetColor(GameMode.g, 0xe69696); 
	  else                                                           	
		  DC.SetColor(GameMode.g, 0xc30000);                        	
	  DC.FillRect(GameMode.g, x+3+32, y+2, 3, 4);
    }
	if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getTime()*10/process_CalculateMedicalTime(MEDICALTIME[cursor]) >= 9)
	{                                                               
	  if(((GameMode)this).gameCanvas.clinic[cursor+(9*cursorOfWard)].getIsTimeUp()
		 && (GameCanvas.mainFrame%2) == 1)                                      
			DC.SetColor(GameMode.g, 0xd79696);
	  else                                                           
		  DC.SetColor(GameMode.g, 0x9e0000);                        
	  DC.FillRect(GameMode.g, x+3+36, y+2, 3, 4);
    }
}

/**
 * The finished bar empties from the right as the wait grows. Segment k (0 to 9) is drawn while
 * time*10/level is at most 10-k. Time 35 of 100 gives 3, so segments 0 to 7 remain.
 */
public void paint_CompleteMark(int time, int level, int x, int y)
{

	DC.DrawImage(GameMode.g, imgOfficeCommon[16], x, y, 20); 
	
	// All segments are drawn only on even frames, so the bar blinks for as long as the patient
	// waits.
	if(GameCanvas.mainFrame%2 == 0)
	{
      if((time*10)/level <= 10)
      {
		DC.SetColor(GameMode.g, 0xeef8ff);	                      
		DC.FillRect(GameMode.g, x+3, y+2, 3, 4);
      }
      if((time*10)/level <= 9)
      {
		DC.SetColor(GameMode.g, 0xd4efff);                                            
		DC.FillRect(GameMode.g, x+3+4, y+2, 3, 4);
      }
      if((time*10)/level <= 8)
      {
		DC.SetColor(GameMode.g, 0xb8e5ff);                       
		DC.FillRect(GameMode.g, x+3+8, y+2, 3, 4);
      }
      if((time*10)/level <= 7)
      {                         
		DC.SetColor(GameMode.g, 0x8ed4fd);                       
		DC.FillRect(GameMode.g, x+3+12, y+2, 3, 4);
      }
      if((time*10)/level <= 6)
      {                         
		DC.SetColor(GameMode.g, 0x69c3f8);                        
		DC.FillRect(GameMode.g, x+3+16, y+2, 3, 4);
      }
      if((time*10)/level <= 5)
      {                                                                           
		DC.SetColor(GameMode.g, 0x48b5f6);                             
		DC.FillRect(GameMode.g, x+3+20, y+2, 3, 4);
      }
      if((time*10)/level <= 4)
      {                                                              
		DC.SetColor(GameMode.g, 0x26a3ed);                             
		DC.FillRect(GameMode.g, x+3+24, y+2, 3, 4);
       }
	   if((time*10)/level <= 3)
       {                                                           
		 DC.SetColor(GameMode.g, 0x1190db);                            
		 DC.FillRect(GameMode.g, x+3+28, y+2, 3, 4);
       }
	   if((time*10)/level <= 2)
       {                                                            
		 DC.SetColor(GameMode.g, 0x007BC3);                           
		 DC.FillRect(GameMode.g, x+3+32, y+2, 3, 4);
	   }                                                     
	   if((time*10)/level <= 1)
       {                                                                  
		  DC.SetColor(GameMode.g, 0x00639E);                              
		  DC.FillRect(GameMode.g, x+3+36, y+2, 3, 4);
	   }

	}
	
}


	// 메달과 콤보수 출력
    public void paint_MoneyNCombo()
{


	// Shown while frameOfCombo counts and no mini game is open. Each settlement sets frameOfCombo
	// to 1, and process_RunGameSystem clears it after 20 frames.
	if(nowMiniGame == 0 && frameOfCombo > 0)
	{
	  if(((GameMode)this).gameCanvas.dataCountCombo > 0)
	  {
		// The combo count slides left one pixel per frame for the first 10 frames and then stays.
		// frmMoney caps the shift at 10.
		if(frameOfCombo < 10)
			frmMoney = frameOfCombo; 
		else 
			frmMoney = 10;
        
	    ((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_WIDTH-50-frmMoney, 30, 20, 
	    ((GameMode)this).gameCanvas.dataCountCombo, imgCombo[0], false);
	DC.DrawImage(GameMode.g, imgCombo[1], DC.LCD_WIDTH-30-frmMoney, 30, 20);
	  } 

		// For the first nine frames the earned money rises one pixel per frame above whatever paid
		// it. After that only the combo remains.
		if(frameOfCombo < 10)
		{
		  
		  // process_CalculatePerfect stores 20 here, meaning the money came from all offices at
		  // once, so it is shown near the top centre.
		  if(selectBeforeMedicalOffice == 20) // 전체
		  {
		    ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER-32, 35-frameOfCombo, 0, 0, 7, 9);

			((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+9, 36-frameOfCombo, 6, 
			valueViewGains,	imgNumber[0], true);

		    // Amounts over 999 and over 999999 get a 3-pixel glyph (x 28 of imgNumber[1]) between
		    // digit groups.
		    if(valueViewGains > 999)
			  ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER-11, 36-frameOfCombo, 28, 0, 3, 9);
			if(valueViewGains > 999999)
			  ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER-39, 36-frameOfCombo, 28, 0, 3, 9);

		  } 
		  else 
		  { 
		    for(int i = 0; i < 9; i++)
            {
			  if(selectBeforeMedicalOffice == i)
			  {
			    // tool_DrawNumber returns an x coordinate. The 7-pixel glyph from x 0 is placed
			    // three pixels before it. Positions follow the same 58x37 grid as the offices.
			    int xPoint = ((GameMode)this).gameCanvas.tool_DrawNumber((DC.LCD_HCENTER-130)+68+((i%3)*58), (DC.LCD_HEIGHT-140)+((i/3)*37)-frameOfCombo, 6, 
			    valueViewGains,	imgNumber[0], true);
	
			    ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], xPoint-3, (DC.LCD_HEIGHT-140)+((i/3)*37)-frameOfCombo, 0, 0, 7, 9);

                  if(valueViewGains > 999)
				  ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], (DC.LCD_HCENTER-130)+53+((i%3)*58), 
				  (DC.LCD_HEIGHT-140)+((i/3)*37)-frameOfCombo, 28, 0, 3, 9);
			  }
			}
			
				
			// Rooms are stored as 9+room in selectBeforeMedicalOffice, so their amounts appear 111
			// pixels below the top office row.
			for(int i = 0; i < 3; i++)
            {
			  if(selectBeforeMedicalOffice == i+9)
			  {
			    int xPoint = ((GameMode)this).gameCanvas.tool_DrawNumber((DC.LCD_HCENTER-130)+68+(i*58), (DC.LCD_HEIGHT-140)+111-frameOfCombo, 6, 
			    valueViewGains,	imgNumber[0], true);
	
			    ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], xPoint-3, (DC.LCD_HEIGHT-140)+111-frameOfCombo, 0, 0, 7, 9);

                  if(valueViewGains > 999)
				  ((GameMode)this).gameCanvas.tool_DrawClippedImage(imgNumber[1], (DC.LCD_HCENTER-130)+53+(i*58), 
				  (DC.LCD_HEIGHT-140)+111-frameOfCombo, 28, 0, 3, 9);
			  }
			}

		  }
		} 
	  
	} 
  
}



public void paint_WaitedPatient()
{
	
  // Desk slots step 23 pixels right and 11 down. Empty desks, with getWho -1, are skipped.
  for(int i = 0; i < 3; i++ )
  if(((GameMode)this).gameCanvas.patient[i].getWho() > -1)
  {
    // imgPatient holds two frames per desk (2i and 2i+1), alternated by frmMotionPatient. 0x21 is
    // Graphics.BOTTOM|Graphics.HCENTER.
    DC.DrawImage(GameMode.g, imgPatient[(i*2)+(frmMotionPatient%2)],
    (DC.LCD_HCENTER+3+(i*23))-32, (DC.LCD_HEIGHT-166)+(i*11)+POSGAP, 0x21);
	// The icon above each head is imgNavigation[state+1]. process_CountPatientWaitedTime marks
	// states 0 and 1 green and yellow, state 2 is the last level before leaving, and state 3 is
	// the no-pain grace period.
	DC.DrawImage(GameMode.g, imgNavigation[((GameMode)this).gameCanvas.patient[i].getState()+1],
    (DC.LCD_HCENTER+3+(i*23))-32, (DC.LCD_HEIGHT-235)+(i*11)+POSGAP-(GameCanvas.mainFrame%2), 0x21);
  }

  // The desk cursor shows whenever process_RunHospital counted at least one desk patient.
  if(numDeskPatient != 0)
    DC.DrawImage(GameMode.g, imgWaitedIcon[4], 
    (DC.LCD_HCENTER-18)+(cursorOfDesk*23)-32-(GameCanvas.mainFrame%2), 
	(DC.LCD_HEIGHT-209)+(cursorOfDesk*11)+POSGAP, 0x21);
}
/**
 * Set to true in keyPressed when the tutorial is skipped at step 22.
 */
static boolean jiaoxue = true;


	public void paint_SubscriberList()
	{
		String temp=" ";
		// Box height follows the list: 64 pixels plus 12 per waiting person, plus 10 for the
		// divider when anyone waits. Two waiting people give 98.
		int gapY=64+numWaitedPersonList*12;
		if(numWaitedPersonList>0) gapY+=10;

		//박스
		paint_UpperUI(0, DC.LCD_HEIGHT-gapY, 106, gapY, 14);

		// A pink tab over the box holds imgWaitedIcon[5], centred at x 52.
		gameCanvas.paint_PinkBase(30-1, DC.LCD_HEIGHT-gapY-7, 3+45, 22, true);
		DC.DrawImage(g, imgWaitedIcon[5], 52, DC.LCD_HEIGHT-gapY-2, Graphics.TOP|Graphics.HCENTER);

		if(numWaitedPersonList>0)
		{
			DC.DrawImage(g, imgWaitedIcon[6], 53, DC.LCD_HEIGHT-gapY+26+29, Graphics.TOP|Graphics.HCENTER);
		}

		// Rows 0 to 2 are desks and rows 3 to 8 list slots. List rows sit 11 pixels lower than
		// their index alone gives, to leave room for the divider, so row 4 is highlighted at
		// +18+11+48.
		if(swapList[0]>-1)
		{
			DC.SetColor(g, 0xffe783);
			if(swapList[0]<3)
			{
				DC.FillRect(g, 20, DC.LCD_HEIGHT-gapY+18+swapList[0]*12, 63, 13);
			}
			else
			{
				DC.FillRect(g, 20, DC.LCD_HEIGHT-gapY+18+11+swapList[0]*12, 63, 13);
			}
		}

		for(int i=0;i<3;i++)
		{
			// Names come from DM.STR[536+who/4]. who packs a patient type times four plus a
			// pattern, so four patterns share one name. Empty desks show '?????'.
			if(gameCanvas.patient[i].getWho()==-1) temp=(i+1)+".?????";
			else{
				temp=(i+1)+"."+DM.STR[536+gameCanvas.patient[i].getWho()/4];
			}
			gameCanvas.xFontB.tool_DrawText(g, 0, temp, 25+1, DC.LCD_HEIGHT-gapY+18+1+i*12);
		}
		// List slots are numbered 4 to 9 after the three desks. Empty slots are left blank instead
		// of showing '?????'.
		for(int i=0;i<6;i++)
		{
			if(gameCanvas.subscriber[i].getWho()>-1){
				temp=(i+3+1)+"."+DM.STR[536+gameCanvas.subscriber[i].getWho()/4];
				gameCanvas.xFontB.tool_DrawText(g, 0, temp, 25+1, DC.LCD_HEIGHT-gapY+18+1+3*12+11+i*12);
			}
		}

		// Cursor arrows bracket the row at x 7 and x 85 and shake one pixel per frame. List rows
		// get the same extra 11 pixels.
		if(cursorOfList<3){
			gameCanvas.tool_DrawClippedImage(imgUIIcon[1], 8-1+gameCanvas.mainFrame%2, DC.LCD_HEIGHT-gapY+18+cursorOfList*12, 11, 0, 11, 12);
			gameCanvas.tool_DrawClippedImage(imgUIIcon[1], 85-gameCanvas.mainFrame%2, DC.LCD_HEIGHT-gapY+18+cursorOfList*12, 0, 0, 11, 12);
		}
		else{
			gameCanvas.tool_DrawClippedImage(imgUIIcon[1], 8-1+gameCanvas.mainFrame%2, DC.LCD_HEIGHT-gapY+18+11+cursorOfList*12, 11, 0, 11, 12);
			gameCanvas.tool_DrawClippedImage(imgUIIcon[1], 85-gameCanvas.mainFrame%2, DC.LCD_HEIGHT-gapY+18+11+cursorOfList*12, 0, 0, 11, 12);
		}
	}

	/**
	 * A 43x15 minimap of all three wards. The centre 13-pixel panel is ward 0 (clinics 0 to 8),
	 * the left one ward 1 (9 to 17) and the right one ward 2 (18 to 26).
	 */
	public void paint_OfficeNavi(int x, int y)
	{
		DC.SetColor(g, 0x575757);
		DC.FillRect(g, x, y, 43, 15);
		DC.SetColor(g, 0x151515);
		DC.FillRect(g, x, y+1, 43, 13);
		DC.FillRect(g, x+1, y, 41, 15);
		DC.SetColor(g, 0xffffff);
		DC.FillRect(g, x+15, y+1, 13, 13);

		// Panels of wards not yet built get a fixed fill: the left needs verNowHospital 1 or more,
		// the right 3 or more. A built ward reuses the 0xffffff set just above.
		if(gameCanvas.verNowHospital<1)//없는 층을 표시하기 위함
			DC.SetColor(g, 0xc6c7c6);
		DC.FillRect(g, x+1, y+1, 13, 13);

		if(gameCanvas.verNowHospital<3)//없는 층을 표시하기 위함
			DC.SetColor(g, 0xc6c7c6);
		DC.FillRect(g, x+29, y+1, 13, 13);

		// On even frames, a 15-pixel 0xffffff square covers each ward with an event, so that ward
		// blinks.
		if(gameCanvas.mainFrame%2==0){//이벤트가 벌어지면 깜박인다.
			DC.SetColor(g, 0xffffff);
			if(isWardEvent[0]) DC.FillRect(g, x+14, y, 15, 15);
			if(isWardEvent[1]) DC.FillRect(g, x, y, 15, 15);
			if(isWardEvent[2]) DC.FillRect(g, x+28, y, 15, 15);
		}

		// 5x4 marks flag clinics with a pending mini game, on a 4x3-pixel grid per panel. Rooms
		// with one are marked in the fourth row at y+10.
		DC.SetColor(g, 0xffff66);
		for(int i=0;i<9;i++){
			if(gameCanvas.clinic[i].getGame()>0){
				DC.FillRect(g, x+15+i%3*4, y+1+i/3*3, 5, 4);
			}
			if(gameCanvas.clinic[i+9].getGame()>0){
				DC.FillRect(g, x+1+i%3*4, y+1+i/3*3, 5, 4);
			}
			if(gameCanvas.clinic[i+18].getGame()>0){
				DC.FillRect(g, x+29+i%3*4, y+1+i/3*3, 5, 4);
			}
		}
		for(int i=0;i<3;i++){
			if(gameCanvas.bedRoom[i].getGame()>0)
				DC.FillRect(g, x+15+i*4, y+10, 5, 4);
			if(gameCanvas.bedRoom[i+3].getGame()>0)
				DC.FillRect(g, x+1+i*4, y+10, 5, 4);
			if(gameCanvas.bedRoom[i+6].getGame()>0)
				DC.FillRect(g, x+29+i*4, y+10, 5, 4);
		}

		//베드
		for(int i=0;i<36;i++){
			// 36 bed glyphs in four rows of nine, each drawn in three colours. Every third column
			// gains 2 pixels, so glyph 13 (row 1, column 4) lands at x+20 and y+5.
			DC.SetColor(g,0xb9b9b9);
			DC.FillRect(g, x+2+i%9*4+i%9/3*2, y+2+i/9*3, 3, 2);
			DC.SetColor(g,0xcecece);
			DC.FillRect(g, x+2+i%9*4+i%9/3*2, y+3+i/9*3, 1, 1);
			DC.SetColor(g,0xc4c4c4);
			DC.FillRect(g, x+3+i%9*4+i%9/3*2, y+3+i/9*3, 1, 1);
		}

		// Status dots are drawn last, over the bed glyphs.
		paint_OfficeNaviLight(x, y);
	}

	/**
	 * Navigation used in the office view: a 42x15 strip with the status icon of each desk patient,
	 * 12 pixels apart.
	 */
	public void paint_RoomNavi(int x, int y){
		DC.SetColor(g, 0xffffff);
		DC.FillRect(g, x, y, 42, 15);
		DC.DrawImage(g, imgNavigation[0], x, y+15, Graphics.BOTTOM|Graphics.LEFT);
		for(int i=0;i<3;i++)
		{
			if(gameCanvas.patient[i].getWho()>-1)
				DC.DrawImage(g, imgNavigation[gameCanvas.patient[i].getState()+1], x+4+i*12, y, Graphics.TOP|Graphics.LEFT);
		}
	}

	public void paint_PatientSpeech(){
		// Drawn only when the selected desk is occupied. The balloon is stacked rectangles offset
		// by one pixel, which round its corners.
		if(gameCanvas.patient[cursorOfDesk].getWho()>-1){
			DC.SetColor(g, 0xc2c2c2);
			DC.FillRect(g, DC.LCD_HCENTER-87-1, DC.LCD_VCENTER+20+32, 176, 31);
			DC.FillRect(g, DC.LCD_HCENTER-87, DC.LCD_VCENTER+19+32, 174, 33);
			DC.FillRect(g, DC.LCD_HCENTER-87+1, DC.LCD_VCENTER+18+32, 174-2, 35);
			DC.SetColor(g, 0x727272);
			DC.FillRect(g, DC.LCD_HCENTER-87, DC.LCD_VCENTER+20+32, 174, 32-1);
			DC.FillRect(g, DC.LCD_HCENTER-87+1, DC.LCD_VCENTER+19+32, 174-2, 33);
			DC.SetColor(g, 0xffffff);
			DC.FillRect(g, DC.LCD_HCENTER-86, DC.LCD_VCENTER+21+32, 172, 31-2);
			DC.FillRect(g, DC.LCD_HCENTER-86+1, DC.LCD_VCENTER+20+32, 172-2, 31);
			// The balloon tail is image cursorOfDesk, anchored bottom-right under the selected
			// desk and 23 pixels further right per desk.
			DC.DrawImage(g, imgBalloon[cursorOfDesk], DC.LCD_HCENTER+88-111+cursorOfDesk*23, DC.LCD_VCENTER+21+32, Graphics.BOTTOM|Graphics.RIGHT);
			gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER-86, DC.LCD_HCENTER-87+1);
			// Text wider than 168 pixels starts at the left margin, 23 pixels below the reference.
			// Shorter text is centred and drawn 7 pixels lower.
			if(gameCanvas.tool_GetStrLen(strPatientWords[gameCanvas.patient[cursorOfDesk].getWho()])>168)
			{
				gameCanvas.xFontB.tool_DrawText(g, 0, strPatientWords[gameCanvas.patient[cursorOfDesk].getWho()], DC.LCD_HCENTER-84, DC.LCD_VCENTER+23+32);
			}
			else
			{
				gameCanvas.xFontB.tool_DrawText(g, 0, strPatientWords[gameCanvas.patient[cursorOfDesk].getWho()], DC.LCD_HCENTER-gameCanvas.tool_GetStrLen(strPatientWords[gameCanvas.patient[cursorOfDesk].getWho()])/2, DC.LCD_VCENTER+30+32);
			}
		}
	}

	public void paint_EmergencySituation(){
		// Frames 1 to 11 cover a 62-pixel band (31 rows of tiles every 2 pixels). imgEmergency[5]
		// slides in from the right edge at 30 pixels per frame, with [6] added on even frames.
		if(frmViewEmergency<12){
			for(int j=0;j<31;j++){
				for(int i=0;i<DC.LCD_WIDTH/2;i++){
					DC.DrawImage(g, imgEmergency[7], i*2, DC.LCD_VCENTER-31+j*2, Graphics.TOP|Graphics.RIGHT);
				}
			}
			DC.DrawImage(g, imgEmergency[5], DC.LCD_WIDTH-frmViewEmergency*30, DC.LCD_VCENTER, Graphics.HCENTER|Graphics.VCENTER);
			if(frmViewEmergency%2==0)
				DC.DrawImage(g, imgEmergency[6], DC.LCD_WIDTH-35-frmViewEmergency*30, DC.LCD_VCENTER-22, Graphics.BOTTOM|Graphics.LEFT);
		}
		else if(frmViewEmergency>=12)
		{
			// From frame 12, three images move 19 pixels right and 9 up per frame. Two of them
			// alternate between a pair of frames.
			DC.DrawImage(g, imgEmergency[4], 126+(frmViewEmergency-12)*19, DC.LCD_HEIGHT-18-(frmViewEmergency-12)*9, Graphics.TOP|Graphics.RIGHT);
			DC.DrawImage(g, imgEmergency[frmViewEmergency%2], 142+(frmViewEmergency-12)*19, DC.LCD_HEIGHT-44-(frmViewEmergency-12)*9, Graphics.TOP|Graphics.RIGHT);
			DC.DrawImage(g, imgEmergency[frmViewEmergency%2+2], 75+(frmViewEmergency-12)*19, DC.LCD_HEIGHT-5-(frmViewEmergency-12)*9, Graphics.TOP|Graphics.RIGHT);
		}
	}

	public void paint_Quest(){
		// The alarm joins strQuest[1], DM.STR[551] and strQuest[2] into one popup. Before the
		// alarm, strQuest[0] is paged in the talking box by cursorOfTalk.
		if(gameCanvas.isQuestAlarm)gameCanvas.paint_PopUp(strQuest[1]+DM.STR[551]+strQuest[2], 132);
		else
			gameCanvas.paint_TalkingBox(imgFace, strQuest[0], cursorOfTalk);
	}

	public void paint_NoMiniItem() {
		// The banner lasts while frmPopUp counts to 20 in process_RunGameSystem, which then clears
		// both flags and selectMiniGame.
		if(isNoMiniItem||isNoBed)
		{
			DC.SetColor(g, 0xc2c2c2);
			DC.FillRect(g, 60, 2, 180, 31);
			DC.FillRect(g, 61, 1, 178, 33);
			DC.FillRect(g, 62, 0, 176, 35);
			DC.SetColor(g, 0x727272);
			DC.FillRect(g, 61, 2, 178, 31);
			DC.FillRect(g, 62, 1, 176, 33);
			DC.SetColor(g, 0xffffff);
			DC.FillRect(g, 62, 3, 176, 29);
			DC.FillRect(g, 63, 2, 174, 31);
			String temp="";
			// selectMiniGame 1 to 5 picks DM.STR[552] to DM.STR[556]. The no-bed text DM.STR[557]
			// shows only when no mini game is selected.
			if(selectMiniGame==1)
				temp=DM.STR[552];
			else if(selectMiniGame==2)
				temp=DM.STR[553];
			else if(selectMiniGame==3)
				temp=DM.STR[554];
			else if(selectMiniGame==4)
				temp=DM.STR[555];
			else if(selectMiniGame==5)
				temp=DM.STR[556];
			else if(isNoBed)
				temp=DM.STR[557];
			DC.SetColor(g, 0, 0, 0);
			DC.DrawString(g, temp, 70, 12, Graphics.TOP|Graphics.LEFT);
		}
	}

	public void paint_ReliabillityAlarm() {
		if(frmViewReliabillity>0)
		{
			// Frames 1 to 14 pulse: image 7 on odd frames, image 8 over it every frame. From frame
			// 15 the alarm builds outward: image 0, then 1 and 2 at 18, then 3 and 4 at 21.
			if(frmViewReliabillity<15)
			{
				if(frmViewReliabillity%2==1)
				{
					DC.DrawImage(g, imgAlarmReliabillity[7], DC.LCD_HCENTER, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.HCENTER);
				}
				DC.DrawImage(g, imgAlarmReliabillity[8], DC.LCD_HCENTER, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.HCENTER);
			}
			else
			{
				if(frmViewReliabillity>=15)
					DC.DrawImage(g, imgAlarmReliabillity[0], DC.LCD_HCENTER, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.HCENTER);

				if(frmViewReliabillity>=18)
				{
					DC.DrawImage(g, imgAlarmReliabillity[1], DC.LCD_HCENTER-14, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.RIGHT);
					DC.DrawImage(g, imgAlarmReliabillity[2], DC.LCD_HCENTER+14, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.LEFT);
				}

				if(frmViewReliabillity>=21)
				{
					DC.DrawImage(g, imgAlarmReliabillity[3], DC.LCD_HCENTER-42, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.RIGHT);
					DC.DrawImage(g, imgAlarmReliabillity[4], DC.LCD_HCENTER+42, DC.LCD_VCENTER, Graphics.VCENTER|Graphics.LEFT);

					// Image 5 or 6 follows the parity of dataReliability. It is skipped only on
					// frame 22, a one-frame flash.
					if(frmViewReliabillity!=22)
						DC.DrawImage(g, imgAlarmReliabillity[5+gameCanvas.dataReliability%2], DC.LCD_HCENTER-37, DC.LCD_VCENTER-11, Graphics.VCENTER|Graphics.LEFT);
				}
			}
		}
	}
	
	public void paint_Result(){
		gameCanvas.paint_TalkBG(imgTalkBg);
		int[] change=new int[9];
		change[8]=30;
		change[2]=1;
		change[1]=1;
		change[0]=1;
		gameCanvas.paint_Result(imgResult, change);
	}


	public void paint_Settlement(){
		((GameMode)this).gameCanvas.paint_TalkBG( imgTalkBg );
    	((GameMode)this).gameCanvas.paint_PinkBase( DC.LCD_HCENTER-88-10, DC.LCD_VCENTER-101, 198, 202, true );
    	DC.DrawImage(GameMode.g, imgSettlement[0],DC.LCD_HCENTER,DC.LCD_VCENTER-80,33);

		((GameMode)this).gameCanvas.paint_YellowBox(DC.LCD_VCENTER+6-85, 186, 83);
		((GameMode)this).gameCanvas.paint_YellowBox(DC.LCD_VCENTER+6, 186, 35);
		((GameMode)this).gameCanvas.paint_YellowBox(DC.LCD_VCENTER+6+37, 186, 35);

		DC.SetColor(GameMode.g,13882323);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER-81+6,80,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER-65+6,35,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER-49+6,35,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER-33+6,53,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER-17+6,101,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER+4+6,101,11);
		DC.FillRect(GameMode.g,DC.LCD_HCENTER-25,DC.LCD_VCENTER+20+6,101,11);

		DC.SetColor(GameMode.g,0,0,0);
		DC.DrawString(GameMode.g, DM.STR[558], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER-78-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[559], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER-62-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[560], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER-46-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[561], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER-30-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[562], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER-14-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[563], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER+7-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[564], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER+23-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[565], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER+44-3+6, 20);
    	DC.DrawString(GameMode.g, DM.STR[566], DC.LCD_HCENTER-76-10, DC.LCD_VCENTER+60-3+6, 20);

    	if( !((GameMode)this).gameCanvas.isInfinity && ((GameMode)this).gameCanvas.isPlayQuest ){
    		((GameMode)this).gameCanvas.xFontB.tool_DrawText( GameMode.g,0, strQuest[1], DC.LCD_HCENTER-25-10, DC.LCD_VCENTER+44-3+6);
    		((GameMode)this).gameCanvas.xFontB.tool_DrawText( GameMode.g,0, strQuest[2], DC.LCD_HCENTER-25-10, DC.LCD_VCENTER+60-3+6);
    		if( process_ApplyQuest() ){
    			DC.DrawImage(GameMode.g, imgSettlement[3],DC.LCD_HCENTER+37-13,DC.LCD_VCENTER+60-3+4,20);	//clear
    		}else
    			DC.DrawImage(GameMode.g, imgSettlement[4],DC.LCD_HCENTER+37-3,DC.LCD_VCENTER+60-3+4,20);	//false
    	}
    	else{
    		((GameMode)this).gameCanvas.xFontB.tool_DrawText( GameMode.g,0, "---", DC.LCD_HCENTER-25-10, DC.LCD_VCENTER+44-3+6);
    		((GameMode)this).gameCanvas.xFontB.tool_DrawText( GameMode.g,0, "---", DC.LCD_HCENTER-25-10, DC.LCD_VCENTER+60-3+6);
    	}

    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+2, DC.LCD_VCENTER-77-3+6, 8, ((GameMode)this).gameCanvas.dataPerfectCure, imgNumber[0], false);
    	((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER+12, DC.LCD_VCENTER-77-3+6, 21, 0, 7, 9);
    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+46, DC.LCD_VCENTER-77-3+6, 8, ((GameMode)this).gameCanvas.dataVisitor, imgNumber[0], false);
    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+2, DC.LCD_VCENTER-61-3+6, 8, ((GameMode)this).gameCanvas.dataBestCombo, imgNumber[0], false);
    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+2, DC.LCD_VCENTER-45-3+6, 8, ((GameMode)this).gameCanvas.dataPerfect, imgNumber[0], false);
    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+19, DC.LCD_VCENTER-29-3+6, 8, ((GameMode)this).gameCanvas.dataReliability, imgNumber[0], true);
    	if( ((GameMode)this).gameCanvas.dataReliability>999)
    		((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER-1, DC.LCD_VCENTER-28-3+6, 31, 0, 3, 9);
    	if( ((GameMode)this).gameCanvas.dataGains>0){
    		((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+40, DC.LCD_VCENTER-13-3+6, 8, ((GameMode)this).gameCanvas.dataGains, imgNumber[0], true);
    		if( ((GameMode)this).gameCanvas.dataGains>999)
    			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER+20, DC.LCD_VCENTER-12-3+6, 31, 0, 3, 9);
    		if( ((GameMode)this).gameCanvas.dataGains>999999)
    			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER-8, DC.LCD_VCENTER-12-3+6, 31, 0, 3, 9);
    	}
    	else{
    		((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+68, DC.LCD_VCENTER-13-3+6, 8, 0, imgNumber[0], false);
    	}

    	if( ((GameMode)this).gameCanvas.recordBestGains>0){
    		((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+40, DC.LCD_VCENTER+8-3+6, 8, ((GameMode)this).gameCanvas.recordBestGains, imgNumber[0], true);
    		if( ((GameMode)this).gameCanvas.recordBestGains>999)
    			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER+20, DC.LCD_VCENTER+9-3+6, 31, 0, 3, 9);
    		if( ((GameMode)this).gameCanvas.recordBestGains>999999)
    			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER-8, DC.LCD_VCENTER+9-3+6, 31, 0, 3, 9);
    	}
    	else{
    		((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+68, DC.LCD_VCENTER+8-3+6, 8, 0, imgNumber[0], false);
    	}

    	((GameMode)this).gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+68, DC.LCD_VCENTER+24-3+6, 8, ((GameMode)this).gameCanvas.recordBestCombo, imgNumber[0], true);
    	if( ((GameMode)this).gameCanvas.recordBestCombo>999)
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER+48, DC.LCD_VCENTER+25-3+6, 31, 0, 3, 9);
    	if( ((GameMode)this).gameCanvas.recordBestCombo>999999)
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER+20, DC.LCD_VCENTER+25-3+6, 31, 0, 3, 9);
    	if( ((GameMode)this).gameCanvas.recordBestCombo>999999999)
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgNumber[1],DC.LCD_HCENTER-8, DC.LCD_VCENTER+25-3+6, 31, 0, 3, 9);

		if( myRank==0 ){
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 0*26, 0*28, 26, 28);
		}
		else if( myRank==1 ){
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 1*26, 0*28, 26, 28);
		}
		else if( myRank==2 ){
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 2*26, 0*28, 26, 28);
		}
		else if( myRank==3 ){
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 3*26, 0*28, 26, 28);
		}
		else if( myRank==4 ){
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 4*26, 0*28, 26, 28);
		}
		else{
			((GameMode)this).gameCanvas.tool_DrawClippedImage( imgSettlement[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-53-3+6, 5*26, 0*28, 26, 28);
		}

		DC.DrawImage(GameMode.g, imgSettlement[2],DC.LCD_HCENTER,DC.LCD_VCENTER+80-3+6,17);	//button
	}
	

	public void paint_EnlargeView() {
		if(nowLarge > -1) {
			int tempAni = 0;
			if(nowMiniGame > 0) {
				paint_UpperUI(DC.LCD_HCENTER-64, DC.LCD_VCENTER-64-1, 128, 131, 22);
			} else {
				paint_UpperUI(DC.LCD_HCENTER-64, DC.LCD_VCENTER-81-5, 128, 162, 22);
				if(nowLarge < 9) {
					DC.DrawImage(g, imgUIIcon[3], DC.LCD_HCENTER, DC.LCD_VCENTER+60, 3);
				} else if (nowLarge != 10) {
					DC.DrawImage(g, imgUIIcon[3], DC.LCD_HCENTER, DC.LCD_VCENTER+55, 3);
				}
			}
			if(nowLarge < 9) {
				process_SetEnlargeScreen();
				if(gameCanvas.clinic[nowLarge+9*cursorOfWard].getState() >= 2) {
					nowLarge = -1;
					frmCountDown = 0;
					
					process_ReleaseImageEnlarge();
					System.gc();
					return;
				}
					
				if(gameCanvas.clinic[nowLarge].getIsTimeUp() == true) {
					tempAni = GameCanvas.mainFrame;
					if(GameCanvas.mainFrame%2 == 0) {
						DC.SetColor(g, 0xe60012);
					} else {
						DC.SetColor(g, 0xffcccc);
					}
				} else {
					tempAni = frameOfAni;
					DC.SetColor(g, 0xe60012);
				}
				
				DC.DrawImage(g, imgEnlargeCommon[0], DC.LCD_HCENTER, DC.LCD_VCENTER+44, 17);
				DC.FillRect(g, DC.LCD_HCENTER-41, DC.LCD_VCENTER+46, 
						(85*gameCanvas.clinic[nowLarge+9*cursorOfWard].getTime())/
						process_CalculateMedicalTime(MEDICALTIME[nowLarge]), 3);
				
				DC.SetClip(g, DC.LCD_HCENTER-53, DC.LCD_VCENTER-53, 106, 93);
				if(numEnlargeView == 0) {
					DC.DrawImage(g, imgEnlargeCounsel[0], DC.LCD_HCENTER-53, DC.LCD_VCENTER-53, 20);
					DC.DrawImage(g, imgEnlargeCounsel[1+tempAni%2], DC.LCD_HCENTER-53, DC.LCD_VCENTER+7, 36);
					DC.DrawImage(g, imgEnlargeCommon[1+tempAni%2], DC.LCD_HCENTER+17, DC.LCD_VCENTER+40, 40);
				} else if (numEnlargeView == 2) {
					DC.DrawImage(g, imgEnlargeInject[0], DC.LCD_HCENTER-53, DC.LCD_VCENTER-53, 20);
					DC.DrawImage(g, imgEnlargeInject[1+tempAni%2], DC.LCD_HCENTER+13, DC.LCD_VCENTER+5, 40);
				} else if(numEnlargeView == 1) {
					DC.DrawImage(g, imgEnlargeTreatment[0], DC.LCD_HCENTER-53, DC.LCD_VCENTER-53, 20);
					
					switch(nowLarge) {
					case 0:
						if(gameCanvas.officeDecoOn[0])
							DC.DrawImage(g, imgOfficeItem[0], DC.LCD_HCENTER+22, DC.LCD_VCENTER+9, 40);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], DC.LCD_HCENTER-17, DC.LCD_VCENTER+39, 36);
						break;
					case 1:
						if(gameCanvas.officeDecoOn[1])
							DC.DrawImage(g, imgOfficeItem[1], DC.LCD_HCENTER+18, DC.LCD_VCENTER+5, 36);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], DC.LCD_HCENTER-46, DC.LCD_VCENTER+25, 36);
						DC.DrawImage(g, imgEnlargeCommon[1+tempAni%2], DC.LCD_HCENTER+17, DC.LCD_VCENTER+48, 40);
						break;
					case 2:
						if(gameCanvas.officeDecoOn[2])
							DC.DrawImage(g, imgOfficeItem[2], DC.LCD_HCENTER-40, DC.LCD_VCENTER-10, 36);			
						int decrease = (GameCanvas.mainFrame%10)*6;
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], DC.LCD_HCENTER+51-decrease, DC.LCD_VCENTER+35, 40);
						break;
					case 3:
						if(gameCanvas.officeDecoOn[3])
							DC.DrawImage(g, imgOfficeItem[3], DC.LCD_HCENTER-53, DC.LCD_VCENTER-47, 20);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], DC.LCD_HCENTER-25, DC.LCD_VCENTER+31, 36);
						break;
					case 4:
						if(gameCanvas.officeDecoOn[4])
							DC.DrawImage(g, imgOfficeItem[4], DC.LCD_HCENTER-5, DC.LCD_VCENTER-53, 24);		
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], DC.LCD_HCENTER-29, DC.LCD_VCENTER+14, 36);
						break;
					case 5:
						if(gameCanvas.officeDecoOn[5])
							DC.DrawImage(g, imgOfficeItem[5], DC.LCD_HCENTER-41, DC.LCD_VCENTER-24, 40);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], DC.LCD_HCENTER+12, DC.LCD_VCENTER+54, 40);
						break;
					case 6:
						if(gameCanvas.officeDecoOn[6])
							DC.DrawImage(g, imgOfficeItem[6], DC.LCD_HCENTER-30, DC.LCD_VCENTER-17, 40);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], DC.LCD_HCENTER-53, DC.LCD_VCENTER+7, 36);
						DC.DrawImage(g, imgEnlargeCommon[1+tempAni%2], DC.LCD_HCENTER+17, DC.LCD_VCENTER+48, 40);
						break;
					case 7:
						if(gameCanvas.officeDecoOn[7])
							DC.DrawImage(g, imgOfficeItem[7], DC.LCD_HCENTER-50, DC.LCD_VCENTER, 36);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], DC.LCD_HCENTER-6, DC.LCD_VCENTER+2, 36);
						break;
					case 8:
						if(gameCanvas.officeDecoOn[8])
							DC.DrawImage(g, imgOfficeItem[8], DC.LCD_HCENTER-2, DC.LCD_VCENTER-8, 36);			
						DC.DrawImage(g, imgEnlargeTreatment[1+tempAni%2], DC.LCD_HCENTER-53, DC.LCD_VCENTER+7, 36);
						DC.DrawImage(g, imgEnlargeTreatment[3+tempAni%2], DC.LCD_HCENTER+53, DC.LCD_VCENTER-6, 10);
						break;
					}
				}
				DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);

				DC.SetColor(g, 0xcc9966);		
				DC.FillRect(g, DC.LCD_HCENTER+9, DC.LCD_VCENTER-53-20, 41, 18);
				gameCanvas.tool_DrawClippedImage(imgUIIcon[2], DC.LCD_HCENTER+10, DC.LCD_VCENTER-53+1-20, nowLarge*16, 0, 16, 16);
				gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER+27, DC.LCD_VCENTER-48-20, 14, 0, 7, 9); // slash	
				if(gameCanvas.isInfinity) {
					gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-48-20, 54, 0, 13, 9);
				} else {
					gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+35, DC.LCD_VCENTER-48-20, 7, gameCanvas.martItem[nowLarge]/10, imgNumber[0], false);
					gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+42, DC.LCD_VCENTER-48-20, 7, gameCanvas.martItem[nowLarge]%10, imgNumber[0], false);
				}
				
				DC.FillRect(g, DC.LCD_HCENTER-52, DC.LCD_VCENTER-53-20, 33, 18);
				DC.SetClip(g, DC.LCD_HCENTER-52, DC.LCD_VCENTER-52-20, 32, 16);
				DC.DrawImage(g, imgDoctors[0], DC.LCD_HCENTER-51, DC.LCD_VCENTER-52-20, 20);
				DC.DrawImage(g, imgDoctors[1], DC.LCD_HCENTER-34, DC.LCD_VCENTER-52-20, 20);
				DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);

				if(frmCountDown > 0)
					paint_CountDown();
			} else if(nowLarge >= 9 || nowMiniGame >= 4){
				DC.SetClip(g, DC.LCD_HCENTER-53, DC.LCD_VCENTER-53, 106, 93);
				for(int j = 0; j < 42; j++) {
					DC.DrawImage(g, imgEnlargeTreatment[0], DC.LCD_HCENTER-53+(j%7)*16, DC.LCD_VCENTER-53+(j/7)*16, 20);
				}
				for(int k = 0; k < 6; k++) {
					if(k%2 == 0) {
						DC.DrawImage(g, imgEnlargeTreatment[1], DC.LCD_HCENTER-53, DC.LCD_VCENTER-53+(k/2)*30, 20);
						DC.DrawImage(g, imgEnlargeTreatment[2], DC.LCD_HCENTER+53, DC.LCD_VCENTER-53+(k/2)*30, 24);
					}
					
					if(gameCanvas.bedRoom[nowLarge-9+3*cursorOfWard].getUsedBed() == 0) {
						nowLarge = -1;
						frmCountDown = 0;
						
						process_ReleaseImageEnlarge();
						System.gc();
						// the view is closed, so the room index is no longer valid
						DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
						return;
					} else {
						if(gameCanvas.bedRoom[nowLarge-9+3*cursorOfWard].getState(k) > 0) {
							if(nowLarge-9 == 1) {
								if(gameCanvas.officeDecoOn[9])
									DC.DrawImage(g, imgOfficeItem[9], DC.LCD_HCENTER, DC.LCD_VCENTER-30, 33);		
								
								if(k%2 == 0) {
									DC.DrawImage(g, imgEnlargeTreatment[5], DC.LCD_HCENTER-48, DC.LCD_VCENTER-52+(k/2)*30, 20);
									DC.DrawImage(g, imgEnlargeTreatment[3], DC.LCD_HCENTER-24, DC.LCD_VCENTER-53+(k/2)*30, 20);
								} else {
									DC.DrawImage(g, imgEnlargeTreatment[6], DC.LCD_HCENTER+48, DC.LCD_VCENTER-52+(k/2)*30, 24);
									DC.DrawImage(g, imgEnlargeTreatment[4], DC.LCD_HCENTER+24, DC.LCD_VCENTER-53+(k/2)*30, 24);							
								}
							} else {
								if(gameCanvas.officeDecoOn[10])
									DC.DrawImage(g, imgOfficeItem[10], DC.LCD_HCENTER, DC.LCD_VCENTER-52, 17);					
								
								if(k%2 == 0) {
									DC.DrawImage(g, imgEnlargeTreatment[7], DC.LCD_HCENTER-48, DC.LCD_VCENTER-53+(k/2)*30, 20);
								} else {
									DC.DrawImage(g, imgEnlargeTreatment[8], DC.LCD_HCENTER+48, DC.LCD_VCENTER-53+(k/2)*30, 24);							
								}
							}
							
							if(nowMiniGame == 0) {
								paint_EnlargeBedGage(nowLarge-9, k);
							}
						}
					}
				}
				DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);

				if(nowMiniGame == 0) {
					DC.SetColor(g, 0xcc9966);		
					DC.FillRect(g, DC.LCD_HCENTER-52, DC.LCD_VCENTER-53-20, 33, 18);
					DC.SetClip(g, DC.LCD_HCENTER-52, DC.LCD_VCENTER-52-20, 32, 16);
					DC.DrawImage(g, imgDoctors[0], DC.LCD_HCENTER-51, DC.LCD_VCENTER-52-20, 20);
					DC.DrawImage(g, imgDoctors[1], DC.LCD_HCENTER-34, DC.LCD_VCENTER-52-20, 20);
					DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
					
					if((nowLarge-9) != 1) {
						DC.SetColor(g, 0xcc9966);		
						DC.FillRect(g, DC.LCD_HCENTER+9, DC.LCD_VCENTER-53-20, 41, 18);
						gameCanvas.tool_DrawClippedImage(imgUIIcon[2], DC.LCD_HCENTER+10, DC.LCD_VCENTER-53+1-20, 256, 0, 16, 16);
						gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER+27, DC.LCD_VCENTER-48-20, 14, 0, 7, 9); // slash	
						if(gameCanvas.isInfinity) {
							gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER+35, DC.LCD_VCENTER-48-20, 54, 0, 13, 9);
						} else {
							gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+35, DC.LCD_VCENTER-48-20, 7, gameCanvas.martItem[16]/10, imgNumber[0], false);
							gameCanvas.tool_DrawNumber(DC.LCD_HCENTER+42, DC.LCD_VCENTER-48-20, 7, gameCanvas.martItem[16]%10, imgNumber[0], false);
						}

						if(frmCountDown > 0)
							paint_CountDown();
					}
				}
			}
		}
	}
	
	public void paint_EnlargeBedGage(int room, int bed) {
		DC.SetColor(g, 0x535353);
		DC.DrawRoundRect(g, DC.LCD_HCENTER-20+(bed%2)*34, DC.LCD_VCENTER-52+(bed/2)*30, 5, 23, 5, 5);
		DC.SetColor(g, 0xffffff);
		DC.FillRect(g, DC.LCD_HCENTER-19+(bed%2)*34, DC.LCD_VCENTER-51+(bed/2)*30, 4, 22);
		
		if(gameCanvas.bedRoom[room+3*cursorOfWard].getState(bed) == 1) {
			if(gameCanvas.bedRoom[room+3*cursorOfWard].getIsTimeUp(bed) == true) {
				if(GameCanvas.mainFrame%2 == 0) {
					DC.SetColor(g, 0xe60012);
				} else {
					DC.SetColor(g, 0xffcccc);
				}
			} else {
				DC.SetColor(g, 0xe60012);
			}	
			
			DC.FillRect(g, 
					DC.LCD_HCENTER-18+(bed%2)*34, DC.LCD_VCENTER-50+(bed/2)*30+20
					- (20*gameCanvas.bedRoom[room+3*cursorOfWard].getTime(bed))/
					process_CalculateMedicalTime(BEDROOMTIME[gameCanvas.bedRoom[room+3*cursorOfWard].getNumber(bed)]), 
					2, (20*gameCanvas.bedRoom[room+3*cursorOfWard].getTime(bed))/
					process_CalculateMedicalTime(BEDROOMTIME[gameCanvas.bedRoom[room+3*cursorOfWard].getNumber(bed)]));
		} else if(gameCanvas.bedRoom[room+3*cursorOfWard].getState(bed) >= 2){
			DC.SetColor(g, 0x82d5);
			DC.FillRect(g, DC.LCD_HCENTER-18+(bed%2)*34, DC.LCD_VCENTER-50+(bed/2)*30, 2, 20);
		}	
	}


	public void paint_MiniGame() {
		if (this.nowMiniGame > 0) {
			if (!this.isTutorialMiniGame || this.isTutorialMiniGame && this.isMiniTutorial) {
				process_TimerMiniGame();
			}
			if (this.isMiniGameEnd) {
				this.isMiniGameEnd = false;
				return;
			}
			if (this.nowMiniGame == 5 && (this.isTutorialMiniGame && this.isMiniTutorial || !this.isTutorialMiniGame
					&& !this.gameCanvas.isMiniGame && this.frmMiniGameSystem < 2)) {
				this.gameCanvas.isMiniGame = true;
			}
			if (this.nowMiniGame < 4) {
				paint_UpperUI(DC.LCD_HCENTER - 64, DC.LCD_VCENTER - 65, 128, 131, 22);
			}
			this.frameOfString++;
		}
		if (this.nowMiniGame == 3) {
			DC.DrawImage(GameMode.g, this.imgMiniGameBackground[0], DC.LCD_HCENTER - 53, DC.LCD_VCENTER - 53, 20);
			DC.DrawImage(GameMode.g, this.imgMiniGameObject[0], DC.LCD_HCENTER - 12, DC.LCD_VCENTER + 15, 36);
			// progress stages appear at each fifth of the target
			if (this.numMiniGameSuccess >= this.numMiniGameTarget / 5) {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[2], DC.LCD_HCENTER - 12, DC.LCD_VCENTER + 15, 36);
			}
			if (this.numMiniGameSuccess >= this.numMiniGameTarget / 5 * 2) {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[3], DC.LCD_HCENTER - 12 + 10, DC.LCD_VCENTER + 15 - 5,
						36);
			}
			if (this.numMiniGameSuccess >= this.numMiniGameTarget / 5 * 3) {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[4], DC.LCD_HCENTER - 12 + 17, DC.LCD_VCENTER + 15 - 5,
						36);
			}
			if (this.numMiniGameSuccess >= this.numMiniGameTarget / 5 * 4) {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[5], DC.LCD_HCENTER - 12 + 28, DC.LCD_VCENTER + 15 - 12,
						36);
			}
			if (this.numMiniGameSuccess >= this.numMiniGameTarget) {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[6], DC.LCD_HCENTER - 12 + 28, DC.LCD_VCENTER + 15 - 17,
						36);
			} else {
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[1], DC.LCD_HCENTER - 12 + 33, DC.LCD_VCENTER + 15 - 15,
						36);
			}
			if (this.frmMiniGameMotion == 1) {
				if (!this.gameCanvas.soundManager.IsActivate()) {
					this.gameCanvas.soundManager.tool_PlaySound("banding", true);
				}
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[7 + GameCanvas.mainFrame % 2], DC.LCD_HCENTER - 17,
						DC.LCD_VCENTER + 7, 36);
			} else {
				if (this.frmMiniGameSystem == 1) {
					this.gameCanvas.soundManager.tool_StopSound();
				}
				DC.DrawImage(GameMode.g, this.imgMiniGameObject[7 + this.frmMiniGameMotion], DC.LCD_HCENTER - 17,
						DC.LCD_VCENTER + 7, 36);
			}
			this.frmMiniGameMotion = 0;
			DC.DrawImage(GameMode.g, this.imgMiniGameCommon[2 + GameCanvas.mainFrame % 2], DC.LCD_HCENTER + 41,
					DC.LCD_VCENTER + 33, 33);
			paint_GageMiniGame();
			if (this.frmMiniGameSystem > 1 && this.frmMiniGameSystem < 10 && GameCanvas.mainFrame % 2 == 0) {
				DC.DrawImage(GameMode.g, this.imgMiniGameResult, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
			}
			this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 53, DC.LCD_HCENTER - 53);
			this.gameCanvas.xFontB
					.tool_DrawText3(GameMode.g, 0, DM.STR[545], DC.LCD_HCENTER - 53 - this.frameOfString * 5,
					DC.LCD_VCENTER + 45);
			// restart the scrolling text once it has fully passed
			if (this.frameOfString * 5 > GameCanvas.tool_GetStrLen(DM.STR[545])) {
				this.frameOfString = -10;
			}
		} else if (this.nowMiniGame == 2) {
			DC.DrawImage(GameMode.g, this.imgMiniGameBackground[0], DC.LCD_HCENTER - 53, DC.LCD_VCENTER - 53, 20);
			DC.SetClip(GameMode.g, DC.LCD_HCENTER - 53, DC.LCD_VCENTER - 53, 106, 93);
			DC.DrawImage(GameMode.g, this.imgMiniGameObject[4],
					this.numMiniGameTarget - this.numMiniGameSuccess % 2 * (GameCanvas.mainFrame % 2) * 2,
					DC.LCD_VCENTER - 1, 20);
			if (this.numMiniGameUser >= this.numMiniGameTarget - 12
					&& this.numMiniGameUser <= this.numMiniGameTarget + this.imgMiniGameObject[0].getWidth() + 12) {
				if (GameCanvas.mainFrame % 2 == 0 && this.numMiniGameSuccess == 0) {
					DC.DrawImage(GameMode.g, this.imgMiniGameObject[5],
							this.numMiniGameTarget - 2 - this.numMiniGameSuccess * (GameCanvas.mainFrame % 2) * 2,
							DC.LCD_VCENTER - 3, 20);
				}
				DC.DrawImage(GameMode.g, this.imgMiniGameCommon[2 + GameCanvas.mainFrame % 2], DC.LCD_HCENTER + 30,
						DC.LCD_VCENTER - 5, 33);
			}
			DC.DrawImage(GameMode.g, this.imgMiniGameObject[this.frmMiniGameMotion], this.numMiniGameUser,
					DC.LCD_VCENTER + 38, 33);
			if (this.frmMiniGameSystem > 1 && this.frmMiniGameSystem < 10 && GameCanvas.mainFrame % 2 == 0) {
				DC.DrawImage(GameMode.g, this.imgMiniGameResult, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
			}
			this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 53, DC.LCD_HCENTER - 53);
			this.gameCanvas.xFontB
					.tool_DrawText3(GameMode.g, 0, DM.STR[546], DC.LCD_HCENTER - 53 - this.frameOfString * 5,
					DC.LCD_VCENTER + 45);
			if (this.frameOfString * 5 > GameCanvas.tool_GetStrLen(DM.STR[546])) {
				this.frameOfString = -10;
			}
		} else if (this.nowMiniGame == 1) {
			DC.SetColor(GameMode.g, 16777215);
			DC.FillRect(GameMode.g, DC.LCD_HCENTER - 53, DC.LCD_VCENTER - 53, 106, 62);
			paint_InjectGame();
		} else if (this.nowMiniGame == 4) {
			paint_NoisyGame();
		} else if (this.nowMiniGame == 5) {
			paint_CPRGame();
		}
		if (this.frmReady > 0 && this.frmReady < 11 && GameCanvas.mainFrame % 4 < 2) {
			DC.DrawImage(GameMode.g, this.imgReady, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
		}
	}

	public void paint_CPRGame() {
		DC.SetColor(GameMode.g, 2418176);
		if (this.CPRDirect % 2 == 0) {
			DC.DrawImage(GameMode.g, this.imgCPRGame[0], DC.LCD_HCENTER + 7,
					DC.LCD_VCENTER - 49 + this.CPRDirect / 2 * 30, 20);
			DC.DrawImage(GameMode.g, this.imgCPRGame[6 + this.CPRInterim], DC.LCD_HCENTER - 23,
					DC.LCD_VCENTER - 23 + this.CPRDirect / 2 * 30, 40);
			DC.SetClip(GameMode.g, DC.LCD_HCENTER + 10, DC.LCD_VCENTER - 46 + this.CPRDirect / 2 * 30, 33, 11);
			DC.FillRect(GameMode.g, DC.LCD_HCENTER + 43 - this.CPRTimer * 3,
					DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, this.CPRTimer * 3, 1);
			if (this.CPRInterim == 1 && this.CPRInterimTime > 0) {
				DC.DrawImage(GameMode.g, this.imgCPRGame[4], DC.LCD_HCENTER + 43 - this.CPRInterimTime * 6,
						DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, 3);
			}
			if (this.CPRTimer > 1 && this.valueMiniGameResult == 1) {
				for (int gage = 0; gage < 20; gage++) {
					DC.DrawImage(GameMode.g, this.imgCPRGame[5],
							DC.LCD_HCENTER + 43 + gage * 24 - (this.CPRTimer - 12) * 4,
							DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, 3);
				}
			}
		} else {
			DC.DrawImage(GameMode.g, this.imgCPRGame[0], DC.LCD_HCENTER - 7,
					DC.LCD_VCENTER - 49 + this.CPRDirect / 2 * 30, 24);
			DC.DrawImage(GameMode.g, this.imgCPRGame[8 + this.CPRInterim], DC.LCD_HCENTER + 23,
					DC.LCD_VCENTER - 23 + this.CPRDirect / 2 * 30, 36);
			DC.SetClip(GameMode.g, DC.LCD_HCENTER - 43, DC.LCD_VCENTER - 46 + this.CPRDirect / 2 * 30, 33, 11);
			DC.FillRect(GameMode.g, DC.LCD_HCENTER - 10 - this.CPRTimer * 3,
					DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, this.CPRTimer * 3, 1);
			if (this.CPRInterim == 1 && this.CPRInterimTime > 0) {
				DC.DrawImage(GameMode.g, this.imgCPRGame[4], DC.LCD_HCENTER - 10 - this.CPRInterimTime * 6,
						DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, 3);
			}
			if (this.CPRTimer > 1 && this.valueMiniGameResult == 1) {
				for (int gage = 0; gage < 20; gage++) {
					DC.DrawImage(GameMode.g, this.imgCPRGame[5],
							DC.LCD_HCENTER - 10 + gage * 24 - (this.CPRTimer - 12) * 4,
							DC.LCD_VCENTER - 41 + this.CPRDirect / 2 * 30, 3);
				}
			}
		}
		DC.SetClip(GameMode.g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
		DC.SetColor(GameMode.g, 7693913);
		DC.DrawRect(GameMode.g, DC.LCD_HCENTER - 51, DC.LCD_VCENTER + 29, 101, 6);
		DC.SetColor(GameMode.g, 16777215);
		DC.DrawRect(GameMode.g, DC.LCD_HCENTER - 50, DC.LCD_VCENTER + 30, 99, 4);
		DC.SetColor(GameMode.g, 15589062);
		DC.FillRect(GameMode.g, DC.LCD_HCENTER - 49, DC.LCD_VCENTER + 31, 98, 3);
		DC.DrawImage(GameMode.g, this.imgCPRGame[3], DC.LCD_HCENTER, DC.LCD_VCENTER + 32, 3);
		DC.DrawImage(GameMode.g, this.imgCPRGame[1 + this.CPRInterim], DC.LCD_HCENTER - 48 + this.CPRTarget,
				DC.LCD_VCENTER + 32, 3);
		if (this.CPRInterimTime > 0) {
			DC.DrawImage(GameMode.g, this.imgMiniGameCommon[this.CPRInterim], DC.LCD_HCENTER, DC.LCD_VCENTER + 20, 3);
		} else {
			DC.DrawImage(GameMode.g, this.imgMiniGameCommon[4], DC.LCD_HCENTER,
					DC.LCD_VCENTER + 20 + GameCanvas.mainFrame % 2 * 4, 33);
		}
		if (this.frmMiniGameSystem > 10 && GameCanvas.mainFrame % 2 == 0) {
			DC.DrawImage(GameMode.g, this.imgMiniGameResult, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
		}
		this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 53, DC.LCD_HCENTER - 53);
		this.gameCanvas.xFontB
				.tool_DrawText3(GameMode.g, 0, DM.STR[548], DC.LCD_HCENTER - 53 - this.frameOfString * 5,
				DC.LCD_VCENTER + 45);
		if (this.frameOfString * 5 > GameCanvas.tool_GetStrLen(DM.STR[548])) {
			this.frameOfString = -10;
		}
	}

	public void paint_NoisyGame() {
		if (this.noisyTimer < 10) {
			for (int noisy = 0; noisy < 6; noisy++) {
				DC.DrawImage(GameMode.g, this.imgNoisyGame[0], DC.LCD_HCENTER - 30 + noisy % 2 * 60,
						DC.LCD_VCENTER - 44 + noisy / 2 * 30, 3);
				this.gameCanvas
						.tool_DrawClippedImage(this.imgNoisyGame[6], DC.LCD_HCENTER - 32 + noisy % 2 * 60,
						DC.LCD_VCENTER - 49 + noisy / 2 * 30, noisy * 5, 0, 5, 10);
			}
		}
		if (this.noisyLimitTime > 1 && this.noisyInterimTime == 0) {
			if (this.noisyTarget % 2 == 0) {
				DC.DrawImage(GameMode.g, this.imgNoisyGame[2 + GameCanvas.mainFrame % 2], DC.LCD_HCENTER - 18,
						DC.LCD_VCENTER - 31 + this.noisyTarget / 2 * 30, 36);
			} else {
				DC.DrawImage(GameMode.g, this.imgNoisyGame[4 + GameCanvas.mainFrame % 2], DC.LCD_HCENTER + 18,
						DC.LCD_VCENTER - 31 + this.noisyTarget / 2 * 30, 40);
			}
		}
		if (this.noisyInterimTime > 0) {
			DC.DrawImage(GameMode.g, this.imgMiniGameCommon[this.noisyInterim], DC.LCD_HCENTER, DC.LCD_VCENTER - 53,
					3);
		}
		if (this.frmMiniGameSystem > 1 && this.frmMiniGameSystem < 10 && GameCanvas.mainFrame % 2 == 0) {
			DC.DrawImage(GameMode.g, this.imgMiniGameResult, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
		}
		this.gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 53, DC.LCD_HCENTER - 53);
		this.gameCanvas.xFontB
				.tool_DrawText3(GameMode.g, 0, DM.STR[547], DC.LCD_HCENTER - 53 - this.frameOfString * 5,
				DC.LCD_VCENTER + 45);
		if (this.frameOfString * 5 > GameCanvas.tool_GetStrLen(DM.STR[547])) {
			this.frameOfString = -10;
		}
	}

	public void paint_InjectGame() {
		DC.SetClip(GameMode.g, DC.LCD_HCENTER - 53, DC.LCD_VCENTER - 53, 106, 62);
		if (this.injectInterim == 1) {
			DC.DrawImage(GameMode.g, this.imgInjectGame[0], DC.LCD_HCENTER + 53 + this.injectInterimTime % 2 * 2,
					DC.LCD_VCENTER + 9, 40);
		} else {
			DC.DrawImage(GameMode.g, this.imgInjectGame[0], DC.LCD_HCENTER + 53, DC.LCD_VCENTER + 9, 40);
		}
		DC.SetClip(GameMode.g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
		if (this.injectProcess < 2) {
			if (this.injectLimitTime > 1 && this.injectInterimTime == 0) {
				DC.DrawImage(GameMode.g, this.imgInjectGame[GameCanvas.mainFrame % 2 + 3], DC.LCD_HCENTER,
						DC.LCD_VCENTER - 19, 3);
				this.gameCanvas
						.tool_DrawNumber(DC.LCD_HCENTER - 5, DC.LCD_VCENTER - 25, 0, this.injectTarget,
						this.imgInjectGame[10], false);
			}
			if (this.injectInterimTime > 0 && this.injectInterim == 1) {
				DC.DrawImage(GameMode.g, this.imgInjectGame[this.injectInterimTime + 4], DC.LCD_HCENTER + 15,
						DC.LCD_VCENTER - 8, 3);
			}
			DC.SetColor(GameMode.g, 0, 0, 0);
			DC.DrawString(GameMode.g, DM.STR[567], DC.LCD_HCENTER, DC.LCD_VCENTER + 25, 17);
			DC.DrawString(GameMode.g, DM.STR[568], DC.LCD_HCENTER, DC.LCD_VCENTER + 45, 17);
		} else {
			DC.DrawImage(GameMode.g, this.imgMiniGameBackground[1], DC.LCD_HCENTER, DC.LCD_VCENTER - 51, 17);
			DC.SetColor(GameMode.g, 15073298);
			DC.FillRect(GameMode.g, DC.LCD_HCENTER - 41, DC.LCD_VCENTER - 49, 85 * (10 - this.injectLimitTime) / 10, 3);
			DC.DrawImage(GameMode.g, this.imgMiniGameCommon[4], DC.LCD_HCENTER,
					DC.LCD_VCENTER - 18 - GameCanvas.mainFrame % 2 * 2, 33);
			DC.DrawImage(GameMode.g, this.imgInjectGame[1], DC.LCD_HCENTER - 23, DC.LCD_VCENTER - 8, 6);
			// the plunger stops at the end of the syringe
			int lim = this.injectUser;
			if (this.injectUser > 21) {
				lim = 21;
			}
			DC.DrawImage(GameMode.g, this.imgInjectGame[8], DC.LCD_HCENTER - 20 + lim, DC.LCD_VCENTER - 8, 10);
			DC.SetClip(GameMode.g, DC.LCD_HCENTER - 20, DC.LCD_VCENTER - 12, 21, 12);
			for (int gage = 0; gage < 21; gage++) {
				DC.DrawImage(GameMode.g, this.imgInjectGame[9], DC.LCD_HCENTER - 20 + lim + gage, DC.LCD_VCENTER - 8,
						3);
			}
			DC.SetClip(GameMode.g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
			DC.DrawImage(GameMode.g, this.imgInjectGame[2], DC.LCD_HCENTER - 25, DC.LCD_VCENTER - 8, 3);
			DC.SetColor(GameMode.g, 0, 0, 0);
			DC.DrawString(GameMode.g, DM.STR[569], DC.LCD_HCENTER, DC.LCD_VCENTER + 25, 17);
			DC.DrawString(GameMode.g, DM.STR[570], DC.LCD_HCENTER, DC.LCD_VCENTER + 45, 17);
		}
		DC.SetClip(GameMode.g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
		if (this.frmMiniGameSystem > 1 && this.frmMiniGameSystem < 10 && GameCanvas.mainFrame % 2 == 0) {
			DC.DrawImage(GameMode.g, this.imgMiniGameResult, DC.LCD_HCENTER, DC.LCD_VCENTER - 31, 3);
		}
	}

	public void paint_GageMiniGame() {
		DC.DrawImage(GameMode.g, this.imgMiniGameBackground[1], DC.LCD_HCENTER, DC.LCD_VCENTER - 51, 17);
		DC.SetColor(GameMode.g, 15073298);
		if (this.nowMiniGame == 3) {
			DC.FillRect(GameMode.g, DC.LCD_HCENTER - 41, DC.LCD_VCENTER - 49, 85 * this.timeMiniGameLimit / 50, 3);
		} else if (this.nowMiniGame == 1) {
			DC.FillRect(GameMode.g, DC.LCD_HCENTER - 41, DC.LCD_VCENTER - 49, 85 * this.timeMiniGameLimit / 10, 3);
		}
	}

	///////////////////////////////////////////////////////////////////////////////


    ///////////////////////////////////////////////////////////////////////////
    public void paint_EffectPerfect() {
        if (frmViewPerfect < 8) {
            if (frmViewPerfect > 0) {
                DC.DrawImage(g, imgPerfect[0], DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
            }
            if (frmViewPerfect > 1) {
                DC.DrawImage(g, imgPerfect[1], DC.LCD_HCENTER, DC.LCD_VCENTER - 3, 33);
                DC.DrawImage(g, imgPerfect[2], DC.LCD_HCENTER, DC.LCD_VCENTER + 3, 17);
            }
            if (frmViewPerfect > 2) {
                DC.DrawImage(g, imgPerfect[3], DC.LCD_HCENTER, DC.LCD_VCENTER - 10, 33);
                DC.DrawImage(g, imgPerfect[4], DC.LCD_HCENTER, DC.LCD_VCENTER + 8, 17);
            }
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    // COUNTDOWN
    ///////////////////////////////////////////////////////////////////////////
    public void paint_CountDown() {
        DC.DrawImage(g, imgCombo[2], DC.LCD_HCENTER + 20, DC.LCD_VCENTER - 45 - 20 - frmCountDown, 0);
        gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 39, DC.LCD_VCENTER - 53 - 20 - frmCountDown, 20, 1, imgCombo[0], false);
    }

    ///////////////////////////////////////////////////////////////////////////
    public void paint_MiniGameIcon() {
        for (int i = 0; i < 9; i++) {
            if (gameCanvas.clinic[i + (9 * cursorOfWard)].getGame() > 0) {
                DC.DrawImage(g, imgMiniGameIcon[0], DC.LCD_HCENTER - 90 + 28 + (i % 3) * 58, DC.LCD_HEIGHT - 258 + 118 + (i / 3) * 37 - HGAP + GameCanvas.mainFrame % 2, 17);
                DC.DrawImage(g, imgMiniGameIcon[gameCanvas.clinic[i + (9 * cursorOfWard)].getGame()], DC.LCD_HCENTER - 90 + 28 + (i % 3) * 58, DC.LCD_HEIGHT - 258 + 128 + (i / 3) * 37 - HGAP + GameCanvas.mainFrame % 2, 3);
            }
        }
        for (int i = 0; i < 3; i++) {
            if (gameCanvas.bedRoom[i + (3 * cursorOfWard)].getGame() == 4) {
                DC.DrawImage(g, imgMiniGameIcon[0], DC.LCD_HCENTER - 90 + 28 + i * 58, DC.LCD_HEIGHT - 258 + 230 - HGAP + GameCanvas.mainFrame % 2, 17);
                DC.DrawImage(g, imgMiniGameIcon[2], DC.LCD_HCENTER - 90 + 28 + i * 58, DC.LCD_HEIGHT - 258 + 240 - HGAP + GameCanvas.mainFrame % 2, 3);
            }
        }
    }

    public void paint_NaviIcon(int state, int x, int y) {
        switch (state) {
            case 1:
                DC.SetColor(g, 0xD70606);
                break;
            case 2:
                DC.SetColor(g, 0x00007EFF);
                break;
            case 3:
                DC.SetColor(g, 0x00009824);
                break;
            case 4:
                DC.SetColor(g, 0x00000000);
                break;
        }
        if (state > 0) {
            DC.FillRect(g, x, y, 3, 2);
        }
    }

    public void paint_OfficeNaviLight(int x, int y) {
        for (int i = 0; i < 9; i++) {
            if (gameCanvas.clinic[i].getState() <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.clinic[i].getState(), x + 16 + (i % 3) * 4, y + 2 + (i / 3) * 3);
            }
            if (gameCanvas.verNowHospital < 1) {
                paint_NaviIcon(4, x + 2 + (i % 3) * 4, y + 2 + (i / 3) * 3);
            } else if (gameCanvas.clinic[i + 9].getState() <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.clinic[i + 9].getState(), x + 2 + (i % 3) * 4, y + 2 + (i / 3) * 3);
            }
            if (gameCanvas.verNowHospital < 3) {
                paint_NaviIcon(4, x + 30 + (i % 3) * 4, y + 2 + (i / 3) * 3);
            } else if (gameCanvas.clinic[i + 18].getState() <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.clinic[i + 18].getState(), x + 30 + (i % 3) * 4, y + 2 + (i / 3) * 3);
            }
        }

        for (int i = 0; i < 3; i++) {
            if (gameCanvas.bedRoom[i].getState(viewBed[i]) <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.bedRoom[i].getState(viewBed[i]), x + 16 + i * 4, y + 11);
            }
            if (gameCanvas.verNowHospital < 1) {
                paint_NaviIcon(4, x + 2 + (i * 4), y + 11);
            } else if (gameCanvas.bedRoom[i + 3].getState(viewBed[i + 3]) <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.bedRoom[i + 3].getState(viewBed[i + 3]), x + 2 + (i * 4), y + 11);
            }
            if (gameCanvas.verNowHospital < 3) {
                paint_NaviIcon(4, x + 30 + (i * 4), y + 11);
            } else if (gameCanvas.bedRoom[i + 6].getState(viewBed[i + 6]) <= 1 || GameCanvas.mainFrame % 2 != 1) {
                paint_NaviIcon(gameCanvas.bedRoom[i + 6].getState(viewBed[i + 6]), x + 30 + (i * 4), y + 11);
            }
        }
    }

    public void paint_ItemUI() {
        for (int i = 0; i < 5; i++) {
            gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER - 84 + (i * 42), 56, 14, 0, 7, 9);
            gameCanvas.tool_DrawClippedImage(imgUIIcon[2], DC.LCD_HCENTER - 101 + (i * 42), 52, 144 + (i * 16), 0, 16, 16);
            if (gameCanvas.isInfinity) {
                gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_HCENTER - 77 + (i * 42), 56, 54, 0, 13, 9);
            } else {
                gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 77 + (i * 42), 56, 7, gameCanvas.martItem[9 + i] / 10, imgNumber[0], false);
                gameCanvas.tool_DrawNumber(DC.LCD_HCENTER - 69 + (i * 42), 56, 7, gameCanvas.martItem[9 + i] % 10, imgNumber[0], false);
            }
        }
    }

    
    public void paint_HospitalUI() {                                        //病院上部のＵＩ
        DC.SetColor(g, 0xffffff);
        DC.FillRect(g, 0, 0, DC.LCD_WIDTH, 35);

        DC.SetColor(g, 0x516A93);
        DC.FillRect(g, 0, 1, DC.LCD_WIDTH - 1, 17);
        DC.FillRect(g, 0, 17, DC.LCD_WIDTH - 1, 17);
        DC.SetColor(g, 0xA1BDD8);
        DC.FillRect(g, 0, 2, DC.LCD_WIDTH - 2, 15);
        DC.FillRect(g, 0, 18, DC.LCD_WIDTH - 2, 15);
        DC.SetColor(g, 0xB8D1EA);
        DC.FillRect(g, 0, 4, DC.LCD_WIDTH - 2, 9);
        DC.FillRect(g, 0, 20, DC.LCD_WIDTH - 2, 9);
        DC.SetColor(g, 0xCBEBFC);
        DC.FillRect(g, 0, 6, DC.LCD_WIDTH - 2, 4);
        DC.FillRect(g, 0, 22, DC.LCD_WIDTH - 2, 4);
        DC.SetColor(g, 0xEFD5A3);
        DC.FillRect(g, DC.LCD_WIDTH - 106, 20, 10, 13);
        DC.SetColor(g, 0xF3DEB7);
        DC.FillRect(g, DC.LCD_WIDTH - 96, 20, 18, 13);
        DC.SetColor(g, 0xF8ECD5);
        DC.FillRect(g, DC.LCD_WIDTH - 78, 20, 18, 13);
        DC.SetColor(g, 0xFBF5E9);
        DC.FillRect(g, DC.LCD_WIDTH - 60, 20, 13, 13);

        DC.SetColor(g, 0xffffff);
        DC.FillRect(g, 0, 0, 60, 49);
        DC.SetColor(g, 0x516A93);
        DC.FillRect(g, 1, 1, 58, 47);
        DC.SetColor(g, 0xffffff);
        DC.FillRect(g, 2, 2, 56, 45);
        DC.SetColor(g, 0x859DC0);
        DC.FillRect(g, 3, 3, 54, 43);
        DC.SetColor(g, 0xA1BDD8);
        DC.FillRect(g, 7, 9, 46, 31);
        DC.SetColor(g, 0xB8D1EA);
        DC.FillRect(g, 11, 14, 38, 21);

        if (numImagePatientFace == -1) {
            gameCanvas.tool_DrawClippedImage(imgFace[0], 3, 3, 9, imgFace[0].getHeight() - 83, 54, 43);
        } else {
            switch (numImagePatientFace) {
                case 0:
                case 1:
                case 3:
                case 6:
                case 7:
                case 12:
                case 13:
                case 18:
                case 25:
                case 36:
                    DC.DrawImage(g, imgPatientFace, 3, 3, 20);
                    break;
            }
        }

        gameCanvas.tool_DrawClippedImage(imgUIIcon[0], DC.LCD_WIDTH - 67, 4, 0, 0, 17, 13);
        gameCanvas.tool_DrawClippedImage(imgUIIcon[0], DC.LCD_WIDTH - 123, 20, 17, 0, 11, 13);

        // 時間
        gameCanvas.paint_Watch(DC.LCD_WIDTH - 38, 2);

        // データ
        if (gameCanvas.dataGains > 0) {
            gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 108, 5, 8, gameCanvas.dataGains, imgNumber[0], true);
            if (gameCanvas.dataGains > 999) {
                gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_WIDTH - 88 - 41, 6, 31, 0, 3, 9);
            }
            if (gameCanvas.dataGains > 999999) {
                gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_WIDTH - 60 - 42, 6, 31, 0, 3, 9);
            }
        } else {
            gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 80, 5, 8, 0, imgNumber[0], false);
        }
        if (gameCanvas.dataReliability > 0) {
            gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 134, 21, 8, gameCanvas.dataReliability, imgNumber[0], true);
            if (gameCanvas.dataReliability > 999) {
                gameCanvas.tool_DrawClippedImage(imgNumber[1], DC.LCD_WIDTH - 154, 21, 31, 0, 3, 9);
            }
        } else {
            if (gameCanvas.dataReliability < 0) {
                gameCanvas.dataReliability = 0;
            }
            gameCanvas.tool_DrawNumber(DC.LCD_WIDTH - 134, 21, 8, 0, imgNumber[0], false);
        }

        // ナビ
        if (modeHospital == 0) {
            paint_OfficeNavi(DC.LCD_WIDTH - 46, 18);
        } else if (modeHospital == 1) {
            paint_RoomNavi(DC.LCD_WIDTH - 46, 18);
        }     

        if (numImagePatientFace > -1 && numImagePatientFace < 36) {
            DC.SetColor(g, 0, 0, 0);                          //黒字
            DC.DrawString(g, DM.STR[536 + numImagePatientFace / 4], DC.LCD_WIDTH - 100, 20, 20);
        }
    }

    public void paint_UpperUI(int x, int y, int w, int h, int clip) {
        gameCanvas.paint_PinkBase(x, y, w, h, true);

        DC.SetColor(g, 0xfff5d8);
        DC.FillRoundRect(g, x + 5, y + 5 , w - 10 , h - 10, 8, 5);

        DC.SetColor(g, 0xff819c);
        DC.FillRect(g, x + clip - 2, y + 5, 11, 2);
        DC.FillRect(g, x + w - (clip + 9), y + 5, 11, 2);
        DC.SetColor(g, 0xffffff);
        DC.FillRect(g, x + (clip - 1), y - 2, 9, 2);
        DC.FillRect(g, x + w - (clip + 8), y - 2, 9, 2);
        DC.SetColor(g, 0x7A7A7A);
        DC.FillRect(g, x + clip, y - 1, 3, 7);
        DC.FillRect(g, x + clip + 4, y - 1, 3, 7);
        DC.FillRect(g, x + w - (clip + 7), y - 1, 3, 7);
        DC.FillRect(g, x + w - (clip + 3), y - 1, 3, 7);
        DC.SetColor(g, 0xbbbbbb);
        DC.FillRect(g, x + clip + 1, y, 1, 5);
        DC.FillRect(g, x + clip + 5, y, 1, 5);
        DC.FillRect(g, x + w - (clip + 6), y, 1, 5);
        DC.FillRect(g, x + w - (clip + 2), y, 1, 5);
    }

    public void paint_MessageEmergency() {
        if (bEmergencyChecked) {
            gameCanvas.paint_TalkingBox(null, DM.STR[571], cursorOfTalk);
            DC.DrawImage(g, imgFace[0], 0, DC.LCD_HEIGHT - 52, 36);
        }
    }

    public void paint_MessageInpatient() {                                      //入院中
        if (bInpatientChecked) {
            gameCanvas.paint_TalkingBox(null, DM.STR[572], cursorOfTalk);
            DC.DrawImage(g, imgFace[0], 0, DC.LCD_HEIGHT - 52, 36);
        }
    }

    public void paint_MessagePopUp() {
        if (popup == 1) {
            gameCanvas.paint_PopUp(DM.STR[573], 0x80);
        } else if (popup == 2) {
            if (selectTimeUp == 0) {
                gameCanvas.paint_PopUp(DM.STR[574], 0x80);
            } else {
                gameCanvas.paint_PopUp(DM.STR[575], 0x80);
            }
        } else if (popup == 3) {
            gameCanvas.paint_PopUp(DM.STR[576], 0x80);
        } else if (popup == 4) {//		信頼度が０になっ 
            gameCanvas.paint_PopUp(DM.STR[577], 0x80);
        } else if (popup == 5) {
            gameCanvas.paint_PopUp(DM.STR[578], 0x80);
        } else if (popup == 6) {//		インフィニティを停止 
            gameCanvas.paint_PopUp(DM.STR[579], 0x80);
        } else if (popup == 7) {
            gameCanvas.paint_PopUp(DM.STR[580], 0x80);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    public void process_CalculateReliability(int addition) {// ･･･信頼度処理
        if (addition < 0) {                                                     //信頼度マイナス
            if (gameCanvas.isInfinity) {                                        //インフィニティ
                process_ApplySettlement();
                if (DM.DEBUG == 88) {
                    System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 73");
                }
                gameCanvas.process_Save2();                                     //save
                popup = 6;                                                      //● インフィニティを停止します
            }
            gameCanvas.tool_StartVibration_cyl();
            if (gameCanvas.dataReliability + addition < 10 && gameCanvas.dataReliability > 10) {
                frmViewReliabillity = 1;                                        // 信頼度DOWNアラーム
                bAlarmReliability = true;                                       // 信頼度DOWNアラーム
                imgAlarmReliabillity = gameCanvas.tool_ImageLoad_Dat("reliabillity", 9);
            }
            if (gameCanvas.dataReliability <= 0) {                              //信頼度マイナス
                gameCanvas.dataReliability = 0;
                if (gameCanvas.isInfinity) {                                    //インフィニティ
                    process_ApplySettlement();
                    if (DM.DEBUG == 88) {
                        System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 74");
                    }
                    gameCanvas.process_Save2();                                 //save
                    popup = 5;
                } else {
                    popup = 4;                                                  //信頼度が０
                }
            }
        }
        gameCanvas.dataReliability += addition;
        if (gameCanvas.dataReliability < 0) {                                   //信頼度マイナス
            gameCanvas.dataReliability = 0;
        }
    }

    public int process_CalculateWaitingTime(int time) {
        int moretime = time;
        if (gameCanvas.dataNowLobby == 1) {
            moretime = moretime * 3 / 2;
        } else if (gameCanvas.dataNowLobby == 4) {
            moretime = moretime / 2;
        } else if (gameCanvas.dataNowLobby == 5) {
            moretime = moretime * 2;
        } else if (gameCanvas.dataNowLobby == 6) {
            moretime = moretime * 2;
        }

        if (gameCanvas.isInfinity) {                                            //インフィニティ
            if (gameCanvas.timeTodayHours >= 12) {
                moretime = moretime / 2;
            }
        } else {
            if (gameCanvas.dataNumCured < 3) {
                moretime = moretime * 2;
            } else if (gameCanvas.dataNumCured < 8) {
                moretime = moretime * 3 / 2;
            }
        }
        return moretime;
    }

    //診療時間
    public int process_CalculateMedicalTime(int time) {
        int moretime = time;
        if (gameCanvas.verNowDoctor == 1) {
            moretime = moretime / 6 * 5;
        } else if (gameCanvas.verNowDoctor == 2) {
            moretime = moretime / 3 * 2;
        } else if (gameCanvas.verNowDoctor == 3) {
            moretime = moretime / 2;
        }
        //ロビー
        if (gameCanvas.dataNowLobby == 2) {
            moretime = moretime / 3 * 2;
        } else if (gameCanvas.dataNowLobby == 3) {
            moretime = moretime * 2;
        } else if (gameCanvas.dataNowLobby == 5) {
            moretime = moretime / 2;
        } else if (gameCanvas.dataNowLobby == 6) {
            moretime = moretime / 2;
        }
        //インフィニティ
        if (gameCanvas.isInfinity) {
            if (gameCanvas.timeTodayHours >= 12) {
                moretime = moretime / 2;
            }
        }
        return moretime;
    }

    public int process_CalculateCureComplete() {
        int time = 100;
        // 看護師
        if (gameCanvas.verNowNurse == 1) {
            time = time * 6 / 5;
        } else if (gameCanvas.verNowNurse == 2) {
            time = time * 3 / 2;
        } else if (gameCanvas.verNowNurse == 3) {
            time = time * 2;
        }

        //ロビー
        if (gameCanvas.dataNowLobby == 1) {
            time = time * 3 / 2;
        } else if (gameCanvas.dataNowLobby == 5) {
            time = time * 2;
        } else if (gameCanvas.dataNowLobby == 6) {
            time = time * 2;
        }

        if (gameCanvas.isInfinity) {                                            //インフィニティ
            if (gameCanvas.timeTodayHours >= 24) {
                time = time / 2;
            }
        } else {
            if (gameCanvas.dataNumCured < 3) {
                time = time * 2;
            } else if (gameCanvas.dataNumCured < 8) {
                time = time * 3 / 2;
            }
        }
        return time;
    }


	public int process_CalculateVisitedTime() {
		int visitTime = 10 * gameCanvas.MINUTEFRAME;

		if(gameCanvas.verNowHospital==1){
			visitTime=visitTime/3*2;
		}else if(gameCanvas.verNowHospital==2){
			visitTime=visitTime/2;
		}else if(gameCanvas.verNowHospital==3){
			visitTime=visitTime/3;
		}

		if(gameCanvas.dataNowLobby==2){
			visitTime=visitTime/3*2;
		}else if(gameCanvas.dataNowLobby==3){
			visitTime=visitTime*2;
		}else if(gameCanvas.dataNowLobby==4){
			visitTime=visitTime/2;
		}else if(gameCanvas.dataNowLobby==5){
			visitTime=visitTime/2;
		}else if(gameCanvas.dataNowLobby==6){
			visitTime=visitTime/2;
		}

		if(gameCanvas.isInfinity){
			if(gameCanvas.timeTodayHours>=6){
				visitTime=visitTime/2;
			}
		}else if(gameCanvas.dataNumCured<3){
			visitTime=visitTime*3/2;
		}else if(gameCanvas.dataNumCured<8){
			visitTime=visitTime*6/5;
		}

		return visitTime;
	}

	public int process_GetRandWaitedPatient() {
		int temp = -1;
		int boostRate = 0;

		if (eventSpecialPapient == -1) {
			boostRate = 0;
		} else {
			if (eventSpecialPapient <= 1) {
				boostRate = 7;
			} else if (eventSpecialPapient <= 1 + 5) {
				boostRate = 5;
			} else if (eventSpecialPapient <= 1 + 5 + 3) {
				boostRate = 2;
			}
		}

		int numRand = GameCanvas.rand(97 + boostRate);
		int patternRand = GameCanvas.rand(4);

		if (numRand < 15) {
			temp = 0;
		} else if (numRand < 30) {
			temp = 1;
		} else if (numRand < 45) {
			temp = 2;
		} else if (numRand < 55) {
			temp = 3;
		} else if (numRand < 65) {
			temp = 4;
		} else if (numRand < 75) {
			temp = 5;
		} else if (numRand < 85) {
			temp = 6;
		} else if (numRand < 90) {
			temp = 7;
		} else if (numRand < 95) {
			temp = 8;
		} else if (numRand < 97) {
			temp = 9;
		} else if (numRand < 97 + boostRate && eventSpecialPapient != -1) {
			temp = eventSpecialPapient;
		}

		// 9 is the emergency patient
		if (temp == 9) {
			temp = 36;
		} else if (temp != -1) {
			temp = temp * 4 + patternRand;
		}

		return temp;
	}

	public void process_DispositWaitedPatient() {
	
		int who = 0;
		int count = 0;
		boolean doReturn = true;
		while (doReturn) {
			count = 0;

			doReturn=false;

			who = process_GetRandWaitedPatient();

			if(who==36 ) {
				if(frmNoEmergency>0) {
					doReturn = true;	
				}
				if(gameCanvas.bEmergencyPatient){
					doReturn = true;
				}
			}

			for (int i = 0; i < 3; i++) {
				if (gameCanvas.patient[i].getWho() > -1 && who == gameCanvas.patient[i].getWho()) {
					doReturn = true;				
					break;
				}
			}

			if (!doReturn) {
				for (int i = 0; i < 6; i++) {
					if (gameCanvas.subscriber[i].getWho() > -1
							&& who == gameCanvas.subscriber[i].getWho()) {

						doReturn = true;					
						break;
					}
				}
			}

			if (!doReturn) {
				for (int i = 0; i < 3; i++) {
					if (gameCanvas.patient[i].getWho() > -1
							&& who / 4 == gameCanvas.patient[i].getWho() / 4) {
						count++;
					}
				}
				for (int i = 0; i < 6; i++) {
					if (gameCanvas.subscriber[i].getWho() > -1
							&& who / 4 == gameCanvas.subscriber[i].getWho() / 4) {
						count++;
					}
				}

				if (gameCanvas.dataNumCured < 3) {
					if( count < 2){
						
					}else{
						doReturn = true;	
					}
				} else if (gameCanvas.dataNumCured >= 3 && gameCanvas.dataNumCured < 8) {
					if ( count < 4) {

					} else {
						doReturn = true;
					}
				} else {
					doReturn = false;
					break;
				}

			}

		}

		if(who!=36){
			for (int i = 0; i < 6; i++) {
				if (gameCanvas.subscriber[i].getWho() == -1) {

					gameCanvas.subscriber[i] = new Patient(who);
					break;
				}
			}

			for (int i = 0; i < 3; i++) {
				if (gameCanvas.patient[i].getWho() == -1) {

					if (numDeskPatient == 0) {
						cursorOfDesk = 0;
					}

					gameCanvas.patient[i] = gameCanvas.subscriber[0];
				
					if (cursorOfList > 2) {
						if (swapList[0] > -1) {

							cursorOfList--;
							swapList[0] = cursorOfList;
						}
						if (cursorOfList < 3) {

							swapList[0] = -1;
						}
					}				

					process_InitImagePatient(i);
					if (modeHospital == 0) {
						if (i == cursorOfDesk) {

							process_InitImagePatientInfo(gameCanvas.patient[i].getWho());
						}
					}
					frmWinkSelly = 1;
					gameCanvas.subscriber[0] = new Patient();

					gameCanvas.soundManager.tool_PlaySound("visit",false);
					
					break;
				}
			}
		}else{
					
			modeHospital=0;
			nowLarge=-1;
			process_ReleaseImageEnlarge();
			System.gc();
			imgEmergency=gameCanvas.tool_ImageLoad_Dat("emergency",8);
			
			gameCanvas.bEmergencyPatient=true;
			
			isListOn=false;
			cursorOfList=0;
			swapList[0]=-1;
			
			swapList[1]=-1;
			
			frmCountDown=0;
			frmViewEmergency=1;
			
			gameCanvas.soundManager.tool_PlaySound("emergency",true);				
			
			bViewPatientSpeech=false;
			frmPatientSpeech=0;
			
			process_InitImagePatientInfo(36);
		}
	}

	public void process_SetResultMode() {
		
		stateOfHospital=4;
		
		process_ApplyResult();
		imgTalkBg=gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
		imgResult=gameCanvas.tool_ImageLoad_Dat("result", 6);
		
		Image[] img=gameCanvas.tool_ImageLoad_Dat("itemicon",3);
		imgResult[0]=img[0];
		img=null;
		
		System.gc();
		

		gameCanvas.process_ReleaseHospital();
		if(gameCanvas.isInfinity){
			if(DM.DEBUG==88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 76");
			gameCanvas.process_Save2();
		}else{

			if(DM.DEBUG==88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 20");
			gameCanvas.process_Save();
		}
		gameCanvas.process_InitHospital();
	}


	
	public void process_SetCursorPosition() {
		
		for (int i = 0; i < 3; i++) {
			if (gameCanvas.patient[i].getWho() > -1) {
				if(numDeskPatient==1 || (numDeskPatient==2)){
					if((numDeskPatient==2) ){
						if(gameCanvas.patient[cursorOfDesk ].getWho()!=-1){
							
						}else{
						
							cursorOfDesk = i;
							process_InitImagePatientInfo(gameCanvas.patient[cursorOfDesk].getWho());
							break;
						}
					}else{
						cursorOfDesk = i;
						process_InitImagePatientInfo(gameCanvas.patient[cursorOfDesk].getWho());
						break;
					}
				}
			}
		}
	}

	public void process_ManagedSickPatient(int i) {
		if (gameCanvas.patient[i].getWho() > -1) {
			nowPatient = gameCanvas.patient[i].getWho();
			cursorOfDesk = i;
			
			if (nowPatient > -1) {				
			
				process_InitImagePatientInfo(nowPatient);

				modeHospital = 1;
				
				gameCanvas.soundManager.tool_PlaySound("selectpatient",false);
					
				if(stateOfHospital==2 ){
					if(gameCanvas.nHospitalTutorial==2){
						
						isTutorial=false;
						gameCanvas.nHospitalTutorial++;
						cursorOfTalk=0;						
					}
				}
				
			}
		}
	}
	

	//진료실 선택 처리
	public void process_DisposedMedicalOffice(int i) {
		
		if(gameCanvas.bEmergencyPatient){
			
			gameCanvas.bEmergencyPatient=false;

			process_InitImagePatientInfo(nowPatient);

			
			bEmergencyChecked=false;
			timeEmergencyPatient=0;
			isCombo=false;
			gameCanvas.dataCountCombo=0;
			
			process_CalculateReliability(-20);
			
		}else{
		
		
			if (nowLarge == -1) {
				

				if(nowInpatient>-1){

					nowInpatient=-1;
					process_CalculateReliability(-5);
					isCombo=false;
					gameCanvas.dataCountCombo=0;
					process_InitImagePatientInfo(nowPatient);
					
				}else{				
					if (gameCanvas.clinic[i+9*cursorOfWard].getState() == 1) {
	
							if(!isTutorial || (isTutorial && gameCanvas.nHospitalTutorial==5) ) {
								nowLarge = i;
								
								process_InitImageEnlarge();
								gameCanvas.soundManager.tool_PlaySound("waitedlist",false);
								
								if(isTutorial) {
									gameCanvas.nHospitalTutorial++;
									isTutorial=false;
									cursorOfTalk=0;
								}
								
							}
	
					} else if (gameCanvas.clinic[i+9*cursorOfWard].getState() == 0) {
						
						if (nowPatient > -1) {
							if (i == nowPatient / 4) {
								
								
								gameCanvas.soundManager.tool_PlaySound("dispose",false);		
								gameCanvas.clinic[i+9*cursorOfWard].setState(1);
								gameCanvas.clinic[i+9*cursorOfWard].setTime(0);
								nowPatient = -1;
								
								process_InitImagePatientInfo(nowPatient);
								
								gameCanvas.patient[cursorOfDesk] = new Patient();

								if(isTutorial) {
									
									if(gameCanvas.nHospitalTutorial==3) { 
										isTutorial=false;
										gameCanvas.nHospitalTutorial++;
										cursorOfTalk=0;						
										
									} else {
										numDeskPatient=0;
										for (int j = 0; j < 3; j++) {
											if (gameCanvas.patient[j].getWho() > -1) {
												numDeskPatient++;
											}											
										}
										
										if(gameCanvas.nHospitalTutorial==4 && numDeskPatient==0){
											isTutorial=false;
											gameCanvas.nHospitalTutorial++;
											cursorOfTalk=0;
										}
									}
								}
								
								
							} else {

								if(stateOfHospital==2){
									
									popup = 3;
									
									
								}else{
									
									process_CalculateReliability(-5);
									isCombo=false;
									gameCanvas.dataCountCombo=0;
									gameCanvas.soundManager.tool_PlaySound("disposebad",false);
								}
							}
						}
					} else if (gameCanvas.clinic[i+9*cursorOfWard].getState() >= 2) {
	
						if (gameCanvas.clinic[i+9*cursorOfWard].getGame()==0) {
							if(isCombo==false){
								gameCanvas.soundManager.tool_PlaySound("curecomplete",false);
							}else{
								if(gameCanvas.dataCountCombo%10==9){
									gameCanvas.soundManager.tool_PlaySound("yuhoo",false);
								}else{
									gameCanvas.soundManager.tool_PlaySound("combo",false);
								}
							}						
							
							if (gameCanvas.clinic[i+9*cursorOfWard].getState() ==2) {
								process_SettledCompleteCure(i, false);
								if(!isTutorial || (isTutorial && gameCanvas.nHospitalTutorial==9) ){
									frameOfCombo=1;
								}
							} else if (gameCanvas.clinic[i+9*cursorOfWard].getState() == 3) {
								nowInpatient=i;
								
								process_SettledCompleteCure(i, false);
	
								process_InitImagePatientInfo(37);
								
								if(gameCanvas.isFirstInpatient || gameCanvas.isInfinity) {
									if(gameCanvas.dataNumCured<15){
										bInpatientChecked=true;
									}
								} else {
									nowMiniGameTutorial=6;
									isTutorialMiniGame=true;	
									strMiniGameTutorial=gameCanvas.tool_GetString("minituto6");
									strMiniGameResult=gameCanvas.tool_GetString("minituto5");
								}
	
							}						
							
						} else{
							// without the mini game item the cure is settled directly
							if(!gameCanvas.isInfinity && (gameCanvas.isInfinity || gameCanvas.martItem[8+gameCanvas.clinic[i+9*cursorOfWard].getGame()]<=0) ){
								
								if(isCombo==false){
									gameCanvas.soundManager.tool_PlaySound("curecomplete",false);
								}else{
									if(gameCanvas.dataCountCombo%10==9){
										gameCanvas.soundManager.tool_PlaySound("yuhoo",false);
									}else{
										gameCanvas.soundManager.tool_PlaySound("combo",false);
									}
								}	
								process_CalculateReliability(-1);					

								selectMiniGame = gameCanvas.clinic[i+9*cursorOfWard].getGame();
								isNoMiniItem=true;
								frmPopUp=1;	
								
								process_SettledCompleteCure(i, false);
	
							}else{
							
								nowMiniGame = gameCanvas.clinic[i+9*cursorOfWard].getGame();
								
								if(!gameCanvas.isInfinity)
									gameCanvas.martItem[8+nowMiniGame]--;
								
								selectUserMiniGame=i;
									
								if(!gameCanvas.isFirstMiniGame[nowMiniGame-1] && (!gameCanvas.isInfinity)) {
									
									nowMiniGameTutorial=nowMiniGame-1;		
	
									isTutorialMiniGame=true;	
									strMiniGameTutorial=gameCanvas.tool_GetString("minituto"+nowMiniGameTutorial);
									strMiniGameResult=gameCanvas.tool_GetString("minituto5");
									
								}else{
									if(gameCanvas.dataNumCured<10){
										frmReady=1;
									}
								}
								
								if(nowMiniGame==2 ){
									
									gameCanvas.soundManager.tool_PlaySound("catching",false);
									
								}
								
								process_InitValueMiniGame();
								process_InitImageMiniGame();
								
							}
	
							
						}
						
	
					}
				}
			} else if (nowLarge == i) {
				nowLarge = -1;
				
				frmCountDown=0;
				
				process_ReleaseImageEnlarge();
				
				gameCanvas.soundManager.tool_PlaySound("waitedlist",false);
				
				System.gc();
			}
		
		
		}

	}

	public void process_SettledCompleteCure(int i,boolean isMiniGame) {

		if(i==8){
			process_CalculateReliability(3);
		}else{
			process_CalculateReliability(2);
		}
		
		if(isMiniGame) {					
			
			settleOffice=i;
			process_GainsMoney(MEDICALEXPENSE[i]*2);
		} else {					
			
			settleOffice=i;
			process_GainsMoney(MEDICALEXPENSE[i]);
		}		
		
		frameOfCombo=1;
		
		
		valueViewGains=valueMedicalOfficeMoney;
		gameCanvas.dataGains+=valueMedicalOfficeMoney;
		valueMedicalOfficeMoney=0;
		gameCanvas.dataPerfectCure++;
		gameCanvas.dataVisitor++;

		selectBeforeMedicalOffice=i;		
		
		
		
		frmPatientSpeech=0;
		gameCanvas.clinic[i+9*cursorOfWard] = new Clinic();		
	}

	public void process_GainsMoney(int money) {
		if (isCombo == false) {
			isCombo = true;//콤보 횟수를 결정
		} else {
			gameCanvas.dataCountCombo++;
		}
		
		if(gameCanvas.dataCountCombo>gameCanvas.dataBestCombo){
			gameCanvas.dataBestCombo=gameCanvas.dataCountCombo;
		}
		
		
		money=money+(gameCanvas.dataCountCombo*gameCanvas.dataCountCombo/2);
		
		
		if(gameCanvas.verNowHospital==1){
			money=money*3/2;
		}else if(gameCanvas.verNowHospital==2){
			money=money*2;
		}else if(gameCanvas.verNowHospital==3){
			money=money*3;
		}
		
		
		if(gameCanvas.dataNowLobby==3){
			money=money*2;
		}else if(gameCanvas.dataNowLobby==4){
			money=money*6/5;
		}else if(gameCanvas.dataNowLobby==6){
			money=money*3/2;
		}
		
		if(gameCanvas.officeDecoOn[settleOffice]){
			money=money*6/5;
		}
			
		
		valueMedicalOfficeMoney += money;
	}


	public void process_DisposedSixBedRoom(int nUser){
	    boolean bChecked,isCom;

	    bChecked=false;
	    isCom=false;
	  
	    if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getGame()==4 ){//쟁반을 처분했을 경우 미니게임 시작
	      if(gameCanvas.isInfinity==false&&gameCanvas.martItem[12]<=0){
		selectMiniGame=4;
		process_CalculateReliability(-1);
		isNoMiniItem=true;
		frmPopUp=1;
		gameCanvas.bedRoom[nUser+cursorOfWard*3].setGame(0);
	      }else{
		if(gameCanvas.isInfinity==false)
		  gameCanvas.martItem[12]--;
		nowMiniGame=4;
		gameCanvas.bedRoom[nUser+cursorOfWard*3].setGame(0);
		nowLarge=9+nUser;
		selectUserMiniGame=nUser;
		process_InitValueMiniGame();
		process_InitImageMiniGame();
		process_InitImageEnlarge();
		
		if(gameCanvas.isFirstMiniGame[nowMiniGame-1]==false&&gameCanvas.isInfinity==false){
		  nowMiniGameTutorial=nowMiniGame-1;
		  isTutorialMiniGame=true;//튜토리얼이 나오도록
		  strMiniGameTutorial=gameCanvas.tool_GetString("minituto"+nowMiniGameTutorial);
		  strMiniGameResult=gameCanvas.tool_GetString("minituto"+5);
		}else{
		  if(gameCanvas.dataNumCured<10)
		    frmReady=1;
		}
	      }   
	    }else{    
	      if(nowLarge<=-1){//두번째 클릭하면 sick Room이 확대되도록함
	    
		for(int a=0;a<6;a++){   
		  if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getState(a)==2 && gameCanvas.bedRoom[nUser+cursorOfWard*3].getGame()==0 ){
		  
		    if(isCombo==false)
		      isCom=true;

		    if( nUser==1 ){//수술이 끝났을 경우

		      if(bEmergencyInpatient[cursorOfWard]){//응급 환자일 경우 관련 미션 클리어
			nowInpatient=9;

			if(gameCanvas.isFirstInpatient==false&&gameCanvas.isInfinity==false){
			  nowMiniGameTutorial=6;
			  isTutorialMiniGame=true;//튜토리얼이 나오도록
			  strMiniGameTutorial=gameCanvas.tool_GetString("minituto6");
			  strMiniGameResult=gameCanvas.tool_GetString("minituto5");
			 
			}else{
			  if(gameCanvas.dataNumCured<15)
			    bInpatientChecked=true;
			}

			process_InitImagePatientInfo(37);
			bEmergencyInpatient[cursorOfWard]=false;
		      }
		    
		      settleOffice=9;

		      process_GainsMoney( MEDICALEXPENSE[9] );//이익 정산
		   
		      //점수계산 : 환자 퇴원
		      process_CalculateReliability(5);
		    }else{//병실에서 퇴원시 정산
		      settleOffice=10;

		      process_GainsMoney( INPATIENTEXPENSE[gameCanvas.bedRoom[nUser+cursorOfWard*3].getNumber(a)] );				
		      process_CalculateReliability(5);
		    }
		    
		    gameCanvas.bedRoom[nUser+cursorOfWard*3].setState(a,0);//변수 초기화
		    gameCanvas.bedRoom[nUser+cursorOfWard*3].setTime(a,0);
		    gameCanvas.bedRoom[nUser+cursorOfWard*3].setUsedBed(gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()-1);
		    gameCanvas.dataPerfectCure++;
		    gameCanvas.dataVisitor++;
		    bChecked=true;
		    
		  }
		}

		if(bChecked){


		  if(isCom==false&&isCombo){ 
		 
		    if(gameCanvas.dataCountCombo%10==9){
		       gameCanvas.soundManager.tool_PlaySound("yuhoo", false);	      
                          }else{
		       gameCanvas.soundManager.tool_PlaySound("combo", false);	      
                        }

		  }else{
	     gameCanvas.soundManager.tool_PlaySound("curecomplete", false);	      
		  }
		
		  selectBeforeMedicalOffice=9+nUser;

		  frameOfCombo=1;
		  valueViewGains=valueMedicalOfficeMoney;
		  gameCanvas.dataGains+=valueMedicalOfficeMoney; 
		  valueMedicalOfficeMoney=0;
		}else if(gameCanvas.bEmergencyPatient){//응급환자

		  if(nUser==1){//응급환자가 수술실에서 대기중이었던 환자일 경우

		    if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()!=6){//병실이 가득 차지 않았음

		      for(int a=0;a<6;a++){//환자를 집어넣음.
			if( gameCanvas.bedRoom[1+cursorOfWard*3].getState(a)==0 ){
			  if(gameCanvas.rand(100)<50&&gameCanvas.isFirstEmergency){//소생성공
			    if(gameCanvas.isInfinity==false&&gameCanvas.martItem[13]==0){
			      selectMiniGame=5;
			      process_CalculateReliability(-1);
			      isNoMiniItem=true;
			      frmPopUp=1;
			      process_InitImagePatientInfo(-1);
			      gameCanvas.soundManager.tool_PlaySound("dispose", false);
	            
			    } else{
			    
			   gameCanvas.soundManager.tool_PlaySound("emersi0", false);	      
			   nowMiniGame=5;
			      
			      if(gameCanvas.isInfinity==false)
				gameCanvas.martItem[13]--;
			      nowLarge=9+nUser;	
			      selectUserMiniGame=nUser;
			      CPRDirect=a;
			      process_InitImageEnlarge();
			      process_InitValueMiniGame();
			      process_InitImageMiniGame();

			      if(gameCanvas.isFirstMiniGame[nowMiniGame-1]==false&&gameCanvas.isInfinity==false){
				nowMiniGameTutorial=nowMiniGame-1;
				isTutorialMiniGame=true;//튜토리얼이 나오도록
				
				strMiniGameTutorial=gameCanvas.tool_GetString("minituto"+nowMiniGameTutorial);
				strMiniGameResult=gameCanvas.tool_GetString("minituto"+5);
				cursorOfTalk=0;
			  
			      }else{
				if(gameCanvas.dataNumCured<10)
				  frmReady=1;
			      }	      
			    }
			  }else{//환자 사망
			    process_CalculateReliability(5);
			    gameCanvas.soundManager.tool_PlaySound("dispose", false);
	            
			  }
			
			  process_InitImagePatientInfo(-1);
			 
			  gameCanvas.bedRoom[1+cursorOfWard*3].setState(a,1);//환자 입실
			  gameCanvas.bedRoom[1+cursorOfWard*3].setNumber(a,4);
			  gameCanvas.bedRoom[1+cursorOfWard*3].setUsedBed(gameCanvas.bedRoom[1+cursorOfWard*3].getUsedBed()+1);

			  break;
			}
		      }
		    }else{//환자를 집어넣을 병실이 없음
		      process_CalculateReliability(-5);
		      gameCanvas.soundManager.tool_PlaySound("disposebad", false);
	         
		      isCombo=false;
		      gameCanvas.dataCountCombo=0;//콤보중단
		  
		      isNoBed=true;
		      frmPopUp=1;
		    }


		    if(isMiniTutorial){//튜토리얼시 응급환자를 제대로 다루었을 경우
		      isMiniTutoResult=true;
		      isMiniTutorial=false;
		      resultMiniTuto=1;
		    }
		  }else{//환자 사망
		    isCombo=false;//콤보중단
		    gameCanvas.dataCountCombo=0;
		    process_CalculateReliability(-20);
		    process_InitImagePatientInfo(-1);
		    gameCanvas.soundManager.tool_PlaySound("disposebad", false);
	        
		   
		  }
		  gameCanvas.bEmergencyPatient=false;
		  timeEmergencyPatient=0;

		}else if( nowInpatient>-1 ){//입원 환자의 경우 



		  if( nUser==1 ){//수술을 해야하는 환자의 경우
		    isCombo=false;//콤보중단
		    gameCanvas.dataCountCombo=0;
		    process_CalculateReliability(-5);
		    nowInpatient=-1;

		  }else{
		    if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()!=6 ){
		      for(int a=0;a<6;a++){//환자를 집어넣음.
			if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getState(a)==0 ){
			  gameCanvas.bedRoom[nUser+cursorOfWard*3].setNumber(a,gameCanvas.rand(4));
			  gameCanvas.bedRoom[nUser+cursorOfWard*3].setState(a,1);//환자 입실
			  gameCanvas.bedRoom[nUser+cursorOfWard*3].setUsedBed(gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()+1);
			  timeWaitngSickRoom=0;//병실대기시간을 0으로 초기화
			  nowInpatient=-1;//현재 환자는 empty로 표시
			  break;
			}
		      }
		      numInpatient+=1;//입원 환자의 수가 1 더해짐
		      process_CalculateReliability(3);
		      gameCanvas.soundManager.tool_PlaySound("dispose", false);
		     
		    }else{//환자를 집어넣을 병실이 없음
		      isCombo=false;
		      gameCanvas.dataCountCombo=0;//콤보중단
		      process_CalculateReliability(-5);
		      gameCanvas.soundManager.tool_PlaySound("disposebad", false);
	          
		      isNoBed=true;
		      frmPopUp=1;
		    }
		  }


      if(isMiniTutorial){//튜토리얼 결과 표시
		    isMiniTutoResult=true;
		    isMiniTutorial=false;
		    resultMiniTuto=1;
		  }

		  process_InitImagePatientInfo(nowPatient);//다음 환자의 초상 초기화
		}else if( nowPatient>-1  ){	

		  process_InitImagePatientInfo(-1);

		  if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()!=6 ){
		    gameCanvas.soundManager.tool_PlaySound("disposebad", false);
            
		    for(int a=0;a<6;a++){//환자를 집어넣음.
		      if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getState(a)==0 ){
			if(nUser==1)
			  gameCanvas.bedRoom[nUser+cursorOfWard*3].setNumber(a,4);//1번방일 경우 4번 환자
			else
			  gameCanvas.bedRoom[nUser+cursorOfWard*3].setNumber(a,gameCanvas.rand(4));
			
			gameCanvas.bedRoom[nUser+cursorOfWard*3].setState(a,1);//환자상태 대기.
			gameCanvas.bedRoom[nUser+cursorOfWard*3].setUsedBed(gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()+1);
			nowPatient=-1;//현재 환자는 empty로 표시
			gameCanvas.patient[cursorOfDesk] = new Patient();//환자 변수 초기화

			break;
		      }
		    }

		    if(gameCanvas.isInfinity==false)
		      process_CalculateReliability(-3);	
		  }else{//환자를 집어넣을 병실이 없음
		    isCombo=false;//콤보중단
		    gameCanvas.dataCountCombo=0;
		    process_CalculateReliability(-5);
		    gameCanvas.soundManager.tool_PlaySound("disposebad", false);
	        
		    isNoBed=true;
		    frmPopUp=1;
		  }
		 
		}else if( nowMiniGame==0){//환자가 없는 상태로 병동번호를 클릭하면
		  if(gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()>0&&nowLarge==-1){//병실이 빈상태가 아니라면 Sick Room을 확대한다.
		    nowLarge=nUser+9;
		    process_InitImageEnlarge();
		    gameCanvas.soundManager.tool_PlaySound("waitedlist", false);
            
		  }
		}
	      }else{
		nowLarge=-1;
		gameCanvas.soundManager.tool_PlaySound("waitedlist", false);
            

		process_ReleaseImageEnlarge();
		System.gc();
              
	      }

	    }


	 
	  }

	  

	  public void process_CountMedicalBedRoom(int numRoom, int cntSixBedRoom){//액션 : 침대 번호, 병실번호

	    if( gameCanvas.bedRoom[cntSixBedRoom].getState(numRoom)==1 ){//수술중이면 타이머 작동

	      //만일 침대가 무너진 침대면, 시간이 2배로
	      if( gameCanvas.bedRoom[cntSixBedRoom].getIsTimeUp(numRoom) )
		gameCanvas.bedRoom[cntSixBedRoom].setTime(numRoom,gameCanvas.bedRoom[cntSixBedRoom].getTime(numRoom)+2);
	      else
		gameCanvas.bedRoom[cntSixBedRoom].setTime(numRoom,gameCanvas.bedRoom[cntSixBedRoom].getTime(numRoom)+1);

	      if( gameCanvas.bedRoom[cntSixBedRoom].getTime(numRoom)>=process_CalculateMedicalTime((int)BEDROOMTIME[ gameCanvas.bedRoom[cntSixBedRoom].getNumber(numRoom) ]) ){//시간끝
		
		gameCanvas.bedRoom[cntSixBedRoom].setIsTimeUp(numRoom,false);

		gameCanvas.bedRoom[cntSixBedRoom].setState(numRoom,2);//surgery completed
		gameCanvas.bedRoom[cntSixBedRoom].setTime(numRoom,0);
		
		//수술병동 환자가 응급환자일 확률
		if(cntSixBedRoom%3==1)
		  if(gameCanvas.rand(100)<5)
		    bEmergencyInpatient[cntSixBedRoom/3]=true;
	      }
	    }else if( gameCanvas.bedRoom[cntSixBedRoom].getState(numRoom)==2 ){
	      //대기시간 초과의 경우
	      
	      gameCanvas.bedRoom[cntSixBedRoom].setTime(numRoom,gameCanvas.bedRoom[cntSixBedRoom].getTime(numRoom)+1);
	    
	      isWardEvent[cntSixBedRoom/3]=true;


	      if(gameCanvas.bedRoom[cntSixBedRoom].getTime(numRoom)>=process_CalculateCureComplete() ){
	
		if(gameCanvas.bedRoom[cntSixBedRoom].getGame()>0){
		  process_CalculateReliability(-5);
		  
		}
		else{			
		  process_CalculateReliability(-5);
		}
		
		isCombo=false;
		gameCanvas.dataCountCombo=0;
		gameCanvas.dataVisitor++;
	   
		gameCanvas.bedRoom[cntSixBedRoom].setState(numRoom,0);//변수 초기화
		gameCanvas.bedRoom[cntSixBedRoom].setTime(numRoom,0);
		gameCanvas.bedRoom[cntSixBedRoom].setUsedBed(gameCanvas.bedRoom[cntSixBedRoom].getUsedBed()-1);

		bEmergencyInpatient[cntSixBedRoom/3]=false;
	      }
	    }

	  }

	  public void process_CountMedicalOfficeTime(int numMedicalOffice){
			    
		      int numForEmergency;
		      numForEmergency=gameCanvas.rand(100);

			if( gameCanvas.clinic[numMedicalOffice].getState()>0 ){		

				if( gameCanvas.clinic[numMedicalOffice].getIsTimeUp() )
					gameCanvas.clinic[numMedicalOffice].setTime( gameCanvas.clinic[numMedicalOffice].getTime()+2 );
				else
					gameCanvas.clinic[numMedicalOffice].setTime(gameCanvas.clinic[numMedicalOffice].getTime()+1);
			}
		
	

			if(gameCanvas.clinic[numMedicalOffice].getState()==1){//처방 중 or 수술 중일 경우	
				if( gameCanvas.clinic[numMedicalOffice].getTime()>= process_CalculateMedicalTime( (int)MEDICALTIME[numMedicalOffice%9] ) ){//처방 완료
		
					gameCanvas.clinic[numMedicalOffice].setTime(0);

					gameCanvas.clinic[numMedicalOffice].setState(2);//대기중 표시

					gameCanvas.clinic[numMedicalOffice].setIsTimeUp(false);

					//처방 환자의 응급확률

					frmCountDown=0;

					if(numForEmergency<5){
						gameCanvas.clinic[numMedicalOffice].setState(3);
						
					}else{
						//미니게임 종류 결정
						numForEmergency=gameCanvas.rand(100);

						if(gameCanvas.clinic[numMedicalOffice].getGame()==0){
							if(numForEmergency<2){
								gameCanvas.clinic[numMedicalOffice].setGame(1);
							}else if(numForEmergency<4){
								gameCanvas.clinic[numMedicalOffice].setGame(2);
							}else if(numForEmergency<10&&(numMedicalOffice==1+9*cursorOfWard||numMedicalOffice==6+9*cursorOfWard)){
								gameCanvas.clinic[numMedicalOffice].setGame(3);
							}
						}
					}
					
				}

			}else if(gameCanvas.clinic[numMedicalOffice].getState()==2){
	    
				isWardEvent[numMedicalOffice/9]=true;

				if( gameCanvas.clinic[numMedicalOffice].getTime()>=process_CalculateCureComplete() ){
				  process_CalculateReliability(-5);
				  
					frmPatientSpeech=0;

					isCombo=false;
					gameCanvas.dataCountCombo=0;

					gameCanvas.dataVisitor++;
			   
					gameCanvas.clinic[numMedicalOffice] = new Clinic();
					
					
				
				}
				
			}else if(gameCanvas.clinic[numMedicalOffice].getState()==3){
				isWardEvent[numMedicalOffice/9]=true;

				if( gameCanvas.clinic[numMedicalOffice].getTime()==process_CalculateCureComplete() ){
					process_CalculateReliability(-5);
				
					isCombo=false;
					gameCanvas.dataCountCombo=0;
				
					frmPatientSpeech=0;

					gameCanvas.clinic[numMedicalOffice] = new Clinic();
					
				}
			}

	  }

	  public void process_CountWaitingInpatient (){
	    if( nowInpatient>-1 ){
	      if( timeWaitngSickRoom==process_CalculateCureComplete() ){
		process_CalculateReliability(-5);
		
		isCombo=false;
		gameCanvas.dataCountCombo=0;

		nowInpatient=-1;
		process_InitImagePatientInfo(nowPatient);
		timeWaitngSickRoom=0;
	      }else if( timeWaitngSickRoom<process_CalculateCureComplete() ){
		timeWaitngSickRoom++;
	      }
	    }
	  }

	  public void process_CountPatientWaitedTime(int nUser){
       
	    if(gameCanvas.patient[nUser].getWho()>-1){


	        if(gameCanvas.patient[nUser].getWho()<36){
	    	gameCanvas.patient[nUser].setTime(gameCanvas.patient[nUser].getTime()+1);	      
	      if( gameCanvas.patient[nUser].getTime()<0 ){//환자 접수중입니다. - 대기시간 계산 X

		gameCanvas.patient[nUser].setState(3);
	      }else if( gameCanvas.patient[nUser].getTime()<(int)( process_CalculateWaitingTime( (int)PATIENTTIME[ gameCanvas.patient[nUser].getWho() ]) )*3/10 ){//green
		gameCanvas.patient[nUser].setState(0);
	      }else if( gameCanvas.patient[nUser].getTime()<(int)( process_CalculateWaitingTime( (int)PATIENTTIME[ gameCanvas.patient[nUser].getWho() ]) )*7/10 ){//yellow	
		gameCanvas.patient[nUser].setState(1);
	      }else{
		gameCanvas.patient[nUser].setState(2);
	      }
	      
	      if( gameCanvas.patient[nUser].getState()==2 && gameCanvas.patient[nUser].getTime()>= process_CalculateWaitingTime( (int)PATIENTTIME[ gameCanvas.patient[nUser].getWho() ] ) ){	
		process_CalculateReliability(-5);
				 	
		// This compares the timed-out patient, nUser, with nowPatient.
		if(gameCanvas.patient[nUser].getWho()==nowPatient)
		    nowPatient=-1;//현재 환자를 삭제한다.
		
		isCombo=false;
		gameCanvas.dataCountCombo=0;
		      
		gameCanvas.dataVisitor++;
		
		gameCanvas.patient[nUser] = new Patient();
		numDeskPatient--;
		
		process_SetCursorPosition();
		
		if(modeHospital==0){
		  numImagePatientFace=gameCanvas.patient[cursorOfDesk].getWho();
		}else {
		  numImagePatientFace=nowPatient;
		}

		process_InitImagePatientInfo(	numImagePatientFace);//환자 정보 초기화
		      
	      }  
	        }
	    }else{//죽었거나 환자가 없음.
	      if( imgPatient[nUser*2]!=null ){
		imgPatient[nUser*2] = null;
		System.gc();
	      }
	      
	      if( imgPatient[nUser*2+1]!=null ){
		imgPatient[nUser*2+1] = null;		
		System.gc();
	      }
	    }
	  }

	
	// 응급환자 대기 카운트
	public void process_CountWaitingEmergency()
	{
		if (gameCanvas.bEmergencyPatient == true)
		{
			this.timeEmergencyPatient++;

			if (this.timeEmergencyPatient == 100) { // 100프레임 대기 시
				gameCanvas.bEmergencyPatient = false;
				this.bEmergencyChecked = false;
				this.timeEmergencyPatient = 0;
				this.isCombo = false;
				gameCanvas.dataCountCombo = 0; // 콤보 수 초기화
				process_CalculateReliability(-20); // 신뢰도 20 감소
				process_InitImagePatientInfo(this.nowPatient);
			}

		}
	}
	//대기줄에 환자가 비었을 때 정렬
	public void process_ArrangeWaitedPersonList() {
		for (int i = 0; i < 6; i++) {
			if (gameCanvas.subscriber[i].getWho() == -1) {
				for (int j = i; j < 6-1; j++) {
					gameCanvas.subscriber[j] = gameCanvas.subscriber[j + 1];
					gameCanvas.subscriber[j + 1] = new Patient();
				}
			} else {
				numWaitedPersonList = i + 1;
			}
		}

		boolean isNoWaited = true;
		for (int i = 0; i < 6; i++) {
			if (gameCanvas.subscriber[i].getWho() > -1) {
				isNoWaited = false;
				break;
			}
		}
		if (isNoWaited == true) {
			this.numWaitedPersonList = 0;
		}

		if (this.cursorOfList == this.numWaitedPersonList+3) {
			this.cursorOfList--;
		}
	}
	//층선택
	public void process_SelectHospitalBuilding(int direct) {
		// 왼쪽 버튼이 눌렸을때
		if (direct == 2) {
			if (this.cursorOfWard == 0) {
				if (gameCanvas.verNowHospital > 0) {
					this.cursorOfWard = 1;
					gameCanvas.soundManager.tool_PlaySound("updown",false);
				}
			} else if (this.cursorOfWard == 2) {
				this.cursorOfWard = 0;
				gameCanvas.soundManager.tool_PlaySound("updown",false);
			}
		}
		// 오른쪽 버튼이 눌렸을때
		else {
			if (this.cursorOfWard == 0) {
				if (gameCanvas.verNowHospital > 2) {
					this.cursorOfWard = 2;
					gameCanvas.soundManager.tool_PlaySound("updown",false);
				}
			} else if (this.cursorOfWard == 1) {
				this.cursorOfWard = 0;
				gameCanvas.soundManager.tool_PlaySound("updown",false);
			}
		}
	}
	//환자 커서 선택
	public void process_SelectPatientOnDesk(int direct) {
		int select = this.cursorOfDesk;
		do {
			// 왼쪽 버튼이 눌렸을때
			if (direct == 2) {
				this.cursorOfDesk = (this.cursorOfDesk + 2) % 3;
			}
			// 오른쪽 버튼이 눌렸을때
			else {
				this.cursorOfDesk = (this.cursorOfDesk + 1) % 3;
			}
		} while (this.cursorOfDesk != select
				&& gameCanvas.patient[this.cursorOfDesk].getWho() == -1);
		if (this.cursorOfDesk != select) {
			gameCanvas.soundManager.tool_PlaySound("cursorPatient",false);
			this.bViewPatientSpeech=false;
			this.frmPatientSpeech=0;
			process_InitImagePatientInfo(gameCanvas.patient[this.cursorOfDesk].getWho());
		}
	}
	
	// 타임업 등 처리
	public void process_TimeUp() {
		/* 각 번호별
		 * 0.무통 	
		 * 1.타임업
		 */
		
		if (this.selectTimeUp == 0 && gameCanvas.patient[this.cursorOfDesk].getIsNoPain()) {
			gameCanvas.patient[this.cursorOfDesk].setTime(-process_CalculateWaitingTime(HospitalH.PATIENTTIME[gameCanvas.patient[this.cursorOfDesk].getWho()])*2);
			gameCanvas.patient[this.cursorOfDesk].setIsNoPain(false);
		}
		else if (this.selectTimeUp == 1 && gameCanvas.patient[this.cursorOfDesk].getIsTimeUp()) {
			if (gameCanvas.patient[this.cursorOfDesk].getState() > 0) {
				gameCanvas.patient[this.cursorOfDesk].setState(gameCanvas.patient[this.cursorOfDesk].getState()-1);
				if (gameCanvas.patient[this.cursorOfDesk].getState() == 0) gameCanvas.patient[this.cursorOfDesk].setTime(0);
				if (gameCanvas.patient[this.cursorOfDesk].getState() == 1) {
					gameCanvas.patient[this.cursorOfDesk].setTime(process_CalculateWaitingTime(HospitalH.PATIENTTIME[gameCanvas.patient[this.cursorOfDesk].getWho()])*3/10);
				}
			}

			gameCanvas.patient[this.cursorOfDesk].setIsTimeUp(false);
		}
		this.frmTimeUp = 1;
		
		this.bViewPatientSpeech = false;
		this.frmPatientSpeech = 0;
	}
	
	// 퀘스트를 달성했는 지 알려주는 함수
	public boolean process_ApplyQuest() {
		boolean result = false;
		if (gameCanvas.numQuest == 0) {
			if (gameCanvas.dataPerfectCure >= 20) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 1) {
			if (gameCanvas.dataBestCombo >= 10) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 2) {
			if (gameCanvas.dataGains >= 500) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 3) {// 퍼펙트 1회 이상
			if (gameCanvas.dataPerfect > 0) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 4) {
			if (this.myRank < 3) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 5) {
			if (gameCanvas.dataPerfectCure >= 30) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 6) {
			if (gameCanvas.dataBestCombo >= 20) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 7) {
			if (gameCanvas.dataGains >= 1000) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 8) {// 퍼펙트 2회 이상
			if (gameCanvas.dataPerfect >= 2) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 9) {
			if (this.myRank < 2) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 10) {
			if (gameCanvas.dataPerfectCure >= 40) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 11) {
			if (gameCanvas.dataBestCombo >= 30) {
				result = true;
			}
		} 
		
		else if (gameCanvas.numQuest == 12) {
			if (gameCanvas.dataGains >= 2000) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 13) {// 퍼펙트 3회 이상
			if (gameCanvas.dataPerfect >= 3) {
				result = true;
			}
		} 
		else if (gameCanvas.numQuest == 14) {// S랭크
			if (this.myRank == 0) {
				result = true;
			}
		}
		
		return result;
	}
	
	// 퀘스트가 뜨고 부여되었는지 확인해주는 함수
	public void process_IsQuest() {
		if (gameCanvas.numQuest == 0 && gameCanvas.dataNumCured >= 4) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 1 && gameCanvas.dataNumCured >= 6) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 2 && gameCanvas.dataNumCured >= 8) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 3 && gameCanvas.dataNumCured >= 10) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 4 && gameCanvas.dataNumCured >= 12) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 5 && gameCanvas.dataNumCured >= 14) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 6 && gameCanvas.dataNumCured >= 16) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 7 && gameCanvas.dataNumCured >= 18) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 8 && gameCanvas.dataNumCured >= 20) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 9 && gameCanvas.dataNumCured >= 22) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 10 && gameCanvas.dataNumCured >= 24) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 11 && gameCanvas.dataNumCured >= 26) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 12 && gameCanvas.dataNumCured >= 28) {
			gameCanvas.isPlayQuest = true;
		}
		
		else if (gameCanvas.numQuest == 13 && gameCanvas.dataNumCured >= 30) {
			gameCanvas.isPlayQuest = true;
		}
		else if (gameCanvas.numQuest == 14 && gameCanvas.dataNumCured >= 35) {
			gameCanvas.isPlayQuest = true;
		}
	}
	
	// 작업 대기열에 있는 환자와 침대 내 환자 처리
	public void process_SwapSubscriberList(int list) {
		if (DM.DEBUG == 4) System.out.println("--------------- Hospital.process_SwapSubscriberList240240 list : " + list);

		if (list < 3) {
			if (this.swapList[0] <= -1 || this.swapList[0] >= 3 || this.swapList[1] >= 0) {
				this.cursorOfList = list;
			}
			if (this.swapList[0] == -1) {
				swapList[0] = this.cursorOfList;
			} 
			else if (this.cursorOfList == this.swapList[0]) {
				swapList[0] = -1;
			} 
			else if(this.swapList[0] >= 3){
				swapList[1] = cursorOfList;
				process_SwapSubscriberList();
				gameCanvas.soundManager.tool_PlaySound("selectpatient",false);
				if (isTutorial == true) {
					this.isListOn = false;
					this.isTutorial = false;
					gameCanvas.nHospitalTutorial++;
					// 환자 정보 설정
					process_InitImagePatientInfo(gameCanvas.patient[this.cursorOfDesk].getWho());
					this.cursorOfTalk = 0;
				}
			}
		}
		else {
			if (gameCanvas.subscriber[list-3].getWho() > -1) {
				this.cursorOfList = list;
				if (this.swapList[0] < 0) {
					this.swapList[0] = this.cursorOfList;
				} 
				else if ( this.swapList[0] < 3 && gameCanvas.subscriber[this.cursorOfList - 3].getWho() > -1 ) {
					this.swapList[1] = this.cursorOfList;
					process_SwapSubscriberList();

					if (isTutorial == true) {
						this.isListOn = false;
						this.isTutorial = false;
						
						gameCanvas.nHospitalTutorial++;
						// 환자 정보 설정
						process_InitImagePatientInfo(gameCanvas.patient[this.cursorOfDesk].getWho());
						this.cursorOfTalk = 0;
					}
				} 
				else if (this.cursorOfList == this.swapList[0]) 
				{
					this.swapList[0] = -1;
				} 
				else 
				{
					this.swapList[1] = this.cursorOfList;
					process_SwapSubscriberList();
				}
			}
		}
	}
	
	public void process_SwapSubscriberList() {
		if (this.swapList[0] < 3) {
			Patient temp = gameCanvas.patient[this.swapList[0]];
			if (this.swapList[1] >= 3) {
				gameCanvas.patient[this.swapList[0]] = gameCanvas.subscriber[this.swapList[1] - 3];
				gameCanvas.subscriber[this.swapList[1] - 3] = temp;
				process_InitImagePatient(this.swapList[0]);
			}
		} 
		else {
			Patient temp = gameCanvas.subscriber[this.swapList[0] - 3];
			if (this.swapList[1] < 3) {
				gameCanvas.subscriber[this.swapList[0] - 3] = gameCanvas.patient[this.swapList[1]];
				gameCanvas.patient[this.swapList[1]] = temp;
				process_InitImagePatient(this.swapList[1]);
			} else {
				gameCanvas.subscriber[this.swapList[0] - 3] = gameCanvas.subscriber[this.swapList[1] - 3];
				gameCanvas.subscriber[this.swapList[1] - 3] = temp;
			}
		}
		process_InitImagePatientInfo(gameCanvas.patient[this.cursorOfDesk].getWho());
		this.cursorOfList = this.swapList[1];
		this.isListOn = false;
		this.swapList[0] = -1;
		this.swapList[1] = -1;
	}
	
	public void process_CalculateGageTime() {
		for (int i = 0; i < 9; i++) {
			this.viewBed[i] = 0;
			for (int j = 0; j < 6; j++) {
				if (gameCanvas.bedRoom[i].getState(j) == 3) {
					this.viewBed[i] = j;
					break;
				}
				else if (gameCanvas.bedRoom[i].getState(j) == 2) {
					this.viewBed[i] = j;
					break;
				}
				else if (gameCanvas.bedRoom[i].getState(j) == 1) {
					// 치료 중인 침대만 검사함.
					if (gameCanvas.bedRoom[i].getState(this.viewBed[i]) == 0) {
						this.viewBed[i] = j;
					} 
					else if (process_CalculateMedicalTime(HospitalH.BEDROOMTIME[gameCanvas.bedRoom[i]
																	.getNumber(j)])
							- gameCanvas.bedRoom[i].getTime(j) < process_CalculateMedicalTime(HospitalH.BEDROOMTIME[gameCanvas.bedRoom[i]
																	          .getNumber(this.viewBed[i])])
							- gameCanvas.bedRoom[i].getTime(this.viewBed[i])) {
							this.viewBed[i] = j;
					}
				}
			}
		}
	}
	
	// 선물 관련 적용
	public void process_ApplyResult() {
		gameCanvas.statusOfSelly[8] += 30;
		gameCanvas.statusOfSelly[2]++;
		gameCanvas.statusOfSelly[1]++;
		gameCanvas.statusOfSelly[0]++;

		gameCanvas.MINUTEFRAME = 5;
	}
	
	// 일일 랭크 확인 
	public void process_CheckRank() {
		if (gameCanvas.dataVisitor == 0) {
			this.myRank = 5;
		}
		// S등급(100% 이상) 
		else if ( gameCanvas.dataVisitor >= 20 && (gameCanvas.dataPerfectCure * 100) / gameCanvas.dataVisitor >= 100 ) {
			this.myRank = 0;
		}
		// A등급(90% 이상)
		else if ( gameCanvas.dataVisitor >= 15 && (gameCanvas.dataPerfectCure * 100) / gameCanvas.dataVisitor >= 90 ) {
			this.myRank = 1;
		}
		// B등급(80% 이상)
		else if ( gameCanvas.dataVisitor >= 15 && (gameCanvas.dataPerfectCure * 100) / gameCanvas.dataVisitor >= 80  ) {
			this.myRank = 2;
		}
		// C등급(70% 이상)
		else if ( gameCanvas.dataVisitor >= 10 && (gameCanvas.dataPerfectCure * 100) / gameCanvas.dataVisitor >= 70 ) {
			this.myRank = 3;
		}
		// D등급(60% 이상)
		else if ( gameCanvas.dataVisitor >= 10 && (gameCanvas.dataPerfectCure * 100) / gameCanvas.dataVisitor >= 60 ) {
			this.myRank = 4;
		}
		else {
			this.myRank = 5;
		}
		// timeGap이 있는 날의 경우, 2단계 감소
		if (gameCanvas.timeGap > 0) {
			this.myRank += 2;
		}
	}
	
	// 정산
	public void process_ApplySettlement() {
		gameCanvas.dataMyMoney += gameCanvas.dataGains;

		if (gameCanvas.dataGains > gameCanvas.recordBestGains) {
			gameCanvas.recordBestGains = gameCanvas.dataGains;
		}
		if (gameCanvas.dataBestCombo > gameCanvas.recordBestCombo) {
			gameCanvas.recordBestCombo = gameCanvas.dataBestCombo;
		}
		
		if (gameCanvas.isInfinity == false) {
			gameCanvas.dataNumCured++;
			
			if (gameCanvas.isPlayQuest) {
				if (process_ApplyQuest()) {
					gameCanvas.dataMyMoney += HospitalH.QUESTRECORD[gameCanvas.numQuest];
				}
			}
		}
	}
	
	// 확대될 창을 결정해주는 함수
	public void process_SetEnlargeScreen() {
		switch (this.nowLarge) {
		case 0:
		case 1:
		case 2:
		case 5:
			if (gameCanvas.clinic[this.nowLarge + this.cursorOfWard * 9].getTime() < process_CalculateMedicalTime(HospitalH.MEDICALTIME[this.nowLarge] * 3 / 10)) {
				this.numEnlargeView = 0;
			} else if (gameCanvas.clinic[this.nowLarge + this.cursorOfWard * 9].getTime() < process_CalculateMedicalTime(HospitalH.MEDICALTIME[this.nowLarge] * 7 / 10)) {
				this.numEnlargeView = 1;
			} else {
				this.numEnlargeView = 2;
			}
			break;
		case 3:
		case 4:
		case 6:
		case 7:
		case 8:
			if (gameCanvas.clinic[this.nowLarge + this.cursorOfWard * 9].getTime() < process_CalculateMedicalTime(HospitalH.MEDICALTIME[this.nowLarge] / 2)) {
				this.numEnlargeView = 0;
			} else {
				this.numEnlargeView = 1;
			}
			break;
		}
	}



	public void process_TimerMiniGame() {
		if (frmReady > 0 && frmReady < 11) {
			frmReady++;
		}

		if (frmReady > 10 || frmReady == 0) {
			if (nowMiniGame == 3) // 심박
			{
				if (numMiniGameSuccess == numMiniGameTarget) {
					frmMiniGameMotion = 2;
					valueMiniGameResult = 1; // 성공

					bKeyNoPressed = true;

					frmMiniGameSystem++;

					// 미니 튜토리얼의 경우
					if (isMiniTutorial) {
						isMiniTutoResult = true;
						isMiniTutorial = false;
						resultMiniTuto = 1;

						frmNoNextPage = GameCanvas.mainFrame;

						gameCanvas.soundManager.tool_StopSound();
					}
				} else if (numMiniGameSuccess < numMiniGameTarget) {
					if (timeMiniGameLimit == 0) {
						valueMiniGameResult = 0; // 실패

						frmMiniGameSystem++;

						// 미니 튜토리얼의 경우
						if (isMiniTutorial) {
							isMiniTutoResult = true;
							isMiniTutorial = false;
							resultMiniTuto = 0;

							gameCanvas.soundManager.tool_StopSound();
						}
					} else {
						timeMiniGameLimit--;
					}
				}

				if (frmMiniGameSystem == 2) {
					imgMiniGameResult = imgMiniGameCommon[5
							+ valueMiniGameResult];
				}
			} else if (nowMiniGame == 2) // 골절
			{
				if (numMiniGameSuccess == 1) {
					frmMiniGameMotion = 3;
					valueMiniGameResult = 1; // 성공
					frmMiniGameSystem++;

					if (frmMiniGameSystem == 2) {
						imgMiniGameResult = imgMiniGameCommon[5
								+ valueMiniGameResult];
					}

					// 미니 튜토리얼의 경우
					if (isMiniTutorial) {
						isMiniTutoResult = true;
						isMiniTutorial = false;
						resultMiniTuto = 1;
					}
				} else if (numMiniGameSuccess == 2) {
					valueMiniGameResult = 0; // 실패
					frmMiniGameSystem++;

					if (frmMiniGameSystem == 2) {
						imgMiniGameResult = imgMiniGameCommon[5
								+ valueMiniGameResult];
					}

					// 미니 튜토리얼의 경우
					if (isMiniTutorial) {
						isMiniTutoResult = true;
						isMiniTutorial = false;
						resultMiniTuto = 0;
					}
				} else {
					if (numMiniGameUser > DC.LCD_HCENTER + 50) {
						valueMiniGameResult = 0; // 실패
						frmMiniGameSystem++;

						if (frmMiniGameSystem == 2) {
							imgMiniGameResult = imgMiniGameCommon[5
									+ valueMiniGameResult];
						}

						numMiniGameSuccess = 2;
					} else {
						frmMiniGameMotion = (frmMiniGameMotion + 1) % 3;
						numMiniGameUser += 12;
					}
				}
			} else if (nowMiniGame == 1) // 주사
			{
				// 화살표가 바뀌는 인터벌
				if (injectInterim < 2) {
					// 예방 접종행위 진행전
					if (injectProcess < 2) {
						// 이전 결과의 응답 확인
						if (injectLimitTime == 0) {
							injectTarget = GameCanvas.rand(1, 9);
							injectInterim = 0;
							injectLimitTime = 1;
						}

						// 제한시간이 0보다 크고, 결과인터벌을 보여주지 않을 때
						if (injectLimitTime > 0 && injectInterimTime == 0) {
							injectLimitTime++;
							if (injectLimitTime > 15) {
								injectInterim = 2;
							}
						}

						// 결과값을 보여줄 인터벌
						if (injectInterimTime > 0) {
							injectInterimTime++;

							if (injectInterimTime == 4) {
								// 사용자가 결과 인터벌 타임중 성공한 경우
								if (injectInterim == 1) {
									injectProcess++;

									injectLimitTime = 0;
									injectInterimTime = 0;
									injectInterim = 0;

									if (injectProcess == 2
											&& isMiniTutorial == true) {
										isMiniTutoResult = true;
										isMiniTutorial = false;
										resultMiniTuto = 1;
									}
								} else {
									injectInterim = 2;
								}

								bKeyNoPressed = false;
							}
						}
					} else {
						// 제한시간이 주입 전이고, 사용자가 주입중이지 않다면,
						if (injectLimitTime >= 0 && isInject == false) {
							injectLimitTime++;

							if (injectLimitTime > 10) {
								injectInterim = 2;
								isInject = false;
							}
						}

						if (isInject == true) {
							injectUser++;

							if (injectUser > 26) {
								gameCanvas.soundManager.tool_StopSound();
								injectInterim = 2;
								isInject = false;
							}
						}
					}
				} else if (injectInterim == 2) {
					valueMiniGameResult = 0; // 실패
					frmMiniGameSystem++;

					if (frmMiniGameSystem == 2) {
						imgMiniGameResult = imgMiniGameCommon[5
								+ valueMiniGameResult];
					}

					// 미니 튜토리얼의 경우
					if (isMiniTutorial) {
						isMiniTutoResult = true;
						isMiniTutorial = false;
						resultMiniTuto = 0;
					}
				} else if (injectInterim == 3) {
					valueMiniGameResult = 1; // 성공
					frmMiniGameSystem++;

					if (frmMiniGameSystem == 2) {
						imgMiniGameResult = imgMiniGameCommon[5
								+ valueMiniGameResult];
					}

					// 미니 튜토리얼의 경우
					if (isMiniTutorial) {
						isMiniTutoResult = true;
						isMiniTutorial = false;
						resultMiniTuto = 1;
					}
				}
			} else if (nowMiniGame == 4) // 소음
			{
				if (noisySucNum == 3) {
					valueMiniGameResult = 1; // 성공
					frmMiniGameSystem++;

					if (frmMiniGameSystem == 2) {
						imgMiniGameResult = imgMiniGameCommon[5
								+ valueMiniGameResult];
					}

					// 미니 튜토리얼의 경우
					if (isMiniTutorial) {
						isMiniTutoResult = true;
						isMiniTutorial = false;
						resultMiniTuto = 1;
					}
				} else if (noisyInterim == 2) {
					valueMiniGameResult = 0; // 실패
					frmMiniGameSystem++;

					if (frmMiniGameSystem == 2) {
						imgMiniGameResult = imgMiniGameCommon[5
								+ valueMiniGameResult];
					}

					// 미니 튜토리얼의 경우
					if (isMiniTutorial) {
						isMiniTutoResult = true;
						isMiniTutorial = false;
						resultMiniTuto = 0;
					}
				} else {
					if (noisyInterimTime > 0) {
						noisyInterimTime++;

						if (noisyInterimTime > 3) {
							noisyKeyPressed = true;

							noisyTimer = 10;
							noisyInterimTime = 0;
						}
					}

					if (noisyTimer < 10) {
						noisyTimer++;
					}

					if (noisyTimer == 10) {
						noisyKeyPressed = true;
						noisyTarget = GameCanvas.rand(6);
						noisyLimitTime = 1;
						noisyTimer = 11;

						gameCanvas.soundManager.tool_PlaySound("noisy", false);
					}

					if (noisyLimitTime > 0 && noisyInterimTime == 0) {
						noisyLimitTime++;
						if (noisyLimitTime == 25) {
							noisyKeyPressed = false;
							noisyInterim = 2;
							noisyInterimTime = 1;
						}
					}
				}
			} else if (nowMiniGame == 5) // 인공호흡
			{
				if (CPRTimer > 13) {
					if (CPRSucNum == 2) {
						valueMiniGameResult = 1; // 성공
						frmMiniGameSystem++;

						if (frmMiniGameSystem == 2) {
							gameCanvas.isMiniGame = false;
							imgMiniGameResult = imgMiniGameCommon[5
									+ valueMiniGameResult];
							gameCanvas.soundManager.tool_PlaySound("emersi1",
									true);
						}

						// 미니 튜토리얼의 경우
						if (isMiniTutorial) {
							isMiniTutoResult = true;
							isMiniTutorial = false;
							resultMiniTuto = 1;
						}

					} else if (CPRFailNum == 2) {
						valueMiniGameResult = 0; // 실패
						frmMiniGameSystem++;

						if (frmMiniGameSystem == 2) {
							gameCanvas.isMiniGame = false;
							imgMiniGameResult = imgMiniGameCommon[5
									+ valueMiniGameResult];
							gameCanvas.soundManager.tool_PlaySound("emersi0",
									false);
						}

						// 미니 튜토리얼의 경우
						if (isMiniTutorial) {
							isMiniTutoResult = true;
							isMiniTutorial = false;
							resultMiniTuto = 0;
						}
					}
				}

				if ((CPRSucNum == 2 || CPRFailNum == 2) && CPRInterimTime == 0) {
					CPRTimer++;
				}

				if (CPRTimer < 11) {
					CPRTimer++;
				} else if (CPRTimer == 11) {
					CPRTimer = 12;
					isRolling = true;
				}

				// 심장 소리가 멈춰 있으면 다시 재생
				if (CPRTimer < 13 && !gameCanvas.soundManager.IsActivate()) {
					gameCanvas.soundManager.tool_PlaySound("heart", true);
				}

				if (isRolling) {
					if (isDirect == false) {
						if (CPRTarget < 95) {
							CPRTarget += 7;
						} else {
							isDirect = true;
						}
					} else {
						if (CPRTarget > 0) {
							CPRTarget -= 7;
						} else {
							CPRInterim = 0;
							CPRInterimTime = 1;
							CPRFailNum++;

							isDirect = false;
							isRolling = false;
						}
					}
				} else {
					if (CPRInterimTime > 0) {
						CPRInterimTime++;

						if (CPRSucNum == 2 || CPRFailNum == 2) {
							if (CPRInterimTime > 5) {
								CPRInterimTime = 0;
							}
						} else {
							if (CPRInterimTime > 10) {
								CPRInterimTime = 0;
								CPRInterim = 0;
								CPRTarget = 0;

								isDirect = false;
								isRolling = true;
							}
						}
					}
				}
			}
		}

		if (nowMiniGame == 5) // 인공호흡
		{
			if (frmMiniGameSystem == 15) {
				// 미니게임 결과 처리
				if (valueMiniGameResult == 1) {
					process_CalculateReliability(10);
				} else {
					gameCanvas.bedRoom[selectUserMiniGame + 3 * cursorOfWard]
							.setUsedBed(gameCanvas.bedRoom[selectUserMiniGame
									+ 3 * cursorOfWard].getUsedBed() - 1);
					gameCanvas.bedRoom[selectUserMiniGame + 3 * cursorOfWard]
							.setState(CPRDirect, 0);
					gameCanvas.bedRoom[selectUserMiniGame + 3 * cursorOfWard]
							.setTime(CPRDirect, 0);
					gameCanvas.bedRoom[selectUserMiniGame + 3 * cursorOfWard]
							.setNumber(CPRDirect, 0);

					process_CalculateReliability(-5);

					// 콤보 초기화
					isCombo = false;
					gameCanvas.dataCountCombo = 0;

					// 온 환자 1 추가
					gameCanvas.dataVisitor++;
				}

				gameCanvas.bedRoom[selectUserMiniGame + 3 * cursorOfWard]
						.setGame(0);
				process_InitImagePatientInfo(nowPatient);

				// 사운드 종료
				gameCanvas.soundManager.tool_StopSound();

				isMiniGameEnd = true;

				process_ReleaseValueMiniGame();
				process_ReleaseImageEnlarge();
				process_ReleaseImageMiniGame();

				System.gc();
			}
		} else if (nowMiniGame == 4) // 소음제거는 바로
		{
			if (frmMiniGameSystem == 10) {
				// 미니게임 결과 처리
				if (valueMiniGameResult == 1) {
					process_CalculateReliability(2);
				} else {
					process_CalculateReliability(-5);

					// 콤보 초기화
					isCombo = false;
					gameCanvas.dataCountCombo = 0;
				}

				process_ReleaseValueMiniGame();
				process_ReleaseImageMiniGame();
				process_ReleaseImageEnlarge();

				System.gc();

				isMiniGameEnd = true;
			} else if (frmMiniGameSystem == 5) {
				if (valueMiniGameResult == 1) {
					gameCanvas.soundManager.tool_PlaySound("cool", false);
				} else {
					gameCanvas.soundManager.tool_PlaySound("bad", false);
				}
			}
		} else {
			if (frmMiniGameSystem == 10) {
				// 미니게임 결과 처리
				if (valueMiniGameResult == 1) {
					process_SettledCompleteCure(selectUserMiniGame, true);
				} else {
					frmPatientSpeech = 0;

					gameCanvas.dataCountCombo = 0;
					isCombo = false;

					// 온 환자 1 추가
					gameCanvas.dataVisitor++;

					// 선택한 진료소 초기화
					gameCanvas.clinic[selectUserMiniGame + 9 * cursorOfWard] = new Clinic();

					process_CalculateReliability(-5);
				}

				process_ReleaseValueMiniGame();
				process_ReleaseImageMiniGame();

				System.gc();

				isMiniGameEnd = true;
			} else if (frmMiniGameSystem == 5) {
				if (valueMiniGameResult == 1) {
					gameCanvas.soundManager.tool_PlaySound("cool", false);
				} else {
					gameCanvas.soundManager.tool_PlaySound("bad", false);
				}
			}
		}
	}

	public void process_SetTimeTodayHours(int p_time) {
		gameCanvas.timeTodayHours = p_time;
		gameCanvas.timeTodayMinutes = 0;
	}

	public void process_CalculatePerfect() {
		process_CalculateReliability(24);
		for (int i = 0; i < 9; i++) {
			settleOffice = i;
			process_GainsMoney(MEDICALEXPENSE[i] * 3);
			frmPatientSpeech = 0;
			gameCanvas.clinic[i + 9 * cursorOfWard] = new Clinic();

			// 퍼펙트 진료 카운트 1 추가, 온 환자 1 추가
			gameCanvas.dataPerfectCure++;
			gameCanvas.dataVisitor++;
		}

		// 퍼펙트 1 추가
		gameCanvas.dataPerfect++;

		// 퍼펙트 적용 총수입
		valueMedicalOfficeMoney += (gameCanvas.dataPerfect * 5000);

		valueViewGains = valueMedicalOfficeMoney;
		gameCanvas.dataGains += valueMedicalOfficeMoney;
		valueMedicalOfficeMoney = 0;

		selectBeforeMedicalOffice = 20;

		frameOfCombo = 1;
	}

	public void process_RunTutorial() {
		if (gameCanvas.nHospitalTutorial == 2) {
			// 진료소에 환자 3명 배치
			gameCanvas.patient[0] = new Patient(0);
			process_InitImagePatient(0);

			gameCanvas.patient[1] = new Patient(5);
			process_InitImagePatient(1);

			gameCanvas.patient[2] = new Patient(10);
			process_InitImagePatient(2);
			cursorOfDesk = 0;
			numDeskPatient = 3;

			gameCanvas.soundManager.tool_PlaySound("visit", false);

			// 첫번째 환자 정보 입력
			process_InitImagePatientInfo(gameCanvas.patient[0].getWho());
			bViewPatientSpeech = true;
		} else if (gameCanvas.nHospitalTutorial == 8) {
			// 확대 이미지 해제
			nowLarge = -1;
			frmCountDown = 0;
			process_ReleaseImageEnlarge();

			System.gc();
		} else if (gameCanvas.nHospitalTutorial == 9) {
			// 진료소 3곳의 상태 변경
			gameCanvas.clinic[0].setState(2);
			gameCanvas.clinic[1].setState(2);
			gameCanvas.clinic[2].setState(2);
		} else if (gameCanvas.nHospitalTutorial == 15) {
			gameCanvas.clinic[0] = new Clinic();
			gameCanvas.clinic[1] = new Clinic();
			gameCanvas.clinic[2] = new Clinic();

			// 진료소에 환자 3명 배치
			gameCanvas.patient[0] = new Patient(18);
			process_InitImagePatient(0);

			gameCanvas.patient[1] = new Patient(7);
			process_InitImagePatient(1);

			gameCanvas.patient[2] = new Patient(28);
			process_InitImagePatient(2);
			gameCanvas.patient[1].setState(2);

			// 대기자 명단 을 강제로 1명 넣어준다.
			gameCanvas.subscriber[0] = new Patient(15);
			numWaitedPersonList = 1;
			cursorOfDesk = 0;
			numDeskPatient = 3;
		}
	}

	public void process_RunHospital() {
		if (frmPatientSpeech > 0) {
			frmPatientSpeech++;

			if (frmPatientSpeech > 5) {
				bViewPatientSpeech = true;
			}
		}

		// 선택된 환자가 있고 아직 말풍선이 실행되지 않은 경우
		if (gameCanvas.patient[cursorOfDesk].getWho() > -1
				&& frmPatientSpeech == 0) {
			frmPatientSpeech = 1;
		}

		// 응급환자 발생 전 까지 딜레이
		if (frmNoEmergency > 0) {
			frmNoEmergency++;

			if ((numWaitedPersonList == 6 && frmNoEmergency == 60 * 12)
					|| (numWaitedPersonList < 6 && frmNoEmergency == 200)) {
				frmNoEmergency = 0;
			}
		}

		// 빈 병실의 응급상황 해제
		for (int i = 0; i < 9; i++) {
			// 응급환자 병실은 제외한다.
			if (i % 3 != 1) {
				// 환자가 없는 병실
				if (gameCanvas.bedRoom[i].getUsedBed() == 0) {
					gameCanvas.bedRoom[i].setGame(0);
					isWardEvent[i / 3] = false;
				}
			}
		}

		// 방문자 실행
		if (frmVisitedPatient % process_CalculateVisitedTime() == 0) {
			// 병실 응급상황 확률로 실행
			for (int i = 0; i < 9; i++) {
				if (gameCanvas.rand(100) < 1) {
					// 응급환자 병실에는 발생하지 않도록 한다.
					if (i % 3 != 1) {
						// 환자가 있는 경우에만 발생
						if (gameCanvas.bedRoom[i].getUsedBed() > 0) {
							gameCanvas.bedRoom[i]
									.setGame(4);
							isWardEvent[i / 3] = true;
						}
					}
				}
			}

			process_DispositWaitedPatient();
		}

		// 환자 대기시간 변경 및 환자의 숫자 세기
		numDeskPatient = 0;
		for (int i = 0; i < 3; i++) {
			if (gameCanvas.patient[i].getWho() != -1) {
				numDeskPatient++;
			}

			process_CountPatientWaitedTime(i);
		}

		// 응급상황 발생 초기화
		for (int i = 0; i < 3; i++) {
			isWardEvent[i] = false;
		}

		// 응급상황 업데이트
		for (int i = 0; i < 9; i++) {
			if (gameCanvas.bedRoom[i].getGame() == 4) {
				isWardEvent[i / 3] = true;
				timeEventDelay[i]++;

				// 응답이 없는 응급상황 처리
				if (timeEventDelay[i] == 50) {
					// 응급상황 해제, 신뢰도 감소, 콤보 초기화, 응답지연 초기화
					gameCanvas.bedRoom[i].setGame(0);

					process_CalculateReliability(-5);

					// 콤보 초기화
					isCombo = false;
					gameCanvas.dataCountCombo = 0;

					timeEventDelay[i] = 0;
				}
			}

			// 회진
			for (int j = 0; j < 6; j++) {
				process_CountMedicalBedRoom(j, i);
			}
		}

		// 진료소 시간 계산
		for (int i = 0; i < 27; i++) {
			process_CountMedicalOfficeTime(i);
		}

		// 대기자 명단 정렬
		process_ArrangeWaitedPersonList();

		// 입원 대기 관리하기
		process_CountWaitingInpatient();

		// an emergency patient left waiting is lost
		process_CountWaitingEmergency();

		// 게이지 시간 계산
		process_CalculateGageTime();

		// 등급 변경
		process_CheckRank();

		// 영업 종료 (여기서 정산 팝업을 띄운다.)
		if (gameCanvas.timeTodayHours == 18 && stateOfHospital < 3
				&& gameCanvas.isInfinity == false) {
			if (gameCanvas.isInfinity == false
					&& gameCanvas.isPlayQuest == true) {
				// 퀘스트 적용
				if (process_ApplyQuest()) {
					if (gameCanvas.popQuest == 0) {
						gameCanvas.popQuest = 1;
					}
				}
			}
			popup = 1;

			process_ApplySettlement();
			gameCanvas.eventRoom = 3;
			gameCanvas.modeGamePlay = 16;

			gameCanvas.process_ReleaseHospital();

			if (DM.DEBUG == 88)
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 19");
			// 자동 저장
			gameCanvas.process_Save();
			gameCanvas.process_InitHospital();
		}
	}


	public void process_RunGameSystem() {
		
		// game time stops while any popup, overlay, tutorial or mini game is shown
		if( frmViewEmergency > 0 || bEmergencyChecked || nowMiniGame > 0 
				|| frmViewPerfect > 0 || stateOfHospital == 1 || frmViewReliabillity > 0
				|| bInpatientChecked || popup > 0 || isTutorialMiniGame
				|| gameCanvas.isQuestDescript || isRestartPop || stateOfHospital == 3
				|| stateOfHospital == 4 
			)
		{
			gameCanvas.isTimeStop = true;
		} else {
			gameCanvas.isTimeStop = false;
		}
		if (gameCanvas.isNewGame) {
			process_InitTime();
			gameCanvas.isNewGame = false;
			gameCanvas.process_ReleaseHospital();
			if (gameCanvas.isInfinity) {
				if(DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 75");
				gameCanvas.process_Save2();
			} else{
				if(DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 18");
				gameCanvas.process_Save();
			}	
			gameCanvas.process_InitHospital();
		}
		gameCanvas.MINUTEFRAME = 3;
		
		// motion frame
		if (GameCanvas.mainFrame%2 == 0) {
			frameOfAni++;	// set image frame of motion
		}
		if (frameOfAni % 2 == 0) {
			frmMotionPatient++;
		}
		
		if ( stateOfHospital == 2 ) {
			if ( frmCountDown > 0 ) {
				frmCountDown++;
				if ( frmCountDown == 10 ) {
					frmCountDown = 0;
					gameCanvas.nHospitalTutorial++;
					isTutorial = false;
					cursorOfTalk = 0;
				}
			}
			if ( frameOfCombo > 0 ) {
				frameOfCombo++;
				bKeyNoPressed = true;
				if ( frameOfCombo > 10 ) {
					frameOfCombo = 0;
					gameCanvas.nHospitalTutorial++;
					isTutorial = false;
					bKeyNoPressed = false;
					cursorOfTalk = 0;
				}
			}
			if ( frmTimeUp > 0 ) {
				frmTimeUp++;
				if ( frmTimeUp == 10 ) {
					frmTimeUp = 0;
					gameCanvas.nHospitalTutorial++;
					isTutorial = false;
					cursorOfTalk = 0;
				}
			}
			gameCanvas.isTimeStop = true;
			
			return;
		}

		if( stateOfHospital != 1 ) {
			
			frmVisitedPatient++;
			if ( !gameCanvas.isTimeStop && stateOfHospital < 3 ) {
				process_RunHospital();
			}
		}
		else {
			return;
		}

		if ( frmViewEmergency > 0 ) {
			frmViewEmergency++;
			if (gameCanvas.dataNumCured < 15) {
				bKeyNoPressed = true;
			}
			
			if ( frmViewEmergency > 30 ) {
				frmViewEmergency = 0;
				imgEmergency = null;
				bKeyNoPressed = false;
				if (gameCanvas.dataNumCured < 15) {
					bEmergencyChecked = true;
				} else {
					modeHospital = 1;
				}
				gameCanvas.soundManager.tool_StopSound();
			}
			if ( frmViewEmergency == 12 ) {
				frmViewEmergency = 0;
				imgEmergency = null;
				bKeyNoPressed = false;
				if (gameCanvas.dataNumCured < 15) {
					bEmergencyChecked = true;
				} else {
					modeHospital = 1;
					frmNoEmergency = 1;
				}
				gameCanvas.soundManager.tool_StopSound();
			}
		}
		
		if ( frmViewReliabillity > 0 ) {
			frmViewReliabillity++;
			bKeyNoPressed = true;
			if ( frmViewReliabillity > 30  ) {
				bKeyNoPressed = false;
			}
		}
		
		if ( frmViewPerfect == 0 && !bPerfect ) {
			bPerfect = true;
			for ( int ai=0; ai<9; ai++ ) {
				if ( gameCanvas.clinic[ai+9*cursorOfWard].getState() == 0 ) {
					bPerfect = false;
					break;
				}
			}
			if ( bPerfect ) {
				frmViewPerfect = 1;
				gameCanvas.soundManager.tool_PlaySound("perfect", false);
			}
		} else if ( frmViewPerfect > 0 && bPerfect ) {
			frmViewPerfect++;

			bKeyNoPressed = true;
			if ( frmViewPerfect > 8  ) {
				frmViewPerfect = 0;
				bKeyNoPressed = false;
				process_CalculatePerfect();
				bPerfect = false;
			}
		}

		if( frameOfCombo > 0) {
			frameOfCombo++;
			if(frameOfCombo > 20) {
				frameOfCombo = 0;
				valueViewGains = 0;
			}
		}

		if ( frmTimeUp > 0 ) {
			frmTimeUp++;
			if ( frmTimeUp == 10 ) {
				frmTimeUp = 0;
			}
		} // end of if(frmTimeUp>0)

		if( frmPopUp > 0 ) {
			frmPopUp++;
			if( frmPopUp >= 20) {
				popup = 0;
				isNoMiniItem = false;
				isNoBed =	false;
				selectMiniGame = 0;
				frmPopUp = 0;
			}
		}

		if ( frmCountDown > 0 ) {
			frmCountDown++;
			if ( frmCountDown == 10 ) {
				frmCountDown = 0;
			}
		}
		if ( frmWinkSelly > 0 ) {
			frmWinkSelly++;
			if ( frmWinkSelly == 10 ) {
				frmWinkSelly = 0;
			}
		}

	}
	
	
	public void keyPressed(int keyCode) {
		
		if(DM.DEBUG == 4) System.out.println("--------------- Hospital.keyPressed240240 keyCode : "+ keyCode );		
		
		if(DM.DEBUG != 0) {
			System.out.print(">>>>> GAME_HOSPITAL ");
			switch (stateOfHospital) {
			case 0:
				System.out.println("stateOfHospital : STATE_HOSPITAL nowMiniGameTutorial : "+ nowMiniGameTutorial+"  resultMiniTuto : "+resultMiniTuto);
				break;
			case 1:
				System.out.println("stateOfHospital : STATE_HOTMENU");
				break;
			case 2:
				System.out.println("stateOfHospital : STATE_TUTORIAL   nHospitalTutorial : "+gameCanvas.nHospitalTutorial);
				break;
			case 3:
				System.out.println("stateOfHospital : STATE_SETTLE");
				break;
			case 4:
				System.out.println("stateOfHospital : STATE_RESULT");
				break;
			}	
		}
		
		// restart pop
		if ( isRestartPop ) {
			switch( keyCode ) {
			case 49:
				cursorOfPop = 0;
			case -5:
				if (cursorOfPop  == 0) {
					gameCanvas.isPlayQuest = false;
					cursorOfPop  = 0;
					isRestartPop = false;
				} else {
					gameCanvas.numQuest ++;
					gameCanvas.isPlayQuest = false;
					cursorOfPop = 0;
					isRestartPop = false;
				}
				
				process_SetResultMode();

				break;
			case 50:
				gameCanvas.numQuest ++;
				gameCanvas.isPlayQuest = false;
				cursorOfPop = 0;
				isRestartPop = false;
				process_SetResultMode();
				break;
				
			case -4:
			case -3:
				cursorOfPop = (cursorOfPop + 1) % 2;
				break;
			}
			
			return;
		}	
		
		if ( gameCanvas.isQuestAlarm ) {
			switch (keyCode) {
			case -5:
			case 53:
				gameCanvas.isQuestAlarm = false;
				gameCanvas.isQuestDescript = false;
				break;
			}
			return;
		} 
		
		if ( gameCanvas.isQuestDescript ) {
			switch (keyCode) {
			case -5:
			case 53:
				if ( ( cursorOfTalk * 3 + 2 ) 
						>= gameCanvas.xFontB.tool_DrawText2(g, 0, strQuest[0], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3 ) ) { 
					gameCanvas.isQuestAlarm = true;
					cursorOfTalk = 0;
				} else {
					++cursorOfTalk;
				}
				break;
			}
			return;
		}
		
		if (frmNoNextPage != 0 && GameCanvas.mainFrame - frmNoNextPage < 15) {
			return;
		}
		
		if ( stateOfHospital == 4 ) {
			switch( keyCode ) {
			case -5:
				if( !gameCanvas.isInfinity ) {
					if( gameCanvas.isPlayQuest ) {
						if( process_ApplyQuest() ) {
							gameCanvas.isPlayQuest = false;
							gameCanvas.numQuest ++;
						}
					}
				}
				
				gameCanvas.isCured = true;
				gameCanvas.process_ReleaseHospital();
				if (gameCanvas.isInfinity) {
					if(DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 71");
					gameCanvas.process_Save2();
				} else{
					if(DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 17");
					gameCanvas.process_Save();
				}			
				gameCanvas.setState(16);
				break;
			}		
			return;
		}
		
		if ( stateOfHospital == 3 ) {
			switch ( keyCode ) {
			case -5:
				gameCanvas.eventRoom = 3;
				gameCanvas.modeGamePlay = 16;
				if ( gameCanvas.isInfinity ) {
					gameCanvas.isInfinityNew = false;
					gameCanvas.process_ReleaseHospital();
					
					if(DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 72");
					gameCanvas.process_Save2();

					gameCanvas.setState(1);
					return;
				}else if ( gameCanvas.isPlayQuest ) {
					if ( process_ApplyQuest() ) {
						process_SetResultMode();
					}else {
						isRestartPop = true;					
					}
				}else{
					process_SetResultMode();
				}
				
				gameCanvas.isInfinity = false;
				break;
			}
			return;
		}

		if (isMiniTutoResult) {
			if (nowMiniGameTutorial < 6) {
				switch (keyCode) {
				case -5:
					if (nowMiniGameTutorial == nowMiniGame-1 && processMiniGameTuto == 1) {
						// start mini game				
						if (resultMiniTuto == 0) {
							cursorOfTalk = 0;
							isMiniTutoResult = false;
							process_ReleaseValueMiniGame();
							nowMiniGame = nowMiniGameTutorial + 1;
							if(nowMiniGame >= 4) {
								nowLarge = 9 + selectUserMiniGame;
							}
							process_InitImageMiniGame();
							process_InitValueMiniGame();
						} else if (resultMiniTuto == 1) {
							cursorOfTalk = 0;
							isMiniTutoResult = false;
							processMiniGameTuto++;
						}
					} else if (nowMiniGame==1 && processMiniGameTuto == 2){
						if (resultMiniTuto == 0) {
							cursorOfTalk = 0;
							isMiniTutoResult = false;
							injectTarget = 0;
							injectUser = 0;
							injectLimitTime = 0;
							injectInterimTime = 0;
							injectInterim = 0; 
							isInject = false;
							process_InitValueMiniGame();
						} else if (resultMiniTuto == 1) {
							cursorOfTalk = 0;
							isMiniTutoResult = false;
							processMiniGameTuto++;
						} 
					}
					break;
				}		
			} else {
				switch (keyCode) {
				case -5:
					if (processMiniGameTuto == 1) {
						if (resultMiniTuto == 0) {
							cursorOfTalk = 0;
							isMiniTutoResult = false;
						} else if (resultMiniTuto == 1) {
							cursorOfTalk = 0;
							isMiniTutoResult = false;
							processMiniGameTuto++;
						}
					}
					break;
				}		
			}
			return;
		}
		
		if ( isTutorialMiniGame && !isMiniTutorial) {
			if(nowMiniGameTutorial != 6 && nowMiniGameTutorial != 7) {
				if (nowMiniGame != 1) {
					switch( keyCode ) {
					case -5:
						if ( ( cursorOfTalk * 3 + 2 ) 
								>= gameCanvas.xFontB.tool_DrawText2(g, 0, strMiniGameTutorial[processMiniGameTuto], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3) ) { 
							if (nowMiniGameTutorial == nowMiniGame-1 && processMiniGameTuto == 0) {
								cursorOfTalk = 0;
								processMiniGameTuto++;
							} else if (nowMiniGameTutorial == nowMiniGame-1 && processMiniGameTuto == 2){
								cursorOfTalk = 0;
								isTutorialMiniGame = false;
								processMiniGameTuto = 0;
								frmMiniGameSystem=7;
								gameCanvas.isFirstMiniGame[nowMiniGameTutorial] = true;
								nowMiniGameTutorial = 0;
								strMiniGameTutorial = null;
								strMiniGameResult = null;
								System.gc();
							} else {
								cursorOfTalk = 0;
								isMiniTutorial = true;
							}
						} else {
							cursorOfTalk++;
							if ( gameCanvas.isMiniGame && nowMiniGame == 5 ) {
								gameCanvas.isMiniGame = false;
							}
						}
						break;
					}
				} else {
					switch( keyCode ) {
					case -5:
						if ( ( cursorOfTalk * 3 + 2 ) 
								>= gameCanvas.xFontB.tool_DrawText2(g, 0, strMiniGameTutorial[processMiniGameTuto], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3) ) { 
							if (nowMiniGameTutorial == nowMiniGame-1 && processMiniGameTuto == 0) {
								cursorOfTalk = 0;
								processMiniGameTuto++;
							} else if (nowMiniGameTutorial == nowMiniGame-1 && processMiniGameTuto == 3){
								cursorOfTalk = 0;
								isTutorialMiniGame = false;
								processMiniGameTuto = 0;
								frmMiniGameSystem=7;
								gameCanvas.isFirstMiniGame[nowMiniGameTutorial] = true;
								nowMiniGameTutorial = 0;
								strMiniGameTutorial = null;
								strMiniGameResult = null;
								System.gc();
							} else {
								cursorOfTalk = 0;
								isMiniTutorial = true;
							}
						} else {
							cursorOfTalk++;
							if ( gameCanvas.isMiniGame && nowMiniGame == 5 ) {
								gameCanvas.isMiniGame = false;
							}
						}			
						break;
					}
				}
			} else {
				switch( keyCode ) {
				case -5:
					if ( ( cursorOfTalk * 3 + 2 ) 
							>= gameCanvas.xFontB.tool_DrawText2(g, 0, strMiniGameTutorial[processMiniGameTuto], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3) ) { 
						if (processMiniGameTuto == 0) {
							cursorOfTalk = 0;
							processMiniGameTuto++;
						} else if (processMiniGameTuto == 2){
							cursorOfTalk = 0;
							isTutorialMiniGame = false;
							processMiniGameTuto = 0;
							if ( nowMiniGameTutorial == 6 ) {								
								gameCanvas.isFirstInpatient = true;
							} else if ( nowMiniGameTutorial == 7 ) {								
								gameCanvas.isFirstEmergency = true;
							}
							nowMiniGameTutorial = 0;
							strMiniGameTutorial = null;
							strMiniGameResult = null;
							System.gc();
						} else {
							cursorOfTalk = 0;
							isMiniTutorial = true;
						}
					} else {
						cursorOfTalk++;
					}
					break;
				}
			}
			return;
		}
		
		if ( stateOfHospital == 2 && !isTutorial ) {
			if ( gameCanvas.nHospitalTutorial == 22 ) {
				if ( keyCode == 49 ) {
					jiaoxue=true;
					System.out.println("0000000000000000000000000");
					gameCanvas.process_tutorialSkip();
					gameCanvas.setState(16);
				} else if ( keyCode == 50 ) {
					gameCanvas.nHospitalTutorial = 0;
					cursorOfTalk = 0;	

					isTutorial = false;
					gameCanvas.setState(16);
				}
				return;
			} else {			
				switch( keyCode ) {
				case -5:
				case 53:
					if ( ( cursorOfTalk * 3 + 2 ) 
							>= gameCanvas.xFontB.tool_DrawText2(g, 0, strTutorial[gameCanvas.nHospitalTutorial-1], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3) ) { 
						switch( gameCanvas.nHospitalTutorial ) {
						case 1:
						case 7:	case 8:
						case 10: case 11: case 12:	case 13: case 14: 
						case 16:
						case 18:
						case 21:
							cursorOfTalk = 0;
							gameCanvas.nHospitalTutorial++;
							process_RunTutorial();
							break;
						default:
							isTutorial = true;
							break;
						}
					} else {
						cursorOfTalk++;
					}	
					break;
				}	
				return;		
			}					
		}
		
		if ( stateOfHospital == 1 ) {
			if(hotmenu.stateOfHotmenu == 99 && (keyCode == -7 && Hotmenu.popUp == 0 || hotmenu.cursorOfHotmenu == 0 && keyCode == -5)) {
					hotmenu.process_ReleaseImage();
					hotmenu.process_ReleaseValue();
					hotmenu = null;	
					if ( GameCanvas.optionVolume == 0 ) {
						gameCanvas.soundManager.StopSound();
					} else {
						gameCanvas.soundManager.tool_PlaySound("lobby", true);
					}
					System.gc();	
					stateOfHospital = 0;
			} 
			else {
				hotmenu.keyPressed(keyCode);
			}
			return;
		}
		

		
		if ( !bKeyNoPressed ) {
			if ( popup > 0 ) {
				
				keyPressedMessage(keyCode);
				
			}else if ( nowMiniGame > 0 ) {
				if (!(frmReady > 0 && frmReady < 11)) {
					keyPressedMiniGame(keyCode);
				}
			}else{
				keyPressedHospital(keyCode);
			}
		}
		
	}



	/** 키입력 상태	: 병원	*/
	public void keyPressedHospital( int key ) {
		/** 응급환자 화면을 보고 있는 경우					*/
		if( super.frmViewEmergency > 0 ) {
			if( key == -5 || key == 53 ) {
				super.frmViewEmergency = 0;
				super.imgEmergency = null;
				super.modeHospital = 1;
				gameCanvas.soundManager.tool_StopSound();
			}
			return;
		}
		/** 입원 배정받은 환자가 있을 경우					*/
		if( !super.isTutorialMiniGame && super.bInpatientChecked ) {
			if( key == -5 || key == 53 ) {
				super.bInpatientChecked = false;
			}
			return;
		}
		/** 신뢰도 관련 팝업이 떠있는 경우					*/
		if( super.frmViewReliabillity > 0 ) {
			if( key == -5 || key == 53 ) {
				super.frmViewReliabillity = 0;
				super.imgAlarmReliabillity = null;
			}
			return;
		}
		/** 초보자 교육을 위한 경우							*/
		if( super.isTutorial ) {
			keyPressedTutorial( key );
			return;
		}
		if( super.isListOn ) {
			/** 대기 환자 목록 화면을 띄운 상태일 경우		*/
			switch( key ) {
			case -1 :
				super.cursorOfList = ( super.cursorOfList + ( super.numWaitedPersonList + 3 ) - 1 ) % ( super.numWaitedPersonList + 3 );
				gameCanvas.soundManager.tool_PlaySound( "cursorPatient", false );
				break;
			case -2 :
				super.cursorOfList = ( super.cursorOfList + 1 ) % ( super.numWaitedPersonList + 3 );
				gameCanvas.soundManager.tool_PlaySound( "cursorPatient", false );
				break;
			case Canvas.KEY_NUM1 :
			case Canvas.KEY_NUM2 :
			case Canvas.KEY_NUM3 :
			case Canvas.KEY_NUM4 :
			case Canvas.KEY_NUM5 :
			case Canvas.KEY_NUM6 :
			case Canvas.KEY_NUM7 :
			case Canvas.KEY_NUM8 :
			case Canvas.KEY_NUM9 :
				process_SwapSubscriberList( key - 49 );
				break;
			case -5 :
				process_SwapSubscriberList( super.cursorOfList );
				break;
			case -7 :
				super.isListOn = false;
				super.cursorOfList = 0;
				super.swapList[0] = -1;
				super.swapList[1] = -1;
				gameCanvas.soundManager.tool_PlaySound( "waitedlist", false );
				break;
			}
			return;
		}
		if( super.bEmergencyChecked ) {
			/** 응급환자가 발생한 상태일 경우				*/
			if( key == -5 ) {
				super.bEmergencyChecked = false;
				super.frmNoEmergency = 1;
				process_InitImagePatientInfo( 36 );
				super.modeHospital = 1;
				// 튜토리얼 중으로
				if( !gameCanvas.isFirstEmergency && !gameCanvas.isInfinity ) {
					super.nowMiniGameTutorial = 7;
					super.isTutorialMiniGame = true;
					super.strMiniGameTutorial = gameCanvas.tool_GetString( "minituto" + super.nowMiniGameTutorial );
					super.strMiniGameResult = gameCanvas.tool_GetString( "minituto5" );
				}
			}
			return;
		}
		if( super.isMiniTutorial ) {
			/** 미니 중 튜토리얼 중인 경우					*/
			if( super.nowMiniGameTutorial == 6 ) {
				if( key == Canvas.KEY_STAR || key == Canvas.KEY_POUND ) {
					
				} else {
					super.isMiniTutoResult = true;
					super.isMiniTutorial = false;
					super.resultMiniTuto = 0;
					return;
				}
			} else if( super.nowMiniGameTutorial == 7 ) {
				if( key == Canvas.KEY_NUM0 ) {
					
				} else {
					super.isMiniTutoResult = true;
					super.isMiniTutorial = false;
					super.resultMiniTuto = 0;
					return;
				}
			}
		}
		if( super.modeHospital == 0 ) {
			/** 데스크의 환자를 보고 있는 상태				*/
			switch( key ) {
			case Canvas.KEY_NUM1 :
				process_ManagedSickPatient( 0 );
				break;
			case Canvas.KEY_NUM2 :
				process_ManagedSickPatient( 1 );
				break;
			case Canvas.KEY_NUM3 :
				process_ManagedSickPatient( 2 );
				break;
			case Canvas.KEY_NUM0 :
				super.isListOn = true;
				gameCanvas.soundManager.tool_PlaySound( "waitedlist", false );
				break;
			case Canvas.KEY_POUND :
				/** 출혈 아이템										*/
				super.selectTimeUp = 1;
				if( !gameCanvas.isInfinity ) {
					if( gameCanvas.patient[super.cursorOfDesk].getWho() > -1 ) {
						if( gameCanvas.martItem[14] > 0 && gameCanvas.patient[super.cursorOfDesk].getIsTimeUp() && gameCanvas.patient[super.cursorOfDesk].getTime() < process_CalculateWaitingTime( PATIENTTIME[gameCanvas.patient[super.cursorOfDesk].getWho()] ) ) {
							gameCanvas.martItem[14]--;	
							process_TimeUp();
							gameCanvas.soundManager.tool_PlaySound( "bloodpress", false );
						} else if( gameCanvas.martItem[14] == 0 ) {
							super.popup = 2;
							super.frmPopUp = 1;
						}
					}
					break;
				} else if( gameCanvas.patient[super.cursorOfDesk].getWho() > -1 && gameCanvas.patient[super.cursorOfDesk].getIsTimeUp() && gameCanvas.patient[super.cursorOfDesk].getTime() < process_CalculateWaitingTime( PATIENTTIME[gameCanvas.patient[super.cursorOfDesk].getWho()] ) ) {
					process_TimeUp();
					gameCanvas.soundManager.tool_PlaySound( "bloodpress", false );
				}
				break;
			case Canvas.KEY_STAR :
				/** 진정제 아이템									*/
				super.selectTimeUp = 0;
				if( !gameCanvas.isInfinity ) {
					if( gameCanvas.patient[super.cursorOfDesk].getWho() > -1 ) {
						if( gameCanvas.martItem[15] > 0 && gameCanvas.patient[super.cursorOfDesk].getIsNoPain() ) {
							gameCanvas.martItem[15]--;
							process_TimeUp();
							gameCanvas.soundManager.tool_PlaySound( "nopain", false );
						} else if( gameCanvas.martItem[15] == 0 ) {
							super.popup = 2;
							super.frmPopUp = 1;
						}
					}
					break;
				} else if( gameCanvas.patient[super.cursorOfDesk].getWho() > -1 && gameCanvas.patient[super.cursorOfDesk].getIsNoPain() ) {
					process_TimeUp();
					gameCanvas.soundManager.tool_PlaySound( "nopain", false );
				}
				break;
			case -1 :
			case -2 :
				process_InitImagePatientInfo( super.nowPatient );
				gameCanvas.soundManager.tool_PlaySound( "updown", false );
				super.modeHospital = 1;
				break;
			case -3 :
				process_SelectPatientOnDesk( 2 );
				break;
			case -4 :
				process_SelectPatientOnDesk( 3 );
				break;
			case -5 :
				process_ManagedSickPatient( super.cursorOfDesk );
				// 환자가 없으면 앞으로...
				if( super.numDeskPatient == 0 ) {
					gameCanvas.soundManager.tool_PlaySound( "updown", false );
					super.modeHospital = 1;
				}
				break;
			case -6 :
				super.stateOfHospital = 1;
				super.hotmenu = new Hotmenu( gameCanvas );
				break;
			}
		} else if( super.modeHospital == 1 ) {
			/** 건물을 보고 있는 상태						*/
			if( super.nowLarge > -1 ) {
				if( super.nowLarge >= 9 ) {
					boolean isCheck = false;
					for( int b = 0; b < 6; b++ ) {
						if( gameCanvas.bedRoom[super.nowLarge-9+3*super.cursorOfWard].getState( b ) == 1 && !gameCanvas.bedRoom[super.nowLarge-9+3*super.cursorOfWard].getIsTimeUp( b ) ) {
							isCheck = true;
							break;
						}
					}
					if( key == Canvas.KEY_NUM0 && gameCanvas.martItem[16] > 0 && isCheck && super.nowLarge != 10 ) {
						if( !gameCanvas.isInfinity ) {
							gameCanvas.martItem[16]--;
						}
						gameCanvas.soundManager.tool_PlaySound( "item", false );
						for( int b = 0; b < 6; b++ ) {
							if( gameCanvas.bedRoom[super.nowLarge-9+3*super.cursorOfWard].getState( b ) == 1 ) {
								gameCanvas.bedRoom[super.nowLarge-9+3*super.cursorOfWard].setIsTimeUp( b, true );
							}
						}
						if( !gameCanvas.isInfinity ) {
							super.frmCountDown = 1;
						}
						return;
					}
				} else {
					if( key == Canvas.KEY_NUM0 && gameCanvas.martItem[super.nowLarge] > 0 && !gameCanvas.clinic[super.nowLarge+9*super.cursorOfWard].getIsTimeUp() ) {
						if( !gameCanvas.isInfinity ) {
							gameCanvas.martItem[super.nowLarge]--;
						}
						gameCanvas.clinic[super.nowLarge+9*super.cursorOfWard].setIsTimeUp( true );
						gameCanvas.soundManager.tool_PlaySound( "item", false );
						if( !gameCanvas.isInfinity ) {
							super.frmCountDown = 1;
						}
						return;
					}
				}
				super.nowLarge = -1;
				super.frmCountDown = 0;
				process_ReleaseImageEnlarge();
				gameCanvas.soundManager.tool_PlaySound( "waitedlist", false );
				System.gc();
				return;
			}
			switch( key ) {
			case Canvas.KEY_STAR :
				process_DisposedSixBedRoom( 0 );
				break;
			case Canvas.KEY_NUM0 :
				process_DisposedSixBedRoom( 1 );
				break;
			case Canvas.KEY_POUND :
				process_DisposedSixBedRoom( 2 );
				break;
			case Canvas.KEY_NUM1 :
				process_DisposedMedicalOffice( 0 );
				break;
			case Canvas.KEY_NUM2 :
				process_DisposedMedicalOffice( 1 );
				break;
			case Canvas.KEY_NUM3 :
				process_DisposedMedicalOffice( 2 );
				break;
			case Canvas.KEY_NUM4 :
				process_DisposedMedicalOffice( 3 );
				break;
			case Canvas.KEY_NUM5 :
				process_DisposedMedicalOffice( 4 );
				break;
			case Canvas.KEY_NUM6 :
				process_DisposedMedicalOffice( 5 );
				break;
			case Canvas.KEY_NUM7 :
				process_DisposedMedicalOffice( 6 );
				break;
			case Canvas.KEY_NUM8 :
				process_DisposedMedicalOffice( 7 );
				break;
			case Canvas.KEY_NUM9 :
				process_DisposedMedicalOffice( 8 );
				break;
			case -3 :
				process_SelectHospitalBuilding( 2 );
				break;
			case -4 :
				process_SelectHospitalBuilding( 3 );
				break;
			case -5 :
			case -1 :
			case -2 :
				if( super.nowLarge == -1 ) {
					/** 응급환자		*/
					if( gameCanvas.bEmergencyPatient ) {
						gameCanvas.bEmergencyPatient = false;
						super.timeEmergencyPatient = 0;
						process_CalculateReliability( -20 );
						super.isCombo = false;
						gameCanvas.dataCountCombo = 0;
					}
					/** 입원 환자		*/
					if( super.nowInpatient > -1 ) {
						super.nowInpatient = -1;
						super.timeWaitngSickRoom = 0;
						process_CalculateReliability( -5 );
						super.isCombo = false;
						gameCanvas.dataCountCombo = 0;
					}
					// 미니게임 취소
					if( super.frmPopUp > 0 ) {
						if( super.isNoMiniItem || super.isNoBed ) {
							super.isNoBed = false;
							super.isNoMiniItem = false;
							super.frmPopUp = 0;
							super.selectMiniGame = 0;
						}
					}
					super.nowPatient = -1;
					process_SetCursorPosition();
					process_InitImagePatientInfo( gameCanvas.patient[super.cursorOfDesk].getWho() );
					gameCanvas.soundManager.tool_PlaySound( "updown", false );
					super.modeHospital = 0;
				}
				break;
			case -6 :
				super.stateOfHospital = 1;
				super.hotmenu = new Hotmenu( gameCanvas );
				break;
			}
		}
		
	}
	
	/** 키입력 상태	: 메시지	*/
	public void keyPressedMessage( int key ) {
		switch( key ) {
		case -5 :
		case -7 :
			if( super.popup == 1 ) {
				process_ReleaseImage();
				System.gc();
				process_InitImageSettlement();
				super.stateOfHospital = 3;
			} else if( super.popup == 4 ){
				gameCanvas.dataGains = 0;
				gameCanvas.dataCountCombo = 0;
				gameCanvas.timeTodayHours = 18;
				gameCanvas.timeTodayMinutes = 0;
				gameCanvas.setState( 16 );
			} else if( super.popup == 5 ) {
				process_ReleaseImage();
				System.gc();
				process_InitImageSettlement();
				super.stateOfHospital = 3;
			} else if( super.popup == 6 ) {
				process_ReleaseImage();
				System.gc();
				process_InitImageSettlement();
				super.stateOfHospital = 3;
			} else if( super.popup == 7 ) {
				gameCanvas.popQuest = 2;
			}
			super.frmPopUp = 0;
			super.popup = 0;
			break;
		}
	}

	// Stage play, hospital management mode



	// Processing in case of key input in a tutorial
	public void keyPressedTutorial(int key) {
		switch (modeHospital) {
		case 0:
			if (isListOn) { // Interactions - Handling of waiting list
				switch (key) {
				case -1: // Up
					cursorOfList = (cursorOfList + (numWaitedPersonList + 3 - 1)) % (numWaitedPersonList + 3);
					gameCanvas.soundManager.tool_PlaySound("cursorPatient", false);
					break;
				case -2: // Down
					cursorOfList = (cursorOfList + 1) % (numWaitedPersonList + 3);
					gameCanvas.soundManager.tool_PlaySound("cursorPatient", false);
					break;
				case 50: // 2 (Swap - First list)
					if (gameCanvas.nHospitalTutorial == 1 || (gameCanvas.nHospitalTutorial == 20 && swapList[0] == -1) || gameCanvas.nHospitalTutorial == 4) {
						process_SwapSubscriberList(1);
					}
					break;
				case 52: // 4 (Swap - Second list)
					if ((gameCanvas.nHospitalTutorial == 20 && swapList[0] != -1) || gameCanvas.nHospitalTutorial == 4) {
						process_SwapSubscriberList(3);
					}
					break;
				case -5: // Press
					if (cursorOfList == 1 || cursorOfList == 3) { // Swap
						process_SwapSubscriberList(cursorOfList);
					}
					break;
				}
			} else { // Interactions - Handling of desks
				switch (key) {
				case -4:
					if (gameCanvas.nHospitalTutorial == 4 || gameCanvas.nHospitalTutorial == 1 || gameCanvas.nHospitalTutorial == 17) {
						process_SelectPatientOnDesk(3);
					}
					break;
				case -3:
					if (gameCanvas.nHospitalTutorial == 4 || gameCanvas.nHospitalTutorial == 1 || gameCanvas.nHospitalTutorial == 17) {
						process_SelectPatientOnDesk(2);
					}
					break;
				case -2: // Down
				case -1: // Up - Switch to the examination mode
					if (gameCanvas.nHospitalTutorial == 4) {
						process_InitImagePatientInfo(nowPatient);
						modeHospital = 1;
						gameCanvas.soundManager.tool_PlaySound("updown", false);
					}
					process_SetCursorPosition();
					break;
				case 49: // 1
					if (gameCanvas.nHospitalTutorial == 1 || gameCanvas.nHospitalTutorial == 2 || gameCanvas.nHospitalTutorial == 4) {
						process_ManagedSickPatient(0);
					}
					break;
				case 50: // 2
					if (gameCanvas.nHospitalTutorial == 4) {
						process_ManagedSickPatient(1);
					}
					break;
				case 51: // 3
					if (gameCanvas.nHospitalTutorial == 4) {
						process_ManagedSickPatient(2);
					}
					break;
				case 42: // * - Use the no-pain item on the selected patient
					if (gameCanvas.nHospitalTutorial == 17 && cursorOfDesk == 1) {
						selectTimeUp = 0;
						if (gameCanvas.patient[cursorOfDesk].getWho() > -1) {
							if (gameCanvas.martItem[15] > 0 && gameCanvas.patient[cursorOfDesk].getIsNoPain() == true) {
								if (!gameCanvas.isInfinity) {
									gameCanvas.martItem[15]--;
								}
								gameCanvas.soundManager.tool_PlaySound("nopain", false);
								process_TimeUp();
								gameCanvas.patient[cursorOfDesk].setState(3);
							} else if (gameCanvas.martItem[15] == 0) {

								popup = 2;
								frmPopUp = 1;
							}
						}
					}
					break;
				case -5: // Press
					if ((gameCanvas.nHospitalTutorial == 3 && cursorOfDesk != 0) || gameCanvas.nHospitalTutorial == 2 || gameCanvas.nHospitalTutorial == 4) {
						process_ManagedSickPatient(cursorOfDesk);
					}
					break;
				case 35: // #
					if (gameCanvas.nHospitalTutorial == 17 && cursorOfDesk == 1) {
						selectTimeUp = 1;
						if (gameCanvas.patient[cursorOfDesk].getWho() > -1) {
							if (gameCanvas.martItem[14] > 0
									&& gameCanvas.patient[cursorOfDesk].getIsTimeUp() == true
									&& gameCanvas.patient[cursorOfDesk].getTime() < process_CalculateWaitingTime(PATIENTTIME[gameCanvas.patient[cursorOfDesk]
									                                                                                   .getWho()])) {
								if (!gameCanvas.isInfinity) {
									gameCanvas.martItem[14]--;
								}
								gameCanvas.soundManager.tool_PlaySound("bloodpress", false);
								process_TimeUp();
							} else if (gameCanvas.martItem[14] == 0) {
								popup = 2;
								frmPopUp = 1;
							}
						}
					}
					break;
				case 48: // 0 - Open the waiting list
					if (gameCanvas.nHospitalTutorial == 19) {
						isListOn = true;
						isTutorial = false;
						gameCanvas.nHospitalTutorial++;
						gameCanvas.soundManager.tool_PlaySound("waitedlist", false);
						cursorOfTalk = 0;
					}
					break;
				}
			}
			break;
		case 1: // Examination mode
			if (nowLarge > -1 && gameCanvas.nHospitalTutorial == 6) { // Interactions - Enlarged view
				switch (key) {
				case 48: // 0
					if (nowLarge < 9) {
						if (gameCanvas.martItem[nowLarge] > 0
								&& !gameCanvas.clinic[nowLarge].getIsTimeUp()) {
							if (!gameCanvas.isInfinity) {
								gameCanvas.martItem[nowLarge]--;
							}
							gameCanvas.clinic[nowLarge].setIsTimeUp(true);
							gameCanvas.soundManager.tool_PlaySound("item", false);
							if (!gameCanvas.isInfinity) {
								frmCountDown = 1;
							}
						}
					} else {
						nowLarge = -1;
						frmCountDown = 0;
						process_ReleaseImageEnlarge();
						gameCanvas.soundManager.tool_PlaySound("waitedlist", false);
						System.gc();
					}
					break;
				}
				return;
			}

			switch (key) {
			case 49: // 1 - Assign to a medical office
				if (gameCanvas.nHospitalTutorial == 3 || gameCanvas.nHospitalTutorial == 5 || gameCanvas.nHospitalTutorial == 9 || gameCanvas.nHospitalTutorial == 4) {
					process_DisposedMedicalOffice(0);
				}
				if (gameCanvas.nHospitalTutorial == 4) {
					cursorOfDesk = 1;
				}
				break;
			case 50: // 2 - Assign to a medical office
				if (gameCanvas.nHospitalTutorial == 4 || gameCanvas.nHospitalTutorial == 5 || gameCanvas.nHospitalTutorial == 9) {
					process_DisposedMedicalOffice(1);
				}
				break;
			case 51: // 3 - Assign to a medical office
				if (gameCanvas.nHospitalTutorial == 4 || gameCanvas.nHospitalTutorial == 5 || gameCanvas.nHospitalTutorial == 9) {
					process_DisposedMedicalOffice(2);
				}
				break;
			case -5: // Press
				if (gameCanvas.nHospitalTutorial == 4 || gameCanvas.nHospitalTutorial == 15) { // Completion of an examination, back to the desk mode
					nowPatient = -1;
					process_InitImagePatientInfo(nowPatient);
					modeHospital = 0;
					gameCanvas.soundManager.tool_PlaySound("updown", false);
					if (gameCanvas.nHospitalTutorial == 15) {
						gameCanvas.nHospitalTutorial++;
						isTutorial = false;
						cursorOfTalk = 0;
					}
				}
				break;
			case -2: // Down - Return to the desk mode
			case -1: // Up - Return to the desk mode
				if (gameCanvas.nHospitalTutorial == 4 || gameCanvas.nHospitalTutorial == 15) {
					if (nowLarge == -1) { // No enlarged view open
						if (gameCanvas.bEmergencyPatient) {
							gameCanvas.bEmergencyPatient = false;
							timeEmergencyPatient = 0;
							process_CalculateReliability(-20);
							isCombo = false;
							gameCanvas.dataCountCombo = 0;
						}
						if (nowInpatient > -1) {
							nowInpatient = -1;
							timeWaitngSickRoom = 0;
							process_CalculateReliability(-5);
							isCombo = false;
							gameCanvas.dataCountCombo = 0;
						}
						nowPatient = -1;
						process_InitImagePatientInfo(gameCanvas.patient[cursorOfDesk].getWho());
						modeHospital = 0;
						gameCanvas.soundManager.tool_PlaySound("updown", false);
						if (gameCanvas.nHospitalTutorial == 15) {
							gameCanvas.nHospitalTutorial++;
							isTutorial = false;
							cursorOfTalk = 0;
						}
					}
				}
				process_SetCursorPosition();
				break;
			}
			break;

		}
	}

	// Processing in case of key input in the mini-game
	public void keyPressedMiniGame(int key) {
		switch (nowMiniGame) {
		case 1: // Injection
			if (injectLimitTime > 0 && injectLimitTime < 15) {
				if (injectProcess < 2) {
					switch (key) {
					case 49:
						injectUser = 1;
						break;
					case 50:
						injectUser = 2;
						break;
					case 51:
						injectUser = 3;
						break;
					case 52:
						injectUser = 4;
						break;
					case 53:
						injectUser = 5;
						break;
					case 54:
						injectUser = 6;
						break;
					case 55:
						injectUser = 7;
						break;
					case 56:
						injectUser = 8;
						break;
					case 57:
						injectUser = 9;
						break;
					}
					if (injectTarget == injectUser) {
						injectInterim = 1;
						gameCanvas.soundManager.tool_PlaySound("heat", false);
					} else {
						injectInterim = 2;
					}
					bKeyNoPressed = true;
					injectInterimTime = 1;
				} else {
					switch (key) {
					case -5: // Press
					case 53: // 5 Press
						isInject = true;
						gameCanvas.soundManager.tool_PlaySound("inject", true);
						break;
					}
				}
			}
			break;
		case 2: // Stop the marker inside the target area: 5
			switch (key) {
			case -5: // Press
			case 53: // 5 Press
				if (!bRecureSide) {
					if (numMiniGameUser >= numMiniGameTarget + 7 && numMiniGameUser <= numMiniGameTarget + imgMiniGameObject[4].getWidth() - 7) {
						// Task succeeded
						numMiniGameSuccess = 1;
					} else { // Task failed
						numMiniGameSuccess = 2;
					}
					bRecureSide = true;
					gameCanvas.soundManager.tool_PlaySound("camera", false);
				}
				break;
			}
			break;
		case 3: // Repeated presses up to the target count: 5
			switch (key) {
			case -5: // Press
			case 53: // 5
				if (timeMiniGameLimit > 0) {
					if (numMiniGameSuccess < numMiniGameTarget) {
						numMiniGameSuccess++;
						frmMiniGameMotion = 1;
					} else if (numMiniGameSuccess == numMiniGameTarget) {
						frmMiniGameMotion = 2;
					}
				}
				break;
			}
			break;
		case 4: // Press the key matching the target position
			if (noisyKeyPressed && noisyLimitTime > 0 && noisyInterimTime == 0) {
				switch (key) {
				case 49: // 1
					noisyUser = 0;
					break;
				case 51: // 3
					noisyUser = 1;
					break;
				case 52: // 4
					noisyUser = 2;
					break;
				case 54: // 6
					noisyUser = 3;
					break;
				case 55: // 7
					noisyUser = 4;
					break;
				case 57: // 9
					noisyUser = 5;
					break;
				case 50: // 2
				case 53: // 5
				case 56: // 8
				case 42: // *
				case 35: // #
				default:
					noisyUser = 6;
				}
				if (noisyUser == noisyTarget) {
					noisySucNum++;
					noisyInterim = 1;
					gameCanvas.soundManager.tool_PlaySound("heat", false);
				} else {
					noisyInterim = 2;
				}
				noisyKeyPressed = false;
				noisyInterimTime = 1;
			}
			break;
		case 5: // CPR
			switch (key) {
			case -5: // Press
			case 53: // 5
				if (isRolling) {
					if (CPRTarget > 41 && CPRTarget < 53) {
						CPRInterim = 1;
						CPRSucNum++;
						gameCanvas.tool_StartVibration_cyl();
					} else {
						CPRInterim = 0;
						CPRFailNum++;
					}
					isRolling = false;
					CPRInterimTime = 1;
					gameCanvas.soundManager.tool_PlaySound("beat", false);
				}
				break;
			}
			break;

		}
	}

	// Processing in case of cancelation of key input
	public void keyReleased(int key) {
		if (nowMiniGame > 0) {
			keyReleasedMiniGame(key);
		}
	}

	// Processing in case of cancelation of key input in the mini-game
	public void keyReleasedMiniGame(int key) {
		if (nowMiniGame == 1) {
			switch (injectProcess) {
			case 2:
				switch (key) {
				case -5: // Press
				case 53: // 5 Press
					if (isInject) {
						if (injectUser > 19) {
							injectInterim = 3;
						} else {
							injectInterim = 2;
						}
						isInject = false;
						gameCanvas.soundManager.tool_StopSound();
					}
					break;
				}
				break;
			}
		}
	}

	// Initialize this step.
	public void process_InitValue() {
		viewBed = new int[9];
		frmWaitedPerson = new int[7 + 8];
		isViewPerson = new boolean[5];
		isWardEvent = new boolean[3];
		strPatientWords = gameCanvas.tool_GetString("patient");
		nowPatient = -1;
		numImagePatientFace = -1;
		nowInpatient = -1;
		nowLarge = -1;
		selectBeforeMedicalOffice = -1;
		eventSpecialPapient = -1;
		gameCanvas.clinic = new Clinic[27];
		for (int i = 0; i < gameCanvas.clinic.length; i++) {
			gameCanvas.clinic[i] = new Clinic();
		}
		gameCanvas.patient = new Patient[3];
		for (int i = 0; i < gameCanvas.patient.length; i++) {
			gameCanvas.patient[i] = new Patient();
		}
		gameCanvas.subscriber = new Patient[6];
		for (int i = 0; i < gameCanvas.subscriber.length; i++) {
			gameCanvas.subscriber[i] = new Patient();
		}
		gameCanvas.bedRoom = new Room[9];
		for (int i = 0; i < gameCanvas.bedRoom.length; i++) {
			gameCanvas.bedRoom[i] = new Room();
		}
		swapList[0] = -1;
		swapList[1] = -1;

		for (int i = 0; i < frmWaitedPerson.length / 3; i++) { // Initialize the face icons in
			// the main list of a waiting list.
			frmWaitedPerson[i] = GameCanvas.rand(6, 20);

			if (GameCanvas.rand(100) < 50) {
				isViewPerson[i] = true;
			}
		}

		if (!gameCanvas.isInfinity) {
			process_IsQuest();
			if (!gameCanvas.isInfinity && gameCanvas.isPlayQuest) {
				strQuest = gameCanvas
						.tool_GetString("nquest"
								+ gameCanvas.numQuest);

				if (gameCanvas.isNewGame) {
					gameCanvas.isQuestDescript = true;
				}
				gameCanvas.popQuest = 0;
			}
		}

		if (gameCanvas.isNewGame) { // Initialize the settings of a hospital management game when the game has started anew.
			gameCanvas.dataPerfectCure = 0;
			gameCanvas.dataVisitor = 0;
			gameCanvas.dataPerfect = 0;
			gameCanvas.dataCountCombo = 0;
			gameCanvas.dataBestCombo = 0;
			gameCanvas.dataGains = 0;
			gameCanvas.bEmergencyPatient = false;

			gameCanvas.process_InitHospital();

			for (int i = 0; i < 27; i++) { // Initialize subject and medical offices
				gameCanvas.clinic[i] = new Clinic();
			}
			for (int i = 0; i < gameCanvas.patient.length; i++) {
				gameCanvas.patient[i].setWho(-1);
				gameCanvas.patient[i].setTime(0);
				gameCanvas.patient[i].setState(0);
				gameCanvas.patient[i].setIsTimeUp(true);
				gameCanvas.patient[i].setIsNoPain(true);
			}
			for (int i = 0; i < gameCanvas.subscriber.length; i++) {
				gameCanvas.subscriber[i].setWho(-1);
				gameCanvas.subscriber[i].setTime(0);
				gameCanvas.subscriber[i].setState(0);
				gameCanvas.subscriber[i].setIsTimeUp(true);
				gameCanvas.subscriber[i].setIsNoPain(true);
			}
			if (gameCanvas.isInfinity) { // Initialize the settings of an endless mode
				for (int i = 0; i < 9; i++) {
					gameCanvas.bedRoom[i] = new Room();
				}
				gameCanvas.dataReliability = 100;
			}

			if (gameCanvas.tutoOn) { // When the tutorials are activated first,
				// initialize the tutorials.
				switch (gameCanvas.nHospitalTutorial) {
				case 1: // Tutorial: Basic
					stateOfHospital = 2;
					strTutorial = gameCanvas.tool_GetString("tutorial");
					break;

				}
			}
		} else {

			if (gameCanvas.isInfinity) {
				if (DM.DEBUG == 88) {
					System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< 6");
				}
				gameCanvas.process_Load2();

				gameCanvas.process_InitHospital();
			} else {
				gameCanvas.process_InitHospital();
				if (gameCanvas.dataCountCombo > 0) {
					isCombo = true;
				}
			}
		}
	}

	public void process_InitTime()
	{
		if (gameCanvas.isInfinity == true)
		{
			gameCanvas.timeTodayHours = 0;
			gameCanvas.timeTodayMinutes = 0;
			gameCanvas.isInfinityNew = true;
		}
		else if (gameCanvas.tutoOn == false)
		{
		    if(gameCanvas.workingDay == false) //是休息时间
		    {
				gameCanvas.process_TimeFollow2(24, 0);
				gameCanvas.timeTodayHours = 9;
				gameCanvas.timeTodayMinutes = 0;
		    }
		    else //工作时间
		    {
				if (gameCanvas.timeTodayHours < 9) //0时到9时
				{
				    gameCanvas.timeTodayHours = 9;
				    gameCanvas.timeTodayMinutes = 0;
				}
				else if (gameCanvas.timeTodayHours >= 18) //18时到24时
				{
				    gameCanvas.process_TimeFollow2(48, 0);
				    gameCanvas.timeTodayHours = 9;
				    gameCanvas.timeTodayMinutes = 0;
				}
				else if (gameCanvas.timeTodayHours > 9) //9时到18时
				    process_CalculateReliability(-(((gameCanvas.timeGap/2 + 1)*gameCanvas.dataReliability)/100));
		    }
		}
	}
	
	public void process_InitValueMiniGame() 
    {
	    if (nowMiniGame == 2) //治疗
	    {
			numMiniGameUser = DC.LCD_HCENTER - 53; //指针位置
			numMiniGameTarget = DC.LCD_HCENTER + 10; //目标区间
			numMiniGameSuccess = 0; //成功次数
	   	}
	    else if (nowMiniGame == 3) //咨询
	    {
			numMiniGameUser = 0;
			numMiniGameTarget = 25;
			timeMiniGameLimit = 50;
	    }

	    valueMiniGameResult = 0;
	    frmMiniGameMotion = 0;
	    frmMiniGameSystem = 1;
    }
	
	protected void paint(Graphics graphics) { }
	
    public void process_ReleaseValueMiniGame()
    {
    	//微型游戏
    	numMiniGameSuccess = 0;		
	    numMiniGameFailed = 0;
	    numMiniGameUser = 0;
	    numMiniGameTarget = 0;
	    numMiniGameChance = 0;
	    timeMiniGameLimit = 0;
	    valueMiniGameResult = 0;
	    frmMiniGameMotion = 0;
	    frmMiniGameSystem = 0; 
	
	    //噪声
	    noisyTimer = 0; 
	    noisyInterim = 0;
	    noisyTarget = 0;
	    noisyUser = 0;
	    noisyLimitTime = 0;
	    noisyInterimTime = 0;
	    noisySucNum = 0;
	    
	    //打针
	    injectInterim = 0;
	    injectTarget = 0;
	    injectUser = 0;
	    injectLimitTime = 0;
	    injectInterimTime = 0;
	    injectProcess = 0;
	    isInject = false;
	
	    //CPR
	    CPRTimer = 0; 
	    CPRTarget = 0; 
	    CPRDirect = 0; 
	    CPRInterim = 0;
	    CPRInterimTime = 0;
	    CPRSucNum = 0;
	    CPRFailNum = 0;
	    isRolling = false;
	    isDirect = false;
	
	    //免费游戏
	    numFreeGameResult = 0;
	    timeFreeGameTemp = 0;
	    bRecureSide = false;
	    bKeyNoPressed = false;
	    frameOfString = 0;
	    nowMiniGame = 0;
	   
	    nowLarge = -1; //放大图片
	    frmReady = 0;
    }

    public void process_ReleaseValue()
    {	
		swapList = null; //移动非法区域
		bViewSixBedRoomActed = null; //病房视图
		viewBed = null; //活动区域
		frmWaitedPerson = null; //病人在大厅的各种动画的帧序号
		strPatientWords = null; //特殊病人言辞
		hotmenu = null;
    }

    public void process_InitImage()
    {
    	gameCanvas.bCurHospital = true;
    	if( DM.DEBUG != 0)
    		System.out.println("Hospaital ::::::::::: gameCanvas.bCurHospital : " + gameCanvas.bCurHospital);
    	////////////////////////face
	
		Image imgTemp[] = gameCanvas.tool_ImageLoad_Dat("face", 13);
	
		imgFace = new Image[5];
		imgFace[2] = imgTemp[2];
		imgFace[4] = imgTemp[4];
	
		if ( gameCanvas.nowDress > 0 ) {
			Image imgTemp2[] = gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
			imgFace[0] = imgTemp2[gameCanvas.nowDress-1];
			imgTemp2  = null;
		}
		else //系统默认是0
			imgFace[0] = imgTemp[0];
		imgTemp = null;		
	
		//////////////////////racing
	
		Image imgTemp2[] = gameCanvas.tool_ImageLoad_Dat("racing",37); //乱七八糟的杂图

		imgReady = imgTemp2[21]; //准备图片

		imgTemp2 = null;
	
		///////////////////////doctorsicon.png
	
		imgTemp2 = gameCanvas.tool_ImageLoad_Dat("doctorsicon",10);
		imgDoctors = new Image[2];
		imgDoctors[0] = imgTemp2[gameCanvas.verNowDoctor*2+1]; //MC
		imgDoctors[1] = imgTemp2[gameCanvas.verNowNurse*2]; //护士
	
		imgTemp2 = null; //缓存
	
		/////////////////////////uicommon.png
	
		imgUIIcon = gameCanvas.tool_ImageLoad("uicommon", 4); //UI共有
		imgTemp2 = gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
		imgUIIcon[2] = imgTemp2[1];
		imgTemp2 = null; //缓存
	
		/////////////////////////perfect.png
	
		imgPerfect = gameCanvas.tool_ImageLoad("perfect", 5); //完美
	
		/////////////////////////特殊对象初始化
	
		imgPatient = new Image[6];
	
		/////////////////////////number.png
	
		imgNumber = gameCanvas.tool_ImageLoad("number", 4); //数字0~9 0,1,2,3,4,5,6,7,8,9,变五万，减五千
	
		/////////////////////////通用病人脸
	
		if(imgPatientFace_ALL == null)
		{
			imgPatientFace_ALL = gameCanvas.tool_ImageLoad_Dat("patientface", 38);
		}
		if(imgPatient_ALL == null)
		{
			imgPatient_ALL = gameCanvas.tool_ImageLoad_Dat("patient", 72);
		}
	
		//////////////////////////大厅
	
		imgLobbyTile = gameCanvas.tool_ImageLoad_RoomTile(gameCanvas.dataNowLobby); //地板
		imgLobbyObject = gameCanvas.tool_ImageLoad_Dat("theme_" + gameCanvas.dataNowLobby, 9); //家具
		imgWaitedPerson = gameCanvas.tool_ImageLoad_Waited(0); //病人
		imgWaitedIcon = gameCanvas.tool_ImageLoad_Waited(1); //病人图标
		imgBalloon = gameCanvas.tool_ImageLoad_Dat("balloon", 3); //气球
		imgLobby = gameCanvas.tool_ImageLoad_Dat("lobby", 15); //大厅公共图片
	
		//////////////////////////科室
	
		imgOfficeCommon = gameCanvas.tool_ImageLoad_Office240240(4);
		imgOfficeInterior = gameCanvas.tool_ImageLoad_Office240240(gameCanvas.verNowHospital);
	
		////////////////////////MiniGame
	
		imgMiniGameIcon = gameCanvas.tool_ImageLoad_Dat("minigameicon", 4); //微小游戏时间
		imgMark = gameCanvas.tool_ImageLoad_Dat("mark", 5);
		imgMiniOffice = gameCanvas.tool_ImageLoad_Dat("minioffice", 31); //微型游戏小人
		imgCombo = gameCanvas.tool_ImageLoad_Dat("combo", 3);
		imgNavigation = gameCanvas.tool_ImageLoad_Dat("navi", 5);
		
		if( !gameCanvas.isNewGame )
		{
			for (int n = 0; n < 3; n++) //每个病人
			{
				if (gameCanvas.patient[n].getWho() > -1) //有谁
					process_InitImagePatient(n);
			} //for n
		}
		else
			process_InitImagePatientInfo(-1);
    }

    public void process_InitImagePatient(int desk) 
    {
	    imgPatient[desk*2] = imgPatient_ALL[gameCanvas.patient[desk].getWho()*2];
	    imgPatient[desk*2+1] = imgPatient_ALL[gameCanvas.patient[desk].getWho()*2+1];
    }

	public void process_InitImageMiniGame()
	{
		if (nowMiniGame < 4)
			imgMiniGameBackground = gameCanvas.tool_ImageLoad_MiniGame(0); //背景

		imgMiniGameCommon = gameCanvas.tool_ImageLoad_MiniGame(6);
	
		if (nowMiniGame == 3)
			imgMiniGameObject = gameCanvas.tool_ImageLoad_MiniGame(3); //咨询游戏角色
		else if (nowMiniGame == 2)
			imgMiniGameObject = gameCanvas.tool_ImageLoad_MiniGame(2); //治疗游戏角色
		else if (nowMiniGame == 1)
			imgInjectGame = gameCanvas.tool_ImageLoad_MiniGame(1); //灌注图片
		else if (nowMiniGame == 4)
			imgNoisyGame = gameCanvas.tool_ImageLoad_MiniGame(4); //噪声动画
		else if (nowMiniGame == 5)
			imgCPRGame = gameCanvas.tool_ImageLoad_MiniGame(5); //按摩图片
	}

    public void process_InitImageSettlement()
    {
    	{
     		imgNumber = gameCanvas.tool_ImageLoad("number", 4); //数字0~9 0,1,2,3,4,5,6,7,8,9,变五万，减五千
		    imgSettlement = gameCanvas.tool_ImageLoad_Dat("settle", 5);
	    }  
	    imgTalkBg = gameCanvas.tool_ImageLoad_Dat("talkbg",4);
    }
    
    public void process_InitImagePatientInfo(int patient) 
    {
	    if (bInpatientChecked == true)
			patient = 37;
	
	    if (bEmergencyChecked == true)
			patient = 36;
	    
	    if (patient == -1) //没有病人，是master
	   		imgPatientFace = imgFace[0];
	    else if(patient ==36)
	    {
	    	if( DM.DEBUG != 0)
			System.out.println("............... /res/patientface/patient_36.png");
	    	imgPatientFace = imgPatientFace_ALL[36];
	    }
	    else if(patient ==37 )
	    {
	    	if( DM.DEBUG != 0)
			System.out.println("............... /res/patientface/patient_37.png");
	    	imgPatientFace = imgPatientFace_ALL[37];
	    }
	    else 
	    {
	    	 if( DM.DEBUG != 0)
			System.out.println("............... /res/patientface/patient_" + patient + ".png");
	    	imgPatientFace = imgPatientFace_ALL[patient];
	    }
	    numImagePatientFace = patient;
    }

    public void process_InitImageEnlarge()
    {
    	////////////////////////////////放大图
	
    	if (nowLarge > -1)
    	{
    		imgOfficeItem = gameCanvas.tool_ImageLoad_Dat("medicalitem", 11); //一些小道具，非病人专用道具 吸血的针，数字
    		if (nowLarge < 9)
    		{
    			imgEnlargeCommon = gameCanvas.tool_ImageLoad_Enlarge(20); //所有的公共
			    imgEnlargeCounsel = gameCanvas.tool_ImageLoad_Enlarge(12);
			    if ((nowLarge <= 2) || (nowLarge == 5))
			    	imgEnlargeInject = gameCanvas.tool_ImageLoad_Enlarge(9);
			    imgEnlargeTreatment = gameCanvas.tool_ImageLoad_Enlarge(nowLarge);
    		}
    		else
    		{
    			imgEnlargeTreatment = gameCanvas.tool_ImageLoad_Enlarge(13);
    		}
    	}
    }

    public void process_ReleaseImage()
    {
    	gameCanvas.bCurHospital = false;
    	if( DM.DEBUG != 0)
    		System.out.println("Hospaital ::::::::::: gameCanvas.bCurHospital : " + gameCanvas.bCurHospital);
		imgResult = null; //结果界面相关图片
		imgFace = null; //表情图
		imgNumber = null; //数字
		imgAlarmReliabillity = null; //可靠度警报
		imgUIIcon = null; //UI图标 视窗公共图片
		imgPatientFace = null; //病人头像
		imgLobbyObject = null; //大厅物品 家具
		imgLobby = null; //大厅公共图片
		imgLobbyTile = null; //大厅地板
		imgWaitedIcon = null; //病人在大厅图标
		imgWaitedPerson = null; //病人在大厅的形象
		imgEmergency = null; //急诊图片
	
		imgBalloon = null; //气球
		imgPatient = null; //特殊对象的各种动画（微缩）
	
		imgOfficeCommon = null; //科室公共图片
		imgOfficeInterior = null; //科室内部
	
		imgMark = null; //Stamp相关图片
	
		imgNavigation = null; //导航
	
		imgMiniOffice = null; //微型游戏小人
	
		imgPerfect = null; //完美
		imgMiniGameIcon = null; //微型游戏图标，包括时间
		imgCombo = null; //Combo图
	
		imgEnlargeCommon = null; //放大图公共图片
		imgEnlargeTreatment = null; //放大后的治疗图
		imgEnlargeCounsel = null; //放大后的咨询图
		imgEnlargeInject = null; //针
	
		imgMiniGameResult = null; //微型游戏结果图片
		imgMiniGameCommon = null; //微型游戏公共图片
		imgMiniGameObject = null; //游戏角色
		imgMiniGameBackground = null; //背景
	
		imgSettlement = null; //结算图片
    }
    public void process_ReleaseImageEnlarge()
    {
    	imgEnlargeCommon = null; //放大图公共图片
		imgEnlargeTreatment = null; //放大后的治疗图
		imgEnlargeCounsel = null; //放大后的咨询图
		imgEnlargeInject = null; //针
		imgOfficeItem = null; //一些小道具，非病人专用道具 吸血的针，数字
    }
    
    public void process_ReleaseImageMiniGame()
    {
    	imgNoisyGame = null; //噪声动画
		imgInjectGame = null; //灌注图片
		imgCPRGame = null; //按摩图片
		imgMiniGameObject = null; //游戏角色
		imgMiniGameCommon = null; //微型游戏公共图片
		imgMiniGameBackground = null; //背景
		imgMiniGameResult = null; //微型游戏结果图片
    }
    
    public void pointerPressed(int x, int y) 
    {
    	if( stateOfHospital == 1 ) //热菜单
    	{
    		hotmenu.pointerPressed(x, y);
    		if( hotmenu.stateOfHotmenu == 99)
    		{
    			// 返回按钮区域
    			if(x > 88 && y > 112 && x < 150 && y < 130 )
	    		{
					hotmenu.process_ReleaseImage();
		    		hotmenu.process_ReleaseValue();
		    		hotmenu = null;
					if (GameCanvas.optionVolume == 0)
		        		gameCanvas.soundManager.StopSound();
					else
						gameCanvas.soundManager.tool_PlaySound("lobby", true);
					
					System.gc();
		    		stateOfHospital = 0;
	    		}
    		}
    	}
   	}
    
	public void pointerReleased(int x, int y) 
	{
		
	}
}
