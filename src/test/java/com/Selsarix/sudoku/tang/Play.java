package com.Selsarix.sudoku.tang;

import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the game on the Host stand-ins and presses the keys named in -Dkeys (KeyEvent names
 * without KEYCODE_), writing what the screen shows after the menu and after each key to
 * target/screens/NN-KEY.png. Its name keeps plain "mvn test" from running it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
    @Test
    public void play() throws Exception {
        new File("target/screens").mkdirs();
        Host host = Host.start();
        screen(host, 0, "MENU");
        String[] keys = System.getProperty("keys", "").trim().split("\\s+");
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].isEmpty()) continue;
            host.press(KeyEvent.keyCodeFromString("KEYCODE_" + keys[i]));
            screen(host, i + 1, keys[i]);
        }
        host.end();
    }

    private static void screen(Host host, int number, String key) throws Exception {
        String file = String.format("target/screens/%02d-%s.png", number, key);
        host.save(file);
        System.out.println(file);
    }
}
