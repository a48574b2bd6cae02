/*
 * Orders the inherited map's String keys with String.compareTo, which is case-sensitive and
 * compares UTF-16 code units.
 */
package velvevel.wordgames;

class c_StringMap6WordAcross extends c_Map8WordAcross
{
	public final c_StringMap6WordAcross m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
