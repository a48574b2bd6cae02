/*
 * Checks that chosen asset sounds reached the SoundPool and that title music plays, by going
 * through the language choice, the play button and one spelled word.
 */
package velvevel.wordgames;

import static org.junit.Assert.*;

import android.content.res.AssetFileDescriptor;

import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;

/** Sounds through the SoundPool on taps and words, and the title's music through a MediaPlayer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SoundTest {
    GameHost host = new GameHost();

    /**
     * Opens the asset only to build the key that the custom AssetSoundPoolShadow records for it;
     * try-with-resources closes the descriptor afterwards.
     */
    boolean played(String asset) throws IOException {
        try (AssetFileDescriptor fd = host.activity().getAssets().openFd(asset)) {
            AssetSoundPoolShadow pool = Shadow.extract(bb_audioWordAcross.g_device.pool);
            return pool.wasPathPlayed(AssetSoundPoolShadow.key(fd));
        }
    }

    @Test
    public void tapsAndWordsPlaySoundsAndTheTitlePlaysMusic() throws IOException {
        host.start();
        host.chooseLanguage(0);
        // By this point only start and the language choice have run.
        assertTrue(played("sounds/click.ogg"));
        assertTrue(bb_audioWordAcross.g_device.music.isPlaying());
        host.tap(host.title().m_playButton);
        host.spell(host.puzzle().m_currentPuzzle.m_mainWords.p_Get2(0).m_word);
        assertTrue(played("sounds/boing.ogg"));
        assertTrue(played("sounds/ding.ogg"));
    }
}
