import static org.junit.Assert.*;


import org.junit.Test;

/**
 * The story's main events: each fires at its place once its day allows it, and its choices change
 * what the room's code changes.
 */
public class EventsTest {
    static final int FIRE = GameHarness.FIRE;

    /**
     * Main menu > Game > story > new: a new story game on the world map, also when a save exists
     * (then the game asks before replacing it, and '1' answers yes). A game already on the world
     * map or in the lobby goes back to the main menu through its hot menu's last entry. The
     * player then skips the tutorial (right soft key, yes).
     */
    static Object newStoryGame() throws Exception {
        Object canvas;
        if (GameHarness.canvas == null) {
            canvas = GameHarness.toMainMenu();
        } else {
            canvas = GameHarness.canvas;
            GameHarness.press(GameHarness.LEFT_SOFT);
            GameHarness.press(GameHarness.UP);
            GameHarness.press(FIRE);
            GameHarness.press('1');
            GameHarness.waitMode("MainMenu");
        }
        GameHarness.frames(10);
        GameHarness.press(FIRE);
        GameHarness.frames(10);
        GameHarness.press(FIRE);
        GameHarness.frames(10);
        if (((Number) GameHarness.get(GameHarness.mode(), "cursorOfContinue")).intValue() != 0) {
            GameHarness.press(GameHarness.UP);
        }
        GameHarness.press(FIRE);
        if ("MainMenu".equals(GameHarness.modeName())
                && ((Number) GameHarness.get(GameHarness.mode(), "popUpOfMainMenu")).intValue() == 1) {
            GameHarness.press('1');
        }
        GameHarness.waitMode("WorldMap");
        GameHarness.press(GameHarness.RIGHT_SOFT);
        assertTrue(GameHarness.b("skipPopUp"));
        GameHarness.press(FIRE);
        assertFalse(GameHarness.b("skipPopUp"));
        assertFalse(GameHarness.b("tutoOn"));
        return canvas;
    }

    /** From the world map, standing at the hospital's door, into the lobby. */
    static void enterLobby() throws Exception {
        GameHarness.set(GameHarness.canvas, "pointCharacterX", 9);
        GameHarness.set(GameHarness.canvas, "pointCharacterY", 30);
        GameHarness.frames(2);
        GameHarness.press(FIRE);
    }

    /** In the lobby, standing on a door of LOBBYMAP, through it. */
    static void throughLobbyDoor(int x, int y) throws Exception {
        Object selly = ((Object[]) GameHarness.get(GameHarness.mode(), "lobbyNPC"))[0];
        GameHarness.set(selly, "characterX", x);
        GameHarness.set(selly, "characterY", y);
        GameHarness.frames(2);
        GameHarness.press(FIRE);
    }

    static int[] ints(String name) throws Exception {
        return (int[]) GameHarness.get(GameHarness.canvas, name);
    }

    static String[] strEvent() throws Exception {
        return (String[]) GameHarness.get(GameHarness.canvas, "strEvent");
    }

    @Test
    public void aNewGamesEventsFireAtTheirPlacesOnePerDay() throws Exception {
        Object canvas = newStoryGame();
        assertEquals(43, GameHarness.i("nowEventNum"));

        enterLobby();
        GameHarness.waitMode("Lobby");
        throughLobbyDoor(16, 5); // the nurse room, the place of event 43
        GameHarness.waitMode("NurseRoom");
        assertTrue(GameHarness.b("eventOn"));
        assertEquals(1, ints("mainEvent")[43]);
        assertEquals("event440", strEvent()[0]);
        assertFalse(GameHarness.b("eventCheckOn"));

        GameHarness.press(FIRE); // its one page of talk, then back to the lobby
        GameHarness.waitMode("Lobby");
        assertEquals(2, ints("mainEvent")[43]);
        assertEquals(44, GameHarness.i("nowEventNum"));
        assertFalse(GameHarness.b("eventOn"));

        throughLobbyDoor(10, 29); // out to the world map
        GameHarness.waitMode("WorldMap");
        assertFalse(GameHarness.b("eventCheckOn"));
        // the day ends: the next main event may start
        GameHarness.set(canvas, "timeTodayHours", 23);
        GameHarness.set(canvas, "timeTodayMinutes", 59);
        GameHarness.until(() -> GameHarness.i("timeTodayHours") == 0, 20000);
        assertTrue(GameHarness.b("eventCheckOn"));
        assertFalse(GameHarness.b("eventMainOK"));

        GameHarness.set(canvas, "pointCharacterX", 28); // the park, the place of event 44
        GameHarness.set(canvas, "pointCharacterY", 10);
        GameHarness.frames(2);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Park");
        assertTrue(GameHarness.b("eventOn"));
        assertEquals("event450", strEvent()[0]);
        GameHarness.press(FIRE);
        GameHarness.waitMode("WorldMap");
        assertEquals(45, GameHarness.i("nowEventNum"));
        assertEquals(2, ints("mainEvent")[44]);
    }

    @Test
    public void theTerraceEventsAnswerChangesTheStatThatItsCodeNames() throws Exception {
        Object canvas = newStoryGame();
        int[] mainEvent = ints("mainEvent");
        for (int n = 0; n < 80; n++) {
            mainEvent[n] = 2;
        }
        GameHarness.set(canvas, "nowEventNum", 80);
        ints("subEventComplete")[2] = 2; // the lobby's sub quest after event 54 is done
        int[] status = ints("statusOfSelly");

        enterLobby();
        GameHarness.waitMode("Lobby");
        throughLobbyDoor(6, 1); // the terrace
        GameHarness.waitMode("Terrace");
        status[6] = 20; // here, past the lobby, whose NPCs may give kindness
        assertTrue(GameHarness.b("eventOn"));
        assertEquals("event810", strEvent()[0]);
        GameHarness.press(FIRE); // the story, then the question
        assertEquals("squest50", strEvent()[0]);
        GameHarness.press(FIRE);
        assertEquals("squest_view50", strEvent()[0]);
        GameHarness.press('1'); // the first answer
        assertEquals("sanswer50", strEvent()[0]);
        GameHarness.press(FIRE);
        assertEquals(25, status[6]);
        assertEquals(5, ((int[]) GameHarness.get(GameHarness.mode(), "change"))[6]);

        GameHarness.press(FIRE); // the result, then back to the lobby
        GameHarness.waitMode("Lobby");
        assertEquals(2, mainEvent[80]);
        assertEquals(81, GameHarness.i("nowEventNum"));
        assertEquals(25, status[6]);
    }

    @Test
    public void theLobbysOnceQuestIsDoneAlsoWhenItsAnswerCostsReliability() throws Exception {
        Object canvas = newStoryGame();
        GameHarness.set(canvas, "dataReliability", 500);
        GameHarness.set(canvas, "verBestHospital", 0); // the game answers for a player without a best hospital: -50

        enterLobby(); // the quest starts in the lobby and plays in the lounge
        GameHarness.waitMode("Lounge");
        assertTrue(GameHarness.b("eventOn"));
        assertEquals(1, ints("onceEventComplete")[1]);
        assertEquals("oquest20", strEvent()[0]);
        GameHarness.press(FIRE);
        assertEquals("oanswer20", strEvent()[0]);
        GameHarness.press(FIRE);
        assertEquals(450, GameHarness.i("dataReliability"));

        GameHarness.press(FIRE);
        GameHarness.waitMode("Lobby");
        assertFalse(GameHarness.b("eventOn"));
        assertEquals(2, ints("onceEventComplete")[1]);
    }
}
