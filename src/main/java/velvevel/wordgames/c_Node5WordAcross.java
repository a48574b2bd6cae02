package velvevel.wordgames;

/**
 * Red-black tree node of c_Map7WordAcross: m_color -1 is red and 1 is black.
 */
class c_Node5WordAcross{
	String m_key="";
	c_Node5WordAcross m_right=null;
	c_Node5WordAcross m_left=null;
	c_ImageWordAcross m_value=null;
	int m_color=0;
	c_Node5WordAcross m_parent=null;
	public final c_Node5WordAcross m_Node_new(String t_key,c_ImageWordAcross t_value,int t_color,c_Node5WordAcross t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
}
