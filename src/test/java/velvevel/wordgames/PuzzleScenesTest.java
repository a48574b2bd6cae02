/*
 * Plays the level scene and the puzzle scene through GameHost, starting each test from the first
 * puzzle in English. The tests tap and drag at the screen positions of the scene's own nodes, then
 * read the scene's fields and the static data to check the result. They cover locked and unlocked
 * levels and back navigation, spelling by drag and the extra-word counter, and the shake after a
 * wrong word. They also cover shuffle and hint costs, the end-of-puzzle dialog with its
 * interstitial, and the bonus for finishing a level. Coin checks compare against the count read
 * just before the action.
 */
package velvevel.wordgames;

import static org.junit.Assert.*;

import android.view.MotionEvent;

import com.facebook.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The level scene, the puzzle scene and the end of a puzzle and of a level. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PuzzleScenesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets a fresh host.
     */
    GameHost host = new GameHost();

    @Test
    public void levelSceneStartsUnlockedLevelsOnlyAndBackReturnsToTheTitle() {
        host.startLevelOne();
        // The header's exit button leads from the puzzle to the level scene.
        host.tap(host.puzzle().m_headerArea.m_exitButton);
        assertEquals("c_LevelSceneWordAcross", host.scene());
        c_ArrayList16WordAcross pucks = ((c_LevelSceneWordAcross) bb_directorWordAcross.g_activeScene).m_path.m_pucks;
        assertFalse(pucks.p_Get2(0).m_isLocked);
        assertTrue(pucks.p_Get2(1).m_isLocked);
        // Tapping the locked second level must leave the level scene showing; only the unlocked
        // first level opens a puzzle.
        host.tap(pucks.p_Get2(1));
        assertEquals("c_LevelSceneWordAcross", host.scene());
        host.tap(pucks.p_Get2(0));
        assertEquals("c_PuzzleSceneWordAcross", host.scene());
        // Back goes from the puzzle to the level scene, and back again goes to the title.
        host.back();
        assertEquals("c_LevelSceneWordAcross", host.scene());
        host.back();
        assertEquals("c_TitleSceneWordAcross", host.scene());
    }

    @Test
    public void draggingSpellsOnTheShelfAndAMainWordFillsItsPlace() {
        host.startLevelOne();
        c_PuzzleDataWordAcross data = host.puzzle().m_currentPuzzle;
        c_WordDataWordAcross word = data.m_mainWords.p_Get2(0);
        float[] xy = host.tilesFor(word.m_word);
        // Stops over the second tile without lifting, so the shelf shows the partial word, for
        // example "TE" for TEA.
        host.touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        host.touch(MotionEvent.ACTION_MOVE, xy[2], xy[3]);
        assertEquals(word.m_word.substring(0, 2), host.puzzle().m_shelf.m_wordLabel.p_text());
        host.touch(MotionEvent.ACTION_UP, xy[2], xy[3]);
        host.spell(word.m_word);
        // The wait lets the solved word fill its place before the tiles are checked.
        host.waitMs(1500);
        assertTrue(word.p_isSolved());
        for (c_LetterTileWordAcross tile : host.puzzle().m_wordArea.m_tileBlocks[0].m_tiles) {
            assertTrue(tile.m_letterLabel.p_visible());
        }
    }

    @Test
    public void extraWordsCountTowardTheBonusAndAWrongWordShakesTheWords() {
        host.startLevelOne();
        c_PuzzleDataWordAcross data = host.puzzle().m_currentPuzzle;
        // Sets the extra-word counter to 4 so that one extra word brings it to 5.
        c_DataWordAcross.m_setHiddenWordCount(4);
        for (int i = 0; i < data.m_wordList.p_Size(); i++) {
            if (data.m_wordList.p_Get2(i).m_isExtraWord) {
                host.spell(data.m_wordList.p_Get2(i).m_word);
                break;
            }
        }
        assertEquals(5, c_DataWordAcross.m_getHiddenWordCount());
        // The root's first two letters are dragged as a word; the test expects this to be a wrong
        // word and the word area to shake.
        float[] xy = host.tilesFor(data.m_rootWord.m_word.substring(0, 2));
        host.touch(MotionEvent.ACTION_DOWN, xy[0], xy[1]);
        host.touch(MotionEvent.ACTION_MOVE, xy[2], xy[3]);
        host.touch(MotionEvent.ACTION_UP, xy[2], xy[3]);
        c_Node2dWordAcross words = host.puzzle().m_wordArea.m_wordContainer;
        float center = host.puzzle().m_wordArea.p_width() * 0.5f;
        float shake = 0;
        // Samples fourteen 50 ms frames, 700 ms in all. At some point the container must be more
        // than 5 px off the area's center, and at the end it must be back at the center.
        for (int t = 0; t < 14; t++) {
            shake = Math.max(shake, Math.abs(words.p_x() - center));
            host.waitMs(50);
        }
        assertTrue(shake > 5);
        assertEquals(center, words.p_x(), 0.01f);
        int coins = host.coins();
        host.solvePuzzle();
        // With the counter at five, finishing the puzzle adds five coins and resets the counter to
        // zero.
        assertEquals(coins + 5, host.coins());
        assertEquals(0, c_DataWordAcross.m_getHiddenWordCount());
    }

    @Test
    public void shuffleMovesTheLettersAndAHintRevealsOneForItsCostOrOpensTheStore() {
        host.startLevelOne();
        c_KeyboardWordAcross keyboard = host.puzzle().m_keyboard;
        String before = host.puzzle().m_keyboard.p_getText();
        StringBuilder letters = new StringBuilder();
        for (int i = 0; i < keyboard.m_tiles.p_Size(); i++) letters.append(keyboard.m_tiles.p_Get2(i).p_letter2());
        host.tap(host.puzzle().m_shuffleButton.m_hitTestArea);
        host.waitMs(1000);
        StringBuilder shuffled = new StringBuilder();
        for (int i = 0; i < keyboard.m_tiles.p_Size(); i++) shuffled.append(keyboard.m_tiles.p_Get2(i).p_letter2());
        // Shuffling reorders the tiles, while the keyboard's text stays the same.
        assertNotEquals(letters.toString(), shuffled.toString());
        assertEquals(before, keyboard.p_getText());

        // The first hint tap must open the store dialog; it is closed before coins are added.
        host.tap(host.puzzle().m_hintButton.m_hitTestArea);
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        host.dialog().findViewById(R.id.ivclose).performClick();
        c_DataWordAcross.m_addCoins(100);
        int coins = host.coins();
        host.tap(host.puzzle().m_hintButton.m_hitTestArea);
        // Once 100 coins are added, a hint costs 100 and leaves a word with revealed letters.
        assertEquals(coins - 100, host.coins());
        assertNotNull(host.puzzle().m_currentPuzzle.p_getWordWithRevealedLetters());
    }

    @Test
    public void solvingAPuzzleShowsTheEndDialogAndNextPlaysTheNextOneAfterAnInterstitial() {
        host.startLevelOne();
        int[] shown = new int[1];
        // Replaces the interstitial with a subclass that counts calls to show, and loads it before
        // the puzzle is solved.
        NetworkAdManagerWordAcross.interstitial = new InterstitialAd(host.activity(), "test") {
            @Override
            public void show() {
                shown[0]++;
                super.show();
            }
        };
        NetworkAdManagerWordAcross.interstitial.loadAd();
        c_PuzzleDataWordAcross first = host.puzzle().m_currentPuzzle;
        host.solvePuzzle();
        assertTrue(host.puzzle().m_puzzleEndDialog.p_visible());
        // The end dialog's second button must move on to a different puzzle, and the interstitial
        // must be shown exactly once on the way.
        host.tap(host.puzzle().m_puzzleEndDialog.m_buttons.p_Get2(1));
        assertNotSame(first, host.puzzle().m_currentPuzzle);
        assertEquals(1, shown[0]);
    }

    @Test
    public void finishingALevelPaysItsBonusAndUnlocksTheNext() {
        host.startLevelOne();
        // Marks the first nine puzzles of level 0 as solved and saves them. The restart makes the
        // game start from this saved data, so Play opens the tenth puzzle.
        for (int p = 0; p < 9; p++) {
            c_DataWordAcross.m_markPuzzleAsSolved(c_DataWordAcross.m_getPuzzleId(0, p), 0);
        }
        c_DataWordAcross.m_saveData();
        host.restart();
        host.tap(host.title().m_playButton);
        assertEquals(9, host.puzzle().m_solvedCount);
        int coins = host.coins();
        host.solvePuzzle();
        // Solving the last puzzle pays the level's bonus, sets the next level's status to 1, and
        // the dialog's second button then opens level 1.
        assertEquals(coins + c_DataWordAcross.m_levelBonus[0], host.coins());
        assertEquals(1, c_DataWordAcross.m_getLevelStatus2(1));
        host.tap(host.puzzle().m_puzzleEndDialog.m_buttons.p_Get2(1));
        assertEquals(1, host.puzzle().m_level);
    }
}
