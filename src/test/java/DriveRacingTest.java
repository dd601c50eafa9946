import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The drive at the map's west end and the racing mini-game that it starts, then the work-day
 * notice that sends the player to the hospital.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class DriveRacingTest {
    static final int FIRE = GameHarness.FIRE, BACK = GameHarness.RIGHT_SOFT;

    static int racing() throws Exception {
        return (Integer) GameHarness.get(GameHarness.mode(), "stateOfRacing");
    }

    /** From the map through the drive's second choice to the racing track. */
    static void toRacing(int weekday) throws Exception {
        WorldMapTest.toMap();
        GameHarness.set(GameHarness.canvas, "timeTodayDay2", weekday);
        WorldMapTest.enter(WorldMapTest.DRIVE, "Drive");
        GameHarness.press(GameHarness.DOWN);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Racing");
        assertEquals(0, racing());
    }

    @Test
    public void a_aDriveRaisesSatisfactionAndCulture() throws Exception {
        WorldMapTest.toMap();
        int[] before = WorldMapTest.stats();
        WorldMapTest.enter(WorldMapTest.DRIVE, "Drive");
        GameHarness.press(FIRE);
        assertEquals(1, GameHarness.get(GameHarness.mode(), "stateOfDrive"));
        WorldMapTest.fireUntilMap();
        assertTrue(WorldMapTest.placeOn(10));
        assertTrue(WorldMapTest.stats()[7] > before[7]);
        assertTrue(WorldMapTest.stats()[4] > before[4]);
    }

    @Test
    public void b_theRaceTrackIsClosedOnWeekdays() throws Exception {
        toRacing(3);
        GameHarness.press(FIRE);
        assertEquals(0, racing());
        GameHarness.press(BACK);
        GameHarness.waitMode("WorldMap");
        assertEquals(0, GameHarness.i("racingTry"));
    }

    @Test
    public void c_aSundayRaceIsRunAndCounted() throws Exception {
        toRacing(0);
        GameHarness.press(FIRE);
        assertEquals(1, racing());
        GameHarness.press(FIRE);
        GameHarness.press(FIRE);
        GameHarness.until(() -> racing() == 5, 10000);
        for (int n = 0; racing() == 5; n++) {
            assertTrue("the race does not end", n < 300);
            GameHarness.press(FIRE);
        }
        GameHarness.until(() -> racing() == 7, 10000);
        assertEquals(1, GameHarness.i("racingTry"));
        assertTrue(WorldMapTest.placeOn(11));
        GameHarness.press(FIRE);
        GameHarness.waitMode("WorldMap");
    }

    /** The drive's second question, answered with its second choice, counts as itself also when the answer fills satisfaction. */
    @Test
    public void d_theDrivesQuestionCountsAsItselfWhenItsAnswerFillsSatisfaction() throws Exception {
        int[] s = WorldMapTest.readyForQuestion(13); // the afternoon, when the first question would ask
        Object c = GameHarness.canvas;
        s[7] = 95;
        s[8] = 50;
        WorldMapTest.enter(WorldMapTest.DRIVE, "Drive");
        assertEquals("rquest20", ((String[]) GameHarness.get(c, "strEvent"))[0]);
        GameHarness.press(FIRE);
        GameHarness.press('2');
        GameHarness.press(FIRE);
        assertEquals(100, s[7]);
        GameHarness.press(FIRE);
        GameHarness.waitMode("WorldMap");
        int[] done = (int[]) GameHarness.get(c, "repeatEventComplete");
        assertEquals(1, done[2]);
        assertEquals(0, done[0]);
    }

    @Test
    public void z_theWorkDayNoticeSendsThePlayerToTheHospital() throws Exception {
        WorldMapTest.toMap();
        GameHarness.set(GameHarness.canvas, "workingDay", true);
        GameHarness.set(GameHarness.canvas, "goHospital", false);
        GameHarness.set(GameHarness.canvas, "timeTodayHours", 7);
        GameHarness.until(() -> (Boolean) GameHarness.get(GameHarness.mode(), "workingPopUp"), 5000);
        GameHarness.key(49);
        assertEquals(0, GameHarness.i("state"));
        assertEquals(3, GameHarness.i("nextView"));
        assertTrue(GameHarness.b("isThrowHospital"));
    }
}
