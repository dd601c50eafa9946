import java.io.IOException;
import java.util.Random;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.UnsupportedEncodingException;

/**
 * Implements Runnable so that run() can loop on its own thread. paint() runs when that loop calls
 * repaint(), and the two share fields such as state, SyncP and m_nKeyCode with no synchronization
 * around them.
 */
class GameCanvas extends DM implements Runnable {

	/**
	 * Set by hideNotify. While it is true, paint draws only the black return prompt, and
	 * keyPressed2 swallows every key until -5 arrives; that key clears the flag and replays
	 * soundManager.soundStr. A tap anywhere inside 240 by 320 sends that -5 through
	 * pointerPressed.
	 */
	boolean callBack;
	public final int READY 		= 0;
	public final int PLAYING 	= 1;
	public final int COMPLETE 	= 2;

	/**
	 * Progress of each main event, one slot per event (MAIN_EVENT_NUM is 90). 0 means not started,
	 * process_CheckEventStart writes 1 when the event begins, and process_CheckEventEnd writes 2
	 * when it ends. The new-game methods replace the array rather than clearing it.
	 */
	int[] mainEvent = new int[90];
	/**
	 * Index of the current main event. process_CheckEventEnd advances it by one, and
	 * process_CheckEventStart stops checking once it reaches 90. process_LoadEventString reads the
	 * text file numbered one higher, e.g. 43 loads "event44".
	 */
	int nowEventNum = 0;
	/**
	 * Sub-event flags: a slot at 0 may fire and is set to 1 when its event starts. The event for
	 * slot 1 also needs slot 0 to read 2.
	 */
	int[] subEventComplete = new int[5];
	/**
	 * One-shot events: a slot at 0 can still fire and is set to 1 when its event starts.
	 */
	int[] onceEventComplete = new int[3];
	/**
	 * Repeat events: one may start while its slot is not 3 and repeatEventOn is false. Starting it
	 * sets repeatEventOn but leaves the slot unchanged.
	 */
	int[] repeatEventComplete = new int[7];
	/**
	 * Set when a repeat event starts; while it is true, none of the seven repeat checks can fire.
	 */
	boolean repeatEventOn;
	/**
	 * Ending-event progress, read in groups of five for indices 0–49 (see the ENDING constants). 0
	 * means untouched and 1 started; a whole group is skipped once its last slot reads 2. Each
	 * group is gated by one value, e.g. indices 5–9 by statusOfSelly[1].
	 */
	int[] endingEventComplete = new int[56];
	/**
	 * Twelve flags saved with SAVE_DATA1. When DEBUG is 99, process_Load sets every one of them to
	 * 1 after reading it.
	 */
	int[] endingViewComplete = new int[12];
	/**
	 * Purchase total that gates ending indices 35–39: index 35+k needs at least 50000 + 50000*k,
	 * e.g. 150000 for index 37. Cleared by process_SetNewGame and process_SetNewGame3.
	 */
	int totalBuySum;
	/**
	 * Virtual key returned by k_Touch_Key for the last tap. pointerReleased passes it to
	 * keyReleased when it is not 0.
	 */
	int key_k_cyl = 0;



	/**
	 * isPointOn, isPopularGame and countOfOk are stored in SAVE_DATA1, and init_Game sets them to
	 * 0, 3 and 3 on a first run.
	 */
	int isPointOn;
	int isPopularGame;
	int countOfOk;
	public static final int STATE_LOAD 	= 0;
	public static final int STATE_GAME 	= 1;

	Font fFont;
	public boolean bCurHospital;

	/**
	 * Three title images, loaded once by the constructor.
	 */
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

	/**
	 * Paint frames per game minute: process_Timer adds one minute whenever frmMainGameTime reaches
	 * a multiple of 5. At optionSpeed 1, run() sleeps 100 ms per frame, so a game minute takes at
	 * least half a second.
	 */
	int MINUTEFRAME = 5;
	/**
	 * Counter advanced only when process_Timer lets the clock run. paint_Watch also uses it to
	 * blink the colon.
	 */
	int frmMainGameTime;

	/**
	 * Set for the endless mode by process_SetNewGame2. While it is true, process_setSystemMode
	 * leaves eventMode unchanged and skips the hospital save, and process_Timer runs even with
	 * tutoOn set.
	 */
	boolean isInfinity;
	boolean isInfinityNew;
	/**
	 * While true, process_Timer does not advance game time.
	 */
	boolean isTimeStop;
	boolean isMiniGame;

	boolean isQuestDescript;
	boolean isQuestAlarm;

	/**
	 * Live hospital objects. process_InitHospital builds them from dataHosInt and dataHosBoolean,
	 * and process_ReleaseHospital copies them back and sets all four arrays to null. They exist
	 * only between those two calls or after a new-game method builds them.
	 */
	Patient[] patient;
	Patient[] subscriber;
	Clinic[] clinic;
	Room[] bedRoom;

	int timeTodayMinutes;
	int timeTodayHours;
	int timeTodayDay;
	int timeTodayMonth;
	int timeTodayYear;
	/**
	 * Day of the week as 0–6, matching the DAY_ constants. process_TimeFollow2 keeps it modulo 7,
	 * and new games start it at 4 (DAY_THURSDAY).
	 */
	int timeTodayDay2;

	/**
	 * Clamped to 0 after loading and before process_Save or process_Save2 writes it. One-shot
	 * event 1 needs 500 or more, and new games reset it to 100.
	 */
	int dataReliability;
	int dataMyKong;
	/**
	 * Money. paint raises a negative value to 0 every frame before drawing, and ending indices
	 * 45–49 fire only while it is exactly 0.
	 */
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

	/**
	 * Best combo and gains kept across endless runs. process_SetNewGame2 keeps the loaded values
	 * unless isInfinityFirst is set.
	 */
	int recordBestCombo;
	int recordBestGains;

	boolean[] officeDecoOn;

	/**
	 * Eighteen item counts. New games and the tutorial skip set the first 17 to 10 and leave index
	 * 17 as it was.
	 */
	int[] martItem = new int[18];
	/**
	 * False while pet 3 or 9 is current, otherwise true. Set by process_PetInit and again at every
	 * day rollover.
	 */
	boolean petSkillOn;

	/**
	 * Five lobby NPC objects (ALLNPC), recreated by process_InitLobbyNPC.
	 */
	LobbyNPC[] saveLobbyNPC;
	/**
	 * The mode the last save was made from. process_setSystemMode sets it to 2, 3 or 16 right
	 * before saving, and new games reset it to 2.
	 */
	int modeGamePlay	= 2;

	/**
	 * Nine stats indexed by the STATUS_ constants. process_Save clamps each to 0–999 and index 8
	 * further to at most 100. The ending and repeat checks compare them with fixed thresholds.
	 */
	public int[] statusOfSelly = new int[9];

	/**
	 * Seven lobby flags; new games open index 0 only.
	 */
	boolean[] isOpenedLobby;
	int dataBestLobby;

	public int nowDress;
	public int nowCar;
	public int racingLevel;
	public int racingTry;
	public int racingWin;
	public int racingAverage;
	public int racingTotal;
	/**
	 * While true, keyPressed2 ignores every key except -5, and paint closes the popup on any
	 * latched key. Closing it also clears LobbyH.isPass.
	 */
	boolean placeOnPopUp;

	/**
	 * Twenty-one place flags. The array is replaced by a new all-false one at each day rollover,
	 * each new game and the tutorial skip.
	 */
	boolean[] placeOn 		= new boolean[21];
	/**
	 * Lengths 7, 11 and 11 match the loops in process_Save and process_Load.
	 */
	boolean[] houseObjectOn 	= new boolean[7];
	boolean[] dressOn 		= new boolean[11];
	boolean[] carOn 		= new boolean[11];

	/**
	 * Flipped at every day rollover in process_TimeFollow2.
	 */
	boolean workingDay;
	int eventRoom;

	/**
	 * World-map tile of the player. New games and process_CheckEventEnd set it, e.g. to (10, 56)
	 * after events 0, 10 and 57.
	 */
	int pointCharacterX;
	int pointCharacterY;
	int directViewCharacter;

	int stateBeforeMyInfo;
	/**
	 * Which button of a two-button popup is selected: 0 or 1, toggled by (cursorOfConfirm + 1) %
	 * 2.
	 */
	int cursorOfConfirm;
	/**
	 * Tutorial skip popup. paint opens and closes it and sends keys to it while it is open.
	 */
	boolean skipPopUp;
	/**
	 * True until process_Load reads a saved value. init_Game starts a new game when it is still
	 * true after loading.
	 */
	boolean isFirst = true;

	int timeGap;
	boolean initCured;
	boolean isCured;
	boolean isAlertDeCurePopup;
	boolean isShowedDeCurePopup;
	boolean isNewGame;

	int dataNumCured;
	/**
	 * Five flags, allocated by init_Game and saved in SAVE_DATA1.
	 */
	boolean[] isFirstMiniGame;
	boolean isFirstInpatient;
	boolean isFirstEmergency;
	boolean bEmergencyPatient;

	int nHospitalTutorial;
	/**
	 * Tutorial flag. It stops process_Timer outside endless mode, holds back main event 0, makes
	 * process_CheckEventSound return 0, and lets -7 open the skip popup from mode 2 upward.
	 */
	boolean tutoOn = true;
	/**
	 * Mode number that the event checks compare against. process_setSystemMode copies each new
	 * mode into it unless isInfinity is set.
	 */
	int eventMode;
	boolean goHospital;
	/**
	 * True while an event's text is running. process_CheckEventStart and process_CheckEventSound
	 * return at once while it is set, and process_CheckEventEnd clears it.
	 */
	boolean eventOn;
	/**
	 * Allows one main event per day. process_CheckEventStart clears it when a main event starts,
	 * and process_TimeFollow2 sets it again, with eventMainOK false, at the next day rollover.
	 */
	boolean eventCheckOn;
	/**
	 * Set when a main event starts. While it is true no further main event starts, and the ending,
	 * one-shot and repeat checks run instead.
	 */
	boolean eventMainOK;
	boolean isPlayQuest;
	int numQuest;
	int popQuest;
	/**
	 * Eleven entries, one per car slot in carOn.
	 */
	final int[] carSpeed = { 180, 200, 220, 250, 300, 320, 330, 330, 330, 340, 400 };
	/**
	 * Ninety entries, one per main event (9 rows of 10). The first entries equal the mode numbers
	 * the event checks require, e.g. event 0 → 11, event 1 → 18, event 2 → 19.
	 */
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
	/**
	 * Lengths 11, 10 and 3 match the pet item loops in process_Save and process_Load.
	 */
	int[] petFoodItem = new int[11];
	int[] petGiftItem = new int[10];
	int[] petCureItem = new int[3];
	public int nowPet;
	/**
	 * Ten pet slots; null marks an empty slot. process_Save writes seven zero ints for a null slot
	 * so the record keeps its length.
	 */
	Pet[] petOn = new Pet[10];
	/**
	 * Mirror of which petOn slots are filled. process_Save rebuilds it from petOn before writing,
	 * and process_Load uses it to decide which slots get a new Pet.
	 */
	public boolean[] petOn2 = new boolean[10];
	public boolean racingEnding;

	public Image imgTalk[];
	public Image imgNumber[];
	public Image imgPopUp[];
	/**
	 * Set once by the first paint call and shared with GameMode.g; every drawing helper below
	 * draws through it.
	 */
	public static Graphics g;

	/**
	 * Shared generator behind both rand methods.
	 */
	private static Random random = new Random();
	public static GameMode gameMode;

	/**
	 * Same value that paint stores in m_nKeyCode to mean no pending key press.
	 */
	public static final int DF_KEYEVENT_NONE = -999;

	//option
	public static int optionVolumeMax = 5;
	public static int optionVolume = 2;
	public static int optionVibration = 1;
	/**
	 * Frame delay factor: run() sleeps 50+50*optionSpeed ms, e.g. 100 ms at 1. init_Game resets it
	 * to 1 after loading the options.
	 */
	public static int optionSpeed = 1;

	/**
	 * Key latch. keyPressed2 stores a key only while this is false and then sets it; paint clears
	 * it before dispatching, so one press reaches the mode per paint.
	 */
	public static boolean   SyncP = false;
	/**
	 * Count of playing-phase passes in run().
	 */
	public static int     mainFrame = 0;
	/**
	 * Pending key for paint to dispatch; -999 means none.
	 */
	public static int m_nKeyCode = 0;

	Object lock;
	XFont xFontB;
	SoundManager soundManager;
	NurseTycoon2 midlet;
	Image imgLoading;

	int flag_logo = 0;

	/**
	 * Starts directly in the logo mode without a loading phase, then loads the title images.
	 */
	public GameCanvas(NurseTycoon2 mid)
	{
		midlet = mid;

		// The field initializer state = 0 runs before this body, so state ends at 1 and run()
		// begins in the playing phase.
		state = STATE_GAME;

		MCD_Reader.mcd_R = new MCD_Reader();
		try
		{
			// An IOException from this load is ignored, and construction goes on.
			MCD_Reader.mcd_R.loadMCD("123");
		} catch (IOException e1)
		{
		}

		k_Touch_Key = new K_touch();
		int cnt = 10;
		// Builds the Logo mode at once. Because isInfinity is still false, eventMode becomes -2,
		// and -2 is not one of the modes that trigger a save.
		process_setSystemMode(-2);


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
	 * Records the two soft-key labels and flags a change only when either label differs from the
	 * previous pair. Calling this every frame with the same labels therefore does not make paint
	 * call AddSoftKey again.
	 */
	public void SetSoftKey( String _str1, String _str2 )
	{
		str1 = _str1;
		str2 = _str2;

		if ( ( !preStr1.equals( str1 ) ) || ( !preStr2.equals( str2 ) ) )
		{
			if(DM.DEBUG == 5)
			{
				System.out.println( "[[[[[[[[[[ Change SoftKey ]]]]]]]]]]" );
			}
			// paint passes str1 and str2 to AddSoftKey once and then clears this flag.
			bSetSoft = true;

			preStr1 = str1;
			preStr2 = str2;
		}
	}

	/**
	 * Starts a fresh story game. It resets the clock, stats, money, ownership, event progress and
	 * counters, builds an empty hospital, packs it into dataHosInt and dataHosBoolean, and saves.
	 * Both flat arrays must already exist; init_Game creates them before calling this.
	 */
	public void process_SetNewGame()
	{
		numQuest = 0;
		eventMainOK = false;
		isFirst = false;
		tutoOn = true;
		// WorldMap keeps its tutorial progress in static fields, so they are reset here along with
		// the instance state.
		WorldMap.stateOfTutorial = 0;
		WorldMap.indexOfTutorial = 0;
		pointCharacterX = 10;
		pointCharacterY = 56;
		modeGamePlay = 2;
		dataMyMoney = 0;
		dataReliability = 100;
		// The clock starts at 6:00 on a fixed date; timeTodayDay2 = 4 matches DAY_THURSDAY.
		timeTodayHours = 6;
		timeTodayMinutes = 0;
		timeTodayDay = 30;
		timeTodayMonth = 6;
		timeTodayYear = 2011;
		timeTodayDay2 = 4;
		statusOfSelly = new int[9];
		// Fresh hospital objects: 27 clinics, 3 patient slots and 6 subscriber slots with who = -1
		// and both flags true, and 9 rooms. process_ReleaseHospital below packs them.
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

		dressOn = new boolean[11];
		carOn 	= new boolean[11];
		isOpenedLobby = new boolean[7];
		houseObjectOn = new boolean[7];
		petOn = new Pet[10];
		petGiftItem = new int[10];
		petFoodItem = new int[11];
		petCureItem = new int[3];

		// Slot 0 of dresses, cars and lobbies starts owned, and dress and car 0 are selected.
		dressOn[0] 		= true;
		carOn[0]   		= true;
		isOpenedLobby[0]= true;
		nowDress = 0;
		nowCar   = 0;

		nowPet   = 0;

		placeOn 				= new boolean[21];
		directViewCharacter 	= 2;

		martItem = new int[18];
		// Fills indices 0–16; index 17 of the new 18-slot array stays 0.
		for (int item = 0; item < 17; item++)
		{
			martItem[item] = 10;
		}

		workingDay = true;
		mainEvent = new int[90];
		// Main events 0–42 are marked finished (2) and progress starts at 43. Event 43 therefore
		// has a finished predecessor and is the first one process_CheckEventStart looks at.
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
		// workingDay was set true above; this later assignment leaves it false when the save is
		// written.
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

		// Packs the empty hospital into the flat arrays and sets the object arrays to null, so the
		// save that follows records an empty hospital.
		process_ReleaseHospital();

		if (DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 14");
		// The save writes isFirst as false, so the next start loads this game instead of creating
		// a new one.
		process_Save();

	}

	/**
	 * Only when DEBUG is 9999999, passes a fixed list of resource names to Get_Original_PNG one by
	 * one.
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


	public void Get_Original_PNG(String _strFileName)
	{
	}

	/**
	 * Starts an endless-mode run on top of the SAVE_DATA2 record. It loads that record, builds a
	 * fresh hospital that is kept live rather than packed, resets money, clock and score counters,
	 * and sets isInfinity, isNewGame and isInfinityNew. Nothing is saved here.
	 */
	public void process_SetNewGame2()
	{
		if (DEBUG == 88) System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< 5");
		process_Load2();
		int com = 0;
		int gan = 0;
		// process_Load2 has just loaded the best combo and gains, and nothing below changes them
		// before they are restored. They survive unless isInfinityFirst is set, in which case 0 is
		// restored; e.g. a loaded best combo of 37 is kept only when isInfinityFirst is false.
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
		// The endless clock starts at 0:00 rather than 6:00.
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
		// From here on, process_setSystemMode stops copying modes into eventMode and process_Timer
		// ignores tutoOn.
		isInfinity = true;
		isNewGame = true;
		isInfinityNew = true;
	}


	/**
	 * Restarts the story without the tutorial while keeping collection data. Dresses, cars, pets
	 * and pet items, mart items, lobbies, house and office items, hospital versions, reliability,
	 * Kong, best records and viewed endings are left as they are. Main events restart from 0, the
	 * hospital is rebuilt empty and packed, mode 11 is scheduled, and the game is saved.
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
		// Unlike process_SetNewGame, every main event is reset to 0 and progress starts at event
		// 0.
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

		// setState only schedules the switch to mode 11, so process_Save below runs first and
		// records the modeGamePlay of 2 set above.
		setState(11);

		if (DEBUG == 88) System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 15");
		process_Save();
	}

	
	/**
	 * Loading state machine shared by run(), paint and processEvent. state 0 means a mode change
	 * is pending (input is ignored and DrawLoading is shown), and 1 means playing. count counts
	 * the loading passes, and nextView holds the mode to switch to.
	 */
	public int state			= 0;
	public int count			= 0;
	public int nextView		= 0;
	/**
	 * True only while process_setSystemMode is releasing the old mode and building the new one.
	 */
	public boolean bLoading 	= false;
	
	// 데이터
	// 소지금

	// for Popup
	// PLACE가 없다는 뜻. 조건 안 됨
	// selected button of the confirm popup
	// SKIP 할거냐 물어보는 팝업
	// for Tutorial

	// for Event

	
	public void process_PetInit(int gp) {
		// Creates pet gp and makes it the current pet. Hunger, friendship and health start at half
		// of its three Pet.petInit entries (gp*3, gp*3+1, gp*3+2), and level starts at 1; e.g. gp
		// 2 reads entries 6, 7 and 8.
		petOn[gp] = new Pet();
		petOn[gp].setHungry(	Pet.petInit[gp*3+0]/2	);
		petOn[gp].setFriendShip(	Pet.petInit[gp*3+1]/2	);
		petOn[gp].setHealth(	Pet.petInit[gp*3+2]/2	);
		petOn[gp].setType(	gp	);
		petOn[gp].setLevel(	1	);
		nowPet = gp;

		// Pets 3 and 9 have no skill; process_TimeFollow2 applies the same rule at every day
		// rollover.
		if( nowPet == 3 || nowPet == 9)
			petSkillOn = false;
		else
			petSkillOn = true;
	}
	/**
	 * Entry point for key and touch events from the platform layer. While state is 0 everything is
	 * dropped; otherwise DC gets the raw event first, and presses and releases then go to
	 * keyPressed2 and keyReleased2.
	 */
	public void processEvent(int iAction, int param) {

		if (0 == state) { return; }
		DC.processEvent(iAction, param); //터치 
		// 1: key pressed, 2: key released
		if (1 == iAction) {
			keyPressed2(param);
		} else if (2 == iAction) {
			keyReleased2(param);
		}
	}
	/**
	 * Filters a key press through the overlays in priority order and otherwise latches it for the
	 * next paint. The return prompt, the place popup and the hotmenu popup each consume the key,
	 * and only -5 closes them.
	 */
	public void keyPressed2(final int keyCode) {
		// -5 on the return prompt clears callBack and replays the remembered sound; every other
		// key is ignored while the prompt is up.
		if(callBack && keyCode==-5){
			callBack = false;
			if(null != soundManager){
				soundManager.tool_PlaySound(soundManager.soundStr,false);
			}
			return;
		}
		// The place popup and the hotmenu popup each take every key, and only -5 closes them.
		// Closing the hotmenu popup also resets cursorOfConfirm.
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
		// With DEBUG at 99 or 5, every key press refills money and Kong.
		if( DEBUG==99 ) {
			dataMyKong = 999999999;
			dataMyMoney = 999999;
		}
		if( DEBUG==5 ) {
			dataMyKong = 999999999;
			dataMyMoney = 999999;
		}
		// These eight codes set isKeyMove, which keyReleased2 clears.
		if(keyCode == -3 || keyCode == 52 || keyCode == -4 || keyCode == 54
				|| keyCode == -1 || keyCode == 50|| keyCode == -2 || keyCode == 56 ) 
			isKeyMove = true;
	
		// The key is stored for paint only when none is pending, so presses arriving before the
		// next paint are dropped.
		if (null != gameMode && !SyncP) {
			SyncP = true;
			m_nKeyCode = keyCode;

			// TEST CODE
			if( DEBUG==66 ) {
				// Test keys when DEBUG is 66. In mode 13, number keys 1–8 add 10 to
				// statusOfSelly[0] to [7] and return. Key 24 sets 23:59 and reopens the daily
				// main-event check. -7 adds money and Kong and moves the clock on one hour while
				// it is before 23:00.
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
	/**
	 * Releases go to the mode at once instead of being latched like presses. They clear isKeyMove
	 * and set isRelease, which is not cleared here.
	 */
	public void keyReleased2(final int keyCode) {
		
		isKeyMove = false;
		isRelease = true;
		
		if (null == gameMode) {
			return;
		} 
		gameMode.keyReleased(keyCode);
	}
	
	/**
	 * Only schedules a mode change: the caller keeps running after this returns, and run() makes
	 * the switch several frames later. Calling it again before then replaces nextView and restarts
	 * the count.
	 */
	public void setState(final int i) {
		this.state = 0;
		this.count = 0;
		this.nextView = i;
	}

	/**
	 * Never returns. In the loading phase it repaints on passes where count is 1 to 4, and on the
	 * fifth pass it switches the mode and enters the playing phase. In the playing phase each pass
	 * increments mainFrame, repaints and sleeps.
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
					// 50+50*optionSpeed ms: 100 at speed 1, 150 at speed 2.
					Thread.sleep(50+50*optionSpeed);
				} catch (Exception e) {
				}
				Thread.yield();
			}
			// When connectNet is false, the loop makes a platform request, ignores any failure of
			// it, and calls notifyDestroyed.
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

	/**
	 * Flat copy of the hospital used by saves. Ints 0–80 are 27 clinics × (time, state, game);
	 * 81–89 are 3 patients × (who, time, state); 90–107 are 6 subscribers × the same three.
	 * 108–287 are 9 rooms × 20 (game, used beds, then six bed states, six times and six numbers),
	 * 288 in all.
	 */
	int dataHosInt[];
	/**
	 * Booleans 0–26 are clinic time-up flags, 27–32 are 3 patients × (time-up, no-pain), and 33–44
	 * are 6 subscribers × the same pair. 45–98 are 9 rooms × six bed time-up flags, 99 in all.
	 */
	boolean dataHosBoolean[];

	/**
	 * Set when the current pet dies in process_PetStateChange. paint shows its popup and clears it
	 * on the next latched key that no earlier overlay takes.
	 */
	public boolean petDie;
	/**
	 * isPauseEvent holds back further event checks while isResult stays true; see paint.
	 */
	boolean isPauseEvent;
	boolean isResult;

	public static int poy_cyl = 0;
	public static int pox_cyl = 0;
	/**
	 * Last mode passed to process_setSystemMode; pointerPressed reads it to map taps on the logo
	 * and title screens.
	 */
	int mode1;
	/**
	 * Draws one frame and runs the per-frame game step. The return prompt or the loading screen
	 * replaces everything else. Otherwise it checks events, draws the mode and overlays, advances
	 * the clock and dispatches the latched key.
	 */
	public void paint(Graphics g) {

		   // On the first paint, the Graphics is stored in the static g and GameMode.g, and DMInit
		   // runs once; later paints leave those static fields as they are.
		   if(this.g == null) {
			   this.g = g ;
			   GameMode.g = g;
			   DMInit( midlet, this , g );
		   }	   
		   S_W = getWidth();
		   S_H = getHeight();
		   
		   pox_cyl = GameCanvas.M_W;
		   poy_cyl = GameCanvas.M_H;
		   // The parameter g is replaced by what k_Touch_Key.Init_Graphics returns, and the frame
		   // clear below draws through it. The return prompt draws with the static this.g.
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
			
			// isPauseEvent stays set only while isResult is true. Once an event check runs with
			// isResult true, later frames skip the check until isResult goes false.
			if( !isResult )
				isPauseEvent = false;
			// Event checks start at mode 2, so the logo, title and menu modes never start events.
			if( eventMode>=2 && !isPauseEvent ) {
				process_CheckEventStart();
				if( isResult )
					isPauseEvent = true;
			}
			// Money is raised to 0 before anything reads it this frame.
			if ( dataMyMoney < 0 )
				dataMyMoney = 0;
			if(null==gameMode)
				return;

				// MODE -----------------------------------------------
			DC.SetColor(g, 0);
			// The screen is cleared to black before the mode draws.
			DC.FillRect(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
				gameMode.paint();
			// The place popup wins over the pet-death popup when both are set; both use the
			// one-button popup, 128 px wide.
			if(placeOnPopUp) {
				paint_PopUp(STR[722],128);
			}
			else if( petDie ) {
				paint_PopUp(STR[723],128);
			}
			// POPUP -----------------------------------------------
			if( tutoOn && eventMode>=2 ) {
			}
			// The tutorial skip popup is drawn last, over everything else, and sets the soft keys
			// to STR[1] and an empty label.
			if( skipPopUp ) {
				paint_PopUp(STR[724],128,cursorOfConfirm);
				SetSoftKey(STR[1],"");
			}
			// The clock advances once per playing frame whether or not a popup is showing.
			process_Timer();
			
			// Clearing SyncP here lets keyPressed2 latch the next key.
			SyncP = false;
			if (m_nKeyCode != -999 ) {
				// During the tutorial in modes 2 and up, soft key -7 opens the skip popup; while
				// it is open, -7 closes it.
				if( eventMode>=2 && tutoOn && m_nKeyCode == -7 && !skipPopUp ) {
					skipPopUp = true;
				}
				
				else if( skipPopUp ) {
					// Skip popup keys: -7 and KEY_NUM2 close it, KEY_NUM1 skips the tutorial,
					// KEY_NUM4, KEY_NUM6, -4 and -3 move the cursor, and -5 acts on the cursor.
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
						// (0 + 1) % 2 = 1 and (1 + 1) % 2 = 0, so the cursor alternates between
						// the two buttons.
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
						// Cursor 0 is the skip button; any other value only closes the popup.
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
					if (null == gameMode) {
						System.out.println("gameMode=");
					}
					// Only a key that no overlay took reaches the mode.
					gameMode.keyPressed(m_nKeyCode);
				}
			}
			// Marks the latch empty again.
			m_nKeyCode = -999;
			DC.MainVibrate();
			// Soft-key labels changed by SetSoftKey are applied here, once per change.
			if (bSetSoft) {				
				AddSoftKey(str1,str2);
				bSetSoft=false;
			}
		}
		// Every path except the early return for a missing mode ends here, so the on-screen
		// keyboard is drawn over the return prompt and the loading screen too.
		g =  k_Touch_Key.Resume_Graphics(GameMode.g); 
		k_Touch_Key.DrawKeyBoard(GameMode.g);
	}
	
	/**
	 * Arrays are created before process_Load, which fills them; the options are loaded after it.
	 * The volume is applied after loading, while vibration and speed are reset to 1 whatever was
	 * loaded. A first run starts the tutorial with a new game.
	 */
	public void init_Game() {
		
		imgLoading = DC.CreateImage("/res/00.png");
		this.soundManager = new SoundManager();
		System.out.println("  in here ");
		// The popup (six), number (four) and talk (six) images used by the drawing helpers below
		// are loaded here; the talk images come out of /res/talk.mpng entries 0–5.
		this.imgPopUp = tool_ImageLoad("popup", 6);
		this.imgNumber = tool_ImageLoad("number", 4);
		this.imgTalk = tool_ImageLoad_Dat("talk", 6);
		this.xFontB = new XFont(0);
		// Lengths 9, 7, 11, 5, 288 and 99 equal the loop counts that process_Save and process_Load
		// use for these arrays.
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
		// The infinity save is read first for its own flags (tutoInfinity: a game to continue);
		// process_Load then sets every field the two saves share.
		process_Load2();
		process_Load();
		process_Load_Option();
		
		optionVibration = 1;
		optionSpeed = 1 ;
		soundManager.tool_SetVolume(optionVolume);
		if (DEBUG==88) {
			System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 1");			
		}
		
		// isFirst is still true only when process_Load found no SAVE_DATA1 record.
		// process_SetNewGame then clears it and writes a save, so later starts take the load path.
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
	
	/**
	 * Draws with the static g stored by the first paint: it clears S_W by S_H to black and puts
	 * the loading text at the center, anchored TOP|HCENTER.
	 */
	public void DrawLoading() {
		g.setColor(0,0,0);
		g.fillRect(0, 0, S_W, S_H);
		g.setColor(0xFFFFFF);
		g.drawString("载入中", S_W/2, S_H/2, Graphics.TOP|1);		
	}
	
	/**
	 * Replaces the current mode. The old mode releases its images and values first; the new one is
	 * then built and given its values and, after that, its images. run() calls this for the mode
	 * scheduled by setState, and the constructor calls it directly for the logo.
	 */
	public void process_setSystemMode(int gameMode) {
		mode1 = gameMode;

		if( DEBUG==9 ) {
			System.out.println("--------------- GameCanvas.process_setSystemMode() mode : " + gameMode );
		}
		bLoading=true;
		// The old mode's images and values are released and garbage collection is requested before
		// the new mode allocates anything.
		if( this.gameMode != null ) {
			this.gameMode.process_ReleaseImage();
			this.gameMode.process_ReleaseValue();
			System.gc();
		}
		this.gameMode = null;
		if( DEBUG==7 ) {
			System.out.println("--- 11111");
		}
		
		// Outside endless mode, eventMode follows the mode; it is set again after the new mode's
		// setup below.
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

		// The parameter shadows the static field, which is why the field is written as
		// this.gameMode. Any value other than -2, 0–5 and 7–28 leaves this.gameMode null when
		// process_InitValue is called below.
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
		// Values are set up before images.
		this.gameMode.process_InitValue();
		this.gameMode.process_InitImage();
		
		
		// Set again after setup, so eventMode reflects isInfinity as it stands once the new mode
		// has initialised.
		if( !isInfinity )
			eventMode = gameMode;
		
		// world map, lobby and (outside infinity mode, after the tutorial) hospital save the game
		if( gameMode==2 || gameMode==16 || !isInfinity && !tutoOn && gameMode==3  ) {
			// modeGamePlay records the mode the save was made in; process_Save writes it and
			// process_Load restores it.
			modeGamePlay = gameMode;
			if (DEBUG==88) {
				System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 16");			
			}
			process_Save();
		}
		bLoading = false;
	}	
	
	/**
	 * Same as tool_ImageLoad, with a debug print for each image.
	 */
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
	 * Loads cnt images from /res/<name>/<name>_<i>.png, e.g. ("popup", 6) loads popup_0 to
	 * popup_5. An exception is printed, the slots not yet loaded stay null, and the array is still
	 * returned.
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
	 * Same as tool_ImageLoad, except that slots 19 and 20 stay null and their files are never
	 * opened.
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


    /**
     * Returns the roomtile.mpng entries for one of seven room themes, e.g. idx 1 reads entries
     * 5–12 into an 8-slot array. The ranges run on from 0 to 40, and any other idx returns null.
     * There is no catch here, but Load_Image catches its own errors.
     */
    public Image[] tool_ImageLoad_RoomTile(int idx) {
        Image[] imgImgArray = null;
        if (DM.DEBUG != 0)
            System.out.println("............... /res/roomtile.dat");
        System.out.println((new StringBuffer("idx==")).append(idx).toString());
        switch (idx) {
        case 0:
            imgImgArray = new Image[5];
            Load_Image(imgImgArray, 0, "roomtile", 0, 4);
            break;

        case 1:
            imgImgArray = new Image[8];
            Load_Image(imgImgArray, 0, "roomtile", 5, 12);
            break;

        case 2:
            imgImgArray = new Image[5];
            Load_Image(imgImgArray, 0, "roomtile", 13, 17);
            break;

        case 3:
            imgImgArray = new Image[5];
            Load_Image(imgImgArray, 0, "roomtile", 18, 22);
            break;

        case 4:
            imgImgArray = new Image[5];
            Load_Image(imgImgArray, 0, "roomtile", 23, 27);
            break;

        case 5:
            imgImgArray = new Image[8];
            Load_Image(imgImgArray, 0, "roomtile", 28, 35);
            break;

        case 6:
            imgImgArray = new Image[5];
            Load_Image(imgImgArray, 0, "roomtile", 36, 40);
            break;
        }
        return imgImgArray;
    }

    /**
     * idx 0–9, 12, 13 and 20 map to consecutive ranges of enlarge.mpng from 0 to 46. Most ranges
     * have three entries; idx 8 has five and idx 13 nine. Any other idx returns null.
     */
    public Image[] tool_ImageLoad_Enlarge(int idx) {
        Image[] imgImgArray = null;
        try {
            if (DM.DEBUG != 0)
                System.out.println("............... /res/enlarge.dat");
            switch (idx) {
            case 0:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 0, 2);
                break;

            case 1:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 3, 5);
                break;

            case 2:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 6, 8);
                break;

            case 3:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 9, 11);
                break;

            case 4:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 12, 14);
                break;

            case 5:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 15, 17);
                break;

            case 6:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 18, 20);
                break;

            case 7:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 21, 23);
                break;

            case 8:
                imgImgArray = new Image[5];
                Load_Image(imgImgArray, 0, "enlarge", 24, 28);
                break;

            case 9:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 29, 31);
                break;

            case 12:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 32, 34);
                break;

            case 13:
                imgImgArray = new Image[9];
                Load_Image(imgImgArray, 0, "enlarge", 35, 43);
                break;

            case 20:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "enlarge", 44, 46);
                break;
            }
        } catch (Exception e) {
            System.out.println((new StringBuffer("!!!!! Exception GameCanvas.tool_ImageLoad_Enlarge() e : ")).append(e).
                    toString());
        }
        return imgImgArray;
    }

    /**
     * idx 0 gives entries 0–9 and idx 1 entries 10–20 of waited.mpng; any other value returns
     * null.
     */
    public Image[] tool_ImageLoad_Waited(int idx) {
        Image[] imgImgArray = null;
        try {
            if (DM.DEBUG != 0)
                System.out.println("............... /res/waited.dat");
            switch (idx) {
            case 0:
                imgImgArray = new Image[10];
                Load_Image(imgImgArray, 0, "waited", 0, 9);
                break;

            case 1:
                imgImgArray = new Image[11];
                Load_Image(imgImgArray, 0, "waited", 10, 20);
                break;
            }
        } catch (Exception e) {
            System.out.println((new StringBuffer("!!!!! Exception GameCanvas.tool_ImageLoad_Waited() e : ")).append(e)
                    .toString());
        }
        return imgImgArray;
    }

    /**
     * Always returns null.
     */
    public Image[] tool_ImageLoad_Office240320(int idx) {
        Image[] imgImgArray = null;
        return imgImgArray;
    }

    /**
     * Five consecutive ranges of office_240240.mpng from 0 to 30; idx 4 holds 17 entries and any
     * other idx returns null.
     */
    public Image[] tool_ImageLoad_Office240240(int idx) {
        Image[] imgImgArray = null;
        try {
            if (DM.DEBUG != 0)
                System.out.println("............... /res/office_240240.dat");
            switch (idx) {
            case 0:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "office_240240", 0, 2);
                break;

            case 1:
                imgImgArray = new Image[5];
                Load_Image(imgImgArray, 0, "office_240240", 3, 7);
                break;

            case 2:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "office_240240", 8, 10);
                break;

            case 3:
                imgImgArray = new Image[3];
                Load_Image(imgImgArray, 0, "office_240240", 11, 13);
                break;

            case 4:
                imgImgArray = new Image[17];
                Load_Image(imgImgArray, 0, "office_240240", 14, 30);
                break;
            }
        } catch (Exception e) {
            System.out.println((new StringBuffer("!!!!! Exception GameCanvas.tool_ImageLoad_Office240240() e : "))
                    .append(e).toString());
        }
        return imgImgArray;
    }

    /**
     * Slices of minigame.mpng whose order does not follow idx: idx 3 takes entries 0–9, idx 2
     * 10–15, idx 5 16–25, idx 1 26–36, idx 0 37–38, idx 6 39–45 and idx 4 46–52. Load_Image always
     * reads from entry 0 up to the end of the range, so the later ranges read more of the file.
     */
    public Image[] tool_ImageLoad_MiniGame(int idx) {
        Image[] imgImgArray = null;
        try {
            if (DM.DEBUG != 0)
                System.out.println("............... /res/minigame.dat");
            switch (idx) {
            case 0:
                imgImgArray = new Image[2];
                Load_Image(imgImgArray, 0, "minigame", 37, 38);
                break;

            case 1:
                imgImgArray = new Image[11];
                Load_Image(imgImgArray, 0, "minigame", 26, 36);
                break;

            case 2:
                imgImgArray = new Image[6];
                Load_Image(imgImgArray, 0, "minigame", 10, 15);
                break;

            case 3:
                imgImgArray = new Image[10];
                Load_Image(imgImgArray, 0, "minigame", 0, 9);
                break;

            case 4:
                imgImgArray = new Image[7];
                Load_Image(imgImgArray, 0, "minigame", 46, 52);
                break;

            case 5:
                imgImgArray = new Image[10];
                Load_Image(imgImgArray, 0, "minigame", 16, 25);
                break;

            case 6:
                imgImgArray = new Image[7];
                Load_Image(imgImgArray, 0, "minigame", 39, 45);
                break;
            }
        } catch (Exception e) {
            System.out.println((new StringBuffer("!!!!! Exception GameCanvas.tool_ImageLoad_MiniGame() e : ")).append(e)
                    .toString());
        }
        return imgImgArray;
    }

    /**
     * Loads the first cnt entries of /res/<name>.mpng, e.g. ("talk", 6) gives entries 0–5.
     */
    public Image[] tool_ImageLoad_Dat(String _strFileName, int cnt) {
        Image[] imgImgArray = null;
        imgImgArray = new Image[cnt];
        return Load_Image(imgImgArray, 0, _strFileName, 0, cnt - 1);
    }

    // Each entry in a .mpng pack is a little-endian 16-bit length followed by the image bytes.
    public static Image[] Load_Image(Image imgs[], int imgbegin, String resname, int begin, int end) {
        try {
            // Opens /res/<resname>.mpng as a resource and reads entries 0 through end in order,
            // keeping only begin through end; imgbegin is the first array slot written.
            InputStream is =
                    Runtime.getRuntime().getClass().getResourceAsStream((new StringBuffer("/res/")).append(resname).
                            append(".mpng").toString());
            DataInputStream in = new DataInputStream(is);
            // The stream is read front to back, so every entry before begin is read into a buffer
            // and thrown away.
            for (int i = 0; i <= end; i++) {
                int size = 0;
                int sizebuf0 = is.read();
                int sizebuf1 = is.read();
                // The low byte comes first: bytes 0x34 then 0x12 give 0x1234 = 4660, so one entry
                // is at most 65535 bytes. If the pack runs out, read() returns -1, the size
                // becomes negative and the allocation below throws, which the catch absorbs.
                size = sizebuf0 | sizebuf1 << 8;
                byte buf[] = new byte[size];
                in.readFully(buf, 0, size);
                // i > begin - 1 means i ≥ begin. Entry i goes to slot imgbegin + i - begin; e.g.
                // begin 13 and i 15 fill slot 2 when imgbegin is 0.
                if (i > begin - 1)
                    imgs[(imgbegin + i) - begin] = Image.createImage(buf, 0, size);
                buf = null;
            }

            is.close();
            is = null;
        } catch (Exception e) {
            // On any failure, the slots filled so far stay set and the rest stay null; the array
            // is returned either way.
            e.printStackTrace();
            System.out.println((new StringBuffer("load_Img=")).append(resname).toString());
        }
        if (imgs == null)
            System.out.println("ss111111111111111111111111111111111");
        return imgs;
    }

    /**
     * Maps a resource name to its static size table; an unknown name gives null. The static array
     * itself is returned, so writing into it changes the table for every later caller.
     */
    public short[] SetSizeData(String _strFileName) {
        if (DM.DEBUG != 0)
            System.out.println((new StringBuffer("---------- GameCanvas.SetSizeData() _strFileName : ")).append(_strFileName).
                    toString());
        short reData[] = null;
        if (_strFileName.equals("maptile"))
            reData = sizeMaptile;
        else if (_strFileName.equals("movedNPC"))
            reData = sizeNPC;
        else if (_strFileName.equals("patient"))
            reData = sizePatient;
        else if (_strFileName.equals("patientface"))
            reData = sizePatientFace;
        else if (_strFileName.equals("emergency"))
            reData = sizeEmergency;
        else if (_strFileName.equals("building"))
            reData = sizeBuilding;
        else if (_strFileName.equals("doctorsicon"))
            reData = sizeDoctorsicon;
        else if (_strFileName.equals("drive"))
            reData = sizeDrive;
        else if (_strFileName.equals("fitness"))
            reData = sizeFitness;
        else if (_strFileName.equals("library"))
            reData = sizeLibrary;
        else if (_strFileName.equals("lobby"))
            reData = sizeLobby;
        else if (_strFileName.equals("car"))
            reData = sizeCar;
        else if (_strFileName.equals("car0"))
            reData = sizeCar0;
        else if (_strFileName.equals("car1"))
            reData = sizeCar1;
        else if (_strFileName.equals("car2"))
            reData = sizeCar2;
        else if (_strFileName.equals("car3"))
            reData = sizeCar3;
        else if (_strFileName.equals("car4"))
            reData = sizeCar4;
        else if (_strFileName.equals("car5"))
            reData = sizeCar5;
        else if (_strFileName.equals("car6"))
            reData = sizeCar6;
        else if (_strFileName.equals("car7"))
            reData = sizeCar7;
        else if (_strFileName.equals("car8"))
            reData = sizeCar8;
        else if (_strFileName.equals("car9"))
            reData = sizeCar9;
        else if (_strFileName.equals("car10"))
            reData = sizeCar10;
        else if (_strFileName.equals("minicar"))
            reData = sizeMiniCar;
        else if (_strFileName.equals("face"))
            reData = sizeFace;
        else if (_strFileName.equals("theme_0"))
            reData = sizeTheme0;
        else if (_strFileName.equals("theme_1"))
            reData = sizeTheme1;
        else if (_strFileName.equals("theme_2"))
            reData = sizeTheme2;
        else if (_strFileName.equals("theme_3"))
            reData = sizeTheme3;
        else if (_strFileName.equals("theme_4"))
            reData = sizeTheme4;
        else if (_strFileName.equals("theme_5"))
            reData = sizeTheme5;
        else if (_strFileName.equals("theme_6"))
            reData = sizeTheme6;
        else if (_strFileName.equals("house"))
            reData = sizeHouse;
        else if (_strFileName.equals("logo"))
            reData = sizeLogo;
        else if (_strFileName.equals("university"))
            reData = sizeUniversity;
        else if (_strFileName.equals("pet"))
            reData = sizePet;
        else if (_strFileName.equals("pet1"))
            reData = sizePet1;
        else if (_strFileName.equals("pethouse"))
            reData = sizePethouse;
        return reData;
    }

    /**
     * Tables returned by SetSizeData, one per resource name. Their lengths vary, e.g. sizePethouse
     * has 5 entries, sizeMaptile 68 and sizePatient 72.
     */
    public static short sizePethouse[] = {
        1681, 411, 140, 186, 738
    };
    public static short sizePet1[] = {
        738, 901, 719, 684, 1432, 664, 1144, 1325, 1494, 1314
    };
    public static short sizePet[] = {
        461, 529, 795, 574, 883, 574, 766, 1023, 1088, 920
    };
    public static short sizeLobby[] = {
        421, 284, 399, 480, 279, 268, 242, 283, 430, 565,
        405, 248, 266, 254, 188
    };
    public static short sizeLibrary[] = {
        1667, 1562, 269, 174, 327
    };
    public static short sizeFitness[] = {
        2287, 2602, 342, 150
    };
    public static short sizeDrive[] = {
        140, 1857, 230, 209
    };
    public static short sizeDoctorsicon[] = {
        399, 391, 409, 394, 410, 394, 411, 393, 410, 393
    };
    public static short sizeBuilding[] = {
        1408, 367, 2062, 1281, 308, 2154, 1712, 874, 714, 269
    };
    public static short sizeEmergency[] = {
        530, 555, 563, 588, 955, 1093, 184, 157
    };
    public static short sizeUniversity[] = {
        1980, 1896, 248, 273
    };
    public static short sizeLogo[] = {
        475, 300, 218, 272, 474, 294, 357, 381, 304, 333,
        231
    };
    public static short sizeHouse[] = {
        2260, 405, 320, 375, 412, 396, 244, 261, 2052, 212,
        203, 198, 178, 313, 297
    };
    public static short sizeMaptile[] = {
        211, 211, 261, 226, 226, 227, 237, 236, 276, 273,
        277, 273, 270, 278, 269, 278, 273, 275, 285, 275,
        299, 277, 278, 275, 251, 277, 279, 290, 297, 211,
        288, 287, 296, 291, 271, 269, 266, 271, 287, 352,
        347, 314, 313, 278, 398, 348, 347, 350, 322, 302,
        301, 295, 303, 274, 228, 226, 188, 1041, 559, 341,
        355, 283, 370, 387, 574, 696, 978, 830
    };
    public static short sizeNPC[] = {
        1094, 1260, 1317, 1356, 1104, 1321, 1501, 1475, 1147, 1299,
        1412, 1431, 1154, 1276, 1524, 1573, 1142, 1255, 1337, 1343,
        1265, 1277, 1501, 1493
    };
    public static short sizePatient[] = {
        511, 544, 532, 504, 447, 434, 542, 546, 531, 554,
        578, 569, 544, 552, 495, 506, 587, 589, 706, 699,
        572, 561, 594, 588, 572, 564, 539, 537, 502, 498,
        473, 478, 618, 644, 573, 571, 537, 539, 511, 505,
        549, 579, 619, 628, 708, 684, 539, 550, 497, 497,
        484, 491, 546, 562, 478, 497, 648, 637, 696, 693,
        520, 505, 568, 612, 563, 564, 696, 663, 524, 549,
        524, 516
    };
    public static short sizePatientFace[] = {
        591, 572, 593, 582, 543, 554, 504, 508, 558, 500,
        566, 581, 672, 579, 601, 693, 590, 527, 582, 567,
        602, 636, 608, 574, 540, 606, 473, 527, 512, 696,
        494, 626, 640, 675, 552, 579, 495, 528
    };
    /**
     * The twelve car tables (sizeCar and sizeCar0 to sizeCar10) each have four entries.
     */
    public static short sizeCar[] = {
        853, 915, 846, 915
    };
    public static short sizeCar0[] = {
        831, 903, 827, 905
    };
    public static short sizeCar1[] = {
        858, 925, 862, 924
    };
    public static short sizeCar2[] = {
        970, 1034, 974, 1045
    };
    public static short sizeCar3[] = {
        958, 965, 963, 971
    };
    public static short sizeCar4[] = {
        972, 942, 978, 959
    };
    public static short sizeCar5[] = {
        929, 935, 949, 952
    };
    public static short sizeCar6[] = {
        934, 915, 941, 928
    };
    public static short sizeCar7[] = {
        926, 1022, 932, 1048
    };
    public static short sizeCar8[] = {
        932, 987, 946, 1004
    };
    public static short sizeCar9[] = {
        990, 1045, 1006, 1074
    };
    public static short sizeCar10[] = {
        951, 998, 959, 1001
    };
    public static short sizeMiniCar[] = {
        418, 431, 459, 429, 458, 419, 439, 486, 452, 490,
        504
    };
    public static short sizeFace[] = {
        2137, 1304, 1804, 1729, 1699, 1457, 880, 1229, 1601, 1580,
        2369, 1627, 1682
    };
    /**
     * The seven theme tables each have nine entries.
     */
    public static short sizeTheme0[] = {
        629, 568, 651, 496, 591, 1318, 912, 392, 309
    };
    public static short sizeTheme1[] = {
        724, 575, 517, 607, 1108, 1060, 983, 905, 1949
    };
    public static short sizeTheme2[] = {
        1439, 606, 558, 508, 731, 764, 831, 354, 254
    };
    public static short sizeTheme3[] = {
        942, 494, 518, 495, 453, 1141, 956, 955, 455
    };
    public static short sizeTheme4[] = {
        1170, 493, 795, 494, 669, 826, 1080, 507, 621
    };
    public static short sizeTheme5[] = {
        1241, 546, 808, 587, 844, 980, 1030, 444, 390
    };
    public static short sizeTheme6[] = {
        926, 517, 628, 432, 741, 869, 1118, 1365, 370
    };
    /**
     * Drawn by paint_Used at (30, 100).
     */
    Image Imgabout;
    /**
     * Offsets into endingEventComplete: groups of five up to ENDING10 (50), then steps of three,
     * with ENDING12 equal to its length of 56.
     */
    public static final int ENDING0 = 0;
    public static final int ENDING1 = 5;
    public static final int ENDING2 = 10;
    public static final int ENDING3 = 15;
    public static final int ENDING4 = 20;
    public static final int ENDING5 = 25;
    public static final int ENDING6 = 30;
    public static final int ENDING7 = 35;
    public static final int ENDING8 = 40;
    public static final int ENDING9 = 45;
    public static final int ENDING10 = 50;
    public static final int ENDING11 = 53;
    public static final int ENDING12 = 56;
    /**
     * Number of main events; mainEvent and eventPlace both have 90 entries.
     */
    public static final int MAIN_EVENT_NUM = 90;
    /**
     * Lines of the running event's text from tool_GetString; process_CheckEventEnd sets it to
     * null.
     */
    String strEvent[];
    /**
     * For the running ending: endingEventIndex is its place in its group (0–4) and endingEventNum
     * its index in endingEventComplete.
     */
    int endingEventIndex;
    int endingEventNum;
    boolean isGallery;
    /**
     * Equals the length of saveLobbyNPC.
     */
    public static final int ALLNPC = 5;
    /**
     * Values of timeTodayDay2.
     */
    public static final int DAY_SUNDAY = 0;
    public static final int DAY_MONDAY = 1;
    public static final int DAY_TUESDAY = 2;
    public static final int DAY_WEDNESDAY = 3;
    public static final int DAY_THURSDAY = 4;
    public static final int DAY_FRIDAY = 5;
    public static final int DAY_SATURDAY = 6;
    /**
     * Indices into statusOfSelly; index 8 (STATUS_TIREDNESS) is the one process_Save caps at 100.
     */
    public static final int STATUS_MEDICINE = 0;
    public static final int STATUS_NURSING = 1;
    public static final int STATUS_BUSINESS = 2;
    public static final int STATUS_PERSONALITY = 3;
    public static final int STATUS_HEALTH = 4;
    public static final int STATUS_INTELLIGENCE = 5;
    public static final int STATUS_CHARM = 6;
    public static final int STATUS_CONFIDENCE = 7;
    public static final int STATUS_TIREDNESS = 8;
    public static final int DIRECT_UP = 0;
    public static final int DIRECT_DOWN = 1;
    public static final int DIRECT_LEFT = 2;
    public static final int DIRECT_RIGHT = 3;
    /**
     * Mode numbers for process_setSystemMode and setState; 6 has no constant and no case there.
     */
    public static final int GAME_LOGO = -2;
    public static final int GAME_TITLE = 0;
    public static final int GAME_MENU = 1;
    public static final int GAME_WORLDMAP = 2;
    public static final int GAME_HOSPITAL = 3;
    public static final int GAME_LIBRARY = 4;
    public static final int GAME_PARK = 5;
    public static final int GAME_UNIVERSITY = 7;
    public static final int GAME_FITNESS = 8;
    public static final int GAME_RIVAL = 9;
    public static final int GAME_SHOPPING = 10;
    public static final int GAME_HOUSE = 11;
    public static final int GAME_PETHOUSE = 12;
    public static final int GAME_MYINFO = 13;
    public static final int GAME_RACING = 14;
    public static final int GAME_DRIVE = 15;
    public static final int GAME_LOBBY = 16;
    public static final int GAME_TERRACE = 17;
    public static final int GAME_DIRECTOR = 18;
    public static final int GAME_NURSE = 19;
    public static final int GAME_INPATIENT = 20;
    public static final int GAME_EMERGENCY = 21;
    public static final int GAME_LOUNGE = 22;
    public static final int GAME_OFFICE = 23;
    public static final int GAME_SHOP = 24;
    public static final int GAME_TOWN = 25;
    public static final int GAME_ENDING = 26;
    public static final int GAME_HOSINFO = 27;
    public static final int GAME_HOTMENU = 28;
    public static final int TILE_WIDTH = 32;
    public static final int TILE_HEIGHT = 16;
    /**
     * Static; written by process_Save2 and read by process_Load2.
     */
    static boolean tutoInfinity;

    /**
     * Reads a whole resource into a byte array. available() only sizes the copy buffer, with 1024
     * used when it reports 0, and the loop reads until -1, so the result holds the full resource.
     * Any exception, including the one a missing resource causes, is printed and null is returned.
     */
    public byte[] tool_GetStream(String _strTemp) {
        byte datas[] = null;
        try {
            InputStream is = _strTemp.getClass().getResourceAsStream(_strTemp);
            int len = is.available();
            byte arrBuffer[] = new byte[len > 0 ? len : 1024];
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            int nReadLen;
            while ((nReadLen = is.read(arrBuffer)) != -1)
                bo.write(arrBuffer, 0, nReadLen);
            is.close();
            datas = bo.toByteArray();
            bo.close();
            arrBuffer = null;
            is = null;
            bo = null;
            System.gc();
        } catch (Exception e) {
            System.out.println((new StringBuffer("!!!!! Exception GameCanvas.tool_GetStream() e : ")).append(e).toString());
        }
        return datas;
    }


    // 엔딩 부분


    // 날짜
	// 현재 보여지는 로비
      // (올해의 매출)
    // 가구 가지고 있는지
 					// 입고 있는 옷
 						// 타고 있는 차
 				// 도전 시도 수
 				// 우승 수
 					// 밖에 나가서 무엇을 했는지 안했는지 감지
 					// 옷 보유하고 있는지
        // 팻푸드성 아이템개수
        // 팻선물성 아이템개수
        // 팻치료성 아이템개수
                // null 이면 빈 자리
        // 복귀 위해 저장용
           // 현재 이벤트 넘버 기록


    /**************************************************************************
     * 스트링 파일 가져오는 메소드
     *************************************************************************/
    public String[] tool_GetString(String _strTemp) {

        if (DEBUG != 0) {
            System.out.println("............... /res/text/" + _strTemp + ".txt");
        }

        // Splits /res/text/<name>.txt into entries that each end with '/'; text after the last '/'
        // is dropped.
        byte bData[] = tool_GetStream("/res/text/" + _strTemp + ".txt");
        int iCount = 0;

        // Counting '/' on the raw bytes gives the same count as on the decoded text, because in
        // UTF-8 the byte for '/' never occurs inside a multi-byte character.
        for (int i = bData.length - 1; i >= 0; i--) {
            if (bData[i] == '/') {
                iCount += 1;
            }
        }

        if (DEBUG == 2) {
            System.out.println("iCount : " + iCount);
        }
        String strTmp = null;
        try {
            strTmp = new String(bData, "UTF-8");
            // trim removes only whitespace at the ends, so every '/' counted above is still
            // present.
            strTmp = strTmp.trim();
        } catch (UnsupportedEncodingException e) {
        }

        if (DEBUG == 2) {
            System.out.println("strTmp : " + strTmp);
        }
        if (DEBUG == 2) {
            System.out.println("strTmp.length() : " + strTmp.length());
        }

        int pos = 0;
        int oldIndex = 0;
        String[] strT = new String[iCount];
        // Each pass takes the text from just after the previous '/' up to the next one and trims
        // it. For "ab / cd/" the passes give "ab" and "cd".
        for (int i = 0; i < iCount; i++) {
            oldIndex = pos;
            pos = strTmp.indexOf("/", oldIndex);
            pos += 1;

            if (DEBUG == 2) {
                System.out.println("oldIndex : " + oldIndex);
            }
            if (DEBUG == 2) {
                System.out.println("pos : " + pos);
            }
            strT[i] = strTmp.substring(oldIndex, pos - 1).trim();
            if (DEBUG == 2) {
                System.out.println("strT[" + i + "] : " + strT[i]);
            }
        }
        return strT;
    }

    /**
     * Daily pet update, run at every day rollover in process_TimeFollow2; it does nothing while
     * the current slot is empty.
     */
    public void process_PetStateChange() {
        if (petOn[nowPet] == null) {
            return;
        }
        // Every day costs 10 hunger and 2 friendship. Health then drops by state: states 1 and 7
        // cost 5 when hunger is 0 and 2 otherwise, state 6 costs 2, state 5 costs 3, and states
        // 2–4 cost 5.
        petOn[nowPet].subractHungry(10);
        petOn[nowPet].subractFriendShip(2);

        // 상태에 따라 체력 감소
        if (petOn[nowPet].getState() == 7 || petOn[nowPet].getState() == 1) {
            if (petOn[nowPet].getHungry() == 0) {
                petOn[nowPet].subractHealth(5);
            } else {
                petOn[nowPet].subractHealth(2);
            }
        } else if (petOn[nowPet].getState() == 6) {
            petOn[nowPet].subractHealth(2);
        } else if (petOn[nowPet].getState() == 5) {
            petOn[nowPet].subractHealth(3);
        } else if (petOn[nowPet].getState() >= 2 && petOn[nowPet].getState() <= 4) {
            petOn[nowPet].subractHealth(5);
        } else if (petOn[nowPet].getState() == 1) {
            petOn[nowPet].subractHealth(2);
        }
        // With hunger at least 90 and friendship at least 50, health rises by 1. Otherwise, at
        // health 50 or less with no disease, rand(0, 9) gives a 1-in-10 chance of disease 2, 3 or
        // 4.
        if (petOn[nowPet].getHungry() >= 90 && petOn[nowPet].getFriendShip() >= 50) {
            petOn[nowPet].addHealth(1);
        } else if (petOn[nowPet].getHealth() <= 50 && petOn[nowPet].getDisease() == 0) {
            if (rand(0, 9) == 0) {
                petOn[nowPet].setDisease(rand(2, 4));
            }
        }

        // At 0 health or below the pet is removed. petDie makes paint show its popup, petOn2 is
        // cleared to match, and the loop below picks the lowest occupied slot. With no pet left,
        // nowPet keeps the removed slot's index.
        if (petOn[nowPet].getHealth() <= 0) {
            petDie = true;
            petOn[nowPet] = null;
            petOn2[nowPet] = false;
            System.gc();

            // 남아있는 첫 번째 펫을 현재 펫으로
            for (int pet = 0; pet < 10; pet++) {
                if (petOn[pet] != null) {
                    nowPet = pet;
                    return;
                }
            }
        }
    }


    /**
     * Advances the clock by _hour hours and _min minutes and does one day's rollover work for
     * every 24 hours passed.
     */
    public void process_TimeFollow2(int _hour, int _min) {
        timeTodayHours += _hour;
        timeTodayMinutes += _min;

        // The carry adds exactly one hour: 40 + 50 gives 90, which becomes 30 minutes and one more
        // hour.
        if (timeTodayMinutes >= 60) {
            timeTodayMinutes %= 60;
            ++timeTodayHours;
        }
        // Each pass handles one day: e.g. 23:50 plus 50 minutes becomes 24:40, one pass runs, and
        // the clock reads 0:40 on the next day.
        if (timeTodayHours >= 24) {
            while (timeTodayHours >= 24) {
                // The daily main-event check is reopened only if a main event used it up;
                // eventMainOK and goHospital are reset along with it.
                if (!eventCheckOn) {
                    eventCheckOn = true;
                    eventMainOK = false;
                    goHospital = false;
                }

                // Alternates once per day passed.
                workingDay = !workingDay;

                // Both branches take off 24 hours for values 24–47. From 48 up, one day is still
                // removed per pass: e.g. 50 gives 26 and then 2 over two passes.
                if (timeTodayHours / 24 > 1) {
                    timeTodayHours -= 24;
                } else {
                    timeTodayHours %= 24;
                }

                ++timeTodayDay;
                isTodaySleep = false;
                // Weekday steps through 0–6 like the DAY_ constants, with 6 wrapping to 0.
                ++timeTodayDay2;
                timeTodayDay2 %= 7;

                // 하루가 지나 일정을 새로 써야 한다
                placeOn = new boolean[21];
                if (nowPet != 3 && nowPet != 9) {
                    petSkillOn = true;
                } else {
                    petSkillOn = false;
                }

                // Pet needs and health change once per day, after petSkillOn is reset.
                process_PetStateChange();

                // 날짜 계산하는 루틴
                switch (timeTodayMonth) {
                    // Months 1, 3, 5, 7, 8, 10 and 12 roll over after day 31 and February after
                    // 28; the rest roll over after 30, e.g. day 30 of month 6 plus one day gives
                    // day 1 of month 7.
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 8:
                    case 10:
                    case 12:
                        if (timeTodayDay > 31) {
                            ++timeTodayMonth;
                            timeTodayDay = 1;
                        }
                        break;
                    case 2:
                        if (timeTodayDay > 28) {
                            ++timeTodayMonth;
                            timeTodayDay = 1;
                        }
                        break;
                    default:
                        if (timeTodayDay > 30) {
                            ++timeTodayMonth;
                            timeTodayDay = 1;
                        }
                        break;
                }
                // Month 13 becomes 1 (13 % 12), and the year goes up.
                if (timeTodayMonth > 12) {
                    timeTodayMonth %= 12;
                    ++timeTodayYear;
                }
            }
        }
    }


    /***************************************************************************
     *		process_TimeFollow ㄴ시간의 변화를 관리함
     ***************************************************************************/
    public void process_TimeFollow(int _index) {
        // Time cost of activity _index: 0 takes 10 minutes, 3 takes 50 minutes, and 4, 10 and 11
        // take one hour. 5 and 9 take four hours, 7 takes eight, and 1, 2, 6, 8 and 12–16 take
        // two; any other value costs nothing.
        switch (_index) {
            case 0:
                process_TimeFollow2(0, 10);
                break;
            case 1:
                process_TimeFollow2(2, 0);
                break;
            case 2:
                process_TimeFollow2(2, 0);
                break;
            case 3:
                process_TimeFollow2(0, 50);
                break;
            case 4:
                process_TimeFollow2(1, 0);
                break;
            case 5:
                process_TimeFollow2(4, 0);
                break;
            case 6:
                process_TimeFollow2(2, 0);
                break;
            case 7:
                process_TimeFollow2(8, 0);
                break;
            case 8:
                process_TimeFollow2(2, 0);
                break;
            case 9:
                process_TimeFollow2(4, 0);
                break;
            case 10:
                process_TimeFollow2(1, 0);
                break;
            case 11:
                process_TimeFollow2(1, 0);
                break;
            case 12:
                process_TimeFollow2(2, 0);
                break;
            case 13:
                process_TimeFollow2(2, 0);
                break;
            case 14:
                process_TimeFollow2(2, 0);
                break;
            case 15:
                process_TimeFollow2(2, 0);
                break;
            case 16:
                process_TimeFollow2(2, 0);
                break;
            default:
                break;
        }
    }

    /***************************************************************************
     *		tool_DrawClippedImage ㄴ이미지의 일부분만 잘라서 그림
     ***************************************************************************/
    protected void tool_DrawClippedImage(Image imgTarget, int posX, int posY, int startX, int startY, int width, int height) {
        // Shows only a width by height window of imgTarget at (posX, posY), namely the part
        // starting at (startX, startY). The image is drawn at (posX - startX, posY - startY) with
        // anchor 20 (TOP|LEFT) inside that clip, and the clip is then reset to the full screen, so
        // any clip the caller had set is lost.
        DC.SetClip(g, posX, posY, width, height);
        DC.DrawImage(g, imgTarget, posX - startX, posY - startY, 20);
        DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
    }

    /***************************************************************************
     *		tool_DrawNumber ㄴ숫자열 그림
     ***************************************************************************/
    public int tool_DrawNumber(int posX, int posY, int interval, int value, Image imgNumber, boolean rest) {
        // Draws value from its last digit leftwards from posX, cutting digit d from a strip of ten
        // equal glyphs at x = d * width, with width being the image width / 10. It returns the x
        // just left of the last digit drawn. With rest, 4 extra px follow every third digit: 1234
        // with interval 8 puts 4 at posX, 3 at posX-8, 2 at posX-16 and 1 at posX-28, and returns
        // posX-36. A value of 0 still draws one 0.
        int point 	= 0;
        int temp 	= 0;
        int i 		= 0;

        int width 	= imgNumber.getWidth()/10;
        int height 	= imgNumber.getHeight();
        do {
            temp 	= value	% 10;
            value 	/= 10;

            tool_DrawClippedImage(imgNumber, posX - point, posY, width*temp , 0, width, height);
            point += interval;

            if( ( ( i + 1 ) % 3 == 0 ) && rest ) {
                point += 4;
            }
            i++;
        } while( value > 0 );

        return (posX - point);
    }

    /***************************************************************************
     *		process_ResumeApp ㄴ재개 루틴
     ***************************************************************************/
    public void process_ResumeApp() {
        // Forwards to the current mode, so a mode must exist.
        gameMode.process_ResumeApp();
    }

    /***************************************************************************
     *		process_PauseApp ㄴ퍼즈 루틴
     ***************************************************************************/
    public void process_PauseApp() {
        gameMode.process_PauseApp();
    }


    /***************************************************************************
     *		process_Save_Option ㄴ옵션 세이브 루틴
     ***************************************************************************/
    public void process_Save_Option() {

        if (DEBUG == 88) {
            System.out.println("------------------------------- GameCanvas.process_Save_Option()");
        }

        // Writes volume, vibration and speed as three ints, in the order process_Load_Option reads
        // them; a failure is printed and nothing is stored.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        byte b[] = null;

        try {
            dos.writeInt(optionVolume);
            dos.writeInt(optionVibration);
            dos.writeInt(optionSpeed);
            b = baos.toByteArray();
            DC.SaveData(b, SAVE_OPTION);
            baos.reset();
            b = null;
        } catch (Exception e) {
            System.out.println("!!!!! Exception GameCanvas.process_Save_Option() e : " + e);
        }
        baos = null;
        dos = null;
        System.gc();
    }

    /***************************************************************************
     *		process_Save ㄴ
     ***************************************************************************/
    public void process_Save() {

        // Writes the whole story state to SAVE_DATA1 as one fixed sequence, which process_Load
        // reads back in the same order. Adding, removing or moving a field here needs the same
        // change there, or every later field loads into the wrong place.
        if (DEBUG == 88) {
            System.out.println("------------------------------- GameCanvas.process_Save()");
        }

        // Stats are clamped in place before writing, e.g. -5 becomes 0 and 1200 becomes 999; index
        // 8 is then capped at 100.
        for (int i = 0; i < 9; i++) {
            if (statusOfSelly[i] < 0) {
                statusOfSelly[i] = 0;
            } else if (statusOfSelly[i] > 999) {
                statusOfSelly[i] = 999;
            }
        }

        if (statusOfSelly[8] > 100) {
            statusOfSelly[8] = 100;
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        byte b[] = null;

        try {

            // isFirst is written first and read first by process_Load.
            dos.writeBoolean(isFirst);

            // Three zero ints that process_Load reads and discards.
            for (int i = 0; i < 3; i++) {
                dos.writeInt(0);
            }
            // 캐릭터 스텟
            for (int i = 0; i < 9; i++) {
                dos.writeInt(statusOfSelly[i]);
            }

            //장착된 드레스 Index
            dos.writeInt(nowDress);
            //장착된 카 Index
            dos.writeInt(nowCar);
            //소지금액
            dos.writeInt(dataMyMoney);
            // 신용도
            if (dataReliability < 0) {
                // Reliability is raised to 0 in the field itself, not only in the record.
                dataReliability = 0;
            }
            dos.writeInt(dataReliability);
            dos.writeInt(dataPerfectCure);
            //콤보 수
            dos.writeInt(dataCountCombo);
            //최대 콤보수
            dos.writeInt(dataBestCombo);
            dos.writeInt(dataPerfect);
            dos.writeInt(dataVisitor);
            //올해의 매출
            dos.writeInt(dataGains);

            dos.writeInt(recordBestCombo);
            dos.writeInt(recordBestGains);

            // The array lengths must be at least the loop counts used here: 288, 99, 7, 11, 18,
            // 21, 90 and so on. A shorter array throws, and the catch below then drops the whole
            // save.
            for (int data = 0; data < 288; data++) {
                dos.writeInt(dataHosInt[data]);
            }
            for (int data = 0; data < 99; data++) {
                dos.writeBoolean(dataHosBoolean[data]);
            }

            for (int i = 0; i < 7; i++) {
                dos.writeBoolean(houseObjectOn[i]);
            }
            // 보유하고 있는 드레스
            for (int i = 0; i < 11; i++) {
                dos.writeBoolean(dressOn[i]);
            }
            // 보유하고 있는 카
            for (int i = 0; i < 11; i++) {
                dos.writeBoolean(carOn[i]);
            }

            //현재의 시간정보
            dos.writeInt(timeTodayMinutes);
            dos.writeInt(timeTodayHours);
            dos.writeInt(timeTodayDay);
            dos.writeInt(timeTodayMonth);
            dos.writeInt(timeTodayYear);
            dos.writeInt(timeTodayDay2);

            //레이싱용 정보
            dos.writeInt(racingLevel);
            dos.writeInt(racingTry);
            dos.writeInt(racingWin);
            dos.writeInt(racingAverage);
            dos.writeInt(racingTotal);

            for (int i = 0; i < 18; i++) {
                dos.writeInt(martItem[i]);
            }

            dos.writeInt(verNowDoctor);
            dos.writeInt(verNowNurse);
            dos.writeInt(verNowHospital);
            dos.writeInt(verBestDoctor);
            dos.writeInt(verBestNurse);
            dos.writeInt(verBestHospital);

            dos.writeInt(dataNowLobby);
            dos.writeInt(dataBestLobby);

            for (int lobby = 0; lobby < 7; lobby++) {
                dos.writeBoolean(isOpenedLobby[lobby]);
            }

            dos.writeInt(pointCharacterX);
            dos.writeInt(pointCharacterY);
            dos.writeInt(directViewCharacter);

            dos.writeInt(modeGamePlay);

            dos.writeBoolean(tutoOn);

            for (int i = 0; i < 21; i++) {
                dos.writeBoolean(placeOn[i]);
            }

            // 이벤트 관련
            dos.writeBoolean(workingDay);
            dos.writeBoolean(eventOn);
            dos.writeInt(nowEventNum);
            for (int i = 0; i < 90; i++) {
                dos.writeInt(mainEvent[i]);
            }
            dos.writeBoolean(eventCheckOn);
            for (int i = 0; i < 5; i++) {
                dos.writeInt(subEventComplete[i]);
            }
            for (int i = 0; i < 3; i++) {
                dos.writeInt(onceEventComplete[i]);
            }
            for (int i = 0; i < 7; i++) {
                dos.writeInt(repeatEventComplete[i]);
            }

            for (int i = 0; i < 56; i++) {
                dos.writeInt(endingEventComplete[i]);
            }
            dos.writeInt(totalBuySum);

            // 보유하고 있는 가구
            for (int i = 0; i < 11; i++) {
                dos.writeBoolean(officeDecoOn[i]);
            }

            for (int i = 0; i < 12; i++) {
                dos.writeInt(endingViewComplete[i]);
            }


            dos.writeBoolean(isCured);
            dos.writeBoolean(racingEnding);
            dos.writeInt(dataNumCured);

            for (int is = 0; is < 5; is++) {
                dos.writeBoolean(isFirstMiniGame[is]);
            }
            dos.writeBoolean(isFirstInpatient);
            dos.writeBoolean(isFirstEmergency);

            // 펫 용 저장정보
            for (int i = 0; i < 11; i++) {
                dos.writeInt(petFoodItem[i]);
            }
            for (int i = 0; i < 10; i++) {
                dos.writeInt(petGiftItem[i]);
            }
            for (int i = 0; i < 3; i++) {
                dos.writeInt(petCureItem[i]);
            }

            // petOn2 is made to match petOn before writing, so an empty slot is always written
            // as false.
            for (int i = 0; i < 10; i++) {
                petOn2[i] = (petOn[i] != null);
                dos.writeBoolean(petOn2[i]);
            }

            // Seven ints per slot, in the order type, friendship, hunger, health, disease, state,
            // level. An empty slot writes seven zeros, so every slot has the same length and
            // process_Load can step over it.
            for (int i = 0; i < 10; i++) {
                if (petOn[i] == null) {
                    petOn2[i] = false;
                    dos.writeInt(0);
                    dos.writeInt(0);
                    dos.writeInt(0);
                    dos.writeInt(0);
                    dos.writeInt(0);
                    dos.writeInt(0);
                    dos.writeInt(0);
                } else {
                    petOn2[i] = true;
                    dos.writeInt(petOn[i].petType);
                    dos.writeInt(petOn[i].petFriendShip);
                    dos.writeInt(petOn[i].petHungry);
                    dos.writeInt(petOn[i].petHealth);
                    dos.writeInt(petOn[i].petDisease);
                    dos.writeInt(petOn[i].petState);
                    dos.writeInt(petOn[i].petLevel);
                }
            }
            dos.writeInt(nowPet);

            dos.writeBoolean(isPlayQuest);
            dos.writeInt(numQuest);
            dos.writeInt(popQuest);

            dos.writeBoolean(petSkillOn);

            dos.writeBoolean(isQuestDescript);
            dos.writeInt(dataMyKong);

            dos.writeBoolean(eventMainOK);
            dos.writeBoolean(isTodaySleep);

            dos.writeInt(isPointOn);
            //엔딩 루틴인지 체크
            dos.writeBoolean(isEndingOn);
            dos.writeBoolean(isInfinityFirst);
            dos.writeInt(isPopularGame);
            dos.writeInt(countOfOk);
            b = baos.toByteArray();
            DC.SaveData(b, SAVE_DATA1);
            baos.reset();
            b = null;

        } catch (Exception e) {
            System.out.println("!!!!! Exception GameCanvas.process_Save() e : " + e);
        }
        baos = null;
        dos = null;
        System.gc();
    }

    /***************************************************************************
     *		process_Save2 세이브 루틴
     ***************************************************************************/
    public void process_Save2() {

        // Writes the endless-mode record to SAVE_DATA2. It holds the hospital arrays, hours and
        // minutes, reliability, money, best versions, lobby and score counters, office items and
        // three flags, in an order that differs from process_Save.
        if (DEBUG == 88) {
            System.out.println("------------------------------- GameCanvas.process_Save2()");
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        byte b[] = null;

        try {

            for (int data = 0; data < 288; data++) {
                dos.writeInt(dataHosInt[data]);
            }
            for (int data = 0; data < 99; data++) {
                dos.writeBoolean(dataHosBoolean[data]);
            }

            //현재의 시간정보
            dos.writeInt(timeTodayMinutes);
            dos.writeInt(timeTodayHours);
            // 신용도
            if (dataReliability < 0) {
                dataReliability = 0;
            }
            dos.writeInt(dataReliability);
            //소지금액
            dos.writeInt(dataMyMoney);

            dos.writeInt(verBestHospital);
            dos.writeInt(verBestDoctor);
            dos.writeInt(verBestNurse);
            dos.writeInt(dataNowLobby);
            dos.writeInt(dataPerfectCure);
            //콤보 수
            dos.writeInt(dataCountCombo);
            //최대 콤보수
            dos.writeInt(dataBestCombo);
            dos.writeInt(dataPerfect);
            dos.writeInt(dataVisitor);
            dos.writeInt(recordBestCombo);
            dos.writeInt(recordBestGains);
            // 보유하고 있는 가구
            for (int i = 0; i < 11; i++) {
                dos.writeBoolean(officeDecoOn[i]);
            }
            dos.writeBoolean(isInfinityNew);
            dos.writeInt(dataGains);
            dos.writeBoolean(tutoInfinity);

            b = baos.toByteArray();

            DC.SaveData(b, SAVE_DATA2);
            baos.reset();
            b = null;

        } catch (Exception e) {
            System.out.println("!!!!! Exception GameCanvas.process_Save2() e : " + e);
        }
        baos = null;
        dos = null;
        System.gc();
    }


    /***************************************************************************
     *		process_Load_Option ㄴ로드 옵션
     ***************************************************************************/
    public void process_Load_Option() {

        if (DEBUG == 88) {
            System.out.println("------------------------------- GameCanvas.process_Load_Option()");
        }

        ByteArrayInputStream bais = null;
        DataInputStream dis = null;
        byte readData[] = null;
        // Any failure, including a missing record, is caught and printed, and the option fields
        // keep their current values.
        try {
            readData = DC.LoadData(SAVE_OPTION);
            bais = new ByteArrayInputStream(readData);
            dis = new DataInputStream(bais);
            optionVolume = dis.readInt();
            optionVibration = dis.readInt();
            optionSpeed = dis.readInt();

            // Applies the volume at once, so soundManager must already exist; init_Game creates it
            // before calling this.
            soundManager.tool_SetVolume(optionVolume);
            readData = null;
            bais = null;
            dis = null;
        } catch (Exception e) {
            System.out.println("!!!!! Exception GameCanvas.process_Load_Option() e : " + e);
        }
        readData = null;
        dis = null;
        bais = null;
        System.gc();
    }
//마트 아이템 개수 체크
//미니게임(0) or 진료모드(1)
//로비 open 여부
//현재 입고있는 옷, 차 번호
//미니게임 기록 저장
//레이싱 게임 승리횟수
//이동할 수 있는 장소 리스트
// 진료하는 요일(true)/미니게임하는 요일(false)
 //게임 전체에서 빈번하게 쓰이는 게임진행도 정보를 담는다
 //메인이벤트의 진행번호
	//서브 이벤트
//1회성 이벤트
//각 부분별 이벤트 몇번째까지 했는지
//엔딩 값 저장
//엔딩 보기 확인용
//병동정보


    public void process_Load() {

    	if (DM.DEBUG == 88)
	    	System.out.println("------------------------------- GameCanvas.process_Load()");
		
	    // Without a SAVE_DATA1 record nothing is read, so isFirst keeps its initial true and
	    // init_Game starts a new game.
	    if (!DC.CheckData(SAVE_DATA1)) {
	        return;
	    }
	    
	    ByteArrayInputStream bais = null;
	    DataInputStream dis = null;
	    
	    try {
	        // Reads every field in the order process_Save wrote it, straight into the existing
	        // arrays, so those arrays must already have the lengths the loops use.
	        byte[] readData = DC.LoadData(SAVE_DATA1);	
		    bais = new ByteArrayInputStream(readData);
		    dis = new DataInputStream(bais);
		    
		    
		    // 유저 정보
		    isFirst = dis.readBoolean();
		    
		    // The three placeholder ints written by process_Save.
		    dis.readInt();
		    dis.readInt();
		    dis.readInt();
		    
		    for(int i=0; i<9; i++)
		    	statusOfSelly[i] = dis.readInt();
		    
		    nowDress = dis.readInt();
		    nowCar = dis.readInt();
		    
		    dataMyMoney = dis.readInt();
		    dataReliability = dis.readInt();
		    if(dataReliability < 0)
		    	dataReliability = 0;
		    
		    dataPerfectCure = dis.readInt();
		    dataCountCombo = dis.readInt();
		    dataBestCombo = dis.readInt();
		    dataPerfect = dis.readInt();
		    dataVisitor = dis.readInt();
		    dataGains = dis.readInt();
		    recordBestCombo = dis.readInt();
		    recordBestGains = dis.readInt();
		    
		    
		    for(int data=0; data<288; data++)   // 병동에 관한 데이터 1
		    	dataHosInt[data] = dis.readInt();
		    
		    for(int data=0; data<99; data++)	// 병동에 관한 데이터 2
		    	dataHosBoolean[data] = dis.readBoolean();
		    
		    for(int i=0; i<7; i++)  //맨션 침대
		    	houseObjectOn[i] = dis.readBoolean();
		    
		    for(int i=0; i<11; i++)  // 사용 가능한 옷
		    	dressOn[i] = dis.readBoolean();
		    
		    for(int i=0; i<11; i++)  // 사용 가능한 차
		    	carOn[i] = dis.readBoolean();
			    	    
		    timeTodayMinutes = dis.readInt();
		    timeTodayHours = dis.readInt();
		    timeTodayDay = dis.readInt();
		    timeTodayMonth = dis.readInt();
		    timeTodayYear = dis.readInt();
		    timeTodayDay2 = dis.readInt();
		    
		    racingLevel = dis.readInt();
		    racingTry = dis.readInt();
		    racingWin = dis.readInt();
		    racingAverage = dis.readInt();  	// 레이싱 평균점수!
		    racingTotal = dis.readInt();
		    
				
			for(int i=0; i<18; i++)
				martItem[i] = dis.readInt();		

		    verNowDoctor = dis.readInt();
		    verNowNurse = dis.readInt();
		    verNowHospital = dis.readInt();
		    
		    verBestDoctor = dis.readInt();
		    verBestNurse = dis.readInt();
		    verBestHospital = dis.readInt();
		    
		    dataNowLobby = dis.readInt();
		    dataBestLobby = dis.readInt();
		    
		    for(int lobby=0; lobby<7; lobby++)   //lobby open이 유저 데이터
		    	isOpenedLobby[lobby] = dis.readBoolean();
		    
		    pointCharacterX = dis.readInt();
		    pointCharacterY = dis.readInt();
		    directViewCharacter = dis.readInt();
		    
		    modeGamePlay = dis.readInt();
		    tutoOn = dis.readBoolean();
		    
		    for(int i=0; i<21; i++)			//이동할 수 있는 장소 여부
		    	placeOn[i] = dis.readBoolean();
		    
		    workingDay = dis.readBoolean();
		    
		    //메인 이벤트 관련
		    eventOn = dis.readBoolean();
		    nowEventNum = dis.readInt();
		    
		    for(int i=0; i<90; i++)
		    	mainEvent[i] = dis.readInt();
		    
		    eventCheckOn = dis.readBoolean();
		    
		    for(int i=0; i<5; i++)
		    	subEventComplete[i] = dis.readInt();
		    
		    for(int i=0; i<3; i++)
		    	onceEventComplete[i] = dis.readInt();
		    
		    for(int i=0; i<7; i++)
		    	repeatEventComplete[i] = dis.readInt();
		    
		    for(int i=0; i<56; i++)
		    	endingEventComplete[i] = dis.readInt();
		    
		    totalBuySum = dis.readInt();
		    
		   
		    for(int i=0; i<11; i++)
		    	officeDecoOn[i] = dis.readBoolean();
		    
		    // Under DEBUG 99, every ending counts as viewed whatever the record held.
		    for(int i=0; i<12; i++){
		    	endingViewComplete[i] = dis.readInt();
		    	if(DM.DEBUG == 99){
		    		endingViewComplete[i] = 1;
		    	}
		    }
		    
		    isCured = dis.readBoolean();
		    racingEnding = dis.readBoolean();

		    dataNumCured = dis.readInt();
		    for(int is=0; is<5; is++)
		    	isFirstMiniGame[is] = dis.readBoolean();
		    
		    isFirstInpatient = dis.readBoolean();
		    isFirstEmergency = dis.readBoolean();
		    
		    
		    
		    for(int i=0; i<11; i++)  // 사용 가능한 사료
		    	petFoodItem[i] = dis.readInt();
		    for(int i=0; i<10; i++)  // 사용 가능한 장난감
		    	petGiftItem[i] = dis.readInt();
		    for(int i=0; i<3; i++)  // 사용 가능한 약
		    	petCureItem[i] = dis.readInt();
		    
		    
		    // A slot read as true gets a new Pet. A slot read as false keeps whatever petOn
		    // already held, which on the first load is null.
		    for (int i=0; i<10; i++) {
		    	petOn2[i] = dis.readBoolean();  // 펫의 구매 여부
		    	if (petOn2[i])
		    		petOn[i] = new Pet();
		    }
		    
		    // Per slot, the record holds type, friendship, hunger, health, disease, state and
		    // level, in the order process_Save writes them.
		    for (int i=0; i<10; i++) {
		    	if (petOn[i] == null) {
		    		// petOn이 null값이면 데이터만 날린다.
		    		dis.readInt();
		    		dis.readInt();
		    		dis.readInt();
		    		dis.readInt();
		    		dis.readInt();
		    		dis.readInt();
		    		dis.readInt();
		    	} else {
		    		petOn[i].petType = dis.readInt();
		    		petOn[i].petFriendShip = dis.readInt();
		    		petOn[i].petHungry = dis.readInt();
		    		petOn[i].petHealth = dis.readInt();
		    		petOn[i].petDisease = dis.readInt();
		    		petOn[i].petState = dis.readInt();
		    		petOn[i].petLevel = dis.readInt();
		    	}
			}
		    
		    nowPet = dis.readInt();  						// 현재 펫.
		    isPlayQuest = dis.readBoolean();			// 퀘스트를 했는지 안했는지.
		    numQuest = dis.readInt();					// 퀘스트 인덱스 번호.
		    popQuest = dis.readInt();					// 어떤 성격이 뜨는지 성격 번호 인덱스 (펫)
		    
		    petSkillOn = dis.readBoolean();
		    isQuestDescript = dis.readBoolean();
		    
		    dataMyKong = dis.readInt();
		    
		    eventMainOK = dis.readBoolean();
		    
		    isTodaySleep = dis.readBoolean();
		    isPointOn = dis.readInt();			// 인텐션 포인트
		    isEndingOn = dis.readBoolean();		// 엔딩 여부를 알림
		    isInfinityFirst = dis.readBoolean();	// 인피니티 여부 : 첫 진입
		    
		    isPopularGame = dis.readInt();		
		    countOfOk = dis.readInt();
		    
		    bais = null;
			dis = null;
			
	    } catch (Exception e) {
		    // After a failure part way through, every field read before it keeps its new value and
		    // the rest stay as they were.
		    System.out.println("!!!!! Exception GameCanvas.process_Load() e : " + e);
	    }
	    
	    dis = null;
	    bais = null;
	        
	    System.gc();
	}
    
	public void process_Load2() {

		
		if (DM.DEBUG == 88)
			System.out.println("------------------------------- GameCanvas.process_Load2()");
		
		// Without a SAVE_DATA2 record nothing is read, and all these fields keep their current
		// values.
		if (!DC.CheckData(SAVE_DATA2)) {
			return;
		}
		
		ByteArrayInputStream bais = null;
	    DataInputStream dis = null;
		
	    try {
	    	
	    	byte[] readData = DC.LoadData(SAVE_DATA2);	
		    bais = new ByteArrayInputStream(readData);
		    dis = new DataInputStream(bais);
		    
		    // Same counts as in process_Load (288 ints, then 99 booleans), but the fields after
		    // them come in a different order. The read order here must match the writer of
		    // SAVE_DATA2.
		    for(int data=0; data<288; data++)   // 병동에 관한 데이터 1
		    	dataHosInt[data] = dis.readInt();
		    
		    for(int data=0; data<99; data++)	// 병동에 관한 데이터 2
		    	dataHosBoolean[data] = dis.readBoolean();
		    
		    	
		    timeTodayMinutes = dis.readInt();
		    timeTodayHours = dis.readInt();
		    
		    dataReliability = dis.readInt();
		    if(dataReliability < 0)
		    	dataReliability = 0;
		    
		    dataMyMoney = dis.readInt();
		    verBestHospital = dis.readInt();
		    verBestDoctor = dis.readInt();
		    verBestNurse = dis.readInt();
		    dataNowLobby = dis.readInt();
		    
		    dataPerfectCure = dis.readInt();
		    dataCountCombo = dis.readInt();
		    dataBestCombo = dis.readInt();
		    dataPerfect = dis.readInt();
		    dataVisitor = dis.readInt();
		    recordBestCombo = dis.readInt();
		    recordBestGains = dis.readInt();
		    
			for(int i=0; i<11; i++)
				officeDecoOn[i] = dis.readBoolean();
			
			isInfinityNew = dis.readBoolean();
			dataGains = dis.readInt();
			
			// tutoInfinity is static, so the loaded value is seen through GameCanvas.tutoInfinity
			// by every reader.
			tutoInfinity = dis.readBoolean();
						
			bais = null;
			dis = null;
			
	    } catch (Exception e) {
		    System.out.println("!!!!! Exception GameCanvas.process_Load2() e : " + e);
	    }
	    
	    dis = null;
	    bais = null;
	    
	    System.gc();
	}
    
    
    // min 이상 max 이하의 랜덤 값
    public static int rand(int min, int max) {
        // nextInt() >>> 16 lies in 0–65535, and the modulo maps it onto the range, e.g. rand(2, 4)
        // gives 2, 3 or 4. max must not be below min.
        return (random.nextInt() >>> 16) % (max - min + 1) + min;
    }
    
    // 0 이상 num 미만의 랜덤 값
    public static int rand(int num) {
        // Gives 0 to num - 1. num must be positive, since % 0 throws ArithmeticException.
        return (random.nextInt() >>> 16) % num;
    }
    
    
    public void paint_YellowBox(int y, int width, int height) {
		// Draws a box with stepped corners, centered on LCD_HCENTER, from three rectangles of one
		// colour. Width 160 and height 18 cover rows y+2 to y+15 at full width, y+1 to y+16 at 158
		// and y to y+17 at 156.
		DC.SetColor(g, 255, 245, 216);
		DC.FillRect(g, DC.LCD_HCENTER - width/2, y + 2, width, height - 4);
		DC.FillRect(g, DC.LCD_HCENTER - width/2 + 1, y + 1, width - 2, height - 2);
		DC.FillRect(g, DC.LCD_HCENTER - width/2 + 2, y, width - 4, height);
    }
    
    public void paint_YellowBox2(int x, int y, int width, int height) {
		// Same box, centered on x instead of the screen center.
		DC.SetColor(g, 255, 245, 216);
		DC.FillRect(g, x - width/2, y + 2, width, height - 4);
		DC.FillRect(g, x - width/2 + 1, y + 1, width - 2, height - 2);
		DC.FillRect(g, x - width/2 + 2, y, width - 4, height);
    }
    
    public void paint_PinkBase(int x, int y, int w, int h, boolean isRim) {
		// Nested stepped-corner layers, each inset 1 px from the one before. With isRim, a white
		// outline comes first, followed by 0xc4002a, 0xffdde4 and 0xff819c; without it the white
		// layer is left out and the other three start at the outer edge.
		if (isRim) {
			DC.SetColor(g, 0xffffff);
			DC.FillRect(g, x, y + 1, w, h - 2);
			DC.FillRect(g, x + 1, y, w - 2, h);
			DC.SetColor(g, 0xc4002a);
			DC.FillRect(g, x + 1, y + 2, w - 2, h - 4);
			DC.FillRect(g, x + 2, y + 1, w - 4, h - 2);
			DC.SetColor(g, 0xffdde4);
			DC.FillRect(g, x + 2, y + 3, w - 4, h - 6);
			DC.FillRect(g, x + 3, y + 2, w - 6, h - 4);
			DC.SetColor(g, 0xff819c);
			DC.FillRect(g, x + 3, y + 4, w - 6, h - 8);
			DC.FillRect(g, x + 4, y + 3, w - 8, h - 6);
			
		} else {
			DC.SetColor(g, 0xc4002a);
			DC.FillRect(g, x, y + 1, w, h - 2);
			DC.FillRect(g, x + 1, y, w - 2, h);
			DC.SetColor(g, 0xffdde4);
			DC.FillRect(g, x + 1, y + 2, w - 2, h - 4);
			DC.FillRect(g, x + 2, y + 1, w - 4, h - 2);
			DC.SetColor(g, 0xff819c);
			DC.FillRect(g, x + 2, y + 3, w - 4, h - 6);
			DC.FillRect(g, x + 3, y + 2, w - 6, h - 4);		
		}
    }
    
	/**
	 * Draws the stat result panel: a frame centered on the screen, the current dress picture, a
	 * row for each of stats 0–7 with value, change marker and change amount, and a bottom row with
	 * statusOfSelly[8] as a number and a bar. change needs nine entries and imgResult five images;
	 * any exception is caught, leaving the panel partly drawn.
	 */
	public void paint_Result(Image[] imgResult, int[] change)
	{
		try {
			
			// 유령 데이터가 있다면 0으로 초기화.
			for (int i=0; i<9; i++) {
				
				if (statusOfSelly[i] <0)
					statusOfSelly[i] = 0;
			}
			
	        DC.SetColor(g, 196, 0, 42);
	        DC.FillRect(g, DC.LCD_HCENTER - 88, DC.LCD_VCENTER - 101 + 1, 176, 200);
	        DC.FillRect(g, DC.LCD_HCENTER - 88 + 1, DC.LCD_VCENTER - 101, 174, 202);
	        DC.SetColor(g, 255, 221, 228);
	        DC.FillRect(g, DC.LCD_HCENTER - 88 + 1, DC.LCD_VCENTER - 101 + 2, 174, 198);
	        DC.FillRect(g, DC.LCD_HCENTER - 88 + 2, DC.LCD_VCENTER - 101 + 1, 172, 200);
	        DC.SetColor(g, 255, 129, 156);
	        DC.FillRect(g, DC.LCD_HCENTER - 88 + 2, DC.LCD_VCENTER - 101 + 3, 172, 196);
	        DC.FillRect(g, DC.LCD_HCENTER - 88 + 3, DC.LCD_VCENTER - 101 + 2, 170, 198);

	        DC.DrawImage(g, imgResult[2], DC.LCD_HCENTER, DC.LCD_VCENTER - 97, Graphics.TOP | Graphics.HCENTER);
	        
	        paint_YellowBox(DC.LCD_VCENTER - 78, 160, 142);
        	paint_YellowBox(DC.LCD_VCENTER + 65, 160, 18);
	        
	        // imgResult[0] is a strip of 39 by 80 dress frames; dress 3 shows the frame at x 117.
	        tool_DrawClippedImage(imgResult[0], DC.LCD_HCENTER - 72, DC.LCD_VCENTER - 51, 39 * nowDress, 0, 39, 80);	       
	        DC.SetColor(g, 0,0,0);
	        
	        for(int i=0; i<8; i++) {
	        	DC.DrawString(g, STR[581 + i], DC.LCD_HCENTER - 22, DC.LCD_VCENTER - 63 + 15 * i, Graphics.TOP | Graphics.LEFT);
	        	// Stats 6 and 7 (STATUS_CHARM, STATUS_CONFIDENCE) are shown with nowDress added
	        	// when a dress other than 0 is worn, e.g. 120 with dress 2 shows 122; the stored
	        	// stat does not change.
	        	if(nowDress>0 && (i==6||i==7)){
	        		tool_DrawNumber(DC.LCD_HCENTER + 29, DC.LCD_VCENTER - 62 + 15 * i, 8, statusOfSelly[i]+nowDress, imgNumber[0], false);
	        	}else{	        	
	        		tool_DrawNumber(DC.LCD_HCENTER + 29, DC.LCD_VCENTER - 62 + 15 * i, 8, statusOfSelly[i], imgNumber[0], false);
	        	}
	        	
	        	// change[i] picks a 10 by 9 marker from imgResult[3]: x offset 0 for a rise, 10
	        	// for a drop and 20 for no change. The amount beside it is drawn as an absolute
	        	// value.
	        	if (change[i] > 0)
	        		tool_DrawClippedImage(imgResult[3], DC.LCD_HCENTER + 44 - 5, DC.LCD_VCENTER - 58 + 15 * i - 4, 0, 0, 10, 9);
	        	else if (change[i] < 0)
	        		tool_DrawClippedImage(imgResult[3], DC.LCD_HCENTER + 44 - 5, DC.LCD_VCENTER - 58 + 15 * i - 4, 10, 0, 10, 9);
	        	else
	        		tool_DrawClippedImage(imgResult[3], DC.LCD_HCENTER + 44 - 5, DC.LCD_VCENTER - 58 + 15 * i - 4, 20, 0, 10, 9);
	        		        	
	            tool_DrawNumber(DC.LCD_HCENTER + 69, DC.LCD_VCENTER - 62 + 15 * i, 8, Math.abs(change[i]), imgNumber[0], false);
	        }
	        
	        DC.DrawString(g, STR[473], DC.LCD_HCENTER - 76, DC.LCD_VCENTER + 69, Graphics.TOP | Graphics.LEFT); 
	        
	        tool_DrawNumber(DC.LCD_HCENTER + 29, DC.LCD_VCENTER - 62 + 131, 8, statusOfSelly[8], imgNumber[0], false);

	        DC.SetColor(g, 234, 215, 160);
	        DC.FillRect(g, DC.LCD_HCENTER - 46, DC.LCD_VCENTER + 68, 60, 11);
	        
	        // The bar is statusOfSelly[8]*58/100 one-pixel columns wide, e.g. 50 gives 29. Each
	        // column is cut from x 0 of imgResult[1] below 50, from x 1 below 80, and from x 2
	        // otherwise.
	        for(int i=0; i<statusOfSelly[8]*58/100; i++) {
	        	if(statusOfSelly[8] < 50)
	        		tool_DrawClippedImage(imgResult[1], DC.LCD_HCENTER - 44 + i, DC.LCD_VCENTER + 70, 0, 0, 1, imgResult[1].getHeight());
	        	else if(statusOfSelly[8] < 80)
	        		tool_DrawClippedImage(imgResult[1], DC.LCD_HCENTER - 44 + i, DC.LCD_VCENTER + 70, 1, 0, 1, imgResult[1].getHeight());
	        	else
	            	tool_DrawClippedImage(imgResult[1], DC.LCD_HCENTER - 44 + i, DC.LCD_VCENTER + 70, 2, 0, 1, imgResult[1].getHeight());
	        }
	        
	        if (change[8] > 0)
	        	tool_DrawClippedImage(imgResult[3], DC.LCD_HCENTER + 44 - 5, DC.LCD_VCENTER - 58 + 131 - 4, 0, 0, 10, 9);
			else if (change[8] < 0)
				tool_DrawClippedImage(imgResult[3], DC.LCD_HCENTER + 44 - 5, DC.LCD_VCENTER - 58 + 131 - 4, 10, 0, 10, 9);
			else
				tool_DrawClippedImage(imgResult[3], DC.LCD_HCENTER + 44 - 5, DC.LCD_VCENTER - 58 + 131 - 4, 20, 0, 10, 9);
	        
	        tool_DrawNumber(DC.LCD_HCENTER + 69, DC.LCD_VCENTER - 62 + 131, 8, Math.abs(change[8]), imgNumber[0], false);

	        DC.DrawImage(g, imgResult[4], DC.LCD_HCENTER, DC.LCD_VCENTER + 85, Graphics.TOP | Graphics.HCENTER);

		} catch (Exception e) {
			System.out.println("!!!!! Exception GameCanvas.paint_Result() e : " + e);
		}
	}
	
	/**
	 * Same panel as paint_Result, but every stat and change is drawn as 0 with the no-change
	 * marker. Only the bar still follows statusOfSelly[8], always drawn from column 2.
	 */
	public void paint_Result_Tuto(Image[] imgResult, int[] change)
	{
		try {
			for (int i=0; i<9; i++) {
				if (statusOfSelly[i] <0)
					statusOfSelly[i] = 0;
			}
			
	        DC.SetColor(g, 196, 0, 42);
	        DC.FillRect(g, DC.LCD_HCENTER - 88, DC.LCD_VCENTER - 101 + 1, 176, 200);
	        DC.FillRect(g, DC.LCD_HCENTER - 88 + 1, DC.LCD_VCENTER - 101, 174, 202);
	        DC.SetColor(g, 255, 221, 228);
	        DC.FillRect(g, DC.LCD_HCENTER - 88 + 1, DC.LCD_VCENTER - 101 + 2, 174, 198);
	        DC.FillRect(g, DC.LCD_HCENTER - 88 + 2, DC.LCD_VCENTER - 101 + 1, 172, 200);
	        DC.SetColor(g, 255, 129, 156);
	        DC.FillRect(g, DC.LCD_HCENTER - 88 + 2, DC.LCD_VCENTER - 101 + 3, 172, 196);
	        DC.FillRect(g, DC.LCD_HCENTER - 88 + 3, DC.LCD_VCENTER - 101 + 2, 170, 198);

	        DC.DrawImage(g, imgResult[2], DC.LCD_HCENTER, DC.LCD_VCENTER - 97, Graphics.TOP | Graphics.HCENTER);
	        
	        paint_YellowBox(DC.LCD_VCENTER - 78, 160, 142);
        	paint_YellowBox(DC.LCD_VCENTER + 65, 160, 18);
	        
	        tool_DrawClippedImage(imgResult[0], DC.LCD_HCENTER - 72, DC.LCD_VCENTER - 51, 39 * nowDress, 0, 39, 80);	       
	        DC.SetColor(g, 0,0,0);
	        
	        for (int i=0; i<8; i++) {
	        	DC.DrawString(g, STR[581 + i], DC.LCD_HCENTER - 22, DC.LCD_VCENTER - 63 + 15 * i, Graphics.TOP | Graphics.LEFT);
	        	tool_DrawNumber(DC.LCD_HCENTER + 29, DC.LCD_VCENTER - 62 + 15 * i, 8, 0, imgNumber[0], false);
	        	
	        	tool_DrawClippedImage(imgResult[3], DC.LCD_HCENTER + 44 - 5, DC.LCD_VCENTER - 58 + 15 * i - 4, 20, 0, 10, 9);	        	
	            tool_DrawNumber(DC.LCD_HCENTER + 69, DC.LCD_VCENTER - 62 + 15 * i, 8, 0, imgNumber[0], false);
	        }
	        
	        DC.DrawString(g, STR[473], DC.LCD_HCENTER - 76, DC.LCD_VCENTER + 69, Graphics.TOP | Graphics.LEFT); 
	        
	        tool_DrawNumber(DC.LCD_HCENTER + 29, DC.LCD_VCENTER - 62 + 131, 8, 0, imgNumber[0], false);

	        DC.SetColor(g, 234, 215, 160);
	        DC.FillRect(g, DC.LCD_HCENTER - 46, DC.LCD_VCENTER + 68, 60, 11);
	        
	        for (int i=0; i<statusOfSelly[8]*58/100; i++) {
	        	tool_DrawClippedImage(imgResult[1], DC.LCD_HCENTER - 44 + i, DC.LCD_VCENTER + 70, 2, 0, 1, imgResult[1].getHeight());
	        }

			// 신뢰도에 관련된 부분은 어차피 0이여서 변화가 없다.
			tool_DrawClippedImage(imgResult[3], DC.LCD_HCENTER + 44 - 5, DC.LCD_VCENTER - 58 + 131 - 4, 20, 0, 10, 9);
	        
			tool_DrawNumber(DC.LCD_HCENTER + 69, DC.LCD_VCENTER - 62 + 131, 8, 0, imgNumber[0], false);

	        DC.DrawImage(g, imgResult[4], DC.LCD_HCENTER, DC.LCD_VCENTER + 85, Graphics.TOP | Graphics.HCENTER);

		} catch (Exception e) {
			System.out.println("!!!!! Exception GameCanvas.paint_Result() e : " + e);
		}
	}


	/**
	 * Tiles the screen with talkBG[0] and talkBG[1] in staggered 48 by 24 cells: odd rows shift 24
	 * px right, and talkBG[1] sits 24 px left of each talkBG[0]. A 240 by 320 screen takes 7
	 * columns and 14 rows, the extra columns covering the shift.
	 */
	public void paint_TalkBG(Image talkBG[]) {
		for (int cTalkX = 0; cTalkX < ((DC.LCD_WIDTH / 48) + 2); cTalkX++)
			for (int cTalkY = 0; cTalkY < ((DC.LCD_HEIGHT / 24) + 1); cTalkY++) {
				DC.DrawImage(g, talkBG[0], (48 * cTalkX) + ((cTalkY % 2) * 24),
						24 * cTalkY, 20);
				DC.DrawImage(g, talkBG[1], -24 + (48 * cTalkX)
						+ ((cTalkY % 2) * 24), 24 * cTalkY, 20);
			}
	}

	/**
	 * Draws the speaker's name plate above the talk box, chosen by the character xFontB.face. The
	 * plate is a run of imgTalk[5] between end caps imgTalk[3] and imgTalk[4]: 90 px long at the
	 * left for most faces, 120 px for 'K', at the right edge for 'A', and absent for 'i'.
	 */
	public void paint_TalkFace(Image imgFace[]) {
		if (xFontB.face == 'A') {
			for (int cTalkX = 0; cTalkX < 90; cTalkX++) {
				DC.DrawImage(g, imgTalk[5], DC.LCD_WIDTH - 55 + cTalkX - 40,
						DC.LCD_HEIGHT - 52, Graphics.BOTTOM | Graphics.LEFT);
			}
			DC.DrawImage(g, imgTalk[3], DC.LCD_WIDTH - 60 - 40,
					DC.LCD_HEIGHT - 52, Graphics.BOTTOM | Graphics.LEFT);
			DC.DrawImage(g, imgTalk[4], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
					Graphics.BOTTOM | Graphics.RIGHT);
		} else if (xFontB.face == 'K') {
			for (int cTalkX = 0; cTalkX < 120; cTalkX++) {
				DC.DrawImage(g, imgTalk[5], 5 + cTalkX, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.LEFT);
			}
			DC.DrawImage(g, imgTalk[3], 0, DC.LCD_HEIGHT - 52, Graphics.BOTTOM
					| Graphics.LEFT);
			DC.DrawImage(g, imgTalk[4], 130, DC.LCD_HEIGHT - 52, Graphics.BOTTOM
					| Graphics.RIGHT);
		} else if (xFontB.face != 'i') {
			for (int cTalkX = 0; cTalkX < 90; cTalkX++) {
				DC.DrawImage(g, imgTalk[5], 5 + cTalkX, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.LEFT);
			}
			DC.DrawImage(g, imgTalk[3], 0, DC.LCD_HEIGHT - 52, Graphics.BOTTOM
					| Graphics.LEFT);
			DC.DrawImage(g, imgTalk[4], 100, DC.LCD_HEIGHT - 52, Graphics.BOTTOM
					| Graphics.RIGHT);

		}
		DC.SetColor(g, 0x0, 0x0, 0x0);
		// Name strings follow letter order: 'A' to 'Z' are STR[725] to STR[750], 'a' to 'z'
		// without 'i' are STR[751] to STR[775], and '%' and '*' are 776 and 777. Portraits appear
		// only for some faces and only on screens wider than 176 px, except 'A', drawn at the left
		// at any width; their indices do not follow the letters, e.g. 'C' uses imgFace[3] and 'D'
		// imgFace[2].
		if (xFontB.face == 'A') {
			DC.DrawString(g, STR[725], DC.LCD_WIDTH - 30 - 20,
					DC.LCD_HEIGHT - 70, Graphics.TOP | Graphics.HCENTER);
			DC.DrawImage(g, imgFace[0], 0, DC.LCD_HEIGHT - 52, Graphics.BOTTOM
					| Graphics.LEFT);
		} else if (xFontB.face == 'B') {
			DC.DrawString(g, STR[726], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[1], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'C') {
			DC.DrawString(g, STR[727], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[3], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'D') {
			DC.DrawString(g, STR[728], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[2], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'E') {
			DC.DrawString(g, STR[729], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[4], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'F') {
			DC.DrawString(g, STR[730], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[5], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'G') {
			DC.DrawString(g, STR[731], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[11], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'H') {
			DC.DrawString(g, STR[732], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[6], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'I') {
			DC.DrawString(g, STR[733], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[8], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'J') {
			DC.DrawString(g, STR[734], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[9], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'K') {
			DC.DrawString(g, STR[735], 65, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[7], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'L') {
			DC.DrawString(g, STR[736], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[10], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'M') {
			DC.DrawString(g, STR[737], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'N') {
			DC.DrawString(g, STR[738], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'O') {
			DC.DrawString(g, STR[739], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'P') {
			DC.DrawString(g, STR[740], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'Q') {
			DC.DrawString(g, STR[741], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[9], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'R') {
			DC.DrawString(g, STR[742], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'S') {
			DC.DrawString(g, STR[743], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'T') {
			DC.DrawString(g, STR[744], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'U') {
			DC.DrawString(g, STR[745], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'V') {
			DC.DrawString(g, STR[746], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'W') {
			DC.DrawString(g, STR[747], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'X') {
			DC.DrawString(g, STR[748], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'Y') {
			DC.DrawString(g, STR[749], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[12], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'Z') {
			DC.DrawString(g, STR[750], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'a') {
			DC.DrawString(g, STR[751], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'b') {
			DC.DrawString(g, STR[752], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'c') {
			DC.DrawString(g, STR[753], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'd') {
			DC.DrawString(g, STR[754], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'e') {
			DC.DrawString(g, STR[755], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'f') {
			DC.DrawString(g, STR[756], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
			if (DC.LCD_WIDTH > 176) {
				DC.DrawImage(g, imgFace[10], DC.LCD_WIDTH, DC.LCD_HEIGHT - 52,
						Graphics.BOTTOM | Graphics.RIGHT);
			}
		} else if (xFontB.face == 'g') {
			DC.DrawString(g, STR[757], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'h') {
			DC.DrawString(g, STR[758], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'j') {
			DC.DrawString(g, STR[759], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'k') {
			DC.DrawString(g, STR[760], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'l') {
			DC.DrawString(g, STR[761], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'm') {
			DC.DrawString(g, STR[762], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'n') {
			DC.DrawString(g, STR[763], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'o') {
			DC.DrawString(g, STR[764], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'p') {
			DC.DrawString(g, STR[765], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'q') {
			DC.DrawString(g, STR[766], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'r') {
			DC.DrawString(g, STR[767], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 's') {
			DC.DrawString(g, STR[768], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 't') {
			DC.DrawString(g, STR[769], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'u') {
			DC.DrawString(g, STR[770], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'v') {
			DC.DrawString(g, STR[771], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'w') {
			DC.DrawString(g, STR[772], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'x') {
			DC.DrawString(g, STR[773], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'y') {
			DC.DrawString(g, STR[774], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == 'z') {
			DC.DrawString(g, STR[775], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == '%') {
			DC.DrawString(g, STR[776], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		} else if (xFontB.face == '*') {
			DC.DrawString(g, STR[777], 50, DC.LCD_HEIGHT - 70, Graphics.TOP
					| Graphics.HCENTER);
		}

	}

	/**
	 * Draws a talk box along the bottom edge. The text comes first, then the optional name plate,
	 * then the box edge made of imgTalk[2] between caps imgTalk[0] and imgTalk[1], then the same
	 * text again so it lies above the box images. The text starts 10 px from the left and 46 px
	 * above the bottom, and cursorOfTalk is passed on multiplied by 3.
	 */
	public void paint_TalkingBox(Image imgFace[], String strTalk,
			int cursorOfTalk) {
		xFontB.tool_SetSpace(10, 10);
		xFontB.tool_DrawText2(g, 0, strTalk, 10, DC.LCD_HEIGHT - 46,
				cursorOfTalk * 3, 3);
		if (imgFace != null) {
			paint_TalkFace(imgFace);
		}
		for (int cTalkX = 0; cTalkX < DC.LCD_WIDTH - 10; cTalkX++) {
			DC.DrawImage(g, imgTalk[2], 5 + cTalkX, DC.LCD_HEIGHT,
					Graphics.BOTTOM | Graphics.LEFT);
		}
		DC.DrawImage(g, imgTalk[0], 0, DC.LCD_HEIGHT, Graphics.BOTTOM
				| Graphics.LEFT);
		DC.DrawImage(g, imgTalk[1], DC.LCD_WIDTH, DC.LCD_HEIGHT,
				Graphics.BOTTOM | Graphics.RIGHT);
		xFontB.tool_DrawText2(g, 0, strTalk, 10, DC.LCD_HEIGHT - 46,
				cursorOfTalk * 3, 3);
	}

	/**
	 * Popup frame: a pink base with rim, a yellow inner box inset 5 px and 10 px smaller each way,
	 * and two small marks on the top edge about 21 px in from each side, drawn in white, pink and
	 * two greys.
	 */
	public void paint_PopBase(int x, int y, int w, int h) {
		paint_PinkBase(x, y, w, h, true);
		paint_YellowBox(y + 5, w - 10, h - 10);
		DC.SetColor(g, 0xffffff);
		DC.FillRect(g, x + 21, y - 2, 9, 2);
		DC.FillRect(g, x + w - 31, y - 2, 9, 2);
		DC.SetColor(g, 0xff819c);
		DC.FillRect(g, x + 20, y + 5, 11, 2);
		DC.FillRect(g, x + w - 32, y + 5, 11, 2);
		DC.SetColor(g, 0x7a7a7a);
		DC.FillRect(g, x + 22, y - 1, 3, 7);
		DC.FillRect(g, x + 26, y - 1, 3, 7);
		DC.FillRect(g, x + w - 30, y - 1, 3, 7);
		DC.FillRect(g, x + w - 26, y - 1, 3, 7);
		DC.SetColor(g, 0xbbbbbb);
		DC.FillRect(g, x + 23, y, 1, 5);
		DC.FillRect(g, x + 27, y, 1, 5);
		DC.FillRect(g, x + w - 29, y, 1, 5);
		DC.FillRect(g, x + w - 25, y, 1, 5);
	}

	/**
	 * Draws a two-button confirm popup centered on the screen. A first text draw at a fixed spot
	 * returns the value that sets the height, value * 12 + 80, so 3 gives 116 and a top of
	 * LCD_VCENTER - 58. The base comes next, then the text again 20 px below the top, then the
	 * highlight and the button images 26 px above the bottom.
	 */
	public void paint_PopUp(String str, int width, int cursor) {
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 40, 0, 100) * 12 + 80;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);
		// Four nested bands, darkest in the middle, centered on LCD_HCENTER - 29 + 58*cursor, so
		// cursor 0 marks the left button and 1 the right one.
		DC.SetColor(g, 255, 195, 195);
		DC.FillRect(g, DC.LCD_HCENTER - 55 + 58 * cursor, y + len - 36, 52, 20);
		DC.SetColor(g, 255, 167, 167);
		DC.FillRect(g, DC.LCD_HCENTER - 51 + 58 * cursor, y + len - 36, 44, 20);
		DC.SetColor(g, 255, 137, 137);
		DC.FillRect(g, DC.LCD_HCENTER - 47 + 58 * cursor, y + len - 36, 36, 20);
		DC.SetColor(g, 255, 120, 120);
		DC.FillRect(g, DC.LCD_HCENTER - 43 + 58 * cursor, y + len - 36, 28, 20);
		// Button images swap with the cursor: at 0 the left button uses imgPopUp[2] and the right
		// imgPopUp[1]; at 1 they use imgPopUp[0] and imgPopUp[3].
		DC.DrawImage(g, imgPopUp[2 - cursor * 2], DC.LCD_HCENTER - 29, y + len
				- 26, Graphics.HCENTER | Graphics.VCENTER);
		DC.DrawImage(g, imgPopUp[cursor * 2 + 1], DC.LCD_HCENTER + 29, y + len
				- 26, Graphics.HCENTER | Graphics.VCENTER);

		// Text spacing goes back to 0, 0 for later drawing.
		xFontB.tool_SetSpace(0, 0);
	}

	/**
	 * Same layout as the paint_PopUp with a cursor, but without the highlight or button images,
	 * and the text spacing is left as set here.
	 */
	public void paint_PopUp_cyl(String str, int width, int cursor) {
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 40, 0, 100) * 12 + 80;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);
	}

	/**
	 * Popup with one button: imgPopUp[4] centered 33 px above the bottom.
	 */
	public void paint_PopUp(String str, int width) {
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 40, 0, 100) * 12 + 80;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);

		DC.DrawImage(g, imgPopUp[4], DC.LCD_HCENTER, y + len - 33,
				Graphics.TOP | Graphics.HCENTER);

		xFontB.tool_SetSpace(0, 0);
	}

	/**
	 * Like the one-button popup, but the base is 12 px taller and imgPopUp[4] sits 20 px lower,
	 * with imgPopUp[5] beside it, offset right by imgPopUp[4]'s width.
	 */
	public void paint_PopUp_Net(String str, int width) {
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 40, 0, 100) * 12 + 80;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len + 12);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);
		DC.SetColor(g, 0, 0, 0);

		DC.DrawImage(g, imgPopUp[4], DC.LCD_HCENTER, y + len - 33 + 20,
				Graphics.TOP | Graphics.HCENTER);

		DC.DrawImage(g, imgPopUp[5], DC.LCD_HCENTER + imgPopUp[4].getWidth(),
				y + len - 33 + 20, Graphics.TOP | Graphics.HCENTER);

		xFontB.tool_SetSpace(0, 0);
	}

	/**
	 * Text-only popup, 128 px wide; its height is the text value * 12 + 60, measured with a draw
	 * at LCD_VCENTER - 20.
	 */
	public void paint_PopUp(String str) {
		int width = 128;
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 20, 0, 100) * 12 + 60;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);
		xFontB.tool_SetSpace(0, 0);
	}

	/**
	 * Same as the text-only paint_PopUp, except that the measuring draw is at LCD_VCENTER - 45.
	 */
	public void paint_PopUp2(String str) {
		int width = 128;
		xFontB.tool_SetSpace(DC.LCD_HCENTER - width / 2 + 14, DC.LCD_HCENTER
				- width / 2 + 14);
		int len = xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2
				+ 14, DC.LCD_VCENTER - 45, 0, 100) * 12 + 60;
		int y = DC.LCD_VCENTER - len / 2;
		paint_PopBase(DC.LCD_HCENTER - width / 2, y, width, len);
		xFontB.tool_DrawText2(g, 0, str, DC.LCD_HCENTER - width / 2 + 14, y
				+ 20, 0, 100);
		xFontB.tool_SetSpace(0, 0);
	}

	/**
	 * Draws the clock as HH:MM in a 35 by 15 box, one digit per tool_DrawNumber call at x + 3, 9,
	 * 20 and 26, so 7:05 shows 0 7 0 5.
	 */
	public void paint_Watch(int x, int y) {
		DC.SetColor(g, 0x575757);
		DC.FillRect(g, x, y, 35, 15);
		DC.SetColor(g, 0);
		DC.FillRect(g, x + 1, y, 33, 15);
		DC.FillRect(g, x, y + 1, 35, 13);
		tool_DrawNumber(x + 3, y + 4, 0, timeTodayHours / 10, imgNumber[2],
				false);
		tool_DrawNumber(x + 9, y + 4, 0, timeTodayHours % 10, imgNumber[2],
				false);
		tool_DrawNumber(x + 20, y + 4, 0, timeTodayMinutes / 10, imgNumber[2],
				false);
		tool_DrawNumber(x + 26, y + 4, 0, timeTodayMinutes % 10, imgNumber[2],
				false);
		// The two colon dots show while frmMainGameTime % 10 is below 5, so they are on for five
		// counted frames and off for the next five.
		if (frmMainGameTime % 10 < 5) {
			DC.SetColor(g, 0xffffff);
			DC.FillRect(g, x+17, y+3, 1, 3);
			DC.FillRect(g, x+17, y+9, 1, 3);
		}
	}


	// 게임 데이터


		//장소 변수


//이미지 변수

  //폰트 변수

  	
//이벤트 정보변수

									   
	public void paint_BG(Image imgTitle, Image imgPlace, String strPlace) {
		//색상, 사각 틀
			DC.LCD_VCENTER -= 20;
			// LCD_VCENTER is a shared static value, lowered by 20 just above and raised again at
			// the end, so everything in this frame is drawn 20 px higher.
			DC.SetColor(g, 167, 199, 201);
			DC.FillRect(g, DC.LCD_HCENTER - 70, DC.LCD_VCENTER - 78, 140, 156);
			DC.SetColor(g, 183, 215, 217);
			DC.FillRect(g, DC.LCD_HCENTER - 68, DC.LCD_VCENTER - 76, 136, 152);
			DC.SetColor(g, 122, 153, 155);
			DC.FillRect(g, DC.LCD_HCENTER - 65, DC.LCD_VCENTER - 73, 130, 146);
		
		//이미지
			DC.DrawImage(g, imgPlace, DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
			// Anchor 17 is TOP|HCENTER; the title image and the place name hang below points 112
			// and 96 px above the shifted center.
			DC.DrawImage(g, imgTitle, DC.LCD_HCENTER - 4, (DC.LCD_VCENTER - 112), 17);
			
		//장소명
			DC.SetColor(g ,0, 0, 0);
			DC.DrawString(g, strPlace, DC.LCD_HCENTER, (DC.LCD_VCENTER - 96), 17);
			
			DC.LCD_VCENTER += 20;
	}
				
	/**
	 * Draws help page helpType: a pink panel, a title box and a content box.
	 */
	public void paint_Help(int helpType, String strHelp) {
		
						//색상, 사각 틀
		        		paint_PinkBase(DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER - 120, 196, 240, false);
		        
		        		
		        		paint_YellowBox(DC.LCD_VCENTER - 90, 120, 17);			//북마크
		        		paint_YellowBox(DC.LCD_VCENTER - 65, 180, 170);			//내용물
		
		        		//도움말 텍스트
		        		DC.SetColor(g, 0, 0, 0);
		        		
		        		
		        		// Types 18, 19 and 20 use fixed titles written here, and all others use
		        		// STR[778 + helpType]. The counter shows helpType + 1 of 21, e.g. 4 shows
		        		// "5/21".
		        		if(helpType == 18)
		        		{
		        			DC.DrawString(g, "\u6309\u952e\u8bf4\u660e\uff08\u5176\u4ed6\uff09", DC.LCD_HCENTER, (DC.LCD_VCENTER - 87), 17);
		        		}
		        		else if(helpType == 19)
		        		{
		        			DC.DrawString(g, "\u7ec3\u4e60\u6a21\u5f0f", DC.LCD_HCENTER, (DC.LCD_VCENTER - 87), 17);
		        		}
		        		else if(helpType == 20)
		        		{
		        			DC.DrawString(g, "\u7279\u522b\u6ce8\u610f", DC.LCD_HCENTER, (DC.LCD_VCENTER - 87), 17);
		        		}		        		
		        		else
		        		{
		        			DC.DrawString(g, STR[778 + helpType], DC.LCD_HCENTER, (DC.LCD_VCENTER - 87), 17);
		        		}
		        		xFontB.tool_SetSpace(DC.LCD_HCENTER - 75, DC.LCD_HCENTER - 75);
		        		xFontB.tool_DrawText2(g, 0, strHelp,
		        		DC.LCD_HCENTER - 75, DC.LCD_VCENTER - 57, 0,20);
		        		DC.DrawString(g, (String)(helpType + 1 + "/21"), DC.LCD_HCENTER, DC.LCD_VCENTER + 87, 17);

		
		//이미지
			DC.DrawImage(g, imgPopUp[5], DC.LCD_WIDTH - 14, DC.LCD_HEIGHT - 42, 40);

	}
	
	/**
	 * Draws the same panel as paint_Help with a fixed title and the Imgabout picture at (30, 100).
	 */
	public void paint_Used() {		
	//색상, 사각 틀
		paint_PinkBase(DC.LCD_HCENTER - 88 - 10, DC.LCD_VCENTER - 120, 196, 240, false);
		
		
		paint_YellowBox(DC.LCD_VCENTER - 90, 120, 17);			//북마크
		paint_YellowBox(DC.LCD_VCENTER - 65, 180, 170);			//내용물

		//도움말 텍스트
		xFontB.tool_SetSpace(DC.LCD_HCENTER - 75, DC.LCD_HCENTER - 75);
		DC.SetColor(g, 0, 0, 0);
		DC.DrawString(g, "关 于", DC.LCD_HCENTER, (DC.LCD_VCENTER - 87), 17);
		
		DC.DrawImage(g, Imgabout, 30, 100, 0);
	}
	/**
	 * Formats price with a comma every three digits, building the text from the last digit:
	 * 1234567 becomes "1,234,567", and 0 becomes "0" because the loop runs at least once. The text
	 * gets STR[796] and " : " in front and, after it, STR[797] for Kong prices or STR[798]
	 * otherwise, and is drawn at (nameNum, priceNum), anchored TOP|LEFT.
	 */
	public void paint_ItemPrice(int nameNum, int priceNum, int price, boolean Kong) {		
		
		//분리
		String tmp = "";
		String tmp2 = "";
  		int i = 0;
  		do {
		// 세자리수 분리 기호 필요 할 경우
			if( i > 0 && i%3 == 0 )
				tmp = new StringBuffer().append(",").append(tmp).toString();
  			tmp2 = Integer.toString(price % 10);
  			tmp = new StringBuffer().append(tmp2).append(tmp).toString();
  			i++;
  		} while ( (price /= 10) > 0 );
        
		//아이템 이름
  		tmp = new StringBuffer().append(STR[796]).append(" : ").append(tmp).toString();
		if(Kong)
			tmp = new StringBuffer().append(tmp).append(STR[797]).toString();
		else
			tmp = new StringBuffer().append(tmp).append(STR[798]).toString();
		
		DC.SetColor(g ,0, 0, 0);
		DC.DrawString(g, tmp, nameNum, priceNum, 20);
	}
	
	/**
	 * Same formatting as paint_ItemPrice, with the STR[799] label. A price of 0 takes its own
	 * path, which uses STR[316] instead of STR[798] as the unit when Kong is false.
	 */
	public void paint_MyMoney(int nameNum, int priceNum , int price, boolean Kong) {
		
		if(price == 0 )
		{
			DC.SetColor(g ,0, 0, 0);			
				if(Kong)
				DC.DrawString(g, new StringBuffer().append(STR[799]).append(" : ").append("0").append(STR[797]).toString(), nameNum, priceNum, 20);
				else
				DC.DrawString(g, new StringBuffer().append(STR[799]).append(" : ").append("0").append(STR[316]).toString(), nameNum, priceNum, 20);
		}
		else
		{
		//분리
		String tmp = "";
		String tmp2 = "";
  		int i = 0;
  		do {
		// 세자리수 분리 기호 필요 할 경우
			if( i > 0 && i%3 == 0 )
				tmp = new StringBuffer().append(",").append(tmp).toString();
  			tmp2 = Integer.toString(price % 10);
  			tmp = new StringBuffer().append(tmp2).append(tmp).toString();
  			i++;
  		} while ( (price /= 10) > 0 );
        
		//금액 이름
  		tmp = new StringBuffer().append(STR[799]).append(" : ").append(tmp).toString();
		if(Kong)
			tmp = new StringBuffer().append(tmp).append(STR[797]).toString();
		else
			tmp = new StringBuffer().append(tmp).append(STR[798]).toString();
				
		DC.SetColor(g ,0, 0, 0);
		DC.DrawString(g, tmp, nameNum, priceNum, 20);
		}
	}

//	발생할 이벤트를 판정해 종류(1~3)를 돌려준다, 없으면 0
	public int process_CheckEventSound(){
		if(eventOn){
			return 0;
		}
		if(tutoOn){
			return 0;
		}
		// The four sub-event tests repeat those in process_CheckEventStart, and each reports kind
		// 2.
		if(subEventComplete[3]== 0 && mainEvent[20]== 2 && mainEvent[24]== 0 && eventMode ==3)
		{
		return 2;
		}
		if(subEventComplete[2]== 0 && mainEvent[54]== 2 && eventMode == 16)
		{
		return 2;
		}
		if(subEventComplete[0]== 0 && mainEvent[45] == 2&& mainEvent[52] == 0 && eventMode == 20)			
		{
		return 2;
		}
		if(subEventComplete[0]== 2 && subEventComplete[1] == 0 && mainEvent[45] == 2&& mainEvent[52] == 0 && eventMode == 20)			
		{
		return 2;
		}

		// 이미 끝난 이벤트이거나 앞 이벤트가 끝나지 않았으면 없음
		if ( mainEvent[nowEventNum] == 2 || ( nowEventNum != 0 && mainEvent[nowEventNum-1] != 2 ) )
			return 0;

	//--------------------이벤트 해당지역 판정--------------
		boolean isMain = true;
				// isMain records whether the current mode is a place for main event nowEventNum.
				// Several groups accept two modes here, e.g. events 4, 6 and 23 accept 22 or 16,
				// and numbers without a case never count as main.
				switch ( nowEventNum )
				{
					case	0	:
						if ( eventMode != 11 )	isMain = false;
					break;
					case	1	: case 9	:		case 47		: case 49	:		case 53	:		case 67	:
					case	85	:
						if ( eventMode != 18 )	isMain = false;
					break;
					case	2	: case 3	:		case 15		: case 16	:		case 22	:		case 27	:
					case	30	: case 35	:		case 43		: case 55	:		case 59	:		case 62	:
					case	73	: case 77	:		case 86		: case 87	:
						if ( eventMode != 19 )	isMain = false;
					break;
					case	4	: case 6	:		case 23		: case 26	:		case 39	:		case 41	:
					case	46	: case 50	:		case 60		: case 68	:		case 83	:		case 89	:
						if ( eventMode != 22 && eventMode != 16	)	isMain = false;
					break;
					case	5	: case 7	:		case 11		: case 20	:		case 24	:		case 33	:
					case	40	: case 42	:		case 45		: case 52	:		case 54	:		case 58	:
					case	63	: case 64	:		case 65		: case 70	:		case 71	:		case 75	:
					case	76	: case 81	:		case 82	:
						if ( eventMode != 23 && eventMode != 3 )	isMain = false;
					break;
					case	8	: case 37	:		case 56		:
						if ( eventMode != 25 && eventMode != 2 )	isMain = false;
					break;
					case	10	: case 57	:		case 66		: case 69	:		case 74	:		case 84	:
						if ( eventMode != 11 )	isMain = false;
					break;
					case	12	: case 19	:		case 29	: case 38	:		case 78		:
						if ( eventMode != 9 )	isMain = false;
					break;			
					case	13	: case 34	:		case 72	:
						if ( eventMode != 21 )	isMain = false;
					break;
					case	14	: case 17	:		case 36	: case 48	:
						if ( eventMode != 20 )	isMain = false;
					break;		
					case	18	: case 28	:		case 32	: case 51	:		case 61	:		case 80	:
					case	88	:
						if ( eventMode != 17 )	isMain = false;
					break;						  	
					case	21	:
						if ( eventMode != 24 && eventMode != 10 )	isMain = false;
					break;
					case	25	: case 31	:		case 44	: case 79	:
						if ( eventMode != 5 )	isMain = false;
					break;
					default:
						isMain = false;
					break;
				}

	//-----------------기타 조건이벤트 판정------------------------------------------
		if ( !this.eventCheckOn || this.eventMainOK || !isMain || this.isThrowHospital ){

			// 엔딩 이벤트: 다섯 개씩 묶어서 조건을 만족한 첫 이벤트만 본다
			int i = 0;
			// Index k of a group needs its gating stat at 50 + 50*k; here index 2 needs
			// statusOfSelly[2] ≥ 150. Indices already started or finished, or below their
			// threshold, are passed over, and the first remaining one decides: if its mode does
			// not match, the group gives nothing.
			while ( i < 5 && endingEventComplete[4] != 2 ) {
				if ( endingEventComplete[i] == 2 || endingEventComplete[i] != 0 || statusOfSelly[2] < 50 + 50 * (i - 0) ) {
					i++;
					continue;
				}
				boolean go = false;
				if ( i == 0 && eventMode == 11 ) {
					go = true;
				} else if ( i == 1 && eventMode == 11 ) {
					go = true;
				} else if ( i == 2 && eventMode == 16 ) {
					go = true;
					// Besides reporting a kind, this schedules mode 22 (GAME_LOUNGE), as the start
					// check does.
					setState(22);
				} else if ( i == 3 && eventMode == 2 ) {
					go = true;
					setState(25);
				} else if ( i == 4 && eventMode == 7 ) {
					go = true;
				}
				if ( go )
					return 1;
				break;
			}
			int i1 = 5;
			while ( i1 < 10 && endingEventComplete[9] != 2 ) {
				if ( endingEventComplete[i1] == 2 || endingEventComplete[i1] != 0 || statusOfSelly[1] < 50 + 50 * (i1 - 5) ) {
					i1++;
					continue;
				}
				boolean go = false;
				if ( i1 == 5 && eventMode == 19 ) {
					go = true;
				} else if ( i1 == 6 && eventMode == 16 ) {
					go = true;
					setState(22);
				} else if ( i1 == 7 && eventMode == 16 ) {
					go = true;
					setState(22);
				} else if ( i1 == 8 && eventMode == 18 ) {
					go = true;
				} else if ( i1 == 9 && eventMode == 19 ) {
					go = true;
				}
				if ( go )
					return 1;
				break;
			}
			int i2 = 10;
			while ( i2 < 15 && endingEventComplete[14] != 2 ) {
				if ( endingEventComplete[i2] == 2 || endingEventComplete[i2] != 0 || statusOfSelly[6] < 50 + 50 * (i2 - 10) ) {
					i2++;
					continue;
				}
				boolean go = false;
				if ( i2 == 10 && eventMode == 8 ) {
					go = true;
				} else if ( i2 == 11 && eventMode == 5 ) {
					go = true;
				} else if ( i2 == 12 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i2 == 13 && eventMode == 16 ) {
					go = true;
					setState(22);
				} else if ( i2 == 14 && eventMode == 16 ) {
					go = true;
					setState(22);
				}
				if ( go )
					return 2;
				break;
			}
			int i3 = 15;
			while ( i3 < 20 && endingEventComplete[19] != 2 ) {
				if ( endingEventComplete[i3] == 2 || endingEventComplete[i3] != 0 || statusOfSelly[3] < 50 + 50 * (i3 - 15) ) {
					i3++;
					continue;
				}
				boolean go = false;
				if ( i3 == 15 && eventMode == 19 ) {
					go = true;
				} else if ( i3 == 16 && eventMode == 11 ) {
					go = true;
				} else if ( i3 == 17 && eventMode == 16 ) {
					go = true;
					setState(22);
				} else if ( i3 == 18 && eventMode == 17 ) {
					go = true;
				} else if ( i3 == 19 && eventMode == 19 ) {
					go = true;
				}
				if ( go )
					return 3;
				break;
			}
			int i4 = 20;
			while ( i4 < 25 && endingEventComplete[24] != 2 ) {
				if ( endingEventComplete[i4] == 2 || endingEventComplete[i4] != 0 || statusOfSelly[5] < 50 + 50 * (i4 - 20) ) {
					i4++;
					continue;
				}
				boolean go = false;
				if ( i4 == 20 && eventMode == 7 ) {
					go = true;
				} else if ( i4 == 21 && eventMode == 7 ) {
					go = true;
				} else if ( i4 == 22 && eventMode == 4 ) {
					go = true;
				} else if ( i4 == 23 && eventMode == 7 ) {
					go = true;
				} else if ( i4 == 24 && eventMode == 18 ) {
					go = true;
				}
				if ( go )
					return 1;
				break;
			}
			int i5 = 25;
			while ( i5 < 30 && endingEventComplete[29] != 2 ) {
				if ( endingEventComplete[i5] == 2 || endingEventComplete[i5] != 0 || statusOfSelly[7] < 50 + 50 * (i5 - 25) ) {
					i5++;
					continue;
				}
				boolean go = false;
				if ( i5 == 25 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i5 == 26 && eventMode == 11 ) {
					go = true;
				} else if ( i5 == 27 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i5 == 28 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i5 == 29 && eventMode == 18 ) {
					go = true;
				}
				if ( go )
					return 2;
				break;
			}
			int i6 = 30;
			while ( i6 < 35 && endingEventComplete[34] != 2 ) {
				if ( endingEventComplete[i6] == 2 || endingEventComplete[i6] != 0 || statusOfSelly[4] < 50 + 50 * (i6 - 30) ) {
					i6++;
					continue;
				}
				boolean go = false;
				if ( i6 == 30 && eventMode == 2 ) {
					go = true;
					setState(25);
				} else if ( i6 == 31 && eventMode == 15 ) {
					go = true;
				} else if ( i6 == 32 && eventMode == 15 ) {
					go = true;
				} else if ( i6 == 33 && eventMode == 15 ) {
					go = true;
				} else if ( i6 == 34 && eventMode == 15 ) {
					go = true;
				}
				if ( go )
					return 2;
				break;
			}
			int i7 = 35;
			while ( i7 < 40 && endingEventComplete[39] != 2 ) {
				// This group is gated by totalBuySum at 50000 + 50000*k, e.g. 100000 for index 36.
				if ( endingEventComplete[i7] == 2 || endingEventComplete[i7] != 0 || totalBuySum < 50000 + 50000 * (i7 - 35) ) {
					i7++;
					continue;
				}
				boolean go = false;
				if ( i7 == 35 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i7 == 36 && eventMode == 19 ) {
					go = true;
				} else if ( i7 == 37 && eventMode == 10 ) {
					go = true;
					setState(24);
				} else if ( i7 == 38 && eventMode == 19 ) {
					go = true;
				} else if ( i7 == 39 && eventMode == 18 ) {
					go = true;
				}
				if ( go )
					return 2;
				break;
			}
			int i8 = 40;
			while ( i8 < 45 && endingEventComplete[44] != 2 ) {
				if ( endingEventComplete[i8] == 2 || endingEventComplete[i8] != 0 || statusOfSelly[0] < 50 + 50 * (i8 - 40) ) {
					i8++;
					continue;
				}
				boolean go = false;
				if ( i8 == 40 && eventMode == 7 ) {
					go = true;
				} else if ( i8 == 41 && eventMode == 7 ) {
					go = true;
				} else if ( i8 == 42 && eventMode == 7 ) {
					go = true;
				} else if ( i8 == 43 && eventMode == 7 ) {
					go = true;
				} else if ( i8 == 44 && eventMode == 18 ) {
					go = true;
				}
				if ( go )
					return 1;
				break;
			}
			int i9 = 45;
			while ( i9 < 50 && endingEventComplete[49] != 2 ) {
				// This group is open only while dataMyMoney is exactly 0.
				if ( endingEventComplete[i9] == 2 || endingEventComplete[i9] != 0 || dataMyMoney != 0 ) {
					i9++;
					continue;
				}
				boolean go = false;
				if ( i9 == 45 && eventMode == 19 ) {
					go = true;
				} else if ( i9 == 46 && eventMode == 5 ) {
					go = true;
				} else if ( i9 == 47 && eventMode == 18 ) {
					go = true;
				} else if ( i9 == 48 && eventMode == 9 ) {
					go = true;
				} else if ( i9 == 49 && eventMode == 5 ) {
					go = true;
				}
				if ( go )
					return 2;
				break;
			}

			// 한 번만 발생하는 이벤트
			if ( onceEventComplete[0] == 0 && statusOfSelly[1] >= 100 && eventMode == 18 )
				return 2;
			// The one-shot and repeat checks mirror process_CheckEventStart, except that one-shot
			// event 0 is not held back here when all dresses are owned.
			if ( onceEventComplete[1] == 0 && dataReliability >= 500 && eventMode == 16 )
				return 2;
			if ( onceEventComplete[2] == 0 && timeTodayHours >= 0 && timeTodayHours <= 1 && eventMode == 15 )
				return 2;

			// 반복 이벤트
			if ( !repeatEventOn && repeatEventComplete[0] != 3 && statusOfSelly[7] >= 100 && statusOfSelly[3] <= 50
					&& timeTodayHours >= 12 && timeTodayHours <= 18 && eventMode == 15 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[1] != 3 && statusOfSelly[6] >= 100 && statusOfSelly[7] <= 50
					&& timeTodayHours >= 0 && timeTodayHours <= 6 && eventMode == 20 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[2] != 3 && statusOfSelly[7] >= 50 && statusOfSelly[8] >= 50
					&& eventMode == 15 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[3] != 3 && statusOfSelly[8] >= 90
					&& (timeTodayHours >= 23 || timeTodayHours <= 6) && eventMode == 11 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[4] != 3 && statusOfSelly[5] >= 100 && timeTodayHours >= 18
					&& timeTodayHours <= 24 && eventMode == 4 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[5] != 3 && statusOfSelly[2] >= 100 && statusOfSelly[0] >= 100
					&& statusOfSelly[1] >= 100 && statusOfSelly[8] <= 30 && eventMode == 18 )
				return 2;
			if ( !repeatEventOn && repeatEventComplete[6] != 3 && statusOfSelly[1] >= 200 && statusOfSelly[8] >= 50
					&& eventMode == 19 )
				return 2;

			// Nothing qualifies, so no event kind is reported.
			return 0;
		}
			
			// 메인 이벤트의 종류
			switch ( nowEventNum )
			{
				// Kind of the current main event when it is due in this mode; each number from 0
				// to 89 appears in exactly one of these three lists.
				case	0	: case 1	:		case 8		: case 13	:		case 23	:		case 24	:
				case	25	: case 26	:		case 29		: case 32	:		case 34	:		case 35	:
				case	36	: case 37	:		case 38		: case 39	:		case 40	:		case 46	:
				case	47	: case 49	:		case 53		: case 57	:		case 62	:		case 65	:
				case	67	: case 70	:		case 71		: case 77	:		case 80	:		case 84	:
				case	89	: 		
					return 1;
				case	2	: case 3	:		case 4		: case 6	:		case 7	:		case 11	:
				case	12	: case 14	:		case 15		: case 16	:		case 17	:		case 22	:
				case	27	: case 30	:		case 42		: case 43	:		case 45	:		case 48	:
				case	51	: case 52	:		case 54		: case 58	:		case 59	:		case 63	:
				case	69	: case 72	:		case 73		: case 81	:		case 85	:		case 87	:
					return 2;
				case	5	: case 9	:		case 10		: case 18	:		case 19	:		case 20	:
				case	21	: case 28	:		case 31		: case 33	:		case 41	:		case 44	:
				case	50	: case 55	:		case 56		: case 60	:		case 61	:		case 64	:
				case	66	: case 68	:		case 74		: case 75	:		case 76	:		case 78	:
				case	79	: case 82	:		case 83		: case 86	:		case 88	:
					return 3;
				default:
					break;
			}
			
			return	0;
	}
//메인 게임타임

	
	
	
	public void process_CheckEventStart() 
	{
		// Called by paint each frame from mode 2 up; starts at most one event per call. It tries
		// sub events, then the current main event, then the ending groups, one-shot events and
		// repeat events. Starting an event loads its text into strEvent, sets eventOn and marks
		// its progress slot, and some branches also schedule a mode change with setState.
		if( eventOn==true )
		{
			return;
		}
		
		////////////////////////
		// 서브이벤트.
		if( subEventComplete[3]==0 && mainEvent[20]==2 && mainEvent[24]==0&&eventMode==3)
		{
			// Sub events are tried first, in this order. Each marks its slot 1, loads its text and
			// sets eventOn; the first two also schedule mode 23 or 22.
			subEventComplete[3]=1;
			strEvent=tool_GetString("squest1");
			eventOn=true;
			setState( 23 );
			return;
		}
		else if( subEventComplete[2]==0 && mainEvent[54]==2 &&eventMode==16)
		{
			subEventComplete[2]=1;
			strEvent=tool_GetString("squest4");
			eventOn=true;
			setState( 22 );
			return;
		}
		else if( subEventComplete[0]==0 && mainEvent[45]==2&&mainEvent[52]==0&& eventMode==20)
		{
			subEventComplete[0]=1;
			strEvent=tool_GetString("squest2");
			eventOn=true;
			return;
		}
		else if( subEventComplete[0]==2 && subEventComplete[1]==0 && mainEvent[45]==2 &&mainEvent[52]==0&&eventMode==20)
		{
			subEventComplete[1]=1;
			strEvent=tool_GetString("squest3");
			eventOn=true;
			return;
		}
		else if( nowEventNum==90  )
		{
			// Once all 90 main events are finished the method stops here, so the ending, one-shot
			// and repeat events are checked only while a main event remains.
			return;
		}
		
		else if(mainEvent[nowEventNum]==2 )
		{
			return;
		}
		
		// goEventOK says whether the current mode is the place for main event nowEventNum; numbers
		// without a case leave it false.
		boolean goEventOK=false;
		////////////////////////
		// 기본이벤트. 
		
		
		switch( nowEventNum )
		{
			// Event 0 needs no particular mode, only the end of the tutorial;
			// process_CheckGotoPlace then sends play to mode 11.
			case 0:
			{
				if(tutoOn==true)
				{
					return;
				}
				goEventOK=true;
			}
			break;
			
			case 8:
			case 37:
			case 56:
			{
				if(eventMode==2)
				{
					goEventOK=true;
				}
			}
			break;
			
			case 1:
			case 9:
			case 47:
			case 49:
			case 53:
			case 67:
			case 85:
			{
				if(eventMode==18)
				{
					goEventOK=true;
				}
			}
			break;
			case 10:
			case 57:
			case 66:
			case 69:
			case 74:
			case 84:
			{
				if(eventMode==11)
				{
					goEventOK=true;
				}
			}
			break;
			case 4:
			case 6:
			case 23:
			case 26:
			case 39:
			case 41:
			case 46:
			case 50:
			case 60:
			case 68:
			case 83:
			case 89:
			{
				if(eventMode==16)
				{
					goEventOK=true;
				}
			}
			break;
			
			case 2:
			case 3:
			case 15:
			case 16:
			case 22:
			case 27:
			case 30:
			case 35:
			case 43:
			case 55:
			case 59:
			case 62:
			case 73:
			case 77:
			case 86:
			case 87:
			{
				if(eventMode==19)
				{
					goEventOK=true;
				}
			}
			break;
			case 5:
			case 7:
			case 11:
			case 20:
			case 24:
			case 33:
			case 40:
			case 42:
			case 45:
			case 52:
			case 54:
			case 58:
			case 63:
			case 64:
			case 65:
			case 70:
			case 71:
			case 75:
			case 76:
			case 81:
			case 82:
			{
				if(eventMode==23)
					goEventOK=true;
			}
			break;
			
			case 18:
			case 28:
			case 32:
			case 51:
			case 61:
			case 80:
			case 88:
			{
				if(eventMode==17)
				{
					goEventOK=true;
				}
			}
			break;
			case 13:
			case 34:
			case 72:
			{
				if(eventMode==21)
				{
					goEventOK=true;
				}
			}
			break;
			case 14:
			case 17:
			case 36:
			case 48:
			{
				if(eventMode==20)
				{
					goEventOK=true;
				}
			}
			break;
			case 25:
			case 31:
			case 44:
			case 79:
			{
				if(eventMode==5)
				{
					goEventOK=true;
				}
			}
			break;
			case 21:
			{
				if(eventMode==10)
				{
					goEventOK=true;
				}
			}
			break;
			case 12:
			case 19:
			case 29:
			case 38:
			case 78:
			{
				if(eventMode==9)
				{
					goEventOK=true;
				}
			}
			break;
		}
		
		System.out.println("---------------------------");
		System.out.println("isThrowHospital=="+isThrowHospital);
		System.out.println("eventMainOK==="+eventMainOK);
		System.out.println("eventCheckOn=="+eventCheckOn);
		System.out.println("-------------------");
		if( eventCheckOn==true&&eventMainOK==false && goEventOK==true && isThrowHospital==false)
		{
			// process_CheckGotoPlace schedules the event's place, and for the group bound for mode
			// 23 also sets eventOn, before the text is loaded. The switch below sets eventOn for
			// every other event.
			process_CheckGotoPlace();
			process_LoadEventString();
			
			// 이 이벤트들은 process_CheckGotoPlace에서 eventOn을 켠다
			switch( nowEventNum )
			{
			case 5:
			case 7:
			case 11:
			case 20:
			case 24:
			case 33:
			case 40:
			case 42:
			case 45:
			case 52:
			case 54:
			case 58:
			case 63:
			case 64:
			case 65:
			case 70:
			case 71:
			case 75:
			case 76:
			case 81:
			case 82:{}
			break;
			default:
			{
			eventOn=true;
			}
			}
			
			// With eventMainOK true and eventCheckOn false, no further main event can start until
			// the next day rollover in process_TimeFollow2 reopens the check.
			eventMainOK=true;
			eventCheckOn=false;
			
			// 1 marks the event as running; process_CheckEventEnd writes 2.
			mainEvent[nowEventNum]=1;
			return;
		}
		
		// 엔딩 이벤트: 조건을 만족한 첫 번째 미완료 엔딩만 검사
		int i=0;
		
		// The group is skipped once slot 4 reads 2. Index k needs statusOfSelly[2] ≥ 50 + 50*k,
		// e.g. 200 for index 3, which must start in mode 2 and then schedules mode 25.
		for( i=0;i<5;i++)
		{
			if(endingEventComplete[4]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[2]<(50+50*i) )
			{
				continue;
			}
			boolean good=false;
			if(i==0&&eventMode==11)
			{
				good=true;
			}
			else if(i==1&&eventMode==11)
			{
				good=true;
			}
			else if(i==2&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			else if(i==3&&eventMode==2)
			{
				good=true;
				setState( 25 );
			}
			else if(i==4&&eventMode==7)
			{
				good=true;
			}
			if(good==true)
			{
				// The started ending is marked 1 and its group's text is loaded. endingEventIndex
				// is the place within the group (0–4), and endingEventNum is the absolute index.
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_chief");
				eventOn=true;
				endingEventIndex=i;
				endingEventNum=i;
				return;
			}
			break;
		}
		
		for( i=5;i<10;i++)
		{
			if(endingEventComplete[9]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[1]<(50+50*(i-5)) )
			{
				continue;
			}
			boolean good=false;
			if(i==5&&eventMode==19)
			{
				good=true;

			}
			else if(i==6&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			else if(i==7&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			else if(i==8&&eventMode==18)
			{
				good=true;
			}
			else if(i==9&&eventMode==19)
			{
				good=true;
			}
			
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_nurse");
				eventOn=true;
				// Place within this group, e.g. index 7 gives 2.
				endingEventIndex=i-5;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=10;i<15;i++)
		{
			if(endingEventComplete[14]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[6]<(50+50*(i-10)) )
			{
				continue;
			}
			boolean good=false;
			if(i==10&&eventMode==8)
			{
				good=true;

			}
			else if(i==11&&eventMode==5)
			{
				good=true;
				
			}
			else if(i==12&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==13&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			else if(i==14&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_performer");
				eventOn=true;
				endingEventIndex=i-10;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=15;i<20;i++)
		{
			if(endingEventComplete[19]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[3]<(50+50*(i-15)) )
			{
				continue;
			}
			boolean good=false;
			if(i==15&&eventMode==19)
			{
				good=true;
			}
			else if(i==16&&eventMode==11)
			{
				good=true;
				
			}
			else if(i==17&&eventMode==16)
			{
				good=true;
				setState( 22 );
			}
			else if(i==18&&eventMode==17)
			{
				good=true;
			}
			else if(i==19&&eventMode==19)
			{
				good=true;
			}
			
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_wedding");
				eventOn=true;
				endingEventIndex=i-15;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=20;i<25;i++)
		{
			if(endingEventComplete[24]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[5]<(50+50*(i-20)) )
			{
				continue;
			}
			boolean good=false;
			if(i==20&&eventMode==7)
			{
				good=true;
				
			}
			else if(i==21&&eventMode==7)
			{
				good=true;
				
			}
			else if(i==22&&eventMode==4)
			{
				good=true;
				
			}
			else if(i==23&&eventMode==7)
			{
				good=true;
				
			}
			else if(i==24&&eventMode==18)
			{
				good=true;
				
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_student");
				eventOn=true;
				endingEventIndex=i-20;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=25;i<30;i++)
		{
			if(endingEventComplete[29]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[7]<(50+50*(i-25)) )
			{
				continue;
			}
			boolean good=false;
			if(i==25&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==26&&eventMode==11)
			{
				good=true;
			}
			else if(i==27&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==28&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==29&&eventMode==18)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_designer");
				eventOn=true;
				endingEventIndex=i-25;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=30;i<35;i++)
		{
			if(endingEventComplete[34]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[4]<(50+50*(i-30)) )
			{
				continue;
			}
			boolean good=false;
			if(i==30&&eventMode==2)
			{
				good=true;
				setState( 25 );
			}
			else if(i==31&&eventMode==15)
			{
				good=true;
			}
			else if(i==32&&eventMode==15)
			{
				good=true;
			}
			else if(i==33&&eventMode==15)
			{
				good=true;
			}
			else if(i==34&&eventMode==15)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_racer");
				eventOn=true;
				endingEventIndex=i-30;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=35;i<40;i++)
		{
			if(endingEventComplete[39]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( totalBuySum<(50000+50000*(i-35)) )
			{
				continue;
			}
			boolean good=false;
			if(i==35&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==36&&eventMode==19)
			{
				good=true;
			}
			else if(i==37&&eventMode==10)
			{
				good=true;
				setState( 24 );
			}
			else if(i==38&&eventMode==19)
			{
				good=true;
			}
			else if(i==39&&eventMode==18)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_snob");
				eventOn=true;
				endingEventIndex=i-35;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=40;i<45;i++)
		{
			if(endingEventComplete[44]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( statusOfSelly[0]<(50+50*(i-40)) )
			{
				continue;
			}
			boolean good=false;
			if(i==40&&eventMode==7)
			{
				good=true;
			}
			else if(i==41&&eventMode==7)
			{
				good=true;
			}
			else if(i==42&&eventMode==7)
			{
				good=true;
			}
			else if(i==43&&eventMode==7)
			{
				good=true;
			}
			else if(i==44&&eventMode==18)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_abroad");
				eventOn=true;
				endingEventIndex=i-40;
				endingEventNum=i;
				return;
			}
			break;
		}
		for( i=45;i<50;i++)
		{
			if(endingEventComplete[49]==2)
			{
				break;
			}
			if( endingEventComplete[i]==2 )
			{
				continue;
			}
			if(endingEventComplete[i]!=0)
			{
				continue;
			}
			if( dataMyMoney!=0 )
			{
				continue;
			}
			boolean good=false;
			if(i==45&&eventMode==19)
			{
				good=true;
			}
			else if(i==46&&eventMode==5)
			{
				good=true;
			}
			else if(i==47&&eventMode==18)
			{
				good=true;
			}
			else if(i==48&&eventMode==9)
			{
				good=true;
			}
			else if(i==49&&eventMode==5)
			{
				good=true;
			}
			if(good==true)
			{
				endingEventComplete[i]=1;
				strEvent=tool_GetString("end_workless");
				eventOn=true;
				endingEventIndex=i-45;
				endingEventNum=i;
				return;
			}
			break;
		}
		
		if(onceEventComplete[0]==0 && statusOfSelly[1]>=100)
		{
			// One-shot event 0 is held back while all 11 dresses are owned; in that case the
			// method returns here without trying the events below.
			boolean check=true;
			for(int t=0;t<11;t++)
			{
				if(dressOn[t]==false)
				{
					check=false;
				}
			}
			if(check==true)
			{
				return;
			}
			if(eventMode==18)
			{
				onceEventComplete[0]=1;
				strEvent=tool_GetString("oquest1");
				eventOn=true;
				return ;
			}
		}
		if( onceEventComplete[1]==0 && dataReliability>=500 && eventMode==16 )
		{
			onceEventComplete[1]=1;
			strEvent=tool_GetString("oquest2");
			eventOn=true;
			setState( 22 );
			return ;
		}
		else if(onceEventComplete[2]==0 && timeTodayHours>=0&&timeTodayHours<=1&& eventMode==15 )
		{
			onceEventComplete[2]=1;
			strEvent=tool_GetString("oquest3");
			eventOn=true;
			return ;
		}
		
		else if(  repeatEventOn==false && repeatEventComplete[0]!=3 
				&& statusOfSelly[7]>=100 && statusOfSelly[3]<=50 && 
				timeTodayHours>=12&&timeTodayHours<=18 && eventMode==15 )
		{
			// Repeat events set repeatEventOn and leave repeatEventComplete unchanged here.
			repeatEventOn=true;
			strEvent=tool_GetString("rquest0");
			eventOn=true;
			return ;
		}		
		
		else if(  repeatEventOn==false && repeatEventComplete[1]!=3 
				&& statusOfSelly[6]>=100 && statusOfSelly[7]<=50 && 
				timeTodayHours>=0&&timeTodayHours<=6 && eventMode==20 )
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest1");
			eventOn=true;
			return ;
		}
		else if(  repeatEventOn==false && repeatEventComplete[2]!=3 
				&& statusOfSelly[7]>=50 && statusOfSelly[8]>=50  && eventMode==15 )
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest2");
			eventOn=true;
			return ;
		}
		else if(  repeatEventOn==false && repeatEventComplete[3]!=3 
				&& statusOfSelly[8]>=90 && (timeTodayHours>=23||timeTodayHours<=6)  && eventMode==11 )
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest3");
			eventOn=true;
			return ;
		}		
		
		else if(  repeatEventOn==false && repeatEventComplete[4]!=3 &&		
				statusOfSelly[5]>=100 && timeTodayHours>=18&&timeTodayHours<=24  && eventMode==4 )
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest4");
			eventOn=true;
			return ;
		}
		else if(  repeatEventOn==false && repeatEventComplete[5]!=3 &&		
				statusOfSelly[2]>=100 && statusOfSelly[0]>=100 && statusOfSelly[1]>=100  && statusOfSelly[8]<=30 && eventMode==18)
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest5");
			eventOn=true;
			return ;
		}
		else if(  repeatEventOn==false && repeatEventComplete[6]!=3 &&		
				statusOfSelly[1]>=200   && statusOfSelly[8]>=50 && eventMode==19)
		{
			repeatEventOn=true;
			strEvent=tool_GetString("rquest6");
			eventOn=true;
			return ;
		}
		
		
		
		
	}
		
	/**
	 * Schedules the mode where the current main event plays: 11 for event 0, and 22, 24, 23 or 25
	 * for the listed groups; other events play in the mode they were found in. Only the group sent
	 * to mode 23 also sets eventOn here.
	 */
	public void process_CheckGotoPlace() 
	{
		switch( nowEventNum )
		{
			case 0 :
			{	
				setState( 11 );
			}
			break;
			case 4:
				case 6:
				case 23:
				case 26:
				case 39:
				case 41:
				case 46:
				case 50:
				case 60:
				case 68:
				case 83:
				case 89:
				{
					setState( 22 );
				}
				break;
			case 21:
			{
				setState( 24 );
			}
			break;
			case 5:
			case 7:
			case 11:
			case 20:
			case 24:
			case 33:
			case 40:
			case 42:
			case 45:
			case 52:
			case 54:
			case 58:
			case 63:
			case 64:
			case 65:
			case 70:
			case 71:
			case 75:
			case 76:
			case 81:
			case 82:
			{
				eventOn=true;
				setState( 23 );
			}
			break;
			
			case 8:
			case 37:
			case 56:
			{
				setState( 25 );
			}
			break;
		}
	}
	
	/**
	 * Finishes the current main event: it marks it 2, advances nowEventNum, clears eventOn and
	 * strEvent, and schedules where play continues. It returns at once if the current slot already
	 * reads 2.
	 */
	public void process_CheckEventEnd()
	{
		if( mainEvent[nowEventNum]==2 )
		{
			return;
		}
		mainEvent[nowEventNum]=2;
		nowEventNum++;
		eventOn=false;
		strEvent=null;

		// The switch is on the event just finished, and each number from 0 to 89 has a case. Most
		// go to mode 16. Some return to the world map (2) with the player on a fixed tile, e.g.
		// (28, 10) after events 25, 31, 44 and 79; event 89 goes to mode 26.
		switch( nowEventNum-1 )
		{
		

			case 25:
			case 31:
			case 44:
			case 79:
			{
				pointCharacterX=28;
				pointCharacterY=10;
				directViewCharacter = 2;
				setState( 2 );
			}
			break;
			case 12:
			case 19:
			case 29:
			case 38:
			case 78:
			{
				pointCharacterX=31;
				pointCharacterY=32;
				setState( 2 );
			}
			break;
			
			case 21:
			{
				pointCharacterX=7;
				pointCharacterY=11;
				setState( 2 );
			}
			break;
			
			case 2:
			case 9:
			case 47:
			case 49:
			case 53:
			case 67:
			case 85:
			case 1:
			case 3:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 20:
			case 22:
			case 23:
			case 24:
			case 26:
			case 27:
			case 28:	
			case 33:
			case 30:
			case 32:
			case 34:
			case 35:
			
				case 36:
				case 39:
				case 40:
				case 41:
				case 42:
				case 43:
				
			case 45:
			case 46:
			case 48:
				case 50:
				case 51:
				case 54:
				case 55:
				case 58:
				case 59:
				case 60:
				case 61:
				case 62:
				case 63:
				case 64:
				case 65:
				case 68:
				case 70:
				case 71:
				case 72:
				case 73:
				case 75:
				case 76:
				case 77:
				
				case 52:
				case 80:
				case 81:
				case 82:
				case 83:
				
				case 4:
				case 5:
				case 6:
				case 7:
				case 11:
				
				case 86:
				case 87:
				case 88:
				setState( 16 );
			break;
			case 8:
				setState( 2 );
			break;
			case 37:
			case 56:
				pointCharacterX=9;
				pointCharacterY=31;
				setState( 2 );
			break;

			case 0:
			case 10:
				case 57:
					case 66:
						case 69:
							case 74:
								case 84:
			{
				pointCharacterX=10;
				pointCharacterY=56;
				directViewCharacter = 2;
				setState( 2 );
			}
			break;	
			case 89:
			{
				setState( 26 );
				return;
			}
		}
	}
	/**
	 * Event files are numbered from 1: event 0 reads "event1".
	 */
	public void process_LoadEventString() 
	{
		strEvent=tool_GetString( "event"+(nowEventNum+1) );
	}
	
	/**
	 * Called once per playing paint. The clock runs only when it is not stopped and either the
	 * tutorial is over or endless mode is on; with MINUTEFRAME at 5, counter values 5, 10, 15 and
	 * so on each add one minute.
	 */
	public void process_Timer() 
	{
		
	
		if(isTimeStop==false && (tutoOn==false || isInfinity==true)){
		
			frmMainGameTime++;
			if(  frmMainGameTime%MINUTEFRAME==0 )//매분마다
			{
				process_TimeFollow2( 0, 1);
			}	//hour//min
		}
	}
			
	/**
	 * Leaves the tutorial. Places and stats are cleared, money goes to 0 and reliability to 100,
	 * mart items 0–16 are refilled to 10, the clock returns to 6:00 on the start date, and the
	 * daily main-event check reopens. It also sets Hospital.jiaoxue, and it does not save.
	 */
	public void process_tutorialSkip()
	{
		tutoOn=false;
		Hospital.jiaoxue=true;
		placeOn=new boolean[21];
		for(int i=0;i<9;i++){
			statusOfSelly[i]=0;
		}
		dataMyMoney=0;
		dataReliability=100;
		for(int i=0;i<17;i++){
			//아이템에 10이되도록
			martItem[i]=10;
		}
		timeTodayHours=6;
		timeTodayMinutes =0;
		
		timeTodayDay=30;
		timeTodayMonth=6;
		timeTodayYear=2011;
		timeTodayDay2=4;
		eventCheckOn=true;
	}
	
	/**
	 * Replaces saveLobbyNPC with five new LobbyNPC objects.
	 */
	public void process_InitLobbyNPC()
	{
        int idxNpc = 0;
		saveLobbyNPC = new LobbyNPC[5];
		for( idxNpc = 0; idxNpc < 5 ; idxNpc++)
			 saveLobbyNPC[idxNpc] = new LobbyNPC();
	      
	}
	
	public void process_ReleaseLobbyNPC()
	{
		saveLobbyNPC = null;
	}


	// ------------------------------------------------------ Process Method
	// ------------------------------------------------------

	public void process_InitHospital() {
		// Rebuilds the hospital objects from the flat arrays, using the layout described at
		// dataHosInt. For example, room 2 starts at int 108 + 2*20 = 148: game at 148, used beds
		// at 149, bed states at 150–155, times at 156–161 and numbers at 162–167, with time-up
		// flags at booleans 45 + 2*6 = 57 to 62.
		int num = 0;
		clinic = new Clinic[27];
		patient = new Patient[3];
		subscriber = new Patient[6];
		bedRoom = new Room[9];
		// Tao va gan gia tri cho trang thai phong kham
		for (num = 0; num < 27; num++) {
			clinic[num] = new Clinic();
			clinic[num].setTime(dataHosInt[num * 3]);
			clinic[num].setState(dataHosInt[num * 3 + 1]);
			clinic[num].setGame(dataHosInt[num * 3 + 2]);
			clinic[num].setIsTimeUp(dataHosBoolean[num]);
		}
		// Tao va gan gia tri trang thai cua Patient
		for (num = 0; num < 3; num++) {
			patient[num] = new Patient();
			patient[num].setWho(dataHosInt[81 + num * 3]);
			patient[num].setTime(dataHosInt[81 + num * 3 + 1]);
			patient[num].setState(dataHosInt[81 + num * 3 + 2]);
			patient[num].setIsTimeUp(dataHosBoolean[27 + num * 2]);
			patient[num].setIsNoPain(dataHosBoolean[27 + num * 2 + 1]);
		}
		// Tao va gan gia tri trang thai cua Subscriber
		for (num = 0; num < 6; num++) {
			subscriber[num] = new Patient();
			subscriber[num].setWho(dataHosInt[90 + num * 3]);
			subscriber[num].setTime(dataHosInt[90 + num * 3 + 1]);
			subscriber[num].setState(dataHosInt[90 + num * 3 + 2]);
			subscriber[num].setIsTimeUp(dataHosBoolean[33 + num * 2]);
			subscriber[num].setIsNoPain(dataHosBoolean[33 + num * 2 + 1]);
		}
		// Tao va gan gia tri trang thai cua Phong
		for (num = 0; num < 9; num++) {
			bedRoom[num] = new Room();
			bedRoom[num].setGame(dataHosInt[108 + num * 20]);
			bedRoom[num].setUsedBed(dataHosInt[108 + num * 20 + 1]);
			for (int j = 0; j < 6; j++) {
				bedRoom[num].setState(j, dataHosInt[108 + num * 20 + j + 2]);
				bedRoom[num].setTime(j, dataHosInt[108 + num * 20 + j + 8]);
				bedRoom[num].setNumber(j, dataHosInt[108 + num * 20 + j + 14]);
				bedRoom[num].setIsTimeUp(j, dataHosBoolean[45 + num * 6 + j]);
			}
		}

	}

	/**
	 * Reverse of process_InitHospital: writes every field to the same indices and then drops the
	 * objects. All four arrays and every entry in them must be non-null on entry; afterwards they
	 * are null until process_InitHospital or a new-game method builds them again.
	 */
	public void process_ReleaseHospital() {
		int num = 0;
		for (num = 0; num < 27; num++) {
			dataHosInt[num * 3] = clinic[num].getTime();
			dataHosInt[num * 3 + 1] = clinic[num].getState();
			dataHosInt[num * 3 + 2] = clinic[num].getGame();
			dataHosBoolean[num] = clinic[num].getIsTimeUp();
		}
		for (num = 0; num < 3; num++) {
			dataHosInt[81 + num * 3] = patient[num].getWho();
			dataHosInt[81 + num * 3 + 1] = patient[num].getTime();
			dataHosInt[81 + num * 3 + 2] = patient[num].getState();
			dataHosBoolean[27 + num * 2] = patient[num].getIsTimeUp();
			dataHosBoolean[27 + num * 2 + 1] = patient[num].getIsNoPain();
		}
		for (num = 0; num < 6; num++) {
			dataHosInt[90 + num * 3] = subscriber[num].getWho();
			dataHosInt[90 + num * 3 + 1] = subscriber[num].getTime();
			dataHosInt[90 + num * 3 + 2] = subscriber[num].getState();
			dataHosBoolean[33 + num * 2] = subscriber[num].getIsTimeUp();
			dataHosBoolean[33 + num * 2 + 1] = subscriber[num].getIsNoPain();
		}
		for (num = 0; num < 9; num++) {
			dataHosInt[108 + num * 20] = bedRoom[num].getGame();
			dataHosInt[108 + num * 20 + 1] = bedRoom[num].getUsedBed();
			for (int j = 0; j < 6; j++) {
				dataHosInt[108 + num * 20 + j + 2] = bedRoom[num].getState(j);
				dataHosInt[108 + num * 20 + j + 8] = bedRoom[num].getTime(j);
				dataHosInt[108 + num * 20 + j + 14] = bedRoom[num].getNumber(j);
				dataHosBoolean[45 + num * 6 + j] = bedRoom[num].getIsTimeUp(j);
			}
		}
		// Giai phong bo nho
		for (num = 0; num < 3; num++)
			patient[num] = null;
		for (num = 0; num < 6; num++)
			subscriber[num] = null;
		for (num = 0; num < 27; num++)
			clinic[num] = null;
		for (num = 0; num < 9; num++)
			bedRoom[num] = null;
		patient = null;
		subscriber = null;
		clinic = null;
		bedRoom = null;
		System.gc();
	}

	/**
	 * Estimates text width in pixels. Lowercase ASCII letters and the listed digits and
	 * punctuation count 6; every other character, including uppercase letters and CJK characters,
	 * counts 12. For example, "ab 12" gives 30 and "A1" gives 18.
	 */
	public static int tool_GetStrLen(String Str) {
		int numBymax = 0;
		int len = Str.length();
		for (int iLen = 0; iLen < len; iLen++) {
			if (Str.charAt(iLen) >= 'a' && Str.charAt(iLen) <= 'z') {
				numBymax += 6;
				continue;
			}
			switch (Str.charAt(iLen)) {
			case ' ':
			case '!':
			case '(':
			case ')':
			case '+':
			case ',':
			case '-':
			case '.':
			case '/':
			case '0':
			case '1':
			case '2':
			case '3':
			case '4':
			case '5':
			case '6':
			case '7':
			case '8':
			case '9':
			case ':':
			case '?':
			case '@':
			case '^':
			case '~':
				numBymax += 6;
				break;
			default:
				numBymax += 12;
			}
		}
		return numBymax;
	}

	public void showNotify() {
	}

	/**
	 * Sets callBack so the following paints show the return prompt, and stops sound through
	 * G_PlayGame and soundManager; keyPressed2 restarts the sound when -5 arrives.
	 */
	public void hideNotify() {
		callBack = true;
		G_PlayGame.MoStopSound_cyl();
		if (null != soundManager)
			soundManager.StopSound();
	}

	/**
	 * A tap on one of k_Touch_Key's on-screen keys becomes a key press through keyPressed2. Any
	 * other tap is mapped to game coordinates, and while the return prompt is up it is handled
	 * there only. In the logo mode (-2) the bottom-left and bottom-right 40 by 20 corners send -6
	 * and -7, and in the title mode (0) any tap sends -5. The tap is then also passed to the mode.
	 */
	protected void pointerPressed(int x, int y) {
		int key_k;
		// key_k_cyl keeps the key for pointerReleased; 0 means the tap missed the on-screen keys.
		key_k_cyl = key_k = k_Touch_Key.K_getKey(x, y);
		if (key_k == 0) {
			x = k_Touch_Key.getTouchX(x);
			y = k_Touch_Key.getTouchY(y);
			if (callBack) {
				if (x > 0 && x < 240 && y > 0 && y < 320)
					keyPressed2(-5);
				return;
			}
			if (mode1 == -2) {
				if (x > 0 && x < 40 && y > 300 && y < 320)
					keyPressed2(-6);

				if (x > 200 && x < 240 && y > 300 && y < 320)
					keyPressed2(-7);
			}
			if (mode1 == 0) {
				if (x > 0 && x < 240 && y > 0 && y < 320)
					keyPressed2(-5);
			}

			gameMode.pointerPressed(x, y);
		} else {
			keyPressed2(key_k);
			key_k = 0;
		}
	}

	/**
	 * Resets the on-screen key state and, when the last tap hit a key, replays that key's release
	 * through Canvas.keyReleased. The release is then passed to the mode.
	 */
	protected void pointerReleased(int x, int y) {

		k_Touch_Key.pointerReleased();
		if (key_k_cyl != 0)
			keyReleased(key_k_cyl);
		gameMode.pointerReleased(x, y);
	}

	protected void pointerDragged(int x, int y) {
	}
}
