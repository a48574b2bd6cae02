/*
 * Abstract list of c_PointWordAcross on c_ICollection15WordAcross that declares lookup by index
 * and supplies a shared bounds check.
 */
package velvevel.wordgames;

abstract class c_IList15WordAcross extends c_ICollection15WordAcross
{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList15WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * With 0 items every index fails, because no n satisfies 0 <= n < 0.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_PointWordAcross p_Get2(int t_index);
}
