/*
 * Builds a lettuce actor centred on a point, whose sprite and coin value follow the lettuce
 * upgrade level of the current game, and exposes both through FoodObjects.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;

public class Lettuce extends Image implements FoodObjects {
    public int id;
    public int coin;
    /**
     * Upgrade level read from Constant.LETTUCE or Constant.BURGERLETTUCE; it is 0 when GAMECODE is
     * neither 1 nor 2, which leaves frame 1 and the base coin.
     */
    int counter;

    public Lettuce(Group group, float x, float y, int id, int coin, int width, int height, String prefix) {
        // Frame 1 gives the size used for centring before any upgrade frame replaces it.
        super(MyActor.getTexture(prefix + "1.png"));

        this.setPosition(x - (this.getWidth() / 2), y - (this.getHeight() / 2));
        this.setScale(1f, 1f);
        this.id = id;
        this.coin = coin;

        if(MenuScreen.GAMECODE == 1) {
            this.counter = Constant.LETTUCE;
        } else if(MenuScreen.GAMECODE == 2) {
            this.counter = Constant.BURGERLETTUCE;
        }

        // An id of 111 keeps the base frame and coin whatever the level. Otherwise level 1 uses
        // frame 2 and 2.5 times the coin, and level 2 or more uses frame 3 and 3.5 times,
        // truncated: a coin of 15 becomes 37 or 52.
        if(counter == 1 && id != 111) {
            this.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "2.png"))));
            this.coin = (int)(coin * 2.5f);
        } else if(counter >= 2 && id != 111) {
            this.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "3.png"))));
            this.coin = (int)(coin * 3.5f);
        }

        this.setTouchable(Touchable.enabled);
        // Group.findActor can look this actor up by the name lettuce.
        this.setName("lettuce");
        group.addActor(this);
    }

    @Override
    public int getCoin() {
        return coin;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

    @Override
    public int getId() {
        return id;
    }
}
