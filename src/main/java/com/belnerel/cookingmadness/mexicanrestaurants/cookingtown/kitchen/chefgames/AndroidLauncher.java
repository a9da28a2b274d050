/*
 * Hosts the libGDX game inside an Android activity and acts as the platform bridge the game calls
 * through the MyAds interface. onCreate fills in AppInfo, puts the game view built from MainClass
 * into a layout container, and only then creates the ad helper, so the URL getters return null
 * until startup has finished. The other callbacks pass ad requests to that helper, open a share
 * chooser, or wipe the saved progress kept in SharedPreferences files. Full-screen immersive mode
 * is applied again on every resume.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.multidex.MultiDex;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;

public class AndroidLauncher extends AndroidApplication implements MyAds {
    /**
     * Container from the activity layout that holds the game view and is also handed to the ad
     * helper.
     */
    RelativeLayout gameLayout;
    /**
     * Assigned last in onCreate; the URL getters treat a null value here as a sign that startup
     * has not completed.
     */
    MyAdMobAds adsMob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs multidex support before any further setup runs.
        MultiDex.install(this);
        setContentView(R.layout.activity_main);
        AndroidApplicationConfiguration cfg = new AndroidApplicationConfiguration();
        cfg.useAccelerometer = false;
        cfg.useCompass = false;
        // Keeps the screen on while the game runs.
        cfg.useWakelock = true;
        // Requests two multisample buffers for anti-aliased rendering.
        cfg.numSamples = 2;
        // The view with this id must be a RelativeLayout in activity_main, otherwise the cast
        // throws a ClassCastException.
        gameLayout=(RelativeLayout)findViewById(R.id.add);
        // Runs before the game is created, so the static URLs in AppInfo are already set when the
        // game asks for them.
        AppInfo.getAppData(this);
        // Passes this activity into the game so the game can call back through the MyAds methods.
        View gameView =initializeForView(new MainClass(this),cfg);
        gameLayout.addView(gameView);
        // Created after the game view is added, so the helper receives the layout that already
        // holds it.
        adsMob = new MyAdMobAds(this, gameLayout);

    }



    @Override
    public void showIntersitial() {
        if (adsMob != null) {
            adsMob.showInterstitial();
        }
    }

    @Override
    public void loadIntersitial() {

    }

    @Override
    public String getStoreURL() {
        // Returns null until onCreate has created the ad helper, and after that returns the value
        // set by AppInfo.getAppData.
        if (adsMob != null) {
            return AppInfo.STORE_URL;
        } else {
            return null;
        }
    }
    @Override
    public String getRateIt() {
        if (adsMob != null) {
            return AppInfo.RATE_URL;
        } else {
            return null;
        }
    }
    @Override
    public void shareIt() {
        // The link is built from the running package name, so it follows whatever application id
        // the app is installed under.
        String shareLink = "https://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName();

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        share.putExtra(Intent.EXTRA_SUBJECT, "Ludo Star (Open it in Google Play Store to Download the Application)");
        share.putExtra(Intent.EXTRA_TEXT, shareLink);
        // Wrapping the intent in a chooser makes the system show the list of share targets each
        // time instead of using a saved default.
        startActivity(Intent.createChooser(share, "Share via"));
    }

    @Override
    public void loadRewardVideo() {

    }

    @Override
    public void showRewardVideo() {
        adsMob.showRewardVideo();
    }


    @Override
    public String getPrivacyURL() {
        if (adsMob != null) {
            return AppInfo.PRIVACY_URL;
        } else {
            return null;
        }
    }
    @Override
    public boolean isRewardloaded() {
        return adsMob.isRewardVideoLoaded();
    }
    @Override
    public void resetGame() {
        // Clears each named preference file with a synchronous commit, so the data is gone on disk
        // by the time the method returns. A file the game writes to but that is not listed here
        // keeps its data after a reset. Only stored files are cleared; values already loaded into
        // Constant keep their current contents until something reassigns them.
        getApplicationContext().getSharedPreferences("loginPreferences", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("day", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("month", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("year", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("bonus", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("energy", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("time", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("energylimit", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("energysaved", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("gems", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("burnt", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("fire1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("plate1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("coffee1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("plateSpace1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("kebab1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("cheese1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("coffeeMachine1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("bread1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("tomato1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("onion1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("lettuce1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("coffeepreprationtime1", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("pan", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("burger", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("hotdog", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("tikki", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("sausage", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("bugerplatespace", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("burgercoffeemachine", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("burgercoffee", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("burgertomato", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("burgerlettuce", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("tomatosauce", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("mustardsauce", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("burgerhelp", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("level", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("XP", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("COINBOX", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("xpCoinBox", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("XPCOIN", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("SOUND_OFF", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("MUSIC_OFF", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("burgerLevel", MODE_PRIVATE).edit().clear().commit();
        getApplicationContext().getSharedPreferences("burgerBuildingPreferences", MODE_PRIVATE).edit().clear().commit();
        // Per-level files are named by their bare index, 0 to 40, which is the same 41 slots as
        // Constant.LEVEL_STARS.
        for (int i = 0; i < 41; i++) {
            getApplicationContext().getSharedPreferences("" + i, MODE_PRIVATE).edit().clear().commit();
        }
        for (int i = 0; i < 41; i++) {
            // Burger level files follow the same scheme, burger0 to burger40, matching the 41
            // slots of Constant.BURGER_LEVEL_STARS.
            getApplicationContext().getSharedPreferences("burger" + i, MODE_PRIVATE).edit().clear().commit();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the whole process, so static fields such as those in Constant start again from
        // their initial values on the next launch.
        System.exit(0);
    }
    @Override
    public void onResume() {
        super.onResume();
        // Applied again on each resume because the hidden system bars can reappear while the
        // activity is in the background.
        FullScreencall();
    }
    public void FullScreencall() {
        View decorView = getWindow().getDecorView();
        // Sticky immersive mode hides the navigation bar; a swipe from the screen edge shows it
        // briefly, and it then hides again on its own.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
    }

}
