/*
 * Shows the help page: draws the help image and two of the game screen's menuBitmaps over the
 * shared background, and returns the view to the main menu on BACK while ignoring other keys.
 */
package com.Selsarix.sudoku.tang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.KeyEvent;

public class HelpScreen {
    public Context context;
    public GameView gameView;

    public Bitmap helpBitmap;
    public int[][] helpRects = new int[][] { { 0, 0, 800, 480 } };

    public HelpScreen(Context c, GameView gv) {
        context = c;
        gameView = gv;
        loadBitmap();
    }
    public void loadBitmap() {
        helpBitmap = BitmapFactory.decodeResource(context.getResources(), GameAssets.helpImage);
    }
    public void onKey(int key, KeyEvent event) {
        switch (key) {
            case KeyEvent.KEYCODE_BACK:
                gameView.state = gameView.stateSMenu;
                break;
        }
    }
    public void draw(Canvas canvas) {
        ScaleHelper.drawScaledBitmap(canvas, helpBitmap, 80, 16, null);
        // gameScreen is built in startGame, before help can be entered, so it exists when this
        // draws.
        ScaleHelper.drawScaledBitmap(canvas,
                gameView.gameScreen.menuBitmaps[1], 73, 41, null);
        ScaleHelper.drawScaledBitmap(canvas,
                gameView.gameScreen.menuBitmaps[2], 70, 259, null);
    }
}
