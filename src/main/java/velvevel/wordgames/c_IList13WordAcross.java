/*
 * Abstract indexed list of c_PuzzleDataWordAcross on c_ICollection13WordAcross that declares
 * removal from the front and by index.
 */
package velvevel.wordgames;

abstract class c_IList13WordAcross extends c_ICollection13WordAcross
{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList13WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * Rejects any index below 0 or at or above p_Size; with 5 items, indices 0 to 4 pass.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_PuzzleDataWordAcross p_RemoveFirst();
	public abstract c_PuzzleDataWordAcross p_RemoveAt(int t_index);
}
