package velvevel.wordgames;

/**
 * The running app: creating one makes it the app that the game delegate drives, and installs that
 * delegate in the game. Subclasses override the On... hooks they handle.
 */
class c_AppWordAcross{
	public final c_AppWordAcross m_App_new(){
		// Only one app is expected; a second construction reports an error before the global app
		// and delegate are reassigned.
		if(bb_appWordAcross.g__app!=null){
			bb_std_langWordAcross.error("App has already been created");
		}
		bb_appWordAcross.g__app=this;
		bb_appWordAcross.g__delegate=new c_GameWordAcrossDelegate().m_GameDelegate_new();
		bb_appWordAcross.g__game.SetDelegate(bb_appWordAcross.g__delegate);
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnLoading(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnClose(){
		bb_appWordAcross.g_EndApp();
		return 0;
	}
	public int p_OnBack(){
		// Back is treated as close, which ends the app unless a subclass overrides one of these
		// hooks.
		p_OnClose();
		return 0;
	}
	public int p_OnResize(){
		return 0;
	}
}
