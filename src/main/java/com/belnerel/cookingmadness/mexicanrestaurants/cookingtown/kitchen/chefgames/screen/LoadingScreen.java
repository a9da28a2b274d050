/*
 * Shows a loading page whose bar fills step by step and then switches the game to MenuScreen. show
 * builds a fresh stage every time it runs, holding the background, an empty bar, a LoadingBar 831
 * wide and an overlay. It attaches a repeating action that advances the shared fraction
 * lodingbartemp. Progress halts while the static DailyLogin.dailyLogin flag is set, and the
 * constructor's listener on the passed gameStage clears that flag on a tap. render adds the
 * username label and draws the stage, and hide frees the stage, the background texture and the
 * font.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MainClass;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.DailyLogin;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.LoadingBar;

public class LoadingScreen implements Screen {
	private Stage stage;
	Label.LabelStyle labelStyle;
private Texture bg;
/**
 * Fill fraction from 0 to 1. show resets it, and the repeating action reads it both to size the
 * bar and to decide when to leave.
 */
private float lodingbartemp;
/**
 * Incremented each time render adds the username label; show runs its first-time block only while
 * it is still zero.
 */
int count=0;
private Stage gameStage ,bgStage;
	@Override
	public void show() {
		// A new stage is created on every show because hide disposes the previous one.
		stage = new Stage(new StretchViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
		if(count==0){
			Group mainGroup = new Group();
			stage.addActor(mainGroup);

			Runnable emptyRunnable = new Runnable() {

				@Override
				public void run() {

				}

			};

			mainGroup.addAction(Actions.sequence(Actions.delay(0.1f),  Actions.run(emptyRunnable)));

		}
		 bg= new Texture(Gdx.files.internal("image//loadingpage.jpg"));
		 labelStyle = new Label.LabelStyle();
		BitmapFont font = new BitmapFont(Gdx.files.internal("target//level number font//lvlnumber-export.fnt"));
		labelStyle.font = font;
        Image image=new Image(bg);
        image.setPosition(0,0);
        image.setSize(Constant.GAME_WIDTH,Constant.GAME_HEIGHT);

		Group group = new Group();
		stage.addActor(image);
		stage.addActor(group);
		Image empty_bar=new Image(new Texture("image/barempty.png"));
		empty_bar.setPosition(200, 100);
		group.addActor(empty_bar);
		Texture texture = new Texture(Gdx.files.internal("image/barfull.png"));
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		

		 LoadingBar progressBar=new LoadingBar(group,texture,200,100,831,61);
		MyActor.getImage(group,"star1","image/top.png",200,100,831,61,1,1,true, Touchable.disabled);
		  lodingbartemp=0;

		// Each pass waits 0.008 s of delay and then adds 0.004 to the fraction, so about 250
		// passes fill the bar. Once the fraction reaches 1.0, the application's Game switches to a
		// new MenuScreen.
		progressBar.addAction(Actions.forever(Actions.sequence(Actions.delay(.008f), Actions.run(new Runnable() {

			@Override
			public void run() {

				if (!DailyLogin.dailyLogin){
				lodingbartemp+=0.004f;
					// 831 is the bar width passed to LoadingBar, so a fraction of 1.0 means a full
					// bar.
					progressBar.setxy(lodingbartemp * 831);
				}

				if (lodingbartemp>=1.0f) {

				((Game)Gdx.app.getApplicationListener()).setScreen(new MenuScreen());                 }
						}
				}))));

	}

	public LoadingScreen(Stage gameStage, Stage bgStage) {

		this.gameStage=gameStage;
		this.bgStage = bgStage;
		// Taps are routed to the passed gameStage, not to this screen's own stage, which is only
		// created later in show.
		Gdx.input.setInputProcessor(gameStage);
		gameStage.addListener(new ClickListener() {
			@Override
			public void clicked(InputEvent event, float x, float y) {
				DailyLogin.dailyLogin=false;
			}


			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				DailyLogin.dailyLogin=false;
			}
		});


	}

	@Override
	public void dispose() {

	}

	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		// && binds tighter than ||, so the label is added whenever the daily-login flag is clear,
		// or when the saved level is non-negative and count is still zero.
		if (!DailyLogin.dailyLogin||MainClass.preferences[0].getInteger("level")>=0&&count==0){

		Label label=new Label(Constant.USERNAME,labelStyle);
		stage.addActor(label);
		label.setPosition(480,150);
		label.setSize(100,200);
		count++;
		}

		stage.draw();
				// The stage is drawn before act runs, so changes made by actions, such as a bar
				// step, appear on the next frame.
				stage.act();



	}


	@Override
	public void resize(int width, int height) {
		stage.getViewport().update(width, height);
		// Centering the camera on half the virtual size keeps the 0..GAME_WIDTH by 0..GAME_HEIGHT
		// layout in view after the viewport update.
		stage.getCamera().position.x = Constant.GAME_WIDTH / 2f;
		stage.getCamera().position.y = Constant.GAME_HEIGHT / 2f;
		stage.getCamera().update();

	}


	@Override
	public void hide() {
		// Resources are freed here rather than in dispose, so show has to rebuild them before the
		// screen is shown again.
		stage.dispose();
		bg.dispose();
		labelStyle.font.dispose();
	}
	@Override
	public void pause() {

	}

	@Override
	public void resume() {

	}

}
