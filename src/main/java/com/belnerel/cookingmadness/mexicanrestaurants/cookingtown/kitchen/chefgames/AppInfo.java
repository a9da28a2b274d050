/*
 * Holds the store, rating and privacy addresses that the launcher returns to the game; the two
 * non-final ones stay null until getAppData is called.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import android.content.Context;

public class AppInfo {
    public static String STORE_URL;
    public static String RATE_URL;
    public static final int STORE_VALUE = 1;
    public static final String PRIVACY_URL = "https://studio-docs.example/notice/";

    public static void getAppData(Context context) {
        STORE_URL = "https://play.google.com/store/apps/";
        // For a package named a.b, the rating address ends in id=a.b.
        RATE_URL = "https://play.google.com/store/apps/details?id=" + context.getPackageName();
    }
}
