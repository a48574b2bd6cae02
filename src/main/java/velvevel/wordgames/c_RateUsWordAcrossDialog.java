/*
 * Shows a modal invitation to rate the game: a message label sits above two stacked buttons, and a
 * tap on either button goes to the dialog's callback with that button's id. The constructor lets
 * the modal base build the content area first, then sizes and places the label and buttons inside
 * it. Input goes to the base class first, and the buttons are hit-tested only if the base did not
 * take it.
 */
package velvevel.wordgames;

class c_RateUsWordAcrossDialog extends c_ModalWordAcrossDialog{
	c_NineSliceWordAcrossButton[] m_contentButtons=new c_NineSliceWordAcrossButton[2];
	c_LabelWordAcross m_msgLabel=null;
	public final c_RateUsWordAcrossDialog m_RateUsDialog_new(float t_width,float t_height,String t_title,c_IDialogWordAcrossCallback t_callback,boolean t_showBackground){
		super.m_ModalDialog_new(t_width,t_height,t_title,t_callback,t_showBackground);
		float t_fontHeight=bb_appWordAcross.g_DeviceHeight()*0.035f*bb_textmanagerWordAcross.g_FONT_HEIGHT_MULTIPLIER/bb_WordAcross.g_thinFont.p_GetFontHeight();
		String t_msg=c_UITextWordAcross.m_rateInvitationStart[bb_directorWordAcross.g_uiLanguageId];
		// Mode 0 appends the coin-reward text with "25" filled in; any other mode appends the free
		// text and also replaces the header with the rate text.
		if(bb_WordAcross.g_ratingInvitationMode==0){
			t_msg=t_msg+bb_utilitiesWordAcross.g_formatString(c_UITextWordAcross.m_rateInvitationWithCoins[bb_directorWordAcross.g_uiLanguageId],new String[]{"25"});
		}else{
			t_msg=t_msg+c_UITextWordAcross.m_rateInvitationFree[bb_directorWordAcross.g_uiLanguageId];
			p_setHeaderText(c_UITextWordAcross.m_rate[bb_directorWordAcross.g_uiLanguageId]);
		}
		this.m_msgLabel=new c_LabelWordAcross().m_Label_new(t_msg,bb_WordAcross.g_thinFont,t_fontHeight,2,false,false,this.m_content.p_width()*0.9f,0.0f,"");
		this.m_msgLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		this.m_content.p_addChild(this.m_msgLabel);
		String[] t_buttonLabels=new String[]{c_UITextWordAcross.m_rate[bb_directorWordAcross.g_uiLanguageId],c_UITextWordAcross.m_close[bb_directorWordAcross.g_uiLanguageId]};
		String[] t_buttonIds=new String[]{"rate","close"};
		String[] t_imageStrings=new String[]{"images/btn_bg_red.png","images/btn_bg_yellow.png"};
		float t_buttonHeight=bb_appWordAcross.g_DeviceHeight()*0.085f;
		// Buttons keep a 4:1 width-to-height ratio and are capped at 80% of the content width,
		// e.g. device height 1000 gives 85x340, and a 300-wide content area caps this to 240x60.
		float t_buttonWidth=t_buttonHeight/0.25f;
		if(t_buttonWidth>this.m_content.p_width()*0.8f){
			t_buttonWidth=this.m_content.p_width()*0.8f;
			t_buttonHeight=t_buttonWidth*0.25f;
		}
		float t_spacing=0.0f;
		for(int t_i=0;t_i<bb_std_langWordAcross.length(this.m_contentButtons);t_i=t_i+1){
			this.m_contentButtons[t_i]=new c_NineSliceWordAcrossButton().m_NineSliceButton_new(t_buttonLabels[t_i],bb_uigraphicsWordAcross.g_boldFont,bb_std_langWordAcross.emptyIntArray,bb_std_langWordAcross.emptyIntArray,bb_directorWordAcross.g_imagePool.p_getCached(t_imageStrings[t_i],"",1,c_ImageWordAcross.m_DefaultFlags),c_ImageManager.m_BTN_BG_SLICES,true,0.5f);
			this.m_contentButtons[t_i].p_setSize(t_buttonWidth,t_buttonHeight,true,true);
			// The height left over after the label and both buttons is split into length+2 = 4
			// equal gaps, e.g. (600-200-2*60)/4 = 70. Both buttons have the same height, so each
			// iteration yields the same value.
			t_spacing=(this.m_content.p_height()-this.m_msgLabel.p_height()-this.m_contentButtons[t_i].p_height()*(float)bb_std_langWordAcross.length(this.m_contentButtons))/(float)(bb_std_langWordAcross.length(this.m_contentButtons)+2);
			// A button's centre is the label height, plus i+2 gaps, plus i whole buttons and half
			// of one, e.g. 200+140+30 = 370 and 200+210+90 = 500. This leaves one gap above the
			// label, between the label and the first button, between the buttons, and below the
			// last.
			this.m_contentButtons[t_i].p_setPosition(this.m_content.p_width()*0.5f,this.m_msgLabel.p_height()+(float)(t_i+2)*t_spacing+this.m_contentButtons[t_i].p_height()*((float)(t_i)+0.5f));
			this.m_contentButtons[t_i].m_id=t_buttonIds[t_i];
			this.m_content.p_addChild(this.m_contentButtons[t_i]);
		}
		// The label is placed after the loop because its position needs the spacing value; it is
		// centred one gap below the top.
		this.m_msgLabel.p_setPosition(this.m_content.p_width()*0.5f,this.m_msgLabel.p_height()*0.5f+t_spacing);
		return this;
	}
	public final c_RateUsWordAcrossDialog m_RateUsDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		// On a new touch, only the first button under the point reacts. The dialog hides itself
		// before the callback runs, so the callback sees it already hidden.
		if(bb_inputWordAcross.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<bb_std_langWordAcross.length(this.m_contentButtons);t_i=t_i+1){
				if(this.m_contentButtons[t_i].p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
					bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					p_show(false);
					this.m_callback.p_onButtonPressed(this,this.m_contentButtons[t_i].m_id);
					return true;
				}
			}
		}
		return false;
	}
}
