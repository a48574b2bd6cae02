/*
 * Abstract collection of puzzle data declaring add, count and array conversion; subclasses hold
 * the storage.
 */
package velvevel.wordgames;

abstract class c_ICollection13WordAcross
{
	public final c_ICollection13WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add12(c_PuzzleDataWordAcross t_obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
