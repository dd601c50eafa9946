public class Lobby extends LobbyH {

    public void process_Run() {
		// Time stops whenever management, the hot menu, the tutorial, any popup or the minimap is
		// active. Only free lobby play lets the clock run.
		if(!isManaged && stateOfLobby != STATE_HOTMENU && stateOfLobby != STATE_TUTORIAL && popup <= 0 && !isMiniMapOn) {
			gameCanvas.isTimeStop = false;
		}else {
			gameCanvas.isTimeStop = true;
		}
		
		// In the tutorial only the player (slot 0) counts, and no NPC is spawned or removed.
		if(stateOfLobby == STATE_TUTORIAL) {
			numNPC = 1;
			return;
		}
		
		// The spawn roll runs every 20th frame with a 50% chance. At most one NPC is added per
		// roll, in the first dead slot from 1 to 4.
		if(!gameCanvas.isTimeStop && gameCanvas.mainFrame %20 == 0) {
			if(gameCanvas.rand(100) < 50) {
				for(int npc = 1; npc < 5; npc++) {
					if(!lobbyNPC[npc].getIsLived()) {
						// Rerolls the random state and position until process_CheckNPC accepts the
						// slot. If it never accepts one, this loop does not end.
						do {
							lobbyNPC[npc] = new LobbyNPC(gameCanvas.rand(6), gameCanvas.rand(9));
						}while(!process_CheckNPC(npc));
						lobbyNPC[npc].setFrame(gameCanvas.rand(4));
						lobbyNPC[npc].setSpeech(process_SetLobbyNPCSpeech());
						process_InitImageNPC(npc);
						break;
					}
				}
			}
		}
		
		// numNPC counts slot 0 plus every living NPC that has not reached its goal.
		// process_SelectSort sizes arrIndex from it.
		numNPC = 1;
		for(int npc = 1; npc < 5; npc++) {
			if(lobbyNPC[npc].getIsLived()) {
				if(lobbyNPC[npc].getIsGoal()) {
					// An NPC that reached its goal is replaced by an empty LobbyNPC, and its image
					// (imgNPC is indexed npc-1) is released.
					lobbyNPC[npc] = new LobbyNPC();
					imgNPC[npc-1] = null;
					System.gc();
				}else {
					numNPC++;
				}
			}	
		}
	}
	
	public void process_Scroll() {
		// Scroll cursor: 0 before 9 h, 2 from 9 to 17 h, 3 from 18 h on a working day, and 1 on
		// any other day.
		if(gameCanvas.workingDay) {
			if(gameCanvas.timeTodayHours < 9) {
				cursorOfScroll = 0;
			}else if(gameCanvas.timeTodayHours >= 18) {
				cursorOfScroll = 3;
			}else {
				cursorOfScroll = 2;
			}
		}else{
			cursorOfScroll = 1;
		}
	}
	
	public void process_SelectSort() {
		int min = 0;
		int temp = 0;
		int count = 0;
		
		// arrIndex must have exactly one entry per living slot 0..4. This relies on numNPC
		// matching the live count from process_Run.
		arrIndex = new int[numNPC];
		arrIndex[0] = 0;
		
		for(int npc = 0; npc < 5; npc++) {
			if(lobbyNPC[npc].getIsLived()) {
				arrIndex[count] = npc;
				count++;
			}
		}
		
		// Selection sort of the living slots by ascending posY. Because of <=, the later index in
		// scan order wins on equal Y.
		for(int i = 0; i < arrIndex.length-1; i++) {
			min = i;
			for(int j = i+1; j < arrIndex.length; j++) {
				if(lobbyNPC[arrIndex[j]].getPosY() <= lobbyNPC[arrIndex[min]].getPosY()) {
					min = j;
				}
			}
			temp = arrIndex[min];
			arrIndex[min] = arrIndex[i];
			arrIndex[i] = temp;
		}
	}
	
	public void process_SellyFrame() {
		// While movement is blocked, the player in the lobby is shown with frame 4. Walking cycles
		// frames 0..3.
		if(!gameCanvas.isKeyMove || isManaged || isMiniMapOn || popup > 0) {
			if(stateOfLobby == STATE_LOBBY ) {
				lobbyNPC[0].setFrame(4);
			}
			return;
		}
		
		if(stateOfLobby == STATE_LOBBY) {
			lobbyNPC[0].setFrame((lobbyNPC[0].getFrame()+1)%4);
			process_SetCharDirect(0, lobbyNPC[0].getKey());
			process_MoveChar(0);
		}
	}
	
	/**
	 * Speech ids run from 0 to 16: 0-2 hospital, 3-5 staff, 6-8 dress, 9-11 car, 12-13 pets, 14-16
	 * random. process_SettingTalk depends on at most 17 ids.
	 */
	public int process_SetLobbyNPCSpeech() {
		int rand = gameCanvas.rand(6);
		int speech = 0;
		if(rand == 0) {
			if(gameCanvas.verBestHospital >= 1 && gameCanvas.dataNowLobby >= 1) {
				if(gameCanvas.verBestHospital == 3 && gameCanvas.dataNowLobby == 6) {
					speech = 2;
				}else {
					speech = 1;
				}		
			}else {
				speech = 0;
			}			
		}else if(rand == 1) {
			if(gameCanvas.verBestDoctor >= 1 && gameCanvas.verBestNurse >= 1) {
				if(gameCanvas.verBestDoctor == 4 && gameCanvas.verBestNurse == 4) {
					speech = 5;
				}else {
					speech = 4;
				}
			}else {
				speech = 3;
			}
		}else if(rand == 2) {
			if(gameCanvas.nowDress == 0) {
				speech = 6;
			}else if(gameCanvas.nowDress != 9 && gameCanvas.nowDress != 10){
				speech = 7;
			}else {
				speech = 8;
			}
		}else if(rand == 3) {
			if(gameCanvas.nowCar == 0) {
				speech = 9;
			}else if(gameCanvas.nowCar != 9 && gameCanvas.nowCar != 10){
				speech = 10;
			}else {
				speech = 11;
			}
		}else if(rand == 4) {
			int num = 0;
			for(int pet = 0; pet < 10; pet++) {
				if(gameCanvas.petOn2[pet]) {
					num++;
				}
			}	
			if(num == 0) {
				speech = 12;
			}else{
				speech = 13;
			}
		}else {
			speech = 14;
			// Adds 0..2, so the speech is 14, 15 or 16.
			speech += gameCanvas.rand(3);
		}
		return speech;
	}
    public void process_SettingTalk(int npc) {
		if(talkingNPC == 0) {
				String[] words = gameCanvas.tool_GetString("npc");
				// The string table holds 17 lines per NPC state. For example, state 2 with speech
				// 5 reads words[39].
				strNPCWords[0] = words[17*lobbyNPC[npc].getState()+lobbyNPC[npc].getSpeech()];
				words = null;	
				System.gc();
				lobbyNPC[0].setIsDialogue(true);
				lobbyNPC[npc].setIsDialogue(true);	
				talkingNPC = npc;
				// Only a roll of 0 (1 in 10000) lets speech 12 give a reward.
				petRand = gameCanvas.rand(10000);
				// Reward check: 30% on the first talk, speech 12 only with petRand 0, and speeches
				// 14-16 never. Movement keys are cleared while the reward is pending.
				if(lobbyNPC[npc].getIsChance()) {
					if(gameCanvas.rand(100) < 30) {
						if((lobbyNPC[npc].getSpeech() == 12 && petRand == 0) || (lobbyNPC[npc].getSpeech() < 14 && lobbyNPC[npc].getSpeech() != 12)) {
							isGetOn = true;
							for(int d = 0; d < 4; d++) {
								isDirect[d] = false;
							}
							isPass = false;
						}
					}
				}
				// The chance is used up after the first talk, so talking again gives nothing.
				lobbyNPC[npc].setIsChance(false);
		}
	}
	
	public void process_GetItemFromNPC(int npc) {
		int rand = gameCanvas.rand(100);
		// Each speech id maps to its own popup (speech + 20) and reward.
		switch(lobbyNPC[npc].getSpeech()) {
			case 0 :
				popup = 20;
				gameCanvas.statusOfSelly[2] += 1;
				break;
			case 1:
				popup = 21;
				gameCanvas.statusOfSelly[2] += 3;
				break;
			case 2:
				popup = 22;
				gameCanvas.statusOfSelly[2] += 5;
				break;
			case 3:
				popup = 23;
				// One random mart item from 18 gains 5, capped at 99.
				rand = gameCanvas.rand(18);
				itemNum = rand;
				gameCanvas.martItem[rand] += 5;
				if(gameCanvas.martItem[rand] > 99) {
					gameCanvas.martItem[rand] = 99;
				}
				gameCanvas.statusOfSelly[1] += 1;
				break;
			case 4:
				popup = 24;
				rand = gameCanvas.rand(18);
				itemNum = rand;
				gameCanvas.martItem[rand] += 5;
				if(gameCanvas.martItem[rand] > 99) {
					gameCanvas.martItem[rand] = 99;
				}
				gameCanvas.statusOfSelly[1] += 3;
				break;
			case 5:
				popup = 25;
				rand = gameCanvas.rand(18);
				itemNum = rand;
				gameCanvas.martItem[rand] += 5;
				if(gameCanvas.martItem[rand] > 99) {
					gameCanvas.martItem[rand] = 99;
				}
				gameCanvas.statusOfSelly[1] += 5;
				break;
			case 6:
				popup = 26;
				gameCanvas.statusOfSelly[6] += 1;
				break;
			case 7:
				popup = 27;
				gameCanvas.statusOfSelly[6] += 3;
				break;
			case 8:
				popup = 28;
				gameCanvas.statusOfSelly[6] += 5;
				break;
			case 9:
				popup = 29;
				gameCanvas.statusOfSelly[7] += 1;
				break;
			case 10:
				popup = 30;
				gameCanvas.statusOfSelly[7] += 3;
				break;
			case 11:
				popup = 31;
				gameCanvas.statusOfSelly[7] += 5;
				break;
			case 12:
				popup = 32;
				// The pet roll out of 1000 is weighted 300/300/300/20/20/20/20/10/6/4 across pets
				// 0..9.
				rand = gameCanvas.rand(1000);
				if(rand < 300){ 				//30%
					rand = 0;
				}else if(rand < 600){ 	//30%
					rand = 1;
				}else if(rand < 900){ 	//30%
					rand = 2;
				}else if(rand < 920){ 	//2%
					rand = 3;
				}else if(rand < 940){ 	//2%
					rand = 4;
				}else if(rand < 960){ 	//2%
					rand = 5;
				}else if(rand < 980){ 	//2%
					rand = 6;
				}else if(rand < 990){ 	//1%
					rand = 7;
				}else if(rand < 996){ 	//0.6%
					rand = 8;
				}else { 								//0.4%
					rand = 9;
				}	
				// itemNum and petPossible change only if that pet slot is still empty.
				if(gameCanvas.petOn[rand] == null) {
					petPossible = true;
					itemNum = rand;
				}
				gameCanvas.process_PetInit(itemNum);
				break;
			case 13:
				popup = 33;
				// The 24 outcomes are split as food 0..10, gifts 11..20 (index rand-11) and cures
				// 21..23 (index rand-21).
				rand = gameCanvas.rand(24);
				itemNum = rand;
				if(rand < 11) {
					gameCanvas.petFoodItem[rand] += 5;
					if(gameCanvas.petFoodItem[rand] > 99) {
						gameCanvas.petFoodItem[rand] = 99;
					}
				}else if (rand < 21) {
					gameCanvas.petGiftItem[rand-11] += 5;
					if(gameCanvas.petGiftItem[rand-11] > 99) {
						gameCanvas.petGiftItem[rand-11] = 99;
					}
				}else {
					gameCanvas.petCureItem[rand-21] += 5;
					if(gameCanvas.petCureItem[rand-21] > 99) {
						gameCanvas.petCureItem[rand-21] = 99;
					}
				}
				// Needs petOn[nowPet] to be set, which speech 13 implies through petOn2.
				gameCanvas.petOn[gameCanvas.nowPet].addFriendShip(10);
				break;
		}	
	
	}
	
	public void process_SellyMeetsNPC(int npc) {
		// Dialogue starts only when the NPC is on one of the four orthogonal neighbours of the
		// player. Diagonal neighbours do not count.
		if(lobbyNPC[0].getPosX() == lobbyNPC[npc].getPosX() && lobbyNPC[0].getPosY()-1 == lobbyNPC[npc].getPosY()) {
			process_SettingTalk(npc);
		}else if(lobbyNPC[0].getPosX() == lobbyNPC[npc].getPosX() && lobbyNPC[0].getPosY()+1 == lobbyNPC[npc].getPosY()) {
			process_SettingTalk(npc);
		}else if(lobbyNPC[0].getPosY() == lobbyNPC[npc].getPosY() && lobbyNPC[0].getPosX()-1 == lobbyNPC[npc].getPosX()) {
			process_SettingTalk(npc);
		}else if(lobbyNPC[0].getPosY() == lobbyNPC[npc].getPosY() && lobbyNPC[0].getPosX()+1 == lobbyNPC[npc].getPosX()) {
			process_SettingTalk(npc);
		}else if(npc == talkingNPC){
			lobbyNPC[0].setIsDialogue(false);
			lobbyNPC[talkingNPC].setIsDialogue(false);
			talkingNPC = 0;
		}
	}
	
	public void process_SetSellyDirect(int direct) {
		// Keys are ignored unless free lobby play is active. isDirect holds exactly one true entry
		// afterwards.
		if(!gameCanvas.isKeyMove || isManaged || isMiniMapOn ||popup > 0 || stateOfLobby != STATE_LOBBY) {
			return;
		}
		for(int num = 0; num < 4; num++) {
			isDirect[num] = false;
		}
		isDirect[direct] = true;
		lobbyNPC[0].setKey(direct);
	} 

	public void process_MoveChar(int npc) {
		// Direct values 0..7 move one tile within the LOBBYMAP bounds. Any other value, such as 8,
		// leaves the NPC in place.
		switch(lobbyNPC[npc].getDirect()) {
			case 0: //up
				if(lobbyNPC[npc].getPosY() > 0) {
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() - 1);
				}
				break;
			case 1: //upLeft
				if(lobbyNPC[npc].getPosX() > 0 && lobbyNPC[npc].getPosY() > 0) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() - 1);
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() - 1);
				}
				break;
			case 2: //upRight
				if(lobbyNPC[npc].getPosX() < LOBBYMAP[0].length-1 && lobbyNPC[npc].getPosY() > 0) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() + 1);
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() - 1);
				}
				break;
			case 3: //left
				if(lobbyNPC[npc].getPosX() > 0) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() - 1);
				}
				break;
			case 4: //right
				if(lobbyNPC[npc].getPosX() < LOBBYMAP[0].length-1 ) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() + 1);
				}
				break;
			case 5: //down
				if(lobbyNPC[npc].getPosY() < LOBBYMAP.length-1) {
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() + 1);
				}
				break;
			case 6: //downLeft
				if(lobbyNPC[npc].getPosX() > 0 && lobbyNPC[npc].getPosY() < LOBBYMAP.length-1) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() - 1);
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() + 1);
				}
				break;
			case 7: //downRight
				if(lobbyNPC[npc].getPosX() < LOBBYMAP[0].length-1 && lobbyNPC[npc].getPosY() < LOBBYMAP.length-1) {
					lobbyNPC[npc].setPosX(lobbyNPC[npc].getPosX() + 1);
					lobbyNPC[npc].setPosY(lobbyNPC[npc].getPosY() + 1);
				}
				break;
		}
	}
	
	/**
	 * key is 0 up, 1 down, 2 left, 3 right. A tile value of 1 blocks movement. If the straight
	 * step is blocked, the diagonals are tried, then the side steps. Direct 8 means stand still.
	 */
	public void process_SetCharDirect(int npc, int key) {
		switch(key) {
			case 0: //up
				if(lobbyNPC[npc].getPosY() > 0) {
					if(LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] !=1) {
						lobbyNPC[npc].setViewDirect(0);
						lobbyNPC[npc].setDirect(0);
					}else if(lobbyNPC[npc].getPosX() - 1 != -1){
						if(LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() - 1] !=1) {	//upLeft Check
							lobbyNPC[npc].setViewDirect(2);
							lobbyNPC[npc].setDirect(1);
						}else if(LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX() + 1] !=1) {	//upRight Check
							lobbyNPC[npc].setViewDirect(3);
							lobbyNPC[npc].setDirect(2);
						}else if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] !=1) {	//left Check
							lobbyNPC[npc].setViewDirect(2);
							lobbyNPC[npc].setDirect(3);
						}else if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] !=1) {	//right Check
							lobbyNPC[npc].setViewDirect(3);
							lobbyNPC[npc].setDirect(4);	
						}else {
							lobbyNPC[npc].setDirect(8);
						}	
					}else {
						lobbyNPC[npc].setDirect(8);
					}
				}else {
					lobbyNPC[npc].setDirect(8);
				}	
				break;
			case 1: //down
				if(lobbyNPC[npc].getPosY() < LOBBYMAP.length-1) {
					if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {
						lobbyNPC[npc].setViewDirect(1);
						lobbyNPC[npc].setDirect(5);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() - 1] != 1) {	//downLeft Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(6);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() + 1] != 1) {	//downRight Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(7);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] != 1) {	//Left Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(3);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] != 1) {	//Right Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(4);
					}else {
						lobbyNPC[npc].setDirect(8);
					}
				}else {
					lobbyNPC[npc].setDirect(8);
				}	
				break;
			case 2://left
				if(lobbyNPC[npc].getPosX() > 0) {
					if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() - 1] != 1) {
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(3);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() -1][lobbyNPC[npc].getPosX() - 1] != 1) {	//upLeft Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(1);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() - 1] != 1) {	//downLeft Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(6);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() - 1][lobbyNPC[npc].getPosX()] != 1) {	//up Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(0);
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {	//down Check
						lobbyNPC[npc].setViewDirect(2);
						lobbyNPC[npc].setDirect(5);
					}else {
						lobbyNPC[npc].setDirect(8);
					}
				}else {
					lobbyNPC[npc].setDirect(8);
				}	
				break;
			case 3: //right
				if(lobbyNPC[npc].getPosX() < LOBBYMAP[0].length-1) {
					if(LOBBYMAP[lobbyNPC[npc].getPosY()][lobbyNPC[npc].getPosX() + 1] != 1) {
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(4);	
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() -1][lobbyNPC[npc].getPosX() + 1] != 1) {	//upRight Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(2);	
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX() + 1] != 1) {	//downRight Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(7);	
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() -1][lobbyNPC[npc].getPosX()] != 1) {	//up Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(0);	
					}else if(LOBBYMAP[lobbyNPC[npc].getPosY() + 1][lobbyNPC[npc].getPosX()] != 1) {	//down Check
						lobbyNPC[npc].setViewDirect(3);
						lobbyNPC[npc].setDirect(5);	
					}else {
						lobbyNPC[npc].setDirect(8);
					}
				}else {
					lobbyNPC[npc].setDirect(8);
				}	
				break;
		}	
	}
}
