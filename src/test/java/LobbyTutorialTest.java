import static org.junit.Assert.*;

import org.junit.Test;

/** A new game's tutorial: from the world map into the lobby, whose tutorial talk leads to the hospital. */
public class LobbyTutorialTest {
    @Test
    public void theLobbyTutorialTalksAndThenOpensTheHospital() throws Throwable {
        GameHarness.toWorldMap();
        assertTrue(GameHarness.b("tutoOn"));
        Object map = GameHarness.mode();
        // the world map's tutorial has come to its lobby step, with the car at the hospital
        GameHarness.set(map, "stateOfTutorial", 12);
        GameHarness.set(GameHarness.canvas, "pointCharacterX", 9);
        GameHarness.set(GameHarness.canvas, "pointCharacterY", 31);
        // FIRE with the car on the hospital spot (9, 31) at tutorial step 12 is what takes the map
        // into the lobby.
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("Lobby");
        assertEquals(2, LobbyTest.li("stateOfLobby"));
        assertEquals("event00", ((String[]) LobbyTest.lobby("strTutorial"))[0]);
        // The left soft key does nothing during the lobby's tutorial talk, so the lobby stays in
        // state 2.
        GameHarness.press(GameHarness.LEFT_SOFT);
        assertEquals(2, LobbyTest.li("stateOfLobby"));
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("Hospital");
        assertEquals(1, GameHarness.i("nHospitalTutorial"));
    }
}
