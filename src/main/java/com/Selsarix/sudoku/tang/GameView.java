/*
 * Runs the game's one drawing surface. When the surface is created it scales a 1280x720 logical
 * canvas to the screen and starts a thread that, at most every frameInterval ms, calls update()
 * then drawFrame() while holding the holder's lock. The integer state picks which screen updates,
 * draws and gets keys: splash, main menu, help, settings or the sudoku game. The splash screen
 * calls startGame() on its own thread to build the other screens, and only then moves state to the
 * menu. Those screens change state and share sound, settings and bitmaps through this view's
 * public fields.
 */
package com.Selsarix.sudoku.tang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class GameView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    public Context context;
    public Paint paint;
    public int tick; // 当前tick
    public Bitmap bgBitmap;
    public Bitmap[] cloudsBitmap;// 云
    public Bitmap[] mushroomBitmaps;// 加载界面素材
    public Bitmap titleBitmap;// 标题

    public int screenWidth;
    public int screenHeight;
    public final int stateSEnter = 0;// 进入加载界面
    public final int stateSMenu = 1;// 进入
    public final int stateSSetting = 2;// 进入设置
    public final int stateSHelp = 3;// 进入帮助
    public final int stateSGame = 4;// 进入游戏
    public int state = stateSEnter;// 默认进入加载界面
    /**
     * fadeAlpha runs between 0 and 255 in steps of 10, rising while fadeDirection is 0 and falling
     * while it is 1; drawFrame uses it to blend the second mushroom image over the first.
     */
    public int fadeAlpha = 0;// 淡显淡出透明度
    public int fadeDirection = 0;// 渐显
    public int selectedItem = 0;// 选中
    /**
     * pulseAlpha swings between 50 and 250 in steps of 50 while the menu is shown, and is the
     * alpha of the highlighted menu item.
     */
    public int pulseAlpha = 250;// 动态动画透明度
    public int pulseDirection = 0;// 动画
    public int pulseCycles;// 循环次数
    /**
     * Indexes GameAssets.rabbitFrameOrder and runs 0 to 15, advancing on every second menu tick.
     */
    public int animFrame;// 图片翻转动画帧数
    public boolean paused;// 暂停游戏
    long lastFrameTime = System.currentTimeMillis();// 记录当前帧
    /**
     * Minimum milliseconds between frames; 80 caps the loop at about 12.5 frames per second.
     */
    public long frameInterval = 80; // 设置当前帧
    long frameDelta; // 当前帧与前一帧的差
    private String fpsText = ""; // 显示帧速率文字指针
    public long currentTime = 0;// 当前运行时间
    public SurfaceHolder holder;
    public int[][] menuRegions = {{527, 60, 151, 142}, {601, 100, 167, 166}, {500, 189, 161, 138},
            {619, 226, 131, 136}, {575, 321, 106, 99}};// 区域

    public Bitmap[] mainMenuItems;// 主菜单按钮
    public Bitmap cornerImage;// 右上角图标
    public Bitmap[] rabbitBitmaps;// 翻转动画
    public Bitmap[] gameMenuBitmaps;
    public Bitmap[] topLeftImages;// 左上角图标

    public Paint overlayPaint;// 额外的画笔
    public boolean blinking;
    public boolean blinkRunning;
    public int blinkCounter;

    SoundPlayer soundManager;// 声音播放器
    SettingsStore settings;// 设置值

    HelpScreen helpScreen;// 帮助界面
    OptionsScreen optionsScreen;// 设置
    SplashScreen splashScreen;// 加载界面
    SudokuView gameScreen;// 游戏界面

    public  boolean continueGame = false;
    /**
     * Screen size divided by the 1280x720 logical layout, set in surfaceCreated; run scales every
     * canvas by them so drawing uses logical coordinates.
     */
    public static float scaleX;
    public static float scaleY;

    /**
     * Only the splash screen is built here; the other screens, settings and sound wait for
     * startGame, which the splash screen runs later on its loader thread.
     */
    public GameView(Context c) {
        super(c);
        context = c;
        holder = getHolder();
        holder.addCallback(this);
        paint = new Paint();
        overlayPaint = new Paint();
        splashScreen = new SplashScreen(c, this);
    }
    /**
     * Order matters: settings must exist before OptionsScreen, whose constructor reads the stored
     * sound flags, and those flags decide whether background music starts. continueGame comes from
     * the stored isGame flag, false when never saved.
     */
    public void startGame(){
        loadMenuBitmaps(); // 加载处理图片资源
        loadButtonBitmaps();// 加载处理按钮素材
        loadCornerBitmap();// 加载左上角素材
        settings = new SettingsStore(context);
        gameScreen = new SudokuView(context, this);
        helpScreen = new HelpScreen(context, this);
        optionsScreen = new OptionsScreen(context, this);
        soundManager = new SoundPlayer(context);
        if (optionsScreen.backgroundSoundOn) {
            soundManager.playBackground();
        }
        continueGame = settings.load(2);
    }
    /**
     * Keys are ignored during the splash state.
     */
    public void onKey(int key, KeyEvent event) {
        // Outside the menu each key goes to the active screen's own handler; only menu keys are
        // handled here.
        switch (this.state) {
            case stateSGame:
                gameScreen.onKeyDown(key, event);
                break;
            case stateSHelp:
                helpScreen.onKey(key, event);
                break;
            case stateSSetting:
                optionsScreen.onKey(key, event);
                break;
            case stateSMenu:
                switch (key) {
                    case KeyEvent.KEYCODE_BACK:
                        System.exit(0);
                        break;
                    // selectedItem indexes the five menu items: 0 new game, 1 continue, 2 help, 3
                    // settings, 4 exit. Without a saved game item 1 is skipped, so up from 2 lands
                    // on 0 and up from 3 or 4 steps back one; with one, up just decrements and
                    // stops at 0.
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // 向上控制
                        if (continueGame) {
                            selectedItem--;
                            if (selectedItem <= 0) selectedItem = 0;
                        } else {
                            if (selectedItem > 0 && selectedItem <= 2) selectedItem -= 2;
                            else if (selectedItem > 2 && selectedItem <= 4) selectedItem -= 1;
                        }
                        if (optionsScreen.keySoundOn) soundManager.playEffect(0);
                        break;
                    // Down mirrors up: without a saved game 0 jumps to 2, skipping continue, then
                    // 2 to 3 and 3 to 4; with one it increments and stops at 4.
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // 向下控制
                        if (continueGame) {
                            selectedItem++;
                            if (selectedItem >= 4) selectedItem = 4;
                        } else {
                            if (selectedItem >= 0 && selectedItem < 2) selectedItem += 2;
                            else if (selectedItem >= 2 && selectedItem < 4) selectedItem += 1;
                        }
                        if (optionsScreen.keySoundOn) soundManager.playEffect(0);
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_ENTER:
                        if (optionsScreen.keySoundOn) soundManager.playEffect(1);
                        switch (selectedItem) {
                            // A new game puts the game screen in its state 0 with menuOffsetY
                            // reset before the view switches to it.
                            case 0:
                                state = stateSGame;
                                gameScreen.state = 0;
                                gameScreen.menuOffsetY = 0;
                                break;
                            case 1:
                                // 接着玩
                                gameScreen.pauseMenu.attach(gameScreen);
                                gameScreen.timerThread = new PlayTimer(gameScreen);
                                gameScreen.timerThread.start();
                                state = stateSGame;
                                gameScreen.state = 1;
                                break;
                            case 2:
                                // 帮助
                                state = stateSHelp;
                                break;
                            case 3:
                                // 设置
                                state = stateSSetting;
                                break;
                            case 4:
                                // 退出
                                System.exit(0);
                                break;
                        }
                        break;
                }
                break;
        }
    }
    /**
     * Background and clouds are drawn in every state except the splash. The mushroomBitmaps pair
     * is drawn in help, settings and game, but not on the menu.
     */
    public void drawFrame(Canvas canvas) {
        // Cleared first so the splash state, which draws only its logo, gets a black backdrop.
        canvas.drawColor(Color.BLACK);
        switch (state) {
            case stateSHelp:
            case stateSGame:
            case stateSSetting:
            case stateSMenu:
                ScaleHelper.drawScaledBitmap(canvas, bgBitmap, 0, 0, null);// 背景
                for (int i = 0; i < 3; i++) {
                    ScaleHelper.drawScaledBitmap(canvas, cloudsBitmap[i], GameAssets.cloudPositions[i][0], GameAssets.cloudPositions[i][1], null);// 云
                }
                if (state != stateSMenu) {
                    // paint is shared: its alpha is set to fadeAlpha here and to pulseAlpha in the
                    // menu branch, so each use sets it just before drawing. Drawing the second
                    // image over the first with a changing alpha cross-fades the two.
                    paint.setAlpha(fadeAlpha);
                    ScaleHelper.drawScaledBitmap(canvas, mushroomBitmaps[0], 582, 269, null);
                    ScaleHelper.drawScaledBitmap(canvas, mushroomBitmaps[1], 582, 269, paint);
                    // 遮隐
                }
                break;
        }
        switch (state) {
            case stateSEnter:
                splashScreen.draw(canvas);
                break;
            case stateSHelp:
                helpScreen.draw(canvas);
                break;
            case stateSSetting:
                optionsScreen.draw(canvas);
                break;
            case stateSGame:
                gameScreen.onDraw(canvas);
                break;
            case stateSMenu:
                // An item uses the pulsing paint only when selected, so the highlighted one fades
                // in and out while the rest stay opaque.
                paint.setAlpha(pulseAlpha);
                if (selectedItem == 0) ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[0], 527, 60, paint);// 新游戏
                else ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[0], 527, 60, null);
                // Without a saved game, mainMenuItems[5] is drawn at the continue position and
                // gameMenuBitmaps[4] is left out.
                if (continueGame) { // 该选项没有任何玩法记录不显示
                    if (selectedItem == 1) ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[1], 601, 100, paint);// 接着玩
                    else ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[1], 601, 100, null);
                    ScaleHelper.drawScaledBitmap(canvas, gameMenuBitmaps[4], GameAssets.gameMenuPositions[4][0], GameAssets.gameMenuPositions[4][1], null);// 继续玩
                } else {
                    ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[5], 601, 100, null);// 接着玩
                }
                if (selectedItem == 3) ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[3], 619, 226, paint);// 设置
                else ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[3], 619, 226, null);
                if (selectedItem == 2) ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[2], 500, 189, paint);// 帮助
                else ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[2], 500, 189, null);
                if (selectedItem == 4) ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[4], 575, 321, paint);// 退出
                else ScaleHelper.drawScaledBitmap(canvas, mainMenuItems[4], 575, 321, null);
                // Stops before the last gameMenuBitmaps entry, which is drawn above only when a
                // saved game exists.
                for (int i = 0; i < gameMenuBitmaps.length - 1; i++) {// 各个item
                    ScaleHelper.drawScaledBitmap(canvas, gameMenuBitmaps[i], GameAssets.gameMenuPositions[i][0], GameAssets.gameMenuPositions[i][1], null);
                }
                // rabbitFrameOrder maps the 16 animFrame values to the 9 rabbit images, so it
                // needs at least 16 entries, each between 0 and 8.
                ScaleHelper.drawScaledBitmap(canvas, rabbitBitmaps[GameAssets.rabbitFrameOrder[animFrame]], 394, 196, null);// 兔子
                ScaleHelper.drawScaledBitmap(canvas, titleBitmap, 45, 27, null);// 标题
                break;
        }
        if (state == stateSMenu || state == stateSSetting || state == stateSHelp || state == stateSGame) {
            ScaleHelper.drawScaledBitmap(canvas, topLeftImages[0], 38, 18, null);
        }
        drawCorner(canvas);
    }
    public void loadCornerBitmap() {// 左上角吊牌图标
        topLeftImages = new Bitmap[11];
        topLeftImages[0] = BitmapFactory.decodeResource(this.getResources(), R.drawable.luckybird);
    }
    /**
     * Decoded on the first frame, then reused. Drawn with canvas.drawBitmap rather than
     * ScaleHelper, against the right edge of the 1280-wide logical canvas that run has already
     * scaled.
     */
    public void drawCorner(Canvas canvas) {// 绘制右上角
        if (cornerImage == null) {
            cornerImage = BitmapFactory.decodeResource(this.context.getResources(), R.drawable.jgcs);
        }
        canvas.drawBitmap(cornerImage, 1280 - cornerImage.getWidth(), 0, null);
    }
    /**
     * Called from startGame on the splash loader thread; drawFrame reads these only in non-splash
     * states, which begin after loading finishes.
     */
    public void loadMenuBitmaps() {// 主界面加载图片和资源
        bgBitmap = BitmapFactory.decodeResource(getResources(), GameAssets.backgroundImage);
        cloudsBitmap = new Bitmap[3];
        for (int i = 0; i < cloudsBitmap.length; i++) {
            cloudsBitmap[i] = BitmapFactory.decodeResource(getResources(), GameAssets.cloudImages[i]);
        }
        mushroomBitmaps = new Bitmap[2];
        for (int i = 0; i < mushroomBitmaps.length; i++) {
            mushroomBitmaps[i] = BitmapFactory.decodeResource(getResources(), GameAssets.mushroomImages[i]);
        }
    }
    public void loadButtonBitmaps() {
        titleBitmap = BitmapFactory.decodeResource(getResources(), GameAssets.bigLogoImage);// 唐宋
        mainMenuItems = new Bitmap[6]; // 6个按钮
        for (int i = 0; i < mainMenuItems.length; i++) {
            mainMenuItems[i] = BitmapFactory.decodeResource(getResources(), GameAssets.mainMenuImages[i]);
        }
        gameMenuBitmaps = new Bitmap[5]; // 5
        for (int i = 0; i < gameMenuBitmaps.length; i++) {
            gameMenuBitmaps[i] = BitmapFactory.decodeResource(getResources(), GameAssets.gameMenuImages[i]);
        }
        rabbitBitmaps = new Bitmap[9];
        for (int i = 0; i < rabbitBitmaps.length; i++) {
            rabbitBitmaps[i] = BitmapFactory.decodeResource(getResources(), GameAssets.rabbitFrames[i]);
        }
    }
    /**
     * The shared animations (clouds, mushroom fade, blink) run in every state but the splash; then
     * the active state's own logic runs.
     */
    public void update() {
        if (state == stateSMenu || state == stateSSetting || state == stateSHelp || state == stateSGame) {
            // 云彩的位置
            GameAssets.cloudPositions[0][0] -= 1.5;
            GameAssets.cloudPositions[1][0] -= 1;
            GameAssets.cloudPositions[2][0] -= .5;
            for (int i = 0; i < 3; i++) {
                if (GameAssets.cloudPositions[i][0] <= -57) {
                    GameAssets.cloudPositions[i][0] = 857;
                }
            }
            switch (fadeDirection) {
                // From 0: 10, 20 ... 250, then 260 is clamped to 255 and the direction flips;
                // falling, 5 becomes -5, which is clamped to 0 and flips back.
                case 0:
                    fadeAlpha += 10;
                    if (fadeAlpha >= 255) {
                        fadeAlpha = 255;
                        fadeDirection = 1;
                    }
                    break;
                case 1:
                    fadeAlpha -= 10;
                    if (fadeAlpha < 0) {
                        fadeAlpha = 0;
                        fadeDirection = 0;
                    }
                    break;
            }

            if (blinkRunning) {
                blinkCounter++;
                if (blinkCounter % 5 == 0) {
                    blinking = false;
                    blinkRunning = false;
                }
            }
        }
        switch (state) {
            case stateSEnter:
                splashScreen.update();
                break;
            case stateSMenu:
                switch (pulseDirection) {// 选中项透明度的往返变化
                    // From 250: 200, 150, 100, 50, then 0 is clamped to 50 and the direction
                    // flips; rising back to 250 bumps pulseCycles to 1, which resets it and starts
                    // falling again.
                    case 0:
                        pulseAlpha -= 50;
                        if (pulseAlpha < 50) {
                            pulseAlpha = 50;
                            pulseDirection = 1;
                        }
                        break;
                    case 1:
                        pulseAlpha += 50;
                        if (pulseAlpha >= 250) {
                            pulseAlpha = 250;
                            if (++pulseCycles >= 1) {
                                pulseCycles = 0;
                                pulseDirection = 0;
                            }
                        }
                        break;
                }
                tick++;
                if (tick % 2 == 0) {// 每两帧更新一次兔子表情
                    if (++animFrame > 15) animFrame = 0;
                }
                break;
            case stateSGame:
                gameScreen.updateState();
                break;
        }
    }

    /**
     * The loop ends once paused is true; onResume clears the flag, but a new loop starts only when
     * surfaceCreated runs again.
     */
    public void run() {
        // 【时间计算】从1970/1/1到现在的毫秒数
        while (!paused) {
            currentTime = System.currentTimeMillis();
            // Strictly more than frameInterval must have passed, so frameDelta is above 0 and the
            // FPS division below never divides by zero.
            if (currentTime > (lastFrameTime + frameInterval)) {
                // 上一次和这一次的时间差
                frameDelta = currentTime - lastFrameTime;
                lastFrameTime = currentTime;
                Canvas canvas = null;
                try {
                    canvas = holder.lockCanvas();  // 【锁住画布】
                    synchronized (holder) {
                        canvas.scale(scaleX, scaleY);// 放大倍数
                        canvas.save();// 保存画布状态
                        // paused is checked again because onPause may set it after the loop test;
                        // the frame is still drawn.
                        if (!paused) update();// 更新
                        drawFrame(canvas);// 【绘制帧】
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (canvas != null)
                        holder.unlockCanvasAndPost(canvas);// 【解锁画布】
                }
                // Example: frameDelta 85 gives 1000/85 = 11.76, rounded to 12, so the text is
                // "FPS:12.0    85".
                fpsText = "FPS:" + (double) Math.round(1000.0 / frameDelta) + "    " + frameDelta;
            } else {
                // 不符合，休息下吧
                try {
                    // Sleeps only the rest of the interval: 30 ms elapsed of 80 gives 50 ms; never
                    // negative, since this branch needs elapsed at most frameInterval.
                    Thread.sleep(frameInterval - (currentTime - lastFrameTime));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        screenWidth = getWidth();// 屏幕宽度
        screenHeight = getHeight();// 屏幕高度
        // Example: a 1920x1080 surface gives scaleX 1.5 and scaleY 1.5; the static fields are
        // shared by every instance.
        scaleX = screenWidth / 1280f;// X轴放大倍数
        scaleY = screenHeight / 720f;// Y轴放大倍数
        new Thread(this).start(); // 启动隐式run方法（上下文是它自己），继续往下面走【进入run】
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
    }
}
