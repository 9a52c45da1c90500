package com.beldano.flowers;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Builds the wallpaper bitmap that loderwall sets.
 */
public class BitmapHelper
{
	/**
	 * A blank bitmap of the given size.
	 */
	public Bitmap createNewBitmap(int width, int height)
	{
		return Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
	}

	/**
	 * Draws overlay at the centre of base and returns base.
	 */
	public Bitmap overlayIntoCentre(Bitmap base, Bitmap overlay)
	{
		Canvas canvas = new Canvas(base);
		canvas.drawBitmap(overlay, (base.getWidth() - overlay.getWidth()) / 2,
				(base.getHeight() - overlay.getHeight()) / 2, null);
		return base;
	}
}
