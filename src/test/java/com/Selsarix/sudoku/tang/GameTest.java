/*
 * Drives the game screen through Host key presses from the main menu, and checks SudokuView's
 * fields after each step. It covers level choice and the number of givens, cursor wrap and
 * highlighting, digit entry with clash marks and sounds, the number panel, the timer, winning, the
 * pause menu's rows, and a saved game continued after the activity is destroyed and started again.
 * The helpers newGame, moveTo and fillFromSolution all build on Host.press, so each test reaches
 * its state as a player would. checkGivens and copy are shared with RulesTest. Each test ends with
 * host.end, which pauses the activity and stops the game's timer.
 */
package com.Selsarix.sudoku.tang;

import android.content.SharedPreferences;
import android.view.KeyEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static android.view.KeyEvent.KEYCODE_0;
import static android.view.KeyEvent.KEYCODE_BACK;
import static android.view.KeyEvent.KEYCODE_DPAD_CENTER;
import static android.view.KeyEvent.KEYCODE_DPAD_DOWN;
import static android.view.KeyEvent.KEYCODE_DPAD_LEFT;
import static android.view.KeyEvent.KEYCODE_DPAD_RIGHT;
import static android.view.KeyEvent.KEYCODE_DPAD_UP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** The game screen's jobs, each through the keys, from the main menu on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GameTest {
    /** Starts the program, with key sound on by default, and opens a new game of a level. */
    private static Host newGame(int level) {
        // Enter on the first main-menu item opens the difficulty menu, DOWN pressed `level` times
        // picks the level, and Enter starts it; state 1 is play. For example, newGame(2) presses
        // Enter, DOWN, DOWN, Enter and opens a hard game.
        Host host = Host.start();
        host.press(KEYCODE_DPAD_CENTER);
        for (int i = 0; i < level; i++) host.press(KEYCODE_DPAD_DOWN);
        host.press(KEYCODE_DPAD_CENTER);
        assertEquals(1, host.gameView.gameScreen.state);
        return host;
    }

    /**
     * Moves only down and right, relying on the cursor wrapping from 8 back to 0, which
     * playMovesWritesClearsAndMarksClashes checks. Any cell is reached in at most 8 presses per
     * axis; row and col must lie in 0 to 8.
     */
    private static void moveTo(Host host, int row, int col) {
        SudokuView game = host.gameView.gameScreen;
        while (game.cursorRow != row) host.press(KEYCODE_DPAD_DOWN);
        while (game.cursorCol != col) host.press(KEYCODE_DPAD_RIGHT);
    }

    /** The first empty cell with a given in its row: {row, column, the given's column}. */
    private static int[] emptyBesideGiven(SudokuView game) {
        // Scans cells row by row and, for each empty one, searches its whole row for a given. If
        // row 0 has [0][0] empty and a 7 at [0][3], the result is {0, 0, 3}.
        for (int r = 0; r < 9; r++)
            for (int c = 0; c < 9; c++)
                for (int g = 0; g < 9; g++)
                    if (game.givenGrid[r][c] == 0 && game.givenGrid[r][g] != 0) return new int[] {r, c, g};
        throw new AssertionError("no empty cell beside a given");
    }

    /**
     * Row-major order, so each moveTo mostly steps right. KEYCODE_0 + d works because KEYCODE_0 to
     * KEYCODE_9 are consecutive codes: digit 6 presses KEYCODE_6.
     */
    private static void fillFromSolution(Host host) {
        SudokuView game = host.gameView.gameScreen;
        for (int r = 0; r < 9; r++)
            for (int c = 0; c < 9; c++)
                if (game.givenGrid[r][c] == 0) {
                    moveTo(host, r, c);
                    host.press(KEYCODE_0 + game.solutionGrid[r][c]);
                }
    }

    /**
     * These are the same preferences PauseMenu uses; mode 0 is MODE_PRIVATE.
     */
    private static SharedPreferences data(Host host) {
        return host.activity.getSharedPreferences("data", 0);
    }

    /** Givens within {fewest, most, fewest blocks}; each is the solution's digit. */
    static void checkGivens(SudokuView game, int fewest, int most, int fewestBlocks) {
        // Walks GameAssets.blockCells as lists of {row, column} pairs and counts givens per block.
        // Every given must equal its solution digit, and a block counts only if it holds at least
        // one given. For the hard level, {21, 25, 7} asks for 21 to 25 givens spread over at least
        // 7 blocks.
        int givens = 0, blocks = 0;
        for (int[][] block : GameAssets.blockCells) {
            int inBlock = 0;
            for (int[] cell : block) {
                int given = game.givenGrid[cell[0]][cell[1]];
                if (given != 0) {
                    assertEquals(game.solutionGrid[cell[0]][cell[1]], given);
                    inBlock++;
                }
            }
            givens += inBlock;
            if (inBlock > 0) blocks++;
        }
        assertTrue(givens + " givens", givens >= fewest && givens <= most);
        assertTrue(blocks + " blocks", blocks >= fewestBlocks);
    }

    @Test
    public void newGameGivesEachLevelItsGivensAndSavesIt() {
        Host host = Host.start();
        SudokuView game = host.gameView.gameScreen;
        // Enter opens the difficulty menu and Back leaves it without starting a game.
        host.press(KEYCODE_DPAD_CENTER, KEYCODE_BACK);
        assertEquals(host.gameView.stateSMenu, host.gameView.state);
        // Indexed by level: {fewest givens, most givens, fewest blocks holding a given}.
        int[][] levels = {{44, 48, 9}, {28, 32, 9}, {21, 25, 7}};
        for (int level = 0; level < 3; level++) {
            // Enter still starts a new game after the first pass has saved one, because the
            // selection sits on item 0 on return to the main menu.
            host.press(KEYCODE_DPAD_CENTER);
            for (int i = 0; i < level; i++) host.press(KEYCODE_DPAD_DOWN);
            host.press(KEYCODE_DPAD_CENTER);
            assertEquals(1, game.state);
            assertEquals(level, game.levelIndex);
            checkGivens(game, levels[level][0], levels[level][1], levels[level][2]);
            host.press(KEYCODE_BACK, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER); // pause, main menu
        }
        // The default is false, so only a stored true passes.
        assertTrue(data(host).getBoolean("isGame", false));
        host.end();
    }

    @Test
    public void playMovesWritesClearsAndMarksClashes() {
        Host host = newGame(0);
        SudokuView game = host.gameView.gameScreen;
        // From (0, 0), UP and LEFT wrap to (8, 8), and DOWN and RIGHT wrap back.
        host.press(KEYCODE_DPAD_UP, KEYCODE_DPAD_LEFT);
        assertEquals(8, game.cursorRow);
        assertEquals(8, game.cursorCol);
        host.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_RIGHT);
        assertEquals(0, game.cursorRow);
        assertEquals(0, game.cursorCol);
        int[] cell = emptyBesideGiven(game);
        // clash is the given in the same row, so writing it at (r, c) breaks the row rule.
        int r = cell[0], c = cell[1], g = cell[2], clash = game.givenGrid[r][g];
        moveTo(host, r, c);
        // Exactly the cursor's row, its column and its 3x3 block are highlighted. With the cursor
        // at (4, 7), that is row 4, column 7, and rows 3 to 5 by columns 6 to 8.
        for (int i = 0; i < 9; i++)
            for (int j = 0; j < 9; j++)
                assertEquals(i == r || j == c || (i / 3 == r / 3 && j / 3 == c / 3), game.highlightGrid[i][j]);
        host.press(KEYCODE_0 + clash);
        assertEquals(clash, game.userGrid[r][c]);
        assertEquals(1, game.conflictGrid[r][c]);
        assertEquals(1, game.conflictGrid[r][g]);
        assertTrue(host.gameView.soundManager.effectPlayers[3].isPlaying()); // wrong
        // KEYCODE_0 empties the cell and also clears the given's flag, since no clash remains.
        host.press(KEYCODE_0);
        assertEquals(0, game.userGrid[r][c]);
        assertEquals(0, game.conflictGrid[r][g]);
        // The solution digit cannot clash with any given, because givens are solution digits from
        // a valid grid, so no flag is set.
        host.press(KEYCODE_0 + game.solutionGrid[r][c]);
        assertEquals(0, game.conflictGrid[r][c]);
        assertTrue(host.gameView.soundManager.effectPlayers[2].isPlaying()); // right
        moveTo(host, r, g);
        // clash % 9 + 1 always differs from clash: 9 gives 1 and 4 gives 5. Typing it on a given
        // changes neither grid.
        host.press(KEYCODE_0 + clash % 9 + 1);
        assertEquals(clash, game.givenGrid[r][g]);
        assertEquals(0, game.userGrid[r][g]);
        host.end();
    }

    @Test
    public void numberPanelChoosesADigitWithoutWrapping() {
        Host host = newGame(0);
        SudokuView game = host.gameView.gameScreen;
        int[] cell = emptyBesideGiven(game);
        // Enter on a given leaves the game in state 1 with no panel open.
        moveTo(host, cell[0], cell[2]);
        host.press(KEYCODE_DPAD_CENTER);
        assertEquals(1, game.state); // no panel on a given
        moveTo(host, cell[0], cell[1]);
        // Enter opens the panel (state 10); UP and LEFT from the first entry leave the selection
        // at 0.
        host.press(KEYCODE_DPAD_CENTER, KEYCODE_DPAD_UP, KEYCODE_DPAD_LEFT);
        assertEquals(10, game.state);
        assertEquals(0, game.selectedNumber);
        host.press(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_DOWN);
        assertEquals(5, game.selectedNumber);
        // selectedNumber is zero-based, so selection 5 writes the digit 6.
        host.press(KEYCODE_DPAD_CENTER);
        assertEquals(1, game.state);
        assertEquals(6, game.userGrid[cell[0]][cell[1]]);
        // Enter reopens the panel and Back closes it without writing, so the 6 stays.
        host.press(KEYCODE_DPAD_CENTER, KEYCODE_BACK);
        assertEquals(1, game.state);
        assertEquals(6, game.userGrid[cell[0]][cell[1]]);
        host.end();
    }

    @Test
    public void timerCountsWhilePlayingAndStopsOnPause() {
        Host host = newGame(0);
        SudokuView game = host.gameView.gameScreen;
        // After 2.5 s, a count from 2 to 4 is allowed, to absorb thread scheduling.
        Host.sleep(2500);
        assertTrue(game.elapsedSeconds + " s", game.elapsedSeconds >= 2 && game.elapsedSeconds <= 4);
        host.press(KEYCODE_BACK);
        // The paused value is read only after 1.1 s, so a tick in progress at the moment of
        // pausing is not taken for a change.
        Host.sleep(1100);
        int paused = game.elapsedSeconds;
        Host.sleep(1500);
        assertEquals(paused, game.elapsedSeconds);
        host.end();
    }

    @Test
    public void winShowsTheWinScreenThenPlayAgainOrExit() {
        Host host = newGame(0);
        GameView view = host.gameView;
        SudokuView game = view.gameScreen;
        fillFromSolution(host);
        // State 2 is the win screen; the check polls for up to 3 s.
        host.await(() -> game.state == 2, 3000);
        assertFalse(game.timerThread.running);
        assertTrue(view.soundManager.effectPlayers[4].isPlaying()); // the win sound
        host.press(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_LEFT, KEYCODE_DPAD_CENTER); // play again
        assertEquals(1, game.state);
        assertEquals(0, game.levelIndex);
        // Play again starts a fresh game at the same level, with the clock near zero and no
        // entries.
        assertTrue(game.elapsedSeconds <= 1);
        for (int r = 0; r < 9; r++)
            for (int c = 0; c < 9; c++) {
                assertEquals(0, game.userGrid[r][c]);
                assertEquals(0, game.cellValueGrid[r][c]);
            }
        fillFromSolution(host);
        host.await(() -> game.state == 2, 3000);
        host.press(KEYCODE_DPAD_RIGHT, KEYCODE_DPAD_CENTER); // exit
        assertEquals(view.stateSMenu, view.state);
        assertFalse(view.continueGame);
        // The default is true, so only a stored false passes.
        assertFalse(data(host).getBoolean("isGame", true));
        host.press(KEYCODE_DPAD_CENTER, KEYCODE_DPAD_CENTER); // a new easy game is not won at once
        // settle waits two more frames, so the state is read after the new game has been drawn.
        host.settle();
        assertEquals(1, game.state);
        host.end();
    }

    @Test
    public void pauseStopsTheTimerAndItsRowsWork() {
        Host host = newGame(0);
        GameView view = host.gameView;
        SudokuView game = view.gameScreen;
        // BACK opens the pause menu (state 3), and Enter on its first row continues.
        host.press(KEYCODE_BACK);
        assertEquals(3, game.state);
        assertFalse(game.timerThread.running);
        host.press(KEYCODE_DPAD_CENTER); // continue
        assertEquals(1, game.state);
        assertTrue(game.timerThread.running);
        // The Menu key opens the same pause menu.
        host.press(KeyEvent.KEYCODE_MENU);
        assertEquals(3, game.state);
        // The pause rows run continue, main menu, background sound, key sound, as this test and
        // the BACK, DOWN, Enter paths elsewhere show.
        host.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER); // background music
        assertFalse(view.optionsScreen.backgroundSoundOn);
        assertFalse(view.soundManager.backgroundPlayer.isPlaying());
        // The background-sound setting is stored under "sound" and the key-sound setting under
        // "music".
        assertFalse(data(host).getBoolean("sound", true));
        host.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER); // key sound, on before: now off
        assertFalse(view.optionsScreen.keySoundOn);
        assertFalse(data(host).getBoolean("music", true));
        // Copied before leaving, so the next step can show that the main-menu row keeps the board.
        int[][] givens = copy(game.givenGrid);
        host.press(KEYCODE_DPAD_UP, KEYCODE_DPAD_UP, KEYCODE_DPAD_CENTER); // main menu
        assertEquals(view.stateSMenu, view.state);
        assertTrue(view.continueGame);
        assertArrayEquals(givens, game.givenGrid);
        host.end();
    }

    @Test
    public void continueBringsTheGameBackAfterARestart() {
        Host host = newGame(2);
        SudokuView game = host.gameView.gameScreen;
        int[] cell = emptyBesideGiven(game);
        moveTo(host, cell[0], cell[1]);
        host.press(KEYCODE_0 + game.givenGrid[cell[0]][cell[2]]); // a clash
        // Lets the clock pass 1 s, so the saved time is not 0.
        Host.sleep(1500);
        host.press(KEYCODE_BACK, KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        int[][] givens = copy(game.givenGrid), entries = copy(game.userGrid);
        int seconds = game.elapsedSeconds;
        assertNotEquals(0, seconds);
        host.end();
        // Stopping and destroying the first activity makes the next start read the game back from
        // preferences alone.
        host.controller.stop().destroy();

        Host again = Host.start();
        SudokuView back = again.gameView.gameScreen;
        assertTrue(again.gameView.continueGame);
        // Once a game is saved, Continue is item 1, one step below the top.
        again.press(KEYCODE_DPAD_DOWN, KEYCODE_DPAD_CENTER);
        assertEquals(again.gameView.stateSGame, again.gameView.state);
        assertEquals(1, back.state);
        assertEquals(2, back.levelIndex);
        assertArrayEquals(givens, back.givenGrid);
        assertArrayEquals(entries, back.userGrid);
        // conflictGrid is not stored; PauseMenu.attach rebuilds it through setCellValue.
        assertEquals(1, back.conflictGrid[cell[0]][cell[1]]);
        // The timer resumes from the saved count and climbs past it.
        again.await(() -> back.elapsedSeconds > seconds, 2500);
        again.end();
    }

    /**
     * Clones each row, so later writes to the game's grid leave the copy unchanged.
     */
    static int[][] copy(int[][] grid) {
        int[][] copy = new int[9][];
        for (int i = 0; i < 9; i++) copy[i] = grid[i].clone();
        return copy;
    }
}
