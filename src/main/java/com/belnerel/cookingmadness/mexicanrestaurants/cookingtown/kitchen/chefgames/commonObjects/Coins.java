/*
 * A coin image placed 15 above the given point and shrunk by 8 in each dimension. It keeps its
 * value in coin and its spawn x for the column lookup in setXPosition.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;

public class Coins extends Image {
    int id;
    float x, position;
    public int coin;
    /**
     * The chair argument is kept as id. coinValue sets the coin, and texturePath the image.
     */
    public Coins(Group group, float x, float y, int chair, int pot, int barbique, String  texturePath, int coinValue) {
        super(MyActor.getTexture(texturePath));
        setPosition(x, y+15);
        coin = coinValue;
        setSize(getWidth()-8, getHeight()-8);
        setScale(1, 1);
        id = chair;
        this.x = x;
        setTouchable(Touchable.enabled);
        setName("coins");
        // With a null group the coin is not attached to anything until it is added elsewhere.
        if(group!=null) {
            group.addActor(this);
        }
    }

    /**
     * Maps the spawn x to a column x: below 320 gives 250, and 320 to 580 gives 510, so x = 400
     * gives 510. An x of exactly 320, 580 or 840, or of 1100 and above, leaves position as it was.
     */
    public void setXPosition(){
        if(x<320){
            position = 250;
        }else if(x>320&&x<580){
            position = 510;
        }else if(x>580&&x<840){
            position = 770;
        }else if(x>840&&x<1100){
            position = 1030;
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }
}
