/*
 * Drives the hospital floor through key presses and reflection, then checks the money, reliability
 * and office, desk and ward state that each play leaves behind. Each test starts a fresh day with
 * HospitalPlay.newInfinityDay or newStoryDay, pushes an office, desk or bed into a chosen state
 * with GameHarness.set, and then lets the game's frames or a key act on it. Digit keys are sent as
 * their character codes, so 49 + n is the key for n + 1, 42 is '*' and 48 is '0'. Reads go through
 * GameHarness for canvas fields and HospitalPlay.hi and hb for hospital-mode fields.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Constructor;

import org.junit.Test;

public class HospitalTest {
    /**
     * Fee per office, indexed by the office number that the tests derive as who / 4.
     */
    static final int[] MEDICALEXPENSE = {10, 20, 30, 40, 50, 60, 70, 80, 200, 200};
    /**
     * Ward fee, indexed by the kind read from a bed room's number array.
     */
    static final int[] INPATIENTEXPENSE = {200, 500, 1000, 2000};

    @Test
    public void aPatientComesIsSeatedAndTreatedThroughTheTreatMiniGame() throws Exception {
        HospitalPlay.newInfinityDay();
        Object c = GameHarness.canvas;
        Object[] desk = (Object[]) GameHarness.get(c, "patient");
        int d = HospitalPlay.deskWithPatient();
        int who = (Integer) GameHarness.get(desk[d], "who");
        // Picks desk d with its digit key, e.g. d = 1 sends 50, the '2' key.
        GameHarness.press(49 + d);
        assertEquals(1, HospitalPlay.hi("modeHospital"));
        assertEquals(who, HospitalPlay.hi("nowPatient"));
        // Four patient kinds per office: who 9 goes to office 2.
        int office = who / 4;
        GameHarness.press(49 + office);
        assertEquals(1, GameHarness.get(HospitalPlay.clinic(office), "state"));
        assertEquals(-1, GameHarness.get(desk[d], "who"));

        int gains = GameHarness.i("dataGains");
        int reliability = GameHarness.i("dataReliability");
        // the treatment is done and the patient waits for the treat mini-game
        HospitalPlay.startOfficeMiniGame(office, 2);
        // The tap only counts once numMiniGameUser is inside 127..139, so the test waits up to
        // 5000 for that window.
        GameHarness.until(() -> HospitalPlay.hi("numMiniGameUser") >= 127 && HospitalPlay.hi("numMiniGameUser") <= 139, 5000);
        HospitalPlay.tap(GameHarness.FIRE);
        HospitalPlay.miniGameOver();
        // a cure through a mini-game pays twice the office's fee (no combo yet)
        assertEquals(gains + MEDICALEXPENSE[office] * 2, GameHarness.i("dataGains"));
        // Office 8 adds 3 to reliability; every other office adds 2.
        assertEquals(reliability + (office == 8 ? 3 : 2), GameHarness.i("dataReliability"));
        assertEquals(0, GameHarness.get(HospitalPlay.clinic(office), "state"));
    }

    @Test
    public void theStoryDayEndsAtSixInItsSettlementAndResultsAndGoesToTheLobby() throws Exception {
        HospitalPlay.newStoryDay();
        Object c = GameHarness.canvas;
        HospitalPlay.toOffices();
        Object cl = HospitalPlay.clinic(2);
        // With time 0 and state 2, office 2 has a finished patient, so its key '3' (51) collects
        // the fee of 30.
        GameHarness.set(cl, "time", 0);
        GameHarness.set(cl, "state", 2);
        GameHarness.press(51);
        assertEquals(MEDICALEXPENSE[2], GameHarness.i("dataGains"));
        int money = GameHarness.i("dataMyMoney");
        int cured = GameHarness.i("dataNumCured");
        // Setting the hour to 18 ends the day; popup 1 is the settlement, which moves the day's
        // gains into dataMyMoney and counts the cure.
        GameHarness.set(c, "timeTodayHours", 18);
        GameHarness.until(() -> HospitalPlay.hi("popup") == 1, 5000);
        assertEquals(money + MEDICALEXPENSE[2], GameHarness.i("dataMyMoney"));
        assertEquals(cured + 1, GameHarness.i("dataNumCured"));
        GameHarness.press(GameHarness.FIRE);
        // Each FIRE steps the end of day on: the settlement leads to state 3 and the results to
        // state 4, then the lobby.
        assertEquals(3, HospitalPlay.hi("stateOfHospital"));
        GameHarness.frames(3);
        GameHarness.press(GameHarness.FIRE);
        assertEquals(4, HospitalPlay.hi("stateOfHospital"));
        GameHarness.frames(3);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("Lobby");
        // the lobby's '*' shows the hospital's info (mode 27); back returns to the lobby
        GameHarness.press(42);
        GameHarness.waitMode("HospitalInfo");
        GameHarness.press(GameHarness.RIGHT_SOFT);
        GameHarness.waitMode("Lobby");
    }

    /** Quest 2 asks for 500 in a day's gains: met, the settlement pays QUESTRECORD[2] and the results move to quest 3. */
    @Test
    public void aMetQuestPaysItsRewardAtTheSettlement() throws Exception {
        HospitalPlay.newInfinityDay();
        Object c = GameHarness.canvas;
        // Turns the infinity day into a quest day with quest 2's text, so the settlement checks
        // the quest against dataGains of 500.
        GameHarness.set(c, "isInfinity", false);
        GameHarness.set(c, "numQuest", 2);
        GameHarness.set(c, "isPlayQuest", true);
        GameHarness.set(HospitalPlay.h, "strQuest", GameHarness.call(c, "tool_GetString", "nquest2"));
        GameHarness.set(c, "dataGains", 500);
        int money = GameHarness.i("dataMyMoney");
        GameHarness.set(c, "timeTodayHours", 18);
        GameHarness.until(() -> HospitalPlay.hi("popup") == 1, 5000);
        // The day's 500 and the 5000 reward both land in dataMyMoney.
        assertEquals(money + 500 + 5000, GameHarness.i("dataMyMoney"));
        GameHarness.press(GameHarness.FIRE);
        GameHarness.frames(3);
        GameHarness.press(GameHarness.FIRE);
        assertEquals(4, HospitalPlay.hi("stateOfHospital"));
        GameHarness.frames(3);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("Lobby");
        assertEquals(3, GameHarness.i("numQuest"));
        assertFalse(GameHarness.b("isPlayQuest"));
    }

    /** The story's first hospital visit: the lobby's tutorial talk leads into the hospital tutorial (tutorial.txt). */
    @Test
    public void theHospitalTutorialRunsFromTheLobbyToItsEnd() throws Exception {
        HospitalPlay.newStoryDay();
        Object c = GameHarness.canvas;
        GameHarness.set(c, "timeTodayHours", 18);
        GameHarness.until(() -> HospitalPlay.hi("popup") == 1, 5000);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.frames(3);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.frames(3);
        // the story's tutorial is still on, with a new game's items
        GameHarness.set(c, "tutoOn", true);
        int[] items = (int[]) GameHarness.get(c, "martItem");
        // Sets items 0..16 to 10 each, covering what the tutorial steps spend.
        java.util.Arrays.fill(items, 0, 17, 10);
        GameHarness.press(GameHarness.FIRE);
        GameHarness.waitMode("Lobby");
        // At most ten FIRE presses through the lobby's talk, stopping as soon as the mode is
        // Hospital.
        for (int n = 0; n < 10 && !"Hospital".equals(GameHarness.modeName()); n++) {
            GameHarness.press(GameHarness.FIRE);
            GameHarness.frames(2);
        }
        GameHarness.waitMode("Hospital");
        HospitalPlay.h = GameHarness.mode();
        assertEquals(2, HospitalPlay.hi("stateOfHospital"));
        assertEquals(1, GameHarness.i("nHospitalTutorial"));
        int[] act = new int[23];
        // The 200-pass bound ends a stuck tutorial; the assertion after the loop then fails
        // instead of the test hanging.
        for (int k = 0; k < 200 && GameHarness.i("nHospitalTutorial") < 22; k++) {
            int step = GameHarness.i("nHospitalTutorial");
            // While no tutorial talk is showing, FIRE moves the play on until the next talk.
            if (!HospitalPlay.hb("isTutorial")) {
                GameHarness.press(GameHarness.FIRE);
                continue;
            }
            int mode = HospitalPlay.hi("modeHospital");
            int key;
            switch (step) {
            case 2: key = 49; break;
            case 3: key = 49; break;
            // act counts the passes spent on a step, so step 4 sends UP, '2', '2', UP, '3', '3' in
            // turn; from the seventh pass Math.min pins the index at 6, where key 0 sends nothing
            // and the loop only waits frames.
            case 4: key = new int[] {GameHarness.UP, 50, 50, GameHarness.UP, 51, 51, 0}[Math.min(act[step], 6)]; break;
            case 5: key = mode == 0 ? GameHarness.UP : 49; break;
            case 6: key = 48; break;
            case 9: key = 49; break;
            case 15: key = GameHarness.FIRE; break;
            // Moves the desk cursor right until it reaches 1, then presses '*'.
            case 17: key = HospitalPlay.hi("cursorOfDesk") != 1 ? GameHarness.RIGHT : 42; break;
            case 19: key = 48; break;
            // Alternates '2' and '4' on each pass of step 20.
            case 20: key = act[step] % 2 == 0 ? 50 : 52; break;
            default: key = GameHarness.FIRE;
            }
            act[step]++;
            if (key != 0) {
                GameHarness.press(key);
            }
            GameHarness.frames(3);
        }
        assertEquals(22, GameHarness.i("nHospitalTutorial"));
        // the last talk asks to end the tutorial (1) or to take it again (2)
        GameHarness.press(49);
        GameHarness.waitMode("Lobby");
        assertFalse(GameHarness.b("tutoOn"));
    }

    /** An emergency patient nobody takes to the surgery room is lost after 100 frames: reliability -20. */
    @Test
    public void anEmergencyLeftWaitingIsLost() throws Exception {
        HospitalPlay.newStoryDay();
        Object c = GameHarness.canvas;
        int reliability = GameHarness.i("dataReliability");
        GameHarness.set(c, "bEmergencyPatient", true);
        // Waits up to 20000 for the game to clear the emergency flag; the check allows reliability
        // to drop further than 20 meanwhile.
        GameHarness.until(() -> !GameHarness.b("bEmergencyPatient"), 20000);
        assertTrue(GameHarness.i("dataReliability") <= reliability - 20);
        assertEquals(0, HospitalPlay.hi("timeEmergencyPatient"));
    }

    /** All nine offices of the ward busy is a perfect: each is cured at three times its fee, the cures chain a combo, and the perfect adds 5000. */
    @Test
    public void aFullWardIsAPerfectCuredWithACombo() throws Exception {
        HospitalPlay.newInfinityDay();
        int reliability = GameHarness.i("dataReliability");
        for (int i = 0; i < 9; i++) {
            GameHarness.set(HospitalPlay.clinic(i), "state", 1);
        }
        // Marking all nine offices busy is enough; the game then sets dataPerfect and cures them
        // over the frames.
        GameHarness.until(() -> GameHarness.i("dataPerfect") == 1, 10000);
        int fees = 0;
        for (int i = 0; i < 9; i++) {
            // Each office is expected at three times its fee plus i*i/2 with integer division,
            // e.g. office 3: 40*3 + 9/2 = 124. For offices 0..8 this gives 1680 + 100 = 1780, plus
            // 5000 for the perfect.
            fees += MEDICALEXPENSE[i] * 3 + i * i / 2;
        }
        assertEquals(fees + 5000, GameHarness.i("dataGains"));
        assertEquals(8, GameHarness.i("dataBestCombo"));
        assertEquals(reliability + 24, GameHarness.i("dataReliability"));
        assertEquals(0, GameHarness.get(HospitalPlay.clinic(4), "state"));
    }

    /** A cured patient who must stay (office state 3) is admitted to a ward's bed, treated there and discharged for the ward's fee. */
    @Test
    public void anInpatientIsAdmittedToAWardAndDischarged() throws Exception {
        HospitalPlay.newInfinityDay();
        int reliability = GameHarness.i("dataReliability");
        HospitalPlay.toOffices();
        Object cl = HospitalPlay.clinic(3);
        GameHarness.set(cl, "time", 0);
        // State 3 with time 0 is a cured patient who must stay; '4' (52) takes the fee and makes
        // them the patient to be admitted.
        GameHarness.set(cl, "state", 3);
        GameHarness.press(52);
        assertEquals(3, HospitalPlay.hi("nowInpatient"));
        assertEquals(MEDICALEXPENSE[3], GameHarness.i("dataGains"));
        // When bInpatientChecked is set, FIRE is sent first so that the '*' below reaches the
        // first ward room.
        if (HospitalPlay.hb("bInpatientChecked")) {
            GameHarness.press(GameHarness.FIRE);
        }
        // '*' is the first ward room
        GameHarness.press(42);
        Object room = HospitalPlay.bedRoom(0);
        assertEquals(-1, HospitalPlay.hi("nowInpatient"));
        assertEquals(1, GameHarness.get(room, "usedBed"));
        assertEquals(1, ((int[]) GameHarness.get(room, "state"))[0]);
        int kind = ((int[]) GameHarness.get(room, "number"))[0];
        // the stay is over
        ((int[]) GameHarness.get(room, "time"))[0] = 1000000;
        GameHarness.until(() -> ((int[]) GameHarness.get(room, "state"))[0] == 2, 5000);
        GameHarness.press(42);
        assertEquals(0, GameHarness.get(room, "usedBed"));
        // The ward fee is picked by the kind read at admission.
        assertEquals(MEDICALEXPENSE[3] + INPATIENTEXPENSE[kind], GameHarness.i("dataGains"));
        assertEquals(reliability + 2 + 3 + 5, GameHarness.i("dataReliability"));
    }

    /** A desk patient who runs out of patience leaves alone: the patient picked at the desk can still be seated. */
    @Test
    public void anotherDeskPatientLeavingKeepsThePickedOne() throws Exception {
        HospitalPlay.newStoryDay();
        Object[] desk = (Object[]) GameHarness.get(GameHarness.canvas, "patient");
        int d = HospitalPlay.deskWithPatient();
        int who = (Integer) GameHarness.get(desk[d], "who");
        GameHarness.press(49 + d);
        assertEquals(who, HospitalPlay.hi("nowPatient"));
        // another patient at the next desk has waited past the limit
        int e = (d + 1) % 3;
        Constructor<?> make = GameHarness.cls("Patient").getDeclaredConstructor(int.class);
        make.setAccessible(true);
        // A kind different from the picked patient's, so the two cannot be confused in the
        // assertions.
        Object other = make.newInstance(who == 0 ? 1 : 0);
        // Time 100000 is past the limit, so the game removes this patient from desk e within the
        // wait.
        GameHarness.set(other, "time", 100000);
        desk[e] = other;
        GameHarness.until(() -> desk[e] != other, 5000);
        assertEquals(who, HospitalPlay.hi("nowPatient"));
        GameHarness.press(49 + who / 4);
        assertEquals(1, GameHarness.get(HospitalPlay.clinic(who / 4), "state"));
        assertEquals(-1, GameHarness.get(desk[d], "who"));
    }
}
