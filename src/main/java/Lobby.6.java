public class Lobby extends LobbyH {

	/**
	 * Turns the NPC to face a direction without moving it. Codes follow the case labels: 0 up, 1
	 * down, 2 left, 3 right. A map cell equal to 1 counts as blocked. When every checked cell is
	 * blocked, the current view direction is left unchanged.
	 */
	public void process_DirectCharacter(int npc, int direct) {
		switch (direct) {
			case 3 : // KEY_RIGHT :
				// Only the x edge is checked here. The rows above and below (y-1, y+1) are read
				// without a bound check, so this NPC must not stand on the top or bottom row.
				if (lobbyNPC[npc].getPosX() < LOBBYMAP[0].length - 1)
					if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] != 1) {
						lobbyNPC[npc].setViewDirect(3);
					}
					else {
						if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() + 1] != 1) {
							lobbyNPC[npc].setViewDirect(3);
						}
						else {
							if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() + 1] != 1) {
								lobbyNPC[npc].setViewDirect(3);
							}
							else {
								if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] != 1) {
									lobbyNPC[npc].setViewDirect(3);
								}
								else {
									if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {
										lobbyNPC[npc].setViewDirect(3);
									}
								}
							}
						}
					}
				break;

			case 1 : // KEY_DOWN :
				if (lobbyNPC[npc].getPosY() < LOBBYMAP.length - 1)
					if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {
						lobbyNPC[npc].setViewDirect(1);
					}
					else {
						// If the cell straight down is blocked, the NPC tries the two diagonals
						// below, then the sides on its own row. Left is tried before right each
						// time.
						if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() - 1] != 1) {
							lobbyNPC[npc].setViewDirect(2);
						}
						else {
							if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() + 1] != 1) {
								lobbyNPC[npc].setViewDirect(3);
							}
							else {
								if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] != 1) {
									lobbyNPC[npc].setViewDirect(2);
								}
								else {
									if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] != 1) {
										lobbyNPC[npc].setViewDirect(3);
									}
								}
							}
						}
					}
				break;

			case 2 : // KEY_LEFT :
				if (lobbyNPC[npc].getPosX() > 0)
					if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] != 1) {
						lobbyNPC[npc].setViewDirect(2);
					}
					else {
						if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() - 1] != 1) {
							lobbyNPC[npc].setViewDirect(2);
						}
						else {
							if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() - 1] != 1) {
								lobbyNPC[npc].setViewDirect(2);
							}
							else {
								if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] != 1) {
									lobbyNPC[npc].setViewDirect(2);
								}
								else {
									if (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {
										lobbyNPC[npc].setViewDirect(2);
									}
								}
							}
						}

					}
				break;

			case 0 : // KEY_UP :
				if (lobbyNPC[npc].getPosY() > 0)
					if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] == 1) {
						// This guard keeps x-1 from going negative. x+1 is still read without a
						// check against the row length.
						if (lobbyNPC[npc].getPosX() - 1 != -1)
							if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() - 1] == 1) {
								if (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() + 1] == 1) {
									if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] == 1) {
										// If all five neighbours are blocked, the view direction
										// is not changed.
										if (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] == 1) {
										}
										else {
											lobbyNPC[npc].setViewDirect(3);
										}
									}
									else {
										lobbyNPC[npc].setViewDirect(2);
									}
								}
								else {
									lobbyNPC[npc].setViewDirect(3);
								}
							}
							else {
								lobbyNPC[npc].setViewDirect(2);
							}
					}
					else {
						lobbyNPC[npc].setViewDirect(0);
					}
				break;
		}
	}

	/**
	 * Picks the next key toward (EndX, EndY), settling the vertical gap before the horizontal one.
	 * Here a cell counts as blocked when its value mod 10 is 1, so 1, 11 and 21 all block. If the
	 * preferred step is blocked, it steps sideways toward the goal. If that is also blocked, no
	 * key is set this call.
	 */
	public void process_DirectPattern1(int npc) {
		if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())) {
			if ((LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 == 1)) {
				if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())
						&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 != 1)) {
					lobbyNPC[npc].setKey(3);
				}
				else {
					if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 != 1)) {
						lobbyNPC[npc].setKey(2);
					}
				}
			}
			else {
				lobbyNPC[npc].setKey(1);
			}

		}
		else
			if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 != 1)) {
						lobbyNPC[npc].setKey(3);
					}
					else {
						if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 != 1)) {
							lobbyNPC[npc].setKey(2);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(0);
				}
			}
			else if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
						lobbyNPC[npc].setKey(1);
					}
					else {
						if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
							lobbyNPC[npc].setKey(0);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(3);
				}
			}
			else if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
						lobbyNPC[npc].setKey(1);
					}
					else {
						if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
							lobbyNPC[npc].setKey(0);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(2);
				}
			}
			else if ((lobbyNPC[npc].getPosX() == lobbyNPC[npc].getEndX())) {
				lobbyNPC[npc].setFrame(0);
				lobbyNPC[npc].setIsGoal(true);
			}
	}

	/**
	 * Same as process_DirectPattern1, except the horizontal gap is settled before the vertical
	 * one.
	 */
	public void process_DirectPattern2(int npc) {
		if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())) {
			if ((LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 == 1)) {
				if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())
						&& (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
					lobbyNPC[npc].setKey(1);
				}
				else {
					if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
						lobbyNPC[npc].setKey(0);
					}
				}
			}
			else {
				lobbyNPC[npc].setKey(3);
			}

		}
		else
			if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
						lobbyNPC[npc].setKey(1);
					}
					else {
						if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 != 1)) {
							lobbyNPC[npc].setKey(0);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(2);
				}
			}
			else if ((lobbyNPC[npc].getPosY() < lobbyNPC[npc].getEndY())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 != 1)) {
						lobbyNPC[npc].setKey(3);
					}
					else {
						if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 != 1)) {
							lobbyNPC[npc].setKey(2);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(1);
				}
			}
			else if ((lobbyNPC[npc].getPosY() > lobbyNPC[npc].getEndY())) {
				if ((LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] % 10 == 1)) {
					if ((lobbyNPC[npc].getPosX() < lobbyNPC[npc].getEndX())
							&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] % 10 != 1)) {
						lobbyNPC[npc].setKey(3);
					}
					else {
						if ((lobbyNPC[npc].getPosX() > lobbyNPC[npc].getEndX())
								&& (LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] % 10 != 1)) {
							lobbyNPC[npc].setKey(2);
						}
					}
				}
				else {
					lobbyNPC[npc].setKey(0);
				}
			}
			else if ((lobbyNPC[npc].getPosY() == lobbyNPC[npc].getEndY())) {
				lobbyNPC[npc].setFrame(0);
				lobbyNPC[npc].setIsGoal(true);
			}
	}

	/**
	 * Stops the clock and raises popup 17 only from 7:00 up to 8:59 on a working day, and only
	 * when goHospital is false.
	 */
	public void process_NoticeWorkingDay() {
		if (gameCanvas.workingDay)
			if (gameCanvas.goHospital == false)
				if (gameCanvas.timeTodayHours >= 7)
					if (gameCanvas.timeTodayHours < 9) {
						gameCanvas.isTimeStop = true;
						popup = 17;
					}
	}

	public void process_NoticeCured() {
		// Once a working day reaches 18:00 or later, the alert is raised one time if the NPC is
		// not cured. isShowedDeCurePopup stops it from coming back after it has been dismissed.
		if (gameCanvas.workingDay && gameCanvas.timeTodayHours >= 18) {
			if (gameCanvas.isCured == false) {
				if (gameCanvas.isShowedDeCurePopup == false) {
					gameCanvas.isAlertDeCurePopup = true;
				}
			}
		}
		else {
			// Any other time clears both flags, so the check can fire again on the next working
			// day.
			gameCanvas.isCured = false;
			gameCanvas.isShowedDeCurePopup = false;
		}
	}

	/**
	 * lobbyNPC is indexed from 1 but imgNPC from 0, hence num - 1. Each state has 4 direction
	 * frames, so state 2 facing 3 gives imgNPC_ALL[11]. The slot is nulled before System.gc() so
	 * the old image can be collected before the new one is assigned.
	 */
	public void process_InitImageNPC(int num) {
		imgNPC[num - 1] = null;
		System.gc();
		imgNPC[num - 1] = imgNPC_ALL[lobbyNPC[num].getState() * 4 + lobbyNPC[num].getViewDirect()];
	}

	/**
	 * Returns true only if no other NPC among indices 1 to 4 has the same state as npc.
	 */
	public boolean process_CheckNPC(int npc) {
		boolean check = true;
		for (int _npc = 1; _npc < 5; _npc++) {
			if (npc != _npc) {
				if (lobbyNPC[npc].getState() == lobbyNPC[_npc].getState()) {
					check = false;
					break;
				}
			}
		}
		return check;
	}

	public void keyPressed(int keyCode) {
		if (DM.DEBUG != 0) {
			System.out.println("isKeyMove : " + gameCanvas.isKeyMove);
		}

		if (DM.DEBUG != 0) {
			System.out.print(">>>>> GAME_LOBBY ");
		}

		// While an item hand-over is pending, any key completes it and saves the game. The key
		// itself is not otherwise handled.
		if (isGetOn) {
			LobbyH.isPass = false;

			process_GetItemFromNPC(talkingNPC);

			isGetOn = false;
			petPossible = false;
			if (DM.DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 30");
			gameCanvas.process_Save();
		}
		else {
			if (stateOfLobby == STATE_TUTORIAL) {
				switch (keyCode) {
				case -5:
				case 53:
					// Each press moves the tutorial text forward by 3 lines. When the cursor
					// reaches the last page of the text, the tutorial ends and state 3 starts a
					// new game.
					if (cursorOfTalk * 3 + 2 >= gameCanvas.xFontB.tool_DrawText2(GameMode.g, 0, strTutorial[0], 10, DC.LCD_HEIGHT - 46, cursorOfTalk * 3, 3)) {
						gameCanvas.nHospitalTutorial = 1;
						gameCanvas.isNewGame = true;
						gameCanvas.setState(3);
					}
					else cursorOfTalk++;
					break;
				}
			}
			else if (stateOfLobby == STATE_HOTMENU) {
				LobbyH.isPass = false;

				// The hotmenu closes only from state 99, on key -7 with no hotmenu popup open, or
				// on -5 with the cursor on entry 0.
				if ((hotmenu.stateOfHotmenu == 99) && (((keyCode == -7) && (Hotmenu.popUp == 0)) || ((hotmenu.cursorOfHotmenu == 0) && (keyCode == -5))))// hotmenu를 종료한다
				{
					hotmenu.process_ReleaseImage();
					hotmenu.process_ReleaseValue();
					// The hotmenu is released and set to null here. It has to be created again
					// before STATE_HOTMENU is entered next time.
					hotmenu = null;
					System.gc();

					stateOfLobby = STATE_LOBBY;
					if (GameCanvas.optionVolume == 0) gameCanvas.soundManager.StopSound();
					else gameCanvas.soundManager.tool_PlaySound("lobby", true);

				}
				else {
					hotmenu.keyPressed(keyCode);
				}
			}
			else {
				if (isMiniMapOn) {
					switch (keyCode) {
					case 35:
					case -7:
						isMiniMapOn = !isMiniMapOn;
						gameCanvas.isTimeStop = false;

						LobbyH.isPass = false;

						// The minimap images are dropped on close, so they must be loaded again
						// when the map is reopened.
						imgMiniMapSame = null;
						imgMiniMapLobby = null;
						System.gc();
						break;
					case -3:
					case 52:
						// Adding 7 mod 8 steps back one place and wraps around, so 0 becomes 7.
						cursorOfMiniMap = (cursorOfMiniMap + 7) % 8;
						break;
					case -4:
					case 54:
						cursorOfMiniMap = (cursorOfMiniMap + 1) % 8;
						break;
					}
				}
				else {
					if (gameCanvas.isAlertDeCurePopup) {
						if (keyCode == -5 || keyCode == -7 || keyCode == 53) {
							gameCanvas.isAlertDeCurePopup = false;
							gameCanvas.isShowedDeCurePopup = true;
							LobbyH.isPass = false;
							// A negative value is clamped first so the cut cannot make it more
							// negative.
							if (gameCanvas.dataReliability < 0) gameCanvas.dataReliability = 0;
							// This takes off 5% with integer division, so 40 becomes 38. Any value
							// below 20 loses nothing.
							gameCanvas.dataReliability -= (5 * gameCanvas.dataReliability) / 100;
							if (gameCanvas.dataReliability < 0) gameCanvas.dataReliability = 0;
						}
						// While the alert is up, every key is consumed. Other keys are ignored
						// until it is dismissed.
						return;
					}

					// An open popup takes keys first, then management mode, and only then normal
					// lobby movement.
					if (popup > 0) keyPressedMessage(keyCode);
					else if (isManaged) keyPressedManagement(keyCode);
					else keyPressedLobby(keyCode);
				}
			}
		}
	}

}
