/*
 * Draws one frame of a sprite and a text label through GameHost and checks chosen pixels of the
 * bitmap it returns, then feeds touch events to an input device by hand and reads them back
 * through the static touch queries. The first test needs a started host and a chosen language
 * before any node is built, while the second uses no host.
 */
package velvevel.wordgames;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** A frame drawn by the graphics module on the game view's canvas, and the input device. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RenderAndInputTest {
    @Test
    public void aFrameShowsTheSpriteAndTheLabelWhereTheirNodesPutThem() throws Exception {
        GameHost host = new GameHost().start();
        host.chooseLanguage(0);
        c_SceneWordAcross scene = new c_SceneWordAcross().m_Scene_new();
        c_SpriteWordAcross sprite = new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/pill_red.png", "", 1, c_ImageWordAcross.m_DefaultFlags));
        sprite.p_setSize(100, 100, true, true);
        sprite.p_setPosition(150, 200);
        scene.p_addChild(sprite);
        c_LabelWordAcross label = new c_LabelWordAcross().m_Label_new("WORD", bb_uigraphicsWordAcross.g_boldFont, 1.0f, 1, false, false, 0, 0, "");
        label.p_setAnchorPoint(0, 0);
        label.p_setPosition(300, 600);
        scene.p_addChild(label);
        bb_directorWordAcross.g_replaceScene(scene, true, true);
        Bitmap frame = host.frame();
        Bitmap pill;
        try (InputStream in = host.activity().getAssets().open("images/pill_red.png")) {
            pill = BitmapFactory.decodeStream(in);
        }
        // The pill image's centre pixel must appear at the sprite's position 150,200, so the
        // sprite is expected to be centred there; 150,300 is 100 below that point, past half the
        // sprite's 100-pixel height, and must be black background.
        assertEquals(pill.getPixel(pill.getWidth() / 2, pill.getHeight() / 2), frame.getPixel(150, 200));
        assertEquals(Color.BLACK, frame.getPixel(150, 300));
        // Counts pixels with a red channel above 200 in the label's box from 300,600. More than a
        // twentieth of width times height must be lit, which allows for gaps between glyphs but
        // fails on an empty box.
        int lit = 0;
        for (int x = 300; x < 300 + label.p_width(); x++) {
            for (int y = 600; y < 600 + label.p_height(); y++) {
                if (Color.red(frame.getPixel(x, y)) > 200) lit++;
            }
        }
        assertTrue(lit > label.p_width() * label.p_height() / 20);
        // 299,590 lies just outside the top-left corner that anchor 0,0 put at 300,600.
        assertEquals(Color.BLACK, frame.getPixel(299, 590));
    }

    @Test
    public void aTouchDownAndUpBetweenTwoUpdatesIsOneHitThere() {
        c_InputDeviceWordAcross input = new c_InputDeviceWordAcross().m_InputDevice_new();
        bb_inputWordAcross.g_SetInputDevice(input);
        // Kinds 1 and 2 for touch 0 at one point both arrive before BeginUpdate, so a single
        // update sees the whole press: a hit of 1 while TouchDown is already 0, with the exact
        // coordinates.
        input.p_TouchEvent(1, 0, 120.0f, 340.0f);
        input.p_TouchEvent(2, 0, 120.0f, 340.0f);
        input.p_BeginUpdate();
        assertEquals(1, bb_inputWordAcross.g_TouchHit(0));
        assertEquals(0, bb_inputWordAcross.g_TouchDown(0));
        assertEquals(120.0f, bb_inputWordAcross.g_TouchX(0), 0.0f);
        assertEquals(340.0f, bb_inputWordAcross.g_TouchY(0), 0.0f);
        input.p_EndUpdate();
        // The hit lasts one update only.
        input.p_BeginUpdate();
        assertEquals(0, bb_inputWordAcross.g_TouchHit(0));
        input.p_EndUpdate();
    }
}
