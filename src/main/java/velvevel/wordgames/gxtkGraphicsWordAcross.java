package velvevel.wordgames;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import java.io.IOException;
import java.io.InputStream;

/**
 * Graphics device over the game view's android.graphics.Canvas: images and text are drawn with the
 * colour, alpha and matrix that the graphics context sets.
 */
class gxtkGraphicsWordAcross{
	Canvas canvas;
	Paint paint=new Paint( Paint.FILTER_BITMAP_FLAG|Paint.ANTI_ALIAS_FLAG );
	Matrix matrix=new Matrix();
	float[] values=new float[9];
	int color=Color.WHITE;
	int alpha=255;
	Rect src=new Rect();
	RectF dst=new RectF();

	/**
	 * 1 while the game view hands over a canvas to draw the frame on; the frame starts black.
	 */
	int BeginRender(){
		canvas=BBWordAcrossAndroidGame.AndroidGame()._canvas;
		// Every frame starts black.
		canvas.drawColor( Color.BLACK );
		return 1;
	}

	void EndRender(){
		canvas=null;
	}

	/**
	 * Bitmaps are plain Java objects here, so there are no GPU resources to drop.
	 */
	void DiscardGraphics(){
	}

	gxtkSurfaceWordAcross LoadSurface( String path ){
		try( InputStream in=BBWordAcrossAndroidGame.AndroidGame().GetActivity().getAssets().open( path ) ){
			Bitmap bitmap=BitmapFactory.decodeStream( in );
			// decodeStream gives null for undecodable data, and a missing asset throws; both give
			// null here.
			return bitmap!=null ? new gxtkSurfaceWordAcross( bitmap ) : null;
		}catch( IOException ex ){
			return null;
		}
	}

	void SetColor( float r,float g,float b ){
		color=Color.rgb( (int)r,(int)g,(int)b );
		// LightingColorFilter multiplies each channel by the colour, tinting the image; white
		// would change nothing, so no filter is used.
		paint.setColorFilter( color==Color.WHITE ? null : new LightingColorFilter( color,0 ) );
	}

	void SetAlpha( float a ){
		// Clamped to 0..255; 0.5 gives 127.
		alpha=Math.max( 0,Math.min( 255,(int)( a*255.0f ) ) );
		paint.setAlpha( alpha );
	}

	void SetMatrix( float ix,float iy,float jx,float jy,float tx,float ty ){
		// Android's Matrix is row-major: first row ix,jx,tx, second iy,jy,ty, last 0,0,1.
		values[0]=ix;values[1]=jx;values[2]=tx;
		values[3]=iy;values[4]=jy;values[5]=ty;
		values[6]=0;values[7]=0;values[8]=1;
		matrix.setValues( values );
	}

	/**
	 * Draws the surface's rectangle srcx,srcy,srcw,srch with its top-left corner at x,y.
	 */
	void DrawSurface2( gxtkSurfaceWordAcross surface,float x,float y,int srcx,int srcy,int srcw,int srch ){
		src.set( srcx,srcy,srcx+srcw,srcy+srch );
		// The destination keeps the source size; any scaling comes from the matrix.
		dst.set( x,y,x+srcw,y+srch );
		// Save and restore keep the matrix from piling up across draws.
		canvas.save();
		canvas.concat( matrix );
		canvas.drawBitmap( surface.bitmap,src,dst,paint );
		canvas.restore();
	}

	/**
	 * Draws one line of text with its top-left corner at x,y in the font's paint, in the given
	 * colour at the current alpha.
	 */
	void DrawText( String text,float x,float y,Paint font,int rgb ){
		font.setColor( rgb );
		// setColor also sets the paint's alpha, so the current alpha must be applied after it.
		font.setAlpha( alpha );
		canvas.save();
		canvas.concat( matrix );
		// drawText takes a baseline and ascent is negative, so subtracting it makes y the top of
		// the text.
		canvas.drawText( text,x,y-font.ascent(),font );
		canvas.restore();
	}
}
