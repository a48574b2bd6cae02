/*
 * A shelf area node of a given size: a shelf image spans the top, and a centred bold label shows
 * the word set through p_setText2.
 */
package velvevel.wordgames;

class c_ShelfAreaWordAcross extends c_Node2dWordAcross{
	c_LabelWordAcross m_wordLabel;
	public c_ShelfAreaWordAcross(){
		m_wordLabel=null;
	}
	public final c_ShelfAreaWordAcross m_ShelfArea_new(float t_w,float t_h){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		c_SpriteWordAcross t_sprite=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/shelf.png","",1,c_ImageWordAcross.m_DefaultFlags));
		// The shelf is first scaled to the area's height, then stretched to at least 1.1 times its
		// width if narrower. For w=300 it is at least 330 wide, and centring it leaves 15
		// overhanging on each side.
		t_sprite.p_resizeBy2(t_h/t_sprite.p_height(),true,true);
		float t_maxw=t_w*1.1f;
		if(t_sprite.p_width()<t_maxw){
			t_sprite.p_setSize(t_maxw,t_sprite.p_height(),true,true);
		}
		t_sprite.p_setAnchorPoint(0.5f,0.0f);
		t_sprite.p_setPosition((t_w*0.5f),0.0f);
		p_addChild(t_sprite);
		m_wordLabel=new c_LabelWordAcross().m_Label_new("",bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The label is scaled so its height is 80% of the area's height.
		m_wordLabel.p_resizeBy2((0.8f*t_h)/m_wordLabel.p_height(),true,true);
		m_wordLabel.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(m_wordLabel);
		return this;
	}
	public final c_ShelfAreaWordAcross m_ShelfArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setText2(String t_text){
		m_wordLabel.p_setText(t_text,"");
	}
}
