package velvevel.wordgames;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of a run: starts MonkeyGameWordAcross, lets its clock run, and hands taps, drags
 * and back presses to it through its game view, as a player's device would.
 */
class GameHost {
    /**
     * Wait after each touch event, so the game's clock runs a frame between events.
     */
    static final int FRAME_MS = 50;
    ActivityController<MonkeyGameWordAcross> controller;

    GameHost start() {
        // The device's media player: every track the game opens lasts longer than any run, so a
        // looping track never reaches its end.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(Integer.MAX_VALUE, 0));
        controller = Robolectric.buildActivity(MonkeyGameWordAcross.class).setup();
        // Focus is given as on a device, then half a second passes for the first scene to show.
        controller.windowFocusChanged(true);
        waitMs(500);
        return this;
    }

    MonkeyGameWordAcross activity() {
        return controller.get();
    }

    View view() {
        return activity().findViewById(R.id.gameView);
    }

    void waitMs(int ms) {
        ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The activity's dialog that shows, or null: on a device its window takes the touches and back. */
    Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a showing dialog of this activity counts. The latest dialog may be closed or may
        // belong to an earlier activity.
        return dialog != null && dialog.isShowing() && ((ContextWrapper) dialog.getContext()).getBaseContext() == activity() ? dialog : null;
    }

    /** Where the device's window manager puts the dialog's window on the screen: by its gravity. */
    int[] windowOf(Dialog dialog) {
        View window = dialog.getWindow().getDecorView(), screen = activity().getWindow().getDecorView();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        Rect frame = new Rect();
        // A centred 400x300 window on a 1080x1920 screen lands at 340, 810.
        Gravity.apply(params.gravity, window.getWidth(), window.getHeight(), new Rect(0, 0, screen.getWidth(), screen.getHeight()), params.x, params.y, frame);
        return new int[]{frame.left, frame.top};
    }

    /** As on a device, a gesture stays with the window that took its down: the game view (null) or a dialog. */
    Dialog touched;

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Only a down picks the window. Moves and the up go to that same window, even if a dialog
        // opens or closes in between.
        if (action == MotionEvent.ACTION_DOWN) touched = dialog();
        Dialog dialog = touched;
        int[] at = dialog == null ? new int[2] : windowOf(dialog);
        // Points become relative to the dialog window's corner, as given by windowOf. The game
        // view starts at 0,0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x - at[0], y - at[1], 0);
        if (dialog == null) view().dispatchTouchEvent(event);
        else dialog.dispatchTouchEvent(event);
        event.recycle();
        waitMs(FRAME_MS);
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        // The extra wait lets the tap's effect play out before the next step.
        waitMs(FRAME_MS * 2);
    }

    /** Down at the first point, through the others, up at the last: xy holds x1,y1,x2,y2,... */
    void drag(float... xy) {
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            float fromX = xy[i - 2], fromY = xy[i - 1];
            // Each segment is split into four moves so the path crosses every tile between points.
            // From 0,0 to 100,40 the moves are 25,10 50,20 75,30 100,40.
            for (int step = 1; step <= 4; step++) {
                touch(MotionEvent.ACTION_MOVE, fromX + (xy[i] - fromX) * step / 4, fromY + (xy[i + 1] - fromY) * step / 4);
            }
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
        waitMs(FRAME_MS * 2);
    }

    void back() {
        Dialog dialog = dialog();
        if (dialog != null) dialog.onBackPressed();
        else activity().onBackPressed();
        waitMs(FRAME_MS * 2);
    }

    /** A new activity on the same saved data, as after the player closes and reopens the game. */
    void restart() {
        // The old activity is paused, stopped and destroyed first, as when the player closes the
        // game.
        controller.pause().stop().destroy();
        start();
    }

    Bitmap frame() {
        View view = view();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        Dialog dialog = dialog();
        if (dialog != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // The dim is painted over the game before the dialog is drawn on top, as the window
            // would show it.
            if ((params.flags & WindowManager.LayoutParams.FLAG_DIM_BEHIND) != 0) canvas.drawColor(Color.argb(params.dimAmount, 0, 0, 0));
            int[] at = windowOf(dialog);
            canvas.translate(at[0], at[1]);
            dialog.getWindow().getDecorView().draw(canvas);
        }
        return bitmap;
    }

    void shot(String file) throws IOException {
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame().compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    String scene() {
        c_SceneWordAcross scene = bb_directorWordAcross.g_activeScene;
        return scene == null ? "none" : scene.getClass().getSimpleName();
    }

    int coins() {
        return c_DataWordAcross.m_getCoinCount();
    }

    c_TitleSceneWordAcross title() {
        return (c_TitleSceneWordAcross) bb_directorWordAcross.g_activeScene;
    }

    c_PuzzleSceneWordAcross puzzle() {
        return (c_PuzzleSceneWordAcross) bb_directorWordAcross.g_activeScene;
    }

    /** Taps the middle of a node of the game, wherever it is on the screen. */
    void tap(c_Node2dWordAcross node) {
        // The node's centre, mapped into screen points.
        c_PointWordAcross p = node.p_toScene(node.p_width() / 2, node.p_height() / 2);
        tap(p.m_x, p.m_y);
    }

    /** On the language scene: taps the button of language id (0 English). */
    void chooseLanguage(int id) {
        c_LanguageSceneWordAcross scene = (c_LanguageSceneWordAcross) bb_directorWordAcross.g_activeScene;
        for (int i = 0; i < scene.m_buttons.p_Size(); i++) {
            // Button ids are held as text, so the id is compared as a string.
            if (scene.m_buttons.p_Get2(i).m_id.equals(String.valueOf(id))) tap(scene.m_buttons.p_Get2(i));
        }
        waitMs(1000);
    }

    /** A first start in English that goes on to the first puzzle. */
    void startLevelOne() {
        start();
        chooseLanguage(0);
        tap(title().m_playButton);
    }

    /**
     * On the puzzle scene: the screen points of the keyboard tiles that spell the word, or null
     * when no puzzle shows or a letter of the word isn't on the wheel.
     */
    float[] tilesFor(String word) {
        if (!(bb_directorWordAcross.g_activeScene instanceof c_PuzzleSceneWordAcross)) return null;
        c_KeyboardWordAcross keyboard = puzzle().m_keyboard;
        List<Object> used = new ArrayList<>();
        float[] xy = new float[word.length() * 2];
        for (int i = 0; i < word.length(); i++) {
            // The inner loop stops at the first unused tile with the letter. A repeated letter
            // therefore takes a different tile each time.
            for (int t = 0; t < keyboard.m_tiles.p_Size() && used.size() == i; t++) {
                c_KeyboardTileWordAcross tile = keyboard.m_tiles.p_Get2(t);
                if (!used.contains(tile) && tile.p_letter2().equals(word.substring(i, i + 1))) {
                    used.add(tile);
                    c_PointWordAcross p = tile.p_toScene(tile.p_width() / 2, tile.p_height() / 2);
                    xy[2 * i] = p.m_x;
                    xy[2 * i + 1] = p.m_y;
                }
            }
            // No unused tile is left for letter i, so the word can't be spelled.
            if (used.size() == i) return null;
        }
        return xy;
    }

    /** Drags across the tiles that spell the word; false, with nothing dragged, when tilesFor finds none. */
    boolean spell(String word) {
        float[] xy = tilesFor(word);
        if (xy != null) drag(xy);
        return xy != null;
    }

    /** Spells every main word of the current puzzle and waits for its end dialog. */
    void solvePuzzle() {
        c_PuzzleDataWordAcross data = puzzle().m_currentPuzzle;
        for (int i = 0; i < data.m_mainWords.p_Size(); i++) {
            spell(data.m_mainWords.p_Get2(i).m_word);
            waitMs(500);
        }
        // The long wait covers the last word's animation and the end dialog.
        waitMs(3000);
    }

    /** The pages and activities that the game started since the last call. */
    List<String> opened() {
        List<String> opened = new ArrayList<>();
        // Takes each started activity off the queue, so each one is reported only once.
        for (Intent intent; (intent = shadowOf(activity()).getNextStartedActivity()) != null; ) {
            // Pages are given by their link, and activities by their component.
            opened.add(intent.getDataString() != null ? intent.getDataString() : String.valueOf(intent.getComponent()));
        }
        return opened;
    }

    /**
     * As when the player comes back hours later. The game reads the device's wall clock, which the
     * host can't move, so the game's saved bonus time and the pending alarms move that many hours
     * earlier instead; the alarms that fall due fire, and the activity pauses and resumes. Gives
     * the title and text of each notification that the alarms posted.
     */
    List<String> later(int hours) {
        c_DateWordAcross bonus = c_DataWordAcross.m_getBonusAlarm();
        if (bonus != null) {
            // Saved back under "b" so the game reads the shifted time from storage.
            bonus.p_shiftBy(0, -hours, 0, 0);
            c_DataWordAcross.m_data.p_AddPrim4("b", bonus.p_toISOString());
            c_DataWordAcross.m_saveData();
        }
        AlarmManager alarms = activity().getSystemService(AlarmManager.class);
        NotificationManager notifications = activity().getSystemService(NotificationManager.class);
        List<String> posted = new ArrayList<>();
        // Loops over a copy, because rescheduling and firing change the scheduled list.
        for (ShadowAlarmManager.ScheduledAlarm alarm : new ArrayList<>(shadowOf(alarms).getScheduledAlarms())) {
            // An alarm due in 5 hours, with hours 3, is set again 2 hours ahead; with hours 6 it
            // fires.
            long at = alarm.getTriggerAtMs() - hours * 3600000L;
            if (at > System.currentTimeMillis()) {
                alarms.set(alarm.getType(), at, alarm.operation);
                continue;
            }
            shadowOf(alarms).fireAlarm(alarm);
            // Runs the main looper so the alarm's receiver posts its notification before it is
            // read.
            waitMs(0);
            int id = shadowOf(alarm.operation).getSavedIntent().getIntExtra(MonkeyGameWordAcross.NotificationPublisher.NOTIFICATION_ID, 0);
            Notification notification = shadowOf(notifications).getNotification(id);
            posted.add(notification.extras.getCharSequence(Notification.EXTRA_TITLE) + " / " + notification.extras.getCharSequence(Notification.EXTRA_TEXT));
        }
        // The activity loses focus, pauses, stops, restarts and resumes, as when the player leaves
        // and comes back.
        controller.windowFocusChanged(false).pause().stop().restart().resume().windowFocusChanged(true);
        waitMs(500);
        return posted;
    }
}
