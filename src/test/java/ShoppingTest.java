/*
 * Runs in name order on one shared game; each test starts from the map through WorldMapTest.toMap
 * and sets the money it needs through dataMyMoney before entering. Inside the shopping centre the
 * tests steer by stateOfShopping and the mode's popUp code, and leaveShopping backs out twice,
 * through state 0, to the map. Later tests build on earlier ones: c puts on the dress bought in b.
 */
import static org.junit.Assert.*;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

/**
 * The shopping centre and what its goods lead to: a dress worn through My Info, a pet cared for in
 * the pet house, and the shop event that a stylish player meets there.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class ShoppingTest {
    /**
     * BACK is the right soft key, which closes popups and leaves screens in these tests.
     */
    static final int FIRE = GameHarness.FIRE, BACK = GameHarness.RIGHT_SOFT;

    static Object gc() {
        return GameHarness.canvas;
    }

    static void money(int m) throws Exception {
        GameHarness.set(gc(), "dataMyMoney", m);
    }

    static int state() throws Exception {
        return (Integer) GameHarness.get(GameHarness.mode(), "stateOfShopping");
    }

    static int popUp() throws Exception {
        return (Integer) GameHarness.get(GameHarness.mode(), "popUp");
    }

    /**
     * The first back returns to the shop's state 0, the second leaves for the map; call it only
     * from inside the shopping centre.
     */
    static void leaveShopping() throws Exception {
        GameHarness.press(BACK);
        assertEquals(0, state());
        GameHarness.press(BACK);
        GameHarness.waitMode("WorldMap");
    }

    @Test
    public void a_aDressIsRefusedWithTooLittleMoney() throws Exception {
        WorldMapTest.toMap();
        // 1999 is one short of the dress price seen in b, where 2500 leaves 500, so 2000; popup 1
        // refuses and nothing is taken.
        money(1999);
        WorldMapTest.enter(WorldMapTest.SHOPPING, "Shopping");
        GameHarness.press(FIRE);
        assertEquals(1, state());
        GameHarness.press(FIRE);
        assertEquals(1, popUp());
        GameHarness.press(FIRE);
        assertEquals(0, popUp());
        assertFalse(((boolean[]) GameHarness.get(gc(), "dressOn"))[1]);
        assertEquals(1999, GameHarness.i("dataMyMoney"));
        leaveShopping();
    }

    @Test
    public void b_buyingADressTakesItsPrice() throws Exception {
        WorldMapTest.toMap();
        money(2500);
        WorldMapTest.enter(WorldMapTest.SHOPPING, "Shopping");
        GameHarness.press(FIRE);
        GameHarness.press(FIRE);
        // Popup 3 is the purchase question; FIRE accepts, setting dressOn[1] and taking 2000 of
        // the 2500.
        assertEquals(3, popUp());
        GameHarness.press(FIRE);
        assertTrue(((boolean[]) GameHarness.get(gc(), "dressOn"))[1]);
        assertEquals(500, GameHarness.i("dataMyMoney"));
        leaveShopping();
    }

    @Test
    public void c_myInfoPutsOnTheNewDress() throws Exception {
        WorldMapTest.toMap();
        int[] before = WorldMapTest.stats();
        // Key code 42 opens My Info from the map; FIRE, RIGHT, FIRE picks dress 1, and wearing it
        // adds one to stat index 6.
        GameHarness.press(42);
        GameHarness.waitMode("MyInfo");
        GameHarness.press(FIRE);
        GameHarness.press(GameHarness.RIGHT);
        GameHarness.press(FIRE);
        assertEquals(1, GameHarness.i("nowDress"));
        assertEquals(before[6] + 1, WorldMapTest.stats()[6]);
        GameHarness.press(BACK);
        GameHarness.waitMode("WorldMap");
    }

    @Test
    public void d_aPetBoughtInTheShopLivesInThePetHouse() throws Exception {
        WorldMapTest.toMap();
        // 5000 buys the pet and leaves nothing, and totalBuySum grows by exactly that; LEFT then
        // FIRE reaches the pet tab at state 4.
        money(5000);
        int bought = GameHarness.i("totalBuySum");
        WorldMapTest.enter(WorldMapTest.SHOPPING, "Shopping");
        GameHarness.press(GameHarness.LEFT);
        GameHarness.press(FIRE);
        assertEquals(4, state());
        GameHarness.press(FIRE);
        assertEquals(3, popUp());
        GameHarness.press(FIRE);
        assertNotNull(((Object[]) GameHarness.get(gc(), "petOn"))[0]);
        assertEquals(0, GameHarness.i("nowPet"));
        assertEquals(0, GameHarness.i("dataMyMoney"));
        assertEquals(bought + 5000, GameHarness.i("totalBuySum"));
        leaveShopping();

        WorldMapTest.enter(WorldMapTest.PETHOUSE, "PetHouse");
        Object pet = ((Object[]) GameHarness.get(gc(), "petOn"))[0];
        int hungry = (Integer) GameHarness.get(pet, "petHungry");
        // On entry the pet house may first show the pet's skill notice, which one FIRE closes.
        if (GameHarness.b("petSkillOn")) {
            GameHarness.press(FIRE);
        }
        // food: the first item, confirmed with yes; there is none of it yet
        GameHarness.press(FIRE);
        GameHarness.press(FIRE);
        GameHarness.press(FIRE);
        // With no food in stock, yes raises popupOn 2; after it closes, one food is put in
        // petFoodItem[0] and the same choice is made again, which uses it up and moves the house
        // to state 2.
        assertEquals(2, GameHarness.get(GameHarness.mode(), "popupOn"));
        GameHarness.press(FIRE);
        ((int[]) GameHarness.get(gc(), "petFoodItem"))[0] = 1;
        GameHarness.press(FIRE);
        GameHarness.press(FIRE);
        assertEquals(2, GameHarness.get(GameHarness.mode(), "stateOfPetHouse"));
        assertEquals(0, ((int[]) GameHarness.get(gc(), "petFoodItem"))[0]);
        // FIRE, at most ten times, until the house is back at state 0; by then the feeding has
        // changed petHungry and marked placeOn(17).
        for (int n = 0; (Integer) GameHarness.get(GameHarness.mode(), "stateOfPetHouse") != 0; n++) {
            assertTrue(n < 10);
            GameHarness.press(FIRE);
        }
        assertTrue(WorldMapTest.placeOn(17));
        assertNotEquals(hungry, GameHarness.get(pet, "petHungry"));

        // pet 1's skill adds one of 11 foods, 10 gifts or 3 cures, whatever it rolls
        GameHarness.call(gc(), "process_PetInit", 1);
        GameHarness.call(((Object[]) GameHarness.get(gc(), "petOn"))[1], "setLevel", 2);
        for (int n = 0; n < 200; n++) {
            GameHarness.call(GameHarness.mode(), "process_InitValue");
        }
        GameHarness.press(BACK); // answers the skill's notice, as on entry
        GameHarness.press(BACK);
        GameHarness.waitMode("WorldMap");
    }

    @Test
    public void d_theMartSellsNoMoreThanThePlayerCanPay() throws Exception {
        WorldMapTest.toMap();
        WorldMapTest.enter(WorldMapTest.SHOPPING, "Shopping");
        // The first item's price is read, its stock emptied and exactly that much money given, so
        // one item can be paid but no more.
        int price = ((int[]) GameHarness.get(GameHarness.mode(), "martPrice"))[0];
        int[] stock = (int[]) GameHarness.get(gc(), "martItem");
        stock[0] = 0;
        money(price);
        // Two LEFTs and FIRE reach the mart at state 3.
        GameHarness.press(GameHarness.LEFT, 2);
        GameHarness.press(FIRE);
        assertEquals(3, state());
        GameHarness.press(FIRE); // from the tabs to the goods
        GameHarness.press(FIRE); // the amount, for one is paid
        assertEquals(5, popUp());
        // Five UPs raise the amount past what the money pays, then key '1' raises popup 11, and
        // neither money nor stock changes.
        GameHarness.press(GameHarness.UP, 5);
        GameHarness.press('1');
        assertEquals(11, popUp());
        assertEquals(price, GameHarness.i("dataMyMoney"));
        assertEquals(0, stock[0]);
        // FIRE closes the popup and BACK leaves the goods before leaveShopping's own two backs.
        GameHarness.press(FIRE);
        GameHarness.press(BACK);
        leaveShopping();
    }

    @Test
    public void e_aStylishPlayerMeetsTheShopEvent() throws Exception {
        WorldMapTest.toMap();
        ((int[]) GameHarness.get(gc(), "statusOfSelly"))[7] = 50;
        WorldMapTest.driveTo(WorldMapTest.SHOPPING);
        GameHarness.press(FIRE);
        GameHarness.waitMode("Shop");
        assertTrue(GameHarness.b("eventOn"));
        WorldMapTest.fireUntilMap();
        assertFalse(GameHarness.b("eventOn"));
        assertEquals(2, ((int[]) GameHarness.get(gc(), "endingEventComplete"))[25]);
    }
}
