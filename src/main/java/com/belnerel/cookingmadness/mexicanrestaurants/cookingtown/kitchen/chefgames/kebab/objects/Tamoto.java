/*
 * Builds the tamoto ingredient actor centred on a point, whose sprite and coin value follow the
 * tomato upgrade level of the current game, and exposes both through FoodObjects.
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

public class Tamoto extends Image implements FoodObjects {
    public int id, coin;
    /**
     * Level from Constant.TOMATO in game 1 or Constant.BURGERTOMATO in game 2; it is 0 otherwise.
     */
    int counter;

    public Tamoto(Group group, float x, float y, int id, int coin, int width, int height, String prefix) {
        super(MyActor.getTexture(prefix + "1.png"));

        // Centred on x, y using the frame 1 size.
        this.setPosition(x - (this.getWidth() / 2), y - (this.getHeight() / 2));
        this.setScale(1f, 1f);
        this.id = id;
        this.setTouchable(Touchable.enabled);
        this.setName("tamoto");
        this.coin = coin;

        if(MenuScreen.GAMECODE == 1) {
            this.counter = Constant.TOMATO;
        } else if(MenuScreen.GAMECODE == 2) {
            this.counter = Constant.BURGERTOMATO;
        }

        // Only levels 1 and 2 change anything here: level 1 gives frame 2 and coin times 2.5, and
        // level 2 gives frame 3 and times 3.5, truncated, so 30 becomes 75 or 105. Level 3 or
        // more, and id 111, keep frame 1 and the base coin.
        if(counter == 1 && id != 111) {
            this.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "2.png"))));
            this.coin = (int)(coin * 2.5f);
        } else if(counter == 2 && id != 111) {
            this.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "3.png"))));
            this.coin = (int)(coin * 3.5f);
        }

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
