package velvevel.wordgames;

import java.util.TreeMap;

/**
 * Ordered map of String keys to images (base of c_StringMap5WordAcross and so of c_ImagePool); key
 * order comes from the subclass's p_Compare.
 */
abstract class c_Map7WordAcross extends Object{
	/**
	 * Keys that p_Compare reports equal are one entry, so it must be a consistent total order.
	 */
	TreeMap<String,c_ImageWordAcross> m_map=new TreeMap<String,c_ImageWordAcross>(this::p_Compare);
	public final c_Map7WordAcross m_Map_new(){
		return this;
	}
	/**
	 * Adds or replaces; true when the key is new.
	 */
	public final boolean p_Set8(String t_key,c_ImageWordAcross t_value){
		// put also returns null when the old value was null, so that case counts as new.
		return m_map.put(t_key,t_value)==null;
	}
	public final boolean p_Contains(String t_key){
		return m_map.containsKey(t_key);
	}
	/**
	 * Null when the key is missing.
	 */
	public final c_ImageWordAcross p_Get(String t_key){
		return m_map.get(t_key);
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
