import static org.junit.Assert.*;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Common;

public class SaveTest {
    static final int FIRE = GameHarness.FIRE;

    /** Starts the MIDlet anew in the same emulator: a new class loader, the same memory RMS. */
    static void restart() throws Exception {
        Object old = GameHarness.canvas;
        ((Common) GameHarness.get(Common.class, "instance")).initMIDlet(true);
        GameHarness.until(() -> current() != null && current() != old, 20000);
        GameHarness.canvas = current();
        GameHarness.answerStartNotice();
    }

    static Object current() {
        MIDletAccess a = MIDletBridge.getMIDletAccess();
        return a == null || a.getDisplayAccess() == null ? null : a.getDisplayAccess().getCurrent();
    }

    /** The MIDlet at its start with no record stores, whichever test ran before. */
    static void fresh() throws Exception {
        if (GameHarness.canvas == null) {
            GameHarness.start();
        } else {
            MIDletBridge.getRecordStoreManager().deleteStores();
            restart();
        }
    }

    /** Main menu > Game > story: the new/continue choice. */
    static void toContinueChoice() throws Exception {
        GameHarness.toMainMenu();
        for (int n = 0; n < 2; n++) {
            GameHarness.frames(10);
            GameHarness.press(FIRE);
        }
        GameHarness.frames(10);
    }

    @Test
    public void aGameSavedOnEnteringTheLobbyIsContinuedAfterARestart() throws Exception {
        fresh();
        Object c = GameHarness.toWorldMap();
        // the tutorial done, then some progress, standing at the hospital's door
        GameHarness.set(c, "tutoOn", false);
        GameHarness.set(c, "dataMyMoney", 54321);
        GameHarness.set(c, "timeTodayDay", 12);
        GameHarness.set(c, "timeTodayMonth", 8);
        int[] stats = {11, 22, 33, 44, 55, 66, 77, 88, 9};
        GameHarness.set(c, "statusOfSelly", stats.clone());
        ((int[]) GameHarness.get(c, "martItem"))[3] = 4;
        ((boolean[]) GameHarness.get(c, "dressOn"))[2] = true;
        // a pet's flag left from an earlier game, whose pet the new game has not got
        ((boolean[]) GameHarness.get(c, "petOn2"))[5] = true;
        GameHarness.set(c, "pointCharacterX", 9);
        GameHarness.set(c, "pointCharacterY", 30);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Lobby");

        restart();
        toContinueChoice();
        assertEquals(1, GameHarness.get(GameHarness.mode(), "cursorOfContinue"));
        GameHarness.press(FIRE);
        GameHarness.waitMode("Lobby");
        assertEquals(54321, GameHarness.i("dataMyMoney"));
        assertEquals(12, GameHarness.i("timeTodayDay"));
        assertEquals(8, GameHarness.i("timeTodayMonth"));
        assertArrayEquals(stats, (int[]) GameHarness.get(GameHarness.canvas, "statusOfSelly"));
        assertEquals(4, ((int[]) GameHarness.get(GameHarness.canvas, "martItem"))[3]);
        assertTrue(((boolean[]) GameHarness.get(GameHarness.canvas, "dressOn"))[2]);
        assertNull(((Object[]) GameHarness.get(GameHarness.canvas, "petOn"))[5]);
        assertEquals(16, GameHarness.i("modeGamePlay"));
        assertEquals(9, GameHarness.i("pointCharacterX"));
        assertEquals(30, GameHarness.i("pointCharacterY"));
    }

    @Test
    public void continueWithNoSavedGameShowsTheNoSavePopup() throws Exception {
        fresh();
        // the first start stores a new game with the tutorial on: the game takes it as no save
        toContinueChoice();
        Object menu = GameHarness.mode();
        assertEquals(0, GameHarness.get(menu, "cursorOfContinue"));
        GameHarness.press(GameHarness.DOWN);
        GameHarness.press(FIRE);
        GameHarness.frames(5);
        assertEquals(2, GameHarness.get(menu, "popUpOfMainMenu"));
        assertEquals("MainMenu", GameHarness.modeName());
        GameHarness.press(GameHarness.RIGHT_SOFT);
        assertEquals(0, GameHarness.get(menu, "popUpOfMainMenu"));
    }
}
