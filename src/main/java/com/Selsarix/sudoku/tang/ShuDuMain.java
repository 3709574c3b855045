/*
 * Activity that hosts the game: it makes the window full-screen, landscape and always on, records
 * the display size in static fields and sets a GameView as the whole content. Every key press is
 * forwarded to that view, and its paused flag follows the activity's pause and resume.
 */
package com.Selsarix.sudoku.tang;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;

public class ShuDuMain extends Activity {
    public GameView gameView;
    public static int displayWidth;
    public static int displayHeight;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 没有Title栏
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // 应用程序全屏设置
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 设置横屏
        // SCREEN_ORIENTATION_LANDSCAPE 横屏
        // SCREEN_ORIENTATION_PORTRAIT 竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        // 保持屏幕高亮显示
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 获取屏幕分辨率
        ShuDuMain.displayWidth = this.getWindowManager().getDefaultDisplay()
                .getWidth();
        ShuDuMain.displayHeight = this.getWindowManager().getDefaultDisplay()
                .getHeight();
        gameView = new GameView(this); // 引入GameView
        setContentView(gameView); // 内容布局
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        gameView.onKey(keyCode, event);
        // Returning false leaves the key unconsumed, so Android's default handling still runs
        // after GameView has seen it.
        return false;
    }
    @Override
    protected void onPause() {
        super.onPause();
        // Setting paused ends GameView's render loop.
        gameView.paused = true;
    }
    @Override
    protected void onResume() {
        super.onResume();
        gameView.paused = false;
    }
}
