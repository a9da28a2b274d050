/*
 * Animates a barbecue. The actor shows a base texture and places four frame images and a slot
 * image at the same point in the given group. A timer repeating every 0.15 seconds then switches
 * which frame is visible. The back-and-forth stepping is held in frame and direction, and only the
 * timer's runnable changes them.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;

import java.util.ArrayList;

public class Barbique extends Image {
    int id, direction;
    ArrayList<Image>images = new ArrayList<>();
    /**
     * Index of the frame image to show on the next tick, kept between 0 and 3. When direction is 0
     * it steps up, and when it is 1 it steps down.
     */
    int frame=0;
    Image img1, img2, img3, img4;
    public Barbique(Group group, float x, float y, int chair, int pot, int barbique) {
        super(MyActor.getTexture("image1/barbeque0.png"));
        setPosition(x, y);
        setScale(1, 1);
        id = chair;
        setTouchable(Touchable.enabled);
        setName("fire");
        group.addActor(this);
        img1 = new Image(MyActor.getTexture("image1/1.png"));
        img2 = new Image(MyActor.getTexture("image1/2.png"));
        img3 = new Image(MyActor.getTexture("image1/3.png"));
        img4 = new Image(MyActor.getTexture("image1/4.png"));
        Image slot = new Image(MyActor.getTexture("image/slot.png"));
        slot.setPosition(x, y);
        img1.setPosition(x, y);
        img2.setPosition(x, y);
        img3.setPosition(x, y);
        img4.setPosition(x, y);
        images.add(img1);
        images.add(img2);
        images.add(img3);
        images.add(img4);
        group.addActor(img1);
        group.addActor(img2);
        group.addActor(img3);
        group.addActor(img4);
        // The slot is added last, so it draws above all four frames.
        group.addActor(slot);

        // Each tick shows images[frame], hides the other three and then steps frame. Going up it
        // shows 0, 1, 2 and 3; frame then reaches 4, so direction flips and frame returns to 3.
        // Going down it shows 3, 2, 1 and 0; frame then reaches -1, so direction flips back and
        // frame returns to 0. Each end is shown for two ticks: 0,1,2,3,3,2,1,0,0,1 and so on.
        addAction(Actions.forever(Actions.sequence(Actions.delay(0.15f), Actions.run(new Runnable() {
            @Override
            public void run() {
                images.get(frame).setVisible(true);
                if(direction==0){
                    for(int i=0;i<4;i++){
                        if(frame!=i){
                            images.get(i).setVisible(false);
                        }
                    }
                    frame++;
                    if(frame==4){
                        direction=1;
                        frame=3;
                    }
                }else if(direction==1){
                    for(int i=3;i>-1;i--){
                        if(frame!=i){
                            images.get(i).setVisible(false);
                        }
                    }
                    frame--;
                    if(frame==-1){
                        direction=0;
                        frame=0;
                    }
                }
            }
        }))));
    }

    @Override
    public void act(float delta) {
        super.act(delta);

    }
}
