/*
 * Builds node trees on a scene the director has taken over and checks placement arithmetic, hit
 * tests before and after a resize, and a timer action chained to a scale action and advanced by
 * host time.
 */
package velvevel.wordgames;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Nodes placed through anchors, sizes and parents, and actions run by the director's scene. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SceneGraphTest {
    /**
     * A 16-pixel sprite that is also an action callback; done keeps each completed action's simple
     * class name in order, so one string shows what finished and when.
     */
    static class Box extends c_SpriteWordAcross implements c_IActionWordAcrossCallback {
        StringBuilder done = new StringBuilder();

        Box() {
            m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_ImageWordAcross.m_DefaultFlags));
        }

        public void p_onActionComplete(c_ActionWordAcross action, c_Node2dWordAcross node) {
            done.append(action.getClass().getSimpleName());
        }
    }

    @Test
    public void childrenSitOnTheirParentsTopLeftThroughAnchorsAndResizes() {
        new GameHost().start();
        c_SceneWordAcross scene = new c_SceneWordAcross().m_Scene_new();
        bb_directorWordAcross.g_replaceScene(scene, true, true);
        Box parent = new Box();
        parent.p_setSize(100, 200, true, true);
        parent.p_setPosition(300, 400);
        scene.p_addChild(parent);
        Box child = new Box();
        child.p_setAnchorPoint(0, 1);
        child.p_setPosition(10, 20);
        parent.p_addChild(child);
        assertSame(scene, child.p_scene());
        // The expected corner is 300 - 100/2 + 10 = 260 across and 400 - 200/2 + 20 - 16 = 304
        // down: the parent's top-left, the child's position, and anchor y 1 raising the child by
        // its 16-pixel height.
        c_PointWordAcross corner = child.p_toScene(0, 0);
        assertEquals(260, corner.m_x, 0.01f);
        assertEquals(304, corner.m_y, 0.01f);
        // One pixel inside that corner, then one pixel to its left.
        assertTrue(child.p_containsPoint(261, 305));
        assertFalse(child.p_containsPoint(259, 305));
        // Halving the parent halves the child to 8 along with its offsets: 300 - 50/2 + 5 = 280
        // and 400 - 100/2 + 10 - 8 = 352.
        parent.p_resizeBy2(0.5f, true, true);
        assertEquals(8, child.p_width(), 0.01f);
        corner = child.p_toScene(0, 0);
        assertEquals(280, corner.m_x, 0.01f);
        assertEquals(352, corner.m_y, 0.01f);
        // A 2 by 2 box at 279,351 reaches 280,352 and so overlaps, although the point alone is
        // outside.
        assertTrue(child.p_containsPoint2(279, 351, 2, 2));
        assertFalse(child.p_containsPoint(279, 351));
    }

    @Test
    public void aScaleChainedToATimerRunsToItsEndAndCallsBack() {
        GameHost host = new GameHost().start();
        c_SceneWordAcross scene = new c_SceneWordAcross().m_Scene_new();
        bb_directorWordAcross.g_replaceScene(scene, true, true);
        Box box = new Box();
        scene.p_addChild(box);
        c_TimerActionWordAcross timer = new c_TimerActionWordAcross().m_TimerAction_new(300, 1, box, false);
        timer.p_setNextAction(new c_ScaleActionWordAcross().m_ScaleAction_new(2.0f, 200, box, 3), box);
        box.p_addAction(timer);
        // At 250 ms nothing has completed and the width is still 16. At 450 only the timer has
        // completed. At 750 the scale has too, giving 16 times the 2.0 passed in, and the timer is
        // off the box.
        host.waitMs(250);
        assertEquals("", box.done.toString());
        assertEquals(16, box.p_width(), 0.01f);
        host.waitMs(200);
        assertEquals("c_TimerActionWordAcross", box.done.toString());
        host.waitMs(300);
        assertEquals("c_TimerActionWordAcrossc_ScaleActionWordAcross", box.done.toString());
        assertEquals(32, box.p_width(), 0.01f);
        assertFalse(box.p_hasAction(timer));
    }
}
