package velvevel.wordgames;

/**
 * Easing curves by number: 0 linear, then for quad, cubic, quart, quint, sine, expo, circ,
 * elastic, back and bounce in turn, each as ease-in, ease-out and ease-in-out (1-3 quad ... 28-30
 * bounce). g_Bounce is the overshoot of back, g_Amplitude and g_Power the amplitude and period
 * scale of elastic.
 */
class bb_tweeningWordAcross{
	static boolean g_initialized;
	static c_TweenerWordAcross[] g_TweenFunc;
	static float g_Bounce;
	static float g_Power;
	static float g_Amplitude;
	/**
	 * The value of curve t_type at time t of d ms, going from b by the change c.
	 */
	public static float g_Tweening(int t_type,int t_t,float t_b,float t_c,int t_d){
		if(!g_initialized){
			// The table is built on the first call and fills whatever length g_TweenFunc has; type
			// 30 needs 31 slots.
			g_TweenFunc[0]=new c_LinearTweenWordAcross().m_LinearTween_new();
			for(int t_i=1;t_i<bb_std_langWordAcross.length(g_TweenFunc);t_i=t_i+1){
				// Example: t_i=5 gives curve (5-1)/3=1 and mode (5-1)%3=1, which is cubic
				// ease-out.
				g_TweenFunc[t_i]=new c_EaseTweenWordAcross().m_EaseTween_new((t_i-1)/3,(t_i-1)%3);
			}
			g_initialized=true;
		}
		// t_type must be a valid index into g_TweenFunc.
		return g_TweenFunc[t_type].p_Do((float)t_t,t_b,t_c,(float)t_d);
	}
}
