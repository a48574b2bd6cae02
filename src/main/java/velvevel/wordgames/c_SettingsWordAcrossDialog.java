/*
 * A modal settings dialog with an OK button, a sound volume slider above a music volume slider,
 * and two labels at the bottom of the content area. p_show loads both sliders from the sound
 * manager's master volumes before showing the dialog. p_receiveInput gives the base dialog the
 * first chance at input, then the sound slider, then the music slider, and writes any change
 * straight into the sound manager. When a slider drag ends, the slider calls back into
 * p_onSliderValueFinalized, which saves the volumes. Only m_SettingsDialog_new creates the
 * sliders, so p_show and p_receiveInput depend on it having run.
 */
package velvevel.wordgames;

class c_SettingsWordAcrossDialog extends c_ModalWordAcrossDialog implements c_ISliderWordAcrossCallback{
	c_SliderWordAcross m_musicSlider;
	c_SliderWordAcross m_soundSlider;
	public c_SettingsWordAcrossDialog(){
		m_musicSlider=null;
		m_soundSlider=null;
	}
	/**
	 * The track is a node h narrower and 0.35h tall, holding two 0.3h bars: the shaded groove
	 * pinned to its top and a second bar pinned to its bottom, so they overlap by 0.25h. The knob
	 * is a pill scaled to height h. Knob alignment 1 does not inset the knob's travel, so the knob
	 * can overhang the track ends into the h of width left free. For example, w=400 and h=40 give
	 * a 360x14 track and a 40-tall knob with 10 units of touch padding.
	 */
	public final c_SliderWordAcross p_makeSlider(float w, float h){
		c_Node2dWordAcross t_c2=new c_Node2dWordAcross().m_Node2d_new();
		t_c2.p_setSize(w-h,(0.35f)*h,true,true);
		c_RoundedRectangleWordAcross t_rr=new c_RoundedRectangleWordAcross().m_RoundedRectangle_new(t_c2.p_width(),(0.3f)*h,(0.15f)*h,c_ImageManager.m_COLOR_SLIDER_GROOVE_SHADE,false);
		t_rr.p_setAnchorPoint(0.5f,0.0f);
		t_rr.p_setPosition((t_c2.p_width()*0.5f),0.0f);
		t_c2.p_addChild2(t_rr,-1);
		t_rr=new c_RoundedRectangleWordAcross().m_RoundedRectangle_new(t_c2.p_width(),(0.3f)*h,(0.15f)*h,bb_std_langWordAcross.emptyIntArray,false);
		t_rr.p_setAnchorPoint(0.5f,1.0f);
		t_rr.p_setPosition((t_c2.p_width()*0.5f),t_c2.p_height());
		t_c2.p_addChild(t_rr);
		c_SpriteWordAcross t_s=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/pill_blue.png","",1,c_ImageWordAcross.m_DefaultFlags));
		t_s.p_resizeBy2(h/t_s.p_height(),true,true);
		return new c_SliderWordAcross().m_Slider_new(w,h,t_c2,t_s,1,this,t_s.p_height()*0.25f);
	}
	public final c_SettingsWordAcrossDialog m_SettingsDialog_new(float t_w,float t_h,c_IDialogWordAcrossCallback t_callback,boolean t_showBackground){
		super.m_ModalDialog_new(t_w,t_h,c_UITextWordAcross.m_settings[bb_directorWordAcross.g_uiLanguageId],t_callback,t_showBackground);
		p_addButton("ok",new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_ok.png","",1,c_ImageWordAcross.m_DefaultFlags)));
		c_LabelWordAcross t_label=new c_LabelWordAcross().m_Label_new("",bb_uigraphicsWordAcross.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The scale is the smaller of the two factors, so the label fits both the content width
		// and 6% of the device height.
		t_label.p_resizeBy2(bb_mathWordAcross.g_Min2(m_content.p_width()/t_label.p_width(),((bb_appWordAcross.g_DeviceHeight())*0.06f)/t_label.p_height()),true,true);
		t_label.p_setAnchorPoint(0.5f,1.0f);
		t_label.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		m_content.p_addChild(t_label);
		c_LabelWordAcross t_sublabel=new c_LabelWordAcross().m_Label_new("",bb_uigraphicsWordAcross.g_smallFont,(t_label.p_height()*0.75f)/bb_uigraphicsWordAcross.g_smallFont.p_GetFontHeight(),2,false,false,m_content.p_width(),0.0f,"");
		t_sublabel.p_setAnchorPoint(0.5f,1.0f);
		t_sublabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		t_sublabel.p_setPosition((m_content.p_width()*0.5f),m_content.p_height());
		m_content.p_addChild(t_sublabel);
		// The label is positioned only after the sublabel exists, because the label sits directly
		// on top of the sublabel's height.
		t_label.p_setPosition((m_content.p_width()*0.5f),m_content.p_height()-t_sublabel.p_height());
		float t_top=t_label.p_top();
		// The space above the label holds two segments of 0.35 of it each, and the remaining 0.3
		// is split into three equal gaps. For t_top=500 that gives segments of 175 and gaps of 50,
		// so sound occupies 50–225, music 275–450, and a 50 gap remains above the labels.
		float t_segment=(0.35f)*t_top;
		float t_segmentsHeight=t_segment*2.0f;
		float t_vspacing=(t_top-t_segmentsHeight)/3.0f;
		// Each slider is 0.085 × 0.75 = 6.375% of the device height.
		float t_slider_h=((bb_appWordAcross.g_DeviceHeight())*0.085f)*0.75f;
		t_label=new c_LabelWordAcross().m_Label_new(c_UITextWordAcross.m_soundVolume[bb_directorWordAcross.g_uiLanguageId],bb_uigraphicsWordAcross.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_label.p_resizeBy2((bb_appWordAcross.g_DeviceHeight()*0.035f)/t_label.p_height(),true,true);
		t_label.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		t_label.p_setAnchorPoint(0.5f,0.0f);
		m_content.p_addChild(t_label);
		m_soundSlider=p_makeSlider(m_content.p_width(),t_slider_h);
		m_soundSlider.p_setAnchorPoint(0.0f,1.0f);
		m_content.p_addChild(m_soundSlider);
		// Half of the segment's leftover height goes above the label (anchored at its top) and
		// half below the slider (anchored at its bottom), which centres the pair. With segment
		// 175, slider 40 and label 30, the leftover split is 52.5: the label top lands at 102.5
		// and the slider bottom at 172.5. If the pair is taller than the segment, the value goes
		// negative and the pair spills out of the segment.
		float t_topspace=t_segment-(m_soundSlider.p_height()+t_label.p_height());
		t_topspace*=0.5f;
		t_label.p_setPosition((m_content.p_width()*0.5f),t_vspacing+t_topspace);
		m_soundSlider.p_setPosition(0.0f,t_vspacing+t_segment-t_topspace);
		t_label=new c_LabelWordAcross().m_Label_new(c_UITextWordAcross.m_musicVolume[bb_directorWordAcross.g_uiLanguageId],bb_uigraphicsWordAcross.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		t_label.p_resizeBy2((bb_appWordAcross.g_DeviceHeight()*0.035f)/t_label.p_height(),true,true);
		t_label.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		t_label.p_setAnchorPoint(0.5f,0.0f);
		m_content.p_addChild(t_label);
		m_musicSlider=p_makeSlider(m_content.p_width(),t_slider_h);
		m_musicSlider.p_setAnchorPoint(0.0f,1.0f);
		m_content.p_addChild(m_musicSlider);
		t_topspace=t_segment-(m_musicSlider.p_height()+t_label.p_height());
		t_topspace*=0.5f;
		// The music segment starts after one segment and two gaps, at 175+100=275 in the example
		// above.
		t_label.p_setPosition((m_content.p_width()*0.5f),t_segment+t_vspacing*2.0f+t_topspace);
		m_musicSlider.p_setPosition(0.0f,t_vspacing*2.0f+t_segmentsHeight-t_topspace);
		return this;
	}
	public final c_SettingsWordAcrossDialog m_SettingsDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	public final void p_show(boolean t_show){
		// Refreshing the sliders on every show makes them match the current volumes. p_value2
		// clamps both values to 0–1.
		if(t_show){
			m_soundSlider.p_value2(bb_directorWordAcross.g_soundManager.p_masterSoundVolume2());
			m_musicSlider.p_value2(bb_directorWordAcross.g_soundManager.p_masterMusicVolume2());
		}
		super.p_show(t_show);
		return;
	}
	public final boolean p_receiveInput(){
		// Input the base dialog consumes never reaches the sliders, and at most one slider handles
		// input per call, with sound checked first.
		if(super.p_receiveInput()){
			return true;
		}
		if(m_soundSlider.p_receiveInput()){
			bb_directorWordAcross.g_soundManager.p_masterSoundVolume(m_soundSlider.p_value());
			// A volume of exactly 0 disables sound, and any positive volume enables it.
			bb_directorWordAcross.g_soundManager.p_soundEnabled(bb_directorWordAcross.g_soundManager.p_masterSoundVolume2()>0.0f);
			return true;
		}else{
			if(m_musicSlider.p_receiveInput()){
				bb_directorWordAcross.g_soundManager.p_masterMusicVolume(m_musicSlider.p_value());
				bb_directorWordAcross.g_soundManager.p_musicEnabled(bb_directorWordAcross.g_soundManager.p_masterMusicVolume2()>0.0f);
				// p_playMusic runs on every accepted music slider input while music is enabled,
				// not only when music switches on.
				if(bb_directorWordAcross.g_soundManager.p_musicEnabled2()){
					bb_directorWordAcross.g_soundManager.p_playMusic(bb_WordAcross.g_MUSIC_FILE,1);
				}
				return true;
			}
		}
		return false;
	}
	/**
	 * This is reached from either slider when its drag ends, and it saves the master volume
	 * regardless of which slider moved.
	 */
	public final void p_onSliderValueFinalized(c_SliderWordAcross t_slider){
		bb_directorWordAcross.g_soundManager.p_saveMasterVolume();
	}
}
