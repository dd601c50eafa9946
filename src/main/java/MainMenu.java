/*
 * Runs the game's front-end menus: the main list, the mode and continue pickers, options, help
 * pages, the ending gallery, an about screen, the network and exit screens, and the popups drawn
 * over them. stateOfMainMenu names the current screen. keyPressed hands each key to the first
 * active layer in a fixed order: the tishi notice, then text entry, then network popups, then menu
 * popups, and finally the handler for the current state. paint draws the same state each frame and
 * advances frame counters that drive slide-in animations; while they run it sets isNoKeyPress to
 * block input. pointerPressed turns a touch into one of the same key codes and calls keyPressed,
 * so touch and keys share one path. paint reads the image arrays and cursorOn that
 * process_InitImage and process_InitValue create.
 */
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * Extends GameMode; the gameCanvas and g fields used throughout are inherited. Game data, sound,
 * loading and state changes go through gameCanvas, and drawing goes through g.
 */
public class MainMenu extends GameMode
{

    /**
     * Values for stateOfMainMenu. The top-level list uses 99, apart from the sub-screen ids 0–14.
     * keyPressed and paint sometimes compare against bare literals such as 2, 9 or 211 rather than
     * these names, so a changed value must also be changed in those literals.
     */
    static final int MENU_MAINMENU = 99;
    static final int MENU_GAME = 0;
    static final int MENU_INFO = 1;
    static final int MENU_OPTION = 2;
    static final int MENU_GALLERY = 4;
    static final int MENU_NETWORK = 6;
    static final int MENU_STORY = 7;
    static final int MENU_INFINITY = 8;
    static final int MENU_CONTINUE = 9;
    static final int MENU_HELP = 10;
    static final int MENU_ASK = 11;
	static final int MENU_USED=12;
    static final int MENU_RECOMMAND = 14;
    /**
     * Network screen opened from main-menu row 2. keyPressed_MainMenu and keyPressed write and
     * test the literal 211, not this name.
     */
    static final int MENU_MOREGAME = 211;
    /**
     * Exit screen opened from main-menu row 6. Back first moves g_PlayGame.m_nNetWorkScreen from 0
     * to 1, and only a second back press calls notifyDestroyed.
     */
    static final int MENU_EXITGAME = 112;
    int cursorOfGift;
    int cursorOfGameMode;
    int cursorOfContinue;
    /**
     * Row of the main list, 0–6, wrapping at both ends. The seven values match the seven-row loop
     * in paint_MainMenu and the seven touch bands in pointerPressed.
     */
    int cursorOfMainMenu;
    /**
     * One cursor shared by every sub-screen, so its range depends on stateOfMainMenu: 0–1 in the
     * mode picker, 0 or 2 in options, 0–11 in the gallery and 0–20 as the help page. Handlers
     * reset it to 0 on entry or exit so that one screen does not inherit another screen's value.
     */
    int cursorOfSubMenu;
    /**
     * Button focus in the two-button popups: 0 is the confirm side and 1 the cancel side.
     * keyPressed sets 1 when it opens popUpOfMainMenu, so pressing select straight away cancels.
     */
    int cursorOfNew;
    int cursorOfEndingContinue;
    int stateOfMainMenu;
    /**
     * Frame counter for paint_MainMenu. Up to 11 it shows the title on white and blocks keys;
     * above 11 it shows the menu background; from 13 it shows the menu. paint increments it before
     * drawing, so starting at 13 makes the first frame 14 and skips the title.
     */
    int frameOfMainMenu = 13;
    /**
     * Slide-in step for a sub-screen. keyPressed_MainMenu sets it to 1, paint raises it by one per
     * frame up to 5 while blocking keys, and the screen's boxes and cursor are drawn only at 5.
     */
    int frameOfSubMenu;
    /**
     * 0 means no popup, 1 asks to confirm starting over, and 2 is the notice shown when there is
     * nothing to continue. While it is non-zero, keyPressed gives it every key before the screen
     * handlers.
     */
    int popUpOfMainMenu;
    /**
     * When 1, the ending confirmation popup is shown. keyPressed checks it before popUpOfMainMenu,
     * and paint draws it after paint_Popup so it lies on top.
     */
    int popUpOfEndingContinue;
    int pageOfRanking;
    int scrollOfRanking;
    /**
     * Cycles 0–29 in the MENU_RECOMMAND branch of paint. pageOfPresent is this value divided by
     * 10, so each of three pages lasts ten frames.
     */
    int frameOfPresent;
    int pageOfPresent;
    /**
     * Id of the network or shop popup, static so it is shared with other classes; 0 means none.
     * keyPressed handles 2, 3, 4, 7, 8, 20, 25 and 26 itself. Any other value, including 14, 15,
     * 16 and 22 set by keyPressed_String, goes through to the normal menu handling.
     */
    public static int popUpOfNetwork;
    /**
     * Highlighted row or button in the current popup: 0–5 in shop list 7, 0–1 in confirmation 8,
     * and during text entry 0 for the phone field and 1 for the amount field.
     */
    int cursorOfPopUp;
    /**
     * Shop item chosen in popup 7, 0–5. Popup 8 uses it to index gameCanvas.POINTPRICE, and
     * cancelling popup 8 copies it back to cursorOfPopUp so the list reopens on the same row.
     */
    public static int cursorOfBuy;
    int pageOfGift;
    int numOfGift;
    /**
     * Set to true by paint_Popup while popup 1 is drawn, and cleared by select or back in popups 2
     * and 3.
     */
    boolean connectOn;
    /**
     * Text-entry stage: 1 while typing the phone number, 2 while typing the amount, 3 once
     * submitted. keyPressed sends keys to keyPressed_String only at stages 1 and 2.
     */
    int statInPutinfo;
    int cursorOfString;
    String strData;
    /**
     * True while a title or slide-in animation is playing; keyPressed returns at once while it is
     * set. paint_MainMenu and the sub-screen branches of paint set and clear it.
     */
    boolean isNoKeyPress;
    /**
     * Two one-frame flags, for the left and right page arrows. keyPressed_Help sets one, paint
     * draws that arrow lit and then clears both, so the arrow lights for exactly one draw. The
     * array is created in process_InitValue.
     */
    int cursorOn[];
    boolean isArrow[] = new boolean[4];
    String str_Help[];
    String sendPhone[] = new String[5];
    String receiveMoney[] = new String[5];
    /**
     * Recipient digits, at most 11. keyPressed_String will not accept a submission until it has at
     * least 10.
     */
    String receivePhone = "";
    /**
     * Amount digits, at most 10, read with Integer.parseInt on submit.
     */
    String sendMoney = "";
    String strRank[][];
    String strPhone[][];
    String strScore[][];
    Image imgMainMenu[];
    Image imgHotmenu[];
    Image imgPopUp[];
    Image imgGallery[];
    Image imgTalkBG[];
    Image imgGift[];
    XFont xFontG;
    Hotmenu option;
    /**
     * Draws and handles the network and exit screens. Its m_nNetWorkScreen field chooses which
     * screen, and keyPressed steps it.
     */
    G_PlayGame g_PlayGame = null;
    /**
     * When 1, paint draws a notice on top of everything and keyPressed ignores every key except
     * -7, which clears it. It is set when the second game mode is chosen while gameCanvas.tutoOn
     * is still true.
     */
    int tishi;

    /**
     * Starts the "menu" sound as soon as the menu object exists, and builds g_PlayGame at full
     * screen size for the network and exit screens.
     */
    MainMenu(GameCanvas gamecanvas)
    {
        gameCanvas = gamecanvas;
        gameCanvas.soundManager.tool_PlaySound("menu", true);
        g_PlayGame = new G_PlayGame(gamecanvas, DC.LCD_WIDTH, DC.LCD_HEIGHT);
    }

    public void process_PauseApp()
    {
    }

    public void process_ResumeApp()
    {
    }

    /**
     * Main-list keys. Select opens the sub-screen for cursorOfMainMenu, and the '8'/-2 and '2'/-1
     * pairs move the cursor down and up. In paint_MainMenu a higher row index sits 30 pixels
     * lower, which is why '8' increments the cursor.
     */
    public void keyPressed_MainMenu(int keyCode)
    {

        switch (keyCode)
        {
            default:
                break;

            case 53: // '5'
            case -5: // '\uFFFB'
                // Runs on every select, whichever row is chosen, before the switch decides where
                // to go.
                gameCanvas.process_Load2();
                // Restarts the slide-in that paint plays for the sub-screen being opened.
                frameOfSubMenu = 1;
                switch (cursorOfMainMenu)
                {
                    case 0:
                        cursorOfSubMenu = 0;
                        stateOfMainMenu = 0;
                        cursorOfContinue = 1;
                        break;

                    case 1:
                        cursorOfSubMenu = 0;
                        stateOfMainMenu = 10;
                        // Help pages are loaded on entry and dropped again when keyPressed_Help
                        // handles back. paint indexes this array with cursorOfSubMenu from 0 to
                        // 20, so it needs at least 21 entries.
                        str_Help = gameCanvas.tool_GetString("str_help");
                        break;

                    case 2: // '\002'
                        // Network screen 2 of g_PlayGame. In state 211, back releases it and
                        // returns to the list.
                        g_PlayGame.m_nNetWorkScreen = 2;
                        g_PlayGame.loadNetWork();
                        stateOfMainMenu = 211;
                        break;

                    case 3: // '\003'
                        stateOfMainMenu = 2;
                        cursorOfSubMenu = 0;
                        break;

                    case 4: // '\004'
                        if(DM.DEBUG == 88)
                        {
                            System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< 3");
                        }
                        // Gallery entry reloads game data first, so paint_Gallery reads current
                        // endingViewComplete values.
                        gameCanvas.process_Load();
                        stateOfMainMenu = 4;
                        cursorOfSubMenu = 0;
                        break;

                    case 5: // '\005'
                        stateOfMainMenu = 12;
                        try{
                            // A failed load is swallowed. The state still switches to MENU_USED
                            // and gameCanvas.Imgabout keeps its previous value.
                            gameCanvas.Imgabout = Image.createImage("/logo/about.png");
                    	}catch(Exception e){}
                        cursorOfSubMenu = 0;
                        break;

                    case 6: // '\006'
						// Exit confirmation starts on network screen 0. See MENU_EXITGAME in
						// keyPressed for the two-step back.
						g_PlayGame.m_nNetWorkScreen = 0;
						g_PlayGame.loadNetWork();
						stateOfMainMenu = MENU_EXITGAME;
						break;

                }
                break;

            case 56: // '8'
            case -2: // '\uFFFE'
                // Wraps over seven rows: from row 6, down gives 7, which becomes 0. Up from row 0
                // gives -1, which becomes 6.
                cursorOfMainMenu++;
				if (cursorOfMainMenu > 6)
					cursorOfMainMenu = 0;
                if(DM.DEBUG == 1)
                {
                    System.out.println((new StringBuffer("cursorOfMainMenu : ")).append(cursorOfMainMenu).toString());
                }
                break;

            case 50: // '2'
            case -1: // '\uFFFF'
                cursorOfMainMenu--;
				if (cursorOfMainMenu < 0)
					cursorOfMainMenu = 6;
                if(DM.DEBUG == 1)
                {
                    System.out.println((new StringBuffer("cursorOfMainMenu : ")).append(cursorOfMainMenu).toString());
                }
                break;
        }
    }

    public void keyPressed_Help(int keyCode)
    {
        switch (keyCode)
        {
            default:
                break;

            case -3: // '\uFFFD'
            case 52: // '4'
                cursorOn[0] = 1;
                // (x + 20) % 21 steps back one of 21 pages and wraps: page 0 becomes 20 and page 5
                // becomes 4. The flag lights the left arrow for the next paint.
                cursorOfSubMenu = (cursorOfSubMenu + 20) % 21;
                break;

            case -4: // '\uFFFC'
            case -5: // '\uFFFB'
            case 53: // '5'
            case 54: // '6'
                cursorOn[1] = 1;
                // Right, select and '5' all turn forward: page 20 becomes (20 + 1) % 21 = 0.
                cursorOfSubMenu = (cursorOfSubMenu + 1) % 21;
                break;

            case -7:
                // Releases the help strings before returning. They are loaded again on the next
                // entry, from the main list or the info screen.
                str_Help = null;
                System.gc();
                stateOfMainMenu = MENU_MAINMENU;
                cursorOfSubMenu = 0;
                break;
        }
    }

    public void keyPressed_Used(int keyCode)
    {
        switch (keyCode)
        {
            default:
                break;

            case -7:
                // Only back is handled here. It drops the about image that keyPressed_MainMenu
                // loaded for this screen.
                gameCanvas.Imgabout = null;
                System.gc();
                stateOfMainMenu = MENU_MAINMENU;
                cursorOfSubMenu = 0;
                break;

        }
    }

    /**
     * Moves over 12 ending slots laid out as 4 columns by 3 rows, matching i % 4 and i / 4 in
     * paint_Gallery. Select opens an unlocked ending and back returns to the gallery row of the
     * main list.
     */
    public void keyPressed_Gallery(int keyCode)
    {
        switch (keyCode)
        {
        default:
            break;

        case 50: // '2'
        case -1: // '\uFFFF'
            // Up from the top row adds 11 and then takes away 4. Slot 0 stops at 11; slot 1
            // becomes 12 - 4 = 8, slot 2 becomes 9 and slot 3 becomes 10. From any lower row it
            // simply takes away 4, so 6 becomes 2.
            if(cursorOfSubMenu < 4)
            {
                cursorOfSubMenu += 11;
                if(cursorOfSubMenu == 11)
                {
                    break;
                }
            }
            if(cursorOfSubMenu > 0)
            {
                cursorOfSubMenu -= 4;
            }
            break;

        case 56: // '8'
        case -2: // '\uFFFE'
            // Down from the bottom row takes away 11 and then adds 4. Slot 11 stops at 0; slot 8
            // becomes -3 + 4 = 1, slot 9 becomes 2 and slot 10 becomes 3. From any higher row it
            // adds 4, so 3 becomes 7.
            if(cursorOfSubMenu >= 8)
            {
                cursorOfSubMenu -= 11;
                if(cursorOfSubMenu == 0)
                {
                    break;
                }
            }
            if(cursorOfSubMenu < 11)
            {
                cursorOfSubMenu += 4;
            }
            break;

        case 52: // '4'
        case -3: // '\uFFFD'
            // Left moves back one slot over all 12 with wrap: slot 0 becomes (0 + 11) % 12 = 11
            // and slot 4 becomes 3. Right below wraps 11 to 0.
            cursorOfSubMenu = (cursorOfSubMenu + 11) % 12;
            break;

        case 54: // '6'
        case -4: // '\uFFFC'
            cursorOfSubMenu = (cursorOfSubMenu + 1) % 12;
            break;

        case -5: // '\uFFFB'
        case 53: // '5'
            // Only slots whose ending has been viewed open. For the others popUpOfNetwork 20 is
            // set, and select, '5' or back then close it through the code at the end of
            // keyPressed.
            if(gameCanvas.endingViewComplete[cursorOfSubMenu] > 0)
            {
                gameCanvas.endingEventNum = cursorOfSubMenu;
                // process_InitValue reads this flag when the menu is built again, reopens the
                // gallery on endingEventNum, and clears it.
                gameCanvas.isGallery = true;
                gameCanvas.tutoOn = false;
                gameCanvas.eventCheckOn = false;
                gameCanvas.eventOn = false;
                // Tutorial and event flags are cleared before the state change, so the replay
                // starts with them off.
                gameCanvas.setState(26);
            } else
            {
                popUpOfNetwork = 20;
            }
            break;

        case -7:
            cursorOfSubMenu = 0;
            // Puts the main-list cursor on row 4, the row that opened the gallery.
            cursorOfMainMenu = MENU_GALLERY;
            stateOfMainMenu = MENU_MAINMENU;
            break;
        }
    }

    /**
     * Two-field text entry: phone digits at stage 1 and amount digits at stage 2. Digit keys 48–57
     * are the character codes of '0'–'9' and append that digit. Submitting from stage 2 checks the
     * fields, picks a result popup and moves to stage 3.
     */
    public void keyPressed_String(int keyCode)
    {
        if(statInPutinfo == 1)
        {
            // At 11 digits the digit keys are ignored and only submit and delete still work.
            if(receivePhone.length() < 11)
            {
                switch (keyCode)
                {
                    default:
                        break;

                    case 48: // '0'
                        receivePhone = (new StringBuffer(String.valueOf(receivePhone))).append('0').toString();
                        break;

                    case 49: // '1'
                        receivePhone = (new StringBuffer(String.valueOf(receivePhone))).append('1').toString();
                        break;

                    case 50: // '2'
                        receivePhone = (new StringBuffer(String.valueOf(receivePhone))).append('2').toString();
                        break;

                    case 51: // '3'
                        receivePhone = (new StringBuffer(String.valueOf(receivePhone))).append('3').toString();
                        break;

                    case 52: // '4'
                        receivePhone = (new StringBuffer(String.valueOf(receivePhone))).append('4').toString();
                        break;

                    case 53: // '5'
                        receivePhone = (new StringBuffer(String.valueOf(receivePhone))).append('5').toString();
                        break;

                    case 54: // '6'
                        receivePhone = (new StringBuffer(String.valueOf(receivePhone))).append('6').toString();
                        break;

                    case 55: // '7'
                        receivePhone = (new StringBuffer(String.valueOf(receivePhone))).append('7').toString();
                        break;

                    case 56: // '8'
                        receivePhone = (new StringBuffer(String.valueOf(receivePhone))).append('8').toString();
                        break;

                    case 57: // '9'
                        receivePhone = (new StringBuffer(String.valueOf(receivePhone))).append('9').toString();
                        break;

                    case -5: // '\uFFFB'
                    case -2: // '\uFFFE'
                        // Select or down moves focus to the amount field, which cursorOfPopUp 1
                        // marks.
                        cursorOfPopUp = 1;
                        statInPutinfo = 2;
                        break;

                    case -7: // '\uFFF9'
                        // Back deletes the last digit. On an empty field it closes the popup and
                        // ends text entry.
                        if(receivePhone.length() > 0)
                        {
                            receivePhone = receivePhone.substring(0, receivePhone.length() - 1);
                        }else
                        {
                            popUpOfNetwork = 0;
                            statInPutinfo = 0;
                        }
                        break;
                }
            } else
            {
                switch (keyCode)
                {
                    case -5: // '\uFFFB'
                    case -2: // '\uFFFE'
                        cursorOfPopUp = 1;
                        statInPutinfo = 2;
                        break;

                    case -7: // '\uFFF9'
                        // The length is 11 here, so there is always a digit to remove.
                        receivePhone = receivePhone.substring(0, receivePhone.length() - 1);
                        break;
                }
            }
        } else
        if(statInPutinfo == 2)
        {
            // At 10 digits the else branch below takes over with the same submit, delete and up
            // handling but no digit keys.
            if(sendMoney.length() < 10)
            {
                switch (keyCode)
                {
                    default:
                        break;

                    case 48: // '0'
                        sendMoney = (new StringBuffer(String.valueOf(sendMoney))).append('0').toString();
                        break;

                    case 49: // '1'
                        sendMoney = (new StringBuffer(String.valueOf(sendMoney))).append('1').toString();
                        break;

                    case 50: // '2'
                        sendMoney = (new StringBuffer(String.valueOf(sendMoney))).append('2').toString();
                        break;

                    case 51: // '3'
                        sendMoney = (new StringBuffer(String.valueOf(sendMoney))).append('3').toString();
                        break;

                    case 52: // '4'
                        sendMoney = (new StringBuffer(String.valueOf(sendMoney))).append('4').toString();
                        break;

                    case 53: // '5'
                        sendMoney = (new StringBuffer(String.valueOf(sendMoney))).append('5').toString();
                        break;

                    case 54: // '6'
                        sendMoney = (new StringBuffer(String.valueOf(sendMoney))).append('6').toString();
                        break;

                    case 55: // '7'
                        sendMoney = (new StringBuffer(String.valueOf(sendMoney))).append('7').toString();
                        break;

                    case 56: // '8'
                        sendMoney = (new StringBuffer(String.valueOf(sendMoney))).append('8').toString();
                        break;

                    case 57: // '9'
                        sendMoney = (new StringBuffer(String.valueOf(sendMoney))).append('9').toString();
                        break;

                    case -5: // '\uFFFB'
                    case -2: // '\uFFFE'
                        cursorOfPopUp = 0;
                        // An empty amount sends focus back to the phone field instead of
                        // submitting.
                        if(sendMoney.length() == 0)
                        {
                            statInPutinfo = 1;
                            break;
                        }
                        // The checks run in order and the first match picks the popup. A phone
                        // under 10 digits gives 14, then a zero amount gives 22, then an amount
                        // above gameCanvas.dataMyKong gives 15, otherwise 16. For example, "0005"
                        // parses to 5 and passes the zero check. parseInt only accepts values up
                        // to 2147483647, so ten-digit amounts above that throw
                        // NumberFormatException out of this method.
                        if(receivePhone.length() < 10)
                        {
                            popUpOfNetwork = 14;
                        } else if(Integer.parseInt(sendMoney) == 0)
                        {
                            popUpOfNetwork = 22;
                        } else
                        if(gameCanvas.dataMyKong < Integer.parseInt(sendMoney))
                        {
                            popUpOfNetwork = 15;
                        } else {
                            popUpOfNetwork = 16;
                        }
                        // Stage 3 stops keyPressed from routing keys here, while the two strings
                        // are kept.
                        statInPutinfo = 3;
                        break;

                    case -7: // '\uFFF9'
                        // Back with both fields empty closes everything. Otherwise it deletes an
                        // amount digit, or on an empty amount returns to the phone field.
                        if(receivePhone.length() == 0 && sendMoney.length() == 0)
                        {
                            popUpOfNetwork = 0;
                            statInPutinfo = 0;
                            cursorOfPopUp = 0;
                        } else if(sendMoney.length() > 0)
                        {
                            sendMoney = sendMoney.substring(0, sendMoney.length() - 1);
                        } else
                        {
                            statInPutinfo = 1;
                        }
                        break;

                    // Up always returns focus to the phone field without changing either string.
                    case -1: // '\uFFFF'
                        cursorOfPopUp = 0;
                        statInPutinfo = 1;
                        break;
                }
            } else
            {
                switch (keyCode)
                {
                    case -5: // '\uFFFB'
                    case -2: // '\uFFFE'
                        cursorOfPopUp = 0;
                        if(sendMoney.length() == 0)
                        {
                            statInPutinfo = 1;
                            break;
                        }
                        if(receivePhone.length() < 10)
                        {
                            popUpOfNetwork = 14;
                        } else if(Integer.parseInt(sendMoney) == 0)
                        {
                            popUpOfNetwork = 22;
                        } else
                        if(gameCanvas.dataMyKong < Integer.parseInt(sendMoney))
                        {
                            popUpOfNetwork = 15;
                        } else
                        {
                            popUpOfNetwork = 16;
                        }
                        statInPutinfo = 3;
                        break;

                    case -7: // '\uFFF9'
                        // The length is 10 here, so there is always a digit to remove.
                        sendMoney = sendMoney.substring(0, sendMoney.length() - 1);
                        break;

                    case -1: // '\uFFFF'
                        cursorOfPopUp = 0;
                        statInPutinfo = 1;
                        break;
                }
            }
        }
    }

    /**
     * Central key dispatcher. pointerPressed also calls it with a synthesised code. Each layer
     * that handles a key usually returns, so the first active layer wins: the tishi notice, then
     * isNoKeyPress, text entry, network popups, the ending popup, the menu popups and finally the
     * per-state handler.
     */
    public void keyPressed(int keyCode)
    {
        // While the notice is up, every key is consumed and only -7 dismisses it.
        if(tishi == 1){
        	if(keyCode == -7){
        		tishi = 0;
        	}
        return;
        }
        // Debug-only logging of the current state, with no effect on behaviour.
        if(DM.DEBUG != 0)
        {
            System.out.print(">>>>> GAME_MENU ");
            switch (stateOfMainMenu)
            {
                case 2: // '\002'
                    System.out.println("stateOfMainMenu : MENU_OPTION");
                    break;

                case 0: // '\0'
                    System.out.println("stateOfMainMenu : MENU_GAME");
                    break;

                case 4: // '\004'
                    System.out.println("stateOfMainMenu : MENU_GALLERY");
                    break;

                case 99: // 'c'
                    System.out.println("stateOfMainMenu : MENU_MAINMENU");
                    break;

                case 6: // '\006'
                    System.out.println("stateOfMainMenu : MENU_NETWORK");
                    break;

                case 7: // '\007'
                    System.out.println("stateOfMainMenu : MENU_STORY");
                    break;

                case 8: // '\b'
                    System.out.println("stateOfMainMenu : MENU_INFINITY");
                    break;

                case 9: // '\t'
                    System.out.println("stateOfMainMenu : MENU_CONTINUE");
                    break;

                case 10: // '\n'
                    System.out.println("stateOfMainMenu : MENU_HELP");
                    break;

                case 11: // '\013'
                    System.out.println("stateOfMainMenu : MENU_ASK");
                    break;

                case 14: // '\016'
                    System.out.println("stateOfMainMenu : MENU_RECOMMAND");
                    break;

                case 1: // '\001'
                	System.out.println("stateOfMainMenu : MENU_INFO");
                	break;

                default:
                    break;
            }
            System.out.println((new StringBuffer("  cursorOfGameMode : ")).append(cursorOfGameMode).toString());
        }
        // Keys pressed during the title or slide-in animation are dropped, not queued.
        if(isNoKeyPress)
        {
            return;
        }
        // Stage 3 falls outside 1–2, so after a submission keys go on to the popup and state
        // handlers.
        if(statInPutinfo > 0 && statInPutinfo < 3)
        {
            keyPressed_String(keyCode);
            return;
        }
        switch (popUpOfNetwork)
        {
            case 2: // '\002'
            case 3: // '\003'
                switch (keyCode)
                {
                    case -5: // '\uFFFB'
                    case 53: // '5'
                    case -7: // '\uFFF9'
                        // Popups 2 and 3 only clear connectOn here. The break leads to the code at
                        // the end of this method, which closes them on the same keys.
                        connectOn = false;
                        break;
                }
                break;

            case 4: // '\004'
                switch (keyCode)
                {
                    case -5: // '\uFFFB'
                    case 53: // '5'
                    case -7: // '\uFFF9'
                        popUpOfNetwork = 0;
                        cursorOfPopUp = 0;
                        cursorOfBuy = 0;
                        break;
                }
                // Closing popup 4 also resets the shop selection to item 0.
                return;

            case 7: // '\007'
                switch (keyCode)
                {
                    // Digit keys '1'–'6' pick shop items 0–5 directly and open confirmation popup
                    // 8 with its focus on the confirm button.
                    case 54: // '6'
                        cursorOfBuy = 5;
                        cursorOfPopUp = 0;
                        popUpOfNetwork = 8;
                        break;

                    case 53: // '5'
                        cursorOfBuy = 4;
                        cursorOfPopUp = 0;
                        popUpOfNetwork = 8;
                        break;

                    case 52: // '4'
                        cursorOfBuy = 3;
                        cursorOfPopUp = 0;
                        popUpOfNetwork = 8;
                        break;

                    case 51: // '3'
                        cursorOfBuy = 2;
                        cursorOfPopUp = 0;
                        popUpOfNetwork = 8;
                        break;

                    case 50: // '2'
                        cursorOfBuy = 1;
                        cursorOfPopUp = 0;
                        popUpOfNetwork = 8;
                        break;

                    case 49: // '1'
                        cursorOfBuy = 0;
                        cursorOfPopUp = 0;
                        popUpOfNetwork = 8;
                        break;

                    // Select confirms the highlighted row, copying it into cursorOfBuy before
                    // cursorOfPopUp is reset for the confirmation.
                    case -5: // '\uFFFB'
                        popUpOfNetwork = 8;
                        cursorOfBuy = cursorOfPopUp;
                        cursorOfPopUp = 0;
                        break;

                    case -1: // '\uFFFF'
                        // (x + 5) % 6 moves up one of six rows with wrap: row 0 becomes 5. Down
                        // below wraps 5 to 0.
                        cursorOfPopUp = (cursorOfPopUp + 5) % 6;
                        break;

                    case -2: // '\uFFFE'
                        cursorOfPopUp = (cursorOfPopUp + 1) % 6;
                        break;

                    case -7: // '\uFFF9'
                        popUpOfNetwork = 0;
                        cursorOfPopUp = 0;
                        break;
                }
                return;

            case 8: // '\b'
                switch (keyCode)
                {
                    case -7: // '\uFFF9'
                    case 50: // '2'
                        popUpOfNetwork = 7;
                        // Cancelling returns to list 7 with the highlight restored from
                        // cursorOfBuy.
                        cursorOfPopUp = cursorOfBuy;
                        break;

                    case -5: // '\uFFFB'
                    case 53: // '5'
                    case 49: // '1'
                        // Confirm button 0 switches to popup 1 and calls process_connect; button 1
                        // acts like cancel.
                        if(cursorOfPopUp == 0)
                        {
                            popUpOfNetwork = 1;
                            process_connect();
                        } else
                        {
                            popUpOfNetwork = 7;
                            cursorOfPopUp = cursorOfBuy;
                        }
                        break;

                    case 54: // '6'
                    case -4: // '\uFFFC'
                    case 52: // '4'
                    case -3: // '\uFFFD'
                        // Left and right toggle between the two buttons: 0 becomes 1 and 1 becomes
                        // 0.
                        cursorOfPopUp = (cursorOfPopUp + 1) % 2;
                        break;
                }
                return;

            // The locked-gallery notice needs no handling of its own. The break leads to the code
            // at the end, where select, '5' or back close it.
            case 20: // '\024'
                break;

            case 25: // '\031'
            case 26: // '\032'
                // Popups 25 and 26 close on select, '5' or back and swallow every other key.
                if(keyCode == -5 || keyCode == 53 || keyCode == -7)
                {
                    popUpOfNetwork = 0;
                    cursorOfPopUp = 0;
                }
                return;

            default:
            {
                // Ending popup: '1' and '2' are direct confirm and cancel keys, while select acts
                // on the focused button. Confirming starts a game through process_SetNewGame3 and
                // clears the infinity and ending flags.
                if(popUpOfEndingContinue == 1)
                {
                    switch (keyCode)
                    {
                        default:
                            break;

                        case 54: // '6'
                        case 52: // '4'
                        case -4: // '\uFFFC'
                        case -3: // '\uFFFD'
                            cursorOfNew = (cursorOfNew + 1) % 2;
                            break;

                        case 50: // '2'
                        case -7: // '\uFFF9'
                            popUpOfEndingContinue = 0;
                            cursorOfNew = 0;
                            break;

                        case 49: // '1'
                            popUpOfEndingContinue = 0;
                            gameCanvas.process_SetNewGame3();
                            gameCanvas.isInfinity = false;
                            gameCanvas.isEndingOn = false;
                            gameCanvas.isEndingContinue = false;
                            break;

                        case -5: // '\uFFFB'
                            if(cursorOfNew == 0)
                            {
                                popUpOfEndingContinue = 0;
                                gameCanvas.process_SetNewGame3();
                                gameCanvas.isInfinity = false;
                                gameCanvas.isEndingOn = false;
                                gameCanvas.isEndingContinue = false;
                            } else
                            if(cursorOfNew == 1)
                            {
                                popUpOfEndingContinue = 0;
                                cursorOfNew = 0;
                            }
                            break;
                    }
                    return;
                }
                // Start-over confirmation. Confirming in story mode starts a new story through
                // process_SetNewGame. Otherwise it switches to state 3, starts infinity mode
                // through process_SetNewGame2 and clears GameCanvas.tutoInfinity. The menu sound
                // is stopped in both cases.
                if(popUpOfMainMenu == 1)
                {
                    switch (keyCode)
                    {
                        default:
                            break;

                        case 54: // '6'
                        case 52: // '4'
                        case -4: // '\uFFFC'
                        case -3: // '\uFFFD'
                            cursorOfNew = (cursorOfNew + 1) % 2;
                            break;

                        case 50: // '2'
                        case -7: // '\uFFF9'
                            popUpOfMainMenu = 0;
                            cursorOfNew = 0;
                            break;

                        case 49: // '1'
                            if(cursorOfGameMode == MENU_STORY)
                            {
                                gameCanvas.process_SetNewGame();
                                gameCanvas.soundManager.tool_StopSound();
                                gameCanvas.isEndingOn = false;
                                gameCanvas.setState(gameCanvas.modeGamePlay);
                            } else
                            {
                                gameCanvas.soundManager.tool_StopSound();
                                gameCanvas.setState(3);
                                gameCanvas.process_SetNewGame2();
                                GameCanvas.tutoInfinity = false;
                            }
                            break;

                        case -5: // '\uFFFB'
                            if(cursorOfNew == 0)
                            {
                                if(cursorOfGameMode == MENU_STORY)
                                {
                                    gameCanvas.process_SetNewGame();
                                    gameCanvas.soundManager.tool_StopSound();
                                    gameCanvas.isEndingOn = false;
                                    gameCanvas.setState(gameCanvas.modeGamePlay);
                                } else
                                {
                                    gameCanvas.soundManager.tool_StopSound();
                                    gameCanvas.setState(3);
                                    gameCanvas.process_SetNewGame2();
                                    GameCanvas.tutoInfinity = false;
                                }
                            } else
                            if(cursorOfNew == 1)
                            {
                                popUpOfMainMenu = 0;
                                cursorOfNew = 0;
                            }
                            break;
                    }
                    return;
                }
                // The nothing-to-continue notice closes only on back.
                if(popUpOfMainMenu == 2)
                {
                    switch (keyCode)
                    {
                        default:
                            break;
                        case -7: // '\uFFF9'
                            popUpOfMainMenu = 0;
                            cursorOfNew = 1;
                            break;
                    }
                    return;
                }
                switch (stateOfMainMenu)
                {
                    default:
                        // A state with no handler here, such as 7, 8, 11 or 14, is reset to the
                        // main list on the next key.
                        stateOfMainMenu = MENU_MAINMENU;
                        break;

                    case 0: // '\0'
                        switch (keyCode)
                        {
                            default:
                                break;

                            case 50: // '2'
                            case 56: // '8'
                            case -1: // '\uFFFF'
                            case -2: // '\uFFFE'
                                // Two rows, so up and down both toggle: 0 becomes 1 and 1 becomes
                                // 0.
                                cursorOfSubMenu = (cursorOfSubMenu + 1) % 2;
                                break;

                            case -5: // '\uFFFB'
                            case 53: // '5'
                                // Row 0 picks story mode and row 1 picks infinity mode, and both
                                // open the continue screen, state 9. Infinity is refused while
                                // gameCanvas.tutoOn is set, by raising the tishi notice. The
                                // continue cursor starts on row 0 when the chosen mode has no
                                // progress yet (tutoOn still set, or GameCanvas.tutoInfinity
                                // false), otherwise on row 1.
                                if(cursorOfSubMenu == 0)
                                {
                                    cursorOfGameMode = MENU_STORY;
                                    stateOfMainMenu = MENU_CONTINUE;
    								if (gameCanvas.tutoOn) { // 未完成新手教学
    								cursorOfContinue = 0;
    								} 
    								else {
    							        cursorOfContinue = 1;
    								}
                                } else if(gameCanvas.tutoOn)
                                {
                                	//无法使用无限模式
                                	tishi = 1;
                                    break;
                                } else
                                {
                                    cursorOfGameMode = MENU_INFINITY;
                                    stateOfMainMenu = MENU_CONTINUE;
                                    if(!GameCanvas.tutoInfinity)
                                    {
                                        cursorOfContinue = 0;
                                    } else
                                    {
                                        cursorOfContinue = 1;
                                    }
                                }
                                break;

                            case -7: // '\uFFF9'
                                stateOfMainMenu = MENU_MAINMENU;
                                break;
                        }
                        break;

                    case 1: // '\001'
                        // Info screen: select goes straight to help page 0, and back restarts the
                        // menu sound before returning.
                        switch (keyCode)
                        {
                        case -5:
                        case 53:
                            stateOfMainMenu = MENU_HELP;
                            str_Help = gameCanvas.tool_GetString("str_help");
                            cursorOfSubMenu = 0;
                            break;
                        case -7:
                            gameCanvas.soundManager.tool_PlaySound("menu", true);
                            stateOfMainMenu = MENU_MAINMENU;
                            break;
                        }
                        break;

                    case 2: // '\002'
                        switch (keyCode)
                        {
                            default:
                                break;

                            // Up and down toggle between row 0 (volume) and row 2 (speed); row 1
                            // is never reached by these keys.
                            case 50: // '2'
                            case -1: // '\uFFFF'
                                if(cursorOfSubMenu != 0)
                                {
                                    cursorOfSubMenu = 0;
                                } else
                                {
                                    cursorOfSubMenu = 2;
                                }
                                break;

                            case 56: // '8'
                            case -2: // '\uFFFE'
                                if(cursorOfSubMenu != 0)
                                {
                                    cursorOfSubMenu = 0;
                                } else
                                {
                                    cursorOfSubMenu = 2;
                                }
                                break;

                            case 52: // '4'
                            case -3: // '\uFFFD'
                                if(cursorOfSubMenu == 0)
                                {
                                    // (v + max) % (max + 1) steps the volume down with wrap. If
                                    // optionVolumeMax were 5, volume 0 would go to 5 and volume 3
                                    // to 2. The new level is sent to the sound manager at once.
                                    GameCanvas.optionVolume = (GameCanvas.optionVolume + GameCanvas.optionVolumeMax) % (GameCanvas.optionVolumeMax + 1);
                                    gameCanvas.soundManager.tool_SetVolume(GameCanvas.optionVolume);
                                } else
                                if(cursorOfSubMenu == 1)
                                {
                                    // Vibration toggles between 0 and 1, and turning it on runs a
                                    // vibration as feedback.
                                    GameCanvas.optionVibration = (GameCanvas.optionVibration + 1) % 2;
                                    if(GameCanvas.optionVibration == 1)
                                    {
                                        gameCanvas.tool_StartVibration_cyl();
                                    }
                                } else
                                if(cursorOfSubMenu == 2)
                                {
                                    // Left raises the speed index: 2 becomes (2 + 1) % 3 = 0.
                                    // paint shows it as imgHotmenu[3 + optionSpeed].
                                    GameCanvas.optionSpeed = (GameCanvas.optionSpeed + 1) % 3;
                                }
                                break;

                            case 54: // '6'
                            case -4: // '\uFFFC'
                                if(cursorOfSubMenu == 0)
                                {
                                    // Right raises the volume with wrap to 0 past the maximum, and
                                    // plays the "camera" sound at the new level as a preview.
                                    GameCanvas.optionVolume = (GameCanvas.optionVolume + 1) % (GameCanvas.optionVolumeMax + 1);
                                    gameCanvas.soundManager.tool_SetVolume(GameCanvas.optionVolume);
                                    gameCanvas.soundManager.tool_PlaySound("camera", false);
                                } else
                                if(cursorOfSubMenu == 1)
                                {
                                    GameCanvas.optionVibration = (GameCanvas.optionVibration + 1) % 2;
                                    if(GameCanvas.optionVibration == 1)
                                    {
                                        gameCanvas.tool_StartVibration_cyl();
                                    }
                                } else
                                if(cursorOfSubMenu == 2)
                                {
                                    // Right lowers the speed index: 0 becomes (0 + 2) % 3 = 2.
                                    GameCanvas.optionSpeed = (GameCanvas.optionSpeed + 2) % 3;
                                }
                                break;

                            case -7: // '\uFFF9'
                                cursorOfPopUp = 0;
                                cursorOfSubMenu = 0;
                                stateOfMainMenu = MENU_MAINMENU;
                                if(DM.DEBUG == 88)
                                {
                                    System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>> 4");
                                }
                                // Options are saved on leaving. Volume 0 stops all sound; any
                                // other value restarts the menu sound.
                                gameCanvas.process_Save_Option();
                                if(GameCanvas.optionVolume == 0)
                                {
                                    gameCanvas.soundManager.StopSound();
                                    break;
                                }
                                gameCanvas.soundManager.tool_PlaySound("menu", true);
                                break;
                        }
                        break;

                    case 4: // '\004'
                        keyPressed_Gallery(keyCode);
                        break;

                    case 6: // '\006'
                        switch (keyCode)
                        {
                            default:
                                break;

                            case -5: // '\uFFFB'
                            case 53: // '5'
                                // Select on the network screen opens shop list popup 7.
                                popUpOfNetwork = 7;
                                break;

                            case -7: // '\uFFF9'
                                stateOfMainMenu = MENU_MAINMENU;
                                cursorOfSubMenu = 0;
                                break;
                        }
                        break;

                    case 9: // '\t'
                        switch (keyCode)
                        {
                            default:
                                break;

                            case 50: // '2'
                            case 56: // '8'
                            case -1: // '\uFFFF'
                            case -2: // '\uFFFE'
                                cursorOfContinue = (cursorOfContinue + 1) % 2;
                                break;

                            case -5: // '\uFFFB'
                            case 53: // '5'
								// Continue screen for story mode. Row 0 starts fresh: directly if
								// the tutorial is unfinished, otherwise after the start-over
								// confirmation. Row 1 resumes: it shows the notice if the tutorial
								// is unfinished, the ending popup if an ending is active, and
								// otherwise loads the save and enters play.
								if (cursorOfGameMode == MENU_STORY) // 选择故事模式
								{ 
                                    if (cursorOfContinue == 0)
                                    {
									    if (gameCanvas.tutoOn)// 未完成新手教学
                                        {
                                            gameCanvas.isFirst = false;
                                            gameCanvas.process_SetNewGame();
                                            gameCanvas.soundManager
                                                    .tool_StopSound();
                                            gameCanvas
                                                    .setState(gameCanvas.modeGamePlay);
                                        } else {
											// Cancel is focused first, so an accidental select
											// does not wipe progress.
											popUpOfMainMenu = 1;
											cursorOfNew = 1;
										}
                                    } 
                                    else if (gameCanvas.tutoOn)// 未完成新手教学
                                    {
                                        popUpOfMainMenu = 2;
                                        cursorOfNew = 1;
                                    }
                                    else if (gameCanvas.isEndingOn)
                                    {
										popUpOfEndingContinue = 1;
                                    } else 
                                    {
										if(DM.DEBUG == 88)
                                        {
  											System.out.println("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< 4");
                                        }
  										// Loads saved data and forces story mode before checking
  										// the saved event state.
  										gameCanvas.process_Load();
  										gameCanvas.isInfinity = false;
										// If the current main event was not at value 2, every
										// earlier main event is set to 2 and the current one to 0.
										// Sub, once and ending events at value 1 go back to 0. For
										// example, subEventComplete {2,1,0,1,0} becomes
										// {2,0,0,0,0}, so half-done events restart on resume.
										if (gameCanvas.mainEvent[gameCanvas.nowEventNum] != 2)
										{
											for (int i1 = 0; i1 < gameCanvas.nowEventNum; i1++) {
												gameCanvas.mainEvent[i1] = 2;
											}
											gameCanvas.mainEvent[gameCanvas.nowEventNum] = 0;
											for (int i1 = 0; i1 < 5; i1++) {
												if (gameCanvas.subEventComplete[i1] == 1) {
													gameCanvas.subEventComplete[i1] = 0;
												}
											}
											for (int i1 = 0; i1 < 3; i1++) {
												if (gameCanvas.onceEventComplete[i1] == 1) {
													gameCanvas.onceEventComplete[i1] = 0;
												} 
											}
											for (int i1 = 0; i1 < 56; i1++) {
												if (gameCanvas.endingEventComplete[i1] == 1) {
													gameCanvas.endingEventComplete[i1] = 0;
												}  
											}
											gameCanvas.repeatEventOn = false;
											gameCanvas.eventOn = false;
											// eventMainOK is cleared only while eventCheckOn is
											// set.
											if(gameCanvas.eventCheckOn){
												if (gameCanvas.eventMainOK)
												gameCanvas.eventMainOK = false;
											}
										}
   						                // tutoOn is tested again after process_Load. When it is
   						                // set, a new story is started over the loaded data before
   						                // entering play.
   						                if(gameCanvas.tutoOn){
      										gameCanvas.process_SetNewGame();
                                        }
  										gameCanvas.soundManager.tool_StopSound();
  										gameCanvas.setState(gameCanvas.modeGamePlay);
									}
                                } else if (cursorOfGameMode == MENU_INFINITY) // 无限模式
								{
                                    // Infinity mode. Row 0 starts fresh: with confirmation if
                                    // infinity progress exists, otherwise directly. Row 1 resumes
                                    // into state 3 if progress exists, otherwise it shows the
                                    // notice.
                                    if(cursorOfContinue == 0)
                                    {
                                    	if(GameCanvas.tutoInfinity)
                                    	{
                                            popUpOfMainMenu = 1;
                                            cursorOfNew = 1;
                                    	}
                                    	else{
                                    		gameCanvas.isFirst = false;
                                    		gameCanvas.soundManager.tool_StopSound();
                                            gameCanvas.setState(3);
                                            gameCanvas.process_SetNewGame2();
                                    	}
                                    } 
								else{
									if(GameCanvas.tutoInfinity)
                                	{
                                		if(DM.DEBUG == 88)
										{
											System.out.println((new StringBuffer("<<<<<<<<<<<<<<<<<<<<<<<<<<<<<< ")).append(7).toString());
										}
                                		// isInfinity is set before the state change.
                                		// process_SetNewGame2 and the tutoOn reset run only when
                                		// gameCanvas.isInfinityNew is false.
                                		gameCanvas.isInfinity = true;
                                		gameCanvas.soundManager.tool_StopSound();
                                        gameCanvas.setState(3);
                                        if(!gameCanvas.isInfinityNew)
                                        {
                                        	gameCanvas.tutoOn = false;
                                        	gameCanvas.process_SetNewGame2();
                                        }
                                	}
                                	else{
                                		popUpOfMainMenu = 2;
                                        cursorOfNew = 1;
                                        // Returning here skips the isInfinityFirst reset below.
                                        // Every other infinity path clears it.
                                        return;
                                	}
                                }
                                    gameCanvas.isInfinityFirst = false;
                                }
                                break;

                            case -7: // '\uFFF9'
                                // Back from the continue screen returns to the mode picker, not
                                // the main list.
                                stateOfMainMenu = 0;
                                break;
                        }
                        break;

                    case 10: // '\n'
                        keyPressed_Help(keyCode);
                        break;

                    case MENU_USED: //12
                    	keyPressed_Used(keyCode);
                    	break;
                    case 211: 
                    	// Back leaves the network screen and releases g_PlayGame's resources; -6
                    	// only clears gameCanvas.connectNet.
                    	if(keyCode == -7){                   
                                stateOfMainMenu = MENU_MAINMENU;
                                cursorOfSubMenu = 0;
                                g_PlayGame.releaseNetWork();
                            }
                    	else if(keyCode == -6){
                    		gameCanvas.connectNet = false;
                    	}
                    	break;
                	case MENU_EXITGAME:
                        switch (keyCode)
                        {
                            case -7: // '\uFFF9'
                            	// Back on screen 0 moves to screen 1, back on screen 1 ends the
                            	// MIDlet through notifyDestroyed, and back on screen 2 releases
                            	// the network screen but stays in this state.
                            	switch(g_PlayGame.m_nNetWorkScreen)
                            	{
                            	case 0:
									g_PlayGame.m_nNetWorkScreen = 1;
									break;
                            	case 1:
                            		((MIDlet)gameCanvas.midlet).notifyDestroyed();
                            		break;
                            	case 2:
                            		g_PlayGame.releaseNetWork();
                            		break;
                            	}
                            	break;
							// -6 on screen 0 returns to the main list and releases the network
							// screen. On screens 1 and 2 it only clears gameCanvas.connectNet.
							case -6:
								switch(g_PlayGame.m_nNetWorkScreen)
								{
								case 0:
									stateOfMainMenu = MENU_MAINMENU;
									cursorOfSubMenu = 0;
									g_PlayGame.releaseNetWork();
									break;
								case 1:
									gameCanvas.connectNet = false;
									break;
								case 2:
									gameCanvas.connectNet = false;
									break;
								}
								break;
                        }
                    	break;

                    case MENU_MAINMENU: // 'c'
                        keyPressed_MainMenu(keyCode);
                        break;
                }
                return;
            }
        }
        // Reached only from network popups 2, 3 and 20, whose cases break instead of returning.
        // Select, '5' and back close the popup.
        if(keyCode == -5 || keyCode == 53|| keyCode== -7)
        {
            popUpOfNetwork = 0;
            cursorOfPopUp = 0;
        }
        // The same keys also clear both text-entry strings, so the next entry starts empty.
        if(keyCode == -5 || keyCode == 53|| keyCode== -7)
        {
            sendMoney = "";
            receivePhone = "";
        }
    }

    /**
     * Draws one frame. It sets the soft-key labels, runs paint_MainMenu for the background,
     * overlays the current sub-screen, then draws popups in a fixed order so the tishi notice ends
     * up on top. Each call advances frameOfMainMenu and, during a slide-in, frameOfSubMenu.
     */
    public void paint()
    {
        if(DM.DEBUG == 5)
        {
            System.out.println(" Mainmenu paint()");
        }
        // Sub-screens show DM.STR[1] as the first soft key and the main list shows blank labels.
        // States 12, 211 and 112 make no SetSoftKey call here.
        switch (stateOfMainMenu)
        {
            case 2: // '\002'
                SetSoftKey(DM.STR[1], "");
                break;

            case 0: // '\0'
                SetSoftKey(DM.STR[1], "");
                break;

            case 4: // '\004'
                SetSoftKey(DM.STR[1], "");
                break;

            case 6: // '\006'
                SetSoftKey(DM.STR[1], "");
                break;

            case 7: // '\007'
                SetSoftKey(DM.STR[1], "");
                break;

            case 8: // '\b'
                SetSoftKey(DM.STR[1], "");
                break;

            case 1: // '\001'
                SetSoftKey(DM.STR[1], "");
                break;

            case 9: // '\t'
                SetSoftKey(DM.STR[1], "");
                break;

            case 10: // '\n'
                SetSoftKey(DM.STR[1], "");
                break;

            case 14: // '\016'
                SetSoftKey(DM.STR[1], "");
                break;

            case 99: // 'c'
                SetSoftKey("", "");
                break;

            default:
                break;
        }
        // Counting happens before paint_MainMenu, so its thresholds see the value for this frame.
        frameOfMainMenu++;
        paint_MainMenu();
        if(stateOfMainMenu == MENU_HELP)
        {
            System.out.println("MENU_HELP====");
            // Draws help page cursorOfSubMenu; str_Help must already hold that index.
            gameCanvas.paint_Help(cursorOfSubMenu, str_Help[cursorOfSubMenu]);
            // Arrow sprites are clipped from imgHotmenu[0] as 11-pixel frames. The left arrow
            // takes source x 0 normally and 22 when lit; the right arrow takes 11 and 33.
            gameCanvas.tool_DrawClippedImage(imgHotmenu[0], (DC.LCD_HCENTER - 61)-12, DC.LCD_VCENTER - 87, 22 * cursorOn[0], 0, 11, 12);
            gameCanvas.tool_DrawClippedImage(imgHotmenu[0], (DC.LCD_HCENTER + 50)+12, DC.LCD_VCENTER - 87, 11 + 22 * cursorOn[1], 0, 11, 12);
            // Clearing both flags after drawing limits the highlight to this frame.
            cursorOn[0] = 0;
            cursorOn[1] = 0;
        }else if(stateOfMainMenu == MENU_INFO)
        {
            DC.DrawImage(g, imgMainMenu[0], DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
            System.out.println("MENU_INFO===");
            // Frames 1–4 each add one and block keys. Once frameOfSubMenu reaches 5, the box, text
            // and cursor are drawn and keys work again.
            if(frameOfSubMenu > 0 && frameOfSubMenu < 5)
            {
                frameOfSubMenu++;
                isNoKeyPress = true;
            }
            if(frameOfSubMenu == 5)
            {
                isNoKeyPress = false;
                paint_Box(DC.LCD_HCENTER - 44, DC.LCD_VCENTER - 1, 19);
                DC.SetColor(g, 0, 0, 0);
                DC.DrawString(g, DM.STR[490], DC.LCD_HCENTER, DC.LCD_VCENTER + 3, 17);
                // Cursor y is VCENTER - 12 + 21 × (cursor + 1). With cursor 0 that is VCENTER + 9,
                // inside the single box that starts at VCENTER - 1.
                DC.DrawImage(g, imgMainMenu[16], DC.LCD_HCENTER - 39, (DC.LCD_VCENTER - 12) + 21 * (cursorOfSubMenu + 1), 10);
            }
            // The header rises 8 pixels per frame. Drawn at frames 2–5, it moves from VCENTER - 16
            // to VCENTER - 40 and stays there.
            DC.DrawImage(g, imgMainMenu[10], DC.LCD_HCENTER, DC.LCD_VCENTER - frameOfSubMenu * 8, 17);
            DC.DrawImage(g, gameCanvas.imgPopUp[5], DC.LCD_WIDTH, DC.LCD_HEIGHT - 5, 40);
        } else if(stateOfMainMenu == MENU_GAME)
        {
            System.out.println("MENU_GAME==");
            DC.DrawImage(g, imgMainMenu[0], DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
            if(frameOfSubMenu > 0 && frameOfSubMenu < 5)
            {
                frameOfSubMenu++;
                isNoKeyPress = true;
            }
            if(frameOfSubMenu == 5)
            {
                isNoKeyPress = false;
                paint_Box(DC.LCD_HCENTER - 44, DC.LCD_VCENTER - 20, 19);
                paint_Box(DC.LCD_HCENTER - 44, DC.LCD_VCENTER + 1, 19);
                DC.SetColor(g, 0, 0, 0);
                DC.DrawString(g, DM.STR[493], DC.LCD_HCENTER, DC.LCD_VCENTER - 16, 17);
                DC.DrawString(g, DM.STR[494], DC.LCD_HCENTER, DC.LCD_VCENTER + 5, 17);
                // Rows are 21 pixels apart, matching the two boxes at VCENTER - 20 and VCENTER +
                // 1. Cursor 1 is drawn at VCENTER + 10.
                DC.DrawImage(g, imgMainMenu[16], DC.LCD_HCENTER - 39, (DC.LCD_VCENTER - 11) + 21 * cursorOfSubMenu, 10);
            }
            DC.DrawImage(g, imgMainMenu[9], DC.LCD_HCENTER, DC.LCD_VCENTER - frameOfSubMenu * 8, 17);
            DC.DrawImage(g, gameCanvas.imgPopUp[5], DC.LCD_WIDTH, DC.LCD_HEIGHT - 5, 40);
        } else if(stateOfMainMenu == MENU_CONTINUE)
        {
            DC.DrawImage(g, imgMainMenu[0], DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
            System.out.println("MENU_CONTINUE===");
            // This screen draws at once with no slide-in, reusing whatever frameOfSubMenu the mode
            // picker left, normally 5.
            paint_Box(DC.LCD_HCENTER - 44, DC.LCD_VCENTER - 20, 19);
            paint_Box(DC.LCD_HCENTER - 44, DC.LCD_VCENTER + 1, 19);
            DC.SetColor(g, 0, 0, 0);
            DC.DrawString(g, DM.STR[495], DC.LCD_HCENTER, DC.LCD_VCENTER - 16, 17);
            DC.DrawString(g, DM.STR[496], DC.LCD_HCENTER, DC.LCD_VCENTER + 5, 17);
            DC.DrawImage(g, imgMainMenu[16], DC.LCD_HCENTER - 39, (DC.LCD_VCENTER - 11) + 21 * cursorOfContinue, 10);
            DC.DrawImage(g, imgMainMenu[9], DC.LCD_HCENTER, DC.LCD_VCENTER - frameOfSubMenu * 8, 17);
            // The confirmation popups are drawn over the continue screen so its rows stay visible
            // behind them.
            if(popUpOfMainMenu == 1)
            {
                gameCanvas.paint_PopUp(DM.STR[497], 128, cursorOfNew);
            }
            if(popUpOfMainMenu == 2)
            {
                gameCanvas.paint_PopUp_cyl("无存档",128, cursorOfNew);
            }
            DC.DrawImage(g, gameCanvas.imgPopUp[5], DC.LCD_WIDTH, DC.LCD_HEIGHT - 5, 40);
        } else if(stateOfMainMenu == MENU_OPTION)
        {
            DC.DrawImage(g, imgMainMenu[0], DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
            System.out.println("MENU_OPTION===");
            if(frameOfSubMenu > 0 && frameOfSubMenu < 5)
            {
                frameOfSubMenu++;
                isNoKeyPress = true;
            }
            if(frameOfSubMenu == 5)
            {
                isNoKeyPress = false;
                // One box holds the volume row near VCENTER - 12 and the speed row near VCENTER +
                // 20. The cursor, drawn at VCENTER - 8 + 16 × cursorOfSubMenu, reaches the speed
                // row at cursor 2, which is why the keys jump between 0 and 2.
                paint_Box(DC.LCD_HCENTER - 44, DC.LCD_VCENTER - 19, 57);
				// 音量
                DC.SetColor(g, 0x66c3c8);
                // Each value field is two overlapping rectangles, one wider and one taller, giving
                // a box with notched corners.
                DC.FillRect(g, DC.LCD_HCENTER + 21, (DC.LCD_VCENTER - 12),
						11, 11);
                DC.FillRect(g, DC.LCD_HCENTER + 22, (DC.LCD_VCENTER - 13), 9,
                        13);
				// 速度
                DC.FillRect(g, DC.LCD_HCENTER + 9, (DC.LCD_VCENTER + 20), 35,
                        11);
                DC.FillRect(g, (DC.LCD_HCENTER + 10), (DC.LCD_VCENTER + 19),
                        33, 13);

                // The two 4-pixel halves of imgHotmenu[6] are drawn as arrows on either side of
                // the volume field, and below of the speed field.
                gameCanvas.tool_DrawClippedImage(imgHotmenu[6],
						DC.LCD_HCENTER + 15, (DC.LCD_VCENTER - 14), 0, 0, 4,
                        13);

                gameCanvas.tool_DrawClippedImage(imgHotmenu[6],
                        DC.LCD_HCENTER + 34, (DC.LCD_VCENTER - 14), 4, 0, 4,
                        13);

                gameCanvas.tool_DrawClippedImage(imgHotmenu[6],
                        DC.LCD_HCENTER + 3, (DC.LCD_VCENTER + 19), 0, 0, 4,
                        13);

                gameCanvas.tool_DrawClippedImage(imgHotmenu[6],
                        DC.LCD_HCENTER + 46, (DC.LCD_VCENTER + 19), 4, 0, 4,
                        13);
                DC.SetColor(g, 0, 0, 0);
				// 音量字符
                DC.DrawString(g, DM.STR[498], (DC.LCD_HCENTER - 37) + 10,
                        DC.LCD_VCENTER - 12, 17);
				// 音量数字
                gameCanvas.tool_DrawNumber(DC.LCD_HCENTER + 23,
						(DC.LCD_VCENTER - 11), 10, GameCanvas.optionVolume,
                        gameCanvas.imgNumber[0], false);

				DC.DrawString(g, DM.STR[500], (DC.LCD_HCENTER - 37) + 10,
                        DC.LCD_VCENTER + 20, 17);
                // Speed index 0–2 selects imgHotmenu[3] to [5]; process_InitImage loads 7 of these
                // images.
                DC.DrawImage(g, imgHotmenu[3 + GameCanvas.optionSpeed], DC.LCD_HCENTER
						+ 26, DC.LCD_VCENTER + 30 + 2, 33);
				// 光标
				DC.DrawImage(g, imgMainMenu[16], DC.LCD_HCENTER - 39 - 10,
                        DC.LCD_VCENTER - 8 + 16 * cursorOfSubMenu, 10);

            }
            DC.DrawImage(g, imgMainMenu[12], DC.LCD_HCENTER, DC.LCD_VCENTER - frameOfSubMenu * 8, 17);
            DC.DrawImage(g, gameCanvas.imgPopUp[5], DC.LCD_WIDTH, DC.LCD_HEIGHT - 5, 40);
        }else if(stateOfMainMenu == MENU_GALLERY)
        {
            System.out.println("MENU_GALLERY==");
            paint_Gallery();
        } else if(stateOfMainMenu == MENU_NETWORK)
        {
            System.out.println("MENU_NETWORK==");
            if(frameOfSubMenu > 0 && frameOfSubMenu < 5)
            {
                frameOfSubMenu++;
                isNoKeyPress = true;
            }
            if(frameOfSubMenu == 5)
            {
                isNoKeyPress = false;
                paint_Box(DC.LCD_HCENTER - 44, DC.LCD_VCENTER + 1, 19);
                DC.SetColor(g, 0, 0, 0);
                DC.DrawString(g, DM.STR[501], DC.LCD_HCENTER, DC.LCD_VCENTER + 5, 17);
                DC.DrawImage(g, imgMainMenu[16], DC.LCD_HCENTER - 39, ((DC.LCD_VCENTER - 11) + 21 * cursorOfSubMenu) + 21, 10);
            }
            DC.DrawImage(g, imgMainMenu[15], DC.LCD_HCENTER, DC.LCD_VCENTER - frameOfSubMenu * 8, 17);
        } else if(stateOfMainMenu == MENU_RECOMMAND)
        {
            System.out.println("MENU_RECOMMAND==");
            // Counts 0–29 and wraps. Frame 25 gives page 25 / 10 = 2.
            frameOfPresent++;
            if(frameOfPresent == 30)
            {
                frameOfPresent = 0;
            }
            pageOfPresent = frameOfPresent / 10;
        } else if(stateOfMainMenu == MENU_USED){
   			System.out.println("MENU_HELP====");
   			// The about screen reuses the help arrow drawing. The cursorOn flags are cleared after
   			// use in the same way.
   			gameCanvas.paint_Used();
   			gameCanvas.tool_DrawClippedImage(imgHotmenu[0], DC.LCD_HCENTER - 61-12, DC.LCD_VCENTER - 87, 22 * cursorOn[0], 0, 11, 12);
				gameCanvas.tool_DrawClippedImage(imgHotmenu[0], DC.LCD_HCENTER + 50+12, DC.LCD_VCENTER - 87, 11 + 22 * cursorOn[1], 0, 11, 12);
				cursorOn[0] = 0;
				cursorOn[1] = 0;
            DC.DrawImage(g, gameCanvas.imgPopUp[5], DC.LCD_WIDTH, DC.LCD_HEIGHT - 5, 40);
        }else if(stateOfMainMenu == MENU_MOREGAME)
		{
        	// Both network states hand their drawing to g_PlayGame, which picks the screen from
        	// m_nNetWorkScreen.
        	g_PlayGame.drawNetWork();
		}else if(stateOfMainMenu == MENU_EXITGAME)
		{
			g_PlayGame.drawNetWork();
		}
        // Popups are drawn last, in this order: network popup, ending popup, tishi notice. The
        // later ones cover the earlier.
        paint_Popup();
		if (popUpOfEndingContinue == 1) {
			gameCanvas.paint_PopUp(DM.STR[503], 128, cursorOfNew);
		}
		if(tishi == 1){
			gameCanvas.paint_PopUp_cyl("请先进入故事模式完成教学", 128, cursorOfNew);
		}
    }

    /**
     * Draws the frame background. Up to frame 11 it shows the title image on white and blocks
     * keys; after that it shows imgMainMenu[1] on black. From frame 13 the menu background and, in
     * the main state, the seven rows are drawn.
     */
    public void paint_MainMenu()
    {
        if(frameOfMainMenu > 0)
        {
            if(frameOfMainMenu > 11)
            {
                isNoKeyPress = false;
                DC.SetColor(g, 0, 0, 0);
                DC.FillRect(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
                DC.DrawImage(g, imgMainMenu[1], DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
            } else
            {
                isNoKeyPress = true;
                DC.SetColor(g, 255, 255, 255);
                DC.FillRect(g, 0, 0, DC.LCD_WIDTH, DC.LCD_HEIGHT);
                DC.DrawImage(g, gameCanvas.imgTitle[0], DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
            }
        }
        if(frameOfMainMenu >= 13)
        {
            if(frameOfMainMenu % 2 == 0)
            {
                int posXY[] = {
                    6, -49, 77, -19, 87, 20, 73, 96, -13, 118, 
                    -74, 81, -85, 13, -49, -25
                };
            }
            if(stateOfMainMenu == MENU_MAINMENU)
            {
                DC.DrawImage(g, imgMainMenu[0], DC.LCD_HCENTER, DC.LCD_VCENTER, 3);
                // Seven rows, 30 pixels apart, starting at VCENTER - 90; row 3 sits at VCENTER.
                // The selected row gets the highlight imgMainMenu[18] and the alternate label
                // imgMainMenu[9 + j] over its normal label imgMainMenu[2 + j].
                for(int j = 0; j <= 6; j++)
                {
                    DC.DrawImage(g, imgMainMenu[2 + j], DC.LCD_HCENTER, (DC.LCD_VCENTER - 90) + j * 30, 3);
                    if(cursorOfMainMenu == j)
                    {
                        DC.DrawImage(g, imgMainMenu[18], DC.LCD_HCENTER, (DC.LCD_VCENTER - 90) + j * 30, 3);
                        DC.DrawImage(g, imgMainMenu[9 + j], DC.LCD_HCENTER, (DC.LCD_VCENTER - 90) + j * 30, 3);
                    }
                }

            }
        }
    }

    /**
     * Draws a framed white box 108 pixels wide, shifted 10 pixels left of x. Each of the three
     * layers (dark grey, light grey, white) is two overlapping rectangles that leave the corners
     * cut. For height 19 the outer layer is 108×17 at y + 1 plus 106×19 at y.
     */
    public void paint_Box(int x, int y, int height)
    {
        x -= 10;
        DC.SetColor(g, 74, 75, 73);
        DC.FillRect(g, x, y + 1, 108, height - 2);
        DC.FillRect(g, x + 1, y, 106, height);
        DC.SetColor(g, 155, 155, 155);
        DC.FillRect(g, x + 1, y + 2, 106, height - 4);
        DC.FillRect(g, x + 2, y + 1, 104, height - 2);
        DC.SetColor(g, 255, 255, 255);
        DC.FillRect(g, x + 2, y + 3, 104, height - 6);
        DC.FillRect(g, x + 3, y + 2, 102, height - 4);
    }

    /**
     * Draws the gallery panel, 12 thumbnails and the cursor frame. The 39-pixel column and
     * 54-pixel row steps match the touch boxes in pointerPressed when LCD_HCENTER is 120 and
     * LCD_VCENTER is 160.
     */
    public void paint_Gallery()
    {
        DC.SetColor(g, 0x44074e);
        DC.FillRect(g, DC.LCD_HCENTER - 88, DC.LCD_VCENTER - 85, 176, 162);
        DC.SetColor(g, 0x672a53);
        DC.FillRect(g, DC.LCD_HCENTER - 86, DC.LCD_VCENTER - 85, 172, 162);
        DC.SetColor(g, 0xfffcf1);
        DC.FillRect(g, DC.LCD_HCENTER - 82, DC.LCD_VCENTER - 85, 164, 162);
        DC.SetColor(g, 0xC3A987);
        DC.FillRect(g, DC.LCD_HCENTER - 1, DC.LCD_VCENTER - 85, 2, 162);
        DC.FillRect(g, DC.LCD_HCENTER - 84, DC.LCD_VCENTER - 85, 2, 162);
        DC.FillRect(g, DC.LCD_HCENTER - 79, DC.LCD_VCENTER - 85, 1, 162);
        DC.FillRect(g, DC.LCD_HCENTER + 78, DC.LCD_VCENTER - 85, 1, 162);
        DC.FillRect(g, DC.LCD_HCENTER + 82, DC.LCD_VCENTER - 85, 2, 162);
        DC.DrawImage(g, imgGallery[0], DC.LCD_HCENTER, DC.LCD_VCENTER - 85, 33);
        DC.DrawImage(g, imgGallery[1], DC.LCD_HCENTER, DC.LCD_VCENTER + 90, 33);
        for(int i = 0; i < 12; i++)
        {
            if(gameCanvas.endingViewComplete[i] > 0)
            {
                // Slot i goes to column i % 4 and row i / 4. Slot 5 lands at HCENTER - 36, VCENTER
                // - 31. An unlocked slot also gets its title DM.STR[478 + i]; a locked slot gets
                // imgGallery[3].
                DC.DrawImage(g, imgGallery[4], (DC.LCD_HCENTER - 75) + i % 4 * 39, (DC.LCD_VCENTER - 85) + i / 4 * 54, 20);
                xFontG.tool_SetSpace((DC.LCD_HCENTER - 63) + i % 4 * 39, 0);
                xFontG.tool_DrawText2(g, 2, DM.STR[478 + i], ((DC.LCD_HCENTER - 63) + i % 4 * 39) - 1, (DC.LCD_VCENTER - 79) + i / 4 * 54, 0, 10);
            } else
            {
                DC.DrawImage(g, imgGallery[3], (DC.LCD_HCENTER - 75) + i % 4 * 39, (DC.LCD_VCENTER - 85) + i / 4 * 54, 20);
            }
        }

        // The cursor frame uses the same grid steps as the thumbnails, with anchor 36, the value
        // of Graphics.BOTTOM | Graphics.LEFT.
        DC.DrawImage(g, imgGallery[2], (DC.LCD_HCENTER - 55) + 1 + cursorOfSubMenu % 4 * 39, (DC.LCD_VCENTER - 75) - 1 + cursorOfSubMenu / 4 * 54, 36);
        DC.DrawImage(g, gameCanvas.imgPopUp[5], DC.LCD_WIDTH, DC.LCD_HEIGHT - 5, 40);

    }

    /**
     * Draws a shorter panel 50 pixels lower by shifting the static DC.LCD_VCENTER and restoring it
     * at the end. The two changes must stay paired, since every other drawer reads that value.
     */
    public void paint_ASK()
    {
        DC.LCD_VCENTER += 50;
        DC.SetColor(g, 0x44074e);
        DC.FillRect(g, DC.LCD_HCENTER - 88, DC.LCD_VCENTER - 85, 176, 80);
        DC.SetColor(g, 0x672a53);
        DC.FillRect(g, DC.LCD_HCENTER - 86, DC.LCD_VCENTER - 85, 172, 80);
        DC.SetColor(g, 0xfffcf1);
        DC.FillRect(g, DC.LCD_HCENTER - 82, DC.LCD_VCENTER - 85, 164, 80);
        DC.SetColor(g, 0xC3A987);
        DC.FillRect(g, DC.LCD_HCENTER - 84, DC.LCD_VCENTER - 85, 2, 80);
        DC.FillRect(g, DC.LCD_HCENTER - 79, DC.LCD_VCENTER - 85, 1, 80);
        DC.FillRect(g, DC.LCD_HCENTER + 78, DC.LCD_VCENTER - 85, 1, 80);
        DC.FillRect(g, DC.LCD_HCENTER + 82, DC.LCD_VCENTER - 85, 2, 80);
        DC.LCD_VCENTER -= 50;
    }

    /**
     * Draws the network or shop popup chosen by popUpOfNetwork; ids without a case draw nothing.
     */
    public void paint_Popup()
    {
        switch (popUpOfNetwork)
        {
            default:
                break;

            case 1: // '\001'
                gameCanvas.paint_PopUp(DM.STR[512]);
                // While popup 1 is on screen, connectOn is set on every frame.
                if(popUpOfNetwork == 1)
                {
                    connectOn = true;
                }
                break;

            case 2: // '\002'
                gameCanvas.paint_PopUp("网络");
                break;

            case 3: // '\003'
                gameCanvas.paint_PopUp("网络");
                break;

            case 4: // '\004'
                gameCanvas.paint_PopUp_Net(DM.STR[515], 176);
                break;

            case 7: // '\007'
                // Screens taller than 240 pixels draw the shop list at full offset; smaller
                // screens move it up by 15 pixels. The highlighted row is 14 pixels lower per
                // cursorOfPopUp.
                if(DC.LCD_HEIGHT > 240)
                {
                    gameCanvas.paint_PopBase(((DC.LCD_HCENTER - 88) - 20), ((DC.LCD_VCENTER - 64) + 14), 216, 158);
                    gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 88 - 10, (DC.LCD_HCENTER - 88) - 10);
                    DC.SetColor(g, 0xffddbb);
                    DC.FillRect(g, DC.LCD_HCENTER - 88 - 10, ((DC.LCD_VCENTER - 34) + 21 + 14) + cursorOfPopUp * 14, 196, 13);
                    gameCanvas.xFontB.tool_DrawText2(g, 0, DM.STR[518],(DC.LCD_HCENTER - 88) - 10, (DC.LCD_VCENTER - 47) + 21 , 0, 10);
                } else
                {
                    gameCanvas.paint_PopBase(((DC.LCD_HCENTER - 88) - 20), ((DC.LCD_VCENTER - 64) + 14) - 15, 216, 158);
                    gameCanvas.xFontB.tool_SetSpace(DC.LCD_HCENTER - 88 - 10, (DC.LCD_HCENTER - 88) - 10);
                    DC.SetColor(g, 0xffddbb);
                    DC.FillRect(g, DC.LCD_HCENTER - 88 - 10, (((DC.LCD_VCENTER - 34) + 21 + 14) + cursorOfPopUp * 14-15), 196, 13);
                    gameCanvas.xFontB.tool_DrawText2(g, 0, DM.STR[518], (DC.LCD_HCENTER - 88) - 10, (DC.LCD_VCENTER - 47) + 21 -15, 0, 10);
                }
                break;

            case 8: // '\b'
                // The text is built as DM.STR[519], then the price of item cursorOfBuy, then
                // DM.STR[520], so cursorOfBuy must be a valid index into POINTPRICE.
                gameCanvas.paint_PopUp((new StringBuffer(String.valueOf(DM.STR[519]))).append(gameCanvas.POINTPRICE[cursorOfBuy]).append(DM.STR[520]).toString(), 128, cursorOfPopUp);
                break;

            case 20: // '\024'
                gameCanvas.paint_PopUp(DM.STR[811], 128);
                break;

            case 25: // '\031'
                gameCanvas.paint_PopUp(DM.STR[523], 128);
                break;

            case 26: // '\032'
                gameCanvas.paint_PopUp(DM.STR[524], 128);
                break;
        }
    }

    public void process_connect()
    {
        if(DM.DEBUG == 6)
        {
            System.out.println("-------------------- MainMenu.process_connect()");
        }
    }

    /**
     * Resets the menu when it is entered. A return from a gallery replay reopens the gallery on
     * the ending just viewed and skips the title by setting frame 20. Otherwise the main list
     * opens.
     */
    public void process_InitValue()
    {
        xFontG = new XFont(219, 108, 0);
        if(gameCanvas.isGallery)
        {
            stateOfMainMenu = MENU_GALLERY;
            cursorOfSubMenu = gameCanvas.endingEventNum;
            frameOfMainMenu = 20;
            // Clearing the flag here means only the first menu build after a replay returns to the
            // gallery.
            gameCanvas.isGallery = false;
        } else
        {
            stateOfMainMenu = MENU_MAINMENU;
        }
        // Created here, not in the constructor, so help drawing depends on this method having run.
        cursorOn = new int[2];
        // A pending ending continuation is shown as soon as the menu opens.
        if(gameCanvas.isEndingContinue)
        {
            popUpOfEndingContinue = 1;
        }
    }

    public void process_ReleaseValue()
    {
    }

    /**
     * Loads every image set paint reads. The counts cover the highest indices used: imgMainMenu up
     * to 18, imgGallery up to 4 and imgHotmenu up to 6.
     */
    public void process_InitImage()
    {
        imgMainMenu = gameCanvas.tool_ImageLoad_MainMenu("mainmenu", 21);
        imgPopUp = gameCanvas.tool_ImageLoad("popup", 6);
        imgGallery = gameCanvas.tool_ImageLoad_Dat("gallery", 5);
        imgHotmenu = gameCanvas.tool_ImageLoad_Dat("hotmenu", 7);
        imgTalkBG = gameCanvas.tool_ImageLoad_Dat("talkbg", 4);
    }

    public void process_ReleaseImage()
    {
        // Also drops the shared title image on gameCanvas, which paint_MainMenu draws during the
        // first 11 frames.
        gameCanvas.imgTitle = null;
        imgMainMenu = null;
        imgPopUp = null;
        imgGallery = null;
        imgHotmenu = null;
        imgTalkBG = null;
    }

    /**
     * Touch handling. Hit boxes use fixed coordinates within 240 by 320. Tapping an unselected
     * item moves the cursor; tapping the selected one stores select (-5) in keyCode_cyl.
     * keyPressed is then called once with that code, and a tap that hits nothing sends 0, which no
     * key case handles.
     */
    public void pointerPressed(int x,int y){
		if(popUpOfEndingContinue == 1){
 			// Over the ending popup, the right button (x 122–174) moves focus to cancel, or sends
 			// '2' if it is already there. The left button sends '1' the same way.
 			if(x>122&&x<174&&y>168&&y<190){
				if(cursorOfNew==0)
 				cursorOfNew = 1;
				else
				keyCode_cyl = 50;
			}else if(x>63&&x<116&&y>170&&y<190){
				if(cursorOfNew==1)
 				cursorOfNew = 0;
				else
				keyCode_cyl = 49;
			}else if(x>188&&x<240&&y>286&&y<320){
				keyCode_cyl = -7;
			}
		}
		if(popUpOfMainMenu == 1 ){
 			if(x>122&&x<174&&y>168&&y<190){
				if(cursorOfNew==0)
 				cursorOfNew = 1;
				else
				keyCode_cyl = 50;
			}else if(x>63&&x<116&&y>170&&y<190){
				if(cursorOfNew==1)
 				cursorOfNew = 0;
				else
				keyCode_cyl = 49;
			}else if(x>188&&x<240&&y>286&&y<320){
				keyCode_cyl = -7;
			}
		}else if(popUpOfMainMenu == 2 ){
			if(x>188&&x<240&&y>286&&y<320){
				keyCode_cyl = -7;
			}
		}
    	// The state checks run even when a popup was hit, and can overwrite keyCode_cyl.
    	// keyPressed still gives the popup priority for whatever code ends up stored.
    	switch(stateOfMainMenu){
    	case MENU_GAME:
    		if(x>65&&x<172&&y>140&&y<160){
    			if(cursorOfSubMenu==0)
    			keyCode_cyl = -5;
    			else
    			cursorOfSubMenu = 0;
    		}else if(x>65&&x<172&&y>161&&y<177){
    			if(cursorOfSubMenu==1)
        			keyCode_cyl = -5;
        			else
        			cursorOfSubMenu = 1;
    		}else if(x>180&&x<240&&y>290&&y<320){
    			keyCode_cyl = -7;
    		}
    	break;
    	case MENU_CONTINUE:
    		if(x>65&&x<172&&y>140&&y<160){
    				if(cursorOfContinue==0)
    				keyCode_cyl = -5;
    				else
    				cursorOfContinue = 0;
    			}else if(x>65&&x<172&&y>161&&y<177){
    				if(cursorOfContinue==1)
    					keyCode_cyl = -5;
    					else
    					cursorOfContinue = 1;
    			}else if(x>180&&x<240&&y>290&&y<320){
        			keyCode_cyl = -7;
        		}
    	break;
    	case MENU_MAINMENU:
    			// With LCD_VCENTER at 160, row j is centred at 70 + 30j. The bands 59–82, 89–112
    			// and so on are 30 pixels apart and contain those centres.
    			if(x>85&&x<155&&y>59&&y<82){
    				if(cursorOfMainMenu==0)
    				keyCode_cyl = -5;
    				else
    				cursorOfMainMenu = 0;
    			}else if(x>85&&x<155&&y>89&&y<112){
    				if(cursorOfMainMenu==1)
    					keyCode_cyl = -5;
    					else
    					cursorOfMainMenu = 1;
    			}else if(x>85&&x<155&&y>119&&y<142){
    				if(cursorOfMainMenu==2)
    					keyCode_cyl = -5;
    					else
    					cursorOfMainMenu = 2;
    			}else if(x>85&&x<155&&y>149&&y<172){
    				if(cursorOfMainMenu==3)
    					keyCode_cyl = -5;
    					else
    					cursorOfMainMenu = 3;
    			}else if(x>85&&x<155&&y>179&&y<202){
    				if(cursorOfMainMenu==4)
    					keyCode_cyl = -5;
    					else
    					cursorOfMainMenu = 4;
    			}else if(x>85&&x<155&&y>209&&y<232){
    				if(cursorOfMainMenu==5)
    					keyCode_cyl = -5;
    					else
    					cursorOfMainMenu = 5;
    			}else if(x>85&&x<155&&y>239&&y<262){
    				if(cursorOfMainMenu==6)
    					keyCode_cyl = -5;
    					else
    					cursorOfMainMenu = 6;
    			}
    	break;
    	case MENU_INFO:
    		if(x>65&&x<172&&y>161&&y<177){
    			keyCode_cyl = -5;
    		} else if(x>180&&x<240&&y>290&&y<320){
    			keyCode_cyl = -7;
    		}
    	break;	
    	case MENU_OPTION:
    		// Tapping the volume or speed label only moves the cursor. Its arrows below act only
    		// once that row is selected.
    		if(x>67&&x<111&&y>141&&y<161){
    			if(cursorOfSubMenu!=0)
    			cursorOfSubMenu = 0;
    		}else if(x>66&&x<111&&y>175&&y<197){
                if(cursorOfSubMenu!=2)
                cursorOfSubMenu = 2;
            }else if(x>180&&x<240&&y>290&&y<320){
    			keyCode_cyl = -7;
    		}else if(x>180&&x<240&&y>290&&y<320){
    			keyCode_cyl = -7;
    		}
    		// The arrow taps send -3 or -4, so they change the value exactly as left and right do.
    		if(cursorOfSubMenu == 2){
	    		if(x>114&&x<136&&y>176&&y<199){
	    			keyCode_cyl = -3;
	    		}else if(x>149&&x<175&&y>176&&y<199){
	    			keyCode_cyl = -4;
	    		}
    		}
    		if(cursorOfSubMenu == 0){
	    		if(x>121&&x<145&&y>141&&y<164){
	    			keyCode_cyl = -3;
	    		}else if(x>150&&x<169&&y>142&&y<165){
	    			keyCode_cyl = -4;
	    		}
    		}
    	break;
    	case MENU_USED:
    		if(x>38&&x<59&&y>65&&y<91){
    			keyCode_cyl = -3;
    		}else if(x>180&&x<200&&y>65&&y<91){
    			keyCode_cyl = -4;
    		}else if(x>180&&x<240&&y>290&&y<320){
        			keyCode_cyl = -7;
        		}
    	break;
    	case MENU_HELP:
    		if(x>38&&x<59&&y>65&&y<91){
    			keyCode_cyl = -3;
    		}else if(x>180&&x<200&&y>65&&y<91){
    			keyCode_cyl = -4;
    		}else if(x>180&&x<240&&y>290&&y<320){
    			keyCode_cyl = -7;
    		}
    	break;
    	case MENU_GALLERY:
			// While the locked notice is up, a tap inside it sends select, which closes it through
			// the code at the end of keyPressed.
			if(popUpOfNetwork == 20){
				if(x>55&&x<180&&y>120&&y<196){
					keyCode_cyl = -5;
				}
			}else{
	    		// Columns 44–77, 84–117, 123–156 and 162–195, and rows from y 75, 128 and 183,
	    		// match the thumbnail grid. The order of checks maps each box to slots 0–11.
	    		if(x>44&&x<77&&y>75&&y<126){
	    			if(cursorOfSubMenu==0)
					keyCode_cyl = -5;
					else
					cursorOfSubMenu = 0;
	    		}else if(x>84&&x<117&&y>75&&y<126){
	    			if(cursorOfSubMenu==1)
	    				keyCode_cyl = -5;
	    				else
	    				cursorOfSubMenu = 1;
    			}else if(x>123&&x<156&&y>75&&y<126){
    				if(cursorOfSubMenu==2)
    					keyCode_cyl = -5;
    					else
    					cursorOfSubMenu = 2;
    			}else if(x>162&&x<195&&y>75&&y<126){
    				if(cursorOfSubMenu==3)
    					keyCode_cyl = -5;
    					else
    					cursorOfSubMenu = 3;
    			}else if(x>44&&x<77&&y>128&&y<179){
    				if(cursorOfSubMenu==4)
    					keyCode_cyl = -5;
    					else
    					cursorOfSubMenu = 4;
    			}else if(x>84&&x<117&&y>128&&y<179){
    				if(cursorOfSubMenu==5)
    					keyCode_cyl = -5;
    					else
    					cursorOfSubMenu = 5;
    			}else if(x>123&&x<156&&y>128&&y<179){
    				if(cursorOfSubMenu==6)
    					keyCode_cyl = -5;
    					else
    					cursorOfSubMenu = 6;
    			}else if(x>162&&x<195&&y>128&&y<179){
    				if(cursorOfSubMenu==7)
    					keyCode_cyl = -5;
    					else
    					cursorOfSubMenu = 7;
    			}else if(x>44&&x<77&&y>183&&y<234){
    				if(cursorOfSubMenu==8)
    					keyCode_cyl = -5;
    					else
    					cursorOfSubMenu = 8;
    			}else if(x>84&&x<117&&y>183&&y<234){
    				if(cursorOfSubMenu==9)
    					keyCode_cyl = -5;
    					else
    					cursorOfSubMenu = 9;
    			}else if(x>123&&x<156&&y>183&&y<234){
    				if(cursorOfSubMenu==10)
    					keyCode_cyl = -5;
    					else
    					cursorOfSubMenu = 10;
    			}else if(x>162&&x<195&&y>183&&y<234){
    				if(cursorOfSubMenu==11)
    					keyCode_cyl = -5;
    					else
    					cursorOfSubMenu = 11;
    			}
			}
			// The bottom-right corner sends back from the gallery, with or without the notice.
			if(x>180&&x<240&&y>290&&y<320){
    			keyCode_cyl = -7;
    		}
    	break;
    	case MENU_MOREGAME:
    	case MENU_EXITGAME:
    		// On both network states the bottom-left corner sends -6 and the bottom-right corner
    		// sends -7.
    		if(x>0&&x<60&&y>290&&y<320){
    			keyCode_cyl = -6;
    		}else if(x>180&&x<240&&y>290&&y<320){
    			keyCode_cyl = -7;
    		}
    		break;
    	}
		// The code is reset after dispatch, so a later tap that hits nothing does not repeat this
		// one.
		keyPressed(keyCode_cyl);
		keyCode_cyl = 0;
    }
    
   /**
    * Key code that pointerPressed builds from a touch position. It holds 0 outside a
    * pointerPressed call.
    */
   int keyCode_cyl = 0;
   public void pointerReleased(int x, int y){
    }
    protected void paint(Graphics g) {
    }
    
    public void keyReleased(int KeyCode) {
    }
}
