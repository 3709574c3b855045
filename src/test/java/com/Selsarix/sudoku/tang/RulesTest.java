/*
 * Calls SudokuGenerator and a bare SudokuView directly, without an activity or keys. The tests
 * check generated grids, the given counts for each level across a seeded run of puzzles, clash
 * marking in a column and a block, and PauseMenu.attach when nothing is saved.
 */
package com.Selsarix.sudoku.tang;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.Timeout;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The rules under the jobs: the generator, the puzzle's givens, clashes and a missing save. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    /**
     * JUnit builds a fresh instance for each test method, so each test starts from an unused view.
     */
    private final SudokuView game = new SudokuView(RuntimeEnvironment.getApplication(), null);
    // A draw that never ends fails here (on a thread of its own) rather than hanging the run.
    @Rule
    public final Timeout timeout = Timeout.seconds(60);

    @Test
    public void generatorGivesANewFullValidGridOrNullEachCall() {
        // generate may return null, which is skipped; each non-null grid must differ from the one
        // before, and more than 10 of 50 must succeed.
        int[][] last = null;
        int grids = 0;
        for (int n = 0; n < 50; n++) {
            int[][] grid = SudokuGenerator.generate();
            if (grid == null) continue;
            assertFalse("the last grid again", Arrays.deepEquals(last, grid));
            last = GameTest.copy(grid);
            grids++;
            for (int i = 0; i < 9; i++) {
                int row = 0, col = 0, block = 0;
                for (int j = 0; j < 9; j++) {
                    // Digit d sets bit d, so digits 1 to 9 give 0x3fe. A repeated digit leaves one
                    // bit unset, and a 0 sets bit 0; either fails the check.
                    row |= 1 << grid[i][j];
                    col |= 1 << grid[j][i];
                    // i picks the block and j the cell within it. For i = 4 and j = 5, this reads
                    // row 3 + 1 = 4 and column 3 + 2 = 5, inside the centre block.
                    block |= 1 << grid[i / 3 * 3 + j / 3][i % 3 * 3 + j % 3];
                }
                assertEquals(0x3fe, row);
                assertEquals(0x3fe, col);
                assertEquals(0x3fe, block);
            }
        }
        assertTrue(grids + " grids of 50", grids > 10);
    }

    // Seeded so that the second medium puzzle draws a block whose open digits are all used up.
    @Test
    public void everyPuzzleGetsExactlyItsLevelsGivens() {
        // The fixed seed makes the 600 puzzles the same on every run.
        game.random = new Random(36);
        for (int n = 0; n < 200; n++) {
            game.startPuzzle(game.LEVEL_EASY);
            GameTest.checkGivens(game, 44, 48, 9);
            game.startPuzzle(game.LEVEL_MEDIUM);
            GameTest.checkGivens(game, 28, 32, 9);
            game.startPuzzle(game.LEVEL_HARD);
            GameTest.checkGivens(game, 21, 25, 7);
        }
    }

    @Test
    public void clashesInAColumnAndABlockAreMarkedOnBothCells() {
        game.givenGrid[0][0] = 5;
        game.cursorRow = 8;
        game.setCellValue(5); // column 0
        game.cursorRow = 1;
        game.cursorCol = 1;
        game.setCellValue(5); // block 0
        game.cursorCol = 4;
        game.setCellValue(6); // no clash
        assertEquals(1, game.conflictGrid[0][0]);
        assertEquals(1, game.conflictGrid[8][0]);
        assertEquals(1, game.conflictGrid[1][1]);
        assertEquals(0, game.conflictGrid[1][4]);
        game.cursorCol = 1;
        // Clearing both 5s drops the given's flag. cellValueGrid still holds 5 at (0, 0), so it
        // covers givens as well as entries.
        game.setCellValue(0);
        game.cursorRow = 8;
        game.cursorCol = 0;
        game.setCellValue(0);
        assertEquals(0, game.conflictGrid[0][0]);
        assertEquals(5, game.cellValueGrid[0][0]);
    }

    @Test
    public void continueWithNothingSavedLeavesTheViewAsItIs() {
        game.levelIndex = 2;
        game.elapsedSeconds = 7;
        game.userGrid[3][3] = 4;
        // Fresh preferences hold no "level", so attach returns early. The 0 in cellValueGrid shows
        // that setCellValue never ran.
        new PauseMenu().attach(game);
        assertEquals(2, game.levelIndex);
        assertEquals(7, game.elapsedSeconds);
        assertEquals(4, game.userGrid[3][3]);
        assertEquals(0, game.cellValueGrid[3][3]);
    }
}
