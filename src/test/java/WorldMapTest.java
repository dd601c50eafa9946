import static org.junit.Assert.*;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The world map from a new story game: the tutorial is skipped the way a player does it, the car
 * is driven by the arrow keys to a place's door and FIRE enters it. The helpers here are used by
 * the other place tests too.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class WorldMapTest {
    // door areas from WorldMap.keyPressed: x0, x1, y0, y1
    static final int[] LOBBY = {7, 11, 28, 32}, LIBRARY = {4, 8, 36, 40}, DRIVE = {0, 0, 37, 37},
            HOUSE = {7, 11, 53, 57}, FITNESS = {18, 22, 52, 56}, UNIVERSITY = {17, 21, 39, 43},
            RIVAL = {28, 32, 28, 32}, PARK = {26, 30, 8, 12}, SHOPPING = {5, 9, 9, 13}, PETHOUSE = {6, 7, 48, 50};

    static boolean skipped;

    /** From the game's start to the world map of a new story game, with the tutorial skipped. */
    static void toMap() throws Exception {
        if (!skipped) {
            GameHarness.toWorldMap();
            assertTrue(GameHarness.b("tutoOn"));
            GameHarness.press(GameHarness.RIGHT_SOFT);
            assertTrue(GameHarness.b("skipPopUp"));
            GameHarness.press(49);
            assertFalse(GameHarness.b("tutoOn"));
            skipped = true;
        }
        assertEquals("WorldMap", GameHarness.modeName());
        clearPopups();
    }

    /**
     * On the map, ready for a place's repeat question: every status 0 (the test sets the ones the
     * question needs), money 1000, no repeat or story event running, and the clock at the hour.
     */
    static int[] readyForQuestion(int hour) throws Exception {
        toMap();
        Object c = GameHarness.canvas;
        int[] s = (int[]) GameHarness.get(c, "statusOfSelly");
        Arrays.fill(s, 0);
        GameHarness.set(c, "repeatEventOn", false);
        GameHarness.set(c, "eventMainOK", true); // no story event first
        GameHarness.set(c, "dataMyMoney", 1000);
        GameHarness.set(c, "timeTodayHours", hour);
        return s;
    }

    /** Closes what the map shows over the car: the work-day notice, the cure alert, an accident. */
    static void clearPopups() throws Exception {
        Object m = GameHarness.mode();
        if ((Boolean) GameHarness.get(m, "workingPopUp")) {
            GameHarness.press(50);
        }
        if (GameHarness.b("isAlertDeCurePopup")) {
            GameHarness.press(GameHarness.FIRE);
        }
        if ((Integer) GameHarness.get(m, "popUp") > 0) {
            GameHarness.press(GameHarness.FIRE);
        }
        if ((Boolean) GameHarness.get(m, "accidentOn")) {
            GameHarness.frames(8);
            GameHarness.press(51);
            GameHarness.frames(2);
            GameHarness.press(GameHarness.FIRE);
        }
        // pedestrians on the crossings would stop the car on its way
        GameHarness.set(m, "crossMan", new int[5]);
    }

    static int x() throws Exception {
        return GameHarness.i("pointCharacterX");
    }

    static int y() throws Exception {
        return GameHarness.i("pointCharacterY");
    }

    static final int[] KEYS = {GameHarness.UP, GameHarness.DOWN, GameHarness.LEFT, GameHarness.RIGHT};

    /** The tile one step in direction d, as WorldMap.process_MoveCar steps. */
    static int[] next(int x, int y, int d) {
        boolean even = y % 2 == 0;
        switch (d) {
        case 0:
            return new int[] {even ? x : x + 1, y - 1};
        case 1:
            return new int[] {even ? x - 1 : x, y + 1};
        case 2:
            return new int[] {even ? x - 1 : x, y - 1};
        default:
            return new int[] {even ? x : x + 1, y + 1};
        }
    }

    static boolean in(int[] area, int x, int y) {
        return x >= area[0] && x <= area[1] && y >= area[2] && y <= area[3];
    }

    /** Shortest road path from the car to the area, as one direction per step. */
    static List<Integer> path(int[][] map, int[] area) throws Exception {
        int sx = x(), sy = y();
        int[][] from = new int[64][40];
        for (int[] r : from) {
            java.util.Arrays.fill(r, -1);
        }
        ArrayDeque<int[]> q = new ArrayDeque<>();
        q.add(new int[] {sx, sy});
        from[sy][sx] = 4;
        while (!q.isEmpty()) {
            int[] p = q.poll();
            if (in(area, p[0], p[1])) {
                List<Integer> steps = new ArrayList<>();
                for (int cx = p[0], cy = p[1]; from[cy][cx] != 4;) {
                    int d = from[cy][cx];
                    steps.add(0, d);
                    int[] b = next(cx, cy, d ^ 1);
                    cx = b[0];
                    cy = b[1];
                }
                return steps;
            }
            for (int d = 0; d < 4; d++) {
                int[] n = next(p[0], p[1], d);
                if (n[1] >= 0 && n[1] < map.length && n[0] >= 0 && n[0] < map[n[1]].length && map[n[1]][n[0]] >= 80
                        && from[n[1]][n[0]] == -1) {
                    from[n[1]][n[0]] = d;
                    q.add(n);
                }
            }
        }
        throw new AssertionError("no road to the door");
    }

    static boolean stopped() throws Exception {
        for (int v : (int[]) GameHarness.get(GameHarness.mode(), "directCharacter")) {
            if (v != 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Drives the car by the arrow keys into a door area. A direction key starts the car, which
     * then runs along the road; the same key again stops it. Each straight run is stopped on its
     * last tile, and the path is planned again from where the car stands.
     */
    static void driveTo(int[] area) throws Exception {
        int[][] map = (int[][]) GameHarness.get(GameHarness.mode(), "WORLDMAP");
        for (int tries = 0; !in(area, x(), y()); tries++) {
            assertTrue("the car does not reach the door", tries < 30);
            clearPopups();
            List<Integer> steps = path(map, area);
            int d = steps.get(0), n = 1;
            while (n < steps.size() && steps.get(n) == d) {
                n++;
            }
            int[] before = {x(), y()};
            for (int k = 0; k < n - 1; k++) {
                before = next(before[0], before[1], d);
            }
            final int bx = before[0], by = before[1];
            GameHarness.key(KEYS[d]);
            GameHarness.until(() -> x() == bx && y() == by || (Boolean) GameHarness.get(GameHarness.mode(), "accidentOn"), 20000);
            Thread.sleep(15);
            GameHarness.key(KEYS[d]);
            GameHarness.until(WorldMapTest::stopped, 5000);
        }
    }

    /** Drives to a door and enters the place with FIRE. */
    static void enter(int[] area, String mode) throws Exception {
        toMap();
        driveTo(area);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode(mode);
    }

    /** Presses FIRE until the place returns to the map. */
    static void fireUntilMap() throws Exception {
        for (int n = 0; !"WorldMap".equals(GameHarness.modeName()) || GameHarness.i("state") != 1; n++) {
            assertTrue("the place does not return to the map", n < 40);
            if (GameHarness.i("state") == 1) {
                GameHarness.press(GameHarness.FIRE);
            } else {
                Thread.sleep(50);
            }
        }
        GameHarness.waitMode("WorldMap");
    }

    static int[] stats() throws Exception {
        return ((int[]) GameHarness.get(GameHarness.canvas, "statusOfSelly")).clone();
    }

    static boolean placeOn(int n) throws Exception {
        return ((boolean[]) GameHarness.get(GameHarness.canvas, "placeOn"))[n];
    }

    @Test
    public void a_theSkipPopupEndsTheTutorialAndFreesTheMapKeys() throws Exception {
        toMap();
        assertEquals(0, GameHarness.i("dataMyMoney"));
        assertEquals(6, GameHarness.i("timeTodayHours"));
        // '#' opens the minimap once the tutorial is over, and the soft key closes it
        GameHarness.press(35);
        assertEquals(1, GameHarness.get(GameHarness.mode(), "isMiniMapOn"));
        GameHarness.frames(2);
        GameHarness.press(GameHarness.RIGHT_SOFT);
        assertEquals(0, GameHarness.get(GameHarness.mode(), "isMiniMapOn"));
    }

    @Test
    public void b_thePetHouseDoorRefusesAPlayerWithoutAPet() throws Exception {
        toMap();
        driveTo(PETHOUSE);
        GameHarness.press(GameHarness.FIRE);
        assertEquals(2, GameHarness.get(GameHarness.mode(), "popUp"));
        GameHarness.frames(2);
        assertEquals("WorldMap", GameHarness.modeName());
        GameHarness.press(GameHarness.FIRE);
        assertEquals(0, GameHarness.get(GameHarness.mode(), "popUp"));
    }

    @Test
    public void c_anAccidentWithoutInsuranceIsSettledByTheEmergencyCall() throws Exception {
        toMap();
        driveTo(new int[] {6, 6, 38, 38});
        GameHarness.set(GameHarness.canvas, "dataMyMoney", 3000);
        // a pedestrian on the crossing under the car, past the fifth minute of the cycle
        GameHarness.set(GameHarness.canvas, "timeTodayMinutes", 10);
        ((int[]) GameHarness.get(GameHarness.mode(), "crossMan"))[1] = 1;
        GameHarness.until(() -> (Boolean) GameHarness.get(GameHarness.mode(), "accidentOn"), 5000);
        assertEquals(3, GameHarness.get(GameHarness.mode(), "stateOfWorldMap"));
        GameHarness.frames(8);
        // the insurance choice needs an insurance item (martItem[17]), which a new game lacks
        GameHarness.press(49);
        assertEquals(1, GameHarness.get(GameHarness.mode(), "popUp"));
        GameHarness.press(GameHarness.FIRE);
        GameHarness.press(51);
        assertEquals(6, GameHarness.get(GameHarness.mode(), "stateOfWorldMap"));
        GameHarness.press(GameHarness.FIRE);
        assertFalse((Boolean) GameHarness.get(GameHarness.mode(), "accidentOn"));
        assertEquals(0, GameHarness.get(GameHarness.mode(), "stateOfWorldMap"));
        assertEquals(2000, GameHarness.i("dataMyMoney"));
    }

    @Test
    public void d_aHighSkillOnTheMapStartsTheTownEvent() throws Exception {
        toMap();
        int[] s = (int[]) GameHarness.get(GameHarness.canvas, "statusOfSelly");
        s[4] = 50;
        GameHarness.waitMode("Town");
        assertTrue(GameHarness.b("eventOn"));
        fireUntilMap();
        assertFalse(GameHarness.b("eventOn"));
        assertEquals(2, ((int[]) GameHarness.get(GameHarness.canvas, "endingEventComplete"))[30]);
    }

    @Test
    public void z_theLobbyDoorSetsTheLobbyState() throws Exception {
        toMap();
        driveTo(LOBBY);
        GameHarness.key(GameHarness.FIRE);
        assertEquals(0, GameHarness.i("state"));
        assertEquals(16, GameHarness.i("nextView"));
    }
}
