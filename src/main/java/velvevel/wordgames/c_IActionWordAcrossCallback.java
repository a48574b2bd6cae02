/*
 * Callback told which action finished and which node it ran on.
 */
package velvevel.wordgames;

interface c_IActionWordAcrossCallback
{
	public abstract void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_target);
}
