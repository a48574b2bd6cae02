/*
 * Abstract list of c_ActionWordAcross on c_ICollection3WordAcross that declares removal and lookup
 * by index, with a shared bounds check.
 */
package velvevel.wordgames;

abstract class c_IList3WordAcross extends c_ICollection3WordAcross
{
	/**
	 * The allowed range is 0 to p_Size minus one; with 4 actions, index 4 is reported as an assert
	 * error.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList3WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_ActionWordAcross p_RemoveAt(int t_index);
	public abstract c_ActionWordAcross p_Get2(int t_index);
}
