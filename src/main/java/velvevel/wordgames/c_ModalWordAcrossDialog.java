/*
 * Lays out a modal dialog as a header ribbon, stacked rounded frames, a content node and a bottom
 * row of buttons, all sized from the given width and height and the device height. p_show starts a
 * scale-up or scale-down action and registers the dialog with its scene as the modal input
 * receiver. p_receiveInput then turns touches on buttons, or back/cancel input, into callbacks
 * carrying the button id. p_onActionComplete finishes hiding once the scale-down ends: it makes
 * the dialog invisible, restores its size and unregisters it from modal input.
 */
package velvevel.wordgames;

class c_ModalWordAcrossDialog extends c_Node2dWordAcross implements c_IActionWordAcrossCallback,c_IUserInputWordAcrossReceiver{
	c_IDialogWordAcrossCallback m_callback=null;
	c_Node2dWordAcross m_content=null;
	c_Node2dWordAcross m_buttonRow=null;
	c_ScaleActionWordAcross m_scaleAction=null;
	/**
	 * Tracks the target of the latest p_show call, so p_onActionComplete only finishes hiding
	 * after a hide.
	 */
	boolean m_showIsOn=false;
	/**
	 * Set while hidden or hiding, so input arriving during the close animation is swallowed.
	 */
	boolean m_isLocked=false;
	c_ArrayList4WordAcross m_buttons=(new c_ArrayList4WordAcross()).m_ArrayList_new();
	c_StringArrayListWordAcross m_buttonIds=(new c_StringArrayListWordAcross()).m_StringArrayList_new();
	c_SpriteWordAcross m_headerBg=null;
	c_LabelWordAcross m_headerLabel=null;
	/**
	 * The full size; p_show shrinks the dialog from it and p_onActionComplete restores it.
	 */
	float m_standardWidth=.0f;
	float m_standardHeight=.0f;

	/**
	 * The order matters: the header label must exist before p_setHeaderText, and the button row
	 * must be placed before the content bounds read its top edge.
	 */
	public final c_ModalWordAcrossDialog m_ModalDialog_new(float t_width,float t_height,String t_header2,c_IDialogWordAcrossCallback t_callback,boolean t_showBackground){
		super.m_Node2d_new();
		p_setSize(t_width,t_height,true,true);
		m_callback=t_callback;
		m_standardWidth=t_width;
		m_standardHeight=t_height;
		m_headerBg=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/ribbon.png","",1,c_ImageWordAcross.m_DefaultFlags));
		m_headerBg.p_resizeBy2((1.08f*t_width)/m_headerBg.p_width(),true,true);
		m_headerBg.p_setAnchorPoint(0.5f,0.0f);
		m_headerBg.p_setPosition(t_width*0.5f,0.0f);
		p_addChild2(m_headerBg,1);
		m_headerLabel=new c_LabelWordAcross().m_Label_new("",bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_headerLabel.p_setPosition(m_headerBg.p_width()*0.5f,m_headerBg.p_height()*0.27f);
		m_headerLabel.p_setColor2(c_ImageManager.m_COLOR_DIALOG_HEADER_TEXT);
		m_headerBg.p_addChild(m_headerLabel);
		p_setHeaderText(t_header2);
		m_buttonRow=new c_Node2dWordAcross().m_Node2d_new();
		m_buttonRow.p_setSize(10.0f,bb_appWordAcross.g_DeviceHeight()*0.085f,true,true);
		m_buttonRow.p_setAnchorPoint(0.5f,1.0f);
		m_buttonRow.p_setPosition(t_width*0.5f,t_height);
		p_addChild2(m_buttonRow,1);
		float t_frameBottom=m_headerBg.p_height()*0.42f;
		float t_frameMargin=0.01f*bb_appWordAcross.g_DeviceHeight();
		// Example: width 400 on a device 1000 high gives a margin of 10 and a radius of 10 +
		// 380*0.1 = 48.
		float t_cornerRadius=t_frameMargin+(t_width-2.0f*t_frameMargin)*0.1f;
		c_RoundedRectangleWordAcross t_frame=new c_RoundedRectangleWordAcross().m_RoundedRectangle_new(t_width,(t_height-t_frameBottom)-m_buttonRow.p_height()*0.4f,t_cornerRadius,c_UIGraphicsWordAcross.m_COLOR_GREY_192,false);
		t_frame.p_setAnchorPoint(0.5f,0.0f);
		t_frame.p_setPosition(t_width*0.5f,t_frameBottom);
		p_addChild(t_frame);
		c_RoundedRectangleWordAcross t_innerFrame=new c_RoundedRectangleWordAcross().m_RoundedRectangle_new(t_frame.p_width(),t_frame.p_height(),t_cornerRadius,bb_std_langWordAcross.emptyIntArray,false);
		t_innerFrame.p_setAnchorPoint(0.5f,0.0f);
		// Placed 0.5% of the device height above the outer frame, so the outer frame shows as a
		// rim below it.
		t_innerFrame.p_setPosition(t_width*0.5f,t_frame.p_y()-bb_appWordAcross.g_DeviceHeight()*0.005f);
		p_addChild(t_innerFrame);
		c_RoundedRectangleWordAcross t_contentBg=new c_RoundedRectangleWordAcross().m_RoundedRectangle_new(t_innerFrame.p_width()-2.0f*t_frameMargin,t_innerFrame.p_height()-2.0f*t_frameMargin,t_cornerRadius-t_frameMargin,c_ImageManager.m_COLOR_DIALOG_BG,false);
		t_contentBg.p_setPosition(t_innerFrame.p_width()*0.5f,t_innerFrame.p_height()*0.5f);
		t_innerFrame.p_addChild(t_contentBg);
		m_content=new c_Node2dWordAcross().m_Node2d_new();
		float t_contentMinY=m_headerBg.p_bottom()-m_headerBg.p_height()*0.25f;
		float t_contentMaxY=m_buttonRow.p_top()-m_buttonRow.p_height()*0.1f;
		if(t_showBackground){
			c_Node2dWordAcross t_background=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/bg_sweets_rounded.png","",1,c_ImageWordAcross.m_DefaultFlags));
			t_background.p_resizeBy2(t_contentBg.p_width()/t_background.p_width(),true,true);
			t_background.p_setAnchorPoint(0.5f,1.0f);
			t_background.p_setPosition(t_contentBg.p_width()*0.5f,t_contentBg.p_height());
			t_contentBg.p_addChild(t_background);
			t_background.p_setAlpha(0.35f,true);
			// With background art, the content area ends above the art instead of at the button
			// row.
			t_contentMaxY=(t_innerFrame.p_bottom()-t_frameMargin)-t_background.p_height()*0.6f;
		}
		m_content.p_setSize(t_contentBg.p_width()*0.9f,t_contentMaxY-t_contentMinY,true,true);
		m_content.p_setAnchorPoint(0.5f,0.0f);
		m_content.p_setPosition(t_width*0.5f,t_contentMinY);
		p_addChild(m_content);
		return this;
	}
	
	public final c_ModalWordAcrossDialog m_ModalDialog_new2(){
		super.m_Node2d_new();
		return this;
	}
	
	/**
	 * Scales the label so it fits within 70% of the ribbon's width and 30% of its height, taking
	 * the smaller ratio. For a 432x100 ribbon and a 200x50 label, that is min(1.512, 0.6) = 0.6.
	 */
	public final void p_setHeaderText(String t_text){
		m_headerLabel.p_setText(t_text,"");
		float t_scale=bb_mathWordAcross.g_Min2((m_headerBg.p_width()*0.7f)/m_headerLabel.p_width(),(m_headerBg.p_height()*0.3f)/m_headerLabel.p_height());
		m_headerLabel.p_resizeBy2(t_scale,true,true);
	}
	
	/**
	 * A button object that was already added is ignored. A repeated id is reported through
	 * bb_std_langWordAcross.error.
	 */
	public final void p_addButton(String t_id,c_Node2dWordAcross t_button){
		if(!m_buttons.p_Contains8(t_button)){
			if(m_buttonIds.p_ContainsString(t_id)){
				bb_std_langWordAcross.error("ERROR: Button id "+t_id+" is not unique");
			}
			m_buttons.p_Add5(t_button);
			m_buttonIds.p_AddString(t_id);
			// Each button is scaled to the row height.
			t_button.p_resizeBy2(m_buttonRow.p_height()/t_button.p_height(),true,true);
			m_buttonRow.p_addChild(t_button);
			// The first button sets the row width and sits centred. Each later one goes to the
			// right of the current row width with a gap of 2% of the device height, and the row
			// widens to its right edge. Since the row's anchor is horizontally centred, the whole
			// group stays centred.
			if(m_buttons.p_Size()==1){
				m_buttonRow.p_setSize(t_button.p_width(),m_buttonRow.p_height(),false,false);
				t_button.p_setPosition(m_buttonRow.p_width()*0.5f,m_buttonRow.p_height()*0.5f);
			}else{
				t_button.p_setPosition((m_buttonRow.p_width()+0.02f*bb_appWordAcross.g_DeviceHeight())+t_button.p_width()*0.5f,m_buttonRow.p_height()*0.5f);
				m_buttonRow.p_setSize(t_button.p_right(),m_buttonRow.p_height(),false,false);
			}
		}
	}
	
	/**
	 * Any running scale action is removed first, so a quick show/hide toggle does not leave two
	 * actions fighting over the size.
	 */
	public void p_show(boolean t_show){
		if(m_scaleAction!=null){
			p_removeAction(m_scaleAction);
		}
		m_isLocked=!t_show;
		m_showIsOn=t_show;
		if(t_show){
			p_visible2(true);
			// Showing starts from 10% size and scales up; hiding scales down to 0.1, and the final
			// cleanup happens in p_onActionComplete.
			p_setSize(m_standardWidth*0.1f,m_standardHeight*0.1f,true,true);
			m_scaleAction=new c_ScaleActionWordAcross().m_ScaleAction_new(10.0f,250,this,23);
			p_addAction(m_scaleAction);
			if(p_scene()!=null){
				p_scene().p_addAsModalInputReceiver(this,p_zOrder());
			}
		}else{
			m_scaleAction=new c_ScaleActionWordAcross().m_ScaleAction_new(0.1f,250,this,22);
			p_addAction(m_scaleAction);
		}
		if(m_callback!=null){
			m_callback.p_showDialogShade(t_show);
		}
	}
	
	/**
	 * Returns true when the input is consumed. Touches outside every button return false. Key 27,
	 * joystick button 6 or the activity's back press closes the dialog and reports an empty button
	 * id.
	 */
	public boolean p_receiveInput(){
		if(m_isLocked){
			return true;
		}
		if(bb_inputWordAcross.g_KeyHit(27)==0 && bb_inputWordAcross.g_JoyHit(6,0)==0 && !bb_directorWordAcross.g_activity.p_isBackPressed(false)){
			if(bb_inputWordAcross.g_TouchHit(0)!=0){
				for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
					if(m_buttons.p_Get2(t_i).p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
						bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
						// The dialog starts hiding before the callback runs, so a callback that
						// calls p_show(true) again replaces the hide action.
						p_show(false);
						if(m_callback==null){
							return true;
						}
						m_callback.p_onButtonPressed(this,m_buttonIds.p_GetString(t_i));
						return true;
					}
				}
			}
			return false;
		}
		p_show(false);
		if(m_callback==null){
			return true;
		}
		m_callback.p_onButtonPressed(this,"");
		return true;
	}
	
	/**
	 * Acts only when the finished action is the latest hide, so a show animation that ends does
	 * not hide the dialog.
	 */
	public void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_target){
		if(t_action==m_scaleAction && !m_showIsOn){
			p_visible2(false);
			p_setSize(m_standardWidth,m_standardHeight,true,true);
			if(p_scene()!=null){
				p_scene().p_removeAsModalInputReceiver(this);
			}
		}
	}
	
	
}
