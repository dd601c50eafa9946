import static org.junit.Assert.*;

import org.junit.Test;

public class HospitalTest {
    static final int[] MEDICALEXPENSE = {10, 20, 30, 40, 50, 60, 70, 80, 200, 200};

    @Test
    public void aPatientComesIsSeatedAndTreatedThroughTheTreatMiniGame() throws Exception {
        HospitalPlay.newInfinityDay();
        Object c = GameHarness.canvas;
        Object[] desk = (Object[]) GameHarness.get(c, "patient");
        GameHarness.until(() -> (Integer) GameHarness.get(desk[0], "who") > -1
                || (Integer) GameHarness.get(desk[1], "who") > -1 || (Integer) GameHarness.get(desk[2], "who") > -1, 20000);
        int d = (Integer) GameHarness.get(desk[0], "who") > -1 ? 0 : (Integer) GameHarness.get(desk[1], "who") > -1 ? 1 : 2;
        int who = (Integer) GameHarness.get(desk[d], "who");
        GameHarness.press(49 + d);
        assertEquals(1, HospitalPlay.hi("modeHospital"));
        assertEquals(who, HospitalPlay.hi("nowPatient"));
        int office = who / 4;
        GameHarness.press(49 + office);
        assertEquals(1, GameHarness.get(HospitalPlay.clinic(office), "state"));
        assertEquals(-1, GameHarness.get(desk[d], "who"));

        int gains = GameHarness.i("dataGains");
        int reliability = GameHarness.i("dataReliability");
        // the treatment is done and the patient waits for the treat mini-game
        HospitalPlay.startOfficeMiniGame(office, 2);
        GameHarness.until(() -> HospitalPlay.hi("numMiniGameUser") >= 127 && HospitalPlay.hi("numMiniGameUser") <= 139, 5000);
        HospitalPlay.tap(GameHarness.FIRE);
        HospitalPlay.miniGameOver();
        // a cure through a mini-game pays twice the office's fee (no combo yet)
        assertEquals(gains + MEDICALEXPENSE[office] * 2, GameHarness.i("dataGains"));
        assertEquals(reliability + (office == 8 ? 3 : 2), GameHarness.i("dataReliability"));
        assertEquals(0, GameHarness.get(HospitalPlay.clinic(office), "state"));
    }

    @Test
    public void theStoryDayEndsAtSixInItsSettlementAndResultsAndGoesToTheLobby() throws Exception {
        HospitalPlay.newInfinityDay();
        Object c = GameHarness.canvas;
        // a story-mode day (not infinity), no quest running
        GameHarness.set(c, "isInfinity", false);
        GameHarness.set(c, "isPlayQuest", false);
        HospitalPlay.toOffices();
        Object cl = HospitalPlay.clinic(2);
        GameHarness.set(cl, "time", 0);
        GameHarness.set(cl, "state", 2);
        GameHarness.press(51);
        assertEquals(MEDICALEXPENSE[2], GameHarness.i("dataGains"));
        int money = GameHarness.i("dataMyMoney");
        int cured = GameHarness.i("dataNumCured");
        GameHarness.set(c, "timeTodayHours", 18);
        GameHarness.until(() -> HospitalPlay.hi("popup") == 1, 5000);
        assertEquals(money + MEDICALEXPENSE[2], GameHarness.i("dataMyMoney"));
        assertEquals(cured + 1, GameHarness.i("dataNumCured"));
        GameHarness.press(GameHarness.FIRE);
        assertEquals(3, HospitalPlay.hi("stateOfHospital"));
        GameHarness.frames(3);
        GameHarness.press(GameHarness.FIRE);
        assertEquals(4, HospitalPlay.hi("stateOfHospital"));
        GameHarness.frames(3);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("Lobby");
    }
}
