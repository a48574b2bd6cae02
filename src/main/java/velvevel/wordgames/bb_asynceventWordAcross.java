package velvevel.wordgames;

/**
 * Sources of asynchronous events, each polled once per update.
 */
class bb_asynceventWordAcross{
	static c_StackWordAcross g__sources;
	static c_IAsyncWordAcrossEventSource g__current;
	public static void g_UpdateAsyncEvents(){
		for(int t_i=0;t_i<g__sources.p_Length2();t_i=t_i+1){
			// g__current names the source being polled; it is null outside this loop.
			g__current=g__sources.p_Get2(t_i);
			g__current.p_UpdateAsyncEvents();
		}
		g__current=null;
	}
}
