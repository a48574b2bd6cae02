/*
 * Abstract collection of points declaring add, count and array conversion; subclasses hold the
 * storage.
 */
package velvevel.wordgames;

abstract class c_ICollection15WordAcross
{
	public final c_ICollection15WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add14(c_PointWordAcross t_obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
