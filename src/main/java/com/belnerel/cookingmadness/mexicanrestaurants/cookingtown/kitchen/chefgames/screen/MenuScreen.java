/*
 * Builds and runs the game's main menu as a libGDX Screen. show() assembles a new Stage with the
 * city background, two level buttons, currency and energy readouts, an XP star, a reward-video
 * icon and a sliding settings panel, and on the first show() after the class loads it also adds
 * the daily bonus panel. Most behaviour lives in scene2d listeners and forever-repeating actions
 * attached during show(). render() polls public fields that other code sets (rewardCount, reward,
 * energyGroup with saveEnergySnapshot) to open reward panels or rebuild the energy dialogue. Game
 * state is read from and written to the static Constant fields and the MainClass preference
 * arrays, and several Images, the font and the Game handle are static, so every MenuScreen shares
 * them; show() must run before render(), resize() or dispose(), since it creates the stage they
 * use.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MainClass;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.NTPClient;

import java.util.Calendar;

public class MenuScreen implements Screen {
    /**
     * play starts LevelScreen with GAMECODE 1. play1 starts it with GAMECODE 2, or, while
     * Constant.BURGERBuilding is false, hands the stage to MyActor.getOpenBurgerLevel instead.
     */
    Image play, play1;

    Label.LabelStyle labelStyle;
    /**
     * Static, so it survives new MenuScreen instances. show() adds the daily bonus panel only
     * while it is 0 and then increments it, so the panel is offered once per class load.
     */
    static int bonusShown =0;
    /**
     * render() polls these each frame. rewardCount 1 passes reward as the first argument of
     * getRewardPanel and 2 passes it as the second. render() then puts rewardCount back to 0, so
     * each request opens exactly one panel.
     */
    public int reward=0,rewardCount=0;
   /**
    * Set to 1 or 2 just before a new LevelScreen is built, recording which of the two play buttons
    * was used.
    */
   public static int GAMECODE;
    public Label enrgyTime,gemsLabel,coinLabel,energyLabel;
    /**
     * Points at the instance whose show() ran last. It is passed to getEnergyDialogue both from
     * the add button and from render().
     */
    public static MenuScreen menuscreen ;
    /**
     * Holds the energy dialogue currently on the stage, or null. The add button builds one only
     * while this is null, and render() replaces it with a fresh one when Constant.SAVEENERGY
     * grows.
     */
    public Group energyGroup;
    Group settingGroup;
    Group groupBasic;

    public Stage stage;
    Image bg;

    /**
     * Minutes elapsed since Constant.TIME, computed in show(). The energy timer then advances it
     * by one each minute.
     */
    long time ;
    /**
     * Static timestamp compared against NTPClient time by the reward icon check. While it is 0,
     * the check treats the cooldown as over.
     */
    static double vidioTimePrevious;
    int bonus;
    /**
     * These static images load their textures when the class is first initialised, so the class
     * must not be touched before Gdx is ready. Every MenuScreen shares them and re-adds them to
     * its own new stage.
     */
    public static Image coin = new Image(MyActor.getTexture("image1/coins.png"));
    public static Image gems = new Image(MyActor.getTexture("image/gems.png"));
    static Image top = new Image(MyActor.getTexture("energy/top.png"));
    static Image energyBarBase = new Image(MyActor.getTexture("energy/bottom.png"));
    static Image iconenergy = new Image(MyActor.getTexture("energy/iconenergy.png"));

    static BitmapFont myFont = new BitmapFont(Gdx.files.internal("gameplay/font/scorefont-export.fnt"));
    /**
     * The app's ApplicationListener must be a Game, or this cast fails during class
     * initialisation.
     */
    static Game game = (Game) Gdx.app.getApplicationListener();
    static Image settingButton = new Image(MyActor.getTexture("image1/settingbutton.png"));

    /**
     * Asks for a rewarded video to start loading when the ad object exists and none is loaded yet.
     * It then pauses music2, and any exception from that pause is swallowed so building the menu
     * carries on.
     */
    public MenuScreen() {
        if(MainClass.adsObj!=null&&!MainClass.adsObj.isRewardloaded())
            MainClass.adsObj.loadRewardVideo();
        if(MainClass.mainObject!=null)
            try{
            MainClass.mainObject.music2.pause();}catch(Exception e){}
    }


    /**
     * Runs whenever this screen becomes current. It builds the whole menu on a new Stage and
     * routes input to it, and menu music starts only when music is not switched off.
     */
    @Override
    public void show() {

          if (!Constant.MUSIC_OFF){
        MainClass.mainObject.menuMusic.play();
        MainClass.mainObject.menuMusic.loop();}

             menuscreen= this;
        // Called before Constant.ENERGY and ENERGYLIMIT are read further down for the energy label
        // and refill timer.
        MyActor.getEnergy();

        // StretchViewport stretches the fixed GAME_WIDTH by GAME_HEIGHT world over the window, so
        // every position below is in that virtual space whatever the device size.
        stage = new Stage(new StretchViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));

        groupBasic = new Group();

        settingGroup = new Group();

        bg = MyActor.getImage(stage, "image1/city_level.jpg", 0, 0, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 1, 1, true, Touchable.disabled);


        play = MyActor.getImage(groupBasic, "play", "image1/unlock.png",128, 270, 190,254, 1, 1, true, Touchable.enabled);

        play1 = MyActor.getImage(groupBasic, "play", "image1/unlock.png",409.59998f, 467.99997f, 190,254, 1, 1, true, Touchable.enabled);
        // Repeats forever: a 0.2 s pause, a 0.2 s grow by 0.1, then a 0.2 s shrink by 0.1. The net
        // change per cycle is zero, so the button pulses without drifting, and the immediate
        // scaleBy(-0.2f) sets its resting size.
        play.addAction(Actions.forever(Actions.sequence(Actions.delay(0.2f),Actions.scaleBy(0.1f,0.1f,0.2f),Actions.scaleBy(-0.1f,-0.1f,0.2f))));
        play.scaleBy(-0.2f);
        // While the second level is locked, play1 is shrunk, faded to half alpha and tinted dark
        // grey, and gets no pulse.
        if(!Constant.BURGERBuilding)
        {
            play1.scaleBy(-0.2f);
            play1.addAction(Actions.alpha(0.5f));
            play1.setColor(Color.DARK_GRAY);
        }
        else
        {
            play1.addAction(Actions.forever(Actions.sequence(Actions.delay(0.2f),Actions.scaleBy(0.1f,0.1f,0.2f),Actions.scaleBy(-0.1f,-0.1f,0.2f))));

        }
        final Image xpStar=MyActor.getImage(stage, "play", "xppoint.png", 25.599998f, 583.2f, 120,120, 1, 1, true, Touchable.enabled);
        // touchDown returns true so this listener also receives touchUp. The 0.2 grow there is
        // undone by the matching shrink in touchUp, a pattern every button in this class repeats.
        xpStar.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                xpStar.addAction(Actions.scaleBy(0.2f,0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                xpStar.addAction(Actions.scaleBy(-0.2f,-0.2f));
                // The star stays untouchable for the 3 seconds the XP dialogue is up, so repeated
                // taps cannot stack dialogues. The delayed Runnable removes the dialogue and makes
                // the star touchable again.
                xpStar.setTouchable(Touchable.disabled);
                final Group xpDialogue=  getXPDialogue();
                stage.addActor(xpDialogue);
                xpDialogue.addAction(Actions.sequence(Actions.delay(3),Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        xpDialogue.remove();
                        xpStar.setTouchable(Touchable.enabled);
                    }
                })));
            }
        });
        final Image vidio =
                MyActor.getImage(groupBasic, "label", "energy/icon.png",
                        1130,
                        120, 126, 130, 1, 1, true,
                        Touchable.enabled);
        vidio.setVisible(false);
        // the reward video icon stays hidden during the 30 minute cooldown or while no rewarded video is loaded
        vidio.addAction(Actions.forever(Actions.sequence(Actions.delay(1),
                Actions.run(new Runnable() {
            @Override
            public void run() {
                // When vidioTimePrevious is 0, the whole condition is false, so the icon is shown
                // even if no rewarded video is loaded. 30*60*1000 is the cooldown in milliseconds.
                if(vidioTimePrevious!=0&&(!(NTPClient.getPresentTime()>=vidioTimePrevious+(30*60*1000))
                        ||MainClass.adsObj==null||!MainClass.adsObj.isRewardloaded())) {
                        if(vidio.isVisible())
                            vidio.setVisible(false);
                    }
                    else{
                        vidio.setVisible(true);
                    }
            }
        }))));

        // Centring the origin makes the touch scale grow from the middle of the icon instead of
        // its lower-left corner.
        vidio.setOrigin(vidio.getWidth() / 2, vidio.getHeight() / 2);
        vidio.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                vidio.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                vidio.addAction(Actions.scaleBy(-0.2f, -0.2f));
                NTPClient.getPresentTime();
                stage.addActor(MyActor.getWatchRewardPanel());
            }
        });

        play.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                play.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }


            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Clears the stage's actors and records GAMECODE 1. It stops menu music only when
                // a music object exists and music is on, switches to a new LevelScreen, and only
                // then disposes this stage.
                for (Actor a : stage.getActors()) {
                    a.remove();
                }
                GAMECODE=1;
                if(MainClass.mainObject!=null&&!Constant.MUSIC_OFF&&MainClass.mainObject.menuMusic!=null)
                    MainClass.mainObject.menuMusic.stop();
                game.setScreen(new LevelScreen());
              stage.dispose();

            }
        });
        play1.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                play1.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }


            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Undoes the touchDown grow directly rather than through an action. In the locked
                // branch the dim look is applied again and MyActor receives this stage.
                play1.scaleBy(-0.2f);
                if(!Constant.BURGERBuilding)
                {
                    play1.addAction(Actions.alpha(0.5f));
                    play1.setColor(Color.DARK_GRAY);
                    MyActor.getOpenBurgerLevel(stage);
                }
                else {
                    // Unlike play, this branch disposes the stage before setScreen and does not
                    // remove the stage's actors first.
                    GAMECODE = 2;
                    if (!Constant.MUSIC_OFF)
                        MainClass.mainObject.menuMusic.stop();
                    stage.dispose();
                    game.setScreen(new LevelScreen());
                }
            }
        });


        stage.addActor(groupBasic);

        // The multiplexer holds only the stage, so all input goes to scene2d.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage));

        // Catching the back key stops Android's back button from leaving the app, so the listener
        // below can handle it.
        Gdx.input.setCatchBackKey(true);
        // Added to the stage root, so it receives key events while no actor holds keyboard focus.
        stage.addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                // Back or Escape shows an interstitial, places the exit panel from getExitPanel(1,
                // stage) at (350, 150) and stops menu music. The listener returns true for every
                // key, so the event counts as handled whichever key it was.
                if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
                    MainClass.adsObj.showIntersitial();

                    Group exitPanel = MyActor.getExitPanel(1, stage);
                    stage.addActor(exitPanel);
                    exitPanel.setPosition(350, 150);
                    if (!Constant.MUSIC_OFF)
                        MainClass.mainObject.menuMusic.stop();
                }
                return true;

            }
        });

        labelStyle = new Label.LabelStyle();
        labelStyle.font = myFont;
        // Linear filtering on the font texture keeps scaled label text smooth instead of blocky.
        myFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        labelStyle.fontColor = Color.WHITE;
        coinLabel = new Label(Constant.COINBOX + "", labelStyle);
        // The XP count is read once from preferences[1] under "XP". This label is not kept in a
        // field, so nothing here refreshes it later.
        Label coinXPLabel = new Label(MainClass.preferences[1].getInteger("XP") + "", labelStyle);
        gemsLabel = new Label(Constant.GEMS + "", labelStyle);
        coinXPLabel.setTouchable(Touchable.disabled);
        coinXPLabel.setAlignment(Align.center);
        gemsLabel.setAlignment(Align.center);
        // The shared static images are placed again on every show(), because each show() adds them
        // to a fresh stage.
        coin.setPosition(1024, 648);
        gems.setPosition(537.6f,644.39996f);
        energyBarBase.setPosition(192, 648);
        top.setPosition(194.56f, 648);
        iconenergy.setPosition(192, 656.27997f);
        energyLabel = new Label(Constant.ENERGY + "/" + Constant.ENERGYLIMIT, labelStyle);

        stage.addActor(MenuScreen.coin);
        stage.addActor(MenuScreen.gems);
        stage.addActor(MenuScreen.energyBarBase);
        stage.addActor(MenuScreen.top);
        stage.addActor(iconenergy);
        stage.addActor(energyLabel);
        energyLabel.setPosition(281.6f,660.95996f);
        stage.addActor(coinLabel);
        stage.addActor(coinXPLabel);
        stage.addActor(gemsLabel);
        coinLabel.setPosition(1100.8f, coin.getY() + 15);
        coinXPLabel.setPosition(67.84f, 622.8f);
        gemsLabel.setPosition(614.39996f,662.4f);
        settingButton.setOrigin(settingButton.getWidth() / 2, settingButton.getHeight() / 2);
        settingButton.setPosition(1177.6f, 561.6f);

        stage.addActor(MenuScreen.settingButton);

        // The refill countdown is built only while energy is below the limit, so a full bar shows
        // no timer.
        if (Constant.ENERGY < Constant.ENERGYLIMIT) {
            Group energyDomain = new Group();
            // Converts elapsed milliseconds to whole minutes by integer division. For example,
            // 12.5 minutes since Constant.TIME gives time 12, a label of "18" and a bar 7.13 × 12
            // = 85.56 wide.
            time = NTPClient.getPresentTime() - Constant.TIME;
            time /= (60 * 1000);
            enrgyTime = new Label(30 - time + "", labelStyle);
            enrgyTime.setPosition(160f, 665);
            stage.addActor(enrgyTime);

            // top is static, so its width can carry over from an earlier MenuScreen. The bar is
            // resized only while it is still under 215.
            if (top.getWidth() < 215) {
                top.setSize(7.13f * time, 56);
              }


            // Every 60 seconds the label is rebuilt from time before the increment, while the bar
            // uses time after it. From time 12 the tick shows "18" and sets the width to 92.69. At
            // time 31 the width reaches 221.03, so the next tick refreshes energyLabel instead.
            // The action sits on energyDomain, an otherwise empty Group, only so that the stage's
            // act() drives it.
            energyDomain.addAction(Actions.forever(Actions.sequence(Actions.delay(60), Actions.run(new Runnable() {
                @Override
                public void run() {
                    enrgyTime.remove();
                    enrgyTime = new Label(30 - (time++) + "", labelStyle);
                    enrgyTime.setPosition(160f, 665);
                    stage.addActor(enrgyTime);
                    if (MenuScreen.top.getWidth() < 215){
                        MenuScreen.top.setSize(time*7.13f, 56);
                    }
                    else
                        energyLabel.setText(Constant.ENERGY + "/" + Constant.ENERGYLIMIT);

                }
            }))));
            stage.addActor(energyDomain);

        }

        final Image add = MyActor.getImage(stage, "play", "add.png", 363.52002f, 658.8f, 45, 45, 1, 1, true, Touchable.enabled);
        add.setOrigin(add.getWidth() / 2, add.getHeight() / 2);
        add.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                add.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                add.addAction(Actions.scaleBy(-0.2f, -0.2f));
                // The null check keeps a second tap from adding another dialogue while one is
                // already open.
                if(energyGroup==null) {
                    energyGroup = MyActor.getEnergyDialogue(MenuScreen.menuscreen);

                    // Recording SAVEENERGY when the dialogue is built lets render() notice a later
                    // increase and rebuild the dialogue.
                    saveEnergySnapshot = Constant.SAVEENERGY;
                    stage.addActor(energyGroup);
                }

            }
        });

        // settingButton is static, so listeners from an earlier MenuScreen would still point at
        // that screen's settingGroup. Clearing them first leaves only this screen's handler.
        settingButton.clearListeners();
        settingButton.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                settingButton.addAction(Actions.scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                settingButton.addAction(Actions.scaleBy(-0.2f, -0.2f));
                settingButton.setTouchable(Touchable.disabled);
                // Slides the panel 437 left over 0.5 s, from x 1344 to 907. The button stays
                // untouchable until back re-enables it, so a second tap cannot slide the panel
                // further.
                settingGroup.addAction(Actions.moveBy(-437, 0, 0.5f));
                // Moves the panel above the rest of the menu, keeping every other actor.
                settingGroup.toFront();
            }
        });
        getSettingGroup(settingGroup, stage);

        // The first show() after class load adds the panel. getBonus hides it itself if today's
        // claim is already stored.
        if (bonusShown==0) {
            stage.addActor(getBonus());
            bonusShown++;
        }
    }
/**
 * Value of Constant.SAVEENERGY when energyGroup was last built. It is compared in render().
 */
int saveEnergySnapshot = 0;
    @Override
    public void render(float delta) {
        // Clears to red each frame before the stage draws the full-size background over it.
        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
// Runs only while a dialogue is open and SAVEENERGY has grown since it was built. The old group is
// swapped out, so the dialogue shows current values.
if (saveEnergySnapshot < Constant.SAVEENERGY  && energyGroup!=null) {
    energyGroup.remove();
    energyGroup = MyActor.getEnergyDialogue(MenuScreen.menuscreen);
    saveEnergySnapshot = Constant.SAVEENERGY;
    stage.addActor(energyGroup);
}

        // A reward request from elsewhere is turned into a panel here on the render thread and
        // then cleared.
        if(rewardCount==1) {
            stage.addActor(MyActor.getRewardPanel(reward, 0));
            rewardCount = 0;

        }else if(rewardCount==2){
            stage.addActor(MyActor.getRewardPanel(0, reward));
            rewardCount = 0;

        }
        // act() advances every timed action set up in show() (pulses, timers, the icon check)
        // before draw() renders the stage.
        stage.act();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        // After the viewport update, the camera is re-centred on the middle of the virtual world
        // so the menu stays aligned after a resize.
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = Constant.GAME_WIDTH / 2;
        stage.getCamera().position.y = Constant.GAME_HEIGHT / 2;
        stage.getCamera().update();
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {
    }

    /**
     * Game.setScreen calls hide() on the outgoing screen, so leaving the menu stops its music when
     * music is on.
     */
    @Override
    public void hide() {
        if (!Constant.MUSIC_OFF)
            MainClass.mainObject.menuMusic.stop();
    }

    @Override
    public void dispose() {
        // Stops the music first, then frees the stage built by show().
        if (!Constant.MUSIC_OFF) {
            MainClass.mainObject.menuMusic.stop();
        }
        stage.dispose();
    }

    /**
     * Fills group with the settings panel and its buttons, parks it at x 1344 and adds it to
     * stage, where the settings button slides it in. The back handler moves the settingGroup field
     * rather than group, so it relies on the caller passing that same Group, as show() does.
     */
    public void getSettingGroup(Group group, final Stage stage) {
        final Image back = MyActor.getImage(group, "music", "setting/back.png", -64, 72, 404, 20 * 4, 1, 1, true, Touchable.enabled);
        back.setOrigin(back.getWidth() / 2, back.getHeight() / 2);

        back.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                back.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                back.addAction(Actions.scaleBy(-0.2f, -0.2f));

                // The panel waits 0.3 s, then slides 437 right over 0.6 s. Meanwhile back nudges
                // itself 102.4 right over 0.3 s, waits 0.6 s and jumps back, so both motions end
                // together after 0.9 s.
                settingGroup.addAction(Actions.sequence(Actions.delay(0.3f), Actions.moveBy(437, 0, 0.6f)));
                back.addAction(Actions.sequence(Actions.moveBy(102.399994f, 0, 0.3f), Actions.delay(0.6f), Actions.moveBy(-102.399994f, 0)));

                settingButton.setTouchable(Touchable.enabled);


            }
        });
        // Added before the buttons, so scene2d draws it beneath them.
        group.addActor(new Image(MyActor.getTexture("setting/settingpanel.png")));
        final Image rate = new Image(MyActor.getTexture("setting/rate.png"));
        rate.setOrigin(rate.getWidth() / 2, rate.getHeight() / 2);
        group.addActor(rate);
        rate.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                rate.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                rate.addAction(Actions.scaleBy(-0.2f, -0.2f));
                Gdx.net.openURI(MainClass.adsObj.getRateIt());
            }
        });
        rate.setPosition(64, 518.4f);

        Image share = new Image(MyActor.getTexture("setting/share.png"));
        share.setOrigin(share.getWidth() / 2, share.getHeight() / 2);
        group.addActor(share);
        share.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                share.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                share.addAction(Actions.scaleBy(-0.2f, -0.2f));
                MainClass.adsObj.shareIt();
            }
        });
        share.setPosition(64, 424.8f);

        // Both icons start from the current SOUND_OFF and MUSIC_OFF flags.
        Image sound = MyActor.getImage(group, "sound", Constant.SOUND_OFF ? "setting/sound_off.png" : "setting/sound_on.png", 76.799995f, 72 * 4, 21 * 4, 21 * 4, 1, 1, true, Touchable.enabled);

        Image music = MyActor.getImage(group, "music", Constant.MUSIC_OFF ? "setting/music_off.png" : "setting/music_on.png", 217.6f, 72 * 4, 21 * 4, 21 * 4, 1, 1, true, Touchable.enabled);

        music.setOrigin(music.getWidth() / 2, music.getHeight() / 2);
        sound.setOrigin(sound.getWidth() / 2, sound.getHeight() / 2);
        music.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                music.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                music.addAction(Actions.scaleBy(-0.2f, -0.2f));

                // Flips MUSIC_OFF, starts or stops the menu music to match, and saves the flag
                // under "MUSIC_OFF" in preferences[6] with a flush so it lasts past a restart. The
                // icon is then swapped to the new state.
                if (Constant.MUSIC_OFF) {
                    Constant.MUSIC_OFF = false;

                    MainClass.mainObject.menuMusic.play();
                    MainClass.mainObject.menuMusic.loop();
                    MainClass.preferences[6].putBoolean("MUSIC_OFF", Constant.MUSIC_OFF);
                    MainClass.preferences[6].flush();
                } else {
                    MainClass.mainObject.menuMusic.stop();
                    Constant.MUSIC_OFF = true;

                    MainClass.preferences[6].putBoolean("MUSIC_OFF", Constant.MUSIC_OFF);
                    MainClass.preferences[6].flush();

                }
                music.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(!Constant.MUSIC_OFF ? "setting/music_on.png" : "setting/music_off.png"))));


            }
        });
        sound.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                sound.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                sound.addAction(Actions.scaleBy(-0.2f, -0.2f));

                // Flips SOUND_OFF and saves it under "SOUND_OFF" in preferences[5]. No sound is
                // started or stopped here, only the flag and the icon change.
                if (!Constant.SOUND_OFF) {
                    Constant.SOUND_OFF = true;

                    MainClass.preferences[5].putBoolean("SOUND_OFF", Constant.SOUND_OFF);
                    MainClass.preferences[5].flush();

                } else {
                    Constant.SOUND_OFF = false;
                    MainClass.preferences[5].putBoolean("SOUND_OFF", Constant.SOUND_OFF);
                    MainClass.preferences[5].flush();
                }
                sound.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(!Constant.SOUND_OFF ? "setting/sound_on.png" : "setting/sound_off.png"))));
            }
        });

        Image privacy = MyActor.getImage(group, "music", "setting/privacy.png", 74.240f, 57.6f, 60 * 4, 12.5f * 4, 1, 1, true, Touchable.enabled);
        privacy.setOrigin(privacy.getWidth() / 2, privacy.getHeight() / 2);
        privacy.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                privacy.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                privacy.addAction(Actions.scaleBy(-0.2f, -0.2f));
                Gdx.net.openURI(MainClass.adsObj.getPrivacyURL());
            }
        });

        Image reset = MyActor.getImage(group, "music", "setting/reset.png", 74.240f, 129.6f, 60 * 4, 12.5f * 4, 1, 1, true, Touchable.enabled);
        reset.setOrigin(reset.getWidth() / 2, reset.getHeight() / 2);
        reset.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                reset.addAction(Actions.scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                reset.addAction(Actions.scaleBy(-0.2f, -0.2f));
                // Each tap builds a new confirmation panel at (320, 100) on the stage.
                Group resetPanel = getResetPanel();
                resetPanel.setPosition(320, 100);
                stage.addActor(resetPanel);
            }
        });

        // 1680 × 0.8 = 1344 places the panel to the right, ready to slide 437 left.
        group.setPosition(1680 * 0.8f, 0);
        stage.addActor(group);
    }

    /**
     * Builds the daily bonus panel from the stored streak value (loginPreferences[4]) and the last
     * claim date (loginPreferences[1] to [3], copied into Constant). The claim handler updates
     * both stores, pays coins and closes the panel, and the panel starts hidden when a claim is
     * already stored for today.
     */
    public Group getBonus() {
        /*0 : today never claimed
        100 :1 DAY
        200 :2 DAY*/
        bonus = MainClass.loginPreferences[4].getInteger("bonus");
        final Group bonusPanel = new Group();
        bonusPanel.setPosition(0,0);
        // Calendar.getInstance reads the device clock in the default time zone. Calendar.MONTH is
        // zero-based, like the stored month, so the two compare directly.
        Calendar cal = Calendar.getInstance();
        final int year = cal.get(Calendar.YEAR);
        final int month = cal.get(Calendar.MONTH); // zero based
        final int day = cal.get(Calendar.DAY_OF_MONTH);
        Constant.DAY = MainClass.loginPreferences[1].getInteger("day");
        Constant.MONTH = MainClass.loginPreferences[2].getInteger("month");
        Constant.YEAR = MainClass.loginPreferences[3].getInteger("year");
        // The backdrop is larger than the panel and offset so it covers past the screen edges. It
        // keeps the default touchable setting, so taps on it land on the panel rather than on the
        // menu beneath.
        Image backdrop = new Image(MyActor.getTexture("image1/blackrect.png"));
        backdrop.setSize(1880,1120);
        backdrop.setPosition(-300,-200);
        bonusPanel.addActor(backdrop);
        MyActor.getImage(bonusPanel, "label", "dailybonus/dailybonuspanel.png", 225, 50, 750, 620, 1, 1, true, Touchable.disabled);
        // Layout: days 1 to 3 sit on row y 350 at x 370, 540 and 710. After day 3 the row drops to
        // y 180 and x restarts at 280, so days 4 to 7 sit at 280, 450, 620 and 790. Each tick goes
        // at xd − 80, which is 90 right of its day image.
        float xd = 370; //+= 170
        float yd = 350;
        int w = 100;
        int k = 0;
        for (int i = 1; i <= 7; i++) {
            Image db1 = MyActor.getImage(bonusPanel, "label", "dailybonus/d" + i + ".png", xd, yd, 31 * 4, 37.5f * 4, 1, 1, true, Touchable.disabled);
            xd += 170;
            // Day i gets a tick while bonus is at least w, and w runs 100, 200, 400, 600 and so
            // on. For example, bonus 200 ticks days 1 and 2 only, matching the table above.
            if (bonus >= w) {
                MyActor.getImage(bonusPanel, "label", "dailybonus/tick.png", xd - 80, yd, 12 * 4, 12 * 4, 1, 1, true, Touchable.disabled);
                if (i == 1)
                    w += 100;
                else
                    w += 200;

            } else {
                // k counts unticked days. The first one, the next claimable day, is left bright,
                // and every later one is covered with the dark rectangle. With bonus 200, days 1
                // and 2 are ticked, day 3 is plain and days 4 to 7 are dark.
                if(k>0)
                    MyActor.getImage(bonusPanel, "label", "image1/blackrect.png", db1.getX(), db1.getY(), 31 * 4, 37.5f * 4, 1, 1, true, Touchable.disabled);

                k++;
            }
            if (i >= 3)
                yd = 180;
            if (i == 3)
                xd = 280;
        }
        Image claim = MyActor.getImage(bonusPanel, "label", "dailybonus/claim.png", 470, 90, 60 * 4, 21 * 4, 1, 1, true, Touchable.enabled);
        claim.setOrigin(claim.getWidth() / 2, claim.getHeight() / 2);
        claim.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                claim.addAction(Actions.scaleBy(0.2f,0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                claim.addAction(Actions.scaleBy(-0.2f,-0.2f));
                // This branch runs only when today is not the day after the stored date and a
                // bonus was claimed before. Inside it, the stored date itself only closes the
                // panel. Any other day sets bonus back to 100 and pays 100 coins. Every other case
                // stamps today's date and moves up the ladder below.
                Calendar next = Calendar.getInstance();
                next.clear();
                // clear() first zeroes all fields, so only the date is set. Calendar is lenient by
                // default, so day + 1 past a month's end rolls into day 1 of the next month, and
                // past month index 11 it rolls into the next year.
                next.set(Constant.YEAR, Constant.MONTH, Constant.DAY + 1);
                if (!(day == next.get(Calendar.DAY_OF_MONTH) && month == next.get(Calendar.MONTH) && year == next.get(Calendar.YEAR)) && bonus != 0) {
                    if (day == Constant.DAY && month == Constant.MONTH && year == Constant.YEAR) {
                        bonusPanel.remove();
                    } else {
                        MainClass.loginPreferences[1].putInteger("day", day);
                        MainClass.loginPreferences[1].flush();
                        MainClass.loginPreferences[2].putInteger("month", month);
                        MainClass.loginPreferences[2].flush();
                        MainClass.loginPreferences[3].putInteger("year", year);
                        MainClass.loginPreferences[3].flush();
                        bonus = 100;
                        Constant.COINBOX += bonus;
                        MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                        MainClass.preferences[2].flush();
                        MainClass.loginPreferences[4].putInteger("bonus", bonus);
                        MainClass.loginPreferences[4].flush();
                    }
                } else {
                    MainClass.loginPreferences[1].putInteger("day", day);
                    MainClass.loginPreferences[1].flush();
                    MainClass.loginPreferences[2].putInteger("month", month);
                    MainClass.loginPreferences[2].flush();
                    MainClass.loginPreferences[3].putInteger("year", year);
                    MainClass.loginPreferences[3].flush();
                // Claim ladder: 0 and 100 each gain 100, and every other value except 1200 gains
                // 200. Starting from 0, claims pay 100, 200, 400, 600 and so on up to 1200 on the
                // seventh day. At exactly 1200 the value stays the same, 20 gems are added and
                // 1200 coins are paid again. The new bonus is both the coins paid and the stored
                // streak marker.
                if (bonus == 0 || bonus == 100) {
                    bonus += 100;
                } else {
                    if (bonus == 1200) {
                        Constant.GEMS += 20;
                        MainClass.loginPreferences[9].putInteger("gems", Constant.GEMS);
                        MainClass.loginPreferences[9].flush();
                    } else
                        bonus += 200;
                }
                // The coins paid equal the new bonus value, which is also stored as the streak
                // marker.
                Constant.COINBOX += bonus;
                MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                MainClass.preferences[2].flush();
                MainClass.loginPreferences[4].putInteger("bonus", bonus);
                MainClass.loginPreferences[4].flush();

            }
                // Every branch ends here. The panel closes, and the coin and gem labels are
                // rebuilt with the current totals.
                bonusPanel.remove();
                coinLabel.remove();
                gemsLabel.remove();

                coinLabel = new Label(Constant.COINBOX + "", labelStyle);

                stage.addActor(coinLabel);
                coinLabel.setPosition(1100.8f,658.8f);
                gemsLabel = new Label(Constant.GEMS + "", labelStyle);

                stage.addActor(gemsLabel);
                gemsLabel.setOrigin(gemsLabel.getWidth()/2,gemsLabel.getHeight()/2);
                gemsLabel.setAlignment(Align.center);
                gemsLabel.setPosition(614.39996f,662.4f);

            }
        });


        // Today equal to the stored date with a non-zero bonus means today's claim is already
        // stored, so the returned panel starts invisible.
        if (day == Constant.DAY && month == Constant.MONTH && year == Constant.YEAR && bonus != 0) {
            bonusPanel.setVisible(false);
        }

        return bonusPanel;
    }
    /**
     * Builds the XP progress popup that the star shows for 3 seconds. It replaces the shared
     * labelStyle field with a new style that has no font colour set, and later labels built from
     * that field in show()'s timers and the claim handler use it.
     */
    Group getXPDialogue(){

        labelStyle = new Label.LabelStyle();
        labelStyle.font = myFont;
        myFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        Group xpDialogue= new Group();
        MyActor.getImage(xpDialogue,"label","enerygpanel/ui.png",0,0,150*3,115f*2,1,1,true,Touchable.disabled);
        MyActor.getImage(xpDialogue,"label","enerygpanel/barbase.png",40,30,350,30,1,1,true,Touchable.disabled);
        Image xpBar1  =MyActor.getImage(xpDialogue,"label","enerygpanel/bartop.png",40,30,350,30,1,1,true,Touchable.disabled);
        MyActor.getImage(xpDialogue,"label","enerygpanel/xpstar.png",10,10,70,75,1,1,true,Touchable.disabled);
        int totalXpCoins;
        // XPCOIN picks the target: under 1000 gives 200, under 5000 gives 500, otherwise 2000. The
        // bar width then steps by xpCoinBox: under 10 gives 20, under 25% gives 87, under 50%
        // gives 175, under 75% gives 262, otherwise 340. For example, XPCOIN 3000 with xpCoinBox
        // 200 gives target 500, and since 200 < 250 the width is 175.
        if(Constant.XPCOIN < 1000) {
            totalXpCoins = 200;
            if (Constant.xpCoinBox < 10)
                xpBar1.setWidth(20);
            else if (Constant.xpCoinBox < 0.25f * totalXpCoins)
                xpBar1.setWidth(87);
            else if (Constant.xpCoinBox < 0.50f * totalXpCoins)
                xpBar1.setWidth(175);
            else if (Constant.xpCoinBox < 0.75f * totalXpCoins)
                xpBar1.setWidth(262);
            else
                xpBar1.setWidth(340);
        }else if(Constant.XPCOIN < 5000) {
           totalXpCoins = 500;
            if (Constant.xpCoinBox < 10)
                xpBar1.setWidth(20);
            else if (Constant.xpCoinBox < 0.25f * totalXpCoins)
                xpBar1.setWidth(87);
            else if (Constant.xpCoinBox < 0.50f * totalXpCoins)
                xpBar1.setWidth(175);
            else if (Constant.xpCoinBox < 0.75f * totalXpCoins)
                xpBar1.setWidth(262);
            else
                xpBar1.setWidth(340);
        }
        else{
            totalXpCoins = 2000;
            if (Constant.xpCoinBox < 10)
                xpBar1.setWidth(20);
            else if (Constant.xpCoinBox < 0.25f * totalXpCoins)
                xpBar1.setWidth(87);
            else if (Constant.xpCoinBox < 0.50f * totalXpCoins)
                xpBar1.setWidth(175);
            else if (Constant.xpCoinBox < 0.75f * totalXpCoins)
                xpBar1.setWidth(262);
            else
                xpBar1.setWidth(340);
        }
        // Shows the box count over the current target, such as "200 / 500", with a "+1" beside the
        // star.
        Label lb= new Label(Constant.xpCoinBox + " / " + totalXpCoins,labelStyle);
        Label lb1= new Label("+1",labelStyle);
        lb1.setOrigin(lb1.getWidth()/2,lb1.getHeight()/2);
        lb1.setPosition(33,33);
        xpDialogue.addActor(lb1);
        lb.setOrigin(lb.getWidth()/2,lb.getHeight()/2);
        lb.setPosition(130,xpBar1.getY()+15);
        xpDialogue.addActor(lb);
        // The caller adds the group to the stage and removes it after its delay.
        xpDialogue.setPosition(30,400);
        return xpDialogue;
    }
    /**
     * Builds a yes/no confirmation. Yes calls MyActor.resetGame and then exits the app, and no
     * only removes the panel. The caller sets the position.
     */
    public Group getResetPanel() {
        final Group resetPanel = new Group();
        MyActor.getImage(resetPanel, "label", "resetpanel/resetpanel.png", 0, 0, 580, 420, 1, 1, true, Touchable.disabled);
        Image yes = MyActor.getImage(resetPanel, "label", "quit/yes.png", 70, 70, 200, 80, 1, 1, true, Touchable.enabled);
        Image no = MyActor.getImage(resetPanel, "label", "quit/no.png", 310, 70, 200, 80, 1, 1, true, Touchable.enabled);
        yes.setOrigin(yes.getWidth() / 2, yes.getHeight() / 2);
        no.setOrigin(no.getWidth() / 2, no.getHeight() / 2);
        yes.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                yes.addAction(Actions.scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                yes.addAction(Actions.scaleBy(-0.2f, -0.2f));
                MyActor.resetGame();
                Gdx.app.exit();
            }
        });
        no.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                no.addAction(Actions.scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                no.addAction(Actions.scaleBy(-0.2f, -0.2f));
                resetPanel.remove();
            }
        });
        return resetPanel;

    }
}
