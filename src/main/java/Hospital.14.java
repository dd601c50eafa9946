import javax.microedition.lcdui.Canvas;

/**
 * Key handlers for the hospital screen; state fields live in HospitalH, and key codes are raw MIDP
 * values (negative soft/arrow keys, 48–57 for digits).
 */
public class Hospital extends HospitalH {

	/** 키입력 상태	: 병원	*/
	public void keyPressedHospital( int key ) {
		/** 응급환자 화면을 보고 있는 경우					*/
		if( super.frmViewEmergency > 0 ) {
			// -5 is the centre/fire key and 53 is digit 5; either dismisses the popup.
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
				// Cyclic step up over numWaitedPersonList + 3 rows; adding the modulus before
				// subtracting keeps the value non-negative, e.g. with 2 waiting patients (5 rows)
				// cursor 0 wraps to 4.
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
				// KEY_NUM1 is 49, so digit keys map to list indices 0–8; e.g. key '4' (52) selects
				// index 3.
				process_SwapSubscriberList( key - 49 );
				break;
			case -5 :
				process_SwapSubscriberList( super.cursorOfList );
				break;
			case -7 :
				super.isListOn = false;
				super.cursorOfList = 0;
				// -1 marks an empty swap slot; both slots are cleared so a reopened list starts
				// with no half-finished swap.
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
				// During tutorial step 6 only star or pound continue; any other key ends the
				// tutorial with result 0 and is consumed.
				if( key == Canvas.KEY_STAR || key == Canvas.KEY_POUND ) {
					
				} else {
					super.isMiniTutoResult = true;
					super.isMiniTutorial = false;
					super.resultMiniTuto = 0;
					return;
				}
			} else if( super.nowMiniGameTutorial == 7 ) {
				// Step 7 accepts only key 0 in the same way.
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
				// Outside infinity mode item 14 is spent and, when empty, popup 2 is raised; in
				// infinity mode the effect applies free under the same patient conditions.
				if( !gameCanvas.isInfinity ) {
					if( gameCanvas.patient[super.cursorOfDesk].getWho() > -1 ) {
						// Applies only if the desk slot holds a patient (getWho above -1), time-up
						// is allowed and its time is still below the computed waiting limit.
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
						// Item 15 mirrors the pound case, but is gated on getIsNoPain instead of
						// the time check.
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
						// Ward rooms use nowLarge 9 and up; the bedRoom index is nowLarge-9 plus 3
						// per ward, so nowLarge 11 in ward 1 reaches bedRoom[5].
						if( gameCanvas.bedRoom[super.nowLarge-9+3*super.cursorOfWard].getState( b ) == 1 && !gameCanvas.bedRoom[super.nowLarge-9+3*super.cursorOfWard].getIsTimeUp( b ) ) {
							isCheck = true;
							break;
						}
					}
					// The item is spent only if some occupied bed (state 1) is not yet timed up,
					// so it is never used on a room with nothing to speed up; nowLarge 10 never
					// accepts it.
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
					// Clinics below 9 use martItem[nowLarge] as their own item count and
					// clinic[nowLarge + 9*cursorOfWard], so ward 1 clinic 2 is clinic[11].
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
				// Any key not consumed above closes the enlarged view and frees its images before
				// collecting garbage.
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
				// Leaving the building view abandons a pending emergency (reliability -20) and a
				// pending inpatient (-5), and either one breaks the combo.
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
						// Closes only the no-item and no-bed mini-game popups; other popups stay
						// open.
						if( super.isNoMiniItem || super.isNoBed ) {
							super.isNoBed = false;
							super.isNoMiniItem = false;
							super.frmPopUp = 0;
							super.selectMiniGame = 0;
						}
					}
					super.nowPatient = -1;
					process_SetCursorPosition();
					// The desk cursor is reset before its patient image is loaded, so the image
					// matches the cursor's slot.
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
			// Popups 1, 5 and 6 all free the hospital images before loading the settlement images,
			// so both sets are never held at once.
			if( super.popup == 1 ) {
				process_ReleaseImage();
				System.gc();
				process_InitImageSettlement();
				super.stateOfHospital = 3;
			} else if( super.popup == 4 ){
				// Popup 4 clears the day's gains and combo and sets the clock to 18:00 before
				// switching state.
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
			// Every popup closes on -5 or -7, whichever branch ran.
			super.frmPopUp = 0;
			super.popup = 0;
			break;
		}
	}

}
