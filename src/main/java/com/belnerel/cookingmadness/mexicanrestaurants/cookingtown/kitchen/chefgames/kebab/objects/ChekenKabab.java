/*
 * Models a chicken kebab that moves through raw, cooked and burnt stages, each stage being a new
 * instance that replaces the previous one in the same group. A raw kebab with id 2, 22, 222 or
 * 2222 is untouchable while a shrinking progress bar runs for 5 s, then swaps itself for a cooked
 * one named pakaChickenKebab. The cooked one blinks a faded ghost at its starting spot and becomes
 * a burnt jalaKebab if it is still unmoved and unserved when its 5 s timer fires. The timers test
 * the stage name, the start Y and ServiceGroup membership, so moving or serving the kebab stops it
 * burning.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Customer;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ServiceGroup;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;

public class ChekenKabab extends Image implements FoodObjects {

    public int id, coin;
    /**
     * Y recorded right after placement; the timers compare against it to tell whether the player
     * has dragged the kebab away.
     */
    float PositionY;
    /**
     * Instance for the next stage, created by the timers.
     */
    ChekenKabab dummy;
    Image pakaImage;
    /**
     * Alias of this, so the anonymous Runnables can reach the outer instance.
     */
    ChekenKabab chekenKabab;

    public ChekenKabab(final Group group, final float X, final float Y, int id,int coin, int width, int height,String kebab,String kababname) {
        super(MyActor.getTexture(kebab+"1.png"));

        this.coin=coin;
        if(Constant.KEBAB==1){
            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(kebab+"2.png"))));
            // The coin reward scales with Constant.KEBAB from the parameter, so levels never
            // compound: base 50 gives 125 at level 1 and 175 at level 2 or more.
            this.coin= (int) (coin*2.5f);
        }else if(Constant.KEBAB>=2){
            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(kebab+"3.png"))));
            this.coin= (int) (coin*3.5f);
        }
        // Centres on X,Y using the size the Image took from the 1.png texture passed to super;
        // swapping the drawable does not resize it.
        setPosition(X-getWidth()/2, Y-getHeight()/2);
        setScale(1);
        this.id = id;
        this.setTouchable(Touchable.enabled);
        setName(kababname);
        group.addActor(this);
        chekenKabab = this;
        PositionY = getY();
        // Raw stage only: cooked and burnt instances keep the same id, so the two name checks keep
        // them out of this branch. Any other id gets no timers at all.
        if ((id == 2 || id==22||id==222||id==2222)&&!kababname.equals("pakaChickenKebab")&&!kababname.equals("jalaKebab") ) {
            final Image btm = new Image(MyActor.getTexture("image1/barbottom.png"));
            btm.setPosition(getX()-30, getY() + getHeight() - 30);
            group.addActor(btm);

            final Image top = new Image(MyActor.getTexture("image1/bartop.png"));
            top.setPosition(getX()-30, getY() + getHeight() - 30);
            // Shrinks the top bar's horizontal scale from 1 to 0 over 5 s, matching the cook delay
            // below.
            top.addAction(Actions.scaleBy(-1, 0,5));
            group.addActor(top);

            // Stays locked until cooked, so a raw kebab cannot be dragged.
            setTouchable(Touchable.disabled);
            addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Builds the cooked kebab at the same X,Y with base coin 50. Its name sends it
                    // into the next branch, which starts the burn timers.
                    dummy = new ChekenKabab(group, X, Y, chekenKabab.getId(), 50, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, "image1/nkebabcooked", "pakaChickenKebab");
                    // Scale 1 minus 0.18 gives 0.82.
                    dummy.scaleBy(-0.18f);
                    chekenKabab.remove();
                    top.remove();
                    btm.remove();
                    dummy.setTouchable(Touchable.enabled);
                }
            })));
        } else if( (id==2||id==22||id==222||id==2222)&&kababname.equals("pakaChickenKebab")){
            pakaImage = new Image(MyActor.getTexture("image1/nkebablvl1.png"));
            // Fades the ghost to 30% opacity over 5 s while it blinks.
            pakaImage.addAction(Actions.alpha(0.3f,5));
            group.addActor(pakaImage);
            pakaImage.setVisible(false);
            pakaImage.setTouchable(Touchable.disabled);
            pakaImage.setPosition(getX(), PositionY);

            final Image btm = new Image(MyActor.getTexture("image1/barbottom.png"));
            btm.setPosition(getX()-30, getY() + getHeight() - 30);
            group.addActor(btm);

            final Image top = new Image(MyActor.getTexture("image1/bartopjala.png"));
            top.setPosition(getX()-30, getY() + getHeight() - 30);
            top.addAction(Actions.scaleBy(-1, 0,5));
            group.addActor(top);

            // With xpCoinBox at 0 the burn bars stay hidden, though the timers still run.
            if(Constant.xpCoinBox == 0){
                top.setVisible(false);
                btm.setVisible(false);
            }

            // Every 0.25 s, while the kebab sits at its start Y, the ghost toggles between shown
            // and hidden, which makes it blink. Once the kebab has moved, the ghost and both bars
            // are removed.
            addAction(Actions.forever(Actions.sequence(Actions.delay(0.25f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (pakaImage.getY() == PositionY && !pakaImage.isVisible()) {
                        pakaImage.setVisible(true);
                    } else if (chekenKabab.getY() != PositionY) {
                        pakaImage.remove();
                        top.remove();
                        btm.remove();
                    } else {
                        pakaImage.setVisible(false);
                    }
                }
            }))));

            addAction(Actions.forever(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The ghost and bars go on the first 5 s tick whether or not the kebab burns.
                    pakaImage.remove();
                    top.remove();
                    btm.remove();
                    // Burns only when the kebab is not in a ServiceGroup, is still in the cooked
                    // stage and sits exactly at its start Y.
                    if (!(chekenKabab.getParent() instanceof ServiceGroup)) {
                        if (chekenKabab.getName().equals("pakaChickenKebab")) {
                            if(chekenKabab.getY() == PositionY){
                                // The burnt jalaKebab matches neither branch above, so it has no
                                // timers and stays burnt.
                                dummy = new ChekenKabab(group, X, Y, chekenKabab.getId(), 50,Constant.GAME_WIDTH, Constant.GAME_HEIGHT,"image1/nkebabburn", "jalaKebab");
                                dummy.scaleBy(-0.18f);
                                chekenKabab.remove();
                                dummy.setTouchable(Touchable.enabled);

                                // The pause and the hint on PlayScreen.groupTop happen only while
                                // BURNT is still 0, and setting it to 1 keeps later burns from
                                // repeating them.
                                if (Constant.BURNT == 0) {
                                    Constant.BURNT = 1;
                                    PlayScreen.isPause = true;
                                    Customer.hint = MyActor.getImage(PlayScreen.groupTop, "label", "add customers/h7.png", 820, -15, 450, 270, 1, 1, true, Touchable.disabled);
                                }
                            }
                        }
                    }
                }
            }))));
        }
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public int getCoin() {
        return coin;
    }
    @Override
    public int getId() {
        return id;
    }

}
