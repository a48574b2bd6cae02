/*
 * Boxes one float value, taken from an int or a float in the constructors, and returns it as a
 * float or as text through String.valueOf.
 */
package velvevel.wordgames;

class c_FloatObjectWordAcross{
	float m_value=.0f;
	public final c_FloatObjectWordAcross m_FloatObject_new(int t_value){
		this.m_value=(float)t_value;
		return this;
	}
	public final c_FloatObjectWordAcross m_FloatObject_new2(float t_value){
		this.m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return String.valueOf(this.m_value);
	}
	public final float p_ToFloat(){
		return this.m_value;
	}
	public final c_FloatObjectWordAcross m_FloatObject_new3(){
		return this;
	}
}
