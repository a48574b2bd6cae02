/*
 * Builds a modal dialog with one "ok" button and a single text label in the content area, on top
 * of the frame that the parent constructor lays out. p_setMsg swaps the body text and header
 * later, and works only on a dialog built with the full constructor, since m_textLabel is set
 * nowhere else.
 */
package velvevel.wordgames;

class c_MessageWordAcrossDialog extends c_ModalWordAcrossDialog{
	c_LabelWordAcross m_textLabel=null;
	public final c_MessageWordAcrossDialog m_MessageDialog_new(float t_width,float t_height,String t_header2,String t_textStr,c_IDialogWordAcrossCallback t_callback,boolean t_showBackground){
		super.m_ModalDialog_new(t_width,t_height,t_header2,t_callback,t_showBackground);
		p_addButton("ok",new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_ok.png","",1,c_ImageWordAcross.m_DefaultFlags)));
		// The font scale makes the text about 3.5% of the device height tall, and the content
		// width is passed as the label's width limit.
		m_textLabel=new c_LabelWordAcross().m_Label_new(t_textStr,bb_uigraphicsWordAcross.g_smallFont,(bb_appWordAcross.g_DeviceHeight()*0.035f)/bb_uigraphicsWordAcross.g_smallFont.p_GetFontHeight(),2,false,false,m_content.p_width(),0.0f,"");
		m_textLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		m_textLabel.p_setPosition(m_content.p_width()*0.5f,m_content.p_height()*0.4f);
		m_content.p_addChild(m_textLabel);
		return this;
	}
	
	/**
	 * Skips all layout and never creates m_textLabel, so calling p_setMsg on such a dialog throws
	 * a NullPointerException.
	 */
	public final c_MessageWordAcrossDialog m_MessageDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	
	public final void p_setMsg(String t_header2,String t_text){
		m_textLabel.p_setText(t_text,"");
		p_setHeaderText(t_header2);
	}
	
	
}
