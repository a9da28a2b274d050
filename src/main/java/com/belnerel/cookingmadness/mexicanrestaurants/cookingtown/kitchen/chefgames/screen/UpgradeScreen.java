/*
 * Builds and runs a scene2d upgrade shop: a scrolling panel of twelve products, each drawn at its
 * current stage, with a side box that shows the selected product's preview, its price and a buy
 * button. show lays out the fixed frame on levelStage and calls getUpgradeDialogue. That method
 * places the product slots in levelGroup inside the ScrollPane and hands each slot to getproduct
 * or getSelectedProduct. A product's stage comes from getConstantValue. Buying checks and deducts
 * Constant.COINBOX, stores the next stage through getConstant, persists both to preferences and
 * rebuilds the slot with getSelectedProduct. render draws both stages each frame and moves a
 * marker image against the change in scroll, while a drag listener on the stage turns drags into
 * scrollTo calls.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.DragScrollListener;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MainClass;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ParticleVariation;

import java.util.ArrayList;

/**
 * Game.setScreen drives this Screen: show builds everything, render runs every frame, and hide
 * disposes both stages and the font. Game.setScreen calls hide on the screen it is leaving.
 */
public class UpgradeScreen implements Screen {
    /**
     * Taken from the running application listener in show, so it holds only while that listener is
     * a Game. The close button uses it to switch screens.
     */
    Game game;
    /**
     * Created with the screen, before show runs. The ExtendViewport keeps the GAME_WIDTH by
     * GAME_HEIGHT world's aspect ratio and widens the visible world to fill the window instead of
     * stretching it. It is the only stage that show gives input.
     */
    Stage levelStage = new Stage(new ExtendViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
    /**
     * Background only. It is created in show with a StretchViewport, which scales the world to
     * fill the window even if that distorts it. It is drawn each frame but never acted and never
     * given input.
     */
    Stage bgStage;
    /**
     * Marker image drawn over the scroll track. Its y starts at 470; render shifts it each frame
     * by the scroll change, and dragStart reads its y to compute factor.
     */
    Image scrollImage;
    /**
     * drag reads this field at the moment it runs, so the pane assigned later in show is the one
     * it scrolls; render reads its scroll each frame.
     */
    ScrollPane scrollPane;
    /**
     * Scrolling content, 1440 high, that holds shelves, highlight frames and products. getproduct
     * and getSelectedProduct return the group they are given, so when called with levelGroup their
     * result is this whole group.
     */
    Group levelGroup;
    Image bg;
    /**
     * Highlight frames shared by every selection handler. A handler hides the entries and then
     * shows the tapped product's own frame, so the new selection replaces the one shown before.
     */
    ArrayList<Image> imageList = new ArrayList<>();
    /**
     * Shared by every price label. Its font is loaded in show and disposed in hide, so no label
     * may be built from it after hide.
     */
    Label.LabelStyle labelStyle;
    /**
     * factor is the gap between the marker's y and the pointer's y when a drag starts. presentY,
     * previousY and diff hold this frame's scroll, the last frame's scroll and the difference
     * between them.
     */
    float factor, diff, presentY, previousY;

    /**
     * No layout happens here. show builds everything, so levelStage stays empty until the screen
     * is shown.
     */
    public UpgradeScreen() {
        MyActor.getEnergy();
    }

    /**
     * Builds the whole screen each time it is shown. Order matters in places: the marker must
     * exist before the drag listener because the listener reads it, and actors added later draw
     * above earlier ones and are hit before them, so the track and marker sit over the scroll
     * pane.
     */
    @Override
    public void show() {
        // The cast works only while the application listener is a Game.
        game = (Game) Gdx.app.getApplicationListener();
        bgStage = new Stage(new StretchViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
        // Only levelStage is in the multiplexer, so the background stage never sees a touch or a
        // key.
        Gdx.input.setInputProcessor(new InputMultiplexer(levelStage));
        // Keeps Android from handling the back key itself, so the key reaches the keyDown listener
        // added below.
        Gdx.input.setCatchBackKey(true);
        labelStyle = new Label.LabelStyle();
        // A new BitmapFont is loaded on every show; hide releases it through labelStyle.font.
        BitmapFont font = new BitmapFont(Gdx.files.internal("levelfont-export.fnt"));
        labelStyle.font = font;
        labelStyle.fontColor = Color.WHITE;

        // Added to the stage root, which receives key events while no actor holds keyboard focus.
        levelStage.addListener(new ClickListener() {
            public boolean keyDown(InputEvent event, int keycode) {
                // 4 and 111 are libGDX's Keys.BACK and Keys.ESCAPE, so both the Android back key
                // and Escape on a desktop leave the screen.
                if (keycode == 4 || keycode == 111) {
                    game = (Game) Gdx.app.getApplicationListener();
                    // Game.setScreen first calls hide on this screen, which disposes both stages
                    // and the font.
                    game.setScreen(new LevelScreen());
                }
                // Returning true marks every key as handled, not only the two checked above.
                return true;
            }
        });
        bg = MyActor.getImage(bgStage, "levelpage//backbg.jpg", 0, 0, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 1, 1, true, Touchable.disabled);
        levelGroup = new Group();
        // getUpgradeDialogue places rows at y 1170, 870, 570 and 270 and the last product at y 30
        // within this height, and the pane scrolls over it.
        levelGroup.setSize(Constant.GAME_WIDTH, 1440);
        levelGroup.setPosition(0, 0);
        // Made before the drag listener, because dragStart and render both read its y.
        scrollImage = new Image(MyActor.getTexture("levelAssets//scroll1.png"));
        scrollImage.setName("scroll");

        // Because the listener sits on the stage root, a drag that starts anywhere on levelStage
        // moves the scroll, not only a drag on the marker. Here the scrolling comes from the
        // scrollTo call in drag.
        levelStage.addListener(new DragScrollListener(scrollPane) {
            @Override
            public void dragStart(InputEvent event, float x, float y, int pointer) {

                // Both branches give factor = marker y minus pointer y. With the marker at 470, a
                // pointer at 500 gives -30 and a pointer at 420 gives 50. If the two are equal,
                // factor keeps its value from the previous drag.
                if (scrollImage.getY() < y) {
                    factor = -(y - scrollImage.getY());
                } else if (scrollImage.getY() > y) {
                    factor = (scrollImage.getY() - y);
                }
            }

            @Override
            public void drag(InputEvent event, float x, float y, int pointer) {

                // y + factor is where the marker would be if it followed the pointer and kept the
                // grab offset. Scaled by 1.6, that value becomes the y of the target rectangle,
                // which uses the pane's width and twice its height. With factor -30 and the
                // pointer at 400, the target is 370 * 1.6 = 592. The two false flags stop scrollTo
                // from centring the rectangle.
                scrollPane.scrollTo(scrollPane.getScrollX(), (y + factor) * 1.6f, scrollPane.getWidth(), scrollPane.getHeight() * 2, false, false);

            }
        });
        Image panel = new Image(MyActor.getTexture("levelAssets//upgradepanel.png"));
        panel.setPosition(160, 60);
        // The marker starts at (1070, 470), above the track page at (1070, 110).
        scrollImage.setPosition(1070, 470);
        final Image scrollPage = new Image(MyActor.getTexture("levelAssets//scroll2.png"));
        scrollPage.setPosition(1070, 110);
        // The panel goes first, then the pane, the track and the marker. The later actors draw
        // over the panel, and the track and marker draw over the scrolling content.
        levelStage.addActor(panel);
        scrollPane = new ScrollPane(levelGroup);
        // The pane takes the panel's width and the panel's height less 143, and sits 40 above the
        // panel's bottom, at (160, 100). ScrollPane clips its content to these bounds.
        scrollPane.setSize(panel.getWidth(), panel.getHeight() - 143);
        scrollPane.setPosition(panel.getX(), panel.getY() + 40);
        // With flick scrolling off, dragging the content does not scroll the pane by itself; the
        // stage drag listener and the scroll bars move it.
        scrollPane.setFlickScroll(false);
        scrollPane.setScrollbarsVisible(true);
        levelStage.addActor(scrollPane);
        levelStage.addActor(scrollPage);
        levelStage.addActor(scrollImage);

        // Close button at (1070, 580), 80 by 80, passed Touchable.enabled so it can take the tap
        // below.
        Image close = MyActor.getImage(levelStage, "levelAssets//close.png", 1070, 580, 80, 80, 1, 1, true, Touchable.enabled);
        close.setOrigin(close.getWidth() / 2, close.getHeight() / 2);
        close.addListener(new ClickListener() {

            // This runs on touchDown, not on release, so the screen changes the moment the button
            // is pressed.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                game.setScreen(new LevelScreen());
                // By this point setScreen has run hide, which already disposed both stages. The
                // catch keeps an exception from this second dispose inside the handler.
                try {
                    levelStage.dispose();
                    bgStage.dispose();
                } catch (Exception e) {

                }
                return true;
            }

        });
        // The side box is placed twice and the second call wins, leaving it at (208, 345) and 10
        // taller than its texture.
        Image infobox = new Image(MyActor.getTexture("levelAssets//sidebox.png"));
        infobox.setPosition(205, 150 + 200);
        infobox.setPosition(208, 145 + 200);
        infobox.setHeight(infobox.getHeight() + 10);
        levelStage.addActor(infobox);
        // The coin sits at (228, 230) and the upgrade button at (228, 120). This button has no
        // listener. getSelectedProduct for product 2, called from getUpgradeDialogue below, adds
        // another side box, button and price over these at the same spots, and that button is the
        // one that buys.
        Image coin = new Image(MyActor.getTexture("levelAssets//coin.png"));
        coin.setPosition(228, 30 + 200);
        levelStage.addActor(coin);
        Image image = new Image(MyActor.getTexture("levelAssets//upgrade.png"));

        image.setPosition(228, -80 + 200);
        levelStage.addActor(image);

        // Runs last because getSelectedProduct adds actors to levelStage and builds labels from
        // labelStyle, both set up above.
        getUpgradeDialogue(levelGroup);

    }


    /**
     * Each frame: measure the scroll change, clear, draw the background, act and draw levelStage,
     * then move the marker.
     */
    @Override
    public void render(float delta) {

        // Both branches give diff = presentY - previousY. For example, a scroll of 100 last frame
        // and 130 now gives 30, and the reverse gives -30.
        presentY = scrollPane.getScrollY();
        if (presentY > previousY) {
            diff = presentY - previousY;
        } else {
            diff = -(previousY - presentY);
        }

        // Clears to opaque red before the background stage draws over it.
        Gdx.gl.glClearColor(1, 0, 0f, 1);
        Gdx.gl.glClear((GL20.GL_COLOR_BUFFER_BIT));
        // bgStage is drawn but never acted. levelStage is acted before it is drawn, so this
        // frame's scale, alpha and delay actions show in this draw.
        bgStage.draw();
        levelStage.act();
        levelStage.draw();
        // move the scroll marker opposite to the scroll change of this frame
        scrollImage.setPosition(scrollImage.getX(), scrollImage.getY() - (diff / 1.8f) / 1.45f);
        // Read again after act and draw, so a scroll change made during this frame's act counts
        // toward the next frame's diff. The marker step is diff / 1.8 / 1.45, about diff / 2.61,
        // so a scroll of 261 moves the marker 100 down, from 470 to 370.
        previousY = scrollPane.getScrollY();
    }

    /**
     * Called after show by Game.setScreen and whenever the window changes size, so both stages
     * exist by then.
     */
    @Override
    public void resize(int width, int height) {
        levelStage.getViewport().update(width, height);
        // The levelStage update above does not centre its camera, so the camera is centred on the
        // GAME_WIDTH by GAME_HEIGHT world by hand. The background update passes true to centre its
        // own.
        levelStage.getCamera().position.x = Constant.GAME_WIDTH / 2;
        levelStage.getCamera().position.y = Constant.GAME_HEIGHT / 2;
        levelStage.getCamera().update();
        bgStage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    /**
     * Game.setScreen calls this when leaving, so the back key and the close button both end here,
     * releasing both stages and the font.
     */
    @Override
    public void hide() {
        levelStage.dispose();
        bgStage.dispose();
        labelStyle.font.dispose();
    }

    /**
     * Releases both stages; the font is released only in hide.
     */
    @Override
    public void dispose() {
        levelStage.dispose();
        bgStage.dispose();
    }

    /**
     * Builds one product slot in group. It picks the image for stage j from folder s, sizes and
     * places it by product number c at slot (a, b), locks some products below set levels, and adds
     * an overlay from stage 1 up. It then attaches a tap handler that frames the product with
     * baseImage and fills the side box with a working buy button. It returns the group it was
     * given.
     */
    public Group getproduct(Group group, int j, String s, float a, float b, int c, Image baseImage) {
        System.out.println();
        System.out.println(j + "stars");
        Image product = null;
        Image starOverlay = null;
        // Stage j uses image j + 1 from folder s. From stage 1 on, the overlay levelAssets//j.png
        // is added as well. A j below 0 counts as stage 0, and the chain covers stages only up to
        // 3, so j must be below 4 for product to be set.
        if (j < 1) {
            product = new Image(MyActor.getTexture(s + "//1.png"));

        } else if (j < 2) {
            starOverlay = new Image(MyActor.getTexture("levelAssets//1.png"));
            product = new Image(MyActor.getTexture(s + "//2.png"));
        } else if (j < 3) {
            starOverlay = new Image(MyActor.getTexture("levelAssets//2.png"));
            product = new Image(MyActor.getTexture(s + "//3.png"));
        } else if (j < 4) {
            starOverlay = new Image(MyActor.getTexture("levelAssets//3.png"));
            product = new Image(MyActor.getTexture(s + "//4.png"));
        }
        // Each product starts 5 below b. Every product except product 1 is then set to 130 by 120;
        // product 1 keeps its texture size unless it gets an overlay.
        product.setPosition(a, b - 5);
        if (c != 1)
            product.setSize(130, 120);
        group.addActor(product);
        // Product 12 is narrower and taller, 105 by 130, and moved 10 right. This test stands
        // apart from the chain below, which has no branch for 12.
        if (c == 12) {
            product.setSize(105, 130);
            product.setX(a + 10);
        }
        // The chain sets the size and position for each product. Products 6, 8, 9, 10 and 11 are
        // locked while Constant.LEVEL is at or below 15, 3, 10, 6 and 15 respectively. A locked
        // product is faded to 0.7 alpha, covered by a 60 by 70 lock image placed 30 right of and
        // 30 above its corner, and made untouchable, so its tap handler never fires.
        if (c == 3) {
            product.setSize(80, 100);
            product.setPosition(a + 10, b);
        } else if (c == 6) {
            if (Constant.LEVEL <= 15) {
                product.addAction(Actions.alpha(0.7f));
                MyActor.getImage(group, "image", "levelAssets//lock1.png", product.getX() + 30, 30 + product.getY(), 60, 70, 1, 1, true, Touchable.disabled);
                product.setTouchable(Touchable.disabled);
            }


        } else if (c == 7) {
            product.setSize(130, 150);
            product.setPosition(a, b + 5);
        } else if (c == 9) {
            if (Constant.LEVEL <= 10) {
                product.addAction(Actions.alpha(0.7f));
                MyActor.getImage(group, "image", "levelAssets//lock1.png", product.getX() + 30, 30 + product.getY(), 60, 70, 1, 1, true, Touchable.disabled);
                product.setTouchable(Touchable.disabled);
            }

        } else if (c == 10) {
            if (Constant.LEVEL <= 6) {
                product.addAction(Actions.alpha(0.7f));
                MyActor.getImage(group, "image", "levelAssets//lock1.png", product.getX() + 30, 30 + product.getY(), 60, 70, 1, 1, true, Touchable.disabled);
                product.setTouchable(Touchable.disabled);
            }

        } else if (c == 11) {
            if (Constant.LEVEL <= 15) {
                product.addAction(Actions.alpha(0.7f));
                MyActor.getImage(group, "image", "levelAssets//lock1.png", product.getX() + 30, 30 + product.getY(), 60, 70, 1, 1, true, Touchable.disabled);
                product.setTouchable(Touchable.disabled);
            }

        } else if (c == 8) {
            if (Constant.LEVEL <= 3) {
                product.addAction(Actions.alpha(0.7f));
                MyActor.getImage(group, "image", "levelAssets//lock1.png", product.getX() + 30, 30 + product.getY(), 60, 70, 1, 1, true, Touchable.disabled);
                product.setTouchable(Touchable.disabled);
            }

            // Product 8 drops to 10 below b whether or not it is locked; the lock image keeps the
            // spot it was given from the earlier position.
            product.setPosition(a, b - 10);
        }
        // The overlay sits 20 right of the product. Product 1 with an overlay is resized to 260 by
        // 80 at (a + 15, b), with its overlay 70 in. Product 3's overlay goes 5 left of it:
        // product 3 at slot (425, 870) sits at (435, 870), so its overlay lands at (430, 870).
        if (starOverlay != null) {
            starOverlay.setPosition(product.getX() + 20, product.getY());
            group.addActor(starOverlay);
            if (c == 1) {
                product.setSize(260, 80);
                product.setPosition(15 + a, b);
                starOverlay.setPosition(product.getX() + 70, product.getY());
            }
            if (c == 3) {
                starOverlay.setPosition(product.getX() - 5, product.getY());
            }
        }
        // The frame is 10 larger than the product's final bounds on each side. Product 3, 80 by
        // 100 at (435, 870), gets a frame 100 by 120 at (425, 860). These values are read once
        // here, so later changes to the product do not move its frame.
        float sizex = product.getWidth() + 20;
        float sizey = product.getHeight() + 20;
        float posx = product.getX() - 10;
        float posy = product.getY() - 10;
        final Image mainImage = product;

        // Tapping the product selects it: the handler frames it and rebuilds the side box for the
        // stage the slot was built with.
        product.addListener(new ClickListener() {

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Hides every frame, baseImage included; it is shown again just below around this
                // product.
                for (int i = 0; i < imageList.size(); i++) {
                    imageList.get(i).setVisible(false);
                }
                System.out.println("ABASEIMAGE");

                baseImage.setPosition(posx, posy);
                baseImage.setSize(sizex, sizey);
                baseImage.setVisible(true);

                // Each tap adds a new side box, coin, button, preview and price label to
                // levelStage on top of those already there. None are removed here, so the newest
                // set covers the earlier ones at the same spots.
                Image infobox = new Image(MyActor.getTexture("levelAssets//sidebox.png"));
                infobox.setPosition(205, 150 + 200);
                infobox.setPosition(208, 145 + 200);
                infobox.setHeight(infobox.getHeight() + 10);
                levelStage.addActor(infobox);
                Image coin = new Image(MyActor.getTexture("levelAssets//coin.png"));
                coin.setPosition(228, 30 + 200);
                levelStage.addActor(coin);
                final Image image = new Image(MyActor.getTexture("levelAssets//upgrade.png"));
                image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
                image.setPosition(228, -80 + 200);

                levelStage.addActor(image);

                // worker1 starts as the side box, so the resize and origin calls below always have
                // a target. For stages 0 to 3 it becomes a preview of the product's current image,
                // 150 by 180 at (275, 360).
                Image worker1 = infobox;
                if (j == 0) {
                    worker1 = new Image(MyActor.getTexture(s + "//1.png"));
                    worker1.setPosition(275, 360);
                    worker1.setSize(150, 180);
                    levelStage.addActor(worker1);
                    // Prices by stage are 500, 2000, 5000, and 5000 again at stage 3. The
                    // three-digit 500 is set 5 further right than the others.
                    Label coinNum1 = new Label("500", labelStyle);
                    coinNum1.setPosition(315, 240);
                    levelStage.addActor(coinNum1);
                } else if (j == 1) {
                    worker1 = new Image(MyActor.getTexture(s + "//2.png"));
                    worker1.setPosition(275, 360);
                    worker1.setSize(150, 180);
                    levelStage.addActor(worker1);
                    Label coinNum1 = new Label("2000", labelStyle);
                    coinNum1.setPosition(310, 240);
                    levelStage.addActor(coinNum1);
                } else if (j == 2) {
                    worker1 = new Image(MyActor.getTexture(s + "//3.png"));
                    worker1.setPosition(275, 360);
                    worker1.setSize(150, 180);
                    levelStage.addActor(worker1);
                    Label coinNum1 = new Label("5000", labelStyle);
                    coinNum1.setPosition(310, 240);
                    levelStage.addActor(coinNum1);
                } else if (j == 3) {
                    worker1 = new Image(MyActor.getTexture(s + "//4.png"));
                    worker1.setPosition(275, 360);
                    worker1.setSize(150, 180);
                    levelStage.addActor(worker1);
                    Label coinNum1 = new Label("5000", labelStyle);
                    coinNum1.setPosition(310, 240);
                    levelStage.addActor(coinNum1);
                }
                // Product 1's preview is wider and shorter, 205 by 95 at (240, 375), like its slot
                // image.
                if (c == 1) {
                    worker1.setPosition(240, 375);
                    worker1.setSize(205, 95);
                }
                // The origin is centred so that the 0.5 s scale-up after a purchase grows the
                // preview around its middle.
                worker1.setOrigin(worker1.getWidth() / 2, worker1.getHeight() / 2);
                final Image finalImage = worker1;

                // The button grows by 0.2 while pressed and shrinks back on release; the purchase
                // runs in touchUp.
                image.addListener(new ClickListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        image.addAction(Actions.scaleBy(0.2f, 0.2f));
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        image.addAction(Actions.scaleBy(-0.2f, -0.2f));

                        // A product at stage j buys stage j + 1 for 500, 2000 or 5000. Stage 3 has
                        // no branch, so at that stage the button only animates.
                        if (j == 0) {
                            // The balance must cover the price, so a balance of exactly 500 buys
                            // it.
                            if (Constant.COINBOX >= 500) {
                                // getConstant records stage 1 for product c, then the price comes
                                // off COINBOX, and both are flushed so they persist at once. For
                                // example, 700 coins at stage 0 leaves 200 and puts product c at
                                // stage 1.
                                getConstant(c, 1);
                                Constant.COINBOX -= 500;
                                MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                                MainClass.preferences[2].flush();
                                // The old image is hidden before the redraw, so only the new one
                                // shows.
                                mainImage.setVisible(false);
                                // getSelectedProduct returns the group it was given, so repGroup is
                                // levelGroup itself. The whole scroll content is hidden here and
                                // shown again only when the 0.5 s scale-up of the worker preview
                                // ends.
                                final Group repGroup = getSelectedProduct(group, getConstantValue(c), s, a, b, c, baseImage);
                                repGroup.setVisible(false);

                                // The rebuild reads the stage just written, so the new slot and
                                // the side box it adds show the next image and price. After buying
                                // stage 1, the preview is 2.png and the price reads 2000.
                                finalImage.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        repGroup.setVisible(true);
                                    }
                                })));
                                // Each purchase adds its own group at (170, 340) to levelStage for
                                // the upgrade particle, which is scaled up by 10 and set
                                // untouchable.
                                Group particlgroup = new Group();
                                particlgroup.setPosition(170, 340);
                                levelStage.addActor(particlgroup);

                                ParticleVariation particle = new ParticleVariation(particlgroup, particlgroup, -250, "upgradeparticle", 1);
                                particle.scaleBy(10);
                                particle.setTouchable(Touchable.disabled);
                            } else {
                                // With too few coins nothing is saved. A notice appears at (235,
                                // 310) and is removed after 3 s, and each failed tap adds its own
                                // notice. For example, 450 coins at stage 0 lands here.
                                System.out.println("insufficient balance");
                                final Image insufficientFunds = new Image(MyActor.getTexture("levelAssets//infunds.png"));
                                levelStage.addActor(insufficientFunds);
                                insufficientFunds.setPosition(235, 310);
                                insufficientFunds.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        insufficientFunds.remove();
                                    }
                                })));
                            }
                        } else if (j == 1) {
                            if (Constant.COINBOX >= 2000) {
                                // For example, 2500 coins at stage 1 passes, leaving 500 with
                                // product c at stage 2.
                                getConstant(c, 2);
                                Constant.COINBOX -= 2000;
                                MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                                MainClass.preferences[2].flush();
                                mainImage.setVisible(false);
                                final Group repGroup = getSelectedProduct(group, getConstantValue(c), s, a, b, c, baseImage);
                                repGroup.setVisible(false);

                                finalImage.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        repGroup.setVisible(true);
                                    }
                                })));
                                Group particlgroup = new Group();
                                particlgroup.setPosition(170, 340);
                                levelStage.addActor(particlgroup);

                                ParticleVariation particle = new ParticleVariation(particlgroup, particlgroup, -250, "upgradeparticle", 1);
                                particle.scaleBy(10);
                                particle.setTouchable(Touchable.disabled);
                            } else {
                                System.out.println("insufficient balance");
                                final Image insufficientFunds = new Image(MyActor.getTexture("levelAssets//infunds.png"));
                                levelStage.addActor(insufficientFunds);

                                insufficientFunds.setPosition(235, 310);
                                insufficientFunds.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        insufficientFunds.remove();
                                    }
                                })));
                            }
                        } else if (j == 2) {
                            if (Constant.COINBOX >= 5000) {
                                // Exactly 5000 coins at stage 2 passes and leaves 0.
                                getConstant(c, 3);
                                Constant.COINBOX -= 5000;
                                MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                                MainClass.preferences[2].flush();
                                mainImage.setVisible(false);
                                final Group repGroup = getSelectedProduct(group, getConstantValue(c), s, a, b, c, baseImage);
                                repGroup.setVisible(false);

                                finalImage.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        repGroup.setVisible(true);
                                    }
                                })));
                                Group particlgroup = new Group();
                                particlgroup.setPosition(170, 340);
                                levelStage.addActor(particlgroup);

                                ParticleVariation particle = new ParticleVariation(particlgroup, particlgroup, -250, "upgradeparticle", 1);
                                particle.scaleBy(10);
                                particle.setTouchable(Touchable.disabled);
                            } else {
                                System.out.println("insufficient balance");
                                final Image insufficientFunds = new Image(MyActor.getTexture("levelAssets//infunds.png"));
                                levelStage.addActor(insufficientFunds);
                                insufficientFunds.setPosition(235, 310);
                                insufficientFunds.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        insufficientFunds.remove();
                                    }
                                })));
                            }
                        }
                        // Printed after every release, whether the purchase ran, failed or matched
                        // no stage.
                        System.out.println("hihihihihiohi");
                    }
                });
                return true;
            }
        });
        // The group comes back unchanged apart from the actors added to it.
        return group;
    }

    // Builds the product and immediately shows its upgrade info box as selected.
    public Group getSelectedProduct(Group group, int j, String s, float a, float b, int c, Image baseImage) {
        // Uses the same image, size and lock rules as getproduct, but builds the frame, side box,
        // preview, price and buy button at once instead of on tap. It also gives the product a tap
        // handler that rebuilds them. It runs for product 2 at startup and again after each
        // purchase, through the buy handlers that call it.
        System.out.println();
        System.out.println(j + "stars");
        Image product = null;
        Image starOverlay = null;
        if (j < 1) {
            product = new Image(MyActor.getTexture(s + "//1.png"));

        } else if (j < 2) {
            starOverlay = new Image(MyActor.getTexture("levelAssets//1.png"));
            product = new Image(MyActor.getTexture(s + "//2.png"));
        } else if (j < 3) {
            starOverlay = new Image(MyActor.getTexture("levelAssets//2.png"));
            product = new Image(MyActor.getTexture(s + "//3.png"));
        } else if (j < 4) {
            starOverlay = new Image(MyActor.getTexture("levelAssets//3.png"));
            product = new Image(MyActor.getTexture(s + "//4.png"));
        }
        product.setPosition(a, b - 5);
        if (c != 1)
            product.setSize(130, 120);
        group.addActor(product);
        if (c == 12) {
            product.setSize(105, 130);
            product.setX(a + 10);
        }
        if (c == 3) {
            product.setSize(80, 100);
            product.setPosition(a + 10, b);
        } else if (c == 6) {
            if (Constant.LEVEL <= 15) {
                product.addAction(Actions.alpha(0.7f));
                MyActor.getImage(group, "image", "levelAssets//lock1.png", product.getX() + 30, product.getY() + 30, 60, 70, 1, 1, true, Touchable.disabled);
                product.setTouchable(Touchable.disabled);
            }

        } else if (c == 7) {
            product.setSize(130, 150);
            product.setPosition(a, b + 5);
        } else if (c == 9) {
            if (Constant.LEVEL <= 10) {
                product.addAction(Actions.alpha(0.7f));
                MyActor.getImage(group, "image", "levelAssets//lock1.png", product.getX() + 30, product.getY() + 30, 60, 70, 1, 1, true, Touchable.disabled);
                product.setTouchable(Touchable.disabled);
            }

        } else if (c == 10) {
            if (Constant.LEVEL <= 6) {
                product.addAction(Actions.alpha(0.7f));
                MyActor.getImage(group, "image", "levelAssets//lock1.png", product.getX() + 30, product.getY() + 30, 60, 70, 1, 1, true, Touchable.disabled);
                product.setTouchable(Touchable.disabled);
            }

        } else if (c == 11) {
            if (Constant.LEVEL <= 15) {
                product.addAction(Actions.alpha(0.7f));
                MyActor.getImage(group, "image", "levelAssets//lock1.png", product.getX() + 30, product.getY() + 30, 60, 70, 1, 1, true, Touchable.disabled);
                product.setTouchable(Touchable.disabled);
            }

        } else if (c == 8) {
            if (Constant.LEVEL <= 3) {
                product.addAction(Actions.alpha(0.7f));
                MyActor.getImage(group, "image", "levelAssets//lock1.png", product.getX() + 30, product.getY() + 30, 60, 70, 1, 1, true, Touchable.disabled);
                product.setTouchable(Touchable.disabled);
            }

            product.setPosition(a, b - 10);
        }
        if (starOverlay != null) {
            starOverlay.setPosition(product.getX() + 20, product.getY());
            group.addActor(starOverlay);
            if (c == 1) {
                product.setSize(260, 80);
                product.setPosition(15 + a, b);
                starOverlay.setPosition(product.getX() + 70, product.getY());
            }
            if (c == 3) {
                starOverlay.setPosition(product.getX() - 5, product.getY());
            }
        }

        // The frame bounds are taken after all resizing, 10 beyond the product on each side.
        float sizex = product.getWidth() + 20;
        float sizey = product.getHeight() + 20;
        float posx = product.getX() - 10;
        float posy = product.getY() - 10;
        // The loop stops one short of the end, so the last entry keeps its visibility. Once the
        // list is complete, that entry is product 12's frame, so a purchase that rebuilds another
        // product leaves product 12's frame as it was.
        for (int l = 0; l < imageList.size() - 1; l++) {
            imageList.get(l).setVisible(false);
        }
        System.out.println("ABASEIMAGE");

        // Showing this product's frame at once is what marks it as selected, with no tap needed.
        baseImage.setPosition(posx, posy);
        baseImage.setSize(sizex, sizey);
        baseImage.setVisible(true);
        // Side box parts go straight onto levelStage, so they draw above levelGroup's content and
        // above any side box added before.
        Image infobox = new Image(MyActor.getTexture("levelAssets//sidebox.png"));

        infobox.setPosition(205, 150 + 200);
        infobox.setPosition(208, 145 + 200);
        infobox.setHeight(infobox.getHeight() + 10);
        levelStage.addActor(infobox);
        Image coin = new Image(MyActor.getTexture("levelAssets//coin.png"));
        coin.setPosition(228, 30 + 200);
        levelStage.addActor(coin);
        final Image image = new Image(MyActor.getTexture("levelAssets//upgrade.png"));
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setPosition(228, -80 + 200);
        levelStage.addActor(image);

        // worker starts as the side box, so the resize and origin calls below always have a
        // target. mainImage keeps a handle on the product for the buy handler and the tap handler
        // below.
        Image worker = infobox;
        final Image mainImage = product;
        if (j == 0) {
            System.out.println("khalajkajjdjhfjhf1");
            worker = new Image(MyActor.getTexture(s + "//1.png"));
            worker.setPosition(275, 360);
            worker.setSize(150, 180);
            levelStage.addActor(worker);
            Label coinNum1 = new Label("500", labelStyle);
            coinNum1.setPosition(315, 240);
            levelStage.addActor(coinNum1);
        } else if (j == 1) {
            System.out.println("khalajkajjdjhfjhf2");
            worker = new Image(MyActor.getTexture(s + "//2.png"));
            worker.setPosition(275, 360);
            worker.setSize(150, 180);
            levelStage.addActor(worker);
            Label coinNum1 = new Label("2000", labelStyle);
            coinNum1.setPosition(310, 240);
            levelStage.addActor(coinNum1);
        } else if (j == 2) {
            System.out.println("khalajkajjdjhfjhf3");
            worker = new Image(MyActor.getTexture(s + "//3.png"));
            worker.setPosition(275, 360);
            worker.setSize(150, 180);
            levelStage.addActor(worker);
            Label coinNum1 = new Label("5000", labelStyle);
            coinNum1.setPosition(310, 240);
            levelStage.addActor(coinNum1);
        } else if (j == 3) {
            System.out.println("khalajkajjdjhfjhf4");
            worker = new Image(MyActor.getTexture(s + "//4.png"));
            worker.setPosition(275, 360);
            worker.setSize(150, 180);

            levelStage.addActor(worker);
            final Label coinNum1 = new Label("5000", labelStyle);
            coinNum1.setPosition(310, 240);
            levelStage.addActor(coinNum1);
        }
        if (c == 1) {
            worker.setPosition(240, 375);
            worker.setSize(205, 95);
        }
        // finalImage is the preview built by this call; a purchase grows it while the rebuilt slot
        // stays hidden.
        worker.setOrigin(worker.getWidth() / 2, worker.getHeight() / 2);
        final Image finalImage = worker;
        // This is the buy handler for the stage this slot was built at. After a purchase,
        // getSelectedProduct runs again and adds a new button with a handler for the next stage
        // over this one, and the newer button is hit first.
        image.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                image.addAction(Actions.scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                image.addAction(Actions.scaleBy(-0.2f, -0.2f));
                // For example, 600 coins at stage 0 passes. The rebuilt side box then shows 2000,
                // which the 100 coins left cannot pay, so the next press shows the notice.
                if (j == 0) {
                    if (Constant.COINBOX >= 500) {
                        System.out.println("suno");
                        getConstant(c, 1);
                        Constant.COINBOX -= 500;
                        MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                        MainClass.preferences[2].flush();

                        mainImage.setVisible(false);
                        final Group repGroup = getSelectedProduct(group, getConstantValue(c), s, a, b, c, baseImage);
                        repGroup.setVisible(false);

                        finalImage.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                repGroup.setVisible(true);
                            }
                        })));
                        Group particlgroup = new Group();
                        particlgroup.setPosition(170, 340);
                        levelStage.addActor(particlgroup);

                        ParticleVariation particle = new ParticleVariation(particlgroup, particlgroup, -250, "upgradeparticle", 1);
                        particle.scaleBy(10);
                        particle.setTouchable(Touchable.disabled);
                    } else {
                        System.out.println("insufficient balance");
                        final Image insufficientFunds = new Image(MyActor.getTexture("levelAssets//infunds.png"));
                        levelStage.addActor(insufficientFunds);
                        insufficientFunds.setPosition(235, 310);
                        insufficientFunds.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                insufficientFunds.remove();
                            }
                        })));
                    }
                } else if (j == 1) {
                    if (Constant.COINBOX >= 2000) {
                        getConstant(c, 2);
                        Constant.COINBOX -= 2000;
                        MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                        MainClass.preferences[2].flush();
                        mainImage.setVisible(false);
                        final Group repGroup = getSelectedProduct(group, getConstantValue(c), s, a, b, c, baseImage);
                        repGroup.setVisible(false);

                        finalImage.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                repGroup.setVisible(true);
                            }
                        })));
                        Group particlgroup = new Group();
                        particlgroup.setPosition(170, 340);
                        levelStage.addActor(particlgroup);

                        ParticleVariation particle = new ParticleVariation(particlgroup, particlgroup, -250, "upgradeparticle", 1);
                        particle.scaleBy(10);
                        particle.setTouchable(Touchable.disabled);
                    } else {
                        System.out.println("insufficient balance");
                        final Image insufficientFunds = new Image(MyActor.getTexture("levelAssets//infunds.png"));
                        levelStage.addActor(insufficientFunds);
                        insufficientFunds.setPosition(235, 310);
                        insufficientFunds.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                insufficientFunds.remove();
                            }
                        })));
                    }
                } else if (j == 2) {
                    if (Constant.COINBOX >= 5000) {
                        getConstant(c, 3);
                        Constant.COINBOX -= 5000;
                        MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                        MainClass.preferences[2].flush();
                        mainImage.setVisible(false);
                        final Group repGroup = getSelectedProduct(group, getConstantValue(c), s, a, b, c, baseImage);
                        repGroup.setVisible(false);

                        finalImage.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                repGroup.setVisible(true);
                            }
                        })));
                        Group particlgroup = new Group();
                        particlgroup.setPosition(170, 340);
                        levelStage.addActor(particlgroup);

                        ParticleVariation particle = new ParticleVariation(particlgroup, particlgroup, -250, "upgradeparticle", 1);
                        particle.scaleBy(10);
                        particle.setTouchable(Touchable.disabled);
                    } else {
                        System.out.println("insufficient balance");
                        final Image insufficientFunds = new Image(MyActor.getTexture("levelAssets//infunds.png"));
                        levelStage.addActor(insufficientFunds);
                        insufficientFunds.setPosition(235, 310);
                        insufficientFunds.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                insufficientFunds.remove();
                            }
                        })));
                    }
                }
            }
        });
        // A later tap on the product selects it again: the handler hides all frames, shows this
        // one and rebuilds the side box for the stage the slot was built with.
        mainImage.addListener(new ClickListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                for (int i = 0; i < imageList.size(); i++) {
                    imageList.get(i).setVisible(false);
                }
                System.out.println("ABASEIMAGE");

                baseImage.setPosition(posx, posy);
                baseImage.setSize(sizex, sizey);
                baseImage.setVisible(true);

                // The same side box as elsewhere, placed once at (208, 345) and 10 taller.
                Image infobox = new Image(MyActor.getTexture("levelAssets//sidebox.png"));
                infobox.setPosition(208, 145 + 200);
                infobox.setHeight(infobox.getHeight() + 10);
                levelStage.addActor(infobox);
                Image coin = new Image(MyActor.getTexture("levelAssets//coin.png"));
                coin.setPosition(228, 30 + 200);
                levelStage.addActor(coin);
                final Image image = new Image(MyActor.getTexture("levelAssets//upgrade.png"));
                image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
                image.setPosition(228, -80 + 200);
                levelStage.addActor(image);

                Image worker = infobox;
                if (j == 0) {
                    worker = new Image(MyActor.getTexture(s + "//1.png"));
                    worker.setPosition(275, 360);
                    worker.setSize(150, 180);

                    levelStage.addActor(worker);
                    final Label coinNum1 = new Label("500", labelStyle);
                    coinNum1.setPosition(315, 240);
                    levelStage.addActor(coinNum1);
                } else if (j == 1) {
                    worker = new Image(MyActor.getTexture(s + "//2.png"));
                    worker.setPosition(275, 360);
                    worker.setSize(150, 180);

                    levelStage.addActor(worker);
                    Label coinNum1 = new Label("2000", labelStyle);
                    coinNum1.setPosition(310, 240);
                    levelStage.addActor(coinNum1);
                } else if (j == 2) {
                    worker = new Image(MyActor.getTexture(s + "//3.png"));
                    worker.setPosition(275, 360);
                    worker.setSize(150, 180);
                    levelStage.addActor(worker);
                    Label coinNum1 = new Label("5000", labelStyle);
                    coinNum1.setPosition(310, 240);
                    levelStage.addActor(coinNum1);
                } else if (j == 3) {
                    worker = new Image(MyActor.getTexture(s + "//4.png"));
                    worker.setPosition(275, 360);
                    worker.setSize(150, 180);

                    levelStage.addActor(worker);
                    Label coinNum1 = new Label("5000", labelStyle);
                    coinNum1.setPosition(310, 240);
                    levelStage.addActor(coinNum1);
                }

                if (c == 1) {
                    worker.setPosition(240, 375);
                    worker.setSize(205, 95);
                }
                // A buy handler is added on every tap, each on its own new button at the same
                // spot, so repeated taps stack buttons and only the top one is hit.
                image.addListener(new ClickListener() {
                    @Override
                    public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                        image.addAction(Actions.scaleBy(0.2f, 0.2f));
                        return true;
                    }

                    @Override
                    public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                        image.addAction(Actions.scaleBy(-0.2f, -0.2f));
                        // Here too, the old image is hidden before the redraw.
                        if (j == 0) {
                            if (Constant.COINBOX >= 500) {
                                getConstant(c, 1);
                                Constant.COINBOX -= 500;
                                MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                                MainClass.preferences[2].flush();
                                mainImage.setVisible(false);
                                final Group repGroup = getSelectedProduct(group, getConstantValue(c), s, a, b, c, baseImage);
                                repGroup.setVisible(false);

                                finalImage.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        repGroup.setVisible(true);
                                    }
                                })));
                                Group particlgroup = new Group();
                                particlgroup.setPosition(170, 340);
                                levelStage.addActor(particlgroup);

                                ParticleVariation particle = new ParticleVariation(particlgroup, particlgroup, -250, "upgradeparticle", 1);
                                particle.scaleBy(10);
                                particle.setTouchable(Touchable.disabled);
                            } else {
                                System.out.println("insufficient balance");
                                final Image insufficientFunds = new Image(MyActor.getTexture("levelAssets//infunds.png"));
                                levelStage.addActor(insufficientFunds);
                                insufficientFunds.setPosition(235, 310);
                                insufficientFunds.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        insufficientFunds.remove();
                                    }
                                })));
                            }
                        } else if (j == 1) {
                            // For example, 3000 coins at stage 1 leaves 1000 with product c at
                            // stage 2.
                            if (Constant.COINBOX >= 2000) {
                                getConstant(c, 2);
                                Constant.COINBOX -= 2000;
                                MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                                MainClass.preferences[2].flush();
                                mainImage.setVisible(false);
                                final Group repGroup = getSelectedProduct(group, getConstantValue(c), s, a, b, c, baseImage);
                                repGroup.setVisible(false);

                                finalImage.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        repGroup.setVisible(true);
                                    }
                                })));
                                Group particlgroup = new Group();
                                particlgroup.setPosition(170, 340);
                                levelStage.addActor(particlgroup);

                                ParticleVariation particle = new ParticleVariation(particlgroup, particlgroup, -250, "upgradeparticle", 1);
                                particle.scaleBy(10);
                                particle.setTouchable(Touchable.disabled);
                            } else {
                                System.out.println("insufficient balance");
                                final Image insufficientFunds = new Image(MyActor.getTexture("levelAssets//infunds.png"));
                                levelStage.addActor(insufficientFunds);

                                insufficientFunds.setPosition(235, 310);
                                insufficientFunds.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        insufficientFunds.remove();
                                    }
                                })));
                            }
                        } else if (j == 2) {
                            // 4999 coins at stage 2 fails and only shows the notice.
                            if (Constant.COINBOX >= 5000) {
                                getConstant(c, 3);
                                Constant.COINBOX -= 5000;
                                MainClass.preferences[2].putInteger("COINBOX", Constant.COINBOX);
                                MainClass.preferences[2].flush();
                                mainImage.setVisible(false);
                                final Group repGroup = getSelectedProduct(group, getConstantValue(c), s, a, b, c, baseImage);
                                repGroup.setVisible(false);

                                finalImage.addAction(Actions.sequence(Actions.scaleBy(0.1f, 0.1f, 0.5f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        repGroup.setVisible(true);
                                    }
                                })));
                                Group particlgroup = new Group();
                                particlgroup.setPosition(170, 340);
                                levelStage.addActor(particlgroup);

                                ParticleVariation particle = new ParticleVariation(particlgroup, particlgroup, -250, "upgradeparticle", 1);
                                particle.scaleBy(10);
                                particle.setTouchable(Touchable.disabled);
                            } else {
                                System.out.println("insufficient balance");
                                final Image insufficientFunds = new Image(MyActor.getTexture("levelAssets//infunds.png"));
                                levelStage.addActor(insufficientFunds);
                                insufficientFunds.setPosition(235, 310);
                                insufficientFunds.addAction(Actions.sequence(Actions.delay(3f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        insufficientFunds.remove();
                                    }
                                })));
                            }
                        }
                    }
                });
                return true;
            }
        });
        // Returns the group it was given, which the buy handlers hide until the preview finishes
        // growing.
        return group;
    }

    /**
     * Lays out the twelve slots: four rows 300 apart starting at y 1170, each on a shelf image,
     * then product 12 alone below them. Each slot gets its frame first, appended to imageList, and
     * then the product built over it, with its stage from getConstantValue and its images from
     * levelAssets//N. It returns the group it was given.
     */
    public Group getUpgradeDialogue(Group group) {

        // Shelves start 60 below the first row (1110 against 1170) and step down 300 with the
        // rows.
        float baseY = 1110;
        int productNumber = 1;
        float yValue = 1170;
        // Row 0 places product 1 at x 425 and product 2 at x 705. Rows 1 to 3 place three products
        // each, at x 425, 570 and 715, with y 870, 570 and 270. That makes 11 products, so
        // productNumber is 12 when the loop ends.
        for (int i = 0; i < 4; i++) {
            MyActor.getImage(levelGroup, "jhula", "levelAssets//objectbase.png", 365 - 10, baseY, 530 + 20, 170, 1, 1, true, Touchable.disabled);
            baseY -= 300;
            float xValue = 425;
            for (int k = 0; k < 3; k++) {
                final Image image = MyActor.getImage(group, "jhula", "levelAssets//start.png", xValue - 10, yValue - 10, 200, 200, 1, 1, false, Touchable.disabled);
                // One highlight is added per product, in order 1 to 12, so index i belongs to
                // product i + 1. While the list is being built, getSelectedProduct relies on the last
                // entry being the current product's own highlight.
                imageList.add(image);
                if (productNumber == 2) {
                    // Product 2 is built with getSelectedProduct, so its info box and highlight are
                    // already shown when the screen opens.
                    getSelectedProduct(levelGroup, getConstantValue(productNumber), "levelAssets//" + productNumber, xValue, yValue, productNumber, image);
                } else
                    getproduct(levelGroup, getConstantValue(productNumber), "levelAssets//" + productNumber, xValue, yValue, productNumber, image);

                // the second product is wide and takes two slots of its row
                if (++productNumber == 2) {
                    // productNumber has just become 2, so the extra k step and the 280 stride
                    // follow product 1. It fills two of the row's three slots, and product 2 lands
                    // at x 705.
                    k++;
                    xValue += 280;

                } else
                    xValue += 145;

            }
            // The row step equals the shelf step, so each row stays 60 above its shelf.
            yValue -= 300;
        }
        // After four rows baseY is -90, so this closing shelf lands at -40.
        MyActor.getImage(levelGroup, "jhula", "levelAssets//objectbase.png", 365 - 10, baseY + 50, 530 + 20, 170, 1, 1, true, Touchable.disabled);
        // After four rows yValue is -30, so product 12's frame sits at (415, -40) and its slot at
        // (425, 30).
        final Image highlight = MyActor.getImage(group, "jhula", "levelAssets//start.png", 415, yValue - 10, 200, 200, 1, 1, false, Touchable.disabled);
        imageList.add(highlight);
        getproduct(levelGroup, getConstantValue(productNumber), "levelAssets//" + productNumber, 425, yValue + 60, productNumber, highlight);


        return group;
    }

    /**
     * Maps product index 1..12 to its Constant field and to preference slot productNumber - 1 under keys such
     * as "fire1". Any other index changes nothing. Index 12 is stored as a float.
     */
    void getConstant(int productNumber, int level) {
        // For example, getConstant(3, 2) sets Constant.COFFEE to 2 and writes 2 under coffee1 in
        // upgradePreferences1[2]. Each branch flushes its own preferences right away.
        if (productNumber == 1) {
            Constant.FIRE = level;

            MainClass.upgradePreferences1[0].putInteger("fire1", Constant.FIRE);
            MainClass.upgradePreferences1[0].flush();

        } else if (productNumber == 2) {
            Constant.PLATE = level;
            MainClass.upgradePreferences1[1].putInteger("plate1", Constant.PLATE);
            MainClass.upgradePreferences1[1].flush();

        } else if (productNumber == 3) {
            Constant.COFFEE = level;
            MainClass.upgradePreferences1[2].putInteger("coffee1", Constant.COFFEE);
            MainClass.upgradePreferences1[2].flush();
        } else if (productNumber == 4) {
            Constant.PLATESPACE = level;
            MainClass.upgradePreferences1[3].putInteger("plateSpace1", Constant.PLATESPACE);
            MainClass.upgradePreferences1[3].flush();
        } else if (productNumber == 5) {
            Constant.KEBAB = level;
            MainClass.upgradePreferences1[4].putInteger("kebab1", Constant.KEBAB);
            MainClass.upgradePreferences1[4].flush();
        } else if (productNumber == 6) {
            Constant.CHEESE = level;
            MainClass.upgradePreferences1[5].putInteger("cheese1", Constant.CHEESE);
            MainClass.upgradePreferences1[5].flush();
        } else if (productNumber == 7) {
            Constant.COFFEEMACHINE = level;
            MainClass.upgradePreferences1[6].putInteger("coffeeMachine1", Constant.COFFEEMACHINE);
            MainClass.upgradePreferences1[6].flush();
        } else if (productNumber == 8) {
            Constant.BREAD = level;
            MainClass.upgradePreferences1[7].putInteger("bread1", Constant.BREAD);
            MainClass.upgradePreferences1[7].flush();
        } else if (productNumber == 9) {
            Constant.TOMATO = level;
            MainClass.upgradePreferences1[8].putInteger("tomato1", Constant.TOMATO);
            MainClass.upgradePreferences1[8].flush();
        } else if (productNumber == 10) {
            Constant.ONION = level;
            MainClass.upgradePreferences1[9].putInteger("onion1", Constant.ONION);
            MainClass.upgradePreferences1[9].flush();
        } else if (productNumber == 11) {
            Constant.LETTUCE = level;
            MainClass.upgradePreferences1[10].putInteger("lettuce1", Constant.LETTUCE);
            MainClass.upgradePreferences1[10].flush();
        } else if (productNumber == 12) {
            Constant.COFFEEPREPTIME = level;
            // A whole-number stage written here reads back unchanged through the int cast in
            // getConstantValue.
            MainClass.upgradePreferences1[11].putFloat("coffeepreprationtime1", Constant.COFFEEPREPTIME);
            MainClass.upgradePreferences1[11].flush();
        }
    }

    /**
     * Reverse of getConstant: returns the current level of productNumber, or 0 for an unknown one. Index
     * 12's float is cut to an int, truncating toward zero.
     */
    int getConstantValue(int productNumber) {
        // Starts at 0, so an unknown product number comes back as stage 0, which picks the plain
        // first image with no overlay.
        int level = 0;
        if (productNumber == 1) {
            level = Constant.FIRE;
            System.out.println(Constant.FIRE);
        } else if (productNumber == 2) {
            level = Constant.PLATE;
            System.out.println(Constant.PLATE);
        } else if (productNumber == 3) {
            level = Constant.COFFEE;
        } else if (productNumber == 4) {
            level = Constant.PLATESPACE;
        } else if (productNumber == 5) {
            level = Constant.KEBAB;
        } else if (productNumber == 6) {
            level = Constant.CHEESE;
        } else if (productNumber == 7) {
            level = Constant.COFFEEMACHINE;
        } else if (productNumber == 8) {
            level = Constant.BREAD;
        } else if (productNumber == 9) {
            level = Constant.TOMATO;
        } else if (productNumber == 10) {
            level = Constant.ONION;
        } else if (productNumber == 11) {
            level = Constant.LETTUCE;
        } else if (productNumber == 12) {
            level = (int) Constant.COFFEEPREPTIME;
        }
        System.out.println(level + "getConstantValue");
        // getproduct and getSelectedProduct build stages 0 to 3, and the buy handlers write only 1
        // to 3 through getConstant.
        return level;

    }
}
