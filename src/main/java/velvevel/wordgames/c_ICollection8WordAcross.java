/*
 * Abstract collection of nine-slice buttons declaring add, count and array conversion; subclasses
 * hold the storage.
 */
package velvevel.wordgames;

abstract class c_ICollection8WordAcross
{
	public final c_ICollection8WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add9(c_NineSliceWordAcrossButton t_obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
