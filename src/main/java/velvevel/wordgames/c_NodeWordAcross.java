package velvevel.wordgames;

/**
 * Red-black tree node of c_MapWordAcross: m_color -1 is red and 1 is black.
 */
class c_NodeWordAcross{
	String m_key="";
	c_NodeWordAcross m_right=null;
	c_NodeWordAcross m_left=null;
	c_JSONDataItemWordAcross m_value=null;
	int m_color=0;
	c_NodeWordAcross m_parent=null;
	public final c_NodeWordAcross m_Node_new(String t_key,c_JSONDataItemWordAcross t_value,int t_color,c_NodeWordAcross t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
	/**
	 * Adds the size of this subtree to t_n.
	 */
	public final int p_Count2(int t_n){
		if((m_left)!=null){
			t_n=m_left.p_Count2(t_n);
		}
		if((m_right)!=null){
			t_n=m_right.p_Count2(t_n);
		}
		return t_n+1;
	}
	/**
	 * In-order successor, or null after the last node.
	 */
	public final c_NodeWordAcross p_NextNode(){
		c_NodeWordAcross t_node=null;
		// With a right subtree the successor is its leftmost node.
		if((m_right)!=null){
			t_node=m_right;
			while((t_node.m_left)!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		c_NodeWordAcross t_parent=this.m_parent;
		// Otherwise climb while coming from a right child; the first parent reached from the left
		// is next, and null means this was the last.
		while(((t_parent)!=null) && t_node==t_parent.m_right){
			t_node=t_parent;
			t_parent=t_parent.m_parent;
		}
		return t_parent;
	}
}
