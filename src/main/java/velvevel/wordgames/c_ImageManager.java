/*
 * Static tables of a string array and int arrays, named for colors and button background slices,
 * held on a subclass of c_UIGraphicsWordAcross.
 */
package velvevel.wordgames;

class c_ImageManager extends c_UIGraphicsWordAcross
{
	/**
	 * None of these fields is assigned in this class, so each stays null until assigned.
	 */
	static String[] m_PILLS;
	static int[] m_COLOR_PUZZLE_SCENE_TEXT;
	static int[] m_COLOR_DOTS;
	static int[] m_COLOR_DOTS_SHADOW;
	static int[] m_COLOR_BG_MEDIUM_BLUE;
	static int[] m_COLOR_BG_DEEPER_BLUE;
	static int[] m_COLOR_HEADER_TEXT_BG;
	static int[] m_COLOR_BTN_CYAN_DARKER;
	static int[] m_COLOR_DLG_BTN_BG;
	static int[] m_COLOR_FB_BUTTON_SHADOW;
	static int[] m_COLOR_DIALOG_BG;
	static int[] m_COLOR_DIALOG_HEADER_TEXT;
	static int[] m_COLOR_SLIDER_GROOVE_SHADE;
	static int[] m_COLOR_EXTRA_WORD_LABEL_SHADOW;
	static int[] m_COLOR_EXTRA_WORD_COUNTER_TEXT;
	static int[] m_COLOR_DLG_TEXT;
	static int[] m_BTN_BG_SLICES;
}
