/*
 * Plays each mini-game end to end through HospitalPlay and GameHarness, reading and writing the
 * game's own fields. A test opens a fresh infinity or story day, notes the reliability, and starts
 * a game from an office or a bed room. It then plays by polling fields with until() and tapping
 * keys only when the timers show the game is ready for input. Finally it waits for miniGameOver
 * and checks reliability, gains and room state.
 */
import static org.junit.Assert.*;

import org.junit.Test;

/** Each mini-game's success and failure branch; in infinity mode a failure (a loss of reliability) ends the day. */
public class MiniGameTest {
    static final int FIRE = GameHarness.FIRE;

    /**
     * Reliability lives on the canvas, not on the hospital screen, so it is read through
     * GameHarness.i.
     */
    static int reliability() throws Exception {
        return GameHarness.i("dataReliability");
    }

    /** After a failure: -5 reliability, and the infinity day stops (popup 6). */
    static void failed(int before) throws Exception {
        assertEquals(before - 5, reliability());
        assertEquals(6, HospitalPlay.hi("popup"));
    }

    @Test
    public void theTreatGameFailsWhenTheMarkerRunsPast() throws Exception {
        HospitalPlay.newInfinityDay();
        int r = reliability();
        // No key is pressed, so the marker runs past and the game fails; afterwards clinic 1's
        // state is back at 0 and nothing is gained.
        HospitalPlay.startOfficeMiniGame(1, 2);
        HospitalPlay.miniGameOver();
        failed(r);
        assertEquals(0, GameHarness.get(HospitalPlay.clinic(1), "state"));
        assertEquals(0, GameHarness.i("dataGains"));
    }

    @Test
    public void theCounselGameSucceedsWith25Presses() throws Exception {
        HospitalPlay.newInfinityDay();
        int r = reliability();
        HospitalPlay.startOfficeMiniGame(6, 3);
        for (int n = 0; n < 25; n++) {
            HospitalPlay.tap(FIRE);
        }
        HospitalPlay.miniGameOver();
        assertEquals(r + 2, reliability());
        // The expected gains are written as 70 * 2, that is 140.
        assertEquals(70 * 2, GameHarness.i("dataGains"));
    }

    @Test
    public void theCounselGameFailsWhenTimeRunsOut() throws Exception {
        HospitalPlay.newInfinityDay();
        int r = reliability();
        HospitalPlay.startOfficeMiniGame(6, 3);
        // A single tap, far short of the 25 that succeed, so the time runs out.
        HospitalPlay.tap(FIRE);
        HospitalPlay.miniGameOver();
        failed(r);
    }

    static void injectArrow(boolean right) throws Exception {
        // Waits until the limit timer is running, both interim values are 0 and bKeyNoPressed is
        // false; a key sent before then could be ignored and the test would not steer the result.
        GameHarness.until(() -> HospitalPlay.hi("injectLimitTime") > 0 && HospitalPlay.hi("injectInterimTime") == 0
                && HospitalPlay.hi("injectInterim") == 0 && !HospitalPlay.hb("bKeyNoPressed"), 5000);
        int target = HospitalPlay.hi("injectTarget");
        // Keys 48 + n are the digits '0' to '9'. The right key is '0' plus the target. The wrong
        // one uses target % 9 + 1, which differs from the target for any target from 0 to 9:
        // target 4 gives 53 ('5'), and target 9 gives 49 ('1').
        HospitalPlay.tap(48 + (right ? target : target % 9 + 1));
    }

    @Test
    public void theInjectGameSucceedsWithTwoArrowsAndAHeldPress() throws Exception {
        HospitalPlay.newInfinityDay();
        int r = reliability();
        HospitalPlay.startOfficeMiniGame(0, 1);
        injectArrow(true);
        GameHarness.until(() -> HospitalPlay.hi("injectProcess") == 1, 5000);
        injectArrow(true);
        GameHarness.until(() -> HospitalPlay.hi("injectProcess") == 2, 5000);
        // hold FIRE until the syringe is full enough, then let go
        GameHarness.until(() -> GameHarness.i("m_nKeyCode") == -999 && !GameHarness.b("SyncP"), 5000);
        GameHarness.send("keyPressed", FIRE);
        // The press is released only once injecting has begun and injectUser has passed 19.
        GameHarness.until(() -> HospitalPlay.hb("isInject") && HospitalPlay.hi("injectUser") > 19, 5000);
        GameHarness.send("keyReleased", FIRE);
        HospitalPlay.miniGameOver();
        assertEquals(r + 2, reliability());
        assertEquals(10 * 2, GameHarness.i("dataGains"));
    }

    @Test
    public void theInjectGameFailsOnAWrongArrow() throws Exception {
        HospitalPlay.newInfinityDay();
        int r = reliability();
        HospitalPlay.startOfficeMiniGame(0, 1);
        injectArrow(false);
        HospitalPlay.miniGameOver();
        failed(r);
    }

    static void startNoisy() throws Exception {
        HospitalPlay.toOffices();
        Object room = HospitalPlay.bedRoom(0);
        // Bed room 0 is given one used bed running game 4, so key 42 then starts the noisy game
        // there.
        GameHarness.set(room, "usedBed", 1);
        GameHarness.set(room, "game", 4);
        GameHarness.press(42);
        assertEquals(4, HospitalPlay.hi("nowMiniGame"));
        HospitalPlay.readyOver();
    }

    /**
     * Indexed by noisyTarget: targets 0 to 5 map to the keys '1', '3', '4', '6', '7' and '9'.
     */
    static final int[] NOISYKEY = {49, 51, 52, 54, 55, 57};

    @Test
    public void theNoisyGameSucceedsWithThreeRightKeys() throws Exception {
        HospitalPlay.newInfinityDay();
        int r = reliability();
        startNoisy();
        for (int n = 0; n < 3; n++) {
            GameHarness.until(() -> HospitalPlay.hb("noisyKeyPressed") && HospitalPlay.hi("noisyLimitTime") > 0
                    && HospitalPlay.hi("noisyInterimTime") == 0, 5000);
            HospitalPlay.tap(NOISYKEY[HospitalPlay.hi("noisyTarget")]);
        }
        HospitalPlay.miniGameOver();
        assertEquals(r + 2, reliability());
    }

    @Test
    public void theNoisyGameFailsOnAWrongKey() throws Exception {
        HospitalPlay.newInfinityDay();
        int r = reliability();
        startNoisy();
        GameHarness.until(() -> HospitalPlay.hb("noisyKeyPressed") && HospitalPlay.hi("noisyLimitTime") > 0, 5000);
        // Key 50 ('2') is not in NOISYKEY, so it is wrong whatever the target.
        HospitalPlay.tap(50);
        HospitalPlay.miniGameOver();
        failed(r);
    }

    /** An emergency patient sent to the surgery room (key 0) is revived through CPR half the time. */
    static void startCPR() throws Exception {
        GameHarness.set(GameHarness.canvas, "isFirstEmergency", true);
        HospitalPlay.toOffices();
        Object room = HospitalPlay.bedRoom(1);
        // Revival is random, so this tries up to 20 times. Each try clears bed room 1, flags a new
        // emergency patient and presses 48 ('0'), stopping once mini-game 5 has started.
        for (int n = 0; n < 20 && HospitalPlay.hi("nowMiniGame") != 5; n++) {
            // a patient who is not revived takes a bed of the ward: it is freed for the next try
            GameHarness.set(room, "usedBed", 0);
            GameHarness.set(room, "state", new int[6]);
            GameHarness.set(GameHarness.canvas, "bEmergencyPatient", true);
            GameHarness.press(48);
        }
        assertEquals(5, HospitalPlay.hi("nowMiniGame"));
        HospitalPlay.readyOver();
    }

    static void cprPress(boolean hit) throws Exception {
        GameHarness.until(() -> {
            if (!HospitalPlay.hb("isRolling") || HospitalPlay.hi("CPRInterimTime") != 0) {
                return false;
            }
            int t = HospitalPlay.hi("CPRTarget");
            boolean down = HospitalPlay.hb("isDirect");
            // A hit presses while the target is between 35 and 42 and isDirect is false, or
            // between 49 and 56 and isDirect is true. A miss presses while the target is 14 or
            // less and isDirect is false.
            return hit ? (!down && t >= 35 && t <= 42 || down && t >= 49 && t <= 56) : !down && t <= 14;
        }, 5000);
        HospitalPlay.tap(FIRE);
        // The next beat waits for this one's feedback timer, or for the game to end, so two beats
        // are never read as one.
        GameHarness.until(() -> HospitalPlay.hi("CPRInterimTime") > 0 || HospitalPlay.hi("nowMiniGame") == 0, 5000);
    }

    @Test
    public void theCPRGameSucceedsWithTwoBeatsInTheMark() throws Exception {
        HospitalPlay.newInfinityDay();
        startCPR();
        // Read after startCPR, so the failed tries before the game do not enter the change.
        int r = reliability();
        cprPress(true);
        cprPress(true);
        assertEquals(2, HospitalPlay.hi("CPRSucNum"));
        HospitalPlay.miniGameOver();
        // Two beats in the mark give +10, compared with +2 for the other games.
        assertEquals(r + 10, reliability());
    }

    @Test
    public void theCPRGameFailsWithTwoBeatsOffTheMark() throws Exception {
        HospitalPlay.newInfinityDay();
        startCPR();
        int r = reliability();
        Object room = HospitalPlay.bedRoom(1);
        int used = (Integer) GameHarness.get(room, "usedBed");
        cprPress(false);
        cprPress(false);
        HospitalPlay.miniGameOver();
        failed(r);
        // Failing CPR frees one of bed room 1's beds.
        assertEquals(used - 1, GameHarness.get(room, "usedBed"));
    }

    /** In the story, a mini-game's first play is taught (minituto2): talk, a try, its result, then the cure. */
    @Test
    public void aMiniGameIsTaughtTheFirstTimeInTheStory() throws Exception {
        HospitalPlay.newStoryDay();
        Object c = GameHarness.canvas;
        // A fresh array of five false values marks every mini-game as not yet played, which makes
        // this play the taught one.
        GameHarness.set(c, "isFirstMiniGame", new boolean[5]);
        int r = reliability();
        HospitalPlay.startOfficeMiniGame(6, 3);
        assertTrue(HospitalPlay.hb("isTutorialMiniGame"));
        // Presses through the opening talk, at most 10 times, until the tutorial's try begins.
        for (int n = 0; n < 10 && !HospitalPlay.hb("isMiniTutorial"); n++) {
            GameHarness.press(FIRE);
        }
        assertTrue(HospitalPlay.hb("isMiniTutorial"));
        for (int n = 0; n < 25; n++) {
            HospitalPlay.tap(FIRE);
        }
        GameHarness.until(() -> HospitalPlay.hb("isMiniTutoResult"), 5000);
        assertEquals(1, HospitalPlay.hi("resultMiniTuto"));
        // Up to 30 presses carry the tutorial through its result and the cure until
        // isTutorialMiniGame clears.
        for (int n = 0; n < 30 && HospitalPlay.hb("isTutorialMiniGame"); n++) {
            GameHarness.press(FIRE);
        }
        HospitalPlay.miniGameOver();
        assertTrue(((boolean[]) GameHarness.get(c, "isFirstMiniGame"))[2]);
        assertEquals(r + 2, reliability());
        assertEquals(70 * 2, GameHarness.i("dataGains"));
    }
}
