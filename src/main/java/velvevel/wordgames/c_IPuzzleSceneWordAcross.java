/*
 * Operations a puzzle scene exposes: leaving, showing or hiding purchase and settings dialogs,
 * storeDialog, and receiving word-entry updates with a completion flag.
 */
package velvevel.wordgames;

interface c_IPuzzleSceneWordAcross
{
	public void p_exitScene(boolean t_gotoGameHome);
	public void p_showPurchaseDialog(boolean t_show);
	public void p_showSettingsDialog(boolean t_show);
	public void storeDialog();
	public void p_onWordEntryUpdate(String t_entry,boolean t_completed);
}
