/*
 * Builds a clickable food item from a texture prefix and places it in the given group, usually on
 * top of a separate bun base image. The constructor is the only logic: it sizes and positions the
 * item, adds the base and then itself to the parent, and finally picks a texture variant and coin
 * value from Constant.BURGER.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;

public class Burger extends Image implements FoodObjects {
    int id, coin;

    public Burger(Group parent, float x, float y, int id, int coin, int w, int h, String patty) {
        super(MyActor.getTexture(patty + "1.png"));
        // An id of 51 keeps the texture's own size and gets no base image.
        if (id != 51)
            setSize(w, h);
        setPosition(x - 10, y - 10);
        setScale(1, 1);
        this.id = id;
        setTouchable(Touchable.enabled);
        this.setName("BurgerCap");
        this.coin = coin;
        if (id != 51) {
            Image image = new Image(MyActor.getTexture("gameplay_burger/items_level/burger_bun/burgerbase.png"));
            image.setName("BurgerCap");
            image.setPosition(x - 13, y - 20);
            // The base is added before this actor, so it draws beneath it, and it ignores touches
            // so they reach the burger.
            parent.addActor(image);
            image.setTouchable(Touchable.disabled);
        }
        parent.addActor(this);
        if (Constant.BURGER == 1) {
            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(patty + "2.png"))));
            // The cast truncates: coin 100 becomes 250, coin 3 becomes 7.
            this.coin = (int) (coin * 2.5f);
        } else if (Constant.BURGER >= 2) {
            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(patty + "3.png"))));
            this.coin = (int) (coin * 3.5f);
        }
    }

    @Override
    public int getCoin() {
        return coin;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        super.draw(batch, parentAlpha);
    }

}
