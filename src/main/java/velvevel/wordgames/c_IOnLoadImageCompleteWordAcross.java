/*
 * Callback that receives a loaded image together with its path and the asynchronous source that
 * produced it.
 */
package velvevel.wordgames;

interface c_IOnLoadImageCompleteWordAcross
{
	public void p_OnLoadImageComplete(c_ImageWordAcross t_image,String t_path,c_IAsyncWordAcrossEventSource t_source);
}
