import static org.junit.Assert.*;

import org.junit.Test;

/**
 * The story tutorial on the world map of a new game, played by keys: the steering lessons, a
 * study in the library and a night at home, then the lobby door. Its practice steps reset the
 * frame counter, so this test waits on the tutorial state and not on frames.
 */
public class MapTutorialTest {
    static int step() throws Exception {
        return (Integer) GameHarness.get(GameHarness.cls("WorldMap"), "stateOfTutorial");
    }

    static void key(int k) throws Exception {
        GameHarness.key(k);
        // The pause lets each key be handled before the next one, since frames cannot be counted
        // here.
        Thread.sleep(150);
    }

    /** FIRE through the tutorial's talk up to the given step. */
    static void talk(int to) throws Exception {
        for (int n = 0; step() < to; n++) {
            // Thirty presses bound the loop, so a talk that never ends fails instead of hanging.
            assertTrue("the tutorial talk does not end", n < 30);
            key(GameHarness.FIRE);
        }
        assertEquals(to, step());
    }

    /** FIRE through a place's tutorial visit until the map is back. */
    static void visit(String place) throws Exception {
        key(GameHarness.FIRE);
        GameHarness.waitMode(place);
        // The visit is over only once the map is back in its playing state 1; FIRE is sent only in
        // state 1, otherwise the loop waits.
        for (int n = 0; !"WorldMap".equals(GameHarness.modeName()) || GameHarness.i("state") != 1; n++) {
            assertTrue(place + " does not end its tutorial visit", n < 60);
            if (GameHarness.i("state") == 1) {
                key(GameHarness.FIRE);
            } else {
                Thread.sleep(50);
            }
        }
    }

    @Test
    public void theMapTutorialLeadsThroughTheLibraryAndTheHouseToTheLobby() throws Exception {
        GameHarness.toWorldMap();
        assertTrue(GameHarness.b("tutoOn"));
        talk(1);
        // Each steering lesson moves on by itself after its two keys, within 5 s.
        key(GameHarness.LEFT);
        key(GameHarness.RIGHT);
        GameHarness.until(() -> step() == 2, 5000);
        talk(3);
        key(GameHarness.UP);
        key(GameHarness.DOWN);
        GameHarness.until(() -> step() == 4, 5000);
        talk(5);
        key(GameHarness.LEFT);
        key(GameHarness.UP);
        GameHarness.until(() -> step() == 6, 5000);
        talk(7);
        int[] before = WorldMapTest.stats();
        WorldMapTest.driveTo(WorldMapTest.LIBRARY);
        visit("Library");
        assertEquals(8, step());
        // a tutorial study only shows its result
        assertArrayEquals(before, WorldMapTest.stats());
        talk(9);
        WorldMapTest.driveTo(WorldMapTest.HOUSE);
        visit("House");
        assertEquals(10, step());
        talk(11);
        // 49 is the key code of the "1" key.
        key(49);
        assertEquals(12, step());
        WorldMapTest.driveTo(WorldMapTest.LOBBY);
        // A single raw key with no waiting: state 0 and nextView 16 show that the switch to the
        // lobby has been asked for.
        GameHarness.key(GameHarness.FIRE);
        assertEquals(0, GameHarness.i("state"));
        assertEquals(16, GameHarness.i("nextView"));
    }
}
