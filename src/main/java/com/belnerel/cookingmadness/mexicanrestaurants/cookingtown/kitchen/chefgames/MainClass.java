/*
 * Application entry point. It holds state shared across screens: the ads handle, the skin,
 * preference arrays and the pool of spine skeleton numbers that Customer draws from. The
 * constructor seeds that pool with 1 to 4. create() starts the sound and settings loaders, shows a
 * LoadingScreen built on an extend-viewport stage and a stretch-viewport stage, and fills
 * Customer's name list. savePrefrences persists progress counters only when they rise.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.SoundLoader;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.SettingsLoader;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.LoadingScreen;

import java.util.ArrayList;

@SuppressWarnings("CanBeFinal")
public class MainClass extends Game
{
	public static Skin skin;
	public Sound coinCollect, buttonClick, gameOver, timeUp, winSound, music2, menuMusic;
	/**
	 * Static handle to the running game, set in the constructor.
	 */
	public static MainClass mainObject;
	public static MyAds adsObj;

	/**
	 * savePrefrences reads and writes only indexes 1 to 4 of whichever array it is given.
	 */
	public static Preferences[] preferences = new Preferences[9];
	public static Preferences[] upgradePreferences1 = new Preferences[12];
	public static Preferences[] burgerUpgradePreferences1 = new Preferences[13];
	public static Preferences[] levelPreferences = new Preferences[41];
	public static Preferences[] burgerLevelPreferences = new Preferences[41];
	public static Preferences burgerBuildingPreferences;
	public static Preferences[] loginPreferences = new Preferences[11];
	/**
	 * Skeleton folder numbers; each new Customer removes the head, and the list is refilled with 1
	 * to 4 once empty.
	 */
	public static ArrayList<Integer> spineList = new ArrayList<>();

	public MainClass(MyAds adsObject)
	{
		adsObj = adsObject;
		mainObject = this;
		spineList.add(1);
		spineList.add(2);
		spineList.add(3);
		spineList.add(4);
	}

	@Override
	public void create()
	{
		new SoundLoader().start();
		new SettingsLoader().start();
		((Game) Gdx.app.getApplicationListener()).setScreen(new LoadingScreen(new Stage(new ExtendViewport(Constant.GAME_WIDTH,Constant.GAME_HEIGHT)), new Stage(new StretchViewport(Constant.GAME_WIDTH,Constant.GAME_HEIGHT))));

		// Five identical names, so every customer loads the "add.png" texture; getCustomers needs
		// at least four entries.
		Customer.customerName.add("add");
		Customer.customerName.add("add");
		Customer.customerName.add("add");
		Customer.customerName.add("add");
		Customer.customerName.add("add");
	}

	@Override
	public void render()
	{
		super.render();
	}

	@Override
	public void pause()
	{
		super.pause();
	}

	@Override
	public void resume() {
		super.resume();
	}

	@Override
	public void dispose()
	{
		super.dispose();
	}

	/**
	 * Keeps a high-water mark per counter: a missing key reads as 0. If stored XP is 120 and
	 * Constant.XP is 90, nothing is written; at 150 the value is written and flushed.
	 */
	public static void savePrefrences(Preferences[] preferences)
	{
		if(preferences[1].getInteger("XP") < Constant.XP)
		{
		preferences[1].putInteger("XP",Constant.XP);
		preferences[1].flush();
		}
		if(preferences[2].getInteger("COINBOX") < Constant.COINBOX)
		{
		preferences[2].putInteger("COINBOX",Constant.COINBOX);
		preferences[2].flush();
		}
		if(preferences[3].getInteger("xpCoinBox") < Constant.xpCoinBox)
		{
		preferences[3].putInteger("xpCoinBox",Constant.xpCoinBox);
		preferences[3].flush();
		}
		if(preferences[4].getInteger("XPCOIN") < Constant.XPCOIN)
		{
		preferences[4].putInteger("XPCOIN",Constant.XPCOIN);
		preferences[4].flush();
		}
	}
}
