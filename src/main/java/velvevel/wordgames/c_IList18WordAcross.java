/*
 * Abstract list of c_DotWordAcross on c_ICollection18WordAcross that declares lookup by index and
 * supplies a shared bounds check.
 */
package velvevel.wordgames;

abstract class c_IList18WordAcross extends c_ICollection18WordAcross
{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList18WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * With 8 dots, index -1 or 8 is reported through g_AssertError.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_DotWordAcross p_Get2(int t_index);
}
