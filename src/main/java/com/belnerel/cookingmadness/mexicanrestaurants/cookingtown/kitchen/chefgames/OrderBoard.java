/*
 * Builds a customer's order card: an image board grouped with a randomly generated picture of the
 * order, a bar top and a progress bar, all placed in a customer group. The constructor sizes the
 * board from the screen size, then uses MenuScreen.GAMECODE to fill an item group through
 * orderGeneration (kebab plates, with or without a cup) or burgerOrderGeneration (burgers or hot
 * dogs, with or without a cup). Both generators draw random choices from weighted pools whose
 * contents grow with the level, and sum the coins of the chosen pieces into orderValue, which the
 * constructor copies to coin. The order's parts and flags are left on public fields such as
 * coffee, actor, plateItems and foodList. Generation reads the board's width and height, so it
 * must run after setSize, and act keeps adding timed actions that raise lodingbartemp and pass it
 * to the progress bar.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.FoodObjects;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Bread;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects.Burger;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects.HotDog;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects.Sausage;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.BurgerObjects.Tikki;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.ChekenKabab;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Chesse;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Coffee;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Lettuce;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Onion;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects.Tamoto;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;

import java.util.ArrayList;
import java.util.Collections;

public class OrderBoard extends Image {
    /**
     * Coffee actor for the order's cup; it stays null on a board whose order has no cup.
     */
    public Actor actor;
    /**
     * Placed at (x, y) by the constructor. The board, the order group itemsGroup and the bar top image barTop are
     * all its children.
     */
    public Group Ordergroup = new Group();
    /**
     * Scratch reference reused while building an order: each step points it at the next piece,
     * reads its coin, then moves on, so afterwards it refers to the last piece handled.
     */
    FoodObjects foodObjects;
    /**
     * Extra toppings or sauces that may join the main item, filled by level and shuffled; the
     * kebab generator takes at most its first entry, the burger generator up to its first two.
     */
    ArrayList<Image> orderItems = new ArrayList<Image>();
    /**
     * Weighted pool for how many pieces an order holds: after shuffling, entry 0 is the pick, so
     * repeated values make a count more likely. Each generator adds to it, so a second call on the
     * same board would add to what the first left.
     */
    ArrayList<Integer> noOfItems = new ArrayList<Integer>();
    /**
     * Weighted pool for the order kind, 1 for a single cup or food order and 2 for a cup plus
     * food, picked the same way as noOfItems.
     */
    ArrayList<Integer> noOfOrders = new ArrayList<Integer>();
    /**
     * Candidate main items, shuffled so that entry 0 becomes the main item. The kebab generator
     * fills it with one or two kebabs, the burger generator with a hot dog and a burger.
     */
    ArrayList<Image> kababList = new ArrayList<Image>();
    /**
     * Coin total of the order, reset to 1 by each generator and raised by 20 for a cup and by
     * getCoin() of each food piece.
     */
    public int orderValue = 1;
    /**
     * Set true by any branch that puts a cup in the order.
     */
    public boolean coffee = false;
    /**
     * Pieces that make up a burger-game order: the main item first, then the tikki or sausage,
     * then the extras; hot dog orders with a cup also get their sauce pictures before the extras.
     * Only burgerOrderGeneration fills it.
     */
    public ArrayList<Image> foodList = new ArrayList<Image>();
    public Customer customer;
    /**
     * Value passed to progressBar.setxy; it starts at 0 and rises only through the actions added
     * in act.
     */
    public float lodingbartemp;
    /**
     * Group that shows the food of the order. The kebab generator gives it a Plate and the food
     * pieces and places it inside the item group; the burger generator makes it the item group
     * itself.
     */
    public Group plateItems;
    public int id;
    /**
     * Built last in the constructor, on Ordergroup and with this board; act drives it.
     */
    public Progress progressBar;
    /**
     * Result of the generator chosen by GAMECODE, shifted 15 to the left and made untouchable so
     * touches on the order reach the board under it.
     */
    public Group itemsGroup;
    /**
     * Copy of orderValue taken right after generation; later changes to orderValue do not reach
     * it.
     */
    public int coin;
    Image barTop;

    /**
     * screenWidth and screenHeight size the board. With 1280 by 720 it is .09 * 1280 + 28 = 143.2
     * wide and .3 * 720 = 216 high. id becomes the field id.
     */
    public OrderBoard(Group customerGroup, float x, float y, int id, int screenWidth, int screenHeight, Customer customer, String texturePath) {
        super(MyActor.getTexture(texturePath));
        // With GAMECODE 2 the passed customerGroup is replaced by BurgerPlayScreen.customerGroup,
        // so the argument has no effect in the burger game.
        if (MenuScreen.GAMECODE == 2) {
            customerGroup = BurgerPlayScreen.customerGroup;
        }
        this.customer = customer;
        // The board sits 28 to the left of Ordergroup's origin. The extra 28 added to its width
        // keeps its right edge at .09 * screenWidth.
        setPosition(-28, 0);
        setSize(.09f * screenWidth + 28, .3f * screenHeight);

        setScale(1, 1);
        // The board itself takes touches, while its item group and bar top are set untouchable
        // below.
        setTouchable(Touchable.enabled);
        this.id = id;
        setName("orderbord");
        // Added first, so itemsGroup and barTop, which are added after it, draw over it.
        Ordergroup.addActor(this);
        Ordergroup.setPosition(x, y);
        // GAMECODE 1 builds a kebab order and 2 a burger order. Any other value leaves itemsGroup null, and
        // the board shows no order.
        if (MenuScreen.GAMECODE == 1) {
            // An exception from kebab generation is only printed. In that case itemsGroup is not added, but
            // the board and bar are still built and shown.
            try {
                // orderGeneration reads getWidth() and getHeight(), so it has to run after setSize
                // above.
                itemsGroup = orderGeneration();
                itemsGroup.setPosition(-15, 0);
                itemsGroup.setTouchable(Touchable.disabled);
                Ordergroup.addActor(itemsGroup);
            } catch (Exception e) {
                System.out.println(e);
            }
        } else if (MenuScreen.GAMECODE == 2) {
            // Unlike the kebab branch, an exception here leaves the constructor before Ordergroup
            // is attached to customerGroup.
            itemsGroup = burgerOrderGeneration();
            itemsGroup.setPosition(-15, 0);
            itemsGroup.setTouchable(Touchable.disabled);
            Ordergroup.addActor(itemsGroup);
        }
        // Only Ordergroup joins the customer group, so moving or removing Ordergroup moves or
        // removes the board, items and bar together.
        customerGroup.addActor(Ordergroup);
        // Taken after generation, so coin holds the generated total. If kebab generation threw
        // partway, it holds whatever had been summed by then, and with any other GAMECODE it stays
        // 1.
        coin = orderValue;
        barTop = new Image(MyActor.getTexture("image/bartop.png"));
        // The x uses the texture's own width, since setSize runs on the next line; only after that
        // is the width 17.
        barTop.setPosition(-barTop.getWidth() - 5, 10);
        barTop.setSize(17, 195);
        barTop.setTouchable(Touchable.disabled);
        // Added after itemsGroup, so it draws over the order picture.
        Ordergroup.addActor(barTop);
        // By now barTop is 17 wide, so the bar's x is -17 - 5 = -22. Its y is getHeight() + 2 - 13,
        // which is 205 for a 216 high board.
        progressBar = new Progress(Ordergroup, MyActor.getTexture("image/bar.png"), -barTop.getWidth() - 5, getHeight() + 2 - 13, 17, 195, this);
        lodingbartemp = 0;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        // Each call of act adds one more forever action to progressBar. Each such action waits 5
        // seconds, adds .001 to lodingbartemp, passes the new value to setxy and repeats; the
        // actions added in earlier frames keep running alongside, each adding its own .001 per
        // cycle.
        progressBar.addAction(Actions.forever(Actions.sequence(Actions.delay(5), Actions.run(new Runnable() {
            @Override
            public void run() {
                lodingbartemp += .001;
                progressBar.setxy(lodingbartemp);
            }
        }))));
    }

    /**
     * Builds the picture of a kebab-game order in a new group and sums its coins into orderValue.
     * It fills the pools by PlayScreen.playScreen.level, makes the candidate kebabs and toppings
     * in PlayScreen.groupTop, picks the order kind and piece count at random, then moves the
     * chosen pieces onto a plate group. The returned group is at half scale; coffee, actor,
     * plateItems and foodObjects are left set on the board.
     */
    public Group orderGeneration() {
        Group orderGroup = new Group();
        // Pool for the order kind: three 1s, plus five 2s above level 3. At level 5 it holds
        // [1,1,1,2,2,2,2,2], so a cup-plus-plate order comes up 5 times in 8; at level 3 or lower
        // the kind is always 1.
        noOfOrders.add(1);
        noOfOrders.add(1);
        noOfOrders.add(1);
        if (PlayScreen.playScreen.level > 3) {
            noOfOrders.add(2);
            noOfOrders.add(2);
            noOfOrders.add(2);
            noOfOrders.add(2);
            noOfOrders.add(2);
        }
        // Pool for the piece count. At level 4 it is [1,1,1,2,2]; above 9 a 3 joins and above 15
        // three more, so at level 16 it holds three 1s, two 2s and four 3s, giving a count of 3
        // four times in 9.
        noOfItems.add(1);
        noOfItems.add(1);
        noOfItems.add(1);
        if (PlayScreen.playScreen.level > 3) {
            noOfItems.add(2);
            noOfItems.add(2);
        }
        if (PlayScreen.playScreen.level > 9) {
            noOfItems.add(3);
        }
        if (PlayScreen.playScreen.level > 15) {
            noOfItems.add(3);
            noOfItems.add(3);
            noOfItems.add(3);
        }
        Collections.shuffle(noOfItems);
        // items is read here, before the second shuffle below, so that shuffle does not change it.
        // A count of 3 needs level 10 or more, where onion (added above level 6) is already in
        // orderItems, so orderItems.get(0) has an entry whenever that count is drawn.
        int items = noOfItems.get(0);
        // The cheese kebab joins only above level 15, so below that kababList holds the chicken
        // kebab alone.
        if (PlayScreen.playScreen.level > 15) {
            Image chesseKabab = new Chesse(PlayScreen.groupTop, 1280 * 5, 720 * 10, 10, 40, 1280, 720, "image1/vkebabcooked", "chesse");
            chesseKabab.scaleBy(.4f);
            chesseKabab.addAction(Actions.rotateBy(90));
            kababList.add(chesseKabab);
            chesseKabab.setTouchable(Touchable.disabled);
        }
        // The chicken kebab is made at every level, so kababList is never empty when entry 0 is
        // read.
        Image cheknKabab = new ChekenKabab(PlayScreen.groupTop, 1280 * 4, 720 * 10, 10, 50, 1280, 720, "image1/nkebabcooked", "cheken");
        cheknKabab.scaleBy(.4f);

        // Toppings unlock by level: tomato above 10, onion above 6, lettuce above 15. Below level
        // 7 orderItems stays empty, and such levels only draw a count of 1 or 2, neither of which
        // reads it.
        if (PlayScreen.playScreen.level > 10) {
            Image tamoto = new Tamoto(PlayScreen.groupTop, 1280 * 84, 720 * .31f, 0, 5, 1280, 720, "image1/tomato");
            orderItems.add(tamoto);
            tamoto.scaleBy(.4f);

        }

        if (PlayScreen.playScreen.level > 6) {
            Image onion = new Onion(PlayScreen.groupTop, 1280 * 79, 720 * .41f, 1, 15, 1280, 720, "image1/onion");
            orderItems.add(onion);
            onion.scaleBy(.4f);
        }

        if (PlayScreen.playScreen.level > 15) {
            Image lettuce = new Lettuce(PlayScreen.groupTop, 1280 * 4, 720 * .4f, 3, 25, 1280, 720, "image1/lemon");
            orderItems.add(lettuce);
            lettuce.scaleBy(.4f);
        }
        cheknKabab.addAction(Actions.rotateBy(90));
        kababList.add(cheknKabab);
        // Shuffling puts a random kebab at index 0, which becomes the main item of any plate.
        Collections.shuffle(kababList);
        cheknKabab.setTouchable(Touchable.disabled);

        Collections.shuffle(noOfOrders);
        Collections.shuffle(noOfItems);
        Collections.shuffle(orderItems);

        int order = noOfOrders.get(0);
        orderValue = 1;
        if (order == 1) {// either a coffee or a plate

            ArrayList<String> choices = new ArrayList<>();
            // A cup is offered only when Constant.LEVEL is above 1 or Constant.XPCOIN or
            // Constant.xpCoinBox is above 0; then the list is [Coffee, Plate, Plate] and a cup
            // comes up 1 time in 3, otherwise a plate is certain.
            if (Constant.LEVEL > 1 || Constant.XPCOIN > 0 || Constant.xpCoinBox > 0) {
                choices.add("Coffee");
            }
            choices.add("Plate");
            choices.add("Plate");
            Collections.shuffle(choices);

            if (choices.get(0).equals("Coffee")) {
                // A cup alone is worth 1 + 20 = 21 coins. With the board at 143.2 by 216 it sits
                // at x 143.2 / 2 + 10 = 81.6 and y 108 + 72 + 35 = 215, before the group's half
                // scale.
                actor = new Coffee(orderGroup, getWidth() / 2 + 10, getHeight() / 2 + getHeight() / 3 + 35, 4, 20, 1280, 720, "image1/cupfull", null);
                actor.scaleBy(.5f);
                orderValue = orderValue + 20;
                coffee = true;
            } else if (choices.get(0).equals("Plate")) {
                plateItems = new Group();
                plateItems.setName("orderPlate");
                // The plate is a local, so the field actor is set only when a coffee is
                // ordered.
                Actor plate = new Plate(plateItems, 0, 0, 5, "image1/platelvl");
                plate.scaleBy(.5f);
                // The three counts share their first steps: the main kebab moves from
                // PlayScreen.groupTop onto the plate at (100, 15) and adds its coins. Count 2 then
                // adds a chapati Bread, and count 3 a Bread plus the first topping at (30, 15).
                if (items == 1) {
                    foodObjects = (FoodObjects) kababList.get(0);
                    foodObjects.setPosition(100, 15);
                    PlayScreen.groupTop.removeActor(kababList.get(0));
                    plateItems.addActor((Actor) foodObjects);
                    orderValue = orderValue + foodObjects.getCoin();
                    // The diet mark depends only on kababList: with one kebab the non-veg mark
                    // shows; with two, the main kebab gets the non-veg mark if its getCoin() is
                    // higher than the other's and the veg mark if lower, and equal coins show no
                    // mark.
                    if (kababList.size() == 1 || (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() > ((FoodObjects) kababList.get(1)).getCoin())) {
                        Image vegnon = new Image(MyActor.getTexture("orderbord/non-veg.png"));
                        vegnon.setPosition(0, 100);
                        plateItems.addActor(vegnon);
                        vegnon.setSize(50, 50);
                    } else if (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() < ((FoodObjects) kababList.get(1)).getCoin()) {
                        Image veg = new Image(MyActor.getTexture("orderbord/veg.png"));
                        veg.setPosition(0, 100);
                        plateItems.addActor(veg);
                        veg.setSize(50, 50);
                    }

                } else if (items == 2) {
                    foodObjects = (FoodObjects) kababList.get(0);
                    foodObjects.setPosition(100, 15);
                    PlayScreen.groupTop.removeActor(kababList.get(0));
                    plateItems.addActor((Actor) foodObjects);
                    orderValue = orderValue + foodObjects.getCoin();
                    if (kababList.size() == 1 || (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() > ((FoodObjects) kababList.get(1)).getCoin())) {
                        Image vegnon = new Image(MyActor.getTexture("orderbord/non-veg.png"));
                        vegnon.setPosition(0, 100);
                        plateItems.addActor(vegnon);
                        vegnon.setSize(50, 50);
                    } else if (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() < ((FoodObjects) kababList.get(1)).getCoin()) {
                        Image veg = new Image(MyActor.getTexture("orderbord/veg.png"));
                        veg.setPosition(0, 100);
                        plateItems.addActor(veg);
                        veg.setSize(50, 50);
                    }
                    // Bread is built with plateItems as its group; scaleBy(-.2f) lowers its scale
                    // by .2 on each axis.
                    Bread bread = new Bread(plateItems, 10, 15, 2, 10, 1280, 720, "image1/chapati");
                    foodObjects = bread;
                    bread.scaleBy(-.2f);
                    orderValue = orderValue + foodObjects.getCoin();
                } else if (items == 3) {
                    foodObjects = (FoodObjects) kababList.get(0);
                    foodObjects.setPosition(100, 15);
                    PlayScreen.groupTop.removeActor(kababList.get(0));
                    plateItems.addActor((Actor) foodObjects);
                    orderValue = orderValue + foodObjects.getCoin();
                    if (kababList.size() == 1 || (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() > ((FoodObjects) kababList.get(1)).getCoin())) {
                        Image vegnon = new Image(MyActor.getTexture("orderbord/non-veg.png"));
                        vegnon.setPosition(0, 100);
                        plateItems.addActor(vegnon);
                        vegnon.setSize(50, 50);
                    } else if (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() < ((FoodObjects) kababList.get(1)).getCoin()) {
                        Image veg = new Image(MyActor.getTexture("orderbord/veg.png"));
                        veg.setPosition(0, 100);
                        plateItems.addActor(veg);
                        veg.setSize(50, 50);
                    }
                    Bread bread = new Bread(plateItems, 10, 15, 2, 10, 1280, 720, "image1/chapati");
                    foodObjects = bread;
                    bread.scaleBy(-.2f);
                    orderValue = orderValue + foodObjects.getCoin();
                    // The topping is entry 0 of the shuffled orderItems, so it is random among
                    // those the level has unlocked.
                    foodObjects = (FoodObjects) orderItems.get(0);
                    foodObjects.setPosition(30, 15);
                    plateItems.addActor(orderItems.get(0));
                    orderValue = orderValue + foodObjects.getCoin();
                }
                // For a 1280 by 720 screen this is (143.2 / 2 + 25, 216) = (96.6, 216), the top
                // edge of the board in the unscaled group.
                plateItems.setPosition(getWidth() / 2 + 25, getHeight());
                orderGroup.addActor(plateItems);
            }
        } else if (order == 2) {// coffee plus a plate
            // The cup goes at half the board height here, (81.6, 108), below the plate, which is
            // placed higher than in a plate-only order.
            actor = new Coffee(orderGroup, getWidth() / 2 + 10, getHeight() / 2, 4, 20, 1280, 720, "image1/cupfull", null);
            actor.scaleBy(.5f);
            coffee = true;
            plateItems = new Group();
            plateItems.setName("orderPlate");
            Actor plate = new Plate(plateItems, 0, 0, 5, "image1/platelvl");
            plate.scaleBy(.5f);
            if (items == 1) {
                foodObjects = (FoodObjects) kababList.get(0);
                foodObjects.setPosition(100, 15);
                PlayScreen.groupTop.removeActor(kababList.get(0));
                plateItems.addActor((Actor) foodObjects);
                orderValue = orderValue + foodObjects.getCoin();
                if (kababList.size() == 1 || (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() > ((FoodObjects) kababList.get(1)).getCoin())) {
                    Image vegnon = new Image(MyActor.getTexture("orderbord/non-veg.png"));
                    vegnon.setPosition(0, 100);
                    plateItems.addActor(vegnon);
                    vegnon.setSize(50, 50);
                } else if (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() < ((FoodObjects) kababList.get(1)).getCoin()) {
                    Image veg = new Image(MyActor.getTexture("orderbord/veg.png"));
                    veg.setPosition(0, 100);
                    plateItems.addActor(veg);
                    veg.setSize(50, 50);
                }

            } else if (items == 2) {
                foodObjects = (FoodObjects) kababList.get(0);
                foodObjects.setPosition(100, 15);
                PlayScreen.groupTop.removeActor(kababList.get(0));
                plateItems.addActor((Actor) foodObjects);
                orderValue = orderValue + foodObjects.getCoin();
                if (kababList.size() == 1 || (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() > ((FoodObjects) kababList.get(1)).getCoin())) {
                    Image vegnon = new Image(MyActor.getTexture("orderbord/non-veg.png"));
                    vegnon.setPosition(0, 100);
                    plateItems.addActor(vegnon);
                    vegnon.setSize(50, 50);
                } else if (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() < ((FoodObjects) kababList.get(1)).getCoin()) {
                    Image veg = new Image(MyActor.getTexture("orderbord/veg.png"));
                    veg.setPosition(0, 100);
                    plateItems.addActor(veg);
                    veg.setSize(50, 50);
                }
                // foodObjects now points to the new Bread, so its getCoin() is what is added next.
                foodObjects = new Bread(plateItems, 10, 15, 2, 10, 1280, 720, "image1/chapati");
                orderValue = orderValue + foodObjects.getCoin();
            } else if (items == 3) {
                foodObjects = (FoodObjects) kababList.get(0);
                foodObjects.setPosition(100, 15);
                PlayScreen.groupTop.removeActor(kababList.get(0));
                plateItems.addActor((Actor) foodObjects);
                orderValue = orderValue + foodObjects.getCoin();
                if (kababList.size() == 1 || (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() > ((FoodObjects) kababList.get(1)).getCoin())) {
                    Image vegnon = new Image(MyActor.getTexture("orderbord/non-veg.png"));
                    vegnon.setPosition(0, 100);
                    plateItems.addActor(vegnon);
                    vegnon.setSize(50, 50);
                } else if (kababList.size() == 2 && ((FoodObjects) kababList.get(0)).getCoin() < ((FoodObjects) kababList.get(1)).getCoin()) {
                    Image veg = new Image(MyActor.getTexture("orderbord/veg.png"));
                    veg.setPosition(0, 100);
                    plateItems.addActor(veg);
                    veg.setSize(50, 50);
                }
                foodObjects = new Bread(plateItems, 10, 15, 2, 10, 1280, 720, "image1/chapati");
                orderValue = orderValue + foodObjects.getCoin();
                foodObjects = (FoodObjects) orderItems.get(0);
                foodObjects.setPosition(30, 15);
                plateItems.addActor(orderItems.get(0));
                orderValue = orderValue + foodObjects.getCoin();
            }
            // The plate is raised by a quarter of the board height: 216 + 54 = 270 for a 216 high
            // board, above the cup at 108.
            plateItems.setPosition(getWidth() / 2 + 25, getHeight() + getHeight() / 4);
            orderGroup.addActor(plateItems);
            // The cup's 20 coins come last, so a cup plus a single kebab gives 1 + the kebab's
            // coins + 20.
            orderValue = orderValue + 20;
        }

        // Everything inside is drawn at half size around the group's origin: the plate placed at
        // (96.6, 216) shows at (48.3, 108) within itemsGroup.
        orderGroup.setScale(.5f);
        return orderGroup;
    }

    /**
     * Builds a burger-game order. The same weighted pools, keyed to
     * BurgerPlayScreen.burgerPlayScreen.level, choose the order kind and piece count, and a
     * shuffled pick between a hot dog and a burger sets the main item and which extras can follow.
     * Each chosen piece is recorded in foodList and counted into orderValue, prepared pictures of
     * the finished food are drawn in the group, and the group is returned at .8 scale and
     * untouchable.
     */
    public Group burgerOrderGeneration() {
        Group orderGroup = new Group();
        // Here plateItems is the returned group itself, not a separate plate.
        plateItems = orderGroup;
        noOfOrders.add(1);
        noOfOrders.add(1);
        noOfOrders.add(1);
        if (BurgerPlayScreen.burgerPlayScreen.level > 3) {
            noOfOrders.add(2);
            noOfOrders.add(2);
            noOfOrders.add(2);
            noOfOrders.add(2);
            noOfOrders.add(2);
        }
        noOfItems.add(1);
        noOfItems.add(1);
        noOfItems.add(1);
        if (BurgerPlayScreen.burgerPlayScreen.level > 3) {
            noOfItems.add(2);
            noOfItems.add(2);
        }
        if (BurgerPlayScreen.burgerPlayScreen.level > 9) {
            noOfItems.add(3);
        }
        if (BurgerPlayScreen.burgerPlayScreen.level > 15) {
            noOfItems.add(3);
            noOfItems.add(3);
            noOfItems.add(3);
        }
        Collections.shuffle(noOfItems);
        // A count of 3 needs level 10 or more; by then a main named BurgerCap has four extras and
        // one named HotDog has a Bread and an Onion, so orderItems.get(1) has an entry whenever it
        // is read. A count of 2 needs level 4 or more, where a Bread extra is present for either
        // name.
        int items = noOfItems.get(0);
        Image burger = null;
        // Both candidates are made in groupTop; the shuffle of kababList picks which is the main
        // item, and the branches below test its name against BurgerCap and HotDog.
        Image hotDog = new HotDog(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 5, 720 * 10, 51, 30, 1280, 1440, "gameplay_burger/items_level/hot_dog-bun/hotdoglvl");
        kababList.add(hotDog);
        hotDog.setTouchable(Touchable.disabled);
        burger = new Burger(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 4, 720 * 10, 51, 31, 1280, 720, "burger/burgerlvl");
        kababList.add(burger);

        Collections.shuffle(kababList);
        // Extras depend on the main item and level: a BurgerCap gets a tomato-sauce Bread at every
        // level, Lettuce from level 6, Onion from 9 and Tamoto from 10; a HotDog gets its Bread at
        // every level and Onion from 9.
        if (kababList.get(0).getName().equals("BurgerCap")) {
            orderItems.add(new Bread(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 7, 720 * .385f, 111, 22, 1280, 720, "gameplay_burger/items_level/ingredients/sauce_tomato"));
            if (BurgerPlayScreen.burgerPlayScreen.level >= 10) {
                orderItems.add(new Tamoto(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 86, 720 * .32f, 111, 35, 1280, 720, "gameplay_burger/items_level/ingredients/tomato"));
            }
            if (BurgerPlayScreen.burgerPlayScreen.level >= 9) {
                orderItems.add(new Onion(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 82, 720 * .465f, 111, 32, 1280, 720, "gameplay_burger/items_level/ingredients/sauce_mustard"));
            }
            if (BurgerPlayScreen.burgerPlayScreen.level >= 6) {
                orderItems.add(new Lettuce(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 76, 720 * .29f, 111, 36, 1280, 720, "gameplay_burger/items_level/ingredients/lettuce"));
            }
        } else if (kababList.get(0).getName().equals("HotDog")) {
            orderItems.add(new Bread(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 7, 720 * .385f, 111, 22, 1280, 720, "gameplay_burger/items_level/sauce and sauce bottle/tomatosauce"));
            if (BurgerPlayScreen.burgerPlayScreen.level >= 9) {
                orderItems.add(new Onion(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 76, 720 * .29f, 111, 32, 1280, 720, "gameplay_burger/items_level/sauce and sauce bottle/mustardsauce"));
            }
        }
        burger.setTouchable(Touchable.disabled);
        Collections.shuffle(noOfOrders);
        Collections.shuffle(noOfItems);
        Collections.shuffle(orderItems);

        int order = noOfOrders.get(0);
        orderValue = 1;
        if (order == 1) {// either a coffee or a plate

            ArrayList<String> choices = new ArrayList<>();
            // A cup is always among the choices here, so a single-kind order is a cup 1 time in 3,
            // with no level or XP check as in the kebab game.
            choices.add("Coffee");
            choices.add("Plate");
            choices.add("Plate");
            Collections.shuffle(choices);

            if (choices.get(0).equals("Coffee")) {
                // For a 143.2 by 216 board the cup sits at (71.6, 133) inside the unscaled group.
                actor = new Coffee(orderGroup, getWidth() / 2, getHeight() / 2 + 25, 4, 20, 1280, 720, "coffee machine1/coffeefull", null);
                actor.setSize(actor.getWidth(), actor.getHeight());
                orderValue = orderValue + 20;
                coffee = true;

            } else if (choices.get(0).equals("Plate")) {
                if (items == 1) {
                    foodObjects = (FoodObjects) kababList.get(0);
                    // With one item the main piece gives its coins and goes first in foodList. A
                    // BurgerCap adds a Tikki and the burger/1.png picture, with the BurgerCap
                    // added to orderGroup after the picture so it draws on top; a HotDog adds a
                    // Sausage and a new HotDog built on orderGroup at (45, 100).
                    foodObjects.setPosition(35, 150);
                    BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(kababList.get(0));
                    orderValue = orderValue + foodObjects.getCoin();
                    foodList.add((Image) foodObjects);
                    if (((Actor) foodObjects).getName().equals("BurgerCap")) {
                        // The Tikki is made in groupTop at 15 above the main piece's y, 150 + 15 =
                        // 165, and is not put in orderGroup here; it is counted, kept in foodList,
                        // widened 1.5 times and doubled in height.
                        Tikki tikki = new Tikki(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 20, ((Actor) foodObjects).getY() + 15, 0, 41, 1280, 720, "gameplay_burger/items_level/tikki/tikkilvl", "jalaTikki", 0);
                        orderValue = orderValue + tikki.getCoin();
                        tikki.setSize(tikki.getWidth() * 1.5f, tikki.getHeight() * 2);
                        foodList.add(tikki);
                        MyActor.getImage(orderGroup, "burger", "burger/1.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        orderGroup.addActor((Actor) foodObjects);

                    } else if (((Actor) foodObjects).getName().equals("HotDog")) {
                        // The list's HotDog is resized to 143.2 / 2 + 143.2 / 3, about 119.3, by
                        // 108 but not put in orderGroup; the hot dog seen in the order is the new
                        // HotDog built on orderGroup below.
                        foodObjects.setSize(getWidth() / 2 + getWidth() / 3, getHeight() / 2);
                        Sausage sausage = new Sausage(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 20, ((Actor) foodObjects).getY() + 15, 0, 42, 1280, 720, "gameplay_burger/items_level/sausage/sausagelvl", "jalaSausage", 0);
                        orderValue = orderValue + sausage.getCoin();
                        sausage.setSize(sausage.getWidth() * 1.5f, sausage.getHeight() * 2);
                        foodList.add(sausage);
                        new HotDog(orderGroup, 45, 100, 51, 1000, 120, 98, "hot dog/hotdoglvl");

                    }

                } else if (items == 2) {
                    foodObjects = (FoodObjects) kababList.get(0);
                    foodObjects.setPosition(35, 155);
                    BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(kababList.get(0));
                    orderValue = orderValue + foodObjects.getCoin();
                    foodList.add((Image) foodObjects);
                    if (((Actor) foodObjects).getName().equals("BurgerCap")) {
                        Tikki tikki = new Tikki(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 10, ((Actor) foodObjects).getY() + 15, 0, 41, 1280, 720, "gameplay_burger/items_level/tikki/tikkilvl", "jalaTikki", 0);
                        orderValue = orderValue + tikki.getCoin();
                        tikki.setSize(tikki.getWidth() * 1.5f, tikki.getHeight() * 2);
                        foodList.add(tikki);
                        // The burger picture is chosen by the name of the first extra; a name
                        // matching none of the four draws no picture.
                        if (orderItems.get(0).getName().equals("bread")) {
                            MyActor.getImage(orderGroup, "burger", "burger/4.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        } else if (orderItems.get(0).getName().equals("onion")) {
                            MyActor.getImage(orderGroup, "burger", "burger/5.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        } else if (orderItems.get(0).getName().equals("tamoto")) {
                            MyActor.getImage(orderGroup, "burger", "burger/2.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        } else if (orderItems.get(0).getName().equals("lettuce")) {
                            MyActor.getImage(orderGroup, "burger", "burger/3.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        }
                        orderGroup.addActor((Actor) foodObjects);
                    } else if (kababList.get(0).getName().equals("HotDog")) {
                        foodObjects.setSize(getWidth() / 2 + getWidth() / 3, getHeight() / 2);
                        Sausage sausage = new Sausage(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 10, ((Actor) foodObjects).getY() + 15, 0, 42, 1280, 720, "gameplay_burger/items_level/sausage/sausagelvl", "jalaSausage", 0);
                        orderValue = orderValue + sausage.getCoin();
                        sausage.setSize(sausage.getWidth() * 1.5f, sausage.getHeight() * 2);
                        foodList.add(sausage);
                        new HotDog(orderGroup, 45, 100, 51, 1000, 120, 98, "hot dog/hotdoglvl");
                    }

                    // The first extra is positioned at (45, 140), taken from groupTop, recorded
                    // and counted, but not put in orderGroup.
                    foodObjects = (FoodObjects) orderItems.get(0);
                    foodObjects.setPosition(45, 140);
                    BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(orderItems.get(0));
                    // For a hot dog the sauce picture follows the first extra: rsauce when its
                    // name is bread, ysauce otherwise. In this single-kind order the picture is
                    // not recorded in foodList.
                    if (kababList.get(0).getName().equals("HotDog")) {
                        if (orderItems.get(0).getName().equals("bread")) {
                            MyActor.getImage(orderGroup, "burger", "hot dog/rsauce.png", 45, 150, 80, 42, 1, 1, true, Touchable.disabled);
                        } else {
                            MyActor.getImage(orderGroup, "burger", "hot dog/ysauce.png", 45, 150, 80, 42, 1, 1, true, Touchable.disabled);
                        }
                    }
                    foodList.add((Image) foodObjects);
                    orderValue = orderValue + foodObjects.getCoin();

                } else if (items == 3) {
                    foodObjects = (FoodObjects) kababList.get(0);
                    foodObjects.setPosition(35, 160);
                    BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(kababList.get(0));
                    orderValue = orderValue + foodObjects.getCoin();
                    foodList.add((Image) foodObjects);
                    if (((Actor) foodObjects).getName().equals("BurgerCap")) {
                        // With three items the Tikki sits 20 above the top of the main piece,
                        // whose y is 160.
                        Tikki tikki = new Tikki(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 10, ((Actor) foodObjects).getY() + ((Actor) foodObjects).getHeight() + 20, 0, 41, 1280, 720, "gameplay_burger/items_level/tikki/tikkilvl", "jalaTikki", 0);
                        orderValue = orderValue + tikki.getCoin();
                        foodList.add(tikki);
                        tikki.setSize(tikki.getWidth() * 1.5f, tikki.getHeight() * 2);
                        // Each pair of extras is tested in both orders, so the choice of picture
                        // does not depend on the shuffle; the six branches cover every pair of the
                        // four names.
                        if ((orderItems.get(0).getName().equals("tamoto") && orderItems.get(1).getName().equals("lettuce")) || (orderItems.get(0).getName().equals("lettuce") && orderItems.get(1).getName().equals("tamoto"))) {
                            MyActor.getImage(orderGroup, "burger", "burger/6.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        } else if ((orderItems.get(0).getName().equals("tamoto") && orderItems.get(1).getName().equals("bread")) || (orderItems.get(0).getName().equals("bread") && orderItems.get(1).getName().equals("tamoto"))) {
                            MyActor.getImage(orderGroup, "burger", "burger/7.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        } else if ((orderItems.get(0).getName().equals("tamoto") && orderItems.get(1).getName().equals("onion")) || (orderItems.get(0).getName().equals("onion") && orderItems.get(1).getName().equals("tamoto"))) {
                            MyActor.getImage(orderGroup, "burger", "burger/8.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        } else if ((orderItems.get(0).getName().equals("lettuce") && orderItems.get(1).getName().equals("bread")) || (orderItems.get(0).getName().equals("bread") && orderItems.get(1).getName().equals("lettuce"))) {
                            MyActor.getImage(orderGroup, "burger", "burger/9.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        } else if ((orderItems.get(0).getName().equals("lettuce") && orderItems.get(1).getName().equals("onion")) || (orderItems.get(0).getName().equals("onion") && orderItems.get(1).getName().equals("lettuce"))) {
                            MyActor.getImage(orderGroup, "burger", "burger/10.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        } else if ((orderItems.get(0).getName().equals("bread") && orderItems.get(1).getName().equals("onion")) || (orderItems.get(0).getName().equals("onion") && orderItems.get(1).getName().equals("bread"))) {
                            MyActor.getImage(orderGroup, "burger", "burger/10.png", 15, 100, 120, 98, 1, 1, true, Touchable.disabled);
                        }
                        orderGroup.addActor((Actor) foodObjects);
                    } else if (((Actor) foodObjects).getName().equals("HotDog")) {
                        foodObjects.setSize(getWidth() / 2 + getWidth() / 3, getHeight() / 2);
                        Sausage sausage = new Sausage(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 10, ((Actor) foodObjects).getY() + ((Actor) foodObjects).getHeight() + 10, 0, 42, 1280, 720, "gameplay_burger/items_level/sausage/sausagelvl", "jalaSausage", 0);
                        orderValue = orderValue + sausage.getCoin();
                        foodList.add(sausage);
                        sausage.setSize(sausage.getWidth() * 1.5f, sausage.getHeight() * 2);
                        new HotDog(orderGroup, 45, 100, 51, 1000, 120, 98, "hot dog/hotdoglvl");
                        // At these levels a hot dog's extras are its Bread and Onion, so both
                        // sauce pictures are drawn; rsauce is added first, so ysauce draws over
                        // it.
                        if (kababList.get(0).getName().equals("HotDog")) {
                            MyActor.getImage(orderGroup, "burger", "hot dog/rsauce.png", 45, 140, 80, 42, 1, 1, true, Touchable.disabled);
                            MyActor.getImage(orderGroup, "burger", "hot dog/ysauce.png", 45, 150, 80, 42, 1, 1, true, Touchable.disabled);

                        }
                    }
                    // Both extras are resized to 143.2 / 2 + 143.2 / 5 = 100.24 by 216 / 3 = 72,
                    // taken from groupTop, recorded and counted; neither is put in orderGroup.
                    foodObjects = (FoodObjects) orderItems.get(0);
                    foodObjects.setSize(getWidth() / 2 + getWidth() / 5, getHeight() / 3);
                    BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(orderItems.get(0));
                    foodList.add((Image) foodObjects);
                    orderValue = orderValue + foodObjects.getCoin();
                    foodObjects = (FoodObjects) orderItems.get(1);
                    foodObjects.setSize(getWidth() / 2 + getWidth() / 5, getHeight() / 3);
                    BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(orderItems.get(1));
                    foodList.add((Image) foodObjects);
                    orderValue = orderValue + foodObjects.getCoin();

                }

            }
        } else if (order == 2) {// coffee from the machine plus the food items
            // The cup sits low at y 70 and its scale grows by .2 on each axis; the food pictures
            // here go 20 higher than in a food-only order, and the main piece at y 170 to 180
            // instead of 150 to 160.
            actor = new Coffee(orderGroup, getWidth() / 2, 70, 4, 20, 1280, 720, "coffee machine1/coffeefull", null);
            actor.setSize(actor.getWidth(), actor.getHeight());
            coffee = true;
            actor.scaleBy(.2f);
            if (items == 1) {
                foodObjects = (FoodObjects) kababList.get(0);
                foodObjects.setPosition(35, 170);
                BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(kababList.get(0));
                orderValue = orderValue + foodObjects.getCoin();
                foodList.add((Image) foodObjects);
                if (((Actor) foodObjects).getName().equals("BurgerCap")) {
                    Tikki tikki = new Tikki(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 20, ((Actor) foodObjects).getY() + 15, 0, 41, 1280, 720, "gameplay_burger/items_level/tikki/tikkilvl", "jalaTikki", 0);
                    orderValue = orderValue + tikki.getCoin();
                    tikki.setSize(tikki.getWidth() * 1.5f, tikki.getHeight() * 2);
                    foodList.add(tikki);
                    MyActor.getImage(orderGroup, "burger", "burger/1.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    orderGroup.addActor((Actor) foodObjects);

                } else if (((Actor) foodObjects).getName().equals("HotDog")) {
                    foodObjects.setSize(getWidth() / 2 + getWidth() / 3, getHeight() / 2);
                    Sausage sausage = new Sausage(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 20, ((Actor) foodObjects).getY() + 15, 0, 42, 1280, 720, "gameplay_burger/items_level/sausage/sausagelvl", "jalaSausage", 0);
                    orderValue = orderValue + sausage.getCoin();
                    sausage.setSize(sausage.getWidth() * 1.5f, sausage.getHeight() * 2);
                    foodList.add(sausage);
                    new HotDog(orderGroup, 45, 120, 51, 1000, 120, 98, "hot dog/hotdoglvl");
                }

            } else if (items == 2) {
                foodObjects = (FoodObjects) kababList.get(0);
                foodObjects.setPosition(35, 175);
                BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(kababList.get(0));
                orderValue = orderValue + foodObjects.getCoin();
                foodList.add((Image) foodObjects);
                if (((Actor) foodObjects).getName().equals("BurgerCap")) {
                    Tikki tikki = new Tikki(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 10, ((Actor) foodObjects).getY() + 15, 0, 41, 1280, 720, "gameplay_burger/items_level/tikki/tikkilvl", "jalaTikki", 0);
                    orderValue = orderValue + tikki.getCoin();
                    tikki.setSize(tikki.getWidth() * 1.5f, tikki.getHeight() * 2);
                    foodList.add(tikki);
                    if (orderItems.get(0).getName().equals("bread")) {
                        MyActor.getImage(orderGroup, "burger", "burger/4.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    } else if (orderItems.get(0).getName().equals("onion")) {
                        MyActor.getImage(orderGroup, "burger", "burger/5.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    } else if (orderItems.get(0).getName().equals("tamoto")) {
                        MyActor.getImage(orderGroup, "burger", "burger/2.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    } else if (orderItems.get(0).getName().equals("lettuce")) {
                        MyActor.getImage(orderGroup, "burger", "burger/3.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    }
                    orderGroup.addActor((Actor) foodObjects);
                } else if (kababList.get(0).getName().equals("HotDog")) {
                    foodObjects.setSize(getWidth() / 2 + getWidth() / 3, getHeight() / 2);
                    Sausage sausage = new Sausage(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 10, ((Actor) foodObjects).getY() + 15, 0, 42, 1280, 720, "gameplay_burger/items_level/sausage/sausagelvl", "jalaSausage", 0);
                    orderValue = orderValue + sausage.getCoin();
                    sausage.setSize(sausage.getWidth() * 1.5f, sausage.getHeight() * 2);
                    foodList.add(sausage);
                    new HotDog(orderGroup, 45, 120, 51, 1000, 120, 98, "hot dog/hotdoglvl");
                }

                foodObjects = (FoodObjects) orderItems.get(0);
                foodObjects.setPosition(45, 140);
                BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(orderItems.get(0));
                if (kababList.get(0).getName().equals("HotDog")) {
                    if (orderItems.get(0).getName().equals("bread")) {
                        // In cup-plus-food orders the sauce picture is also recorded in foodList,
                        // before the extra.
                        Image rsauce = MyActor.getImage(orderGroup, "burger", "hot dog/rsauce.png", 45, 170, 80, 42, 1, 1, true, Touchable.disabled);

                        foodList.add(rsauce);
                    } else {
                        Image ysauce = MyActor.getImage(orderGroup, "burger", "hot dog/ysauce.png", 45, 170, 80, 42, 1, 1, true, Touchable.disabled);
                        foodList.add(ysauce);
                    }
                }
                foodList.add((Image) foodObjects);
                orderValue = orderValue + foodObjects.getCoin();

            } else if (items == 3) {
                foodObjects = (FoodObjects) kababList.get(0);
                foodObjects.setPosition(35, 180);
                BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(kababList.get(0));
                orderValue = orderValue + foodObjects.getCoin();
                foodList.add((Image) foodObjects);
                if (((Actor) foodObjects).getName().equals("BurgerCap")) {
                    Tikki tikki = new Tikki(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 10, ((Actor) foodObjects).getY() + ((Actor) foodObjects).getHeight() + 20, 0, 41, 1280, 720, "gameplay_burger/items_level/tikki/tikkilvl", "jalaTikki", 0);
                    orderValue = orderValue + tikki.getCoin();
                    foodList.add(tikki);
                    tikki.setSize(tikki.getWidth() * 1.5f, tikki.getHeight() * 2);
                    if ((orderItems.get(0).getName().equals("tamoto") && orderItems.get(1).getName().equals("lettuce")) || (orderItems.get(0).getName().equals("lettuce") && orderItems.get(1).getName().equals("tamoto"))) {
                        MyActor.getImage(orderGroup, "burger", "burger/6.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    } else if ((orderItems.get(0).getName().equals("tamoto") && orderItems.get(1).getName().equals("bread")) || (orderItems.get(0).getName().equals("bread") && orderItems.get(1).getName().equals("tamoto"))) {
                        MyActor.getImage(orderGroup, "burger", "burger/7.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    } else if ((orderItems.get(0).getName().equals("tamoto") && orderItems.get(1).getName().equals("onion")) || (orderItems.get(0).getName().equals("onion") && orderItems.get(1).getName().equals("tamoto"))) {
                        MyActor.getImage(orderGroup, "burger", "burger/8.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    } else if ((orderItems.get(0).getName().equals("lettuce") && orderItems.get(1).getName().equals("bread")) || (orderItems.get(0).getName().equals("bread") && orderItems.get(1).getName().equals("lettuce"))) {
                        MyActor.getImage(orderGroup, "burger", "burger/9.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    } else if ((orderItems.get(0).getName().equals("lettuce") && orderItems.get(1).getName().equals("onion")) || (orderItems.get(0).getName().equals("onion") && orderItems.get(1).getName().equals("lettuce"))) {
                        MyActor.getImage(orderGroup, "burger", "burger/10.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    } else if ((orderItems.get(0).getName().equals("bread") && orderItems.get(1).getName().equals("onion")) || (orderItems.get(0).getName().equals("onion") && orderItems.get(1).getName().equals("bread"))) {
                        MyActor.getImage(orderGroup, "burger", "burger/10.png", 15, 120, 120, 98, 1, 1, true, Touchable.disabled);
                    }
                    orderGroup.addActor((Actor) foodObjects);
                } else if (((Actor) foodObjects).getName().equals("HotDog")) {
                    foodObjects.setSize(getWidth() / 2 + getWidth() / 3, getHeight() / 2);
                    Sausage sausage = new Sausage(BurgerPlayScreen.burgerPlayScreen.groupTop, 1280 * 10, ((Actor) foodObjects).getY() + ((Actor) foodObjects).getHeight() + 10, 0, 42, 1280, 720, "gameplay_burger/items_level/sausage/sausagelvl", "jalaSausage", 0);
                    orderValue = orderValue + sausage.getCoin();
                    foodList.add(sausage);
                    sausage.setSize(sausage.getWidth() * 1.5f, sausage.getHeight() * 2);
                    new HotDog(orderGroup, 45, 120, 51, 1000, 120, 98, "hot dog/hotdoglvl");
                    if (kababList.get(0).getName().equals("HotDog")) {
                        // Both sauce pictures are recorded in foodList here, red before yellow,
                        // ahead of the two extras.
                        Image rsauce = MyActor.getImage(orderGroup, "burger", "hot dog/rsauce.png", 45, 160, 80, 42, 1, 1, true, Touchable.disabled);
                        foodList.add(rsauce);
                        Image ysauce = MyActor.getImage(orderGroup, "burger", "hot dog/ysauce.png", 45, 170, 80, 42, 1, 1, true, Touchable.disabled);
                        foodList.add(ysauce);

                    }

                }
                foodObjects = (FoodObjects) orderItems.get(0);
                foodObjects.setSize(getWidth() / 2 + getWidth() / 5, getHeight() / 3);
                BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(orderItems.get(0));
                foodList.add((Image) foodObjects);
                orderValue = orderValue + foodObjects.getCoin();
                foodObjects = (FoodObjects) orderItems.get(1);
                foodObjects.setSize(getWidth() / 2 + getWidth() / 5, getHeight() / 3);
                BurgerPlayScreen.burgerPlayScreen.groupTop.removeActor(orderItems.get(1));
                foodList.add((Image) foodObjects);
                orderValue = orderValue + foodObjects.getCoin();
            }
            // The 20 cup coins come last, as in the kebab game, so a cup with a burger, tikki and
            // two extras gives 1 + their coins + 20.
            orderValue = orderValue + 20;
        }
        // The burger order is drawn at .8 scale, larger than the kebab order's .5.
        orderGroup.setScale(.8f);
        orderGroup.setTouchable(Touchable.disabled);
        return orderGroup;
    }

}
