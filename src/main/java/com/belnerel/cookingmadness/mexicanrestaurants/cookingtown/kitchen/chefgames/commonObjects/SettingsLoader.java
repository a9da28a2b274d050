/*
 * Loads the game's saved progress and settings into the static fields of Constant on its own
 * thread. run() first opens the libGDX Preferences files into the arrays and fields on MainClass;
 * most files hold one key with the same name as the file. It then seeds default values for a mode
 * that has never been started, which shows as a level counter of 0. Last, it copies the stored
 * values into Constant. The MainClass arrays must already exist with room for every index used
 * here, and values in Constant may still be their earlier ones until run() returns.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.Gdx;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MainClass;

/**
 * Because this extends Thread, start() does the loading off the calling thread, while calling
 * run() directly does it on the caller's thread.
 */
public class SettingsLoader extends Thread {
    @Override
    public void run() {
        // Gdx.app.getPreferences only opens or creates a named store. Nothing is read until the
        // get calls further down, and a key that was never written reads back as 0, false or an
        // empty string.
        MainClass.loginPreferences[0] = Gdx.app.getPreferences("loginPreferences");

        MainClass.loginPreferences[1] = Gdx.app.getPreferences("day");
        MainClass.loginPreferences[2] = Gdx.app.getPreferences("month");
        MainClass.loginPreferences[3] = Gdx.app.getPreferences("year");
        MainClass.loginPreferences[4] = Gdx.app.getPreferences("bonus");
        MainClass.loginPreferences[5] = Gdx.app.getPreferences("energy");
        MainClass.loginPreferences[6] = Gdx.app.getPreferences("time");
        MainClass.loginPreferences[7] = Gdx.app.getPreferences("energylimit");
        MainClass.loginPreferences[8] = Gdx.app.getPreferences("energysaved");
        MainClass.loginPreferences[9] = Gdx.app.getPreferences("gems");
        MainClass.loginPreferences[10] = Gdx.app.getPreferences("burnt");
        // These slots are fixed by position, since the read section below looks each file up by
        // its index and key, so moving a slot changes which Constant field it fills.
        MainClass.upgradePreferences1[0] = Gdx.app.getPreferences("fire1");
        MainClass.upgradePreferences1[1] = Gdx.app.getPreferences("plate1");
        MainClass.upgradePreferences1[2] = Gdx.app.getPreferences("coffee1");
        MainClass.upgradePreferences1[3] = Gdx.app.getPreferences("plateSpace1");
        MainClass.upgradePreferences1[4] = Gdx.app.getPreferences("kebab1");
        MainClass.upgradePreferences1[5] = Gdx.app.getPreferences("cheese1");
        MainClass.upgradePreferences1[6] = Gdx.app.getPreferences("coffeeMachine1");
        MainClass.upgradePreferences1[7] = Gdx.app.getPreferences("bread1");
        MainClass.upgradePreferences1[8] = Gdx.app.getPreferences("tomato1");
        MainClass.upgradePreferences1[9] = Gdx.app.getPreferences("onion1");
        MainClass.upgradePreferences1[10] = Gdx.app.getPreferences("lettuce1");
        MainClass.upgradePreferences1[11] = Gdx.app.getPreferences("coffeepreprationtime1");
        MainClass.burgerUpgradePreferences1[0] = Gdx.app.getPreferences("pan");
        MainClass.burgerUpgradePreferences1[1] = Gdx.app.getPreferences("burger");
        MainClass.burgerUpgradePreferences1[2] = Gdx.app.getPreferences("hotdog");
        MainClass.burgerUpgradePreferences1[3] = Gdx.app.getPreferences("tikki");
        MainClass.burgerUpgradePreferences1[4] = Gdx.app.getPreferences("sausage");
        MainClass.burgerUpgradePreferences1[5] = Gdx.app.getPreferences("bugerplatespace");
        MainClass.burgerUpgradePreferences1[6] = Gdx.app.getPreferences("burgercoffeemachine");
        MainClass.burgerUpgradePreferences1[7] = Gdx.app.getPreferences("burgercoffee");
        MainClass.burgerUpgradePreferences1[8] = Gdx.app.getPreferences("burgertomato");
        MainClass.burgerUpgradePreferences1[9] = Gdx.app.getPreferences("burgerlettuce");
        MainClass.burgerUpgradePreferences1[10] = Gdx.app.getPreferences("tomatosauce");
        MainClass.burgerUpgradePreferences1[11] = Gdx.app.getPreferences("mustardsauce");
        MainClass.burgerUpgradePreferences1[12] = Gdx.app.getPreferences("burgerhelp");
        // Index 8, set below, holds the burger mode's level counter, which the first-start check
        // for that mode tests.
        MainClass.preferences[0] = Gdx.app.getPreferences("level");
        MainClass.preferences[1] = Gdx.app.getPreferences("XP");
        MainClass.preferences[2] = Gdx.app.getPreferences("COINBOX");
        MainClass.preferences[3] = Gdx.app.getPreferences("xpCoinBox");
        MainClass.preferences[4] = Gdx.app.getPreferences("XPCOIN");
        MainClass.preferences[5] = Gdx.app.getPreferences("SOUND_OFF");
        MainClass.preferences[6] = Gdx.app.getPreferences("MUSIC_OFF");
        MainClass.preferences[8]=Gdx.app.getPreferences("burgerLevel");
        MainClass.burgerBuildingPreferences = Gdx.app.getPreferences("burgerBuildingPreferences");

        // Slots 0 to 40 are opened. Level numbers use 1 to 40, and slot 0 is never written or read
        // for stars. Kebab stars live in files "0" to "40", burger stars in "burger0" to "burger40".
        for (int i = 0; i < 41; i++) {
            MainClass.levelPreferences[i] = Gdx.app.getPreferences("" + i);
        }
        for (int i = 0; i < 41; i++){
            MainClass.burgerLevelPreferences[i] = Gdx.app.getPreferences("burger" + i);}



        // First start of the burger mode: reset energy and burger level stars
        if(MainClass.preferences[8].getInteger("burgerLevel")==0){
            // A burgerLevel of 0 can only mean the key was never written, because getInteger
            // defaults to 0 and this block ends by storing 1.
            Constant.ENERGY=5;
            Constant.ENERGYLIMIT=5;
            // The energy start time is the value returned by NTPClient.getPresentTime(). Each put
            // is followed by flush() because Preferences changes are only written to storage on
            // flush.
            NTPClient ntpClient = new NTPClient();
            Constant.TIME=  ntpClient.getPresentTime();
            MainClass.loginPreferences[6].putLong("time",Constant.TIME);
            MainClass.loginPreferences[6].flush();
            MainClass.loginPreferences[7].putInteger("energylimit",Constant.ENERGYLIMIT);
            MainClass.loginPreferences[7].flush();
            MainClass.loginPreferences[5].putInteger("energy",Constant.ENERGY);
            MainClass.loginPreferences[5].flush();
            DailyLogin dailyLogin=new DailyLogin();
            // All 41 in-memory slots are cleared, but only slots 1 to 40 are saved, which matches
            // the level numbering.
            for(int i=0;i<41;i++)
            {
                Constant.BURGER_LEVEL_STARS[i]=0;
            }
            for (int i = 1; i < 41; i++) {
                MainClass.burgerLevelPreferences[i].putInteger(""+i,Constant.BURGER_LEVEL_STARS[i]);
                MainClass.burgerLevelPreferences[i].flush();
            }

            // This is written last, so if the thread stops before this point, the reset runs again
            // on the next start.
            MainClass.preferences[8].putInteger("burgerLevel",1);
            MainClass.preferences[8].flush();
        }

        // First start of the game: reset settings, energy and level stars, ask for the player name
        if(MainClass.preferences[0].getInteger("level")==0){
            Constant.MUSIC_OFF = false;
            Constant.SOUND_OFF = false;
            MainClass.preferences[5].putBoolean("SOUND_OFF", Constant.SOUND_OFF);
            MainClass.preferences[5].flush();
            MainClass.preferences[6].putBoolean("MUSIC_OFF", Constant.MUSIC_OFF);
            MainClass.preferences[6].flush();
            Constant.ENERGY=5;
            Constant.ENERGYLIMIT=5;
            NTPClient ntpClient = new NTPClient();
            Constant.TIME=  ntpClient.getPresentTime();
            MainClass.loginPreferences[6].putLong("time",Constant.TIME);
            MainClass.loginPreferences[6].flush();
            MainClass.loginPreferences[7].putInteger("energylimit",Constant.ENERGYLIMIT);
            MainClass.loginPreferences[7].flush();
            MainClass.loginPreferences[5].putInteger("energy",Constant.ENERGY);
            MainClass.loginPreferences[5].flush();
            DailyLogin dailyLogin=new DailyLogin();
            // getTextInput returns at once and calls DailyLogin only after the player answers, so
            // the read of the name further down does not wait for it.
            Gdx.input.getTextInput(dailyLogin, "Daily Login", "", "Your Name");
            for(int i=0;i<41;i++)
            {
                    Constant.LEVEL_STARS[i]=0;
            }
            for (int i = 1; i < 41; i++) {
                MainClass.levelPreferences[i].putInteger(""+i,Constant.LEVEL_STARS[i]);
                MainClass.levelPreferences[i].flush();
            }

            // Storing level 1 marks the first start as done, and SOUND_OFF and MUSIC_OFF are
            // written as false again along with it.
            MainClass.preferences[0].putInteger("level", 1);
            MainClass.preferences[0].flush();
            MainClass.preferences[5].putBoolean("SOUND_OFF", false);

            MainClass.preferences[5].flush();
            MainClass.preferences[6].putBoolean("MUSIC_OFF", false);

            MainClass.preferences[6].flush();

        }

        // From here on, every run copies the stored values into Constant, whether or not it is a
        // first start.
        Constant.BURGERLEVEL =MainClass.preferences[8].getInteger("burgerLevel");

        Constant.LEVEL = MainClass.preferences[0].getInteger("level");
        Constant.XP = MainClass.preferences[1].getInteger("XP");
        Constant.XPCOIN = MainClass.preferences[4].getInteger("XPCOIN");
        Constant.xpCoinBox = MainClass.preferences[3].getInteger("xpCoinBox");
        Constant.COINBOX = MainClass.preferences[2].getInteger("COINBOX");
        Constant.SOUND_OFF = MainClass.preferences[5].getBoolean("SOUND_OFF");
        Constant.MUSIC_OFF = MainClass.preferences[6].getBoolean("MUSIC_OFF");
        Constant.BONUS = MainClass.loginPreferences[4].getInteger("bonus");

        // Slot 0 of LEVEL_STARS is left as it was, since level stars are only kept for 1 to 40.
        for (int i = 1; i < 41; i++) {
            Constant.LEVEL_STARS[i] = MainClass.levelPreferences[i].getInteger("" + i);
        }
        Constant.FIRE = MainClass.upgradePreferences1[0].getInteger("fire1");
        Constant.PLATE = MainClass.upgradePreferences1[1].getInteger("plate1");
        Constant.COFFEE = MainClass.upgradePreferences1[2].getInteger("coffee1");
        Constant.PLATESPACE = MainClass.upgradePreferences1[3].getInteger("plateSpace1");
        Constant.KEBAB = MainClass.upgradePreferences1[4].getInteger("kebab1");
        Constant.CHEESE = MainClass.upgradePreferences1[5].getInteger("cheese1");
        Constant.COFFEEMACHINE = MainClass.upgradePreferences1[6].getInteger("coffeeMachine1");
        Constant.BREAD = MainClass.upgradePreferences1[7].getInteger("bread1");
        Constant.TOMATO = MainClass.upgradePreferences1[8].getInteger("tomato1");
        Constant.ONION = MainClass.upgradePreferences1[9].getInteger("onion1");
        Constant.LETTUCE = MainClass.upgradePreferences1[10].getInteger("lettuce1");
        // The value is stored as a float and cast to int, which drops the fraction, so a saved 2.7
        // becomes 2.
        Constant.COFFEEPREPTIME = (int) MainClass.upgradePreferences1[11].getFloat("coffeepreprationtime1");
        // The player name sits under the key loginPreferences in the file of the same name, and it
        // is an empty string if it was never set.
        Constant.USERNAME = MainClass.loginPreferences[0].getString("loginPreferences");
        Constant.ENERGY = MainClass.loginPreferences[5].getInteger("energy");
        Constant.ENERGYLIMIT = MainClass.loginPreferences[7].getInteger("energylimit");
        Constant.SAVEENERGY = MainClass.loginPreferences[8].getInteger("savedenergy");
        Constant.GEMS = MainClass.loginPreferences[9].getInteger("gems");
        Constant.BURNT = MainClass.loginPreferences[10].getInteger("burnt");
        Constant.PAN = MainClass.burgerUpgradePreferences1[0].getInteger("pan");
        Constant.BURGER = MainClass.burgerUpgradePreferences1[1].getInteger("burger");
        Constant.HOTDOG = MainClass.burgerUpgradePreferences1[2].getInteger("hotdog");
        Constant.TIKKI = MainClass.burgerUpgradePreferences1[3].getInteger("tikki");
        Constant.SAUSAGE = MainClass.burgerUpgradePreferences1[4].getInteger("sausage");
        Constant.BURGERPLATESPACE = MainClass.burgerUpgradePreferences1[5].getInteger("bugerplatespace");
        Constant.BURGERCOFFEEMACHINE = MainClass.burgerUpgradePreferences1[6].getInteger("burgercoffeemachine");
        Constant.BURGERCOFFEE = MainClass.burgerUpgradePreferences1[7].getInteger("burgercoffee");
        Constant.BURGERTOMATO = MainClass.burgerUpgradePreferences1[8].getInteger("burgertomato");
        Constant.BURGERLETTUCE = MainClass.burgerUpgradePreferences1[9].getInteger("burgerlettuce");
        Constant.TOMATOSAUCE = MainClass.burgerUpgradePreferences1[10].getInteger("tomatosauce");
        Constant.MUSTERDSAUCE = MainClass.burgerUpgradePreferences1[11].getInteger("mustardsauce");
        Constant.BURGERHELP = MainClass.burgerUpgradePreferences1[12].getInteger("burgerhelp");
        // getBoolean returns false when the key was never stored, so a fresh install reads
        // BURGERBuilding as false.
        Constant.BURGERBuilding = MainClass.burgerBuildingPreferences.getBoolean("burgerBuildingPreferences");

    }
}
