package velvevel.wordgames;

/**
 * Walks a map's nodes in key order, starting from the node given (the map's first node).
 */
class c_NodeEnumeratorWordAcross{
	c_NodeWordAcross m_node=null;
	public final c_NodeEnumeratorWordAcross m_NodeEnumerator_new(c_NodeWordAcross t_node){
		this.m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final c_NodeWordAcross p_NextObject(){
		c_NodeWordAcross t_t=m_node;
		// Moves on before handing out the node; calling it once p_HasNext is false throws a
		// NullPointerException.
		m_node=m_node.p_NextNode();
		return t_t;
	}
}
