/*
 * Drives the running game through the emulator by key presses and checks the menu's fields or the
 * game's current mode by reflection through GameHarness. Each test begins with mainMenu, which
 * starts the MIDlet on the first call and later restarts it whenever the test before left the main
 * menu's list, so no test depends on where the previous one stopped. The tests share
 * GameHarness.canvas, the static messages list and the in-memory record store installed on the
 * first start. Waits use frame counts or polling with timeouts.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.RecordStoreManager;
import org.microemu.app.Common;
import org.microemu.app.ui.Message;
import org.microemu.util.MemoryRecordStoreManager;

/**
 * Each main-menu entry through the running game: keys in, the menu's state or the game's mode out.
 * A test that leaves the main menu (a new game, the MIDlet ended) is followed by a restart of the
 * MIDlet, as on the phone. The record stores are this class's own (in memory), so no save from
 * another run changes the paths.
 */
public class MainMenuTest {
    /**
     * Aliases of GameHarness's key codes, so the tests below read as key names.
     */
    static final int FIRE = GameHarness.FIRE, UP = GameHarness.UP, DOWN = GameHarness.DOWN, LEFT = GameHarness.LEFT,
            RIGHT = GameHarness.RIGHT, LEFT_SOFT = GameHarness.LEFT_SOFT, RIGHT_SOFT = GameHarness.RIGHT_SOFT;

    /**
     * Gathers the text of each message the emulator reports, through the listener added in
     * mainMenu; adding and reading both synchronize on the list.
     */
    static final List<String> messages = new ArrayList<>();

    /**
     * The screen the emulator shows now, or null while no MIDlet or no display is attached, as can
     * happen between ending one MIDlet and starting the next; restart polls it for the new canvas.
     */
    static Object current() {
        return MIDletBridge.getMIDletAccess() == null || MIDletBridge.getMIDletAccess().getDisplayAccess() == null ? null
                : MIDletBridge.getMIDletAccess().getDisplayAccess().getCurrent();
    }

    /**
     * Identity check between the emulator's current MIDlet and the one held in the harness
     * canvas's midlet field; it turns false once that MIDlet ends or another one starts, which is
     * how the tests see that the game quit.
     */
    static boolean alive() throws Exception {
        return MIDletBridge.getCurrentMIDlet() == GameHarness.get(GameHarness.canvas, "midlet");
    }

    /** The main menu with its list up; the MIDlet is started, or started again if a test left it. */
    static Object mainMenu() throws Exception {
        // First call in the JVM: the emulator is started, and the in-memory record store manager
        // is put in before the walk to the main menu, so saves from other runs cannot change the
        // menus; the message listener is added only here, once.
        if (GameHarness.canvas == null) {
            GameHarness.start();
            fast();
            RecordStoreManager rms = new MemoryRecordStoreManager();
            ((Common) MIDletBridge.getMicroEmulator()).setRecordStoreManager(rms);
            Message.addListener((level, title, text, e) -> {
                synchronized (messages) {
                    messages.add(text);
                }
            });
            GameHarness.toMainMenu();
        } else if (!alive() || !"MainMenu".equals(GameHarness.modeName()) || st() != 99) {
            // Any later call restarts unless the same MIDlet is still on the main menu at state
            // 99, the list the tests return to when they back out of a submenu; a test that began
            // a game or ended the MIDlet therefore gets a fresh MIDlet.
            restart();
        }
        // Speed is set again because a restart puts it back, then two frames pass before the
        // current mode object is handed back.
        fast();
        GameHarness.frames(2);
        return GameHarness.mode();
    }

    /** Ends the MIDlet if it still runs and starts it again, up to the main menu. */
    static void restart() throws Exception {
        // Kept so the new canvas can be told from the old one, since both are GameCanvas
        // instances.
        Object old = GameHarness.canvas;
        if (alive()) {
            // The still-running MIDlet is ended through its own notifyDestroyed before initMIDlet
            // starts another.
            GameHarness.call(GameHarness.get(old, "midlet"), "notifyDestroyed");
        }
        ((Common) MIDletBridge.getMicroEmulator()).initMIDlet(true);
        // Polls up to 20 s for a display that is not null, not the old canvas and of class
        // GameCanvas, since in between the display can be empty or show another screen.
        GameHarness.until(() -> current() != old && current() != null && current().getClass().getName().equals("GameCanvas"), 20000);
        GameHarness.canvas = current();
        fast();
        // Only once the static MM of DM is set does it answer the start notice and walk to the
        // main menu.
        GameHarness.until(() -> GameHarness.get(GameHarness.cls("DM"), "MM") != null, 20000);
        GameHarness.answerStartNotice();
        GameHarness.toMainMenu();
    }

    /** The game's fastest speed option (50 ms a frame); the start sets it back to 1. */
    static void fast() throws Exception {
        // A static on the GameCanvas class, so it holds for whichever instance is current; 0 is
        // one of the three values that the option test cycles with (speed + 1) % 3.
        GameHarness.set(GameHarness.cls("GameCanvas"), "optionSpeed", 0);
    }

    static int st() throws Exception {
        return n("stateOfMainMenu");
    }

    static int n(String field) throws Exception {
        // The field is read as a Number and narrowed to int, so it works whatever numeric type the
        // mode stores.
        return ((Number) GameHarness.get(GameHarness.mode(), field)).intValue();
    }

    /** Moves the main-menu cursor to the entry and selects it; its submenu slides in (keys are dropped meanwhile). */
    static void select(int entry) throws Exception {
        // Presses DOWN at most seven times and stops as soon as the cursor is on the entry;
        // reaching an entry above the cursor relies on the list wrapping, and the assertion below
        // catches a cursor that never gets there.
        for (int n = 0; n < 7 && n("cursorOfMainMenu") != entry; n++) {
            GameHarness.press(DOWN);
        }
        assertEquals(entry, n("cursorOfMainMenu"));
        GameHarness.press(FIRE);
        // Without these frames the test's next key would land during the slide and be lost.
        GameHarness.frames(6);
    }

    @Test
    public void gameStartsANewStoryOnTheWorldMap() throws Exception {
        mainMenu();
        GameHarness.set(GameHarness.canvas, "tutoOn", true); // the tutorial not yet done, as on the first run
        select(0);
        // Entry 0 opens the game submenu at state 0; FIRE there picks the story game and leads to
        // the new/continue choice at state 9, whose cursor starts on new (0) while the tutorial is
        // on.
        assertEquals(0, st());
        GameHarness.press(FIRE);
        assertEquals(9, st());
        assertEquals(0, n("cursorOfContinue"));
        GameHarness.press(FIRE);
        GameHarness.waitMode("WorldMap");
        assertTrue(GameHarness.b("tutoOn"));
        assertEquals(43, GameHarness.i("nowEventNum"));
    }

    @Test
    public void gameNewStoryOverASavedStoryIsAskedFirst() throws Exception {
        mainMenu();
        GameHarness.set(GameHarness.canvas, "tutoOn", false); // a story with the tutorial done
        select(0);
        GameHarness.press(FIRE);
        // With the tutorial done the cursor starts on continue (1); UP moves it to new, and FIRE
        // there asks first with popup 1.
        assertEquals(1, n("cursorOfContinue"));
        GameHarness.press(UP);
        GameHarness.press(FIRE);
        assertEquals(1, n("popUpOfMainMenu"));
        GameHarness.press(FIRE); // on "no"
        assertEquals(0, n("popUpOfMainMenu"));
        assertEquals("MainMenu", GameHarness.modeName());
        // FIRE raises the question again; since the earlier FIRE answered no, its cursor starts on
        // no, and LEFT moves it to yes.
        GameHarness.press(FIRE);
        GameHarness.press(LEFT);
        GameHarness.press(FIRE); // on "yes"
        GameHarness.waitMode("WorldMap");
        // A new story turns the tutorial on again even though the saved one had it off.
        assertTrue(GameHarness.b("tutoOn"));
        assertEquals(43, GameHarness.i("nowEventNum"));
    }

    @Test
    public void gameContinueLoadsTheSavedStory() throws Exception {
        mainMenu();
        GameHarness.set(GameHarness.canvas, "tutoOn", true);
        select(0);
        GameHarness.press(FIRE);
        GameHarness.press(DOWN);
        GameHarness.press(FIRE);
        assertEquals(2, n("popUpOfMainMenu")); // no story to continue while the tutorial is not done
        GameHarness.press(RIGHT_SOFT);
        assertEquals(0, n("popUpOfMainMenu"));
        // With the tutorial off, process_Save stores 4321; clearing the live field afterwards
        // shows that the 4321 found on the map came from the save.
        GameHarness.set(GameHarness.canvas, "tutoOn", false);
        GameHarness.set(GameHarness.canvas, "dataMyMoney", 4321);
        GameHarness.call(GameHarness.canvas, "process_Save");
        GameHarness.set(GameHarness.canvas, "dataMyMoney", 0);
        // The cursor is still on continue after the popup closed, so one FIRE loads the save.
        GameHarness.press(FIRE);
        GameHarness.waitMode("WorldMap");
        assertEquals(4321, GameHarness.i("dataMyMoney"));
        assertFalse(GameHarness.b("tutoOn"));
    }

    @Test
    public void gameInfinityModeWaitsForTheTutorialThenEntersTheHospital() throws Exception {
        mainMenu();
        GameHarness.set(GameHarness.canvas, "tutoOn", true);
        select(0);
        GameHarness.press(DOWN);
        GameHarness.press(FIRE);
        assertEquals(1, n("tishi")); // first the tutorial of the story game
        GameHarness.press(FIRE);
        assertEquals(1, n("tishi"));
        GameHarness.press(RIGHT_SOFT);
        assertEquals(0, n("tishi"));
        // Closing the notice leaves the submenu at state 0; both tutorial flags, tutoInfinity
        // being a static on GameCanvas, are cleared before trying again.
        assertEquals(0, st());
        GameHarness.set(GameHarness.canvas, "tutoOn", false);
        GameHarness.set(GameHarness.cls("GameCanvas"), "tutoInfinity", false);
        GameHarness.press(FIRE);
        assertEquals(9, st());
        GameHarness.press(DOWN);
        GameHarness.press(FIRE);
        assertEquals(2, n("popUpOfMainMenu")); // no infinity game to continue
        GameHarness.press(RIGHT_SOFT);
        // UP back to the first choice, a new infinity game, which opens the hospital.
        GameHarness.press(UP);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Hospital");
    }

    @Test
    public void helpTurnsItsPagesAndGoesBack() throws Exception {
        mainMenu();
        select(1);
        assertEquals(10, st());
        // Help is loaded as 21 pages on entry; the cursor wraps, so two LEFTs from page 1 go 1 to
        // 0 to 20.
        assertEquals(21, ((String[]) GameHarness.get(GameHarness.mode(), "str_Help")).length);
        GameHarness.press(RIGHT);
        assertEquals(1, n("cursorOfSubMenu"));
        GameHarness.press(LEFT);
        GameHarness.press(LEFT);
        assertEquals(20, n("cursorOfSubMenu"));
        GameHarness.press(RIGHT_SOFT);
        assertEquals(99, st());
        // Backing out drops the help text, so the pages exist only while help is open.
        assertNull(GameHarness.get(GameHarness.mode(), "str_Help"));
    }

    @Test
    public void moreGamesHandsTheUrlToThePhoneAndEndsTheGame() throws Exception {
        mainMenu();
        select(2);
        assertEquals(211, st());
        Object net = GameHarness.get(GameHarness.mode(), "g_PlayGame");
        // The network image is loaded for this screen and dropped on RIGHT_SOFT; on the second
        // visit LEFT_SOFT ends the MIDlet and hands the address to the emulator, which reports it
        // as a message.
        assertNotNull(GameHarness.get(net, "m_imgNetWork"));
        GameHarness.press(RIGHT_SOFT);
        assertEquals(99, st());
        assertNull(GameHarness.get(net, "m_imgNetWork"));
        select(2);
        GameHarness.press(LEFT_SOFT);
        // The two polls run one after the other, but the message list keeps every earlier text, so
        // an address that arrived before the MIDlet ended is still found.
        GameHarness.until(() -> !alive(), 10000);
        GameHarness.until(() -> {
            synchronized (messages) {
                return messages.stream().anyMatch(m -> m.contains("http://games.example/go"));
            }
        }, 10000);
    }

    @Test
    public void optionSetsVolumeAndSpeedAndSavesThem() throws Exception {
        mainMenu();
        Class<?> c = GameHarness.cls("GameCanvas");
        select(3);
        assertEquals(2, st());
        // Both are statics on GameCanvas; RIGHT on volume adds one modulo 6 (5 becomes 0), and
        // LEFT on speed also adds one modulo 3, so the 0 set by fast() becomes 1.
        int volume = (Integer) GameHarness.get(c, "optionVolume"), speed = (Integer) GameHarness.get(c, "optionSpeed");
        GameHarness.press(RIGHT);
        assertEquals((volume + 1) % 6, GameHarness.get(c, "optionVolume"));
        GameHarness.press(DOWN);
        assertEquals(2, n("cursorOfSubMenu"));
        GameHarness.press(LEFT);
        assertEquals((speed + 1) % 3, GameHarness.get(c, "optionSpeed"));
        GameHarness.press(RIGHT_SOFT);
        assertEquals(99, st());
        // DC.LoadData(2) returns the saved bytes, read as ints: volume first, one int the test
        // skips, then speed.
        byte[] saved = (byte[]) GameHarness.cls("DC").getMethod("LoadData", int.class).invoke(null, 2);
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(saved));
        assertEquals((volume + 1) % 6, in.readInt());
        in.readInt();
        assertEquals((speed + 1) % 3, in.readInt());
    }

    @Test
    public void galleryKeepsUnseenEndingsLockedAndReplaysSeenOnes() throws Exception {
        mainMenu();
        select(4);
        assertEquals(4, st());
        GameHarness.press(RIGHT);
        GameHarness.press(UP);
        assertEquals(8, n("cursorOfSubMenu"));
        GameHarness.press(FIRE);
        // The fresh record store has no ending seen, so FIRE on entry 8 raises the static
        // popUpOfNetwork at 20, and FIRE closes it.
        assertEquals(20, GameHarness.get(GameHarness.cls("MainMenu"), "popUpOfNetwork")); // not seen yet
        GameHarness.press(FIRE);
        assertEquals(0, GameHarness.get(GameHarness.cls("MainMenu"), "popUpOfNetwork"));
        GameHarness.press(RIGHT_SOFT);
        assertEquals(99, st());
        // Backing out leaves the main cursor on 4, so FIRE reopens the gallery; marking
        // endingViewComplete[0] between the two FIREs unlocks it, and the second FIRE replays
        // ending 0.
        assertEquals(4, n("cursorOfMainMenu"));
        GameHarness.press(FIRE);
        ((int[]) GameHarness.get(GameHarness.canvas, "endingViewComplete"))[0] = 1; // seen
        GameHarness.press(FIRE);
        GameHarness.waitMode("Ending");
        assertEquals(0, GameHarness.i("endingEventNum"));
    }

    @Test
    public void aboutShowsItsPageAndGoesBack() throws Exception {
        mainMenu();
        select(5);
        assertEquals(12, st());
        // The about image lives on the canvas only while the page is open.
        assertNotNull(GameHarness.get(GameHarness.canvas, "Imgabout"));
        GameHarness.press(RIGHT_SOFT);
        assertEquals(99, st());
        assertNull(GameHarness.get(GameHarness.canvas, "Imgabout"));
    }

    @Test
    public void exitAsksOnTwoScreensThenEndsTheMidlet() throws Exception {
        mainMenu();
        select(6);
        // Exit asks at state 112: LEFT_SOFT stays and returns to 99; RIGHT_SOFT moves the network
        // screen from 0 to 1, and a second RIGHT_SOFT ends the MIDlet.
        assertEquals(112, st());
        GameHarness.press(LEFT_SOFT); // stay
        assertEquals(99, st());
        select(6);
        Object net = GameHarness.get(GameHarness.mode(), "g_PlayGame");
        assertEquals(0, GameHarness.get(net, "m_nNetWorkScreen"));
        GameHarness.press(RIGHT_SOFT);
        assertEquals(1, GameHarness.get(net, "m_nNetWorkScreen"));
        GameHarness.press(RIGHT_SOFT);
        GameHarness.until(() -> !alive(), 10000);
    }
}
