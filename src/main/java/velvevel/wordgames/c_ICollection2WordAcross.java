/*
 * Abstract collection of user-input receivers declaring add, containment test, count and array
 * conversion; subclasses hold the storage.
 */
package velvevel.wordgames;

abstract class c_ICollection2WordAcross
{
	public final c_ICollection2WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add3(c_IUserInputWordAcrossReceiver t_obj);
	public abstract boolean p_Contains6(c_IUserInputWordAcrossReceiver t_obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
