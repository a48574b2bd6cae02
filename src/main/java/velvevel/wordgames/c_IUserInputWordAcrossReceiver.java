/*
 * Single-method contract for objects asked through p_receiveInput, which returns a boolean.
 */
package velvevel.wordgames;

interface c_IUserInputWordAcrossReceiver
{
	public boolean p_receiveInput();
}
