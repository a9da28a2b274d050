/*
 * Builds the game's scene2d dialogs and panels as static methods, and applies the progress and
 * energy rules tied to them through shared static state in Constant, the MainClass preferences and
 * the play screens. A finished level goes through getWinDialogue or getLooseDialogue, which adjust
 * energy, stars and unlocked levels, flush them to preferences and return a Group that the caller
 * adds to a stage. The win dialog's next button calls getTargetPanel, which first calls
 * getGameLogic so the PlayScreen target flags and tuning values are set before the panel is laid
 * out. Energy is gained in getWinDialogue, spent in getLooseDialogue, refilled over time in
 * getEnergy and moved or upgraded in getEnergyDialogue. Fonts and the Game are loaded in static
 * initialisers, so a running libGDX application must exist before this class is first used.
 */
package com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.NTPClient;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.commonObjects.ParticleVariation;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.BurgerPlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.LevelScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.MenuScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.PlayScreen;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.screen.WnScreen;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.alpha;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeIn;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.fadeOut;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.parallel;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.scaleBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

/**
 * Every member is static and nothing here creates an instance. Fields such as earningLabel, level,
 * vidio and level30Message are shared by all dialogs built from this class, and each new dialog
 * overwrites them.
 */
public class MyActor {

    /**
     * Counts reward videos started from the energy dialog in this run. It is kept only in memory
     * and compared with 5 there; from the fifth video on, rf stays shown over the video button.
     */
    static int watchVideoCount = 0;
    /**
     * Reassigned by both the win and lose dialogs, so it belongs to whichever dialog was built
     * last. The win dialog's delayed star callbacks replace it again after the method has
     * returned.
     */
    static Label earningLabel;
    /**
     * Level-number label for the win or lose panel. Each dialog call assigns a new label here, so
     * it always refers to the most recent dialog.
     */
    static Label level;
    /**
     * Static initialisers run the first time the class is used, so these fonts load then and need
     * a ready libGDX file and graphics system. levelNumberFont and targetFont are used on the
     * target panel, and targetFont also on the reward panels.
     */
    static BitmapFont levelNumberFont = new BitmapFont(Gdx.files.internal("target/level number font/lvlnumber-export.fnt"));
    static BitmapFont targetFont = new BitmapFont(Gdx.files.internal("target/target number font/targetfont-export.fnt"));
    /**
     * One BitmapFont instance shared by the lose, energy, target and burger-unlock panels. Any
     * setScale on its data changes the size of every label drawn with it.
     */
    static BitmapFont gameFont = new BitmapFont(Gdx.files.internal("font/gamefont-export.fnt"));
    /**
     * Taken once from the running application listener at class load. The start button on the
     * target panel switches screens through it, while the other handlers fetch the listener again
     * on each press.
     */
    static Game game = (Game) Gdx.app.getApplicationListener();
    /**
     * Energy video icon of the most recent target panel. getTargetPanel assigns it only when
     * ENERGY is 0, and removes any earlier one from its parent at the start of each call.
     */
    static Image vidio;

    /**
     * Each call loads a new Texture from the given internal path, so opening the same panel again
     * loads its files again. Linear filtering for both minifying and magnifying smooths images
     * drawn larger or smaller than their source.
     */
    public static Texture getTexture(String name) {
        Texture texture = new Texture(name);
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        return texture;
    }

    /**
     * Places a new image on the stage at (x, y) with the requested size. The origin is taken after
     * setSize, so it is the centre of that size, and the scale and the press animations grow the
     * image around its centre.
     */
    public static Image getImage(Stage stage, String name, float x, float y, float width, float height, float newScaleX, float newScaleY, boolean visible, Touchable touchable) {
        Image image = new Image(getTexture(name));
        image.setPosition(x, y);
        image.setSize(width, height);
        image.setTouchable(touchable);
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setScale(newScaleX, newScaleY);
        image.setAlign(Align.top);
        image.setVisible(visible);
        stage.addActor(image);
        return image;
    }

    /**
     * Unlike the other overloads this one does not call setSize, so width and height are ignored
     * and the image keeps its texture's own size. The origin is therefore the centre of the
     * texture, and the name lets the stage find the actor by actorName.
     */
    public static Image getImage(Stage stage, String actorName, String name, float x, float y, float width, float height, float newScaleX, float newScaleY, boolean visible, Touchable touchable) {
        Image image = new Image(getTexture(name));
        image.setPosition(x, y);
        image.setTouchable(touchable);
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setScale(newScaleX, newScaleY);
        image.setAlign(Align.top);
        image.setName(actorName);
        image.setVisible(visible);
        stage.addActor(image);
        return image;
    }

    /**
     * Same steps as the first overload, but the image goes into a Group and carries a name. Its
     * position is relative to the group, so moving the group moves every image built this way.
     * Most panels in this class are built through this overload.
     */
    public static Image getImage(Group group, String actorName, String name, float x, float y, float width, float height, float newScaleX, float newScaleY, boolean visible, Touchable touchable) {
        Image image = new Image(getTexture(name));
        image.setPosition(x, y);
        image.setSize(width, height);
        image.setTouchable(touchable);
        image.setOrigin(image.getWidth() / 2, image.getHeight() / 2);
        image.setScale(newScaleX, newScaleY);
        image.setAlign(Align.top);
        image.setName(actorName);
        image.setVisible(visible);
        group.addActor(image);
        return image;
    }

    /**
     * Builds a label with a new style from font and colour and sizes it to a size-by-size square.
     * alignment places the text inside that square and wrap breaks lines at its width. The origin
     * is the centre of the square.
     */
    public static Label getLable(Group group, String text, BitmapFont font, Color color, float x, float y, float size, boolean visible, Touchable touchable, boolean wrap, int alignment) {
        Label label = new Label(text, new Label.LabelStyle(font, color));
        label.setPosition(x, y);
        label.setSize(size, size);
        label.setOrigin(label.getWidth() / 2, label.getHeight() / 2);
        label.setVisible(visible);
        label.setTouchable(touchable);
        label.setAlignment(alignment);
        label.setWrap(wrap);
        group.addActor(label);
        return label;
    }


    /**
     * Loads a separate BitmapFont on each call, so the scale set here affects only labels that use
     * this returned instance, unlike the shared static fonts above.
     */
    public static BitmapFont getFont(String name, float scale) {
        BitmapFont bitmapFont = new BitmapFont(Gdx.files.internal(name));
        bitmapFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        bitmapFont.getData().setScale(scale, scale);
        return bitmapFont;
    }

    /**
     * Lays the four gameplay icons in one row at y 0, at their texture sizes, each starting 50 px
     * after the right edge of the one before. For example, a 100 px wide coin puts time at x 150.
     * The group itself is not sized.
     */
    public static Group getGamePlayPanel() {
        Group group = new Group();
        Image coin = new Image(getTexture("gameplay/coin.png"));
        Image time = new Image(getTexture("gameplay/time.png"));
        Image xp = new Image(getTexture("gameplay/xp.png"));
        Image customer = new Image(getTexture("gameplay/customer.png"));
        coin.setPosition(0, 0);
        time.setPosition(coin.getWidth() + 50, 0);
        xp.setPosition(time.getX() + time.getWidth() + 50, 0);
        customer.setPosition(xp.getX() + xp.getWidth() + 50, 0);
        group.addActor(coin);
        group.addActor(time);
        group.addActor(xp);
        group.addActor(customer);
        return group;
    }


    /**
     * Set by getWinDialogue only for the win on level 30 in game mode 1. It is read inside the
     * delayed star callbacks after that method has returned, so it is a static field and not a
     * local.
     */
    static boolean level30Message;


    /**
     * Records a win and returns a dialog Group that is not yet on any stage. levelNumber indexes
     * the star arrays and preference arrays, and levelNumber + 1 is indexed too, so both must be
     * in range. successful and unSuccessful set the star rating, while the labels read the counts
     * from the live play screen.
     */
    public static Group getWinDialogue(final int levelNumber, final int levelEarning, int successful, int unSuccessful) {
        if (!Constant.SOUND_OFF) {
            MainClass.mainObject.winSound.play();
        }

        if (!Constant.MUSIC_OFF) {
            MainClass.mainObject.music2.stop();
        }

        // A win gives back one energy, capped at ENERGYLIMIT. The value is saved right away, so a
        // restart keeps it.
        if (Constant.ENERGY < Constant.ENERGYLIMIT) {
            Constant.ENERGY += 1;
        }

        MainClass.loginPreferences[5].putInteger("energy", Constant.ENERGY);
        MainClass.loginPreferences[5].flush();

        // Only the win that beats level 30 opens the unlock panel: each win dialog starts with
        // level30Message cleared.
        level30Message = false;
        int noOfstars;
        if (MenuScreen.GAMECODE == 1) {
            // Progress advances only when the player wins the highest unlocked level; replaying an
            // earlier level leaves LEVEL unchanged. Winning level 40 does not raise LEVEL.
            if (Constant.LEVEL == levelNumber && levelNumber != 40) {

                // Checked before the increment below, so this is true only for the win on level 30
                // itself. The burger flag is written to its own preferences at once.
                if (Constant.LEVEL == 30) {
                    level30Message = true;

                    Constant.BURGERBuilding = true;
                    MainClass.burgerBuildingPreferences.putBoolean("burgerBuildingPreferences", Constant.BURGERBuilding);
                    MainClass.burgerBuildingPreferences.flush();
                }

                Constant.LEVEL += 1;
            }
            // The rating compares successes with failures plus 40% or 20% of them, using integer
            // division. With 7 failures, 7*40/100 is 2 and 7*20/100 is 1, so 9 successes give 3
            // stars, 8 give 2 and 7 or fewer give 1. With 0 failures the threshold is 0, so any
            // win gets 3 stars.
            if (successful >= unSuccessful + unSuccessful * 40 / 100) {
                Constant.LEVEL_STARS[levelNumber] = 3;
            } else if (successful >= unSuccessful + unSuccessful * 20 / 100) {
                Constant.LEVEL_STARS[levelNumber] = 2;
            } else {
                Constant.LEVEL_STARS[levelNumber] = 1;
            }
            // In both game modes this is always 1 to 3, so exactly one of the star-animation
            // branches below runs.
            noOfstars = Constant.LEVEL_STARS[levelNumber];
            // save stars
            MainClass.levelPreferences[levelNumber].putInteger("" + levelNumber, Constant.LEVEL_STARS[levelNumber]);
            MainClass.levelPreferences[levelNumber].flush();

            // True right after the increment above, and also when replaying the level just below
            // the newest one. The next level's star entry is set to 4 and saved, and the new
            // highest level is saved under "level" in preferences[0].
            if (Constant.LEVEL == levelNumber + 1) {
                System.out.println("dana");
                Constant.LEVEL_STARS[levelNumber + 1] = 4;
                // save stars
                MainClass.levelPreferences[levelNumber + 1].putInteger("" + (levelNumber + 1), Constant.LEVEL_STARS[levelNumber + 1]);
                MainClass.levelPreferences[levelNumber + 1].flush();

                MainClass.preferences[0].putInteger("level", levelNumber + 1);
                MainClass.preferences[0].flush();
            }
        } else if (MenuScreen.GAMECODE == 2) {
            // Same progression for game mode 2, kept in BURGERLEVEL, BURGER_LEVEL_STARS,
            // burgerLevelPreferences and preferences[8]. This mode has no level 30 unlock.
            if (Constant.BURGERLEVEL == levelNumber && levelNumber != 40) {
                Constant.BURGERLEVEL += 1;
            }
            if (successful >= unSuccessful + unSuccessful * 40 / 100) {
                Constant.BURGER_LEVEL_STARS[levelNumber] = 3;
            } else if (successful >= unSuccessful + unSuccessful * 20 / 100) {
                Constant.BURGER_LEVEL_STARS[levelNumber] = 2;
            } else {
                Constant.BURGER_LEVEL_STARS[levelNumber] = 1;
            }
            noOfstars = Constant.BURGER_LEVEL_STARS[levelNumber];
            // save stars
            MainClass.burgerLevelPreferences[levelNumber].putInteger("" + levelNumber, Constant.BURGER_LEVEL_STARS[levelNumber]);
            MainClass.burgerLevelPreferences[levelNumber].flush();

            if (Constant.BURGERLEVEL == levelNumber + 1 && levelNumber != 40) {
                System.out.println("dana");
                Constant.BURGER_LEVEL_STARS[levelNumber + 1] = 4;
                // save stars
                MainClass.burgerLevelPreferences[levelNumber + 1].putInteger("" + (levelNumber + 1), Constant.BURGER_LEVEL_STARS[levelNumber + 1]);
                MainClass.burgerLevelPreferences[levelNumber + 1].flush();

                MainClass.preferences[8].putInteger("burgerLevel", levelNumber + 1);
                MainClass.preferences[8].flush();
            }
        } else {
            // With any other GAMECODE nothing is recorded, all three stars use blank images and
            // none of the star animations run.
            noOfstars = 0;
        }

        final Group dialog = new Group();
        Group particleGroup = new Group();
        // The ParticleVariation is built over particleGroup, which is shifted 150 px right inside
        // the dialog. It is never touchable, so it cannot catch presses meant for the buttons.
        particleGroup.setPosition(150, 0);
        dialog.addActor(particleGroup);
        ParticleVariation particleVariation = new ParticleVariation(particleGroup, particleGroup, 1.0f, "winlooseparticle", 100);
        particleVariation.scaleBy(10);
        particleVariation.setTouchable(Touchable.disabled);

        // The dark rectangle is 1880x1120 at (-400, -280) inside a dialog placed at (200, 80), so
        // it spans stage x -200 to 1680 and y -200 to 920. Images are touchable by default, so it
        // also catches touches that would otherwise reach actors behind the dialog.
        final Texture textureBg = getTexture("image1/blackrect.png");
        final Image bgImage = new Image(textureBg);
        bgImage.setSize(1880, 1120);
        dialog.addActor(bgImage);
        bgImage.setPosition(-400, -280);

        final Texture texture = getTexture("win/winpanel.png");
        final Image panelImage = new Image(texture);

        final Texture texture1 = getTexture("win/levels.png");
        final Image levels = new Image(texture1);

        final Texture texture2 = getTexture("win/replay.png");
        final Image replay = new Image(texture2);

        final Texture texture3 = getTexture("win/next.png");
        final Image next = new Image(texture3);

        final Texture texture4 = getTexture("quit/close.png");
        final Image exit = new Image(texture4);

        final Texture texture5 = getTexture("win/completetext.png");
        final Image completeText = new Image(texture5);

        // Origins are set to the centres so the scaleBy press effects on the buttons grow each
        // image around its middle rather than its lower-left corner.
        panelImage.setOrigin(panelImage.getWidth() / 2, panelImage.getHeight() / 2);
        levels.setOrigin(levels.getWidth() / 2, levels.getHeight() / 2);
        replay.setOrigin(replay.getWidth() / 2, replay.getHeight() / 2);
        next.setOrigin(next.getWidth() / 2, next.getHeight() / 2);
        exit.setOrigin(exit.getWidth() / 2, exit.getHeight() / 2);
        completeText.setOrigin(completeText.getWidth() / 2, completeText.getHeight() / 2);

        // Two fonts are loaded for each dialog: style for counts and earnings and levelStyle for
        // the level number. The star callbacks capture style and build new earnings labels with
        // it.
        String scoreFontName = "lose/winpanel_scorefont/winpanelfont-export.fnt";
        Label.LabelStyle style = new Label.LabelStyle();
        FileHandle fileHandle = Gdx.files.internal(scoreFontName);
        style.font = new BitmapFont(fileHandle);
        style.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        String levelFontName = "lose/panellevelfont/winpanellevelfont-export.fnt";
        Label.LabelStyle levelStyle = new Label.LabelStyle();
        FileHandle fileHandle1 = Gdx.files.internal(levelFontName);
        levelStyle.font = new BitmapFont(fileHandle1);
        levelStyle.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        Label green = null;
        Label red = null;

        if (MenuScreen.GAMECODE == 1) {
            // The level label starts 10 px further left for two-digit levels, since the text is
            // wider. For example, level 12 is drawn from x 368 and level 9 from x 378.
            level = new Label("" + PlayScreen.playScreen.level, levelStyle);
            level.setPosition(378, 428);
            if (PlayScreen.playScreen.level > 9) {
                level.setX(level.getX() - 10);
            }
            green = new Label("" + PlayScreen.playScreen.successful, style);
            red = new Label("" + PlayScreen.playScreen.unsuccessful, style);
        } else if (MenuScreen.GAMECODE == 2) {
            // Game mode 2 takes its level and counts from the BurgerPlayScreen fields, while the
            // two-digit check reads PlayScreen.playScreen.level.
            level = new Label("" + BurgerPlayScreen.level, levelStyle);
            level.setPosition(378, 428);
            if (PlayScreen.playScreen.level > 9) {
                level.setX(level.getX() - 10);
            }
            green = new Label("" + BurgerPlayScreen.successful, style);
            red = new Label("" + BurgerPlayScreen.playScreen.unsuccessful, style);
        }

        // earningLabel is a static field rather than a local because the delayed callbacks below give it
        // a new label. Java inner classes cannot reassign captured locals.
        earningLabel = new Label("" + levelEarning, style);
        // Shows the star bonus. It starts at 100 and is set to 200 and 300 as the second and third
        // stars appear, matching the 100 per star added to the earnings.
        final Label bonus = new Label("100", style);
        bonus.setPosition(330, 275);

        // Children are drawn in the order they are added, so the panel goes first and the buttons
        // and labels draw over it. The stars, added later through getImage, draw over all of
        // these.
        dialog.addActor(panelImage);
        dialog.addActor(levels);
        dialog.addActor(replay);
        dialog.addActor(next);
        dialog.addActor(exit);
        dialog.addActor(completeText);
        dialog.addActor(level);
        dialog.addActor(earningLabel);
        dialog.addActor(green);
        dialog.addActor(red);
        dialog.addActor(bonus);
        String star1;
        // Each star has a filled or blank image picked from noOfstars: left when it is at least 1,
        // middle at least 2, right at 3. With 2 stars the left and middle are filled and the right
        // one stays blank.
        if (noOfstars > 0) {
            star1 = "win/starleft.png";
        } else {
            star1 = "win/starleft_blank.png";
        }
        final Image starLeft = getImage(dialog, "star1", star1, 190, 430, 175, 179, 1, 1, true, Touchable.enabled);

        String star2;
        if (noOfstars > 1) {
            star2 = "win/starmid.png";
        } else {
            star2 = "win/starmid_blank.png";
        }
        final Image starMid = getImage(dialog, "star1", star2, 360, 455, 200, 200, 1, 1, true, Touchable.enabled);

        String star3;
        if (noOfstars > 2) {
            star3 = "win/starright.png";
        } else {
            star3 = "win/starrightblank.png";
        }
        final Image starRight = getImage(dialog, "star1", star3, 560, 420, 175, 179, 1, 1, true, Touchable.enabled);
        // For three stars, all three are hidden and then shown one per second through nested
        // delays: left at 1 s, middle at 2 s, right at 3 s. Each step swaps earningLabel for a label
        // showing levelEarning plus 100 per star shown. With earnings of 250, the label ends at
        // 550.
        if (noOfstars > 2) {
            {
                // All three stars are filled in this branch. Hiding them lets the delayed
                // callbacks bring them in one at a time.
                starLeft.setVisible(false);
                starMid.setVisible(false);
                starRight.setVisible(false);


                // Only in this branch is the left star's effect made up front. It is hidden and
                // removed when the left star appears, while the middle and right effects are made
                // when their stars appear and are not removed here.
                final ParticleVariation particleVariation2 = new ParticleVariation(dialog, starLeft, 100f, "star1", 1);
                // The next star's timer is attached only when the previous one fires, so the
                // delays add up: 1 s, then 2 s, then 3 s after the dialog starts acting. The
                // delays run as actions on the hidden stars, which scene2d still acts on while
                // they are invisible.
                starLeft.addAction(sequence(delay(1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        // The old label is removed before the field gets a new one; otherwise the
                        // previous total would stay in the dialog beneath the new label.
                        earningLabel.remove();
                        earningLabel = new Label("" + (levelEarning + 100), style);
                        earningLabel.setPosition(330, 175);

                        particleVariation2.setVisible(false);
                        particleVariation2.remove();

                        starLeft.setVisible(true);
                        dialog.addActor(earningLabel);


                        // Scheduled from inside the left star's callback, so the middle star's
                        // one-second delay begins only once the left star is showing.
                        starMid.addAction(sequence(delay(1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                earningLabel.remove();
                                earningLabel = new Label("" + (levelEarning + 200), style);
                                bonus.setText(200);

                                earningLabel.setPosition(330, 175);

                                ParticleVariation particleVariation2 = new ParticleVariation(dialog, starMid, 100f, "star1", 1);

                                starMid.setVisible(true);
                                dialog.addActor(earningLabel);

                                starRight.addAction(sequence(delay(1f), Actions.run(new Runnable() {
                                    @Override
                                    public void run() {
                                        earningLabel.remove();
                                        earningLabel = new Label("" + (levelEarning + 300), style);
                                        earningLabel.setPosition(330, 175);

                                        ParticleVariation particleVariation2 = new ParticleVariation(dialog, starRight, 100f, "star1", 1);

                                        bonus.setText(300);

                                        starRight.setVisible(true);
                                        dialog.addActor(earningLabel);

                                        // Checked in the last star's callback, so the unlock panel
                                        // opens only after every star has appeared. It goes onto
                                        // the win screen's stage, not into this dialog.
                                        if (level30Message) {
                                            MyActor.getUnlock(WnScreen.winScreen.stage, 0);
                                        }
                                    }
                                })));
                            }
                        })));
                    }
                })));
            }
        } else if (noOfstars > 1) {
            {
                // Two stars: the right star keeps its blank image and stays visible the whole
                // time. Left appears at 1 s and middle at 2 s, so earnings of 250 end at 450, with
                // a bonus of 200.
                starLeft.setVisible(false);
                starMid.setVisible(false);


                starLeft.addAction(sequence(delay(1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        earningLabel.remove();
                        earningLabel = new Label("" + (levelEarning + 100), style);
                        earningLabel.setPosition(330, 175);

                        ParticleVariation particleVariation2 = new ParticleVariation(dialog, starLeft, 100f, "star1", 1);
                        starLeft.setVisible(true);
                        dialog.addActor(earningLabel);


                        starMid.addAction(sequence(delay(1f), Actions.run(new Runnable() {
                            @Override
                            public void run() {
                                earningLabel.remove();
                                earningLabel = new Label("" + (levelEarning + 200), style);
                                earningLabel.setPosition(330, 175);

                                ParticleVariation particleVariation2 = new ParticleVariation(dialog, starMid, 100f, "star1", 1);
                                bonus.setText(200);

                                starMid.setVisible(true);
                                dialog.addActor(earningLabel);

                                if (level30Message) {
                                    MyActor.getUnlock(WnScreen.winScreen.stage, 0);
                                }
                            }
                        })));
                    }
                })));
            }
        } else if (noOfstars > 0) {
            {
                // One star: only the left star animates, at 1 s. The earnings end at levelEarning
                // + 100 and the bonus label stays at 100.
                starLeft.setVisible(false);


                starLeft.addAction(sequence(delay(1f), Actions.run(new Runnable() {
                    @Override
                    public void run() {
                        earningLabel.remove();
                        earningLabel = new Label("" + (levelEarning + 100), style);

                        ParticleVariation particleVariation2 = new ParticleVariation(dialog, starLeft, 100f, "star1", 1);
                        earningLabel.setPosition(330, 175);

                        starLeft.setVisible(true);
                        dialog.addActor(earningLabel);

                        if (level30Message) {
                            MyActor.getUnlock(WnScreen.winScreen.stage, 0);
                        }
                    }
                })));
            }
        }

        // These positions are applied now, before any delayed callback runs, so they place the
        // labels created above. Each replacement earningLabel sets its own position.
        earningLabel.setPosition(330, 175);
        // The count labels sit at fixed spots on the right of the panel, green above red. If
        // GAMECODE is neither 1 nor 2 they are still null here.
        green.setPosition(660, 230);
        red.setPosition(660, 155);
        completeText.setPosition(260, 420);
        exit.setPosition(790, 450);
        levels.setPosition(100, 50);
        replay.setPosition(340, 50);
        next.setPosition(580, 50);

        // Press grows the button by 0.2. Release clears the pause flag, switches to a new
        // MenuScreen and then disposes the four play-screen stages. An exception from any dispose
        // is swallowed and skips the disposes after it, but the screen switch has already
        // happened.
        exit.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exit.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                PlayScreen.isPause = false;
                exit.addAction(sequence(scaleBy(0.1f, 0.1f), scaleBy(-0.1f, -0.1f)));
                ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
                try {
                    PlayScreen.playScreen.stage.dispose();
                    PlayScreen.playScreen.bgStage.dispose();
                    PlayScreen.playScreen.bg1Stage.dispose();
                    PlayScreen.playScreen.winStage.dispose();
                } catch (Exception e) {
                }
            }
        });
        // Same pattern as exit, but it goes to the level list. The screen is set before the old
        // stages are disposed.
        levels.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                levels.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                PlayScreen.isPause = false;
                ((Game) Gdx.app.getApplicationListener()).setScreen(new LevelScreen());
                try {
                    PlayScreen.playScreen.stage.dispose();
                    PlayScreen.playScreen.bgStage.dispose();
                    PlayScreen.playScreen.bg1Stage.dispose();
                    PlayScreen.playScreen.winStage.dispose();
                } catch (Exception e) {
                }
            }
        });
        // Replay disposes the current play stages first and then sets a fresh play screen for the
        // same levelNumber, with the screen class picked by GAMECODE. count is reset on the old
        // screen object before it is replaced.
        replay.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                replay.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                PlayScreen.isPause = false;
                if (MenuScreen.GAMECODE == 1) {
                    PlayScreen.playScreen.count = 0;
                    try {
                        PlayScreen.playScreen.stage.dispose();
                        PlayScreen.playScreen.bgStage.dispose();
                        PlayScreen.playScreen.bg1Stage.dispose();
                        PlayScreen.playScreen.winStage.dispose();
                    } catch (Exception e) {
                    }
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new PlayScreen(levelNumber));
                } else if (MenuScreen.GAMECODE == 2) {
                    BurgerPlayScreen.burgerPlayScreen.playScreen.count = 0;
                    try {
                        BurgerPlayScreen.burgerPlayScreen.stage.dispose();
                        BurgerPlayScreen.burgerPlayScreen.bgStage.dispose();
                        BurgerPlayScreen.burgerPlayScreen.playScreen.winStage.dispose();
                    } catch (Exception e) {
                    }
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new BurgerPlayScreen(levelNumber));
                }
            }
        });
        // From level 40 on, next ignores touches. This matches the progression above, which does
        // not advance past 40.
        if (levelNumber >= 40) {
            next.setTouchable(Touchable.disabled);
        }
        // touchDown removes the dialog at once. touchUp shows an interstitial and builds the
        // target panel for the following level on the win screen's stage, and getTargetPanel
        // clears that stage first. Only stage and bg1Stage of the play screen are disposed here.
        next.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                next.addAction(scaleBy(0.2f, 0.2f));
                dialog.remove();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                {
                    MainClass.adsObj.showIntersitial();
                    MyActor.getTargetPanel(levelNumber + 1, WnScreen.winScreen.stage);
                    try {
                        PlayScreen.playScreen.stage.dispose();
                        PlayScreen.playScreen.bg1Stage.dispose();
                    } catch (Exception e) {
                    }
                }
            }
        });

        // Burst effects: one at (230, 400) right away, a second at (100, 200) when the first one's
        // 1 s delay ends, and a third at (400, 300) 2 s after that, about 3 s in. Each delay is an
        // action on the previous ParticleVariation, so it counts down only while that actor is
        // being acted on.
        Group star_circle = new Group();
        star_circle.setPosition(230, 400);
        dialog.addActor(star_circle);
        ParticleVariation burst = new ParticleVariation(star_circle, star_circle, -250f, "winparticle", 3);
        burst.scaleBy(10);
        burst.setTouchable(Touchable.disabled);

        // Added to the dialog now but left empty until the first delay fires. It is final because
        // the callback captures it.
        final Group star_circle2 = new Group();
        star_circle2.setPosition(100, 200);
        dialog.addActor(star_circle2);

        burst.addAction(sequence(delay(1f), Actions.run(new Runnable() {
            @Override
            public void run() {
                ParticleVariation burst = new ParticleVariation(star_circle2, star_circle2, -250f, "winparticle", 3);
                burst.scaleBy(10);
                burst.setTouchable(Touchable.disabled);


                burst.addAction(sequence(delay(2f), Actions.run(new Runnable() {
                    @Override
                    public void run() {

                        // The third group is made and added inside the callback, so it joins the
                        // dialog only when the second delay ends.
                        Group star_circle3 = new Group();
                        star_circle3.setPosition(400, 300);
                        dialog.addActor(star_circle3);
                        ParticleVariation burst = new ParticleVariation(star_circle3, star_circle3, -250f, "winparticle", 2);
                        burst.scaleBy(10);
                        burst.setTouchable(Touchable.disabled);
                    }
                })));
            }
        })));

        // A Group does not take its size from its children, so the size is set explicitly. The
        // position offsets the whole dialog, including the overlay, on whatever stage the caller
        // adds it to.
        dialog.setSize(880, 609);
        dialog.setPosition(200, 80);
        return dialog;
    }


    /**
     * Records a loss, spends energy and returns a lose dialog with menu, level-list and replay
     * buttons that is not yet on any stage. levelEarning only sets the earnings label, and the
     * counts are read from the live play screen.
     */
    public static Group getLooseDialogue(final int levelNumber, int levelEarning) {
        if (!Constant.SOUND_OFF) {
            MainClass.mainObject.gameOver.play();
        }

        if (!Constant.MUSIC_OFF) {
            MainClass.mainObject.music2.stop();
        }

        // The refill clock starts when energy first drops below full. If energy is at the limit
        // before this loss, the current network time is saved as TIME, which getEnergy measures
        // from. A loss at lower energy keeps the older TIME.
        if (Constant.ENERGY == Constant.ENERGYLIMIT) {
            Constant.TIME = NTPClient.getPresentTime();
            MainClass.loginPreferences[6].putLong("time", Constant.TIME);
            MainClass.loginPreferences[6].flush();
        }
        // Levels below 10 cost no energy. From level 10 on a loss costs one, never going below 0.
        // For example, ENERGY 1 on losing level 12 leaves 0, which then blocks the replay button
        // below.
        if (Constant.ENERGY > 0) {
            if (levelNumber >= 10) {
                Constant.ENERGY -= 1;
            }
        }

        // Saved at once, before any button is pressed, so quitting from this dialog still keeps
        // the penalty.
        MainClass.loginPreferences[5].putInteger("energy", Constant.ENERGY);
        MainClass.loginPreferences[5].flush();

        // Same two fonts as the win dialog, loaded again for this dialog, for the counts and for
        // the level number.
        String scoreFontName = "lose/winpanel_scorefont/winpanelfont-export.fnt";
        Label.LabelStyle style = new Label.LabelStyle();
        FileHandle fileHandle = Gdx.files.internal(scoreFontName);
        style.font = new BitmapFont(fileHandle);
        style.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        String levelFontName = "lose/panellevelfont/winpanellevelfont-export.fnt";
        Label.LabelStyle levelStyle = new Label.LabelStyle();
        FileHandle fileHandle1 = Gdx.files.internal(levelFontName);
        levelStyle.font = new BitmapFont(fileHandle1);
        levelStyle.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        final Group dialog = new Group();

        // Same particle background and full-screen dark rectangle as the win dialog, at the same
        // offsets, so both dialogs cover the same area behind them.
        Group particleGroup = new Group();
        particleGroup.setPosition(150, 0);
        dialog.addActor(particleGroup);
        ParticleVariation particleVariation = new ParticleVariation(particleGroup, particleGroup, 1.0f, "winlooseparticle", 100);
        particleVariation.scaleBy(10);
        particleVariation.setTouchable(Touchable.disabled);

        Texture textureBg = getTexture("image1/blackrect.png");
        Image bgImage = new Image(textureBg);
        bgImage.setSize(1880, 1120);
        dialog.addActor(bgImage);
        bgImage.setPosition(-400, -280);

        Texture texture = getTexture("lose/losepanel.png");
        Image panelImage = new Image(texture);

        Texture texture1 = getTexture("lose/levels.png");
        Image levels = new Image(texture1);

        Texture texture2 = getTexture("lose/replay.png");
        Image replay = new Image(texture2);

        Texture texture5 = getTexture("quit/close.png");
        Image exit = new Image(texture5);

        Texture texture6 = getTexture("lose/failedtext.png");
        Image failedText = new Image(texture6);

        panelImage.setOrigin(panelImage.getWidth() / 2, panelImage.getHeight() / 2);
        levels.setOrigin(levels.getWidth() / 2, levels.getHeight() / 2);
        replay.setOrigin(replay.getWidth() / 2, replay.getHeight() / 2);
        failedText.setOrigin(failedText.getWidth() / 2, failedText.getHeight() / 2);
        exit.setOrigin(exit.getWidth() / 2, exit.getHeight() / 2);

        Label red = null;
        Label green = null;

        if (MenuScreen.GAMECODE == 1) {
            // The lose panel puts a leading space before the number and starts it at x 422.
            // Two-digit levels shift 10 px left, as on the win panel.
            level = new Label(" " + PlayScreen.playScreen.level, levelStyle);
            level.setPosition(422, 420);
            if (PlayScreen.playScreen.level > 9) {
                level.setX(level.getX() - 10);
            }

            // Each branch gives the shared static earningLabel a new label. Only the win dialog
            // replaces it later, so here it stays as built.
            earningLabel = new Label("" + levelEarning, style);
            green = new Label("" + PlayScreen.playScreen.successful, style);
            red = new Label("" + PlayScreen.playScreen.unsuccessful, style);

        } else if (MenuScreen.GAMECODE == 2) {
            level = new Label(" " + BurgerPlayScreen.level, levelStyle);
            level.setPosition(422, 420);
            if (PlayScreen.playScreen.level > 9) {
                level.setX(level.getX() - 10);
            }

            earningLabel = new Label("" + levelEarning, style);
            green = new Label("" + BurgerPlayScreen.playScreen.successful, style);
            red = new Label("" + BurgerPlayScreen.playScreen.unsuccessful, style);
        }

        // The panel is added before the message label and the buttons so they draw on top of it.
        dialog.addActor(panelImage);

        Label.LabelStyle labelStyle2 = new Label.LabelStyle();

        // This changes the scale of the shared gameFont, so it also affects any other label using
        // that font.
        gameFont.getData().setScale(1.3f);
        labelStyle2.font = gameFont;
        gameFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // Hidden until a replay is refused for lack of energy. It shares gameFont, so it uses the
        // scale set just above until another panel changes it.
        final Label label = new Label("Out Of Energy", labelStyle2);
        label.setVisible(false);
        dialog.addActor(label);
        label.setPosition(260, 300);

        dialog.addActor(levels);
        dialog.addActor(replay);
        dialog.addActor(exit);
        dialog.addActor(failedText);
        dialog.addActor(level);
        dialog.addActor(earningLabel);
        dialog.addActor(green);
        dialog.addActor(red);
        // The lose panel always shows the three lose-star images, whatever the counts, and none of
        // them is kept in a variable.
        getImage(dialog, "star1", "lose/starleft.png", 190, 410, 175, 179, 1, 1, true, Touchable.enabled);
        getImage(dialog, "star1", "lose/starmid.png", 360, 445, 200, 200, 1, 1, true, Touchable.enabled);
        getImage(dialog, "star1", "lose/starright.png", 560, 405, 175, 179, 1, 1, true, Touchable.enabled);

        // Earnings sit at y 215 here, 40 px higher than on the win panel. The counts use the same
        // spots as on the win panel.
        earningLabel.setPosition(330, 215);
        green.setPosition(660, 230);
        red.setPosition(660, 155);
        failedText.setPosition(300, 420);
        exit.setPosition(790, 450);
        levels.setPosition(160, 50);
        replay.setPosition(520, 50);

        // Same as the win dialog's exit, except that an interstitial is requested before the
        // switch to the menu.
        exit.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exit.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                PlayScreen.isPause = false;
                MainClass.adsObj.showIntersitial();

                ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
                try {
                    PlayScreen.playScreen.stage.dispose();
                    PlayScreen.playScreen.bgStage.dispose();
                    PlayScreen.playScreen.bg1Stage.dispose();
                    PlayScreen.playScreen.winStage.dispose();
                } catch (Exception e) {
                }
            }
        });
        // Goes to the level list after an interstitial request. The old play stages are disposed
        // after the new screen is set.
        levels.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                levels.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                PlayScreen.isPause = false;
                MainClass.adsObj.showIntersitial();

                ((Game) Gdx.app.getApplicationListener()).setScreen(new LevelScreen());
                try {
                    PlayScreen.playScreen.stage.dispose();
                    PlayScreen.playScreen.bgStage.dispose();
                    PlayScreen.playScreen.bg1Stage.dispose();
                    PlayScreen.playScreen.winStage.dispose();
                } catch (Exception e) {
                }
            }
        });

        // Replay disposes stage and bgStage before the energy check, whatever its result. The
        // check reads the energy after this dialog's own penalty.
        replay.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                replay.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                MainClass.adsObj.showIntersitial();
                replay.addAction(scaleBy(-0.2f, -0.2f));
                PlayScreen.isPause = false;
                try {
                    PlayScreen.playScreen.stage.dispose();
                    PlayScreen.playScreen.bgStage.dispose();
                } catch (Exception e) {
                }
                // With energy left, the dialog is removed, the remaining play stages are disposed
                // and a new play screen for levelNumber is set by GAMECODE. Without energy the
                // dialog stays open.
                if (Constant.ENERGY > 0) {
                    dialog.remove();
                    try {
                        PlayScreen.playScreen.bg1Stage.dispose();
                        PlayScreen.playScreen.winStage.dispose();
                    } catch (Exception e) {
                    }
                    Game game = (Game) Gdx.app.getApplicationListener();
                    if (MenuScreen.GAMECODE == 1) {
                        PlayScreen.playScreen.count = 0;
                        MainClass.adsObj.showIntersitial();
                        game.setScreen(new PlayScreen(levelNumber));
                    } else if (MenuScreen.GAMECODE == 2) {
                        BurgerPlayScreen.burgerPlayScreen.playScreen.count = 0;
                        MainClass.adsObj.showIntersitial();
                        game.setScreen(new BurgerPlayScreen(levelNumber));
                    }
                } else {
                    label.setVisible(true);
                    // Each refused press shows the message for 3 s. A second press within that
                    // time adds another hide action, and the earlier one hides the label first.
                    label.addAction(sequence(delay(3f), run(new Runnable() {
                        @Override
                        public void run() {
                            label.setVisible(false);
                        }
                    })));

                }
            }
        });
        return dialog;
    }

    /**
     * Sets PlayScreen's static target flags and counts for a level and returns tuning values:
     * index 0 is frontLimit and index 1 is rate + 0.2. Callers must call it before reading the
     * flags. For example, game mode 1 level 5 sets a coin-only target of 250 and returns 7.0 and
     * 2.0.
     */
    public static float[] getGameLogic(int level) {
        float rate;
        float frontLimit;
        // These defaults stay when no branch changes them, that is for levels outside 1 to 40 or
        // an unknown GAMECODE. They give a coin-only target, and coinTargetCount keeps whatever an
        // earlier call set.
        PlayScreen.customerTarget = false;
        PlayScreen.coinTarget = true;
        PlayScreen.dustbinTarget = false;
        if (MenuScreen.GAMECODE == 1) {
            // Level 1 asks for customers and 100 coins at the lowest rate. Each branch writes only
            // the fields it lists, and any count it leaves out keeps its previous value.
            if (level == 1) {
                rate = 1f;
                frontLimit = 4f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 100;
            } else if (level == 2) {
                // Levels 2 and 11 are the only branches that set dustbinTargetCount, both to 0.
                // Other dustbin levels keep the earlier value.
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 150;
                PlayScreen.dustbinTargetCount = 0;
                rate = 1f;
                frontLimit = 5.0f;
            } else if (level == 3) {
                // Customer-only levels such as 3 leave coinTargetCount untouched. The panel does
                // not show it because coinTarget is false.
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
                rate = 1f;
                frontLimit = 5.0f;

            } else if (level == 4) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
                rate = 1.1f;
                frontLimit = 6.0f;

            } else if (level == 5) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 250;
                rate = 1.8f;
                frontLimit = 7.0f;
            } else if (level == 6) {
                rate = 2f;
                frontLimit = 7.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 7) {
                rate = 1.5f;
                frontLimit = 7.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 8) {
                rate = 1.8f;
                frontLimit = 8.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 9) {
                rate = 1.7f;
                frontLimit = 8.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 10) {
                rate = 1.6f;
                frontLimit = 8.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 11) {
                rate = 1.5f;
                frontLimit = 8.0f;
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.dustbinTargetCount = 0;
                PlayScreen.coinTargetCount = 400;
            } else if (level == 12) {
                rate = 2.0f;
                frontLimit = 9.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 450;

            } else if (level == 13) {
                rate = 2f;
                frontLimit = 10.0f;
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 500;

            } else if (level == 14) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 350;
                rate = 2f;
                frontLimit = 12.0f;
            } else if (level == 15) {
                rate = 1.7f;
                frontLimit = 10.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 400;
            } else if (level == 16) {
                rate = 2.2f;
                frontLimit = 12.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 400;

            } else if (level == 17) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 450;
                rate = 2.5f;
                frontLimit = 13.0f;
            } else if (level == 18) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 550;
                rate = 2.5f;
                frontLimit = 13.0f;
            } else if (level == 19) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 600;
                rate = 2.8f;
                frontLimit = 14.0f;
            } else if (level == 20) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 600;
                rate = 1.6f;
                frontLimit = 14.0f;
            } else if (level == 21) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 700;
                rate = 2.4f;
                frontLimit = 12.0f;

            } else if (level == 22) {
                // Level 22 is the only level in this table with all three targets on, which picks
                // the three-icon layout in getTargetPanel.
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 800;
                rate = 2.3f;
                frontLimit = 10.0f;

            } else if (level == 23) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1000;
                rate = 2.8f;
                frontLimit = 14.0f;
            } else if (level == 24) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 1100;
                rate = 2.6f;
                frontLimit = 14.0f;

            } else if (level == 25) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1200;
                rate = 2.0f;
                frontLimit = 18.0f;

            } else if (level == 26) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 1200;
                rate = 2.4f;
                frontLimit = 14.0f;

            } else if (level == 27) {
                rate = 2.3f;
                frontLimit = 11.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 28) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1500;
                rate = 2.2f;
                frontLimit = 13.0f;
            } else if (level == 29) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1600;
                rate = 2.6f;
                frontLimit = 18.0f;

            } else if (level == 30) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1600;
                rate = 2.4f;
                frontLimit = 18.0f;
            } else if (level == 31) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1900;
                rate = 2.7f;
                frontLimit = 18.0f;

            } else if (level == 32) {
                // Levels 32 and 36 set coinTargetCount while coinTarget is off, so the target
                // panel does not display that number.
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 2000;
                rate = 2.8f;
                frontLimit = 14.0f;

            } else if (level == 33) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1900;
                rate = 2.6f;
                frontLimit = 14.0f;
            } else if (level == 34) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 2000;
                rate = 2.7f;
                frontLimit = 15.0f;
            } else if (level == 35) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 2000;
                rate = 2.6f;
                frontLimit = 18.0f;
            } else if (level == 36) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 2000;
                rate = 3.3f;
                frontLimit = 16.0f;
            } else if (level == 37) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 2200;
                rate = 3.3f;
                frontLimit = 18.0f;

            } else if (level == 38) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 2400;
                rate = 3.4f;
                frontLimit = 19.0f;

            } else if (level == 39) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 2400;
                rate = 3.4f;
                frontLimit = 18.0f;

            } else if (level == 40) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 2500;
                rate = 3.5f;
                frontLimit = 14.0f;

            } else {
                // Any level outside 1 to 40 uses the lowest tuning, so the returned rate is 0.8 +
                // 0.2 = 1.0.
                rate = .8f;
                frontLimit = 5.0f;
            }
        } else if (MenuScreen.GAMECODE == 2) {
            // Game mode 2 has the same target flags level by level as game mode 1; only counts,
            // rates and limits differ, for example 150 coins on level 1 instead of 100. It writes
            // the same PlayScreen static fields.
            if (level == 1) {
                rate = 1f;
                frontLimit = 4f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 150;
            } else if (level == 2) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 200;
                PlayScreen.dustbinTargetCount = 0;
                rate = 1.3f;
                frontLimit = 5.0f;
            } else if (level == 3) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
                rate = 1.3f;
                frontLimit = 5.0f;

            } else if (level == 4) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
                rate = 1.5f;
                frontLimit = 6.0f;

            } else if (level == 5) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 250;
                rate = 1.7f;
                frontLimit = 7.0f;
            } else if (level == 6) {
                rate = 1.8f;
                frontLimit = 7.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 7) {
                rate = 1.7f;
                frontLimit = 7.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 8) {
                rate = 1.7f;
                frontLimit = 8.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 9) {
                rate = 1.8f;
                frontLimit = 8.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 10) {
                rate = 1.5f;
                frontLimit = 8.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 11) {
                rate = 1.1f;
                frontLimit = 8.0f;
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.dustbinTargetCount = 0;
                PlayScreen.coinTargetCount = 400;
            } else if (level == 12) {
                rate = 1.7f;
                frontLimit = 9.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 450;

            } else if (level == 13) {
                rate = 2f;
                frontLimit = 10.0f;
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 500;

            } else if (level == 14) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 350;
                rate = 1.8f;
                frontLimit = 9.0f;
            } else if (level == 15) {
                rate = 1.9f;
                frontLimit = 10.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 400;
            } else if (level == 16) {
                rate = 2.4f;
                frontLimit = 10.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 400;

            } else if (level == 17) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 450;
                rate = 2.5f;
                frontLimit = 12.0f;
            } else if (level == 18) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 550;
                rate = 2.6f;
                frontLimit = 11.0f;
            } else if (level == 19) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 600;
                rate = 2.8f;
                frontLimit = 11.0f;
            } else if (level == 20) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 600;
                rate = 2.8f;
                frontLimit = 10.0f;
            } else if (level == 21) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 800;
                rate = 2.4f;
                frontLimit = 10.0f;

            } else if (level == 22) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1000;
                rate = 2.7f;
                frontLimit = 13.0f;

            } else if (level == 23) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1000;
                rate = 3.0f;
                frontLimit = 14.0f;
            } else if (level == 24) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 1100;
                rate = 2.7f;
                frontLimit = 10.0f;

            } else if (level == 25) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1200;
                rate = 2.7f;
                frontLimit = 13.0f;

            } else if (level == 26) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 1200;
                rate = 2.5f;
                frontLimit = 11.0f;

            } else if (level == 27) {
                rate = 1.9f;
                frontLimit = 11.0f;
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
            } else if (level == 28) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1500;
                rate = 2.3f;
                frontLimit = 13.0f;
            } else if (level == 29) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1600;
                rate = 2.2f;
                frontLimit = 13.0f;

            } else if (level == 30) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1600;
                rate = 2.3f;
                frontLimit = 12.0f;
            } else if (level == 31) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1900;
                rate = 2.6f;
                frontLimit = 11.0f;

            } else if (level == 32) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 2000;
                rate = 2.7f;
                frontLimit = 14.0f;

            } else if (level == 33) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 1900;
                rate = 2.5f;
                frontLimit = 14.0f;
            } else if (level == 34) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 2000;
                rate = 2.6f;
                frontLimit = 15.0f;
            } else if (level == 35) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 2000;
                rate = 2.5f;
                frontLimit = 12.0f;
            } else if (level == 36) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = false;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 2000;
                rate = 3.3f;
                frontLimit = 12.0f;
            } else if (level == 37) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 2200;
                rate = 3.4f;
                frontLimit = 13.0f;

            } else if (level == 38) {
                PlayScreen.customerTarget = true;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = false;
                PlayScreen.coinTargetCount = 2400;
                rate = 3.4f;
                frontLimit = 11.0f;

            } else if (level == 39) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 2400;
                rate = 3.4f;
                frontLimit = 12.0f;

            } else if (level == 40) {
                PlayScreen.customerTarget = false;
                PlayScreen.coinTarget = true;
                PlayScreen.dustbinTarget = true;
                PlayScreen.coinTargetCount = 2500;
                rate = 3.2f;
                frontLimit = 13.0f;

            } else {
                rate = .8f;
                frontLimit = 5.0f;
            }
        } else {
            // An unknown GAMECODE gets the fallback tuning and the coin-only defaults set at the
            // top.
            rate = .8f;
            frontLimit = 5.0f;
        }

        // Only indices 0 and 1 are written, and Java fills the rest with 0. Game mode 2 level 23,
        // for example, gives 14.0 and 3.0 + 0.2, about 3.2.
        float[] result = new float[4];
        result[0] = frontLimit;
        result[1] = rate + 0.2f;
        return result;
    }

    /**
     * to reset game
     */
    public static void resetGame() {
        // Passes the call to the ads object. No Constant or preference state is changed here.
        MainClass.adsObj.resetGame();
    }

    /**
     * Refills energy from the time that has passed since the saved TIME and writes both values
     * back. When energy is already at the limit, the saved time is only read into Constant.TIME
     * and nothing is written.
     */
    public static void getEnergy() {
        Constant.TIME = MainClass.loginPreferences[6].getLong("time");

        if (Constant.ENERGY < Constant.ENERGYLIMIT) {
            // one unit of energy is refilled for every 30 minutes passed since the saved time
            int steps = Constant.ENERGYLIMIT + 1;
            // Read once, so every step count below is checked against the same moment.
            long presentTime = NTPClient.getPresentTime();
            // steps counts down from ENERGYLIMIT to 1, so the largest whole number of elapsed
            // 30-minute steps is tried first. Take ENERGYLIMIT 5, ENERGY 0 and 95 minutes elapsed.
            // The checks for 5 and 4 steps fail and the check for 3 steps passes, adding 3 energy.
            // The checks for 2 and 1 steps then measure from the advanced TIME and fail.
            for (int i = 0; i < Constant.ENERGYLIMIT; i++) {
                steps--;

                // The product is computed in int and then widened for the long comparison. At
                // 1,800,000 ms per step it stays in int range for step counts up to 1193.
                if (presentTime - Constant.TIME >= steps * 30 * 1000 * 60) {
                    // Each unit added moves TIME forward exactly 30 minutes, so a partial step
                    // carries over. In the 95-minute example TIME moves 90 minutes and 5 remain
                    // toward the next unit. Once ENERGY reaches the limit, nothing more is added
                    // and TIME stops moving.
                    for (int j = 0; j < steps; j++) {
                        if (Constant.ENERGY < Constant.ENERGYLIMIT) {
                            Constant.TIME = Constant.TIME + 30 * 1000 * 60;
                            Constant.ENERGY += 1;
                        }
                    }
                }
            }
            // Both values are saved after the loop, so a refill is kept even if the game closes
            // right afterwards.
            MainClass.loginPreferences[5].putInteger("energy", Constant.ENERGY);
            MainClass.loginPreferences[5].flush();

            MainClass.loginPreferences[6].putLong("time", Constant.TIME);
            MainClass.loginPreferences[6].flush();
        }
    }

    /**
     * Builds the menu's energy panel with a reward video button, a button that moves saved energy
     * into current energy, an upgrade that buys 5 more capacity with gems, and a close button. The
     * group is returned without being added; the use and upgrade handlers add a freshly built copy
     * after changing values, so shown numbers are rebuilt rather than updated.
     */
    public static Group getEnergyDialogue(final MenuScreen menuScreen) {
        Label.LabelStyle labelStyle = new Label.LabelStyle();
        labelStyle.font = gameFont;
        labelStyle.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        final Group group = new Group();
        getImage(group, "label", "energy/energy.png", 0, 0, 584, 621, 1, 1, true, Touchable.disabled);

        // This local shadows the static vidio field and belongs only to this dialog.
        final Image vidio = getImage(group, "label", "energy/video.png", 132, 45, 320, 100, 1, 1, true, Touchable.enabled);

        // Same spot and size as vidio but added after it. When visible it is the topmost touchable
        // actor there and takes the touches, so vidio's listener stops firing. Hidden actors are
        // skipped in hit testing, so vidio works while rf is hidden.
        final Image rf = getImage(group, "label", "energy/rf.png", 132, 45, 320, 100, 1, 1, false, Touchable.enabled);

        // Starts as a single space and is filled only by the "energy is full" message from the use
        // button.
        final Label label = new Label(" ", labelStyle);
        label.setPosition(132, 150);
        group.addActor(label);
        label.setColor(Color.BROWN);

        final Image text = getImage(group, "label", "energy/text.png", 126, 160, 338, 22, 1, 1, true, Touchable.disabled);

        vidio.setOrigin(vidio.getWidth() / 2, vidio.getHeight() / 2);

        // rf covers the video button once five videos have been started in this run, or when no
        // ads object exists or no reward video is loaded.
        if (watchVideoCount >= 5) {
            rf.setVisible(true);
        }

        if (MainClass.adsObj == null || !MainClass.adsObj.isRewardloaded()) {
            rf.setVisible(true);
        }

        vidio.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                vidio.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // On release, at 5 or more videos the button is covered. Otherwise the count
                // rises, VIDIO1 is set and the video is shown, and the next one is requested at
                // once. rf is then shown or hidden by whether a reward is loaded at that moment.
                vidio.addAction(scaleBy(-0.2f, -0.2f));
                if (watchVideoCount >= 5) {
                    rf.setVisible(true);
                } else {
                    if (MainClass.adsObj != null) {
                        if (watchVideoCount < 5) {
                            watchVideoCount++;
                            Constant.VIDIO1 = true;
                            MainClass.adsObj.showRewardVideo();
                            MainClass.adsObj.loadRewardVideo();
                            if (MainClass.adsObj != null && MainClass.adsObj.isRewardloaded()) {
                                rf.setVisible(false);
                            } else {
                                rf.setVisible(true);
                            }
                        }
                    }
                }
            }
        });

        // Moves saved energy into current energy. The press handler only warns when energy is
        // already full, while the release handler does the transfer.
        final Image useenergy = getImage(group, "label", "energy/useenergy.png", 75, 200, 180, 60, 1, 1, true, Touchable.enabled);
        useenergy.setOrigin(useenergy.getWidth() / 2, useenergy.getHeight() / 2);
        useenergy.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                useenergy.addAction(scaleBy(0.2f, 0.2f));
                // Only when energy is exactly at the limit, the text image is hidden and the
                // spaced-out message shows for 4 s, after which both switch back.
                if (Constant.ENERGY == Constant.ENERGYLIMIT) {
                    text.setVisible(false);
                    label.setText("    E n e r g y   i s  f u l l");
                    label.addAction(sequence(delay(4f), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            label.setText(" ");
                            text.setVisible(true);
                        }
                    })));
                }
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                useenergy.addAction(scaleBy(-0.2f, -0.2f));
                // Moves one unit per pass while saved energy remains and energy is below the
                // limit. ENERGYLIMIT passes are always enough, since no more than that is ever
                // needed. With limit 5, ENERGY 2 and SAVEENERGY 10, three units move, leaving 5
                // and 7.
                for (int i = 0; i < Constant.ENERGYLIMIT; i++) {
                    if (Constant.SAVEENERGY > 0 && Constant.ENERGY < Constant.ENERGYLIMIT) {
                        Constant.SAVEENERGY--;
                        Constant.ENERGY++;
                    }
                }

                // Energy and saved energy are written to separate preference slots, 5 and 8, each
                // flushed on its own.
                MainClass.loginPreferences[5].putInteger("energy", Constant.ENERGY);
                MainClass.loginPreferences[5].flush();
                MainClass.loginPreferences[8].putInteger("savedenergy", Constant.SAVEENERGY);
                MainClass.loginPreferences[8].flush();

                group.remove();

                String scoreFontName = "gameplay/font/scorefont-export.fnt";
                Label.LabelStyle style1 = new Label.LabelStyle();
                FileHandle fileHandle1 = Gdx.files.internal(scoreFontName);
                style1.font = new BitmapFont(fileHandle1);
                style1.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

                // The menu's energy label is rebuilt from the value just saved and placed at the
                // menu's fixed label spot, showing energy over the current limit.
                menuScreen.energyLabel.remove();
                menuScreen.energyLabel = new Label(MainClass.loginPreferences[5].getInteger("energy") + "/" + Constant.ENERGYLIMIT, style1);
                menuScreen.stage.addActor(menuScreen.energyLabel);
                menuScreen.energyLabel.setPosition(281.6f, 660.95996f);
                // A new energy dialog goes onto the menu stage right away, so the panel reappears
                // showing the new saved-energy count from getSavedEnergy.
                menuScreen.stage.addActor(getEnergyDialogue(menuScreen));

            }
        });
        getImage(group, "label", "energy/energysaved.png", 65, 270, 200, 45, 1, 1, true, Touchable.disabled);
        getImage(group, "label", "energy/energyicon.png", 90, 335, 140, 160, 1.2f, 1.1f, true, Touchable.disabled);

        // Adds the saved-energy number over the panel at the moment the dialog is built.
        getSavedEnergy(group);
        // Four capacity rows stacked 60 px apart, top to bottom, from y 440 down to 260.
        getImage(group, "label", "energy/5.png", 350, 440, 120, 50, 1, 1, true, Touchable.disabled);
        getImage(group, "label", "energy/10.png", 350, 380, 120, 50, 1, 1, true, Touchable.disabled);
        getImage(group, "label", "energy/15.png", 350, 320, 120, 50, 1, 1, true, Touchable.disabled);
        getImage(group, "label", "energy/20.png", 350, 260, 120, 50, 1, 1, true, Touchable.disabled);

        // A dark film covers each row at or below the current limit: the first always, the others
        // once ENERGYLIMIT reaches 10, 15 or 20. With limit 15, the first three rows are covered.
        getImage(group, "label", "energy/blackfilm.png", 350, 440, 120, 50, 1, 1, true, Touchable.disabled);

        if (Constant.ENERGYLIMIT >= 10) {
            getImage(group, "label", "energy/blackfilm.png", 350, 380, 120, 50, 1, 1, true, Touchable.disabled);
        }

        if (Constant.ENERGYLIMIT >= 15) {
            getImage(group, "label", "energy/blackfilm.png", 350, 320, 120, 50, 1, 1, true, Touchable.disabled);
        }

        if (Constant.ENERGYLIMIT >= 20) {
            getImage(group, "label", "energy/blackfilm.png", 350, 260, 120, 50, 1, 1, true, Touchable.disabled);
        }

        // An upgrade costs ten gems per unit of current capacity and adds 5. With limit 5 it costs
        // 50, and 60 gems leave 10 with limit 10; the next upgrade costs 100. With too few gems
        // the release does nothing.
        final Image upgrade = getImage(group, "label", "energy/upgrade.png", 325, 200, 180, 60, 1, 1, true, Touchable.enabled);
        upgrade.setOrigin(upgrade.getWidth() / 2, upgrade.getHeight() / 2);
        upgrade.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                upgrade.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                upgrade.addAction(scaleBy(-0.2f, -0.2f));
                if (Constant.GEMS >= Constant.ENERGYLIMIT * 10) {
                    Constant.GEMS -= Constant.ENERGYLIMIT * 10;
                    Constant.ENERGYLIMIT += 5;

                    group.remove();

                    // The gem balance and the new limit are saved right after paying.
                    MainClass.loginPreferences[9].putInteger("gems", Constant.GEMS);
                    MainClass.loginPreferences[9].flush();
                    MainClass.loginPreferences[7].putInteger("energylimit", Constant.ENERGYLIMIT);
                    MainClass.loginPreferences[7].flush();

                    // As with the use button, the menu label and the dialog are rebuilt so the new
                    // limit and the darkened rows show at once.
                    menuScreen.energyLabel.remove();
                    String scoreFontName = "gameplay/font/scorefont-export.fnt";
                    Label.LabelStyle style1 = new Label.LabelStyle();
                    FileHandle fileHandle1 = Gdx.files.internal(scoreFontName);
                    style1.font = new BitmapFont(fileHandle1);
                    style1.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

                    menuScreen.energyLabel = new Label(MainClass.loginPreferences[5].getInteger("energy") + "/" + Constant.ENERGYLIMIT, style1);
                    menuScreen.stage.addActor(menuScreen.energyLabel);
                    menuScreen.energyLabel.setPosition(281.6f, 660.95996f);
                    menuScreen.stage.addActor(getEnergyDialogue(menuScreen));
                }
            }
        });

        final Image exit = getImage(group, "label", "quit/close.png", 520, 525, 80, 80, 1, 1, true, Touchable.enabled);
        exit.setOrigin(exit.getWidth() / 2, exit.getHeight() / 2);
        exit.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exit.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Clears menuScreen.energyGroup and removes the panel, then replaces the menu with
                // a new MenuScreen.
                menuScreen.energyGroup = null;
                group.remove();
                ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
            }
        });

        group.setPosition(370, 60);
        return group;
    }

    /**
     * Adds a label showing the current SAVEENERGY to group at (210, 280) and returns it. The
     * number is fixed when the label is made, so a new value needs a new label. Its font is loaded
     * on every call.
     */
    public static Label getSavedEnergy(Group group) {
        String fontName = "energy/energysavefont/energysave-export.fnt";
        Label.LabelStyle style1 = new Label.LabelStyle();
        FileHandle fileHandle1 = Gdx.files.internal(fontName);
        style1.font = new BitmapFont(fileHandle1);
        style1.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        Label label = new Label(Constant.SAVEENERGY + "", style1);
        group.addActor(label);
        label.setPosition(210, 280);
        return label;
    }

    /**
     * Clears stage and fills it with the start panel for level: the target icons and numbers from
     * getGameLogic, a start button that needs energy, a close button and, at zero energy, a video
     * icon. The panel is added to stage and also returned.
     */
    public static Group getTargetPanel(final int level, final Stage stage) {
        // Clearing the stage removes every actor together with its actions and listeners. The old
        // vidio is removed after that, in case it had a parent outside this stage.
        stage.clear();
        if (vidio != null) {
            vidio.remove();
        }
        final Group particleGroup = new Group();
        particleGroup.setPosition(150, 0);
        // The particle effect is built inside a run action. That action runs on the first act
        // after particleGroup is added to the stage below, not during this call.
        particleGroup.addAction(Actions.run(new Runnable() {
            @Override
            public void run() {
                ParticleVariation particleVariation = new ParticleVariation(particleGroup, particleGroup, 1.0f, "targetparticle", 100);
                particleVariation.scaleBy(10);
                particleVariation.setTouchable(Touchable.disabled);
            }
        }));
        stage.addActor(particleGroup);

        final Group panel = new Group();
        // If a play screen has been set up, its top, basic and background groups are emptied. Any
        // exception is swallowed so the panel still opens.
        if (PlayScreen.groupTop != null) {
            try {
                PlayScreen.groupTop.clear();
                PlayScreen.groupBasic.clear();
                PlayScreen.playScreen.bg1Stage.clear();
            } catch (Exception e) {
            }
        }

        // Must run before the flag checks below, because it sets the PlayScreen target flags those
        // checks read.
        float[] tuning = getGameLogic(level);
        getImage(panel, "label", "target/targetpanel.png", 0, 0, 580, 590, 1, 1, true, Touchable.disabled);
        final Image start = getImage(panel, "label", "target/start.png", 190, 70, 200, 84, 1, 1, true, Touchable.enabled);
        start.setOrigin(start.getWidth() / 2, start.getHeight() / 2);
        // Every 0.1 s, while ENERGY is above 0, the start button is set back to full opacity. A
        // press with no energy dims it to 0.7, and it brightens within 0.1 s once energy returns,
        // for example after a reward video.
        start.addAction(forever(sequence(delay(.1f), Actions.run(new Runnable() {
            @Override
            public void run() {
                if (Constant.ENERGY > 0) {
                    start.addAction(alpha(1f));
                }
            }
        }))));

        // Icon layout depends on which targets are on: two icons side by side for customer and
        // coin, one coin icon at x 120 next to the bin for coin and dustbin, and one centred icon
        // for a single target.
        if (PlayScreen.customerTarget && PlayScreen.coinTarget && PlayScreen.dustbinTarget) {
            final Image makeCustomer = getImage(panel, "label", "target/customer.png", 60, 185, 159, 72, 1, 1, true, Touchable.enabled);
            final Image coin = getImage(panel, "label", "target/coin.png", 255, 185, 159, 72, 1, 1, true, Touchable.enabled);
        } else if (PlayScreen.customerTarget && PlayScreen.coinTarget) {
            final Image makeCustomer = getImage(panel, "label", "target/customer.png", 100, 185, 159, 72, 1, 1, true, Touchable.enabled);
            final Image coin = getImage(panel, "label", "target/coin.png", 315, 185, 159, 72, 1, 1, true, Touchable.enabled);
        } else if (PlayScreen.coinTarget && PlayScreen.dustbinTarget) {
            final Image coin = getImage(panel, "label", "target/coin.png", 210, 195, 159, 72, 1, 1, true, Touchable.enabled);
            if (PlayScreen.dustbinTarget) {
                coin.setX(120);
            }
        } else if (PlayScreen.customerTarget) {
            final Image makeCustomer = getImage(panel, "label", "target/customer.png", 210, 195, 159, 72, 1, 1, true, Touchable.enabled);
        } else if (PlayScreen.coinTarget) {
            final Image coin = getImage(panel, "label", "target/coin.png", 210, 195, 159, 72, 1, 1, true, Touchable.enabled);
        }

        Label.LabelStyle style = new Label.LabelStyle();
        levelNumberFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        style.font = levelNumberFont;
        // The heading reads "Level " followed by the number, drawn with the shared level-number
        // font.
        Label levelLabel = new Label("Level " + level, style);
        panel.addActor(levelLabel);
        levelLabel.setPosition(300, 530);
        Label target = null;

        Label.LabelStyle style1 = new Label.LabelStyle();
        targetFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        style1.font = targetFont;


        Label.LabelStyle labelStyle2 = new Label.LabelStyle();
        gameFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        // gameFont is one shared static font. Its scale is changed here, in getLooseDialogue and in
        // getOpenBurgerLevel. Every label drawn with it uses whichever scale was set last.
        gameFont.getData().setScale(1.7f);
        labelStyle2.font = gameFont;

        // The customer target shows frontLimit cast to int, and the coin target shows
        // coinTargetCount. For game mode 1 level 22 this gives "10" and "800".
        if (PlayScreen.customerTarget && PlayScreen.coinTarget && PlayScreen.dustbinTarget) {
            target = new Label("" + (int) tuning[0], style1);
            target.setPosition(135, 205);
            Label label2 = new Label(PlayScreen.coinTargetCount + "", style1);
            label2.setPosition(320, 205);
            panel.addActor(label2);
        } else if (PlayScreen.customerTarget && PlayScreen.coinTarget) {
            target = new Label("" + (int) tuning[0], style1);
            target.setHeight(100);
            target.setPosition(185, 205);
            Label label2 = new Label(PlayScreen.coinTargetCount + "", style1);
            label2.setHeight(100);
            label2.setPosition(380, 205);
            panel.addActor(label2);
        } else if (PlayScreen.customerTarget) {
            target = new Label("" + (int) tuning[0], style1);
            target.setPosition(315, 215);
        } else if (PlayScreen.coinTarget) {
            target = new Label("" + PlayScreen.coinTargetCount, style1);
            target.setPosition(280, 215);
        }
        // Dustbin levels move the main number left and add the bin image. With coin and dustbin
        // only, as on level 2, "150" sits at (185, 215) and the bin at (360, 190); with all three
        // targets, the bin moves to (450, 185).
        if (PlayScreen.dustbinTarget) {
            target.setPosition(185, 215);
            final Image bin = new Image(getTexture("target/bin.png"));
            bin.setPosition(360, 190);
            if (PlayScreen.coinTarget && PlayScreen.customerTarget) {
                bin.setPosition(450, 185);
                target.setPosition(145, 205);
            }
            panel.addActor(bin);
        }
        // A target label exists whenever at least one flag is on; a null check guards the case
        // where none is.
        if (target != null) {
            panel.addActor(target);
        }

        start.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                start.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            // Release first undoes the press growth and clears the pause flag. With energy, this
            // stage is disposed and the play screen for the level is set through the static game.
            // Without energy, the button dims and the hint appears.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                start.addAction(scaleBy(-0.2f, -0.2f));
                PlayScreen.isPause = false;
                if (Constant.ENERGY > 0) {
                    if (stage != null) {
                        stage.dispose();
                    }
                    if (MenuScreen.GAMECODE == 1) {
                        game.setScreen(new PlayScreen(level));
                    } else if (MenuScreen.GAMECODE == 2) {
                        game.setScreen(new BurgerPlayScreen(level));
                    }
                } else {
                    start.addAction(alpha(.7f));
                    // The hint blinks every 1.3 s for 5 s and is then removed. Each refused press
                    // adds another copy.
                    final Label videoHint = new Label("Watch Video To Get A Life", labelStyle2);
                    videoHint.setColor(Color.FIREBRICK);
                    panel.addActor(videoHint);
                    videoHint.setPosition(55, 360);
                    videoHint.addAction(forever(sequence(delay(.5f), fadeIn(0.4f), fadeOut(.4f))));
                    videoHint.addAction(sequence(delay(5), Actions.run(new Runnable() {
                        @Override
                        public void run() {
                            videoHint.remove();
                        }
                    })));

                    // The static vidio pulses three times, each pass 0.3 s of delay plus 0.4 s out
                    // and 0.4 s back, about 3.3 s in all. It ends at its original scale.
                    vidio.addAction(repeat(3, sequence(delay(0.3f), parallel(fadeOut(0.4f), scaleBy(0.2f, 0.2f, .4f)), parallel(fadeIn(0.4f), scaleBy(-0.2f, -0.2f, .4f)))));
                }

            }
        });

        // Close removes the panel, clears the stage and goes to the level list. An exception from
        // clearing is printed, and the screen switch still follows.
        final Image exit = getImage(panel, "label", "quit/close.png", 510, 490, 80, 80, 1, 1, true, Touchable.enabled);

        exit.setOrigin(exit.getWidth() / 2, exit.getHeight() / 2);

        exit.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                exit.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                panel.remove();
                try {
                    stage.clear();
                } catch (Exception e) {
                    System.out.println(e);
                }
                ((Game) Gdx.app.getApplicationListener()).setScreen(new LevelScreen());
            }
        });

        // The video icon exists only when the panel is built with zero energy. It is stored in the
        // static field so the start button's hint can animate it.
        if (Constant.ENERGY == 0) {
            vidio = getImage(panel, "label", "energy/icon.png", 410, 70, 80, 80, 1, 1, true, Touchable.enabled);
            vidio.setOrigin(vidio.getWidth() / 2, vidio.getHeight() / 2);
            vidio.addListener(new ClickListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    vidio.addAction(scaleBy(0.2f, 0.2f));
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Nothing happens unless an ads object exists and a reward video is loaded.
                    // VIDIO2 is set before the video shows, and errors from showing or loading are
                    // printed.
                    vidio.addAction(scaleBy(-0.2f, -0.2f));
                    if (MainClass.adsObj != null) {
                        if (MainClass.adsObj.isRewardloaded()) {
                            Constant.VIDIO2 = true;
                            try {
                                MainClass.adsObj.showRewardVideo();
                                MainClass.adsObj.loadRewardVideo();
                            } catch (Exception e) {
                                System.out.println(e);
                            }
                        }
                    }
                }
            });

        }
        // Added after particleGroup, so the panel draws above the particle effect.
        stage.addActor(panel);
        panel.setPosition(335, 75);
        return panel;
    }


    /**
     * Pauses play, plays the time-up sound and adds a panel to stage offering a reward video.
     * Watching it clears service objects 11 to 14, as far as the plate space allows, and sets
     * VIDIO3; closing it resumes play. The panel is added here and also returned.
     */
    public static Group getIncreaseTimePanel(final Stage stage) {
        PlayScreen.isPause = true;
        if (!Constant.SOUND_OFF) {
            MainClass.mainObject.timeUp.play();
        }


        final Group group = new Group();
        // The overlay at (-550, -280) in a group placed at (350, 80) covers stage x -200 to 1680
        // and y -200 to 920, the same area as the win and lose dialogs.
        final Image bgImage = new Image(getTexture("image1/blackrect.png"));
        bgImage.setSize(1880, 1120);
        group.addActor(bgImage);
        bgImage.setPosition(-550, -280);


        getImage(group, "label", "add customers/addcustomer.png", 0, 0, 580, 520, 1, 1, true, Touchable.disabled);
        getImage(group, "label", "add customers/time.png", 210, 230, 160, 160, 1, 1, true, Touchable.enabled);

        // The watch button appears only when an ads object exists and a reward video is already
        // loaded.
        final Image vidio = getImage(group, "label", "add customers/watchvideo.png", 130, 50, 320, 100, 1, 1, true, Touchable.enabled);
        vidio.setVisible(false);
        if (MainClass.adsObj != null) {
            if (MainClass.adsObj.isRewardloaded()) {
                vidio.setVisible(true);
            }
        }

        vidio.setOrigin(vidio.getWidth() / 2, vidio.getHeight() / 2);
        vidio.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                vidio.addAction(scaleBy(0.2f, 0.2f));
                // A press on the watch button makes the play screen's top group touchable and
                // visible again before the video starts.
                if (MenuScreen.GAMECODE == 1) {
                    PlayScreen.groupTop.setTouchable(Touchable.enabled);
                    PlayScreen.groupTop.setVisible(true);
                } else if (MenuScreen.GAMECODE == 2) {
                    BurgerPlayScreen.groupTop.setTouchable(Touchable.enabled);
                    BurgerPlayScreen.groupTop.setVisible(true);
                }
                return true;

            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                vidio.addAction(scaleBy(-0.2f, -0.2f));
                // The resets are nested, so each further object needs a larger PLATESPACE: 11
                // always, 12 from 1, 13 from 2 and 14 from 3. With PLATESPACE 2, objects 11, 12
                // and 13 are cleared and set to 1.
                if (MainClass.adsObj != null && MenuScreen.GAMECODE == 1) {
                    PlayScreen.playScreen.isPlate1Draw = false;
                    PlayScreen.serviceGroup.getObjectById(11).clear();
                    PlayScreen.serviceGroup.getObjectById(11).setValue(1);
                    if (Constant.PLATESPACE >= 1) {
                        PlayScreen.playScreen.isPlate2Draw = false;
                        PlayScreen.serviceGroup.getObjectById(12).clear();
                        PlayScreen.serviceGroup.getObjectById(12).setValue(1);
                        if (Constant.PLATESPACE >= 2) {
                            PlayScreen.playScreen.isPlate3Draw = false;
                            PlayScreen.serviceGroup.getObjectById(13).clear();
                            PlayScreen.serviceGroup.getObjectById(13).setValue(1);
                            if (Constant.PLATESPACE >= 3) {
                                PlayScreen.playScreen.isPlate4Draw = false;
                                PlayScreen.serviceGroup.getObjectById(14).clear();
                                PlayScreen.serviceGroup.getObjectById(14).setValue(1);
                            }
                        }
                    }

                    // VIDIO3 is set and the panel is removed before the video is shown, so the
                    // panel is gone whatever the video does.
                    Constant.VIDIO3 = true;
                    group.clearChildren();
                    group.remove();
                    MainClass.adsObj.showRewardVideo();
                    MainClass.adsObj.loadRewardVideo();
                } else if (MainClass.adsObj != null && MenuScreen.GAMECODE == 2) {
                    // libGDX Array.removeRange includes its end index, so removing 1 to size - 1
                    // keeps only the first child. With four children, indices 1 to 3 go. Objects
                    // with one child or none are left alone.
                    if (BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(11).getChildren().size > 1) {
                        BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(11).getChildren().removeRange(1, BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(11).getChildren().size - 1);
                        BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(11).setValue(1);
                    }
                    if (Constant.BURGERPLATESPACE >= 1) {
                        if (BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(12).getChildren().size > 1) {
                            BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(12).getChildren().removeRange(1, BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(12).getChildren().size - 1);
                            BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(12).setValue(1);
                        }
                        if (Constant.BURGERPLATESPACE >= 2) {
                            if (BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(13).getChildren().size > 1) {
                                BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(13).getChildren().removeRange(1, BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(13).getChildren().size - 1);
                                BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(13).setValue(1);
                            }
                            if (Constant.BURGERPLATESPACE >= 3) {
                                if (BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(14).getChildren().size > 1) {
                                    BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(14).getChildren().removeRange(1, BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(14).getChildren().size - 1);
                                    BurgerPlayScreen.burgerPlayScreen.playScreen.serviceGroup.getObjectById(14).setValue(1);
                                }
                            }
                        }
                    }

                    Constant.VIDIO3 = true;
                    group.clearChildren();
                    group.remove();
                    MainClass.adsObj.showRewardVideo();
                    MainClass.adsObj.loadRewardVideo();
                }
            }
        });

        final Image exit = getImage(group, "label", "quit/close.png", 515, 432, 80, 80, 1, 1, true, Touchable.enabled);
        exit.setOrigin(exit.getWidth() / 2, exit.getHeight() / 2);
        exit.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // The panel is removed on press. The release handler removes it again, which does
                // nothing once it has no parent.
                exit.addAction(scaleBy(0.2f, 0.2f));
                if (MenuScreen.GAMECODE == 1) {
                    PlayScreen.groupTop.setTouchable(Touchable.enabled);
                } else if (MenuScreen.GAMECODE == 2) {
                    BurgerPlayScreen.groupTop.setTouchable(Touchable.enabled);
                }
                group.remove();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                exit.addAction(scaleBy(-0.2f, -0.2f));
                // Closing resumes play and resets count on the active play screen, picked by
                // GAMECODE.
                PlayScreen.isPause = false;

                group.remove();

                if (MenuScreen.GAMECODE == 1) {
                    PlayScreen.playScreen.count = 0;
                }
                if (MenuScreen.GAMECODE == 2) {
                    BurgerPlayScreen.burgerPlayScreen.playScreen.count = 0;
                }
            }
        });
        stage.addActor(group);

        // Positioned after it is added; the group has no size of its own, and its children place
        // themselves from this point.
        group.setPosition(350, 80);

        return group;
    }

    /**
     * origin picks the context: 0 leaves gameplay for the menu, 1 quits the app, and 2 goes to the
     * level screen. Any other value shows no background image.
     */
    public static Group getExitPanel(final int origin, final Stage stage) {
        final Group group = new Group();
        if (origin == 0) {
            getImage(group, "label", "quit/gameplayexit.png", 0, 0, 580, 420, 1, 1, true, Touchable.disabled);
        } else if (origin == 1 || origin == 2) {
            getImage(group, "label", "quit/levelpageexit.png", 0, 0, 580, 420, 1, 1, true, Touchable.disabled);
        }

        // Yes and No sit side by side on every exit panel; only the background depends on origin.
        final Image yes = getImage(group, "label", "quit/yes.png", 60, 70, 200, 84, 1, 1, true, Touchable.enabled);
        final Image no = getImage(group, "label", "quit/no.png", 320, 70, 200, 84, 1, 1, true, Touchable.enabled);
        yes.setOrigin(yes.getWidth() / 2, yes.getHeight() / 2);
        no.setOrigin(no.getWidth() / 2, no.getHeight() / 2);
        yes.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                yes.addAction(scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                yes.addAction(scaleBy(-0.2f, -0.2f));
                // origin 1 closes the application. Every other origin switches screens first and
                // then takes down the stage.
                if (origin == 1) {
                    {
                        Gdx.app.exit();
                    }
                } else {
                    if (origin == 0) {
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
                    } else if (origin == 2) {
                        ((Game) Gdx.app.getApplicationListener()).setScreen(new LevelScreen());
                    }
                    // The play-screen teardown runs only if gameplay groups exist, blackOverlay is
                    // set and MODE is 1. It empties the groups, resets the customer count, clears
                    // the play stage and unpauses.
                    if (PlayScreen.groupTop != null) {
                        if (PlayScreen.playScreen.blackOverlay!=null){
                            if (PlayScreen.MODE==1){
                                PlayScreen.groupTop.removeActor(PlayScreen.playScreen.blackOverlay);
                                PlayScreen.timeLable.remove();
                                Customer.noOfCustomer = 0;
                                PlayScreen.groupTop.clearChildren();
                                if (PlayScreen.playScreen!=null){
                                    if (PlayScreen.playScreen.stage!=null){
                                        PlayScreen.playScreen.stage.clear();
                                    }
                                }

                                // cancel() is the ClickListener's own method and stops this
                                // listener tracking the current touch.
                                cancel();
                                PlayScreen.isPause = false;
                                PlayScreen.serviceGroup.clearChildren();                            }
                        }
                    }

                    group.remove();
                    // toArray() gives a copy, so removing actors while looping does not disturb
                    // the loop over the stage's children.
                    for (Actor actor : stage.getActors().toArray()) {
                        actor.remove();
                    }

                }


            }
        });
        no.addListener(new ClickListener() {

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                no.addAction(scaleBy(0.2f, 0.2f));

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // No from gameplay restarts the game music and unpauses. No from the quit prompt
                // restarts the menu music. origin 2 only closes the panel.
                if (origin == 0) {
                    if (!Constant.MUSIC_OFF) {
                        MainClass.mainObject.music2.play();
                    }
                    PlayScreen.isPause = false;

                }
                if (origin == 1) {
                    if (!Constant.MUSIC_OFF) {
                        MainClass.mainObject.menuMusic.play();
                    }
                }
                group.remove();
            }
        });

        return group;
    }

    /**
     * coinReward 0 shows a gem reward. Otherwise gemReward 0 shows a coin reward. If neither is 0, no image is
     * made and finalImg stays null, which the OK handler does not allow for.
     */
    public static Group getRewardPanel(int coinReward, final int gemReward) {
        Label.LabelStyle style = new Label.LabelStyle();

        targetFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        style.font = targetFont;

        Group group = new Group();
        getImage(group, "label", "add customers/rewardvideopanel.png", 0, 0, 580, 480, 1, 1, true, Touchable.disabled);
        Image img = null;
        if (coinReward == 0) {
            img = getImage(group, "label", "add customers/gems.png", 180, 230, 120, 80, 1, 1, true, Touchable.disabled);
            // Both reward labels show MenuScreen.menuscreen.reward, not coinReward or gemReward.
            // The parameters only pick the icon and where it flies.
            Label label = new Label(" X " + MenuScreen.menuscreen.reward, style);
            label.setPosition(300, 240);
            group.addActor(label);
        } else if (gemReward == 0) {
            img = getImage(group, "label", "add customers/coins.png", 170, 210, 150, 120, 1, 1, true, Touchable.disabled);
            Label label = new Label(" X " + MenuScreen.menuscreen.reward, style);
            label.setPosition(300, 240);
            group.addActor(label);
        }

        final Image ok = getImage(group, "label", "add customers/ok.png", 170, 50, 240, 84, 1, 1, true, Touchable.enabled);
        Image close = getImage(group, "label", "quit/close.png", 510, 390, 80, 84, 1, 1, true, Touchable.enabled);

        final Image finalImg = img;

        ok.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ok.addAction(scaleBy(0.2f, 0.2f));


                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // On OK the icon moves from this panel to the menu stage at (640, 360), the panel
                // is removed, and the icon flies to the matching menu icon.
                MenuScreen.menuscreen.stage.addActor(finalImg);
                finalImg.setPosition(640, 360);


                group.remove();
                if (coinReward == 0) {
                    // The flight takes 0.8 s with a swing-in curve. The label is then set from
                    // Constant.GEMS, and this method does not change GEMS, so the value must
                    // already be credited.
                    finalImg.addAction(sequence(moveTo(MenuScreen.menuscreen.gems.getX(), MenuScreen.menuscreen.gems.getY(), .8f, Interpolation.swingIn), run(new Runnable() {
                        @Override
                        public void run() {

                            finalImg.remove();
                            MenuScreen.menuscreen.gemsLabel.setText(Constant.GEMS + "");
                        }
                    })));
                } else if (gemReward == 0) {
                    // Coins land 20 px left of the menu coin icon, and the label shows
                    // Constant.COINBOX as it stands when the flight ends.
                    finalImg.addAction(sequence(moveTo(MenuScreen.menuscreen.coin.getX() - 20, MenuScreen.menuscreen.coin.getY(), .8f, Interpolation.swingIn), run(new Runnable() {
                        @Override
                        public void run() {

                            finalImg.remove();
                            MenuScreen.menuscreen.coinLabel.setText(Constant.COINBOX + "");

                        }
                    })));
                }
                // A burst effect on the menu stage at (500, 300) plays along with the flight.
                Group particleGroup = new Group();
                particleGroup.setPosition(500, 300);
                MenuScreen.menuscreen.stage.addActor(particleGroup);
                ParticleVariation particleVariation = new ParticleVariation(particleGroup, particleGroup, -250f, "winparticle", 3);
                particleVariation.scaleBy(10);
                particleVariation.setTouchable(Touchable.disabled);
            }
        });
        close.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                close.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Close only removes the panel; no reward icon flies and no label changes.
                close.addAction(scaleBy(-0.2f, -0.2f));
                group.remove();
            }
        });
        group.setPosition(350, 120);
        return group;
    }

    /**
     * Returns an unattached panel whose only button closes it. When an ads object exists and a
     * reward video is loaded, the button also sets VIDIO$ and shows the video; otherwise pressing
     * it only closes the panel.
     */
    public static Group getWatchRewardPanel() {

        Label.LabelStyle style = new Label.LabelStyle();

        targetFont.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        style.font = targetFont;

        final Group group = new Group();


        getImage(group, "label", "add customers/videoadspanel.png", 0, 0, 580, 480, 1, 1, true, Touchable.disabled);


        final Image watchVideo = getImage(group, "label", "add customers/watchvideoads.png", 170, 50, 240, 84, 1, 1, true, Touchable.enabled);

        watchVideo.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                watchVideo.addAction(scaleBy(0.2f, 0.2f));


                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The panel is removed first, so it closes even if showing the video throws.
                group.remove();
                if (MainClass.adsObj != null) {
                    if (MainClass.adsObj.isRewardloaded()) {
                        Constant.VIDIO$ = true;
                        try {
                            MainClass.adsObj.showRewardVideo();
                            MainClass.adsObj.loadRewardVideo();

                        } catch (Exception e) {
                            System.out.println(e);
                        }
                    }
                }
            }
        });

        group.setPosition(350, 120);
        return group;
    }


    /**
     * to unlock new restaurent
     */
    public static Group getOpenBurgerLevel(final Stage stage) {
        final Group group = new Group();
        Label.LabelStyle labelStyle = new Label.LabelStyle();

        labelStyle.font = gameFont;
        labelStyle.font.getRegion().getTexture().setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);

        // This is the same shared gameFont. The scale of 2 applies to the gem count label, and to
        // every other label using this font until another panel changes it.
        gameFont.getData().setScale(2f);

        // The group ends up at (350, 120) on the stage, so this overlay at (-350, -120) starts at
        // stage (0, 0) and spans GAME_WIDTH by GAME_HEIGHT. It is touchable, so it catches touches
        // meant for actors behind the panel.
        getImage(group, "label", "image1/blackrect.png", -350, -120, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 1, 1, true, Touchable.enabled);


        final Image panel = getImage(group, "label", "restaurant unlock panel/newrestaurantpanel.png", 0, 0, 580, 480, 1, 1, true, Touchable.enabled);
        getImage(group, "label", "restaurant unlock panel/burgerimg.png", 55, 180, 470, 186, 1, 1, true, Touchable.enabled);
        getImage(group, "label", "restaurant unlock panel/gems.png", 420, 130, 50, 50, 1, 1, true, Touchable.enabled);


        final Image ok = getImage(group, "label", "restaurant unlock panel/unlock.png", 170, 35, 240, 84, 1, 1, true, Touchable.enabled);
        ok.setOrigin(ok.getWidth() / 2, ok.getHeight() / 2);

        // The gem count is fixed when the panel opens and is not refreshed if gems change while it
        // is shown.
        final Label label = new Label("You have " + Constant.GEMS + "/25", labelStyle);
        label.setPosition(65, 130);
        group.addActor(label);

        ok.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                ok.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ok.addAction(scaleBy(-0.2f, -0.2f));

                // Unlocking costs 25 gems. Gems and the building flag are saved before the
                // confirmation panel opens with origin = 1, which returns to the menu on close.
                if (Constant.GEMS >= 25) {
                    Constant.GEMS -= 25;
                    MainClass.loginPreferences[9].putInteger("gems", Constant.GEMS);
                    MainClass.loginPreferences[9].flush();
                    Constant.BURGERBuilding = true;
                    MainClass.burgerBuildingPreferences.putBoolean("burgerBuildingPreferences", true);
                    MainClass.burgerBuildingPreferences.flush();
                    group.remove();
                    getUnlock(stage, 1);
                } else {
                    // The shared font drops to scale 1.6 here, so the gem count label above
                    // shrinks too. Hiding the unlock button means the message is added only once.
                    gameFont.getData().setScale(1.6f);
                    ok.setVisible(false);
                    Label label1 = new Label("You have insufficient gems ", labelStyle);
                    label1.setPosition(45, 50);
                    group.addActor(label1);
                }
            }
        });

        group.setSize(panel.getWidth(), panel.getHeight());
        // With the 580x480 panel this gives (350, 120), which centres the panel on (640, 360).
        group.setPosition(640 - panel.getWidth() / 2, 360 - panel.getHeight() / 2);

        // Close only removes the panel; no gems are spent and the building flag stays unchanged.
        Image close = getImage(group, "label", "quit/close.png", 520, 400, 79, 79, 1, 1, true, Touchable.enabled);
        close.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                close.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                close.addAction(scaleBy(-0.2f, -0.2f));
                group.remove();
            }
        });

        stage.addActor(group);
        return group;
    }


    /**
     * Shows the restaurant-unlocked notice on the given stage. With origin 1, closing it loads a new
     * MenuScreen. Any other value only removes the panel.
     */
    public static void getUnlock(Stage stage, final int origin) {
        final Group group = new Group();


        // As in getOpenBurgerLevel, this overlay lands at stage (0, 0) once the group is centred,
        // and it catches touches so the screen behind stays inactive.
        getImage(group, "label", "image1/blackrect.png", -350, -120, Constant.GAME_WIDTH, Constant.GAME_HEIGHT, 1, 1, true, Touchable.enabled);

        final Image panel = getImage(group, "label", "restaurant unlock/unlockpanel.png", 0, 0, 580, 480, 1, 1, true, Touchable.enabled);
        getImage(group, "label", "restaurant unlock/burgerpage.png", 55, 150, 470, 250, 1, 1, true, Touchable.enabled);
        Image close = getImage(group, "label", "quit/close.png", 520, 400, 79, 79, 1, 1, true, Touchable.enabled);
        close.addListener(new ClickListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                close.addAction(scaleBy(0.2f, 0.2f));
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                close.addAction(scaleBy(-0.2f, -0.2f));
                group.remove();
                if (origin == 1) {
                    ((Game) Gdx.app.getApplicationListener()).setScreen(new MenuScreen());
                }
            }
        });

        group.setSize(panel.getWidth(), panel.getHeight());

        // Centres the 580x480 panel on (640, 360), placing it at (350, 120).
        group.setPosition(640 - panel.getWidth() / 2, 360 - panel.getHeight() / 2);

        stage.addActor(group);
    }
}
