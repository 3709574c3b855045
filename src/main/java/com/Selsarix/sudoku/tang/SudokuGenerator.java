package com.Selsarix.sudoku.tang;

import java.util.Random;

/**
 * Fills a 9x9 grid row by row with random digits and backtracks on conflicts. It returns the
 * shared static array, so each call overwrites the last result.
 */
public class SudokuGenerator {

    // Generated sodoku will be put in this array
    private static int[][] workGrid = new int[9][9];
    private static int[] digitPool = new int[] {
            1, 2, 3, 4, 5, 6, 7, 8, 9
    };
    public static int[][] sampleGrids = new int[][] { {8, 7, 9, 3, 5, 6, 1, 4, 2},
            {6, 3, 4, 2, 9, 1, 5, 7, 8}, {5, 2, 1, 7, 8, 4, 3, 6, 9},
            {3, 1, 7, 5, 4, 9, 2, 8, 6}, {2, 4, 6, 8, 7, 3, 9, 5, 1},
            {9, 5, 8, 6, 1, 2, 4, 3, 7}, {4, 6, 5, 1, 2, 7, 8, 9, 3},
            {7, 9, 2, 4, 3, 8, 6, 1, 5}, {1, 8, 3, 9, 6, 5, 7, 2, 4} };

    public static int[][] attemptCounts = new int[9][9];
    private static Random random = new Random();

    /**
     * Returns null when any cell fails more than 9 times, so callers must handle null.
     */
    public static int[][] generate() {
        int digit;
        int done;

        // Reset the attempt counter and the grid, as the validators read the whole row, column
        // and box, later cells too
        for (int v = 0; v < 9; v++) {
            for (int h = 0; h < 9; h++) {
                attemptCounts[v][h] = 0;
                workGrid[v][h] = 0;
            }
        }

        // Generate a new sudoku. if any block exceeds permitted attempt limit,
        // then generation fails and null is returned
        for (int v = 0; v < 9; v++) {
            // done counts the digits already rejected at the current cell. pickDigit draws only
            // from the other 9 - done.
            done = 0;
            for (int h = 0; h < 9; h++) {
                // Get a digit randomly and place it; 0 means the pool is exhausted
                digit = pickDigit(done);
                // Writing 0 clears the cell, and the validators skip zeros.
                workGrid[v][h] = digit;

                // No digit left for this position, so backtrack
                if (digit == 0) {
                    // Increase the attempt count for this block
                    attemptCounts[v][h]++;

                    // If the block exceeded limit, then return null
                    if (attemptCounts[v][h] > 9) {
                        return null;
                    }

                    // Go back to the previous column
                    if (h > 0) {
                        // The loop's h++ follows, so h = 5 becomes 3 and then 4, which is the
                        // previous column.
                        h -= 2;
                    }

                    // If already in the first column then restart the current row
                    else {
                        // For example, v = 3, h = 0 becomes v = 2, h = 8. The inner loop then
                        // ends, the outer v++ restores 3, and the row restarts at h = 0 with done
                        // = 0.
                        v = v - 1;
                        h = 8;
                    }
                }
                // Everything is ok
                else {
                    // validate the newly placed digit
                    if (isValidAt(v,h)) {
                        // reset the done counter
                        done = 0;
                    }
                    // This is not a valid digit selection
                    else {
                        // increase the done counter
                        done++;

                        // Let's try to find another digit for this position
                        h--;
                    }
                }
            }
        }

        return workGrid;
    }

    private static boolean isValidAt(int vIdx, int hIdx) {
        // Check for the h-v-b
        return isRowValid(vIdx) & isColumnValid(hIdx) & isBoxValid(vIdx, hIdx);
    }

    /**
     * Checks every pair of cells in the whole row, ignoring zeros. break leaves only the inner
     * loop, but result stays false.
     */
    private static boolean isRowValid(int vIdx) {
        boolean result = true;

        // Scan the row
        for (int a = 0; a < 8; a++) {
            for (int b = a + 1; b < 9; b++) {
                if (workGrid[vIdx][a] != 0 && workGrid[vIdx][a] == workGrid[vIdx][b]) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    private static boolean isColumnValid(int hIdx) {
        boolean result = true;

        // Scan the column
        for (int a = 0; a < 8; a++) {
            for (int b = a + 1; b < 9; b++) {
                if (workGrid[a][hIdx] != 0 && workGrid[a][hIdx] == workGrid[b][hIdx]) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    private static boolean isBoxValid(int vIdx, int hIdx) {
        boolean result = true;
        // For example, vIdx = 4 and hIdx = 7 give a box corner of (3, 6). Then a = 4 maps to box
        // cell (4, 7).
        int baseRow = (vIdx / 3) * 3;
        int baseCol = (hIdx / 3) * 3;

        for (int a = 0; a < 8; a++) {
            for (int b = a + 1; b < 9; b++) {
                if (workGrid[(a / 3) + baseRow][(a % 3) + baseCol] != 0
                        && workGrid[(a / 3) + baseRow][(a % 3) + baseCol] == workGrid[(b / 3)
                                + baseRow][(b % 3) + baseCol]) {
                    result = false;
                    break;
                }
            }
        }

        return result;
    }

    // Return a randomly picked up digit
    private static int pickDigit(int done) {
        int digit = 0;
        int randomDigit = 0;

        if (done == 0) {
            // Reset the digit pool
            for (int b = 0; b < 9; b++)
                digitPool[b] = b + 1;
        }

        if (done < 9) {
            // fetch a random digit from pool
            randomDigit = random.nextInt(9 - done);

            // Swap the positions
            int temp = digitPool[8 - done];
            digitPool[8 - done] = digitPool[randomDigit];
            digitPool[randomDigit] = temp;

            // Get random digit from pool
            digit = digitPool[8 - done];
        }

        return digit;
    }
}
