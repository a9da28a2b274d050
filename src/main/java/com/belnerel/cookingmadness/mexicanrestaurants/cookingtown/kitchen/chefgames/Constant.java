/*
 * Global mutable game state kept in static fields, which every class of the game can reach for the
 * life of the process. Many of these fields correspond to a preference file with a similar name
 * that the launcher's resetGame clears.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

public class Constant {
    public static boolean SOUND_OFF = false;
    public static boolean MUSIC_OFF = false;
    public static String USERNAME;
    public static int BONUS;
    public static int ENERGY;
    public static int ENERGYLIMIT;
    public static int SAVEENERGY;
    public static long TIME;
    public static int GEMS;
    public static int BURNT;
    public static int PLATE;
    public static int COFFEEMACHINE;
    public static int PLATESPACE;
    public static int KEBAB = 0;
    public static int CHEESE;
    public static int BREAD;
    public static int TOMATO;
    public static int ONION;
    public static int LETTUCE;
    public static float COFFEEPREPTIME = 0;
    public static int COFFEE = 0;
    public static int DAY = 0;
    public static int MONTH = 0;
    public static int YEAR = 0;
    public static int FIRE;
    //level
    public static int LEVEL = 1;
    /**
     * One entry per level, indices 0 to 40, matching the 41 per-level preference files that are
     * named by index.
     */
    public static int[] LEVEL_STARS = new int[41];
    public static int XP = 0;
    public static int xpCoinBox = 0;
    public static int COINBOX = 0;
    /**
     * Fixed virtual screen size of 1280 by 720, a 16:9 landscape shape.
     */
    public static final int GAME_WIDTH = 1280;
    public static final int GAME_HEIGHT = 720;
    public static int XPCOIN;
    public static boolean VIDIO1;
    public static boolean VIDIO2;
    public static boolean VIDIO3;
    public static boolean VIDIO$;
    public static int PAN;
    public static int BURGER = 0;
    public static int HOTDOG = 0;
    public static int TIKKI = 0;
    public static int SAUSAGE = 0;
    public static int BURGERCOFFEEMACHINE = 0;
    public static int BURGERPLATESPACE = 0;
    public static int BURGERCOFFEE = 0;
    /**
     * Uses the same 41-slot layout as LEVEL_STARS, here for the burger levels.
     */
    public static int[] BURGER_LEVEL_STARS = new int[41];
    public static int BURGERLEVEL;
    public static boolean BURGERBuilding;
    public static int BURGERHELP = 0;
    public static int BURGERTOMATO = 0;
    public static int BURGERLETTUCE = 0;
    public static int TOMATOSAUCE = 0;
    public static int MUSTERDSAUCE = 0;
}
