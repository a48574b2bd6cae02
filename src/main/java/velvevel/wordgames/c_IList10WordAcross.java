/*
 * Abstract indexed list of c_StringObjectWordAcross built on c_ICollection10WordAcross, adding a
 * bounds check and removal by index.
 */
package velvevel.wordgames;

abstract class c_IList10WordAcross extends c_ICollection10WordAcross
{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList10WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Valid indices run from 0 to size minus one, so with size 4 both -1 and 4 are reported
	 * through g_AssertError.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_StringObjectWordAcross p_RemoveAt(int t_index);
}
