/*
 * Abstract collection of dots declaring add, count and array conversion; subclasses hold the
 * storage.
 */
package velvevel.wordgames;

abstract class c_ICollection18WordAcross
{
	public final c_ICollection18WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add17(c_DotWordAcross t_obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
