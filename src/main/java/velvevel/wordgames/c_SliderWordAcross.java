/*
 * A horizontal slider whose value from 0 to 1 maps linearly to the knob's x between m_knobMinPos
 * and m_knobMaxPos. A press on the padded knob starts a drag. A press elsewhere within the knob's
 * range and the slider's height jumps straight to that value. While the touch is held, the knob
 * follows the finger. The first call that handles no input ends the drag and notifies the callback
 * once.
 */
package velvevel.wordgames;

class c_SliderWordAcross extends c_Node2dWordAcross implements c_IUserInputWordAcrossReceiver{
	float m__value;
	c_ISliderWordAcrossCallback m_callback;
	boolean m_isDragging;
	c_Node2dWordAcross m_knob;
	float m_knobMaxPos;
	float m_knobMinPos;
	float m_knobX;
	float m_knobY;
	float m_touchPadding;
	float m_touchX;
	float m_touchY;
	public c_SliderWordAcross(){
		m__value=0.0f;
		m_callback=null;
		m_isDragging=false;
		m_knob=null;
		m_knobMaxPos=0.0f;
		m_knobMinPos=0.0f;
		m_knobX=0.0f;
		m_knobY=0.0f;
		m_touchPadding=0.0f;
		m_touchX=0.0f;
		m_touchY=0.0f;
	}
	public final float p_value(){
		return m__value;
	}
	public final void p_value2(float t_v){
		m__value=bb_mathWordAcross.g_Clamp2(t_v,0.0f,1.0f);
		// For min 20 and max 380, a value of 0.25 puts the knob at x 110, centred vertically.
		m_knob.p_setPosition(m_knobMinPos+(m_knobMaxPos-m_knobMinPos)*m__value,p_height()*0.5f);
	}
	public final c_SliderWordAcross m_Slider_new(float t_w,float t_h,c_Node2dWordAcross t_track,c_Node2dWordAcross t_knob,int t_knobAlign,c_ISliderWordAcrossCallback t_callback,float t_touch_padding){
		super.m_Node2d_new();
		m_callback=t_callback;
		m_touchPadding=t_touch_padding;
		p_setSize(t_w,t_h,true,true);
		m_knob=t_knob;
		t_track.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_track);
		p_addChild(t_knob);
		float t_border=0.0f;
		// Alignment 0 insets the travel by half the knob's width, so the knob stays inside the
		// track. Any other alignment lets the knob's centre reach the track ends.
		if(t_knobAlign==0){
			t_border=t_knob.p_width()*0.5f;
		}
		m_knobMinPos=t_track.p_left()+t_border;
		m_knobMaxPos=t_track.p_right()-t_border;
		p_value2(0.0f);
		return this;
	}
	public final c_SliderWordAcross m_Slider_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final boolean p_receiveInput(){
		if(bb_inputWordAcross.g_TouchHit(0)!=0){
			if(m_knob.p_containsPoint2(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0),m_touchPadding,m_touchPadding)){
				m_isDragging=true;
				m_touchX=bb_inputWordAcross.g_TouchX(0);
				m_touchY=bb_inputWordAcross.g_TouchY(0);
				m_knobX=m_knob.p_x();
				m_knobY=m_knob.p_y();
				return true;
			}
			c_PointWordAcross t_pos=p_toLocal(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0));
			if(t_pos.m_x>=m_knobMinPos && t_pos.m_x<=m_knobMaxPos && t_pos.m_y>=0.0f && t_pos.m_y<=p_height()){
				// Jump example: with min 20 and max 380, a press at local x 200 sets the value to
				// 0.5.
				p_value2((t_pos.m_x-m_knobMinPos)/(m_knobMaxPos-m_knobMinPos));
				return true;
			}
		}else{
			if(bb_inputWordAcross.g_TouchDown(0)!=0 && m_isDragging){
				// The knob keeps the finger-to-knob offset captured at the press and is clamped to
				// its travel range before conversion to a value.
				p_value2((bb_mathWordAcross.g_Clamp2(bb_inputWordAcross.g_TouchX(0)+m_knobX-m_touchX,m_knobMinPos,m_knobMaxPos)-m_knobMinPos)/(m_knobMaxPos-m_knobMinPos));
				return true;
			}
		}
		// This is reached on the first call after the touch is released, or on a press that misses
		// both the knob and the track, and it ends any drag exactly once.
		if(m_isDragging){
			m_isDragging=false;
			m_callback.p_onSliderValueFinalized(this);
		}
		return false;
	}
}
