package velvevel.wordgames;

/**
 * Key view of a c_MapWordAcross.
 */
class c_MapKeys3WordAcross{
	c_MapWordAcross m_map=null;
	public final c_MapKeys3WordAcross m_MapKeys_new(c_MapWordAcross t_map){
		// Keeps the map itself, not a copy, so it sees later changes.
		this.m_map=t_map;
		return this;
	}
}
