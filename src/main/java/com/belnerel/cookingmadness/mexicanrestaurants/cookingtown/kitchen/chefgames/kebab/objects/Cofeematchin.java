/*
 * Places a coffee machine image from the given texture path, centred on X,Y with its origin at the
 * middle, and adds it to the group under the given name. Its act method keeps it visible for every
 * id except 4.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;

public class Cofeematchin extends Image implements FoodObjects {

    int id;
    public int coin;

    public Cofeematchin(Group group, float X, float Y, int id, int coin, int width, int height, String name, String coffeematchin) {
        super(MyActor.getTexture(coffeematchin));
        // Outside game 2 the width is trimmed by 5 and the height is set to 27% of the given
        // height. Game 2 keeps the texture's size.
        if(MenuScreen.GAMECODE!=2)
        setSize(this.getWidth()-5,height*0.27f);
        setPosition(X - getWidth() / 2, Y - getHeight() / 2);
        setScale(1);
        this.id = id;
        this.setTouchable(Touchable.enabled);
        setName(name);
        this.coin = coin;
        group.addActor(this);
        // The origin is set after sizing so that scale and rotation actions pivot on the centre.
        setOrigin(getWidth() / 2, getHeight() / 2);
    }

    @Override
    public int getCoin() {
        return coin;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Visibility is forced back on every frame unless id is 4, so hiding the machine from
        // elsewhere only lasts for id 4.
        if (id != 4) {
            setVisible(true);
        }
    }

    @Override
    public int getId() {
        return id;
    }

    /**
     * Changing id at runtime switches whether act keeps the machine visible.
     */
    public void setId(int id) {
        this.id=id;
    }
}
