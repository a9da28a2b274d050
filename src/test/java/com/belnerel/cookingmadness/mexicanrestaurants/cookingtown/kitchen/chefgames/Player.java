package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import android.content.Context;
import android.content.SharedPreferences;

import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;

import org.robolectric.RuntimeEnvironment;

import phone.NtpResponder;
import phone.Phone;

/** What the job tests share: a saved game to start from, and the way a player reaches the menu. */
final class Player {
    private Player() {
    }

    /** A preference file of the app, as the game saves it (each value in a file of its own). */
    static SharedPreferences file(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Saves a value as an earlier play of the game would have, before the app starts. */
    static void save(String name, String key, int value) {
        file(name).edit().putInt(key, value).commit();
    }

    static void save(String name, String key, boolean value) {
        file(name).edit().putBoolean(key, value).commit();
    }

    static void save(String name, String key, long value) {
        file(name).edit().putLong(key, value).commit();
    }

    static int saved(String name, String key) {
        return file(name).getInt(key, 0);
    }

    /** Saves what a player who has played before has: level 1 of both restaurants, a name, 5/5
     * energy since now, and a few XP coins (so no first-level hints). */
    static void savedGame() {
        save("level", "level", 1);
        save("burgerLevel", "burgerLevel", 1);
        file("loginPreferences").edit().putString("loginPreferences", "WELCOME  Ana").commit();
        save("energy", "energy", 5);
        save("energylimit", "energylimit", 5);
        save("time", "time", System.currentTimeMillis());
        save("xpCoinBox", "xpCoinBox", 10);
    }

    /** Starts the app on a phone with that clock and waits out the loading (a first start is
     * answered with a name). */
    static Phone start(NtpResponder clock) {
        Phone phone = Phone.start(clock);
        if (phone.textDialog() != null) {
            phone.type("Ana");
        }
        phone.until(MenuScreen.class, 20);
        return phone;
    }

    /** Starts the app and claims the daily bonus the menu offers. */
    static Phone toMenu(NtpResponder clock) {
        Phone phone = start(clock);
        phone.tapOn("dailybonus/claim.png");
        return phone;
    }

    static Phone toMenu() {
        return toMenu(new NtpResponder(0));
    }

    /** Taps the first (bottommost) thing shown as what, where find() would take the topmost. */
    static void tapFirst(Phone phone, String what) {
        for (Phone.Item item : phone.items()) {
            if (item.what.endsWith(what)) {
                phone.tap(item.x, item.y);
                return;
            }
        }
        throw new IllegalStateException("not on the screen: " + what + "\n" + phone.describe());
    }

    /** How many things the screen shows as what. */
    static long count(Phone phone, String what) {
        return phone.items().stream().filter(item -> item.what.endsWith(what)).count();
    }

    /** Lets game time pass until the screen shows what, for at most seconds. */
    static void until(Phone phone, String what, float seconds) {
        for (int i = 0; i < seconds * 30 && !phone.shows(what); i++) {
            phone.frame();
        }
        if (!phone.shows(what)) {
            throw new IllegalStateException("no " + what + " after " + seconds + " s\n" + phone.describe());
        }
    }
}
