/*
 * Sentinel head of a circular list, with both successor and predecessor set to itself.
 */
package velvevel.wordgames;

class c_HeadNodeWordAcross extends c_Node2WordAcross{
	public final c_HeadNodeWordAcross m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
