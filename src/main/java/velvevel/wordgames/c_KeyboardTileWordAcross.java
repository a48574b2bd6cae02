package velvevel.wordgames;

/**
 * A letter tile of the keyboard: the letter on a pill whose colour (c_ImageManager.m_PILLS) shows
 * whether the tile is used; animate lets the letter pop in again after a shuffle.
 */
class c_KeyboardTileWordAcross extends c_Node2dWordAcross implements c_IActionWordAcrossCallback{
	c_SpriteWordAcross m_bg=null;
	c_LabelWordAcross m_label=null;
	int m_animationMs=0;
	public final c_KeyboardTileWordAcross m_KeyboardTile_new(){
		super.m_Node2d_new();
		// Starts on pill 3, and the tile takes its size from that image.
		m_bg=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached(c_ImageManager.m_PILLS[3],"",1,c_ImageWordAcross.m_DefaultFlags));
		p_setSize(m_bg.p_width(),m_bg.p_height(),true,true);
		m_bg.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_bg);
		m_label=new c_LabelWordAcross().m_Label_new("",bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Scales the label so its height is 60% of the tile's.
		m_label.p_resizeBy2(p_height()*0.6f/m_label.p_height(),true,true);
		m_label.p_setPosition(p_width()*0.5f,p_height()*0.54f);
		p_addChild(m_label);
		return this;
	}
	public final void p_letter(String t_letter){
		m_label.p_setText(t_letter,"");
	}
	public final String p_letter2(){
		return m_label.p_text();
	}
	/**
	 * Puts the tile on pill t_bg of c_ImageManager.m_PILLS.
	 */
	public final void p_setBg(int t_bg){
		// Resized after the image change, so every pill is stretched to the tile's size.
		m_bg.p_setImage(bb_directorWordAcross.g_imagePool.p_getCached(c_ImageManager.m_PILLS[t_bg],"",1,c_ImageWordAcross.m_DefaultFlags),true,true);
		m_bg.p_setSize(p_width(),p_height(),true,true);
	}
	/**
	 * Hides the letter for t_delay ms, then grows it back over t_timeMs.
	 */
	public final void p_animate(int t_timeMs,int t_delay){
		m_animationMs=t_timeMs;
		// Clears pending actions so a second animate restarts the timer instead of adding another.
		m_label.p_removeAllActions();
		m_label.p_visible2(false);
		p_removeAllActions();
		// When the timer completes, this tile's p_onActionComplete shows the letter.
		p_addAction(new c_TimerActionWordAcross().m_TimerAction_new(t_delay,0,this,false));
	}
	public final void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_node){
		// Shrunk to 5% so the scale action's factor of 20 brings it back to full size: 0.05 times
		// 20 is 1.
		m_label.p_resizeBy2(0.05f,true,true);
		m_label.p_visible2(true);
		m_label.p_addAction(new c_ScaleActionWordAcross().m_ScaleAction_new(20.0f,m_animationMs,null,23));
	}
}
