/*
 * Abstract list of c_SceneWordAcross on c_ICollectionWordAcross that declares lookup by index and
 * has no m_modCount field.
 */
package velvevel.wordgames;

abstract class c_IListWordAcross extends c_ICollectionWordAcross
{
	/**
	 * With 3 scenes, index 3 or -1 is reported through g_AssertError.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	boolean m_rangeChecking=false;
	public final c_IListWordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	public abstract c_SceneWordAcross p_Get2(int t_index);
}
