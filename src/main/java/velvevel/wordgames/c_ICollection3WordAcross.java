/*
 * Abstract collection of actions declaring add, clear, containment, removal, count and array
 * conversion; subclasses provide the storage behind each operation.
 */
package velvevel.wordgames;

abstract class c_ICollection3WordAcross
{
	public final c_ICollection3WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add4(c_ActionWordAcross t_obj);
	public abstract void p_Clear();
	public abstract boolean p_Contains7(c_ActionWordAcross t_obj);
	public abstract boolean p_Remove2(c_ActionWordAcross t_obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
