import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.Random;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class GameCanvas extends DM implements Runnable {

	int isPointOn;
	int isPopularGame;
	int countOfOk;
	boolean isTodaySleep;
	boolean isEndingOn;
	boolean isInfinityFirst;
	boolean isInfinityNew;
	boolean isQuestDescript;

	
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

	int martItem[];//마트 아이템 개수 체크
	
	boolean petSkillOn;
	
	int modeGamePlay;//미니게임(0) or 진료모드(1)
	
	public int[] statusOfSelly;
	boolean[] isOpenedLobby;//로비 open 여부
	
	int dataBestLobby;
	
	public int nowDress;
	public int nowCar;//현재 입고있는 옷, 차 번호
	
	public int racingLevel;
	public int racingTry;//미니게임 기록 저장
	public int racingWin;//레이싱 게임 승리횟수
	public int racingAverage;
	public int racingTotal;

	boolean[] placeOn;//이동할 수 있는 장소 리스트
	boolean[] houseObjectOn;
	
	boolean[] dressOn;
	boolean[] carOn;
	
	boolean workingDay;// 진료하는 요일(true)/미니게임하는 요일(false)
	
	int pointCharacterX, pointCharacterY;
	int directViewCharacter;
	
	boolean isFirst;
	boolean isCured;
	int dataNumCured;
	
	boolean[] isFirstMiniGame;
	boolean isFirstInpatient;
	boolean isFirstEmergency;
	
	boolean tutoOn;
	boolean eventOn;
	boolean eventCheckOn;
	
	boolean eventMainOK;
	
	boolean isPlayQuest;
	int numQuest;
	int popQuest;
	
	int[] petFoodItem;
	int[] petGiftItem;
	int[] petCureItem;
	
	public int nowPet;
	Pet[] petOn;
	public boolean[] petOn2;
	
	public boolean racingEnding;
	
	public Image[] imgNumber;

	public static Graphics g;
	private static Random random = new Random();

	
	int[] mainEvent; //게임 전체에서 빈번하게 쓰이는 게임진행도 정보를 담는다
	int nowEventNum; //메인이벤트의 진행번호
	int[] subEventComplete;	//서브 이벤트
	int[] onceEventComplete;//1회성 이벤트
	int[] repeatEventComplete;//각 부분별 이벤트 몇번째까지 했는지
	int[] endingEventComplete;//엔딩 값 저장
	int[] endingViewComplete;//엔딩 보기 확인용
	int totalBuySum;
	
	int[] dataHosInt;//병동정보
	boolean[] dataHosBoolean;
		
	static boolean tutoInfinity;

    public void process_Load() {

    	if (DM.DEBUG == 88)
	    	System.out.println("------------------------------- GameCanvas.process_Load()");
		
	    // Returns without touching any field when no SAVE_DATA1 record exists, so every field
	    // keeps the value it had before the call.
	    if (!DC.CheckData(SAVE_DATA1)) {
	        return;
	    }
	    
	    ByteArrayInputStream bais = null;
	    DataInputStream dis = null;
	    
	    try {
	        // The read order below is the record layout itself. Adding, removing or reordering any
	        // read shifts every field after it, so the writer of SAVE_DATA1 must change in the
	        // same way.
	        byte[] readData = DC.LoadData(SAVE_DATA1);	
		    bais = new ByteArrayInputStream(readData);
		    dis = new DataInputStream(bais);
		    
		    
		    // 유저 정보
		    isFirst = dis.readBoolean();
		    
		    // These three ints are read and dropped. They still have to be consumed, or every
		    // later field would be read from the wrong offset.
		    dis.readInt();
		    dis.readInt();
		    dis.readInt();
		    
		    for(int i=0; i<9; i++)
		    	statusOfSelly[i] = dis.readInt();
		    
		    nowDress = dis.readInt();
		    nowCar = dis.readInt();
		    
		    dataMyMoney = dis.readInt();
		    dataReliability = dis.readInt();
		    // A negative stored reliability is clamped to 0 so later code never sees a value below
		    // zero.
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
		    
		    
		    for(int data=0; data<279; data++)   // 병동에 관한 데이터 1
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
		    
		    // When DM.DEBUG is 99, every ending is marked as seen whatever was stored.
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
		    
		    
		    // A Pet object is created only for bought slots. Slots not bought are left as they
		    // were, so a non-null entry from earlier state would still take the stats below.
		    for (int i=0; i<10; i++) {
		    	petOn2[i] = dis.readBoolean();  // 펫의 구매 여부
		    	if (petOn2[i])
		    		petOn[i] = new Pet();
		    }
		    
		    // Each pet slot always takes seven ints in the stream, whether or not the pet was
		    // bought. Slots with no Pet still have those ints consumed so the fields that follow
		    // stay aligned.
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
		    System.out.println("!!!!! Exception GameCanvas.process_Load() e : " + e);
	    }
	    
	    dis = null;
	    bais = null;
	        
	    System.gc();
	}
    
	/**
	 * Reads the SAVE_DATA2 record, which uses its own layout. It overwrites only a subset of what
	 * process_Load sets, plus isInfinityNew and the static tutoInfinity. If both are called,
	 * whichever runs last wins for the shared fields.
	 */
	public void process_Load2() {

		
		if (DM.DEBUG == 88)
			System.out.println("------------------------------- GameCanvas.process_Load2()");
		
		if (!DC.CheckData(SAVE_DATA2)) {
			return;
		}
		
		ByteArrayInputStream bais = null;
	    DataInputStream dis = null;
		
	    try {
	    	
	    	byte[] readData = DC.LoadData(SAVE_DATA2);	
		    bais = new ByteArrayInputStream(readData);
		    dis = new DataInputStream(bais);
		    
		    // Same counts as in process_Load (279 ints, then 99 booleans), but the fields after
		    // them come in a different order. The read order here must match the writer of
		    // SAVE_DATA2.
		    for(int data=0; data<279; data++)   // 병동에 관한 데이터 1
		    	dataHosInt[data] = dis.readInt();
		    
		    for(int data=0; data<99; data++)	// 병동에 관한 데이터 2
		    	dataHosBoolean[data] = dis.readBoolean();
		    
		    	
		    timeTodayMinutes = dis.readInt();
		    timeTodayHours = dis.readInt();
		    
		    // Clamped to 0 here as well, for the same reason as in process_Load.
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
        // The unsigned shift keeps the top 16 bits, so the value is in 0..65535 and never negative
        // before the modulo. For example rand(3, 5) gives x % 3 + 3, which is 3..5. If max < min,
        // the divisor is zero or negative and the range does not hold.
        return (random.nextInt() >>> 16) % (max - min + 1) + min;
    }
    
    // 0 이상 num 미만의 랜덤 값
    public static int rand(int num) {
        // Gives 0..num-1 for num from 1 to 65536. A num of 0 throws ArithmeticException.
        return (random.nextInt() >>> 16) % num;
    }
    
    
    /**
     * Draws a box centred horizontally as three overlapping rectangles, each inset one pixel more
     * on the sides and one pixel less at top and bottom. This cuts the corners for a rounded look.
     * width and height should be at least 4, or the inner rectangles get a negative size.
     */
    public void paint_YellowBox(int y, int width, int height) {
		DC.SetColor(g, 255, 245, 216);
		DC.FillRect(g, DC.LCD_HCENTER - width/2, y + 2, width, height - 4);
		DC.FillRect(g, DC.LCD_HCENTER - width/2 + 1, y + 1, width - 2, height - 2);
		DC.FillRect(g, DC.LCD_HCENTER - width/2 + 2, y, width - 4, height);
    }
    
    /**
     * Same corner-cut box as paint_YellowBox, but centred on the given x instead of the screen
     * centre.
     */
    public void paint_YellowBox2(int x, int y, int width, int height) {
		DC.SetColor(g, 255, 245, 216);
		DC.FillRect(g, x - width/2, y + 2, width, height - 4);
		DC.FillRect(g, x - width/2 + 1, y + 1, width - 2, height - 2);
		DC.FillRect(g, x - width/2 + 2, y, width - 4, height);
    }
    
    /**
     * Draws nested layers, each one pixel further in, using the same corner-cut pattern. With
     * isRim, a white outer layer comes first and everything else moves in by one pixel. In that
     * case w and h need to be at least 8 for the innermost rectangles to stay non-negative.
     */
    public void paint_PinkBase(int x, int y, int w, int h, boolean isRim) {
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
	 * Draws the result panel: statusOfSelly[0..7] as rows, each with an up, down or flat marker
	 * and the size of the change, then statusOfSelly[8] as a bar. The change array must hold at
	 * least 9 entries.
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
	        
	        // The outfit sprite strip uses 39-pixel-wide frames, so nowDress picks frame x = 39 *
	        // nowDress.
	        tool_DrawClippedImage(imgResult[0], DC.LCD_HCENTER - 72, DC.LCD_VCENTER - 51, 39 * nowDress, 0, 39, 80);	       
	        DC.SetColor(g, 0,0,0);
	        
	        for(int i=0; i<8; i++) {
	        	DC.DrawString(g, STR[581 + i], DC.LCD_HCENTER - 22, DC.LCD_VCENTER - 63 + 15 * i, Graphics.TOP | Graphics.LEFT);
	        	// For the last two rows, a dress other than 0 shows the stored value plus
	        	// nowDress. Only the displayed number includes this bonus; statusOfSelly is
	        	// unchanged.
	        	if(nowDress>0 && (i==6||i==7)){
	        		tool_DrawNumber(DC.LCD_HCENTER + 29, DC.LCD_VCENTER - 62 + 15 * i, 8, statusOfSelly[i]+nowDress, imgNumber[0], false);
	        	}else{	        	
	        		tool_DrawNumber(DC.LCD_HCENTER + 29, DC.LCD_VCENTER - 62 + 15 * i, 8, statusOfSelly[i], imgNumber[0], false);
	        	}
	        	
	        	// Marker frames in imgResult[3] are 10 pixels wide: x 0 for a rise, x 10 for a
	        	// fall, x 20 for no change. The number shown next to it is the absolute value.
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
	        
	        // The bar is filled one pixel column at a time, scaled to 58 pixels. For example, a
	        // value of 50 gives 50*58/100 = 29 columns. The column colour is chosen by range:
	        // below 50, 50..79, or 80 and above.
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
	 * Same layout as paint_Result, but every number is drawn as 0 and every marker as unchanged.
	 * The bar still uses the real statusOfSelly[8] length, always in the top colour.
	 */
	public void paint_Result_Tuto(Image[] imgResult, int[] change)
	{
		try {
			// Clamps negative stats to 0 in place, as in paint_Result.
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
	
}
