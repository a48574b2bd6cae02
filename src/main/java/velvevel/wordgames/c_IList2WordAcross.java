/*
 * Abstract list of c_IUserInputWordAcrossReceiver on c_ICollection2WordAcross that declares index
 * search, reading the last item, insertion and removal at an index, and lookup by index.
 */
package velvevel.wordgames;

abstract class c_IList2WordAcross extends c_ICollection2WordAcross
{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList2WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * The bound is read from p_Size at call time, so after an insertion grows a 2-item list to 3,
	 * index 2 becomes valid.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract int p_IndexOf(c_IUserInputWordAcrossReceiver t_item);
	public abstract c_IUserInputWordAcrossReceiver p_GetLast();
	public abstract c_IUserInputWordAcrossReceiver p_RemoveAt(int t_index);
	public abstract void p_Insert2(int t_index,c_IUserInputWordAcrossReceiver t_item);
	public abstract c_IUserInputWordAcrossReceiver p_Get2(int t_index);
}
