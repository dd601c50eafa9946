import static org.junit.Assert.*;

import java.util.Arrays;

import org.junit.Test;

/** The hospital's rooms behind the lobby's doors: enter, take the room's choice, and come back to the lobby. */
public class LobbyRoomsTest {
    static final int FIRE = GameHarness.FIRE;

    /**
     * Walks to the door at (x, y) and enters with FIRE, reads the talk to its result and leaves with
     * FIRE: the statuses change, the room is marked visited, and the player stands at the door again.
     */
    static void visit(int x, int y, String room, int place) throws Throwable {
        LobbyTest.toLobby();
        // no story or ending event waiting: the room's own talk
        GameHarness.set(GameHarness.canvas, "eventCheckOn", false);
        Arrays.fill((int[]) GameHarness.get(GameHarness.canvas, "statusOfSelly"), 0);
        GameHarness.set(GameHarness.canvas, "dataMyMoney", 1000);
        LobbyTest.walk(x, y);
        int[] before = ((int[]) GameHarness.get(GameHarness.canvas, "statusOfSelly")).clone();
        LobbyTest.press(FIRE);
        GameHarness.waitMode(room);
        for (int n = 0; n < 10 && room.equals(GameHarness.modeName()) && GameHarness.i("state") == 1; n++) {
            LobbyTest.press(FIRE);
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
        LobbyTest.press(FIRE);
        assertTrue(GameHarness.b("placeOnPopUp"));
        assertEquals("Lobby", GameHarness.modeName());
        LobbyTest.press(FIRE);
        assertFalse(GameHarness.b("placeOnPopUp"));
    }

    @Test
    public void theNurseRoomShowsTheFirstStoryEventAfterTheTutorial() throws Throwable {
        LobbyTest.toLobby();
        int event = GameHarness.i("nowEventNum");
        assertEquals(19, ((int[]) GameHarness.get(GameHarness.canvas, "eventPlace"))[event]);
        GameHarness.set(GameHarness.canvas, "eventCheckOn", true);
        ((boolean[]) GameHarness.get(GameHarness.canvas, "placeOn"))[14] = false;
        LobbyTest.walk(16, 5);
        LobbyTest.press(FIRE);
        GameHarness.waitMode("NurseRoom");
        assertTrue(GameHarness.b("eventOn"));
        LobbyTest.press(FIRE);
        GameHarness.waitMode("Lobby");
        assertEquals(2, ((int[]) GameHarness.get(GameHarness.canvas, "mainEvent"))[event]);
        assertEquals(event + 1, GameHarness.i("nowEventNum"));
        assertFalse(((boolean[]) GameHarness.get(GameHarness.canvas, "placeOn"))[14]);
    }
}
