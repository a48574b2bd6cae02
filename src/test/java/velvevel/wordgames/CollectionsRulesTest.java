/*
 * Plain JUnit tests, without Robolectric, that set the game's static data by hand and then call
 * its data, collection and scene classes directly. setUp replaces every static table that these
 * tests read, so puzzles and progress from one test can't reach another. The tests cover how a
 * puzzle's word list is parsed and ordered, how saved progress is read back, the clamped letter
 * cost and which puzzles a level lists. They also check which modal receiver gets input and how
 * the default comparator orders values.
 */
package velvevel.wordgames;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

/** The language runtime and collections through the game's own callers. */
public class CollectionsRulesTest {
    @Before
    public void setUp() {
        // The puzzles, language pack, save data and comparator are static fields, so each one is
        // rebuilt before every test.
        bb_directorWordAcross.g_uiLanguageId = 0;
        c_DataWordAcross.m_data = new c_JSONObjectWordAcross().m_JSONObject_new();
        c_DataWordAcross.m_langPack = new c_JSONObjectWordAcross().m_JSONObject_new();
        c_DataWordAcross.m_puzzles = new c_StringMap6WordAcross().m_StringMap_new();
        bb_collectionsWordAcross.g_DEFAULT_COMPARATOR = new c_DefaultWordAcrossComparator().m_DefaultComparator_new();
    }

    @Test
    public void aPuzzleTakesTheFirstLongestMainWordAsRootSortsItsMainWordsAndReadsItsProgress() {
        // Progress is stored under "p_" plus the puzzle id. "s3" marks word 3 as solved, and "o4"
        // lists the revealed letter indexes, 0 and 2, of word 4.
        c_JSONObjectWordAcross progress = new c_JSONObjectWordAcross().m_JSONObject_new();
        progress.p_AddPrim2("s3", 1);
        c_JSONArrayWordAcross revealed = new c_JSONArrayWordAcross().m_JSONArray_new();
        revealed.p_AddPrim6(0);
        revealed.p_AddPrim6(2);
        progress.p_AddItem("o4", revealed);
        c_DataWordAcross.m_langPack.p_AddItem("p_7", progress);
        // In the word list, commas separate words, a star marks a main word, spaces are trimmed
        // and words are upper-cased. Indexed from 0 that gives TEA, TREATS, EAT, REST, TEAR,
        // TATERS, SEAT. TREATS and TATERS both have six letters, and TREATS comes first, so it
        // becomes the root. Main words are ordered by length, and words of equal length keep their
        // input order (REST before TEAR).
        c_PuzzleDataWordAcross puzzle = new c_PuzzleDataWordAcross().m_PuzzleData_new("7", " tea* ,treats*,eat, rest*,tear*,taters*,seat");
        assertEquals("TREATS", puzzle.m_rootWord.m_word);
        StringBuilder order = new StringBuilder();
        for (int i = 0; i < puzzle.m_mainWords.p_Size(); i++) order.append(puzzle.m_mainWords.p_Get2(i).m_word).append(' ');
        assertEquals("TEA REST TEAR TREATS TATERS ", order.toString());
        assertTrue(puzzle.m_wordList.p_Get2(3).p_isSolved());
        // Word 4 is TEAR: letters 0 and 2 are revealed, so its status is 1,0,1,0. Word 3 is REST,
        // which is solved, and word 2, EAT, has no star, so it is an extra word.
        assertArrayEquals(new int[]{1, 0, 1, 0}, puzzle.m_wordList.p_Get2(4).m_letterStatus);
        assertTrue(puzzle.m_wordList.p_Get2(2).m_isExtraWord);
    }

    @Test(expected = RuntimeException.class)
    public void anExtraWordLongerThanEveryMainWordLeavesNoRoot() {
        // TACIT has five letters and is longer than CAT and ACT; building this puzzle must throw.
        new c_PuzzleDataWordAcross().m_PuzzleData_new("1", "cat*,act*,tacit");
    }

    @Test
    public void theLetterCostIsClampedToTheLastEntry() {
        c_DataWordAcross.m_letterCost = new int[]{10, 20, 30};
        assertEquals(10, c_DataWordAcross.m_getLetterCost(0));
        assertEquals(30, c_DataWordAcross.m_getLetterCost(2));
        // Index 9 is past the end of the three-entry table, so it gets the last cost, 30.
        assertEquals(30, c_DataWordAcross.m_getLetterCost(9));
    }

    @Test
    public void aLevelListsItsUnsolvedPuzzlesByIdOrAllWhenReplayed() {
        for (int id = 1; id <= 20; id++) {
            // Adds twenty puzzles, ids 1 to 20, each with one main word; level 1 covers ids 11 to
            // 20.
            c_DataWordAcross.m_puzzles.p_Set9(String.valueOf(id), new c_PuzzleDataWordAcross().m_PuzzleData_new(String.valueOf(id), "word" + id + "*"));
        }
        c_DataWordAcross.m_puzzles.p_Get("13").m_status = 1;
        // Puzzle 13 has status 1, so without replay level 1 lists 9 puzzles, in id order 11, 12,
        // 14 and so on. With replay it lists all 10.
        c_ArrayList13WordAcross unsolved = c_DataWordAcross.m_getAllPuzzlesForLevel(1, false);
        assertEquals(9, unsolved.p_Size());
        assertEquals("11", unsolved.p_RemoveFirst().m_id);
        assertEquals("12", unsolved.p_RemoveFirst().m_id);
        assertEquals("14", unsolved.p_RemoveFirst().m_id);
        assertEquals(10, c_DataWordAcross.m_getAllPuzzlesForLevel(1, true).p_Size());
        // Setting m_status alone doesn't make p_isSolved true: the level list reads the status,
        // while p_isSolved still answers false for this puzzle.
        assertFalse(c_DataWordAcross.m_puzzles.p_Get("13").p_isSolved());
        assertNull(c_DataWordAcross.m_puzzles.p_Get("21"));
    }

    @Test
    public void theTopModalReceiverGetsTheInputUntilItIsRemoved() {
        c_SceneWordAcross scene = new c_SceneWordAcross().m_Scene_new();
        StringBuilder got = new StringBuilder();
        c_IUserInputWordAcrossReceiver a = () -> got.append('a') != null;
        c_IUserInputWordAcrossReceiver b = () -> got.append('b') != null;
        c_IUserInputWordAcrossReceiver c = () -> got.append('c') != null;
        // The receiver with the higher priority gets input first, and between equal priorities the
        // one added last goes first. That gives c, then a (both priority 5), then b (priority 1),
        // which spells "cab". With none left, p_receiveInput returns false.
        scene.p_addAsModalInputReceiver(a, 5);
        scene.p_addAsModalInputReceiver(b, 1);
        scene.p_addAsModalInputReceiver(c, 5);
        scene.p_receiveInput();
        scene.p_removeAsModalInputReceiver(c);
        scene.p_receiveInput();
        scene.p_removeAsModalInputReceiver(a);
        scene.p_receiveInput();
        scene.p_removeAsModalInputReceiver(b);
        assertFalse(scene.p_receiveInput());
        assertEquals("cab", got.toString());
    }

    @Test
    public void theDefaultComparatorOrdersNumbersAndTextByValueAndNothingElse() {
        c_DefaultWordAcrossComparator cmp = bb_collectionsWordAcross.g_DEFAULT_COMPARATOR;
        assertTrue(cmp.p_Compare3(new c_IntObjectWordAcross().m_IntObject_new(3), new c_IntObjectWordAcross().m_IntObject_new(5)) < 0);
        assertTrue(cmp.p_Compare3(new c_StringObjectWordAcross().m_StringObject_new3("b"), new c_StringObjectWordAcross().m_StringObject_new3("a")) > 0);
        // Ints compare by value and strings compare by text; an int against a string compares as
        // equal.
        assertEquals(0, cmp.p_Compare3(new c_IntObjectWordAcross().m_IntObject_new(3), new c_StringObjectWordAcross().m_StringObject_new3("a")));
    }
}
