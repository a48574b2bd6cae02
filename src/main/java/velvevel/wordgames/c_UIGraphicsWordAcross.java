/*
 * Shared colour arrays and screen safe-area insets for UI code; colours are matched by content, as
 * c_ToastWordAcross does with m_COLOR_BLACK and m_COLOR_WHITE.
 */
package velvevel.wordgames;

class c_UIGraphicsWordAcross{	
	static int m_COLOR_RED[];
	static int m_COLOR_WHITE[];
	static int m_COLOR_BLACK[];
	static int m_COLOR_GREY_32[];
	static int m_COLOR_GREY_64[];
	static int m_COLOR_GREY_96[];
	static int m_COLOR_GREY_160[];
	static int m_COLOR_GREY_192[];
	static int m_COLOR_GREY_224[];
	static int m_COLOR_GREY_248[];
	static int m_COLOR_W_RED[];
	static int m_COLOR_W_GREEN[];
	static int m_COLOR_W_ORANGE[];

	static float m_SAFE_MARGINS[];
	public static void m_initSafeMargins(){
		m_SAFE_MARGINS=bb_utilitiesWordAcross.g_getSafeAreaInsets();
	}
	public static float m_SAFE_TOP(){
		// Insets are fetched lazily whenever the array length reports zero; index 0 is read as top
		// and index 1 as bottom.
		if(bb_std_langWordAcross.length(m_SAFE_MARGINS)==0)
			m_initSafeMargins();
		return m_SAFE_MARGINS[0];
	}
	public static float m_SAFE_BOTTOM(){
		if(bb_std_langWordAcross.length(m_SAFE_MARGINS)==0)
			m_initSafeMargins();
		return m_SAFE_MARGINS[1];
	}
}
