/*
 * Loads every active language's puzzle files the way the game does and checks their shape. It
 * starts the game once, then for each language whose m_langActive entry is nonzero it switches the
 * language and reloads the puzzles. Each language must have 20 puzzles in 2 levels and at least
 * three main words per puzzle. Every listed word must also be spellable from its root's letters.
 */
package velvevel.wordgames;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The puzzle files of the active languages, as the game loads them. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleFilesTest {
    /**
     * Checks letters as a multiset: each letter the word uses is removed from a copy of the root,
     * so no letter is used twice. For example, TREATS spells TEAR but not STREET, which needs two
     * E's. The match is case-sensitive, and an empty word always passes.
     */
    static boolean spells(String root, String word) {
        StringBuilder letters = new StringBuilder(root);
        for (char c : word.toCharArray()) {
            int at = letters.indexOf(String.valueOf(c));
            if (at < 0) return false;
            letters.deleteCharAt(at);
        }
        return true;
    }

    @Test
    public void eachActiveLanguageHasTwoLevelsOfPuzzlesWhoseRootSpellsTheirWords() {
        // Starting the game sets up the data tables that setLanguage and reloadPuzzles work on.
        new GameHost().start();
        for (int lang = 0; lang < c_DataWordAcross.m_langActive.length; lang++) {
            if (c_DataWordAcross.m_langActive[lang] == 0) continue;
            c_DataWordAcross.m_setLanguage(lang);
            c_DataWordAcross.m_reloadPuzzles();
            assertEquals(20, c_DataWordAcross.m_puzzles.p_Count());
            assertEquals(2, c_DataWordAcross.m_LEVEL_COUNT[lang]);
            for (int id = 1; id <= 20; id++) {
                c_PuzzleDataWordAcross puzzle = c_DataWordAcross.m_puzzles.p_Get(String.valueOf(id));
                assertTrue(puzzle.m_mainWords.p_Size() >= 3);
                for (int w = 0; w < puzzle.m_wordList.p_Size(); w++) {
                    // The failure message gives the language index and puzzle id, for example
                    // "1/7".
                    assertTrue(lang + "/" + id, spells(puzzle.m_rootWord.m_word, puzzle.m_wordList.p_Get2(w).m_word));
                }
            }
        }
    }
}
