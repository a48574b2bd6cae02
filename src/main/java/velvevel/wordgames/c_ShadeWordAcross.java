/*
 * A shade sprite built from a black square image that can be shown and hidden. With fading on, it
 * starts transparent, fades to 0.85 alpha over 0.25 when shown, and fades to 0 when hidden. On
 * fade-out the shade passes itself as the action callback, so p_onActionComplete makes it
 * invisible once the fade finishes.
 */
package velvevel.wordgames;

class c_ShadeWordAcross extends c_SpriteWordAcross implements c_IActionWordAcrossCallback{
	boolean m_withFade;
	public c_ShadeWordAcross(){
		m_withFade=false;
	}
	public final c_ShadeWordAcross m_Shade_new(boolean t_fade){
		super.m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_ImageWordAcross.m_DefaultFlags));
		m_withFade=t_fade;
		if(m_withFade){
			p_setAlpha(0.0f,true);
		}
		return this;
	}
	public final c_ShadeWordAcross m_Shade_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_show(boolean t_show){
		// Clearing actions first stops an unfinished fade from overriding the new show or hide.
		p_removeAllActions();
		if(t_show){
			p_visible2(true);
			if(m_withFade){
				p_addAction((new c_FadeActionWordAcross()).m_FadeAction_new(0.85f,0.25f,null));
			}
		}else{
			if(m_withFade){
				p_addAction((new c_FadeActionWordAcross()).m_FadeAction_new(0.0f,0.25f,this));
			}else{
				p_visible2(false);
			}
		}
		return;
	}
	public final void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_target){
		p_visible2(false);
	}
}
