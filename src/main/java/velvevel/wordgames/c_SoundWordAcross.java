/*
 * Holds one loaded audio sample; the sample is null until m_Sound_new stores one.
 */
package velvevel.wordgames;

class c_SoundWordAcross
{
	gxtkSampleWordAcross m_sample;
	public final c_SoundWordAcross m_Sound_new(gxtkSampleWordAcross t_sample){
		this.m_sample=t_sample;
		return this;
	}
	public final c_SoundWordAcross m_Sound_new2(){
		return this;
	}
	public c_SoundWordAcross(){
		m_sample=null;
	}
}
