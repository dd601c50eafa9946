// Stage play, hospital management mode
public class Hospital extends HospitalH {


	// Processing in case of key input in a tutorial
	public void keyPressedTutorial(int key) {
		switch (modeHospital) {
		case 0:
			if (isListOn) { // Interactions - Handling of waiting list
				switch (key) {
				case -1: // Up
					// The list cursor ranges over numWaitedPersonList + 3 slots and wraps at both
					// ends. Adding size - 1 before the modulo moves up one slot without going
					// negative. With 4 waiting persons there are 7 slots, so 0 goes to 6.
					cursorOfList = (cursorOfList + (numWaitedPersonList + 3 - 1)) % (numWaitedPersonList + 3);
					gameCanvas.soundManager.tool_PlaySound("cursorPatient", false);
					break;
				case -2: // Down
					cursorOfList = (cursorOfList + 1) % (numWaitedPersonList + 3);
					gameCanvas.soundManager.tool_PlaySound("cursorPatient", false);
					break;
				case 50: // 2 (Swap - First list)
					// In tutorial step 20 the first swap slot may only be picked while swapList[0]
					// is still -1. The second slot is allowed only after that, so the two swaps
					// are taken in order.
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
					// Only the rows at cursor 1 and 3 are swap rows. Pressing on any other row
					// does nothing.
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
				// Up and Down both enter the examination mode, but only in tutorial step 4. The
				// cursor position is reset in every step.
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
						// selectTimeUp records which item the player last tried: 0 for no-pain (*)
						// and 1 for time-up (#). It is set before the checks, so it changes even
						// when the item is not used.
						selectTimeUp = 0;
						if (gameCanvas.patient[cursorOfDesk].getWho() > -1) {
							// Item 15 is used only while the patient still allows no-pain. After
							// use the patient is set to state 3. In the infinity mode the stock is
							// never lowered.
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
							// The time-up item is used only while the patient's time is still
							// below that patient's full waiting time. This keeps an item from
							// being spent on a patient who is already at full time.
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
			// Tutorial step 6 with an enlarged view open takes all input here, and the return
			// skips the normal examination keys. Indices below 9 are item slots that share
			// martItem indices. Any other value closes the view.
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
						// The enlarged images have just been released, so a collection is
						// requested here to free their memory at once.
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
				// Step 4 moves the desk cursor to slot 1 after the first assignment so the next
				// tutorial prompt points at it.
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
				// Leaving the examination early drops any emergency patient (reliability -20) or
				// pending inpatient (-5), and each one breaks the combo. This is skipped while an
				// enlarged view is open.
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
			// Input is taken only while the limit time is between 1 and 14. Keys 1-9 map to
			// injectUser 1-9 while injectProcess is below 2. After that, holding 5 or press
			// injects, and keyReleasedMiniGame judges the result.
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
					// A key outside 1-9 leaves injectUser at its earlier value, so it is still
					// compared against the target.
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
					// The press succeeds only when the marker is more than 7 pixels inside both
					// edges of the target image. bRecureSide allows a single judgement per round.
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
					// Presses are counted up to the target and no further. Once the count equals
					// the target, further presses only play motion 2.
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
			// A key is judged only once per prompt: noisyKeyPressed is cleared after the judgement
			// and is presumably set again by the game loop. The keys 2, 5, 8, * and # and all
			// others map to 6, a value outside the six target positions 0-5.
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
					// Only a press while CPRTarget is between 42 and 52 counts as a hit. isRolling
					// is cleared so a second press cannot be judged in the same cycle.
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
						// On release the injection succeeds only if injectUser has passed 19.
						// While the key is held it is apparently counting the hold rather than
						// storing a digit.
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
		// 15 slots of face frames. Only the first 5 (15 / 3) are filled below, which matches the
		// length of isViewPerson.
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
		// -1 in swapList means no slot has been chosen for the swap yet. The tutorial checks in
		// keyPressedTutorial rely on this.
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

			// The clinics are built a second time here, after process_InitHospital, so a new game
			// always starts with fresh offices.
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
				// In the infinity mode the saved state is loaded before process_InitHospital. In
				// the other mode a combo count carried over turns the combo display back on.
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

}
