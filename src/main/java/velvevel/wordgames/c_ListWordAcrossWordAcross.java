/*
 * A circular doubly linked list of JSON data items with a sentinel head; new items are linked just
 * before the head, so they go at the end.
 */
package velvevel.wordgames;

class c_ListWordAcrossWordAcross{
	c_Node2WordAcross m__head;
	public c_ListWordAcrossWordAcross(){
		m__head=(new c_HeadNodeWordAcross()).m_HeadNode_new();
	}
	public final c_Node2WordAcross p_AddLast(c_JSONDataItemWordAcross t_data){
		return (new c_Node2WordAcross()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_ListWordAcrossWordAcross m_List_new2(c_JSONDataItemWordAcross[] t_data){
		int t_i=0;
		while(t_i<bb_std_langWordAcross.length(t_data)){
			c_JSONDataItemWordAcross t_item=t_data[t_i];
			t_i+=1;
			p_AddLast(t_item);
		}
		return this;
	}
	/**
	 * Counting walks every node, so cost grows with list length.
	 */
	public final int p_Count(){
		int t_n=0;
		c_Node2WordAcross t_node=m__head.m__succ;
		while(t_node!=m__head){
			t_node=t_node.m__succ;
			t_n+=1;
		}
		return t_n;
	}
	public final c_EnumeratorWordAcross p_ObjectEnumerator(){
		return (new c_EnumeratorWordAcross()).m_Enumerator_new(this);
	}
	public final c_JSONDataItemWordAcross p_First(){
		// On an empty list this returns the sentinel head's own data.
		return m__head.m__succ.m__data;
	}
	public final c_ListWordAcrossWordAcross m_List_new(){
		return this;
	}
}
