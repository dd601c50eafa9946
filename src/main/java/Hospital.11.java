public class Hospital extends HospitalH {
	
	// 응급환자 대기 카운트
	public void process_CountWaitingEmergency()
	{
		if (gameCanvas.bEmergencyPatient == true)
		{
			this.timeEmergencyPatient++;

			// After 100 frames of waiting, the emergency is dropped, the combo is broken and
			// reliability falls by 20.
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
		// Compacts the 6 waiting entries by shifting each one after an empty slot left one place
		// and refilling the tail with a new Patient. Consecutive empties are not rechecked at the
		// same i, so a gap can survive until the next call.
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
		// The loop above leaves the last count when no one is waiting, so an empty list is forced
		// to 0.
		if (isNoWaited == true) {
			this.numWaitedPersonList = 0;
		}

		// Cursor values 3 and up address the waiting list, so numWaitedPersonList+3 is one past
		// the last filled entry; step back onto it.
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
				// Adding 2 mod 3 steps left without going negative: 0 goes to 2, 2 to 1, 1 to 0.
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
			// A negative time, twice the waiting time, gives the patient extra time before pain
			// sets in.
			gameCanvas.patient[this.cursorOfDesk].setTime(-process_CalculateWaitingTime(HospitalH.PATIENTTIME[gameCanvas.patient[this.cursorOfDesk].getWho()])*2);
			gameCanvas.patient[this.cursorOfDesk].setIsNoPain(false);
		}
		else if (this.selectTimeUp == 1 && gameCanvas.patient[this.cursorOfDesk].getIsTimeUp()) {
			if (gameCanvas.patient[this.cursorOfDesk].getState() > 0) {
				gameCanvas.patient[this.cursorOfDesk].setState(gameCanvas.patient[this.cursorOfDesk].getState()-1);
				// Dropping to state 1 restarts its timer at 30% of the waiting time; for example,
				// a waiting time of 200 restarts at 60.
				if (gameCanvas.patient[this.cursorOfDesk].getState() == 0) gameCanvas.patient[this.cursorOfDesk].setTime(0);
				if (gameCanvas.patient[this.cursorOfDesk].getState() == 1) {
					gameCanvas.patient[this.cursorOfDesk].setTime(process_CalculateWaitingTime(HospitalH.PATIENTTIME[gameCanvas.patient[this.cursorOfDesk].getWho()])*3/10);
				}
			}

			gameCanvas.patient[this.cursorOfDesk].setIsTimeUp(false);
		}
		// Starts the effect animation even if neither option applied.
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
			// myRank 0 is S, so < 3 means rank B or better and < 2 means A or better.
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
		// A quest becomes active once the cured count reaches its threshold: 4 for quest 0, rising
		// by 2 per quest to 30 for quest 13, and 35 for quest 14.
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
			// Empty waiting entries (who == -1) ignore the press entirely.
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
	
	/**
	 * Swaps the two entries named by swapList. Indices 0..2 are desk patients and 3..8 are
	 * waiting-list entries offset by 3. A desk-to-desk pair swaps nothing, but the selection is
	 * still cleared.
	 */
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
		// Refreshes the info panel after any swap, since the patient under cursorOfDesk may have
		// changed.
		process_InitImagePatientInfo(gameCanvas.patient[this.cursorOfDesk].getWho());
		this.cursorOfList = this.swapList[1];
		this.isListOn = false;
		// Resets both slots to -1 so the next pick starts a new selection.
		this.swapList[0] = -1;
		this.swapList[1] = -1;
	}
	
	/**
	 * For each of the 9 beds, picks the slot index j (0..5) whose gauge is shown: the first slot
	 * in state 3 or 2 wins outright; otherwise the state-1 slot with the least remaining medical
	 * time. If no slot is busy, viewBed stays 0.
	 */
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
		// The zero-visitor case must come first because the later tests divide by dataVisitor.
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
		
		// Infinity mode banks the money but neither advances the cured count nor pays quest
		// rewards.
		if (gameCanvas.isInfinity == false) {
			gameCanvas.dataNumCured++;
			
			// Quest rewards are checked against today's numbers, so process_CheckRank must have
			// set myRank before this runs.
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
			// The clinic index is nowLarge plus 9 per ward floor. The view stage follows elapsed
			// time: under 30%, then under 70%, then the last stage.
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
			// These clinics only have two stages, split at half the medical time.
			if (gameCanvas.clinic[this.nowLarge + this.cursorOfWard * 9].getTime() < process_CalculateMedicalTime(HospitalH.MEDICALTIME[this.nowLarge] / 2)) {
				this.numEnlargeView = 0;
			} else {
				this.numEnlargeView = 1;
			}
			break;
		}
	}
	
}
