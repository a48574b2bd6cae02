/*
 * Game subclass that adds no behaviour of its own and passes the activity and view straight to its
 * parent constructor.
 */
package velvevel.wordgames;

class BBWordAcrossMonkeyGame extends BBWordAcrossAndroidGame{
	
	public BBWordAcrossMonkeyGame( AndroidWordAcrossGame activity,BBWordAcrossAndroidGame.GameView view ){
		super( activity,view );
	}
}
