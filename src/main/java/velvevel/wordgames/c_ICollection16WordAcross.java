/*
 * Abstract collection of level pucks declaring add, count and array conversion; subclasses hold
 * the storage.
 */
package velvevel.wordgames;

abstract class c_ICollection16WordAcross
{
	public final c_ICollection16WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add15(c_LevelPuckWordAcross t_obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
