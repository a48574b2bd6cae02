package velvevel.wordgames;

import java.util.TreeMap;

/**
 * Ordered map of String keys to puzzles (base of c_StringMap6WordAcross); key order comes from the
 * subclass's p_Compare.
 */
abstract class c_Map8WordAcross extends Object{
	/**
	 * Keys that p_Compare reports equal share one entry, so p_Set9 replaces rather than adds.
	 */
	TreeMap<String,c_PuzzleDataWordAcross> m_map=new TreeMap<String,c_PuzzleDataWordAcross>(this::p_Compare);
	public final c_Map8WordAcross m_Map_new(){
		return this;
	}
	/**
	 * Adds or replaces; true when the key is new.
	 */
	public final boolean p_Set9(String t_key,c_PuzzleDataWordAcross t_value){
		return m_map.put(t_key,t_value)==null;
	}
	/**
	 * Null when the key is missing.
	 */
	public final c_PuzzleDataWordAcross p_Get(String t_key){
		return m_map.get(t_key);
	}
	public final int p_Count(){
		// Counts entries, so keys p_Compare reports equal count once.
		return m_map.size();
	}
	public final void p_Clear(){
		m_map.clear();
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
