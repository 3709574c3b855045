package com.Selsarix.sudoku.tang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;

/**
 * Stand-ins for the device, which Robolectric does not give: a display (a SurfaceHolder over one
 * 1280x720 bitmap, where GameView's own render thread draws each frame) and the media decoder
 * (media info registered for every sound, so that MediaPlayer loads). With them, start() launches
 * ShuDuMain as the device would and waits until the splash has reached the main menu.
 */
public class Host implements SurfaceHolder {
    public final Bitmap bitmap = Bitmap.createBitmap(1280, 720, Bitmap.Config.ARGB_8888);
    private final ReentrantLock drawing = new ReentrantLock();
    public volatile int frames;
    public ActivityController<ShuDuMain> controller;
    public ShuDuMain activity;
    public GameView gameView;

    public static Host start() {
        Host host = launch();
        host.await(() -> host.gameView.state == host.gameView.stateSMenu, 10000);
        return host;
    }

    /** Starts ShuDuMain and its render thread, which begins with the splash. */
    public static Host launch() {
        Host host = new Host();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        host.controller = Robolectric.buildActivity(ShuDuMain.class).setup();
        host.activity = host.controller.get();
        host.gameView = host.activity.gameView;
        host.gameView.holder = host;
        host.gameView.surfaceCreated(host);
        return host;
    }

    /** Presses each key through the activity, as the remote does. */
    public void press(int... keys) {
        for (int key : keys) {
            activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, key));
        }
    }

    public void await(BooleanSupplier condition, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            sleep(20);
        }
    }

    /** Waits for two more frames, so that the screen shows all that came before. */
    public void settle() {
        int seen = frames;
        await(() -> frames >= seen + 2, 5000);
    }

    public int pixel(int x, int y) {
        drawing.lock();
        try {
            return bitmap.getPixel(x, y);
        } finally {
            drawing.unlock();
        }
    }

    public void save(String file) throws IOException {
        settle();
        drawing.lock();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } finally {
            drawing.unlock();
        }
    }

    /** Ends the render loop and the game's timer, so that no thread outlives the test. */
    public void end() {
        controller.pause();
        if (gameView.gameScreen.timerThread != null) {
            gameView.gameScreen.timerThread.running = false;
        }
        sleep(200);
    }

    public static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    // The display: a fresh canvas over the bitmap for each frame, as GameView scales and saves
    // it without restoring.
    @Override
    public Canvas lockCanvas() {
        drawing.lock();
        return new Canvas(bitmap);
    }

    @Override
    public Canvas lockCanvas(Rect dirty) {
        return lockCanvas();
    }

    @Override
    public void unlockCanvasAndPost(Canvas canvas) {
        frames++;
        drawing.unlock();
    }

    @Override
    public void addCallback(Callback callback) {
    }

    @Override
    public void removeCallback(Callback callback) {
    }

    @Override
    public boolean isCreating() {
        return false;
    }

    @Override
    public void setType(int type) {
    }

    @Override
    public void setFixedSize(int width, int height) {
    }

    @Override
    public void setSizeFromLayout() {
    }

    @Override
    public void setFormat(int format) {
    }

    @Override
    public void setKeepScreenOn(boolean screenOn) {
    }

    @Override
    public Rect getSurfaceFrame() {
        return new Rect(0, 0, 1280, 720);
    }

    @Override
    public Surface getSurface() {
        return null;
    }
}
