/*
 * Abstract indexed list of c_KeyboardTileWordAcross that declares reading and removing the last
 * item, removal by index and lookup by index, on top of c_ICollection14WordAcross.
 */
package velvevel.wordgames;

abstract class c_IList14WordAcross extends c_ICollection14WordAcross
{
	int m_modCount=0;
	boolean m_rangeChecking=false;
	public final c_IList14WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
	/**
	 * With 3 tiles, index 3 fails because the allowed range is 0 to 2.
	 */
	public void p_RangeCheck(int t_n){
		int t_size=p_Size();
		if(t_n<0 || t_n>=t_size){
			bb_assertWordAcross.g_AssertError("IList.RangeCheck: Index out of bounds: "+String.valueOf(t_n)+" is not 0<=index<"+String.valueOf(t_size));
		}
	}
	public abstract c_KeyboardTileWordAcross p_GetLast();
	public abstract c_KeyboardTileWordAcross p_RemoveLast();
	public abstract c_KeyboardTileWordAcross p_RemoveAt(int t_index);
	public abstract c_KeyboardTileWordAcross p_Get2(int t_index);
}
