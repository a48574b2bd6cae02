/*
 * Builds a square coin sprite with a ruby image stacked above a count label. p_setCoinCount
 * replaces the text and refits the label to the button.
 */
package velvevel.wordgames;

class c_CoinCountWordAcrossButton extends c_SpriteWordAcross{
	c_LabelWordAcross m_coinLabel=null;
	public final void p_setCoinCount(String t_count){
		m_coinLabel.p_setText(t_count,"");
		// The resize factor is relative and takes the tighter fit. For a 70x70 button and a 14x60
		// label, min(21/14, 42/60) = 0.7.
		m_coinLabel.p_resizeBy2(bb_mathWordAcross.g_Min2((p_height()*.3f)/m_coinLabel.p_height(),(p_width()*.6f)/m_coinLabel.p_width()),true,true);
	}
	public final c_CoinCountWordAcrossButton m_CoinCountButton_new(float t_h){
		super.m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/placeholder_white.png","",1,c_ImageWordAcross.m_DefaultFlags));
		p_setSize(t_h,t_h,true,true);
		m_coinLabel=new c_LabelWordAcross().m_Label_new("",bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// A top anchor keeps the label's top edge at 60% of the height when it is refitted, so the
		// ruby's bottom stays on that edge.
		m_coinLabel.p_setAnchorPoint(.5f,0.0f);
		m_coinLabel.p_setPosition(p_width()*.5f,p_height()*.6f);
		m_coinLabel.p_setColor2(c_ImageManager.m_COLOR_PUZZLE_SCENE_TEXT);
		p_addChild(m_coinLabel);
		c_SpriteWordAcross t_ruby=(new c_SpriteWordAcross()).m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/ruby.png","",1,c_ImageWordAcross.m_DefaultFlags));
		t_ruby.p_resizeBy2((p_height()*.45f)/t_ruby.p_height(),true,true);
		t_ruby.p_setAnchorPoint(.5f,1.0f);
		t_ruby.p_setPosition(p_width()*.48f,m_coinLabel.p_top());
		p_addChild(t_ruby);
		// Sets the starting count of 0, after the label exists.
		p_setCoinCount("0");
		return this;
	}
	public final c_CoinCountWordAcrossButton m_CoinCountButton_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
