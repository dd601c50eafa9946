import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import javax.microedition.lcdui.Image;

class GameCanvas extends DM
    implements Runnable {

    /**
     * Each case takes a contiguous run of roomtile entries, and the array length must equal end -
     * begin + 1 (for example, 5..12 needs 8). Any idx without a case returns null.
     */
    public Image[] tool_ImageLoad_RoomTile(int idx) {
        Image[] imgImgArray = null;
        if (DM.DEBUG != 0)
            System.out.println("............... /res/roomtile.dat");
        // This prints on every call, whatever the value of DM.DEBUG.
        System.out.println((new StringBuffer("idx==")).append(idx).toString());
        switch (idx) {
        case 0:
            imgImgArray = new Image[5];
            // No try block is needed here because Load_Image catches its own exceptions.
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
     * Only the listed idx values are valid; 10, 11 and 14..19 fall through and return null. Each
     * array length matches its inclusive entry range, for example 35..43 needs 9 slots.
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
     * Case 0 covers waited entries 0..9, and case 1 covers entries 10..20 (11 slots). Any other
     * idx returns null.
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
     * This always returns null, whatever idx is.
     */
    public Image[] tool_ImageLoad_Office240320(int idx) {
        Image[] imgImgArray = null;
        return imgImgArray;
    }

    /**
     * The array lengths follow the inclusive ranges, for example 14..30 needs 17 slots. An
     * unlisted idx returns null.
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
     * The cases are not in pack order; each one picks its own slice, for example case 3 is entries
     * 0..9 and case 0 is entries 37..38. Because Load_Image always reads from the start of the
     * pack, the cases with later slices read more data.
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
     * Loads the first cnt entries of the named pack. When cnt is 0, end is -1, the loop never runs
     * and an empty array comes back. A negative cnt makes the allocation throw here, outside any
     * catch.
     */
    public Image[] tool_ImageLoad_Dat(String _strFileName, int cnt) {
        Image[] imgImgArray = null;
        imgImgArray = new Image[cnt];
        return Load_Image(imgImgArray, 0, _strFileName, 0, cnt - 1);
    }

    // Each entry in a .mpng pack is a little-endian 16-bit length followed by the image bytes.
    public static Image[] Load_Image(Image imgs[], int imgbegin, String resname, int begin, int end) {
        try {
            InputStream is =
                    Runtime.getRuntime().getClass().getResourceAsStream((new StringBuffer("/res/")).append(resname).
                            append(".mpng").toString());
            // The loop stops at end, so entries after the range are never read.
            for (int i = 0; i <= end; i++) {
                int size = 0;
                int sizebuf0 = is.read();
                int sizebuf1 = is.read();
                // Low byte first. For example, bytes 0x10 and 0x02 give 16 + 2*256 = 528. At end
                // of stream both reads return -1, size becomes -1, and the array allocation throws
                // into the catch below.
                size = sizebuf0 | sizebuf1 << 8;
                byte buf[] = new byte[size];
                is.read(buf, 0, size);
                // Entries below begin are still read in full so that the stream stays aligned on
                // the next length prefix.
                if (i > begin - 1)
                    imgs[(imgbegin + i) - begin] = Image.createImage(buf, 0, size);
                buf = null;
            }

            is.close();
            is = null;
        } catch (Exception e) {
            e.printStackTrace();
            System.out.println((new StringBuffer("load_Img=")).append(resname).toString());
        }
        if (imgs == null)
            System.out.println("ss111111111111111111111111111111111");
        return imgs;
    }

    /**
     * Maps a resource name to its static size table. An unknown name returns null, and a null name
     * throws. The returned array is the shared static table itself, so writing into it changes it
     * for every later caller.
     */
    public short[] SetSizeData(String _strFileName) {
        if (DM.DEBUG != 0)
            System.out.println((new StringBuffer("---------- GameCanvas.SetSizeData() _strFileName : ")).append(_strFileName).
                    toString());
        short reData[] = null;
        // Matching is exact and case-sensitive; "car" and "car0".."car10" are separate keys.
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
     * These tables are public, static and mutable, and SetSizeData hands them out by reference.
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
    public boolean petDie;
    Image Imgabout;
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
    public final int READY;
    public final int PLAYING;
    public final int COMPLETE;
    public static final int MAIN_EVENT_NUM = 90;
    int mainEvent[];
    String strEvent[];
    int nowEventNum;
    int subEventComplete[];
    int onceEventComplete[];
    int repeatEventComplete[];
    boolean repeatEventOn;
    int endingEventComplete[];
    int endingViewComplete[];
    int endingEventIndex;
    int endingEventNum;
    int totalBuySum;
    boolean isGallery;
    public static final int ALLNPC = 5;
    public static final int DAY_SUNDAY = 0;
    public static final int DAY_MONDAY = 1;
    public static final int DAY_TUESDAY = 2;
    public static final int DAY_WEDNESDAY = 3;
    public static final int DAY_THURSDAY = 4;
    public static final int DAY_FRIDAY = 5;
    public static final int DAY_SATURDAY = 6;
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
    boolean isPauseEvent;
    boolean isResult;
    int dataHosInt[];
    boolean dataHosBoolean[];
    static boolean tutoInfinity;
    int key_k_cyl;

    /**
     * Reads a whole resource into memory. On any failure it prints a message and returns null, so
     * callers must check for null.
     */
    public byte[] tool_GetStream(String _strTemp) {
        byte datas[] = null;
        try {
            // The path is resolved through String's class, so an absolute path such as "/res/..."
            // is the safe form to pass.
            InputStream is = _strTemp.getClass().getResourceAsStream(_strTemp);
            // available() only sets the chunk size. The loop below keeps reading until -1, so
            // content longer than this first estimate is still collected in full.
            int len = is.available();
            byte arrBuffer[] = new byte[len];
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
            // The temporary buffers are cleared first so that this collection can reclaim them
            // before the caller goes on to allocate more.
            System.gc();
        } catch (Exception e) {
            System.out.println((new StringBuffer("!!!!! Exception GameCanvas.tool_GetStream() e : ")).append(e).toString());
        }
        return datas;
    }
}
