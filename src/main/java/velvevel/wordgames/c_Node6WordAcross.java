package velvevel.wordgames;

/**
 * Red-black tree node of c_Map8WordAcross: m_color -1 is red and 1 is black.
 */
class c_Node6WordAcross{
	String m_key="";
	c_Node6WordAcross m_right=null;
	c_Node6WordAcross m_left=null;
	c_PuzzleDataWordAcross m_value=null;
	int m_color=0;
	c_Node6WordAcross m_parent=null;
	public final c_Node6WordAcross m_Node_new(String t_key,c_PuzzleDataWordAcross t_value,int t_color,c_Node6WordAcross t_parent){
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
}
