/*
 * A touchable image named "fire" added to the group at the given point. It hides itself on the
 * first act after its name is changed from "fire", so renaming it elsewhere switches it off.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;

public class Fire extends Image {
    int id;
    boolean isFire1, isFire2, isFire3, isFire4;
    public Fire(Group group, float x, float y, int chair, int pot, int barbique, String image) {
        super(MyActor.getTexture(image));
        setPosition(x, y);
        setScale(1, 1);
        id = chair;
        setTouchable(Touchable.enabled);
        setName("fire");
        group.addActor(this);
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if(!getName().equals("fire")){
            setVisible(false);
        }
    }

}
