/*
 * Saves coins and word progress, restarts the host as a new run and checks that they come back.
 * Separately, reads JSON with nesting, escapes and non-ASCII text, walks the parsed tree and
 * writes it back.
 */
package velvevel.wordgames;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Save data through JSON, the XOR cipher and Base64 in the preferences, and JSON itself. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveDataTest {
    @Test
    public void savedProgressLoadsBackInANewRun() {
        GameHost host = new GameHost().start();
        host.chooseLanguage(2);
        c_DataWordAcross.m_addCoins(7);
        // Word 1 of puzzle "3" gets status 1 with no letters, and word 2 gets status 0 with
        // letters 1, 0, 1, which must return in that order.
        c_DataWordAcross.m_updateWordStatus("3", "1", 1, new int[0]);
        c_DataWordAcross.m_updateWordStatus("3", "2", 0, new int[]{1, 0, 1});
        c_DataWordAcross.m_saveData();
        host.restart();
        assertEquals(2, bb_directorWordAcross.g_uiLanguageId);
        // The start amount plus 7, not twice the start amount, so the saved count replaces a fresh
        // run's start coins.
        assertEquals(c_DataWordAcross.m_START_COINS + 7, c_DataWordAcross.m_getCoinCount());
        c_PuzzleDataWordAcross puzzle = c_DataWordAcross.m_puzzles.p_Get("3");
        assertTrue(puzzle.m_wordList.p_Get2(1).p_isSolved());
        assertEquals(1, puzzle.m_wordList.p_Get2(2).m_letterStatus[0]);
        assertEquals(0, puzzle.m_wordList.p_Get2(2).m_letterStatus[1]);
        assertEquals(1, puzzle.m_wordList.p_Get2(2).m_letterStatus[2]);
    }

    @Test
    public void jsonWithNestingEscapesAndUnicodeIsWrittenBackAsRead() {
        c_JSONTokenWordAcross.m_reusableToken = new c_JSONTokenWordAcross().m_JSONToken_new(-1, null);
        c_JSONDataWordAcross.m_escapeUnicode = true;
        c_JSONDataWordAcross.m_escapeForwardSlash = true;
        String text = "{\"a\":[1,2.5,{\"b\":\"q\\\"uo\\\\te\\n\\u00e9\\ud83d\\ude00\\/\"}],\"c\":true,\"d\":null,\"e\":-3}";
        c_JSONObjectWordAcross read = bb_std_langWordAcross.as(c_JSONObjectWordAcross.class, c_JSONDataWordAcross.m_ReadJSON(text));
        assertEquals(-3, read.p_GetItem3("e", 0));
        c_EnumeratorWordAcross items = bb_std_langWordAcross.as(c_JSONArrayWordAcross.class, read.p_GetItem("a")).m_values.p_ObjectEnumerator();
        // Skips the 1.
        items.p_NextObject();
        assertEquals(2.5f, items.p_NextObject().p_ToFloat(), 0.0f);
        c_JSONObjectWordAcross inner = bb_std_langWordAcross.as(c_JSONObjectWordAcross.class, items.p_NextObject());
        assertEquals("q\"uo\\te\n\u00e9\ud83d\ude00/", inner.p_GetItem2("b", ""));
        // Exact equality also requires key order a, c, d, e and the numbers written as 1, 2.5 and
        // -3.
        assertEquals(text, read.p_ToJSONString());
    }
}
