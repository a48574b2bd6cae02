/*
 * Pairs a sound with its default channel and per-sound volume. The default constructor leaves the
 * sound null, the channel at 0 and the volume at 0 until m_SoundConfig_new fills them.
 */
package velvevel.wordgames;

class c_SoundWordAcrossConfig
{
	c_SoundWordAcross m_sound;
	int m_channel;
	float m_volumeLevel;
	public final c_SoundWordAcrossConfig m_SoundConfig_new(c_SoundWordAcross t_sound,int t_channel,float t_volumeLevel){
		this.m_sound=t_sound;
		this.m_channel=t_channel;
		this.m_volumeLevel=t_volumeLevel;
		return this;
	}
	public final c_SoundWordAcrossConfig m_SoundConfig_new2(){
		return this;
	}
	public c_SoundWordAcrossConfig(){
		m_sound=null;
		m_channel=0;
		m_volumeLevel=.0f;
	}
}
