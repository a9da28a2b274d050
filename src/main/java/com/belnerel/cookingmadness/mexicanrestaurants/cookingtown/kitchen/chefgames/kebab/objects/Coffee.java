/*
 * Builds a coffee cup actor centred on a point, priced by the coffee upgrade level, and exposes
 * its coin and id through FoodObjects. When built with one of the two empty-cup prefixes, it shows
 * three looping drip images and blocks touches. After a prep delay it removes itself and its
 * drips, then builds a full cup in the same spot with the same group and Cofeematchin. The upgrade
 * level and the delay come from static Constant values read at construction, keyed on
 * MenuScreen.GAMECODE.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;

public class Coffee extends Image implements FoodObjects {
    /**
     * Sale value after the upgrade multiplier has been applied; getCoin returns it.
     */
    public int coin;
    int id;
    public Cofeematchin cofeematchin;
    /**
     * Self reference used by the anonymous Runnables below to reach this cup.
     */
    Coffee coffee;
    Group groupTop;
    String prefix;
    /**
     * Coffee upgrade level for the current game; it stays 0 when GAMECODE is neither 1 nor 2,
     * which keeps the base sprite and the base coin.
     */
    int counter;
    /**
     * Seconds before an empty cup turns full, chosen from Constant.COFFEEPREPTIME.
     */
    float delay;
    Image img1, img2, img3;
    /**
     * Which drip frame, 0 to 2, the looping animation shows next.
     */
    int count;

    public Coffee(Group group, float x, float y, int id, int coin, int width, int height,
                  String prefix,Cofeematchin cofeematchin) {
        // The base frame (prefix + "1.png") is loaded first, so getWidth and getHeight have a size
        // to centre with below.
        super(MyActor.getTexture(prefix + "1.png"));

        if (MenuScreen.GAMECODE == 1) {
            this.counter = Constant.COFFEE;
        } else if (MenuScreen.GAMECODE == 2) {
            this.counter = Constant.BURGERCOFFEE;
        }

        groupTop = group;
        this.coin = coin;
        // Level 1 swaps to frame 2 and multiplies coin by 2.5, and level 2 or more swaps to frame
        // 3 and multiplies it by 3.5, truncating toward zero: a base of 20 gives 50 or 70.
        if (counter == 1) {
            this.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "2.png"))));
            this.coin = (int) (this.coin * 2.5f);
        } else if (counter >= 2) {
            this.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "3.png"))));
            this.coin = (int) (this.coin * 3.5f);
        }

        coffee = this;
        this.prefix = prefix;
        this.cofeematchin = cofeematchin;
        // x and y name the cup's centre, so half the texture size is subtracted to get the
        // lower-left corner.
        this.setPosition(x - (this.getWidth() / 2), y - (this.getHeight() / 2));
        this.setScale(1f, 0.9f);
        this.id = id;
        this.setTouchable(Touchable.enabled);
        this.setName("coffee");
        this.coin = this.coin;
        groupTop.addActor(this);

        // Each prep-time level takes one second off, from 7 s at level 0 to 4 s at level 3; any
        // other value leaves delay at 0, so the swap happens almost at once.
        if(Constant.COFFEEPREPTIME == 0) {
            delay = 7;
        } else if(Constant.COFFEEPREPTIME == 1) {
            delay = 6;
        } else if(Constant.COFFEEPREPTIME == 2) {
            delay = 5;
        } else if(Constant.COFFEEPREPTIME == 3) {
            delay = 4;
        }

        // Only the two empty-cup prefixes start the brewing sequence; full cups skip it and stay
        // touchable.
        if(prefix.equals("image1/cupempty") || prefix.equals("coffee machine1/coffeeempty")) {
            img1 = new Image(MyActor.getTexture("coffee machine1/drop1.png"));
            img2 = new Image(MyActor.getTexture("coffee machine1/drop2.png"));
            img3 = new Image(MyActor.getTexture("coffee machine1/drop3.png"));
            // All three drips share one spot just above the cup's centre point and are trimmed 6
            // pixels shorter; only their visibility differs.
            img1.setPosition((x - 10) + (getWidth() /32), y + (getHeight() /8));
            img2.setPosition((x - 10) + (getWidth() /32), y + (getHeight() /8));
            img3.setPosition((x - 10) + (getWidth() /32), y + (getHeight() /8));
            groupTop.addActor(img1);
            groupTop.addActor(img2);
            groupTop.addActor(img3);
            img1.setHeight(img1.getHeight() - 6);
            img2.setHeight(img2.getHeight() - 6);
            img3.setHeight(img3.getHeight() - 6);
            // The cup cannot be picked up while it is brewing.
            coffee.setTouchable(Touchable.disabled);

            // Once the delay elapses, the empty cup and its drips leave the group and a full cup
            // with id 4 and base coin 20 is built at the same centre, so it goes through the
            // upgrade pricing again.
            coffee.addAction(Actions.sequence(Actions.delay(delay), Actions.run(new Runnable() {
                @Override
                public void run() {
                    coffee.remove();
                    img1.remove();
                    img2.remove();
                    img3.remove();
                    if(MenuScreen.GAMECODE == 1) {
                        new Coffee(groupTop, x, y, 4, 20, Constant.GAME_WIDTH,
                                Constant.GAME_HEIGHT, "image1/cupfull",cofeematchin);
                    } else if(MenuScreen.GAMECODE == 2) {
                        new Coffee(groupTop, x, y, 4, 20, Constant.GAME_WIDTH,
                                Constant.GAME_HEIGHT, "coffee machine1/coffeefull",cofeematchin);
                    }
                }
            })));

            // Every 0.1 s one drip is shown and the other two are hidden, cycling 0, 1, 2. The
            // loop lives on the cup, so it stops advancing once the cup is removed.
            coffee.addAction(Actions.forever(Actions.sequence(Actions.delay(0.1f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if(img1 != null && img2 != null && img3 != null) {
                        if (count == 0) {
                            img1.setVisible(true);
                            img2.setVisible(false);
                            img3.setVisible(false);
                        } else if (count == 1) {
                            img1.setVisible(false);
                            img2.setVisible(true);
                            img3.setVisible(false);
                        } else if (count == 2) {
                            img1.setVisible(false);
                            img2.setVisible(false);
                            img3.setVisible(true);
                        }

                        count++;
                        if (count == 3) {
                            count = 0;
                        }
                    }
                }
            }))));
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public int getCoin() {
        return coin;
    }

    @Override
    public int getId() {
        return id;
    }
}
