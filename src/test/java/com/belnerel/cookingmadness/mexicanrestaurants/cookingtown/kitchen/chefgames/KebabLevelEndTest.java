/*
 * Plays kebab levels to their end through the Phone harness, reusing play, serve and tapOn from
 * KebabJobsTest, and checks what the end pays and saves: stars, coins, energy, the next level, and
 * at level 30 the burger restaurant unlock. Other tests cover the clock around the end and
 * interruptions: the extra-time video, the pause menu and the back key. patientBoard picks which
 * order to serve so that a run of serves earns full coins, and time reads the clock label that the
 * pause tests compare.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import static com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.KebabJobsTest.play;
import static com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.KebabJobsTest.serve;
import static com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.KebabJobsTest.tapOn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;

import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.Coins;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.LevelScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.WnScreen;

import org.junit.Test;
import org.junit.runner.RunWith;

import phone.Phone;
import phone.PhoneRunner;

/** The end of a kebab level, extra time, pause and the back key; the burger unlock by winning level 30. */
@RunWith(PhoneRunner.class)
public class KebabLevelEndTest {
    static String time() {
        // Trimmed so readings compare as plain numbers and extraTime's Integer.parseInt gets only
        // digits.
        return PlayScreen.timeLable.getText().toString().trim();
    }

    @Test
    public void winPaysStarsCoinsEnergyAndUnlocksTheNextLevel() {
        // level 6: 7 customers, and 40% more (9) for 3 stars
        Phone phone = play(6, "XPCOIN", 200, "XP", 1, "burnt", 2, "kebab1", 2, "energy", 4);
        int coins = 0;
        // Serves until 9 successes for 3 stars, adding up each coin's pay before tapping it to
        // collect.
        while (PlayScreen.playScreen.successTarget < 9) {
            Coins coin = serve(phone, patientBoard(phone));
            coins += coin.coin;
            tapOn(phone, coin);
        }
        // Up to 132 s for the level's clock to run out and the win screen to come.
        phone.until(WnScreen.class, 132);
        phone.waitSeconds(4);
        assertTrue(phone.describe(), phone.shows("win/winpanel.png") && phone.shows("win/next.png"));
        assertTrue(MainClass.levelPreferences[6].getInteger("6") == 3 && Constant.LEVEL_STARS[6] == 3);
        int earned = PlayScreen.playScreen.coinBox; // the total grows by 100 a star
        // With 3 stars the shown total is the level's coins plus 300, and the 200 step is no
        // longer shown.
        assertTrue(phone.shows("\"" + (earned + 300) + "\""));
        assertFalse("one total at a time", phone.shows("\"" + (earned + 200) + "\""));
        assertTrue(MainClass.preferences[2].getInteger("COINBOX") >= coins); // the level's coins went to the box
        // Energy was saved as 4 and stands at 5 after the win.
        assertEquals(5, MainClass.loginPreferences[5].getInteger("energy"));
        assertEquals(7, MainClass.preferences[0].getInteger("level"));
        assertEquals(4, MainClass.levelPreferences[7].getInteger("7")); // open, no stars yet
        phone.tapOn("win/next.png");
        assertTrue(phone.shows("\"Level 7\""));
        phone.tapOn("target/start.png");
        phone.until(PlayScreen.class, 2);
        assertEquals(7, PlayScreen.playScreen.level);
    }

    @Test
    public void extraTimeVideoGivesTwentySecondsThenTheLossCostsEnergy() {
        Phone phone = play(10, "XPCOIN", 200, "XP", 1, "burnt", 2);
        // Level 10 is left running with no one served; the actor checks only make it pass while
        // some Image is on stage, the real condition being the video button showing, up to 112 s.
        KebabJobsTest.waitFor(phone, 112, a -> a.getStage() != null && a instanceof com.badlogic.gdx.scenes.scene2d.ui.Image
                && phone.shows("add customers/watchvideo.png")); // (1.6 + 0.2) minutes
        // The offer pauses play; after the video play resumes with at most 20 s left, still more
        // than 15 after the 2 s wait.
        assertTrue(PlayScreen.isPause);
        phone.tapOn("add customers/watchvideo.png");
        phone.waitSeconds(2);
        assertFalse(PlayScreen.isPause);
        int left = Integer.parseInt(time());
        assertTrue(phone.describe(), left > 15 && left <= 20);
        // The loss comes within 25 s, leaves energy at 4 from the saved 5 and keeps the saved
        // level at 10.
        phone.until(WnScreen.class, 25);
        phone.waitSeconds(1);
        assertTrue(phone.shows("lose/losepanel.png"));
        assertEquals(4, MainClass.loginPreferences[5].getInteger("energy"));
        assertEquals(10, MainClass.preferences[0].getInteger("level"));
    }

    @Test
    public void pauseTogglesSavedSoundAndMusicReloadsAndGoesHome() {
        Phone phone = play(1, "XPCOIN", 200, "XP", 1, "burnt", 2);
        // 2 s of play first so the clock has moved off its start.
        phone.waitSeconds(2);
        phone.tapOn("pause/pause.png");
        String paused = time();
        phone.waitSeconds(2);
        // While paused the clock stands still for 2 s.
        assertEquals(paused, time());
        phone.tapOn("pause/sound_on.png");
        phone.tapOn("pause/music_on.png");
        // Tapping the two toggles saves SOUND_OFF and MUSIC_OFF as true.
        assertTrue(MainClass.preferences[5].getBoolean("SOUND_OFF") && MainClass.preferences[6].getBoolean("MUSIC_OFF"));
        phone.tap(103, 663); // the pause button, now showing play
        phone.waitSeconds(2);
        assertNotSame(paused, time());
        assertFalse(paused.equals(time()));
        PlayScreen before = PlayScreen.playScreen;
        phone.tap(103, 663);
        phone.tapOn("pause/reload.png");
        phone.waitSeconds(0.5f);
        // Reload builds a new PlayScreen with its clock back at level 1's 71.
        assertNotSame(before, PlayScreen.playScreen);
        assertEquals("71", time());
        phone.tap(103, 663);
        phone.tapOn("pause/home.png");
        phone.until(MenuScreen.class, 1);
    }

    @Test
    public void backKeyAsksToLeaveTheLevel() {
        Phone phone = play(1, "XPCOIN", 200, "XP", 1, "burnt", 2);
        // Back shows the exit prompt and pauses play; "no" closes it and the clock runs on, "yes"
        // returns to the menu.
        phone.key(KeyEvent.KEYCODE_BACK);
        assertTrue(phone.shows("quit/gameplayexit.png"));
        assertTrue(PlayScreen.isPause);
        String paused = time();
        phone.tapOn("quit/no.png");
        assertFalse(phone.shows("quit/gameplayexit.png"));
        phone.waitSeconds(2);
        assertFalse(paused.equals(time()));
        phone.key(KeyEvent.KEYCODE_BACK);
        phone.tapOn("quit/yes.png");
        phone.until(MenuScreen.class, 1);
    }

    /** The board with the most patience left, once it has half of it or more (20 s and more). */
    static OrderBoard patientBoard(Phone phone) {
        // Up to 60 * 30 frames, one minute at 30 frames a second.
        for (int i = 0; i < 60 * 30; i++) {
            OrderBoard best = null;
            for (Phone.Item item : phone.items()) {
                // Lower fillProgress means more patience left, so the least filled board wins:
                // boards at 0.3 and 0.6 give the 0.3 one.
                if (item.actor instanceof OrderBoard && (best == null || ((OrderBoard) item.actor).progressBar.fillProgress < best.progressBar.fillProgress)) {
                    best = (OrderBoard) item.actor;
                }
            }
            // Returned only below 0.5, keeping its coin full, since the half coin comes past half
            // the patience.
            if (best != null && best.progressBar.fillProgress < 0.5f) {
                return best;
            }
            phone.frame();
        }
        throw new AssertionError("no patient customer\n" + phone.describe());
    }

    @Test
    public void winningKebabLevel30UnlocksTheBurgerRestaurant() {
        // level 30: 1600 coins and nothing binned; top kebab, cheese and topping upgrades, and
        // every coin picked up at level 30 or later pays 80 more
        Phone phone = play(30, "XPCOIN", 200, "XP", 1, "burnt", 2, "kebab1", 2, "cheese1", 2, "bread1", 2,
                "tomato1", 2, "onion1", 2, "lettuce1", 2);
        // Before the win the burger restaurant is locked, and level 30 sets a no-waste target and
        // a 1600-coin goal.
        assertFalse(Constant.BURGERBuilding);
        assertEquals(30, PlayScreen.playScreen.level);
        assertTrue(PlayScreen.dustbinTarget && PlayScreen.coinTargetCount == 1600);
        // Serves only patient boards until 1600 coins, never using the bin.
        while (PlayScreen.playScreen.coinBox < 1600) {
            tapOn(phone, serve(phone, patientBoard(phone)));
        }
        assertEquals(0, PlayScreen.dustbinTargetCount); // nothing went in the bin
        phone.until(WnScreen.class, 160); // (2.4 + 0.2) minutes
        phone.waitSeconds(4); // the stars, then the unlock panel after the last one
        // The unlock is saved both through MainClass's preferences and in the file read through
        // Player, the saved level moves to 31 and MyActor.level30Message is set.
        assertTrue(MainClass.burgerBuildingPreferences.getBoolean("burgerBuildingPreferences") && Constant.BURGERBuilding);
        assertTrue(Player.file("burgerBuildingPreferences").getBoolean("burgerBuildingPreferences", false));
        assertEquals(31, MainClass.preferences[0].getInteger("level"));
        assertTrue(MyActor.level30Message);
        assertTrue(phone.shows("win/winpanel.png"));
        assertTrue(phone.shows("restaurant unlock/unlockpanel.png") && phone.shows("restaurant unlock/burgerpage.png"));
        phone.tapOn("quit/close.png"); // the unlock panel's, over the win panel
        assertFalse(phone.shows("restaurant unlock/unlockpanel.png"));
        assertTrue(phone.shows("win/winpanel.png"));
        phone.tapOn("quit/close.png");
        phone.until(MenuScreen.class, 2);
        // Entering opens the burger levels at once, GAMECODE 2, without the new-restaurant panel.
        phone.tapOn("image1/unlock.png"); // the topmost: the burger restaurant, upper right
        assertFalse(phone.shows("restaurant unlock panel/newrestaurantpanel.png"));
        phone.until(LevelScreen.class, 1);
        assertEquals(2, MenuScreen.GAMECODE);

        phone.key(KeyEvent.KEYCODE_BACK);
        phone.until(MenuScreen.class, 2);
        KebabJobsTest.toLevel(phone, 1); // a later win: level 1 again
        // A level 1 win needs 4 served customers and 100 coins.
        while (PlayScreen.playScreen.successTarget < 4 || PlayScreen.playScreen.coinBox < 100) {
            tapOn(phone, serve(phone, patientBoard(phone)));
        }
        phone.until(WnScreen.class, 80);
        phone.waitSeconds(4);
        assertTrue(phone.shows("win/winpanel.png"));
        assertFalse("only level 30's win opens the unlock panel", phone.shows("restaurant unlock/unlockpanel.png"));
    }
}
