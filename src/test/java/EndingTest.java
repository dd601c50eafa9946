import static org.junit.Assert.*;

import java.lang.reflect.Constructor;
import java.util.Arrays;

import org.junit.Test;

/**
 * The story's end: after its last main event the game shows the ending that the player's state
 * earns, records it, and the main menu's Gallery lists it and shows it again.
 */
public class EndingTest {
    static final int FIRE = GameHarness.FIRE, RIGHT_SOFT = GameHarness.RIGHT_SOFT;

    static int gallery(String field) throws Exception {
        return ((Number) GameHarness.get(GameHarness.mode(), field)).intValue();
    }

    @Test
    public void theLastEventLeadsToTheEndingTheStatsEarnAndTheGalleryShowsIt() throws Exception {
        Object canvas = EventsTest.newStoryGame();
        // a player before the last main event, who has studied, trained and worked out
        int[] mainEvent = EventsTest.ints("mainEvent");
        for (int n = 0; n < 89; n++) {
            mainEvent[n] = 2;
        }
        GameHarness.set(canvas, "nowEventNum", 89);
        EventsTest.ints("subEventComplete")[2] = 2;
        Arrays.fill(EventsTest.ints("endingEventComplete"), 2);
        int[] status = EventsTest.ints("statusOfSelly");
        status[3] = status[4] = status[5] = status[6] = 150;
        GameHarness.set(canvas, "dataMyMoney", 1000);
        assertEquals(0, EventsTest.ints("endingViewComplete")[3]);

        EventsTest.enterLobby(); // event 89 starts in the lobby and plays in the lounge
        GameHarness.waitMode("Lounge");
        assertTrue(GameHarness.b("eventOn"));
        assertEquals("event900", EventsTest.strEvent()[0]);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Ending");
        assertEquals(90, GameHarness.i("nowEventNum"));
        assertEquals(3, GameHarness.i("endingEventNum")); // the student's ending
        assertEquals(1, EventsTest.ints("endingViewComplete")[3]);
        assertEquals("ending30", ((String[]) GameHarness.get(GameHarness.mode(), "strEnding"))[0]);

        GameHarness.press(FIRE); // the talk, the story, the result, back to the main menu
        GameHarness.press(RIGHT_SOFT);
        GameHarness.press(RIGHT_SOFT);
        GameHarness.waitMode("MainMenu");
        assertTrue(GameHarness.b("isEndingOn"));
        assertEquals(1, gallery("popUpOfEndingContinue"));
        GameHarness.frames(20);
        GameHarness.press(RIGHT_SOFT); // no new game after the ending for now
        assertEquals(0, gallery("popUpOfEndingContinue"));

        GameHarness.press(GameHarness.DOWN, 4); // Gallery reads the saved game
        GameHarness.press(FIRE);
        assertEquals(4, gallery("stateOfMainMenu"));
        assertEquals(1, EventsTest.ints("endingViewComplete")[3]);
        GameHarness.press(GameHarness.RIGHT, 3);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Ending");
        assertEquals(3, GameHarness.i("endingEventNum"));
        assertEquals("ending30", ((String[]) GameHarness.get(GameHarness.mode(), "strEnding"))[0]);
        GameHarness.press(FIRE);
        GameHarness.press(RIGHT_SOFT);
        GameHarness.press(RIGHT_SOFT);
        GameHarness.waitMode("MainMenu");
        assertEquals(4, gallery("stateOfMainMenu"));
        assertEquals(3, gallery("cursorOfSubMenu"));

        // where only stat 7 falls short, the model student's and the test-taker's endings are not earned
        Constructor<?> make = GameHarness.cls("Ending").getDeclaredConstructors()[0];
        make.setAccessible(true);
        Object ending = make.newInstance(canvas);
        GameHarness.set(canvas, "isGallery", false);
        status = EventsTest.ints("statusOfSelly");
        Arrays.fill(status, 100);
        status[7] = 90;
        GameHarness.call(ending, "process_InitValue");
        assertEquals(8, GameHarness.i("endingEventNum"));
        Arrays.fill(status, 80);
        status[7] = 70;
        GameHarness.call(ending, "process_InitValue");
        assertEquals(9, GameHarness.i("endingEventNum"));
    }
}
