package velvevel.wordgames;

/**
 * The director: the game's shared objects and settings, and the active scene, which it replaces.
 */
class bb_directorWordAcross{
	static int g_NORMAL_FPS;
	static int g_PAUSED_FPS;
	static c_MainWordAcrossActivity g_activity;
	static c_SceneWordAcross g_activeScene;
	static c_ArrayListWordAcross g_sceneStack;
	static c_ImagePool g_imagePool;
	static c_SoundWordAcrossManager g_soundManager;
	static c_SharedPreferencesWordAcross g_sharedPreferences;
	static int g_uiLanguageId;
	static String[] g_langCodesLong;
	static String[] g_langCodesShort;
	static boolean g_invalidated;
	static boolean g_onlyDrawInvalidated;
	static float g_scrollThreshold;
	/**
	 * Makes t_scene the active scene; the old one is destroyed first when t_destroyOld, and the new
	 * one created when t_create.
	 */
	public static void g_replaceScene(c_SceneWordAcross t_scene,boolean t_destroyOld,boolean t_create){
		c_SceneWordAcross t_old=g_activeScene;
		// The old scene is destroyed before the new one is set and created, so their onDestroy and
		// onCreate never overlap.
		if(t_old!=null && t_destroyOld){
			t_old.p_onDestroy();
		}
		g_activeScene=t_scene;
		if(t_create){
			// t_scene must be non-null whenever t_create is true.
			t_scene.p_onCreate();
		}
		// Marks the screen for redrawing with the new scene.
		g_invalidated=true;
	}
	/**
	 * The one-letter code of the UI language when t_short, else its two-letter code.
	 */
	public static String g_uiLanguageCode(boolean t_short){
		// g_uiLanguageId must be a valid index into both code arrays.
		return t_short ? g_langCodesShort[g_uiLanguageId] : g_langCodesLong[g_uiLanguageId];
	}
}
