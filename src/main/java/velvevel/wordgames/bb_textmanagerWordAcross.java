package velvevel.wordgames;

/**
 * How much taller than the Latin fonts the UI language's font lines are.
 */
class bb_textmanagerWordAcross{
	static float g_FONT_HEIGHT_MULTIPLIER;
}
