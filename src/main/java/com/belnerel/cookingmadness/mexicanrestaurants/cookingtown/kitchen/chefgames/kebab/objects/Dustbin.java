/*
 * Builds the dustbin actor, scaled to three quarters of its texture and offset from a centre
 * point, and exposes its id and coin through FoodObjects.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;

public class Dustbin extends Image implements FoodObjects {

    /**
     * One static group shared by every Dustbin: each new bin is added to it, and a non-null parent
     * receives the whole group.
     */
    public static Group dusrbinGroup = new Group();
    public int id, coin;

    public Dustbin(Group parent, float x, float y, int id, int coin, int width, int height, String prefix) {
        // Unlike the ingredient classes, prefix is used as the full texture path.
        super(MyActor.getTexture(prefix));
        // Width and height become one half plus one quarter, that is three quarters of the
        // texture: 200 by 160 becomes 150 by 120.
        this.setSize(getWidth()/2 + (getWidth()/4), getHeight()/2 + (getHeight()/4));
        // The bin is centred on x, y using the reduced size, then shifted 15 right and 28 down.
        this.setPosition((x - (getWidth()/2)) + 15, (y - (getHeight()/2)) - 28);
        this.setScale(1f, 1f);
        this.id = id;
        this.setTouchable(Touchable.enabled);
        this.setName("dustbin");
        this.coin = coin;
        dusrbinGroup.addActor(this);
        if(parent != null) {
            parent.addActor(dusrbinGroup);
        }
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
