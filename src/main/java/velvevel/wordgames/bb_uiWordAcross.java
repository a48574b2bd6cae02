/*
 * A single shared static int array, g_darkBgColor, with no code.
 */
package velvevel.wordgames;

class bb_uiWordAcross{
	static int[] g_darkBgColor;
}
