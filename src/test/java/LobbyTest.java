import static org.junit.Assert.*;


import org.junit.Test;

/** The lobby from the game's start: walking, the doors, an NPC's talk, the minimap, hot menu and management. */
public class LobbyTest {
    static final int LEFT = GameHarness.LEFT, RIGHT = GameHarness.RIGHT, UP = GameHarness.UP, DOWN = GameHarness.DOWN;
    static final int FIRE = GameHarness.FIRE, LEFT_SOFT = GameHarness.LEFT_SOFT, RIGHT_SOFT = GameHarness.RIGHT_SOFT;

    /**
     * From the start to the lobby by keys: skip the tutorial through its popup (right soft key, 1),
     * drive from home up-left and then up-right to the hospital, stop and enter with FIRE.
     */
    static Object toLobby() throws Throwable {
        // A null canvas means the game has not started yet. Later calls reuse the running game and
        // only re-enter the lobby.
        if (GameHarness.canvas == null) {
            GameHarness.toWorldMap();
            GameHarness.press(RIGHT_SOFT);
            assertTrue(GameHarness.b("skipPopUp"));
            GameHarness.press(49);
            assertFalse(GameHarness.b("tutoOn"));
            // no "time to go to work" popup at 7:00 while the tests run
            GameHarness.set(GameHarness.canvas, "goHospital", true);
            GameHarness.press(LEFT);
            GameHarness.press(UP);
            // Waits until the drive reaches row 31, where UP heads up-right to the hospital.
            GameHarness.until(() -> GameHarness.i("pointCharacterY") == 31, 20000);
            GameHarness.press(UP);
        }
        if ("WorldMap".equals(GameHarness.modeName())) {
            // Column 9 is the hospital's door on the world map.
            assertEquals(9, GameHarness.i("pointCharacterX"));
            GameHarness.press(FIRE);
        }
        GameHarness.waitMode("Lobby");
        clearPopups();
        return GameHarness.mode();
    }

    static Object lobby(String field) throws Exception {
        return GameHarness.get(GameHarness.mode(), field);
    }

    static int li(String field) throws Exception {
        return ((Number) lobby(field)).intValue();
    }

    static int[] pos() throws Exception {
        Object selly = ((Object[]) lobby("lobbyNPC"))[0];
        return new int[] {(Integer) GameHarness.get(selly, "characterX"), (Integer) GameHarness.get(selly, "characterY")};
    }

    /** Closes an NPC's gift (any key hands it over) and any popup over the lobby. */
    static void clearPopups() throws Throwable {
        if ((Boolean) lobby("isGetOn") || GameHarness.b("isAlertDeCurePopup")) {
            GameHarness.key(FIRE); // not press: the gift is to be taken here
            GameHarness.frames(1);
        }
        // Each right soft key closes one popup.
        while (li("popup") > 0) {
            GameHarness.press(RIGHT_SOFT);
        }
    }

    /** Holds an arrow key until the player stands on column x (LEFT/RIGHT) or row y (UP/DOWN). */
    static void hold(int key, int target) throws Throwable {
        int axis = key == LEFT || key == RIGHT ? 0 : 1;
        while (pos()[axis] != target) {
            clearPopups();
            // Sends a key only when none is pending and no sync is running, so the press is not
            // lost or merged.
            GameHarness.until(() -> GameHarness.i("m_nKeyCode") == -999 && !GameHarness.b("SyncP"), 20000);
            // the mode gets the key after this frame's step, which would still go the old way
            GameHarness.set(((Object[]) lobby("lobbyNPC"))[0], "key", key == UP ? 0 : key == DOWN ? 1 : key == LEFT ? 2 : 3);
            GameHarness.send("keyPressed", key);
            // The key is released even when the wait fails, so it does not stay held into the next
            // test.
            try {
                // Also stops on a gift or popup. The outer loop clears it and holds again.
                GameHarness.until(() -> pos()[axis] == target || (Boolean) lobby("isGetOn") || li("popup") > 0, 20000);
            } finally {
                GameHarness.send("keyReleased", key);
            }
            GameHarness.frames(1);
        }
    }

    /** Walks along row 29 (the entrance) to column x, then up to row y. */
    static void walk(int x, int y) throws Throwable {
        // Leaves the current row for the entrance row only when the column must change.
        if (pos()[1] != 29 && pos()[0] != x) {
            hold(DOWN, 29);
        }
        hold(pos()[0] < x ? RIGHT : LEFT, x);
        hold(pos()[1] < y ? DOWN : UP, y);
        clearPopups();
    }

    @Test
    public void walkingToTheEntranceAndEnteringGoesBackToTheWorldMapAndFromThereIntoTheLobby() throws Throwable {
        toLobby();
        walk(10, 29);
        hold(LEFT, 8);
        assertArrayEquals(new int[] {8, 29}, pos());
        hold(RIGHT, 10);
        GameHarness.press(FIRE);
        GameHarness.waitMode("WorldMap");
        assertEquals(31, GameHarness.i("pointCharacterY"));
        toLobby();
        assertArrayEquals(new int[] {10, 29}, pos());
    }

    @Test
    public void anNpcWhoWalksUpTalksWithTheLinesOfNpcTxt() throws Throwable {
        toLobby();
        walk(10, 20);
        GameHarness.until(() -> {
            return li("talkingNPC") > 0;
        }, 90000);
        Object npc = ((Object[]) lobby("lobbyNPC"))[li("talkingNPC")];
        // Each NPC state has 17 lines, e.g. state 2 and speech 3 give npc37.
        int line = 17 * (Integer) GameHarness.get(npc, "state") + (Integer) GameHarness.get(npc, "speech");
        assertEquals("npc" + line, ((String[]) lobby("strNPCWords"))[0]);
    }

    @Test
    public void theMinimapOpensOnHashMovesItsCursorAndCloses() throws Throwable {
        toLobby();
        GameHarness.press('#');
        assertTrue((Boolean) lobby("isMiniMapOn"));
        assertEquals(4, ((Object[]) lobby("imgMiniMapSame")).length);
        GameHarness.press(LEFT);
        assertEquals(7, li("cursorOfMiniMap"));
        GameHarness.press('#');
        assertFalse((Boolean) lobby("isMiniMapOn"));
        // The minimap's images are dropped when it closes.
        assertNull(lobby("imgMiniMapSame"));
    }

    @Test
    public void theHotMenuOpensOnTheLeftSoftKeySavesAndCloses() throws Throwable {
        toLobby();
        GameHarness.press(LEFT_SOFT);
        assertEquals(1, li("stateOfLobby"));
        GameHarness.press(DOWN);
        GameHarness.press(FIRE);
        assertEquals(1, GameHarness.get(GameHarness.cls("Hotmenu"), "popUp"));
        GameHarness.press(FIRE);
        GameHarness.press(RIGHT_SOFT);
        assertEquals(0, li("stateOfLobby"));
        // Closing the hot menu drops it.
        assertNull(lobby("hotmenu"));
    }

    @Test
    public void theStarKeyShowsTheHospitalInfoAndBackKeepsThePlace() throws Throwable {
        toLobby();
        walk(12, 29);
        GameHarness.set(GameHarness.canvas, "verBestNurse", 2);
        GameHarness.set(GameHarness.canvas, "verNowNurse", 2);
        GameHarness.press('*');
        GameHarness.waitMode("HospitalInfo");
        // the nurses' panel opened and confirmed, then the building's: it opens at the building's own version
        GameHarness.press(FIRE, 3);
        GameHarness.press(RIGHT_SOFT);
        GameHarness.press(RIGHT);
        GameHarness.press(DOWN);
        GameHarness.press(FIRE, 2);
        assertEquals(0, GameHarness.i("verNowHospital")); // a new game's only building
        GameHarness.press(RIGHT_SOFT);
        GameHarness.waitMode("Lobby");
        assertArrayEquals(new int[] {12, 29}, pos());
    }

    @Test
    public void theReceptionSellsOfficeItemsForMoneyAndRefusesTooLittle() throws Throwable {
        toLobby();
        walk(6, 2);
        hold(RIGHT, 9);
        assertArrayEquals(new int[] {9, 2}, pos());
        GameHarness.press(FIRE);
        assertTrue((Boolean) lobby("isManaged"));
        GameHarness.press(LEFT);
        assertEquals(3, li("cursorOfTab"));
        GameHarness.press(DOWN);
        int price = ((int[]) GameHarness.get(GameHarness.cls("LobbyH"), "OFFICEITEMEXPENSE"))[0];
        // One short of the price: the refusal popup opens and the money stays as it was.
        GameHarness.set(GameHarness.canvas, "dataMyMoney", price - 1);
        GameHarness.press(FIRE);
        assertEquals(1, li("popup"));
        GameHarness.press(RIGHT_SOFT);
        assertEquals(price - 1, GameHarness.i("dataMyMoney"));
        GameHarness.set(GameHarness.canvas, "dataMyMoney", price + 500);
        GameHarness.press(FIRE);
        assertEquals(10, li("popup"));
        GameHarness.press(FIRE);
        // price + 500 less the price.
        assertEquals(500, GameHarness.i("dataMyMoney"));
        assertTrue(((boolean[]) GameHarness.get(GameHarness.canvas, "officeDecoOn"))[0]);
        GameHarness.press(FIRE);
        assertEquals(2, li("popup"));
        GameHarness.press(RIGHT_SOFT);
        GameHarness.press(RIGHT_SOFT);
        GameHarness.press(RIGHT_SOFT);
        assertFalse((Boolean) lobby("isManaged"));
    }
}
