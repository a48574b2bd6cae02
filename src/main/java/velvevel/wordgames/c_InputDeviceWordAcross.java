package velvevel.wordgames;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Keys and touches as the host reports them. Key codes: 27 escape, 256+ joystick buttons (32 per
 * unit), 384+ touch fingers, 416 back, 432 close. A key that goes down between two updates counts
 * as hit in the next update, even when it is already up again.
 */
class c_InputDeviceWordAcross{
	boolean[] m__keyDown=new boolean[512];
	int[] m__keyHit=new int[512];
	/**
	 * 32 fingers, matching key codes 384 to 415, just below 416 for back.
	 */
	float[] m__touchX=new float[32];
	float[] m__touchY=new float[32];
	public final c_InputDeviceWordAcross m_InputDevice_new(){
		return this;
	}
	public final void p_BeginUpdate(){
	}
	/**
	 * Hits last for one update.
	 */
	public final void p_EndUpdate(){
		// Hit counts are cleared at the end of every update, so each press is seen in one update
		// only.
		java.util.Arrays.fill(m__keyHit,0);
	}
	/**
	 * Event 1 presses the key, 2 releases it.
	 */
	public final void p_KeyEvent(int t_event,int t_data){
		// t_data must be within 0..511; the arrays would throw otherwise.
		if(t_event==1){
			// Repeat downs while the key is held add no further hits.
			if(!m__keyDown[t_data]){
				m__keyDown[t_data]=true;
				m__keyHit[t_data]+=1;
			}
		}else if(t_event==2){
			m__keyDown[t_data]=false;
		}
	}
	/**
	 * A mouse acts as the first finger.
	 */
	public final void p_MouseEvent(int t_event,int t_data,float t_x,float t_y){
		p_TouchEvent(t_event,0,t_x,t_y);
	}
	/**
	 * Event 1 puts finger t_data down, 2 lifts it and 3 moves it; each places the finger at x,y.
	 */
	public final void p_TouchEvent(int t_event,int t_data,float t_x,float t_y){
		if(t_data<0 || t_data>=32){
			return;
		}
		// The position is stored on every event, the lift included.
		m__touchX[t_data]=t_x;
		m__touchY[t_data]=t_y;
		if(t_event==1 || t_event==2){
			// A move (3) changes only the position, not the key state.
			p_KeyEvent(t_event,384+t_data);
		}
	}
	/**
	 * The game reads no accelerometer.
	 */
	public final void p_MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
	}
	public final int p_KeyHit(int t_key){
		// Code 0 and codes outside the table read as not hit.
		return t_key>0 && t_key<512 ? m__keyHit[t_key] : 0;
	}
	public final boolean p_KeyDown(int t_key){
		return t_key>0 && t_key<512 && m__keyDown[t_key];
	}
	public final float p_TouchX(int t_index){
		// The index must be 0..31; it is not checked here.
		return m__touchX[t_index];
	}
	public final float p_TouchY(int t_index){
		return m__touchY[t_index];
	}
	/**
	 * The game view takes no text input, so no character is ever typed.
	 */
	public final int p_GetChar(){
		return 0;
	}
	/**
	 * Shows or hides the soft keyboard over the game view.
	 */
	public final void p_SetKeyboardEnabled(boolean t_enabled){
		View t_view=BBWordAcrossAndroidGame.AndroidGame().GetGameView();
		InputMethodManager t_imm=(InputMethodManager)t_view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if(t_enabled){
			// The view must be focusable and focused for the soft keyboard to attach to it.
			t_view.setFocusableInTouchMode(true);
			t_view.requestFocus();
			t_imm.showSoftInput(t_view,0);
		}else{
			t_imm.hideSoftInputFromWindow(t_view.getWindowToken(),0);
		}
	}
}
