/*
 * Preferences stored as a JSON object. m_init starts with an empty object and, when the saved app
 * state is non-empty, takes over the value map of the parsed JSON. p_commit writes the whole
 * object back to app state as a JSON string.
 */
package velvevel.wordgames;

class c_SharedPreferencesWordAcross extends c_JSONObjectWordAcross{
	public c_SharedPreferencesWordAcross(){
	}
	public final c_SharedPreferencesWordAcross m_SharedPreferences_new(){
		super.m_JSONObject_new();
		return this;
	}
	public static c_SharedPreferencesWordAcross m_init(){
		String t_contents=bb_appWordAcross.g_LoadState();
		c_SharedPreferencesWordAcross t_prefs=(new c_SharedPreferencesWordAcross()).m_SharedPreferences_new();
		if(t_contents.length()>0){
			t_prefs.m_values=bb_std_langWordAcross.as(c_JSONObjectWordAcross.class,c_JSONDataWordAcross.m_ReadJSON(t_contents)).m_values;
		}
		return t_prefs;
	}
	public final void p_commit(){
		bb_appWordAcross.g_SaveState(p_ToJSONString());
	}
	public final String p_ToString(){
		return super.p_ToString();
	}
}
