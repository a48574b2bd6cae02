/*
 * Abstract list of c_RayWordAcross on c_ICollection17WordAcross that declares finding an item's
 * index and lookup by index.
 */
package velvevel.wordgames;

abstract class c_IList17WordAcross extends c_ICollection17WordAcross
{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList17WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Rejects negative indices and any index at or above p_Size; with 6 rays, 0 to 5 pass.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract int p_IndexOf4(c_RayWordAcross t_item);
	public abstract c_RayWordAcross p_Get2(int t_index);
}
