/*
 * Draws a square star of side t_size as two stacked copies of one image: a grey-tinted star that
 * is always shown, and a star on top that stays hidden until p_show2 asks for it. p_show2 cancels
 * pending work, hides the top star and, when showing, queues a timer on this node. When that timer
 * completes, p_onActionComplete shrinks the top star, makes it visible and starts a scale action
 * on it.
 */
package velvevel.wordgames;

/**
 * A star of the puzzle-end dialog: an empty grey star, over which the earned gold star pops in.
 */
class c_AchievementStarWordAcross extends c_Node2dWordAcross implements c_IActionWordAcrossCallback{
	c_SpriteWordAcross m_star=null;
	/**
	 * Kept so p_onActionComplete can restart the pop from a tenth of the full size.
	 */
	float m_size=.0f;
	public final c_AchievementStarWordAcross m_AchievementStar_new(float t_size){
		super.m_Node2d_new();
		m_size=t_size;
		p_setSize(t_size,t_size,true,true);
		c_SpriteWordAcross t_empty=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/star.png","",1,c_ImageWordAcross.m_DefaultFlags));
		t_empty.p_setSize(t_size,t_size,true,true);
		t_empty.p_setPosition(t_size*0.5f,t_size*0.5f);
		t_empty.p_setColor2(c_UIGraphicsWordAcross.m_COLOR_GREY_64);
		p_addChild(t_empty);
		m_star=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/star.png","",1,c_ImageWordAcross.m_DefaultFlags));
		m_star.p_setSize(t_size,t_size,true,true);
		m_star.p_setPosition(t_size*0.5f,t_size*0.5f);
		m_star.p_visible2(false);
		p_addChild(m_star);
		return this;
	}
	/**
	 * Shows the gold star after t_delay ms, or hides it.
	 */
	public final void p_show2(boolean t_show,int t_delay){
		// Clearing both action lists first makes a repeated call restart the delay instead of
		// stacking a second timer, and it hides the star even mid-animation.
		p_removeAllActions();
		m_star.p_removeAllActions();
		m_star.p_visible2(false);
		if(t_show){
			p_addAction(new c_TimerActionWordAcross().m_TimerAction_new(t_delay,0,this,false));
		}
	}
	public final void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_node){
		// Shrinking to a tenth before the 10.0 scale action means size 60 starts at 6.
		m_star.p_setSize(m_size*0.1f,m_size*0.1f,true,true);
		m_star.p_visible2(true);
		m_star.p_addAction(new c_ScaleActionWordAcross().m_ScaleAction_new(10.0f,500,null,23));
	}
}
