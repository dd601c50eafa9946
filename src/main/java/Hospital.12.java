/**
 * Per-frame game logic for the hospital screen: mini-game ticking, tutorial setup and the main
 * hospital loop.
 */
public class Hospital extends HospitalH {

	/**
	 * Runs once per frame. frmReady counts 1..11 as a startup delay; logic runs only once it
	 * passes 10 or when it was never started (0).
	 */
	public void process_TimerMiniGame() {
		if (frmReady > 0 && frmReady < 11) {
			frmReady++;
		}

		// frmMiniGameSystem counts frames after a result: it reaches 2 on the second result frame,
		// which picks the result image, 5 plays the result sound, and 10 (15 for CPR) applies the
		// outcome.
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
					// timeMiniGameLimit counts down to 0; hitting 0 before the target count is
					// reached is a failure.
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
					// Index 5 is the failure image and 6 the success image, since
					// valueMiniGameResult is 0 or 1.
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
					// The user marker moves 12 pixels per frame. Passing 50 pixels right of screen
					// centre without success is a failure, and numMiniGameSuccess is forced to 2
					// so the failure branch keeps advancing frmMiniGameSystem on later frames.
					if (numMiniGameUser > DC.LCD_HCENTER + 50) {
						valueMiniGameResult = 0; // 실패
						frmMiniGameSystem++;

						if (frmMiniGameSystem == 2) {
							imgMiniGameResult = imgMiniGameCommon[5
									+ valueMiniGameResult];
						}

						numMiniGameSuccess = 2;
					} else {
						// Motion frame cycles 0,1,2 while the marker moves.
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
							// A new arrow target from rand(1, 9) starts a round; injectLimitTime
							// restarts at 1 to time the response.
							injectTarget = GameCanvas.rand(1, 9);
							injectInterim = 0;
							injectLimitTime = 1;
						}

						// 제한시간이 0보다 크고, 결과인터벌을 보여주지 않을 때
						if (injectLimitTime > 0 && injectInterimTime == 0) {
							injectLimitTime++;
							// No response within about 15 frames means failure (injectInterim 2).
							if (injectLimitTime > 15) {
								injectInterim = 2;
							}
						}

						// 결과값을 보여줄 인터벌
						if (injectInterimTime > 0) {
							injectInterimTime++;

							// After the result interval has shown for 3 frames, a success
							// (injectInterim 1) advances to the next step; two successful steps
							// complete the tutorial.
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

							// Holding the injection past 26 frames overfills it and counts as
							// failure.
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
				// Three correct noise answers win; noisyInterim 2 marks a timeout failure.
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

						// After the result interval, noisyTimer is set to 10 so the next target is
						// issued at once.
						if (noisyInterimTime > 3) {
							noisyKeyPressed = true;

							noisyTimer = 10;
							noisyInterimTime = 0;
						}
					}

					if (noisyTimer < 10) {
						noisyTimer++;
					}

					// noisyTimer 10 issues a new target from rand(6); moving it to 11 stops it
					// being reissued every frame.
					if (noisyTimer == 10) {
						noisyKeyPressed = true;
						noisyTarget = GameCanvas.rand(6);
						noisyLimitTime = 1;
						noisyTimer = 11;

						gameCanvas.soundManager.tool_PlaySound("noisy", false);
					}

					if (noisyLimitTime > 0 && noisyInterimTime == 0) {
						noisyLimitTime++;
						// A target left unanswered for 24 frames fails the game.
						if (noisyLimitTime == 25) {
							noisyKeyPressed = false;
							noisyInterim = 2;
							noisyInterimTime = 1;
						}
					}
				}
			} else if (nowMiniGame == 5) // 인공호흡
			{
				// Results are only judged after CPRTimer passes 13, which happens after two hits
				// or two misses and the short interval that follows.
				if (CPRTimer > 13) {
					if (CPRSucNum == 2) {
						valueMiniGameResult = 1; // 성공
						frmMiniGameSystem++;

						if (frmMiniGameSystem == 2) {
							gameCanvas.isMiniGame = false;
							imgMiniGameResult = imgMiniGameCommon[5
									+ valueMiniGameResult];
							// Success keeps a looping sound playing; failure plays a single sound.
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

				// CPRTimer 0..11 is a lead-in; at 11 the gauge starts rolling and the timer parks
				// at 12 until the game ends.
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
						// The gauge moves 7 per frame up to at least 95, then back down; reaching
						// 0 without a hit counts as a miss.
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

						// Once the game is decided, the interval is shortened to 5 frames so
						// CPRTimer can advance; otherwise a 10-frame pause resets the gauge for
						// the next try.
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
			// CPR resolves at frame 15. Failure frees the bed slot: index is selectUserMiniGame +
			// 3 * cursorOfWard, 3 beds per ward.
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

				// Values and images are released before the gc call so their memory can be
				// reclaimed.
				process_ReleaseValueMiniGame();
				process_ReleaseImageEnlarge();
				process_ReleaseImageMiniGame();

				System.gc();
			}
		} else if (nowMiniGame == 4) // 소음제거는 바로
		{
			// Noise removal only changes reliability; no patient or clinic is touched.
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

	/**
	 * Sets the clock to the given hour on the hour.
	 */
	public void process_SetTimeTodayHours(int p_time) {
		gameCanvas.timeTodayHours = p_time;
		gameCanvas.timeTodayMinutes = 0;
	}

	/**
	 * Perfect bonus: all 9 clinics of the current ward are paid three times their fee and cleared.
	 * The bonus grows with the perfect count, e.g. the third perfect adds 3 * 5000 = 15000.
	 */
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

		// The total is shown, added to gains, then reset so it is not counted twice.
		valueViewGains = valueMedicalOfficeMoney;
		gameCanvas.dataGains += valueMedicalOfficeMoney;
		valueMedicalOfficeMoney = 0;

		selectBeforeMedicalOffice = 20;

		frameOfCombo = 1;
	}

	/**
	 * Sets up fixed game state for specific hospital tutorial steps; other steps do nothing here.
	 */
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
			// Only the second desk patient gets state 2 at this step.
			gameCanvas.patient[1].setState(2);

			// 대기자 명단 을 강제로 1명 넣어준다.
			gameCanvas.subscriber[0] = new Patient(15);
			numWaitedPersonList = 1;
			cursorOfDesk = 0;
			numDeskPatient = 3;
		}
	}

	public void process_RunHospital() {
		// The patient speech bubble appears 5 frames after a patient is selected.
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

			// Emergency delay lasts 720 frames (60 * 12) when the waiting list is full at 6,
			// otherwise 200 frames.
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
				// Each non-emergency occupied bed has a 1-in-100 chance of an event on every visit
				// tick.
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
			// Event flags are rebuilt from bed state each frame, so flags set earlier in this
			// method do not persist.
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

			// Hospital data is released and saved before being reinitialised, so the save reflects
			// the day's settled state.
			gameCanvas.process_ReleaseHospital();

			if (DM.DEBUG == 88)
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 19");
			// 자동 저장
			gameCanvas.process_Save();
			gameCanvas.process_InitHospital();
		}
	}
}
