/*
 * Models a burger patty actor that moves through timed stages on a pan and can be tapped to plate
 * it or bin it. The stage is chosen by the actor name: any other name starts the first stage with
 * a progress bar, and after 5 seconds it replaces itself with a "pakaTikki" at the same spot. A
 * "pakaTikki" gets its own bar and, if still on the pan after 5 seconds, replaces itself with a
 * "jalaTikki". Tapping a "pakaTikki" moves it onto the first ready plate among ids 11 to 14, and
 * tapping a "jalaTikki" discards it; both clear the pan's busy flag. Pan flags, plates and the bin
 * are shared through static fields of BurgerPlayScreen, PlayScreen and ServiceGroup.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects;

import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ServiceGroup;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;

public class Tikki extends Image implements FoodObjects {
    /**
     * Holds the next-stage patty that replaces this one when a stage timer fires.
     */
    Tikki dummy;
    /**
     * Which pan (1 to 4) this patty occupies; its busy flag is cleared when the patty leaves.
     */
    int panNo;
    public int coin,id;
    /**
     * Overlay used only in the "pakaTikki" stage. It fades and blinks over the patty.
     */
    Image pakaImage;
    /**
     * The y where the patty was spawned. The timers compare against it to tell whether the patty
     * still sits on its pan, because plating changes its y.
     */
    float PositionY;
    /**
     * Self-reference so the anonymous Runnables and the listener can reach this actor.
     */
    Tikki tikki;
    Group group;
    /**
     * Progress bar pair: top sits over btm and shrinks to zero width over the stage time.
     */
    Image btm,top;

    public Tikki(Group group, float x, float y, int id, int coin, int w, int h, String Iname, String name, int panNo) {
        super(MyActor.getTexture(Iname+"1.png"));
        this.panNo=panNo;
        this.group=group;
        this.coin=coin;
        // Constant.TIKKI picks the texture and scales the coin value, truncating. With the base of
        // 41 used for replacements, TIKKI==1 gives (int)102.5 = 102 and TIKKI>=2 gives (int)143.5
        // = 143. Below 1, the "1.png" texture and the unscaled coin stay.
        if (Constant.TIKKI==1){

            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(Iname+"2.png"))));
            this.coin=(int)(coin*2.5f);
        }else if (Constant.TIKKI>=2){
            setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(Iname+"3.png"))));
            this.coin=(int)(coin*3.5f);
        }
        this.setPosition(x-getWidth()/2, y-getHeight()/2);
        setScale(1,1);
        this.id=id;
        setTouchable(Touchable.enabled);
        setName(name);
        group.addActor(this);
        tikki=this;
        PositionY=this.getY();
        if (!name.equals("pakaTikki")&&!name.equals("jalaTikki")){
            btm=new Image(MyActor.getTexture("image1/barbottom.png"));

            // The bar is placed 13 units above the patty's top edge.
            btm.setPosition(getX(),getY()+getHeight()+13);
            group.addActor(btm);
            top=new Image(MyActor.getTexture("image1/bartop.png"));
            top.setPosition(getX(),getY()+getHeight()+13);
            // Shrinking the x-scale by 1 over 5 seconds takes it from 1 to 0. This matches the
            // 5-second delay below, so the bar empties as the stage ends.
            top.addAction(Actions.scaleBy(-1,0,5));
            group.addActor(top);
            // A patty in its first stage cannot be tapped.
            setTouchable(Touchable.disabled);
            addAction(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
                @Override
                public void run() {
                    // The replacement keeps this tikki's id, position and panNo. Its base coin
                    // is fixed at 41 and is then scaled by level in the constructor.
                    dummy=new Tikki(group,x,y,tikki.getId(),41, Constant.GAME_WIDTH,Constant.GAME_HEIGHT
                            ,"gameplay_burger/items_level/tikki/paka", "pakaTikki", panNo);
                    // Scale drops from 1 to 0.82.
                    dummy.scaleBy(-0.18f);
                    // Removing the patty with its bar leaves only the replacement on the pan.
                    tikki.remove();
                    top.remove();
                    btm.remove();
                    dummy.setTouchable(Touchable.enabled);

                }
            })));
        }else if (name.equals("pakaTikki")){

            pakaImage = new Image(MyActor.getTexture("gameplay_burger/items_level/tikki/tikkilvl1.png"));
            pakaImage.setOrigin(pakaImage.getWidth()/2,pakaImage.getHeight()/2);
            // Alpha drops to 0.3 over the same 5 seconds as the stage timer.
            pakaImage.addAction(Actions.alpha(0.3f,5));
            group.addActor(pakaImage);
            pakaImage.setVisible(false);
            pakaImage.setTouchable(Touchable.disabled);
            pakaImage.setPosition(getX(),PositionY);

            btm=new Image(MyActor.getTexture("image1/barbottom.png"));
            btm.setPosition(getX(),getY()+getHeight()+13);
            group.addActor(btm);
            top=new Image(MyActor.getTexture("image1/bartopjala.png"));
            top.setPosition(getX(),getY()+getHeight()+13);
            top.addAction(Actions.scaleBy(-1,0,5));
            group.addActor(top);
            // When xpCoinBox is 0, the bar for this stage is hidden but still added and still
            // counts down.
            if (Constant.xpCoinBox==0){
                top.setVisible(false);
                btm.setVisible(false);
            }

            // Runs every 0.25 s. The overlay's y is never changed after being set to PositionY, so
            // while the patty stays put, the ticks alternate between showing and hiding it: a
            // blink. Once the patty's y differs, such as after plating, the overlay and bar are
            // removed.
            addAction(Actions.forever(Actions.sequence(Actions.delay(0.25f)
                    , Actions.run(new Runnable() {
                @Override
                public void run() {
                    if (pakaImage.getY()==PositionY&&!pakaImage.isVisible()){
                        pakaImage.setVisible(true);

                    } else if (tikki.getY()!=PositionY){
                        pakaImage.remove();
                        top.remove();
                        btm.remove();
                    }else pakaImage.setVisible(false);
                }
            }))));
            // On the first 5-second tick, the overlay and bar are removed either way. A
            // replacement "jalaTikki" is made only if the patty is not on a plate and has not
            // moved.
            addAction(Actions.forever(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
                @Override
                public void run() {
                    pakaImage.remove();
                    top.remove();
                    btm.remove();
                    if (!(tikki.getParent() instanceof ServiceGroup)){
                        if (tikki.getName().equals("pakaTikki")){
                            if (tikki.getY()==PositionY){
                                dummy=new Tikki(group,x,y,tikki.getId(),41, Constant.GAME_WIDTH,Constant.GAME_HEIGHT
                                        ,"gameplay_burger/items_level/tikki/jala", "jalaTikki", panNo);
                                dummy.scaleBy(-0.18f);
                                tikki.remove();
                                dummy.setTouchable(Touchable.enabled);
                            }
                        }
                    }
                }
            }))));
        }
        this.addListener(new ClickListener(){
            @Override

            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // 0 means the plate holds three items, none of them a tikki, with a Burger at index 2
                int plate11Blockers=0,plate12Blockers=0,plate13Blockers=0,plate14Blockers=0;
                if (tikki.getName().equals("pakaTikki")){
                    // Only a plate with exactly three children is checked. Any Tikki among them
                    // blocks it, and so does a non-Burger at index 2. For example, [A, B, Burger]
                    // gives 0, while [A, Tikki, Burger] gives 1 from the count plus 1 from the
                    // else, so 2.
                    if(PlayScreen.serviceGroup.getObjectById(11).getChildren().size==3){
                        for (int i=0;i<PlayScreen.serviceGroup.getObjectById(11).getChildren().size;i++){
                            if (PlayScreen.serviceGroup.getObjectById(11).getChildren().get(i) instanceof Tikki){
                                plate11Blockers+=1;
                            }
                        }if (plate11Blockers==0){
                            if(PlayScreen.serviceGroup.getObjectById(11).getChildren().get(2) instanceof Burger){
                            }else {plate11Blockers+=1;}}else plate11Blockers+=1;
                    }

                    if (PlayScreen.serviceGroup.getObjectById(12).getChildren().size==3){

                        for (int i=0;i<PlayScreen.serviceGroup.getObjectById(12).getChildren().size;i++){
                            if (PlayScreen.serviceGroup.getObjectById(12).getChildren().get(i) instanceof Tikki){plate12Blockers+=1;}

                        }if (plate12Blockers==0){
                            if(PlayScreen.serviceGroup.getObjectById(12).getChildren().get(2) instanceof Burger){
                            }else {plate12Blockers+=1;}}else plate12Blockers+=1;

                    }

                    if (PlayScreen.serviceGroup.getObjectById(13).getChildren().size==3){

                        for (int i=0;i<PlayScreen.serviceGroup.getObjectById(13).getChildren().size;i++){
                            if (PlayScreen.serviceGroup.getObjectById(13).getChildren().get(i) instanceof Tikki){plate13Blockers+=1;}

                        }if (plate13Blockers==0){
                            if(PlayScreen.serviceGroup.getObjectById(13).getChildren().get(2) instanceof Burger){
                            }else {plate13Blockers+=1;}
                        }else plate13Blockers+=1;

                    }

                    if (PlayScreen.serviceGroup.getObjectById(14).getChildren().size==3){

                        for (int i=0;i<PlayScreen.serviceGroup.getObjectById(14).getChildren().size;i++){
                            if (PlayScreen.serviceGroup.getObjectById(14).getChildren().get(i) instanceof Tikki){plate14Blockers+=1;}

                        }if (plate14Blockers==0){
                            if(PlayScreen.serviceGroup.getObjectById(14).getChildren().get(2) instanceof Burger){
                            }else {plate14Blockers+=1;}
                        }else plate14Blockers+=1;

                    }


                    // fin stays 0 when no plate qualifies. The patty then stays on the pan and the
                    // pan stays busy.
                    int fin = 0;
                    // Plates are tried in order 11, 12, 13, 14, and only the first ready one
                    // receives the patty.
                    if (plate11Blockers==0&& PlayScreen.serviceGroup.getObjectById(11).getChildren().size==3){
                        fin =placeTikki(fin,PlayScreen.serviceGroup.getObjectById(11));
                    }else if (plate12Blockers==0&& PlayScreen.serviceGroup.getObjectById(12).getChildren().size==3){
                        fin =placeTikki(fin,PlayScreen.serviceGroup.getObjectById(12));
                    }else if (plate13Blockers==0&& PlayScreen.serviceGroup.getObjectById(13).getChildren().size==3){
                        fin =placeTikki(fin,PlayScreen.serviceGroup.getObjectById(13));
                    }else if (plate14Blockers==0&& PlayScreen.serviceGroup.getObjectById(14).getChildren().size==3){
                        fin =placeTikki(fin,PlayScreen.serviceGroup.getObjectById(14));
                    }
                    // Clearing the flag for panNo 1 to 4 frees that slot. Any other number
                    // clears nothing.
                    if (fin == 1) {
                        if (panNo == 1) {
                            BurgerPlayScreen.burgerPlayScreen.pan1Busy = false;
                        } else if (panNo == 2)
                            BurgerPlayScreen.burgerPlayScreen.pan2Busy = false;
                        else if (panNo == 3)
                            BurgerPlayScreen.burgerPlayScreen.pan3Busy = false;
                        else if (panNo == 4)
                            BurgerPlayScreen.burgerPlayScreen.pan4Busy = false;
                    }

                }else if (tikki.getName().equals("jalaTikki")){
                    // A "jalaTikki" tap always discards it. A patty with any other name only
                    // returns true.
                    tikki.remove();
                    // Swaps the bin images for 0.5 s, then restores them.
                    BurgerPlayScreen.dustbin.setVisible(false);
                    ServiceGroup.khuliDustbin.setVisible(true);
                    if (panNo==1){
                        BurgerPlayScreen.burgerPlayScreen.pan1Busy=false;
                    }else if (panNo==2){
                        BurgerPlayScreen.burgerPlayScreen.pan2Busy=false;
                    }else if (panNo==3){
                        BurgerPlayScreen.burgerPlayScreen.pan3Busy=false;
                    }else if (panNo==4)
                        BurgerPlayScreen.burgerPlayScreen.pan4Busy=false;
                    BurgerPlayScreen.dustbin.addAction(Actions.sequence(Actions.delay(0.5f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            BurgerPlayScreen.dustbin.setVisible(true);
                            ServiceGroup.khuliDustbin.setVisible(false);
                        }
                    })));
                }
                // Returning true claims the touch even when nothing was done.
                return true;
            }

            // Always returns 1; the incoming fin is overwritten. The patty is moved from the pan
            // group to the plate, and its coin is added to the plate value.
            private int placeTikki(int fin, ServiceGroup plate) {
                fin = 1;
                group.removeActor(tikki);
                plate.addActor(tikki);
                // Positions the patty 5 units above the plate child at index 1.
                tikki.setPosition(plate.getChildren().get(1).getX(), plate.getChildren().get(1).getY() + 5);
                plate.setValue(plate.getValue() + tikki.getCoin());
                tikki.setTouchable(Touchable.disabled);
                // The patty was appended at index 3. Swapping the last two children turns [A, B,
                // Burger, Tikki] into [A, B, Tikki, Burger], so the Burger is drawn over the
                // patty.
                plate.getChildren().swap(plate.getChildren().size - 1, plate.getChildren().size - 2);
                // Lifts the child now last, the Burger in the example, by 8 units so it sits above
                // the patty.
                plate.getChildren().get(plate.getChildren().size - 1).setY(plate.getChildren().get(plate.getChildren().size - 1).getY() + 8);
                return fin;
            }

        });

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
