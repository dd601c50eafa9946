/*
 * Checks that saving from the hospital's hot menu in an infinity day keeps that day's state for
 * the main menu's infinity continue. One office fee is collected, the left soft key opens the hot
 * menu, and while it is open the test changes desk, waiting-patient and bed fields before saving.
 * It then quits to the main menu and overwrites gains, reliability and dataHosInt[287] in memory.
 * The continue path must therefore restore every checked value from the save.
 */
import static org.junit.Assert.*;

import org.junit.Test;

public class InfinityTest {
    @Test
    public void theHotMenuSavesTheInfinityDayAndContinueLoadsIt() throws Exception {
        HospitalPlay.newInfinityDay();
        Object c = GameHarness.canvas;
        HospitalPlay.toOffices();
        Object cl = HospitalPlay.clinic(4);
        GameHarness.set(cl, "time", 0);
        GameHarness.set(cl, "state", 2);
        // Office 4 finishes, and its key '5' collects the fee of 50.
        GameHarness.press(53);
        int gains = GameHarness.i("dataGains");
        int reliability = GameHarness.i("dataReliability");
        assertEquals(50, gains);
        // hot menu > save, then > quit to the main menu
        GameHarness.press(GameHarness.LEFT_SOFT);
        assertEquals(1, HospitalPlay.hi("stateOfHospital"));
        // while the day stands still: the no-pain item used on desk 2 and on the first waiting
        // patient, the last room's last bed
        GameHarness.call(((Object[]) GameHarness.get(c, "patient"))[1], "setIsNoPain", false);
        GameHarness.call(((Object[]) GameHarness.get(c, "subscriber"))[0], "setIsNoPain", false);
        GameHarness.call(HospitalPlay.bedRoom(8), "setNumber", 5, 7);
        GameHarness.press(GameHarness.DOWN);
        GameHarness.press(GameHarness.FIRE);
        assertEquals(false, GameHarness.call(((Object[]) GameHarness.get(c, "patient"))[1], "getIsNoPain"));
        assertEquals(false, GameHarness.call(((Object[]) GameHarness.get(c, "subscriber"))[0], "getIsNoPain"));
        // A static flag on GameCanvas that saving the infinity day is expected to set.
        assertTrue((Boolean) GameHarness.get(GameHarness.cls("GameCanvas"), "tutoInfinity"));
        GameHarness.press(GameHarness.FIRE);
        GameHarness.press(GameHarness.DOWN, 3);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("MainMenu");
        // Overwritten in memory so that equal values after continue can only come from the save.
        GameHarness.set(c, "dataGains", 0);
        GameHarness.set(c, "dataReliability", 1);
        ((int[]) GameHarness.get(c, "dataHosInt"))[287] = 0;
        // main menu > Game > infinity > continue
        GameHarness.press(GameHarness.FIRE);
        HospitalPlay.pickInfinity();
        GameHarness.press(GameHarness.FIRE);
        // FIRE then lands on the continue entry, which the cursor reports as 1.
        assertEquals(1, GameHarness.get(GameHarness.mode(), "cursorOfContinue"));
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("Hospital");
        assertTrue(GameHarness.b("isInfinity"));
        assertEquals(gains, GameHarness.i("dataGains"));
        assertEquals(reliability, GameHarness.i("dataReliability"));
        // The bed number set before saving comes back as 7 after the load.
        assertEquals(7, GameHarness.call(HospitalPlay.bedRoom(8), "getNumber", 5));
    }
}
