/*
 * Wraps a Spine skeleton in an actor that sits inside its own walkGroup, which is attached to the
 * current game's customer layer and walks in from the left. After construction, loadJson must run
 * before setPosition, scale, setAnimation, draw or remove, because each of them uses the skeleton,
 * animation state or atlas that loadJson creates. Each draw renders the skeleton, then applies the
 * animation and advances it by the frame time. The bone methods edit the pose that the next draw
 * renders.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.utils.Array;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;
import com.esotericsoftware.spine.AnimationState;
import com.esotericsoftware.spine.AnimationStateData;
import com.esotericsoftware.spine.Bone;
import com.esotericsoftware.spine.Skeleton;
import com.esotericsoftware.spine.SkeletonData;
import com.esotericsoftware.spine.SkeletonJson;
import com.esotericsoftware.spine.SkeletonRenderer;

import java.util.ArrayList;

/**
 * Draws a Spine skeleton. Movement is carried by the wrapper group walkGroup, not by this actor.
 */
public class SpineReader extends Group {

    SkeletonJson json;
    public ArrayList<Actor> actorArrayList = new ArrayList<>();
    public Group walkGroup;

    SkeletonData playerSkeletonData;
    AnimationState animationState;

    Skeleton skeleton;
    SkeletonRenderer skeletonRenderer;
    Bone bone;
    Array<Bone> bones;
    TextureAtlas atlas;
    public SpineReader(float position, float y, float moveby, float delay){
        walkGroup = new Group();
        // GAMECODE 1 puts the wrapper on the play screen's bg1Stage, and 2 puts it in the burger
        // screen's customer group. With any other code, walkGroup is not attached.
        if(MenuScreen.GAMECODE==1) {
            PlayScreen.playScreen.bg1Stage.addActor(walkGroup);
        }else if(MenuScreen.GAMECODE==2){
            BurgerPlayScreen.customerGroup.addActor(walkGroup);
        }
         walkGroup.addActor(this);
        // This calls Group's own setPosition on walkGroup. This class overrides setPosition to
        // move the root bone instead, which needs a loaded skeleton.
        walkGroup.setPosition(-130, y);
        moveAction(position+50, y , moveby, delay);
    }
    @Override
    public void draw(Batch batch, float  parentAlpha) {
        // The batch must be a SpriteBatch for this cast to work. The animation advances only while
        // the actor is being drawn.
        draw((SpriteBatch) batch);
        update();
    }

    public void moveAction(float xPosition, float y, float moveby, float delay){
        // The wrapper starts at x = -130 and, after delay seconds, moves right by xPosition + 30
        // over moveby seconds. With position 250, xPosition is 300, so it moves 330 and ends at x
        // = 200.
        walkGroup.addAction(Actions.sequence(Actions.delay(delay),Actions.moveBy(xPosition+30, 0, moveby)));
    }

    public void loadJson(String atlas_path, String json_path){

        atlas = new TextureAtlas(Gdx.files.internal(atlas_path));
        atlas.getTextures().iterator().next().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        SkeletonJson json = new SkeletonJson(atlas);
        this.json = json;
        // The setup pose in this skeleton data fixes the sizes that getwidth and getheight report.
        SkeletonData playerSkeletonData =  json.readSkeletonData(Gdx.files.internal(json_path));
        skeleton = new Skeleton(playerSkeletonData);
        AnimationStateData animationStateData = new AnimationStateData(playerSkeletonData);
        animationState = new AnimationState(animationStateData);
        skeletonRenderer = new SkeletonRenderer();
        // The bones are cached for the name lookups in rotate.
        bones = skeleton.getBones();
    }
    /**
     * Clears any running animation and queues name on track 0. loop controls looping.
     */
    public void setAnimation(String name, boolean loop){
        animationState.clearTracks();
       animationState.addAnimation(0, name, loop, 1f);
    }

    public void setTimeScale(float scale){
        animationState.setTimeScale(scale);
    }

    @Override
    public void setPosition(float x, float y){
        // Moves the skeleton's root bone rather than the actor itself.
        bone = skeleton.getRootBone();
        bone.setPosition(x, y);
    }

    public void scale(float scale){
        bone = skeleton.getRootBone();
        bone.setScale(scale);
    }

    public void draw(SpriteBatch batch){
        skeleton.updateWorldTransform();
        skeletonRenderer.draw(batch, skeleton);
    }

    public void update(){
        // apply poses the skeleton at the current time, and then update advances the time, so the
        // new pose appears on the next draw.
        animationState.apply(skeleton);
        animationState.update(Gdx.graphics.getDeltaTime());
    }

    @Override
    public boolean remove() {
        // The atlas was loaded for this skeleton alone; it goes when the customer is torn down.
        atlas.dispose();
        return super.remove();
    }

    public void move(String name, float amount){
        for(Bone bon: bones){
            if(bon.getData().getName().equals(name)){
            }
        }
    }

    public void rotate(String name, float amount){
        for(Bone bon: bones){
            if(bon.getData().getName().equals(name)){
                // Sets each matching bone's local rotation, in degrees. An animation that keys
                // this bone's rotation overwrites the value on the next update.
                bon.setRotation(amount);
            }
        }
    }

    public float getwidth(){
        // Returns the setup-pose bounds from the exported data, which scale does not change.
        return skeleton.getData().getWidth();
    }

    public float getheight(){
        return skeleton.getData().getHeight();
    }
}
