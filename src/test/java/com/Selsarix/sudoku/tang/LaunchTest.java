/*
 * Launches without waiting for the menu and polls single pixels of the drawn frames to follow the
 * splash through two logos to the main menu, then checks that background music is playing.
 */
package com.Selsarix.sudoku.tang;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchTest {
    @Test
    public void splashShowsBothLogosThenTheMenuWithMusic() {
        Host host = Host.launch();
        // Each await polls one pixel until it turns the listed color; the millisecond figures are
        // timeouts.
        host.await(() -> host.pixel(445, 265) == Color.rgb(0x2e, 0x40, 0x57), 3000); // the logo
        host.await(() -> host.pixel(445, 265) == Color.rgb(0x3d, 0x5a, 0x80), 5000); // the second
        host.await(() -> host.pixel(5, 700) == Color.rgb(0x1b, 0x2a, 0x3a), 5000); // the menu
        assertEquals(host.gameView.stateSMenu, host.gameView.state);
        assertTrue(host.gameView.soundManager.backgroundPlayer.isPlaying());
        host.end();
    }
}
