/*
 * Walks a customer image to a target while a wrapper group holding the customer's Spine skeleton
 * moves alongside it, and the seat image tracks the customer's x. When the move ends, it removes
 * the skeleton's tracked actors, the group's children and the group itself. It then frees the seat
 * position if no coin was won and asks Customer for new customers for the current game.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Customer;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;

public class MoveToActionForCustomer extends MoveToAction {
    int customerPosition;
    boolean  coinAvailable;
    Group customerGroup;
    SpineReader spineReader;
    Image customer, seat;
    public MoveToActionForCustomer(float x, float y, Image customer, Image seat, float duration, int positionOfCustomer, boolean win, Group group) {
        customerGroup = group;
        if(MenuScreen.GAMECODE==2){
            BurgerPlayScreen.burgerPlayScreen.countSpine++;
        }
        // The group's move is half a second shorter than this action, so the skeleton arrives
        // before the customer image does.
        group.addAction(Actions.moveTo(x, y, duration-0.5f));
        if(customerGroup.getChildren().size>0) {
            // The group's first child is expected to be the SpineReader. If the cast fails, the
            // error is printed, spineReader stays null and no walk animation is set.
            try {
                spineReader = (SpineReader) group.getChildren().get(0);
            } catch (Exception e) {
                System.out.println(e);
            }
        }
        if(spineReader!=null) {
            // "animation4" plays on a loop during the walk.
            spineReader.setAnimation("animation4", true);
        }
        setPosition(x, y);
        setDuration(duration);
        // The action is attached to the customer image, so its update and end run as that image
        // acts.
        customer.addAction(this);
        customerPosition = positionOfCustomer;
        this.customer = customer;
        this.seat = seat;
        coinAvailable = win;
    }

    @Override
    protected void update(float percent) {
        super.update(percent);
        // The seat follows the walking customer's x and keeps its own y.
        seat.setPosition(customer.getX(), seat.getY());
    }

    @Override
    public void end() {
        if(spineReader!=null){
            // Actors tracked by the skeleton are removed before the group's own children.
            for(Actor actor: spineReader.actorArrayList){
                if(actor!=null){
                    actor.remove();
                }
            }
        }

        for(Actor actor:customerGroup.getChildren()){
            if(actor!=null){
                actor.remove();
            }
        }
       customerGroup.remove();
        // The seat flag is updated only when the customer leaves without a coin. freePosition
        // takes the coin's x, 80 left of the stand.
        if(!coinAvailable){
            Customer.freePosition(customerPosition - 80);
        }
        // GAMECODE 1 refills customers into PlayScreen.groupTop at the play screen's level, and 2
        // into the burger screen's customer group. Any other code spawns nobody.
        if(MenuScreen.GAMECODE==1) {
            Customer.getCustomers(Customer.noOfCustomer, PlayScreen.groupTop, PlayScreen.playScreen.level);
        }else if(MenuScreen.GAMECODE==2){
            Customer.getCustomers(Customer.noOfCustomer, BurgerPlayScreen.customerGroup, BurgerPlayScreen.level);
        }
    }
}
