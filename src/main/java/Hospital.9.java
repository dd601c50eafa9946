import javax.microedition.lcdui.Image;

public class Hospital extends HospitalH{

	public int process_CalculateVisitedTime() {
		// Base visit interval of ten game minutes, scaled below by hospital level, lobby and
		// progress.
		int visitTime = 10 * gameCanvas.MINUTEFRAME;

		if(gameCanvas.verNowHospital==1){
			// Dividing before multiplying drops the remainder, so e.g. 100 frames become 66, not
			// 67.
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

		// boostRate depends on eventSpecialPapient: 7 for values up to 1, 5 up to 6, 2 up to 9,
		// and 0 for larger values, which leaves the special branch unreachable.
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

		// The draw range grows by boostRate so the special patient only takes the extra values
		// 97..96+boostRate; e.g. boostRate 7 gives rand(104), values 97..103 pick
		// eventSpecialPapient.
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
		// Redraws until the patient is not already at a desk or waiting, is not an emergency while
		// one is active or blocked, and does not exceed the per-type cap.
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
					// Ids divided by 4 give the patient type, so this counts patients of the same
					// type regardless of look variant.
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

				// Fewer than 3 cures allows at most one other patient of the same type, fewer than
				// 8 allows at most three, and from 8 cures on there is no cap, so the loop ends
				// here.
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

		// An emergency patient never enters the waiting or desk lists; it switches the hospital
		// into emergency mode instead.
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

					// The desk takes the front of the waiting list, which may be a different
					// patient from the one just added if earlier slots were filled; slot 0 is then
					// reset to an empty Patient.
					gameCanvas.patient[i] = gameCanvas.subscriber[0];
				
					// Keeps the list cursor and its swap marker consistent after the front waiting
					// entry is removed.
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
			// Releases the enlarged view and runs GC before loading the emergency images to free
			// memory first.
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
		
		// The result is applied before the hospital is released, and the save runs before
		// re-initialising, so the saved data includes this day's result.
		process_ApplyResult();
		imgTalkBg=gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
		imgResult=gameCanvas.tool_ImageLoad_Dat("result", 6);
		
		Image[] img=gameCanvas.tool_ImageLoad_Dat("itemicon",3);
		// Only the first item icon is kept, overwriting the first result image.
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
				// With one desk patient the cursor moves to the first occupied desk. With two it
				// moves only if the current desk is empty.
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
					// Clinic slots are stored in wards of 9, so the index is office plus 9 times
					// the ward.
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
							// A patient may only be placed in the office matching their type,
							// which is the id divided by 4.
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
								// Every tenth combo step, when the count ends in 9, plays a
								// special sound instead of the usual combo sound.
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
								
								// Infinity mode does not use up mini game items.
								if(!gameCanvas.isInfinity)
									gameCanvas.martItem[8+nowMiniGame]--;
								
								selectUserMiniGame=i;
									
								// isFirstMiniGame is indexed by game number minus 1, so game
								// numbers start at 1 here.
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

		// Office 8 gives more reliability than the others.
		if(i==8){
			process_CalculateReliability(3);
		}else{
			process_CalculateReliability(2);
		}
		
		if(isMiniGame) {					
			
			settleOffice=i;
			// A cure through the mini game earns double the base fee.
			process_GainsMoney(MEDICALEXPENSE[i]*2);
		} else {					
			
			settleOffice=i;
			process_GainsMoney(MEDICALEXPENSE[i]);
		}		
		
		frameOfCombo=1;
		
		
		// The accumulated fee is shown, added to the totals and then reset, so each cure counts
		// only once.
		valueViewGains=valueMedicalOfficeMoney;
		gameCanvas.dataGains+=valueMedicalOfficeMoney;
		valueMedicalOfficeMoney=0;
		gameCanvas.dataPerfectCure++;
		gameCanvas.dataVisitor++;

		selectBeforeMedicalOffice=i;		
		
		
		
		frmPatientSpeech=0;
		// Frees the office slot by replacing it with a fresh Clinic.
		gameCanvas.clinic[i+9*cursorOfWard] = new Clinic();		
	}

	public void process_GainsMoney(int money) {
		// The first cure only starts a combo; the counter grows from the second consecutive cure
		// on.
		if (isCombo == false) {
			isCombo = true;//콤보 횟수를 결정
		} else {
			gameCanvas.dataCountCombo++;
		}
		
		if(gameCanvas.dataCountCombo>gameCanvas.dataBestCombo){
			gameCanvas.dataBestCombo=gameCanvas.dataCountCombo;
		}
		
		
		// The combo bonus grows with the square; e.g. combo 4 adds 16/2 = 8 before multipliers.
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
		
		// Decorated offices add 20 percent, applied after the hospital and lobby multipliers;
		// integer division floors at each step.
		if(gameCanvas.officeDecoOn[settleOffice]){
			money=money*6/5;
		}
			
		
		valueMedicalOfficeMoney += money;
	}
	


}
