/*
 * Abstract indexed list of c_IntObjectWordAcross on c_ICollection12WordAcross that declares
 * removal by index and supplies a shared bounds check.
 */
package velvevel.wordgames;

abstract class c_IList12WordAcross extends c_ICollection12WordAcross
{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList12WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * The size comes from p_Size at call time, so with 2 items index 2 is reported as out of
	 * bounds.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_IntObjectWordAcross p_RemoveAt(int t_index);
}
