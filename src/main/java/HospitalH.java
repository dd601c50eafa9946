import javax.microedition.lcdui.Image;

/**
 * Shared constants and state for the hospital mode; the subclass supplies the init and release
 * hooks.
 */
public abstract class HospitalH extends GameMode {

	
//STATE VALUE
	public static final int STATE_HOSPITAL  = 0;
	public static final int STATE_HOTMENU   = 1;
	public static final int STATE_TUTORIAL  = 2;
	public static final int STATE_SETTLE    = 3;
	public static final int STATE_RESULT    = 4;
	

//GAME VALUE

	public static final int N_MEDICAL   = 9;
	public static final int N_HOSPITAL  = 3;
	public static final int N_DESK      = 3;
	public static final int N_BED       = 6;
	public static final int N_PATIENT   = 4;
	public static final int N_WAITLIST  = 6;
	
	public static final int N_PERSON     = 36;
	public static final int N_ROOM       = 3;
	/**
	 * Three rooms with three desks each gives 9 chambers, and 9 chambers over 3 hospitals gives 27
	 * offices.
	 */
	public static final int N_CHAMBER    = N_ROOM * N_DESK;
	public static final int N_OFFICE     = N_CHAMBER * N_HOSPITAL;
	
	/**
	 * Marks a slot that holds no patient, so it must never be used as an array index.
	 */
	public static final int M_NOPATIENT  = -1;

	public static final int   M_INTERNAL = 0;  //내과
	public static final int   M_SURGERY  = 1;  //외과
	public static final int   M_PEDIATRICS   = 2; //소아과

	public static final int   M_DENTISTRY= 3;  //치과
	public static final int   M_OBSTETRICS   = 4;  //산부인과
	public static final int   M_UROLOGY  = 5;  //비뇨기과
        /**
         * Department codes 0 to 8 line up with the nine MEDICALTIME entries; emergency, 9, has a
         * fee only in MEDICALEXPENSE.
         */
        public static final int   M_COSMETIC  = 6;
        public static final int   M_NEUROLOGY = 7;
        public static final int   M_VIPROOM   = 8;
        
        public static final int   M_EMERGENCY = 9; 

	public static final int   H_WAITINGROOM = 0;
	public static final int   H_MEDICALOFFICE = 1;
	public static final int   R_INHOSPITAL1= 0;
    public static final int   R_EMERGENCY  = 1;
    public static final int   R_INHOSPITAL2= 2;
    
    public static final int G_NONE   = 0;    //Minigame Kind
	public static final int G_INJECT = 1;
	public static final int G_CATCH  = 2;
	public static final int G_BANDING= 3;
	public static final int G_NOISY  = 4;
	public static final int G_CPR    = 5;
	
	/**
	 * Indexed by department code, so it needs N_MEDICAL entries; 150 seconds per case for internal
	 * medicine.
	 */
	public static final int[] MEDICALTIME = {150, 200, 250, 300, 350, 400, 450, 500, 550}; //1건당 초단위 시간
	public static final int[] BEDROOMTIME = {1200, 4800, 36200, 8400, 600};	//입원병실 시간
	/**
	 * Ten entries so that M_EMERGENCY, 9, also has a fee; the VIP room and emergency both charge
	 * 200.
	 */
	public static final int[] MEDICALEXPENSE = {10, 20, 30, 40, 50, 60, 70, 80, 200, 200}; //1건당 진료비용
	public static final int[] INPATIENTEXPENSE = {200, 500, 1000, 2000}; //입원병실 시간당 비용
	public static final int   INPATIENTRATE = 5; //환자가 보는 의료원가치
	
	/**
	 * Grouped by department in blocks of unequal length, so an index depends on the block offsets,
	 * not on the department code alone.
	 */
	public static final int[] PATIENTTIME = 
		{200, 200, 150, 200, 300, 300, 300, 100, 	//내과, 일반 
		 200, 200, 150, 200, 200, 200, 150, 150, 100, 		//외과, 일반			+2
		 400, 400, 100, 400, 400, 400, 400, 300, 300, 400,	//소아과, 일반		+2
		 400, 500, 500,	500, 500,				//치과, 일반			+1
		 100, 100, 100, 80,		//산부인과, 일반		+1
	 };	//온갖 Special
	
    /**
     * Fifteen entries; adding a quest needs a matching entry here.
     */
    public static final int[] QUESTRECORD   = {5000, 5000, 5000, 10000, 10000, 15000, 15000, 15000, 20000, 20000, 30000, 30000, 30000, 40000, 50000};  //05 10 15 20 30 
//NO MOVE COODINATE
    int POSGAP                       = 98;
    int HGAP                         = 16;
    
//LOAD VALUE
    int stateOfHospital;
    /**
     * A value of 0 means no desk is selected, so the valid desks are 1 to 3.
     */
    int cursorOfDesk;           //1~3;  단 0이면 아무대도 가리키지 않는다.
    int cursorOfList;
    int cursorOfWard;           //입원했을 경우의 진료실번호
    int nowLarge;
    int nowPatient, nowInpatient, nowMiniGame;
    int popup;
    
    boolean isNoBed;      //입원 손님 받을수있으면 False
    int     settleOffice;
    int     modeHospital;         //0 : 외래   1: 입원
    int     frameOfAni;           //어떤 실내 애니메이션 표현시
    
    /**
     * Blocks a held key from firing again until it is released.
     */
    boolean bKeyNoPressed;  //키 연속 방지
    
    Hotmenu hotmenu;

    String[] strPatientWords;
    String[] strMiniGameTutorial;
    String[] strMiniGameResult;
    String[] strQuest;
    
    int frmVisitedPatient;
    int frmPatientSpeech; //기본 32
    int frameOfString;
    int frameOfCombo;     //콤보 애니메이션
    int frmTimeUp;
    int frmViewEmergency;
    int frmViewPerfect;
    int frmMiniGameMotion;
    int frmMiniGameSystem;
    int frmMotionPatient;
    int frmViewReliabillity;
    int frmPopUp;         //popup 창 등장시.
    int frmCountDown;
    int frmNoEmergency;
    int frmWinkSelly;
    int frmMoney;
    int frmReady;
  
    int frmNoNextPage;

    
    boolean isCombo;
    
    int processMiniGameTuto;        //0일때 다시, 1일때 이미지 가져오고, 2일때 진행바 N번 출력
    int nowMiniGameTutorial;        // 1~3 : 상단, 중단, 하단, 4: 메인 셋킹
    boolean isMiniTutorial, isTutorialMiniGame, isMiniTutoResult;        // 4: 게임 끝났을때
    int resultMiniTuto;

    int noisyTimer, noisyInterim;
    int   noisyTarget;         //인덱스
    int   noisyUser;           //사용자 인덱스
    int noisyLimitTime;
    int noisyInterimTime;
    int noisySucNum;		//카운팅 넘버
    boolean noisyKeyPressed;		//키 이븐트 한번에 방지동결

    int injectInterim;				//주사방향 체인지 간격
    int  injectTarget;               //타겟 방향
    int  injectUser, injectLimitTime, injectInterimTime;			//실시간검색
    int injectProcess;					//인젝션 포스율. 게이지 순서
    boolean isInject;

    int CPRTimer;			//CPR용 타이머
    int CPRTarget;			//타겟의 포즈.
    int CPRDirect;			//1:위방향.  2 :아래방향.
    int CPRInterim;			//중간 타임	
    int CPRInterimTime;
    int CPRSucNum;
    int CPRFailNum;
    
    
    boolean isRolling;          //MiniGame Rolling isRolling
    boolean isDirect;
    int selectUserMiniGame;
    int numMiniGameSuccess;              //for score
    int numMiniGameFailed;
    int numMiniGameUser;                 //사용자 작업량. 인덱스
    int numMiniGameTarget;               //타겟 개수
    int numMiniGameChance;
    int timeMiniGameLimit;		 //제한 시간
    int valueMiniGameResult;             //result가 매우 부실 종합적임.
    int numFreeGameResult;//해당무료게임 성공판수를 나타냄
    int timeFreeGameTemp;//무료처방 시 사용해야하는 시간(사용후 원래의값 재대입함)
    
    int selectMiniGame;                  //Which dept Select.
    boolean bRecureSide;
    boolean bViewPatientSpeech;
    
    boolean bEmergencyChecked;            //응급 화살표
    boolean isListOn;                    //응급 리스트 on
    boolean bPerfect;
    boolean bMessageBuy;
    boolean bAlarmReliability;

    boolean isNoMiniItem;                 //퀘스트 조건으로 처방못함.
    
    boolean isMiniTutoOn;                 //나갈때까지 보여줌.
    int selectTimeUp;
    
    int[] viewBed;
    int[] frmWaitedPerson; //프레임
    boolean[] isViewPerson;
    boolean isMiniGameEnd;
    boolean[] isWardEvent;
    int valueTired;			//지친정도.
    int numDeskPatient;			//대기자 대당 1~4명
    int numOKButtom;			//확인. 진단받기. 이런버튼.
    int numScreenEnlarge;			//1: 1종류의 문서, 2: 2종류의 문서
    int timeEmergencyPatient;
    int timeWaitngSickRoom;
    int valueMedicalOfficeMoney;
    int valueViewGains;		//상단에 표시할 수익
    int numImagePatientFace;
    int numWaitedPersonList;
    int cursorOfPop;
    boolean isRestartPop;
    int myRank;
    int numEnlargeView;
    
    /**
     * One emergency flag for each room, sized by N_ROOM.
     */
    boolean[] bEmergencyInpatient = new boolean[N_ROOM];
    int cursorPopWindow;		//상단 선택한 버튼?
    
    boolean bInpatientChecked;

    int numInpatient;                    //입원환자수
    /**
     * Event timers for each chamber, sized by N_CHAMBER (9).
     */
    int[] timeEventDelay = new int[N_CHAMBER];          //상하담 이벤트방 타이머 in6Counsel
    /**
     * Keeps each chamber's event to a single firing.
     */
    boolean[] bViewSixBedRoomActed = new boolean[N_CHAMBER];          //one shot only for six counsel
    
    int selectBeforeMedicalOffice;
    int eventSpecialPapient;
    
    /**
     * Holds two list positions while they are swapped.
     */
    int[] swapList = new int[2];
    
    int mapX, mapY;
    int cursorOfTalk;
    boolean isTutorial;

    
//String
    String[] strTutorial;

//IMAGE

    Image imgFace[];
    Image imgResult[];
    Image imgOfficeItem[];
    Image imgReady;
    Image imgTalkBg[];
    Image imgNumber[];
    Image imgAlarmReliabillity[];
    Image imgUIIcon[];
    Image imgPatientFace, imgLobbyObject[], imgLobby[], imgLobbyTile[], imgWaitedIcon[], imgWaitedPerson[], imgEmergency[];
    Image imgBalloon[];
    Image imgPatient[];     	//진료중인 환자
    Image imgPatient_ALL[]; 	//진료중인 환자 모음
    Image imgPatientFace_ALL[]; //환자얼굴 개별 모음
    Image imgOfficeCommon[];
    Image imgOfficeInterior[];
    Image imgMark[];
    Image imgNavigation[]; //banding stage 에서
    Image imgMiniOffice[];
    Image imgPerfect[];
    Image imgMiniGameIcon[];
    Image imgCombo[];
    Image imgDoctors[];
    Image imgEnlargeCommon[];
    Image imgEnlargeTreatment[];
    Image imgEnlargeCounsel[];
    Image imgEnlargeInject[];
    Image imgMiniGameCommon[];
    Image imgNoisyGame[];
    Image imgInjectGame[];
    Image imgCPRGame[];
    Image imgMiniGameResult;
    Image imgMiniGameObject[];
    Image imgMiniGameBackground[];
    Image imgSettlement[];
//Functions

    public abstract void process_InitValue();
    public abstract void process_ReleaseValue();
    public abstract void process_InitImage();
    public abstract void process_ReleaseImage();
}
