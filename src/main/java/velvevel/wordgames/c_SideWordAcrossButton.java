/*
 * A side button whose type picks its icon and text: 0 is shuffle, 1 is a hint with a coin cost, 2
 * is free coins, and 3 is rate. The device aspect ratio chooses the layout. Wider than 0.74
 * width-to-height gives a pill background with the icon at one end and the label beside it;
 * otherwise the icon sits above the label. p_receiveInput reports a press of touch 0 inside the
 * hit area built for either layout. p_setHintCostFor refreshes the coin count shown on a type 1
 * icon.
 */
package velvevel.wordgames;

class c_SideWordAcrossButton extends c_Node2dWordAcross implements c_IUserInputWordAcrossReceiver{
	c_Node2dWordAcross m_hitTestArea=null;
	c_SpriteWordAcross m_icon;
	int m_type;
	public c_SideWordAcrossButton(){
		m_icon=null;
		m_type=0;
	}
	public final void p_setHintCostFor(int t_level){
		// Only type 1 builds its icon as a coin count button, so the cast is valid only under this
		// check.
		if(m_type==1){
			bb_std_langWordAcross.as(c_CoinCountWordAcrossButton.class,m_icon).p_setCoinCount(String.valueOf(c_DataWordAcross.m_getLetterCost(t_level)));
		}
	}
	public final c_SideWordAcrossButton m_SideButton_new(int t_type,float t_w,float t_h){
		super.m_Node2d_new();
		m_type=t_type;
		p_setSize(t_w,t_h,true,true);
		// The float cast avoids integer division. A 768x1024 screen gives 0.75, which selects the
		// horizontal layout; 1080x1920 gives 0.5625, which selects the vertical layout.
		boolean t_horizontal=((float)bb_appWordAcross.g_DeviceWidth()/bb_appWordAcross.g_DeviceHeight())>0.74f;
		c_LabelWordAcross t_label=new c_LabelWordAcross().m_Label_new("",bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		p_addChild(t_label);
		if(m_type==0){
			m_icon=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/placeholder_white.png","",1,c_ImageWordAcross.m_DefaultFlags));
			c_SpriteWordAcross t_s2=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/icon_shuffle.png","",1,c_ImageWordAcross.m_DefaultFlags));
			// The glyph is scaled to 55% of the placeholder's width and centred on it. Types 2 and
			// 3 below repeat this pattern.
			t_s2.p_resizeBy2((m_icon.p_width()*0.55f)/t_s2.p_width(),true,true);
			t_s2.p_setPosition(m_icon.p_width()*0.5f,m_icon.p_height()*0.5f);
			t_s2.p_setColor2(c_ImageManager.m_COLOR_PUZZLE_SCENE_TEXT);
			m_icon.p_addChild(t_s2);
			t_label.p_setText(c_TextManagerWordAcross.m_hbBigText[bb_directorWordAcross.g_uiLanguageId][2],"");
		}else{
			if(m_type==1){
				// Type 1 icon shows the letter cost, starting with the cost for level 0.
				m_icon=new c_CoinCountWordAcrossButton().m_CoinCountButton_new(100.0f);
				t_label.p_setText(c_UITextWordAcross.m_hint[bb_directorWordAcross.g_uiLanguageId].toUpperCase(),"");
				p_setHintCostFor(0);
			}else{
				if(m_type==2){
					m_icon=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/placeholder_white.png","",1,c_ImageWordAcross.m_DefaultFlags));
					c_SpriteWordAcross t_s2=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/freead.png","",1,c_ImageWordAcross.m_DefaultFlags));
					t_s2.p_resizeBy2((m_icon.p_width()*0.55f)/t_s2.p_width(),true,true);
					t_s2.p_setPosition(m_icon.p_width()*0.5f,m_icon.p_height()*0.5f);
					t_s2.p_setColor2(c_ImageManager.m_COLOR_PUZZLE_SCENE_TEXT);
					m_icon.p_addChild(t_s2);
					t_label.p_setText("FREE COINS","");
				}else{
					if(m_type==3){
						m_icon=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/placeholder_white.png","",1,c_ImageWordAcross.m_DefaultFlags));
						c_SpriteWordAcross t_s2=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/star_particle.png","",1,c_ImageWordAcross.m_DefaultFlags));
						t_s2.p_resizeBy2((m_icon.p_width()*0.55f)/t_s2.p_width(),true,true);
						t_s2.p_setPosition(m_icon.p_width()*0.5f,m_icon.p_height()*0.5f);
						t_s2.p_setColor2(c_ImageManager.m_COLOR_PUZZLE_SCENE_TEXT);
						m_icon.p_addChild(t_s2);
						t_label.p_setText("RATE","");
					}
				}
			}
		}
		p_addChild(m_icon);
		m_hitTestArea=new c_Node2dWordAcross().m_Node2d_new();
		p_addChild(m_hitTestArea);
		if(t_horizontal){
			c_SpriteWordAcross t_bg=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/bg_oval_embossed.png","",1,c_ImageWordAcross.m_DefaultFlags));
			// The pill takes the smaller factor so it fits within 80% of the height and 75% of the
			// width. For a 200x60 area and a 100x40 image, the factors are 1.2 and 1.5, so 1.2 is
			// used.
			float t_f=bb_mathWordAcross.g_Min2((0.8f*t_h)/t_bg.p_height(),(0.75f*t_w)/t_bg.p_width());
			t_bg.p_resizeBy2(t_f,true,true);
			t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
			t_bg.p_setAlpha(0.25f,true);
			p_addChild2(t_bg,-1);
			// The icon is 1.2 times the pill's height, so it overhangs the pill top and bottom.
			m_icon.p_resizeBy2((t_bg.p_height()*1.2f)/m_icon.p_height(),true,true);
			// The label is capped at 60% of the pill height and at 85% of the pill width that the
			// icon leaves free.
			t_label.p_resizeBy2(bb_mathWordAcross.g_Min2((t_bg.p_height()*0.6f)/t_label.p_height(),(t_bg.p_width()-m_icon.p_width())*0.85f/t_label.p_width()),true,true);
			if(m_type==0){
				// The shuffle icon is centred half a pill-height in from the left end. The label's
				// x is 0.48 of the sum of the icon's right edge and the pill's right edge, just
				// left of their midpoint.
				m_icon.p_setPosition(t_bg.p_left()+t_bg.p_height()*0.5f,t_h*0.5f);
				t_label.p_setPosition((m_icon.p_right()+t_bg.p_right())*0.48f,t_h*0.52f);
			}else{
				if(m_type==1){
					// The hint icon sits at the right end. The label's x is 0.54 of the sum of the
					// pill's left edge and the icon's left edge, just right of their midpoint.
					m_icon.p_setPosition(t_bg.p_right()-t_bg.p_height()*0.5f,t_h*0.5f);
					t_label.p_setPosition((t_bg.p_left()+m_icon.p_left())*0.54f,t_h*0.52f);
				}
			}
			m_hitTestArea.p_setSize(t_bg.p_width(),m_icon.p_height(),true,true);
			m_hitTestArea.p_setPosition(t_bg.p_x(),t_bg.p_y());
		}else{
			// In the vertical layout the icon takes 75% of the height at the top. The label fits
			// within 22% of the height and the full width, with its bottom on the area's bottom
			// edge.
			m_icon.p_resizeBy2((t_h*0.75f)/m_icon.p_height(),true,true);
			m_icon.p_setPosition(t_w*0.5f,m_icon.p_height()*0.5f);
			t_label.p_resizeBy2(bb_mathWordAcross.g_Min2((t_h*0.22f)/t_label.p_height(),t_w/t_label.p_width()),true,true);
			t_label.p_setAnchorPoint(0.5f,1.0f);
			t_label.p_setPosition(t_w*0.5f,t_h);
			// The hit area spans from the icon's top to the label's bottom, as wide as the wider
			// of the two, so a tap on either counts.
			m_hitTestArea.p_setSize(bb_mathWordAcross.g_Max2(m_icon.p_width(),t_label.p_width()),t_label.p_bottom()-m_icon.p_top(),true,true);
			m_hitTestArea.p_setAnchorPoint(0.5f,0.0f);
			m_hitTestArea.p_setPosition(t_w*0.5f,m_icon.p_top());
		}
		return this;
	}
	public final boolean p_receiveInput(){
		// Only the frame of a new press counts, and the result is true only when that press falls
		// inside the hit area.
		if(bb_inputWordAcross.g_TouchHit(0)!=0){
			return m_hitTestArea.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0));
		}
		return false;
	}
}
