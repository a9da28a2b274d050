/*
 * Builds an onion actor whose sprite and coin value follow an upgrade level. In game 1 it reads
 * Constant.ONION and is centred on x, y. In game 2 it reads Constant.MUSTERDSAUCE and places its
 * lower-left corner at x, y. Coin and id reach other code through FoodObjects.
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

public class Onion extends Image implements FoodObjects {
    public int id, coin;
    /**
     * Upgrade level read during construction; it stays 0 when GAMECODE is neither 1 nor 2, which
     * leaves frame 1 and the base coin.
     */
    int counter;

    public Onion(Group group, float x, float y, int id, int coin, int width, int height, String prefix) {
        super(MyActor.getTexture(prefix + "1.png"));

        // Centring uses the frame 1 size; game 2 replaces this position below.
        this.setPosition(x - (this.getWidth() / 2), y - (this.getHeight() / 2));
        this.setScale(1f, 1f);
        this.id = id;
        this.coin = coin;

        if(MenuScreen.GAMECODE == 1) {
            this.counter = Constant.ONION;
            // An id of 111 keeps the base frame and coin. Otherwise level 1 uses frame 2 with coin
            // times 2.5, and level 2 or more uses frame 3 with coin times 3.5, truncated: 10
            // becomes 25 or 35.
            if(counter == 1 && id != 111) {
                this.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "2.png"))));
                this.coin = (int)(coin * 2.5f);
            } else if(counter >= 2 && id != 111) {
                this.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "3.png"))));
                this.coin = (int)(coin * 3.5f);
            }
        } else if(MenuScreen.GAMECODE == 2) {
            this.counter = Constant.MUSTERDSAUCE;
            // In game 2, x and y are taken as the lower-left corner, not the centre.
            this.setPosition(x, y);

            if(counter == 1 && id != 111) {
                this.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "2.png"))));
                this.coin = (int)(coin * 2.5f);
            } else if(counter >= 2 && id != 111) {
                this.setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "3.png"))));
                this.coin = (int)(coin * 3.5f);
            }
        }

        this.setTouchable(Touchable.enabled);
        // The name is onion in both games.
        this.setName("onion");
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
