/*
 * A single level marker: an ice-floe sprite centred in a node of the same size, dimmed when locked
 * or labelled with the 1-based level number when unlocked. animate2 arms a 3-second timer whose
 * completion callback moves the sprite to the node's top edge and tweens it back to the centre
 * over 500 ms.
 */
package velvevel.wordgames;

class c_LevelPuckWordAcross extends c_Node2dWordAcross implements c_IActionWordAcrossCallback{
	boolean m_isComplete=false;
	boolean m_isLocked=false;
	c_SpriteWordAcross m_puck=null;
	public c_LevelPuckWordAcross(){
	}
	public final c_LevelPuckWordAcross m_LevelPuck_new(float t_size,int t_id,c_BitmapWordAcrossFont t_levelFont,boolean t_isLocked,boolean t_isComplete){
		super.m_Node2d_new();
		m_isComplete=t_isComplete;
		m_isLocked=t_isLocked;
		m_puck=(new c_SpriteWordAcross()).m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/ice_floe.png","",1,c_ImageWordAcross.m_DefaultFlags));
		m_puck.p_resizeBy2(t_size,true,true);
		// The node takes the sprite's scaled size, so the touch area in respondsToTouchAt matches
		// the floe.
		p_setSize(m_puck.p_width(),m_puck.p_height(),true,true);
		m_puck.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_puck);
		if(t_isLocked){
			m_puck.p_setAlpha(0.75f,true);
		}else{
			c_LabelWordAcross t_levelLabel=(new c_LabelWordAcross()).m_Label_new(String.valueOf(1+t_id),t_levelFont,1.0f,1,true,false,0.0f,0.0f,"");
			// The label is scaled so its height is 85% of the puck height.
			t_levelLabel.p_resizeBy2(p_height()*0.85f / t_levelLabel.p_height(),true,true);
			t_levelLabel.p_setAnchorPoint(0.5f,1.0f);
			t_levelLabel.p_setPosition(m_puck.p_width()*0.5f,m_puck.p_height()*0.4f);
			m_puck.p_addChild(t_levelLabel);
		}
		return this;
	}
	public final c_LevelPuckWordAcross m_LevelPuck_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_animate2(){
		p_addAction((new c_TimerActionWordAcross()).m_TimerAction_new(3000,0,this,true));
	}
	public final boolean p_respondsToTouchAt(float t_x,float t_y){
		return p_containsPoint(t_x,t_y);
	}
	/**
	 * Runs when the timer from animate2 completes.
	 */
	public final void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_context){
		m_puck.p_setPosition(p_width()*0.5f,0.0f);
		m_puck.p_addAction((new c_MoveToWithTweenActionWordAcross()).m_MoveToWithTweenAction_new(p_width()*0.5f,p_height()*0.5f,500,null,26));
	}
}
