/*
 * Declares p_UpdateAsyncEvents, a single no-argument hook implementers must supply.
 */
package velvevel.wordgames;

interface c_IAsyncWordAcrossEventSource
{
	public abstract void p_UpdateAsyncEvents();
}
