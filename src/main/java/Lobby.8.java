import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Lobby extends LobbyH{
	public void keyPressedManagement(int keyCode) {
		// The item count depends on the tab and must be set before the arrow keys wrap
		// cursorOfItem below.
		switch(cursorOfTab) {
		case 0:
			numItem = 8;
			break;
		case 1:
			numItem = 3;
			break;
		case 2:
			numItem = 6;
			break;
		case 3:
			numItem = 11;
			break;
		}
		switch(keyCode) {
		case -3:
			if (isSelected) {
				isArrowLeft = true;
				// Adding numItem-1 instead of subtracting 1 keeps the result non-negative, since
				// Java's % keeps the sign of the left operand. With numItem 8, item 0 wraps to
				// (0+7)%8 = 7.
				cursorOfItem = (cursorOfItem + (numItem-1)) % numItem;
				if (cursorOfTab == 2) {
					System.out.println("(cursorOfItem + 1)==="+(cursorOfItem + 1));
					// Room tiles are numbered from 1, so item 0 shows tile 1.
					imgLobbyIcon = gameCanvas.tool_ImageLoad_RoomTile(cursorOfItem + 1);
				}
			} else {
				// Adding 3 modulo 4 steps back one tab: tab 0 goes to 3.
				cursorOfTab = ((cursorOfTab + 3) % 4);
				cursorOfItem = 0;
				if (cursorOfTab == 2) {
					imgLobbyIcon = gameCanvas.tool_ImageLoad_RoomTile(1);
				}
			}
			// Any cursor move restarts the text animation and scroll.
			frameOfString = 50;
			scroll = 0;
			break;
		case -4:
			if (isSelected) {
				isArrowRight = true;
				cursorOfItem = (cursorOfItem + 1) % numItem;
				if (cursorOfTab == 2) {
					imgLobbyIcon = gameCanvas.tool_ImageLoad_RoomTile(cursorOfItem+1);
				}
			} else {
				cursorOfTab = (cursorOfTab + 1) % 4;
				cursorOfItem = 0;
				if (cursorOfTab == 2) {
					imgLobbyIcon = gameCanvas.tool_ImageLoad_RoomTile(1);
				}
			}
			frameOfString = 50;
			scroll = 0;
			break;
		case -1:
		case -2:
			// Up and down both toggle between choosing a tab and choosing an item inside it.
			isSelected = isSelected ? false : true;
			break;
		case -7:
			// Back first leaves item selection. Only from tab level does it reset the cursors,
			// free the manage images and save.
			if (isSelected) {
				isSelected = false;
			} else {
				isPass = false;
				isManaged = false;
				cursorOfTab = 0;
				cursorOfItem = 0;
				process_ReleaseImageManage();
				if(DM.DEBUG == 88){System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 32");}
				gameCanvas.process_Save();
			}
			break;
		case -5:
			if (isSelected) {
				switch(cursorOfTab) {
				case 0://왼쪽 의사 탭
					// Odd items check against verBestDoctor and even items against verBestNurse.
					// With verBestDoctor 2, odd items up to 3 are already owned (popup 3), items
					// above 5 are locked (popup 4), and only item 5 reaches the purchase branch.
					if ((cursorOfItem % 2 == 1 && cursorOfItem <= (gameCanvas.verBestDoctor - 1) * 2 + 1)	|| (cursorOfItem %2 == 0 && cursorOfItem <= (gameCanvas.verBestNurse - 1) * 2 )) {
						this.popup = 3;
					}else if( (cursorOfItem % 2 == 1 && cursorOfItem > (gameCanvas.verBestDoctor * 2) + 1 ) || (cursorOfItem % 2 == 0 && cursorOfItem > (gameCanvas.verBestNurse * 2 ) ) ){
						this.popup = 4;
					}else{
						// Kong prices are the money price divided by 1000, truncated.
						if (!isKong && gameCanvas.dataMyMoney < DOCTORSEXPENSE[cursorOfItem]) {
							if (gameCanvas.dataMyKong < (DOCTORSEXPENSE[cursorOfItem]/ 1000)) {
								this.popup = 1;
							} else {
								this.popup = 1;
							}
						} else {
							if (isKong) {
								this.popup = 16;
							} else {
								this.popup = 6;	
							}
						}
					}
					break;
				case 1://오른쪽 의료 기기 탭 중 병원 확장 구매
					// Hospital items are owned while verBestHospital >= cursorOfItem + 1. Only the
					// item at index verBestHospital can be bought.
					if (gameCanvas.verBestHospital >= cursorOfItem + 1) {
						this.popup = 3;
					}else if (gameCanvas.verBestHospital < cursorOfItem){  
						this.popup = 4;
					} else {
						if(isKong && gameCanvas.dataMyKong < UPGRADEEXPENSE[cursorOfItem]/ 1000){
							this.popup = 1;						
						} else if(!isKong && gameCanvas.dataMyMoney < UPGRADEEXPENSE[cursorOfItem]){
							if (gameCanvas.dataMyKong < UPGRADEEXPENSE[cursorOfItem]/ 1000) {
								this.popup = 1;
							} else {
								this.popup = 15;
							}
						} else {
							if (isKong) {
								this.popup = 16;
							} else {
								this.popup = 7;							
							}
						}
					}
					break;
				case 2://오른쪽 병실 구매 탭 
					// isOpenedLobby and dataNowLobby use room numbers from 1, one above
					// cursorOfItem.
					if (gameCanvas.isOpenedLobby[cursorOfItem+1]) {//이미 해금된 병실이라면
						if (gameCanvas.dataNowLobby == cursorOfItem+1) {//이동가능하고, 현재위치라면
							this.popup = 11;
						} else {//이동가능하고,  현재위치가 아니면
							this.popup = 9;
						}
					} else {//아직 해금 되지 않은 번호 라면  구매가 가능할 경우와 돈이 부족할 경우 처리
						
						if (!isKong && gameCanvas.dataMyMoney < LOBBYEXPENSE[cursorOfItem]) {
							if (gameCanvas.dataMyKong < LOBBYEXPENSE[cursorOfItem]/ 1000) {
								this.popup = 1;
							} else {
								this.popup = 1;
							}
						} else {
							if (isKong) {
								this.popup = 16;
							} else {
								this.popup = 8;	
							}
						}
					}
					break;
				case 3://오른쪽 아이템 배치 탭 
					// A decoration already placed opens popup 2 and skips any price check.
					if (gameCanvas.officeDecoOn[cursorOfItem]) {
						this.popup = 2;
					} else {
						if(isKong && gameCanvas.dataMyKong < OFFICEITEMEXPENSE[cursorOfItem]/ 1000){
							this.popup = 1;		
						} else if(!isKong && gameCanvas.dataMyMoney < OFFICEITEMEXPENSE[cursorOfItem]){
							if (gameCanvas.dataMyKong < OFFICEITEMEXPENSE[cursorOfItem]/ 1000) {
								this.popup = 1;
							} else {
								this.popup = 1;
							}
						} else {
							if (isKong) {
								this.popup = 16;
							} else {
								this.popup = 10;	
							}
						}
				}
					break;
				}
			} else {
				isSelected = true;
			}
			break;
		}
	}
	public void keyReleased(int keyCode) {
		if(DM.DEBUG != 0)System.out.println("isKeyMove : "+gameCanvas.isKeyMove);
		if (!isPass) {
			isPass = true;
		}
	}

	public void process_InitValue() {
		
		isPass = false;
		lobbyNPC = new LobbyNPC[5];
		strNPCWords = new String[1];
		isDirect = new boolean[4];
		// Slots 1 to 4 start as default NPCs. Slot 0 is filled by the switch below, so the loop
		// starts at 1.
		for (int i = 1; i < 5; i++) {
			lobbyNPC[i] = new LobbyNPC();
		}
		
		switch (gameCanvas.eventRoom) {
		case 2:
			lobbyNPC[0] = new LobbyNPC(6, 10, 29);
			lobbyNPC[0].setViewDirect(0);
			break;
		case 3:
			lobbyNPC[0] = new LobbyNPC(6, 19, 12);
			lobbyNPC[0].setViewDirect(2);
			break;
		case 17:
			lobbyNPC[0] = new LobbyNPC(6, 6, 1);
			lobbyNPC[0].setViewDirect(1);
			break;
		case 18:
			lobbyNPC[0] = new LobbyNPC(6, 18, 6);
			lobbyNPC[0].setViewDirect(2);
			break;
		case 19:
			lobbyNPC[0] = new LobbyNPC(6, 16, 5);
			lobbyNPC[0].setViewDirect(2);
			break;
		case 20:
			lobbyNPC[0] = new LobbyNPC(6, 0, 19);
			lobbyNPC[0].setViewDirect(3);
			break;
		case 21:
			lobbyNPC[0] = new LobbyNPC(6, 0, 29);
			lobbyNPC[0].setViewDirect(3);
			break;
		// Saved NPCs replace the defaults only where they are alive. The saved set is then
		// released through gameCanvas.
		case 27:
			for (int i = 0; i < 5; i++) {
				if (gameCanvas.saveLobbyNPC[i].isLived) {
					lobbyNPC[i] = gameCanvas.saveLobbyNPC[i];
				}
			}
			gameCanvas.process_ReleaseLobbyNPC();
			break;
		default:
			lobbyNPC[0] = new LobbyNPC(6, 10, 29);
			lobbyNPC[0].setViewDirect(0);
			break;
		}
		lobbyNPC[0].setFrame(4);
		// 16 is not a case above, so the next init takes the default placement unless eventRoom is
		// set again.
		gameCanvas.eventRoom = 16;
		
		if (gameCanvas.tutoOn) {
			stateOfLobby = STATE_TUTORIAL;
			// The tutorial always uses the default NPC position, whatever eventRoom chose.
			lobbyNPC[0] = new LobbyNPC(6, 10, 29);
			lobbyNPC[0].setViewDirect(0);
			strTutorial = gameCanvas.tool_GetString("event0");
		}
	}
	
	public void process_ReleaseValue() {
		lobbyNPC = null;
		strNPCWords = null;
		isDirect = null;
		arrIndex = null;
		hotmenu = null;
		strTutorial = null;
	}

	public void process_InitImage() {
		// Only the first 5 of the 13 face images are kept. Dropping the array lets the rest be
		// collected.
		Image[] img = gameCanvas.tool_ImageLoad_Dat("face", 13);
		imgFace = new Image[5];
		imgFace[0] = img[0];
		imgFace[1] = img[1];
		imgFace[2] = img[2];
		imgFace[3] = img[3];
		imgFace[4] = img[4];
		img = null;
		System.gc();
		imgObject = gameCanvas.tool_ImageLoad_Dat("theme_" + gameCanvas.dataNowLobby, 9);
		imgTile = gameCanvas.tool_ImageLoad_RoomTile(gameCanvas.dataNowLobby);
		imgSelly = gameCanvas.tool_ImageLoad_Dat("selly", 4);
		imgLobby = gameCanvas.tool_ImageLoad_Dat("lobby", 15);
		imgMapUI = gameCanvas.tool_ImageLoad_Dat("mapui", 8);
		// The NPC sprite sheet is loaded once and kept across inits. process_ReleaseImage does not
		// clear it.
		if (imgNPC_ALL == null) {
			imgNPC_ALL = gameCanvas.tool_ImageLoad_Dat("movedNPC", 24);
		}
		// imgNPC has 4 entries, one per NPC slot 1 to 4.
		imgNPC = new Image[4];
		for (int i = 1; i < 5; i++) {
			if (lobbyNPC[i].getIsLived()) {
				process_InitImageNPC(i);
			}
		}
	}
	
	public void process_InitImageManage() {
		imgParts = gameCanvas.tool_ImageLoad_Dat("managecommon", 7);
		imgDoctorsIcon = gameCanvas.tool_ImageLoad_Dat("doctorsicon", 10);
		imgBuildingIcon = gameCanvas.tool_ImageLoad_Dat("buildingicon", 4);
		imgLobbyIcon = gameCanvas.tool_ImageLoad_RoomTile(1);
		imgItemIcon = gameCanvas.tool_ImageLoad_Dat("medicalitem", 11);
	}
	
	public void process_ReleaseImage() {
		imgMiniMapSame = null;
		imgMiniMapLobby = null;
		imgFace = null;
		imgMapUI = null;
		imgLobby = null;
		imgTile = null;
		imgObject = null;
		imgSelly = null;
		imgNPC = null;	
		imgParts = null;
		imgDoctorsIcon = null;
		imgBuildingIcon = null;
		imgLobbyIcon = null;
		imgItemIcon = null;
	}
	public void process_ReleaseImageManage() {
		imgParts = null;
		imgDoctorsIcon = null;
		imgBuildingIcon = null;
		imgLobbyIcon = null;
		imgItemIcon = null;
		// Collection is requested right after the manage images are dropped, to free memory before
		// the lobby continues.
		System.gc();
	}

	protected void paint(Graphics g) {}

	public void pointerReleased(int x, int y) {}
	public void pointerPressed(int x, int y)
	{
		if(stateOfLobby == STATE_HOTMENU){
			hotmenu.pointerPressed(x,y);
			// The exit area is only checked while the hot menu is in state 99.
			if(hotmenu.stateOfHotmenu == 99){ 
					if((x>88) && (y>112) && (x<150) && (y<130)){//나가기
						hotmenu.process_ReleaseImage();
						hotmenu.process_ReleaseValue();
						hotmenu = null;
						System.gc();
						stateOfLobby = STATE_LOBBY;
						// A volume of 0 stops the music instead of restarting the lobby track.
						if(gameCanvas.optionVolume == 0){
							gameCanvas.soundManager.StopSound();
						}
						else{
							gameCanvas.soundManager.tool_PlaySound("lobby", true);
						}
					}
			}
		}
	}
}
