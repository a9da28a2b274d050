/*
 * Builds a bread food item as a touchable image and adds it to the given group. It picks the
 * texture and coin value from an upgrade level read from Constant. MenuScreen.GAMECODE decides
 * which level applies and how the item is sized and placed, and getCoin and getId then return the
 * values fixed here.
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

public class Bread extends Image implements FoodObjects {

    /**
     * coin holds the reward after the level multiplier, not the raw argument.
     */
    public int id,coin;
    /**
     * Upgrade level copied from Constant. It stays 0 when GAMECODE is neither 1 nor 2, so the
     * plain 1.png texture and the base coin are kept.
     */
    int counter;


    public Bread(Group group, float X, float Y, int id, int coin, int width, int height, String name) {
        super(MyActor.getTexture(name+"1.png"));
        this.coin = coin;

        if(MenuScreen.GAMECODE==1) {
            counter = Constant.BREAD;
            if (counter == 1) {
                setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(name + "2.png"))));
                // Multiplies the parameter, not the field, so levels never compound: coin 20 gives
                // 50 here and 70 at level 2 or more, and coin 7 gives 17 because the cast
                // truncates 17.5.
                this.coin= (int) (coin*2.5f);
            } else if (counter >= 2) {
                setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(name + "3.png"))));
                this.coin= (int) (coin*3.5f);
            }
            // Game 1 shrinks the item to 8.1% of the given width and height, then centres it on
            // X,Y using that new size.
            setSize(width*0.081f,height*0.081f);
            setPosition(X-getWidth()/2, Y-getHeight()/2);
        }else   if(MenuScreen.GAMECODE==2){
            counter= Constant.TOMATOSAUCE;
        }

        if(MenuScreen.GAMECODE==1) {

        }else if(MenuScreen.GAMECODE==2){
            // Game 2 uses the given size as is and treats X,Y as the lower-left corner, not the
            // centre.
            setSize(width,height);
            setPosition(X,Y);

            // id 111 keeps the first texture and the base coin whatever the tomato sauce level is.
            if (counter == 1&&id!=111) {
                setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(name + "2.png"))));
                this.coin= (int) (coin*2.5f);
            } else if (counter >= 2&&id!=111) {
                setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(name + "3.png"))));
                this.coin= (int) (coin*3.5f);
            }
        }
        setScale(1);
        this.id = id;
        setTouchable(Touchable.enabled);
        setName("bread");
        group.addActor(this);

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
    public void draw(Batch batch,float parentAlpha) {
        super.draw(batch,parentAlpha);
    }


}
