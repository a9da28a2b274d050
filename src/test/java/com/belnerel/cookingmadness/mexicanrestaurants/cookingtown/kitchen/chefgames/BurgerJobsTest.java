/*
 * Plays the burger restaurant through a simulated phone, driven by PhoneRunner. Each test saves
 * the values it needs with Player before Player.toMenu starts the app, then taps and drags on
 * screen. After each step it checks both the game's static state (PlayScreen, BurgerPlayScreen,
 * Customer, MainClass preferences) and what the screen shows. The helpers build on one another:
 * play reaches the level, order waits for a customer, cook fills plate 1 and can start a coffee,
 * and serve drops the cup and plate on the board. The counts of 30 per second tie waiting loops to
 * phone.frame steps.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ServiceGroup;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.LevelScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.WnScreen;

import org.junit.Test;
import org.junit.runner.RunWith;

import phone.Phone;
import phone.PhoneRunner;


/** The burger restaurant (BurgerPlayScreen, GAMECODE 2), played through the phone. */
@RunWith(PhoneRunner.class)
public class BurgerJobsTest {
    static final String BUN = "burger_bun/burgerlvl1.png", HOT_DOG = "hot_dog-bun/hotdoglvl1.png";
    static final String KETCHUP = "sauce and sauce bottle/tomatolvl1.png", MUSTARD = "sauce and sauce bottle/mustardlvl1.png";
    static final String LETTUCE = "tomato and lettuce/lettuce1.png", TOMATO = "tomato and lettuce/tomato1.png";
    /**
     * Keys are the names of the items in an order's foodList, used as they stand. Values are the
     * station picture to drag that topping from. Foods with no entry, such as the bun or the cap,
     * come from the bun and pan steps in cook instead.
     */
    static final java.util.Map<String, String> TOPPINGS = java.util.Map.of("bread", KETCHUP, "onion", MUSTARD, "lettuce", LETTUCE, "tamoto", TOMATO);
    /**
     * Screen points where the first two plates sit. Tests check a drop at the first point through
     * plate(11) and a drop at the second through plate(12).
     */
    static final float PLATE1_X = 830, PLATE1_Y = 180, PLATE2_X = 694, PLATE2_Y = 175;

    /** Saves an int the way the game keeps it: one preferences file per value, keyed by its own name. */
    static void save(String file, int value) {
        // The file name doubles as the key, matching how SettingsLoader reads values, for example
        // getInteger("gems") on the file "gems".
        Player.save(file, file, value);
    }

    /** Starts the app with the burger restaurant unlocked and burger levels reached up to reached. */
    static Phone startUnlocked(int reached) {
        Player.save("burgerBuildingPreferences", "burgerBuildingPreferences", true);
        // SettingsLoader resets burger energy and stars only while burgerLevel reads 0. Saving a
        // reached level of 1 or more skips that reset and makes levels up to it playable.
        save("burgerLevel", reached);
        return Player.toMenu();
    }

    /** Menu: the burger button, the level's tile, Start. */
    static BurgerPlayScreen play(Phone phone, int level) {
        phone.tapOn("image1/unlock.png");
        // Waits for the level screen before tapping the tile, because the tile does not exist
        // until the screen has changed.
        phone.until(LevelScreen.class, 2);
        phone.tapOn("\"" + level + "\"");
        assertTrue(phone.shows("\"Level " + level + "\""));
        phone.tapOn("target/start.png");
        return phone.until(BurgerPlayScreen.class, 2);
    }

    /** The topmost thing inside the screen (orders hold off-screen copies) whose picture path holds what, or named what. */
    static Phone.Item onScreen(Phone phone, String what) {
        Phone.Item found = null;
        for (Phone.Item item : phone.items()) {
            // Matches either a picture-path fragment or an actor name such as "coins" or
            // "pakaTikki". The last match found in items() wins. The bounds of 0 to 1280 and 0 to
            // 720 drop copies parked off screen.
            if ((item.what.contains(what) || what.equals(item.actor.getName())) && item.x > 0 && item.x < 1280 && item.y > 0 && item.y < 720) {
                found = item;
            }
        }
        return found;
    }

    static void tapOn(Phone phone, String what) {
        Phone.Item item = onScreen(phone, what);
        // The failure message carries phone.describe(), so a missing item can be traced to the
        // scene as it was.
        assertNotNull(what + "\n" + phone.describe(), item);
        phone.tap(item.x, item.y);
    }

    static void dragTo(Phone phone, String what, float x, float y) {
        Phone.Item item = onScreen(phone, what);
        assertNotNull(what + "\n" + phone.describe(), item);
        phone.drag(item.x, item.y, x, y);
    }

    static ServiceGroup plate(int id) {
        // Plates are looked up by id from 11 upward. Plate 11 sits at PLATE1 and plate 12 at
        // PLATE2.
        return PlayScreen.serviceGroup.getObjectById(id);
    }

    /** The order board shown first, waiting up to seconds for one. */
    static OrderBoard order(Phone phone, float seconds) {
        // Each pass advances one frame, so a 10-second wait is 300 frames. A board only counts
        // once its group sits two levels deep in an attached parent; boards that exist but are not
        // attached are skipped.
        for (int i = 0; i < seconds * 30; i++) {
            for (Phone.Item item : phone.items()) {
                if (item.actor instanceof OrderBoard && item.actor.getParent().getParent() != null) {
                    return (OrderBoard) item.actor;
                }
            }
            phone.frame();
        }
        // Unlike cup, a missing order fails the test instead of returning null.
        throw new AssertionError("no order\n" + phone.describe());
    }


    /** Cooks what the board asks for on plate 1 (bun, patty or sausage, toppings), brewing a coffee alongside. */
    static void cook(Phone phone, OrderBoard board, boolean coffee) {
        if (coffee) {
            // Tapping this point starts a brew at the coffee machine. The cup appears later; see
            // cup.
            phone.tap(301, 288);
        }
        if (!board.foodList.isEmpty()) {
            // The first food item decides the dish: "BurgerCap" means a burger bun with a patty,
            // and anything else means a hot dog bun with a sausage.
            boolean burger = board.foodList.get(0).getName().equals("BurgerCap");
            tapOn(phone, burger ? "burger level/burger" : "hot dog level/hotdog");
            tapOn(phone, burger ? "gameplay_burger/tikki.png" : "gameplay_burger/sausage/sausage");
            // A patty or sausage on the pan is cooked after about five seconds. About five more
            // seconds burns it, so 5.2 catches it cooked.
            phone.waitSeconds(5.2f);
            tapOn(phone, burger ? "pakaTikki" : "pakaSausage");
            // Toppings are dragged in the order the board lists them, all onto plate 1.
            for (Actor food : board.foodList) {
                String topping = TOPPINGS.get(food.getName());
                if (topping != null) {
                    dragTo(phone, topping, PLATE1_X, PLATE1_Y);
                }
            }
        }
    }

    /** The brewed cup on the counter (orders show cups too), waiting up to seconds for it; null when none. */
    static Phone.Item cup(Phone phone, float seconds) {
        // The loop uses <= so a wait of 0 still checks once; tests call cup(phone, 0) to look
        // without waiting.
        for (int i = 0; i <= seconds * 30; i++) {
            for (Phone.Item item : phone.items()) {
                // The parent test tells the counter cup apart from the cup pictures inside orders.
                if (item.what.endsWith("coffee machine1/coffeefull1.png") && item.actor.getParent() == BurgerPlayScreen.groupTop) {
                    return item;
                }
            }
            phone.frame();
        }
        return null;
    }

    static void dropOn(Phone phone, Phone.Item item, OrderBoard board) {
        assertNotNull(phone.describe(), item);
        for (Phone.Item target : phone.items()) {
            // Drags to wherever the board itself is drawn. Nothing happens when the board is not
            // among the items.
            if (target.actor == board) {
                phone.drag(item.x, item.y, target.x, target.y);
            }
        }
    }

    /** Serves what cook made: the coffee once brewed, then plate 1; the customer leaves a coin. */
    static void serve(Phone phone, OrderBoard board, boolean coffee) {
        if (coffee) {
            // The coffee goes first and waits up to 8 seconds for the brew that cook started.
            dropOn(phone, cup(phone, 8), board);
        }
        if (!board.foodList.isEmpty()) {
            dropOn(phone, onScreen(phone, "image1/pl1.png"), board);
        }
        // A detached Ordergroup means the order was fully served and the board has left.
        assertNull(phone.describe(), board.Ordergroup.getParent());
    }

    @Test
    public void gemsUnlockTheBurgerRestaurantAndItsFirstLevelStarts() {
        // 25 gems pay for the unlock exactly, which the check on gems reaching 0 below relies on.
        save("gems", 25);
        Phone phone = Player.toMenu();
        phone.tapOn("image1/unlock.png");
        phone.tapOn("restaurant unlock panel/unlock.png");
        assertEquals(0, MainClass.loginPreferences[9].getInteger("gems"));
        assertTrue(MainClass.burgerBuildingPreferences.getBoolean("burgerBuildingPreferences"));
        phone.tapOn("quit/close.png");
        phone.until(MenuScreen.class, 1);
        play(phone, 1);
        for (String station : new String[]{"burger level/burger1.png", "hot dog level/hotdog1.png", "sausage/sausage1.png",
                "gameplay_burger/tikki.png", "gameplay_burger/pan.png", KETCHUP, "coffee machine1/3.png", "image1/dustbin.png"}) {
            assertNotNull(station, onScreen(phone, station));
        }
        // Lettuce, mustard and tomato stations are not on screen yet at level 1.
        for (String later : new String[]{LETTUCE, MUSTARD, TOMATO}) {
            assertNull(later, onScreen(phone, later));
        }
        assertEquals(1, phone.items().stream().filter(i -> i.what.endsWith("gameplay_burger/pan.png")).count());
        assertTrue(phone.shows("\"4\""));
        // Level 1 starts with about 72 seconds on the clock, within 1.
        assertEquals(72, PlayScreen.TIME, 1);
        OrderBoard board = order(phone, 10);
        // The first order wants either a coffee or a bun plus one other item.
        assertTrue(board.coffee || board.foodList.size() == 2);
        assertTrue(PlayScreen.TIME < 72);
    }

    @Test
    public void stationTapsPutBunsOnTheFreePlatesOnly() {
        // A plate space of 1 leaves plates 11 and 12 usable and 13 and 14 empty, so the third bun
        // tap lands nowhere.
        save("bugerplatespace", 1);
        Phone phone = startUnlocked(1);
        play(phone, 1);
        tapOn(phone, "burger level/burger1.png");
        tapOn(phone, "hot dog level/hotdog1.png");
        tapOn(phone, "burger level/burger1.png");
        // An empty plate is worth 1. A burger bun adds 31, giving 32, and a hot dog bun adds 30,
        // giving 31.
        assertEquals(32, plate(11).getValue());
        assertTrue(plate(11).getChildren().peek().getName().equals("BurgerCap"));
        assertEquals(31, plate(12).getValue());
        assertTrue(plate(12).getChildren().peek().getName().equals("HotDog"));
        assertEquals(0, plate(13).getChildren().size + plate(14).getChildren().size);
        assertEquals(1, phone.items().stream().filter(i -> i.what.endsWith(BUN) && i.x < 1280).count());
    }

    @Test
    public void panCooksAPattyOntoItsBunAndABurntSausageGoesToTheBin() {
        Phone phone = startUnlocked(1);
        play(phone, 1);
        tapOn(phone, "gameplay_burger/tikki.png");
        tapOn(phone, "sausage/sausage1.png");
        assertNotNull(onScreen(phone, "tikki/tikkilvl1.png"));
        // A second item tapped while the pan holds a patty does not start cooking.
        assertNull("one pan takes one item", onScreen(phone, "sausage/sausagelvl1.png"));
        phone.waitSeconds(5.2f);
        tapOn(phone, "tikki/paka1.png");
        assertNotNull("no bun yet: the patty stays", onScreen(phone, "tikki/paka1.png"));
        tapOn(phone, "burger level/burger1.png");
        tapOn(phone, "tikki/paka1.png");
        // Plate 1 plus bun 31 plus cooked patty 41 gives 73. The patty is the plate's third child.
        assertEquals(1 + 31 + 41, plate(11).getValue());
        assertTrue(plate(11).getChildren().get(2).getName().equals("pakaTikki"));

        tapOn(phone, "sausage/sausage1.png");
        phone.waitSeconds(5.2f);
        tapOn(phone, "sausage/paka1.png");
        assertNotNull("a sausage needs a hot dog bun", onScreen(phone, "sausage/paka1.png"));
        phone.waitSeconds(5);
        assertNull(onScreen(phone, "sausage/paka1.png"));
        tapOn(phone, "sausage/jala1.png");
        assertNull(onScreen(phone, "sausage/jala1.png"));
        assertTrue(ServiceGroup.khuliDustbin.isVisible());
        tapOn(phone, "gameplay_burger/tikki.png");
        assertNotNull("the pan is free again", onScreen(phone, "tikki/tikkilvl1.png"));
        // 10.2 seconds takes a fresh patty past cooked to burnt. The burnt one goes to the bin,
        // and plate 11 keeps its 73.
        phone.waitSeconds(10.2f);
        tapOn(phone, "tikki/jala1.png");
        assertNull(onScreen(phone, "tikki/jala1.png"));
        assertEquals(73, plate(11).getValue());
    }

    @Test
    public void toppingRulesOnABurgerAndAHotDog() {
        save("bugerplatespace", 1);
        Phone phone = startUnlocked(10);
        play(phone, 10);
        tapOn(phone, "burger level/burger1.png");
        tapOn(phone, "hot dog level/hotdog1.png");
        String[] burger = {KETCHUP, KETCHUP, LETTUCE, KETCHUP, TOMATO, MUSTARD, LETTUCE};
        // Worked from 32: ketchup adds 22, giving 54, and a repeated ketchup is refused. Lettuce
        // adds 36, giving 90, and ketchup after it adds 22, giving 112. Tomato adds 35, giving
        // 147, and mustard adds 32, giving 179. The second lettuce is refused.
        int[] burgerValue = {54, 54, 90, 112, 147, 179, 179};
        for (int i = 0; i < burger.length; i++) {
            dragTo(phone, burger[i], PLATE1_X, PLATE1_Y);
            assertEquals(burger[i] + " #" + i, burgerValue[i], plate(11).getValue());
        }
        assertEquals(8, plate(11).getChildren().size);
        // The cap stays the top child after every topping.
        assertEquals("BurgerCap", plate(11).getChildren().peek().getName());
        String[] hotDog = {LETTUCE, KETCHUP, KETCHUP, MUSTARD, KETCHUP, MUSTARD};
        // Worked from 31: lettuce is refused. Ketchup adds 22, giving 53, and a repeated ketchup
        // is refused. Mustard adds 32, giving 85, and ketchup adds 22, giving 107. A second
        // mustard is refused.
        int[] hotDogValue = {31, 53, 53, 85, 107, 107};
        for (int i = 0; i < hotDog.length; i++) {
            dragTo(phone, hotDog[i], PLATE2_X, PLATE2_Y);
            assertEquals(hotDog[i] + " #" + i, hotDogValue[i], plate(12).getValue());
        }
        assertEquals(6, plate(12).getChildren().size);
    }

    @Test
    public void aBrewedCoffeeGoesOnlyToAnOrderThatWantsIt() {
        Phone phone = startUnlocked(6);
        play(phone, 6);
        phone.tap(301, 288);
        assertNotNull(onScreen(phone, "coffee machine1/coffeeempty1.png"));
        // The brew is not done after 6.5 seconds but is within one second more.
        assertNull(cup(phone, 6.5f));
        Phone.Item cup = cup(phone, 1);
        // 640, 600 holds no order, so the cup must return to where it was.
        phone.drag(cup.x, cup.y, 640, 600);
        assertEquals("dropped away from an order it goes back", cup.x, cup(phone, 0).x, 1);
        while (true) {
            OrderBoard board = order(phone, 20);
            int value = board.orderValue;
            boolean wantsCoffee = board.coffee;
            dropOn(phone, cup(phone, 8), board);
            // An order that does not want coffee leaves its value unchanged. The test serves it
            // without coffee and waits for the next one.
            if (!wantsCoffee) {
                assertEquals(value, board.orderValue);
                assertEquals("refused, it goes back", cup.x, cup(phone, 0).x, 1);
                cook(phone, board, false);
                serve(phone, board, false);
                tapOn(phone, "coins");
                continue;
            }
            assertNull(cup(phone, 0));
            // A coffee is worth 20. A value of 21 is a coffee-only order, the plate's 1 plus 20,
            // and the cup alone completes it.
            if (value == 21) {
                assertNull(board.Ordergroup.getParent());
                tapOn(phone, "coins");
                phone.tap(301, 288); // a cup for the next order
                continue;
            }
            assertEquals(value - 20, board.orderValue);
            phone.tap(301, 288);
            dropOn(phone, cup(phone, 8), board);
            assertEquals("its coffee is in: a second cup goes back", value - 20, board.orderValue);
            assertEquals(cup.x, cup(phone, 0).x, 1);
            cook(phone, board, false);
            serve(phone, board, false);
            tapOn(phone, "coins");
            return;
        }
    }

    @Test
    public void anEmptyPlateOnAnOrderOwingOnlyItsCoffeeGoesBack() {
        Phone phone = startUnlocked(6);
        play(phone, 6);
        OrderBoard board = order(phone, 20);
        // Serves orders until one arrives that wants both food and a coffee.
        while (!board.coffee || board.foodList.isEmpty()) {
            cook(phone, board, board.coffee);
            serve(phone, board, board.coffee);
            tapOn(phone, "coins");
            board = order(phone, 20);
        }
        cook(phone, board, false);
        dropOn(phone, onScreen(phone, "image1/pl1.png"), board);
        // After the food only the coffee's 20 plus 1 remains. A second drop of the now-empty plate
        // is refused, and the plate keeps value 1.
        assertEquals("the food is in, the coffee is owed", 21, board.orderValue);
        dropOn(phone, onScreen(phone, "image1/pl1.png"), board);
        assertEquals(21, board.orderValue);
        assertEquals(1, plate(11).getValue());
        phone.tap(301, 288);
        dropOn(phone, cup(phone, 8), board);
        assertNull(board.Ordergroup.getParent());
    }

    @Test
    public void aWrongPlateIsRefusedTheRightOnePaysAndAnImpatientCustomerLeaves() {
        Phone phone = startUnlocked(6);
        play(phone, 6);
        OrderBoard first = order(phone, 10);
        // The first customer takes the stand at x 200. Waiting 50 seconds runs out their patience,
        // and it counts one unsuccessful order.
        assertEquals(200, first.customer.customerPosition, 0);
        phone.waitSeconds(50);
        assertNull("patience ran out", first.Ordergroup.getParent());
        assertEquals(1, BurgerPlayScreen.playScreen.unsuccessful);
        phone.waitSeconds(4.5f);
        assertFalse("its stand is free", Customer.position1);
        OrderBoard board = order(phone, 10);
        // With stand 1 free after a further 4.5 seconds, the next customer stands at x 460.
        assertEquals(460, board.customer.customerPosition, 0);
        assertTrue(Customer.position2);

        tapOn(phone, "burger level/burger1.png");
        dropOn(phone, onScreen(phone, "image1/pl1.png"), board);
        assertEquals("a wrong plate stays", 32, plate(11).getValue());
        assertNotNull(board.Ordergroup.getParent());
        // 79, 80 is the dustbin. Dropping a plate there empties it back to its single base child.
        phone.drag(PLATE1_X, PLATE1_Y, 79, 80);
        assertEquals("the dustbin empties it", 1, plate(11).getChildren().size);

        cook(phone, board, board.coffee);
        serve(phone, board, board.coffee);
        Phone.Item coin = onScreen(phone, "full.png");
        int paid = board.coin;
        phone.tap(coin.x, coin.y);
        // Tapping the coin adds the board's coin to both coinBox and xpCoinBox, and the amount
        // appears on screen.
        assertEquals(paid, BurgerPlayScreen.playScreen.coinBox);
        assertEquals(paid, Constant.xpCoinBox);
        assertTrue(phone.shows("\"" + paid + "\""));
        assertTrue(phone.shows("\"6\""));
        assertTrue("the freed stand takes the next customer", Customer.position1);
        assertNotSame(board, order(phone, 15));
    }

    @Test
    public void aPlateDraggedAcrossTheBinAndReleasedBesideItKeepsItsFood() {
        Phone phone = startUnlocked(1);
        play(phone, 1);
        tapOn(phone, "burger level/burger1.png");
        int children = plate(11).getChildren().size;
        // The drag passes over the bin, but only the release point decides, so the bun stays.
        phone.drag(PLATE1_X, PLATE1_Y, 20, 60); // its last step before the release is over the bin
        assertEquals(32, plate(11).getValue());
        assertEquals(children, plate(11).getChildren().size);
    }

    @Test
    public void aWonLevelIsSavedAndReplaysPauseAndTheBackKeyWork() {
        for (String upgrade : new String[]{"burger", "tikki", "hotdog", "sausage"}) {
            save(upgrade, 2);
        }
        Phone phone = startUnlocked(5);
        BurgerPlayScreen first = play(phone, 5);
        // Serves orders until the coin box holds 250; the win screen may take up to 114 seconds to
        // appear.
        while (BurgerPlayScreen.playScreen.coinBox < 250) {
            OrderBoard board = order(phone, 20);
            cook(phone, board, board.coffee);
            serve(phone, board, board.coffee);
            tapOn(phone, "coins");
        }
        phone.until(WnScreen.class, 114);
        // The win stores burgerLevel 6 and 4 stars in burger file "6" under key "6", while the
        // kebab file "5" stays 0.
        assertEquals(6, MainClass.preferences[8].getInteger("burgerLevel"));
        assertEquals(4, MainClass.burgerLevelPreferences[6].getInteger("6"));
        assertEquals("kebab level 5 keeps its own stars", 0, Player.saved("5", "5"));
        phone.tapOn("win/replay.png");
        BurgerPlayScreen again = phone.until(BurgerPlayScreen.class, 1);
        assertNotSame(first, again);
        assertEquals(5, BurgerPlayScreen.level);
        Phone.Item pause = phone.find("pause/pause.png");
        phone.tap(pause.x, pause.y);
        // The pause tap freezes PlayScreen.TIME, and a second tap lets it count down again.
        int time = PlayScreen.TIME;
        phone.waitSeconds(2);
        assertEquals("paused", time, PlayScreen.TIME);
        phone.tap(pause.x, pause.y);
        phone.waitSeconds(2);
        assertTrue("resumed", PlayScreen.TIME < time);
        time = PlayScreen.TIME;
        // The back key opens the exit panel, which pauses the clock like the pause button.
        phone.key(KeyEvent.KEYCODE_BACK);
        phone.waitSeconds(2);
        assertEquals("the exit panel pauses play", time, PlayScreen.TIME);
        phone.tapOn("quit/no.png");
        phone.waitSeconds(2);
        assertTrue("No plays on", PlayScreen.TIME < time);
        phone.key(KeyEvent.KEYCODE_BACK);
        phone.tapOn("quit/yes.png");
        phone.until(MenuScreen.class, 1);
    }

    @Test
    public void aLostLevelOffersExtraTimeByVideoThenTheLoseDialog() {
        // A plate space of 2 gives three usable plates, ids 11 to 13.
        save("bugerplatespace", 2);
        Phone phone = startUnlocked(1);
        play(phone, 1);
        for (int i = 0; i < 3; i++) {
            tapOn(phone, "burger level/burger1.png"); // buns on plates 11 to 13
        }
        phone.drag(PLATE2_X, PLATE2_Y, 79, 80); // plate 12 emptied in the dustbin
        assertEquals(1, plate(12).getChildren().size);
        assertTrue(plate(13).getChildren().size > 1);
        // 75 seconds runs out level 1's 72-second clock, which pauses play and offers the video.
        phone.waitSeconds(75);
        assertTrue(PlayScreen.isPause);
        tapOn(phone, "add customers/watchvideo.png");
        assertEquals("the video clears every plate", 1, plate(13).getChildren().size);
        assertFalse(PlayScreen.isPause);
        assertFalse(phone.shows("add customers/watchvideo.png"));
        // The video adds about 20 seconds and empties every plate. Once that time runs out the
        // lose dialog shows, and burgerLevel stays 1.
        assertEquals(20, PlayScreen.TIME, 1);
        phone.until(WnScreen.class, 25);
        assertTrue(phone.shows("lose/failedtext.png"));
        assertEquals(1, MainClass.preferences[8].getInteger("burgerLevel"));
    }
}
