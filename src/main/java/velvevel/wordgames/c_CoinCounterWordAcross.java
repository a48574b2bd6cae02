/*
 * Shows a number over a coin background scaled to the given height. It keeps the last value set so
 * the value can be read back.
 */
package velvevel.wordgames;

class c_CoinCounterWordAcross extends c_SpriteWordAcross{
	int m__value=0;//Current coin value to display.
	c_LabelWordAcross m_counter=null;//Text element displaying current value.
	/**
	 * Updates the shown text and the stored value together, so p_value returns what is displayed.
	 */
	public final void p_value3(int t_value){
		m_counter.p_setText(String.valueOf(t_value),"");
		m__value=t_value;
	}
	public final int p_value(){
		return m__value;
	}
	public final c_CoinCounterWordAcross m_CoinCounter_new(float t_h){
		super.m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/bg_coin_counter.png","",1,c_ImageWordAcross.m_DefaultFlags));
		p_resizeBy2(t_h/p_height(),true,true);
		m_counter=new c_LabelWordAcross().m_Label_new("",bb_uigraphicsWordAcross.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		// Sizes the label once to 60% of the background height; later values are not refitted.
		m_counter.p_resizeBy2((p_height()*.6f)/m_counter.p_height(),true,true);
		m_counter.p_setPosition(p_width()*.54f,p_height()*.47f);
		p_addChild(m_counter);
		p_value3(0);
		return this;
	}
	public final c_CoinCounterWordAcross m_CoinCounter_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
