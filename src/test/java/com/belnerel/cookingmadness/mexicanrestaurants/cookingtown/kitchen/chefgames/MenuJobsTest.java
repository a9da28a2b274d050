/*
 * Tests the menu and what it keeps between levels: the daily bonus ladder, the XP star panel,
 * reward videos, the energy dialog and its refill clock, losses that cost energy, settings
 * switches, the exit dialog and buying the burger restaurant. Each test writes preference files
 * first, then starts the app through Player and checks on-screen items and saved values. Saved
 * dates and refill times are set from the device clock, while NtpResponder gives the time server's
 * offset from it; the refill test shows that the server's time decides.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.NTPClientTest.assertAround;

import android.view.KeyEvent;

import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.LevelScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.WnScreen;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;

import phone.NtpResponder;
import phone.Phone;
import phone.PhoneRunner;

/** The menu and what the player keeps between levels. */
@RunWith(PhoneRunner.class)
public class MenuJobsTest {
    /**
     * Writes the date of the last claim, with the month zero-based as Calendar gives it, and the
     * amount paid then; the game chooses the next step of the ladder from that amount and whether
     * the date was yesterday.
     */
    private static void lastClaimed(Calendar date, int bonus) {
        Player.save("day", "day", date.get(Calendar.DAY_OF_MONTH));
        Player.save("month", "month", date.get(Calendar.MONTH));
        Player.save("year", "year", date.get(Calendar.YEAR));
        Player.save("bonus", "bonus", bonus);
    }

    @Test
    public void dailyBonusPaysByTheStreakOfDays() {
        Player.savedGame();
        Player.save("gems", "gems", 5);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        // A claim yesterday at 1200 keeps the streak at its top, so coins go 0 to 1200 and gems 5
        // to 25.
        lastClaimed(yesterday, 1200); // the top of the ladder: 1200 coins and 20 gems a day
        Phone phone = Player.toMenu();
        // Claiming closes the bonus panel.
        assertFalse(phone.shows("dailybonus/claim.png"));
        assertEquals(1200, Player.saved("COINBOX", "COINBOX"));
        assertEquals(25, Player.saved("gems", "gems"));
        assertEquals(1200, Player.saved("bonus", "bonus"));
        // The claim date moves to today, so a second start on the same day pays nothing.
        assertEquals(Calendar.getInstance().get(Calendar.DAY_OF_MONTH), Player.saved("day", "day"));
        assertTrue(phone.shows("\"1200\""));
        assertTrue(phone.shows("\"25\""));
    }

    @Test
    public void dailyBonusSecondDayIsTheSecondStepToThe1200OfDaySeven() {
        Player.savedGame();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        lastClaimed(yesterday, 100); // day 1 of 100, 200, 400, 600, 800, 1000, 1200
        Player.toMenu();
        // The step after 100 is 200, paid on top of a saved game's 0 coins.
        assertEquals(200, Player.saved("COINBOX", "COINBOX"));
        assertEquals(200, Player.saved("bonus", "bonus"));
    }

    @Test
    public void dailyBonusStartsAgainAfterABrokenStreak() {
        Player.savedGame();
        Calendar longAgo = Calendar.getInstance();
        int today = longAgo.get(Calendar.DAY_OF_MONTH);
        // Two years back, and a day of the month two away from today: today - 2 when that is at
        // least 1, otherwise today + 2, which is 3 or 4 and so valid in any month.
        longAgo.add(Calendar.YEAR, -2);
        longAgo.set(Calendar.DAY_OF_MONTH, today > 2 ? today - 2 : today + 2);
        lastClaimed(longAgo, 700);
        Phone phone = Player.toMenu();
        // A broken streak restarts the ladder at 100, whatever the last amount, 700 here.
        assertEquals(100, Player.saved("COINBOX", "COINBOX"));
        assertEquals(100, Player.saved("bonus", "bonus"));
        assertTrue(phone.shows("\"100\""));
    }

    @Test
    public void dailyBonusStartsAgainAfterAMonthAway() {
        Player.savedGame();
        Calendar monthAgo = Calendar.getInstance();
        monthAgo.add(Calendar.MONTH, -1); // the month (or year) after the stored one, weeks missed
        lastClaimed(monthAgo, 400);
        Player.toMenu();
        // The step saved was 400, but a month away restarts at 100.
        assertEquals(100, Player.saved("COINBOX", "COINBOX"));
        assertEquals(100, Player.saved("bonus", "bonus"));
    }

    @Test
    public void dailyBonusAlreadyClaimedTodayPaysNothing() {
        Player.savedGame();
        lastClaimed(Calendar.getInstance(), 300);
        // start rather than toMenu, because toMenu taps the claim button and none appears after
        // today's claim.
        Phone phone = Player.start(new NtpResponder(0));
        assertFalse(phone.shows("dailybonus/claim.png"));
        assertFalse(phone.shows("dailybonus/dailybonuspanel.png"));
        // The XP star answering a tap shows that no bonus panel covers the menu.
        phone.tapOn("xppoint.png"); // nothing covers the menu
        assertTrue(phone.shows("enerygpanel/ui.png"));
        // Coins stay at 0 and the saved step at 300.
        assertEquals(0, Player.saved("COINBOX", "COINBOX"));
        assertEquals(300, Player.saved("bonus", "bonus"));
    }

    @Test
    public void xpStarShowsTheXpTowardsTheNextTierForThreeSeconds() {
        Player.savedGame();
        // 60 XP of the 200 needed for the next tier.
        Player.save("xpCoinBox", "xpCoinBox", 60);
        Player.save("XPCOIN", "XPCOIN", 200);
        Phone phone = Player.toMenu();
        phone.tapOn("xppoint.png");
        assertTrue(phone.shows("enerygpanel/ui.png"));
        Phone.Item panel = phone.find("enerygpanel/ui.png"), figure = phone.find("\"60 / 200\"");
        // The text centre must lie within half the panel's width and height of the panel's centre.
        assertTrue(figure + " inside " + panel, Math.abs(figure.x - panel.x) < panel.width / 2 && Math.abs(figure.y - panel.y) < panel.height / 2);
        assertEquals(175, phone.find("enerygpanel/bartop.png").width, 0.5);
        // A second tap while the panel shows does not open another one.
        phone.tapOn("xppoint.png");
        assertEquals(1, Player.count(phone, "enerygpanel/ui.png"));
        // The panel hides itself after three seconds, and a later tap opens it again.
        phone.waitSeconds(3);
        assertFalse(phone.shows("enerygpanel/ui.png"));
        phone.tapOn("xppoint.png");
        assertTrue(phone.shows("enerygpanel/ui.png"));
    }

    @Test
    public void menuRewardVideoPaysCoinsOrGemsShownOnTheRewardPanel() {
        Player.savedGame();
        Phone phone = Player.toMenu();
        // Waits a second, because the video icon only appears that long after the menu.
        phone.waitSeconds(1);
        phone.tapOn("energy/icon.png");
        assertTrue(phone.shows("add customers/videoadspanel.png"));
        phone.tapOn("add customers/watchvideoads.png");
        assertFalse(phone.shows("add customers/videoadspanel.png"));
        assertTrue(phone.shows("add customers/rewardvideopanel.png"));
        // The 100 coins come from the first day's bonus that toMenu claims, so anything above them
        // is the reward.
        int coins = Player.saved("COINBOX", "COINBOX") - 100;
        int gems = Player.saved("gems", "gems");
        // A reward is either coins or gems; which one decides the picture and the "X n" label on
        // the reward panel.
        boolean paidCoins = coins > 0;
        assertTrue(phone.shows(paidCoins ? "add customers/coins.png" : "add customers/gems.png"));
        assertNotNull(phone.find("\" X " + (paidCoins ? coins : gems) + "\""));
        phone.tapOn("add customers/ok.png");
        assertFalse(phone.shows("add customers/rewardvideopanel.png"));
        phone.waitSeconds(1);
        // The menu counter then shows the new coin total, 100 plus the reward, or the gem count.
        assertTrue(phone.shows("\"" + (paidCoins ? 100 + coins : gems) + "\""));
        // The video leaves energy at its full 5.
        assertEquals(5, Player.saved("energy", "energy"));

        phone.tapOn("energy/icon.png");
        phone.tapOn("add customers/watchvideoads.png");
        // Closing the reward panel with its close button also brings back the menu.
        phone.tapOn("quit/close.png");
        assertFalse(phone.shows("add customers/rewardvideopanel.png"));
        assertTrue(phone.screen() instanceof MenuScreen);
    }

    @Test
    public void energyDialogSavesEnergyByVideoUsesItAndBuysAHigherLimit() {
        Player.savedGame();
        // Two energy of five, and 60 gems, enough for one limit upgrade.
        Player.save("energy", "energy", 2);
        Player.save("gems", "gems", 60);
        Phone phone = Player.toMenu();
        assertTrue(phone.shows("\"2/5\""));
        phone.tapOn("add.png");
        // Six taps on the video button, one more than a run allows.
        for (int i = 0; i < 6; i++) {
            phone.tapOn("energy/video.png");
        }
        assertEquals(5, Player.saved("energysaved", "savedenergy")); // 5 videos a run
        // The capped state shows its own picture, and the videos fill only the saved pool, not
        // energy itself.
        assertTrue(phone.shows("energy/rf.png"));
        assertEquals(2, Player.saved("energy", "energy"));

        // Use moves saved energy into energy up to the limit: 2 + 3 = 5, leaving 5 - 3 = 2 saved.
        phone.tapOn("energy/useenergy.png");
        assertEquals(5, Player.saved("energy", "energy"));
        assertEquals(2, Player.saved("energysaved", "savedenergy"));
        assertTrue(phone.shows("\"5/5\""));
        Phone.Item use = phone.find("energy/useenergy.png");
        // Holding the button at full energy shows the "full" message and, once released, uses none
        // of the saved energy.
        phone.press(use.x, use.y);
        assertTrue(phone.shows("\"    E n e r g y   i s  f u l l\""));
        phone.release(use.x, use.y);
        assertEquals(2, Player.saved("energysaved", "savedenergy"));

        // The upgrade costs 50 gems, 60 - 50 = 10, and raises the limit from 5 to 10, so the
        // counter reads 5/10.
        phone.tapOn("energy/upgrade.png");
        assertEquals(10, Player.saved("gems", "gems"));
        assertEquals(10, Player.saved("energylimit", "energylimit"));
        assertTrue(phone.shows("\"5/10\""));
        phone.tapOn("energy/upgrade.png"); // 100 gems for the next 5
        // With 10 gems the next upgrade is refused and nothing changes.
        assertEquals(10, Player.saved("gems", "gems"));
        assertEquals(10, Player.saved("energylimit", "energylimit"));

        // Closing the dialog keeps the new limit on the menu's counter.
        phone.tapOn("quit/close.png");
        assertFalse(phone.shows("energy/energy.png"));
        assertTrue(phone.shows("\"5/10\""));
    }

    @Test
    public void energyRefillsOneFor30MinutesOfTheTimeServersClock() {
        Player.savedGame();
        Player.save("energy", "energy", 1);
        // Saved 35 minutes ago by the device clock; the server is 60 minutes ahead, so 95 minutes
        // have passed.
        long saved = System.currentTimeMillis() - 35 * 60_000;
        Player.save("time", "time", saved);
        Phone phone = Player.toMenu(new NtpResponder(60 * 60_000)); // 95 minutes later by the server
        // 95 minutes hold three 30-minute refills: 1 + 3 = 4.
        assertTrue(phone.shows("\"4/5\""));
        assertEquals(4, Player.saved("energy", "energy"));
        // The saved time moves forward by the 90 minutes used, not to now, so the 5 leftover
        // minutes still count toward the next refill.
        assertEquals(saved + 90 * 60_000, Player.file("time").getLong("time", 0));
    }

    @Test
    public void energyBelowItsLimitShowsTheMinutesToTheNextRefill() {
        Player.savedGame();
        Player.save("energy", "energy", 4);
        // 12 minutes since the last refill leaves 30 - 12 = 18 to the next.
        Player.save("time", "time", System.currentTimeMillis() - 12 * 60_000);
        Phone phone = Player.toMenu();
        assertTrue(phone.shows("\"4/5\""));
        assertTrue(phone.shows("\"18\"")); // minutes to the next refill
    }

    @Test
    public void aLossFromLevelTenOnCostsOneEnergy() {
        Player.savedGame();
        // From level 10 on, a loss costs energy; KebabJobsTest.toLevel plays into that level.
        Player.save("level", "level", 10);
        Phone phone = Player.toMenu();
        KebabJobsTest.toLevel(phone, 10);
        Player.until(phone, "add customers/watchvideo.png", 120); // the time is up
        long before = System.currentTimeMillis();
        phone.tapOn("quit/close.png");
        phone.until(WnScreen.class, 1);
        // The loss takes one of the five energy.
        assertEquals(4, Player.saved("energy", "energy"));
        // The refill clock starts at the loss.
        assertAround(before, Player.file("time").getLong("time", 0), System.currentTimeMillis());
        phone.tapOn("quit/close.png");
        phone.until(MenuScreen.class, 1);
        // The menu counter reflects the lost energy.
        assertTrue(phone.shows("\"4/5\""));
    }

    @Test
    public void soundAndMusicSwitchesAreSavedAndRestored() {
        Player.savedGame();
        // Sound saved off, music left at its default of on, and 7 gems to check on the menu later.
        Player.save("SOUND_OFF", "SOUND_OFF", true);
        Player.save("gems", "gems", 7);
        Phone phone = Player.toMenu();
        phone.tapOn("image1/settingbutton.png");
        phone.waitSeconds(1);
        assertTrue(phone.shows("setting/sound_off.png"));
        assertTrue(phone.shows("setting/music_on.png"));
        // Each switch flips its state and its picture.
        phone.tapOn("setting/sound_off.png");
        phone.tapOn("setting/music_on.png");
        assertTrue(phone.shows("setting/sound_on.png"));
        assertTrue(phone.shows("setting/music_off.png"));
        // The defaults passed to getBoolean are the opposite of the expected values, so a key left
        // unwritten fails the check.
        assertFalse(Player.file("SOUND_OFF").getBoolean("SOUND_OFF", true));
        assertTrue(Player.file("MUSIC_OFF").getBoolean("MUSIC_OFF", false));
        Phone.Item back = phone.find("setting/back.png");
        phone.tap(back.x - back.width / 2 + 20, back.y); // the end the panel leaves uncovered
        phone.waitSeconds(1);
        // Past x 1280 the settings panel has slid off the screen's right edge.
        assertTrue(phone.find("setting/settingpanel.png").x > 1280);
        assertTrue(phone.shows("\"7\"")); // the menu under it is whole
        // The coins from the first day's bonus.
        assertTrue(phone.shows("\"100\""));
    }

    @Test
    public void backKeyOffersToExitNoStaysYesLeaves() {
        Phone phone = Player.toMenu();
        // The back key on the menu opens the exit dialog.
        phone.key(KeyEvent.KEYCODE_BACK);
        assertTrue(phone.shows("quit/levelpageexit.png"));
        // No closes the dialog and leaves the activity running.
        phone.tapOn("quit/no.png");
        assertFalse(phone.shows("quit/levelpageexit.png"));
        assertFalse(phone.activity.isFinishing());
        phone.key(KeyEvent.KEYCODE_BACK);
        // Yes finishes the activity.
        phone.tapOn("quit/yes.png");
        assertTrue(phone.activity.isFinishing());
    }

    @Test
    public void burgerRestaurantRefusesTooFewGems() {
        Player.savedGame();
        // 20 gems against the 25 the burger restaurant costs.
        Player.save("gems", "gems", 20);
        Phone phone = Player.toMenu();
        phone.tapOn("image1/unlock.png"); // the burger restaurant, still locked
        assertTrue(phone.shows("restaurant unlock panel/newrestaurantpanel.png"));
        assertTrue(phone.shows("\"You have 20/25\""));
        // Unlocking is refused with a message that replaces the unlock button.
        phone.tapOn("restaurant unlock panel/unlock.png");
        assertTrue(phone.shows("\"You have insufficient gems \""));
        assertFalse(phone.shows("restaurant unlock panel/unlock.png"));
        // Neither gems nor the unlocked flag change.
        assertEquals(20, Player.saved("gems", "gems"));
        assertFalse(Player.file("burgerBuildingPreferences").getBoolean("burgerBuildingPreferences", false));
        // Closing the panel brings back the menu.
        phone.tapOn("quit/close.png");
        assertFalse(phone.shows("restaurant unlock panel/newrestaurantpanel.png"));
        assertTrue(phone.screen() instanceof MenuScreen);
    }

    @Test
    public void burgerRestaurantUnlocksFor25Gems() {
        Player.savedGame();
        // 30 gems pay the 25, leaving 5.
        Player.save("gems", "gems", 30);
        Phone phone = Player.toMenu();
        phone.tapOn("image1/unlock.png");
        phone.tapOn("restaurant unlock panel/unlock.png");
        assertEquals(5, Player.saved("gems", "gems"));
        assertTrue(Player.file("burgerBuildingPreferences").getBoolean("burgerBuildingPreferences", false));
        // A successful unlock shows a separate panel, and the counter shows 5 gems once it is
        // closed.
        assertTrue(phone.shows("restaurant unlock/unlockpanel.png"));
        phone.tapOn("quit/close.png");
        assertFalse(phone.shows("restaurant unlock/unlockpanel.png"));
        assertTrue(phone.shows("\"5\""));
        // The restaurant button now leads to level select with GAMECODE 2.
        phone.tapOn("image1/unlock.png");
        phone.until(LevelScreen.class, 1);
        assertEquals(2, MenuScreen.GAMECODE);
    }
}
