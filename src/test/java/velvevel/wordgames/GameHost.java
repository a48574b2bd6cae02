package velvevel.wordgames;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import java.io.FileOutputStream;
import java.io.IOException;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of a run: starts MonkeyGameWordAcross, lets its clock run, and hands taps, drags
 * and back presses to it through its game view, as a player's device would.
 */
class GameHost {
    static final int FRAME_MS = 50;
    ActivityController<MonkeyGameWordAcross> controller;

    GameHost start() {
        // The device's media player: every track the game opens plays for eight seconds.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(8000, 0));
        controller = Robolectric.buildActivity(MonkeyGameWordAcross.class).setup();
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

    void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view().dispatchTouchEvent(event);
        event.recycle();
        waitMs(FRAME_MS);
    }

    void tap(float x, float y) {
        touch(MotionEvent.ACTION_DOWN, x, y);
        touch(MotionEvent.ACTION_UP, x, y);
        waitMs(FRAME_MS * 2);
    }

    /** Down at the first point, through the others, up at the last: xy holds x1,y1,x2,y2,... */
    void drag(float... xy) {
        touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        for (int i = 2; i < xy.length; i += 2) {
            float fromX = xy[i - 2], fromY = xy[i - 1];
            for (int step = 1; step <= 4; step++) {
                touch(MotionEvent.ACTION_MOVE, fromX + (xy[i] - fromX) * step / 4, fromY + (xy[i + 1] - fromY) * step / 4);
            }
        }
        touch(MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
        waitMs(FRAME_MS * 2);
    }

    void back() {
        activity().onBackPressed();
        waitMs(FRAME_MS * 2);
    }

    /** A new activity on the same saved data, as after the player closes and reopens the game. */
    void restart() {
        controller.pause().stop().destroy();
        start();
    }

    Bitmap frame() {
        View view = view();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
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
        c_PointWordAcross p = node.p_toScene(node.p_width() / 2, node.p_height() / 2);
        tap(p.m_x, p.m_y);
    }

    /** On the language scene: taps the button of language t_id (0 English). */
    void chooseLanguage(int id) {
        c_LanguageSceneWordAcross scene = (c_LanguageSceneWordAcross) bb_directorWordAcross.g_activeScene;
        for (int i = 0; i < scene.m_buttons.p_Size(); i++) {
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

    /** On the puzzle scene: the screen points of the keyboard tiles that spell the word. */
    float[] tilesFor(String word) {
        c_KeyboardWordAcross keyboard = puzzle().m_keyboard;
        java.util.List<Object> used = new java.util.ArrayList<>();
        float[] xy = new float[word.length() * 2];
        for (int i = 0; i < word.length(); i++) {
            for (int t = 0; t < keyboard.m_tiles.p_Size(); t++) {
                c_KeyboardTileWordAcross tile = keyboard.m_tiles.p_Get2(t);
                if (!used.contains(tile) && tile.p_letter2().equals(word.substring(i, i + 1))) {
                    used.add(tile);
                    c_PointWordAcross p = tile.p_toScene(tile.p_width() / 2, tile.p_height() / 2);
                    xy[2 * i] = p.m_x;
                    xy[2 * i + 1] = p.m_y;
                    break;
                }
            }
        }
        return xy;
    }

    void spell(String word) {
        drag(tilesFor(word));
    }

    /** Spells every main word of the current puzzle and waits for its end dialog. */
    void solvePuzzle() {
        c_PuzzleDataWordAcross data = puzzle().m_currentPuzzle;
        for (int i = 0; i < data.m_mainWords.p_Size(); i++) {
            spell(data.m_mainWords.p_Get2(i).m_word);
            waitMs(500);
        }
        waitMs(3000);
    }
}
