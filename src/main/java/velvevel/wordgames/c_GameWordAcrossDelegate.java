/*
 * Connects platform callbacks to the app object and the graphics, audio and input devices.
 * StartGame must run first, because it creates the three devices the other methods use and
 * registers them globally before calling the app's OnCreate. Each update is wrapped in the input's
 * begin and end calls. Each render is wrapped in graphics begin and end calls, and render mode 2
 * draws the loading screen instead. Input events go to the input device first, and two specific
 * key codes on event 1 also trigger close or back.
 */
package velvevel.wordgames;

class c_GameWordAcrossDelegate extends BBWordAcrossGameDelegate{
	gxtkAudioWordAcross m__audio;
	gxtkGraphicsWordAcross m__graphics;
	c_InputDeviceWordAcross m__input;
	public final c_GameWordAcrossDelegate m_GameDelegate_new(){
		return this;
	}
	public final void StartGame(){
		m__graphics=new gxtkGraphicsWordAcross();
		bb_graphicsWordAcross.g_SetGraphicsDevice(m__graphics);
		bb_graphicsWordAcross.g_SetFont(null,32);
		m__audio=new gxtkAudioWordAcross();
		bb_audioWordAcross.g_SetAudioDevice(m__audio);
		m__input=new c_InputDeviceWordAcross().m_InputDevice_new();
		bb_inputWordAcross.g_SetInputDevice(m__input);
		bb_appWordAcross.g_ValidateDeviceWindow(false);
		bb_appWordAcross.g_EnumDisplayModes();
		bb_appWordAcross.g__app.p_OnCreate();
	}
	public final void SuspendGame(){
		bb_appWordAcross.g__app.p_OnSuspend();
		// Suspend stops the app before its audio, and resume restarts the audio before the app, so
		// the app never runs while its audio is paused.
		m__audio.Suspend();
	}
	public final void ResumeGame(){
		m__audio.Resume();
		bb_appWordAcross.g__app.p_OnResume();
	}
	public final void UpdateGame(){
		bb_appWordAcross.g_ValidateDeviceWindow(true);
		m__input.p_BeginUpdate();
		bb_appWordAcross.g__app.p_OnUpdate();
		m__input.p_EndUpdate();
	}
	public final void RenderGame(){
		bb_appWordAcross.g_ValidateDeviceWindow(true);
		int t_mode=m__graphics.BeginRender();
		// A mode of 0 skips the global begin and end render calls, but the app's render or loading
		// callback still runs.
		if((t_mode)!=0){
			bb_graphicsWordAcross.g_BeginRender();
		}
		if(t_mode==2){
			bb_appWordAcross.g__app.p_OnLoading();
		}else{
			bb_appWordAcross.g__app.p_OnRender();
		}
		if((t_mode)!=0){
			bb_graphicsWordAcross.g_EndRender();
		}
		m__graphics.EndRender();
	}
	public final void KeyEvent(int t_event,int t_data){
		m__input.p_KeyEvent(t_event,t_data);
		// The input device receives every event, including the ones handled here.
		if(t_event==1){
			if(t_data==432){
				bb_appWordAcross.g__app.p_OnClose();
			}else{
				if(t_data==416){
					bb_appWordAcross.g__app.p_OnBack();
				}
			}
		}
	}
	public final void MouseEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_MouseEvent(t_event,t_data,t_x,t_y);
	}
	public final void TouchEvent(int t_event,int t_data,float t_x,float t_y){
		m__input.p_TouchEvent(t_event,t_data,t_x,t_y);
	}
	public final void MotionEvent(int t_event,int t_data,float t_x,float t_y,float t_z){
		m__input.p_MotionEvent(t_event,t_data,t_x,t_y,t_z);
	}
	public final void DiscardGraphics(){
		m__graphics.DiscardGraphics();
	}
}
