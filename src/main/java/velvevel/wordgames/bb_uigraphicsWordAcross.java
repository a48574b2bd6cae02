package velvevel.wordgames;

/**
 * The fonts that the game loads for its UI language.
 */
class bb_uigraphicsWordAcross{
	static c_BitmapWordAcrossFont g_smallFont;
	static c_BitmapWordAcrossFont g_boldFont;
}
