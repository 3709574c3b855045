/*
 * Runs the settings page with three rows: background sound, key sound and return to menu.
 * cursorOffset moves in steps of 40 between 0 and 80, and cursorOffset / 40 is the row ENTER acts
 * on. Both sound flags are loaded from SettingsStore when the screen is built, saved on every
 * toggle, and read by GameView before it plays sounds.
 */
package com.Selsarix.sudoku.tang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.KeyEvent;

public class OptionsScreen {
	public Context context;
	public GameView gameView;

    // 数组是不定长度的，一旦动态初始化，长度就已经确定了【进行内存分配】
	public Bitmap[] optionBitmaps;
    /**
     * Only 0, 40 and 80 occur; draw puts the cursor at y 193 + cursorOffset for the first two
     * rows.
     */
    public int cursorOffset = 0;
	public boolean backgroundSoundOn = false;
	public boolean keySoundOn = false;
    //二维数组，与Rect同效（只是方便索引操作），用来确定文字光标位置
    public int[][] optionRects = new int[][] { { 370, 193, 190, 30 },
                                        { 370, 232, 190, 30 },
                                        { 370, 275, 190, 30 }};

    public OptionsScreen(Context c, GameView gv) {
        context = c;
        gameView = gv;
        loadBitmaps();
        // gameView.settings must already exist.
        backgroundSoundOn = gameView.settings.load(0);
        keySoundOn = gameView.settings.load(1);
    }

    public void loadBitmaps() {
    	optionBitmaps = new Bitmap[8]; // 总共8个按钮
    	for (int i = 0; i < optionBitmaps.length; i++) {
    		optionBitmaps[i] = BitmapFactory.decodeResource(context.getResources(), GameAssets.settingsImages[i]);
    	}
    }

    public void onKey(int key, KeyEvent event) {
    	switch (key) {
    		case KeyEvent.KEYCODE_BACK:
    			gameView.state = gameView.stateSMenu;
    			break;
    		case KeyEvent.KEYCODE_DPAD_UP:
                // Example: up from 40 gives 0; from 0 it would be -40 and is clamped back to 0.
                cursorOffset -= 40;
    			if (cursorOffset <= 0) cursorOffset = 0;
                if (keySoundOn) gameView.soundManager.playEffect(0);// 音效改变
    			break;
    		case KeyEvent.KEYCODE_DPAD_DOWN:
                cursorOffset += 40;
                if (cursorOffset >= 80) cursorOffset = 80;
                if (keySoundOn) gameView.soundManager.playEffect(0);
                break;
    		case KeyEvent.KEYCODE_ENTER:
    		case KeyEvent.KEYCODE_DPAD_CENTER:
    			if (keySoundOn) gameView.soundManager.playEffect(1);
    			// Row 0 toggles background music and starts or stops it at once; that flag is
    			// stored as type 0 (key "sound") and the key sound flag as type 1 (key "music").
    			switch (cursorOffset / 40) {
                    case 0:
    					backgroundSoundOn = !backgroundSoundOn;
    					if (backgroundSoundOn) gameView.soundManager.prepareBackground();
                        else gameView.soundManager.stopBackground();
    					gameView.settings.save(backgroundSoundOn, 0);
    					break;
    				case 1:
    					keySoundOn = !keySoundOn;
    					gameView.settings.save(keySoundOn, 1);
    					break;
    				case 2:
    					gameView.state = gameView.stateSMenu;// 返回主菜单
    					break;
    			}
    			break;
    	}
    }

    public void draw(Canvas canvas) {
    	// Draws every menuBitmaps entry except the last two, which serve as the cursor images
    	// below.
    	for (int i = 0; i < gameView.gameScreen.menuBitmaps.length - 2; i++) {
            ScaleHelper.drawScaledBitmap(canvas,
                    gameView.gameScreen.menuBitmaps[i], GameAssets.logoPositions[i][0],
                    GameAssets.logoPositions[i][1], null);
        }
        if (cursorOffset == 0 || cursorOffset == 40)// 光标改变（旋转）
            ScaleHelper.drawScaledBitmap(canvas, gameView.gameScreen.menuBitmaps[5], 374, 193 + cursorOffset, null);
        // The third row's cursor uses another image at a fixed spot instead of the offset formula.
        if (cursorOffset == 80)
            ScaleHelper.drawScaledBitmap(canvas, gameView.gameScreen.menuBitmaps[4], 378, 263, null);
        for (int i = 0; i < 4; i++) {
            ScaleHelper.drawScaledBitmap(canvas, optionBitmaps[i],
                    GameAssets.menuLabelPositions[i][0], GameAssets.menuLabelPositions[i][1], null);
        }
        // optionBitmaps[4] marks a setting on and [5] off, beside each setting's row.
        if (backgroundSoundOn)// 图片状态切换
            ScaleHelper.drawScaledBitmap(canvas, optionBitmaps[4], 518, 195, null);
        else
            ScaleHelper.drawScaledBitmap(canvas, optionBitmaps[5], 518, 195, null);
        if (keySoundOn)
            ScaleHelper.drawScaledBitmap(canvas, optionBitmaps[4], 518, 237, null);
        else
            ScaleHelper.drawScaledBitmap(canvas, optionBitmaps[5], 518, 237, null);
    }
}
