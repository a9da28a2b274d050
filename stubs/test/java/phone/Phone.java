/* Device stand-in (test scope): a phone with a 1280x720 landscape screen that starts
 * AndroidLauncher as its launcher would, calls the game's renderer once a frame (1/30 s of game
 * time, the Android main looper idled by the same), passes on taps, drags, keys and text typed into
 * a dialog, and tells what the screen shows. Its clock is an NTP responder on this machine.
 * Coordinates are the screen's, 1280x720, origin bottom left. */
package phone;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.glutils.FileTextureData;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.scenes.scene2d.utils.SpriteDrawable;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.belnerel.cookingmadness.mexicanrestaurants.cookingtown.kitchen.chefgames.AndroidLauncher;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

public class Phone {
    public static final int WIDTH = 1280, HEIGHT = 720;
    public static final long FRAME_NANOS = 1_000_000_000L / 30;

    public final ActivityController<AndroidLauncher> controller;
    public final AndroidLauncher activity;
    public final AndroidGraphics graphics;
    /**
     * Every GL call returns null except glGetString, which gives a fixed version string; a real GL
     * returns actual values and draws.
     */
    private final GL10 gl = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(), new Class<?>[]{GL10.class},
            (proxy, method, args) -> method.getName().equals("glGetString") ? "OpenGL ES 2.0" : null);
    private final Field lastFrameTime;

    /** One thing the screen shows: a picture's file, a label's text or an actor's class. */
    public static class Item {
        public final String what;
        public final Actor actor;
        public final float x, y, width, height;

        Item(String what, Actor actor, float x, float y, float width, float height) {
            this.what = what;
            this.actor = actor;
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
        }

        @Override
        public String toString() {
            return String.format("%s @ %.0f,%.0f %.0fx%.0f", what, x, y, width, height);
        }
    }

    /** Starts the game on a phone whose time server is the given clock. */
    public static Phone start(NtpResponder clock) {
        System.setProperty("ntp.server", "127.0.0.1:" + clock.port());
        return new Phone();
    }

    public static Phone start() {
        return start(new NtpResponder(0));
    }

    private Phone() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        activity = controller.get();
        graphics = (AndroidGraphics) activity.getGraphics();
        try {
            lastFrameTime = AndroidGraphics.class.getDeclaredField("lastFrameTime");
            lastFrameTime.setAccessible(true);
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
        // No real surface exists, so the surface callbacks a device's GL thread would make are
        // called here by hand at 1280x720.
        graphics.onSurfaceCreated(gl, null);
        graphics.onSurfaceChanged(gl, WIDTH, HEIGHT);
        settle();
    }

    /** Runs frames until the game's own background threads have finished (10 s at most), then
     * one more, for what a thread posted to the main looper just before it ended. */
    public void settle() {
        long end = System.currentTimeMillis() + 10_000;
        do {
            frame();
        } while (appThreadsAlive() && System.currentTimeMillis() < end);
        frame();
    }

    private boolean appThreadsAlive() {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            // Only threads whose class is declared under the app's package count, so plain Thread
            // objects the game starts are not waited for.
            if (t.isAlive() && t.getClass().getName().startsWith(activity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    public void frame() {
        try {
            // Backdating lastFrameTime by one frame makes AndroidGraphics measure exactly 1/30 s
            // of game time per frame, however long the call really took.
            lastFrameTime.setLong(graphics, System.nanoTime() - FRAME_NANOS);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        graphics.onDrawFrame(gl);
        // The main looper then advances by the same 1/30 s, so posted callbacks and delays run in
        // game time: a 5000 ms delay fires after 150 frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofNanos(FRAME_NANOS));
    }

    /** The player leaves the app and comes back: the activity pauses (its GL thread acknowledging
     * the pause with one frame) and resumes. */
    public void leaveAndReturn() {
        // AndroidGraphics' pause waits for the render thread to draw a frame that notices the
        // flag; with no render thread here, this thread waits for pause to be set and draws that
        // frame so controller.pause() can return.
        Thread glThread = new Thread(() -> {
            try {
                Field pause = AndroidGraphics.class.getDeclaredField("pause");
                pause.setAccessible(true);
                while (!pause.getBoolean(graphics)) {
                    Thread.sleep(5);
                }
            } catch (ReflectiveOperationException | InterruptedException e) {
                throw new IllegalStateException(e);
            }
            graphics.onDrawFrame(gl);
        });
        glThread.start();
        controller.pause();
        controller.resume();
        frame();
    }

    public void waitSeconds(float seconds) {
        for (int i = 0; i < Math.round(seconds * 30); i++) {
            frame();
        }
    }

    /** Runs frames until the game shows a screen of that class, for at most seconds of game time. */
    public <S extends Screen> S until(Class<S> screen, float seconds) {
        for (int i = 0; i < seconds * 30 && !screen.isInstance(screen()); i++) {
            frame();
        }
        if (!screen.isInstance(screen())) {
            throw new IllegalStateException("no " + screen.getSimpleName() + " after " + seconds + " s\n" + describe());
        }
        return screen.cast(screen());
    }

    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Android puts the touch origin top left, so y is flipped: y 100 here becomes 620 in the
        // event.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, HEIGHT - y, 0);
        graphics.getView().dispatchTouchEvent(event);
        event.recycle();
    }

    /** A finger put down there, and held. */
    public void press(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        frame();
    }

    public void release(float x, float y) {
        touch(MotionEvent.ACTION_UP, x, y);
        frame();
    }

    public void tap(float x, float y) {
        press(x, y);
        release(x, y);
    }

    public void drag(float x1, float y1, float x2, float y2) {
        touch(MotionEvent.ACTION_DOWN, x1, y1);
        frame();
        for (int i = 1; i <= 10; i++) {
            touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
            frame();
        }
        touch(MotionEvent.ACTION_UP, x2, y2);
        frame();
    }

    public void key(int keyCode) {
        View view = graphics.getView();
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, keyCode));
        view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, keyCode));
        frame();
        frame();
    }

    /** The open dialog that asks for text, or null. */
    public AlertDialog textDialog() {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        return dialog != null && dialog.isShowing() && editText(dialog.getWindow().getDecorView()) != null ? dialog : null;
    }

    /** Answers the open text dialog with text, or cancels it when text is empty. */
    public void type(String text) {
        AlertDialog dialog = textDialog();
        if (dialog == null) {
            throw new IllegalStateException("no dialog asks for text");
        }
        if (text.isEmpty()) {
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        } else {
            editText(dialog.getWindow().getDecorView()).setText(text);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        frame();
        frame();
    }

    private static EditText editText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public Screen screen() {
        return ((Game) Gdx.app.getApplicationListener()).getScreen();
    }

    /** Every visible actor of the current screen's stages, in drawing order. */
    public List<Item> items() {
        List<Item> items = new ArrayList<>();
        for (Stage stage : stages()) {
            for (Actor actor : stage.getActors()) {
                collect(stage, actor, items);
            }
        }
        return items;
    }

    private List<Stage> stages() {
        IdentityHashMap<Stage, Boolean> stages = new IdentityHashMap<>();
        List<Stage> ordered = new ArrayList<>();
        List<Object> candidates = new ArrayList<>();
        Screen screen = screen();
        for (Class<?> c = screen == null ? null : screen.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Stage.class.isAssignableFrom(field.getType())) {
                    try {
                        field.setAccessible(true);
                        candidates.add(field.get(Modifier.isStatic(field.getModifiers()) ? null : screen));
                    } catch (IllegalAccessException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        InputProcessor input = Gdx.input.getInputProcessor();
        if (input instanceof InputMultiplexer) {
            for (InputProcessor p : ((InputMultiplexer) input).getProcessors()) {
                candidates.add(p);
            }
        } else {
            candidates.add(input);
        }
        for (Object candidate : candidates) {
            if (candidate instanceof Stage && stages.put((Stage) candidate, true) == null) {
                ordered.add((Stage) candidate);
            }
        }
        return ordered;
    }

    private void collect(Stage stage, Actor actor, List<Item> items) {
        if (!actor.isVisible()) {
            return;
        }
        String what = null;
        Drawable drawable = actor instanceof Image ? ((Image) actor).getDrawable() : null;
        if (drawable instanceof TextureRegionDrawable || drawable instanceof SpriteDrawable) {
            Texture texture = drawable instanceof SpriteDrawable ? ((SpriteDrawable) drawable).getSprite().getTexture()
                    : ((TextureRegionDrawable) drawable).getRegion().getTexture();
            what = texture.getTextureData() instanceof FileTextureData
                    ? ((FileTextureData) texture.getTextureData()).getFileHandle().path() : "Image";
        } else if (actor instanceof Label) {
            what = "\"" + ((Label) actor).getText() + "\"";
        } else if (!actor.getClass().equals(Group.class)) {
            what = actor.getClass().getSimpleName();
        }
        if (what != null) {
            Vector2 a = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(0, 0)));
            Vector2 b = stage.stageToScreenCoordinates(actor.localToStageCoordinates(new Vector2(actor.getWidth(), actor.getHeight())));
            items.add(new Item(what, actor, (a.x + b.x) / 2, HEIGHT - (a.y + b.y) / 2, Math.abs(b.x - a.x), Math.abs(b.y - a.y)));
        }
        if (actor instanceof Group) {
            for (Actor child : ((Group) actor).getChildren()) {
                collect(stage, child, items);
            }
        }
    }

    /** The topmost shown thing whose description is what, or ends with it; null when none. */
    public Item find(String what) {
        Item found = null;
        for (Item item : items()) {
            if (item.what.equals(what) || item.what.endsWith(what)) {
                found = item;
            }
        }
        return found;
    }

    public boolean shows(String what) {
        return find(what) != null;
    }

    /** Taps the middle of the topmost thing shown as what. */
    public void tapOn(String what) {
        Item item = find(what);
        if (item == null) {
            throw new IllegalStateException("not on the screen: " + what + "\n" + describe());
        }
        tap(item.x, item.y);
    }

    /** What the screen holds, one line a thing. */
    public String describe() {
        StringBuilder text = new StringBuilder("screen " + (screen() == null ? "none" : screen().getClass().getSimpleName()));
        if (textDialog() != null) {
            text.append("\ndialog asks for text");
        }
        for (Item item : items()) {
            text.append('\n').append(item);
        }
        return text.toString();
    }
}
