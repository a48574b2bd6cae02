package velvevel.wordgames;

import java.util.TreeMap;

/**
 * Map of int keys to sound configurations, in ascending key order (base of c_SoundWordAcrossPool).
 */
class c_IntMap2WordAcross extends Object{
	/**
	 * TreeMap keeps the keys sorted, so iteration runs in ascending key order.
	 */
	TreeMap<Integer,c_SoundWordAcrossConfig> m_map=new TreeMap<Integer,c_SoundWordAcrossConfig>();
	public final c_IntMap2WordAcross m_IntMap_new(){
		return this;
	}
	/**
	 * Adds or replaces; true when the key is new.
	 */
	public final boolean p_Set6(int t_key,c_SoundWordAcrossConfig t_value){
		// put returns the old value, so a key that held null also counts as new.
		return m_map.put(t_key,t_value)==null;
	}
	/**
	 * Null when the key is missing.
	 */
	public final c_SoundWordAcrossConfig p_Get2(int t_key){
		return m_map.get(t_key);
	}
}
