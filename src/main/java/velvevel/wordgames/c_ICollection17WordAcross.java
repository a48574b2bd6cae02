/*
 * Abstract collection of rays declaring add, count and array conversion; subclasses hold the
 * storage.
 */
package velvevel.wordgames;

abstract class c_ICollection17WordAcross
{
	public final c_ICollection17WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add16(c_RayWordAcross t_obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
