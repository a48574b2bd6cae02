/*
 * A circular doubly linked list of particles built around a sentinel head node, empty when the
 * head links to itself. AddLast links a new node between the head's predecessor and the head,
 * which is the list's end. RemoveEach unlinks every node holding the same reference as the value.
 */
package velvevel.wordgames;

class c_List2WordAcross{
	c_Node8WordAcross m__head;
	public c_List2WordAcross(){
		m__head=(new c_HeadNode2WordAcross()).m_HeadNode_new();
	}
	public final c_Node8WordAcross p_AddLast2(c_ParticleWordAcross t_data){
		return (new c_Node8WordAcross()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_List2WordAcross m_List_new2(c_ParticleWordAcross[] t_data){
		int t_i=0;
		while(t_i<bb_std_langWordAcross.length(t_data)){
			c_ParticleWordAcross t_item=t_data[t_i];
			t_i+=1;
			p_AddLast2(t_item);
		}
		return this;
	}
	public final c_Enumerator2WordAcross p_ObjectEnumerator(){
		return (new c_Enumerator2WordAcross()).m_Enumerator_new(this);
	}
	public final int p_RemoveEach2(c_ParticleWordAcross t_value){
		c_Node8WordAcross t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is read before removal so the walk continues after the current node is
			// unlinked.
			c_Node8WordAcross t_succ=t_node.m__succ;
			if(p_Equals7(t_node.m__data,t_value)){
				t_node.p_Remove5();
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final void p_Remove4(c_ParticleWordAcross t_value){
		p_RemoveEach2(t_value);
	}
	public final c_List2WordAcross m_List_new(){
		return this;
	}
	public final boolean p_Equals7(c_ParticleWordAcross t_lhs,c_ParticleWordAcross t_rhs){
		return t_lhs==t_rhs;
	}
}
