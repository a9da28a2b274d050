/*
 * Drives the game from the menu into level select, its target panel and the upgrade shop, checking
 * both what the screen shows and what lands in the preference files. Each test first writes a
 * saved game through Player, then starts the app with Player.toMenu, which also claims the daily
 * bonus; the values must be written before the start because the game reads them then. Kebab and
 * burger restaurants are told apart by MenuScreen.GAMECODE, 1 and 2, which LevelScreen uses to
 * pick whose saved level bounds the open buttons.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.LevelScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.UpgradeScreen;

import org.junit.Test;
import org.junit.runner.RunWith;

import phone.Phone;
import phone.PhoneRunner;

/** From the menu to a level: restaurants, level select, target panel, upgrades. */
@RunWith(PhoneRunner.class)
public class LevelJobsTest {
    /**
     * Wraps the label in double quotes, the form in which these tests look up text on screen as
     * opposed to image paths such as image1/unlock.png.
     */
    private static boolean shown(Phone phone, String label) {
        return phone.shows("\"" + label + "\"");
    }

    @Test
    public void playOpensKebabLevelsAndTheUnlockedBurgerButtonBurgerLevels() {
        // Kebab has reached level 5 and burger level 3, and the burger restaurant is already
        // bought, so both restaurant buttons lead straight to level select.
        Player.savedGame();
        Player.save("level", "level", 5);
        Player.save("burgerLevel", "burgerLevel", 3);
        Player.save("burgerBuildingPreferences", "burgerBuildingPreferences", true);
        Phone phone = Player.toMenu();
        // tapFirst takes the bottommost match of image1/unlock.png, and the GAMECODE check below
        // confirms that this is the kebab restaurant.
        Player.tapFirst(phone, "image1/unlock.png");
        phone.until(LevelScreen.class, 1);
        assertEquals(1, MenuScreen.GAMECODE);
        // The reached level's number shows and the next one's does not: level 5 saved shows "5"
        // but not "6".
        assertTrue(shown(phone, "5"));
        assertFalse(shown(phone, "6"));

        // The back key on level select returns to the menu rather than asking to exit.
        phone.key(KeyEvent.KEYCODE_BACK);
        phone.until(MenuScreen.class, 1);
        phone.tapOn("image1/unlock.png"); // the burger restaurant
        phone.until(LevelScreen.class, 1);
        // The burger restaurant switches GAMECODE to 2, and its own saved level 3 now bounds the
        // buttons instead of the kebab's 5.
        assertEquals(2, MenuScreen.GAMECODE);
        assertTrue(shown(phone, "3"));
        assertFalse(shown(phone, "4"));
    }

    @Test
    public void levelSelectScrollsOpensReachedLevelsOnlyAndCloses() {
        Player.savedGame();
        // Level 7 reached, so levels 1 to 7 open and the later ones stay locked.
        Player.save("level", "level", 7);
        Phone phone = Player.toMenu();
        Player.tapFirst(phone, "image1/unlock.png");
        phone.until(LevelScreen.class, 1);
        assertTrue(shown(phone, "7"));
        assertFalse(shown(phone, "8"));
        phone.tapOn("levelAssets/lock.png"); // level 10
        // Tapping a locked level must not open the target panel.
        assertFalse(phone.shows("target/targetpanel.png"));

        // Level 3 is within the 7 reached, so it opens the target panel titled with its number.
        phone.tapOn("\"3\"");
        assertTrue(phone.shows("target/targetpanel.png"));
        assertTrue(shown(phone, "Level 3"));
        phone.tapOn("quit/close.png");
        phone.until(LevelScreen.class, 1);
        assertFalse(phone.shows("target/targetpanel.png"));

        // The drag moves the finger 200 pixels down; the grid only has to move more than 100 of
        // them, which leaves room for a scroll that lags behind the finger.
        float top = phone.find("\"1\"").y;
        phone.drag(640, 300, 640, 500);
        assertTrue(phone.find("\"1\"").y > top + 100);
        // Unlike the back key, the close button leads from level select to the menu.
        phone.tapOn("levelAssets/close.png");
        phone.until(MenuScreen.class, 1);
    }

    @Test
    public void targetPanelStartsALevelOnlyWithEnergyAndItsVideoGivesOne() {
        Player.savedGame();
        // No energy left: the menu reads 0 of the default limit of 5.
        Player.save("energy", "energy", 0);
        Phone phone = Player.toMenu();
        assertTrue(shown(phone, "0/5"));
        Player.tapFirst(phone, "image1/unlock.png");
        phone.tapOn("\"1\"");
        // Starting without energy keeps the game on LevelScreen and offers a video for a life
        // instead.
        phone.tapOn("target/start.png");
        assertTrue(shown(phone, "Watch Video To Get A Life"));
        assertTrue(phone.screen() instanceof LevelScreen);
        phone.tapOn("quit/close.png");
        phone.until(LevelScreen.class, 1);
        assertFalse(phone.shows("target/targetpanel.png"));

        phone.tapOn("\"1\"");
        phone.tapOn("energy/icon.png"); // VIDIO2
        // The video adds one energy and saves it straight away, before any level starts.
        assertEquals(1, Player.saved("energy", "energy"));
        phone.tapOn("target/start.png");
        // until returns the screen it waited for, so the started level's number can be checked:
        // the one tapped, level 1.
        assertEquals(1, phone.until(PlayScreen.class, 1).level);
    }

    @Test
    public void upgradesCostCoinsPerLevelAreSavedAndSomeWaitForALevel() {
        Player.savedGame();
        Player.save("level", "level", 7);
        Player.save("COINBOX", "COINBOX", 7500); // 7600 with the daily bonus
        Phone phone = Player.toMenu();
        Player.tapFirst(phone, "image1/unlock.png");
        // This upgrade button on level select opens the upgrade shop; the same picture then serves
        // as the buy button inside the shop.
        phone.tapOn("levelAssets/upgrade.png");
        phone.until(UpgradeScreen.class, 1);
        assertTrue(shown(phone, "500")); // the plate, chosen as the screen opens
        // Plate prices for levels 1, 2 and 3; 7600 coins pay all three: 7600 - 500 = 7100, - 2000
        // = 5100, - 5000 = 100.
        int[] prices = {500, 2000, 5000};
        int coins = 7600;
        for (int level = 1; level <= 3; level++) {
            phone.tapOn("levelAssets/upgrade.png");
            coins -= prices[level - 1];
            // Each purchase is saved at once: plate1 holds the new level and COINBOX the coins
            // left after it.
            assertEquals(level, Player.saved("plate1", "plate1"));
            assertEquals(coins, Player.saved("COINBOX", "COINBOX"));
            phone.waitSeconds(1);
            // After a second, the picture of the next stage shows, levelAssets/2/2.png after
            // buying level 1, and so on.
            assertTrue(phone.shows("levelAssets/2/" + (level + 1) + ".png"));
            // The price label moves on to the next level's price, but after the last level it
            // keeps showing 5000.
            assertTrue(shown(phone, level < 3 ? "" + prices[level] : "5000"));
        }
        phone.tapOn("levelAssets/upgrade.png"); // the plate is at its top level
        // At the top level a further tap neither raises plate1 nor shows the insufficient-funds
        // message.
        assertEquals(3, Player.saved("plate1", "plate1"));
        assertFalse(phone.shows("levelAssets/infunds.png"));

        // Selects another item, whose first price is more than the 100 coins left.
        phone.tapOn("levelAssets/1/1.png");
        phone.tapOn("levelAssets/upgrade.png");
        // Without the coins, the message shows while fire1 and COINBOX stay as they were.
        assertTrue(phone.shows("levelAssets/infunds.png"));
        assertEquals(0, Player.saved("fire1", "fire1"));
        assertEquals(100, Player.saved("COINBOX", "COINBOX"));
        // The message hides itself within 3.5 s.
        phone.waitSeconds(3.5f);
        assertFalse(phone.shows("levelAssets/infunds.png"));

        // Scrolls the shop down to reach the items further down the list.
        phone.drag(640, 300, 640, 500);
        phone.tapOn("levelAssets/6/1.png"); // locked up to level 15
        // A locked item leaves a single copy of its picture on screen, while an open one gains a
        // second copy once tapped; the count tells the two apart.
        assertEquals(1, Player.count(phone, "levelAssets/6/1.png"));
        phone.tapOn("levelAssets/8/1.png"); // open from level 4
        assertEquals(2, Player.count(phone, "levelAssets/8/1.png"));

        // The back key leaves the shop for level select, and the shop can be opened again and left
        // by its close button too.
        phone.key(KeyEvent.KEYCODE_BACK);
        phone.until(LevelScreen.class, 1);
        phone.tapOn("levelAssets/upgrade.png");
        phone.until(UpgradeScreen.class, 1);
        phone.tapOn("levelAssets/close.png");
        phone.until(LevelScreen.class, 1);
    }
}
