package velvevel.wordgames;

/**
 * Walks a c_List2WordAcross from first to last. Nodes removed during the walk, the current one
 * included, are skipped.
 */
class c_Enumerator2WordAcross{
	c_List2WordAcross m__list=null;
	c_Node8WordAcross m__curr=null;
	public final c_Enumerator2WordAcross m_Enumerator_new(c_List2WordAcross t_list){
		m__list=t_list;
		// Starts at the first node after the head sentinel.
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// A removed node is no longer its successor's predecessor: step forward until a node
		// still in the list (or the head) is reached.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		// The list loops back to its head, so reaching the head again ends the walk.
		return m__curr!=m__list.m__head;
	}
	public final c_ParticleWordAcross p_NextObject(){
		c_ParticleWordAcross t_data=m__curr.m__data;
		// Moves on before returning, so the returned node can be removed during the walk.
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
