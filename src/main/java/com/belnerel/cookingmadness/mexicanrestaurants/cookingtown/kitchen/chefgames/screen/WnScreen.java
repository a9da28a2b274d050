/*
 * Shows the end-of-level result as a win or loss dialogue over a full-screen background. The
 * constructor empties the two stages it is given, stores the result numbers and publishes itself
 * through the static winScreen. show then replaces both stage fields with new stages, routes input
 * to the foreground one and chooses the dialogue from outcome. render draws the background stage
 * first so it stays behind the dialogue.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.utils.viewport.ExtendViewport;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.Constant;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.MyActor;

public class WnScreen implements Screen {
    /**
     * Set by each constructor call, so it refers to the most recently built result screen.
     */
    public static WnScreen winScreen;
    Stage bgStage;
    int outcome, level, coinBox, successTarget, target;
    public Stage stage;

    public WnScreen(Stage bgStage, Stage stage, int outcome, int level, int coinBox, int successTarget, int target) {
        for (Actor a : stage.getActors())
            a.remove();
        for (Actor b : bgStage.getActors())
            b.remove();
        stage.clear();
        bgStage.clear();
        winScreen = this;
        this.stage = stage;
        this.bgStage = bgStage;
        this.outcome = outcome;
        this.level = level;
        this.coinBox = coinBox;
        this.successTarget = successTarget;
        this.target = target;
    }

    @Override
    public void show() {

        // The stages passed to the constructor are only emptied; these new ones are what render,
        // resize and dispose use.
        stage = new Stage(new ExtendViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
        bgStage = new Stage(new StretchViewport(Constant.GAME_WIDTH, Constant.GAME_HEIGHT));
        Gdx.input.setInputProcessor(stage);
        MyActor.getImage(bgStage, "background/bg2.jpg", 0, 0, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 1, 1, true, Touchable.disabled);

        // outcome 1 selects the win dialogue and 0 the loss dialogue; any other value leaves the
        // stage with no dialogue. The stored counts are passed to the dialogue builders.
        if (outcome == 1)
            stage.addActor(MyActor.getWinDialogue(level, coinBox, successTarget, target));
        else if (outcome == 0) {
            Group looseDialogue = MyActor.getLooseDialogue(level, coinBox);
            stage.addActor(looseDialogue);
            looseDialogue.setPosition(200, 80);
        }
    }

    @Override
    public void render(float delta) {
        // Only the foreground stage acts; the background stage holds one touch-disabled image and
        // is only drawn.
        stage.act();
        bgStage.draw();
        stage.draw();
    }

    @Override
    public void resize(int width, int height) {
        stage.getViewport().update(width, height);
        stage.getCamera().position.x = Constant.GAME_WIDTH / 2f;
        stage.getCamera().position.y = Constant.GAME_HEIGHT / 2f;
        stage.getCamera().update();
        // Passing true centers the background camera, while the foreground camera is centered by
        // hand just above.
        bgStage.getViewport().update(width, height, true);
    }

    @Override
    public void pause() {

    }

    @Override
    public void resume() {

    }

    @Override
    public void hide() {

    }

    @Override
    public void dispose() {
        // Frees the stages created in show; hide leaves them alive.
        bgStage.dispose();
        stage.dispose();
    }
}
