/*
 * Abstract collection base with only element count and array conversion; its constructor returns
 * itself.
 */
package velvevel.wordgames;

abstract class c_ICollection12WordAcross
{
	public final c_ICollection12WordAcross m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
