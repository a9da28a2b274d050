/*
 * Drives the launcher through a Robolectric phone to check the first launch: a name dialog opens
 * on the loading screen, first-run preferences are stored, the menu is reached with both ad kinds
 * loaded, a later start greets without asking, and the immersive flags return after a pause and
 * resume.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.LoadingScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;

import org.junit.Test;
import org.junit.runner.RunWith;

import phone.Phone;
import phone.PhoneRunner;

/** Launch, first start, immersive full screen. */
@RunWith(PhoneRunner.class)
public class StartTest {
    @Test
    public void launchReachesTheMenuWithAdsLoaded() {
        Phone phone = Phone.start();
        assertTrue(phone.screen() instanceof LoadingScreen);
        // The game's GL view must sit inside the container with id add, not directly in the
        // window.
        assertSame(phone.graphics.getView().getParent(), phone.activity.findViewById(R.id.add));
        assertEquals("https://play.google.com/store/apps/details?id=" + phone.activity.getPackageName(), phone.activity.getRateIt());
        phone.type("Ana");
        phone.until(MenuScreen.class, 20);
        assertTrue(phone.activity.adsMob.isInterstitialLoaded());
        assertTrue(phone.activity.isRewardloaded());
    }

    @Test
    public void firstStartAsksANameThatLaterStartsGreet() {
        Phone phone = Phone.start();
        // First start opens a text dialog titled Daily Login and has already stored level 1 and a
        // full energy of 5 out of 5 with a nonzero time stamp.
        assertEquals("Daily Login", shadowOf(phone.textDialog()).getTitle().toString());
        assertEquals(1, MainClass.preferences[0].getInteger("level"));
        assertEquals(5, MainClass.loginPreferences[5].getInteger("energy"));
        assertEquals(5, MainClass.loginPreferences[7].getInteger("energylimit"));
        assertTrue(MainClass.loginPreferences[6].getLong("time") > 0);
        phone.type("Ana");
        // Phone returns label text wrapped in quotes, and the greeting has two spaces before the
        // name.
        assertTrue(phone.shows("\"WELCOME  Ana\""));

        // A second start in the same test sees the stored name, so no dialog opens and the
        // greeting shows at once.
        Phone again = Phone.start();
        assertNull(again.textDialog());
        assertTrue(again.shows("\"WELCOME  Ana\""));
        again.until(MenuScreen.class, 20);
        assertNotNull(again.find("\"5/5\""));
    }

    @Test
    public void cancelledNameStillReachesTheMenu() {
        Phone phone = Phone.start();
        // Empty text presses the dialog's negative button, so this is a cancel, not an empty name.
        phone.type("");
        phone.until(MenuScreen.class, 20);
        assertEquals(1, MainClass.preferences[0].getInteger("level"));
    }

    @Test
    public void immersiveFullScreenIsSetAgainOnResume() {
        Phone phone = Phone.start();
        View decor = phone.activity.getWindow().getDecorView();
        int immersive = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
        // With the flags cleared by hand, only the resume path can set them again.
        decor.setSystemUiVisibility(0);
        phone.leaveAndReturn();
        assertEquals(immersive, decor.getSystemUiVisibility() & immersive);
    }
}
