/*
 * Builds and runs a level-select screen: a scrollable grid of 40 level tiles, a drag-driven scroll
 * handle, and upgrade and close buttons. show() builds two stages, a stretched backdrop stage and
 * an extending interactive stage, and fills a Group through getLevels(), which reads saved star
 * counts into Constant and picks a tile image for each level. MenuScreen.GAMECODE selects which
 * progress counter (Constant.LEVEL or Constant.BURGERLEVEL) and star table drive both the tile
 * images and which taps open a level's target panel. render() moves the scroll handle with the
 * pane's scroll position, and hide() frees the stages and the tile font that show() created.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Label.LabelStyle;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MainClass;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;

public class LevelScreen implements Screen {
	/**
	 * Static so that a newly constructed LevelScreen can dispose the stages left by an earlier
	 * instance before show() replaces them; bgStage holds only the backdrop and is never given
	 * input.
	 */
	static Stage levelStage, bgStage;
	Game game;
	Group levelGroup;
	Image bg, scrollHandle;
	Actor levelActor;
	ScrollPane scrollPane;
	/**
	 * previousY and presentY are the pane's scrollY on the last and current frame and diff is
	 * their difference, which render() uses to move the handle; handleOffset is the vertical gap
	 * between the finger and the handle, captured when a drag starts.
	 */
	float previousY, presentY, diff, handleOffset;

	/**
	 * Set to 0 while a stage drag is in progress and back to 1 when it stops; the local count in
	 * getLevels() is a separate variable.
	 */
	int count = 1;
	/**
	 * Assigned in getLevels() and disposed in hide().
	 */
	BitmapFont levelFont;

	/**
	 * Disposes stages left over from a previous LevelScreen only when both static stages exist,
	 * then pauses the two menu tracks; exceptions from either step are swallowed, so a failed
	 * dispose or pause does not stop construction.
	 */
	public LevelScreen() {

		MyActor.getEnergy();

		if (levelStage != null && bgStage != null) {
			try {
				levelStage.dispose();
				bgStage.dispose();
			} catch (Exception e) {
			}
		}
		if (MainClass.mainObject != null) {
			try {
				MainClass.mainObject.menuMusic.pause();
				MainClass.mainObject.music2.pause();
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void show() {
		// The running Game is fetched from the application listener so the listeners below can
		// switch screens.
		game = (Game) Gdx.app.getApplicationListener();
		levelStage = new Stage(new ExtendViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
		bgStage = new Stage(new StretchViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
		// Only levelStage receives input; the backdrop stage is drawn but never touched.
		Gdx.input.setInputProcessor(new InputMultiplexer(levelStage));
		// Catching the back key lets the Android back button reach the key listener below instead
		// of leaving the app.
		Gdx.input.setCatchBackKey(true);
		levelStage.addListener(new ClickListener() {
			@Override
			public boolean keyDown(InputEvent event, int keycode) {
				if (keycode == Keys.BACK || keycode == Keys.ESCAPE)
					game.setScreen(new MenuScreen());

				return true;

			}
		});
		// The backdrop goes on bgStage, whose StretchViewport fills the screen whatever the aspect
		// ratio.
		bg = MyActor.getImage(bgStage, "levelpage//backbg.jpg", 0, 0, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 1, 1, true, Touchable.disabled);
		
		levelGroup = new Group();
		levelGroup = getLevels(levelGroup);
		// A height of 1440 fits the eight rows that getLevels() lays out from y 270 in steps of
		// 140: the top row sits at y 1250 and ends at 1350.
		levelGroup.setSize(1280, 1440);
		levelGroup.setPosition(0, 0);
		Texture texture = MyActor.getTexture("levelAssets//scroll1.png");
		scrollHandle = new Image(texture);
		scrollHandle.setName("scroll");
		// The listener is on the whole stage, so a drag anywhere on levelStage moves the pane;
		// drag() reads the scrollPane field, which is assigned further down in show().
		levelStage.addListener(new DragScrollListener(scrollPane) {
			@Override
			public void dragStart(InputEvent event, float x, float y, int pointer) {

				// remember the offset between the touch and the scroll handle
				if (scrollHandle.getY() < y) {
					// handleOffset keeps the handle at the same offset from the finger; if the touch is
					// exactly at the handle's y, the previous handleOffset is kept.
					handleOffset = -(y - scrollHandle.getY());
				} else if (scrollHandle.getY() > y)
					handleOffset = (scrollHandle.getY() - y);
			}

			@Override
			public void drag(InputEvent event, float x, float y, int pointer) {
				if (count != 0) {
					count = 0;
				}
				// Scroll target is the handle-corrected y scaled by 1.8, e.g. y 300 with handleOffset
				// -20 asks for scrollY 504.
				scrollPane.scrollTo(scrollPane.getScrollX(), (y + handleOffset) * 1.8f, scrollPane.getWidth(),
						scrollPane.getHeight() * 2, false, false);
			}

			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer) {
				count = 1;
			}
		});

		texture = MyActor.getTexture("levelAssets//levelui.png");
		Image uiImage = new Image(texture);
		// The frame image sets the pane's bounds: the pane takes its full width, starts 40 above
		// its bottom edge and is 143 shorter.
		uiImage.setPosition(120, 60);

		// Starting handle position; after this, render() moves the handle only vertically, by the
		// scroll delta.
		scrollHandle.setPosition(480, 470);

		texture = MyActor.getTexture("levelAssets//scroll2.png");
		Image scroll2 = new Image(texture);
		scroll2.setPosition(480, 110);

		// Add order sets draw order and hit priority: the scrollHandle goes on last, above the
		// scroll2 track and the level tiles.
		levelStage.addActor(uiImage);
		scrollPane = new ScrollPane(levelGroup);
		// With uiImage at (120, 60), the pane begins at x 120 and y 100, and its height is the
		// frame texture's height minus 143.
		scrollPane.setSize(uiImage.getWidth(), uiImage.getHeight() - 143);
		scrollPane.setPosition(uiImage.getX(), uiImage.getY() + 40);
		// Flick scrolling is off, so the pane does not drag-scroll itself; scrolling comes from
		// the stage-level DragScrollListener above, which maps the finger's y to scrollY.
		scrollPane.setFlickScroll(false);

		scrollPane.setScrollbarsVisible(true);

		levelStage.addActor(scrollPane);
		levelStage.addActor(scroll2);
		levelStage.addActor(scrollHandle);

		// The upgrade and exit buttons are added after the handle, so they draw over it and win
		// hit tests.
		final Image upgrade = MyActor.getImage(levelStage, "levelAssets//upgrade.png", 185, 120, 240, 84, 1, 1, true,
				Touchable.enabled);

		final Image exit = MyActor.getImage(levelStage, "levelAssets//close.png", 1110, 570, 80, 80, 1, 1, true,
				Touchable.enabled);
		// The origin is set at the centre so the press-scale animation grows the button about its
		// middle.
		exit.setOrigin(exit.getWidth() / 2, exit.getHeight() / 2);
		exit.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Grows by 0.2 on press; touchUp shrinks it by the same amount before leaving for
				// the menu.
				exit.addAction(Actions.scaleBy(0.2f, 0.2f));
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				exit.addAction(Actions.scaleBy(-0.2f, -0.2f));
				game.setScreen(new MenuScreen());
				try {
					levelStage.dispose();
					bgStage.dispose();
				} catch (Exception e) {
				}
			}
		});

		upgrade.addListener(new ClickListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				upgrade.addAction(Actions.scaleBy(0.2f, 0.2f));
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				game.setScreen(new UpgradeScreen());
			}
		});

		// Decoration only: with touch disabled, the hit test in the listener below passes through
		// it.
		MyActor.getImage(levelStage, "levelAssets//building1.png", 150, 210, 300, 350, 1,
				1, true, Touchable.disabled);
				// Stage-wide tap listener that picks a level. touchDown remembers where the touch
				// began and which actor is under it. touchUp opens that level's target panel only
				// if the finger stayed put and the level is unlocked.
				levelStage.addListener(new ClickListener() {
			float initialX=0,initialY=0;
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				levelActor = null;
				initialX=x;
				initialY=y;
				// hit() with touchable true skips actors whose touch is disabled, such as the
				// level-number labels, so a tap on a number lands on the tile image beneath it;
				// over empty space it returns null.
				levelActor = levelStage.hit(x, y, true);

				// Only named actors react; in this class the names set are the tile numbers and
				// "scroll" on the handle.
				if (levelActor != null && levelActor.getName() != null) {
					levelActor.addAction(Actions.scaleBy(0.2f, 0.2f));
				}
				return true;
			}
			@Override
			public void touchDragged(InputEvent event, float x, float y, int pointer) {
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				
				// only a tap that stayed within 10 units of the touch-down counts as a level choice
				if (levelActor != null && levelActor.getName() != null) {
					// Tolerance example: a touch down at x 500 accepts a release from x 490 to
					// 510; a release at 511 skips the level check and falls through to the plain
					// scale-back at the end.
					if(initialX-10<=x&&initialX+10>=x){
					if(initialY-10<=y&&initialY+10>=y){
						// The touchDown scale is undone here because the return below skips the
						// scale-back at the end.
						levelActor.addAction(Actions.scaleBy(-0.2f, -0.2f));
						// GAMECODE picks which progress counter gates the tap. A tile named n
						// opens panel n only when the counter is at least n, so locked tiles,
						// which are named too, do nothing; with Constant.LEVEL at 12, tapping "13"
						// opens nothing.
						if (MenuScreen.GAMECODE == 1) {
						if (levelActor.getName().equals("1") && Constant.LEVEL >= 1) {
							MyActor.getTargetPanel(1, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("2")
								&& Constant.LEVEL >= 2) {
							MyActor.getTargetPanel(2, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("3")
								&& Constant.LEVEL >= 3) {
							MyActor.getTargetPanel(3, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("4")
								&& Constant.LEVEL >= 4) {
							MyActor.getTargetPanel(4, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("5")
								&& Constant.LEVEL >= 5) {
							MyActor.getTargetPanel(5, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("6")
								&& Constant.LEVEL >= 6) {
							MyActor.getTargetPanel(6, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("7")
								&& Constant.LEVEL >= 7) {
							MyActor.getTargetPanel(7, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("8")
								&& Constant.LEVEL >= 8) {
							MyActor.getTargetPanel(8, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("9")
								&& Constant.LEVEL >= 9) {
							MyActor.getTargetPanel(9, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("10")
								&& Constant.LEVEL >= 10) {
							MyActor.getTargetPanel(10, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("11")
								&& Constant.LEVEL >= 11) {
							MyActor.getTargetPanel(11, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("12")
								&& Constant.LEVEL >= 12) {
							MyActor.getTargetPanel(12, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("13")
								&& Constant.LEVEL >= 13) {
							MyActor.getTargetPanel(13, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("14")
								&& Constant.LEVEL >= 14) {
							MyActor.getTargetPanel(14, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("15")
								&& Constant.LEVEL >= 15) {
							MyActor.getTargetPanel(15, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("16")
								&& Constant.LEVEL >= 16) {
							MyActor.getTargetPanel(16, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("17")
								&& Constant.LEVEL >= 17) {
							MyActor.getTargetPanel(17, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("18")
								&& Constant.LEVEL >= 18) {
							MyActor.getTargetPanel(18, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("19")
								&& Constant.LEVEL >= 19) {
							MyActor.getTargetPanel(19, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("20")
								&& Constant.LEVEL >= 20) {
							MyActor.getTargetPanel(20, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("21")
								&& Constant.LEVEL >= 21) {
							MyActor.getTargetPanel(21, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("22")
								&& Constant.LEVEL >= 22) {
							MyActor.getTargetPanel(22, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("23")
								&& Constant.LEVEL >= 23) {
							MyActor.getTargetPanel(23, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("24")
								&& Constant.LEVEL >= 24) {
							MyActor.getTargetPanel(24, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("25")
								&& Constant.LEVEL >= 25) {
							MyActor.getTargetPanel(25, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("26")
								&& Constant.LEVEL >= 26) {
							MyActor.getTargetPanel(26, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("27")
								&& Constant.LEVEL >= 27) {
							MyActor.getTargetPanel(27, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("28")
								&& Constant.LEVEL >= 28) {
							MyActor.getTargetPanel(28, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("29")
								&& Constant.LEVEL >= 29) {
							MyActor.getTargetPanel(29, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("30")
								&& Constant.LEVEL >= 30) {
							MyActor.getTargetPanel(30, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("31")
								&& Constant.LEVEL >= 31) {
							MyActor.getTargetPanel(31, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("32")
								&& Constant.LEVEL >= 32) {
							MyActor.getTargetPanel(32, levelStage);
						} else if (levelActor.getName().equals("33") && Constant.LEVEL >= 33) {
							MyActor.getTargetPanel(33, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("34")
								&& Constant.LEVEL >= 34) {
							MyActor.getTargetPanel(34, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("35")
								&& Constant.LEVEL >= 35) {
							MyActor.getTargetPanel(35, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("36")
								&& Constant.LEVEL >= 36) {
							MyActor.getTargetPanel(36, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("37")
								&& Constant.LEVEL >= 37) {
							MyActor.getTargetPanel(37, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("38")
								&& Constant.LEVEL >= 38) {
							MyActor.getTargetPanel(38, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("39")
								&& Constant.LEVEL >= 39) {
							MyActor.getTargetPanel(39, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("40")
								&& Constant.LEVEL >= 40) {
							MyActor.getTargetPanel(40, levelStage);
						}
	
					} else if (MenuScreen.GAMECODE == 2) {
	
						if (levelActor.getName().equals("1") && Constant.BURGERLEVEL >= 1) {
	
							MyActor.getTargetPanel(1, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("2")
								&& Constant.BURGERLEVEL >= 2) {
	
							MyActor.getTargetPanel(2, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("3")
								&& Constant.BURGERLEVEL >= 3) {
	
							MyActor.getTargetPanel(3, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("4")
								&& Constant.BURGERLEVEL >= 4) {
	
							MyActor.getTargetPanel(4, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("5")
								&& Constant.BURGERLEVEL >= 5) {
	
							MyActor.getTargetPanel(5, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("6")
								&& Constant.BURGERLEVEL >= 6) {
	
							MyActor.getTargetPanel(6, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("7")
								&& Constant.BURGERLEVEL >= 7) {
	
							MyActor.getTargetPanel(7, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("8")
								&& Constant.BURGERLEVEL >= 8) {
	
							MyActor.getTargetPanel(8, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("9")
								&& Constant.BURGERLEVEL >= 9) {
	
							MyActor.getTargetPanel(9, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("10")
								&& Constant.BURGERLEVEL >= 10) {
	
							MyActor.getTargetPanel(10, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("11")
								&& Constant.BURGERLEVEL >= 11) {
	
							MyActor.getTargetPanel(11, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("12")
								&& Constant.BURGERLEVEL >= 12) {
	
							MyActor.getTargetPanel(12, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("13")
								&& Constant.BURGERLEVEL >= 13) {
	
							MyActor.getTargetPanel(13, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("14")
								&& Constant.BURGERLEVEL >= 14) {
	
							MyActor.getTargetPanel(14, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("15")
								&& Constant.BURGERLEVEL >= 15) {
	
							MyActor.getTargetPanel(15, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("16")
								&& Constant.BURGERLEVEL >= 16) {
	
							MyActor.getTargetPanel(16, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("17")
								&& Constant.BURGERLEVEL >= 17) {
	
							MyActor.getTargetPanel(17, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("18")
								&& Constant.BURGERLEVEL >= 18) {
	
							MyActor.getTargetPanel(18, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("19")
								&& Constant.BURGERLEVEL >= 19) {
	
							MyActor.getTargetPanel(19, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("20")
								&& Constant.BURGERLEVEL >= 20) {
	
							MyActor.getTargetPanel(20, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("21")
								&& Constant.BURGERLEVEL >= 21) {
	
							MyActor.getTargetPanel(21, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("22")
								&& Constant.BURGERLEVEL >= 22) {
	
							MyActor.getTargetPanel(22, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("23")
								&& Constant.BURGERLEVEL >= 23) {
	
							MyActor.getTargetPanel(23, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("24")
								&& Constant.BURGERLEVEL >= 24) {
	
							MyActor.getTargetPanel(24, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("25")
								&& Constant.BURGERLEVEL >= 25) {
	
							MyActor.getTargetPanel(25, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("26")
								&& Constant.BURGERLEVEL >= 26) {
	
							MyActor.getTargetPanel(26, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("27")
								&& Constant.BURGERLEVEL >= 27) {
	
							MyActor.getTargetPanel(27, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("28")
								&& Constant.BURGERLEVEL >= 28) {
	
							MyActor.getTargetPanel(28, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("29")
								&& Constant.BURGERLEVEL >= 29) {
	
							MyActor.getTargetPanel(29, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("30")
								&& Constant.BURGERLEVEL >= 30) {
	
							MyActor.getTargetPanel(30, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("31")
								&& Constant.BURGERLEVEL >= 31) {
	
							MyActor.getTargetPanel(31, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("32")
								&& Constant.BURGERLEVEL >= 32) {
	
							MyActor.getTargetPanel(32, levelStage);
						} else if (levelActor.getName().equals("33") && Constant.BURGERLEVEL >= 33) {
	
							MyActor.getTargetPanel(33, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("34")
								&& Constant.BURGERLEVEL >= 34) {
	
							MyActor.getTargetPanel(34, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("35")
								&& Constant.BURGERLEVEL >= 35) {
	
							MyActor.getTargetPanel(35, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("36")
								&& Constant.BURGERLEVEL >= 36) {
	
							MyActor.getTargetPanel(36, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("37")
								&& Constant.BURGERLEVEL >= 37) {
	
							MyActor.getTargetPanel(37, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("38")
								&& Constant.BURGERLEVEL >= 38) {
	
							MyActor.getTargetPanel(38, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("39")
								&& Constant.BURGERLEVEL >= 39) {
	
							MyActor.getTargetPanel(39, levelStage);
						} else if (levelActor instanceof Image && levelActor.getName().equals("40")
								&& Constant.BURGERLEVEL >= 40) {
	
							MyActor.getTargetPanel(40, levelStage);
						}
					}
					// Returning skips the scale-back below, so the tile is shrunk exactly once
					// whether or not the tap opened a level; when GAMECODE is neither 1 nor 2, the
					// tile is still shrunk and nothing opens.
					return;
					}
			
				}} if (levelActor != null && levelActor.getName() != null) {
					levelActor.addAction(Actions.scaleBy(-0.2f, -0.2f));
				}
			}
		});
	}

	@Override
	public void render(float delta) {
		// Scroll delta since the last frame; both branches below give presentY - previousY.
		presentY = scrollPane.getScrollY();
		if (presentY > previousY) {
			diff = presentY - previousY;
		} else {
			diff = -(previousY - presentY);
		}

		// The red clear colour shows only where neither stage draws.
		Gdx.gl.glClearColor(1, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// bgStage is drawn without act(), so actions on it would not advance; levelStage is acted
		// before drawing so the press-scale actions update each frame.
		bgStage.draw();
		levelStage.act();
		levelStage.draw();
		// move the scroll handle along with the scroll pane
		scrollHandle.setPosition(scrollHandle.getX(), scrollHandle.getY() - (diff / 1.5f / 1.75f));
		// Stored after this frame's act(), so the next frame measures the change from this point.
		previousY = scrollPane.getScrollY();
	}

	@Override
	public void resize(int width, int height) {
		// The viewport is updated without centring, and then the camera is fixed at (640, 360), so
		// any extra world area the ExtendViewport adds is shared around that point.
		levelStage.getViewport().update(width, height);
		levelStage.getCamera().position.x = 640;
		levelStage.getCamera().position.y = 360;
		levelStage.getCamera().update();
		// The stretched backdrop lets the viewport centre its own camera.
		bgStage.getViewport().update(width, height, true);

	}

	@Override
	public void pause() {
	}

	@Override
	public void resume() {
	}

	@Override
	public void hide() {
		try {
			// show() creates fresh stages and font, so disposing here lets the screen be shown again.
			levelStage.dispose();
			bgStage.dispose();
			levelFont.dispose();
		} catch (Exception e) {
		}
	}

	@Override
	public void dispose() {
		// Frees only the two stages; levelFont is disposed in hide().
		try {
			levelStage.dispose();
			bgStage.dispose();
		} catch (Exception e) {
		}

	}

	/**
	 * Fills the given group with 40 tiles for the current game mode and returns that same group.
	 * It also assigns levelFont, which hide() later disposes.
	 */
	public Group getLevels(Group levelGroup) {

		LabelStyle styleLock = new LabelStyle();
		// The font is kept in a field so hide() can dispose it.
		styleLock.font = levelFont = new BitmapFont(Gdx.files.internal("levelfont-export.fnt"));

		styleLock.fontColor = Color.WHITE;

		// rows are laid out from the bottom up, starting with levels 36-40
		int count = 36;
		if (MenuScreen.GAMECODE == 1) {

			for (int i = 1; i < 41; i++) {
				// Star counts for levels 1 to 40 come from one preferences object per level, keyed
				// by the level number as a string; index 0 of the table is not filled here.
				Constant.LEVEL_STARS[i] = MainClass.levelPreferences[i].getInteger("" + i);
				System.out.println(Constant.LEVEL_STARS[i]);

			}
			int star;
			Image level = null;
			Label levelNo;
			float y = 270;
			// Eight rows of five tiles, with columns at x 400, 520, 640, 760 and 880.
			for (int j = 0; j < 8; j++) {
				float x = 400;
				for (int i = 0; i < 5; i++) {

					levelNo = null;
					// Levels up to the saved progress get a star image and a number label; higher
					// levels get the lock image and no label.
					if (count <= Constant.LEVEL) {
						star = Constant.LEVEL_STARS[count];

						// Star counts map to images: below 1 (including negatives) gives 0star, 1
						// gives 1star, 2 gives 2star, 3 gives 3star, and 4 again gives 0star.
						if (star < 1) {
							levelNo = null;
							level = new Image(MyActor.getTexture("levelAssets//0star.png"));
						} else if (star < 2) {
							levelNo = null;
							level = new Image(MyActor.getTexture("levelAssets//1star.png"));
						} else if (star < 3) {
							levelNo = null;
							level = new Image(MyActor.getTexture("levelAssets//2star.png"));
						} else if (star < 4) {
							levelNo = null;
							level = new Image(MyActor.getTexture("levelAssets//3star.png"));
						} else if (star < 5) {

							levelNo = null;
							level = new Image(MyActor.getTexture("levelAssets//0star.png"));

						}

						// The label sits 15 right of and 30 above the tile's corner, and it is
						// touch-disabled so taps reach the tile under it.
						levelNo = new Label("" + count, styleLock);
						levelNo.setSize(70, 90);
						level.setOrigin(level.getWidth() / 2, level.getHeight() / 2);
						levelNo.setPosition(x + 15, y + 30);
						levelNo.setAlignment(Align.center);
						levelNo.setTouchable(Touchable.disabled);
					} else {

						levelNo = null;
						level = new Image(MyActor.getTexture("levelAssets//lock.png"));

					}
					level.setPosition(x, y);
					level.setSize(100, 100);

					levelGroup.addActor(level);
					if (levelNo != null) {
						levelGroup.addActor(levelNo);
					}

					// Every tile, locked or not, is named with its level number; the tap handler
					// in show() compares this name against the progress counter.
					level.setName("" + count);

					count++;
					x = x + 120;
				}
				// Each row adds 5 to count and this takes 10 away, so rows run 36-40, 31-35, down
				// to 1-5 while y climbs by 140; level 1 ends in the top row at y 1250 and level 40
				// in the bottom row at y 270.
				count = count - 10;
				y = y + 140;
			}
		} else if (MenuScreen.GAMECODE == 2) {

			// Same layout for the second mode, driven by Constant.BURGERLEVEL and the burger star
			// table read from burgerLevelPreferences.
			for (int i = 1; i < 41; i++) {
				Constant.BURGER_LEVEL_STARS[i] = MainClass.burgerLevelPreferences[i].getInteger("" + i);
				System.out.println(Constant.BURGER_LEVEL_STARS[i]);

			}
			int star;
			Image level = null;
			Label levelNo;
			float y = 270;
			for (int j = 0; j < 8; j++) {
				float x = 400;
				for (int i = 0; i < 5; i++) {

					levelNo = null;

					if (count <= Constant.BURGERLEVEL) {
						star = Constant.BURGER_LEVEL_STARS[count];

						if (star < 1) {
							levelNo = null;
							level = new Image(MyActor.getTexture("levelAssets//0star.png"));
						} else if (star < 2) {
							levelNo = null;
							level = new Image(MyActor.getTexture("levelAssets//1star.png"));
						} else if (star < 3) {
							levelNo = null;
							level = new Image(MyActor.getTexture("levelAssets//2star.png"));
						} else if (star < 4) {
							levelNo = null;
							level = new Image(MyActor.getTexture("levelAssets//3star.png"));
						} else if (star < 5) {

							levelNo = null;
							level = new Image(MyActor.getTexture("levelAssets//0star.png"));

						}

						levelNo = new Label("" + count, styleLock);
						levelNo.setSize(70, 90);
						level.setOrigin(level.getWidth() / 2, level.getHeight() / 2);
						levelNo.setPosition(x + 15, y + 30);
						levelNo.setAlignment(Align.center);
						levelNo.setTouchable(Touchable.disabled);
					} else {

						levelNo = null;
						level = new Image(MyActor.getTexture("levelAssets//lock.png"));

					}
					level.setPosition(x, y);
					level.setSize(100, 100);

					levelGroup.addActor(level);
					if (levelNo != null) {
						levelGroup.addActor(levelNo);
					}

					level.setName("" + count);

					x = x + 120;
					count++;

				}
				count = count - 10;

				y = y + 140;
			}
		}
		// Returns the group it was given; when GAMECODE is neither 1 nor 2, no tiles are added and
		// the group stays empty.
		return levelGroup;
	}
}
