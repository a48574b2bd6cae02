/*
 * Builds a pulsing play button. A play icon is scaled to the given height, with a glow three times
 * that height and two ray sprites centred behind it. The front rays rotate all the time. They also
 * alternately shrink to 0.75 and grow by 1.3333334 over 2000 each, with this node acting as the
 * callback. Since 0.75 × 1.3333334 is about 1, their scale comes back to the start after each
 * cycle.
 */
package velvevel.wordgames;

class c_PlayWordAcrossButton extends c_Node2dWordAcross implements c_IActionWordAcrossCallback{
	c_ScaleActionWordAcross m_expandAction=null;
	c_SpriteWordAcross m_raysBack=null;
	c_SpriteWordAcross m_raysFront=null;
	c_ScaleActionWordAcross m_shrinkAction=null;
	public final c_PlayWordAcrossButton m_PlayButton_new(float t_size){
		super.m_Node2d_new();
		c_SpriteWordAcross t_playIcon=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_play_big.png","",1,c_ImageWordAcross.m_DefaultFlags));
		// Scaling by the size divided by the image height makes the icon exactly t_size tall. The
		// node then takes the icon's size, so every child centred at half width and half t_size
		// sits on the icon's centre.
		t_playIcon.p_resizeBy2(t_size/t_playIcon.p_height(),true,true);
		p_setSize(t_playIcon.p_width(),t_playIcon.p_height(),true,true);
		t_playIcon.p_setPosition(p_width()*.5f,t_size*.5f);
		p_addChild2(t_playIcon,3);
		c_SpriteWordAcross t_glow=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_play_glow.png","",1,c_ImageWordAcross.m_DefaultFlags));
		t_glow.p_resizeBy2((t_size*3.0f)/t_glow.p_height(),true,true);
		t_glow.p_setPosition(p_width()*.5f,t_size*.5f);
		p_addChild2(t_glow,1);
		m_raysFront=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_play_rays_front.png","",1,c_ImageWordAcross.m_DefaultFlags));
		m_raysFront.p_resizeBy2((t_size*2.5f)/m_raysFront.p_height(),true,true);
		m_raysFront.p_setPosition(p_width()*.5f,t_size*.5f);
		p_addChild2(m_raysFront,2);
		m_raysFront.p_addAction(new c_RotateActionWordAcross().m_RotateAction_new(-3.0f));
		m_raysBack=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_play_rays_back.png","",1,c_ImageWordAcross.m_DefaultFlags));
		m_raysBack.p_resizeBy2((t_size*2.5f)/m_raysBack.p_height(),true,true);
		m_raysBack.p_setPosition(p_width()*.5f,t_size*.5f);
		p_addChild(m_raysBack);
		// Only the shrink action is queued here. The expand action is added the first time the
		// shrink completes.
		m_shrinkAction=new c_ScaleActionWordAcross().m_ScaleAction_new(.75f,2000,this,3);
		m_expandAction=new c_ScaleActionWordAcross().m_ScaleAction_new(1.3333334f,2000,this,3);
		m_raysFront.p_addAction(m_shrinkAction);
		return this;
	}
	public final c_PlayWordAcrossButton m_PlayButton_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * Each finished action is re-initialised and re-added to the front rays, which restarts it.
	 * Whichever action ends, the opposite one is queued, so the pulse never stops on its own.
	 */
	public final void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_target){
		if(t_action==m_shrinkAction){
			m_expandAction.p_init5(1.3333334f,2000,this,3);
			m_raysFront.p_addAction(m_expandAction);
		}else{
			if(t_action==m_expandAction){
				m_shrinkAction.p_init5(.75f,2000,this,3);
				m_raysFront.p_addAction(m_shrinkAction);
			}
		}
	}
}
