/*
 * Abstract list of c_WordDataWordAcross on c_ICollection9WordAcross that declares index search and
 * lookup by index.
 */
package velvevel.wordgames;

abstract class c_IList9WordAcross extends c_ICollection9WordAcross
{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList9WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Reads p_Size on each call; with 7 words, indices 0 to 6 pass and 7 is reported as an assert
	 * error.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract int p_IndexOf3(c_WordDataWordAcross t_item);
	public abstract c_WordDataWordAcross p_Get2(int t_index);
}
