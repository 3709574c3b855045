package com.Selsarix.sudoku.tang;

import android.app.Activity;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

/**
 * Keeps the game in progress in the private "data" preferences, beside the SettingsStore values:
 * show saves it as the pause menu opens, attach puts it back when the main menu continues it.
 * Each of the 81 cells is stored under "given" or "user" and its index, row * 9 + column.
 */
public class PauseMenu {

	public void show(SudokuView view) {
		// save game
		SharedPreferences sp = view.context.getSharedPreferences("data", Activity.MODE_PRIVATE);
		Editor e = sp.edit();
		e.putInt("level", view.levelIndex);
		e.putInt("time", view.elapsedSeconds);
		for (int i = 0; i < 81; i++) {
			e.putInt("given" + i, view.givenGrid[i / 9][i % 9]);
			e.putInt("user" + i, view.userGrid[i / 9][i % 9]);
		}
		e.commit();
	}

	/**
	 * With no game saved, the view is left as it is.
	 */
	public void attach(SudokuView view) {
		SharedPreferences sp = view.context.getSharedPreferences("data", Activity.MODE_PRIVATE);
		if (!sp.contains("level")) {
			return;
		}
		view.levelIndex = sp.getInt("level", 0);
		view.elapsedSeconds = sp.getInt("time", 0);
		for (int i = 0; i < 81; i++) {
			view.givenGrid[i / 9][i % 9] = sp.getInt("given" + i, 0);
			view.userGrid[i / 9][i % 9] = sp.getInt("user" + i, 0);
		}
		// Writing the cursor cell's own value back rebuilds cellValueGrid and conflictGrid, so
		// clashes are red again and the win check counts the restored board.
		view.setCellValue(view.userGrid[view.cursorRow][view.cursorCol]);
	}
}
