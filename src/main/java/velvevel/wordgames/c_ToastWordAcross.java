/*
 * Shows a transient message: the constructor sizes a tinted background around a text label.
 * p_show4 adds the sprite to the active scene below its visible area, slides it up, waits, and
 * slides it back down. The timer and the exit move both report to p_onActionComplete, which tells
 * them apart by action type and finally detaches the sprite.
 */
package velvevel.wordgames;

class c_ToastWordAcross extends c_SpriteWordAcross implements c_IActionWordAcrossCallback{
	public final void p_show4(float l_duration){
		c_SceneWordAcross l_scene=bb_directorWordAcross.g_activeScene;
		if(l_scene==null)
			return;
		p_setPosition(l_scene.p_width()*0.5f,l_scene.p_height()+p_height()*1.5f);
		l_scene.p_addChild2(this,99999999);
		// The timer runs 500 ms longer than the requested duration, matching the 500 ms slide-in;
		// e.g. 2 seconds gives 2500 ms.
		p_addAction((new c_TimerActionWordAcross().m_TimerAction_new((int)(1000.0f*l_duration+500.0f),0,this,false)));
		p_addAction((new c_MoveToWithTweenActionWordAcross().m_MoveToWithTweenAction_new(p_x(),l_scene.p_height()*0.9f,500,null,23)));
	}
	public final c_ToastWordAcross m_Toast_new(String l_text,c_BitmapWordAcrossFont l_font,int l_textColor[],int l_backColor[],float l_alpha){
		super.m_Sprite_new3();
		// Black uses the black image; any other colour uses the white image, tinted unless it is
		// white.
		if(c_ArrayWordAcrossUtil2.m_areEqual(l_backColor,c_UIGraphicsWordAcross.m_COLOR_BLACK))
			p_setImage(bb_directorWordAcross.g_imagePool.p_getCached("nuts_square_black_16.png","",1,c_ImageWordAcross.m_DefaultFlags),true,true);
		else{
			p_setImage(bb_directorWordAcross.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_ImageWordAcross.m_DefaultFlags),true,true);
			if(c_ArrayWordAcrossUtil2.m_areEqual(l_backColor,c_UIGraphicsWordAcross.m_COLOR_WHITE)==false)
				p_setColor2(l_backColor);
		}
		p_setAlpha(l_alpha,true);
		c_LabelWordAcross l_label=(new c_LabelWordAcross().m_Label_new(l_text,l_font,bb_appWordAcross.g_DeviceHeight()*0.035f/l_font.p_GetFontHeight(),2,false,false,bb_appWordAcross.g_DeviceWidth()*0.8f,0.0f,""));
		// Pads the label by a tenth of its width; e.g. a 200x30 label gives a 220x50 sprite.
		p_setSize(l_label.p_width()*1.1f,l_label.p_height()+l_label.p_width()*0.1f,true,true);
		l_label.p_setPosition(p_width()*0.5f,p_height()*0.53f);
		if(c_ArrayWordAcrossUtil2.m_areEqual(l_textColor,c_UIGraphicsWordAcross.m_COLOR_WHITE)==false)
			l_label.p_setColor2(l_textColor);
		p_addChild(l_label);
		p_setAnchorPoint(0.5f,1.0f);
		return this;
	}
	public final c_ToastWordAcross m_Toast_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_onActionComplete(c_ActionWordAcross l_action,c_Node2dWordAcross l_node){
		// The entry move has no callback, so only the timer (starts the exit move) and the exit
		// move (detaches) arrive here.
		if(bb_std_langWordAcross.as(c_TimerActionWordAcross.class,l_action)!=null)
			p_addAction((new c_MoveToWithTweenActionWordAcross().m_MoveToWithTweenAction_new(p_x(),bb_appWordAcross.g_DeviceHeight()+p_height()*1.5f,500,this,22)));
		else{
			p_parent2().p_removeChild(this);
		}
	}
}
