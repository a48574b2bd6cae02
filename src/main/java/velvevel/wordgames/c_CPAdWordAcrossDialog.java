/*
 * Shows an ad dialog with an install button pinned near the bottom of the content, a centred text
 * label above it and a remind label just below the content. A new touch is offered to the base
 * dialog first. If the base dialog does not handle it, a hit on either control hides the dialog
 * and then reports "install" or "pause ad" to the callback.
 */
package velvevel.wordgames;

//Advertisement dialog.
class c_CPAdWordAcrossDialog extends c_ModalWordAcrossDialog{
	c_NineSliceWordAcrossButton m_downloadButton=null;
	c_LabelWordAcross m_pauseButton=null;
	c_LabelWordAcross m_textLabel=null;
	public final c_CPAdWordAcrossDialog m_CPAdDialog_new(float t_w,float t_h,String t_title,String t_text,c_IDialogWordAcrossCallback t_callback,boolean t_animated){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_callback,t_animated);
		m_downloadButton=(new c_NineSliceWordAcrossButton()).m_NineSliceButton_new(c_UITextWordAcross.m_install[bb_directorWordAcross.g_uiLanguageId],bb_uigraphicsWordAcross.g_boldFont,bb_std_langWordAcross.emptyIntArray,bb_std_langWordAcross.emptyIntArray,bb_directorWordAcross.g_imagePool.p_getCached("images/btn_bg_red.png","",1,c_ImageWordAcross.m_DefaultFlags),c_ImageManager.m_BTN_BG_SLICES,true,.5f);
		// The scale is the smaller of two fits, so the button stays within both limits: at most
		// 8.5% of the device height tall and at most 80% of the content width wide. For example, a
		// 100x300 button on a 1000-high screen with 300 content width gives min(0.85, 0.8) = 0.8.
		m_downloadButton.p_resizeBy2(bb_mathWordAcross.g_Min2((bb_appWordAcross.g_DeviceHeight()*.085f)/m_downloadButton.p_height(),(m_content.p_width()*.8f)/m_downloadButton.p_width()),true,true);
		m_downloadButton.p_setAnchorPoint(.5f,1.0f);
		// With a bottom-centre anchor, this puts the button's bottom edge half its height above
		// the content's bottom.
		m_downloadButton.p_setPosition(m_content.p_width()*.5f,m_content.p_height()-m_downloadButton.p_height()*.5f);
		m_content.p_addChild(m_downloadButton);
		m_textLabel=new c_LabelWordAcross().m_Label_new(t_text,bb_uigraphicsWordAcross.g_smallFont,(bb_appWordAcross.g_DeviceHeight()*.035f*bb_textmanagerWordAcross.g_FONT_HEIGHT_MULTIPLIER)/bb_uigraphicsWordAcross.g_smallFont.p_GetFontHeight(),2,false,false,m_content.p_width(),0.0f,"");
		// Centres the text halfway between the content top and the install button's top.
		m_textLabel.p_setPosition(m_content.p_width()*.5f,m_downloadButton.p_top()*.5f);
		m_textLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		m_content.p_addChild(m_textLabel);
		m_pauseButton=new c_LabelWordAcross().m_Label_new(c_UITextWordAcross.m_remind[bb_directorWordAcross.g_uiLanguageId],bb_uigraphicsWordAcross.g_boldFont,(bb_appWordAcross.g_DeviceHeight()*.035f*bb_textmanagerWordAcross.g_FONT_HEIGHT_MULTIPLIER)/bb_uigraphicsWordAcross.g_boldFont.p_GetFontHeight(),2,false,false,m_content.p_width(),0.0f,"");
		m_pauseButton.p_setAnchorPoint(.5f,0.0f);
		// Anchoring at the top edge and placing it at the content height puts the remind label
		// just below the content area.
		m_pauseButton.p_setPosition(m_content.p_width()*.5f,m_content.p_height());
		m_pauseButton.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		m_pauseButton.p_setAlpha(.9f,true);
		m_content.p_addChild(m_pauseButton);
		return this;
	}
	public final c_CPAdWordAcrossDialog m_CPAdDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	//Sets the text content of the dialog.
	public final void p_setText2(String t_text){
		m_textLabel.p_setText(t_text,"");
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}else{
			if(bb_inputWordAcross.g_TouchHit(0)!=0){
				if(m_downloadButton.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
					bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					// The dialog is hidden before the callback runs, so the callback sees it
					// already closed.
					p_show(false);
					m_callback.p_onButtonPressed(this,"install");
					return true;
				}else{
					if(m_pauseButton.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
						bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
						p_show(false);
						m_callback.p_onButtonPressed(this,"pause ad");
						return true;
					}
				}
			}
		}
		return false;
	}
}
