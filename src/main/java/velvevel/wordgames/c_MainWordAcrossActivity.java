/*
 * Application lifecycle entry point that registers itself as the director's activity. On create it
 * configures the sound manager from saved preferences and sets the scroll threshold. Each update
 * processes async events, lets the active scene read input, clears the back-press flag and, unless
 * paused, advances the scene by elapsed milliseconds scaled by the accelerator. Pause and resume
 * ask the active scene for consent and switch the update rate between normal and paused FPS;
 * rendering follows the invalidation flag.
 */
package velvevel.wordgames;

class c_MainWordAcrossActivity extends c_AppWordAcross{
	/**
	 * Multiplier on elapsed time per update; 1 means real time.
	 */
	float m__accelerator=1.0f;
	int m__drawCount=0;
	boolean m__isBackPressed=false;
	boolean m__isPaused=false;
	int m__lastUpdateTime=0;
	public c_MainWordAcrossActivity(){
	}
	public final c_MainWordAcrossActivity m_MainActivity_new(){
		super.m_App_new();
		bb_directorWordAcross.g_activity=this;
		return this;
	}
	public int p_OnCreate(){
		bb_appWordAcross.g_SetUpdateRate(bb_directorWordAcross.g_NORMAL_FPS);
		bb_directorWordAcross.g_soundManager=(new c_SoundWordAcrossManager()).m_SoundManager_new();
		bb_directorWordAcross.g_soundManager.p_soundEnabled(bb_directorWordAcross.g_sharedPreferences.p_GetItem5("sound_enabled",true));
		bb_directorWordAcross.g_soundManager.p_musicEnabled(bb_directorWordAcross.g_sharedPreferences.p_GetItem5("music_enabled",true));
		bb_directorWordAcross.g_soundManager.p_masterSoundVolume(bb_directorWordAcross.g_sharedPreferences.p_GetItem4("sound_volume",1.0f));
		bb_directorWordAcross.g_soundManager.p_masterMusicVolume(bb_directorWordAcross.g_sharedPreferences.p_GetItem4("music_volume",1.0f));
		// One percent of the larger screen dimension, so 1920 by 1080 gives 19.2.
		bb_directorWordAcross.g_scrollThreshold=bb_mathWordAcross.g_Max(bb_appWordAcross.g_DeviceHeight(),bb_appWordAcross.g_DeviceWidth())*0.01f;
		return 0;
	}
	public final void p_pause(boolean t_doAction){
		// Pauses only when not already paused and the active scene's onPause agrees, or when there
		// is no scene; music state is synced before pausing so it can be resumed later.
		if(!m__isPaused && (bb_directorWordAcross.g_activeScene!=null ? bb_directorWordAcross.g_activeScene.p_onPause() : true)){
			m__isPaused=true;
			if(bb_directorWordAcross.g_soundManager!=null && t_doAction){
				bb_directorWordAcross.g_soundManager.p_syncMusicState();
				bb_directorWordAcross.g_soundManager.p_pauseMusic();
			}
			bb_appWordAcross.g_SetUpdateRate(bb_directorWordAcross.g_PAUSED_FPS);
		}
	}
	public final int p_OnSuspend(){
		p_pause(true);
		return 0;
	}
	public final void p_resume(boolean t_doAction){
		if(m__isPaused){
			if(bb_directorWordAcross.g_activeScene!=null ? bb_directorWordAcross.g_activeScene.p_onResume() : true){
				m__isPaused=false;
				if(bb_directorWordAcross.g_soundManager!=null && t_doAction){
					bb_directorWordAcross.g_soundManager.p_resumeMusic();
				}
				bb_appWordAcross.g_SetUpdateRate(bb_directorWordAcross.g_NORMAL_FPS);
			}
			// Marks the frame for redraw even when the scene refuses to resume.
			bb_directorWordAcross.g_invalidated=true;
		}
	}
	public int p_OnResume(){
		// Resetting the timestamp keeps suspended time out of the next update's elapsed value.
		m__lastUpdateTime=bb_appWordAcross.g_Millisecs();
		p_resume(true);
		bb_directorWordAcross.g_invalidated=true;
		return 0;
	}
	public final int p_OnResize(){
		int t_i=0;
		if(bb_directorWordAcross.g_activeScene!=null){
			bb_directorWordAcross.g_activeScene.p_onLayoutChanged();
		}
		if(bb_directorWordAcross.g_sceneStack!=null){
			t_i=0;
			while(t_i<bb_directorWordAcross.g_sceneStack.p_Size()){
				bb_directorWordAcross.g_sceneStack.p_Get2(t_i).p_onLayoutChanged();
				t_i+=1;
			}
		}
		return 0;
	}
	public final void p_exitApp(){
		bb_directorWordAcross.g_soundManager.p_stopMusic();
		bb_appWordAcross.g_EndApp();
	}
	public final int p_OnClose(){
		p_exitApp();
		return 0;
	}
	public final int p_OnBack(){
		if(bb_directorWordAcross.g_activeScene!=null){
			// The press is stored as a flag, not handled here; the scene reads it during
			// receiveInput and OnUpdate clears it afterwards, so it lasts for one update.
			m__isBackPressed=true;
		}else{
			p_exitApp();
		}
		return 0;
	}
	public final int p_OnUpdate(){
		bb_asynceventWordAcross.g_UpdateAsyncEvents();
		int t_now=bb_appWordAcross.g_Millisecs();
		// Example: 16 ms since the last update with accelerator 2 gives 32.
		int t_timeElapsed=(int)((t_now-m__lastUpdateTime)*m__accelerator);
		m__lastUpdateTime=t_now;
		if(bb_directorWordAcross.g_activeScene!=null){
			bb_directorWordAcross.g_activeScene.p_receiveInput();
		}
		m__isBackPressed=false;
		if(!m__isPaused && bb_directorWordAcross.g_activeScene!=null){
			bb_directorWordAcross.g_activeScene.p_update(t_timeElapsed);
		}
		return 0;
	}
	public final int p_OnRender(){
		if(bb_directorWordAcross.g_activeScene!=null){
			// When only invalidated frames are drawn, keep drawing for up to 300 frames after the last invalidation
			boolean t_shouldRedraw=bb_directorWordAcross.g_onlyDrawInvalidated ? bb_directorWordAcross.g_invalidated || m__drawCount<300 : true;
			if(bb_directorWordAcross.g_onlyDrawInvalidated){
				if(bb_directorWordAcross.g_invalidated){
					m__drawCount=0;
				}else{
					if(m__drawCount<300){
						m__drawCount+=1;
					}
				}
			}
			if(t_shouldRedraw){
				bb_directorWordAcross.g_activeScene.p_draw();
				bb_directorWordAcross.g_invalidated=false;
			}
		}
		return 0;
	}
	/**
	 * With peek true the flag is read without being cleared.
	 */
	public final boolean p_isBackPressed(boolean t_peek){
		boolean t_pressed=m__isBackPressed;
		if(!t_peek){
			m__isBackPressed=false;
		}
		return t_pressed;
	}
}
