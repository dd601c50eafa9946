import java.io.IOException;
import java.util.Random;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Game canvas holding the whole save state (time, money, events, items, pets, racing) and the
 * routines that reset it for each kind of new game; runs as a Runnable on top of DM.
 */
class GameCanvas extends DM implements Runnable {

	boolean callBack;
	public final int READY 		= 0;
	public final int PLAYING 	= 1;
	public final int COMPLETE 	= 2;

	int[] mainEvent = new int[90];
	int nowEventNum = 0;
	int[] subEventComplete = new int[5];
	int[] onceEventComplete = new int[3];
	int[] repeatEventComplete = new int[7];
	boolean repeatEventOn;
	int[] endingEventComplete = new int[56];
	int[] endingViewComplete = new int[12];
	int totalBuySum;
	int key_k_cyl = 0;



	int isPointOn;
	int isPopularGame;
	int countOfOk;

	public int state;
	public static final int STATE_LOAD 	= 0;
	public static final int STATE_GAME 	= 1;

	public int count;
	public int nextView;

	Font fFont;

	public boolean bLoading;
	public boolean bCurHospital;

	Image imgTitle[] = new Image[3];

	final int DOCTORSABILITY[] =
	{
			0, 0, 150, 300, 300,
	     	600, 500, 1000, 1000, 2000,
			0, 0, 12, 12, 15, 15, 20, 20, 25, 25
	};
	final int UPGRADEABILITY[] =
	{
			0, 2000, 3000, 5000, 0, 15, 20, 30, 0, 15, 20, 30
	};
	final int LOBBYABILITY[] =
	{
			0, 200, 400, 600, 800, 1000, 2000,
			0, 15, 0, 0, 5, 20, 20,
			0, 0, 15, 5, 20, 20, 20,
			0, 0, 15, 5, 0, 20, 20,
			0, 15, 0, 0, 0, 20, 20,
			0, 0, 0, 20, 12, 0, 15
	};
	final int OFFICEITEMABILITY[] =
	{
			50, 60, 70, 80, 90, 100, 110, 120, 130, 140, 150, 12, 12, 12,
			12, 12, 12, 12, 12, 12, 12, 12
	};
	final int POINTPRICE[] =
	{
			50, 100, 150, 200, 250, 300
	};
	final int BONUSPOINT[] =
	{
			0, 10, 20, 30, 40, 50
	};

	static boolean memoryOver;

	final int POINT_NONE = 0;
	final int POINT_SUDDEN = 1;
	final int POINT_SPECIAL = 2;
	final int POINT_BEST = 3;

	int pageOfReceiveGift;
	int[] myScore = new int[5];
	boolean isThrowHospital;
	boolean isTodaySleep;
	boolean isEndingOn;
	boolean isEndingContinue;
	boolean isInfinityFirst;

	boolean isViewPop;

	int MINUTEFRAME = 5;
	int frmMainGameTime;

	boolean isInfinity;
	boolean isInfinityNew;
	boolean isTimeStop;
	boolean isMiniGame;

	boolean isQuestDescript;
	boolean isQuestAlarm;

	Patient[] patient;
	Patient[] subscriber;
	Clinic[] clinic;
	Room[] bedRoom;

	int timeTodayMinutes;
	int timeTodayHours;
	int timeTodayDay;
	int timeTodayMonth;
	int timeTodayYear;
	int timeTodayDay2;

	int dataReliability;
	int dataMyKong;
	int dataMyMoney;

	int verBestHospital;
	int verBestDoctor;
	int verBestNurse;

	int verNowHospital;
	int verNowDoctor;
	int verNowNurse;

	int dataNowLobby;

	int dataPerfectCure;
	int dataCountCombo;
	int dataBestCombo;
	int dataPerfect;
	int dataVisitor;
	int dataGains;

	int recordBestCombo;
	int recordBestGains;

	boolean[] officeDecoOn;

	int[] martItem = new int[18];
	boolean petSkillOn;

	LobbyNPC[] saveLobbyNPC;
	int modeGamePlay	= 2;

	public int[] statusOfSelly = new int[9];

	boolean[] isOpenedLobby;
	int dataBestLobby;

	public int nowDress;
	public int nowCar;
	public int racingLevel;
	public int racingTry;
	public int racingWin;
	public int racingAverage;
	public int racingTotal;
	boolean placeOnPopUp;

	boolean[] placeOn 		= new boolean[21];
	boolean[] houseObjectOn 	= new boolean[7];
	boolean[] dressOn 		= new boolean[11];
	boolean[] carOn 		= new boolean[11];

	boolean workingDay;
	int eventRoom;

	int pointCharacterX;
	int pointCharacterY;
	int directViewCharacter;

	int stateBeforeMyInfo;
	int cursorOfConfirm;
	boolean skipPopUp;
	boolean isFirst = true;

	int timeGap;
	boolean initCured;
	boolean isCured;
	boolean isAlertDeCurePopup;
	boolean isShowedDeCurePopup;
	boolean isNewGame;

	int dataNumCured;
	boolean[] isFirstMiniGame;
	boolean isFirstInpatient;
	boolean isFirstEmergency;
	boolean bEmergencyPatient;

	int nHospitalTutorial;
	boolean tutoOn = true;
	int eventMode;
	boolean goHospital;
	boolean eventOn;
	boolean eventCheckOn;
	boolean eventMainOK;
	boolean isPlayQuest;
	int numQuest;
	int popQuest;
	final int[] carSpeed = { 180, 200, 220, 250, 300, 320, 330, 330, 330, 340, 400 };
	final int[] eventPlace =
	{
			11, 18, 19, 19, 22, 23, 22, 23, 25, 18,
			11, 23, 9, 21, 20, 19, 19, 20, 17, 9,
			23, 10, 19, 22, 23, 5, 22, 19, 17, 9,
			19, 5, 17, 23, 21, 19, 20, 25, 9, 22,
			23, 22, 23, 19, 5, 23, 22, 18, 20, 18,
			22, 17, 23, 18, 23, 19, 25, 11, 23, 19,
			22, 17, 19, 23, 23, 23, 11, 18, 22, 11,
			23, 23, 21, 19, 11, 23, 23, 19, 9, 5,
			17, 23, 23, 22, 11, 18, 19, 19, 17, 22
	};
	int[] petFoodItem = new int[11];
	int[] petGiftItem = new int[10];
	int[] petCureItem = new int[3];
	public int nowPet;
	Pet[] petOn = new Pet[10];
	public boolean[] petOn2 = new boolean[10];
	public boolean racingEnding;

	public Image imgTalk[];
	public Image imgNumber[];
	public Image imgPopUp[];
	public static Graphics g;

	private static Random random = new Random();
	public static GameMode gameMode;

	public static final int DF_KEYEVENT_NONE = -999;

	//option
	public static int optionVolumeMax = 5;
	public static int optionVolume = 2;
	public static int optionVibration = 1;
	public static int optionSpeed = 1;

	public static boolean   SyncP = false;
	public static int     mainFrame = 0;
	public static int m_nKeyCode = 0;

	Object lock;
	XFont xFontB;
	SoundManager soundManager;
	NurseTycoon2 midlet;
	Image imgLoading;

	int flag_logo = 0;

	/**
	 * Loads the MCD data, sets up touch input and the system mode, switches to full screen and
	 * preloads the three title images. An IOException from loadMCD is swallowed, so construction
	 * carries on without that data.
	 */
	public GameCanvas(NurseTycoon2 mid)
	{
		midlet = mid;

		state = STATE_GAME;

		MCD_Reader.mcd_R = new MCD_Reader();
		try
		{
			MCD_Reader.mcd_R.loadMCD("123");
		} catch (IOException e1)
		{
		}

		k_Touch_Key = new K_touch();
		int cnt = 10;
		process_setSystemMode(-2);


		// Image export runs only when the debug level is exactly 9999999.
		if(DM.DEBUG == 9999999)
		{
			Create_Original_PNG();
		}

		((Canvas) this).setFullScreenMode(true);


		imgTitle[0] = DC.CreateImage("/res/mainmenu/mainmenu_1.png");
		imgTitle[1] = DC.CreateImage("/res/title/title_1.png");
		imgTitle[2] = DC.CreateImage("/res/title/title_2.png");

	}

	public static boolean bSetSoft = false;
	static String str1 = null;
	static String str2 = null;
	static String preStr1 = "";
	static String preStr2 = "";
	boolean isKeyMove = false;
	boolean isRelease = false;
	public boolean connectNet = true;
	K_touch k_Touch_Key;
	public static int S_W;
	public static int S_H;
	public static int M_W;
	public static int M_H;
	Image[] img_cmp = new Image[3];

	/**
	 * Marks the soft keys for a redraw only when either label differs from the last one set. Both
	 * labels must be non-null, since str1 and str2 are passed to equals and the stored preStr
	 * values are later dereferenced.
	 */
	public void SetSoftKey( String _str1, String _str2 )
	{
		str1 = _str1;
		str2 = _str2;

		// The change check runs against the previous pair before that pair is replaced, so setting
		// the same labels again does not trigger a redraw.
		if ( ( !preStr1.equals( str1 ) ) || ( !preStr2.equals( str2 ) ) )
		{
			if(DM.DEBUG == 5)
			{
				System.out.println( "[[[[[[[[[[ Change SoftKey ]]]]]]]]]]" );
			}
			bSetSoft = true;

			preStr1 = str1;
			preStr2 = str2;
		}
	}

	/**
	 * Resets every progress field for a story new game, starting at 6:00 with no money and
	 * reliability 100, and saves at once.
	 */
	public void process_SetNewGame()
	{
		numQuest = 0;
		eventMainOK = false;
		isFirst = false;
		tutoOn = true;
		WorldMap.stateOfTutorial = 0;
		WorldMap.indexOfTutorial = 0;
		pointCharacterX = 10;
		pointCharacterY = 56;
		modeGamePlay = 2;
		dataMyMoney = 0;
		dataReliability = 100;
		timeTodayHours = 6;
		timeTodayMinutes = 0;
		timeTodayDay = 30;
		timeTodayMonth = 6;
		timeTodayYear = 2011;
		timeTodayDay2 = 4;
		statusOfSelly = new int[9];
		// Rebuilt with 27 clinics, 3 patient desks, 6 subscriber slots and 9 bedrooms; other code
		// indexes these arrays, so the sizes must stay in step.
		clinic = new Clinic[27];
		for (int office = 0; office < 27; office++)
		{
			clinic[office] = new Clinic();
		}
		patient = new Patient[3];
		for (int desk = 0; desk < 3; desk++)
		{
			patient[desk] = new Patient();
			// A who of -1 with time up and no pain marks the slot as empty.
			patient[desk].setWho(-1);
			patient[desk].setTime(0);
			patient[desk].setState(0);
			patient[desk].setIsTimeUp(true);
			patient[desk].setIsNoPain(true);
		}
		subscriber = new Patient[6];
		for (int list = 0; list < 6; list++)
		{
			subscriber[list] = new Patient();
			subscriber[list].setWho(-1);
			subscriber[list].setTime(0);
			subscriber[list].setState(0);
			subscriber[list].setIsTimeUp(true);
			subscriber[list].setIsNoPain(true);
		}
		bedRoom = new Room[9];
		for (int chamber = 0; chamber < 9; chamber++)
		{
			bedRoom[chamber] = new Room();
		}

		dressOn = new boolean[11];
		carOn 	= new boolean[11];
		isOpenedLobby = new boolean[7];
		houseObjectOn = new boolean[7];
		petOn = new Pet[10];
		petGiftItem = new int[10];
		petFoodItem = new int[11];
		petCureItem = new int[3];

		// Index 0 of dress, car and lobby is owned from the start, so nowDress and nowCar at 0
		// always point at an owned item.
		dressOn[0] 		= true;
		carOn[0]   		= true;
		isOpenedLobby[0]= true;
		nowDress = 0;
		nowCar   = 0;

		nowPet   = 0;

		placeOn 				= new boolean[21];
		directViewCharacter 	= 2;

		martItem = new int[18];
		// Only indices 0 to 16 are stocked with 10 each; martItem[17] stays at 0 even though the
		// array holds 18 entries.
		for (int item = 0; item < 17; item++)
		{
			martItem[item] = 10;
		}

		workingDay = true;
		mainEvent = new int[90];
		// Event slots 0 through 42 are set to 2 (the value of COMPLETE) and nowEventNum starts at
		// 43, so a fresh game begins past the first 43 main events; process_SetNewGame3 instead
		// leaves every slot at 0 and starts at event 0.
		for (int i = 0; i <= 42; i++)
		{
			mainEvent[i] = 2;
		}
		nowEventNum = 43;
		subEventComplete = new int[5];
		onceEventComplete = new int[3];
		repeatEventComplete = new int[7];
		endingEventComplete = new int[56];
		eventOn 			= false;
		eventCheckOn 		= true;
		repeatEventOn 		= false;
		// workingDay was set to true above and is overwritten to false here, so false is the value
		// that is saved.
		workingDay 			= false;

		verNowHospital 	= 0;
		verNowDoctor 	= 0;
		verNowNurse 	= 0;

		verBestHospital = 0;
		verBestDoctor 	= 0;
		verBestNurse 	= 0;

		dataBestLobby 	= 0;
		dataBestCombo 	= 0;
		dataNumCured 	= 0;

		dataNowLobby 	= 0;
		dataPerfectCure = 0;
		dataCountCombo 	= 0;
		dataPerfect 	= 0;
		dataVisitor 	= 0;
		dataGains 		= 0;

		officeDecoOn 	= new boolean[11];

		process_InitLobbyNPC();
		isInfinity 		= false;
		isCured 		= false;

		isPlayQuest 	= false;
		isQuestDescript = false;
		isQuestAlarm 	= false;

		racingLevel 	= 0;
		racingTry 		= 0;
		racingWin 		= 0;
		racingAverage 	= 0;
		racingTotal 	= 0;
		totalBuySum 	= 0;

		// The hospital is released only after every array it may touch has been recreated, and the
		// save runs last so it stores the fully reset state.
		process_ReleaseHospital();

		if (DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 14");
		// Writes the reset state to storage right away; a new game overwrites the previous save
		// with no further step.
		process_Save();

	}

	/**
	 * Calls Get_Original_PNG for each resource set, but only when DEBUG is 9999999.
	 */
	public void Create_Original_PNG()
	{
		if(DEBUG == 9999999)
		{
			System.out.println("■■■■■■■■■■ Create PNG!!!!! ■■■■■■■■■■");

			Get_Original_PNG("balloon");
			Get_Original_PNG("banding");
			Get_Original_PNG("building");
			Get_Original_PNG("buildingicon");
			Get_Original_PNG("car");
			Get_Original_PNG("car0");
			Get_Original_PNG("car1");
			Get_Original_PNG("car10");

			Get_Original_PNG("car2");
			Get_Original_PNG("car3");
			Get_Original_PNG("car4");
			Get_Original_PNG("car5");
			Get_Original_PNG("car6");
			Get_Original_PNG("car7");
			Get_Original_PNG("car8");
			Get_Original_PNG("car9");

			Get_Original_PNG("catch");
			Get_Original_PNG("combo");
			Get_Original_PNG("CPR");
			Get_Original_PNG("doctorsicon");
			Get_Original_PNG("drive");
			Get_Original_PNG("emergency");
			Get_Original_PNG("ending00");
			Get_Original_PNG("ending01");
			Get_Original_PNG("ending02");
			Get_Original_PNG("ending03");
			Get_Original_PNG("ending04");

			Get_Original_PNG("ending05");
			Get_Original_PNG("ending06");
			Get_Original_PNG("ending07");
			Get_Original_PNG("ending08");
			Get_Original_PNG("ending09");
			Get_Original_PNG("ending10");
			Get_Original_PNG("ending11");

			Get_Original_PNG("enlarge00");
			Get_Original_PNG("enlarge01");
			Get_Original_PNG("enlarge02");
			Get_Original_PNG("enlarge03");
			Get_Original_PNG("enlarge04");
			Get_Original_PNG("enlarge05");
			Get_Original_PNG("enlarge06");
			Get_Original_PNG("enlarge07");
			Get_Original_PNG("enlarge08");
			Get_Original_PNG("enlarge09");

			Get_Original_PNG("enlarge12");
			Get_Original_PNG("enlarge13");
			Get_Original_PNG("enlargecommon");

			Get_Original_PNG("event");
			Get_Original_PNG("face");
			Get_Original_PNG("fitness");
			Get_Original_PNG("gallery");
			Get_Original_PNG("grade");
			Get_Original_PNG("hospital0");
			Get_Original_PNG("hospital1");
			Get_Original_PNG("hospital2");
			Get_Original_PNG("hospital3");
			Get_Original_PNG("hospitalbase");
			Get_Original_PNG("hotmenu");
			Get_Original_PNG("house");
			Get_Original_PNG("inject");
			Get_Original_PNG("itemicon");
			Get_Original_PNG("library");
			Get_Original_PNG("lobby");
			Get_Original_PNG("lobbyminimap");
			Get_Original_PNG("logo");
			Get_Original_PNG("mainmenu");
			Get_Original_PNG("managecommon");
			Get_Original_PNG("maptile");
			Get_Original_PNG("mapui");
			Get_Original_PNG("mark");
			Get_Original_PNG("medicalitem");
			Get_Original_PNG("miniback");
			Get_Original_PNG("minicar");
			Get_Original_PNG("minicommon");
			Get_Original_PNG("minigameicon");
			Get_Original_PNG("minimapsame");
			Get_Original_PNG("minioffice");
			Get_Original_PNG("myinfo");
			Get_Original_PNG("navi");
			Get_Original_PNG("noisy");
			Get_Original_PNG("number");

			Get_Original_PNG("office0");
			Get_Original_PNG("office1");
			Get_Original_PNG("office2");
			Get_Original_PNG("office3");

			Get_Original_PNG("officecommon");
			Get_Original_PNG("park");
			Get_Original_PNG("perfect");
			Get_Original_PNG("pet");
			Get_Original_PNG("pet1");
			Get_Original_PNG("pethouse");
			Get_Original_PNG("popup");
			Get_Original_PNG("racing");
			Get_Original_PNG("reliabillity");
			Get_Original_PNG("result");
			Get_Original_PNG("rival");

			Get_Original_PNG("roomtile_0");
			Get_Original_PNG("roomtile_1");
			Get_Original_PNG("roomtile_2");
			Get_Original_PNG("roomtile_3");
			Get_Original_PNG("roomtile_4");
			Get_Original_PNG("roomtile_5");
			Get_Original_PNG("roomtile_6");

			Get_Original_PNG("selly");
			Get_Original_PNG("sellyface");
			Get_Original_PNG("settle");
			Get_Original_PNG("shopping");
			Get_Original_PNG("skip");
			Get_Original_PNG("talk");
			Get_Original_PNG("talkbg");

			Get_Original_PNG("theme_0");
			Get_Original_PNG("theme_1");
			Get_Original_PNG("theme_2");
			Get_Original_PNG("theme_3");
			Get_Original_PNG("theme_4");
			Get_Original_PNG("theme_5");
			Get_Original_PNG("theme_6");

			Get_Original_PNG("title");
			Get_Original_PNG("town");
			Get_Original_PNG("uicommon");
			Get_Original_PNG("university");

			Get_Original_PNG("waited");
			Get_Original_PNG("waitedicon");
			Get_Original_PNG("worldminimap");
		}
	}


	/**
	 * Empty body, so every call from Create_Original_PNG does nothing.
	 */
	public void Get_Original_PNG(String _strFileName)
	{
	}

	public void process_SetNewGame2()
	{
		if (DEBUG == 88) System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< 5");
		// Loads the stored data first so that best records can be carried over; every value set
		// after this call overrides what was loaded.
		process_Load2();
		int com = 0;
		int gan = 0;
		// Best combo and gains survive only when isInfinityFirst is false; otherwise both restart
		// at 0. They are copied into locals because the assignments below would otherwise reset
		// them.
		if (!isInfinityFirst)
		{
			com = recordBestCombo;
			gan = recordBestGains;
		}
		clinic = new Clinic[27];
		for (int office = 0; office < 27; office++)
		{
			clinic[office] = new Clinic();
		}
		patient = new Patient[3];
		for (int desk = 0; desk < 3; desk++)
		{
			patient[desk] = new Patient();
			patient[desk].setWho(-1);
			patient[desk].setTime(0);
			patient[desk].setState(0);
			patient[desk].setIsTimeUp(true);
			patient[desk].setIsNoPain(true);
		}
		subscriber = new Patient[6];
		for (int list = 0; list < 6; list++)
		{
			subscriber[list] = new Patient();
			subscriber[list].setWho(-1);
			subscriber[list].setTime(0);
			subscriber[list].setState(0);
			subscriber[list].setIsTimeUp(true);
			subscriber[list].setIsNoPain(true);
		}
		bedRoom = new Room[9];
		for (int chamber = 0; chamber < 9; chamber++)
		{
			bedRoom[chamber] = new Room();
		}

		dataReliability = 100;
		// The infinity mode clock starts at 0:00, unlike the 6:00 start of the story game, and the
		// calendar fields keep their loaded values.
		timeTodayHours = 0;
		timeTodayMinutes = 0;
		recordBestCombo = com;
		recordBestGains = gan;
		dataPerfectCure = 0;
		dataCountCombo = 0;
		dataBestCombo = 0;
		dataPerfect = 0;
		dataVisitor = 0;
		dataGains = 0;
		dataMyMoney = 0;
		isCured = false;
		// Sets the infinity flags but does not call process_Save, so nothing is stored until some
		// later save runs.
		isInfinity = true;
		isNewGame = true;
		isInfinityNew = true;
	}


	/**
	 * Restarts the story with the tutorial off and every main event at 0. Unlike
	 * process_SetNewGame it keeps money items, dresses, cars, pets, lobbies, office decorations
	 * and reliability, and it keeps the best hospital, doctor and nurse ranks.
	 */
	public void process_SetNewGame3()
	{
		numQuest = 0;
		eventMainOK = false;
		isFirst = false;
		tutoOn = false;
		WorldMap.stateOfTutorial = 0;
		WorldMap.indexOfTutorial = 0;
		pointCharacterX = 10;
		pointCharacterY = 56;
		modeGamePlay = 2;
		dataMyMoney = 0;
		timeTodayHours = 6;
		timeTodayMinutes = 0;
		timeTodayDay = 30;
		timeTodayMonth = 6;
		timeTodayYear = 2011;
		timeTodayDay2 = 4;
		statusOfSelly = new int[9];
		placeOn = new boolean[21];
		directViewCharacter = 2;
		workingDay = true;
		mainEvent = new int[90];
		nowEventNum = 0;
		subEventComplete = new int[5];
		onceEventComplete = new int[3];
		repeatEventComplete = new int[7];
		endingEventComplete = new int[56];
		eventOn 		= false;
		eventCheckOn 	= true;
		repeatEventOn 	= false;
		workingDay 		= false;

		clinic = new Clinic[27];
		for (int office = 0; office < 27; office++)
		{
			clinic[office] = new Clinic();
		}
		patient = new Patient[3];
		for (int desk = 0; desk < 3; desk++)
		{
			patient[desk] = new Patient();
			patient[desk].setWho(-1);
			patient[desk].setTime(0);
			patient[desk].setState(0);
			patient[desk].setIsTimeUp(true);
			patient[desk].setIsNoPain(true);
		}
		subscriber = new Patient[6];
		for (int list = 0; list < 6; list++)
		{
			subscriber[list] = new Patient();
			subscriber[list].setWho(-1);
			subscriber[list].setTime(0);
			subscriber[list].setState(0);
			subscriber[list].setIsTimeUp(true);
			subscriber[list].setIsNoPain(true);
		}
		bedRoom = new Room[9];
		for (int chamber = 0; chamber < 9; chamber++)
		{
			bedRoom[chamber] = new Room();
		}

		// Called after the clinic, patient and room arrays are rebuilt, so it works on the fresh
		// objects.
		process_ReleaseHospital();

		dataBestCombo = 0;
		dataNumCured = 0;

		dataPerfectCure = 0;
		dataCountCombo = 0;
		dataPerfect = 0;
		dataVisitor = 0;
		dataGains = 0;

		process_InitLobbyNPC();
		isInfinity 		= false;
		isCured 		= false;
		racingLevel 	= 0;
		racingTry 		= 0;
		racingWin 		= 0;
		racingAverage 	= 0;
		racingTotal 	= 0;
		totalBuySum 	= 0;

		// The state is switched before the save, so the stored data matches the screen the game
		// moves to.
		setState(11);

		if (DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 15");
		process_Save();
	}


}
