package velvevel.wordgames;

import android.os.SystemClock;

import java.util.Calendar;

/**
 * The running game as the app module sees it: the delegate that the app sets up, the update rate,
 * the clock, the saved state and the data files. BBWordAcrossAndroidGame hosts it on Android.
 */
abstract class BBWordAcrossGame{
	/**
	 * Set by the constructor, so it holds the game built last.
	 */
	static BBWordAcrossGame _game;
	BBWordAcrossGameDelegate _delegate;
	int _updateRate;

	BBWordAcrossGame(){
		_game=this;
	}

	static BBWordAcrossGame Game(){
		return _game;
	}

	void SetDelegate( BBWordAcrossGameDelegate delegate ){
		_delegate=delegate;
	}

	BBWordAcrossGameDelegate Delegate(){
		return _delegate;
	}

	void SetUpdateRate( int hertz ){
		_updateRate=hertz;
	}

	/**
	 * Milliseconds since boot, from the system clock that the host also schedules updates by.
	 */
	int Millisecs(){
		// The cast wraps negative after 2^31 ms, about 24.8 days of uptime. The difference of two
		// readings stays right across the wrap as long as it is also computed in int.
		return (int)SystemClock.uptimeMillis();
	}

	/**
	 * Year, month (1-12), day, hours, minutes, seconds and milliseconds of the local time.
	 */
	int[] GetDate(){
		Calendar t_c=Calendar.getInstance();
		// Calendar counts months from 0, hence the +1.
		return new int[]{ t_c.get( Calendar.YEAR ),t_c.get( Calendar.MONTH )+1,t_c.get( Calendar.DAY_OF_MONTH ),t_c.get( Calendar.HOUR_OF_DAY ),t_c.get( Calendar.MINUTE ),t_c.get( Calendar.SECOND ),t_c.get( Calendar.MILLISECOND ) };
	}

	abstract int GetDeviceWidth();
	abstract int GetDeviceHeight();
	abstract BBDisplayModeWordAcross GetDesktopMode();
	abstract String LoadState();
	abstract void SaveState( String state );
	abstract String LoadString( String path );
	abstract void EndApp();
}
