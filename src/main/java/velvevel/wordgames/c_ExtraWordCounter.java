/*
 * Builds a badge: a star sprite with a number label on it, followed by a shadowed localized label,
 * all fitted to stdHeight. setCount rewrites the number and refits it inside the star. show
 * toggles visibility. Showing plays a pop-in in which the node and the star start at a tenth of
 * stdHeight and scale up while the star rotates from 90 to 0, and the star's scale action calls
 * back onActionComplete.
 */
package velvevel.wordgames;

class c_ExtraWordCounter extends c_Node2dWordAcross implements c_IActionWordAcrossCallback{
	c_LabelWordAcross m_counter=null;
	c_SpriteWordAcross m_star=null;
	float m_stdHeight=.0f;
	public final c_ExtraWordCounter m_ExtraWordCounter_new(float t_stdHeight){
		super.m_Node2d_new();
		this.m_stdHeight=t_stdHeight;
		// The shadow copy sits slightly lower than the main label (0.56 against 0.53 of the
		// height), which gives the shadow offset.
		c_LabelWordAcross t_labelBack=(new c_LabelWordAcross()).m_Label_new(c_TextManagerWordAcross.m_extraWord[bb_directorWordAcross.g_uiLanguageId],bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,.0f,.0f,"");
		t_labelBack.p_setColor2(c_ImageManager.m_COLOR_EXTRA_WORD_LABEL_SHADOW);
		c_LabelWordAcross t_label=(new c_LabelWordAcross()).m_Label_new(c_TextManagerWordAcross.m_extraWord[bb_directorWordAcross.g_uiLanguageId],bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,.0f,.0f,"");
		this.m_star=(new c_SpriteWordAcross()).m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/star.png","",1,c_ImageWordAcross.m_DefaultFlags));
		this.m_counter=(new c_LabelWordAcross()).m_Label_new("",bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,.0f,.0f,"");
		this.m_counter.p_setColor2(c_ImageManager.m_COLOR_EXTRA_WORD_COUNTER_TEXT);
		// Fits the number within half the star's width and height using the smaller ratio. A 100
		// by 100 star and a 40 by 80 counter give min(50/80, 50/40) = 0.625, a 25 by 50 counter.
		this.m_counter.p_resizeBy2(bb_mathWordAcross.g_Min2(this.m_star.p_height()*0.5f/this.m_counter.p_height(),this.m_star.p_width()*0.5f/this.m_counter.p_width()),true,true);
		// Placed in the star's unscaled coordinates, before the star itself is resized to
		// stdHeight.
		this.m_counter.p_setPosition(this.m_star.p_width()*0.52f,this.m_star.p_height()*0.53f);
		this.m_star.p_addChild(this.m_counter);
		this.m_star.p_resizeBy2(t_stdHeight/this.m_star.p_height(),true,true);
		t_labelBack.p_resizeBy2(t_stdHeight*0.75f/t_labelBack.p_height(),true,true);
		t_label.p_resizeBy2(t_stdHeight*0.75f/t_label.p_height(),true,true);
		// The width is the star, plus a gap of 0.2 star widths, plus the label; both labels start
		// at that same x.
		this.p_setSize(this.m_star.p_width()*1.2f+t_label.p_width(),t_stdHeight,true,true);
		this.m_star.p_setPosition(this.m_star.p_width()*0.5f,t_stdHeight*0.5f);
		this.p_addChild2(this.m_star,1);
		t_labelBack.p_setAnchorPoint(.0f,0.5f);
		t_labelBack.p_setPosition(this.m_star.p_width()*1.2f,t_stdHeight*0.56f);
		this.p_addChild(t_labelBack);
		t_label.p_setAnchorPoint(.0f,0.5f);
		t_label.p_setPosition(this.m_star.p_width()*1.2f,t_stdHeight*0.53f);
		this.p_addChild(t_label);
		return this;
	}
	public final c_ExtraWordCounter m_ExtraWordCounter_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setCount(int t_wordCount){
		this.m_counter.p_setText(String.valueOf(t_wordCount),"");
		// Refitting is needed because a different number of digits changes the label's width.
		this.m_counter.p_resizeBy2(bb_mathWordAcross.g_Min2(this.m_star.p_height()*0.5f/this.m_counter.p_height(),this.m_star.p_width()*0.5f/this.m_counter.p_width()),true,true);
	}
	public final void p_show(boolean t_show){
		// Acts only on a change, so repeating the current state does not restart the animation.
		if(this.p_visible()!=t_show){
			// Clears pending actions, such as the delayed shrink queued by onActionComplete, so
			// they cannot act on the new state.
			this.p_removeAllActions();
			this.m_star.p_removeAllActions();
			this.p_visible2(t_show);
			if(t_show){
				this.p_resizeBy2(this.m_stdHeight*0.1f/this.p_height(),true,true);
				this.p_addAction((new c_ScaleActionWordAcross()).m_ScaleAction_new(10.0f,500,null,23));
				this.m_star.p_resizeBy2(this.m_stdHeight*0.1f/this.m_star.p_height(),true,true);
				// Passing this as the receiver makes onActionComplete run when the star's scale
				// ends.
				this.m_star.p_addAction((new c_ScaleActionWordAcross()).m_ScaleAction_new(12.0f,800,this,23));
				this.m_star.p_setAngle(90.0f);
				this.m_star.p_addAction((new c_RotateToActionWordAcross()).m_RotateToAction_new(.0f,120.0f,null,23));
			}else{
				// Hiding restores the full stdHeight and an upright star.
				this.p_resizeBy2(this.m_stdHeight/this.p_height(),true,true);
				this.m_star.p_setAngle(.0f);
			}
		}
	}
	@Override
	public final void p_onActionComplete(c_ActionWordAcross t_a,c_Node2dWordAcross t_n){
		// Runs when the star's pop finishes: it resets the star to its normal height, then the
		// node shrinks away after 5 s. The shrink has no callback; the next word entry hides the
		// node through p_show(false).
		this.m_star.p_resizeBy2(this.m_stdHeight/this.m_star.p_height(),true,true);
		c_TimerActionWordAcross t_a2=(new c_TimerActionWordAcross()).m_TimerAction_new(5000,0,null,false);
		t_a2.p_setNextAction((new c_ScaleActionWordAcross()).m_ScaleAction_new(0.01f,200,null,0),this);
		this.p_addAction(t_a2);
	}
}
