/*
 * Walks the main menu, help and settings by key, and checks selectedItem, the screen state and
 * stored settings after each step. The tests also check that settings survive destroying the
 * activity and starting it again. The last test checks that pausing the activity stops frames and
 * that resuming with a new surface draws again. Enter is never pressed on Exit or Back.
 */
package com.Selsarix.sudoku.tang;

import android.content.Context;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Main menu, help, settings and the activity's lifecycle. Never Enter on Exit or Back here. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MenuTest {
    /**
     * Records selectedItem after each press. From item 0 with no saved game, four DOWNs give [2,
     * 3, 4, 4]: item 1, Continue, is skipped, and item 4 is the end, with no wrap.
     */
    private static int[] walk(Host host, int key, int steps) {
        int[] items = new int[steps];
        for (int i = 0; i < steps; i++) {
            host.press(key);
            items[i] = host.gameView.selectedItem;
        }
        return items;
    }

    @Test
    public void menuSkipsContinueUntilAGameIsSavedAndOpensItsItems() {
        Host host = Host.start();
        GameView view = host.gameView;
        assertEquals("[2, 3, 4, 4]", Arrays.toString(walk(host, KEYCODE_DPAD_DOWN, 4)));
        // UP from 4 skips item 1 again and stops at 0.
        assertEquals("[3, 2, 0, 0]", Arrays.toString(walk(host, KEYCODE_DPAD_UP, 4)));
        host.press(KEYCODE_DPAD_CENTER);
        assertEquals(view.stateSGame, view.state);
        assertEquals(0, view.gameScreen.state); // the difficulty menu
        // An easy game, paused, then the main menu: a game is saved, so Continue is an item.
        host.press(KEYCODE_DPAD_CENTER, KEYCODE_BACK, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        assertEquals(view.stateSMenu, view.state);
        assertTrue(view.continueGame);
        // With a save, item 1 is now visited in both directions.
        assertEquals("[1, 2, 3, 4, 4]", Arrays.toString(walk(host, KEYCODE_DPAD_DOWN, 5)));
        assertEquals("[3, 2, 1, 0, 0]", Arrays.toString(walk(host, KEYCODE_DPAD_UP, 5)));
        // Item 2 is help; Back returns to the menu with the selection still on 2, so one DOWN
        // reaches settings.
        host.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        assertEquals(view.stateSHelp, view.state);
        host.press(KEYCODE_BACK, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        assertEquals(view.stateSSetting, view.state);
        host.end();
    }

    @Test
    public void helpOpensAndBackReturns() {
        Host host = Host.start();
        // KEYCODE_ENTER opens items just as DPAD_CENTER does.
        host.press(KEYCODE_DPAD_DOWN, KeyEvent.KEYCODE_ENTER);
        assertEquals(host.gameView.stateSHelp, host.gameView.state);
        host.press(KEYCODE_BACK);
        assertEquals(host.gameView.stateSMenu, host.gameView.state);
        host.end();
    }

    @Test
    public void settingsToggleSaveAndAreReadAtTheNextStart() {
        Host host = Host.start();
        OptionsScreen options = host.gameView.optionsScreen;
        // With no save, two DOWNs reach item 3, settings. Its rows are background sound, key
        // sound, then back.
        host.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        host.press(KEYCODE_DPAD_CENTER); // background sound off
        assertFalse(options.backgroundSoundOn);
        assertFalse(host.gameView.soundManager.backgroundPlayer.isPlaying());
        host.press(KEYCODE_DPAD_CENTER); // and on again
        assertTrue(host.gameView.soundManager.backgroundPlayer.isPlaying());
        host.press(KEYCODE_DPAD_CENTER, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER); // off; key sound off
        assertFalse(options.keySoundOn);
        host.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER); // the back row
        assertEquals(host.gameView.stateSMenu, host.gameView.state);
        // SettingsStore.load(0) returns the background-sound setting, and "music" holds the
        // key-sound setting.
        assertFalse(new SettingsStore(host.activity).load(0));
        assertFalse(host.activity.getSharedPreferences("data", Context.MODE_PRIVATE)
                .getBoolean("music", true));
        host.end();
        // The second start has only the stored preferences to go by.
        host.controller.stop().destroy();

        Host again = Host.start();
        assertFalse(again.gameView.optionsScreen.backgroundSoundOn);
        assertFalse(again.gameView.soundManager.backgroundPlayer.isPlaying());
        again.end();
    }

    @Test
    public void pauseEndsTheRenderLoopAndANewSurfaceStartsIt() {
        Host host = Host.start();
        host.end();
        // host.end paused the activity, so the frame count must not move over 300 ms.
        int frames = host.frames;
        Host.sleep(300);
        assertEquals(frames, host.frames);
        host.controller.resume();
        // Drawing restarts only after both the resume and a new surfaceCreated; settle proves that
        // new frames arrive.
        host.gameView.surfaceCreated(host);
        host.settle();
        host.end();
    }
}
