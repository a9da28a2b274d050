/*
 * A plate image placed centred on a point in a group, with its texture variant picked by
 * Constant.PLATE.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;

public class Plate extends Image {

	int coin;
	int id;

	
	public Plate(Group group,float x, float y, int id, String fileName) {
		super(MyActor.getTexture(fileName + "1.png"));
		// The texture suffix is "1.png" by default, "2.png" when Constant.PLATE is 1 and "3.png"
		// when it is 2 or more.
		if (Constant.PLATE == 1) {
			setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(fileName + "2.png"))));
			coin = (int)(coin*2.5f);
		} else if (Constant.PLATE >= 2) {
			setDrawable(new SpriteDrawable(new Sprite(MyActor.getTexture(fileName + "3.png"))));
			coin = (int)(coin*3.5f);
		}
		// Plates from the "image1//pl" prefix use the larger size; all other prefixes use 140.8 by
		// 93.6.
		if (fileName.equals("image1//pl")) {
			setSize(153.59999f, 115.2f);
		} else {
			setSize(140.8f, 93.6f);
		}
		setScale(1, 1);
		this.id = id;
		setTouchable(Touchable.enabled);
		setName("plate");
		
		// Centres the plate on (x, y) and shifts it 5 more units left. For example, x 200 and
		// width 140.8 give a left edge of 200 - 70.4 - 5 = 124.6.
		setPosition(x - getWidth() / 2f-5, y-getHeight()/2 );
		group.addActor(this);
	}

	
	@Override
	public void act(float delta) {
		super.act(delta);
	
	}

	@Override
	public void draw(Batch batch, float parentAlpha) {
		super.draw(batch, parentAlpha);
		
	}

	public int getId() {
		return id;
	}
}
