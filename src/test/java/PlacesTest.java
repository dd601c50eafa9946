/*
 * Runs its tests in name order because they share one running game: most begin from the map
 * through WorldMapTest.toMap, b relies on a having studied that same day, and g enters the house
 * from where f left the game. A visit enters a place, presses FIRE until the map is back, then
 * compares the stat array from WorldMapTest.stats with a copy taken before and checks placeOn for
 * the place's index. Time is measured with clock.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The town's talk places, each entered from the world map by keys: one visit does its activity
 * once, changes the stats as its code writes, and returns to the map.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PlacesTest {
    static final int FIRE = GameHarness.FIRE;

    /**
     * Minutes since midnight, e.g. 14:30 gives 14 * 60 + 30 = 870; the difference of two readings
     * is the time spent, as long as midnight is not passed.
     */
    static int clock() throws Exception {
        return GameHarness.i("timeTodayHours") * 60 + GameHarness.i("timeTodayMinutes");
    }

    @Test
    public void a_studyingInTheLibraryRaisesKnowledge() throws Exception {
        WorldMapTest.toMap();
        int[] before = WorldMapTest.stats();
        int start = clock();
        WorldMapTest.enter(WorldMapTest.LIBRARY, "Library");
        GameHarness.press(FIRE);
        assertEquals(1, GameHarness.get(GameHarness.mode(), "stateOfLibrary"));
        WorldMapTest.fireUntilMap();
        assertTrue(WorldMapTest.placeOn(0));
        // Study raises index 5, the knowledge of h, and also index 8, the tiredness that g sets to
        // 100.
        assertTrue(WorldMapTest.stats()[5] > before[5]);
        assertTrue(WorldMapTest.stats()[8] > before[8]);
        // two hours of study, and the minutes of the drive there
        int spent = clock() - start;
        // So 120 to 179 minutes pass: the two hours, plus under an hour of driving.
        assertTrue(spent >= 120 && spent < 180);
    }

    @Test
    public void b_theLibraryRefusesASecondStudyTheSameDay() throws Exception {
        WorldMapTest.toMap();
        int[] before = WorldMapTest.stats();
        WorldMapTest.enter(WorldMapTest.LIBRARY, "Library");
        GameHarness.press(FIRE);
        // The second study is refused by a popup while the library stays at state 0; closing it
        // and backing out leaves every stat as it was.
        assertTrue(GameHarness.b("placeOnPopUp"));
        assertEquals(0, GameHarness.get(GameHarness.mode(), "stateOfLibrary"));
        GameHarness.press(FIRE);
        assertFalse(GameHarness.b("placeOnPopUp"));
        GameHarness.press(GameHarness.RIGHT_SOFT);
        GameHarness.waitMode("WorldMap");
        assertArrayEquals(before, WorldMapTest.stats());
    }

    @Test
    public void c_aWalkInTheParkRaisesStamina() throws Exception {
        WorldMapTest.toMap();
        int[] before = WorldMapTest.stats();
        WorldMapTest.enter(WorldMapTest.PARK, "Park");
        WorldMapTest.fireUntilMap();
        assertTrue(WorldMapTest.placeOn(2));
        assertTrue(WorldMapTest.stats()[3] > before[3]);
    }

    @Test
    public void d_aLectureAtTheUniversityRaisesMedicine() throws Exception {
        WorldMapTest.toMap();
        int[] before = WorldMapTest.stats();
        WorldMapTest.enter(WorldMapTest.UNIVERSITY, "University");
        WorldMapTest.fireUntilMap();
        assertTrue(WorldMapTest.placeOn(6));
        assertTrue(WorldMapTest.stats()[0] > before[0]);
    }

    @Test
    public void e_trainingAtTheFitnessClubRaisesFitness() throws Exception {
        WorldMapTest.toMap();
        int[] before = WorldMapTest.stats();
        WorldMapTest.enter(WorldMapTest.FITNESS, "Fitness");
        WorldMapTest.fireUntilMap();
        assertTrue(WorldMapTest.placeOn(9));
        assertTrue(WorldMapTest.stats()[6] > before[6]);
    }

    @Test
    public void f_meetingTheRivalRaisesLeadership() throws Exception {
        WorldMapTest.toMap();
        int[] before = WorldMapTest.stats();
        WorldMapTest.enter(WorldMapTest.RIVAL, "Rival");
        WorldMapTest.fireUntilMap();
        assertTrue(WorldMapTest.placeOn(4));
        assertTrue(WorldMapTest.stats()[2] > before[2]);
    }

    @Test
    public void g_sleepingAtHomeRestoresTheTiredness() throws Exception {
        // No toMap here: the house is entered from the map that f returned to.
        WorldMapTest.enter(WorldMapTest.HOUSE, "House");
        // tired: set here, as a tired driver may doze off on the way
        ((int[]) GameHarness.get(GameHarness.canvas, "statusOfSelly"))[8] = 100;
        int start = clock();
        GameHarness.press(GameHarness.DOWN);
        GameHarness.press(FIRE);
        assertEquals(2, GameHarness.get(GameHarness.mode(), "stateOfHouse"));
        WorldMapTest.fireUntilMap();
        // a night's sleep is eight hours
        int slept = (clock() - start + 1440) % 1440;
        // Adding 1440 before the modulo keeps the difference positive across midnight, e.g. from
        // 23:00 (1380) to 07:10 (430) gives (430 - 1380 + 1440) % 1440 = 490 minutes.
        assertTrue(slept >= 480 && slept < 540);
        // Sleep must bring the tiredness set to 100 down to 50 or less.
        assertTrue(WorldMapTest.stats()[8] <= 50);
    }

    /** At its second stage the library's evening question, answered by a middling job stat, costs 3 knowledge. */
    @Test
    public void h_theLibrarysEveningQuestionCostsKnowledgeAndCounts() throws Exception {
        WorldMapTest.toMap();
        GameHarness.set(GameHarness.canvas, "workingDay", false); // no cure alert in the evening
        // The array returned is the game's live one, as the 97 asserted below shows, so these
        // writes change the game directly: knowledge 100, index 8 at 40, and
        // repeatEventComplete[4] at 1 for the second stage.
        int[] s = WorldMapTest.readyForQuestion(20);
        Object c = GameHarness.canvas;
        s[5] = 100;
        s[8] = 40;
        ((int[]) GameHarness.get(c, "repeatEventComplete"))[4] = 1;
        WorldMapTest.enter(WorldMapTest.LIBRARY, "Library");
        // Entering shows the question's event first; two FIREs answer it, taking knowledge from
        // 100 to 97 and leaving index 7 at 0, and leaving counts the stage up to 2.
        assertEquals("rquest40", ((String[]) GameHarness.get(c, "strEvent"))[0]);
        GameHarness.press(FIRE);
        GameHarness.press(FIRE);
        assertEquals(97, s[5]);
        assertEquals(0, s[7]);
        GameHarness.press(FIRE);
        GameHarness.waitMode("WorldMap");
        assertEquals(2, ((int[]) GameHarness.get(c, "repeatEventComplete"))[4]);
    }
}
