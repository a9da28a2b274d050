/*
 * Moves one image along a Catmull-Rom spline that runs from the start point through three fixed
 * points. Each act samples the spline at the elapsed fraction and places the image with its y
 * flipped about 500. Construction attaches the group to PlayScreen.groupTop, so that group must
 * exist first.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.CatmullRomSpline;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.WidgetGroup;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;

public class CurvePath extends WidgetGroup {
    float time; // scaled elapsed time along the path

    Vector2 points[];

    CatmullRomSpline<Vector2> catmull;
    float dMax = 1000;
    float cycle = 6;
    float percent; // holds completion percentage of curve
    Vector2 derivative, previousDerivative;
    Vector2 result, previousResult;
    Image path;
    float dVal , x,y;
    public CurvePath(float startX, float startY) {
        result = new Vector2(); // current position on the curve
        previousResult = new Vector2(50, 150); // previousResult is the last position vector
        derivative = new Vector2();
        previousDerivative = new Vector2();
        // points for creating our curve
        points = new Vector2[] {new Vector2(startX, startY), new Vector2(300, 400), new Vector2(860, 150), new Vector2(860,150)};

        x = startX;
        y = startY;
        // create our curve from our points
        catmull = new CatmullRomSpline<Vector2>(points, false);
        createPath();
    }

    @Override
    public void act(float delta) {
        // Time grows by 6 × delta and cycle is 6, so percent rises by delta each frame and reaches
        // 1 about one second in. At 60 fps each frame adds about 0.0167.
        time += (5 * delta) + delta;
        percent = time/cycle;
        catmull.derivativeAt(previousDerivative, percent);
        catmull.valueAt(result, percent);

        // The image moves only while the new flipped y is above its current y. Once the curve
        // stops rising on screen, the image is removed from the group.
        if(path.getY()<500-result.y) {
            path.setPosition(result.x, 500 - result.y);
        }else {
            path.remove();
        }
        // The value sampled this frame is kept as the previous position.
        previousResult.set(result);
    }

    private void createPath() {
        path = new Image(new Texture("image/full.png"));
        addActor(path);
        PlayScreen.groupTop.addActor(this);
    }
}
