/*
 * Collects the player's name from a text-input dialog. The static dailyLogin flag is true from
 * construction until the dialog is either answered or cancelled.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MainClass;

public class DailyLogin implements Input.TextInputListener {
    public static boolean dailyLogin;
    public DailyLogin() {
        dailyLogin = true;
    }

    @Override
    public void input(String text) {
        Constant.DAY = MainClass.loginPreferences[1].getInteger("day");
        // Only when the stored day is 0 is "WELCOME  " plus the text written to the first
        // preferences. The preferences are then flushed so the greeting persists.
        if (Constant.DAY == 0) {
            Gdx.input.getRoll();

            Constant.USERNAME = "WELCOME  " + text;
            System.out.println(Constant.USERNAME);
            MainClass.loginPreferences[0].putString("loginPreferences", Constant.USERNAME);
            MainClass.loginPreferences[0].flush();
        }
        dailyLogin = false;
    }
    @Override
    public void canceled() {
        dailyLogin = false;
    }
}
