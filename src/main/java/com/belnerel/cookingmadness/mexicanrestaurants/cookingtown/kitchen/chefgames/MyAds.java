/*
 * Declares the ad, rating, privacy, sharing, store-link and game-reset operations that game code
 * calls on an implementation.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

public interface MyAds {

	void loadIntersitial();

	void showIntersitial();

	void showRewardVideo();

	void loadRewardVideo();

	boolean isRewardloaded();

	String getRateIt();

	String getPrivacyURL();

	void shareIt();

	void resetGame();

	String getStoreURL();
	

}
