/*
 * Maps integer sound IDs to sound configs. p_put loads the audio file right away and stores the
 * result with its channel and volume under the ID.
 */
package velvevel.wordgames;

class c_SoundWordAcrossPool extends c_IntMap2WordAcross
{
	public final c_SoundWordAcrossPool m_SoundPool_new(){
		super.m_IntMap_new();
		return this;
	}
	public final void p_put(int t_soundID,String t_soundFile,int t_channel,float t_volumeLevel){
		p_Set6(t_soundID,(new c_SoundWordAcrossConfig()).m_SoundConfig_new(bb_audioWordAcross.g_LoadSound(t_soundFile),t_channel,t_volumeLevel));
	}
}
