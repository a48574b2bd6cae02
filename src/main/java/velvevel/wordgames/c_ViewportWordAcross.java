/*
 * Scene viewport node whose position is clamped to the scene's min and max viewport bounds and
 * whose size matches the scene once attached; p_setPosition needs p_scene() set.
 */
package velvevel.wordgames;

class c_ViewportWordAcross extends c_Node2dWordAcross{
	public final c_ViewportWordAcross m_Viewport_new(){
		super.m_Node2d_new();
		p_setAnchorPoint(0.0f,0.0f);
		return this;
	}
	public final void p_setPosition(float l_x,float l_y){
		super.p_setPosition(bb_mathWordAcross.g_Clamp2(l_x,p_scene().m_minViewportX,p_scene().m_maxViewportX),bb_mathWordAcross.g_Clamp2(l_y,p_scene().m_minViewportY,p_scene().m_maxViewportY));
	}
	public final void p_setScene(c_SceneWordAcross l_scene){
		super.p_setScene(l_scene);
		p_setSize(l_scene.p_width(),l_scene.p_height(),true,true);
	}
}
