/*
 * Runs a kebab through raw, cooked and burnt stages, each stage replacing the previous instance in
 * the group. Raw instances with id 2, 22, 222 or 2222 cook for 5 s behind a shrinking bar and
 * become pakaVegKebab. That stage blinks a faded ghost at its start Y and turns into jalaKebab if
 * it is still unmoved and not in a ServiceGroup when its 5 s timer fires. Each new stage is placed
 * from the current position, not from the constructor arguments, and the cooked and burnt stages
 * use base coin 40.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ServiceGroup;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;

/**
 * Veg counterpart of ChekenKabab. Here prefix starts the texture paths, vegkebab is the stage name and
 * CHEESE is the level.
 */
public class Chesse extends Image implements FoodObjects {
    public int id, coin;
    Chesse dummy, chesse;
    Image pakaImage;
    /**
     * Y right after centring; the timers compare it with getY to detect that the player moved the
     * kebab.
     */
    float positionY;

    public Chesse(final Group group, float X, float Y, int id,int coin, int width, int height, String prefix, String vegkebab) {
        super(MyActor.getTexture(prefix + "1.png"));
        // Centred before the texture swap, so the size used is the one from the 1.png texture.
        setPosition(X - getWidth() / 2, Y - getHeight() / 2);
        setScale(1);
        this.id = id;
        positionY = getY();
        this.coin=coin;
        if (Constant.CHEESE == 1) {
            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "2.png"))));
            // Base 40 gives 100 at level 1 and 140 at level 2 or more. The cast truncates, so base
            // 7 gives 17 and 24.
            this.coin = (int) (coin * 2.5f);
        } else if (Constant.CHEESE >= 2) {
            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(prefix + "3.png"))));
            this.coin = (int) (coin * 3.5f);

        }
        this.setTouchable(Touchable.enabled);
        setName(vegkebab);

        group.addActor(this);
        chesse = this;

        // Raw stage: cooked and burnt instances keep the same id, so the name checks stop them
        // from entering the cook timer again.
        if ((id == 2 || id == 22 || id == 222 || id == 2222) && !vegkebab.equals("pakaVegKebab")&&!vegkebab.equals("jalaKebab")) {
            final Image btm = new Image(MyActor.getTexture("image1/barbottom.png"));
            btm.setPosition(getX() - 30, getY() + getHeight() - 30);
            group.addActor(btm);

            final Image top = new Image(MyActor.getTexture("image1/bartop.png"));
            top.setPosition(getX() - 30, getY() + getHeight() - 30);
            // The top bar's horizontal scale goes from 1 to 0 across the 5 s cook time.
            top.addAction(Actions.scaleBy(-1, 0, 5));
            group.addActor(top);

            // Locked while cooking, so a raw kebab cannot be dragged.
            setTouchable(Touchable.disabled);
            addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // Adding half the width turns the lower-left position back into the centre
                    // that the constructor expects, so the cooked kebab lands where the raw one
                    // sits.
                    dummy = new Chesse(group, chesse.getX() + getWidth() / 2, chesse.getY() + getHeight() / 2, chesse.getId(), 40, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, "image1/vkebabcooked", "pakaVegKebab");
                    // Scale becomes 1 minus 0.18, which is 0.82.
                    dummy.scaleBy(-0.18f);
                    top.remove();
                    btm.remove();
                    chesse.remove();
                    dummy.setTouchable(Touchable.enabled);
                }
            })));
        }else if((id==2||id==22||id==222||id==2222)&&vegkebab.equals("pakaVegKebab")){
            pakaImage = new Image(MyActor.getTexture("image1/vkebablvl1.png"));
            // The ghost fades to 30% opacity over 5 s.
            pakaImage.addAction(Actions.alpha(0.3f, 5));
            group.addActor(pakaImage);
            pakaImage.setVisible(false);
            pakaImage.setTouchable(Touchable.disabled);
            pakaImage.setPosition(getX(), positionY);

            final Image btm = new Image(MyActor.getTexture("image1/barbottom.png"));
            btm.setPosition(getX() - 30, getY() + getHeight() - 30);
            group.addActor(btm);

            final Image top = new Image(MyActor.getTexture("image1/bartopjala.png"));
            top.setPosition(getX() - 30, getY() + getHeight() - 30);
            top.addAction(Actions.scaleBy(-1, 0, 5));
            group.addActor(top);

            // Every 0.25 s the ghost toggles its visibility while the kebab is unmoved, which
            // makes it blink. After a move, the ghost and both bars are removed.
            addAction(Actions.forever(Actions.sequence(Actions.delay(0.25f), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (pakaImage.getY() == positionY && !pakaImage.isVisible()) {
                        pakaImage.setVisible(true);
                    } else if (chesse.getY() != positionY) {
                        pakaImage.remove();
                        top.remove();
                        btm.remove();
                    } else {
                        pakaImage.setVisible(false);
                    }
                }
            }))));

            // Burns an unserved, cooked, unmoved kebab every 5 s, removing its ghost and bars with
            // it. Unlike the chicken version, it shows no hint and ignores xpCoinBox.
            addAction(Actions.forever(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (!(chesse.getParent() instanceof ServiceGroup)) {
                        if (chesse.getName().equals("pakaVegKebab")) {
                            // Uses exact float equality, so a kebab moved even slightly off its
                            // start Y never burns.
                            if(chesse.getY() == positionY){
                                // The burnt jalaKebab matches neither id branch, so it gets no
                                // timers and remains burnt.
                                dummy = new Chesse(group, chesse.getX() + getWidth() / 2, chesse.getY() + getHeight() / 2, chesse.getId(), 40, Constant.GAME_WIDTH, Constant.GAME_HEIGHT,"image1/vkebabburn" , "jalaKebab");
                                dummy.scaleBy(-0.18f);
                                chesse.remove();
                                pakaImage.remove();
                                top.remove();
                                btm.remove();
                                dummy.setTouchable(Touchable.enabled);
                            }
                        }
                    }
                }
            }))));
        }
    }

    @Override
    public int getCoin() {
        return coin;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
    }

    @Override
    public int getId() {
        return id;
    }

}
