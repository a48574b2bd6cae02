/*
 * Head node of a circular list, starting linked to itself both ways.
 */
package velvevel.wordgames;

class c_HeadNode2WordAcross extends c_Node8WordAcross{
	public final c_HeadNode2WordAcross m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
