/*
 * Wraps one int so it can be stored as an object.
 */
package velvevel.wordgames;

/**
 * Boxed int value.
 */
class c_IntObjectWordAcross
{
	int m_value=0;
	public final c_IntObjectWordAcross m_IntObject_new(int t_value){
		this.m_value=t_value;
		return this;
	}
}
