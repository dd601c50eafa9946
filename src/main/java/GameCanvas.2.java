import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/*
 * This file shows one part of the GameCanvas class. The rest of the class is in other files.
 * This part covers pet setup, key and event handling, the run loop, painting, game initialisation,
 * mode switching and image loading. It uses these members declared elsewhere in the class:
 *   public void SetSoftKey(String s1, String s2)
 *   public void process_SetNewGame()
 *   public Image[] tool_ImageLoad_Dat(String _strFileName, int cnt)
 *   public void process_TimeFollow2(int hour, int min)
 *   public void process_Save()
 *   public void process_Load()
 *   public void paint_PopUp(String str, int width, int cursor)
 *   public void paint_PopUp(String str, int width)
 *   public void paint_PopUp(String str)
 *   public void process_CheckEventStart()
 *   public void process_Timer()
 *   public void process_tutorialSkip()
 */
class GameCanvas extends DM implements Runnable {
	int timeTodayMinutes;
	int timeTodayHours;
	
	public int state			= 0;
	public int count			= 0;
	public int nextView		= 0;
	public boolean bLoading 	= false;
	
	// 데이터 
	boolean isInfinityFirst;	 
	boolean isInfinity;
	boolean isMiniGame;
	int dataMyKong;
	int dataMyMoney;	// 소지금 
	boolean []officeDecoOn;
	boolean petSkillOn;
	int modeGamePlay;
	public int []statusOfSelly;
	boolean []isOpenedLobby;
	// for Popup
	boolean placeOnPopUp;	// PLACE가 없다는 뜻. 조건 안 됨
	int cursorOfConfirm;	// selected button of the confirm popup
	boolean skipPopUp;	// SKIP 할거냐 물어보는 팝업
	// for Tutorial
	boolean isFirst;
	boolean []isFirstMiniGame;
	boolean tutoOn;
	// for Event
	int eventMode;
	int countOfOk;
	boolean eventCheckOn;
	boolean eventMainOK;
	
    public int nowPet;

    Pet []petOn;
	
	/**
	 * The starting stats are half of three consecutive petInit entries for pet gp (hungry,
	 * friendship, health). For example, gp 2 reads entries 6, 7 and 8. The pet becomes current at
	 * level 1. Pet types 3 and 9 have no skill.
	 */
	public void process_PetInit(int gp) {
		petOn[gp] = new Pet();
		petOn[gp].setHungry(	Pet.petInit[gp*3+0]/2	);
		petOn[gp].setFriendShip(	Pet.petInit[gp*3+1]/2	);
		petOn[gp].setHealth(	Pet.petInit[gp*3+2]/2	);
		petOn[gp].setType(	gp	);
		petOn[gp].setLevel(	1	);
		nowPet = gp;

		if( nowPet == 3 || nowPet == 9)
			petSkillOn = false;
		else
			petSkillOn = true;
	}
	int isPointOn;
	int isPopularGame;
	public void processEvent(int iAction, int param) {

		// Events are ignored while a mode is loading (state 0), so no input reaches a mode that is
		// half built or null.
		if (0 == state) { return; }
		DC.processEvent(iAction, param); //터치 
		// 1: key pressed, 2: key released
		if (1 == iAction) {
			keyPressed2(param);
		} else if (2 == iAction) {
			keyReleased2(param);
		}
	}
	public void keyPressed2(final int keyCode) {
		// While the callBack screen is up, only the select key (-5) is handled: it clears the
		// screen and replays the current sound. Every other key is ignored.
		if(callBack && keyCode==-5){
			callBack = false;
			if(null != soundManager){
				soundManager.tool_PlaySound(soundManager.soundStr,false);
			}
			return;
		}
		// Open notice popups swallow every key. Only -5 closes them, and that clears LobbyH.isPass
		// along with the popup.
		if(placeOnPopUp) {
			if(keyCode == -5) {
				placeOnPopUp = false;
				LobbyH.isPass = false;
			}
			return;
		}
		if(Hotmenu.popUp==1) {
			if(keyCode == -5) {
				Hotmenu.popUp = 0;
				cursorOfConfirm = 0;
				System.gc();
			}
			return;
		}
		if( DEBUG==99 ) {
			dataMyKong = 999999999;
			dataMyMoney = 999999;
		}
		if( DEBUG==5 ) {
			dataMyKong = 999999999;
			dataMyMoney = 999999;
		}
		// Arrow codes and their numpad twins 4, 6, 2, 8 mark a movement key as held. keyReleased2
		// clears the mark.
		if(keyCode == -3 || keyCode == 52 || keyCode == -4 || keyCode == 54
				|| keyCode == -1 || keyCode == 50|| keyCode == -2 || keyCode == 56 ) 
			isKeyMove = true;
	
		// Only one key press is buffered per frame. SyncP stays true until paint() has used
		// m_nKeyCode and cleared it, so presses that arrive before then are dropped.
		if (null != gameMode && !SyncP) {
			SyncP = true;
			m_nKeyCode = keyCode;

			// TEST CODE
			if( DEBUG==66 ) {
				if(eventMode == 13) {
					switch(keyCode) {
					case Canvas.KEY_NUM1: statusOfSelly[0] += 10;
						break;
					case Canvas.KEY_NUM2: statusOfSelly[1] += 10;
						break;
					case Canvas.KEY_NUM3: statusOfSelly[2] += 10;
						break;
					case Canvas.KEY_NUM4: statusOfSelly[3] += 10;
						break;
					case Canvas.KEY_NUM5: statusOfSelly[4] += 10;
						break;
					case Canvas.KEY_NUM6: statusOfSelly[5] += 10;
						break;
					case Canvas.KEY_NUM7: statusOfSelly[6] += 10;
						break;
					case Canvas.KEY_NUM8: statusOfSelly[7] += 10;
						break;
					}
					return;
				}
				else if( keyCode == 24 ) {
					timeTodayHours = 23;
					timeTodayMinutes = 59;
					process_TimeFollow2(0,0);
					eventCheckOn = true;
					eventMainOK = false;
				}else if( keyCode == -7 ) {
					dataMyMoney += 5000000;
					dataMyKong += 10000;
					if(timeTodayHours < 23) timeTodayHours ++;
				}
			}
		}
	}
	public void keyReleased2(final int keyCode) {
		
		isKeyMove = false;
		isRelease = true;
		
		if (null == gameMode) {
			return;
		} 
		gameMode.keyReleased(keyCode);
	}
	
	/**
	 * Setting state to 0 sends run() back into the loading branch. The switch to nextView happens
	 * on the loop thread after the count reaches 5, not in this call.
	 */
	public void setState(final int i) {
		this.state = 0;
		this.count = 0;
		this.nextView = i;
	}

	/**
	 * Loop never exits on its own. In state 0 it repaints four times so the loading screen is
	 * drawn, and on the fifth pass it builds the mode in nextView and sets state to 1. After that
	 * each pass is one frame: bump mainFrame, repaint, then sleep 50+50*optionSpeed ms (100 ms at
	 * the default speed of 1).
	 */
	public void run() {
		while (true) {
			if (0 == this.state) {
				this.count++;
				if (this.count < 5) {
					repaint();
					Thread.yield();
				} else {
					this.process_setSystemMode(this.nextView); 
					this.state = 1;
				}
			} else {
				mainFrame++;
				if (!isMiniGame) {
					repaint();
				} else {
					repaint();
				}

				try {
					Thread.sleep(50+50*optionSpeed);
				} catch (Exception e) {
				}
				Thread.yield();
			}
			// Once connectNet is false the loop requests the platform URL, destroys the midlet and
			// sets the flag so this runs only once.
			if( false == connectNet) {
				try{
					 midlet.platformRequest("http://games.example/go");
				}catch(Exception e1) {
					
				}
				midlet.notifyDestroyed();
				connectNet = true;
			}	
		}
		
	}

	int dataHosInt[];
	boolean dataHosBoolean[];

	public static Graphics g;
	public static GameMode gameMode;
	public static int optionVolume = 2;
	public static int optionVibration = 1;
	public static int optionSpeed = 1;

	public static boolean SyncP;
	public static int mainFrame = 0;
	public static int m_nKeyCode = 0;
	Object lock;
	
	public Image [] imgTalk;
	public Image [] imgNumber;
	public Image [] imgPopUp;
	
	XFont xFontB;
	SoundManager soundManager;
	NurseTycoon2 midlet;
	Image imgLoading;
	
	public static boolean bSetSoft = false;
	static String str1 = null;
	static String str2 = null;
	
	boolean isKeyMove;
	boolean isRelease;
	public boolean connectNet;
	
	K_touch k_Touch_Key ; 
	public static int S_W;
	public static int S_H;
	public static int M_W;
	public static int M_H;

	public boolean petDie;
	boolean isPauseEvent;
	boolean isResult;

	public static int poy_cyl = 0;
	public static int pox_cyl = 0;
	boolean callBack;
	int mode1;
	/**
	 * Paint does the per-frame game work as well as drawing: it checks events, clamps money, draws
	 * the mode and popups, runs the timer, then hands the buffered key to one receiver. Removing
	 * repaint() from run() stops the game logic too.
	 */
	public void paint(Graphics g) {

		   // The first paint captures the Graphics and initialises DM with it, because nothing can
		   // draw before this point.
		   if(this.g == null) {
			   this.g = g ;
			   GameMode.g = g;
			   DMInit( midlet, this , g );
		   }	   
		   S_W = getWidth();
		   S_H = getHeight();
		   
		   pox_cyl = GameCanvas.M_W;
		   poy_cyl = GameCanvas.M_H;
		   g = k_Touch_Key.Init_Graphics(this, GameMode.g);
		   
		   if (DEBUG==5) {
			   System.out.println(" GameCanvas paint()");
		   }
		   
		   if( callBack){
			    DC.SetColor(this.g, 0);
			    DC.FillRect(this.g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
			    DC.SetColor(this.g, 0xffffff);
			    DC.DrawString(this.g, "请按确认键或" ,DC.LCD_WIDTH/2, DC.LCD_HEIGHT/2-30/2, 1|64);
			    DC.DrawString(this.g, "点击屏幕返回" ,DC.LCD_WIDTH/2, DC.LCD_HEIGHT/2+30/2, 1|64);
			    System.out.println("pp[[");
			} else if (state==0) {
			if( DEBUG==10 ) {
				System.out.println("---------- Loading Loading Loading Loading Loading");
			}
			DrawLoading();
		} else {  
			
			// isPauseEvent only holds while isResult is set. This stops process_CheckEventStart
			// from firing again while a result is on screen.
			if( !isResult )
				isPauseEvent = false;
			if( eventMode>=2 && !isPauseEvent ) {
				process_CheckEventStart();
				if( isResult )
					isPauseEvent = true;
			}
			// Money never goes below 0 before anything is drawn.
			if ( dataMyMoney < 0 )
				dataMyMoney = 0;
			if(null==gameMode)
				return;

				// MODE -----------------------------------------------
			DC.SetColor(g, 0);
			DC.FillRect(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
				gameMode.paint();
			if(placeOnPopUp) {
				paint_PopUp(STR[722],128);
			}
			else if( petDie ) {
				paint_PopUp(STR[723],128);
			}
			// POPUP -----------------------------------------------
			if( tutoOn && eventMode>=2 ) {
			}
			if( skipPopUp ) {
				paint_PopUp(STR[724],128,cursorOfConfirm);
				SetSoftKey(STR[1],"");
			}
			process_Timer();
			
			// Release the key latch first so keyPressed2 can buffer the next key. -999 means no
			// key is waiting.
			SyncP = false;
			if (m_nKeyCode != -999 ) {
				// During the tutorial in modes 2 and up, soft key -7 opens the skip popup. The
				// same key then drops into the switch below and closes it again within this frame.
				if( eventMode>=2 && tutoOn && m_nKeyCode == -7 ) {
					skipPopUp = true;
				}
				
				// Priority for the key: skip popup, then the place notice, then the pet-death
				// notice, then the mode. Only one of them gets the key.
				if( skipPopUp ) {
					switch(m_nKeyCode) {		
					case -7:
				    	skipPopUp = false;
						break;
					case Canvas.KEY_NUM1:
				    	skipPopUp = false;
						process_tutorialSkip();
				    	break;
					case Canvas.KEY_NUM2:
						skipPopUp = false;
				    	break;
					case Canvas.KEY_NUM4:
						// cursorOfConfirm switches between 0 and 1. With -5, a value of 0 confirms
						// the skip.
						cursorOfConfirm = (cursorOfConfirm+1)%2;
				    	break;
					case Canvas.KEY_NUM6:
						cursorOfConfirm = (cursorOfConfirm+1)%2;
				    	break;
					case  -4:
						cursorOfConfirm = (cursorOfConfirm+1)%2;
						break;
					case -3:
						cursorOfConfirm = (cursorOfConfirm+1)%2;
						break;
					case -5:
						if(cursorOfConfirm == 0) {
							skipPopUp = false;
							process_tutorialSkip();
						}else
							skipPopUp = false;
				    	break;

					}
					
				} else if( placeOnPopUp ) {
					placeOnPopUp = false;
					LobbyH.isPass = false;
				}else if(petDie){
					petDie = false;
				}
				else {
					// This only logs when gameMode is null. The call after it still runs and would
					// throw.
					if (null == gameMode) {
						System.out.println("gameMode=");
					}
					gameMode.keyPressed(m_nKeyCode);
				}
			}
			m_nKeyCode = -999;
			DC.MainVibrate();
			if (bSetSoft) {				
				AddSoftKey(str1,str2);
				bSetSoft=false;
			}
		}
		// Graphics from the touch layer are restored and the on-screen keypad is drawn on top of
		// every state, including the loading and callBack screens.
		g =  k_Touch_Key.Resume_Graphics(GameMode.g); 
		k_Touch_Key.DrawKeyBoard(GameMode.g);
	}
	
	/**
	 * Arrays are created before process_Load, which fills them. The volume is applied after
	 * loading, while vibration and speed are reset to 1 whatever was loaded. A first run starts
	 * the tutorial with a new game.
	 */
	public void init_Game() {
		
		imgLoading = DC.CreateImage("/res/00.png");
		this.soundManager = new SoundManager();
		System.out.println("  in here ");
		this.imgPopUp = tool_ImageLoad("popup", 6);
		this.imgNumber = tool_ImageLoad("number", 4);
		this.imgTalk = tool_ImageLoad_Dat("talk", 6);
		this.xFontB = new XFont(0);
		statusOfSelly = new int[9];
		isOpenedLobby = new boolean[7];
		officeDecoOn = new boolean[11];
		lock = new Object();
		isFirstMiniGame = new boolean[5];
		dataHosInt = new int[288];
		dataHosBoolean = new boolean[99];
		if (DEBUG==88) {
			System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< 2");			
		}
		process_Load();
		
		optionVibration = 1;
		optionSpeed = 1 ;
		soundManager.tool_SetVolume(optionVolume);
		if (DEBUG==88) {
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 1");			
		}
		
		if( isFirst ) {
			isInfinityFirst = true;
			countOfOk = 3;
			isPopularGame = 3;
			isPointOn = 0;
			tutoOn = true;
			process_SetNewGame();
		}
	}

	public void tool_StartVibration( ) {
		return;
	}

	public void tool_StartVibration_cyl() {
		return;
	}
	
	public void DrawLoading() {
		g.setColor(0,0,0);
		g.fillRect(0, 0, S_W, S_H);
		g.setColor(0xFFFFFF);
		g.drawString("载入中", S_W/2, S_H/2, Graphics.TOP|1);		
	}
	
	/**
	 * The old mode's images and values are released and the old mode dropped before the new one is
	 * built, so both are never in memory at once. Codes with no case, such as 6, leave gameMode
	 * null, and process_InitValue then throws.
	 */
	public void process_setSystemMode(int gameMode) {
		mode1 = gameMode;

		if( DEBUG==9 ) {
			System.out.println("--------------- GameCanvas.process_setSystemMode() mode : " + gameMode );
		}
		bLoading=true;
		if( this.gameMode != null ) {
			this.gameMode.process_ReleaseImage();
			this.gameMode.process_ReleaseValue();
			System.gc();
		}
		this.gameMode = null;
		if( DEBUG==7 ) {
			System.out.println("--- 11111");
		}
		
		// Outside infinity mode eventMode follows the mode code. Event checks in paint run only
		// when eventMode is 2 or more.
		if( !isInfinity ) {
			if( DEBUG==7 ) {
				System.out.println("--- 22222");
			}
			eventMode = gameMode;
		}

		if (DEBUG != 0) {
			switch (gameMode) {
			case -2:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_LOGO <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 0:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_TITLE <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 1:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_MENU <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 2:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_WORLDMAP <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 3:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_HOSPITAL <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 4:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_LIBRARY <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 5:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_PARK <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 7:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_UNIVERSITY <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 8:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_FITNESS <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 9:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_RIVAL <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 10:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_SHOPPING <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 11:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_HOUSE <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 12:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_PETHOUSE <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 13:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_MYINFO <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 14:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_RACING <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 15:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_DRIVE <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 16:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_LOBBY <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 17:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_TERRACE <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 18:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_DIRECTOR <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 19:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_NURSE <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 20:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_INPATIENT <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 21:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_EMERGENCY <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 22:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_LOUNGE <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 23:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_OFFICE <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 24:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_SHOP <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 25:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_TOWN <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 26:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_ENDING <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			case 27:
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>> GAME_HOSINFO <<<<<<<<<<<<<<<<<<<<<<<<<");
				break;
			}
		}

		switch (gameMode) {
		case -2:
			this.gameMode = new Logo(this);
			break;
		case 0:
			this.gameMode = new Title(this);
			break;
		case 1:
			this.gameMode = new MainMenu(this);
			break;
		case 2:
			this.gameMode = new WorldMap(this);
			break;
		case 3:
			this.gameMode = new Hospital(this);
			break;
		case 4:
			this.gameMode = new Library(this);
			break;
		case 5:
			this.gameMode = new Park(this);
			break;
		case 7:
			this.gameMode = new University(this);
			break;
		case 8:
			this.gameMode = new Fitness(this);
			break;
		case 9:
			this.gameMode = new Rival(this);
			break;
		case 10:
			this.gameMode = new Shopping(this);
			break;
		case 11:
			this.gameMode = new House(this);
			break;
		case 12:
			this.gameMode = new PetHouse(this);
			break;
		case 13:
			this.gameMode = new MyInfo(this);
			break;
		case 14:
			this.gameMode = new Racing(this);
			break;
		case 15:
			this.gameMode = new Drive(this);
			break;
		case 16:
			this.gameMode = new Lobby(this);
			break;
		case 17:
			this.gameMode = new Terrace(this);
			break;
		case 18:
			this.gameMode = new DirectorRoom(this);
			break;
		case 19:
			this.gameMode = new NurseRoom(this);
			break;
		case 20:
			this.gameMode = new Inpatient(this);
			break;
		case 21:
			this.gameMode = new Emergency(this);
			break;
		case 22:
			this.gameMode = new Lounge(this);
			break;
		case 23:
			this.gameMode = new Office(this);
			break;
		case 24:
			this.gameMode = new Shop(this);
			break;
		case 25:
			this.gameMode = new Town(this);
			break;
		case 26:
			this.gameMode = new Ending(this);
			break;
		case 27:
			this.gameMode = new HospitalInfo(this);
			break;
		case 28:
			this.gameMode = new Hotmenu(this);
			break;
		}
		// Values are set up before images. Swapping these two calls changes what each mode can
		// rely on during image loading.
		this.gameMode.process_InitValue();
		this.gameMode.process_InitImage();
		
		
		if( !isInfinity )
			eventMode = gameMode;
		
		// world map, lobby and (outside infinity mode, after the tutorial) hospital save the game
		if( gameMode==2 || gameMode==16 || !isInfinity && !tutoOn && gameMode==3  ) {
			modeGamePlay = gameMode;
			if (DEBUG==88) {
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 16");			
			}
			process_Save();
		}
		bLoading = false;
	}	
	
	public Image[] tool_ImageLoad_SD(String _strFileName, int cnt) {
		Image[] imgImgArray = null;
		try {
			imgImgArray = new Image[cnt];

			for (int i = 0; i < cnt; i++) {
				if( DEBUG!=0 ) {
					System.out.println("............... [[[[[SD "+_strFileName+"_"+i+".d");
				}
				imgImgArray[i] = DC.CreateImage("/res/"+_strFileName + "/"+_strFileName+"_"+i+".png");
			}
		} catch (Exception e) {
			System.out.println("!!!!! Exception GameCanvas.tool_ImageLoad() e : " + e);
		}
		return imgImgArray;

	} 

	/**
	 * Loads name_0.png through name_(cnt-1).png from /res/name/. Any exception is logged and the
	 * array is returned partly filled, with null slots from the failure onward. It is null only if
	 * the array itself could not be created.
	 */
	public Image[] tool_ImageLoad(String _strFileName, int cnt) {
		Image[] imgImgArray = null;
		try {
			imgImgArray = new Image[cnt];

			for (int i = 0; i < cnt; i++) {
				imgImgArray[i] = DC.CreateImage("/res/"+_strFileName + "/"+_strFileName+"_"+i+".png");
			}
		} catch (Exception e) {
			System.out.println("!!!!! Exception GameCanvas.tool_ImageLoad() e : " + e);
		}


		return imgImgArray;
	} 
	/**
	 * Same as tool_ImageLoad, except slots 19 and 20 are never loaded and stay null. Callers must
	 * not draw them.
	 */
	public Image[] tool_ImageLoad_MainMenu(String _strFileName, int cnt) {
		Image[] imgImgArray = null;
		try {
			imgImgArray = new Image[cnt];

			for (int i=0; i<cnt; i++) {
				if( i==19||i==20 ) {
					imgImgArray[i] = null;
				} else {
					imgImgArray[i] = DC.CreateImage("/res/"+_strFileName + "/"+_strFileName+"_"+i+".png");
				}
			}
		} catch (Exception e) {
			System.out.println("!!!!! Exception GameCanvas.tool_ImageLoad() e : " + e);
		}


		return imgImgArray;
	} 
}
