/*
 * Models one sausage on a grill pan as an actor that moves through three stages chosen by its
 * name: raw, cooked (named pakaSausage) and burnt (named jalaSausage). Each change of stage builds
 * a new Sausage at the same spot, with the same id and panNo, and removes the old one. A raw
 * sausage shows a shrinking progress bar and turns cooked after 5 seconds. A cooked sausage blinks
 * an overlay and, if it is still on the grill 5 seconds later, turns burnt. Touching a cooked
 * sausage moves it onto the first of plates 11 to 14 that has a hot dog bun and no sausage, adding
 * its coins to that plate, while touching a burnt one throws it away; either outcome clears the
 * pan's busy flag on the play screen.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ServiceGroup;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;

/**
 * The stage and the price are both fixed at construction: the name passed as pakaString picks the
 * stage, and Constant.SAUSAGE picks the texture variant and the coin multiplier.
 */
public class Sausage extends Image implements FoodObjects {
    /**
     * coin is the price this sausage adds to a plate's value; id is passed unchanged to every
     * replacement, so one grill item keeps its id across all stages.
     */
    public int coin, id;
    /**
     * Y position taken right after construction; later checks compare the current Y with it
     * exactly to tell whether the sausage has left its spot on the grill.
     */
    float PositionY;
    /**
     * sausage points to this object so the anonymous listener and runnables can reach it; dummy
     * holds the latest replacement built by a timer.
     */
    Sausage sausage, dummy;
    /**
     * Container that receives the sausage, its progress bars, its overlay and any replacement
     * sausage.
     */
    Group group;
    /**
     * Overlay over a cooked sausage, shown and hidden in turn, and fading to 30% alpha over its 5
     * second life.
     */
    Image pakaImage;
    /**
     * Pan slot, 1 to 4, whose busy flag is cleared when the sausage leaves; it is copied to each
     * replacement.
     */
    public int panNo;

    /**
     * x and y place this sausage and every replacement; fullScreenWidth and fullScreenHeight are
     * not read here. path is a texture prefix to which 1.png, 2.png or 3.png is appended.
     */
    public Sausage(final Group group, final float x, final float y, int id, int coinK, int fullScreenWidth, int fullScreenHeight, String path, final String pakaString, int panNo) {
        // Base texture; it stays only when Constant.SAUSAGE is below 1, and in that case coin
        // stays equal to coinK.
        super(MyActor.getTexture(path + "1.png"));
        this.panNo = panNo;
        this.group = group;
        this.coin = coinK;
        if (Constant.SAUSAGE == 1) {
            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(path + "2.png"))));
            // Worked example: with coinK 42 this gives (int)(2.5 * 42) = 105, and the branch below
            // gives (int)(3.5 * 42) = 147.
            coin = (int) (1.25f * 2 * coinK);
        } else if (Constant.SAUSAGE >= 2) {
            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(path + "3.png"))));
            coin = (int) (1.75f * 2 * coinK);
        }
        setPosition(x, y);
        setScale(1);
        this.id = id;
        setTouchable(Touchable.enabled);
        setName(pakaString);
        group.addActor(this);
        sausage = this;
        // Read after setPosition, so it equals the y argument.
        PositionY = getY();
        if (!pakaString.equals("pakaSausage") && !pakaString.equals("jalaSausage")) {
            // Raw sausage: cooks for 5 seconds, then is replaced by a cooked one.
            final Image btm = new Image(MyActor.getTexture("image1/barbottom.png"));
            // Both bar images sit 10 pixels right of the sausage's left edge and just above its
            // top edge.
            btm.setPosition(getX() + 10, getY() + getHeight());
            group.addActor(btm);
            final Image top = new Image(MyActor.getTexture("image1/bartop.png"));
            top.setPosition(getX() + 10, getY() + getHeight());
            // scaleBy(-1, 0) over 5 seconds takes the bar's x scale from 1 to 0, so the bar
            // empties just as the 5 second delay below fires.
            top.addAction(Actions.scaleBy(-1f, 0, 5f));
            group.addActor(top);
            // A raw sausage cannot be touched, so the listener added at the end never runs for it.
            setTouchable(Touchable.disabled);
            addAction(Actions.sequence(Actions.delay(5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The cooked replacement is always built with coinK 42, whatever this sausage
                    // got. It keeps the id and panNo and sits at the original x, y.
                    dummy = new Sausage(group, x, y, sausage.getId(), 42, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, "gameplay_burger/items_level/sausage/paka", "pakaSausage",panNo);
                    // Shrinks the replacement from scale 1 to 0.82.
                    dummy.scaleBy(-0.18f);
                    // The replacement has already added itself to the group and started its cooked
                    // timers in its own constructor, so only the raw sausage and its two bars need
                    // removing here.
                    sausage.remove();
                    top.remove();
                    btm.remove();
                    dummy.setTouchable(Touchable.enabled);


                }
            })));
        } else if (pakaString.equals("pakaSausage")) {
            // Cooked sausage: burns if it stays on the grill for another 5 seconds.
            pakaImage = new Image(MyActor.getTexture("gameplay_burger/items_level/sausage/sausagelvl1.png"));
            // Centres the overlay's origin.
            pakaImage.setOrigin(pakaImage.getWidth() / 2, pakaImage.getHeight() / 2);

            // The fade runs once, down to 0.3 alpha, over the same 5 seconds as the burn timer
            // below.
            pakaImage.addAction(Actions.alpha(0.3f, 5f));
            group.addActor(pakaImage);
            // Starts hidden; the 0.25 second timer below turns it on and off.
            pakaImage.setVisible(false);
            pakaImage.setTouchable(Touchable.disabled);
            // Placed at the recorded Y, so the timer's pakaImage.getY() == PositionY test holds
            // while the overlay stays there.
            pakaImage.setPosition(getX(), PositionY);
            final Image btm = new Image(MyActor.getTexture("image1/barbottom.png"));
            btm.setPosition(getX() + 10, getY() + getHeight());
            group.addActor(btm);
            // Uses a different top bar texture from the raw stage; it also empties over 5 seconds.
            final Image top = new Image(MyActor.getTexture("image1/bartopjala.png"));
            top.setPosition(getX() + 10, getY() + getHeight());
            top.addAction(Actions.scaleBy(-1f, 0, 5f));
            group.addActor(top);
            // When Constant.xpCoinBox is 0 the bars are hidden, but they are still created and
            // still removed by the timers.
            if (Constant.xpCoinBox == 0) {
                top.setVisible(false);
                btm.setVisible(false);
            }
            // Every 0.25 seconds, while the sausage stays at PositionY, the overlay swaps between
            // shown and hidden, so it blinks with a 0.5 second period. Once the sausage's Y
            // differs, as after it is moved onto a plate, the overlay and bars are removed; if the
            // overlay was hidden at that moment, one tick first shows it and the next removes it.
            addAction(Actions.forever(Actions.sequence(Actions.delay(0.25f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (pakaImage.getY() == PositionY && !pakaImage.isVisible()) {
                        pakaImage.setVisible(true);
                    } else {
                        if (sausage.getY() != PositionY) {
                            pakaImage.remove();
                            top.remove();
                            btm.remove();
                        } else {
                            pakaImage.setVisible(false);
                        }
                    }
                }
            }))));
            // Every 5 seconds the overlay and bars are removed; then, only if the sausage is still
            // off any plate, still cooked and still at PositionY, it is replaced by a burnt
            // sausage built the same way as the cooked one, with coinK 42 and the same id and
            // panNo.
            addAction(Actions.forever(Actions.sequence(Actions.delay(5f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pakaImage.remove();
                    top.remove();
                    btm.remove();

                    // A sausage already moved onto a ServiceGroup plate fails this first test, so
                    // a served sausage never burns.
                    if (!(sausage.getParent() instanceof ServiceGroup))
                        if (sausage.getName().equals("pakaSausage"))
                            if (sausage.getY() == PositionY) {
                                dummy = new Sausage(group, x, y, sausage.getId(), 42, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, "gameplay_burger/items_level/sausage/jala", "jalaSausage",panNo);
                                dummy.scaleBy(-0.18f);
                                sausage.remove();
                                dummy.setTouchable(Touchable.enabled);

                            }

                }
            }))));
        }

        // Touch handler for all stages; it acts only on the cooked and burnt names.
        addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                // Set to 1 once the sausage is placed, so later plates are skipped and the pan
                // flag is cleared.
                int matchFound =0;
                if (sausage.getName().equals("pakaSausage")) {
                    // A plate is free for the sausage when it holds three items, none of them a
                    // sausage, and the top one is a hot dog bun.
                    boolean plate11Blocked = true;
                    boolean plate12Blocked = true;
                    boolean plate13Blocked = true;
                    boolean plate14Blocked = true;
                    // A plate whose child count is not 3 is marked unblocked here, but the
                    // placement step checks for exactly 3 children again, so such a plate is still
                    // never used. A plate that holds a sausage keeps its starting value of true.
                    if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(11).getChildren().size == 3) {
                        int no = 0;
                        // Counts the Sausage children on plate 11.
                        for (int i = 0; i < BurgerPlayScreen.playScreen.serviceGroup.getObjectById(11).getChildren().size; i++) {
                            if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(11).getChildren().get(i) instanceof Sausage) {
                                no++;

                            }

                        }
                        if (no == 0) {
                            // Index 2 is the last of the three children, the one drawn on top.
                            if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(11).getChildren().get(2) instanceof HotDog) {
                                plate11Blocked = false;

                            } else {
                                plate11Blocked = true;
                            }
                        }


                    } else {
                        plate11Blocked = false;
                    }


                    // Plates 12, 13 and 14 repeat the test used for plate 11.
                    if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(12).getChildren().size == 3) {
                        int no = 0;
                        for (int i = 0; i < BurgerPlayScreen.playScreen.serviceGroup.getObjectById(12).getChildren().size; i++) {
                            if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(12).getChildren().get(i) instanceof Sausage) {
                                no++;

                            }


                        }
                        if (no == 0) {
                            if (no == 0) {
                                if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(12).getChildren().get(2) instanceof HotDog) {
                                    plate12Blocked = false;

                                } else {
                                    plate12Blocked = true;
                                }
                            }

                        }
                    } else {
                        plate12Blocked = false;
                    }


                    if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(13).getChildren().size == 3) {
                        int no = 0;
                        for (int i = 0; i < BurgerPlayScreen.playScreen.serviceGroup.getObjectById(13).getChildren().size; i++) {
                            if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(13).getChildren().get(i) instanceof Sausage) {
                                no++;

                            }


                        }
                        if (no == 0) {
                            if (no == 0) {
                                if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(13).getChildren().get(2) instanceof HotDog) {
                                    plate13Blocked = false;

                                } else {
                                    plate13Blocked = true;
                                }
                            }

                        }
                    } else {
                        plate13Blocked = false;
                    }

                    if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(14).getChildren().size == 3) {
                        int no = 0;
                        for (int i = 0; i < BurgerPlayScreen.playScreen.serviceGroup.getObjectById(14).getChildren().size; i++) {
                            if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(14).getChildren().get(i) instanceof Sausage) {
                                no++;

                            }


                        }
                        if (no == 0) {
                            if (no == 0) {
                                if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(14).getChildren().get(2) instanceof HotDog) {
                                    plate14Blocked = false;

                                } else {
                                    plate14Blocked = true;
                                }
                            }

                        }
                    } else {
                        plate14Blocked = false;
                    }


                    // The sausage goes onto the first free plate only.
                    if (plate11Blocked == false) {
                        // Checked again because an unblocked flag alone also covers plates that do
                        // not have three children.
                        if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(11).getChildren().size == 3) {
                            matchFound=1;
                            // Worked example: a cooked sausage at scale 0.82 grows to 1.02 on the
                            // plate.
                            sausage.scaleBy(0.2f);

                            ServiceGroup serviceGroup = BurgerPlayScreen.playScreen.serviceGroup.getObjectById(11);
                            // The sausage leaves the grill group and becomes the plate's fourth
                            // child, at index 3.
                            group.removeActor(sausage);
                            serviceGroup.addActor(sausage);
                            // Placed 15 pixels right of and above the plate's second child, in the
                            // plate's coordinates; this change of Y is what the cooked stage's
                            // 0.25 second timer watches for.
                            sausage.setPosition(serviceGroup.getChildren().get(1).getX() + 15, serviceGroup.getChildren().get(1).getY() + 15);
                            // The plate's value grows by this sausage's coin, for example 105 when
                            // Constant.SAUSAGE is 1.
                            serviceGroup.setValue(serviceGroup.getValue() + sausage.getCoin());
                            sausage.setOrigin(sausage.getX() / 2f, sausage.getY() / 2f);
                            sausage.setTouchable(Touchable.disabled);
                            // Swaps indices 3 and 2, so the sausage moves under the bun to index 2
                            // and the bun, now last, is drawn over it.
                            serviceGroup.getChildren().swap(serviceGroup.getChildren().size - 1, serviceGroup.getChildren().size - 2);
                            serviceGroup.getChildren().get(serviceGroup.getChildren().size - 1).setY(serviceGroup.getChildren().get(serviceGroup.getChildren().size - 1).getY());


                        }
                    }
                    // Plates 12 to 14 are tried only when no earlier plate took the sausage, with
                    // the same steps apart from the origin change.
                    if (matchFound == 0 && plate12Blocked == false) {
                        if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(12).getChildren().size == 3) {
                            matchFound=1;
                            sausage.scaleBy(0.2f);

                            ServiceGroup serviceGroup = BurgerPlayScreen.playScreen.serviceGroup.getObjectById(12);
                            group.removeActor(sausage);
                            serviceGroup.addActor(sausage);
                            sausage.setPosition(serviceGroup.getChildren().get(1).getX() + 15, serviceGroup.getChildren().get(1).getY() + 15);
                            serviceGroup.setValue(serviceGroup.getValue() + sausage.getCoin());
                            sausage.setTouchable(Touchable.disabled);
                            serviceGroup.getChildren().swap(serviceGroup.getChildren().size - 1, serviceGroup.getChildren().size - 2);
                            serviceGroup.getChildren().get(serviceGroup.getChildren().size - 1).setY(serviceGroup.getChildren().get(serviceGroup.getChildren().size - 1).getY());


                        }
                    }

                    if (matchFound == 0 && plate13Blocked == false) {
                        if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(13).getChildren().size == 3) {
                            matchFound=1;
                            sausage.scaleBy(0.2f);

                            ServiceGroup serviceGroup = BurgerPlayScreen.playScreen.serviceGroup.getObjectById(13);
                            group.removeActor(sausage);
                            serviceGroup.addActor(sausage);
                            sausage.setPosition(serviceGroup.getChildren().get(1).getX() + 15, serviceGroup.getChildren().get(1).getY() + 15);
                            serviceGroup.setValue(serviceGroup.getValue() + sausage.getCoin());
                            sausage.setTouchable(Touchable.disabled);
                            serviceGroup.getChildren().swap(serviceGroup.getChildren().size - 1, serviceGroup.getChildren().size - 2);
                            serviceGroup.getChildren().get(serviceGroup.getChildren().size - 1).setY(serviceGroup.getChildren().get(serviceGroup.getChildren().size - 1).getY());


                        }
                    }

                    if (matchFound == 0 && plate14Blocked == false) {
                        if (BurgerPlayScreen.playScreen.serviceGroup.getObjectById(14).getChildren().size == 3) {
                            matchFound=1;
                            sausage.scaleBy(0.2f);

                            ServiceGroup serviceGroup = BurgerPlayScreen.playScreen.serviceGroup.getObjectById(14);
                            group.removeActor(sausage);
                            serviceGroup.addActor(sausage);
                            sausage.setPosition(serviceGroup.getChildren().get(1).getX() + 15, serviceGroup.getChildren().get(1).getY() + 15);
                            serviceGroup.setValue(serviceGroup.getValue() + sausage.getCoin());
                            sausage.setTouchable(Touchable.disabled);
                            serviceGroup.getChildren().swap(serviceGroup.getChildren().size - 1, serviceGroup.getChildren().size - 2);
                            serviceGroup.getChildren().get(serviceGroup.getChildren().size - 1).setY(serviceGroup.getChildren().get(serviceGroup.getChildren().size - 1).getY());


                        }
                    }


                    // The slot flag is cleared only when the sausage really moved to a plate. A
                    // panNo outside 1 to 4 clears nothing.
                    if(matchFound==1){
                        // The busy flags are fields of BurgerPlayScreen.burgerPlayScreen, while
                        // the plates were read through BurgerPlayScreen.playScreen.
                        if(panNo==1){
                            BurgerPlayScreen.burgerPlayScreen.pan1Busy=false;
                        }else if(panNo==2){
                            BurgerPlayScreen.burgerPlayScreen.pan2Busy=false;

                        }else if(panNo==3){
                            BurgerPlayScreen.burgerPlayScreen.pan3Busy=false;

                        }else if(panNo==4){
                            BurgerPlayScreen.burgerPlayScreen.pan4Busy=false;

                        }
                    }



                } else {
                    // Only a burnt sausage reaches this path, since a raw one is never touchable.
                    if (sausage.getName().equals("jalaSausage")) {
                        // A burnt sausage is thrown into the dustbin.
                        sausage.remove();
                        // Hides the closed dustbin and shows the open one, both static actors, for
                        // half a second.
                        BurgerPlayScreen.dustbin.setVisible(false);
                        ServiceGroup.khuliDustbin.setVisible(true);

                    // Unlike the cooked case, the pan flag is cleared with no further check,
                    // because a burnt sausage is always removed once touched.
                    if(panNo==1){
                        BurgerPlayScreen.burgerPlayScreen.pan1Busy=false;
                    }else if(panNo==2){
                        BurgerPlayScreen.burgerPlayScreen.pan2Busy=false;

                    }else if(panNo==3){
                        BurgerPlayScreen.burgerPlayScreen.pan3Busy=false;

                    }else if(panNo==4){
                        BurgerPlayScreen.burgerPlayScreen.pan4Busy=false;

                    }
                        // The swap back is scheduled on the dustbin, which stays on stage, not on
                        // the sausage that has just been removed.
                        BurgerPlayScreen.dustbin.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                BurgerPlayScreen.dustbin.setVisible(true);
                                ServiceGroup.khuliDustbin.setVisible(false);
                            }
                        })));
                    }

                }
                // Returning true makes this listener take the touch even when no plate was free.
                return true;
            }
        });

    }

    /**
     * Adds nothing to the base Image behaviour; the stage timers run as actions through super.act.
     */
    @Override
    public void act(float delta) {
        super.act(delta);

    }

    /**
     * Price that a plate adds to its value; it is set once in the constructor.
     */
    @Override
    public int getCoin() {
        return coin;
    }

    /**
     * Returns the id given at construction, which every stage replacement keeps.
     */
    @Override
    public int getId() {
        return id;
    }
}
