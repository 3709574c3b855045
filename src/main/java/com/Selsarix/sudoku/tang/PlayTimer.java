package com.Selsarix.sudoku.tang;

/**
 * 类名: PlayTimer <br>
 * 描述: 计时器
 */
public class PlayTimer extends Thread {

	// 主控制视图
	public SudokuView host;
	public boolean running = true;

	public PlayTimer(SudokuView host) {
		this.host = host;
	}

	@Override
	public void run() {
		// running is checked once per second, so stopping may take up to one second.
		while (running) {
			host.elapsedSeconds++;                //计数器+1
			try {
				Thread.sleep(1000L);              //sleep 1000毫秒
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
}
