public class Hospital extends HospitalH {	
	
	static boolean jiaoxue = true;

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
		// New game order: reset time, release the old hospital, save (infinity mode uses its own
		// save), then build the new hospital from the saved state.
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
		// Set on every tick, so any other value written elsewhere lasts for one frame only.
		gameCanvas.MINUTEFRAME = 3;
		
		// motion frame
		if (GameCanvas.mainFrame%2 == 0) {
			frameOfAni++;	// set image frame of motion
		}
		if (frameOfAni % 2 == 0) {
			frmMotionPatient++;
		}
		
		// In the hospital tutorial each running counter advances the tutorial one step when it
		// hits its limit (10 for countdown and time-up, 11 for combo). The method then returns
		// with time stopped, so nothing below runs in this state.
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

		// Hot menu state leaves before any popup or effect timer, so those timers freeze while the
		// menu is open.
		if( stateOfHospital != 1 ) {
			
			frmVisitedPatient++;
			// The hospital simulation only runs while time flows and before the settle and result
			// states (3 and 4).
			if ( !gameCanvas.isTimeStop && stateOfHospital < 3 ) {
				process_RunHospital();
			}
		}
		else {
			return;
		}

		if ( frmViewEmergency > 0 ) {
			frmViewEmergency++;
			// Below 15 cures the emergency banner takes input and later flags the emergency as
			// checked. From 15 cures on, it switches modeHospital to 1 instead.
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
		
		// Perfect means all 9 clinics of the current ward are occupied (state not 0). Ward 2
		// covers clinic indices 18 to 26. The bonus is applied once the 8-frame effect ends.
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

		// Outside the tutorial the combo display lasts 20 frames, and the shown gain is cleared
		// with it.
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

		// Popups close by themselves after 20 frames, resetting their reason flags and the mini
		// game choice.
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
			// Key 49 deliberately falls through into -5 with cursorOfPop forced to 0, so it acts
			// exactly like confirming the first option.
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
			// Key 50 is the shortcut for the second option: the same steps as -5 with cursorOfPop
			// 1.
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
				// Dialog text pages three lines at a time, starting at line cursorOfTalk*3;
				// cursorOfTalk 2 shows lines 6 to 8. When the page's last line (cursorOfTalk*3+2)
				// reaches the count returned by tool_DrawText2, the text is finished and the quest
				// alarm follows; otherwise the page advances.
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
		
		// Ignores every key for 15 frames after frmNoNextPage is stamped with mainFrame, so one
		// press can't also act on the screen that follows.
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
				
				// The quest is applied before saving, so the save holds the new quest number.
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
				// Infinity mode saves and returns straight to state 1. Otherwise a failed quest
				// opens the restart popup instead of the result screen.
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
					// Retrying from the tutorial result (resultMiniTuto 0) restarts the mini game.
					// Mini games 4 and up also need nowLarge set from the user's choice before
					// their images load.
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
							// The injection mini game clears its own values before reinitialising,
							// so the retry starts from zero.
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
			// Tutorials 6 and 7 are the inpatient and emergency introductions. They end at step 2
			// and set their own first-time flags.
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
								// Records that this mini game tutorial was seen. The tutorial
								// strings are then dropped and gc requested to free memory.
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
					// Mini game 1 has one extra tutorial page, so it ends at step 3 instead of 2.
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
			// Tutorial step 22 is the skip prompt: 49 skips the tutorial, and 50 resets the
			// tutorial to step 0. Either way the game moves to state 16.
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
						// The listed steps are pure dialog and advance when their text ends. Every
						// other step sets isTutorial so the player must perform the action.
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
			// The hot menu closes at state 99 on -7 with no hot menu popup, or on -5 with the
			// cursor on the first entry. After it closes, music returns to the lobby track unless
			// the volume is 0.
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
		

		
		// bKeyNoPressed blocks input while effects play. Mini game keys are also ignored during
		// frmReady frames 1 to 10.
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

}
