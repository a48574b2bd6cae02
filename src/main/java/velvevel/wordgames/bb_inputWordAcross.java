/*
 * Joystick buttons and touches are mapped onto key codes of the one input device, so hits and
 * downs for all three go through p_KeyHit and p_KeyDown; g_device is null until g_SetInputDevice
 * runs.
 */
package velvevel.wordgames;

/**
 * The input module over the input device that the game delegate sets up.
 */
class bb_inputWordAcross{
	static c_InputDeviceWordAcross g_device;
	public static void g_SetInputDevice(c_InputDeviceWordAcross t_dev){
		g_device=t_dev;
	}
	public static int g_KeyHit(int t_key){
		return g_device.p_KeyHit(t_key);
	}
	public static int g_JoyHit(int t_button,int t_unit){
		// Each unit owns 32 codes from 256: unit 1, button 2 gives 256+32+2=290.
		return g_device.p_KeyHit(256+t_unit*32+t_button);
	}
	public static int g_TouchHit(int t_index){
		// Touch index i is key code 384+i, so touch 0 is 384.
		return g_device.p_KeyHit(384+t_index);
	}
	public static int g_TouchDown(int t_index){
		return g_device.p_KeyDown(384+t_index) ? 1 : 0;
	}
	public static float g_TouchX(int t_index){
		return g_device.p_TouchX(t_index);
	}
	public static float g_TouchY(int t_index){
		return g_device.p_TouchY(t_index);
	}
	public static int g_GetChar(){
		return g_device.p_GetChar();
	}
	public static void g_EnableKeyboard(){
		g_device.p_SetKeyboardEnabled(true);
	}
	public static void g_DisableKeyboard(){
		g_device.p_SetKeyboardEnabled(false);
	}
}
