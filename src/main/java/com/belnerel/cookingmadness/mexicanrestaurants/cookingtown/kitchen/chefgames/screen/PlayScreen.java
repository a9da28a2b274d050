/*
 * Runs one level of a libGDX kitchen game in which kebabs, cheese, vegetables, bread and coffee
 * are prepared and served to waiting customers against a countdown. show() builds the counters,
 * grills, coffee machines, plate slots, labels and pause menu, then registers one InputListener on
 * groupTop: touchDown picks up or spawns an item, touchDragged moves it, and touchUp settles it on
 * a plate slot or an order. render() acts and draws four stages and, once TIME reaches zero,
 * checks the static target flags and counters to choose a win or a loss and hand over to WnScreen.
 * Much state is static and shared with Customer, ServiceGroup, MyActor and BurgerPlayScreen: the
 * groups, the timer, the pause flag and the target flags. The level constructor resets part of
 * that state and must run before show(). Grill slots are tracked by the four grillBusy flags, and
 * coffee cups by the three cupOut flags together with each machine's coin counter.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.Sprite;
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
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Customer;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MainClass;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.OrderBoard;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Plate;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.Barbique;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.Coins;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.Fire;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.MoveToActionForCustomer;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ParticleVariation;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ServiceGroup;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Bread;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.ChekenKabab;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Chesse;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Cofeematchin;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Coffee;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Dustbin;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Lettuce;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Onion;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Tamoto;

import java.util.ArrayList;

/**
 * Key and touch callbacks of InputProcessor sit beside the Screen lifecycle. Gameplay input
 * reaches the stage through the multiplexer that show() installs and the listeners attached to the
 * stage and groupTop.
 */
public class PlayScreen implements InputProcessor, Screen {
    /**
     * Static, so Customer and other classes can add customers to the current level without holding
     * a reference to this screen.
     */
    public static Group customerGroup;
    public static Group orderPanelGroup;
    public static Group GroupDrag;
    /**
     * Shared pause switch. While true, render() skips act() on stage and bg1Stage, which freezes
     * every action on them, including the countdown on timeLable and the tutorial delays. It is
     * set by the pause button, the back key, the tutorial steps, the extra-time offer and the end
     * of the level.
     */
    public static boolean isPause;
    /**
     * Loaded when the class is first initialised, so the file must be readable by then; it is
     * shared by every PlayScreen instance.
     */
    public static BitmapFont fontTime = MyActor.getFont("gameplay/font/scorefont-export.fnt", 1.152f);
    /**
     * MODE 1 turns the countdown on. TIME is the number of seconds left, and TOTAL_TIME is the
     * full length set in show(). The starting value 60 holds only until show() computes the real
     * length from the level data.
     */
    public static int MODE = 1, TIME = 60, TOTAL_TIME = 60;
    /**
     * The instance that ran the level constructor last. Callbacks reach the live screen through
     * it, for example to place the tutorial hand on winStage or to restart from the pause menu.
     */
    public static PlayScreen playScreen;

    /**
     * blackGroup holds blackOverlay while the pause menu is open; pauseGroup is the group that
     * getPause returns, which is groupBasic.
     */
    public static Group pauseGroup, blackGroup;
    public static Label timeLable;
    public static Group groupBasic;
    public static Group groupTop;
    /**
     * Tutorial pointer image. It is rebuilt on winStage at each tutorial step and removed when the
     * step ends, so winStage's late draw keeps it above all play.
     */
    public static Image hand;
    public static Plate plate;
    public static Cofeematchin cofeematchin1, cofeematchin2, cofeematchin3;
    public static Fire fire1, fire2, fire3, fire4;
    /**
     * Win-condition switches read by render() once TIME reaches zero. The constructor clears them;
     * the shown code only reads them.
     */
    public static boolean dustbinTarget, customerTarget, coinTarget;
    /**
     * dustbinTargetCount must be 0, and coinTargetCount must be at most coinBox, for the clauses
     * of the win test that use them.
     */
    public static int dustbinTargetCount, coinTargetCount;
    public static ServiceGroup serviceGroup;
    static Image pause;
    static BitmapFont myFont = new BitmapFont(Gdx.files.internal("gameplay/font/scorefont-export.fnt"));
    public Label targetLabel, coinLabel;
    /**
     * Level length in units that show() multiplies by 60 to get seconds, taken from index 1 of the
     * level data.
     */
    float time;
    /**
     * bgStage holds the stretched background; stage holds all play actors and receives input;
     * winStage acts and draws after everything else, even while paused. bg1Stage is acted and
     * drawn but receives no actors in this class.
     */
    public Stage stage, bgStage, bg1Stage, winStage;
    /**
     * Each flag is set when an empty plate is put into service slot 11, 12, 13 or 14 in that
     * order.
     */
    public boolean isPlate1Draw, isPlate2Draw, isPlate3Draw, isPlate4Draw;
    public Image blackOverlay;
    /**
     * coinBox is the coins earned this level and is added to Constant.COINBOX when the level ends.
     * target is the customer count from the level data. successTarget counts collected coins, one
     * per served customer. successful counts coffee-only orders finished.
     */
    public int coinBox, target, successful, unsuccessful, successTarget, level;
    /**
     * One flag per grill slot. A grilled piece with id 2, 22, 222 or 2222 marks slot 0, 1, 2 or 3
     * busy, and dropping it on a plate frees that slot again.
     */
    public boolean grillBusy = false;
    public boolean grillBusy1 = false;
    public boolean grillBusy2 = false;
    public boolean grillBusy3 = false;
    /**
     * Coin value of the item picked up on the last touchDown. It is added to the service slot's
     * value when that item is accepted on a plate.
     */
    int addCoin;
    public Label.LabelStyle labelStyle;
    ParticleVariation particleVariation;
    Dustbin dustbin;
    /**
     * Where the grabbed cheese, coffee cup or kebab lay at touchDown. A rejected drop puts the
     * item back at these coordinates.
     */
    float cheeseX, cheeseY, coffeeY, coffeeX, kebebX, kebabY;
    /**
     * Each flag marks one coffee cup out of its machine; up to three cups can be out at once. The
     * flags count cups and are not tied to a particular machine.
     */
    public boolean cupOut = false;
    public boolean cupOut1 = false;
    public boolean cupOut2 = false;
    Group xpGroup, coinGroup;
    /**
     * One-shot guard for render(): the win, loss, extra-time and out-of-energy branches run only
     * while count is 0 and raise it. Each countdown tick sets it back to 0.
     */
    public int count = 0;
    /**
     * Number of times the extra-time offer has been shown this level. render() offers it only
     * while this is 0.
     */
    public int increaseTime = 0;
    public Image hint;
    ArrayList<Integer> al;
    public int customerToCome;
    /**
     * The kebab source on the counter. Tapping it puts a raw kebab on a free grill slot; the
     * tutorial switches its touchability on and off.
     */
    public ChekenKabab ck;
    Image play, play2;

    public PlayScreen() {
    }

    /**
     * Takes over as the live screen. It disposes the previous PlayScreen and BurgerPlayScreen,
     * starts loading a reward video if none is ready, and resets the static target flags and the
     * customer bookkeeping.
     */
    public PlayScreen(int level) {
        // The previous screen's stages are disposed before the static playScreen reference is
        // pointed at this instance.
        if (PlayScreen.playScreen != null) {
            PlayScreen.playScreen.dispose();
        }
        if(BurgerPlayScreen.burgerPlayScreen!=null){
            BurgerPlayScreen.burgerPlayScreen.dispose();
        }
        BurgerPlayScreen.burgerPlayScreen=null;
        // A reward video that is already loaded lets render() make the extra-time offer when the
        // timer runs out.
        if(MainClass.adsObj!=null && MainClass.adsObj.isRewardloaded()!=true){
            MainClass.adsObj.loadRewardVideo();
        }
        coinTarget = false;
        customerTarget = false;
        dustbinTarget = false;
        dustbinTargetCount = 0;
        coinTargetCount = 0;
        if (isPause == true) isPause = false;
        if (stage != null)
            stage.clear();
        if (bgStage != null)
            bgStage.clear();
        if (bg1Stage != null)
            bg1Stage.clear();
        if (winStage != null)
            winStage.clear();

        MyActor.getEnergy();
        PlayScreen.playScreen = this;
        this.level = level;
        // Customer counters and the four counter positions are static, so customers from the last
        // level would otherwise still occupy them.
        Customer.noOfCustomer = 0;
        Customer.position1 = false;
        Customer.position2 = false;
        Customer.position3 = false;
        Customer.position4 = false;
    }

    /**
     * Builds the whole level. Order matters: the groups and labels are created first, then the
     * stations and art, then the stage ordering, then input, the timer and the customers.
     */
    @Override
    public void show() {

        if (!Constant.MUSIC_OFF) {
            MainClass.mainObject.music2.play();
            MainClass.mainObject.music2.loop();
        }
        // groupTop is static and still holds the previous level's actors; it is emptied before a
        // new Group takes its place.
        if (groupTop != null)
            groupTop.clearChildren();
        // The background stretches to fill the window, while the play stages use ExtendViewport
        // and keep their aspect ratio by showing extra world at the edges.
        bgStage = new Stage(new StretchViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
        bg1Stage = new Stage(new ExtendViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
        stage = new Stage(new ExtendViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
        winStage = new Stage(new ExtendViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
        groupBasic = new Group();
        customerGroup = new Group();
        orderPanelGroup = new Group();
        blackGroup = new Group();
        groupTop = new Group();
        // Index 0 is the number of customers to serve and index 1 the level length that is later
        // multiplied by 60.
        float[] gameLogicArr = MyActor.getGameLogic(level);

        target = (int) gameLogicArr[0];
        time = gameLogicArr[1];
        Customer.noOfCustomer = 0;
        customerToCome = target;
        groupTop.setTouchable(Touchable.enabled);

        GroupDrag = new Group();
        /*
         * coin counter and remaining target labels
         */
        labelStyle = new Label.LabelStyle();
        labelStyle.font = myFont;
        // Linear filtering keeps the bitmap font smooth when the viewport scales it.
        myFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        labelStyle.fontColor = Color.WHITE;
        coinLabel = new Label("0", labelStyle);
        // targetLabel sits 768 units to the right of coinLabel inside coinGroup; the coin branch
        // of the touch listener rebuilds both labels at these same offsets.
        targetLabel = new Label("" + target, labelStyle);
        targetLabel.setPosition(768, 0);
        coinGroup = new Group();
        coinGroup.addActor(coinLabel);
        coinGroup.addActor(targetLabel);
        coinGroup.setPosition(281.6f, 653.04f);
        groupTop.addActor(coinGroup);

        // Ingredients unlock by level: bread above 3, onion above 6, tomato above 10, lettuce
        // above 15. For example, level 8 shows onion and bread only, since 8 > 6 and 8 > 3 but not
        // 8 > 10.
        if (level > 10) {
            Tamoto tamoto = new Tamoto(groupTop, 1088f, 223.2f, 0, 10, 1280, 720, "levelAssets//9//");  //TOMATO
        }
        if (level > 6) {
            Onion onion = new Onion(groupTop, 1011.2f, 295.2f, 1, 10, 1280, 720, "image/onion");  //ONION
        }

        if (level>3) {
            Bread bread = new Bread(groupTop, 947.2f, 194.40001f, 2, 10, 1280, 720, "image/chapati");   //CHAPATI
            bread.scaleBy(.2f);
        }
        if (level > 15) {
            Lettuce lettuce = new Lettuce(groupTop, 883.2f, 288, 3, 10, 1280, 720, "image/lemon");  //LEMON
        }
        //cofeematchin
        cofeematchin1 = new Cofeematchin(groupTop, 307.19998f, 280.8f, 2, 10, 1280, 720, "coffeemachine1", "image1/cfmcn1.png");
        cofeematchin3 = new Cofeematchin(groupTop, 203.51999f, 280.8f, 2, 10, 1280, 720, "coffeemachine3", "image1/cfmcn3.png");
        cofeematchin2 = new Cofeematchin(groupTop, 256, 280.8f, 2, 10, 1280, 720, "coffeemachine2", "image1/cfmcn2.png");
        cofeematchin2.setTouchable(Touchable.disabled);
        Image lock1 = MyActor.getImage(groupTop, "lock", "image1/lock2.png", 229.12f, 206.64f, 52, 37, 1, 1, true, Touchable.disabled);
        if (Constant.COFFEEMACHINE >= 1) {
            cofeematchin2.setTouchable(Touchable.enabled);
            lock1.remove();
        }
        cofeematchin3.setTouchable(Touchable.disabled);
        Image lock2 = MyActor.getImage(groupTop, "lock", "image1/lock3.png", 176.64f, 206.64f, 52, 37, 1, 1, true, Touchable.disabled);
        if (Constant.COFFEEMACHINE >= 2) {
            cofeematchin3.setTouchable(Touchable.enabled);
            lock2.remove();
        }
        //dustbin
        dustbin = new Dustbin(groupTop, 64, 108.00001f, 4, 10, 1280, 720, "image1/dustbin.png");
        // The second bin image is stored on ServiceGroup's static field so code there can reach
        // it.
        ServiceGroup.khuliDustbin = new Dustbin(groupTop, 76.799995f, 100.8f, 4, 10, 1280, 720, "image1/khuliDustbin.png");
        //barbique
        Barbique barbique = new Barbique(groupTop, 396.8f, 223.2f, 1, 1280, 720);

        // Each fire is shifted left by one more fire width than the one before it. Fire n
        // (counting from 0) is renamed burningCoal and disabled when Constant.FIRE is at least n.
        // For example, FIRE = 1 converts fire1 and fire2, while fire3 and fire4 keep their lock
        // images and stay touchable; the grill code in the touch listener uses the same
        // thresholds.
        fire1 = new Fire(groupTop, 709.12f, 266.4f, 8, 1280, 720, "image1/lock1.png");
        if (Constant.FIRE >= 0) {
            fire1.setName("burningCoal");
            fire1.setTouchable(Touchable.disabled);
        }
        fire2 = new Fire(groupTop, 732.16003f - fire1.getWidth(), 266.4f, 8, 1280, 720, "image1/lock2.png");
        if (Constant.FIRE >= 1) {
            fire2.setTouchable(Touchable.disabled);
            fire2.setName("burningCoal");
        }
        fire3 = new Fire(groupTop, 741.12f - fire1.getWidth() * 2, 266.4f, 8, 1280, 720, "image1/lock3.png");
        if (Constant.FIRE >= 2) {
            fire3.setTouchable(Touchable.disabled);
            fire3.setName("burningCoal");
        }
        fire4 = new Fire(groupTop, 742.39996f - fire1.getWidth() * 3, 266.4f, 8, 1280, 720, "image1/lock4.png");
        if (Constant.FIRE >= 3) {
            fire4.setTouchable(Touchable.disabled);
            fire4.setName("burningCoal");
        }

        //timer
        timeLable = MyActor.getLable(groupTop, " ", fontTime, Color.WHITE, 473.6f, 577.44f, 128, true, Touchable.disabled, false, 2);

        MyActor.getImage(bgStage, "background/bg2.jpg", 0, 0, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 1, 1, true, Touchable.disabled);
        // The pause menu and its buttons live in groupBasic, which is later added to the stage
        // last and so draws and takes hits above all play actors.
        pauseGroup = getPause(groupBasic);
        groupBasic.setY(groupBasic.getY() + 20);
        //plate touch
        plate = new Plate(groupTop, 755.19995f, 86.4f, 5, "image1/platetouchlvl");
        // Actions.alpha with no duration sets the alpha at once; wrapping it in forever reapplies
        // it every frame, so nothing else can raise the alpha.
        plate.addAction(Actions.forever(Actions.alpha(.01f)));
        if (level > 15) {
            Chesse cheese = new Chesse(groupTop, 627.2f, 84.96f, 1, 10, 1280, 720, "image1/vkebab", "chesse");
            cheese.addAction(Actions.forever(Actions.alpha(.01f)));
        }
        //cheken kabab
        ck = new ChekenKabab(groupTop, 512f, 86.4f, 1, 50, 1280, 720, "image1/nkebab", "cheken");
        ck.addAction(Actions.forever(Actions.alpha(.01f)));
        // Counter art is added with touch disabled, so hits pass through it to the sources in
        // groupTop.
        MyActor.getImage(stage, "bottomtable", "background/bottom.png", 0, -170f, 1280, 360, 1, 1, true, Touchable.disabled);
        MyActor.getImage(stage, "chesse", "image1/platetouch.png", 691.2f, 36, 1280, 720, 1, 1, true, Touchable.disabled);
        if (level > 15) {
            MyActor.getImage(stage, "cheken", "image1/vkebab1.png", 563.2f, 43.2f, 128, 93.6f, 1, 1, true, Touchable.disabled);
        }
        MyActor.getImage(stage, "plate", "image1/nkebab1.png", 448, 43.2f, 1280, 720, 1, 1, true, Touchable.disabled);
        MyActor.getImage(stage, "toptable", "image1/tabletop.png", 0, 0, 1280, 360, 1, 1, true, Touchable.disabled);
        MyActor.getImage(groupTop, "toptable", "background/curtainleft.png", -450, -200f, 540, 1080, 1, 1, true, Touchable.disabled);
        MyActor.getImage(groupTop, "toptable", "background/curtainright.png", 1190, -200f, 540, 1080, 1, 1, true, Touchable.disabled);

        Group objective = MyActor.getGamePlayPanel();
        stage.addActor(objective);
        objective.setPosition(200f, 640f);
        // Stage order is draw order and reverse hit order. customerGroup is added again further
        // down; libGDX's addActor first detaches an actor from its old parent, so the second call
        // moves it after the actors the ServiceGroup constructor adds.
        stage.addActor(customerGroup);
        stage.addActor(orderPanelGroup);

        serviceGroup = new ServiceGroup(stage, groupTop);

        stage.addActor(customerGroup);
        // groupTop, then blackGroup, then groupBasic come last, so the dim overlay covers play and
        // the pause menu sits above the overlay.
        stage.addActor(PlayScreen.groupTop);
        stage.addActor(PlayScreen.blackGroup);
        stage.addActor(PlayScreen.groupBasic);

        // Only stage receives input; bgStage, bg1Stage and winStage never get touches.
        Gdx.input.setInputProcessor(new InputMultiplexer(stage));
        Gdx.input.setCatchBackKey(true);

        init();

        // Registers the touch listener that runs all the gameplay on groupTop.
        objetTouvhDown();

        // A level length of 1.5 from the level data gives TOTAL_TIME = TIME = 90, so the countdown
        // below runs 90 one-second ticks.
        TOTAL_TIME = TIME = (int) (time * 60);
        touchDownTimeCalculate();
        Gdx.input.setCatchBackKey(true);
        // Catching the back key lets Android's back button reach this listener. BACK or ESCAPE
        // opens the exit panel, pauses play and stops the music. Returning true consumes every key
        // event that reaches the stage root.
        stage.addListener(new ClickListener() {
            @Override
            public boolean keyDown(InputEvent event, int keycode) {
                if (keycode == (Keys.BACK) || keycode == (Keys.ESCAPE)) {
                    Group exitPanel = MyActor.getExitPanel(0, PlayScreen.this.stage);
                    PlayScreen.this.stage.addActor(exitPanel);
                    exitPanel.setPosition(350, 150);
                    isPause = true;
                    try {
                        if (!Constant.MUSIC_OFF)
                            MainClass.mainObject.music2.stop();
                    } catch (Exception e) {

                    }
                }

                return true;
            }
        });
        // First-run tutorial: on level 1 or below, with no XP and no XP coins yet, the menu, bin,
        // kebab source, machine 1 and plate are disabled so only the guided steps can be used.
        // Collecting the first coin turns them back on.
        if (level <= 1) {
            if (Constant.xpCoinBox == 0 && Constant.XP == 0) {
                groupBasic.setTouchable(Touchable.disabled);
                dustbin.setTouchable(Touchable.disabled);

                ck.setTouchable(Touchable.disabled);
                cofeematchin1.setTouchable(Touchable.disabled);
                plate.setTouchable(Touchable.disabled);

            }
        }

    }

    /**
     * Starts the countdown, asks Customer for the first customers and draws the XP labels. The
     * countdown is added only when timeLable has no running actions, so calling this again while
     * the timer runs does not stack a second timer.
     */
    public void touchDownTimeCalculate() {
        //time initialize and decreasing time
        if (MODE == 1 && timeLable.getActions().size == 0)
            timeLable.addAction(Actions.repeat(TOTAL_TIME, Actions.sequence(Actions.run(new Runnable() {
                @Override
                public void run() {
                    TIME--;
                    timeLable.setText("" + TIME);
                    // A tick that reaches 0 while one of render()'s branches has already run lifts
                    // the pause; every tick then sets count back to 0, so render's one-shot
                    // branches can fire again.
                    if (TIME == 0 && count != 0)
                        isPause = false;
                    count = 0;
                }
            }), Actions.delay(1))));

        /*
         ****************getting customers
         */
        Customer.getCustomers(Customer.noOfCustomer, groupTop, level);

        // xpGroup must exist before getXp(), which fills it and attaches it to groupTop.
        xpGroup = new Group();
        getXp();

    }

    @Override
    public void render(float delta) {

        // Clear the previous state first
        Gdx.gl.glClearColor(1, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        if (!isPause) {
            // act both stages
            bg1Stage.act();
            stage.act();
        }

        // Reached every frame once TIME is 0 or less; count keeps each branch below from repeating
        // on later frames.
        if (TIME <= 0) {
            //win stage
            if (coinBox != 0) {
                if (!Constant.MUSIC_OFF)
                    MainClass.mainObject.music2.stop();
            }
            Group increaseTimePanel = null;
            // The level is won when any of four combinations holds: customers alone, coins alone,
            // customers with coins, or coins with an empty dustbin counter. For example, with only
            // customerTarget set, target 5 and successTarget 6, the third clause passes. With only
            // coinTarget set, coinTargetCount 300 and coinBox 320, the fourth clause passes.
            if ((count == 0 && customerTarget == true && successTarget >= target && coinTarget == true && coinTargetCount <= coinBox)
                    || (count == 0 && dustbinTarget == true && coinTarget == true && dustbinTargetCount == 0 && coinTargetCount <= coinBox)
                    || (count == 0 && customerTarget == true && successTarget >= target && coinTarget != true && dustbinTarget != true)
                    || (count == 0 && coinTarget == true && coinTargetCount <= coinBox && dustbinTarget != true && customerTarget != true)) {
                // Pausing, banking coinBox into the saved total and raising count happen before
                // the switch, so this frame's work is not repeated. WnScreen gets 1 for a win and
                // 0 for a loss.
                isPause = true;
                Constant.COINBOX += coinBox;
                MainClass.savePrefrences(MainClass.preferences);
                count++;
                ((Game) Gdx.app.getApplicationListener()).setScreen(new WnScreen(this.bgStage, this.winStage, 1, level, coinBox, successTarget, target));
            }
            //lose stage
            else {
                // First failure only: when a reward video is ready, an extra-time panel is shown
                // instead of ending the level, and increaseTime blocks a second offer.
                if(increaseTime==0 && MainClass.adsObj!=null && MainClass.adsObj.isRewardloaded()) {
                    count++;
                    increaseTime++;
                    isPause=true;
                    increaseTimePanel = MyActor.getIncreaseTimePanel(stage);
                }else {
                    //game over
                    if (count == 0 && TIME <= 0) {
                        isPause = true;
                        Constant.COINBOX += coinBox;
                        MainClass.savePrefrences(MainClass.preferences);
                        count++;
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new WnScreen(this.bgStage, this.winStage, 0, level, coinBox, successTarget, target));
                    }
                }

            }
            // When the extra-time panel isn't the last actor on the stage, it is written into the
            // last slot of the actor array so it draws over the play area.
            if(increaseTimePanel!=null){
                if(stage.getActors().indexOf(increaseTimePanel,true)!=stage.getActors().size-1)
                    stage.getActors().set(stage.getActors().size-1,increaseTimePanel);
            }
        } else {
            // With time left but no energy, play is paused, the dark overlay is put on groupTop
            // and its input is switched off. count keeps this from running again each frame.
            if (Constant.ENERGY <= 0 && count == 0) {
                isPause = true;
                groupTop.addActor(blackOverlay);
                groupTop.setTouchable(Touchable.disabled);
                count++;
            }
        }
        // draw both the stages
        this.bgStage.draw();
        this.bg1Stage.draw();
        this.stage.draw();
        this.winStage.act();
        this.winStage.draw();

    }

    /**
     * The extended stages are recentred on (640, 360) after each update, so any extra area the
     * viewport adds at the sides is split evenly around the fixed layout. bgStage is updated with
     * centring on, since it stretches to fill the window.
     */
    @Override
    public void resize(int width, int height) {
        // Resize your screen here. The parameters represent the new window size.
        this.stage.getViewport().update(width, height);
        this.stage.getCamera().position.x = 640;
        this.stage.getCamera().position.y = 360;

        this.stage.getCamera().update();

        this.winStage.getViewport().update(width, height);
        this.winStage.getCamera().position.x = 640;
        this.winStage.getCamera().position.y = 360;

        this.winStage.getCamera().update();
        this.bg1Stage.getViewport().update(width, height);
        this.bg1Stage.getCamera().position.x = 640;
        this.bg1Stage.getCamera().position.y = 360;

        this.bg1Stage.getCamera().update();
        this.bgStage.getViewport().update(width, height, true);

    }

    /**
     * Releases the four stages when another screen takes over, so this instance cannot be shown
     * again. Exceptions thrown while disposing are swallowed.
     */
    @Override
    public void hide() {
        // This method is called when another screen replaces this one.
        try {
            this.stage.dispose();
            this.bgStage.dispose();
            this.bg1Stage.dispose();
            this.winStage.dispose();
        } catch (Exception e) {

        }
    }

    /**
     * Same release as hide(); it is also called from the level constructor on the previous screen.
     */
    @Override
    public void dispose() {
        try {
            this.stage.dispose();
            this.bgStage.dispose();
            this.bg1Stage.dispose();
            this.winStage.dispose();
        } catch (Exception e) {

        }
        // Destroy screen's assets here.
    }

    @Override
    public void pause() {
        // Event handler for when the game is paused.
    }

    @Override
    public void resume() {
        // Event handler for when the game is resumed.
    }

    /**
     * Resets TIME to TOTAL_TIME and shows it when the timer mode is on.
     */
    public void init() {
        if (MODE == 1) {
            TIME = TOTAL_TIME;
            timeLable.setText(" " + TIME);
            timeLable.setVisible(true);
        }
    }

    /**
     * When this object receives key events as an InputProcessor, back, delete or escape switch
     * straight to MenuScreen. Every key is reported as handled.
     */
    @Override
    public boolean keyDown(int keycode) {
        if (keycode == (Keys.BACK) || keycode == (Keys.DEL) || keycode == (Keys.ESCAPE)) {
            ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
        }

        return true;
    }

    @Override
    public boolean keyUp(int keycode) {
        if (keycode == (Keys.BACK) || keycode == (Keys.DEL) || keycode == (Keys.ESCAPE)) {
            ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
        }
        return true;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    /**
     * Turns the screen point into stage coordinates and logs the name of the topmost touchable
     * actor there, if any.
     */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        Vector2 stageTouchCoordinates = stage.screenToStageCoordinates(new Vector2(screenX,
                screenY));
        Actor hitActor = stage.hit(stageTouchCoordinates.x,
                stageTouchCoordinates.y, true);
        if (hitActor != null)
            Gdx.app.log("HIT", hitActor.getName());
        return true;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchCancelled(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    public boolean scrolled(int amount) {
        return false;
    }

    /**
     * Adds the gameplay listener. actor is what the finger landed on; actorDummy is the item being
     * dragged, which may be a fresh copy spawned from a source. Both live on the listener, so one
     * drag is tracked at a time.
     */
    public void objetTouvhDown() {
        groupTop.addListener(new InputListener() {
            Actor actor = null, actorDummy, actorReal;

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Per-touch values are cleared so a tap that grabs nothing carries no coin value
                // or return position from the last drag.
                addCoin = 0;
                coffeeX = 0;
                coffeeY = 0;
                cheeseX = 0;
                cheeseY = 0;
                kebabY = 0;
                kebebX = 0;
                // Only the first finger plays; other pointers are ignored here.
                if (pointer == 0) {
                    // When the exact point misses, eight probes 30 units away are tried: left,
                    // right, below, above, then the four diagonals, and the first hit wins. For
                    // example, a tap 20 units right of a small coin misses, but the left probe
                    // lands on it.
                    actor = groupTop.hit(x, y, true);
                    if (actor == null)
                        actor = groupTop.hit(x - 30f, y, true);
                    if (actor == null)
                        actor = groupTop.hit(x + 30f, y, true);
                    if (actor == null)
                        actor = groupTop.hit(x, y - 30f, true);
                    if (actor == null)
                        actor = groupTop.hit(x, y + 30f, true);
                    if (actor == null)
                        actor = groupTop.hit(x - 30f, y - 30f, true);
                    if (actor == null)
                        actor = groupTop.hit(x + 30f, y + 30f, true);
                    if (actor == null)
                        actor = groupTop.hit(x - 30f, y + 30f, true);
                    if (actor == null)
                        actor = groupTop.hit(x + 30f, y - 30f, true);
                    if (actor != null && actor.getName() != null) {
                        if ("coins".equals(actor.getName()) && actor instanceof Coins) {
                            // Level bonus per coin: 80 from level 30, 40 from level 20, none
                            // below. A coin worth 30 on level 25 adds 70 to coinBox.
                            if(level>=30){
                                coinBox += 80;
                            }else if(level>=20){
                                coinBox += 40;
                            }
                            if (!Constant.SOUND_OFF)
                                MainClass.mainObject.coinCollect.play();
                            // With no XP coins recorded yet, this first coin ends the tutorial:
                            // the hand and hint go, play resumes, the stations are enabled again
                            // and Constant.BURNT is reset.
                            if (Constant.XPCOIN > 0 || Constant.xpCoinBox > 0) {
                            } else {
                                hand.remove();
                                if(Customer.hint!=null)
                                   Customer.hint.remove();
                                isPause = false;
                                dustbin.setTouchable(Touchable.enabled);
                                groupBasic.setTouchable(Touchable.enabled);
                                cofeematchin1.setTouchable(Touchable.enabled);
                                plate.setTouchable(Touchable.enabled);
                                Constant.BURNT = 0;
                                ck.setTouchable(Touchable.enabled);
                            }
                            // The coin's position is read before it is removed, so the flying coin
                            // image can start from the same spot.
                            float coinX = actor.getX(), coinY = actor.getY();
                            // The coin's value feeds both this level's total and the XP progress
                            // that getXp() turns into levels.
                            coinBox += ((Coins) actor).coin;
                            Constant.xpCoinBox += ((Coins) actor).coin;
                            // Clearing coinGroup also detaches targetLabel; both labels are
                            // rebuilt below with the updated numbers.
                            coinGroup.clearChildren();
                            coinLabel = new Label("" + coinBox, labelStyle);
                            coinGroup.addActor(coinLabel);
                            coinLabel.setPosition(0, 0);
                            successTarget++;
                            // The coin's x position is passed to Customer.freePosition before the
                            // coin is removed.
                            Customer.freePosition((int) actor.getX());
                            actor.remove();
                            actor = new Image(MyActor.getTexture("image/coin.png"));
                            actor.setSize(50, 50);
                            actor.setPosition(coinX, coinY);
                            groupTop.addActor(actor);
                            if (targetLabel != null)
                                targetLabel.remove();
                            // Overshooting the target shows a plus sign: target 5 with
                            // successTarget 7 gives "+2".
                            if((target-successTarget)<0){
                                targetLabel = new Label("+"+(-(target - successTarget)), labelStyle);
                            }else{
                                targetLabel = new Label("" + (target - successTarget), labelStyle);
                            }
                            targetLabel.setPosition(768, 0);
                            coinGroup.addActor(targetLabel);
                            getXp();
                            // end() removes whatever actor the listener's actor field holds at the
                            // moment the move finishes.
                            MoveToAction moveToAction = new MoveToAction() {
                                @Override
                                public void end() {
                                    actor.remove();
                                }
                            };
                            moveToAction.setPosition(200f, 650f);
                            moveToAction.setDuration(1);
                            moveToAction.setInterpolation(Interpolation.swingIn);
                            // Over one second the coin flies to (200, 650) along a swingIn curve.
                            // In parallel it scales to 1.1 by 1.2 and then down to 0.7, which
                            // takes two seconds.
                            actor.addAction(Actions.parallel(Actions.sequence(Actions.scaleTo(1.1f, 1.2f, 1), Actions.scaleTo(.7f, .7f, 1)), moveToAction));
                            particleVariation = new ParticleVariation(groupTop, actor, 10, "bucket", 0);
                            // A final local copy lets the Runnable remove this particle effect
                            // even after the field has been reassigned by a later coin.
                            final ParticleVariation particleVar = particleVariation;
                            particleVariation.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
                                @Override
                                public void run() {
                                    particleVar.remove();
                                }
                            })));
                            // When every present customer has left and the target isn't met, the
                            // next customers are requested. With target 5 and successTarget 3,
                            // getCustomers is called.
                            if (Customer.noOfCustomer == 0) {
                                if ((target - successTarget) > 0)
                                    Customer.getCustomers(Customer.noOfCustomer, groupTop, level);
                            }
                        } else if ("tamoto".equals(actor.getName()) && actor instanceof Tamoto) {
                            // Tapping a source spawns a new draggable copy at a fixed spot, and
                            // the copy's coin value is held in addCoin until the drop.
                            actorDummy = new Tamoto(groupTop, 1062.4f, 216.00002f, 0, 5, 1280, 720, "image1/tomato");
                            addCoin = ((Tamoto) actorDummy).getCoin();
                        } else if ("onion".equals(actor.getName())) {
                            actorDummy = new Onion(groupTop, 1036.8f, 309.6f, 1, 15, 1280, 720, "image1/onion");
                            addCoin = ((Onion) actorDummy).getCoin();
                        } else if ("lettuce".equals(actor.getName()) && actor instanceof Lettuce) {
                            actorDummy = new Lettuce(groupTop, 908.8f, 309.6f, 6, 25, 1280, 720, "image1/lemon");
                            addCoin = ((Lettuce) actorDummy).getCoin();
                        } else if ("bread".equals(actor.getName()) && actor instanceof Bread) {
                            actorDummy = new Bread(groupTop, 921.60004f, 216.00002f, 5, 10, 1280, 720, "image1/chapati");
                            addCoin = ((Bread) actorDummy).getCoin();
                        } else if (actor instanceof Chesse) {
                            Chesse ch = (Chesse) actor;
                            // The source (id 1) grills a new piece on the first free slot that
                            // Constant.FIRE allows: id 2 at x 768 needs FIRE ≥ 0, 22 at 672 needs
                            // ≥ 1, 222 at 582.4 needs ≥ 2, 2222 at 495.36 needs ≥ 3. With FIRE 0
                            // and slot 0 busy, no slot qualifies and the tap does nothing.
                            if (ch.id == 1 && grillBusy == false && Constant.FIRE >= 0) {
                                Chesse che = new Chesse(groupTop, 768f, 324, 2, 40, 1280, 720, "image1/vkebablvl", "chesse");
                                che.scaleBy(-.18f);
                                grillBusy = true;
                            } else if (ch.id == 1 && grillBusy1 == false && Constant.FIRE >= 1) {
                                Chesse che = new Chesse(groupTop, 672f, 324, 22, 40, 1280, 720, "image1/vkebablvl", "chesse");
                                che.scaleBy(-.18f);
                                grillBusy1 = true;
                            } else if (ch.id == 1 && grillBusy2 == false && Constant.FIRE >= 2) {
                                Chesse che = new Chesse(groupTop, 582.4f, 324, 222, 40, 1280, 720, "image1/vkebablvl", "chesse");
                                che.scaleBy(-.18f);
                                grillBusy2 = true;
                            } else if (ch.id == 1 && grillBusy3 == false && Constant.FIRE >= 3) {
                                Chesse che = new Chesse(groupTop, 495.36f, 324, 2222, 40, 1280, 720, "image1/vkebablvl", "chesse");
                                che.scaleBy(-.18f);
                                grillBusy3 = true;
                            } else if (ch.id == 2 || ch.id == 22 || ch.id == 222 || ch.id == 2222) {
                                actorDummy = ch;
                                cheeseX = ch.getX();
                                cheeseY = actorDummy.getY();
                                addCoin = ch.getCoin();
                            }
                        } else if (actor instanceof ChekenKabab) {
                            ChekenKabab tappedKebab = (ChekenKabab) actor;
                            // Same slot rules as for cheese, using the kebab art and a coin value
                            // of 50.
                            if (tappedKebab.id == 1 && grillBusy == false && Constant.FIRE >= 0) {
                                ChekenKabab ch = new ChekenKabab(groupTop, 768f, 324, 2, 50, 1280, 720, "image1/nkebablvl", "cheken");
                                ch.scaleBy(-.18f);
                                grillBusy = true;
                                // Tutorial step: after the first kebab goes on the grill, the
                                // plate opens, hint h3 replaces the customer hint and the hand
                                // moves to the plate.
                                if (Constant.LEVEL <= 1) {
                                    if (Constant.XPCOIN > 0 || Constant.xpCoinBox > 0) {
                                    } else {

                                        PlayScreen.plate.setTouchable(Touchable.enabled);
                                        if(Customer.hint!=null)
                                             Customer.hint.remove();
                                        hint = MyActor.getImage(groupTop, "label", "add customers/h3.png", -15f, -15f, 450, 270, 1, 1, true, Touchable.disabled);
                                        hand.setPosition(750, -15f);
                                    }
                                }
                            } else if (tappedKebab.id == 1 && grillBusy1 == false && Constant.FIRE >= 1) {

                                ChekenKabab ch = new ChekenKabab(groupTop, 672f, 324, 22, 50, 1280, 720, "image1/nkebablvl", "cheken");
                                ch.scaleBy(-.18f);
                                grillBusy1 = true;
                            } else if (tappedKebab.id == 1 && grillBusy2 == false && Constant.FIRE >= 2) {
                                ChekenKabab ch = new ChekenKabab(groupTop, 582.4f, 324, 222, 50, 1280, 720, "image1/nkebablvl", "cheken");
                                ch.scaleBy(-.18f);
                                grillBusy2 = true;
                            } else if (tappedKebab.id == 1 && grillBusy3 == false && Constant.FIRE >= 3) {
                                ChekenKabab ch = new ChekenKabab(groupTop, 495.36f, 324, 2222, 50, 1280, 720, "image1/nkebablvl", "cheken");
                                ch.scaleBy(-.18f);
                                grillBusy3 = true;
                            } else if (tappedKebab.id == 2 || tappedKebab.id == 22 || tappedKebab.id == 222 || tappedKebab.id == 2222) {
                                actorDummy = tappedKebab;
                                kebebX = tappedKebab.getX();
                                kebabY = actorDummy.getY();
                                addCoin = tappedKebab.getCoin();
                            }
                        } else if ("fire".equals(actor.getName()) && actor instanceof Fire) {
                        } else if (actor instanceof Cofeematchin) {
                            // Each machine's coin counter tracks its cup by parity. Even means
                            // idle and odd means a cup is out. A tap adds 1 and a delivered or
                            // rejected cup adds 1 more, so 0 becomes 1 after a tap and 2 after
                            // delivery. The three cupOut flags count the cups out; when
                            // all three are set, no machine makes a new cup.
                            if (cupOut == true && cupOut1 == true && cupOut2 == true)
                                ;
                            else if ("coffeemachine1".equals(actor.getName()) && ((Cofeematchin) actor).getCoin() % 2 == 0) {
                                ((Cofeematchin) actor).coin = ((Cofeematchin) actor).coin + 1;
                                // The cup appears near the machine, at its x scaled by 1.1 (1.25
                                // for machine 3) and its y scaled by 1.37. It keeps a reference to
                                // the machine so a later delivery or rejection can step that
                                // machine's counter.
                                Coffee cf = new Coffee(groupTop, actor.getX() * 1.1f, actor.getY() * 1.37f, 4, 20, 1280, 720, "image1/cupempty", cofeematchin1);
                                // Each machine claims its own flag first and falls back to the
                                // others. If machine 2 is tapped while cupOut1 is set and cupOut
                                // is clear, cupOut is set.
                                if (cupOut == false) cupOut = true;
                                else if (cupOut1 == false) cupOut1 = true;
                                else cupOut2 = true;
                            } else if (cupOut1 == true && cupOut == true && cupOut2 == true)
                                ;
                            else if ("coffeemachine2".equals(actor.getName()) && ((Cofeematchin) actor).getCoin() % 2 == 0) {
                                ((Cofeematchin) actor).coin = ((Cofeematchin) actor).coin + 1;
                                Coffee cf = new Coffee(groupTop, actor.getX() * 1.1f, actor.getY() * 1.37f, 4, 20, 1280, 720, "image1/cupempty", cofeematchin2);
                                if (cupOut1 == false) cupOut1 = true;
                                else if (cupOut == false) cupOut = true;
                                else cupOut2 = true;
                            } else if (cupOut2 == true && cupOut == true && cupOut1 == true)
                                ;
                            else if ("coffeemachine3".equals(actor.getName()) && ((Cofeematchin) actor).getCoin() % 2 == 0) {
                                ((Cofeematchin) actor).coin = ((Cofeematchin) actor).coin + 1;
                                Coffee cf = new Coffee(groupTop, actor.getX() * 1.25f, actor.getY() * 1.37f, 4, 20, 1280, 720, "image1/cupempty", cofeematchin3);
                                if (cupOut2 == false) cupOut2 = true;
                                else if (cupOut == false) cupOut = true;
                                else cupOut1 = true;

                            }
                        } else if ("coffee".equals(actor.getName()) && actor instanceof Coffee) {
                            // Picking up a cup records where it was, so a drop that misses every
                            // order puts it back.
                            coffeeX = actor.getX();
                            coffeeY = actor.getY();
                            actorDummy = actor;
                        } else {
                            if ("play".equals(actor.getName())) {
                                play.setVisible(false);
                                play2.setVisible(true);
                            }
                            // Tapping the plate stack fills the first of slots 11 to 14 whose
                            // value is exactly 1 and which has no children yet. Slot 11 always
                            // gets the third Plate argument 1; slots 13 and 14 get 0 when
                            // Constant.PLATESPACE is too low.
                            if ("plate".equals(actor.getName()) && actor instanceof Plate) {
                                Plate touchPlate = (Plate) actor;
                                if (serviceGroup.getObjectById(11).getValue() == 1 && serviceGroup.getObjectById(11).getChildren().size < 1) {
                                    Image image1 = new Plate(groupTop, 834.80005f, 193.68f, 1, "image1/pl");
                                    serviceGroup.getObjectById(11).addActor(image1);
                                    image1.setPosition(image1.getX(), image1.getY() - 20);
                                    isPlate1Draw = true;
                                    // Tutorial step: the first plate resumes play for five
                                    // seconds, timed by an action on the kebab source. After that
                                    // play pauses again and hint h4 appears, with the hand sliding
                                    // 150 units down and back each cycle.
                                    if (Constant.LEVEL <= 1) {
                                        if (Constant.XPCOIN > 0 || Constant.xpCoinBox > 0)
                                            ;
                                        else {
                                            if (hint != null)
                                                hint.remove();
                                            hand.remove();
                                            isPause = false;
                                            ck.addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
                                                @Override
                                                public void run() {
                                                    isPause = true;
                                                    if (hint != null)
                                                        hint.remove();
                                                    hint = MyActor.getImage(groupTop, "label", "add customers/h4.png", 820, 360f, 450, 270, 1, 1, true, Touchable.disabled);
                                                    hand = MyActor.getImage(playScreen.winStage, "label", "add customers/hand.png", 770, 200f, 120, 130, 1, 1, true, Touchable.disabled);
                                                    hand.addAction(
                                                            Actions.forever(Actions.sequence(Actions.delay(1),
                                                                    Actions.moveBy(0, -150, .8f), Actions.delay(.1f), Actions.run(new Runnable() {
                                                                        @Override
                                                                        public void run() {
                                                                            hand.setPosition(770, 200f);
                                                                        }
                                                                    }))));
                                                }
                                            })));
                                        }
                                    }
                                } else if (serviceGroup.getObjectById(12).getValue() == 1 && serviceGroup.getObjectById(12).getChildren().size < 1) {
                                    if (Constant.PLATESPACE > 0) {
                                        Image image1 = new Plate(groupTop, 694f, 192.96f, 1, "image1/pl");
                                        serviceGroup.getObjectById(12).addActor(image1);
                                        image1.setPosition(image1.getX() + 5, image1.getY() - 25);
                                    } else {
                                        Image image1 = new Plate(groupTop, 694f, 192.96f, 1, "image1/pl");
                                        serviceGroup.getObjectById(12).addActor(image1);
                                        image1.setPosition(image1.getX() + 5, image1.getY() - 25);
                                    }
                                    isPlate2Draw = true;
                                } else if (serviceGroup.getObjectById(13).getValue() == 1 && serviceGroup.getObjectById(13).getChildren().size < 1) {
                                    if (Constant.PLATESPACE > 1) {
                                        Image image1 = new Plate(groupTop, 550.4f, 186.48f, 1, "image1/pl");
                                        serviceGroup.getObjectById(13).addActor(image1);
                                        image1.setPosition(image1.getX() + 10, image1.getY() - 20);
                                    } else {
                                        Image image1 = new Plate(groupTop, 550.4f, 186.48f, 0, "image1/pl");
                                        serviceGroup.getObjectById(13).addActor(image1);
                                        image1.setPosition(image1.getX() + 10, image1.getY() - 20);
                                    }
                                    isPlate3Draw = true;
                                } else if (serviceGroup.getObjectById(14).getValue() == 1 && serviceGroup.getObjectById(14).getChildren().size < 1) {
                                    if (Constant.PLATESPACE > 2) {
                                        Image image1 = new Plate(groupTop, 416f, 196.56f, 1, "image1/pl");
                                        serviceGroup.getObjectById(14).addActor(image1);
                                        image1.setPosition(image1.getX() + 10, image1.getY() - 20);
                                    } else {
                                        Image image1 = new Plate(groupTop, 416f, 196.56f, 0, "image1/pl");
                                        serviceGroup.getObjectById(14).addActor(image1);
                                        image1.setPosition(image1.getX() + 10, image1.getY() - 20);
                                    }
                                    isPlate4Draw = true;
                                }
                            }
                        }

                    }
                }
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y,
                                     int pointer) {
                if (pointer == 0 && actor != null && actor.getName() == "coffee") {
                    // A dragged cup is moved to the end of groupTop's children so it draws over
                    // the other items. If the swap throws, it is retried against the
                    // second-to-last slot.
                    boolean coffeeOnTop = groupTop.getChildren().get(groupTop.getChildren().size - 1) instanceof Coffee;
                    if (!coffeeOnTop) {
                        int index = groupTop.getChildren().indexOf(actor, true);
                        try {
                            groupTop.getChildren().swap(groupTop.getChildren().size - 1, index);
                        } catch (Exception e) {
                            groupTop.getChildren().swap(groupTop.getChildren().size - 2, index);
                        }
                    }
                }
                if (pointer == 0) {
                    if (actorDummy != null) {
                        if (stage.getActors().size > 0) {
                            try {
                                // groupTop is swapped into the third-last slot of the stage; with
                                // the order show() builds, blackGroup and groupBasic stay above
                                // the dragged item. Errors from the swap are ignored.
                                int index = stage.getActors().indexOf(groupTop, true);
                                stage.getActors().swap(index, stage.getActors().size - 3);
                            } catch (Exception e) {

                            }
                            // Cups move only while cupOut or cupOut1 is set.
                            // Other items always follow the finger.
                            if (!(actorDummy instanceof Coffee))
                                actorDummy.setPosition(x, y);
                            else if (cupOut == true || cupOut1 == true) {
                                if (actorDummy instanceof Coffee)
                                    actorDummy.setPosition(x, y);
                            }

                        }
                    }
                    if (actor != null && "play2".equals(actor.getName())) {
                        play2.setVisible(false);
                        play.setVisible(true);
                    }

                }
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Settles a drag of the first finger. An item named jalaKebab goes to the final
                // else branch and is put back there.
                if (pointer == 0 && actorDummy != null && !actorDummy.getName().equals("jalaKebab")) {
                    // While the XP counters are both zero, each drop shows hint h5, lets play run
                    // for one second, then pauses and locks the kebab source. The hand is
                    // restarted on a loop moving 600 left and 350 up, and Constant.BURNT is set to
                    // 1.
                    if (Constant.XPCOIN > 0 || Constant.xpCoinBox > 0) {
                        //do nothing
                    } else {
                        isPause = false;
                        if (hint != null)
                            hint.remove();
                        hint = MyActor.getImage(groupTop, "label", "add customers/h5.png", -15f, -15f, 450, 270, 1, 1, true, Touchable.disabled);
                        actorDummy.addAction(Actions.sequence(Actions.delay(1), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                isPause = true;
                                ck.setTouchable(Touchable.disabled);
                            }
                        })));
                        hand.remove();
                        Constant.BURNT = 1;
                        hand = MyActor.getImage(playScreen.winStage, "label", "add customers/hand.png", 755f, 50f, 120, 130, 1, 1, true, Touchable.disabled);
                        hand.addAction(
                                Actions.forever(Actions.sequence(Actions.delay(1),
                                        Actions.moveBy(-600, 350, 1), Actions.delay(.1f), Actions.run(new Runnable() {
                                            @Override
                                            public void run() {
                                                hand.setPosition(755f, 50f);
                                            }
                                        }))));
                    }
                    //action starts here
                    Actor a = groupTop.hit(x, y, true);

                    // Each of slots 11 to 14 is hit-tested at the drop point; a5 keeps the first
                    // slot that was hit.
                    Actor a1 = serviceGroup.getObjectById(11).hit(x, y, true);
                    Actor a2 = serviceGroup.getObjectById(12).hit(x, y, true);
                    Actor a3 = serviceGroup.getObjectById(13).hit(x, y, true);
                    Actor a4 = serviceGroup.getObjectById(14).hit(x, y, true);
                    Actor a5 = null;
                    if (a1 != null) a5 = a1;
                    else if (a2 != null) a5 = a2;
                    else if (a3 != null) a5 = a3;
                    else if (a4 != null) a5 = a4;
                    // When no slot is hit directly, each slot is probed 30 units to the sides and
                    // 50 above and below, diagonals included. For example, a drop 40 units above a
                    // plate's top edge is caught by the y - 50 probe.
                    if (a5 == null) {
                        a1 = serviceGroup.getObjectById(11).hit(x - 30f, y, true);
                        if (a1 == null)
                            a1 = serviceGroup.getObjectById(11).hit(x + 30f, y, true);
                        if (a1 == null)
                            a1 = serviceGroup.getObjectById(11).hit(x, y - 50f, true);
                        if (a1 == null)
                            a1 = serviceGroup.getObjectById(11).hit(x, y + 50f, true);
                        if (a1 == null)
                            a1 = serviceGroup.getObjectById(11).hit(x - 30f, y - 50f, true);
                        if (a1 == null)
                            a1 = serviceGroup.getObjectById(11).hit(x + 30f, y + 50f, true);
                        if (a1 == null)
                            a1 = serviceGroup.getObjectById(11).hit(x - 30f, y + 50f, true);
                        if (a1 == null)
                            a1 = serviceGroup.getObjectById(11).hit(x + 30f, y - 50f, true);
                        if (a2 == null)
                            a2 = serviceGroup.getObjectById(12).hit(x - 30f, y, true);
                        if (a2 == null)
                            a2 = serviceGroup.getObjectById(12).hit(x + 30f, y, true);
                        if (a2 == null)
                            a2 = serviceGroup.getObjectById(12).hit(x, y - 50f, true);
                        if (a2 == null)
                            a2 = serviceGroup.getObjectById(12).hit(x, y + 50f, true);
                        if (a2 == null)
                            a2 = serviceGroup.getObjectById(12).hit(x - 30f, y - 50f, true);
                        if (a2 == null)
                            a2 = serviceGroup.getObjectById(12).hit(x + 30f, y + 50f, true);
                        if (a2 == null)
                            a2 = serviceGroup.getObjectById(12).hit(x - 30f, y + 50f, true);
                        if (a2 == null)
                            a2 = serviceGroup.getObjectById(12).hit(x + 30f, y - 50f, true);
                        if (a3 == null)
                            a3 = serviceGroup.getObjectById(13).hit(x - 30f, y, true);
                        if (a3 == null)
                            a3 = serviceGroup.getObjectById(13).hit(x + 30f, y, true);
                        if (a3 == null)
                            a3 = serviceGroup.getObjectById(13).hit(x, y - 50f, true);
                        if (a3 == null)
                            a3 = serviceGroup.getObjectById(13).hit(x, y + 50f, true);
                        if (a3 == null)
                            a3 = serviceGroup.getObjectById(13).hit(x - 30f, y - 50f, true);
                        if (a3 == null)
                            a3 = serviceGroup.getObjectById(13).hit(x + 30f, y + 50f, true);
                        if (a3 == null)
                            a3 = serviceGroup.getObjectById(13).hit(x - 30f, y + 50f, true);
                        if (a3 == null)
                            a3 = serviceGroup.getObjectById(13).hit(x + 30f, y - 50f, true);
                        if (a4 == null)
                            a4 = serviceGroup.getObjectById(14).hit(x - 30f, y, true);
                        if (a4 == null)
                            a4 = serviceGroup.getObjectById(14).hit(x + 30f, y, true);
                        if (a4 == null)
                            a4 = serviceGroup.getObjectById(14).hit(x, y - 50f, true);
                        if (a4 == null)
                            a4 = serviceGroup.getObjectById(14).hit(x, y + 50f, true);
                        if (a4 == null)
                            a4 = serviceGroup.getObjectById(14).hit(x - 30f, y - 50f, true);
                        if (a4 == null)
                            a4 = serviceGroup.getObjectById(14).hit(x + 30f, y + 50f, true);
                        if (a4 == null)
                            a4 = serviceGroup.getObjectById(14).hit(x - 30f, y + 50f, true);
                        if (a4 == null)
                            a4 = serviceGroup.getObjectById(14).hit(x + 30f, y - 50f, true);

                        if (a1 != null) a5 = a1;
                        else if (a2 != null) a5 = a2;
                        else if (a3 != null) a5 = a3;
                        else if (a4 != null) a5 = a4;
                    }

                    // After this step a1 holds the first slot actor found, checking slots 11, 12,
                    // 13, 14 in that order, or null if none was found.
                    if (a1 == null) {
                        if (a2 != null) a1 = a2;
                        else if (a3 != null) a1 = a3;
                        else if (a4 != null) a1 = a4;
                        else if (a5 != null) a1 = a5;
                    }

                    // Food drops need some named actor in groupTop under the point and a slot hit
                    // whose name is plate; coffee is handled further below.
                    if (a != null && a.getName() != null && actorDummy != null && !(actorDummy instanceof Coffee)) {
                        if (a1 != null && "plate".equals(a1.getName())) {
                            String ac = a.getName();
                            try {
                                Vector2 vector2 = new Vector2(actorDummy.getX(), actorDummy.getY());
                                actorDummy.getStage().stageToScreenCoordinates(vector2);
                            } catch (Exception ex) {

                            }
                            Actor dragged = actorDummy;
                            // The item is shrunk by 0.3 and kebab or cheese turned 90 degrees to
                            // lie on the plate; a rejected drop undoes both.
                            dragged.scaleBy(-.3f);
                            if (actorDummy instanceof ChekenKabab || actorDummy instanceof Chesse) {
                                actorDummy.addAction(Actions.rotateBy(90));
                            }
                            groupTop.removeActor(dragged);
                            // A plate takes one item of each name. Dropping a kebab on a plate
                            // that already holds a cheken piece gives a count of 1, so the kebab
                            // goes back to its grill spot.
                            int sameNameCount = 0;
                            if (a1.getParent().getChildren().size > 0) {
                                for (int i = 0; i < a1.getParent().getChildren().size; i++) {
                                    if (a1.getParent().getChildren().get(i).getName().equals(dragged.getName())) {
                                        sameNameCount++;
                                    }
                                }
                            }
                            if (sameNameCount == 0) {
                                // Accepted: the slot's value grows by the item's coin, the item
                                // joins the slot with touch off and is laid out. A grilled piece
                                // frees its grill slot, so a kebab with id 22 clears grillBusy1
                                // for the next raw kebab.
                                ServiceGroup sObj = (ServiceGroup) a1.getParent();
                                sObj.setValue(sObj.getValue() + addCoin);
                                sObj.addActor(dragged);
                                dragged.setTouchable(Touchable.disabled);
                                arrangeItem(dragged, a1);
                                if (actorDummy instanceof ChekenKabab) {
                                    if (((ChekenKabab) actorDummy).id == 2)
                                        grillBusy = false;
                                    else if (((ChekenKabab) actorDummy).id == 22)
                                        grillBusy1 = false;
                                    else if (((ChekenKabab) actorDummy).id == 222)
                                        grillBusy2 = false;
                                    else if (((ChekenKabab) actorDummy).id == 2222)
                                        grillBusy3 = false;
                                } else if (actorDummy instanceof Chesse) {
                                    if (((Chesse) actorDummy).id == 2)
                                        grillBusy = false;
                                    else if (((Chesse) actorDummy).id == 22)
                                        grillBusy1 = false;
                                    else if (((Chesse) actorDummy).id == 222)
                                        grillBusy2 = false;
                                    else if (((Chesse) actorDummy).id == 2222)
                                        grillBusy3 = false;
                                }

                            } else {
                                // Rejected duplicate: grilled pieces go back to their grill
                                // position with scale and rotation restored, while spawned copies
                                // such as vegetables are removed.
                                if (actorDummy instanceof ChekenKabab) {
                                    actorDummy.setPosition(kebebX, kebabY);
                                    actorDummy.scaleBy(.3f);
                                    actorDummy.addAction(Actions.rotateBy(-90));
                                    groupTop.addActor(actorDummy);
                                } else if (actorDummy instanceof Chesse) {
                                    actorDummy.setPosition(cheeseX, cheeseY);
                                    actorDummy.scaleBy(.3f);
                                    actorDummy.addAction(Actions.rotateBy(-90));
                                    groupTop.addActor(actorDummy);
                                } else
                                    actorDummy.remove();
                                actorDummy = null;
                            }


                        } else {
                            // Dropped away from any plate: grilled pieces return to where they
                            // were picked up and everything else is removed.
                            if (actorDummy instanceof ChekenKabab)
                                actorDummy.setPosition(kebebX, kebabY);
                            else if (actorDummy instanceof Chesse)
                                actorDummy.setPosition(cheeseX, cheeseY);
                            else
                                actorDummy.remove();
                            actorDummy = null;
                        }

                    } else if (a != null && a.getName() != null) {
                        if (actorDummy != null && actorDummy instanceof Coffee) {
                            // The cup ignores touches while its drop is settled, then looks for a
                            // target with probes 50 units away, diagonals included.
                            actorDummy.setTouchable(Touchable.disabled);
                            a = groupTop.hit(x, y, true);
                            if (a == null) {
                                a = groupTop.hit(x - 50f, y, true);
                            }
                            if (a == null)
                                a = groupTop.hit(x + 50f, y, true);
                            if (a == null)
                                a = groupTop.hit(x, y + 50f, true);
                            if (a == null)
                                a = groupTop.hit(x, y - 50f, true);
                            if (a == null)
                                a = groupTop.hit(x - 50f, y + 50f, true);
                            if (a == null)
                                a = groupTop.hit(x - 50f, y - 50f, true);
                            if (a == null)
                                a = groupTop.hit(x + 50f, y + 50f, true);
                            if (a == null)
                                a = groupTop.hit(x + 50f, y - 50f, true);
                            if (a != null) {
                                boolean isBoard = a instanceof OrderBoard;
                                // only an order that asks for coffee accepts the cup
                                if (isBoard && "orderbord".equals(a.getName()) && ((OrderBoard) a).coffee
                                        || (a instanceof Customer) && ((Customer) a).orderBoard != null && "customerName".equals(a.getName()) && ((Customer) a).orderBoard.coffee) {
                                    // An order value of exactly 21 is served in full by this cup.
                                    // Any other value loses 20 and clears the coffee flag, so 41
                                    // becomes 21 and a second cup on the same order is refused.
                                    if (isBoard && 21 == ((OrderBoard) a).orderValue
                                            || (a instanceof Customer) && 21 == ((Customer) a).orderBoard.orderValue) {
                                        // A finished customer walks off to the right, the customer
                                        // count drops and the order panel is removed. Hitting the
                                        // customer sends it to Constant.GAME_WIDTH, hitting its
                                        // board sends it to x 1380.
                                        if (a instanceof Customer) {
                                            Customer customer = (Customer) a;
                                            MoveToActionForCustomer moveAction = new MoveToActionForCustomer(Constant.GAME_WIDTH, a.getY(), (Image) a, customer.img3, 4, (int) customer.customerPosition, true, customer.spineReader.walkGroup);
                                            // When progressBar.fillProgress is below 0.5 the customer drops a
                                            // full coin with the order's whole coin value.
                                            // Otherwise the coin is a half coin worth coin / 2.
                                            if (customer.orderBoard.progressBar.fillProgress < .5) {
                                                Coins coins = new Coins(groupTop, customer.coinPosition, 360, 1, 50, 50, "image/full.png", customer.orderBoard.coin);
                                                successful += 1;
                                            } else {
                                                successful += 1;
                                                Coins coins = new Coins(groupTop, customer.coinPosition, 360, 1, 50, 50, "image/half.png", customer.orderBoard.coin / 2);

                                            }
                                            Customer.noOfCustomer -= 1;
                                            customer.orderBoard.Ordergroup.remove();
                                        } else {
                                            OrderBoard orderBoard = (OrderBoard) a;
                                            if (orderBoard.progressBar.fillProgress < .5) {
                                                Coins coins = new Coins(groupTop, orderBoard.customer.coinPosition, 360, 1, 50, 50, "image/full.png", orderBoard.coin);
                                                successful += 1;
                                            } else {
                                                successful += 1;
                                                Coins coins = new Coins(groupTop, orderBoard.customer.coinPosition, 360, 1, 50, 50, "image/half.png", orderBoard.coin / 2);
                                            }
                                            MoveToActionForCustomer moveAction = new MoveToActionForCustomer(1380, orderBoard.customer.getY(), orderBoard.customer,
                                                    orderBoard.customer.img3, 4, (int) orderBoard.customer.customerPosition, true, orderBoard.customer.spineReader.walkGroup);
                                            Customer.noOfCustomer -= 1;
                                            orderBoard.Ordergroup.remove();

                                        }
                                        ((Coffee) actorDummy).cofeematchin.coin += 1;

                                        actorDummy.remove();
                                        if (cupOut == true) cupOut = false;
                                        else if (cupOut1 == true) cupOut1 = false;
                                        else if (cupOut2 == true) cupOut2 = false;
                                    } else {
                                        ((Coffee) actorDummy).cofeematchin.coin += 1;
                                        actorDummy.remove();
                                        if (cupOut == true) cupOut = false;
                                        else if (cupOut1 == true) cupOut1 = false;
                                        else if (cupOut2 == true) cupOut2 = false;
                                        // Coffee that is only part of a larger order. On an
                                        // OrderBoard, progressBar.fillProgress also drops by 0.2.
                                        if (a instanceof Customer) {
                                            Customer customer = (Customer) a;
                                            customer.orderBoard.orderValue -= 20;
                                            customer.orderBoard.coffee = false;
                                            customer.orderBoard.actor.remove();
                                        } else {
                                            OrderBoard orderBoard = (OrderBoard) a;
                                            orderBoard.actor.remove();
                                            orderBoard.orderValue -= 20;
                                            orderBoard.coffee = false;
                                            orderBoard.progressBar.fillProgress -= .2f;
                                        }
                                    }
                                } else {
                                    // The target isn't an order asking for coffee, so the cup goes
                                    // back to where it was picked up and can be grabbed again.
                                    actorDummy.setPosition(coffeeX, coffeeY);
                                    actorDummy.setTouchable(Touchable.enabled);
                                    actorDummy = null;
                                }


                            } else {
                                // Nothing lies under the drop: the cup goes back the same way.
                                actorDummy.setPosition(coffeeX, coffeeY);
                                actorDummy.setTouchable(Touchable.enabled);
                            }

                        }
                    }

                    if (a != null && "play2".equals(a.getName())) {
                        play2.setVisible(false);
                        play.setVisible(true);
                    }
                } else {
                    // Drops from other fingers, or from an item named jalaKebab, put grilled
                    // pieces back and remove spawned copies.
                    if (actorDummy != null) {
                        if (actorDummy instanceof ChekenKabab)
                            actorDummy.setPosition(kebebX, kebabY);
                        else if (actorDummy instanceof Chesse)
                            actorDummy.setPosition(cheeseX, cheeseY);
                        else
                            actorDummy.remove();

                        actorDummy = null;
                    }
                }
                // Cleared at the end of every touchUp, so the next touchDown starts with no item
                // held.
                actorDummy = null;

            }
        });
    }

    /**
     * Converts the actor's local origin to stage coordinates.
     */
    public static Vector2 getStageLocation(Actor actor) {
        return actor.localToStageCoordinates(new Vector2(0, 0));
    }

    /**
     * Lays an item onto targetPlate once it has been added to the slot.
     */
    public void arrangeItem(Actor item, Actor targetPlate) {

        // Grilled pieces sit 100 right and 60 up from the slot actor and grow by 0.1, a net shrink
        // of 0.2 after the drop's 0.3. Bread sits 15 right and 40 up, shrinks by another 0.1 and
        // tilts 20 degrees.
        if (item instanceof ChekenKabab) {
            item.setPosition(targetPlate.getX() + 100, targetPlate.getY() + 60);
            item.scaleBy(.1f);
        } else if (item instanceof Chesse) {
            item.setPosition(targetPlate.getX() + 100, targetPlate.getY() + 60);
            item.scaleBy(.1f);
        }
        if (item.getName().equals("bread")) {
            item.setPosition(targetPlate.getX() + 15, targetPlate.getY() + 20 + 20);
            item.scaleBy(-.1f);
            item.addAction(Actions.rotateBy(-20));
        }
        // Vegetables are counted among the slot's children, the new one included. Only the first
        // vegetable on a slot holding fewer than 5 children is placed, at 55 right and 45 up. For
        // example, with plate, kebab and onion already there, a tomato makes 4 children and a
        // count of 2, so it is removed.
        if (item.getParent().getChildren().size < 5) {
            int counter = 0;
            for (Actor ac : item.getParent().getChildren()) {
                if (ac instanceof Tamoto || ac instanceof Onion || ac instanceof Lettuce) {
                    counter++;
                }
            }
            if (counter == 1) {
                if (item.getName().equals("tamoto")) {
                    item.setPosition(targetPlate.getX() + 55, targetPlate.getY() + 25 + 20);
                } else if (item.getName().equals("lettuce")) {
                    item.setPosition(targetPlate.getX() + 55, targetPlate.getY() + 25 + 20);
                } else if (item.getName().equals("onion")) {
                    item.setPosition(targetPlate.getX() + 55, targetPlate.getY() + 25 + 20);
                }
            } else {
                if (item instanceof Tamoto || item instanceof Onion || item instanceof Lettuce) {
                    item.remove();
                }
            }
        } else {
            if (item instanceof Tamoto || item instanceof Onion || item instanceof Lettuce) {
                item.remove();
            }
        }

    }

    /**
     * Builds the pause menu in group: a hidden board, and five buttons stacked at the same point
     * so only the pause button, added last, shows while closed. Opening spreads reload, sound,
     * music and home down the board. The returned group is the one passed in.
     */
    public Group getPause(Group group) {
        blackOverlay = new Image((MyActor.getTexture("image1/blackrect.png")));
        blackOverlay.setVisible(false);
        // The overlay is oversized and offset by -200 so it still covers the extra area an
        // ExtendViewport shows on wide or tall screens.
        blackOverlay.setSize(1880, 1120);
        blackOverlay.setPosition(-200, -200);
        blackOverlay.setTouchable(Touchable.disabled);
        // In burger mode (GAMECODE 2) the overlay goes into BurgerPlayScreen's groupBasic and
        // takes touches, so taps stop at it while it shows.
        if (MenuScreen.GAMECODE == 2) {
            BurgerPlayScreen.groupBasic.addActor(blackOverlay);
            blackOverlay.setTouchable(Touchable.enabled);
        }
        Image back = new Image(MyActor.getTexture("pause/board.png"));
        back.setPosition(64, 280.8f);
        back.setVisible(false);
        group.addActor(back);
        final Image reload = MyActor.getImage(group, "reload", "pause/reload.png", 69.759995f, 610.56f, 64, 64.8f, 1, 1, true, Touchable.enabled);
        reload.setOrigin(reload.getWidth() / 2, reload.getHeight() / 2);
        final Image sound = MyActor.getImage(group, "sound", Constant.SOUND_OFF == false ? "pause/sound_on.png" : "pause/sound_off.png", 69.759995f, 610.56f, 64, 64.8f, 1, 1, true, Touchable.enabled);
        sound.setOrigin(sound.getWidth() / 2, sound.getHeight() / 2);
        final Image music = MyActor.getImage(group, "music", Constant.MUSIC_OFF == false ? "pause/music_on.png" : "pause/music_off.png", 69.759995f, 610.56f, 64, 64.8f, 1, 1, true, Touchable.enabled);
        music.setOrigin(music.getWidth() / 2, music.getHeight() / 2);
        final Image home = MyActor.getImage(group, "home", "pause/home.png", 69.759995f, 611.64f, 64, 64.8f, 1, 1, true, Touchable.enabled);
        home.setOrigin(home.getWidth() / 2, home.getHeight() / 2);

        pause = MyActor.getImage(group, "pause", isPause == false ? "pause/pause.png" : "pause/play.png", 67.84f, 610.56f, 70.4f, 64.8f, 1, 1, true, Touchable.enabled);
        pause.setOrigin(pause.getWidth() / 2, pause.getHeight() / 2);
        pause.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                pause.addAction(Actions.scaleBy(.2f, .2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                pause.addAction(Actions.scaleBy(-.2f, -.2f));
                // Opening: the overlay shows, burger service slots lock in burger mode, the music
                // pauses, the buttons spread out and groupTop stops taking touches.
                if (isPause != true) {
                    blackOverlay.setVisible(true);
                    if (MenuScreen.GAMECODE == 2) {
                        BurgerPlayScreen.playScreen.serviceGroup.getObjectById(11).setTouchable(Touchable.disabled);
                        BurgerPlayScreen.playScreen.serviceGroup.getObjectById(12).setTouchable(Touchable.disabled);
                        BurgerPlayScreen.playScreen.serviceGroup.getObjectById(13).setTouchable(Touchable.disabled);
                        BurgerPlayScreen.playScreen.serviceGroup.getObjectById(14).setTouchable(Touchable.disabled);
                    }
                    isPause = true;
                    if (!Constant.MUSIC_OFF)
                        MainClass.mainObject.music2.pause();
                    reload.setPosition(69.759995f, 532.8f);
                    sound.setPosition(69.759995f, 453.6f);
                    music.setPosition(69.759995f, 374.4f);
                    home.setPosition(69.759995f, 290.88f);
                    if (PlayScreen.blackGroup != null)
                        PlayScreen.blackGroup.addActor(PlayScreen.this.blackOverlay);
                    back.setVisible(true);
                    if (groupTop != null)
                        groupTop.setTouchable(Touchable.disabled);
                } else {
                    // Closing reverses each step of opening: music, overlay, burger slots, button
                    // stack, pause flag, board and groupTop input.
                    if (!Constant.MUSIC_OFF)
                        MainClass.mainObject.music2.play();
                    PlayScreen.this.blackOverlay.setVisible(false);
                    if (MenuScreen.GAMECODE == 2) {
                        BurgerPlayScreen.playScreen.serviceGroup.getObjectById(11).setTouchable(Touchable.enabled);
                        BurgerPlayScreen.playScreen.serviceGroup.getObjectById(12).setTouchable(Touchable.enabled);
                        BurgerPlayScreen.playScreen.serviceGroup.getObjectById(13).setTouchable(Touchable.enabled);
                        BurgerPlayScreen.playScreen.serviceGroup.getObjectById(14).setTouchable(Touchable.enabled);
                    }
                    reload.setPosition(69.759995f, 610.56f);
                    sound.setPosition(69.759995f, 610.56f);
                    music.setPosition(69.759995f, 610.56f);
                    home.setPosition(69.759995f, 610.56f);
                    isPause = false;
                    back.setVisible(false);
                    if (groupTop != null)
                        groupTop.setTouchable(Touchable.enabled);
                    if (PlayScreen.blackGroup != null)
                        PlayScreen.blackGroup.removeActor(PlayScreen.this.blackOverlay);
                    // Builds a new set of buttons and overlay on groupBasic, replacing blackOverlay and the
                    // static pause image.
                    if (PlayScreen.groupBasic != null)
                        playScreen.getPause(PlayScreen.groupBasic);


                }
                // The icon shows pause while running and play while paused.
                pause.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(isPause == false ? "pause/pause.png" : "pause/play.png"))));
            }
        });
        music.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                music.addAction(Actions.scaleBy(.2f, .2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                music.addAction(Actions.scaleBy(-.2f, -.2f));
                // Music on/off is saved under MUSIC_OFF in preferences[6] and flushed at once, so
                // it survives a restart.
                if (Constant.MUSIC_OFF == true) {
                    Constant.MUSIC_OFF = false;
                    MainClass.mainObject.music2.play();
                    MainClass.mainObject.music2.loop();
                    MainClass.preferences[6].putBoolean("MUSIC_OFF", false);
                    MainClass.preferences[6].flush();
                } else if (Constant.MUSIC_OFF == false) {
                    MainClass.mainObject.music2.stop();
                    Constant.MUSIC_OFF = true;
                    MainClass.preferences[6].putBoolean("MUSIC_OFF", true);
                    MainClass.preferences[6].flush();
                }
                music.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(Constant.MUSIC_OFF == false ? "pause/music_on.png" : "pause/music_off.png"))));
            }
        });
        sound.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                sound.addAction(Actions.scaleBy(.2f, .2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                sound.addAction(Actions.scaleBy(-.2f, -.2f));
                // Sound effects on/off is saved under SOUND_OFF in preferences[5] and flushed at
                // once.
                if (Constant.SOUND_OFF != true) {
                    Constant.SOUND_OFF = true;
                    MainClass.preferences[5].putBoolean("SOUND_OFF", true);
                    MainClass.preferences[5].flush();
                } else {
                    Constant.SOUND_OFF = false;
                    MainClass.preferences[5].putBoolean("SOUND_OFF", false);
                    MainClass.preferences[5].flush();
                }
                sound.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(Constant.SOUND_OFF == false ? "pause/sound_on.png" : "pause/sound_off.png"))));
            }
        });
        home.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                // Home acts on touchDown rather than release: it pauses the music and switches to
                // MenuScreen.
                home.addAction(Actions.scaleBy(.2f, .2f));
                if (!Constant.MUSIC_OFF)
                    MainClass.mainObject.music2.pause();
                ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());

                return true;
            }
        });

        reload.addListener(new InputListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y,
                                     int pointer, int button) {
                reload.addAction(Actions.scaleBy(.2f, .2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Restart: play resumes, this screen's stages are disposed and a fresh screen of
                // the same level is set, PlayScreen for GAMECODE 1 or BurgerPlayScreen for 2.
                // Errors while disposing are swallowed.
                reload.addAction(Actions.scaleBy(-.2f, -.2f));
                isPause = false;
                try {
                    if (!Constant.MUSIC_OFF)
                        MainClass.mainObject.music2.pause();
                    PlayScreen.playScreen.winStage.dispose();
                    PlayScreen.playScreen.stage.dispose();
                    PlayScreen.playScreen.bg1Stage.dispose();
                    PlayScreen.playScreen.bgStage.dispose();
                    if (!Constant.MUSIC_OFF)
                        MainClass.mainObject.music2.stop();
                } catch (Exception e) {

                }
                Game game = (Game) Gdx.app.getApplicationListener();
                if (MenuScreen.GAMECODE == 1)
                    game.setScreen(new PlayScreen(PlayScreen.this.level));
                else if (MenuScreen.GAMECODE == 2)
                    game.setScreen(new BurgerPlayScreen(BurgerPlayScreen.level));
            }
        });
        return group;
    }

    /**
     * Turns collected XP coins into XP levels and redraws the XP counter. It replaces the shared
     * labelStyle, which later coin and target labels also use.
     */
    public void getXp() {
        labelStyle = new Label.LabelStyle();
        BitmapFont myFont = PlayScreen.myFont;
        labelStyle.font = myFont;
        labelStyle.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        labelStyle.fontColor = Color.WHITE;
        if (xpGroup != null && xpGroup.getChildren().size > 0)
            xpGroup.clearChildren();
        // The coins needed per level grow with the total: 200 below 1000, 500 below 5000, 2000
        // after that. At most one level is gained per call, and the box is set to 0 rather than
        // reduced. For example, XPCOIN 800 with a box of 230 becomes 1000, the box 0 and XP one
        // higher.
        if (Constant.XPCOIN < 1000) {
            if (Constant.xpCoinBox >= 200) {
                Constant.XPCOIN += 200;
                Constant.xpCoinBox = 0;
                Constant.XP += 1;
            }
        } else if (Constant.XPCOIN < 5000) {
            if (Constant.xpCoinBox >= 500) {
                Constant.XPCOIN += 500;
                Constant.xpCoinBox = 0;
                Constant.XP += 1;
            }
        } else if (Constant.xpCoinBox >= 2000) {
            Constant.XPCOIN += 2000;
            Constant.xpCoinBox = 0;
            Constant.XP += 1;
        }
        // From 100000 XP coins, five XP are added and the total is cut to a tenth.
        if (Constant.XPCOIN >= 100000) {
            Constant.XP += 5;
            Constant.XPCOIN = Constant.XPCOIN / 10;
        }

        // At XP 99 or more, five gems are added and saved, and XP drops back to 50.
        if (Constant.XP >= 99) {
            Constant.GEMS += 5;
            Constant.XP = 50;
            MainClass.loginPreferences[9].putInteger("gems", Constant.GEMS);
            MainClass.loginPreferences[9].flush();
        }
        Label xpCoinLabel = new Label(Constant.xpCoinBox + "/" + Constant.XPCOIN, labelStyle);
        xpCoinLabel.setPosition(15f, 3f);
        Label xpLabl = new Label("" + Constant.XP, labelStyle);
        xpCoinLabel.setOrigin(xpCoinLabel.getWidth() / 2, xpCoinLabel.getHeight() / 2);
        // One-digit XP is drawn at x 219 and two-digit XP at 210, so the number stays roughly
        // centred.
        if (Constant.XP < 10) {
            xpLabl.setPosition(219f, 3);
        } else {
            xpLabl.setPosition(210f, 3);
        }

        xpGroup.addActor(xpCoinLabel);
        xpGroup.addActor(xpLabl);
        xpLabl.setAlignment(1);
        // The counter is attached to the groupTop of whichever game is running; for other GAMECODE
        // values it is not attached.
        if (MenuScreen.GAMECODE == 1) {
            groupTop.addActor(xpGroup);
            xpGroup.setPosition(704f, 651.6f);
        }
        if (MenuScreen.GAMECODE == 2) {
            BurgerPlayScreen.groupTop.addActor(xpGroup);
            xpGroup.setPosition(704f, 626.4f);
        }

    }

}
