package velvevel.wordgames;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Android host of the game: it owns the activity and the game view, runs the update loop on the
 * main looper at the app's update rate, and keeps the saved state in SharedPreferences and the
 * data files in the assets.
 */
class BBWordAcrossAndroidGame extends BBWordAcrossGame implements Runnable{
	/**
	 * Set by the constructor, so it holds the host built last; GameView's callbacks reach the game
	 * only through this field.
	 */
	static BBWordAcrossAndroidGame _androidGame;
	AndroidWordAcrossGame _activity;
	GameView _view;
	List<DelegateWordAcrossActivity> _activityDelegates=new ArrayList<DelegateWordAcrossActivity>();
	/**
	 * Posts to the main looper, so run(), onDraw and onTouchEvent all run on the UI thread and
	 * share _started and _canvas without locking.
	 */
	Handler _handler=new Handler( Looper.getMainLooper() );
	boolean _started;
	/**
	 * The game view's canvas while it draws a frame; null between frames.
	 */
	Canvas _canvas;

	BBWordAcrossAndroidGame( AndroidWordAcrossGame activity,GameView view ){
		_androidGame=this;
		_activity=activity;
		_view=view;
	}

	static BBWordAcrossAndroidGame AndroidGame(){
		return _androidGame;
	}

	Activity GetActivity(){
		return _activity;
	}

	GameView GetGameView(){
		return _view;
	}

	void AddActivityDelegate( DelegateWordAcrossActivity delegate ){
		if( !_activityDelegates.contains( delegate ) ) _activityDelegates.add( delegate );
	}

	void Die( RuntimeException ex ){
		ex.printStackTrace();
	}

	/**
	 * Starts the update loop; the game itself starts on the first tick that finds the game view
	 * laid out, so that the app's OnCreate sees the device size.
	 */
	void Run(){
		_handler.post( this );
	}

	public void run(){
		// Returning without reposting ends the loop for good once the activity is finishing or
		// gone.
		if( _activity.isFinishing() || _activity.isDestroyed() ) return;
		// Before layout the view measures 0x0, so the game waits for a real size before StartGame.
		if( !_started && _view.getWidth()>0 && _view.getHeight()>0 ){
			_started=true;
			_delegate.StartGame();
		}
		if( _started ){
			_delegate.UpdateGame();
			_view.invalidate();
		}
		// Integer delay: 60 Hz gives 1000/60 = 16 ms, about 62.5 updates a second. A rate of 0 or
		// below falls back to 60 Hz, and a rate above 1000 gives no delay at all.
		_handler.postDelayed( this,1000/( _updateRate>0 ? _updateRate : 60 ) );
	}

	void KeyEvent( int event,int data ){
		// Input that arrives before the game has started is dropped.
		if( _started ) _delegate.KeyEvent( event,data );
	}

	void SuspendGame(){
		if( _started ) _delegate.SuspendGame();
	}

	void ResumeGame(){
		if( _started ) _delegate.ResumeGame();
	}

	int GetDeviceWidth(){
		return _view.getWidth();
	}

	int GetDeviceHeight(){
		return _view.getHeight();
	}

	BBDisplayModeWordAcross GetDesktopMode(){
		DisplayMetrics metrics=_activity.getResources().getDisplayMetrics();
		return new BBDisplayModeWordAcross( metrics.widthPixels,metrics.heightPixels );
	}

	String LoadState(){
		return _activity.getSharedPreferences( "gxtkAppState",Context.MODE_PRIVATE ).getString( "state","" );
	}

	void SaveState( String state ){
		// commit() writes synchronously, so the state is stored by the time SaveState returns.
		_activity.getSharedPreferences( "gxtkAppState",Context.MODE_PRIVATE ).edit().putString( "state",state ).commit();
	}

	/**
	 * The asset's text as UTF-8, or "" when there is no such asset.
	 */
	String LoadString( String path ){
		try( InputStream in=_activity.getAssets().open( path ) ){
			ByteArrayOutputStream out=new ByteArrayOutputStream();
			byte[] buf=new byte[4096];
			// read() returns -1 at the end of the stream, which stops the loop.
			for( int n;( n=in.read( buf ) )>0; ) out.write( buf,0,n );
			return out.toString( "UTF-8" );
		}catch( IOException ex ){
			return "";
		}
	}

	void EndApp(){
		_activity.finish();
	}

	/**
	 * The sound pool's id for the asset, or 0 when it can't be opened.
	 */
	int LoadSound( String path,SoundPool pool ){
		try( AssetFileDescriptor fd=_activity.getAssets().openFd( path ) ){
			return pool.load( fd,1 );
		}catch( IOException ex ){
			return 0;
		}
	}

	/**
	 * A prepared player for the asset, or null when it can't be opened.
	 */
	MediaPlayer OpenMedia( String path ){
		try( AssetFileDescriptor fd=_activity.getAssets().openFd( path ) ){
			MediaPlayer player=new MediaPlayer();
			player.setDataSource( fd.getFileDescriptor(),fd.getStartOffset(),fd.getLength() );
			player.prepare();
			return player;
		}catch( IOException ex ){
			return null;
		}
	}

	/**
	 * The view the game draws on: each frame goes through the delegate's RenderGame onto its
	 * canvas, and its touches become the delegate's touch events (1 down, 2 up, 3 moved).
	 */
	public static class GameView extends View{

		public GameView( Context context ){
			super( context );
		}

		public GameView( Context context,AttributeSet attrs ){
			super( context,attrs );
		}

		/**
		 * A plain view keeps no render thread, so there is nothing to resume or pause.
		 */
		public void onResume(){
		}

		public void onPause(){
		}

		@Override
		protected void onDraw( Canvas canvas ){
			BBWordAcrossAndroidGame game=_androidGame;
			// The view can draw before the game starts, and those frames stay blank.
			if( game==null || !game._started ) return;
			// _canvas is valid only during RenderGame and is cleared afterwards, so drawing
			// outside onDraw finds null.
			game._canvas=canvas;
			game._delegate.RenderGame();
			game._canvas=null;
		}

		@Override
		public boolean onTouchEvent( MotionEvent event ){
			BBWordAcrossAndroidGame game=_androidGame;
			// Returning true even before the start keeps the view receiving the rest of the
			// gesture.
			if( game==null || !game._started ) return true;
			// Down and up events concern the one pointer at the action index; a move event carries
			// every pointer, so all of them are reported.
			int index=event.getActionIndex();
			switch( event.getActionMasked() ){
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_POINTER_DOWN:
				game._delegate.TouchEvent( 1,event.getPointerId( index ),event.getX( index ),event.getY( index ) );
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_POINTER_UP:
			// A cancelled gesture is reported as a release.
			case MotionEvent.ACTION_CANCEL:
				game._delegate.TouchEvent( 2,event.getPointerId( index ),event.getX( index ),event.getY( index ) );
				break;
			case MotionEvent.ACTION_MOVE:
				for( int i=0;i<event.getPointerCount();++i ){
					game._delegate.TouchEvent( 3,event.getPointerId( i ),event.getX( i ),event.getY( i ) );
				}
				break;
			}
			return true;
		}
	}
}
