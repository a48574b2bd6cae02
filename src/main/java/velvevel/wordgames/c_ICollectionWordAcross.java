/*
 * Abstract collection base with only element count and array conversion; its constructor returns
 * itself.
 */
package velvevel.wordgames;

abstract class c_ICollectionWordAcross
{
	public final c_ICollectionWordAcross m_ICollection_new(){
		return this;
	}
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
