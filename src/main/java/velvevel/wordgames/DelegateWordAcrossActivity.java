package velvevel.wordgames;

import android.content.Intent;
import android.os.Bundle;

/**
 * An activity delegate that the game registers with AddActivityDelegate; AndroidWordAcrossGame
 * forwards each lifecycle callback to every registered delegate. Every hook is an empty default.
 */
class DelegateWordAcrossActivity{
	/**
	 * Subclasses override only the hooks they need.
	 */
	public void onCreate( Bundle savedInstanceState ){}
	public void onStart(){}
	public void onRestart(){}
	public void onResume(){}
	public void onPause(){}
	public void onStop(){}
	public void onDestroy(){}
	/**
	 * Every registered delegate gets every result, so each one should check requestCode against
	 * its own.
	 */
	public void onActivityResult( int requestCode,int resultCode,Intent data ){}
	public void onNewIntent( Intent intent ){}
	public void onSaveInstanceState( Bundle savedInstanceState ){}
}
