package velvevel.wordgames;

/**
 * The audio module over the audio device that the game delegate sets up: sounds on 32 channels
 * through a SoundPool, and one music track through a MediaPlayer.
 */
class bb_audioWordAcross{
	/**
	 * Must be set through g_SetAudioDevice before any other call here, or they throw
	 * NullPointerException.
	 */
	static gxtkAudioWordAcross g_device;
	public static void g_SetAudioDevice(gxtkAudioWordAcross t_dev){
		g_device=t_dev;
	}
	/**
	 * Null when the sound can't be loaded.
	 */
	public static c_SoundWordAcross g_LoadSound(String t_path){
		gxtkSampleWordAcross t_sample=g_device.LoadSample(t_path);
		// A failed load gives null rather than an empty sound.
		if(t_sample==null){
			return null;
		}
		return new c_SoundWordAcross().m_Sound_new(t_sample);
	}
	public static void g_PlaySound(c_SoundWordAcross t_sound,int t_channel,int t_flags){
		// A null sound, or one without a sample, plays nothing, so g_LoadSound's result can be
		// passed straight in.
		if(t_sound!=null && t_sound.m_sample!=null){
			g_device.PlaySample(t_sound.m_sample,t_channel,t_flags);
		}
	}
	public static void g_SetChannelVolume(int t_channel,float t_volume){
		g_device.SetVolume(t_channel,t_volume);
	}
	public static void g_SetChannelRate(int t_channel,float t_rate){
		g_device.SetRate(t_channel,t_rate);
	}
	public static void g_PlayMusic(String t_path,int t_flags){
		g_device.PlayMusic(t_path,t_flags);
	}
	public static void g_StopMusic(){
		g_device.StopMusic();
	}
	public static void g_PauseMusic(){
		g_device.PauseMusic();
	}
	public static void g_ResumeMusic(){
		g_device.ResumeMusic();
	}
	public static int g_MusicState(){
		return g_device.MusicState();
	}
	public static void g_SetMusicVolume(float t_volume){
		g_device.SetMusicVolume(t_volume);
	}
}
