/*
 * Activity that routes window-focus changes to the game view and game, turns the back button into
 * key events for the game, and relays each lifecycle, result, intent and state-saving callback to
 * every delegate in _game._activityDelegates. On focus gain the view resumes before the game, and
 * on focus loss the game suspends before the view pauses. Every callback dereferences _game, so it
 * must be set before the first callback arrives.
 */
package velvevel.wordgames;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;

import java.util.Iterator;

class AndroidWordAcrossGame extends Activity {
    BBWordAcrossAndroidGame _game;
    GameView _view;

    /**
     * Subclass that keeps both constructor forms of the base view; the (Context, AttributeSet)
     * form is the one Android's layout inflater calls when the view is declared in XML.
     */
    public static class GameView extends BBWordAcrossAndroidGame.GameView {
        public GameView(Context context) {
            super(context);
        }

        public GameView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }
    }

    @Override // android.app.Activity
    public void onWindowFocusChanged(boolean focus) {
        // Window focus rather than onResume/onPause drives the game, so it is also suspended
        // whenever another window, such as a dialog, takes focus.
        if (focus) {
            this._view.onResume();
            this._game.ResumeGame();
            return;
        }
        this._game.SuspendGame();
        this._view.onPause();
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Super is not called, so the activity's default back handling is skipped; instead each of
        // two key codes is sent with 1 and then with 2, in this order.
        this._game.KeyEvent(1, 27);
        this._game.KeyEvent(2, 27);
        this._game.KeyEvent(1, 416);
        this._game.KeyEvent(2, 416);
    }

    @Override // android.app.Activity
    public void onStart() {
        // Super runs first and the delegates are then notified in the list's iteration order; each
        // lifecycle method below follows the same pattern.
        super.onStart();
        Iterator<DelegateWordAcrossActivity> iterator = this._game._activityDelegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStart();
        }
    }

    @Override // android.app.Activity
    public void onRestart() {
        super.onRestart();
        Iterator<DelegateWordAcrossActivity> iterator = this._game._activityDelegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().onRestart();
        }
    }

    @Override // android.app.Activity
    public void onResume() {
        super.onResume();
        Iterator<DelegateWordAcrossActivity> iterator = this._game._activityDelegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().onResume();
        }
    }

    @Override // android.app.Activity
    public void onPause() {
        super.onPause();
        Iterator<DelegateWordAcrossActivity> iterator = this._game._activityDelegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().onPause();
        }
    }

    @Override // android.app.Activity
    public void onStop() {
        super.onStop();
        Iterator<DelegateWordAcrossActivity> iterator = this._game._activityDelegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().onStop();
        }
    }

    @Override // android.app.Activity
    public void onDestroy() {
        super.onDestroy();
        Iterator<DelegateWordAcrossActivity> iterator = this._game._activityDelegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().onDestroy();
        }
    }

    @Override // android.app.Activity
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        Iterator<DelegateWordAcrossActivity> iterator = this._game._activityDelegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override // android.app.Activity
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Iterator<DelegateWordAcrossActivity> iterator = this._game._activityDelegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().onNewIntent(intent);
        }
    }

    @Override // android.app.Activity
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        Iterator<DelegateWordAcrossActivity> iterator = this._game._activityDelegates.iterator();
        while (iterator.hasNext()) {
            iterator.next().onSaveInstanceState(bundle);
        }
    }
}
