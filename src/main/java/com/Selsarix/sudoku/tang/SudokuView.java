/*
 * Runs a sudoku game screen: it builds puzzles, takes key input, draws the board, menus and timer,
 * and detects a win. The int state picks the branch in onKeyDown, onDraw and updateState. Choosing
 * a level calls startPuzzle, which gets a solution grid and then calls generatePuzzle to copy some
 * of its cells into givenGrid. Digit input goes through inputNumber to setCellValue, which
 * rebuilds cellValueGrid and conflictGrid. updateState counts filled cells without a clash to
 * switch to the win screen, and onDraw reads all of these grids. A PlayTimer is started for each
 * new game or resume, and its running flag is cleared on pause and win.
 */
package com.Selsarix.sudoku.tang;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.Log;
import android.view.KeyEvent;

import java.util.Random;

/**
 * All grids are 9x9 arrays indexed [row][col], where digits are 1 to 9 and 0 means an empty cell.
 */
public class SudokuView {
    // 图片资源数组
    public Bitmap[] givenDigitBitmaps;  // 预设数字图片
    /**
     * Indexed by digit minus 1 and drawn for user digits whose conflictGrid entry is 0.
     */
    public Bitmap[] inputDigitBitmaps;  // 输入数字图片
    /**
     * Indexed by digit minus 1 and drawn instead of inputDigitBitmaps when the user digit's
     * conflictGrid entry is 1.
     */
    public Bitmap[] conflictDigitBitmaps;  // 冲突数字图片
    public Bitmap[] boardLabelBitmaps;  // 棋盘标签图片
    /**
     * Entries 0 to 9 are digit glyphs picked by character value. Entry 10 is drawn twice as the
     * separator, and entry 11 is drawn six times once the hours exceed 100.
     */
    public Bitmap[] timerDigitBitmaps;  // 计时器数字图片
    /**
     * onDraw uses entries 0 to 3 as the logo set, entry 4 as the menu cursor and entry 5 as the
     * cursor for the pause screen's toggle rows.
     */
    public Bitmap[] menuBitmaps;        // 菜单图片
    public Bitmap[] titleBitmaps;       // 标题图片
    public Bitmap[] levelBitmaps;       // 难度图标图片
    public Bitmap backgroundBitmap;     // 背景图片
    public Bitmap[] hintBitmaps; // 提示图片数组
    /**
     * Entries 0 to 9 are the win screen's time digits, and entry 10 is the placeholder used when
     * the hours exceed 100.
     */
    public Bitmap[] winDigitBitmaps;  // 胜利界面图片
    /**
     * Frames 0 to 10, drawn one at a time through winFrame while showWinText is set.
     */
    public Bitmap[] winTextBitmaps;   // 提示文本图片
    public Bitmap panelBitmap,cellBackgroundBitmap,cellSelectedBitmap;   // 输入面板与按钮图片
    Bitmap stopBitmap;
    public Bitmap[] numberButtonBitmaps;
    /**
     * Filled once by initCellPositions as [row][col] = {x, y, width, height} in the same unscaled
     * units as the draw calls.
     */
    public float[][][] cellPositions; // 每个格子的横纵坐标与宽高
    public PlayTimer timerThread;
    /**
     * Holds STATE_MENU, STATE_PLAY, STATE_WIN, STATE_PAUSE, or the literal 10 while the number
     * panel is open.
     */
    public int state = 0;         // 当前程序状态
    public final int STATE_MENU = 0;      // 菜单
    public final int STATE_PLAY = 1;      // 游戏中
    public final int STATE_WIN = 2;       // 通关界面
    public final int STATE_PAUSE = 3;     // 暂停菜单
    /**
     * Passed to startPuzzle, and used to index levelBitmaps for the level icon.
     */
    public int levelIndex = 0;  // 当前难度索引
    public final int LEVEL_EASY = 0;
    public final int LEVEL_MEDIUM = 1;
    public final int LEVEL_HARD = 2;
    /**
     * Panel index 0 to 8 in a 3x3 layout: selectedNumber / 3 is the row and % 3 the column. The
     * digit entered is selectedNumber + 1.
     */
    public int selectedNumber;  // 选中的数字
    /**
     * regionChosen[i] is the block index (0 to 8) for draw slot i, and regionCounts[i] is how many
     * clues that slot's block gets.
     */
    public int[] regionChosen,regionCounts;
    /**
     * Clues placed so far per digit, indexed by digit minus 1. generatePuzzle uses it to cap
     * repeats.
     */
    public int[] digitCounts;
    /**
     * regionPositions[block][slot] holds an index into GameAssets.blockCells[block], so it names a
     * cell within that block, not a board cell.
     */
    public int[][] solutionGrid, regionPositions, userGrid;
    /**
     * cellValueGrid is the given plus user value per cell, and conflictGrid marks clashing cells
     * with 1. Both are rebuilt only by setCellValue, and cleared by startPuzzle.
     */
    public int[][] conflictGrid,cellValueGrid;
    /**
     * Clue digits, with 0 for open cells. Any nonzero cell is locked: setCellValue skips it and
     * the number panel will not open on it.
     */
    public int[][] givenGrid;
    /**
     * Scratch pool of digits for generatePuzzle, refilled with 1..9 at the start of each block.
     */
    public int[] digitPermutation={1,2,3,4,5,6,7,8,9};
    public Paint linePaint = new Paint();   // 画笔
    public int menuCursor = 0;
    public Bitmap[] boardBitmaps;  // 棋盘图片数组
    /**
     * True for the cursor's row, column and 3x3 block. onDraw tints these cells with
     * boardBitmaps[2].
     */
    public boolean[][] highlightGrid;  // 高亮标记
    /**
     * Scratch coordinates that onDraw overwrites on every pass. They carry no state between
     * frames.
     */
    public float cellDrawX = 0; // 绘制格子的X坐标
    public float cellDrawY = 0; // 绘制格子的Y坐标
    /**
     * Board cell under the cursor, 0 to 8 each way. DPAD moves wrap around at the edges.
     */
    public int cursorRow = 0; // 光标行
    public int cursorCol = 0; // 光标列
    /**
     * Pixel offsets of the cursor from the board origin. They are recomputed on each DPAD move
     * with the same block gaps onDraw uses for cells.
     */
    public float cursorDrawY = 0; // 光标绘制Y坐标
    public float cursorDrawX = 0; // 光标绘制X坐标
    public float cellBoardX = 0; // 棋盘格子X坐标
    public float cellBoardY = 0; // 棋盘格子Y坐标
    public float userCellX = 0;  // 用户输入数字X坐标
    public float userCellY = 0;  // 用户输入数字Y坐标
    /**
     * Drawn as hh:mm:ss, and reset to 0 whenever a new puzzle starts.
     */
    public int elapsedSeconds = 0; // 已经过的秒数
    /**
     * Recomputed from scratch on each updateState in play. A value of 81 means the game is won.
     */
    public int filledCount = 0;    // 已填写的格子数
    /**
     * 0, 55 or 110 for easy, medium and hard. It also serves as the cursor's y shift, drawn at 172
     * + menuOffsetY.
     */
    public int menuOffsetY = 0;
    public int pauseCursor = 0;
    public int winCursorX = 0;
    /**
     * Index into winTextBitmaps. It advances once per updateState while showWinText is set.
     */
    public int winFrame = 0;
    public boolean showWinText = false;
    /**
     * Opacity 0 to 255 given to alphaPaint for the win overlay. It grows by 20 on each updateState
     * while the win text plays.
     */
    public int fadeAlpha = 0;
    /**
     * Drawable ids for the panel's nine digit buttons, in digit order 1 to 9, so index i draws
     * digit i + 1.
     */
    public int[] numberButtonIds = {
            R.drawable.button11, R.drawable.button12, R.drawable.button13,
            R.drawable.button14, R.drawable.button15, R.drawable.button16,
            R.drawable.button17, R.drawable.button18, R.drawable.button19};
    public int[][] buttonRects = {
            {585,316,45,49},{642,316,45,49},{702,316,45,49},
            {585,366,45,49},{642,366,45,49},{702,366,45,49},
            {585,416,45,49},{642,416,45,49},{702,416,45,49},};
    /**
     * BOARD_X and BOARD_Y are the board's top-left corner, added to every cell offset when
     * drawing.
     */
    public final int CELL_COUNT = 10, BOARD_X = 110, BOARD_Y = 55;
    /**
     * Column offsets add CELL_GAP_SMALL for columns 3 to 5 and CELL_GAP_LARGE for columns 6 to 8,
     * while rows add 3 and 6 instead. Example: column 4 starts at 4*38.75+1.875 = 156.875, and row
     * 7 starts at 7*41+6 = 293.
     */
    public final float CELL_GAP_SMALL = 1.875f,CELL_GAP_LARGE = 3.75f,
    CELL_WIDTH = 38.75f,CELL_HEIGHT = 41f;

    /**
     * Top-left of the number panel. hitRects reads these during field initialisation, so later
     * changes to panelX or panelY do not move the panel's hitRects entries.
     */
    public int panelX = 550, panelY = 250;
    /**
     * Each entry has four numbers. The panel entries step by 40 from panelX and panelY, with one
     * wider entry 80 across.
     */
    public int[][] hitRects = {
            {400,190,140,40},{400,240,140,40},{400,300,140,40},{536,428,223,29},{400,170,140,40},{400,210,140,40},{400,245,140,40},{400,300,140,40},{250,290,150,40},{400,290,150,40},//菜单触屏
            {panelX+0,panelY+0,40,40},{panelX+40,panelY+0,40,40},{panelX+80,panelY+0,40,40},
            {panelX+0,panelY+40,40,40},{panelX+40,panelY+40,40,40},{panelX+80,panelY+40,40,40},//键盘方格
            {panelX+0,panelY+80,40,40},{panelX+40,panelY+80,40,40},{panelX+80,panelY+80,40,40},
            {panelX+0,panelY+120,40,40},{panelX+40,panelY+120,80,40},{30,62,400,435}
    };
    public Context context;
    public Random random;
    public GameView gameView;
    public PauseMenu pauseMenu;
    /**
     * Separate from linePaint so that setting fadeAlpha on it only affects the win overlay draws.
     */
    public Paint alphaPaint  = new Paint();
    /**
     * The order matters: the grids must exist before the highlight setup, and loadBitmaps must run
     * before anything draws. With the cursor at 0,0, the first highlight covers row 0, column 0
     * and the top-left block.
     */
    public SudokuView(Context ctx, GameView gv) {
        this.context = ctx;
        this.gameView = gv;
        random = new Random();
        givenGrid=new int[9][9];
        solutionGrid = new int[9][9];
        userGrid = new int[9][9];
        regionChosen = new int[9];
        regionCounts = new int[9];
        regionPositions = new int[9][9];
        digitCounts = new int[9];
        conflictGrid = new int[9][9];
        cellValueGrid = new int[9][9];
        // 加载棋盘图片
        boardBitmaps = new Bitmap[5];
        // onDraw uses index 0 as the board, 1 as the cursor on an open cell, 2 as the highlight
        // tint, 3 as a clue cell's background and 4 as the cursor on a clue cell.
        for(int k=0;k<boardBitmaps.length;k++)
        {
            boardBitmaps[k] = BitmapFactory.decodeResource(ctx.getResources(),GameAssets.boardImages[k]);
        }
        // 初始化高亮标记
        highlightGrid = new boolean[9][9];
        for(int k=0;k<9;k++)
        {
            highlightGrid[cursorRow][k]=true;
        }
        for(int k=0;k<9;k++)
        {
            highlightGrid[k][cursorCol]=true;
        }
        for(int k=cursorRow/3*3;k<cursorRow/3*3+3;k++)
        {
            for(int m=cursorCol/3*3;m<cursorCol/3*3+3;m++)
            {
                highlightGrid[k][m]=true;
            }
        }
        loadBitmaps();
        pauseMenu = new PauseMenu();
        initCellPositions(); // 初始化格子坐标
    }
    /**
     * Each loop takes its length from the array it fills, so each GameAssets id array must have at
     * least that many entries.
     */
    public void loadBitmaps() {
        // 预设数字图片
        givenDigitBitmaps = new Bitmap[9];
        for(int k=0;k<givenDigitBitmaps.length;k++)
        {
            givenDigitBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.systemNumberImages[k]);
        }
        // 输入数字图片
        inputDigitBitmaps = new Bitmap[9];
        for(int k=0;k<inputDigitBitmaps.length;k++)
        {
            inputDigitBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.inputNumberImages[k]);
        }
        conflictDigitBitmaps= new Bitmap[9];
        for(int k=0;k<conflictDigitBitmaps.length;k++)
        {
            conflictDigitBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.redNumberImages[k]);
        }
        // 棋盘标签图片
        boardLabelBitmaps = new Bitmap[3];
        for(int k=0;k<boardLabelBitmaps.length;k++)
        {
            boardLabelBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.toolbarImages[k]);
        }
        // 计时器数字图片（包括冒号）
        timerDigitBitmaps = new Bitmap[12];
        for(int k=0;k<timerDigitBitmaps.length;k++)
        {
            timerDigitBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.timeImages[k]);
        }
        // 菜单图片
        menuBitmaps = new Bitmap[6];
        for(int k=0;k<menuBitmaps.length;k++)
        {
            menuBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.logoImages[k]);
        }
        titleBitmaps = new Bitmap[4];
        for(int k=0;k<titleBitmaps.length;k++)
        {
            titleBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.difficultyImages[k]);
        }
        levelBitmaps = new Bitmap[3];
        for(int k=0;k<levelBitmaps.length;k++)
        {
            levelBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.difficultyIcons[k]);
        }
        backgroundBitmap = BitmapFactory.decodeResource(context.getResources(),GameAssets.blackImage);
        hintBitmaps = new Bitmap[2];
        for(int k=0;k<hintBitmaps.length;k++)
        {
            hintBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.titleImages[k]);
        }
        winDigitBitmaps = new Bitmap[11];
        for(int k=0;k<winDigitBitmaps.length;k++)
        {
            winDigitBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.passNumberImages[k]);
        }
        winTextBitmaps = new Bitmap[11];
        for(int k=0;k<winTextBitmaps.length;k++)
        {
            winTextBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),GameAssets.passActionImages[k]);
        }
        panelBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.button2);
        numberButtonBitmaps = new Bitmap[numberButtonIds.length];
        for(int k=0;k<numberButtonBitmaps.length;k++)
        {
            numberButtonBitmaps[k] = BitmapFactory.decodeResource(context.getResources(),numberButtonIds[k]);
        }
        cellBackgroundBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.button0);
        cellSelectedBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.button1);
        stopBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.stop);
    }
    /**
     * Clears all puzzle state, gets a full solution grid, then calls generatePuzzle with per-level
     * numbers. Easy gets 44 to 48 clues over all nine blocks at 4 to 7 per block. Medium gets 28
     * to 32 clues over nine blocks at 2 to 4. Hard gets 21 to 25 clues over 7 to 9 blocks at 2 to
     * 4.
     */
    public void startPuzzle(int levelIndex)  {
        Log.i("[dpc]", "initshudu");
        // Counters and grids are cleared first because generatePuzzle only adds to digitCounts and
        // only writes the cells it chooses. cellValueGrid and conflictGrid are cleared too, so the
        // last game's cells no longer count toward filledCount.
        for (int i = 0; i < 9; i++) {
            digitCounts[i] = 0;
            regionChosen[i] = 0;
            regionCounts[i] = 0;
        }
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                givenGrid[i][j] = 0;
                solutionGrid[i][j] = 0;
                regionPositions[i][j] = 0;
                userGrid[i][j] = 0;
                cellValueGrid[i][j] = 0;
                conflictGrid[i][j] = 0;
            }
        }
        Log.i("[dpc]", "switch before");
        switch (levelIndex) {
            case LEVEL_EASY:
                int easyBlocks=9;
                // nextInt(5) returns 0 to 4, so easy asks for 44 to 48 clues.
                int easyGivens = random.nextInt(5) + 44;
                Log.i("[dpc]","sheng cheng shu du");
                boolean easySearching=true;
                int easyFailures=0;
                while(easySearching){
                    // generate can return null, and each null counts as a failure. A non-null grid
                    // ends the loop at once.
                    solutionGrid = SudokuGenerator.generate();
                    if (solutionGrid == null) {
                        easyFailures++;
                    } else {
                        easySearching = false;
                    }
                    // After 11 nulls the loop gives up and copies one of the stored solutions. A
                    // new array is needed here because solutionGrid holds null at this point.
                    if(easyFailures>10){
                        solutionGrid = new int[9][9];

                        for (int i = 0; i < 9; i++) {
                            for (int j = 0; j < 9; j++) {
                                solutionGrid[i][j] =0;
                            }
                        }
                        // nextInt(55) picks 0 to 54, so GameAssets.solutions must hold at least 55
                        // grids.
                        int index=random.nextInt(55);
                        for (int i = 0; i < 9; i++) {
                            for (int j = 0; j < 9; j++) {
                                solutionGrid[i][j] = GameAssets.solutions[index][i][j];
                            }
                        }
                        Log.i("[dpc]","temp"+easyFailures);
                        easySearching=false;
                    }
                }
                // maxCount 7 selects the 4 to 7 per-block range in generatePuzzle.
                generatePuzzle(easyBlocks,easyGivens,7);break;
            case LEVEL_MEDIUM:
                int mediumBlocks=9;
                // Medium asks for 28 to 32 clues. With nine blocks of 2 to 4 clues, totals range
                // from 18 to 36, which covers every such target.
                int mediumGivens = random.nextInt(5) + 28;
                Log.i("[dpc]","sheng cheng shu du");
                boolean mediumSearching=true;
                int mediumFailures=0;
                while(mediumSearching){
                    solutionGrid = SudokuGenerator.generate();
                    if (solutionGrid == null) {
                        mediumFailures++;
                    } else {
                        mediumSearching = false;
                    }
                    if(mediumFailures>10){
                        solutionGrid = new int[9][9];

                        for (int i = 0; i < 9; i++) {
                            for (int j = 0; j < 9; j++) {
                                solutionGrid[i][j] =0;
                            }
                        }
                        int index=random.nextInt(55);
                        for (int i = 0; i < 9; i++) {
                            for (int j = 0; j < 9; j++) {
                                solutionGrid[i][j] = GameAssets.solutions[index][i][j];
                            }
                        }
                        Log.i("[dpc]","temp"+mediumFailures);
                        mediumSearching=false;
                    }
                }
                // maxCount 4 selects the 2 to 4 per-block range, and it also caps each digit at
                // about four clues.
                generatePuzzle(mediumBlocks,mediumGivens,4);break;
            case LEVEL_HARD:
                int hardGivens = random.nextInt(5) + 21;
                // nextInt(3)+7 gives 7, 8 or 9 blocks. Even eight blocks span 16 to 32 and nine
                // span 18 to 36, so any target from 21 to 25 stays reachable.
                int hardBlocks=random.nextInt(3)+7;
                Log.i("[dpc]","sheng cheng shu du");
                boolean hardSearching=true;
                int hardFailures=0;
                while(hardSearching){
                   // This retry and fallback is the same as in the easy and medium cases.
                   solutionGrid = SudokuGenerator.generate();
                    if (solutionGrid == null) {
                        hardFailures++;
                            }
                    else {hardSearching = false;}
                    if(hardFailures>10){
                        solutionGrid = new int[9][9];

                        for (int i = 0; i < 9; i++) {
                            for (int j = 0; j < 9; j++) {
                                solutionGrid[i][j] =0;
                            }
                        }
                        int index=random.nextInt(55);
                        for (int i = 0; i < 9; i++) {
                            for (int j = 0; j < 9; j++) {
                                solutionGrid[i][j] = GameAssets.solutions[index][i][j];
                            }
                        }
                        Log.i("[dpc]","temp"+hardFailures);
                        hardSearching=false;
                    }
                }
                generatePuzzle(hardBlocks,hardGivens,4);break;
        }
        Log.i("[dpc]","aa");
    }
    /**
     * Picks which blocks show clues and how many, then copies that many distinct solution digits
     * from each chosen block into givenGrid. blockCount must be 9 or less, and givenCount must be
     * reachable as a sum of per-block counts, otherwise one of the loops below never ends.
     * maxCount also selects the count range: 7 gives 4 to 7 clues per block, any other value gives
     * 2 to 4.
     */
    public void generatePuzzle(int blockCount, int givenCount, int maxCount) {
        Log.i("[dpc]","generate");
        // Draws distinct block indices by rejection: a repeat undoes i so the same slot is drawn
        // again. With blockCount of 9, every block is chosen, in random order.
        for (int i = 0; i < blockCount; i++) {
            // nextInt(9) gives a block index from 0 to 8.
            regionChosen[i] = random.nextInt(9);
            if (i > 0) {
                for (int j = 0; j < i; j++) {
                    if (regionChosen[j] == regionChosen[i]) {
                        i--;
                        break;
                    }
                }
            }
        }
        Log.i("[dpc]","while");
        boolean drawing=true;
        // Redraws every block's count until the total is exactly givenCount. For easy, nine blocks
        // of 4 to 7 span 36 to 63, which covers 44 to 48. For hard, seven blocks of 2 to 4 span 14
        // to 28, which covers 21 to 25.
        while (drawing) {
            int total=0;
            for (int i = 0; i < blockCount; i++) {
                if(maxCount==7) {
                    regionCounts[i] = random.nextInt(4) + 4;
                }else {
                    regionCounts[i] = random.nextInt(3) + 2;
                }
                total+=regionCounts[i];
            }
            if(total==givenCount){
                drawing=false;
                Log.i("[dpc]","all_num  "+givenCount);
            }
        }

        // For each chosen block, draws regionCounts[i] distinct digits and records where each one
        // sits in the solution block.
        for (int i = 0; i < blockCount; i++) {
            for (int idx = 0; idx < regionCounts[i]; idx++) {
                // The pool is refilled at the first slot. If slot 0 is rejected, idx drops to -1
                // and the loop brings it back to 0, so the pool is refilled again and all nine
                // digits come back.
                if (idx == 0) {
                    for (int k = 0; k < 9; k++) {
                        digitPermutation[k] = k + 1;
                    }
                }
                // Partial Fisher-Yates draw: pick from the first 9 - idx entries and swap it with
                // the last live entry. Example: from 1..9 with idx 0 and randIdx 2, digit 3 is
                // taken, slot 2 becomes 9 and slot 8 becomes 3. The next draw uses indices 0..7, so
                // 9 stays reachable and 3 does not; a redraw of the same idx sees 3 again.
                int randIdx = random.nextInt(9 - idx);
                int tmp = digitPermutation[8 - idx];
                int digit = digitPermutation[randIdx];
                digitPermutation[randIdx] = tmp;
                digitPermutation[8 - idx] = digit;
                for (int k = 0; k < 9; k++) {
                    // Scans the nine cells of the block for the drawn digit. In a solved grid the
                    // digit appears exactly once per block, so one k matches.
                    if (solutionGrid[GameAssets.blockCells[regionChosen[i]][k][0]][GameAssets.blockCells[regionChosen[i]][k][1]] ==digit) {
                        regionPositions[regionChosen[i]][idx] = k;
                        digitCounts[digit - 1]++;
                        // A digit already used more than maxCount times across the puzzle gives
                        // its count back and makes this slot draw again, while a digit still
                        // open in this block (slots 0 to 8 - idx) is under the cap. When none
                        // is, the digit stays, so the draw always ends.
                        boolean open = false;
                        for (int m = 0; m <= 8 - idx; m++) {
                            open |= digitCounts[digitPermutation[m] - 1] < maxCount;
                        }
                        if (digitCounts[digit - 1] > maxCount && open) {
                            digitCounts[digit - 1]--;
                            idx--;
                        }

                    }
                }
            }
        }
        // Logs the final clue count per digit.
        for(int k=0;k<9;k++){
            Log.i("[dpc]","counter  "+digitCounts[k]);
        }
        Log.i("[dpc]","bbbbbbb");
        // Copies the solution digit at each recorded block position into givenGrid. Every other
        // cell stays 0 from the clear in startPuzzle.
        for (int i = 0; i < blockCount; i++) {
            for (int j = 0; j < regionCounts[i]; j++) {
                givenGrid[GameAssets.blockCells[regionChosen[i]][regionPositions[regionChosen[i]][j]][0]][GameAssets.blockCells[regionChosen[i]][regionPositions[regionChosen[i]][j]][1]] =solutionGrid[GameAssets.blockCells[regionChosen[i]][regionPositions[regionChosen[i]][j]][0]][GameAssets.blockCells[regionChosen[i]][regionPositions[regionChosen[i]][j]][1]] ;
           }
        }
        Log.i("[dpc]","ccccccccc");
    }
    /**
     * Handles one key press for the current state. Moves between states are made by assigning
     * state here. In play, the highlight is rebuilt after every key.
     */
    public void onKeyDown(int keyCode, KeyEvent event) {
        // State 10, the number panel, has no named constant.
        switch (state) {
            case STATE_MENU: // 菜单状态下的按键
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // Hands control back to the owning GameView's menu state. This view's own
                        // state stays as it was.
                        gameView.state = gameView.stateSMenu;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // Moves the level cursor up one 55-pixel row, with 0 as the top row.
                        if (menuOffsetY > 0 && menuOffsetY <= 110) {
                            menuOffsetY -= 55;
                        }
                        if (gameView.optionsScreen.keySoundOn) {
                            gameView.soundManager.playEffect(0);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // Moves down one row, with 110, hard, as the bottom row.
                        if (menuOffsetY >= 0 && menuOffsetY < 110) {
                            menuOffsetY += 55;
                        }
                        if (gameView.optionsScreen.keySoundOn) {
                            gameView.soundManager.playEffect(0);
                        }
                        break;
                    case KeyEvent.KEYCODE_ENTER:
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                        if (gameView.optionsScreen.keySoundOn) {
                            gameView.soundManager.playEffect(1);
                        }
                        // Each level path saves continueGame as true under settings index 2,
                        // starts a puzzle, zeroes the clock and starts a new PlayTimer.
                        switch (menuOffsetY) {
                            case 0: // 简单
                                gameView.continueGame=true;
                                gameView.settings.save(gameView.continueGame, 2);
                                levelIndex = LEVEL_EASY;
                                startPuzzle(levelIndex);
                                state = STATE_PLAY;
                                elapsedSeconds = 0;
                                timerThread = new PlayTimer(this);
                                timerThread.start();
                                break;
                            case 55: // 中等
                                gameView.continueGame=true;
                                gameView.settings.save(gameView.continueGame, 2);
                                levelIndex = LEVEL_MEDIUM;
                                startPuzzle(levelIndex);
                                state = STATE_PLAY;
                                elapsedSeconds = 0;
                                timerThread = new PlayTimer(this);
                                timerThread.start();
                                break;
                            case 110: // 困难
                                gameView.continueGame=true;
                                gameView.settings.save(gameView.continueGame, 2);
                                levelIndex = LEVEL_HARD;
                                startPuzzle(levelIndex);
                                state = STATE_PLAY;
                                elapsedSeconds = 0;
                                timerThread = new PlayTimer(this);
                                timerThread.start();
                                break;
                        }
                        break;
                }
                break;
            case STATE_PLAY: // 数独游戏中的按键
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // BACK and the MENU or X keys act the same way. Clearing running on the
                        // timer halts it, and a new PlayTimer is created on resume.
                        pauseMenu.show(this);
                        pauseCursor = 0;
                        state =STATE_PAUSE;
                        timerThread.running = false;
                        break;
                    case KeyEvent.KEYCODE_MENU:
                    case KeyEvent.KEYCODE_BUTTON_X:
                        pauseMenu.show(this);
                        pauseCursor = 0;
                        state =STATE_PAUSE;
                        timerThread.running = false;
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // Moving up from row 0 wraps to row 8. The y offset adds 3 in the middle
                        // band and 6 in the bottom band. Example: row 4 gives 4*41+3 = 167.
                        cursorRow--;
                        if (cursorRow<0){
                            cursorRow = 8;
                        }
                        if (cursorRow >= 3&& cursorRow < 6){
                            cursorDrawY = cursorRow * CELL_HEIGHT + 3;
                        } else if (cursorRow >= 6){
                            cursorDrawY = cursorRow * CELL_HEIGHT + 6;
                        } else {
                            cursorDrawY = cursorRow * CELL_HEIGHT;
                        }
                        if(gameView.optionsScreen.keySoundOn){
                            gameView.soundManager.playEffect(0);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        // Moving down from row 8 wraps to row 0.
                        cursorRow++;
                        if (cursorRow > 8){
                            cursorRow = 0;
                        }
                        if (cursorRow >= 3 && cursorRow < 6){
                            cursorDrawY = cursorRow * CELL_HEIGHT + 3;
                        } else if (cursorRow >= 6){
                            cursorDrawY = cursorRow * CELL_HEIGHT + 6;
                        } else {
                            cursorDrawY = cursorRow * CELL_HEIGHT;
                        }
                        if(gameView.optionsScreen.keySoundOn){
                            gameView.soundManager.playEffect(0);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // Moving left from column 0 wraps to column 8. The x offset uses the same
                        // gap constants as onDraw.
                        cursorCol--;
                        if (cursorCol<0){
                            cursorCol = 8;
                        }
                        if (cursorCol >= 3 && cursorCol < 6){
                            cursorDrawX = cursorCol * CELL_WIDTH + CELL_GAP_SMALL;
                        } else if (cursorCol >= 6){
                            cursorDrawX = cursorCol * CELL_WIDTH + CELL_GAP_LARGE;
                        } else {
                            cursorDrawX = cursorCol * CELL_WIDTH;
                        }
                        if(gameView.optionsScreen.keySoundOn){
                            gameView.soundManager.playEffect(0);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        // Moving right from column 8 wraps to column 0.
                        cursorCol++;
                        if (cursorCol>8){
                            cursorCol=0;
                        }
                        if (cursorCol<0){
                            cursorCol = 8;
                        }
                        if (cursorCol >= 3 && cursorCol < 6){
                            cursorDrawX = cursorCol * CELL_WIDTH + CELL_GAP_SMALL;
                        } else if (cursorCol >= 6){
                            cursorDrawX = cursorCol * CELL_WIDTH + CELL_GAP_LARGE;
                        } else {
                            cursorDrawX = cursorCol * CELL_WIDTH;
                        }
                        if(gameView.optionsScreen.keySoundOn){
                            gameView.soundManager.playEffect(0);
                        }
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_ENTER:
                        // Only an open cell opens the number panel. On a clue cell, Enter does
                        // nothing.
                        if (givenGrid[cursorRow][cursorCol] == 0) {
                            state = 10;
                        }
                        break;
                }
                // 数字键 0-9 直接输入
                if (keyCode >= KeyEvent.KEYCODE_0 &&keyCode < KeyEvent.KEYCODE_9+1 ){
                    inputNumber(keyCode-KeyEvent.KEYCODE_0);
                }
                // Rebuilds the cursor highlight the same way refreshHighlight does, so a cursor
                // move shows up on the next draw.
                for(int k=0;k<9;k++) {
                    for (int m = 0; m < 9; m++) {
                        highlightGrid[k][m] = false;
                    }
                }
                for(int k=0;k<9;k++)
                {
                    highlightGrid[cursorRow][k]=true;
                }
                for(int k=0;k<9;k++)
                {
                    highlightGrid[k][cursorCol]=true;
                }
                for(int k=cursorRow/3*3;k<cursorRow/3*3+3;k++)
                {
                    for(int m=cursorCol/3*3;m<cursorCol/3*3+3;m++)
                    {
                        highlightGrid[k][m]=true;
                    }
                }
                break;
            case STATE_WIN: // 胜利界面
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // Saving continueGame as false under index 2 means there is no game left
                        // to resume from the main menu.
                        gameView.continueGame=false;
                        gameView.settings.save(gameView.continueGame, 2);
                        gameView.selectedItem=0;
                        gameView.state=gameView.stateSMenu;
                        break;
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                        // winCursorX is 0 for play again or 156 for exit. It is also the x
                        // shift of the cursor drawn on the win screen.
                        winCursorX -= 156;
                        if (winCursorX <= 0) {
                            winCursorX = 0;
                        }
                        if(gameView.optionsScreen.keySoundOn){
                        gameView.soundManager.playEffect(0);}
                        break;
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        winCursorX += 156;
                        if (winCursorX >= 156) {
                            winCursorX = 156;
                        }
                        if(gameView.optionsScreen.keySoundOn){
                        gameView.soundManager.playEffect(0);}
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_ENTER:
                        if(gameView.optionsScreen.keySoundOn){
                        gameView.soundManager.playEffect(1);}
                        switch (winCursorX) {
                            case 0: // 再来
                                // Play again keeps levelIndex and starts a fresh puzzle and timer
                                // at that level.
                                startPuzzle(levelIndex);
                                state =STATE_PLAY;
                                timerThread = new PlayTimer(this);
                                timerThread.start();
                                elapsedSeconds = 0;
                                if (gameView.optionsScreen.backgroundSoundOn) {
                                    gameView.soundManager.stopBackground();
                                }
                                break;
                            case 156: // 退出
                                gameView.continueGame=false;
                                gameView.settings.save(gameView.continueGame, 2);
                                gameView.selectedItem=0;
                                gameView.state=gameView.stateSMenu;
                                if (gameView.optionsScreen.backgroundSoundOn) {
                                    gameView.soundManager.stopBackground();
                                }
                                break;
                        }
                        break;
                }
                break;
            case STATE_PAUSE: // 暂停菜单
                switch (keyCode) {
                    case KeyEvent.KEYCODE_BACK:
                        // A fresh PlayTimer is needed because the one stopped on entering pause is
                        // not restarted. elapsedSeconds is kept, so the clock goes on from where
                        // it stopped.
                        state = STATE_PLAY;
                        timerThread = new PlayTimer(this);
                        timerThread.start();
                        break;
                    case KeyEvent.KEYCODE_DPAD_UP:
                        // pauseCursor moves in steps of 42 from 0 to 126: continue, main menu,
                        // background music, key sound.
                        pauseCursor -= 42;
                        if (pauseCursor <= 0) {
                            pauseCursor = 0;
                        }
                        if(gameView.optionsScreen.keySoundOn){
                        gameView.soundManager.playEffect(0);}
                        break;
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        pauseCursor += 42;
                        if (pauseCursor >= 126) {
                            pauseCursor = 126;
                        }
                        if(gameView.optionsScreen.keySoundOn){
                        gameView.soundManager.playEffect(0);}
                        break;
                    case KeyEvent.KEYCODE_DPAD_CENTER:
                    case KeyEvent.KEYCODE_ENTER:
                        if(gameView.optionsScreen.keySoundOn){
                        gameView.soundManager.playEffect(1);}
                        switch (pauseCursor) {
                            case 0: // 继续
                                state = STATE_PLAY;
                                timerThread = new PlayTimer(this);
                                timerThread.start();
                                break;
                            case 42: // 返回主菜单
                                // Leaves for the GameView menu without saving. continueGame keeps
                                // the true value it got when the game started.
                                gameView.state=gameView.stateSMenu;
                                gameView.selectedItem=0;
                                break;
                            case 84: // 背景音乐
                                // Settings index 0 holds the background sound, 1 the key sound
                                // and 2 continueGame.
                                gameView.optionsScreen.backgroundSoundOn = !gameView.optionsScreen.backgroundSoundOn;
                                // Turning music on prepares the background track, and turning it
                                // off stops it. The new setting is then saved.
                                if (gameView.optionsScreen.backgroundSoundOn) {
                                    gameView.soundManager.prepareBackground();
                                } else {
                                    gameView.soundManager.stopBackground();
                                }
                                gameView.settings.save(gameView.optionsScreen.backgroundSoundOn, 0);
                                break;
                            case 126: // 按键音
                                gameView.optionsScreen.keySoundOn = !gameView.optionsScreen.keySoundOn;
                                gameView.settings.save(gameView.optionsScreen.keySoundOn, 1);
                                break;
                        }
                        break;
                }
                break;
            // Number panel: the DPAD moves selectedNumber within the 3x3 grid without wrapping.
            // Example: from 4, up gives 1, and a second up stays at 1.
            case 10:
                // 输入模式下的按键处理

                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            // BACK closes the panel without writing anything to the cell.
                            state = STATE_PLAY;
                            break;
                        case KeyEvent.KEYCODE_DPAD_UP:
                            if (selectedNumber / 3 > 0) {
                                selectedNumber = selectedNumber - 3;
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_DOWN:
                            if (selectedNumber / 3 < 2) {
                                selectedNumber = selectedNumber + 3;
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_LEFT:
                            if (selectedNumber % 3 > 0) {
                                selectedNumber--;
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                            if (selectedNumber % 3 < 2) {
                                selectedNumber = selectedNumber + 1;
                            }
                            break;
                        case KeyEvent.KEYCODE_DPAD_CENTER:
                        case KeyEvent.KEYCODE_ENTER:
                            // Enter closes the panel and enters selectedNumber+1. refreshHighlight
                            // is called here because the highlight rebuild only runs in the play
                            // branch.
                            state = STATE_PLAY;
                            inputNumber(selectedNumber+1);
                            refreshHighlight();
                            break;
                    }
                Log.i("keyd", "inPutNum:" + selectedNumber);
                break;
        }
    }
    /**
     * Draws the current state in layers, where later draws cover earlier ones. The order is board,
     * clue backgrounds, highlight, cursor, clue digits, user digits, toolbar, level icon and
     * timer, then the number panel, a dark overlay for win and pause, and their menus.
     */
    public void onDraw(Canvas canvas) {
        int i,j;
        switch(state)
        {
            case STATE_MENU:
                // length-2 draws logos 0 to 3. Entries 4 and 5 are cursors.
                for(i=0;i<menuBitmaps.length-2;i++) {
                    ScaleHelper.drawScaledBitmap(canvas, menuBitmaps[i], GameAssets.logoPositions[i][0], GameAssets.logoPositions[i][1], null);
                }
                ScaleHelper.drawScaledBitmap(canvas, menuBitmaps[4],378,menuOffsetY+172, null);
                for(i=0;i<titleBitmaps.length;i++) {
                    ScaleHelper.drawScaledBitmap(canvas, titleBitmaps[i], GameAssets.difficultyPositions[i][0], GameAssets.difficultyPositions[i][1], null);
                }
                ScaleHelper.drawScaledBitmap(canvas, boardLabelBitmaps[2],536,428, null);
                break;
            case STATE_PLAY:
            case STATE_WIN:
            case STATE_PAUSE:
            case 10:
                // Everything below up to the win overlay is shared by play, win, pause and the
                // number panel, so the board stays visible behind them.
                ScaleHelper.drawScaledBitmap(canvas, boardBitmaps[0],28,0, null);
                for(i=0;i<9;i++) {
                    if (i >= 3 && i < 6){
                        cellBoardY = i * CELL_HEIGHT + 3;
                    } else if (i >= 6){
                        cellBoardY = i * CELL_HEIGHT + 6;
                    } else {
                        cellBoardY = i * CELL_HEIGHT;
                    }
                    for (j = 0; j < 9; j++) {
                        if (j >= 3 && j < 6){
                            cellBoardX = j * CELL_WIDTH + CELL_GAP_SMALL;
                        } else if (j >= 6){
                            cellBoardX = j * CELL_WIDTH + CELL_GAP_LARGE;
                        } else {
                            cellBoardX = j * CELL_WIDTH;
                        }
                        // Gives clue cells their own background before the highlight and cursor
                        // are drawn over them.
                        if (givenGrid[i][j]!=0){
                            ScaleHelper.drawScaledBitmap(canvas, boardBitmaps[3], BOARD_X+cellBoardX, BOARD_Y+cellBoardY, null);
                        }
                    }
                }
                for(i=0;i<9;i++) {
                    if (i >= 3 && i < 6){
                        cellDrawY = i * CELL_HEIGHT + 3;
                    } else if (i >= 6){
                        cellDrawY = i * CELL_HEIGHT + 6;
                    } else {
                        cellDrawY = i * CELL_HEIGHT;
                    }
                    for (j = 0; j < 9; j++) {
                        if (j >= 3 && j < 6){
                            cellDrawX = j * CELL_WIDTH + CELL_GAP_SMALL;
                        } else if (j >= 6){
                            cellDrawX = j * CELL_WIDTH + CELL_GAP_LARGE;
                        } else {
                            cellDrawX = j * CELL_WIDTH;
                        }
                        if (highlightGrid[i][j]){
                            ScaleHelper.drawScaledBitmap(canvas, boardBitmaps[2],BOARD_X+cellDrawX , BOARD_Y+cellDrawY, null);
                        }
                    }
                }
                // The cursor is drawn 7 units above its cell. Its bitmap depends on whether the
                // cell is a clue.
                if (givenGrid[cursorRow][cursorCol] == 0) {
                    ScaleHelper.drawScaledBitmap(canvas, boardBitmaps[1],BOARD_X+cursorDrawX,BOARD_Y-7+cursorDrawY, null);
                } else {
                    ScaleHelper.drawScaledBitmap(canvas, boardBitmaps[4],BOARD_X+cursorDrawX,BOARD_Y-7+cursorDrawY, null);
                }
                for(i=0;i<9;i++) {
                    if (i >= 3 && i < 6){
                        cellBoardY = i * CELL_HEIGHT + 3;
                    } else if (i >= 6){
                        cellBoardY = i * CELL_HEIGHT + 6;
                    } else {
                        cellBoardY = i * CELL_HEIGHT;
                    }
                    for (j = 0; j < 9; j++) {
                        if (j >= 3 && j < 6){
                            cellBoardX = j * CELL_WIDTH + CELL_GAP_SMALL;
                        } else if (j >= 6){
                            cellBoardX = j * CELL_WIDTH + CELL_GAP_LARGE;
                        } else {
                            cellBoardX = j * CELL_WIDTH;
                        }
                        if (givenGrid[i][j]!=0){
                            // The digit under the cursor is drawn 6 further right and 6 higher
                            // than other digits, at x+14 and y-5 instead of x+8 and y+1, to line
                            // up with the raised cursor.
                            if (cursorRow == i && cursorCol == j) {
                                ScaleHelper.drawScaledBitmap(canvas, givenDigitBitmaps[givenGrid[i][j]-1], BOARD_X+14+cellBoardX, BOARD_Y-5+cellBoardY, null);
                            } else {
                                ScaleHelper.drawScaledBitmap(canvas, givenDigitBitmaps[givenGrid[i][j]-1], BOARD_X+8+cellBoardX, BOARD_Y+1+cellBoardY, null);
                            }
                        }
                    }
                }
                for(i=0;i<9;i++) {
                    if (i >= 3&& i < 6){
                        userCellY = i * CELL_HEIGHT + 3;
                    } else if (i >= 6){
                        userCellY = i * CELL_HEIGHT + 6;
                    } else {
                        userCellY = i * CELL_HEIGHT;
                    }
                    for (j = 0; j < 9; j++) {
                        if (j >= 3 && j < 6){
                            userCellX = j * CELL_WIDTH + CELL_GAP_SMALL;
                        } else if (j >= 6){
                            userCellX = j * CELL_WIDTH + CELL_GAP_LARGE;
                        } else {
                            userCellX = j * CELL_WIDTH;
                        }
                        // User digits use the red set when the cell's conflictGrid entry is 1.
                        // Clue cells are drawn earlier and never in red, even when flagged.
                        if (userGrid[i][j]!=0)
                        {
                            if (conflictGrid[i][j] == 0){
                                if (cursorRow == i && cursorCol == j) {
                                    ScaleHelper.drawScaledBitmap(canvas, inputDigitBitmaps[userGrid[i][j]-1], BOARD_X+14+userCellX, BOARD_Y-5+userCellY, null);
                                } else {
                                    ScaleHelper.drawScaledBitmap(canvas, inputDigitBitmaps[userGrid[i][j]-1],BOARD_X+8+userCellX, BOARD_Y+0+userCellY, null);
                                }
                            } else {
                                if (cursorRow ==i && cursorCol==j){
                                    ScaleHelper.drawScaledBitmap(canvas, conflictDigitBitmaps[userGrid[i][j]-1],BOARD_X+14+userCellX,  BOARD_Y-5+userCellY, null);
                                } else {
                                    ScaleHelper.drawScaledBitmap(canvas, conflictDigitBitmaps[userGrid[i][j]-1], BOARD_X+8+userCellX, BOARD_Y+0+userCellY, null);
                                }
                            }
                        }
                    }
                }
                // Only labels 0 and 1 are drawn here. Label 2 is drawn on the level menu.
                for(i=0;i<boardLabelBitmaps.length-1;i++)
                {
                    ScaleHelper.drawScaledBitmap(canvas, boardLabelBitmaps[i], GameAssets.toolbarPositions[i][0], GameAssets.toolbarPositions[i][1], null);
                }
                ScaleHelper.drawScaledBitmap(canvas, levelBitmaps[levelIndex], 628,61, null);
                for(i=0;i<2;i++)
                {
                    // Draws the two separators at x 634 and 678, between the hour, minute and
                    // second pairs.
                    ScaleHelper.drawScaledBitmap(canvas, timerDigitBitmaps[10],634+i*44,207, null);
                }
                // Beyond 100 hours the clock shows six placeholder glyphs instead of digits.
                if (elapsedSeconds / 3600 > 100) {
                    for(i=0;i<6;i++)
                    {
                        ScaleHelper.drawScaledBitmap(canvas, timerDigitBitmaps[11], GameAssets.timePositions[i][0], GameAssets.timePositions[i][1], null);
                    }
                } else {
                    // Each field is padded to two characters, and charAt minus 48 turns an ASCII
                    // digit into a glyph index. Example: 3725 seconds draws 01, 02 and 05.
                    String hoursStr = "" + elapsedSeconds / 3600;
                    if (hoursStr.length() < 2) {
                        hoursStr = "0" + hoursStr;
                    }
                    for(i=0;i<2;i++)
                    {
                        int d = hoursStr.charAt(i) - 48;
                        ScaleHelper.drawScaledBitmap(canvas, timerDigitBitmaps[d], 605+i*14, 207, null);
                    }
                    String minutesStr = "" + (elapsedSeconds / 60) % 60;
                    if (minutesStr.length() < 2){
                        minutesStr = "0" + minutesStr;
                    }
                    // When minutes are 0 the string becomes "000". Only its first two characters
                    // are drawn, so the display is still 00.
                    if (elapsedSeconds / 60 % 60 == 0){
                        minutesStr = "0" + minutesStr;
                    }
                    for(i=0;i<2;i++)
                    {
                        int d = minutesStr.charAt(i) - 48;
                        ScaleHelper.drawScaledBitmap(canvas, timerDigitBitmaps[d], 649+i*14, 207, null);
                    }
                    String secondsStr = "" + elapsedSeconds % 60;
                    if (secondsStr.length() < 2) {
                        secondsStr = "0" + secondsStr;
                    }
                    for(i=0;i<2;i++)
                    {
                        int d = secondsStr.charAt(i) - 48;
                        ScaleHelper.drawScaledBitmap(canvas, timerDigitBitmaps[d], 693+i*14, 207, null);
                    }
                }
                // The panel's centre grid starts at the scaled panelX+54 and panelY+64, but the
                // 60-unit steps between cells are added after scaling, so they are in screen
                // pixels. Example: index 5 is column 2, row 1, so its x is scaleX(604)+120.
                if(state==10) {
                    ScaleHelper.drawScaledBitmap(canvas, panelBitmap, panelX, panelY, null);
                    int startX = panelX + 54;
                    int startY = panelY + 64;
                    for (int i_t = 0; i_t < 9; i_t++) {
                        if(selectedNumber==i_t){
                            canvas.drawBitmap(cellSelectedBitmap,ScaleHelper.scaleX(startX)+ (i_t % 3) * 60 - 27,ScaleHelper.scaleY(startY)+ (i_t / 3) * 60 - 30, null);
                        }else{
                            canvas.drawBitmap(cellBackgroundBitmap,ScaleHelper.scaleX(startX)+ (i_t % 3) * 60 - 27,ScaleHelper.scaleY(startY)+(i_t / 3) * 60 - 30, null);
                        }
                        canvas.drawBitmap(numberButtonBitmaps[i_t],ScaleHelper.scaleX(startX)+ (i_t % 3) * 60 - numberButtonBitmaps[i_t].getWidth()/2,ScaleHelper.scaleY(startY)+ (i_t / 3) * 60 - numberButtonBitmaps[i_t].getHeight()/2, null);
                    }
                }
                if(state == STATE_WIN || state == STATE_PAUSE)
                {
                    // Tiles the dim bitmap 22 by 12 at 37.5 by 40 spacing, which covers 825 by 480
                    // design units over the board.
                    for(i=0;i<22;i++)
                    {
                        for(j=0;j<12;j++)
                        {
                            ScaleHelper.drawScaledBitmap(canvas, backgroundBitmap, 0 + i * 37.5f, j * 40 + 0, null);
                        }
                    }
                }
                if(state == STATE_PAUSE)
                {
                    for(i=0;i<menuBitmaps.length-2;i++)
                    {
                        ScaleHelper.drawScaledBitmap(canvas, menuBitmaps[i], GameAssets.logoPositions[i][0], GameAssets.logoPositions[i][1], null);
                    }
                    // The first two rows use the menu cursor at y 158 and 200. The two toggle rows
                    // use bitmap 5 at fixed y positions.
                    if(pauseCursor==0||pauseCursor==42) {
                        ScaleHelper.drawScaledBitmap(canvas, menuBitmaps[4], 379, pauseCursor + 158, null);
                    }
                    if(pauseCursor==84) {
                        ScaleHelper.drawScaledBitmap(canvas, menuBitmaps[5], 380, 263, null);
                    }
                    if(pauseCursor==126) {
                        ScaleHelper.drawScaledBitmap(canvas, menuBitmaps[5], 380, 304, null);
                    }
                    ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[0], 271, 248, null);
                    ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[6], 422, 178, null);
                    ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[3], 410, 220, null);
                    ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[1],410,265, null);
                    ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[2], 410, 307, null);
                    // Option bitmap 4 or 5 shows whether each sound setting is on or off.
                    if(gameView.optionsScreen.backgroundSoundOn) {
                        ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[4], 518, 265, null);
                    }
                    else {
                        ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[5], 518, 265, null);
                    }
                    if(gameView.optionsScreen.keySoundOn) {
                        ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[4],518,307, null);
                    }
                    else {
                        ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[5], 518, 307, null);
                    }
                }
                if(state==STATE_WIN)
                {
                    // The win menu, title, cursor and labels fade in through alphaPaint. The time
                    // digits and win text use a null paint and are drawn fully opaque.
                    alphaPaint.setAlpha(fadeAlpha);
                    // length-3 draws only logos 0 to 2 on the win screen.
                    for(i=0;i<menuBitmaps.length-3;i++)
                    {
                        ScaleHelper.drawScaledBitmap(canvas, menuBitmaps[i], GameAssets.logoPositions[i][0], GameAssets.logoPositions[i][1],alphaPaint );
                    }
                    for(i=0;i<hintBitmaps.length;i++)
                    {
                        ScaleHelper.drawScaledBitmap(canvas, hintBitmaps[i], GameAssets.titlePositions[i][0], GameAssets.titlePositions[i][1], alphaPaint);
                    }
                    // The cursor sits at x 235 for play again or 391 for exit.
                    if(winCursorX==0||winCursorX==156) {
                        ScaleHelper.drawScaledBitmap(canvas, menuBitmaps[4], 235 + winCursorX, 276, alphaPaint);
                    }
                    ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[7], 264, 295, alphaPaint);//再来一次
                    ScaleHelper.drawScaledBitmap(canvas, gameView.optionsScreen.optionBitmaps[3],422,295, alphaPaint);//返回
                    if (elapsedSeconds / 3600 > 100) {
                        for(i=0;i<6;i++)
                        {
                            ScaleHelper.drawScaledBitmap(canvas, winDigitBitmaps[10], GameAssets.passNumberPositions[i][0], GameAssets.passNumberPositions[i][1], null);
                        }
                    } else {
                        // Same two-character formatting as the play clock, drawn at the win
                        // screen's positions.
                        String hoursStr = "" + elapsedSeconds / 3600;
                        if (hoursStr.length() < 2) {
                            hoursStr = "0" + hoursStr;
                        }
                        for(i=0;i<2;i++)
                        {
                            int d = hoursStr.charAt(i) - 48;
                            ScaleHelper.drawScaledBitmap(canvas, winDigitBitmaps[d], 349+i*14, 252, null);
                        }

                        String minutesStr = "" + (elapsedSeconds / 60) % 60;
                        if (minutesStr.length() < 2) {
                            minutesStr = "0" + minutesStr;
                        }
                        for(i=0;i<2;i++)
                        {
                            int d = minutesStr.charAt(i) - 48;
                            ScaleHelper.drawScaledBitmap(canvas, winDigitBitmaps[d], 419+i*14, 252, null);
                        }
                        String secondsStr = "" + elapsedSeconds % 60;
                        if (secondsStr.length() < 2) {
                            secondsStr = "0" + secondsStr;
                        }
                        for(i=0;i<2;i++)
                        {
                            int d = secondsStr.charAt(i) - 48;
                            ScaleHelper.drawScaledBitmap(canvas, winDigitBitmaps[d], 474+i*14, 252, null);
                        }
                    }
                    // Plays the win text one frame per updateState until updateState clears
                    // showWinText.
                    if(showWinText)
                    {
                        ScaleHelper.drawScaledBitmap(canvas, winTextBitmaps[winFrame], 90, 50, null);
                    }
                }
                // The stop icon is drawn last in every in-game state, so it stays on top.
                ScaleHelper.drawScaledBitmap(canvas, stopBitmap,30,400,null);
                break;
        }
    }
    /**
     * Advances time-based state once per call. Play checks for a win, and the win screen animates
     * its text.
     */
    public void updateState() {
        int row, col;
        switch(state)
        {
            case STATE_PLAY:
                filledCount = 0;
                // A cell counts only when it is filled and not in conflict, so 81 means the whole
                // grid is full with no clashes. cellValueGrid is cleared by startPuzzle and only
                // rebuilt by setCellValue, so the count is 0 until the first input.
                for(row=0;row<9;row++) {
                    for (col = 0; col < 9; col++) {
                        if (cellValueGrid[row][col]!=0 && conflictGrid[row][col] == 0) {
                            filledCount++;
                        }
                    }
                }
                // Win handling stops the timer, resets the win-screen cursor to play again, stops
                // background music and plays effect 4, the win sound.
                if(filledCount>=81) {
                    state = STATE_WIN;
                    showWinText = true;
                    timerThread.running= false;
                    winCursorX=0;
                    timerThread.running= false;
                    if(gameView.optionsScreen.backgroundSoundOn){
                        gameView.soundManager.stopBackground();}
                    if(gameView.optionsScreen.keySoundOn){
                        gameView.soundManager.playEffect(4);}
                }
                break;
            case STATE_WIN:
                // winFrame runs 1 to 11, then resets to 0 and stops the text after eleven updates.
                // fadeAlpha rises by 20 on each of those updates, for example 0 to 100 after five,
                // and is capped at 255.
                if (showWinText) {
                    winFrame++;
                    fadeAlpha=fadeAlpha+20;
                    if(fadeAlpha>255){
                        fadeAlpha=255;
                    }
                    if (winFrame > 10) {
                        winFrame = 0;
                        showWinText = false;
                    }
                }
                break;
        }
    }
    /**
     * Writes the value only to an open cell, then recomputes both derived grids over the whole
     * board. A given is never overwritten, but conflicts are still recomputed.
     */
    public void setCellValue(int value) {
        if (givenGrid[cursorRow][cursorCol] == 0) {
            userGrid[cursorRow][cursorCol] = value;
        }
        for (int i = 0; i < 9; i++) {
            for (int j = 0; j < 9; j++) {
                // userGrid stays 0 on clue cells, so the sum is just whichever grid holds the
                // cell's digit.
                cellValueGrid[i][j] = givenGrid[i][j] + userGrid[i][j];
            }
        }
        // Clears every flag before recounting, so a clash removed by this input no longer shows.
        for (int i = 0; i < 81; i++) {
            conflictGrid[i / 9][i % 9] = 0;
        }
        int row1, col1, row2, col2;
        // Checks each unordered pair of cells once, 3240 pairs in all. A nonzero product means
        // both cells are filled. Example: a 5 at (0,0) and a 5 at (1,2) share a block, since 0/3
        // equals 1/3 and 0/3 equals 2/3, so both get flagged.
        for (int p1 = 0; p1 < 81; p1++) {
            for (int p2 = p1 + 1; p2 < 81; p2++) {
                row1 = p1 / 9;
                col1 = p1 % 9;
                row2 = p2 / 9;
                col2 = p2 % 9;
                if (cellValueGrid[row1][col1] * cellValueGrid[row2][col2] != 0) {
                    if (cellValueGrid[row1][col1] == cellValueGrid[row2][col2]) {
                        if (row1 == row2 || col1 == col2 || ((row1 / 3 == row2 / 3) && (col1 / 3 == col2 / 3))) {
                            conflictGrid[row2][col2] = 1;
                            conflictGrid[row1][col1] = 1;
                        }
                    }
                }
            }
        }
    }
    /**
     * Marks 21 cells: the 9 in the cursor's row, 6 more in its column and 6 more in its block. The
     * whole grid is cleared first, so the old cursor's marks are removed.
     */
    public void refreshHighlight() {
        for(int k=0;k<9;k++) {
            for (int m = 0; m < 9; m++) {
                highlightGrid[k][m] = false;
            }
        }
        for(int k=0;k<9;k++)
        {
            highlightGrid[cursorRow][k]=true;
        }
        for(int k=0;k<9;k++)
        {
            highlightGrid[k][cursorCol]=true;
        }
        for(int k=cursorRow/3*3;k<cursorRow/3*3+3;k++)
        {
            for(int m=cursorCol/3*3;m<cursorCol/3*3+3;m++)
            {
                highlightGrid[k][m]=true;
            }
        }
    }
    /**
     * Plays effect 3 when the cell ends up in conflict and effect 2 otherwise. On a clue cell no
     * sound plays and only the derived grids are recomputed.
     */
    public void inputNumber(int num) {
        setCellValue(num);
        Log.i("keyd", "num:" + num);
        if(givenGrid[cursorRow][cursorCol] == 0) {
            if(conflictGrid[cursorRow][cursorCol]==1) {
                if (gameView.optionsScreen.keySoundOn) {
                    gameView.soundManager.playEffect(3);
                }
            }
            else {
                if (gameView.optionsScreen.keySoundOn) {
                    gameView.soundManager.playEffect(2);
                }
            }
        }
    }
    /**
     * Uses the same row gaps (3 and 6) and column gaps as onDraw, so each cellPositions entry
     * matches the cell's drawn top-left corner.
     */
    public void initCellPositions() {
        // 初始化每个格子的横纵坐标与宽高
        cellPositions = new float[9][9][4];
        int i_t, j_t;
        float cellStartX, cellStartY;
        for (i_t = 0; i_t < 9; i_t++) {
            if (i_t >= 3 && i_t < 6) {
                cellStartY = i_t * CELL_HEIGHT + 3;
            } else if (i_t >= 6) {
                cellStartY = i_t * CELL_HEIGHT + 6;
            } else {
                cellStartY = i_t * CELL_HEIGHT;
            }
            for (j_t = 0; j_t < 9; j_t++) {
                if (j_t >= 3 && j_t < 6){
                    cellStartX = j_t * CELL_WIDTH + CELL_GAP_SMALL;
                } else if (j_t >= 6){
                    cellStartX = j_t * CELL_WIDTH + CELL_GAP_LARGE;
                } else {
                    cellStartX = j_t * CELL_WIDTH;
                }
                // Width and height are a fixed 40 rather than CELL_WIDTH and CELL_HEIGHT.
                cellPositions[i_t][j_t][0] = cellStartX + BOARD_X;
                cellPositions[i_t][j_t][1] = cellStartY + BOARD_Y;
                cellPositions[i_t][j_t][2] = 40f;
                cellPositions[i_t][j_t][3] = 40f;
            }
        }
    }
}
