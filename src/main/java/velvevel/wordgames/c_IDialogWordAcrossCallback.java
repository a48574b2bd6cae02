/*
 * Callback contract through which a modal dialog reports a pressed button by its ID and switches a
 * shade on or off.
 */
package velvevel.wordgames;

interface c_IDialogWordAcrossCallback
{
	public void p_onButtonPressed(c_ModalWordAcrossDialog t_dlg, String t_buttonID);
	public void p_showDialogShade(boolean t_on);
}
