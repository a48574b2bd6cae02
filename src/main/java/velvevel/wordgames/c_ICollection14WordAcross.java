/*
 * Abstract collection of keyboard tiles. It declares single and bulk add, clear, containment,
 * copying into a given array, an empty test, removal, count and array conversion. The constructor
 * only returns itself, so subclasses do all the storage work.
 */
package velvevel.wordgames;

abstract class c_ICollection14WordAcross
{
	public final c_ICollection14WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add13(c_KeyboardTileWordAcross t_obj);
	public abstract boolean p_AddAll(c_ICollection14WordAcross t_collection);
	public abstract void p_Clear();
	public abstract boolean p_Contains9(c_KeyboardTileWordAcross t_obj);
	public abstract int p_FillArray(Object[] t_arr);
	public abstract boolean p_IsEmpty();
	public abstract boolean p_Remove6(c_KeyboardTileWordAcross t_obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
