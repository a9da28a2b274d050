/*
 * A per-order timer bar drawn over an order board. On each act call fillProgress grows by a fixed
 * step, the drawn height follows it and the coin value is halved past the midpoint. When the bar
 * fills, the order counts as unsuccessful and any partial payment is paid out as coins. The
 * customer then walks off, a replacement customer is requested, and the board and bar are removed.
 * The game-specific screens are chosen by MenuScreen.GAMECODE.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.Coins;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;

public class Progress extends Actor {

	Texture texture;

	OrderBoard orderBoard;

	public float x, y;

	float dropRatio;

	/**
	 * Runs from 0 up to 1; the order times out when it reaches 1.
	 */
	public float fillProgress;

	/**
	 * The order value when the bar was created, used to halve the payout and to work out the
	 * partial payment.
	 */
	int startPrice;

	public int coin;

	public float sizex, sizey;

	public float startx, starty;

	/**
	 * Progress source rectangle
	 */
	int srcx, srcy,  srch, srcw;

	/**
	 * progress draw dimensions
	 */
	public float drawx, drawy,  scalex, scaley, rotation;
	
	public Progress(Group group,Texture texture, float x, float y, float sizex, float sizey, OrderBoard orderBoard) {
		setTouchable(Touchable.disabled);
		this.texture = texture;
		this.orderBoard = orderBoard;
		this.x = x;
		this.y = y;

		this.sizex = sizex;
		this.sizey = sizey;
		startx = x;
		starty = y;
		this.texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		group.addActor(this);
		setSize(sizex, sizey);
		srcw = texture.getWidth();
		srch = texture.getHeight();
		drawx = sizex;
		drawy = sizey;
		setPosition(x, y);
		setSize(sizex, sizey);
		// Both coin and startPrice begin at the board's order value.
		coin = orderBoard.orderValue;
		startPrice = orderBoard.orderValue;
		
	}

	public void changeSize(float width, float height) {
		sizex = width;
		sizey = height;
		setSize(sizex, sizey);
	}

	/**
	 * Moves y down by offset from its start. y only feeds dropRatio.
	 */
	public synchronized void setxy(float offset) {
		y = starty - offset;
	}

	private void setTextureSrc() {
		
		// srch is computed from the value before this call's increment, so the source height
		// trails the drawn height by one step.
		dropRatio = (starty - y) / sizey;
		if (fillProgress >= 1f) {
			srch = texture.getHeight();
			fillProgress = 1f;
		} else {
			srch = (int) (texture.getHeight() * fillProgress);
		}
			// The step is per act call and not scaled by delta. GAMECODE 1 needs 1 / 0.0008 = 1250
			// calls to fill, and GAMECODE 2 needs about 1429.
			if (MenuScreen.GAMECODE == 1) {
				fillProgress += (0.0008);
			} else if (MenuScreen.GAMECODE == 2) {
				fillProgress += (0.0007);
			}
		
		// The negative height draws the bar downward from starty, growing as fillProgress grows.
		drawy = -fillProgress * sizey;
		texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

		// From halfway on, the payout is half the starting price. For example, a start price of 40
		// gives 20.
		if(fillProgress >= 0.5) {
			coin = startPrice /2;
		} if (fillProgress >= 1f) {
			if(MenuScreen.GAMECODE == 1)
			PlayScreen.playScreen.unsuccessful++;
			if(MenuScreen.GAMECODE == 2)
			BurgerPlayScreen.playScreen.unsuccessful++;

			// If the board's value dropped below the start price, the difference is paid out as
			// coins. For example, start 40 and current 30 pay 10.
			if (orderBoard.orderValue < startPrice) {

				coin = startPrice - orderBoard.orderValue;
				if(MenuScreen.GAMECODE == 1)
				new Coins(PlayScreen.groupTop, orderBoard.customer.coinPosition, 360, 1, 50, 50, "image//half.png", coin);
				else if(MenuScreen.GAMECODE == 2)
					new Coins(BurgerPlayScreen.groupTop, orderBoard.customer.coinPosition, 360, 1, 50, 50, "image//half.png", coin);
			}

			// The customer slides to the right screen edge over 4 seconds while a replacement
			// customer is requested for the lowered count.
			orderBoard.customer.addAction(Actions.moveTo(Constant.GAME_WIDTH, orderBoard.customer.getY(), 4));
			Customer.noOfCustomer--;

			if(MenuScreen.GAMECODE == 1)
			Customer.getCustomers(Customer.noOfCustomer, PlayScreen.groupTop, PlayScreen.playScreen.level);
			else if(MenuScreen.GAMECODE == 2)
				Customer.getCustomers(Customer.noOfCustomer, BurgerPlayScreen.customerGroup, BurgerPlayScreen.level);
			orderBoard.Ordergroup.remove();
			remove();

		}
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		rotation = getRotation();
		scalex = getScaleX();
		scaley = getScaleY();
		// The bar copies the actor's rotation and scale on each act call, so draw uses the latest
		// values.
		setTextureSrc();

	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		// The bar is drawn at the fixed start point, not at the actor's position, with the source
		// height cut to srch.
		batch.draw(texture, startx, starty, sizex / 2, sizey / 2, drawx, drawy, scalex, scaley, rotation, srcx, srcy,
				srcw, srch, false, false);

	}
}
