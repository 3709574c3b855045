/*
 * Drives the opening sequence and the asset load. update steps stage from 0 to the logo stage,
 * after 2 seconds to the loading stage, and after 2 more to the title stage, starting loadThread,
 * whose run calls GameView.startGame once. When that sets loaded, update switches the view to the
 * main menu. draw centres the first logo during stages 0 and 1 and the second one after that, on
 * the 1280x720 logical canvas.
 */
package com.Selsarix.sudoku.tang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;

public class SplashScreen implements Runnable {
    public Context context;
    public GameView gameView;
    public Thread loadThread;

    public Bitmap logoBitmap;// logo图标
    public Bitmap titleBitmap;// 标题
    public Bitmap secondLogoBitmap;
    /**
     * Holds 0 or one of the stage constants; 0 and stageDone share a value, so case 0 covers both.
     */
    public int stage = 0;
    public long stageStartTime; // 当前阶段时间
    public final int stageLogo = 1;// 加载logo图标
    public final int stageTitle = 2;// 加载标题图标
    public final int stageLoading = 3;// 加载界面
    public final int stageDone = 0;
    public int fadeStep = 0;// 渐显效果
    public int fadeLimit = 150;// 渐显限制
    public int fadeCounter = 0;
    public boolean fading = false;//标识符
    public long currentTime; // 当前时间
    public int logoAlpha = 0;//logo透明度
    public int logoDelay = 3;// 循环次数
    public boolean loading = false;// 加载
    public boolean loaded;// 是否加载完毕
    public Paint paint = new Paint();// 画笔

    public SplashScreen(Context c, GameView gv) {
        context = c;
        gameView = gv;
        loadThread = new Thread(this);
        loadBitmaps();
        stageStartTime = System.currentTimeMillis();
    }

    public void loadBitmaps() {// 加载图片资源
        logoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.llogo);// logo图标
        secondLogoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logo6);
        titleBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.leshi1);
        stage = 0;

    }

    public void draw( Canvas canvas) {
        switch (stage) {
            case 0:
            case stageLogo:// logo图标draw
                canvas.drawBitmap(logoBitmap, 640 - logoBitmap.getWidth()/2, 360 - logoBitmap.getHeight()/2, null);
                break;
            case stageTitle:
            case stageLoading:
                canvas.drawBitmap(secondLogoBitmap, 640 - secondLogoBitmap.getWidth()/2, 360 - secondLogoBitmap.getHeight()/2, null);
                break;
        }
    }

    public void update() {
         switch (stage) {
            case 0:
                currentTime = System.currentTimeMillis();// 当前时间
                // Only 2 ms must pass here, so stage 0 lasts about one frame.
                if (currentTime - stageStartTime >= 2) {
                    showLogoStage();
                    stageStartTime = System.currentTimeMillis();
                }
                break;
            case stageLogo:
                currentTime = System.currentTimeMillis();// 当前时间
                if (currentTime - stageStartTime >= 2000) {
                    stage = stageLoading;// 变成加载界面
                    stageStartTime = System.currentTimeMillis();
                }
                break;
            // Waits for the loader thread; draw shows the second logo meanwhile.
            case stageTitle:
                if (loaded){
                    gameView.state = gameView.stateSMenu;// 加载完成，进入主菜单
                }
                break;
            case stageLoading:
                currentTime = System.currentTimeMillis();// 当前时间
                if (currentTime - stageStartTime >= 2000) {
                    // The stage changes to stageTitle before loadThread.start(), so this branch
                    // runs once and the thread, which can only be started once, is not started
                    // again; loading must be true before start or run's loop would not execute.
                    startLoadingStage();
                    loading = true;
                    loadThread.start();
                    stageStartTime = System.currentTimeMillis();
                }
                break;
        }
    }
     public void startLoadingStage() {
        loaded = false;
        stage = stageTitle;
    }
     public void showLogoStage() {
         stage = stageLogo;
    }

    /**
     * The body runs once: loading is cleared after startGame returns, and loaded is set only once
     * every resource exists.
     */
    public void run() {
        while (loading) {
            // 【开始游戏】线程
            gameView.startGame();
            loaded = true;
            loading = false;
        }
    }
}
