/*
 * Draws a horizontal bar that reveals its texture from the left, in proportion to how far setxy
 * has moved it from its start. setxy stores the offset, setTextureSrc turns it into a fill ratio,
 * a source width and a drawn width, and draw paints that slice at the fixed start point. act and
 * draw both do nothing while DailyLogin.dailyLogin is set, so the bar neither updates nor shows
 * then.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.kebab.objects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.DailyLogin;

public class LoadingBar extends Actor {
    Texture texture;
    /**
     * startx and starty fix where the bar is painted, and x holds startx plus the current offset.
     * drawx and drawy are the painted width and height.
     */
    public float x, y, sizex, sizey, startx, starty, drawx, drawy,
            rotation, scalex, scaley;
    float ratio;
    int srcw, srch, srcx, srcy;

    public LoadingBar(Group parent, Texture texture, float x, float y, float width, float height) {

        this.texture = texture;
        this.x = x;
        this.y = y;
        this.sizex = width;
        this.sizey = height;
        this.startx = x;
        this.starty = y;

        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // Add to parent group
        parent.addActor(this);

        // Initialize parameters
        this.setScale(1.0f);
        this.setRotation(0.0f);
        this.setSize(width, height);
        this.setOrigin(this.getWidth() / 2, this.getHeight() / 2);

        // Texture params
        srcw = 0;
        // The full texture height is always sampled; only the width is cut.
        srch = texture.getHeight();
        drawx = 0;
        drawy = sizey;

        // Calculate area to display
        setTextureSrc();

        // Adjust size and position
        this.setPosition(x, y);
        this.setSize(width, height);

    }

    /**
     * The offset is measured from startx: with sizex 400, an offset of 100 fills a quarter of the
     * bar.
     */
    public void setxy(float offset) {
        x = startx + offset;
        this.setPosition(x, y);
        setTextureSrc();
    }

    private void setTextureSrc() {

        // The fill ratio is offset over bar width, and only values at or above 1 are clamped to a
        // full bar. Example: a texture 512 wide, sizex 400 and offset 100 give ratio 0.25, srcw
        // 128 and drawx 100.
        ratio = (x - startx) / sizex;

        if (ratio >= 1) {
            srcw = texture.getWidth();
            ratio = 1;
        } else {
            srcw = (int) (texture.getWidth() * ratio);
        }

        drawx = ratio * sizex;

        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
    }

    public float getRatio() {
        return ratio;
    }

    @Override
    public void act(float delta) {
        if(!DailyLogin.dailyLogin) {
            super.act(delta);
            // Rotation and scale are copied here for draw to use; until act runs they are 0.
            rotation = this.getRotation();
            scalex = getScaleX();
            scaley = getScaleY();

            // Adjust area to display
            setTextureSrc();
        }
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {

        if(!DailyLogin.dailyLogin) {
            super.draw(batch, parentAlpha);
            // The bar is painted at startx, starty rather than at the actor position. It samples
            // srcw by srch from the texture corner and stretches that to drawx by drawy.
            batch.draw(texture, startx, starty, sizex / 2, sizey / 2, drawx, drawy, scalex, scaley, rotation, srcx, srcy, srcw, srch, false, false);
        }
    }
}
