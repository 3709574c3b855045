/*
 * Loads a background track and five one-shot effect players from GameAssets.soundIds at
 * construction, then plays them on request. Entry 0 of soundIds is the background and entries 1 to
 * 5 become effects 0 to 4.
 */
package com.Selsarix.sudoku.tang;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * 类名      : SoundPlayer
 * 类描述  : 音频播放器
 */
public class SoundPlayer {

	// context对象
	public Context context = null;
	// 背景音乐.   音效
	public MediaPlayer backgroundPlayer, effectPlayers[];
	
	/**
	 * 构造方法<br>
	 * 载入全部声音
	 */
	public SoundPlayer(Context context) {
		this.context = context;
		loadSounds();
	}

	/**
	 * 载入音乐文件流<br>
	 * 载入5个游戏效果声音<br>
	 * 载入游戏背景音乐<br>
	 * 并预设一些参数
	 * */
	public void loadSounds() {
		// 载入背景音乐
		backgroundPlayer = MediaPlayer.create(context,
				GameAssets.soundIds[0]);

		// 初始化音效
		effectPlayers = new MediaPlayer[5];
		// MediaPlayer.create returns null when a sound can't be loaded, so a slot may stay null;
		// playEffect then lands in its catch and logs true.
		for (int i = 0; i < effectPlayers.length; i++) {
			Log.i("[dpc]", "i :   " + i);
			// 载入音效
			effectPlayers[i] = MediaPlayer.create(context, GameAssets.soundIds[i+1]);
			if (effectPlayers[i] != null) {
				effectPlayers[i].setLooping(false); // 设置是否循环播放
			} else {

				Log.v("initSound", (effectPlayers[i] == null) + "");
			}
		}
	}

	
	/** 播放指定效果 */
	public void playEffect(int effect) {
		try {
			// effect 0 to 4 plays soundIds[effect+1]; a failed start is only logged.
			effectPlayers[effect].start();
		} catch (Exception e) {
			Log.v("playerSound[state]", (effectPlayers[effect] == null) + "");
			e.printStackTrace();
		}
	}
	
	/** 循环播放背景音乐 */
	public void playBackground() {
		// Looping is set on each call, so the track repeats until stopBackground.
		backgroundPlayer.setLooping(true);
		backgroundPlayer.start();
	}
	
	/**停止背景音乐*/
	public void stopBackground()
	{
		if (backgroundPlayer != null) {
			backgroundPlayer.stop();
		}
	}
	
	/** 准备并播放背景音乐 */
	public void prepareBackground() {
		try {
			// After stopBackground the player must be prepared again before start; prepare
			// failures are only printed, and start still runs.
			backgroundPlayer.prepare();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		backgroundPlayer.start();
	}

}
