/*
 * Walks the game from launch through the logo, the title and the main menu by simulated key
 * presses, checking game fields read through GameHarness at each stage.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class StartTest {
    @Test
    public void theGameGoesFromItsLogoThroughTheTitleToTheMainMenu() throws Exception {
        GameHarness.start();
        assertEquals(0, GameHarness.i("flag_logo"));
        GameHarness.press(GameHarness.RIGHT_SOFT);
        assertEquals(0, GameHarness.get(GameHarness.cls("GameCanvas"), "optionVolume"));
        GameHarness.waitMode("Title");
        GameHarness.frames(5);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("MainMenu");
        assertNotNull(GameHarness.get(GameHarness.cls("DM"), "STR"));
    }
}
