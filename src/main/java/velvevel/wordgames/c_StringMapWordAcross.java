/*
 * Orders the inherited map's String keys with String.compareTo, which is case-sensitive and
 * compares UTF-16 code units.
 */
package velvevel.wordgames;

class c_StringMapWordAcross extends c_MapWordAcross
{
	public final c_StringMapWordAcross m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	@Override public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
