/**
 * Game-tick and click handlers for wards. bedRoom is indexed as room+cursorOfWard*3, so each ward
 * owns three rooms; clinic is indexed with 9 slots per ward.
 */
public class Hospital extends HospitalH {
	/**
	 * Handles a click on room nUser of the current ward. Branch order sets priority: a tray mini
	 * game first, then discharging finished patients, then the emergency patient, the inpatient,
	 * the desk patient, and finally enlarging the room. Only the first matching branch runs.
	 */
	public void process_DisposedSixBedRoom(int nUser){
	    boolean bChecked,isCom;

	    bChecked=false;
	    isCom=false;
	  
	    // Game code 4 on the room starts mini game 4. Its code is cleared on both paths, so the
	    // same tray is never offered twice.
	    if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getGame()==4 ){//쟁반을 처분했을 경우 미니게임 시작
	      // Outside infinity mode, martItem[12] is spent per play. With none left the player takes
	      // a -1 reliability penalty and sees a popup instead.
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
		
		// isFirstMiniGame is indexed by game number minus one, so game 4 uses slot 3 and the
		// tutorial string "minituto3".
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
	      // A negative nowLarge means no room is enlarged. Otherwise this click only closes the
	      // enlarged view and releases its images.
	      if(nowLarge<=-1){//두번째 클릭하면 sick Room이 확대되도록함
	    
		for(int a=0;a<6;a++){   
		  // A bed is discharged only when its state is 2 and no mini game is pending on the room.
		  // Every such bed in the room is settled in this one click.
		  if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getState(a)==2 && gameCanvas.bedRoom[nUser+cursorOfWard*3].getGame()==0 ){
		  
		    // isCom records that no combo was running when the first discharge happened. That
		    // decides the plain "curecomplete" sound below instead of a combo sound.
		    if(isCombo==false)
		      isCom=true;

		    if( nUser==1 ){//수술이 끝났을 경우

		      // The emergency flag is per ward. It is cleared here after the inpatient (slot 9) is
		      // queued, so one emergency yields one follow-up patient.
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

		      // The fee depends on the patient kind stored per bed. getNumber must be a valid
		      // INPATIENTEXPENSE index.
		      process_GainsMoney( INPATIENTEXPENSE[gameCanvas.bedRoom[nUser+cursorOfWard*3].getNumber(a)] );				
		      process_CalculateReliability(5);
		    }
		    
		    gameCanvas.bedRoom[nUser+cursorOfWard*3].setState(a,0);//변수 초기화
		    gameCanvas.bedRoom[nUser+cursorOfWard*3].setTime(a,0);
		    // The used-bed count must match the beds in a nonzero state. Admissions increment it
		    // and discharges decrement it.
		    gameCanvas.bedRoom[nUser+cursorOfWard*3].setUsedBed(gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()-1);
		    gameCanvas.dataPerfectCure++;
		    gameCanvas.dataVisitor++;
		    bChecked=true;
		    
		  }
		}

		if(bChecked){


		  if(isCom==false&&isCombo){ 
		 
		    // Every tenth combo plays a different sound, for example when dataCountCombo is 9, 19
		    // or 29.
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
		  // Money from this click is gathered in valueMedicalOfficeMoney and then moved into
		  // dataGains. It is zeroed so the next settlement starts empty.
		  valueViewGains=valueMedicalOfficeMoney;
		  gameCanvas.dataGains+=valueMedicalOfficeMoney; 
		  valueMedicalOfficeMoney=0;
		}else if(gameCanvas.bEmergencyPatient){//응급환자

		  // Only the surgery room (nUser 1) can take the emergency patient. Sending the patient
		  // anywhere else costs -20 reliability and breaks the combo.
		  if(nUser==1){//응급환자가 수술실에서 대기중이었던 환자일 경우

		    if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()!=6){//병실이 가득 차지 않았음

		      for(int a=0;a<6;a++){//환자를 집어넣음.
			if( gameCanvas.bedRoom[1+cursorOfWard*3].getState(a)==0 ){
			  // There is a 50% chance of revival, and only after the first emergency. A revival
			  // starts mini game 5 if martItem[13] or infinity mode allows it.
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
			      // CPRDirect stores the bed slot chosen for the revived patient.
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
			 
			  // The bed is filled as patient kind 4 whatever the roll was, so the loop breaks
			  // after the first free bed.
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
		  // The emergency is cleared on every path, including a full room, so it cannot be handled
		  // twice.
		  gameCanvas.bEmergencyPatient=false;
		  timeEmergencyPatient=0;

		}else if( nowInpatient>-1 ){//입원 환자의 경우 



		  // An inpatient cannot go to the surgery room. The inpatient is dropped with a penalty.
		  if( nUser==1 ){//수술을 해야하는 환자의 경우
		    isCombo=false;//콤보중단
		    gameCanvas.dataCountCombo=0;
		    process_CalculateReliability(-5);
		    nowInpatient=-1;

		  }else{
		    if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()!=6 ){
		      for(int a=0;a<6;a++){//환자를 집어넣음.
			if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getState(a)==0 ){
			  // rand(4) chooses the kind of a general-room patient. Surgery beds always use kind
			  // 4.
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

		  // The portrait switches back to the desk patient once the inpatient slot is handled.
		  process_InitImagePatientInfo(nowPatient);//다음 환자의 초상 초기화
		}else if( nowPatient>-1  ){	

		  process_InitImagePatientInfo(-1);

		  if( gameCanvas.bedRoom[nUser+cursorOfWard*3].getUsedBed()!=6 ){
		    // Placing a desk patient directly still plays the bad sound, and outside infinity mode
		    // it costs -3.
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
			// The desk slot is reset to a new Patient so its seat counts as empty.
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
		  // Only an occupied room is enlarged, and only when nothing is already enlarged.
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

	  

	  /**
	   * Per-tick timer for one bed. State 1 is treated, state 2 waits for discharge, and state 0
	   * is empty. A time-up flag doubles the speed.
	   */
	  public void process_CountMedicalBedRoom(int numRoom, int cntSixBedRoom){//액션 : 침대 번호, 병실번호

	    if( gameCanvas.bedRoom[cntSixBedRoom].getState(numRoom)==1 ){//수술중이면 타이머 작동

	      //만일 침대가 무너진 침대면, 시간이 2배로
	      if( gameCanvas.bedRoom[cntSixBedRoom].getIsTimeUp(numRoom) )
		gameCanvas.bedRoom[cntSixBedRoom].setTime(numRoom,gameCanvas.bedRoom[cntSixBedRoom].getTime(numRoom)+2);
	      else
		gameCanvas.bedRoom[cntSixBedRoom].setTime(numRoom,gameCanvas.bedRoom[cntSixBedRoom].getTime(numRoom)+1);

	      // When treatment ends the bed moves to state 2 and its timer restarts, so the same
	      // counter then measures discharge waiting.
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
	    
	      // Marks the ward, found by dividing the room index by 3, as needing attention.
	      isWardEvent[cntSixBedRoom/3]=true;


	      // When the wait runs out the patient leaves unpaid, the combo resets, and any emergency
	      // flag for the ward is cleared.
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

	  /**
	   * Per-tick timer for one clinic. State 1 is treating, 2 is waiting for collection, and 3 is
	   * an emergency. The random roll is made before the state is checked.
	   */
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

					// There is a 5% chance the finished patient becomes an emergency (state 3)
					// instead of waiting.
					if(numForEmergency<5){
						gameCanvas.clinic[numMedicalOffice].setState(3);
						
					}else{
						//미니게임 종류 결정
						numForEmergency=gameCanvas.rand(100);

						// A fresh roll picks a mini game only if none is set. Values 0-1 give game
						// 1 and 2-3 give game 2. Values 4-9 give game 3, but only for clinics 1
						// and 6 of the current ward.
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

				// This uses == rather than >=. The clock gains 2 per tick while time-up is set, so
				// it can step past the limit without matching.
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
	      // The equality check works here because the counter moves by one and stops once it
	      // reaches the limit.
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


	        // Only patient ids below 36 are timed. PATIENTTIME is indexed by id.
	        if(gameCanvas.patient[nUser].getWho()<36){
	    	gameCanvas.patient[nUser].setTime(gameCanvas.patient[nUser].getTime()+1);	      
	      // A negative time means the patient is still checking in. State 3 holds until the
	      // counter passes zero.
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
				 	
		// This compares the cursor's patient, not nUser, with nowPatient.
		if(gameCanvas.patient[cursorOfDesk].getWho()==nowPatient)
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
	      // Each desk slot owns two images, at indices nUser*2 and nUser*2+1. They are dropped
	      // once the slot is empty.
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

}
