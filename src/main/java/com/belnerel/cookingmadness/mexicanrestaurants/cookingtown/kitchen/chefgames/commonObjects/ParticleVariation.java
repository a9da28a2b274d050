/*
 * Loads the particle file that matches the effect name from the internal "particle" folder, taking
 * its images from the same folder, and draws it as an actor. The constructor places the first
 * emitter over the followed actor, and act keeps it there each frame. Draw advances the effect by
 * the frame time and restarts it when it completes, so it loops until the actor is removed.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

/**
 * Plays a named particle effect that follows another actor. It removes itself after lifetime seconds
 * when lifetime is non-zero.
 */
public class ParticleVariation   extends Actor {
    float  amount;
    int lifetime;
    Actor actor;
    ParticleEffect p;
    String name;
    /**
     * Captured by the removal runnable, where "this" would refer to the Runnable instead.
     */
    ParticleVariation r = this;
    public ParticleVariation(Group group, Actor actor1, float yOffset, String effectName, int lifetime) {
        name = effectName;
        this.lifetime = lifetime;
        if(p!=null){
            p = null;
        }
        amount = yOffset;
        if(group!=null) {
            group.addActor(this);
        }
        actor = actor1;
        p = new ParticleEffect();
        // Only the seven listed names load a file; any other name leaves the effect with nothing
        // loaded.
        if(effectName.equals("bucket")) {
            p.load(Gdx.files.internal("particle/bucket"), Gdx.files.internal("particle"));
        }else if(effectName.equals("star1")) {
            p.load(Gdx.files.internal("particle/star1"), Gdx.files.internal("particle"));
        }else if(effectName.equals("winparticle")) {
            p.load(Gdx.files.internal("particle/winparticle"), Gdx.files.internal("particle"));
        }else if(effectName.equals("ram")) {
            p.load(Gdx.files.internal("particle/ram"), Gdx.files.internal("particle"));
        }else if(effectName.equals("upgradeparticle")){
            p.load(Gdx.files.internal("particle/upgradeparticle"), Gdx.files.internal("particle"));
        }else if(effectName.equals("targetparticle")){
            p.load(Gdx.files.internal("particle/targetparticle"), Gdx.files.internal("particle"));
        }else if(effectName.equals("winlooseparticle")){
            p.load(Gdx.files.internal("particle/winlooseparticle"), Gdx.files.internal("particle"));
        }

        try {
            // The emitter starts at the actor's centre plus yOffset. If the effect has no
            // emitters, this throws and the error is ignored.
            p.getEmitters().first().setPosition(actor1.getX() + actor1.getWidth() / 2, actor1.getY() + actor1.getHeight() / 2 + yOffset);
        }catch (Exception e1){}

        p.scaleEffect(1.5f);
        p.start();
        if(lifetime!=0) {
            // scaleEffect scales the current values, so timed effects end up 1.5 × 1.2 = 1.8 times
            // the file's size.
            p.scaleEffect(1.2f);
        }
        if(lifetime!=0) {
            // The delay is in seconds. With lifetime = 0 the effect stays until removed elsewhere.
            addAction(Actions.sequence(Actions.delay(lifetime), Actions.run(new Runnable() {
                @Override
                public void run() {
                    r.remove();
                }
            })));
        }
    }
    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The effect advances in draw rather than act, so it stops progressing while the actor is
        // not drawn.
        p.update(Gdx.graphics.getDeltaTime());
        p.draw(batch);
        if (p.isComplete())
            p.reset();
    }
    @Override
    public boolean remove() {
        // The effect's textures were loaded for this actor alone.
        p.dispose();
        return super.remove();
    }
    @Override
    public void act(float delta) {
        super.act(delta);
        try {
           // Tracks the actor's horizontal centre at its bottom edge plus amount. Unlike the
           // starting position, half the height is not added here, so for an actor 40 high the
           // emitter sits 20 lower after the first act.
           p.getEmitters().first().setPosition(actor.getX() + actor.getWidth() / 2, actor.getY() + amount);
        }catch (Exception e){}
    }
}
