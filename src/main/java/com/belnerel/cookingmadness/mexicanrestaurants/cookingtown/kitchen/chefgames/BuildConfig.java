package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames";
  public static final String BUILD_TYPE = "release";
  public static final String VERSION_NAME = "0.8";
  public static final int VERSION_CODE = 12;
}
