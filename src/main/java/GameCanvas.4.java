import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.UnsupportedEncodingException;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

class GameCanvas extends DM implements Runnable {

    int isPointOn;
    int isPopularGame;
    int countOfOk;

    boolean isTodaySleep;

    // 엔딩 부분
    boolean isEndingOn;

    boolean isInfinityFirst;
    boolean isInfinityNew;
    boolean isQuestDescript;

    // 날짜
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
    int dataNowLobby;	// 현재 보여지는 로비
    int dataPerfectCure;
    int dataCountCombo;
    int dataBestCombo;
    int dataPerfect;
    int dataVisitor;
    int dataGains;      // (올해의 매출)

    int recordBestCombo;
    int recordBestGains;
    boolean officeDecoOn[];    // 가구 가지고 있는지

    int martItem[];
    boolean petSkillOn;
    int modeGamePlay;

    public int statusOfSelly[];

    boolean isOpenedLobby[];
    int dataBestLobby;

    public int nowDress; 					// 입고 있는 옷
    public int nowCar; 						// 타고 있는 차

    public int racingLevel;
    public int racingTry; 				// 도전 시도 수
    public int racingWin; 				// 우승 수
    public int racingAverage;
    public int racingTotal;

    boolean placeOn[]; 					// 밖에 나가서 무엇을 했는지 안했는지 감지

    boolean houseObjectOn[];
    boolean dressOn[]; 					// 옷 보유하고 있는지
    boolean carOn[];
    boolean workingDay;

    int pointCharacterX;
    int pointCharacterY;
    int directViewCharacter;

    boolean isFirst;
    boolean isCured;
    int dataNumCured;

    boolean isFirstMiniGame[];
    boolean isFirstInpatient;
    boolean isFirstEmergency;

    boolean tutoOn;
    boolean goHospital;
    boolean eventOn;
    boolean eventCheckOn;
    boolean eventMainOK;

    boolean isPlayQuest;
    int numQuest;
    int popQuest;

    int petFoodItem[];        // 팻푸드성 아이템개수
    int petGiftItem[];        // 팻선물성 아이템개수
    int petCureItem[];        // 팻치료성 아이템개수

    public int nowPet;
    Pet petOn[];                // null 이면 빈 자리
    public boolean petOn2[];        // 복귀 위해 저장용
    public boolean racingEnding;

    public static Graphics g;
    public static GameMode gameMode;

    public static int optionVolume = 2;
    public static int optionVibration = 1;
    public static int optionSpeed = 1;
    SoundManager soundManager;

    public boolean petDie;
    int mainEvent[];
    int nowEventNum;           // 현재 이벤트 넘버 기록
    int subEventComplete[];
    int onceEventComplete[];
    int repeatEventComplete[];
    int endingEventComplete[];
    int endingViewComplete[];
    int totalBuySum;

    int dataHosInt[];
    boolean dataHosBoolean[];

    static boolean tutoInfinity;

    /**************************************************************************
     * 스트링 파일 가져오는 메소드
     *************************************************************************/
    public String[] tool_GetString(String _strTemp) {

        if (DEBUG != 0) {
            System.out.println("............... /res/text/" + _strTemp + ".txt");
        }

        // The count of '/' bytes fixes the number of entries: each entry must end with '/', and
        // text after the last '/' is dropped. Counting raw bytes is fine for UTF-8 because '/'
        // never appears inside a multi-byte sequence.
        byte bData[] = tool_GetStream("/res/text/" + _strTemp + ".txt");
        int iCount = 0;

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
            // If the decode throws, strTmp stays null and the next use of it throws a
            // NullPointerException.
            strTmp = new String(bData, "UTF-8");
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
        // An empty file or one with no '/' yields a zero-length array, not null.
        String[] strT = new String[iCount];
        for (int i = 0; i < iCount; i++) {
            oldIndex = pos;
            // If the trimmed text had fewer '/' than the raw bytes, indexOf returns -1, pos
            // becomes 0 and substring throws.
            pos = strTmp.indexOf("/", oldIndex);
            pos += 1;

            if (DEBUG == 2) {
                System.out.println("oldIndex : " + oldIndex);
            }
            if (DEBUG == 2) {
                System.out.println("pos : " + pos);
            }
            // Each entry is the text between the previous '/' and this one, trimmed, so a line
            // break after a '/' is not kept. For "a/ b/" the result is {"a", "b"}.
            strT[i] = strTmp.substring(oldIndex, pos - 1).trim();
            if (DEBUG == 2) {
                System.out.println("strT[" + i + "] : " + strT[i]);
            }
        }
        return strT;
    }

    /**
     * Runs once per day rollover for the current pet only. Hunger and friendship fall first, so
     * the hunger check below sees the value after this day's loss.
     */
    public void process_PetStateChange() {
        if (petOn[nowPet] == null) {
            return;
        }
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
        // Recovery and falling ill exclude each other: a well-fed, friendly pet never rolls for
        // disease that day. The illness roll has a 1 in 10 chance and sets a disease from 2 to 4.
        if (petOn[nowPet].getHungry() >= 90 && petOn[nowPet].getFriendShip() >= 50) {
            petOn[nowPet].addHealth(1);
        } else if (petOn[nowPet].getHealth() <= 50 && petOn[nowPet].getDisease() == 0) {
            if (rand(0, 9) == 0) {
                petOn[nowPet].setDisease(rand(2, 4));
            }
        }

        // A dead pet is cleared from both petOn and petOn2, so process_Save does not bring it
        // back. nowPet moves to the first remaining slot out of 10. If no pet is left, nowPet
        // keeps pointing at the empty slot, and the null check at the top of this method covers
        // that.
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
     * Adds hours and minutes and rolls the date over. It allows at most one carry from minutes, so
     * _min should stay below 120. For example, 23:50 plus 0h 20m gives 00:10 of the next day.
     */
    public void process_TimeFollow2(int _hour, int _min) {
        timeTodayHours += _hour;
        timeTodayMinutes += _min;

        if (timeTodayMinutes >= 60) {
            timeTodayMinutes %= 60;
            ++timeTodayHours;
        }
        // Each pass of the loop is one day. The daily resets, the pet update and the month check
        // run once per day crossed, so adding 48 hours runs them twice.
        if (timeTodayHours >= 24) {
            while (timeTodayHours >= 24) {
                // The event flags are reset only while eventCheckOn is false. Once it is set,
                // later days in the same loop leave eventMainOK and goHospital as they are.
                if (!eventCheckOn) {
                    eventCheckOn = true;
                    eventMainOK = false;
                    goHospital = false;
                }

                // The working and non-working days alternate every day.
                workingDay = !workingDay;

                // Both branches take 24 hours away for one day. The subtraction keeps extra whole
                // days for the next pass, and the modulo finishes the last one.
                if (timeTodayHours / 24 > 1) {
                    timeTodayHours -= 24;
                } else {
                    timeTodayHours %= 24;
                }

                ++timeTodayDay;
                isTodaySleep = false;
                ++timeTodayDay2;
                // timeTodayDay2 is a weekday index from 0 to 6.
                timeTodayDay2 %= 7;

                // 하루가 지나 일정을 새로 써야 한다
                placeOn = new boolean[21];
                // Pets 3 and 9 never get their skill back on a new day.
                if (nowPet != 3 && nowPet != 9) {
                    petSkillOn = true;
                } else {
                    petSkillOn = false;
                }

                process_PetStateChange();

                // 날짜 계산하는 루틴
                switch (timeTodayMonth) {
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
                if (timeTodayMonth > 12) {
                    // After December the month wraps 13 to 1 and the year goes up by one.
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
        // Clips to the destination rectangle and shifts the image so the source point (startX,
        // startY) lands at (posX, posY). The clip is then reset to the whole screen, so any clip
        // the caller set before is lost.
        DC.SetClip(g, posX, posY, width, height);
        // Anchor 20 is TOP|LEFT in Graphics.
        DC.DrawImage(g, imgTarget, posX - startX, posY - startY, 20);
        DC.SetClip(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
    }

    /***************************************************************************
     *		tool_DrawNumber ㄴ숫자열 그림
     ***************************************************************************/
    public int tool_DrawNumber(int posX, int posY, int interval, int value, Image imgNumber, boolean rest) {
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

            // When rest is true, 4 extra pixels go after every third digit as a thousands gap. For
            // example, 12345 gets a gap between "345" and "12".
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

        if (DEBUG == 88) {
            System.out.println("------------------------------- GameCanvas.process_Save()");
        }

        // The stats are clamped before writing, so the stored values are always 0 to 999, and stat
        // 8 is at most 100.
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

            dos.writeBoolean(isFirst);

            // Three zero ints are placeholders that keep the layout offsets in place.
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

            // The array lengths must be at least the loop counts used here: 279, 99, 7, 11, 18,
            // 21, 90 and so on. A shorter array throws, and the catch below then drops the whole
            // save.
            for (int data = 0; data < 279; data++) {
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

            // petOn2 is made to match petOn before writing. Here it is only set to true; it is
            // cleared in the next loop. A flag left true from an earlier run is still written as
            // true in this loop.
            for (int i = 0; i < 10; i++) {
                if (petOn[i] != null) {
                    petOn2[i] = true;
                }
                dos.writeBoolean(petOn2[i]);
            }

            for (int i = 0; i < 10; i++) {
                // An empty pet slot writes seven zeros, so every slot takes the same number of
                // bytes.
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
            // The bytes go to storage only after every write has succeeded, so a failure partway
            // stores nothing.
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

        if (DEBUG == 88) {
            System.out.println("------------------------------- GameCanvas.process_Save2()");
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        DataOutputStream dos = new DataOutputStream(baos);
        byte b[] = null;

        try {

            for (int data = 0; data < 279; data++) {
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
        try {
            // If the record is missing or too short, the exception is caught. In that case the
            // option fields that were already read stay set, and the volume is not applied.
            readData = DC.LoadData(SAVE_OPTION);
            bais = new ByteArrayInputStream(readData);
            dis = new DataInputStream(bais);
            optionVolume = dis.readInt();
            optionVibration = dis.readInt();
            optionSpeed = dis.readInt();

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
}
