/*
 * Wraps one String value so it can be stored in object collections. The int and float constructors
 * convert through String.valueOf, e.g. 3 gives "3" and 2.5f gives "2.5". p_ToString returns the
 * stored value as is.
 */
package velvevel.wordgames;

class c_StringObjectWordAcross
{
	String m_value="";
	public final c_StringObjectWordAcross m_StringObject_new(int t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObjectWordAcross m_StringObject_new2(float t_value){
		m_value=String.valueOf(t_value);
		return this;
	}
	public final c_StringObjectWordAcross m_StringObject_new3(String t_value){
		this.m_value=t_value;
		return this;
	}
	public final String p_ToString(){
		return this.m_value;
	}
	public final c_StringObjectWordAcross m_StringObject_new4(){
		return this;
	}
}
