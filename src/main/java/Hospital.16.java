import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Hospital extends HospitalH
{
	public void process_InitTime()
	{
		// Infinity mode always restarts the clock at 0:00 and raises isInfinityNew. The tutorial
		// leaves the clock untouched.
		if (gameCanvas.isInfinity == true)
		{
			gameCanvas.timeTodayHours = 0;
			gameCanvas.timeTodayMinutes = 0;
			gameCanvas.isInfinityNew = true;
		}
		else if (gameCanvas.tutoOn == false)
		{
		    if(gameCanvas.workingDay == false) //是休息时间
		    {
				// On a rest day the clock is advanced by 24 hours before resetting, so reopening
				// starts at 9:00 of the next day rather than the same day.
				gameCanvas.process_TimeFollow2(24, 0);
				gameCanvas.timeTodayHours = 9;
				gameCanvas.timeTodayMinutes = 0;
		    }
		    else //工作时间
		    {
				if (gameCanvas.timeTodayHours < 9) //0时到9时
				{
				    gameCanvas.timeTodayHours = 9;
				    gameCanvas.timeTodayMinutes = 0;
				}
				else if (gameCanvas.timeTodayHours >= 18) //18时到24时
				{
				    // After 18:00 the advance is 48 hours rather than 24, so the reset to 9:00
				    // does not land on the same day again.
				    gameCanvas.process_TimeFollow2(48, 0);
				    gameCanvas.timeTodayHours = 9;
				    gameCanvas.timeTodayMinutes = 0;
				}
				else if (gameCanvas.timeTodayHours > 9) //9时到18时
				    process_CalculateReliability(-(((gameCanvas.timeGap/2 + 1)*gameCanvas.dataReliability)/100));
		    }
		}
	}
	
	public void process_InitValueMiniGame() 
    {
	    if (nowMiniGame == 2) //治疗
	    {
			// The treatment pointer starts 53 pixels left of the screen centre and the target 10
			// pixels right of it.
			numMiniGameUser = DC.LCD_HCENTER - 53; //指针位置
			numMiniGameTarget = DC.LCD_HCENTER + 10; //目标区间
			numMiniGameSuccess = 0; //成功次数
	   	}
	    else if (nowMiniGame == 3) //咨询
	    {
			numMiniGameUser = 0;
			numMiniGameTarget = 25;
			timeMiniGameLimit = 50;
	    }

	    valueMiniGameResult = 0;
	    frmMiniGameMotion = 0;
	    // frmMiniGameSystem starts at 1, while the release method sets it to 0.
	    frmMiniGameSystem = 1;
    }
	
	protected void paint(Graphics graphics) { }
	
    public void process_ReleaseValueMiniGame()
    {
    	//微型游戏
    	numMiniGameSuccess = 0;		
	    numMiniGameFailed = 0;
	    numMiniGameUser = 0;
	    numMiniGameTarget = 0;
	    numMiniGameChance = 0;
	    timeMiniGameLimit = 0;
	    valueMiniGameResult = 0;
	    frmMiniGameMotion = 0;
	    frmMiniGameSystem = 0; 
	
	    //噪声
	    noisyTimer = 0; 
	    noisyInterim = 0;
	    noisyTarget = 0;
	    noisyUser = 0;
	    noisyLimitTime = 0;
	    noisyInterimTime = 0;
	    noisySucNum = 0;
	    
	    //打针
	    injectInterim = 0;
	    injectTarget = 0;
	    injectUser = 0;
	    injectLimitTime = 0;
	    injectInterimTime = 0;
	    injectProcess = 0;
	    isInject = false;
	
	    //CPR
	    CPRTimer = 0; 
	    CPRTarget = 0; 
	    CPRDirect = 0; 
	    CPRInterim = 0;
	    CPRInterimTime = 0;
	    CPRSucNum = 0;
	    CPRFailNum = 0;
	    isRolling = false;
	    isDirect = false;
	
	    //免费游戏
	    numFreeGameResult = 0;
	    timeFreeGameTemp = 0;
	    bRecureSide = false;
	    bKeyNoPressed = false;
	    frameOfString = 0;
	    nowMiniGame = 0;
	   
	    // -1 means no enlargement, which makes process_InitImageEnlarge load nothing.
	    nowLarge = -1; //放大图片
	    frmReady = 0;
    }

    public void process_ReleaseValue()
    {	
		swapList = null; //移动非法区域
		bViewSixBedRoomActed = null; //病房视图
		viewBed = null; //活动区域
		frmWaitedPerson = null; //病人在大厅的各种动画的帧序号
		strPatientWords = null; //特殊病人言辞
		hotmenu = null;
    }

    public void process_InitImage()
    {
    	// bCurHospital stays true until process_ReleaseImage clears it.
    	gameCanvas.bCurHospital = true;
    	if( DM.DEBUG != 0)
    		System.out.println("Hospaital ::::::::::: gameCanvas.bCurHospital : " + gameCanvas.bCurHospital);
    	////////////////////////face
	
		Image imgTemp[] = gameCanvas.tool_ImageLoad_Dat("face", 13);
	
		imgFace = new Image[5];
		imgFace[2] = imgTemp[2];
		imgFace[4] = imgTemp[4];
	
		// A nonzero nowDress picks frame nowDress-1 from the dress face set, so nowDress must be
		// at most 10. Only slots 0, 2 and 4 of imgFace are filled; slots 1 and 3 stay null.
		if ( gameCanvas.nowDress > 0 ) {
			Image imgTemp2[] = gameCanvas.tool_ImageLoad_Dat("sellyface", 10);
			imgFace[0] = imgTemp2[gameCanvas.nowDress-1];
			imgTemp2  = null;
		}
		else //系统默认是0
			imgFace[0] = imgTemp[0];
		imgTemp = null;		
	
		//////////////////////racing
	
		Image imgTemp2[] = gameCanvas.tool_ImageLoad_Dat("racing",37); //乱七八糟的杂图

		imgReady = imgTemp2[21]; //准备图片

		imgTemp2 = null;
	
		///////////////////////doctorsicon.png
	
		imgTemp2 = gameCanvas.tool_ImageLoad_Dat("doctorsicon",10);
		imgDoctors = new Image[2];
		// The doctor takes the odd frame of its pair and the nurse the even one, so each version
		// index selects a pair of frames out of the 10.
		imgDoctors[0] = imgTemp2[gameCanvas.verNowDoctor*2+1]; //MC
		imgDoctors[1] = imgTemp2[gameCanvas.verNowNurse*2]; //护士
	
		imgTemp2 = null; //缓存
	
		/////////////////////////uicommon.png
	
		imgUIIcon = gameCanvas.tool_ImageLoad("uicommon", 4); //UI共有
		imgTemp2 = gameCanvas.tool_ImageLoad_Dat("itemicon", 3);
		imgUIIcon[2] = imgTemp2[1];
		imgTemp2 = null; //缓存
	
		/////////////////////////perfect.png
	
		imgPerfect = gameCanvas.tool_ImageLoad("perfect", 5); //完美
	
		/////////////////////////特殊对象初始化
	
		imgPatient = new Image[6];
	
		/////////////////////////number.png
	
		imgNumber = gameCanvas.tool_ImageLoad("number", 4); //数字0~9 0,1,2,3,4,5,6,7,8,9,变五万，减五千
	
		/////////////////////////通用病人脸
	
		if(imgPatientFace_ALL == null)
		{
			imgPatientFace_ALL = gameCanvas.tool_ImageLoad_Dat("patientface", 38);
		}
		if(imgPatient_ALL == null)
		{
			imgPatient_ALL = gameCanvas.tool_ImageLoad_Dat("patient", 72);
		}
	
		//////////////////////////大厅
	
		imgLobbyTile = gameCanvas.tool_ImageLoad_RoomTile(gameCanvas.dataNowLobby); //地板
		imgLobbyObject = gameCanvas.tool_ImageLoad_Dat("theme_" + gameCanvas.dataNowLobby, 9); //家具
		imgWaitedPerson = gameCanvas.tool_ImageLoad_Waited(0); //病人
		imgWaitedIcon = gameCanvas.tool_ImageLoad_Waited(1); //病人图标
		imgBalloon = gameCanvas.tool_ImageLoad_Dat("balloon", 3); //气球
		imgLobby = gameCanvas.tool_ImageLoad_Dat("lobby", 15); //大厅公共图片
	
		//////////////////////////科室
	
		imgOfficeCommon = gameCanvas.tool_ImageLoad_Office240240(4);
		imgOfficeInterior = gameCanvas.tool_ImageLoad_Office240240(gameCanvas.verNowHospital);
	
		////////////////////////MiniGame
	
		imgMiniGameIcon = gameCanvas.tool_ImageLoad_Dat("minigameicon", 4); //微小游戏时间
		imgMark = gameCanvas.tool_ImageLoad_Dat("mark", 5);
		imgMiniOffice = gameCanvas.tool_ImageLoad_Dat("minioffice", 31); //微型游戏小人
		imgCombo = gameCanvas.tool_ImageLoad_Dat("combo", 3);
		imgNavigation = gameCanvas.tool_ImageLoad_Dat("navi", 5);
		
		if( !gameCanvas.isNewGame )
		{
			// Only desks holding a patient (getWho() > -1) get images. Empty desks keep null
			// entries in imgPatient.
			for (int n = 0; n < 3; n++) //每个病人
			{
				if (gameCanvas.patient[n].getWho() > -1) //有谁
					process_InitImagePatient(n);
			} //for n
		}
		else
			process_InitImagePatientInfo(-1);
    }

    public void process_InitImagePatient(int desk) 
    {
	    // Each desk owns two consecutive slots in imgPatient, and each patient id owns two
	    // consecutive frames in imgPatient_ALL. desk must be 0 to 2 because imgPatient has 6
	    // entries.
	    imgPatient[desk*2] = imgPatient_ALL[gameCanvas.patient[desk].getWho()*2];
	    imgPatient[desk*2+1] = imgPatient_ALL[gameCanvas.patient[desk].getWho()*2+1];
    }

	public void process_InitImageMiniGame()
	{
		// Backgrounds are loaded only for mini-games below 4. The noisy and CPR games rely on
		// their own image sets.
		if (nowMiniGame < 4)
			imgMiniGameBackground = gameCanvas.tool_ImageLoad_MiniGame(0); //背景

		imgMiniGameCommon = gameCanvas.tool_ImageLoad_MiniGame(6);
	
		if (nowMiniGame == 3)
			imgMiniGameObject = gameCanvas.tool_ImageLoad_MiniGame(3); //咨询游戏角色
		else if (nowMiniGame == 2)
			imgMiniGameObject = gameCanvas.tool_ImageLoad_MiniGame(2); //治疗游戏角色
		else if (nowMiniGame == 1)
			imgInjectGame = gameCanvas.tool_ImageLoad_MiniGame(1); //灌注图片
		else if (nowMiniGame == 4)
			imgNoisyGame = gameCanvas.tool_ImageLoad_MiniGame(4); //噪声动画
		else if (nowMiniGame == 5)
			imgCPRGame = gameCanvas.tool_ImageLoad_MiniGame(5); //按摩图片
	}

    public void process_InitImageSettlement()
    {
    	{
     		imgNumber = gameCanvas.tool_ImageLoad("number", 4); //数字0~9 0,1,2,3,4,5,6,7,8,9,变五万，减五千
		    imgSettlement = gameCanvas.tool_ImageLoad_Dat("settle", 5);
	    }  
	    imgTalkBg = gameCanvas.tool_ImageLoad_Dat("talkbg",4);
    }
    
    public void process_InitImagePatientInfo(int patient) 
    {
	    // The inpatient and emergency flags override the passed id. Emergency is checked last, so
	    // it wins when both are set.
	    if (bInpatientChecked == true)
			patient = 37;
	
	    if (bEmergencyChecked == true)
			patient = 36;
	    
	    if (patient == -1) //没有病人，是master
	   		imgPatientFace = imgFace[0];
	    else if(patient ==36)
	    {
	    	if( DM.DEBUG != 0)
			System.out.println("............... /res/patientface/patient_36.png");
	    	imgPatientFace = imgPatientFace_ALL[36];
	    }
	    else if(patient ==37 )
	    {
	    	if( DM.DEBUG != 0)
			System.out.println("............... /res/patientface/patient_37.png");
	    	imgPatientFace = imgPatientFace_ALL[37];
	    }
	    else 
	    {
	    	 if( DM.DEBUG != 0)
			System.out.println("............... /res/patientface/patient_" + patient + ".png");
	    	imgPatientFace = imgPatientFace_ALL[patient];
	    }
	    // The recorded id is the one after the overrides, not the argument as passed.
	    numImagePatientFace = patient;
    }

    public void process_InitImageEnlarge()
    {
    	////////////////////////////////放大图
	
    	if (nowLarge > -1)
    	{
    		imgOfficeItem = gameCanvas.tool_ImageLoad_Dat("medicalitem", 11); //一些小道具，非病人专用道具 吸血的针，数字
    		// Enlargements below 9 load the common, counsel and treatment sets, and indices 0 to 2
    		// and 5 also load the injection set. Any other index uses treatment set 13.
    		if (nowLarge < 9)
    		{
    			imgEnlargeCommon = gameCanvas.tool_ImageLoad_Enlarge(20); //所有的公共
			    imgEnlargeCounsel = gameCanvas.tool_ImageLoad_Enlarge(12);
			    if ((nowLarge <= 2) || (nowLarge == 5))
			    	imgEnlargeInject = gameCanvas.tool_ImageLoad_Enlarge(9);
			    imgEnlargeTreatment = gameCanvas.tool_ImageLoad_Enlarge(nowLarge);
    		}
    		else
    		{
    			imgEnlargeTreatment = gameCanvas.tool_ImageLoad_Enlarge(13);
    		}
    	}
    }

    public void process_ReleaseImage()
    {
    	gameCanvas.bCurHospital = false;
    	if( DM.DEBUG != 0)
    		System.out.println("Hospaital ::::::::::: gameCanvas.bCurHospital : " + gameCanvas.bCurHospital);
		imgResult = null; //结果界面相关图片
		imgFace = null; //表情图
		imgNumber = null; //数字
		imgAlarmReliabillity = null; //可靠度警报
		imgUIIcon = null; //UI图标 视窗公共图片
		imgPatientFace = null; //病人头像
		imgLobbyObject = null; //大厅物品 家具
		imgLobby = null; //大厅公共图片
		imgLobbyTile = null; //大厅地板
		imgWaitedIcon = null; //病人在大厅图标
		imgWaitedPerson = null; //病人在大厅的形象
		imgEmergency = null; //急诊图片
	
		imgBalloon = null; //气球
		imgPatient = null; //特殊对象的各种动画（微缩）
	
		imgOfficeCommon = null; //科室公共图片
		imgOfficeInterior = null; //科室内部
	
		imgMark = null; //Stamp相关图片
	
		imgNavigation = null; //导航
	
		imgMiniOffice = null; //微型游戏小人
	
		imgPerfect = null; //完美
		imgMiniGameIcon = null; //微型游戏图标，包括时间
		imgCombo = null; //Combo图
	
		imgEnlargeCommon = null; //放大图公共图片
		imgEnlargeTreatment = null; //放大后的治疗图
		imgEnlargeCounsel = null; //放大后的咨询图
		imgEnlargeInject = null; //针
	
		imgMiniGameResult = null; //微型游戏结果图片
		imgMiniGameCommon = null; //微型游戏公共图片
		imgMiniGameObject = null; //游戏角色
		imgMiniGameBackground = null; //背景
	
		imgSettlement = null; //结算图片
    }
    public void process_ReleaseImageEnlarge()
    {
    	imgEnlargeCommon = null; //放大图公共图片
		imgEnlargeTreatment = null; //放大后的治疗图
		imgEnlargeCounsel = null; //放大后的咨询图
		imgEnlargeInject = null; //针
		imgOfficeItem = null; //一些小道具，非病人专用道具 吸血的针，数字
    }
    
    public void process_ReleaseImageMiniGame()
    {
    	imgNoisyGame = null; //噪声动画
		imgInjectGame = null; //灌注图片
		imgCPRGame = null; //按摩图片
		imgMiniGameObject = null; //游戏角色
		imgMiniGameCommon = null; //微型游戏公共图片
		imgMiniGameBackground = null; //背景
		imgMiniGameResult = null; //微型游戏结果图片
    }
    
    public void pointerPressed(int x, int y) 
    {
    	if( stateOfHospital == 1 ) //热菜单
    	{
    		hotmenu.pointerPressed(x, y);
    		if( hotmenu.stateOfHotmenu == 99)
    		{
    			// 返回按钮区域
    			if(x > 88 && y > 112 && x < 150 && y < 130 )
	    		{
					// The images are released before the menu reference is dropped, so they become
					// collectable by the System.gc() that follows.
					hotmenu.process_ReleaseImage();
		    		hotmenu.process_ReleaseValue();
		    		hotmenu = null;
					// The lobby music resumes only when the volume option is nonzero; otherwise
					// sound is stopped.
					if (GameCanvas.optionVolume == 0)
		        		gameCanvas.soundManager.StopSound();
					else
						gameCanvas.soundManager.tool_PlaySound("lobby", true);
					
					System.gc();
		    		stateOfHospital = 0;
	    		}
    		}
    	}
   	}
    
	public void pointerReleased(int x, int y) 
	{
		
	}
		
}
