import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/** The hospital's rooms behind the lobby's doors: enter, take the room's choice, and come back to the lobby. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the hospital floor comes last: it leaves the lobby
public class LobbyRoomsTest {
    static final int FIRE = GameHarness.FIRE;

    /** To the lobby with no ending event due (statuses 0, some money), and the story events on or off. */
    static void toLobby(boolean storyEvents) throws Throwable {
        LobbyTest.toLobby();
        GameHarness.set(GameHarness.canvas, "eventCheckOn", storyEvents);
        Arrays.fill((int[]) GameHarness.get(GameHarness.canvas, "statusOfSelly"), 0);
        GameHarness.set(GameHarness.canvas, "dataMyMoney", 1000);
    }

    static int[] ints(String field) throws Exception {
        return (int[]) GameHarness.get(GameHarness.canvas, field);
    }

    /**
     * Walks to the door at (x, y) and enters with FIRE, reads the talk to its result and leaves with
     * FIRE: the statuses change, the room is marked visited, and the player stands at the door again.
     */
    static void visit(int x, int y, String room, int place) throws Throwable {
        toLobby(false);
        LobbyTest.walk(x, y);
        int[] before = ((int[]) GameHarness.get(GameHarness.canvas, "statusOfSelly")).clone();
        GameHarness.press(FIRE);
        GameHarness.waitMode(room);
        for (int n = 0; n < 10 && room.equals(GameHarness.modeName()) && GameHarness.i("state") == 1; n++) {
            GameHarness.press(FIRE);
        }
        GameHarness.waitMode("Lobby");
        assertFalse(Arrays.toString(before), Arrays.equals(before, (int[]) GameHarness.get(GameHarness.canvas, "statusOfSelly")));
        assertTrue(((boolean[]) GameHarness.get(GameHarness.canvas, "placeOn"))[place]);
        assertArrayEquals(new int[] {x, y}, LobbyTest.pos());
    }

    @Test
    public void theTerraceTalks() throws Throwable {
        visit(6, 1, "Terrace", 12);
    }

    @Test
    public void theDirectorsRoomTalks() throws Throwable {
        visit(18, 6, "DirectorRoom", 13);
    }

    @Test
    public void theNurseRoomTalks() throws Throwable {
        visit(16, 5, "NurseRoom", 14);
    }

    @Test
    public void theInpatientWardTalks() throws Throwable {
        visit(0, 19, "Inpatient", 15);
    }

    @Test
    public void theEmergencyRoomTalksAndThenStaysClosed() throws Throwable {
        visit(0, 29, "Emergency", 16);
        GameHarness.press(FIRE);
        assertTrue(GameHarness.b("placeOnPopUp"));
        assertEquals("Lobby", GameHarness.modeName());
        GameHarness.press(FIRE);
        assertFalse(GameHarness.b("placeOnPopUp"));
    }

    @Test
    public void theNurseRoomShowsTheFirstStoryEventAfterTheTutorial() throws Throwable {
        toLobby(true);
        int event = GameHarness.i("nowEventNum");
        assertEquals(19, ((int[]) GameHarness.get(GameHarness.canvas, "eventPlace"))[event]);
        ((boolean[]) GameHarness.get(GameHarness.canvas, "placeOn"))[14] = false;
        LobbyTest.walk(16, 5);
        GameHarness.press(FIRE);
        GameHarness.waitMode("NurseRoom");
        assertTrue(GameHarness.b("eventOn"));
        GameHarness.press(FIRE);
        GameHarness.waitMode("Lobby");
        assertEquals(2, ((int[]) GameHarness.get(GameHarness.canvas, "mainEvent"))[event]);
        assertEquals(event + 1, GameHarness.i("nowEventNum"));
        assertFalse(((boolean[]) GameHarness.get(GameHarness.canvas, "placeOn"))[14]);
    }

    @Test
    public void theInpatientWardAsksAtNightAndTheAnswerCounts() throws Throwable {
        toLobby(true);
        // the ward's repeat event: kindness 100 or more, fatigue 50 or less, before 7:00
        ints("statusOfSelly")[6] = 100;
        GameHarness.set(GameHarness.canvas, "timeTodayHours", 3);
        LobbyTest.walk(0, 19);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Inpatient");
        assertEquals("rquest10", ((String[]) GameHarness.get(GameHarness.canvas, "strEvent"))[0]);
        GameHarness.press(FIRE);
        assertEquals("rquest_view10", ((String[]) GameHarness.get(GameHarness.canvas, "strEvent"))[0]);
        GameHarness.press(49);
        assertEquals("ranswer1_00", ((String[]) GameHarness.get(GameHarness.canvas, "strEvent"))[0]);
        GameHarness.press(FIRE);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Lobby");
        assertEquals(1, ints("repeatEventComplete")[1]);
        assertArrayEquals(new int[] {0, 19}, LobbyTest.pos());
    }

    @Test
    public void theNurseRoomsQuestionCountsAlsoWhenItsAnswerTakesKindnessUnder200() throws Throwable {
        toLobby(true);
        GameHarness.set(GameHarness.canvas, "eventMainOK", true); // no story event first
        GameHarness.set(GameHarness.canvas, "repeatEventOn", false);
        ints("endingEventComplete")[9] = 2; // nor the endings that kindness leads to
        ints("statusOfSelly")[8] = 50;
        ((boolean[]) GameHarness.get(GameHarness.canvas, "placeOn"))[14] = false;
        LobbyTest.walk(16, 5);
        // after the walk, as an NPC's gift on the way may add to both
        ints("statusOfSelly")[1] = 200;
        ints("martItem")[15] = 0; // fewer than five of item 15: the answer takes 2
        GameHarness.press(FIRE);
        GameHarness.waitMode("NurseRoom");
        assertEquals("rquest60", ((String[]) GameHarness.get(GameHarness.canvas, "strEvent"))[0]);
        GameHarness.press(FIRE);
        GameHarness.press(FIRE);
        assertEquals(198, ints("statusOfSelly")[1]);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Lobby");
        assertEquals(1, ints("repeatEventComplete")[6]);
        assertFalse(GameHarness.b("repeatEventOn"));
    }

    @Test
    public void theLoungeAsksAndTheAnswerCounts() throws Throwable {
        toLobby(false);
        LobbyTest.walk(12, 29);
        // the sub event that follows story event 54 takes the player from the lobby to the lounge
        ints("mainEvent")[54] = 2;
        GameHarness.waitMode("Lounge");
        assertTrue(GameHarness.b("eventOn"));
        GameHarness.press(FIRE);
        assertEquals("squest_view40", ((String[]) GameHarness.get(GameHarness.canvas, "strEvent"))[0]);
        GameHarness.press(49);
        assertEquals("sanswer40", ((String[]) GameHarness.get(GameHarness.canvas, "strEvent"))[0]);
        GameHarness.press(FIRE);
        assertEquals(5, ints("statusOfSelly")[3]);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Lobby");
        assertEquals(2, ints("subEventComplete")[2]);
        assertArrayEquals(new int[] {10, 29}, LobbyTest.pos());
    }

    @Test
    public void theOfficeShowsItsStoryEventFromTheHospitalDoor() throws Throwable {
        toLobby(true);
        GameHarness.set(GameHarness.canvas, "eventMainOK", false);
        ints("mainEvent")[44] = 2;
        GameHarness.set(GameHarness.canvas, "nowEventNum", 45);
        LobbyTest.walk(19, 12);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Office");
        // the lobby's track is still playing, so the office does not start its event track
        assertEquals("lobby", GameHarness.get(GameHarness.get(GameHarness.canvas, "soundManager"), "soundStr"));
        assertTrue(GameHarness.b("eventOn"));
        assertEquals("event460", ((String[]) GameHarness.get(GameHarness.canvas, "strEvent"))[0]);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Lobby");
        assertEquals(2, ints("mainEvent")[45]);
        assertArrayEquals(new int[] {19, 12}, LobbyTest.pos());
    }

    @Test
    public void throughTheHospitalDoorThePopupLeadsToTheHospitalFloor() throws Throwable {
        toLobby(false);
        LobbyTest.walk(19, 12);
        GameHarness.press(FIRE);
        assertTrue(LobbyTest.li("popup") > 0);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Hospital");
        assertEquals(3, GameHarness.i("eventRoom"));
    }
}
