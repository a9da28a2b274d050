/*
 * Contract for food items that report an id and a coin value and can be positioned and sized.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab;

public interface FoodObjects {

     int getId();

     int getCoin();

    void setPosition(float x, float y);

    void setSize(float width, float height);

}
