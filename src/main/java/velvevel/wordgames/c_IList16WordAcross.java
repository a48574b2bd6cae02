/*
 * Abstract list of c_LevelPuckWordAcross on c_ICollection16WordAcross that declares lookup by
 * index and supplies a bounds check.
 */
package velvevel.wordgames;

abstract class c_IList16WordAcross extends c_ICollection16WordAcross
{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList16WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Checks against the current p_Size; with 10 pucks, index 10 is reported as an assert error.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_LevelPuckWordAcross p_Get2(int t_index);
}
