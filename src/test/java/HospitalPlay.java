import static org.junit.Assert.*;

/** Helpers for the hospital tests: the way in through main menu > Game > infinity mode. */
public class HospitalPlay {
    static Object h;

    /** From wherever the game is to a new infinity-mode hospital day (main menu > Game > infinity > new). */
    static Object newInfinityDay() throws Exception {
        Object c = GameHarness.canvas;
        if (c == null) {
            GameHarness.toMainMenu();
            c = GameHarness.canvas;
        }
        if ("HospitalInfo".equals(GameHarness.modeName())) {
            GameHarness.press(GameHarness.RIGHT_SOFT);
            GameHarness.waitMode("Lobby");
        }
        if ("Lobby".equals(GameHarness.modeName())) {
            // lobby > hot menu > quit to the main menu
            GameHarness.press(GameHarness.LEFT_SOFT);
            GameHarness.press(GameHarness.DOWN, 4);
            GameHarness.press(GameHarness.FIRE);
            GameHarness.press(GameHarness.FIRE);
        } else if ("Hospital".equals(GameHarness.modeName())) {
            endInfinityDay();
        }
        GameHarness.waitMode("MainMenu");
        // infinity mode opens only once the story's tutorial is done
        GameHarness.set(c, "tutoOn", false);
        GameHarness.set(GameHarness.cls("GameCanvas"), "tutoInfinity", false);
        GameHarness.frames(5);
        GameHarness.press(GameHarness.FIRE);
        pickInfinity();
        GameHarness.press(GameHarness.FIRE);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("Hospital");
        h = GameHarness.mode();
        // as after an emergency, none comes in the first 200 frames: a random one stops the clock,
        // and with it the patients and the day, until it is taken
        GameHarness.set(h, "frmNoEmergency", 1);
        assertTrue(GameHarness.b("isInfinity"));
        // no extra fee multipliers, so a cure pays its plain fee
        GameHarness.set(c, "verNowHospital", 0);
        GameHarness.set(c, "dataNowLobby", 0);
        GameHarness.set(c, "officeDecoOn", new boolean[11]);
        return h;
    }

    /** A new infinity day turned into a story-mode day with no quest running, where a loss does not end the day. */
    static Object newStoryDay() throws Exception {
        newInfinityDay();
        GameHarness.set(GameHarness.canvas, "isInfinity", false);
        GameHarness.set(GameHarness.canvas, "isPlayQuest", false);
        return h;
    }

    /** In an infinity day, any loss of reliability ends it: popup 6, the settlement, the main menu. */
    static void endInfinityDay() throws Exception {
        // a test may have turned the day into a story-mode day
        GameHarness.set(GameHarness.canvas, "isInfinity", true);
        if ((Integer) hi("popup") == 0 && hi("stateOfHospital") < 3) {
            GameHarness.call(h, "process_CalculateReliability", -1);
        }
        if (hi("stateOfHospital") < 3) {
            GameHarness.press(GameHarness.FIRE);
        }
        GameHarness.until(() -> hi("stateOfHospital") == 3, 5000);
        GameHarness.frames(3);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("MainMenu");
    }

    /** Main menu > Game: the cursor to infinity mode (the menu takes a key one frame after the canvas). */
    static void pickInfinity() throws Exception {
        GameHarness.until(() -> (Integer) GameHarness.get(GameHarness.mode(), "stateOfMainMenu") == 0, 5000);
        GameHarness.frames(3);
        for (int n = 0; n < 4 && (Integer) GameHarness.get(GameHarness.mode(), "cursorOfSubMenu") != 1; n++) {
            GameHarness.press(GameHarness.DOWN);
            GameHarness.frames(3);
        }
        assertEquals(1, GameHarness.get(GameHarness.mode(), "cursorOfSubMenu"));
    }

    /** Waits until a patient sits at one of the three desks, and gives the first such desk. */
    static int deskWithPatient() throws Exception {
        Object[] desk = (Object[]) GameHarness.get(GameHarness.canvas, "patient");
        GameHarness.until(() -> (Integer) GameHarness.get(desk[0], "who") > -1
                || (Integer) GameHarness.get(desk[1], "who") > -1 || (Integer) GameHarness.get(desk[2], "who") > -1, 20000);
        return (Integer) GameHarness.get(desk[0], "who") > -1 ? 0 : (Integer) GameHarness.get(desk[1], "who") > -1 ? 1 : 2;
    }

    static int hi(String name) throws Exception {
        return ((Number) GameHarness.get(h, name)).intValue();
    }

    static boolean hb(String name) throws Exception {
        return (Boolean) GameHarness.get(h, name);
    }

    static Object clinic(int i) throws Exception {
        return ((Object[]) GameHarness.get(GameHarness.canvas, "clinic"))[i];
    }

    static Object bedRoom(int i) throws Exception {
        return ((Object[]) GameHarness.get(GameHarness.canvas, "bedRoom"))[i];
    }

    /** Looks at the offices (up or down from the desk view). */
    static void toOffices() throws Exception {
        if (hi("modeHospital") == 0) {
            GameHarness.press(GameHarness.UP);
        }
        assertEquals(1, hi("modeHospital"));
    }

    /** Office i has a patient whose treatment is done and waits for mini-game g; its key starts it. */
    static void startOfficeMiniGame(int i, int g) throws Exception {
        toOffices();
        Object cl = clinic(i);
        GameHarness.set(cl, "time", 0);
        GameHarness.set(cl, "game", g);
        GameHarness.set(cl, "state", 2);
        GameHarness.press(49 + i);
        assertEquals(g, hi("nowMiniGame"));
        readyOver();
    }

    /** Waits out the "ready" blink, when keys are not taken. */
    static void readyOver() throws Exception {
        GameHarness.until(() -> hi("frmReady") == 0 || hi("frmReady") > 10, 5000);
    }

    /** Waits until the mini-game has ended and been settled. */
    static void miniGameOver() throws Exception {
        GameHarness.until(() -> hi("nowMiniGame") == 0, 10000);
        GameHarness.frames(1);
    }

    /** One key press per frame, without waiting a frame after each. */
    static void tap(int key) throws Exception {
        GameHarness.until(() -> GameHarness.i("m_nKeyCode") == -999 && !GameHarness.b("SyncP"), 5000);
        GameHarness.send("keyPressed", key);
        GameHarness.until(() -> GameHarness.i("m_nKeyCode") == -999, 5000);
        GameHarness.send("keyReleased", key);
    }
}
