package velvevel.wordgames;

/**
 * Walks a c_ListWordAcrossWordAcross from the first item to the last.
 */
class c_EnumeratorWordAcross{
	c_ListWordAcrossWordAcross m__list=null;
	c_Node2WordAcross m__curr=null;
	public final c_EnumeratorWordAcross m_Enumerator_new(c_ListWordAcrossWordAcross t_list){
		m__list=t_list;
		// Starts at the first node after the head sentinel.
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// Skips nodes that were unlinked after being reached.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		// Reaching the head again means every item was visited.
		return m__curr!=m__list.m__head;
	}
	public final c_JSONDataItemWordAcross p_NextObject(){
		c_JSONDataItemWordAcross t_data=m__curr.m__data;
		// Moves on before returning, so removing the returned item is allowed during the walk.
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
