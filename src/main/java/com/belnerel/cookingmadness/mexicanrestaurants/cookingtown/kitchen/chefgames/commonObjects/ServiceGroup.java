/*
 * Runs drag-and-drop serving of plate slots for two game modes picked by MenuScreen.GAMECODE: mode
 * 1 works against PlayScreen and mode 2 against BurgerPlayScreen. The two-argument constructor
 * builds a controller that creates four slot groups through the six-argument constructor, unlocks
 * them from the plate-space counters and registers one ClickListener on the mode's stage. On
 * touchDown that listener picks the slot under the touch. On touchDragged it moves the slot by the
 * pointer delta and raises it in the stage's draw order. On touchUp it resolves the drop: a
 * matching OrderBoard takes a full or partial delivery, a dustbin empties the slot, and the slot
 * returns to where the drag began. A slot's value is 0 while locked, which act shows with a lock
 * image, and is set back to 1 whenever this listener empties it; the static dustbin fields are
 * shared by every instance and swap a hovered dustbin for khuliDustbin.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Customer;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MainClass;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.OrderBoard;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Plate;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.ChekenKabab;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Chesse;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Coffee;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Dustbin;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;

/**
 * One class plays two roles: an instance from the two-argument constructor owns four slot
 * instances and the stage listener, while each slot instance is a Group whose children are the
 * items on that plate and whose value is matched against order boards.
 */
public class ServiceGroup extends Group {
    /**
     * The four slots are created only by the two-argument constructor, and touchDown tests them in
     * the order 1 to 4. If hits overlap, the lower-numbered slot is the one dragged. Slot
     * instances never assign these fields themselves.
     */
    ServiceGroup serviceGroup1, serviceGroup2, serviceGroup3, serviceGroup4;
    /**
     * Group holding the customers, order boards and dustbins that touchUp probes for a drop
     * target; only the two-argument constructor assigns it.
     */
    Group groupTop;
    Image img;
    /**
     * The dustbin actor hidden because a drag passed over it, kept so touchUp can show it again.
     * It is shared by all instances, and mode 2 sets it back to null at the end of each touchUp.
     */
    static Dustbin dustbin;
    Stage stage;
    /**
     * id is 11 to 14 for slots 1 to 4, the same numbers getObjectById accepts. value is 0 for a
     * locked slot and 1 for an empty one, and touchUp compares it with OrderBoard.orderValue to
     * decide between a full and a partial delivery.
     */
    int id, value;
    /**
     * Lock image placed at the slot constructor's x and y; act switches its visibility from value
     * every frame.
     */
    Image platelocked;
    /**
     * Alternate dustbin image shown in place of a hovered dustbin. It must be assigned before the
     * two-argument constructor runs, because that constructor hides it and makes it untouchable.
     */
    public static Dustbin khuliDustbin;
    /**
     * Number 1 to 4 of the slot picked on touchDown, or 0 in mode 1 when none was hit; touchUp
     * uses it to clear the PlayScreen isPlateNDraw flag with the same number.
     */
    int plateDraw;
    /**
     * Latest hit result used to tell whether the pointer is over a Dustbin.
     */
    Actor actorDust;
    /**
     * Slot being dragged; null means the gesture moves nothing. Mode 1 resets it at each
     * touchDown, mode 2 at the end of each touchUp.
     */
    ServiceGroup serviceGroup;
    ClickListener clickListener;

    /**
     * Builds the controller: it builds the listener for the current GAMECODE, creates four slots
     * at fixed stage positions and registers the listener. GAMECODE must already be 1 or 2. Any
     * other value still creates slot 1, but leaves clickListener null and slots 2 to 4 unset, and
     * registers no listener.
     */
    public ServiceGroup(final Stage stage, Group groupTop) {
        if (MenuScreen.GAMECODE == 1) {

            // Per-gesture state lives in this anonymous listener's own fields. previousX and
            // previousY hold the last pointer position for delta moves, and originalX and
            // originalY hold the slot position to restore. actor is the item picked on touchDown,
            // which touchUp reads again as this.actor.
            clickListener = new ClickListener() {
                float previousX = 0;
                float previousY = 0;
                float posX = 0;
                float posY = 0;
                float originalX = 0;
                float originalY = 0;
                int slotIndex = 0;
                Actor actor = null;
                Actor actor1 = null;
                Actor actor2 = null;
                Actor actor3 = null;
                Actor actor4 = null;

                // Picks what the gesture drags. Hits are tested only while PlayScreen.playScreen
                // exists and the game is either unpaused or paused with BURNT at 1. It returns
                // true in every case, so the stage keeps sending touchDragged and touchUp for this
                // pointer to the listener.
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    // These are reset first, so a touch that lands on no slot keeps nothing from
                    // the previous gesture.
                    plateDraw = 0;
                    serviceGroup = null;
                    actor = null;
                    if (PlayScreen.playScreen != null) {
                        if (!PlayScreen.isPause || (Constant.BURNT == 1 && PlayScreen.isPause)) {
                            // x and y are stage coordinates passed straight to hit. This works
                            // because every slot sits at (0, 0) between drags, so its local space
                            // equals the stage's. After a miss, slot 1 is tested again at a point
                            // 10 units left and 50 lower, and slots 2 to 4 at 30 left and 50
                            // lower. A touch slightly right of or above an item therefore still
                            // grabs it.
                            actor1 = serviceGroup1.hit(x, y, true);
                            if (actor1 == null) {
                                actor1 = serviceGroup1.hit(x - 10, y - 50, true);
                            }
                            actor2 = serviceGroup2.hit(x, y, true);
                            if (actor2 == null) {
                                actor2 = serviceGroup2.hit(x - 30, y - 50, true);
                            }
                            actor3 = serviceGroup3.hit(x, y, true);
                            if (actor3 == null) {
                                actor3 = serviceGroup3.hit(x - 30, y - 50, true);
                            }
                            actor4 = serviceGroup4.hit(x, y, true);
                            if (actor4 == null) {
                                actor4 = serviceGroup4.hit(x - 30, y - 50, true);
                            }
                            // Slot priority is 1, then 2, 3 and 4: a touch that hits both slot 2
                            // and slot 3 drags slot 2. When no slot is hit, actor may still be an
                            // item in groupTop, such as a burnt item for the dustbin checks, but
                            // serviceGroup stays null so nothing moves.
                            if (actor1 != null) {
                                actor = actor1;
                                plateDraw = 1;
                                serviceGroup = serviceGroup1;
                            } else if (actor2 != null) {
                                serviceGroup = serviceGroup2;
                                plateDraw = 2;
                                actor = actor2;
                            } else if (actor3 != null) {
                                serviceGroup = serviceGroup3;
                                plateDraw = 3;
                                actor = actor3;
                            } else if (actor4 != null) {
                                serviceGroup = serviceGroup4;
                                plateDraw = 4;
                                actor = actor4;
                            } else if (actor == null && groupTop != null) {
                                actor = groupTop.hit(x, y, true);
                            }
                        }
                    }
                    // The pointer is recorded even when nothing was picked, so the first drag
                    // delta is measured from this touch.
                    previousX = x;
                    previousY = y;
                    // Only a Plate picked from a slot lifts that slot in the stage's actor array,
                    // to index size - 3, so it draws above everything except the last three
                    // actors. For example, with 12 stage actors a slot at index 4 swaps with index
                    // 9, while a slot already at index 9 or higher stays where it is.
                    if (serviceGroup != null && actor != null) {
                        if (actor instanceof Plate) {
                            if ((stage.getActors().size - 3) > (stage.getActors().indexOf(serviceGroup, true))) {
                                if (serviceGroup != null) {
                                    slotIndex = stage.getActors().indexOf(serviceGroup, true);
                                } else {
                                    slotIndex = stage.getActors().indexOf(groupTop, true);
                                }
                                stage.getActors().swap(slotIndex, (stage.getActors().size - 3));
                            }
                        }
                    }
                    // The start position lets touchUp put the slot back whatever the drop result.
                    if (serviceGroup != null) {
                        originalX = serviceGroup.getX();
                        originalY = serviceGroup.getY();
                    }
                    return true;
                }

                // Moves the picked slot only for pointer 0 and swaps in khuliDustbin while the
                // pointer is over a dustbin; the burnt-item check at the end runs for any pointer.
                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    if (pointer == 0) {
                        if (serviceGroup != null) {
                            // Unlike touchDown, this step lifts the slot to index size - 3
                            // whatever item was picked. It looks up the slot's current index
                            // before the swap whenever the stored slotIndex does not already equal
                            // that target position.
                            if (serviceGroup != null && slotIndex != (stage.getActors().size - 3)) {
                                slotIndex = stage.getActors().indexOf(serviceGroup, true);
                                stage.getActors().swap(slotIndex, (stage.getActors().size - 3));
                            }
                            // When the pointer is over a Dustbin in groupTop, that dustbin is
                            // hidden and khuliDustbin is shown. The hidden one is stored in the
                            // static dustbin so touchUp can show it again.
                            actorDust = groupTop.hit(x, y, true);
                            if (actorDust instanceof Dustbin) {
                                khuliDustbin.setVisible(true);
                                actorDust.setVisible(false);
                                dustbin = (Dustbin) actorDust;
                            }
                            // The two branches for each axis add the signed pointer delta, so the
                            // new X is the slot's X plus (x - previousX). For example, a slot at 0
                            // with previousX 200 and x 185 moves to -15. If a coordinate has not
                            // changed, that axis stays where it is.
                            if (serviceGroup != null) {
                                posX = serviceGroup.getX();
                                posY = serviceGroup.getY();
                                if (x > previousX) {
                                    posX += (x - previousX);
                                } else if (x < previousX) {
                                    posX -= (previousX - x);
                                }

                                if (y > previousY) {
                                    posY += (y - previousY);
                                } else if (y < previousY) {
                                    posY -= (previousY - y);
                                }
                                if (actor != null) {
                                    serviceGroup.setPosition(posX, posY);
                                }
                                // Advancing previousX and previousY after each move means each
                                // event applies only the movement since the last one, not since
                                // touchDown.
                                previousX = x;
                                previousY = y;
                            }
                        }
                    }
                    // A burnt item named jalaKebab is not moved. Hovering it over a dustbin in
                    // Dustbin.dusrbinGroup still gives the same open-bin swap, and this check runs
                    // even when no slot was picked.
                    if (actor != null) {
                        if (actor.getName() != null) {
                            if (actor.getName().equals("jalaKebab")) {
                                actorDust = Dustbin.dusrbinGroup.hit(x, y, true);
                                if (actorDust instanceof Dustbin) {
                                    khuliDustbin.setVisible(true);
                                    actorDust.setVisible(false);
                                    dustbin = (Dustbin) actorDust;
                                }
                            }
                        }
                    }
                }

                // Resolves the drop. It restores the dustbin art, finds a target in groupTop, then
                // tries delivery, plate discard and burnt-item discard in that order, and finally
                // returns the slot to its start position.
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Undoes the hover swap from touchDragged before the target search, so the
                    // real dustbin is visible and hittable again.
                    if (khuliDustbin.isVisible() && dustbin != null) {
                        khuliDustbin.setVisible(false);
                        dustbin.setVisible(true);
                    }
                    // Up to six probes widen the drop zone: the release point, then 60 left, 60
                    // right, 50 above, 40 left and 50 above, and 50 right and 50 above. The first
                    // actor found is the target. For example, a drop 55 units past a board's right
                    // edge misses at x but can hit the board at x - 60.
                    Actor actor = groupTop.hit(x, y, true);
                    if (actor == null)
                        actor = groupTop.hit((x - 60), y, true);
                    if (actor == null)
                        actor = groupTop.hit((60 + x), y, true);
                    if (actor == null)
                        actor = groupTop.hit(x, (y + 50), true);
                    if (actor == null)
                        actor = groupTop.hit((x - 40), (y + 50), true);
                    if (actor == null)
                        actor = groupTop.hit((x + 50), (y + 50), true);
                    // Delivery needs the slot to hold more than one child; a slot whose only child
                    // is the first one counts as empty and delivers nothing.
                    if (serviceGroup != null && serviceGroup.getChildren().size > 1) {
                        if (!(serviceGroup.getChildren().size > 1))
                            return;
                        // A Customer named customerName and an OrderBoard named orderbord both
                        // pass this test. Only an OrderBoard goes on to take a delivery; a
                        // Customer target only drives the tutorial step.
                        if (actor != null && ("customerName".equals(actor.getName()) && actor instanceof Customer || "orderbord".equals(actor.getName()) && actor instanceof OrderBoard)) {
                            // This tutorial step runs on level 1 or below when no XP coins or coin
                            // boxes have been earned. It replaces the hint with image h6,
                            // recreates the hand on winStage at (130, 250) and makes
                            // PlayScreen.plate untouchable. The hand rises 15 and falls back once
                            // every second, forever.
                            if (Constant.LEVEL <= 1 && Constant.XPCOIN <= 0 && Constant.xpCoinBox <= 0) {
                                if (PlayScreen.playScreen.hint != null)
                                    PlayScreen.playScreen.hint.remove();
                                Customer.hint = MyActor.getImage(groupTop, "label", "add customers/h6.png", 820f, 360f, (450.f), (270.f), 1.f, 1.f, true, Touchable.disabled);
                                PlayScreen.hand.remove();
                                PlayScreen.hand = MyActor.getImage(PlayScreen.playScreen.winStage, "label", "add customers/hand.png", 130f, 250f, 120f, 130f, 1.f, 1.f, true, Touchable.disabled);
                                PlayScreen.hand.addAction(Actions.forever(Actions.sequence(Actions.delay(0.5f), Actions.moveBy(0, 15), Actions.delay(0.5f), Actions.moveBy(0, -15))));
                                PlayScreen.plate.setTouchable(Touchable.disabled);
                            }
                            // orderValue is compared with the slot's value. Equal means the whole
                            // order is on the plate, value + 20 means a partial match that keeps
                            // the customer waiting, and any other value changes neither side.
                            if (actor instanceof OrderBoard) {
                                OrderBoard orderBoard = (OrderBoard) actor;
                                if (orderBoard.orderValue == serviceGroup.value) {
                                    // Empties the slot completely; Group.clear also drops the
                                    // slot's actions and listeners. value then goes back to 1, so
                                    // the slot reads as empty and unlocked.
                                    for (Actor actor1 : serviceGroup.getChildren()) {
                                        actor1.remove();
                                    }
                                    serviceGroup.clear();
                                    serviceGroup.setValue(1);
                                    // plateDraw picks the PlayScreen flag with the same number as
                                    // the dragged slot and sets it to false.
                                    if (plateDraw == 1) {
                                        PlayScreen.playScreen.isPlate1Draw = false;
                                    } else if (plateDraw == 2) {
                                        PlayScreen.playScreen.isPlate2Draw = false;
                                    } else if (plateDraw == 3) {
                                        PlayScreen.playScreen.isPlate3Draw = false;
                                    } else if (plateDraw == 4) {
                                        PlayScreen.playScreen.isPlate4Draw = false;
                                    }
                                    // The coin amount depends on progressBar.fillProgress. Below 0.5 it pays
                                    // the full coin with the full image; otherwise it pays half,
                                    // using integer division, so coin 25 pays 12. A partial
                                    // delivery lowers fillProgress by 0.2, which moves it toward the full-pay
                                    // range.
                                    if (orderBoard.progressBar.fillProgress < 0.5) {
                                        new Coins(groupTop, orderBoard.customer.coinPosition, 360f, 1, (50), (50), "image//full.png", orderBoard.coin);
                                        PlayScreen.playScreen.successful++;
                                    } else {
                                        new Coins(groupTop, orderBoard.customer.coinPosition, 360f, 1, (50), (50), "image//half.png", orderBoard.coin / 2);
                                        PlayScreen.playScreen.successful++;
                                    }
                                    // Removes the order display and starts MoveToActionForCustomer
                                    // toward x = Constant.GAME_WIDTH at the customer's current y
                                    // with 5f. It then lowers Customer.noOfCustomer by one.
                                    orderBoard.Ordergroup.remove();
                                    new MoveToActionForCustomer(Constant.GAME_WIDTH, orderBoard.customer.getY(), orderBoard.customer, orderBoard.customer.img3, 5f, (int) orderBoard.customer.customerPosition, true, orderBoard.customer.spineReader.walkGroup);
                                    Customer.noOfCustomer--;
                                } else if (orderBoard.orderValue == (serviceGroup.value + 20)) {
                                    if (plateDraw == 1) {
                                        PlayScreen.playScreen.isPlate1Draw = false;
                                    } else if (plateDraw == 2) {
                                        PlayScreen.playScreen.isPlate2Draw = false;
                                    } else if (plateDraw == 3) {
                                        PlayScreen.playScreen.isPlate3Draw = false;
                                    } else if (plateDraw == 4) {
                                        PlayScreen.playScreen.isPlate4Draw = false;
                                    }
                                    orderBoard.orderValue = (orderBoard.orderValue - serviceGroup.value) + 1;
                                    serviceGroup.clearChildren();
                                    if (orderBoard.plateItems != null) {
                                        orderBoard.plateItems.remove();
                                    }
                                    serviceGroup.setValue(1);
                                    orderBoard.progressBar.fillProgress = orderBoard.progressBar.fillProgress - 0.2f;
                                }
                            }
                        }
                    }
                    // A plate is discarded only when the slot still holds items, the probed target
                    // is a Dustbin named dustbin, and the picked item was a Plate. The slot is
                    // emptied as in a delivery but pays nothing, and dustbinTargetCount rises only
                    // while PlayScreen.dustbinTarget is set.
                    if (serviceGroup != null && serviceGroup.getChildren().size > 1) {
                        if (actor != null && "dustbin".equals(actor.getName())) {
                            if (actor instanceof Dustbin) {
                                if (this.actor != null && this.actor instanceof Plate) {
                                    for (Actor actor1 : serviceGroup.getChildren()) {
                                        actor1.remove();
                                    }
                                    serviceGroup.clearChildren();
                                    if (plateDraw == 1) {
                                        PlayScreen.playScreen.isPlate1Draw = false;
                                    } else if (plateDraw == 2) {
                                        PlayScreen.playScreen.isPlate2Draw = false;
                                    } else if (plateDraw == 3) {
                                        PlayScreen.playScreen.isPlate3Draw = false;
                                    } else if (plateDraw == 4) {
                                        PlayScreen.playScreen.isPlate4Draw = false;
                                    }
                                    serviceGroup.setValue(1);
                                    if (PlayScreen.dustbinTarget)
                                        PlayScreen.dustbinTargetCount++;
                                }

                            }
                        }
                    }
                    // The slot returns to its start before the burnt-item check, and again after
                    // the try, so the catch path also ends with the slot in place.
                    if (serviceGroup != null) {
                        serviceGroup.setPosition(originalX, originalY);
                    }
                    // Burnt items are matched against Dustbin.dusrbinGroup at the release point
                    // only, without the offset probes used for delivery.
                    actorDust = Dustbin.dusrbinGroup.hit(x, y, true);
                    // Exceptions raised in this block are caught, and the catch only resets the
                    // slot position, so touchUp still completes.
                    try {
                        if (this.actor != null && actorDust != null) {
                            if (!this.actor.getName().equals(null)) {
                                if (this.actor.getName().equals("jalaKebab")) {
                                    if (actorDust instanceof Dustbin) {
                                        // The first discard while BURNT is 1 moves BURNT to 2,
                                        // removes Customer.hint and unpauses the game. It also
                                        // writes "burnt" to loginPreferences[10] with a flush, so
                                        // the value is kept across restarts and this block runs
                                        // only once.
                                        if (Constant.BURNT == 1) {
                                            Constant.BURNT = 2;
                                            Customer.hint.remove();
                                            PlayScreen.isPause = false;
                                            MainClass.loginPreferences[10].putInteger("burnt", Constant.BURNT);
                                            MainClass.loginPreferences[10].flush();
                                        }
                                        // Ids 2, 22, 222 and 2222 clear grillBusy,
                                        // grillBusy1, grillBusy2 and grillBusy3
                                        // respectively. Chesse uses the same mapping, so both
                                        // types share those four flags. Any other id clears none,
                                        // but the item is still removed and counted.
                                        if (this.actor instanceof ChekenKabab) {
                                            if (((ChekenKabab) this.actor).id == 2) {
                                                PlayScreen.playScreen.grillBusy = false;
                                            } else if (((ChekenKabab) this.actor).id == 22) {
                                                PlayScreen.playScreen.grillBusy1 = false;
                                            } else if (((ChekenKabab) this.actor).id == 222) {
                                                PlayScreen.playScreen.grillBusy2 = false;
                                            } else if (((ChekenKabab) this.actor).id == 2222) {
                                                PlayScreen.playScreen.grillBusy3 = false;
                                            }
                                        } else if (this.actor instanceof Chesse) {
                                            if (((Chesse) this.actor).id == 2) {
                                                PlayScreen.playScreen.grillBusy = false;
                                            } else if (((Chesse) this.actor).id == 22) {
                                                PlayScreen.playScreen.grillBusy1 = false;
                                            } else if (((Chesse) this.actor).id == 222) {
                                                PlayScreen.playScreen.grillBusy2 = false;
                                            } else if (((Chesse) this.actor).id == 2222) {
                                                PlayScreen.playScreen.grillBusy3 = false;
                                            }
                                        }
                                        if (this.actor != null)
                                            this.actor.remove();
                                        if (PlayScreen.dustbinTarget)
                                            PlayScreen.dustbinTargetCount++;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (serviceGroup != null) {
                            serviceGroup.setPosition(originalX, originalY);
                        }
                    }
                    if (serviceGroup != null) {
                        serviceGroup.setPosition(originalX, originalY);
                    }
                }
            };
        } else if (MenuScreen.GAMECODE == 2) {
            clickListener = new ClickListener() {

                Actor actor = null;
                Actor actor1 = null;
                Actor actor2 = null;
                Actor actor3 = null;
                Actor actor4 = null;
                float previousX = 0;
                float previousY = 0;
                float posX = 0;
                float posY = 0;
                float originalX = 0;
                float originalY = 0;
                int slotIndex = 0;

                // Uses the same slot search and priority as mode 1, but resets neither
                // serviceGroup, actor nor plateDraw. A touch that misses every slot keeps
                // serviceGroup at the null left by the last touchUp, so nothing is dragged.
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (pointer == 0) {
                        actor1 = serviceGroup1.hit(x, y, true);
                        actor2 = serviceGroup2.hit(x, y, true);
                        actor3 = serviceGroup3.hit(x, y, true);
                        actor4 = serviceGroup4.hit(x, y, true);
                        actor1 = serviceGroup1.hit(x, y, true);
                        if (actor1 == null) {
                            actor1 = serviceGroup1.hit(x - 10, y - 50, true);
                        }
                        actor2 = serviceGroup2.hit(x, y, true);
                        if (actor2 == null) {
                            actor2 = serviceGroup2.hit(x - 30, y - 50, true);
                        }
                        actor3 = serviceGroup3.hit(x, y, true);
                        if (actor3 == null) {
                            actor3 = serviceGroup3.hit(x - 30, y - 50, true);
                        }
                        actor4 = serviceGroup4.hit(x, y, true);
                        if (actor4 == null) {
                            actor4 = serviceGroup4.hit(x - 30, y - 50, true);
                        }
                        if (actor1 != null) {
                            actor = actor1;
                            plateDraw = 1;
                            serviceGroup = serviceGroup1;
                        } else if (actor2 != null) {
                            serviceGroup = serviceGroup2;
                            plateDraw = 2;
                            actor = actor2;
                        } else if (actor3 != null) {
                            serviceGroup = serviceGroup3;
                            plateDraw = 3;
                            actor = actor3;
                        } else if (actor4 != null) {
                            serviceGroup = serviceGroup4;
                            plateDraw = 4;
                            actor = actor4;
                        }
                        // Records the start position and pointer, then moves the slot to index
                        // size - 2, above everything but the last stage actor. For example, with 8
                        // actors and the slot at index 2, the slot swaps with index 6. indexOf
                        // gives -1 when no slot was picked, and the null check skips the swap.
                        if (serviceGroup != null) {
                            originalX = serviceGroup.getX();
                            originalY = serviceGroup.getY();
                        }
                        previousX = x;
                        previousY = y;
                        slotIndex = stage.getActors().indexOf(serviceGroup, true);
                        if (serviceGroup != null && slotIndex != (stage.getActors().size - 2))
                            stage.getActors().swap(slotIndex, (stage.getActors().size - 2));
                    }
                    return true;
                }

                // Looks up the slot's index on every event, which gives -1 when no slot is picked.
                // It keeps the slot at size - 2 and moves it by the pointer delta in the same way
                // as mode 1.
                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    slotIndex = stage.getActors().indexOf(serviceGroup, true);
                    if (pointer == 0) {
                        if (serviceGroup != null) {
                            if (serviceGroup != null && slotIndex != (stage.getActors().size - 2))
                                stage.getActors().swap(slotIndex, (stage.getActors().size - 2));
                            // Uses the same open-bin swap as mode 1. Here the static dustbin that
                            // it sets also decides whether touchUp may discard the slot's items.
                            actorDust = groupTop.hit(x, y, true);
                            if (actorDust instanceof Dustbin) {
                                khuliDustbin.setVisible(true);
                                actorDust.setVisible(false);
                                dustbin = (Dustbin) actorDust;
                            }
                            if (serviceGroup != null) {
                                posX = serviceGroup.getX();
                                posY = serviceGroup.getY();

                                // Adds the signed pointer delta on each axis, as in mode 1.
                                if (x > previousX) {
                                    posX += (x - previousX);
                                } else if (x < previousX) {
                                    posX -= (previousX - x);
                                }

                                if (y > previousY) {
                                    posY += (y - previousY);
                                } else if (y < previousY) {
                                    posY -= (previousY - y);
                                }
                                if (serviceGroup != null)
                                    serviceGroup.setPosition(posX, posY);
                                previousX = x;
                                previousY = y;
                            }
                        }
                    }
                    if (actor != null) {
                        if (actor.getName() != null) {
                            actor.getName().equals("jalaKebab");
                        }
                    }
                }

                // Undoes the drag first: draw order, position and dustbin art. It then looks for a
                // target, applies delivery or discard, and ends by clearing the picked slot and
                // the static dustbin.
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Trades places in the stage's actor array: the slot takes groupTop's index
                    // and groupTop takes the slot's raised index. An index lookup of -1 makes swap
                    // throw, and that exception is ignored.
                    if (serviceGroup != null) {
                        try {
                            stage.getActors().swap(stage.getActors().indexOf(serviceGroup, true), stage.getActors().indexOf(groupTop, true));
                        } catch (Exception e) {
                        }
                    }

                    if (serviceGroup != null)
                        serviceGroup.setPosition(originalX, originalY);
                    // Shows the hovered dustbin again. The static field stays set until the end of
                    // touchUp, so the discard check below can tell that a hover happened.
                    if (ServiceGroup.dustbin != null) {
                        ServiceGroup.khuliDustbin.setVisible(false);
                        ServiceGroup.dustbin.setVisible(true);
                    }
                    // The first probe is the release point in BurgerPlayScreen.customerGroup; the
                    // five offset probes then search groupTop with the same offsets as mode 1.
                    Actor actor = BurgerPlayScreen.customerGroup.hit(x, y, true);
                    if (actor == null)
                        actor = groupTop.hit((x - 60), y, true);
                    if (actor == null)
                        actor = groupTop.hit((60 + x), y, true);
                    if (actor == null)
                        actor = groupTop.hit(x, (y + 50), true);
                    if (actor == null)
                        actor = groupTop.hit((x - 40), (y + 50), true);
                    if (actor == null)
                        actor = groupTop.hit((x + 50), (y + 50), true);
                    // Delivery needs only a picked slot and an OrderBoard target; the full-match
                    // branch does not check the slot's child count.
                    if (actor != null && serviceGroup != null) {
                        if (actor instanceof OrderBoard) {
                            OrderBoard orderBoard = (OrderBoard) actor;
                            if (orderBoard.orderValue == serviceGroup.value) {
                                // libGDX Array.removeRange is inclusive, so removing 1 to size - 1
                                // drops every child except index 0, which stays as the slot's
                                // base. For example, with 4 children, indexes 1, 2 and 3 are
                                // removed.
                                serviceGroup.getChildren().removeRange(1, (serviceGroup.getChildren().size - 1));
                                serviceGroup.setValue(1);
                                // Uses the same payout rule as mode 1, but counts the success on
                                // BurgerPlayScreen.playScreen.successful.
                                if (orderBoard.progressBar.fillProgress < 0.5) {
                                    new Coins(groupTop, orderBoard.customer.coinPosition, 360f, 1, (50), (50), "image//full.png", orderBoard.coin);
                                    BurgerPlayScreen.playScreen.successful++;
                                } else {
                                    new Coins(groupTop, orderBoard.customer.coinPosition, 360f, 1, (50), (50), "image//half.png", orderBoard.coin / 2);
                                    BurgerPlayScreen.playScreen.successful++;
                                }
                                // Ends the order and sends the customer off as in mode 1; there
                                // are no isPlateNDraw flags to clear in this mode.
                                orderBoard.Ordergroup.remove();
                                new MoveToActionForCustomer(Constant.GAME_WIDTH, orderBoard.customer.getY(), orderBoard.customer, orderBoard.customer.img3, 5f, (int) orderBoard.customer.customerPosition, true, orderBoard.customer.spineReader.walkGroup);
                                Customer.noOfCustomer--;
                            } else if (orderBoard.orderValue == (serviceGroup.value + 20) && serviceGroup.getChildren().size > 1) {
                                // As in the kitchen mode, orderValue minus value is 20 here, so
                                // the board always ends at 21. For example, value 4 against
                                // orderValue 24 gives 24 - 4 + 1 = 21. An empty plate (its one
                                // child) against a board at 21 is no delivery.
                                orderBoard.orderValue = (orderBoard.orderValue - serviceGroup.value) + 1;
                                serviceGroup.getChildren().removeRange(1, (serviceGroup.getChildren().size - 1));
                                serviceGroup.setValue(1);
                                orderBoard.progressBar.fillProgress = orderBoard.progressBar.fillProgress - 0.2f;
                                if (orderBoard.plateItems != null) {
                                    // On a partial burger delivery, the actors listed in foodList
                                    // and the non-Coffee children of orderBoard.itemsGroup are removed.
                                    // Coffee children stay on the board.
                                    for (int r = 0; r < orderBoard.foodList.size(); r++) {
                                        if (orderBoard.foodList.size() > 0 && orderBoard.foodList.get(r) != null)
                                            orderBoard.foodList.get(r).remove();
                                    }
                                    // Walks from the last index down, so removing an actor does
                                    // not shift the children still to be visited.
                                    for (int p = orderBoard.itemsGroup.getChildren().size - 1; p >= 0; p--) {
                                        Actor actor1 = orderBoard.itemsGroup.getChildren().get(p);
                                        if (!(actor1 instanceof Coffee))
                                            actor1.remove();
                                    }
                                }
                            }
                        }
                    }
                    // The static dustbin is non-null only if the drag passed over a dustbin at
                    // some point. A slot that still holds more than one child is emptied only
                    // when it is released over a dustbin, shown again above.
                    if (ServiceGroup.dustbin != null && serviceGroup != null) {
                        if (serviceGroup.getChildren().size > 1) {
                            if (groupTop.hit(x, y, true) instanceof Dustbin) {
                                serviceGroup.getChildren().removeRange(1, (serviceGroup.getChildren().size - 1));
                                serviceGroup.setValue(1);
                            }
                        }
                    }
                    // Ends the gesture state. A later touchDown that hits no slot drags nothing,
                    // and the next hover starts with no dustbin remembered.
                    serviceGroup = null;
                    ServiceGroup.dustbin = null;
                }
            };
        }
        // Fields are assigned after the listener is built. The listeners above capture this
        // constructor's stage and groupTop parameters, which hide the fields of the same names.
        this.groupTop = groupTop;
        // Reads the static khuliDustbin, so it must already be assigned. It starts hidden and
        // untouchable, which keeps hit tests landing on the real dustbins instead of this image.
        ServiceGroup.khuliDustbin.setVisible(false);
        ServiceGroup.khuliDustbin.setTouchable(Touchable.disabled);
        this.stage = stage;
        img = new Image(new Texture("image/coin.png"));
        // Slot 1 is created unlocked, with value 1, in either mode. Each slot adds itself and then
        // its lock image to the stage, in the order 1 to 4.
        serviceGroup1 = new ServiceGroup(1, "serviceGroup1", 11, stage, 768, 180);
        // Slots 2 to 4 unlock when Constant.PLATESPACE is above 0, 1 and 2. For example,
        // PLATESPACE 2 gives three open slots and a locked slot 4, and PLATESPACE 0 leaves only
        // slot 1 open.
        if (MenuScreen.GAMECODE == 1) {
            if (Constant.PLATESPACE > 0)
                serviceGroup2 = new ServiceGroup(1, "serviceGroup2", 12, stage, 600.4f, 144);
            else
                serviceGroup2 = new ServiceGroup(0, "serviceGroup2", 12, stage, 600.4f, 144);
            if (Constant.PLATESPACE > 1)
                serviceGroup3 = new ServiceGroup(1, "serviceGroup3", 13, stage, 470.80002f, 144);
            else
                serviceGroup3 = new ServiceGroup(0, "serviceGroup3", 13, stage, 470.80002f, 144);
            if (Constant.PLATESPACE > 2)
                serviceGroup4 = new ServiceGroup(1, "serviceGroup4", 14, stage, 339.19998f, 148.32f);
            else
                serviceGroup4 = new ServiceGroup(0, "serviceGroup4", 14, stage, 339.19998f, 148.32f);

            // The listener goes on the whole stage, not on a slot, so it receives every touch and
            // finds the slot itself by hit testing.
            stage.addListener(clickListener);
        } else if (MenuScreen.GAMECODE == 2) {
            // The burger mode uses the same unlocking rule, driven by Constant.BURGERPLATESPACE.
            if (Constant.BURGERPLATESPACE > 0)
                serviceGroup2 = new ServiceGroup(1, "serviceGroup2", 12, stage, 600.4f, 144);
            else
                serviceGroup2 = new ServiceGroup(0, "serviceGroup2", 12, stage, 600.4f, 144);
            if (Constant.BURGERPLATESPACE > 1)
                serviceGroup3 = new ServiceGroup(1, "serviceGroup3", 13, stage, 470.80002f, 144);
            else
                serviceGroup3 = new ServiceGroup(0, "serviceGroup3", 13, stage, 470.80002f, 144);
            if (Constant.BURGERPLATESPACE > 2)
                serviceGroup4 = new ServiceGroup(1, "serviceGroup4", 14, stage, 339.19998f, 148.32f);
            else
                serviceGroup4 = new ServiceGroup(0, "serviceGroup4", 14, stage, 339.19998f, 148.32f);


            // Burger mode registers on the static BurgerPlayScreen.stage rather than on the stage
            // argument the slots were added to.
            BurgerPlayScreen.stage.addListener(clickListener);
        }
    }

    /**
     * Builds one slot. It stores value, name and id, adds itself to the stage at (0, 0) and places
     * its lock image at (x + 15, y). It also builds a listener for the current mode, as the
     * two-argument constructor does, and stores it in clickListener; this constructor adds that
     * listener to no stage.
     */
    public ServiceGroup(int value, String name, int id, Stage stage, float x, float y) {
        if (MenuScreen.GAMECODE == 1) {

            // Has the same mode 1 handlers as the controller's listener, except that stage lookups
            // go through ServiceGroup.this.stage and groupTop means this object's field, since
            // this constructor has no groupTop parameter.
            clickListener = new ClickListener() {
                float previousX = 0;
                float previousY = 0;
                float posX = 0;
                float posY = 0;
                float originalX = 0;
                float originalY = 0;
                int slotIndex = 0;
                Actor actor = null;
                Actor actor1 = null;
                Actor actor2 = null;
                Actor actor3 = null;
                Actor actor4 = null;

                // Applies the same pause gate, slot priority and offset retries as mode 1, and
                // lifts a picked Plate's slot to index size - 3.
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    plateDraw = 0;
                    serviceGroup = null;
                    actor = null;
                    if (PlayScreen.playScreen != null) {
                        if (!PlayScreen.isPause || (Constant.BURNT == 1 && PlayScreen.isPause)) {
                            actor1 = serviceGroup1.hit(x, y, true);
                            if (actor1 == null) {
                                actor1 = serviceGroup1.hit(x - 10, y - 50, true);
                            }
                            actor2 = serviceGroup2.hit(x, y, true);
                            if (actor2 == null) {
                                actor2 = serviceGroup2.hit(x - 30, y - 50, true);
                            }
                            actor3 = serviceGroup3.hit(x, y, true);
                            if (actor3 == null) {
                                actor3 = serviceGroup3.hit(x - 30, y - 50, true);
                            }
                            actor4 = serviceGroup4.hit(x, y, true);
                            if (actor4 == null) {
                                actor4 = serviceGroup4.hit(x - 30, y - 50, true);
                            }
                            if (actor1 != null) {
                                actor = actor1;
                                plateDraw = 1;
                                serviceGroup = serviceGroup1;
                            } else if (actor2 != null) {
                                serviceGroup = serviceGroup2;
                                plateDraw = 2;
                                actor = actor2;
                            } else if (actor3 != null) {
                                serviceGroup = serviceGroup3;
                                plateDraw = 3;
                                actor = actor3;
                            } else if (actor4 != null) {
                                serviceGroup = serviceGroup4;
                                plateDraw = 4;
                                actor = actor4;
                            } else if (actor == null && groupTop != null) {
                                actor = groupTop.hit(x, y, true);
                            }
                        }
                    }
                    previousX = x;
                    previousY = y;
                    // For example, with 10 stage actors a Plate's slot at index 3 swaps to index
                    // 7, and a slot already at index 7 or higher stays.
                    if (serviceGroup != null && actor != null) {
                        if (actor instanceof Plate) {
                            if ((ServiceGroup.this.stage.getActors().size - 3) > (ServiceGroup.this.stage.getActors().indexOf(serviceGroup, true))) {
                                if (serviceGroup != null) {
                                    slotIndex = ServiceGroup.this.stage.getActors().indexOf(serviceGroup, true);
                                } else {
                                    slotIndex = ServiceGroup.this.stage.getActors().indexOf(groupTop, true);
                                }
                                ServiceGroup.this.stage.getActors().swap(slotIndex, (ServiceGroup.this.stage.getActors().size - 3));
                            }
                        }
                    }
                    if (serviceGroup != null) {
                        originalX = serviceGroup.getX();
                        originalY = serviceGroup.getY();
                    }
                    return true;
                }

                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    if (pointer == 0) {
                        if (serviceGroup != null) {
                            if (serviceGroup != null && slotIndex != (ServiceGroup.this.stage.getActors().size - 3)) {
                                slotIndex = ServiceGroup.this.stage.getActors().indexOf(serviceGroup, true);
                                ServiceGroup.this.stage.getActors().swap(slotIndex, (ServiceGroup.this.stage.getActors().size - 3));
                            }
                            actorDust = groupTop.hit(x, y, true);
                            if (actorDust instanceof Dustbin) {
                                khuliDustbin.setVisible(true);
                                actorDust.setVisible(false);
                                dustbin = (Dustbin) actorDust;
                            }
                            if (serviceGroup != null) {
                                posX = serviceGroup.getX();
                                posY = serviceGroup.getY();
                                // For example, a slot at 0 with previousY 100 and y 130 moves up
                                // to 30 on this axis.
                                if (x > previousX) {
                                    posX += (x - previousX);
                                } else if (x < previousX) {
                                    posX -= (previousX - x);
                                }

                                if (y > previousY) {
                                    posY += (y - previousY);
                                } else if (y < previousY) {
                                    posY -= (previousY - y);
                                }
                                if (actor != null) {
                                    serviceGroup.setPosition(posX, posY);
                                }
                                previousX = x;
                                previousY = y;
                            }
                        }
                    }
                    if (actor != null) {
                        if (actor.getName() != null) {
                            if (actor.getName().equals("jalaKebab")) {
                                actorDust = Dustbin.dusrbinGroup.hit(x, y, true);
                                if (actorDust instanceof Dustbin) {
                                    khuliDustbin.setVisible(true);
                                    actorDust.setVisible(false);
                                    dustbin = (Dustbin) actorDust;
                                }
                            }
                        }
                    }
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (khuliDustbin.isVisible() && dustbin != null) {
                        khuliDustbin.setVisible(false);
                        dustbin.setVisible(true);
                    }
                    // Uses the same six probes as mode 1; the last one is written with 50 + y,
                    // which is the same point as y + 50.
                    Actor actor = groupTop.hit(x, y, true);
                    if (actor == null)
                        actor = groupTop.hit((x - 60), y, true);
                    if (actor == null)
                        actor = groupTop.hit((60 + x), y, true);
                    if (actor == null)
                        actor = groupTop.hit(x, (y + 50), true);
                    if (actor == null)
                        actor = groupTop.hit((x - 40), (y + 50), true);
                    if (actor == null)
                        actor = groupTop.hit((x + 50), (50 + y), true);
                    if (serviceGroup != null && serviceGroup.getChildren().size > 1) {
                        if (!(serviceGroup.getChildren().size > 1))
                            return;
                        if (actor != null && ("customerName".equals(actor.getName()) && actor instanceof Customer || "orderbord".equals(actor.getName()) && actor instanceof OrderBoard)) {
                            if (Constant.LEVEL <= 1 && Constant.XPCOIN <= 0 && Constant.xpCoinBox <= 0) {
                                if (PlayScreen.playScreen.hint != null)
                                    PlayScreen.playScreen.hint.remove();
                                Customer.hint = MyActor.getImage(groupTop, "label", "add customers/h6.png", 820f, 360f, (450.f), (270.f), 1.f, 1.f, true, Touchable.disabled);
                                PlayScreen.hand.remove();
                                PlayScreen.hand = MyActor.getImage(PlayScreen.playScreen.winStage, "label", "add customers/hand.png", 130f, 250f, 120f, 130f, 1.f, 1.f, true, Touchable.disabled);
                                PlayScreen.hand.addAction(Actions.forever(Actions.sequence(Actions.delay(0.5f), Actions.moveBy(0, 15), Actions.delay(0.5f), Actions.moveBy(0, -15))));
                                PlayScreen.plate.setTouchable(Touchable.disabled);
                            }
                            if (actor instanceof OrderBoard) {
                                OrderBoard orderBoard = (OrderBoard) actor;
                                // The full match pays, counts the success and releases the
                                // customer, exactly as in the controller's mode 1 handler.
                                if (orderBoard.orderValue == serviceGroup.value) {
                                    for (Actor actor1 : serviceGroup.getChildren()) {
                                        actor1.remove();
                                    }
                                    serviceGroup.clear();
                                    serviceGroup.setValue(1);
                                    if (plateDraw == 1) {
                                        PlayScreen.playScreen.isPlate1Draw = false;
                                    } else if (plateDraw == 2) {
                                        PlayScreen.playScreen.isPlate2Draw = false;
                                    } else if (plateDraw == 3) {
                                        PlayScreen.playScreen.isPlate3Draw = false;
                                    } else if (plateDraw == 4) {
                                        PlayScreen.playScreen.isPlate4Draw = false;
                                    }
                                    if (orderBoard.progressBar.fillProgress < 0.5) {
                                        new Coins(groupTop, orderBoard.customer.coinPosition, 360f, 1, (50), (50), "image//full.png", orderBoard.coin);
                                        PlayScreen.playScreen.successful++;
                                    } else {
                                        new Coins(groupTop, orderBoard.customer.coinPosition, 360f, 1, (50), (50), "image//half.png", orderBoard.coin / 2);
                                        PlayScreen.playScreen.successful++;
                                    }
                                    orderBoard.Ordergroup.remove();
                                    new MoveToActionForCustomer(Constant.GAME_WIDTH, orderBoard.customer.getY(), orderBoard.customer, orderBoard.customer.img3, 5f, (int) orderBoard.customer.customerPosition, true, orderBoard.customer.spineReader.walkGroup);
                                    Customer.noOfCustomer--;
                                } else if (orderBoard.orderValue == (serviceGroup.value + 20)) {
                                    if (plateDraw == 1) {
                                        PlayScreen.playScreen.isPlate1Draw = false;
                                    } else if (plateDraw == 2) {
                                        PlayScreen.playScreen.isPlate2Draw = false;
                                    } else if (plateDraw == 3) {
                                        PlayScreen.playScreen.isPlate3Draw = false;
                                    } else if (plateDraw == 4) {
                                        PlayScreen.playScreen.isPlate4Draw = false;
                                    }
                                    orderBoard.orderValue = (orderBoard.orderValue - serviceGroup.value) + 1;
                                    serviceGroup.clearChildren();
                                    if (orderBoard.plateItems != null) {
                                        orderBoard.plateItems.remove();
                                    }
                                    serviceGroup.setValue(1);
                                    orderBoard.progressBar.fillProgress = orderBoard.progressBar.fillProgress - 0.2f;
                                }
                            }
                        }
                    }
                    if (serviceGroup != null && serviceGroup.getChildren().size > 1) {
                        if (actor != null && "dustbin".equals(actor.getName())) {
                            if (actor instanceof Dustbin) {
                                // Plate discard has the same three conditions as mode 1: items
                                // present, a Dustbin named dustbin as target, and a Plate as the
                                // picked item.
                                if (this.actor != null && this.actor instanceof Plate) {
                                    for (Actor actor1 : serviceGroup.getChildren()) {
                                        actor1.remove();
                                    }
                                    serviceGroup.clearChildren();
                                    if (plateDraw == 1) {
                                        PlayScreen.playScreen.isPlate1Draw = false;
                                    } else if (plateDraw == 2) {
                                        PlayScreen.playScreen.isPlate2Draw = false;
                                    } else if (plateDraw == 3) {
                                        PlayScreen.playScreen.isPlate3Draw = false;
                                    } else if (plateDraw == 4) {
                                        PlayScreen.playScreen.isPlate4Draw = false;
                                    }
                                    serviceGroup.setValue(1);
                                    if (PlayScreen.dustbinTarget)
                                        PlayScreen.dustbinTargetCount++;
                                }

                            }
                        }
                    }
                    if (serviceGroup != null) {
                        serviceGroup.setPosition(originalX, originalY);
                    }
                    // Burnt-item discard is checked at the release point in Dustbin.dusrbinGroup
                    // only, and any exception just resets the slot position.
                    actorDust = Dustbin.dusrbinGroup.hit(x, y, true);
                    try {
                        if (this.actor != null && actorDust != null) {
                            if (!this.actor.getName().equals(null)) {
                                if (this.actor.getName().equals("jalaKebab")) {
                                    if (actorDust instanceof Dustbin) {
                                        // The first burnt discard in the tutorial stores BURNT 2
                                        // in loginPreferences[10] and unpauses, as in mode 1.
                                        if (Constant.BURNT == 1) {
                                            Constant.BURNT = 2;
                                            Customer.hint.remove();
                                            PlayScreen.isPause = false;
                                            MainClass.loginPreferences[10].putInteger("burnt", Constant.BURNT);
                                            MainClass.loginPreferences[10].flush();
                                        }
                                        if (this.actor instanceof ChekenKabab) {
                                            if (((ChekenKabab) this.actor).id == 2) {
                                                PlayScreen.playScreen.grillBusy = false;
                                            } else if (((ChekenKabab) this.actor).id == 22) {
                                                PlayScreen.playScreen.grillBusy1 = false;
                                            } else if (((ChekenKabab) this.actor).id == 222) {
                                                PlayScreen.playScreen.grillBusy2 = false;
                                            } else if (((ChekenKabab) this.actor).id == 2222) {
                                                PlayScreen.playScreen.grillBusy3 = false;
                                            }
                                        } else if (this.actor instanceof Chesse) {
                                            if (((Chesse) this.actor).id == 2) {
                                                PlayScreen.playScreen.grillBusy = false;
                                            } else if (((Chesse) this.actor).id == 22) {
                                                PlayScreen.playScreen.grillBusy1 = false;
                                            } else if (((Chesse) this.actor).id == 222) {
                                                PlayScreen.playScreen.grillBusy2 = false;
                                            } else if (((Chesse) this.actor).id == 2222) {
                                                PlayScreen.playScreen.grillBusy3 = false;
                                            }
                                        }
                                        if (this.actor != null)
                                            this.actor.remove();
                                        if (PlayScreen.dustbinTarget)
                                            PlayScreen.dustbinTargetCount++;
                                    }
                                }
                            }
                        }
                    } catch (Exception e) {
                        if (serviceGroup != null) {
                            serviceGroup.setPosition(originalX, originalY);
                        }
                    }
                    if (serviceGroup != null) {
                        serviceGroup.setPosition(originalX, originalY);
                    }
                }
            };
        } else if (MenuScreen.GAMECODE == 2) {
            // Has the same burger-mode handlers as the controller's listener, with the stage
            // reached as ServiceGroup.this.stage.
            clickListener = new ClickListener() {

                Actor actor = null;
                Actor actor1 = null;
                Actor actor2 = null;
                Actor actor3 = null;
                Actor actor4 = null;
                float previousX = 0;
                float previousY = 0;
                float posX = 0;
                float posY = 0;
                float originalX = 0;
                float originalY = 0;
                int slotIndex = 0;

                // Uses the same slot search as mode 2, and moves a picked slot to index size - 2.
                // For example, with 6 actors that is index 4.
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    if (pointer == 0) {
                        actor1 = serviceGroup1.hit(x, y, true);
                        actor2 = serviceGroup2.hit(x, y, true);
                        actor3 = serviceGroup3.hit(x, y, true);
                        actor4 = serviceGroup4.hit(x, y, true);
                        actor1 = serviceGroup1.hit(x, y, true);
                        if (actor1 == null) {
                            actor1 = serviceGroup1.hit(x - 10, y - 50, true);
                        }
                        actor2 = serviceGroup2.hit(x, y, true);
                        if (actor2 == null) {
                            actor2 = serviceGroup2.hit(x - 30, y - 50, true);
                        }
                        actor3 = serviceGroup3.hit(x, y, true);
                        if (actor3 == null) {
                            actor3 = serviceGroup3.hit(x - 30, y - 50, true);
                        }
                        actor4 = serviceGroup4.hit(x, y, true);
                        if (actor4 == null) {
                            actor4 = serviceGroup4.hit(x - 30, y - 50, true);
                        }
                        if (actor1 != null) {
                            actor = actor1;
                            plateDraw = 1;
                            serviceGroup = serviceGroup1;
                        } else if (actor2 != null) {
                            serviceGroup = serviceGroup2;
                            plateDraw = 2;
                            actor = actor2;
                        } else if (actor3 != null) {
                            serviceGroup = serviceGroup3;
                            plateDraw = 3;
                            actor = actor3;
                        } else if (actor4 != null) {
                            serviceGroup = serviceGroup4;
                            plateDraw = 4;
                            actor = actor4;
                        }
                        if (serviceGroup != null) {
                            originalX = serviceGroup.getX();
                            originalY = serviceGroup.getY();
                        }
                        previousX = x;
                        previousY = y;
                        slotIndex = ServiceGroup.this.stage.getActors().indexOf(serviceGroup, true);
                        if (serviceGroup != null && slotIndex != (ServiceGroup.this.stage.getActors().size - 2))
                            ServiceGroup.this.stage.getActors().swap(slotIndex, (ServiceGroup.this.stage.getActors().size - 2));
                    }
                    return true;
                }

                // Looks up the slot index before the pointer check, so slotIndex is -1 whenever no
                // slot is picked.
                @Override
                public void touchDragged(InputEvent event, float x, float y, int pointer) {
                    slotIndex = ServiceGroup.this.stage.getActors().indexOf(serviceGroup, true);
                    if (pointer == 0) {
                        if (serviceGroup != null) {
                            if (serviceGroup != null && slotIndex != (ServiceGroup.this.stage.getActors().size - 2))
                                ServiceGroup.this.stage.getActors().swap(slotIndex, (ServiceGroup.this.stage.getActors().size - 2));
                            actorDust = groupTop.hit(x, y, true);
                            if (actorDust instanceof Dustbin) {
                                khuliDustbin.setVisible(true);
                                actorDust.setVisible(false);
                                dustbin = (Dustbin) actorDust;
                            }
                            if (serviceGroup != null) {
                                posX = serviceGroup.getX();
                                posY = serviceGroup.getY();

                                if (x > previousX) {
                                    posX += (x - previousX);
                                } else if (x < previousX) {
                                    posX -= (previousX - x);
                                }

                                if (y > previousY) {
                                    posY += (y - previousY);
                                } else if (y < previousY) {
                                    posY -= (previousY - y);
                                }
                                if (serviceGroup != null)
                                    serviceGroup.setPosition(posX, posY);
                                previousX = x;
                                previousY = y;
                            }
                        }
                    }
                    if (actor != null) {
                        if (actor.getName() != null) {
                            actor.getName().equals("jalaKebab");
                        }
                    }
                }

                // Undoes draw order, position and dustbin art, then applies delivery or discard
                // and clears the gesture state.
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (serviceGroup != null) {
                        try {
                            // Unlike the controller's version, this swap uses the slotIndex
                            // recorded during the gesture instead of looking the slot up again;
                            // any exception is ignored.
                            ServiceGroup.this.stage.getActors().swap(slotIndex, ServiceGroup.this.stage.getActors().indexOf(groupTop, true));
                        } catch (Exception e) {
                        }
                    }

                    if (serviceGroup != null)
                        serviceGroup.setPosition(originalX, originalY);
                    if (ServiceGroup.dustbin != null) {
                        ServiceGroup.khuliDustbin.setVisible(false);
                        ServiceGroup.dustbin.setVisible(true);
                    }
                    Actor actor = BurgerPlayScreen.customerGroup.hit(x, y, true);
                    if (actor == null)
                        actor = groupTop.hit((x - 60), y, true);
                    if (actor == null)
                        actor = groupTop.hit((60 + x), y, true);
                    if (actor == null)
                        actor = groupTop.hit(x, (y + 50), true);
                    if (actor == null)
                        actor = groupTop.hit((x - 40), (y + 50), true);
                    if (actor == null)
                        actor = groupTop.hit((x + 50), (y + 50), true);
                    // Burger delivery follows the controller's mode 2 rules, except that the
                    // partial branch below does not require more than one child on the slot.
                    if (actor != null && serviceGroup != null) {
                        if (actor instanceof OrderBoard) {
                            OrderBoard orderBoard = (OrderBoard) actor;
                            if (orderBoard.orderValue == serviceGroup.value) {
                                serviceGroup.getChildren().removeRange(1, (serviceGroup.getChildren().size - 1));
                                serviceGroup.setValue(1);
                                if (orderBoard.progressBar.fillProgress < 0.5) {
                                    new Coins(groupTop, orderBoard.customer.coinPosition, 360f, 1, (50), (50), "image//full.png", orderBoard.coin);
                                    BurgerPlayScreen.playScreen.successful++;
                                } else {
                                    new Coins(groupTop, orderBoard.customer.coinPosition, 360f, 1, (50), (50), "image//half.png", orderBoard.coin / 2);
                                    BurgerPlayScreen.playScreen.successful++;
                                }
                                orderBoard.Ordergroup.remove();
                                new MoveToActionForCustomer(Constant.GAME_WIDTH, orderBoard.customer.getY(), orderBoard.customer, orderBoard.customer.img3, 5f, (int) orderBoard.customer.customerPosition, true, orderBoard.customer.spineReader.walkGroup);
                                Customer.noOfCustomer--;
                            } else if (orderBoard.orderValue == (serviceGroup.value + 20)) {
                                orderBoard.orderValue = (orderBoard.orderValue - serviceGroup.value) + 1;
                                serviceGroup.getChildren().removeRange(1, (serviceGroup.getChildren().size - 1));
                                serviceGroup.setValue(1);
                                orderBoard.progressBar.fillProgress = orderBoard.progressBar.fillProgress - 0.2f;
                                if (orderBoard.plateItems != null) {
                                    // A partial delivery removes the board's foodList actors, then
                                    // its itemsGroup children that are not Coffee, scanning
                                    // itemsGroup from index 0 upward.
                                    for (int r = 0; r < orderBoard.foodList.size(); r++) {
                                        if (orderBoard.foodList.size() > 0 && orderBoard.foodList.get(r) != null)
                                            orderBoard.foodList.get(r).remove();
                                    }
                                    for (int p = 0; p < orderBoard.itemsGroup.getChildren().size; p++) {
                                        Actor actor1 = orderBoard.itemsGroup.getChildren().get(p);
                                        if (!(actor1 instanceof Coffee))
                                            actor1.remove();
                                    }
                                }
                            }
                        }
                    }
                    if (ServiceGroup.dustbin != null && serviceGroup != null) {
                        if (serviceGroup.getChildren().size > 1) {
                            // Here the discard depends only on a dustbin having been hovered
                            // during the drag: a non-null static dustbin is a Dustbin, and the
                            // release point is not tested.
                            if (ServiceGroup.dustbin instanceof Dustbin) {
                                serviceGroup.getChildren().removeRange(1, (serviceGroup.getChildren().size - 1));
                                serviceGroup.setValue(1);
                            }
                        }
                    }
                    serviceGroup = null;
                    ServiceGroup.dustbin = null;
                }
            };
        }
        // A value of 0 locks the slot, and act shows platelocked for it on the next frame.
        this.value = value;
        setName(name);
        this.id = id;
        // The slot joins the stage before its lock image, so the lock image draws above the slot's
        // items.
        stage.addActor(this);
        // The slot stays at (0, 0), so stage coordinates can be passed straight to its hit tests;
        // the mode 2 check below sets the same position.
        setPosition(0, 0);
        if (MenuScreen.GAMECODE == 2)
            setPosition(0, 0);
        platelocked = new Image(MyActor.getTexture("image1/platelocked.png"));
        platelocked.setTouchable(Touchable.disabled);
        stage.addActor(platelocked);
        // The lock image is 140.8 by 86.4, and scaleBy(-0.2) takes it to scale 0.8 about its
        // centre, so it draws at about 112.6 by 69.1 centred in the same box.
        platelocked.setPosition(x + 15, y);
        platelocked.setSize(140.8f, 86.4f);
        platelocked.setOrigin(platelocked.getWidth() / 2, platelocked.getHeight() / 2);
        platelocked.scaleBy(-0.2f);
        platelocked.setVisible(true);
    }

    /**
     * Each frame, after the normal actions run, the lock image follows value and is visible only
     * while value is 0. For example, setValue(1) on a locked slot hides the lock on the next act.
     */
    @Override
    public void act(float delta) {
        super.act(delta);
        if (value == 0) {
            platelocked.setVisible(true);
        } else {
            platelocked.setVisible(false);
        }
    }

    /**
     * The listeners call this with 1 whenever a slot is emptied; setting 0 would lock the slot
     * again through act.
     */
    public void setValue(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Maps ids 11 to 14 to slots 1 to 4 and returns null for any other id. Only the instance built
     * by the two-argument constructor has these slot fields set, so on a slot instance every id
     * gives null.
     */
    public ServiceGroup getObjectById(int id) {
        if (id == 11)
            return serviceGroup1;
        else if (id == 12)
            return serviceGroup2;
        else if (id == 13)
            return serviceGroup3;
        else if (id == 14)
            return serviceGroup4;

        return null;
    }
}
