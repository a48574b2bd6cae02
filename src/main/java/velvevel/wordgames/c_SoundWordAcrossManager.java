/*
 * Central control for sound effects and music. Effects are registered by integer ID in a pool,
 * which loads each file up front. p_playSound then looks up the config and applies its volume
 * scaled by the master sound volume. Music is tracked by a cached state: 0 stopped, 1 playing, 2
 * paused. Pause, resume and play check this state, so an out-of-date value makes them skip or
 * repeat calls until p_syncMusicState reloads it from the audio layer. The enabled flags and
 * master volumes are persisted through shared preferences.
 */
package velvevel.wordgames;

class c_SoundWordAcrossManager
{
	/**
	 * The preference is written and committed only when the value actually changes, so repeating
	 * the same flag causes no storage write.
	 */
	final public void p_soundEnabled(boolean t_enabled){
		if(m__soundEnabled!=t_enabled){
			m__soundEnabled=t_enabled;
			bb_directorWordAcross.g_sharedPreferences.p_AddPrim("sound_enabled",t_enabled);
			bb_directorWordAcross.g_sharedPreferences.p_commit();
		}
	}
	final public boolean p_soundEnabled2(){
		return m__soundEnabled;
	}
	final public void p_stopMusic(){
		bb_audioWordAcross.g_StopMusic();
		m__musicState=0;
	}
	/**
	 * Disabling music also stops it and resets the cached state to 0, so a later p_playMusic
	 * starts the file fresh.
	 */
	final public void p_musicEnabled(boolean t_enabled){
		if(m__musicEnabled!=t_enabled){
			m__musicEnabled=t_enabled;
			bb_directorWordAcross.g_sharedPreferences.p_AddPrim("music_enabled",t_enabled);
			bb_directorWordAcross.g_sharedPreferences.p_commit();
			if(!t_enabled){
				p_stopMusic();
			}
		}
	}
	final public boolean p_musicEnabled2(){
		return m__musicEnabled;
	}
	final public void p_masterSoundVolume(float t_volumeLevel){
		// Values under 0.01 clamp to 0, e.g. 0.005 becomes silent. This level takes effect only on
		// the next p_playSound.
		m__masterSoundVolume=t_volumeLevel<0.01f?0.0f:t_volumeLevel;
	}
	final public float p_masterSoundVolume2(){
		return m__masterSoundVolume;
	}
	final public void p_masterMusicVolume(float t_volumeLevel){
		if(t_volumeLevel<0.01f){
			t_volumeLevel=0.0f;
		}
		// Unlike the sound volume, the music level is pushed to the audio layer at once.
		bb_audioWordAcross.g_SetMusicVolume(t_volumeLevel);
		m__masterMusicVolume=t_volumeLevel;
	}
	final public float p_masterMusicVolume2(){
		return m__masterMusicVolume;
	}
	/**
	 * Only the values 0, 1 and 2 are copied; any other reported value leaves the cached state
	 * untouched.
	 */
	final public void p_syncMusicState(){
		int t_musicState=bb_audioWordAcross.g_MusicState();
		if(t_musicState==0){
			m__musicState=0;
		}else{
			if(t_musicState==1){
				m__musicState=1;
			}else{
				if(t_musicState==2){
					m__musicState=2;
				}
			}
		}
	}
	final public void p_pauseMusic(){
		// Pausing happens only from state 1. Setting state 2 is what lets p_resumeMusic and
		// p_playMusic resume rather than restart.
		if(m__musicState==1){
			bb_audioWordAcross.g_PauseMusic();
			m__musicState=2;
		}
	}
	final public void p_resumeMusic(){
		// Nothing resumes while music is disabled, even if the state says paused.
		if(p_musicEnabled2() && m__musicState==2){
			bb_audioWordAcross.g_ResumeMusic();
			m__musicState=1;
		}
	}
	final public void p_loadSound(int t_soundID,String t_soundFile,int t_channel,float t_volume){
		m__soundPool.p_put(t_soundID,t_soundFile,t_channel,t_volume);
	}
	float m__masterSoundVolume;
	float m__masterMusicVolume;
	c_SoundWordAcrossPool m__soundPool;
	final public void p_playSound(int t_soundID,int t_channel,float t_rate){
		// Does nothing when sound is disabled or the ID has no config. The played volume is the
		// config volume times the master volume, e.g. 0.8 * 0.5 = 0.4.
		if(p_soundEnabled2()){
			c_SoundWordAcrossConfig t_cnfg=m__soundPool.p_Get2(t_soundID);
			if(t_cnfg!=null){
				// -1 takes the sound's own channel, -2 moves on to the next channel
				if(t_channel==-1){
					t_channel=t_cnfg.m_channel;
				}
				if(t_channel==-2){
					// Passes the last used channel plus one with bounds 0 and 31.
					t_channel=bb_utilitiesWordAcross.g_wrapNumber(m__lastUsedChannel+1,0,31);
				}
				bb_audioWordAcross.g_SetChannelRate(t_channel,t_rate);
				bb_audioWordAcross.g_SetChannelVolume(t_channel,t_cnfg.m_volumeLevel*m__masterSoundVolume);
				bb_audioWordAcross.g_PlaySound(t_cnfg.m_sound,t_channel,0);
				// Remembering the channel is what lets a later -2 request move past it.
				m__lastUsedChannel=t_channel;
			}
		}
	}
	int m__lastUsedChannel;
	final public void p_playMusic(String t_file,int t_loops){
		// From state 2 this resumes the paused track instead of starting t_file. From state 1 it
		// only reapplies the volume. Only state 0 starts t_file. In every enabled case the state
		// ends as 1.
		if(m__musicEnabled){
			bb_audioWordAcross.g_SetMusicVolume(m__masterMusicVolume);
			if(m__musicState==2){
				bb_audioWordAcross.g_ResumeMusic();
			}
			if(m__musicState==0){
				bb_audioWordAcross.g_PlayMusic(t_file,t_loops);
			}
			m__musicState=1;
		}
	}
	int m__musicState;
	float[] m_NOTE_RATE_MULTIPLIER;
	/**
	 * Multiplies the table entries for 1..t_note, indexed modulo 7. Note 0 or any negative note
	 * gives 1.0, and note 2 gives the product of entries 1 and 2. Note 7 uses entry 0.
	 */
	final public float p_getRateForNote(int t_note){
		float t_rate=1.0f;
		for(int t_i=1;t_i<=t_note;t_i=t_i+1){
			t_rate*=m_NOTE_RATE_MULTIPLIER[t_i%7];
		}
		return t_rate;
	}
	boolean m__musicEnabled;
	boolean m__soundEnabled;
	/**
	 * Edits the pooled config in place, so every later p_playSound of that ID uses the new level;
	 * unknown IDs are ignored.
	 */
	final public void p_setSoundVolumeLevel(int t_soundID,float t_volumeLevel){
		c_SoundWordAcrossConfig t_cnfg=m__soundPool.p_Get2(t_soundID);
		if(t_cnfg!=null){
			t_cnfg.m_volumeLevel=t_volumeLevel;
		}
	}
	/**
	 * Both master volumes are stored and written in a single commit.
	 */
	final public void p_saveMasterVolume(){
		bb_directorWordAcross.g_sharedPreferences.p_AddPrim3("sound_volume",m__masterSoundVolume);
		bb_directorWordAcross.g_sharedPreferences.p_AddPrim3("music_volume",m__masterMusicVolume);
		bb_directorWordAcross.g_sharedPreferences.p_commit();
	}
	public final c_SoundWordAcrossManager m_SoundManager_new(){
		return this;
	}
	public c_SoundWordAcrossManager(){
		m__soundPool=(new c_SoundWordAcrossPool()).m_SoundPool_new();
		m__musicState=0;
		m__musicEnabled=true;
		m__soundEnabled=true;
		m__masterSoundVolume=1.0f;
		m__masterMusicVolume=1.0f;
		m__lastUsedChannel=0;
		m_NOTE_RATE_MULTIPLIER=new float[]{1.1223241f,1.1226158f,1.0597087f,1.1223087f,1.1224489f,1.1225455f,1.0592809f};
	}
}
