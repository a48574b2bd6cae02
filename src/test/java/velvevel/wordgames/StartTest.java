/*
 * Walks the start flow through GameHost: a first run's language scene, the title scene, its
 * buttons and back key, and what a restart keeps. Scenes are compared by the class name
 * host.scene() returns.
 */
package velvevel.wordgames;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The first start, the title scene and what a restart keeps. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    GameHost host = new GameHost();

    @Test
    public void firstStartAsksForTheLanguageAndLoadsItsPuzzles() {
        host.start();
        assertEquals("c_LanguageSceneWordAcross", host.scene());
        host.chooseLanguage(3);
        assertEquals("c_TitleSceneWordAcross", host.scene());
        assertEquals(3, bb_directorWordAcross.g_uiLanguageId);
        // The language choice also loads the puzzle list, 20 puzzles for language 3, and the bold
        // font.
        assertEquals(20, c_DataWordAcross.m_puzzles.p_Count());
        assertNotNull(bb_uigraphicsWordAcross.g_boldFont);
        // The restart skips the language scene because language 3 was kept.
        host.restart();
        assertEquals("c_TitleSceneWordAcross", host.scene());
        assertEquals(3, bb_directorWordAcross.g_uiLanguageId);
    }

    @Test
    public void backOnTheLanguageSceneExits() {
        host.start();
        host.back();
        assertTrue(host.activity().isFinishing());
    }

    @Test
    public void playStartsLevelOneWhileLevelTwoIsLockedElseOpensTheLevels() {
        host.startLevelOne();
        assertEquals("c_PuzzleSceneWordAcross", host.scene());
        assertEquals(0, host.puzzle().m_level);
        // Once m_unlockLevel(1) is saved, a fresh run's play button opens the level scene instead
        // of a puzzle.
        c_DataWordAcross.m_unlockLevel(1);
        c_DataWordAcross.m_saveData();
        host.restart();
        host.tap(host.title().m_playButton);
        assertEquals("c_LevelSceneWordAcross", host.scene());
    }

    @Test
    public void titleButtonsOpenSettingsAndLanguageAndBackExits() {
        host.start();
        host.chooseLanguage(0);
        host.tap(host.title().m_settingsButton);
        assertTrue(host.title().m_settingsDialog.p_visible());
        host.back();
        // The dialog is checked as hidden only after 500 ms of host time, not straight after back.
        host.waitMs(500);
        assertFalse(host.title().m_settingsDialog.p_visible());
        host.tap(host.title().m_languageButton);
        assertEquals("c_LanguageSceneWordAcross", host.scene());
        host.chooseLanguage(0);
        assertEquals("c_TitleSceneWordAcross", host.scene());
        host.back();
        assertTrue(host.activity().isFinishing());
    }

    @Test
    public void restartKeepsLanguageCoinsProgressAndSettings() {
        host.start();
        host.chooseLanguage(1);
        host.tap(host.title().m_playButton);
        host.solvePuzzle();
        int coins = host.coins();
        // The music volume is set and saved by hand before the restart, since only a saved value
        // can come back.
        bb_directorWordAcross.g_soundManager.p_masterMusicVolume(0.5f);
        bb_directorWordAcross.g_soundManager.p_saveMasterVolume();
        host.restart();
        assertEquals("c_TitleSceneWordAcross", host.scene());
        assertEquals(1, bb_directorWordAcross.g_uiLanguageId);
        assertEquals(coins, host.coins());
        // One puzzle done in level 0, from solvePuzzle above.
        assertEquals(1, c_DataWordAcross.m_getDoneCount(0));
        assertEquals(0.5f, bb_directorWordAcross.g_soundManager.p_masterMusicVolume2(), 0.001f);
    }
}
