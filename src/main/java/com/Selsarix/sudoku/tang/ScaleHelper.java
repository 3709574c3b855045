/*
 * Maps layout coordinates onto the screen by multiplying x by 1.6 and y by 1.5, and draws bitmaps
 * at the scaled position.
 */
package com.Selsarix.sudoku.tang;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

public class ScaleHelper {
	static public float scaleX(float value){
		return value*1.6f;
	}
	static public int scaleX(int value){
		// The int forms truncate toward zero, so scaleX(7) computes 11.2 and returns 11.
		return (int)(value*1.6f);
	}
	static public float scaleY(float value){
		return value*1.5f;
	}
	static public int scaleY(int value){
		return (int)(value*1.5f);
	}
	
	static public void drawScaledBitmap(Canvas canvas,Bitmap image,int x,int y,Paint paint){
		canvas.drawBitmap(image, ScaleHelper.scaleX(x), ScaleHelper.scaleY(y),paint);
	}
	
	static public void drawScaledBitmap(Canvas canvas,Bitmap image,float x,float y,Paint paint){
		canvas.drawBitmap(image, ScaleHelper.scaleX(x), ScaleHelper.scaleY(y),paint);
	}
}
