/*
 * Owns one tutorial hand sprite and forwards drag and tap demonstrations to it. Its active flag is
 * set by each demonstration and cleared only by p_hideHand, not when the hand finishes on its own.
 */
package velvevel.wordgames;

class c_TutorialLayerWordAcross extends c_Node2dWordAcross{
	public final c_TutorialLayerWordAcross m_TutorialLayer_new(float l_width,float l_height){
		super.m_Node2d_new();
		p_setSize(l_width,l_height,true,true);
		m_hand=(new c_HandWordAcross().m_Hand_new(bb_appWordAcross.g_DeviceHeight()*0.08f,15.0f,this));
		p_addChild(m_hand);
		m_hand.p_visible2(false);
		return this;
	}
	c_HandWordAcross m_hand=null;
	boolean m__isActive=false;
	public final void p_doDrag(c_ArrayList15WordAcross l_path,boolean l_showThenHide,boolean l_fast){
		m_hand.p_doDrag(l_path,l_showThenHide,l_fast);
		m__isActive=true;
	}
	public final void p_doTapAt(float l_x,float l_y,boolean l_showHide){
		m_hand.p_doTapAt(l_x,l_y,l_showHide);
		m__isActive=true;
	}
	public final void p_hideHand(){
		m_hand.p_removeAllActions();
		m_hand.p_visible2(false);
		m__isActive=false;
	}
	/**
	 * Creates no hand, so the hand methods need the other constructor.
	 */
	public final c_TutorialLayerWordAcross m_TutorialLayer_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_isActive(){
		return m__isActive;
	}
}
