package velvevel.wordgames;

import android.graphics.Bitmap;

/**
 * An image decoded from the assets, which images cut their frames from.
 */
class gxtkSurfaceWordAcross{
	Bitmap bitmap;

	gxtkSurfaceWordAcross( Bitmap bitmap ){
		this.bitmap=bitmap;
	}

	/**
	 * Read from the bitmap on each call, in pixels.
	 */
	int Width(){
		return bitmap.getWidth();
	}

	int Height(){
		return bitmap.getHeight();
	}
}
