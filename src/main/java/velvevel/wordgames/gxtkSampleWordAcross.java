package velvevel.wordgames;

import android.media.SoundPool;

/**
 * A sound loaded into the audio device's SoundPool, by its pool id.
 */
class gxtkSampleWordAcross{
	int sound;

	/**
	 * Keeps the id the pool gave the sound when it was loaded.
	 */
	void SetSound( int sound ){
		this.sound=sound;
	}

	/**
	 * Samples stay loaded for the whole run (the game never discards one), so there is nothing to
	 * unload from the pool before the next load.
	 */
	static void FlushDiscarded( SoundPool pool ){
	}
}
