package velvevel.wordgames;

/**
 * The app module: the running app, its delegate and game, the device window size, the update rate
 * and the clock, date, saved state and data files of the host.
 */
class bb_appWordAcross{
	static c_AppWordAcross g__app;
	static c_GameWordAcrossDelegate g__delegate;
	static BBWordAcrossGame g__game;
	static int g__devWidth;
	static int g__devHeight;
	static c_DisplayModeWordAcross[] g__displayModes;
	static c_DisplayModeWordAcross g__desktopMode;
	static int g__updateRate;
	public static int g_DeviceWidth(){
		return g__devWidth;
	}
	public static int g_DeviceHeight(){
		return g__devHeight;
	}
	/**
	 * Takes the game view's size; a change after the start is reported to the app's OnResize.
	 */
	public static void g_ValidateDeviceWindow(boolean t_notifyApp){
		// g__game must be set before the first call.
		int t_w=g__game.GetDeviceWidth();
		int t_h=g__game.GetDeviceHeight();
		// An unchanged size returns early, so OnResize fires only on a real change.
		if(t_w==g__devWidth && t_h==g__devHeight){
			return;
		}
		g__devWidth=t_w;
		g__devHeight=t_h;
		// With t_notifyApp false the new size is still taken, but the app isn't told.
		if(t_notifyApp){
			g__app.p_OnResize();
		}
	}
	/**
	 * A handheld has one display mode, its screen, which is also the desktop mode.
	 */
	public static void g_EnumDisplayModes(){
		BBDisplayModeWordAcross t_mode=g__game.GetDesktopMode();
		c_Stack2WordAcross t_modes=new c_Stack2WordAcross().m_Stack_new();
		t_modes.p_Push4(new c_DisplayModeWordAcross().m_DisplayMode_new(t_mode.width,t_mode.height));
		g__displayModes=t_modes.p_ToArray();
		// The array always holds exactly one entry, and the desktop mode is that same object.
		g__desktopMode=g__displayModes[0];
	}
	public static void g_SetUpdateRate(int t_hertz){
		// A copy is kept here so the app module can read the rate back without asking the host.
		g__updateRate=t_hertz;
		g__game.SetUpdateRate(t_hertz);
	}
	public static int g_Millisecs(){
		return g__game.Millisecs();
	}
	public static int[] g_GetDate2(){
		return g__game.GetDate();
	}
	public static String g_LoadString(String t_path){
		return g__game.LoadString(t_path);
	}
	public static String g_LoadState(){
		return g__game.LoadState();
	}
	public static void g_SaveState(String t_state){
		g__game.SaveState(t_state);
	}
	public static void g_EndApp(){
		g__game.EndApp();
	}
}
