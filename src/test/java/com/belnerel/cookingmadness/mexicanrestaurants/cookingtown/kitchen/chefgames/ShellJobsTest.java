/*
 * Tests what the game hands over to Android: settings buttons that start the store, share and
 * privacy intents, a reset that empties every preference file and finishes the activity, the
 * interstitial ad and its loader dialog, and what rewarded videos pay. Started intents are read
 * back through Robolectric's shadow of the activity, and the loader through ShadowAlertDialog.
 * Shown interstitials are counted by reading InterstitialAd.shown before and after each step.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.AlertDialog;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.LevelScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.WnScreen;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlertDialog;

import phone.Phone;
import phone.PhoneRunner;

/** What leaves the game for Android (links, sharing, reset, ads). */
@RunWith(PhoneRunner.class)
public class ShellJobsTest {
    /**
     * Reaches the menu, opens settings and lets a second of game time pass before the panel's
     * buttons are looked for.
     */
    private static Phone settings() {
        Phone phone = Player.toMenu();
        phone.tapOn("image1/settingbutton.png");
        phone.waitSeconds(1);
        return phone;
    }

    @Test
    public void rateOpensTheStorePageOfThisApp() {
        Phone phone = settings();
        phone.tapOn("setting/rate.png");
        Intent intent = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store page is built from the running package name, so the test holds for any
        // application id.
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + phone.activity.getPackageName()), intent.getData());
    }

    @Test
    public void shareOffersTheStoreLinkToAnAppOfThePlayersChoice() {
        Phone phone = settings();
        phone.tapOn("setting/share.png");
        Intent chooser = shadowOf(phone.activity).getNextStartedActivity();
        // Share goes through a chooser, which wraps a plain-text ACTION_SEND carrying the store
        // page link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals("https://play.google.com/store/apps/details?id=" + phone.activity.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void privacyOpensThePrivacyNotice() {
        Phone phone = settings();
        phone.tapOn("setting/privacy.png");
        Intent intent = shadowOf(phone.activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The privacy button opens AppInfo.PRIVACY_URL as a view intent.
        assertEquals(Uri.parse(AppInfo.PRIVACY_URL), intent.getData());
    }

    @Test
    public void resetNoKeepsTheGameAndYesClearsEverySaveAndExits() {
        // No savedGame here, so the first start asks for a name, which Player.start types in.
        Player.save("gems", "gems", 30);
        Phone phone = settings();
        phone.tapOn("setting/reset.png");
        assertTrue(phone.shows("resetpanel/resetpanel.png"));
        phone.tapOn("quit/no.png");
        assertFalse(phone.shows("resetpanel/resetpanel.png"));
        // No keeps everything: the first day's 100 coins and the 30 gems are still saved.
        assertEquals(100, Player.saved("COINBOX", "COINBOX"));
        assertEquals(30, Player.saved("gems", "gems"));
        assertFalse(phone.activity.isFinishing());

        phone.tapOn("setting/reset.png");
        phone.tapOn("quit/yes.png");
        // Yes finishes the activity and empties the preference files.
        assertTrue(phone.activity.isFinishing());
        File[] files = new File(phone.activity.getDataDir(), "shared_prefs").listFiles();
        // The game keeps each value in a file of its own, so more than 40 files show it has
        // written its saves and the loop below does not pass on an empty folder.
        assertTrue(files.length > 40);
        for (File file : files) {
            // The preference name is the file name without its .xml ending.
            String name = file.getName().replace(".xml", "");
            assertEquals(name, 0, Player.file(name).getAll().size());
        }
    }

    @Test
    public void interstitialShowsAfterItsLoaderOnTheMenusBackKeyAndOnTheLoseDialog() {
        Player.save("xpCoinBox", "xpCoinBox", 10); // past the first level's hints
        Phone phone = Player.toMenu();
        phone.key(KeyEvent.KEYCODE_BACK);
        // The back key shows an AlertDialog whose view tree carries the adloader picture, and no
        // ad has been shown yet.
        AlertDialog loader = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(loader.isShowing());
        assertTrue(showsAdloader(loader.getWindow().getDecorView()));
        assertEquals(0, InterstitialAd.shown);
        // Three seconds later the ad has been shown once, the loader is gone and a next
        // interstitial is loaded.
        phone.waitSeconds(3);
        assertEquals(1, InterstitialAd.shown);
        assertFalse(loader.isShowing());
        assertTrue(phone.activity.adsMob.isInterstitialLoaded());

        // No closes the exit dialog so a level can be played.
        phone.tapOn("quit/no.png");
        KebabJobsTest.toLevel(phone, 1);
        // Lets level 1 run out of time, then closes the video offer to reach the lose screen.
        Player.until(phone, "add customers/watchvideo.png", 80); // the time is up
        phone.tapOn("quit/close.png");
        phone.until(WnScreen.class, 1);
        // The levels button on the lose screen shows the second ad and then opens level select.
        phone.tapOn("lose/levels.png");
        phone.waitSeconds(3);
        assertEquals(2, InterstitialAd.shown);
        assertTrue(phone.activity.adsMob.isInterstitialLoaded());
        assertTrue(phone.screen() instanceof LevelScreen);
    }

    @Test
    public void rewardedVideoPaysWhatItsFlagAsksFor() {
        Player.save("xpCoinBox", "xpCoinBox", 10); // past the first level's hints
        Phone phone = Player.toMenu();
        phone.tapOn("add.png");
        // One video adds one to the saved energy pool and pays no coins or gems.
        phone.tapOn("energy/video.png"); // VIDIO1
        assertEquals(1, Player.saved("energysaved", "savedenergy"));
        assertEquals(5, Player.saved("energy", "energy"));
        assertEquals(100, Player.saved("COINBOX", "COINBOX"));
        assertEquals(0, Player.saved("gems", "gems"));
        phone.tapOn("quit/close.png");
        phone.waitSeconds(1); // the video icon shows a second after the menu

        phone.tapOn("energy/icon.png");
        phone.tapOn("add customers/watchvideoads.png"); // VIDIO$
        // Takes away the first day's 100 coins, so only the reward is left.
        int coins = Player.saved("COINBOX", "COINBOX") - 100;
        int gems = Player.saved("gems", "gems");
        // The reward is 100 to 500 coins in hundreds and no gems, or no coins and 1, 3 or 4 gems.
        assertTrue(coins + " coins, " + gems + " gems", gems == 0 && coins % 100 == 0 && coins >= 100 && coins <= 500
                || coins == 0 && (gems == 1 || gems == 3 || gems == 4));
        // This video leaves the saved energy pool as it was.
        assertEquals(1, Player.saved("energysaved", "savedenergy"));
        phone.tapOn("quit/close.png");

        KebabJobsTest.toLevel(phone, 1);
        Player.until(phone, "add customers/watchvideo.png", 80); // the time is up
        phone.tapOn("add customers/watchvideo.png"); // VIDIO3
        // After the video the level keeps playing for about twenty seconds: still PlayScreen at 19
        // s, and the lose screen within two more.
        phone.waitSeconds(19);
        assertTrue(phone.screen() instanceof PlayScreen);
        assertTrue(phone.shows("\"1\""));
        phone.until(WnScreen.class, 2);
        assertEquals(1, Player.saved("energysaved", "savedenergy"));
        assertEquals(5, Player.saved("energy", "energy")); // a loss before level 10 is free
    }

    /** Whether the view, or one inside it, has the adloader picture for background. */
    private static boolean showsAdloader(View view) {
        // The background counts when Robolectric records that it was created from
        // R.drawable.adloader.
        if (view.getBackground() != null && shadowOf(view.getBackground()).getCreatedFromResId() == R.drawable.adloader) {
            return true;
        }
        // Searches the children depth first; a plain view has no children and ends the loop at
        // once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsAdloader(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        // Neither this view nor any view inside it has that background.
        return false;
    }
}
