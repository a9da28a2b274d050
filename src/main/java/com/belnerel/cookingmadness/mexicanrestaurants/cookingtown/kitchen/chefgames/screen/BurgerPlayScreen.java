/*
 * Runs one timed level of the burger and hot dog kitchen as a libGDX Screen. The constructor
 * disposes the previous level and resets the static flags it shares with PlayScreen and Customer.
 * show() builds two stages holding the stations, pans, plates, coffee machines and customers, and
 * render() advances the countdown and picks the win, extra-time or failure outcome. Station clicks
 * drop buns on the first free plate slot or food on the first free pan. The objetTouvhDown
 * listener on groupTop picks up an ingredient or coffee cup, drags it, and on release stacks it on
 * a plate or serves it to a customer.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Customer;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MainClass;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.OrderBoard;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Plate;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.Coins;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.MoveToActionForCustomer;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ParticleVariation;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ServiceGroup;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Bread;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects.Burger;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects.HotDog;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects.Sausage;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects.Tikki;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Cofeematchin;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Coffee;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Dustbin;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Lettuce;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Onion;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Tamoto;

/**
 * Most fields are static so PlayScreen, Customer and the station listeners can reach the current
 * level without holding a reference. For that reason the constructor and show() reset or rebuild
 * them for every new level.
 */
public class BurgerPlayScreen implements Screen {

    /**
     * Inside stage, drawing follows the order in which show() adds these: customerGroup first,
     * then backGroundGroup, the stove, groupTop and finally groupBasic. So groupBasic draws over
     * everything and customers sit behind the counter.
     */
    public static Group backGroundGroup, groupTop, groupBasic, customerGroup;
    /**
     * coinLabel is only the initial zero in the coin counter; the touch handler replaces it with
     * playScreen.coinLabel each time a coin is collected. targetLabel shows how many more
     * customers must be served and gains a plus sign once the target is passed.
     */
    static Label coinLabel, targetLabel;
    /**
     * stage holds every interactive actor on an ExtendViewport, while bgStage holds only the
     * background on a StretchViewport and gets no input. render() draws bgStage first so stage
     * lies over it.
     */
    public static Stage stage, bgStage;
    public static Label.LabelStyle labelStyle;
    /**
     * Loaded by the static initializer, so the class must not be initialized before the libGDX
     * application has set up Gdx.files. The same font backs labelStyle for the coin and target
     * labels.
     */
    static BitmapFont myFont = new BitmapFont(Gdx.files.internal("gameplay/font/scorefont-export.fnt"));
    /**
     * Taken from the running application listener when the class is initialized; render() uses it
     * to switch to WnScreen when the level ends.
     */
    static Game game = (Game) Gdx.app.getApplicationListener();
    public static Dustbin dustbin;
    /**
     * Holds the live instance; the constructor disposes whatever instance was stored here before
     * replacing it.
     */
    public static BurgerPlayScreen burgerPlayScreen;
    /**
     * Per-level scores, targets, cup flags and the service group live on this PlayScreen. The
     * constructor creates a new one each time, so counts from an earlier level are not reused.
     */
    public static PlayScreen playScreen;
    /**
     * successful rises once per collected coin. level is set by the constructor and drives both
     * the level configuration and which ingredient sources are placed.
     */
    public static int successful,level=1;
    /**
     * Each pan group holds its pan image plus whatever Sausage or Tikki a station click put there.
     * All four are added to groupTop even when the pan upgrade leaves some of them empty.
     */
    Group pan1 = new Group();
    Group pan2 = new Group();
    Group pan3 = new Group();
    Group pan4 = new Group();
    int addValue;
    /**
     * time is the level length in seconds, overwritten in show() from the level configuration
     * before the countdown reads it.
     */
    public int countSpine, time = 60;
    /**
     * A station click sets the flag of the pan it fills. While a flag is true, clicks move on to
     * the next pan, and when every usable pan is busy a click does nothing.
     */
    public boolean pan1Busy = false, pan2Busy = false, pan3Busy = false, pan4Busy = false;
    /**
     * Hold the hot dog and burger most recently created by the bun stations; each click overwrites
     * them.
     */
    HotDog hr;
    Burger br;

    /**
     * Resets all shared static state before the new level is shown, so the order of steps matters.
     * Old screens are disposed while their references are still set, and only then are the static
     * references replaced.
     */
    public BurgerPlayScreen(int selectedLevel) {
        level=selectedLevel;
        // Disposing before the null assignment below lets the previous level release its
        // resources; the new PlayScreen is created a few lines later.
        if (PlayScreen.playScreen != null) PlayScreen.playScreen.dispose();
        // Disposes the previous burger level's stages. dispose() swallows exceptions, so an
        // earlier instance whose show() never ran does not fail here.
        if (BurgerPlayScreen.burgerPlayScreen != null) burgerPlayScreen.dispose();
        PlayScreen.playScreen = null;
        Customer.noOfCustomer = 0;
        // This instance is registered before the new PlayScreen is created, so both static
        // references point at the current level.
        BurgerPlayScreen.burgerPlayScreen = this;
        // One PlayScreen object is shared through both static fields, so code in PlayScreen and in
        // this screen updates the same counters.
        PlayScreen.playScreen = BurgerPlayScreen.playScreen = new PlayScreen();
        BurgerPlayScreen.playScreen.successful = 0;
        BurgerPlayScreen.playScreen.unsuccessful = 0;
        // The groups are static and survive from the previous level; clearing them drops its
        // actors before show() creates fresh groups.
        if (groupBasic != null) groupBasic.clearChildren();
        if (groupTop != null) groupTop.clearChildren();
        PlayScreen.isPause = false;
        // Starts loading a reward video early, so that when time runs out render() can find it
        // loaded and offer the extra-time panel.
        if (MainClass.adsObj != null) {
            if (!MainClass.adsObj.isRewardloaded()) MainClass.adsObj.loadRewardVideo();
        }
        // Each of render()'s four win conditions needs at least one of these three flags to be
        // true. While all three stay false, the level can only end through the failure path.
        PlayScreen.coinTarget = false;
        PlayScreen.customerTarget = false;
        PlayScreen.dustbinTarget = false;
        // The counters that render() compares against coinBox and against the dustbin rule also
        // restart from zero.
        PlayScreen.coinTargetCount = PlayScreen.dustbinTargetCount = 0;
        if (PlayScreen.isPause) PlayScreen.isPause = false;
        // Stages from the previous level may still hold actors; clearing them removes those actors
        // before show() builds new stages.
        if (stage != null) stage.clear();
        if (bgStage != null) bgStage.clear();
        MyActor.getEnergy();
        BurgerPlayScreen.level=selectedLevel;
        Customer.noOfCustomer = 0;
        // The four customer position flags are cleared together with the customer count, so
        // customer placement starts from an empty counter.
        Customer.position1 = false;
        Customer.position2 = false;
        Customer.position3 = false;
        Customer.position4 = false;
    }

    /**
     * Builds the level: groups and stages, the level's target and time, the stations and their
     * listeners, coffee machines, pans, plates, ingredients, the countdown and the back-key
     * handler. It must finish before render() runs, because render() and every listener read
     * stage, groupTop and playScreen.serviceGroup.
     */
    @Override
    public void show() {
        // Background music starts here only when music is enabled; the back-key handler and the
        // end of the level stop it again.
        if (!Constant.MUSIC_OFF) {
            MainClass.mainObject.music2.play();
            MainClass.mainObject.music2.loop();
        }
        // New groups replace the ones cleared in the constructor. The static references are
        // updated, so the listeners built below see these instances.
        groupBasic = new Group();
        groupTop = new Group();
        backGroundGroup = new Group();
        customerGroup = new Group();
        groupBasic.setPosition(0, 0);
        // Both stages use the same logical size. Only stage may extend beyond it on other aspect
        // ratios, while the background is stretched to fill the screen.
        stage = new Stage(new ExtendViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
        bgStage = new Stage(new StretchViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
        // winStage is created now but is only used when render() hands it to WnScreen at the end
        // of the level.
        playScreen.winStage = new Stage(new ExtendViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
        // Only stage receives input; bgStage and winStage are drawn or handed on without any input
        // routed to them here.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage));
        labelStyle = new Label.LabelStyle();
        labelStyle.font = myFont;
        labelStyle.fontColor = Color.WHITE;
        // cfg[0] is the customer target and cfg[1] the level length in minutes. For example, cfg
        // {8, 1.5} gives a target of 8 and 90 seconds. The int cast truncates, so 1.26 minutes
        // becomes 75 seconds.
        float[] cfg = MyActor.getGameLogic(level);
        playScreen.target = (int) cfg[0];
        // The static countdown TIME read by render() and this screen's time field get the same
        // number of seconds.
        PlayScreen.TIME = time = (int) (cfg[1] * 60);
        coinLabel = new Label("" + 0, labelStyle);
        // targetLabel starts at the full target and counts down in the touch handler as coins are
        // collected.
        targetLabel = new Label("" + playScreen.target, labelStyle);
        targetLabel.setPosition(1062.4f, 630);
        playScreen.coinGroup = new Group();
        playScreen.coinGroup.addActor(coinLabel);
        groupBasic.addActor(targetLabel);
        // The coin group sits in the top bar; the flying coin animation in the touch handler ends
        // near this point.
        playScreen.coinGroup.setPosition(281.6f, 633.6f);
        Customer.noOfCustomer = 0;
        // customerToCome starts equal to the target. It is decreased each time the touch handler
        // calls for another wave of customers.
        playScreen.customerToCome = playScreen.target;
        // The same background image is drawn both in bgStage and in customerGroup, the lowest
        // group of stage, so customers walk in front of it on either viewport.
        MyActor.getImage(bgStage, "", "background/bg2.jpg", 0, 0, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 1f, 1f, true, Touchable.disabled);
        MyActor.getImage(customerGroup, "", "background/bg2.jpg", 0, 0, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 1f, 1f, true, Touchable.disabled);
        // The table bottom goes into backGroundGroup before the station images, and the tabletop
        // added later is drawn over them.
        MyActor.getImage(backGroundGroup, "gameplay_burger/tablebottom.png", "gameplay_burger/tablebottom.png", 0, 0, 1280, 393, 1f, 1f, true, Touchable.disabled);
        // The game panel is placed at (200, 618) in groupTop, in the same top area as the coin
        // counter.
        Group gamePlayPanel = MyActor.getGamePlayPanel();
        gamePlayPanel.setPosition(200, 618);
        groupTop.addActor(gamePlayPanel);
        // The burger station image depends on its upgrade level: 0 shows the first image and any
        // value of 1 or more shows the second. A negative value adds no station at all. Both
        // listeners do the same work.
        if (Constant.BURGER == 0) {
            MyActor.getImage(backGroundGroup, "burgerMain", "gameplay_burger/burger level/burger1.png", 655, 30, 168, 110, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
                // Puts a new burger bun on the first plate slot whose group holds exactly one
                // child, checked in the order 11, 12, 13, 14. The bun's coin is added to that
                // slot's value. When no slot qualifies the click does nothing, and true is
                // returned so the station keeps the touch.
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    addValue = 0;
                    if (playScreen.serviceGroup.getObjectById(11).getChildren().size == 1) {
                        // Each slot has its own bun position matching its plate: 793.6, 652.8, 512
                        // and 371.2 step left by 140.8 from slot 11 to slot 14.
                        br = new Burger(playScreen.serviceGroup.getObjectById(11), 793.6f, 174.96f, 1, 31, 70, 50, "gameplay_burger/items_level/burger_bun/burgerlvl");
                        playScreen.serviceGroup.getObjectById(11).setValue(playScreen.serviceGroup.getObjectById(11).getValue() + br.getCoin());
                        // Buns are made untouchable so groupTop's hit tests in objetTouvhDown pass
                        // through them; a bun cannot be picked up or dragged.
                        br.setTouchable(Touchable.disabled);
                    } else if (playScreen.serviceGroup.getObjectById(12).getChildren().size == 1) {
                        br = new Burger(playScreen.serviceGroup.getObjectById(12), 652.8f, 174.96f, 1, 31, 70, 50, "gameplay_burger/items_level/burger_bun/burgerlvl");
                        br.setTouchable(Touchable.disabled);
                        playScreen.serviceGroup.getObjectById(12).setValue(playScreen.serviceGroup.getObjectById(12).getValue() + br.getCoin());
                    } else if (playScreen.serviceGroup.getObjectById(13).getChildren().size == 1) {
                        br = new Burger(playScreen.serviceGroup.getObjectById(13), 512, 174.96f, 1, 31, 70, 50, "gameplay_burger/items_level/burger_bun/burgerlvl");
                        br.setTouchable(Touchable.disabled);
                        playScreen.serviceGroup.getObjectById(13).setValue(playScreen.serviceGroup.getObjectById(13).getValue() + br.getCoin());
                    } else if (playScreen.serviceGroup.getObjectById(14).getChildren().size == 1) {
                        br = new Burger(playScreen.serviceGroup.getObjectById(14), 371.19998f, 174.96f, 1, 31, 70, 50, "gameplay_burger/items_level/burger_bun/burgerlvl");
                        br.setTouchable(Touchable.disabled);
                        playScreen.serviceGroup.getObjectById(14).setValue(playScreen.serviceGroup.getObjectById(14).getValue() + br.getCoin());
                    }
                    return true;
                }
            });
        } else if (Constant.BURGER >= 1) {
            // Same slot search as the basic station above, only with the upgraded image.
            MyActor.getImage(backGroundGroup, "burgerMain", "gameplay_burger/burger level/burger2.png", 655, 30, 168, 110, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    addValue = 0;
                    if (playScreen.serviceGroup.getObjectById(11).getChildren().size == 1) {
                        br = new Burger(playScreen.serviceGroup.getObjectById(11), 793.6f, 174.96f, 1, 31, 70, 50, "gameplay_burger/items_level/burger_bun/burgerlvl");
                        playScreen.serviceGroup.getObjectById(11).setValue(playScreen.serviceGroup.getObjectById(11).getValue() + br.getCoin());
                        br.setTouchable(Touchable.disabled);
                    } else if (playScreen.serviceGroup.getObjectById(12).getChildren().size == 1) {
                        br = new Burger(playScreen.serviceGroup.getObjectById(12), 652.8f, 174.96f, 1, 31, 70, 50, "gameplay_burger/items_level/burger_bun/burgerlvl");
                        br.setTouchable(Touchable.disabled);
                        playScreen.serviceGroup.getObjectById(12).setValue(playScreen.serviceGroup.getObjectById(12).getValue() + br.getCoin());
                    } else if (playScreen.serviceGroup.getObjectById(13).getChildren().size == 1) {
                        br = new Burger(playScreen.serviceGroup.getObjectById(13), 512, 174.96f, 1, 31, 70, 50, "gameplay_burger/items_level/burger_bun/burgerlvl");
                        br.setTouchable(Touchable.disabled);
                        playScreen.serviceGroup.getObjectById(13).setValue(playScreen.serviceGroup.getObjectById(13).getValue() + br.getCoin());
                    } else if (playScreen.serviceGroup.getObjectById(14).getChildren().size == 1) {
                        br = new Burger(playScreen.serviceGroup.getObjectById(14), 371.19998f, 174.96f, 1, 31, 70, 50, "gameplay_burger/items_level/burger_bun/burgerlvl");
                        br.setTouchable(Touchable.disabled);
                        playScreen.serviceGroup.getObjectById(14).setValue(playScreen.serviceGroup.getObjectById(14).getValue() + br.getCoin());
                    }
                    return true;
                }
            });
        }
        // The hot dog station picks one of three images for upgrade 0, 1, and 2 or more. Each
        // click places a hot dog bun on the first slot holding one child, exactly like the burger
        // station, and adds its coin to the slot value.
        if (Constant.HOTDOG == 0) MyActor.getImage(backGroundGroup, "hotDogMain", "gameplay_burger/hot dog level/hotdog1.png", 460, 30, 168, 110, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (playScreen.serviceGroup.getObjectById(11).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(11), 793.6f, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    hr.setTouchable(Touchable.disabled);
                    playScreen.serviceGroup.getObjectById(11).setValue(playScreen.serviceGroup.getObjectById(11).getValue() + hr.getCoin());
                } else if (playScreen.serviceGroup.getObjectById(12).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(12), 652.8f, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    hr.setTouchable(Touchable.disabled);
                    playScreen.serviceGroup.getObjectById(12).setValue(playScreen.serviceGroup.getObjectById(12).getValue() + hr.getCoin());
                } else if (playScreen.serviceGroup.getObjectById(13).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(13), 512, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    hr.setTouchable(Touchable.disabled);
                    playScreen.serviceGroup.getObjectById(13).setValue(playScreen.serviceGroup.getObjectById(13).getValue() + hr.getCoin());
                } else if (playScreen.serviceGroup.getObjectById(14).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(14), 371.19998f, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    playScreen.serviceGroup.getObjectById(14).setValue(playScreen.serviceGroup.getObjectById(14).getValue() + hr.getCoin());
                    hr.setTouchable(Touchable.disabled);
                }
                return true;
            }
        });
        else if (Constant.HOTDOG == 1) MyActor.getImage(backGroundGroup, "hotDogMain", "gameplay_burger/hot dog level/hotdog2.png", 460, 30, 168, 110, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (playScreen.serviceGroup.getObjectById(11).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(11), 793.6f, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    hr.setTouchable(Touchable.disabled);
                    playScreen.serviceGroup.getObjectById(11).setValue(playScreen.serviceGroup.getObjectById(11).getValue() + hr.getCoin());
                } else if (playScreen.serviceGroup.getObjectById(12).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(12), 652.8f, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    hr.setTouchable(Touchable.disabled);
                    playScreen.serviceGroup.getObjectById(12).setValue(playScreen.serviceGroup.getObjectById(12).getValue() + hr.getCoin());
                } else if (playScreen.serviceGroup.getObjectById(13).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(13), 512, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    hr.setTouchable(Touchable.disabled);
                    playScreen.serviceGroup.getObjectById(13).setValue(playScreen.serviceGroup.getObjectById(13).getValue() + hr.getCoin());
                } else if (playScreen.serviceGroup.getObjectById(14).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(14), 371.19998f, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    playScreen.serviceGroup.getObjectById(14).setValue(playScreen.serviceGroup.getObjectById(14).getValue() + hr.getCoin());
                    hr.setTouchable(Touchable.disabled);
                }
                return true;
            }
        });
        else if (Constant.HOTDOG >= 2) MyActor.getImage(backGroundGroup, "hotDogMain", "gameplay_burger/hot dog level/hotdog3.png", 460, 30, 168, 110, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (playScreen.serviceGroup.getObjectById(11).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(11), 793.6f, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    hr.setTouchable(Touchable.disabled);
                    playScreen.serviceGroup.getObjectById(11).setValue(playScreen.serviceGroup.getObjectById(11).getValue() + hr.getCoin());
                } else if (playScreen.serviceGroup.getObjectById(12).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(12), 652.8f, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    hr.setTouchable(Touchable.disabled);
                    playScreen.serviceGroup.getObjectById(12).setValue(playScreen.serviceGroup.getObjectById(12).getValue() + hr.getCoin());
                } else if (playScreen.serviceGroup.getObjectById(13).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(13), 512, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    hr.setTouchable(Touchable.disabled);
                    playScreen.serviceGroup.getObjectById(13).setValue(playScreen.serviceGroup.getObjectById(13).getValue() + hr.getCoin());
                } else if (playScreen.serviceGroup.getObjectById(14).getChildren().size == 1) {
                    hr = new HotDog(playScreen.serviceGroup.getObjectById(14), 371.19998f, 174.96f, 1, 30, 90, 55, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
                    playScreen.serviceGroup.getObjectById(14).setValue(playScreen.serviceGroup.getObjectById(14).getValue() + hr.getCoin());
                    hr.setTouchable(Touchable.disabled);
                }
                return true;
            }
        });

        // Sausages go to the first free pan. Pan 1 is always usable, while pans 2, 3 and 4 also
        // need Constant.PAN above 0, 1 and 2, matching the pan images added later. For example,
        // with PAN equal to 1, a third click while pans 1 and 2 are busy does nothing.
        if (Constant.SAUSAGE == 0) MyActor.getImage(backGroundGroup, "sausageMain", "gameplay_burger/sausage/sausage1.png", 210, 35, 180, 140, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The flag is set in the same branch that places the sausage, so a second click
                // cannot put another item on this pan.
                if (!pan1Busy) {
                    pan1Busy = true;
                    // scaleBy adds to the current scale, so -0.2 shrinks the new sausage by 0.2
                    // from whatever scale its constructor set. The last argument is 1 for pan1 and
                    // rises by one with each pan.
                    new Sausage(pan1, 775, 310.00f, 1, 50, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 1).scaleBy(-0.2f);
                } else if (!pan2Busy && Constant.PAN > 0) {
                    pan2Busy = true;
                    new Sausage(pan2, 665, 310.00f, 1, 50, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 2).scaleBy(-0.2f);
                } else if (!pan3Busy && Constant.PAN > 1) {
                    pan3Busy = true;
                    new Sausage(pan3, 555, 310.00f, 1, 50, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 3).scaleBy(-0.2f);
                } else if (!pan4Busy && Constant.PAN > 2) {
                    pan4Busy = true;
                    new Sausage(pan4, 445, 310.00f, 1, 30, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 4).scaleBy(-0.2f);
                }
                return true;
            }
        });
        else if (Constant.SAUSAGE == 1) MyActor.getImage(backGroundGroup, "sausageMain", "gameplay_burger/sausage/sausage2.png", 210, 35, 180, 140, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!pan1Busy) {
                    pan1Busy = true;
                    new Sausage(pan1, 775, 310.00f, 1, 50, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 1).scaleBy(-0.2f);
                } else if (!pan2Busy && Constant.PAN > 0) {
                    pan2Busy = true;
                    new Sausage(pan2, 665, 310.00f, 1, 50, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 2).scaleBy(-0.2f);
                } else if (!pan3Busy && Constant.PAN > 1) {
                    pan3Busy = true;
                    new Sausage(pan3, 555, 310.00f, 1, 50, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 3).scaleBy(-0.2f);

                } else if (!pan4Busy && Constant.PAN > 2) {
                    pan4Busy = true;
                    new Sausage(pan4, 445, 310.00f, 1, 30, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 4).scaleBy(-0.2f);
                }
                return true;
            }
        });
        else if (Constant.SAUSAGE >= 2) MyActor.getImage(backGroundGroup, "sausageMain", "gameplay_burger/sausage/sausage3.png", 210, 35, 180, 140, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                if (!pan1Busy) {
                    pan1Busy = true;
                    new Sausage(pan1, 775, 310.00f, 1, 50, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 1).scaleBy(-0.2f);
                } else if (!pan2Busy && Constant.PAN > 0) {
                    pan2Busy = true;
                    new Sausage(pan2, 665, 310.00f, 1, 50, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 2).scaleBy(-0.2f);
                } else if (!pan3Busy && Constant.PAN > 1) {
                    pan3Busy = true;
                    new Sausage(pan3, 555, 310.00f, 1, 50, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 3).scaleBy(-0.2f);
                } else if (!pan4Busy && Constant.PAN > 2) {
                    pan4Busy = true;
                    new Sausage(pan4, 445, 310.00f, 1, 30, 70, 50, "gameplay_burger/items_level/sausage/sausagelvl", "sausage", 4).scaleBy(-0.2f);
                }
                return true;
            }
        });
        // The tikki station uses the same image for every upgrade value. Its branches are ordered
        // 0, then 2 or more, then 1, which together cover every value from 0 up. Tikkis use the
        // same free-pan search and busy flags as sausages, so a pan holds either a sausage or a
        // tikki.
        if (Constant.TIKKI == 0)
            MyActor.getImage(backGroundGroup, "tikkiMain", "gameplay_burger/tikki.png", 860, 30, 180, 140, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (!pan1Busy) {
                        pan1Busy = true;
                        // Tikki positions sit 30 units to the right of, and 10 above, the sausage
                        // positions on the same pan.
                        new Tikki(pan1, 805.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki/tikkilvl", "sausage", 1);
                    } else if (!pan2Busy && Constant.PAN > 0) {
                        pan2Busy = true;
                        new Tikki(pan2, 695.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki/tikkilvl", "sausage", 2);
                    } else if (!pan3Busy && Constant.PAN > 1) {
                        pan3Busy = true;
                        new Tikki(pan3, 585.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki//tikkilvl", "sausage", 3);
                    } else if (!pan4Busy && Constant.PAN > 2) {
                        pan4Busy = true;
                        new Tikki(pan4, 475.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki/tikkilvl", "sausage", 4);
                    }
                    return true;
                }
            });
        else if (Constant.TIKKI >= 2)
            MyActor.getImage(backGroundGroup, "tikkiMain", "gameplay_burger/tikki.png", 860, 30, 180, 140, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (!pan1Busy) {
                        pan1Busy = true;
                        new Tikki(pan1, 805.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki/tikkilvl", "sausage", 1);
                    } else if (!pan2Busy && Constant.PAN > 0) {
                        pan2Busy = true;
                        new Tikki(pan2, 695.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki/tikkilvl", "sausage", 2);
                    } else if (!pan3Busy && Constant.PAN > 1) {
                        pan3Busy = true;
                        new Tikki(pan3, 585.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki//tikkilvl", "sausage", 3);
                    } else if (!pan4Busy && Constant.PAN > 2) {
                        pan4Busy = true;
                        new Tikki(pan4, 475.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki/tikkilvl", "sausage", 4);
                    }
                    return true;
                }
            });
        else if (Constant.TIKKI == 1)
            MyActor.getImage(backGroundGroup, "tikkiMain", "gameplay_burger/tikki.png", 860, 30, 180, 140, 1f, 1f, true, Touchable.enabled).addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (!pan1Busy) {
                        pan1Busy = true;
                        new Tikki(pan1, 805.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki/tikkilvl", "sausage", 1);
                    } else if (!pan2Busy && Constant.PAN > 0) {
                        pan2Busy = true;
                        new Tikki(pan2, 695.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki/tikkilvl", "sausage", 2);
                    } else if (!pan3Busy && Constant.PAN > 1) {
                        pan3Busy = true;
                        new Tikki(pan3, 585.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki//tikkilvl", "sausage", 3);
                    } else if (!pan4Busy && Constant.PAN > 2) {
                        pan4Busy = true;
                        new Tikki(pan4, 475.00f, 320.00f, 1, 30, 70, 50, "gameplay_burger/items_level/tikki/tikkilvl", "sausage", 4);
                    }
                    return true;
                }
            });

        // The three machines are created in the order 1, 3, 2 and faded to zero alpha below. A
        // transparent actor is still hit-tested, so touchDown in objetTouvhDown can find a
        // touchable machine under the untouchable coffee image drawn after them.
        playScreen.cofeematchin1 = new Cofeematchin(groupTop, 300.8f, 288, 2, 10, 1280, 720, "coffeemachine1", "coffee machine1/3.png");
        playScreen.cofeematchin3 = new Cofeematchin(groupTop, 168.95999f, 290.88f, 2, 10, 1280, 720, "coffeemachine3", "coffee machine1/1.png");
        playScreen.cofeematchin2 = new Cofeematchin(groupTop, 231.68f, 288, 2, 10, 1280, 720, "coffeemachine2", "coffee machine1/2.png");

        //machine disable..................
        playScreen.cofeematchin2.setTouchable(Touchable.disabled);
        // Fading is done by actions that take effect on the first stage.act(). Because render()
        // acts before drawing, this happens before the first frame is drawn.
        playScreen.cofeematchin1.addAction(Actions.alpha(0f));
        playScreen.cofeematchin2.addAction(Actions.alpha(0f));
        playScreen.cofeematchin3.addAction(Actions.alpha(0f));
        // This untouchable image, though named lock, is what the player sees as the coffee area.
        MyActor.getImage(groupTop, "lock", "gameplay_burger/coffee.png", 128f, 179.28f, 227, 212, 1f, 1f, true, Touchable.disabled);
        // lock1 covers machine 2 and lock2 covers machine 3. Each is removed, and its machine made
        // touchable, once BURGERCOFFEEMACHINE reaches 1 or 2 respectively. Machine 1 gets no lock
        // here.
        Image lock1 = MyActor.getImage(groupTop, "lock", "coffee machine1/lock.png", 200.96f, 201.60f, 60.0f, 37, 1f, 1f, true, Touchable.disabled);
        if (Constant.BURGERCOFFEEMACHINE >= 1) {
            playScreen.cofeematchin2.setTouchable(Touchable.enabled);
            lock1.remove();
        }
        playScreen.cofeematchin3.setTouchable(Touchable.disabled);
        Image lock2 = MyActor.getImage(groupTop, "lock", "coffee machine1/lock.png", 140.80f, 201.60f, 60.0f, 37, 1f, 1f, true, Touchable.disabled);
        if (Constant.BURGERCOFFEEMACHINE >= 2) {
            playScreen.cofeematchin3.setTouchable(Touchable.enabled);
            lock2.remove();
        }
        // The tabletop is added after all station images, so it draws over them where they
        // overlap.
        MyActor.getImage(backGroundGroup, "gameplay_burger/tabletop.png", "gameplay_burger/tabletop.png", 0, 0, 1280, 393, 1f, 1f, true, Touchable.disabled);
        // The stove gets its own group, added to stage between backGroundGroup and groupTop, so it
        // lies above the table but under the pans.
        Group stoveGroup = new Group();
        MyActor.getImage(stoveGroup, "gameplay_burger/stove.png", "gameplay_burger/stove.png", 390, 230, 500, 130, 1f, 1f, true, Touchable.disabled);

        // The order of adding sets both drawing and hit order: later groups are drawn on top and
        // receive hits first.
        stage.addActor(customerGroup);
        stage.addActor(backGroundGroup);
        stage.addActor(stoveGroup);
        // Pan 1's image is always added; pans 2 to 4 appear only at the same Constant.PAN
        // thresholds that the stations use.
        MyActor.getImage(pan1, "gameplay_burger/stove.png", "gameplay_burger/pan.png", 760, 260.00f, 90, 90, 1f, 1f, true, Touchable.disabled);
        if (Constant.PAN > 0)
            MyActor.getImage(pan2, "gameplay_burger/stove.png", "gameplay_burger/pan.png", 650, 260.00f, 90, 90, 1f, 1f, true, Touchable.disabled);
        if (Constant.PAN > 1)
            MyActor.getImage(pan3, "gameplay_burger/stove.png", "gameplay_burger/pan.png", 542, 260.00f, 90, 90, 1f, 1f, true, Touchable.disabled);
        if (Constant.PAN > 2)
            MyActor.getImage(pan4, "gameplay_burger/stove.png", "gameplay_burger/pan.png", 435, 260.00f, 90, 90, 1f, 1f, true, Touchable.disabled);
        // All four pan groups join groupTop whether or not they hold a pan image.
        groupTop.addActor(pan1);
        groupTop.addActor(pan2);
        groupTop.addActor(pan3);
        groupTop.addActor(pan4);

        // Both dustbin actors are placed in groupTop; the second is stored on ServiceGroup so that
        // service code can reach it.
        dustbin = new Dustbin(groupTop, 64, 108.00001f, 4, 10, 1280, 720, "image1/dustbin.png");
        ServiceGroup.khuliDustbin = new Dustbin(groupTop, 76.799995f, 100.8f, 4, 10, 1280, 720, "image1/khuliDustbin.png");
        // The pause control goes into groupBasic, which draws above groupTop.
        playScreen.getPause(groupBasic);
        // timeLable and fontTime are static on PlayScreen, so the label left from an earlier level
        // is removed before a new one is made.
        if (PlayScreen.timeLable != null) PlayScreen.timeLable.remove();
        PlayScreen.fontTime = MyActor.getFont("gameplay/font/scorefont-export.fnt", 1.152f);
        PlayScreen.timeLable = MyActor.getLable(groupTop, " " + time, PlayScreen.fontTime, Color.WHITE, 473.6f, 554.39996f, 128, true, Touchable.disabled, false, 2);
        // The countdown runs as actions on the label: each of the time repetitions first
        // decrements PlayScreen.TIME and then waits one second. With time 90, the label shows 89
        // after the first act and TIME reaches 0 about 89 seconds later. Because render() skips
        // stage.act() while paused, the countdown stops during pauses.
        PlayScreen.timeLable.addAction(Actions.repeat(time, Actions.sequence(Actions.run(new Runnable() {
            @Override
            public void run() {
                PlayScreen.TIME--;
                PlayScreen.timeLable.setText("" + PlayScreen.TIME);
            }
        }), Actions.delay(1.0f))));
        // Catching the back key keeps Android from closing the app; the key then reaches the stage
        // listener below.
        Gdx.input.setCatchBackKey(true);
        // Key events reach this listener on the stage root while no actor holds keyboard focus.
        // Back or Escape opens the exit panel at (350, 150) and sets isPause, which halts
        // stage.act() and with it the countdown. Any error from stopping the music is ignored.
        stage.addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == Input.Keys.BACK || keycode == Input.Keys.ESCAPE) {
                    Group pausePanel = MyActor.getExitPanel(0, stage);
                    BurgerPlayScreen.stage.addActor(pausePanel);
                    pausePanel.setPosition(350f, 150f);
                    PlayScreen.isPause = true;
                    try {
                        if (!Constant.MUSIC_OFF) {
                            MainClass.mainObject.music2.stop();
                        }
                    } catch (Exception ignored) {
                    }
                }
                return true;
            }
        });
        // If spawning the first customers throws, the level goes on without them. The touch
        // handler asks for more customers when the count drops to zero after a coin is collected.
        try {
            Customer.getCustomers(Customer.noOfCustomer, customerGroup, level);
        } catch (Exception ignored) {
        }

        // The curtains are added to groupTop, so they draw above the counter items added before
        // them.
        MyActor.getImage(groupTop, "toptable", "background/curtainleft.png", -450, -200, 540, 1080, 1f, 1f, true, Touchable.disabled);
        MyActor.getImage(groupTop, "toptable", "background/curtainright.png", 1190f, -200, 540, 1080, 1f, 1f, true, Touchable.disabled);
        //service group

        playScreen.serviceGroup = new ServiceGroup(stage, groupTop);
        //plate

        Image plate1 = new Plate(groupTop, 834.80005f, 193.68f, 1, "image1/pl");
        playScreen.serviceGroup.getObjectById(11).addActor(plate1);
        plate1.setPosition(plate1.getX(), plate1.getY() - 20);
        playScreen.serviceGroup.getObjectById(11).setValue(1);
        playScreen.isPlate1Draw = true;
        // Slots 12 to 14 get plates only when BURGERPLATESPACE is above 0, 1 and 2, the same
        // stepping as the pans.
        if (Constant.BURGERPLATESPACE > 0) {
            Image plate2 = new Plate(groupTop, 694f, 192.96f, 1, "image1/pl");
            playScreen.serviceGroup.getObjectById(12).addActor(plate2);
            plate2.setPosition(plate2.getX() + 5, plate2.getY() - 25);
            playScreen.serviceGroup.getObjectById(12).setValue(1);
            playScreen.isPlate2Draw = true;
        }
        if (Constant.BURGERPLATESPACE > 1) {
            Image plate3 = new Plate(groupTop, 550.40f, 186.48f, 0, "image1/pl");
            playScreen.serviceGroup.getObjectById(13).addActor(plate3);
            plate3.setPosition(plate3.getX() + 10, plate3.getY() - 20);
            playScreen.serviceGroup.getObjectById(13).setValue(1);
            playScreen.isPlate3Draw = true;
        }
        if (Constant.BURGERPLATESPACE > 2) {
            Image plate4 = new Plate(groupTop, 416f, 196.56f, 1, "image1/pl");
            playScreen.serviceGroup.getObjectById(14).addActor(plate4);
            plate4.setPosition(plate4.getX() + 10, plate4.getY() - 20);
            playScreen.serviceGroup.getObjectById(14).setValue(1);
            playScreen.isPlate4Draw = true;
        }
        // Ingredient sources depend on the level: the one named Bread is always present, Lettuce
        // appears from level 6, Onion from level 9 and Tamoto from level 10. Each source stays in
        // place; touchDown creates the copies that are dragged.
        if (level >= 10) {
            new Tamoto(groupTop, 1100.80f, 230.40f, 0, 10, 1280, 720, "gameplay_burger/items_level/tomato and lettuce/tomato");
        }
        if (level >= 9) {
            new Onion(groupTop, 972.80f, 277.19998f, 100, 10, 1280, 720, "gameplay_burger/items_level/sauce and sauce bottle/mustardlvl");
        }
        new Bread(groupTop, 896f, 277.19998f, 100, 10, 54, 100, "gameplay_burger/items_level/sauce and sauce bottle/tomatolvl");
        if (level >= 6) {
            new Lettuce(groupTop, 972.80f, 208.79999f, 3, 10, 1280, 720, "gameplay_burger/items_level/tomato and lettuce/lettuce");
        }
        // groupTop is added after the stove and groupBasic is added last, so the pause control and
        // target label sit over the play area.
        stage.addActor(groupTop);
        stage.addActor(groupBasic);
        groupTop.addActor(playScreen.coinGroup);
        // The drag listener is attached now that groupTop is populated and serviceGroup exists,
        // since its handlers use both.
        objetTouvhDown();
        playScreen.xpGroup = new Group();
        // A fresh xpGroup is created for this level before getXp runs; the coin branch of the
        // touch handler calls getXp again.
        playScreen.getXp();
    }

    /**
     * Each frame acts the stage unless paused, settles the end of the level when TIME reaches zero
     * or stops play when energy runs out, then draws both stages. The win, failure and energy
     * outcomes need playScreen.count to be 0 and each raises it, so none repeats on later frames
     * even though the checks run every frame.
     */
    @Override
    public void render(float delta) {
        // Stage.act() without an argument uses the frame time, which libGDX caps at 1/30 second.
        // Skipping it freezes actions, customers and the countdown.
        if (!PlayScreen.isPause) stage.act();
        if (PlayScreen.TIME <= 0) {
            // Music is stopped here only when some coins were earned.
            if (playScreen.coinBox != 0) {
                if (!Constant.MUSIC_OFF) {
                    MainClass.mainObject.music2.stop();
                }
            }
            Group group = null;
            // The level is won, on a frame with count 0, when one of four target mixes holds:
            // customers served and coins reached; dustbin target with a dustbinTargetCount of 0
            // and coins reached; customers served with no coin or dustbin target; or coins reached
            // with neither of the other targets. For example, with only customerTarget set, a
            // target of 8 and successTarget 8, the third case wins.
            if ((playScreen.count == 0 && (PlayScreen.customerTarget && playScreen.successTarget >= playScreen.target && PlayScreen.coinTarget && PlayScreen.coinTargetCount <= playScreen.coinBox)) || (playScreen.count == 0 && (PlayScreen.dustbinTarget && PlayScreen.coinTarget && PlayScreen.dustbinTargetCount == 0 && PlayScreen.coinTargetCount <= playScreen.coinBox)) || (playScreen.count == 0 && (PlayScreen.customerTarget && playScreen.successTarget >= playScreen.target && !PlayScreen.coinTarget && !PlayScreen.dustbinTarget)) || (playScreen.count == 0 && (PlayScreen.coinTarget && PlayScreen.coinTargetCount <= playScreen.coinBox && !PlayScreen.dustbinTarget && !PlayScreen.customerTarget))) {
                PlayScreen.isPause = true;
                groupTop.setTouchable(Touchable.disabled);
                // Earned coins are added to the saved total and written to preferences before the
                // screen change below ends this level.
                Constant.COINBOX += playScreen.coinBox;
                MainClass.savePrefrences(MainClass.preferences);
                groupTop.setTouchable(Touchable.disabled);
                playScreen.count++;
                // WnScreen receives 1 on this path and 0 on the failure path below, together with
                // both stages and the level's final numbers.
                game.setScreen(new WnScreen(bgStage, playScreen.winStage, 1, level, playScreen.coinBox, playScreen.successTarget, playScreen.target));
            } else if (playScreen.increaseTime == 0 && MainClass.adsObj != null && MainClass.adsObj.isRewardloaded()) {
                playScreen.count++;
                playScreen.increaseTime++;
                PlayScreen.isPause = true;
                group = MyActor.getIncreaseTimePanel(stage);
            } else {
                // Without a win or an offered video, the level ends as a failure, and the coins
                // earned are still banked.
                if ((playScreen.count == 0 && PlayScreen.TIME <= 0)) {
                    PlayScreen.isPause = true;
                    groupTop.setTouchable(Touchable.disabled);
                    Constant.COINBOX += playScreen.coinBox;
                    MainClass.savePrefrences(MainClass.preferences);
                    groupTop.setTouchable(Touchable.disabled);
                    playScreen.count++;
                    game.setScreen(new WnScreen(bgStage, playScreen.winStage, 0, level, playScreen.coinBox, playScreen.successTarget, playScreen.target));
                }
            }
            // group is set only on the frame the panel is created. If the panel is not already the
            // last child of the stage root, that last slot is overwritten with it so it draws
            // above everything.
            if (group != null) {
                if (stage.getActors().indexOf(group, true) != (stage.getActors().size - 1)) {
                    stage.getActors().set(stage.getActors().size - 1, group);
                }
            }
        } else {
            // While time remains, running out of energy pauses the level, lays the black overlay
            // over groupTop and blocks its touches. count makes this happen only once.
            if (Constant.ENERGY <= 0) {
                if (playScreen.count == 0) {
                    PlayScreen.isPause = true;
                    groupTop.addActor(playScreen.blackOverlay);
                    groupTop.setTouchable(Touchable.disabled);
                    playScreen.count++;
                }
            }
        }
        // Background first, then the play stage over it.
        bgStage.draw();
        stage.draw();
    }

    /**
     * Both viewports are updated without centering, then each camera is placed at (640, 360), the
     * middle of a 1280 by 720 area. Any extra world space from the ExtendViewport is therefore
     * split evenly on both sides.
     */
    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = 640f;
        stage.getCamera().position.y = 360f;
        stage.getCamera().update();

        bgStage.getViewport().update(width, height);
        bgStage.getCamera().position.x = 640f;
        bgStage.getCamera().position.y = 360f;
        bgStage.getCamera().update();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void hide() {
    }

    /**
     * Also called by the next level's constructor. A NullPointerException from stages that were
     * never created is swallowed, as is any other failure.
     */
    @Override
    public void dispose() {
        try {
            stage.dispose();
            bgStage.dispose();
        } catch (Exception e) {
        }
    }

    /**
     * Installs the single listener on groupTop that handles ingredients and coffee. touchDown
     * chooses what is held, touchDragged moves it and touchUp decides where it lands; actorDummy
     * carries the held actor between the three calls.
     */
    public void objetTouvhDown() {
        groupTop.addListener(new InputListener() {
            // The held actor: either a fresh copy of an ingredient or an existing coffee cup. It
            // is null when nothing is held, and every exit from touchUp clears it.
            Actor actorDummy;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // addCoin is reset on every touch and then set to the picked ingredient's coin
                // value.
                playScreen.addCoin = 0;
                // Only the first finger can pick things up; touches from other pointers are still
                // claimed by returning true.
                if (pointer == 0) {
                    // Coordinates here are local to groupTop, since the listener sits on it. hit
                    // skips untouchable actors, such as buns and stacked items.
                    final Actor actor = groupTop.hit(x, y, true);
                    // If something is still held when a new touch starts and it is not groupTop's
                    // topmost child, the last two children are swapped and groupTop is written
                    // into the stage's second-to-last slot. Any failure during this is ignored.
                    if (actorDummy != null) {
                        if (groupTop.getChildren().size > 0) {
                            if (actorDummy != groupTop.getChildren().get(groupTop.getChildren().size - 1)) {
                                try {
                                    groupTop.getChildren().swap((groupTop.getChildren().size - 1), groupTop.getChildren().size - 2);
                                    stage.getActors().set(stage.getActors().size - 2, groupTop);
                                } catch (Exception ignored) {
                                }
                            }
                        }
                    }
                    // The hit actor's name selects the action; unnamed actors and a miss do
                    // nothing.
                    if (actor != null && actor.getName() != null) {
                        if ("coins".equals(actor.getName())) {
                            // Collecting a coin banks its value, advances the served count and
                            // frees the customer's spot, then plays a flying coin and particle
                            // effect.
                            if (actor instanceof Coins) {
                                float coinXpos = actor.getX();
                                float coinYpos = actor.getY();
                                // The coin value goes both to this level's coinBox and to the XP
                                // total before the XP display is refreshed.
                                playScreen.coinBox = playScreen.coinBox + ((Coins) actor).coin;
                                Constant.xpCoinBox+=((Coins) actor).coin;
                                playScreen.getXp();
                                // The coin label is rebuilt with the new total instead of updating
                                // the old label.
                                playScreen.coinGroup.clearChildren();
                                successful++;
                                playScreen.coinLabel = new Label("" + playScreen.coinBox, labelStyle);
                                playScreen.coinGroup.addActor(playScreen.coinLabel);
                                // successTarget counts served customers for the target label and
                                // for render()'s win test.
                                playScreen.successTarget++;
                                // Remaining customers are shown as target minus served. Past the
                                // target, the excess gets a plus sign, so a target of 8 with 10
                                // served shows +2.
                                if ((playScreen.target - playScreen.successTarget) < 0) {
                                    targetLabel.setText("+" + ((playScreen.target - playScreen.successTarget)) * (-1));
                                } else targetLabel.setText("" + (playScreen.target - playScreen.successTarget));
                                playScreen.coinLabel.setPosition(0, 0);
                                // Coins are created at the customer's coinPosition, so the coin's
                                // x identifies which standing place to free.
                                Customer.freePosition((int) actor.getX());
                                actor.remove();
                                Texture coinTexture = MyActor.getTexture("image//coin.png");
                                // The flying coin is a separate image that starts where the
                                // collected coin was.
                                Actor flyingCoin = new Image(coinTexture);
                                flyingCoin.setSize(50, 50);
                                flyingCoin.setPosition(coinXpos, coinYpos);
                                groupTop.addActor(flyingCoin);
                                final MoveToAction moverAction = new MoveToAction() {
                                    @Override
                                    public void end() {
                                        actor.remove();
                                    }
                                };
                                // The coin flies to (200, 650) in one second using swingIn easing.
                                // In parallel it scales to 1.1 by 1.2 and then down to 0.7, over
                                // two seconds in total.
                                moverAction.setPosition(200, 650);
                                moverAction.setDuration(1f);
                                moverAction.setInterpolation(Interpolation.swingIn);
                                flyingCoin.addAction(Actions.parallel(Actions.sequence(Actions.scaleTo(1.1f, 1.2f, 1f), Actions.scaleTo(0.7f, 0.7f, 1f)), moverAction));
                                // The particle effect follows the flying coin and is removed after
                                // one second.
                                final ParticleVariation particleVar = new ParticleVariation(groupTop, flyingCoin, 10f, "bucket", 0);
                                particleVar.addAction(Actions.sequence(Actions.delay(1.0f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        particleVar.remove();
                                    }
                                })));
                                // A new wave of customers is requested only when none remain and
                                // the target is not yet met; customerToCome drops by one per
                                // request.
                                if (Customer.noOfCustomer == 0) {
                                    if ((playScreen.target - playScreen.successTarget) > 0) {
                                        playScreen.customerToCome--;
                                        Customer.getCustomers(Customer.noOfCustomer, customerGroup, level);
                                    }
                                }
                            }
                        } else if ("tamoto".equals(actor.getName())) {
                            if (actor instanceof Tamoto) {
                                actorDummy = new Tamoto(groupTop, 1100.80f, 230.40f, 111, 35, 1280, 720, "gameplay_burger//items_level//ingredients//tomato");
                                actorDummy.setTouchable(Touchable.disabled);
                                playScreen.addCoin = ((FoodObjects) actorDummy).getCoin();
                            }
                        } else if ("onion".equals(actor.getName())) {
                            // This copy starts at a different point from the Onion source placed
                            // in show().
                            actorDummy = new Onion(groupTop, 1049.60f, 334.80f, 111, 32, 1280, 720, "gameplay_burger/items_level/ingredients/sauce_mustard");
                            actorDummy.setTouchable(Touchable.disabled);
                            playScreen.addCoin = ((FoodObjects) actorDummy).getCoin();
                        } else if ("lettuce".equals(actor.getName())) {
                            if (actor instanceof Lettuce) {
                                actorDummy = new Lettuce(groupTop, 972.80f, 208.79999f, 111, 36, 1280, 720, "gameplay_burger/items_level/ingredients/lettuce");
                                actorDummy.setTouchable(Touchable.disabled);
                                playScreen.addCoin = ((FoodObjects) actorDummy).getCoin();
                            }
                        } else if ("bread".equals(actor.getName())) {
                            if (actor instanceof Bread) {
                                actorDummy = new Bread(groupTop, 896f, 277.19998f, 111, 22, 60, 40, "gameplay_burger/items_level/ingredients//sauce_tomato");
                                actorDummy.setTouchable(Touchable.disabled);
                                playScreen.addCoin = ((FoodObjects) actorDummy).getCoin();
                            }
                        } else if (actor instanceof Cofeematchin) {
                           // Three flags record cups that are out, and a tap goes ahead while at
                           // least one is false. Each machine sets its own flag first and falls
                           // back to the others in a fixed order.
                           if ((!playScreen.cupOut || !playScreen.cupOut1 || !playScreen.cupOut2)) {
                                if ("coffeemachine1".equals(actor.getName())) {
                                    Cofeematchin machine = (Cofeematchin) actor;
                                    if (machine.getCoin() % 2 == 0) {
                                        machine.coin += 1;
                                        // The cup's position comes from scaling the machine's
                                        // position, with a different x factor for each machine.
                                        new Coffee(groupTop, actor.getX() * 1.15f, actor.getY() * 1.30f, 4, 20, 1280, 720, "coffee machine1/coffeeempty", PlayScreen.cofeematchin1);
                                        if (!playScreen.cupOut) {
                                            playScreen.cupOut = true;
                                        } else if (!playScreen.cupOut1) playScreen.cupOut1 = true;
                                        else playScreen.cupOut2 = true;
                                        // Returning here skips the rest of the handler once a cup
                                        // is made.
                                        return true;
                                    }
                                } else if ((!playScreen.cupOut1 || !playScreen.cupOut || !playScreen.cupOut2)) {
                                    if ("coffeemachine2".equals(actor.getName())) {
                                        Cofeematchin machine = (Cofeematchin) actor;
                                        if (machine.getCoin() % 2 == 0) {
                                            machine.coin += 1;
                                            new Coffee(groupTop, actor.getX() * 1.18f, actor.getY() * 1.30f, 4, 20, 1280, 720, "coffee machine1/coffeeempty", PlayScreen.cofeematchin2);
                                            if (!playScreen.cupOut1) {
                                                playScreen.cupOut1 = true;
                                            } else if (!playScreen.cupOut) playScreen.cupOut = true;
                                            else playScreen.cupOut2 = true;
                                            return true;
                                        }
                                    } else if ((!playScreen.cupOut2 || !playScreen.cupOut || !playScreen.cupOut1)) {
                                        if ("coffeemachine3".equals(actor.getName())) {
                                            Cofeematchin machine = (Cofeematchin) actor;
                                            if (machine.getCoin() % 2 == 0) {
                                                machine.coin += 1;
                                                new Coffee(groupTop, actor.getX() * 1.3f, actor.getY() * 1.30f, 4, 20, 1280, 720, "coffee machine1/coffeeempty", PlayScreen.cofeematchin3);
                                                if (!playScreen.cupOut2) {
                                                    playScreen.cupOut2 = true;
                                                } else if (!playScreen.cupOut) playScreen.cupOut = true;
                                                else playScreen.cupOut1 = true;
                                                return true;
                                            }
                                        }
                                    }

                                }
                            }
                        } else if ("coffee".equals(actor.getName())) {
                            // A coffee cup is held directly rather than copied. Its position is
                            // saved so touchUp can put it back when it is not delivered.
                            if (actor instanceof Coffee) {
                                playScreen.coffeeX = actor.getX();
                                playScreen.coffeeY = actor.getY();
                                actorDummy = actor;
                            }
                        }
                    }
                }
                return true;
            }

            // The held actor's lower-left corner follows the first finger.
            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                if (pointer == 0 && actorDummy != null) {
                    actorDummy.setPosition(x, y);
                }
            }

            // Decides the fate of the held actor: ingredients go onto a plate stack or are
            // discarded, and coffee is either served or returned.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (actorDummy != null) {
                    // The drop point is probed first, then eight points 30 units away, and the
                    // first actor found is kept. It is used only to decide whether a coffee drop
                    // may go ahead.
                    Actor actor = groupTop.hit(x, y, true);
                    if (actor == null) actor = groupTop.hit(x + 30, y, true);
                    if (actor == null) actor = groupTop.hit(x - 30, y, true);
                    if (actor == null) actor = groupTop.hit(x, y + 30.0f, true);
                    if (actor == null) actor = groupTop.hit(x, y - 30.0f, true);
                    if (actor == null) actor = groupTop.hit(x + 30.0f, y + 30.0f, true);
                    if (actor == null) actor = groupTop.hit(x + 30.0f, y - 30.0f, true);
                    if (actor == null) actor = groupTop.hit(x - 30.0f, y - 30.0f, true);
                    if (actor == null) actor = groupTop.hit(x - 30.0f, y + 30.0f, true);

                    // Each plate slot is hit-tested at the drop point, and the first hit in slot
                    // order 11 to 14 wins.
                    Actor plate1Hit = playScreen.serviceGroup.getObjectById(11).hit(x, y, true);
                    Actor plate2Hit = playScreen.serviceGroup.getObjectById(12).hit(x, y, true);
                    Actor plate3Hit = playScreen.serviceGroup.getObjectById(13).hit(x, y, true);
                    Actor plate4Hit = playScreen.serviceGroup.getObjectById(14).hit(x, y, true);

                    Actor actorPlate;
                    if (plate1Hit != null) actorPlate = plate1Hit;
                    else if (plate2Hit != null) actorPlate = plate2Hit;
                    else if (plate3Hit != null) actorPlate = plate3Hit;
                    else if (plate4Hit != null) actorPlate = plate4Hit;
                    else actorPlate = null;

                    // With no direct hit the search widens: each slot is probed 30 units left and
                    // right, then 50 units down and up, then on the four diagonals. The same slot
                    // order then picks one.
                    if (actorPlate == null) {
                        if (plate1Hit == null)
                            plate1Hit = playScreen.serviceGroup.getObjectById(11).hit(x - 30.0f, y, true);
                        if (plate1Hit == null)
                            plate1Hit = playScreen.serviceGroup.getObjectById(11).hit(x + 30.0f, y, true);
                        if (plate1Hit == null)
                            plate1Hit = playScreen.serviceGroup.getObjectById(11).hit(x, y - 50.0f, true);
                        if (plate1Hit == null)
                            plate1Hit = playScreen.serviceGroup.getObjectById(11).hit(x, y + 50.0f, true);
                        if (plate1Hit == null)
                            plate1Hit = playScreen.serviceGroup.getObjectById(11).hit(x - 30.0f, y - 50.0f, true);
                        if (plate1Hit == null)
                            plate1Hit = playScreen.serviceGroup.getObjectById(11).hit(x + 30.0f, y + 50.0f, true);
                        if (plate1Hit == null)
                            plate1Hit = playScreen.serviceGroup.getObjectById(11).hit(x - 30.0f, y + 50.0f, true);
                        if (plate1Hit == null)
                            plate1Hit = playScreen.serviceGroup.getObjectById(11).hit(x + 30.0f, y - 50.0f, true);

                        if (plate2Hit == null)
                            plate2Hit = playScreen.serviceGroup.getObjectById(12).hit(x - 30.0f, y, true);
                        if (plate2Hit == null)
                            plate2Hit = playScreen.serviceGroup.getObjectById(12).hit(x + 30.0f, y, true);
                        if (plate2Hit == null)
                            plate2Hit = playScreen.serviceGroup.getObjectById(12).hit(x, y - 50, true);
                        if (plate2Hit == null)
                            plate2Hit = playScreen.serviceGroup.getObjectById(12).hit(x, y + 50, true);
                        if (plate2Hit == null)
                            plate2Hit = playScreen.serviceGroup.getObjectById(12).hit(x - 30, y - 50, true);
                        if (plate2Hit == null)
                            plate2Hit = playScreen.serviceGroup.getObjectById(12).hit(x + 30, y + 50, true);
                        if (plate2Hit == null)
                            plate2Hit = playScreen.serviceGroup.getObjectById(12).hit(x - 30, y + 50, true);
                        if (plate2Hit == null)
                            plate2Hit = playScreen.serviceGroup.getObjectById(12).hit(x + 30, y - 50, true);

                        if (plate3Hit == null)
                            plate3Hit = playScreen.serviceGroup.getObjectById(13).hit(x - 30, y, true);
                        if (plate3Hit == null)
                            plate3Hit = playScreen.serviceGroup.getObjectById(13).hit(x + 30.0f, y, true);
                        if (plate3Hit == null)
                            plate3Hit = playScreen.serviceGroup.getObjectById(13).hit(x, y - 50.0f, true);
                        if (plate3Hit == null)
                            plate3Hit = playScreen.serviceGroup.getObjectById(13).hit(x, y + 50.0f, true);
                        if (plate3Hit == null)
                            plate3Hit = playScreen.serviceGroup.getObjectById(13).hit(x - 30.0f, y - 50.0f, true);
                        if (plate3Hit == null)
                            plate3Hit = playScreen.serviceGroup.getObjectById(13).hit(x + 30.0f, y + 50.0f, true);
                        if (plate3Hit == null)
                            plate3Hit = playScreen.serviceGroup.getObjectById(13).hit(x - 30.0f, y + 50.0f, true);
                        if (plate3Hit == null)
                            plate3Hit = playScreen.serviceGroup.getObjectById(13).hit(x + 30.0f, y - 50.0f, true);

                        if (plate4Hit == null)
                            plate4Hit = playScreen.serviceGroup.getObjectById(14).hit(x - 30.0f, y, true);
                        if (plate4Hit == null)
                            plate4Hit = playScreen.serviceGroup.getObjectById(14).hit(x + 30.0f, y, true);
                        if (plate4Hit == null)
                            plate4Hit = playScreen.serviceGroup.getObjectById(14).hit(x, y - 50.0f, true);
                        if (plate4Hit == null)
                            plate4Hit = playScreen.serviceGroup.getObjectById(14).hit(x, y + 50.0f, true);
                        if (plate4Hit == null)
                            plate4Hit = playScreen.serviceGroup.getObjectById(14).hit(x - 30.0f, y - 50.0f, true);
                        if (plate4Hit == null)
                            plate4Hit = playScreen.serviceGroup.getObjectById(14).hit(x + 30.0f, y + 50.0f, true);
                        if (plate4Hit == null)
                            plate4Hit = playScreen.serviceGroup.getObjectById(14).hit(x - 30.0f, y + 50.0f, true);
                        if (plate4Hit == null)
                            plate4Hit = playScreen.serviceGroup.getObjectById(14).hit(x + 30.0f, y - 50.0f, true);

                        if (plate1Hit != null) actorPlate = plate1Hit;
                        else if (plate2Hit != null) actorPlate = plate2Hit;
                        else if (plate3Hit != null) actorPlate = plate3Hit;
                        else if (plate4Hit != null) actorPlate = plate4Hit;
                    }
                    // Ingredients only; a held coffee falls through to the branches below.
                    if (actorPlate != null && actorDummy != null && !(actorDummy instanceof Coffee)) {
                        if (actorPlate != null) {
                            // Food is placed only when the hit actor is named plate.
                            if ("plate".equals(actorPlate.getName())) {
                                try {
                                    Vector2 screenXY = new Vector2(actorDummy.getX(), actorDummy.getY());
                                    actorDummy.getStage().stageToScreenCoordinates(screenXY);
                                } catch (Exception ignored) {
                                }
                                Actor dummyActor = actorDummy;
                                // The copy leaves groupTop before it is either moved into the slot
                                // or dropped.
                                groupTop.removeActor(dummyActor);
                                // A slot needs more than two children before anything can be
                                // added, otherwise the copy is removed. The code reads the name of
                                // child 1 to tell a burger slot from a hot dog slot.
                                if (actorPlate.getParent().getChildren().size > 2) {
                                    int count = 0;
                                    ServiceGroup collideParent = (ServiceGroup) actorPlate.getParent();
                                    if (actorPlate.getParent().getChildren().size > 2) {
                                        // The loop runs exactly once, with belowTop at size minus
                                        // 2, and counts only for a burger. It finds a match when
                                        // the child just below the top has the same name as the
                                        // held ingredient. Lettuce straight on lettuce is refused,
                                        // while lettuce, a different ingredient, then lettuce is
                                        // allowed.
                                        for (int belowTop = actorPlate.getParent().getChildren().size - 2; belowTop <= (actorPlate.getParent().getChildren().size - 2); belowTop++) {
                                            if (collideParent.getChildren().get(1).getName().equals("BurgerCap")) {
                                                if (collideParent.getChildren().get(collideParent.getChildren().size - 2).getName() != null) {
                                                    if (collideParent.getChildren().get(belowTop).getName().equals(dummyActor.getName()))
                                                        count++;
                                                }
                                            }
                                        }
                                    }
                                    // A burger accepts an ingredient while the slot has at most
                                    // seven children; once it has eight, the held copy is
                                    // discarded.
                                    if (count == 0 && collideParent.getChildren().get(1).getName().equals("BurgerCap")) {
                                        if (collideParent.getChildren().size <= 7) {
                                            // The ingredient's coin is added to the slot value.
                                            collideParent.setValue(collideParent.getValue() + ((FoodObjects) dummyActor).getCoin());
                                            // The ingredient is placed 5 units right of and above
                                            // the item below the top, and the top child is raised
                                            // 4 units. After adding, the last two children are
                                            // swapped, so the new ingredient sits just under the
                                            // top one.
                                            dummyActor.setPosition(collideParent.getChildren().get(collideParent.getChildren().size - 2).getX() + 5, collideParent.getChildren().get(collideParent.getChildren().size - 2).getY() + 5);
                                            collideParent.getChildren().get(collideParent.getChildren().size - 1).setY(collideParent.getChildren().get(collideParent.getChildren().size - 1).getY() + 4);
                                            dummyActor.setTouchable(Touchable.disabled);
                                            collideParent.addActor(dummyActor);
                                            collideParent.getChildren().swap(collideParent.getChildren().size - 1, collideParent.getChildren().size - 2);
                                        } else {
                                            actorDummy.remove();
                                            actorDummy = null;
                                        }
                                    } else {
                                        // A hot dog takes only the items named bread and onion,
                                        // and only while the slot has fewer than six children. The
                                        // held copy is replaced by a new sauce actor placed 10
                                        // units above the item below the top. Its coin goes into
                                        // the slot value and it is added last.
                                        if (collideParent.getChildren().size < 6 && count == 0 && collideParent.getChildren().get(1).getName().equals("HotDog") && (dummyActor.getName().equals("bread") || dummyActor.getName().equals("onion"))) {
                                            if (dummyActor.getName().equals("bread") && count == 0) {
                                                // Comparing with the current last child keeps the
                                                // same sauce from being added twice in a row.
                                                if (!dummyActor.getName().equals(collideParent.getChildren().get(collideParent.getChildren().size - 1).getName())) {
                                                    dummyActor.remove();
                                                    // The sauce actor uses the sauce image rather than
                                                    // the bottle image of the held copy and is built
                                                    // inside the slot itself.
                                                    Actor sauce = new Bread(collideParent, collideParent.getChildren().get(collideParent.getChildren().size - 2).getX() + 5, collideParent.getChildren().get(collideParent.getChildren().size - 2).getY() + 10, 111, 22, 80, 40, "gameplay_burger/items_level/sauce and sauce bottle/tomatosauce");
                                                    collideParent.setValue(collideParent.getValue() + ((FoodObjects) sauce).getCoin());
                                                    collideParent.getChildren().get(collideParent.getChildren().size - 1).setY(collideParent.getChildren().get(collideParent.getChildren().size - 1).getY() + 10);
                                                    sauce.setTouchable(Touchable.disabled);
                                                    collideParent.addActor(sauce);
                                                } else {
                                                    dummyActor.remove();
                                                }
                                            } else if (dummyActor.getName().equals("onion") && count == 0) {
                                                if (!dummyActor.getName().equals(collideParent.getChildren().get(collideParent.getChildren().size - 1).getName())) {
                                                    dummyActor.remove();
                                                    Actor sauce = new Onion(collideParent, collideParent.getChildren().get(collideParent.getChildren().size - 2).getX() + 5, collideParent.getChildren().get(collideParent.getChildren().size - 2).getY() + 10, 111, 32, 80, 40, "gameplay_burger/items_level/sauce and sauce bottle/mustardsauce");
                                                    collideParent.setValue(collideParent.getValue() + ((FoodObjects) sauce).getCoin());
                                                    collideParent.getChildren().get(collideParent.getChildren().size - 1).setY(collideParent.getChildren().get(collideParent.getChildren().size - 1).getY() + 10);
                                                    sauce.setTouchable(Touchable.disabled);
                                                    collideParent.addActor(sauce);
                                                } else dummyActor.remove();
                                            } else dummyActor.remove();
                                        } else {
                                            // Anything else dropped on a hot dog, or on a hot dog
                                            // slot that is already full, is removed.
                                            actorDummy.remove();
                                            actorDummy = null;
                                        }
                                    }
                                } else {
                                    // A slot with two children or fewer accepts nothing, so the
                                    // copy is removed.
                                    actorDummy.remove();
                                    actorDummy = null;
                                }
                            }
                        }
                    } else if (actor != null && actor.getName() != null && actorDummy != null && actorDummy instanceof Coffee) {
                        actorDummy.setTouchable(Touchable.disabled);
                        Actor customerHit = customerGroup.hit(x, y, true);
                        if (customerHit != null) {
                            boolean flago = false;
                            if (customerHit != null) {
                                // A drop counts only on an order board, or on a customer with an
                                // order board, whose coffee flag is set.
                                if ((customerHit instanceof OrderBoard && "orderbord".equals(customerHit.getName()) && customerHit instanceof OrderBoard && ((OrderBoard) customerHit).coffee == true) || (customerHit instanceof Customer && "customerName".equals(customerHit.getName()) && ((Customer) customerHit).orderBoard != null && ((Customer) customerHit).orderBoard.coffee == true)) {
                                    flago = true;
                                }
                                // The cup returns to its saved spot and touchUp ends early, after
                                // clearing the held reference.
                                if (!flago) {
                                    actorDummy.setPosition(playScreen.coffeeX, playScreen.coffeeY);
                                    actorDummy.setTouchable(Touchable.enabled);
                                    actorDummy = null;
                                    return;
                                }
                                // an order value of 21 holds nothing but the coffee, so the customer is served
                                if ((customerHit instanceof OrderBoard && 21 == ((OrderBoard) customerHit).orderValue) || (customerHit instanceof Customer && 21 == ((Customer) customerHit).orderBoard.orderValue)) {
                                    flago = false;
                                }
                            }
                            // When the order still holds more than coffee, the cup is used up and
                            // its machine's counter rises back to an even value. The first set cup
                            // flag, in the order cupOut, cupOut1, cupOut2, is cleared.
                            if (flago) {
                                ((Coffee) actorDummy).cofeematchin.coin++;
                                actorDummy.remove();
                                if (playScreen.cupOut) playScreen.cupOut = false;
                                else if (playScreen.cupOut1) playScreen.cupOut1 = false;
                                else if (playScreen.cupOut2) playScreen.cupOut2 = false;
                                // The order value drops by 20, so 41 becomes 21. The coffee flag
                                // clears and the coffee icon is removed. Only the OrderBoard path
                                // also lowers fillProgress by 0.2.
                                if (customerHit instanceof Customer) {
                                    ((Customer) customerHit).orderBoard.orderValue = ((Customer) customerHit).orderBoard.orderValue - 20;
                                    ((Customer) customerHit).orderBoard.coffee = false;
                                    ((Customer) customerHit).orderBoard.actor.remove();
                                } else {
                                    ((OrderBoard) customerHit).actor.remove();
                                    ((OrderBoard) customerHit).orderValue = ((OrderBoard) customerHit).orderValue - 20;
                                    ((OrderBoard) customerHit).coffee = false;
                                    ((OrderBoard) customerHit).progressBar.fillProgress = ((OrderBoard) customerHit).progressBar.fillProgress - 0.2f;
                                }
                            } else {
                                // A coffee-only order finishes the customer, who walks off to x
                                // 1280. A coin is dropped at their coinPosition at y 360: full
                                // value when fillProgress is below 0.5 and half otherwise. The
                                // served counter rises and the order group is removed. Collecting
                                // that coin in touchDown completes the serve.
                                if (customerHit instanceof Customer) {
                                    MoveToActionForCustomer moveAction = new MoveToActionForCustomer(1280f, customerHit.getY(), (Image) customerHit, ((Customer) customerHit).img3, 4, (int) ((Customer) customerHit).customerPosition, true, ((Customer) customerHit).spineReader.walkGroup);
                                    if (((Customer) customerHit).orderBoard.progressBar.fillProgress < 0.5) {
                                        Coins coins12 = new Coins(groupTop, ((Customer) customerHit).coinPosition, 360, 1, 50, 50, "image/full.png", ((Customer) customerHit).orderBoard.coin);
                                        playScreen.successful++;
                                    } else {
                                        playScreen.successful++;
                                        Coins coins12 = new Coins(groupTop, ((Customer) customerHit).coinPosition, 360, 1, 50, 50, "image/half.png", ((Customer) customerHit).orderBoard.coin / 2);
                                    }
                                    Customer.noOfCustomer = Customer.noOfCustomer - 1;
                                    ((Customer) customerHit).orderBoard.Ordergroup.remove();
                                } else {
                                    // The outcome is the same when the order board itself was hit.
                                    // The customer is reached through the board and walks to x
                                    // 1380.
                                    if (((OrderBoard) customerHit).progressBar.fillProgress < 0.5) {
                                        Coins coins12 = new Coins(groupTop, ((OrderBoard) customerHit).customer.coinPosition, 360, 1, 50, 50, "image/full.png", ((OrderBoard) customerHit).coin);
                                        playScreen.successful++;
                                    } else {
                                        playScreen.successful++;
                                        Coins coins12 = new Coins(groupTop, ((OrderBoard) customerHit).customer.coinPosition, 360, 1, 50, 50, "image/half.png", ((OrderBoard) customerHit).coin / 2);
                                    }
                                    MoveToActionForCustomer moveAction = new MoveToActionForCustomer(1380f, ((OrderBoard) customerHit).customer.getY(), ((OrderBoard) customerHit).customer, ((OrderBoard) customerHit).customer.img3, 4, (int) ((OrderBoard) customerHit).customer.customerPosition, true, ((OrderBoard) customerHit).customer.spineReader.walkGroup);
                                    Customer.noOfCustomer = Customer.noOfCustomer - 1;
                                    ((OrderBoard) customerHit).Ordergroup.remove();
                                }
                                ((Coffee) actorDummy).cofeematchin.coin++;
                                actorDummy.remove();
                                if (playScreen.cupOut) playScreen.cupOut = false;
                                else if (playScreen.cupOut1) playScreen.cupOut1 = false;
                                else if (playScreen.cupOut2) playScreen.cupOut2 = false;
                            }
                        } else {
                            // Missing every customer puts the cup back where it was picked up.
                            actorDummy.setPosition(playScreen.coffeeX, playScreen.coffeeY);
                            actorDummy.setTouchable(Touchable.enabled);
                            actorDummy = null;
                        }
                    } else {
                        // No plate and no valid coffee target: a cup goes back to its spot, and an
                        // ingredient copy is removed.
                        if (actorDummy != null && actorDummy instanceof Coffee) {
                            actorDummy.setPosition(playScreen.coffeeX, playScreen.coffeeY);
                            actorDummy.setTouchable(Touchable.enabled);
                            actorDummy = null;
                        } else {
                            actorDummy.remove();
                            actorDummy = null;
                        }
                    }
                }
                // A coffee cup still referenced at this point is returned to its saved spot and
                // re-enabled before the reference is dropped.
                if (actorDummy != null) {
                    if (actorDummy instanceof Coffee) {
                        actorDummy.setPosition(playScreen.coffeeX, playScreen.coffeeY);
                        actorDummy.setTouchable(Touchable.enabled);
                        actorDummy = null;
                    }
                }
                // Clearing here means each touchDown starts with nothing held, unless a touchUp
                // was never delivered.
                actorDummy = null;
            }
        });
    }
}
