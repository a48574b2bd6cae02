package velvevel.wordgames;

/**
 * Red-black tree node of c_IntMap2WordAcross: m_color -1 is red and 1 is black.
 */
class c_Node7WordAcross{
	int m_key=0;
	c_Node7WordAcross m_right=null;
	c_Node7WordAcross m_left=null;
	c_SoundWordAcrossConfig m_value=null;
	int m_color=0;
	c_Node7WordAcross m_parent=null;
	public final c_Node7WordAcross m_Node_new(int t_key,c_SoundWordAcrossConfig t_value,int t_color,c_Node7WordAcross t_parent){
		this.m_key=t_key;
		this.m_value=t_value;
		this.m_color=t_color;
		this.m_parent=t_parent;
		return this;
	}
}
