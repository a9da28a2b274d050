/*
 * Builds a clickable hot dog from a texture prefix and adds it to the given group above a bun base
 * image. Its coin value and texture variant depend on Constant.HOTDOG. An id of 51 skips both the
 * explicit size and the base. A coin of exactly 1000 is never raised past level one.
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

public class HotDog extends Image implements FoodObjects {
    int id, coin;

    public HotDog(Group parent, float x, float y, int id, int coin, int w, int h, String patty) {
        super(MyActor.getTexture(patty + "1.png"));
        if (id != 51)
            setSize(w, h);
        setPosition(x - 30, y);
        setScale(1, 1);
        this.id = id;
        setTouchable(Touchable.enabled);
        this.setName("HotDog");
        this.coin = coin;

        if (id != 51) {
            Image image = new Image(MyActor.getTexture("gameplay_burger/items_level/hot_dog-bun/base.png"));
            image.setPosition(x - 30, y - 20);
            image.setName("HotDog");
            image.setTouchable(Touchable.disabled);
            // Added before this actor so the bun draws underneath; disabled touch lets input fall
            // through to the hot dog.
            parent.addActor(image);

        }
        parent.addActor(this);
        if (Constant.HOTDOG == 1) {
            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(patty + "2.png"))));
            this.coin = (int) (coin * 2.5f);
        } else if (Constant.HOTDOG >= 2 && coin != 1000) {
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
