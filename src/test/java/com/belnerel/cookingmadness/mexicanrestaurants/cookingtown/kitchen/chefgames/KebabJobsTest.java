/*
 * Drives the kebab kitchen end to end through the Phone harness, which taps, drags and steps
 * frames, and checks both what is drawn and the static state the game keeps in PlayScreen,
 * Constant and the preference files. Most tests seed a returning player's saved values with play,
 * which starts the phone, waits for the menu and goes through toLevel into the chosen level's
 * PlayScreen. The helpers pick actors out of phone.items() by predicate, either at once with first
 * or by stepping frames in waitFor. buildPlate and serve chain these helpers into a player's
 * moves: start the grill and coffee, drag station items and the cooked kebab onto a plate, then
 * drag the plate and cup to an order board. Several tests reuse serve to get through earlier
 * orders before checking their own case.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;


import com.badlogic.gdx.scenes.scene2d.Actor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.Coins;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ServiceGroup;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Bread;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.ChekenKabab;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Chesse;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Coffee;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Onion;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.LevelScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.junit.runner.RunWith;

import phone.Phone;
import phone.PhoneRunner;

/** The kebab kitchen (PlayScreen, GAMECODE 1) played through the phone. */
@RunWith(PhoneRunner.class)
public class KebabJobsTest {
    /**
     * Screen points the tests tap or drop on: the chicken kebab tray, the plate stack, the coffee
     * machine, the dustbin and the cheese kebab tray; every Phone call here takes these
     * coordinates, so they must match the kitchen layout.
     */
    static final float TRAY_X = 512, TRAY_Y = 86, PLATES_X = 750, PLATES_Y = 86, MACHINE_X = 307, MACHINE_Y = 281, BIN_X = 79, BIN_Y = 80,
            CHEESE_X = 627, CHEESE_Y = 85;

    /** Saves a returning player's state (pairs of preference file/key and int value), starts the
     * phone, claims the daily bonus and plays the given kebab level from the level screen. */
    static Phone play(int level, Object... saved) {
        // The base values are saved first and the caller's pairs after, so a caller can override
        // any of them: play(1, "level", 11, ...) stores level 11 yet still opens level 1.
        Object[] base = {"level", level, "burgerLevel", 1, "energy", 5, "energylimit", 5};
        for (Object[] pairs : new Object[][]{base, saved}) {
            for (int i = 0; i < pairs.length; i += 2) {
                // Each key names both its preference file and its entry; pairs must alternate
                // String and Integer, or the casts throw ClassCastException.
                Player.save((String) pairs[i], (String) pairs[i], (Integer) pairs[i + 1]);
            }
        }
        Phone phone = Phone.start();
        phone.until(MenuScreen.class, 20);
        return toLevel(phone, level);
    }

    static Phone toLevel(Phone phone, int level) {
        // Whether the daily bonus panel is up depends on the saved state; it is dismissed first so
        // the Play tap lands on the menu.
        if (phone.shows("dailybonus/claim.png")) {
            phone.tapOn("dailybonus/claim.png");
        }
        phone.tap(223, 397); // the left Play button: the kebab restaurant
        phone.until(LevelScreen.class, 5);
        phone.waitSeconds(1);
        // Level tiles are found by their quoted label text, so level 11 looks for "11" in quotes.
        String tile = "\"" + level + "\"";
        // The loop gives up after 8 drags even if the tile never rises to y 150 or above.
        for (int i = 0; i < 8 && phone.find(tile).y < 150; i++) { // below the list's bottom edge
            phone.drag(640, 300, 640, 500); // scrolls the later levels up into view
        }
        phone.tapOn(tile);
        // The one-second waits let each screen settle before the next lookup by image name.
        phone.waitSeconds(1);
        phone.tapOn("target/start.png");
        phone.until(PlayScreen.class, 5);
        return phone;
    }

    /**
     * Returns the first drawn item whose actor passes the test, in phone.items() order, or null
     * when none does; it never waits, so anything that still has to appear goes through waitFor.
     */
    static Phone.Item first(Phone phone, Predicate<Actor> which) {
        for (Phone.Item item : phone.items()) {
            if (which.test(item.actor)) {
                return item;
            }
        }
        return null;
    }

    static Phone.Item waitFor(Phone phone, float seconds, Predicate<Actor> which) {
        // Polls once per stepped frame at 30 frames to a second: waitFor(phone, 6, ...) tries 180
        // frames, then fails with the phone's description of the screen.
        for (int i = 0; i < seconds * 30; i++) {
            Phone.Item item = first(phone, which);
            if (item != null) {
                return item;
            }
            phone.frame();
        }
        throw new AssertionError("not shown within " + seconds + " s\n" + phone.describe());
    }

    static boolean onCounter(Actor a) {
        // Only actors whose direct parent is PlayScreen.groupTop pass; items dropped on a plate
        // become children of its ServiceGroup (four children for a plate with three items) and
        // fail.
        return a.getParent() == PlayScreen.groupTop;
    }

    static Phone.Item cookedKebab(Phone phone) {
        // A counter chicken kebab counts as cooked only while named "pakaChickenKebab"; the tests
        // also see raw ones named "cheken" and burnt ones named "jalaKebab".
        return first(phone, a -> a instanceof ChekenKabab && onCounter(a) && "pakaChickenKebab".equals(a.getName()));
    }

    /** The plate in the first slot. */
    static Phone.Item plate(Phone phone) {
        return first(phone, a -> a instanceof Plate && a.getParent() instanceof ServiceGroup);
    }

    static ServiceGroup slot(Phone phone) {
        // Only valid while a plate is out, since plate returns null otherwise.
        return (ServiceGroup) plate(phone).actor.getParent();
    }

    static OrderBoard board(Phone phone, float seconds) {
        // With several orders up this is whichever board phone.items() lists first.
        return (OrderBoard) waitFor(phone, seconds, a -> a instanceof OrderBoard).actor;
    }

    static Phone.Item at(Phone phone, Actor actor) {
        // Matches by identity, giving the actor's current screen coordinates, or null when it is
        // not drawn.
        return first(phone, a -> a == actor);
    }

    /** What the board's plate holds, by name ("cheken", "bread", "onion", ...). */
    static List<String> wanted(OrderBoard board) {
        List<String> names = new ArrayList<>();
        // A missing or unstaged plateItems group gives an empty list, which serve reads as no
        // plate owed.
        if (board.plateItems != null && board.plateItems.getStage() != null) {
            for (Actor a : board.plateItems.getChildren()) {
                if (a.getName() != null && !(a instanceof Plate)) {
                    names.add(a.getName());
                }
            }
        }
        return names;
    }

    /** Takes a plate from the stack and puts on it each named item: station items by drag, the
     * chicken or cheese kebab from its tray once cooked. Returns the plate's slot. */
    static ServiceGroup buildPlate(Phone phone, List<String> items) {
        phone.tap(PLATES_X, PLATES_Y);
        // A plate just taken sits alone in its ServiceGroup, so a group with exactly one child
        // picks it out rather than a plate already loaded.
        Phone.Item empty = first(phone, a -> a instanceof Plate && a.getParent() instanceof ServiceGroup && a.getParent().getChildren().size == 1);
        ServiceGroup slot = (ServiceGroup) empty.actor.getParent();
        // Both kebab trays are tapped before any dragging so their cooking runs while the station
        // items go on.
        if (items.contains("cheken")) {
            phone.tap(TRAY_X, TRAY_Y);
        }
        if (items.contains("chesse")) {
            phone.tap(CHEESE_X, CHEESE_Y);
        }
        for (String name : items) {
            if (!name.equals("cheken") && !name.equals("chesse")) {
                // x < 1280 keeps to the visible screen width, and touchable excludes copies that
                // cannot be dragged.
                Phone.Item station = first(phone, a -> onCounter(a) && name.equals(a.getName()) && a.getX() < 1280 && a.isTouchable());
                dragTo(phone, station, empty.actor);
            }
        }
        if (items.contains("cheken")) {
            // Up to 6 s, one second past the 5 s cooking time that
            // kebabCooksInFiveSecondsAndBurnsFiveLater checks.
            dragTo(phone, waitFor(phone, 6, a -> a instanceof ChekenKabab && onCounter(a) && "pakaChickenKebab".equals(a.getName())), empty.actor);
        }
        if (items.contains("chesse")) {
            // A cooked cheese kebab is a Chesse actor named "pakaVegKebab".
            dragTo(phone, waitFor(phone, 6, a -> a instanceof Chesse && onCounter(a) && "pakaVegKebab".equals(a.getName())), empty.actor);
        }
        return slot;
    }

    static void tapOn(Phone phone, Actor actor) {
        Phone.Item item = at(phone, actor);
        phone.tap(item.x, item.y);
    }

    static void dragTo(Phone phone, Phone.Item from, Actor to) {
        Phone.Item target = at(phone, to);
        phone.drag(from.x, from.y, target.x, target.y);
    }

    static Phone.Item fullCup(Phone phone) {
        return waitFor(phone, 8, a -> a instanceof Coffee && onCounter(a) && a.isTouchable());
    }

    /** Serves the board as a player reads it: the plate first, then the coffee. Returns the coin. */
    static Coins serve(Phone phone, OrderBoard board) {
        // Read first so the machine starts before the plate is built and the cup brews meanwhile.
        boolean coffee = board.coffee;
        if (coffee) {
            phone.tap(MACHINE_X, MACHINE_Y);
        }
        List<String> items = wanted(board);
        if (!items.isEmpty()) {
            ServiceGroup slot = buildPlate(phone, items);
            // The plate is the slot's first child; once the board takes it, the slot's value is
            // back at 1, its empty value.
            dragTo(phone, at(phone, slot.getChildren().first()), board);
            assertEquals(1, slot.getValue());
        }
        if (coffee) {
            // 21 is what an order owes once only its coffee is left;
            // coffeeBrewsAndGoesToAnOrderThatWantsIt uses values above 21 to find orders that also
            // want a plate.
            assertEquals(21, board.orderValue);
            dragTo(phone, fullCup(phone), board);
        }
        // The order's group leaving the stage marks the order fully served; its coin must then
        // appear within a second.
        assertNull(board.Ordergroup.getStage());
        return (Coins) waitFor(phone, 1, a -> a instanceof Coins).actor;
    }

    @Test
    public void kebabCooksInFiveSecondsAndBurnsFiveLater() {
        // A saved burnt count of 2 keeps away the first-burn hint that pauses play, as
        // dustbinTakesAPlateAndABurntKebab shows without it.
        Phone phone = play(1, "XPCOIN", 200, "XP", 1, "burnt", 2);
        phone.tap(TRAY_X, TRAY_Y);
        // A raw kebab on the grill sits above y 200 and cannot be picked up until it is cooked.
        Phone.Item raw = first(phone, a -> a instanceof ChekenKabab && onCounter(a) && "cheken".equals(a.getName()) && a.getY() > 200);
        assertNotNull(raw);
        assertFalse(raw.actor.isTouchable());
        phone.tap(TRAY_X, TRAY_Y); // the only grill is taken: no second kebab
        assertEquals(1, phone.items().stream().filter(i -> i.actor instanceof ChekenKabab && onCounter(i.actor) && i.actor.getY() > 200).count());
        // Not cooked at 4.5 s, cooked by 5.5 s, then burnt 5.5 s after that, at 11 s in all.
        phone.waitSeconds(4.5f);
        assertNull(cookedKebab(phone));
        phone.waitSeconds(1);
        assertNotNull(cookedKebab(phone));
        assertTrue(phone.shows("image1/nkebabcooked1.png"));
        phone.waitSeconds(5.5f);
        assertNull(cookedKebab(phone));
        assertTrue(phone.describe(), phone.shows("image1/nkebabburn1.png"));
    }

    @Test
    public void plateTakesEachIngredientOnceAndTheKebab() {
        Phone phone = play(7, "XPCOIN", 200, "XP", 1, "burnt", 2);
        ServiceGroup slot = buildPlate(phone, List.of("bread", "onion", "cheken"));
        // The empty plate is worth 1 and its three items add 10, 15 and 50; the four children are
        // the plate and those three items.
        assertEquals(1 + 10 + 15 + 50, slot.getValue());
        assertEquals(4, slot.getChildren().size);
        // A repeated bread and onion are refused, so value and child count stay the same.
        buildPlateSecond(phone);
        assertEquals(1 + 10 + 15 + 50, slot.getValue());
        assertEquals(4, slot.getChildren().size);
    }

    /** A second bread and a second onion dragged onto the same plate. */
    static void buildPlateSecond(Phone phone) {
        for (String name : List.of("bread", "onion")) {
            // Unlike buildPlate this drops on the first slot's plate, which is the plate built
            // above since it is the only one out.
            Phone.Item station = first(phone, a -> onCounter(a) && name.equals(a.getName()) && a.isTouchable());
            Phone.Item on = plate(phone);
            phone.drag(station.x, station.y, on.x, on.y);
        }
    }

    @Test
    public void coffeeBrewsAndGoesToAnOrderThatWantsIt() {
        Phone phone = play(6, "XPCOIN", 200, "XP", 1, "burnt", 2);
        OrderBoard board = board(phone, 20);
        // Each pass serves the whole order and waits for the next board, up to 12 orders.
        for (int served = 0; !(board.coffee && board.orderValue > 21) && served < 12; served++) { // coffee with a plate
            tapOn(phone, serve(phone, board));
            board = board(phone, 20);
        }
        phone.tap(MACHINE_X, MACHINE_Y);
        // The cup starts empty and untouchable; it is still empty at 6.8 s and full by 7.2 s.
        Phone.Item empty = first(phone, a -> a instanceof Coffee && onCounter(a));
        assertEquals("image1/cupempty1.png", empty.what);
        assertFalse(empty.actor.isTouchable());
        phone.waitSeconds(6.8f);
        assertEquals("image1/cupempty1.png", first(phone, a -> a instanceof Coffee && onCounter(a)).what);
        phone.waitSeconds(0.4f);
        Phone.Item full = fullCup(phone);
        assertEquals("image1/cupfull1.png", full.what);
        int value = board.orderValue;
        dragTo(phone, full, board);
        // The accepted cup leaves the counter and the order's value drops by the coffee's 20.
        assertNull(first(phone, a -> a instanceof Coffee && onCounter(a)));
        assertEquals("only the plate is owed now", value - 20, board.orderValue);
        // The board's actor leaves the stage while the order's group stays up, since the plate is
        // still owed.
        assertNull(board.actor.getStage());
        assertNotNull(board.Ordergroup.getStage());
        phone.tap(MACHINE_X, MACHINE_Y);
        Phone.Item second = fullCup(phone);
        dragTo(phone, second, board);
        assertEquals("its coffee is in: a second cup goes back", value - 20, board.orderValue);
        // The refused second cup returns to the x it was dragged from, within a pixel.
        assertEquals(second.x, fullCup(phone).x, 1);
        serve(phone, board); // the plate alone now: taken, and the order pays
    }

    @Test
    public void cupDroppedWhereNothingLiesGoesBack() {
        Phone phone = play(6, "XPCOIN", 200, "XP", 1, "burnt", 2);
        phone.tap(MACHINE_X, MACHINE_Y);
        Phone.Item cup = fullCup(phone);
        // 640, 600 is a drop point with no board or bin under it.
        phone.drag(cup.x, cup.y, 640, 600);
        Phone.Item back = fullCup(phone);
        assertEquals(cup.x, back.x, 1);
        assertEquals(cup.y, back.y, 1);
    }

    @Test
    public void exactPlatePaysAWrongOneSnapsBack() {
        // plateSpace1 at 1 opens a second plate slot, so the wrong plate can stay while serve
        // builds the right one in the other.
        Phone phone = play(6, "XPCOIN", 200, "XP", 1, "burnt", 2, "plateSpace1", 1);
        OrderBoard board = board(phone, 20);
        ServiceGroup wrong = buildPlate(phone, List.of("bread")); // every order has a kebab
        Phone.Item plate = at(phone, wrong.getChildren().first());
        int value = board.orderValue;
        dragTo(phone, plate, board);
        // The plate still holds its bread (two children), returns within half a pixel, and the
        // order stays open at its value.
        assertEquals(2, wrong.getChildren().size);
        assertEquals(plate.x, at(phone, wrong.getChildren().first()).x, 0.5f);
        assertEquals(value, board.orderValue);
        assertNotNull(board.Ordergroup.getStage());
        Coins coin = serve(phone, board);
        // Served with patience to spare, the coin shows the full image and pays the board's whole
        // coin.
        assertEquals("image/full.png", at(phone, coin).what);
        assertEquals(board.coin, coin.coin);
        tapOn(phone, coin);
        board = board(phone, 20);
        while (board.progressBar.fillProgress < 0.7f) { // past half the patience, even after a plate's -0.2
            phone.frame();
        }
        coin = serve(phone, board);
        assertEquals("image/half.png", at(phone, coin).what);
        // Past that point the coin is the half one and pays half, with integer division rounding
        // down.
        assertEquals(board.coin / 2, coin.coin);
    }

    @Test
    public void levelLaysOutStationsByLevelAndUpgradesAndStartsItsClock() {
        // Level 11 is saved with the first grill, coffee machine and plate-slot upgrades, yet
        // level 1 is played first; level 11 is opened later from the same save.
        Phone phone = play(1, "level", 11, "XPCOIN", 200, "XP", 1, "fire1", 1, "coffeeMachine1", 1, "plateSpace1", 1);
        assertEquals("71", PlayScreen.timeLable.getText().toString()); // level 1: (1 + 0.2) minutes
        // Level 1 has neither the chapati nor the onion station.
        assertFalse(phone.shows("image/chapati1.png") || phone.shows("image/onion1.png"));
        assertEquals(2, phone.items().stream().filter(i -> i.what.equals("image1/platelocked.png")).count()); // slots 3, 4
        assertEquals(2, phone.items().stream().filter(i -> i.what.equals("image1/lock3.png")).count()); // grill 3, machine 3
        assertTrue(phone.shows("image1/lock4.png") && !phone.shows("image1/lock2.png")); // grill 4; grill 2, machine 2 open
        assertNotNull(board(phone, 15));
        phone.tapOn("pause/pause.png");
        phone.tapOn("pause/home.png");
        phone.until(MenuScreen.class, 1);
        // Going home and into level 11 lays the kitchen out again for that level.
        toLevel(phone, 11);
        assertEquals("101", PlayScreen.timeLable.getText().toString()); // (1.5 + 0.2) minutes
        assertTrue(phone.shows("image/chapati1.png") && phone.shows("image/onion1.png") && phone.shows("levelAssets/9/1.png"));
        assertFalse(phone.shows("image/lemon1.png"));
    }

    @Test
    public void coinPaysLevelCoinsXpAndTarget() {
        // XP 98 and 190 in the XP box against a 200 target set up the level-up checked below.
        Phone phone = play(1, "XPCOIN", 200, "XP", 98, "xpCoinBox", 190, "burnt", 2);
        Coins coin = serve(phone, board(phone, 20));
        tapOn(phone, coin);
        assertTrue(phone.shows("\"" + coin.coin + "\"")); // level coins
        assertTrue(phone.shows("\"3\"")); // customers still to serve, of 4
        // 190 + the coin passes 200: a new XP level, which at 99 turns into 5 gems and XP 50
        assertEquals(400, Constant.XPCOIN);
        assertEquals(0, Constant.xpCoinBox);
        assertEquals(50, Constant.XP);
        assertTrue(phone.shows("\"0/400\"") && phone.shows("\"50\""));
        assertEquals(5, MainClass.loginPreferences[9].getInteger("gems"));
    }

    @Test
    public void dustbinTakesAPlateAndABurntKebab() {
        // No burnt count is saved, so the burnt kebab below is the player's first.
        Phone phone = play(2, "XPCOIN", 200, "XP", 1);
        ServiceGroup slot = buildPlate(phone, List.of("cheken"));
        // Binning the plate empties its slot and puts its value back to 1.
        phone.drag(at(phone, slot.getChildren().first()).x, at(phone, slot.getChildren().first()).y, BIN_X, BIN_Y);
        assertEquals(0, slot.getChildren().size);
        assertEquals(1, slot.getValue());
        assertEquals(1, PlayScreen.dustbinTargetCount); // level 2 wants no waste
        phone.tap(TRAY_X, TRAY_Y);
        // 11 s covers 5 s of cooking and 5 more to burn.
        Phone.Item burnt = waitFor(phone, 11, a -> a instanceof ChekenKabab && "jalaKebab".equals(a.getName()));
        assertTrue(PlayScreen.isPause); // the first burnt kebab ever stops play and shows how to bin it
        assertTrue(phone.shows("add customers/h7.png"));
        String time = PlayScreen.timeLable.getText().toString();
        phone.drag(burnt.x, burnt.y, BIN_X, BIN_Y);
        assertNull(burnt.actor.getStage());
        assertEquals(2, PlayScreen.dustbinTargetCount);
        assertEquals(2, MainClass.loginPreferences[10].getInteger("burnt"));
        assertFalse(PlayScreen.isPause);
        assertFalse(PlayScreen.playScreen.grillBusy); // the grill is free again
        // Once the hint is done the clock moves again.
        phone.waitSeconds(1.1f);
        assertFalse(time.equals(PlayScreen.timeLable.getText().toString()));
    }

    @Test
    public void lostPatienceFreesTheStandAndNewCustomersCome() {
        Phone phone = play(6, "XPCOIN", 200, "XP", 1, "burnt", 2);
        OrderBoard board = board(phone, 20);
        Customer leaving = board.customer;
        // Waits up to 50 s for the first board's order to run out of patience and close.
        waitFor(phone, 50, a -> board.Ordergroup.getStage() == null);
        assertEquals(1, PlayScreen.playScreen.unsuccessful, 1);
        // 3.7 s after leaving, the customer is past x 1280, and off the stage by 5 s.
        phone.waitSeconds(3.7f);
        assertTrue("walks off past the right edge", leaving.spineReader.walkGroup.getX() >= 1280);
        phone.waitSeconds(1.3f); // walked off
        assertNull(leaving.getStage());
        float stand = leaving.customerPosition;
        // Stands are at x 200, 460 and 720, any other x being the fourth; each has a static
        // Customer flag, and the check below requires a newcomer at the stand exactly when its
        // flag is set.
        boolean taken = stand == 200 ? Customer.position1 : stand == 460 ? Customer.position2 : stand == 720 ? Customer.position3 : Customer.position4;
        boolean newcomer = false;
        for (Actor a : PlayScreen.playScreen.bg1Stage.getActors()) {
            newcomer |= a instanceof Customer && ((Customer) a).customerPosition == stand;
        }
        assertEquals(newcomer, taken);
        assertNotNull(board(phone, 15)); // others keep coming
    }

    @Test
    public void firstLevelHintsLeadThroughTheFirstOrder() {
        // Nothing is saved, so the game asks for a name first and level 1 runs its guided first
        // order.
        Phone phone = Phone.start();
        phone.type("Ana");
        phone.until(MenuScreen.class, 20);
        toLevel(phone, 1);
        assertTrue(phone.shows("add customers/h1.png"));
        // During the hints the plate stack and coffee machine refuse touches, so only the guided
        // steps can be taken.
        assertFalse(PlayScreen.plate.isTouchable() || PlayScreen.cofeematchin1.isTouchable());
        OrderBoard board = board(phone, 15);
        // Each step brings the next hint: the order (h2), the grill (h3), the cooked kebab (h4),
        // the loaded plate (h5) and the served order (h6).
        assertTrue(phone.shows("add customers/h2.png") && phone.shows("add customers/hand.png"));
        phone.tap(TRAY_X, TRAY_Y);
        assertTrue(phone.shows("add customers/h3.png"));
        phone.tap(PLATES_X, PLATES_Y);
        Phone.Item kebab = waitFor(phone, 6, a -> a instanceof ChekenKabab && "pakaChickenKebab".equals(a.getName()));
        phone.waitSeconds(0.5f);
        assertTrue(phone.shows("add customers/h4.png"));
        Phone.Item plate = plate(phone);
        phone.drag(kebab.x, kebab.y, plate.x, plate.y);
        assertTrue(phone.shows("add customers/h5.png"));
        phone.waitSeconds(1.5f);
        dragTo(phone, plate, board);
        assertTrue(phone.shows("add customers/h6.png"));
        tapOn(phone, waitFor(phone, 1, a -> a instanceof Coins).actor);
        // Collecting the coin ends the guide: hints gone, stations touchable, play running and XP
        // earned.
        assertFalse(phone.shows("add customers/hand.png") || phone.shows("add customers/h6.png"));
        assertTrue(PlayScreen.plate.isTouchable() && PlayScreen.cofeematchin1.isTouchable() && !PlayScreen.isPause);
        assertTrue(Constant.xpCoinBox > 0);
    }
}
