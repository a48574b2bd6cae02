/*
 * Abstract list of c_Node2dWordAcross on c_ICollection4WordAcross that declares index search,
 * lookup, insertion and removal at an index.
 */
package velvevel.wordgames;

abstract class c_IList4WordAcross extends c_ICollection4WordAcross
{
	/**
	 * With 3 nodes, indices 0 to 2 pass and 3 is reported through g_AssertError.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList4WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract int p_IndexOf2(c_Node2dWordAcross t_item);
	public abstract c_Node2dWordAcross p_Get2(int t_index);
	public abstract c_Node2dWordAcross p_RemoveAt(int t_index);
	public abstract void p_Insert3(int t_index,c_Node2dWordAcross t_item);
	/**
	 * Enumeration goes through a new c_ListEnumeratorWordAcross built on this list, so every
	 * subclass inherits the same iterator.
	 */
	@Override
	public c_IEnumeratorWordAcross p_Enumerator(){
		return new c_ListEnumeratorWordAcross().m_ListEnumerator_new(this);
	}
}
