/*
 * Maps time t of duration d onto start b plus change c: p_Do scales t to 0..1, shapes it with the
 * family's ease-in curve, and mirrors or halves that curve for the out and in-out modes.
 */
package velvevel.wordgames;

/**
 * One of the eased curves of bb_tweeningWordAcross: a family (0 quad, 1 cubic, 2 quart, 3 quint,
 * 4 sine, 5 expo, 6 circ, 7 elastic, 8 back, 9 bounce) eased in (0), out (1) or in and out (2).
 */
class c_EaseTweenWordAcross implements c_TweenerWordAcross{
	int m_family=0;
	int m_mode=0;
	public final c_EaseTweenWordAcross m_EaseTween_new(int t_family,int t_mode){
		m_family=t_family;
		m_mode=t_mode;
		return this;
	}
	/**
	 * The ease-in curve of the family at x in 0..1.
	 */
	public final float p_easeIn(float t_x){
		switch(m_family){
		case 0: case 1: case 2: case 3:
			// Families 0 to 3 are powers 2 to 5, so cubic at 0.5 gives 0.125.
			return (float)Math.pow(t_x,m_family+2);
		case 4:
			return 1.0f-(float)Math.cos(t_x*Math.PI/2.0);
		case 5:
			// Zero is handled apart because 2^(-10) is not exactly 0.
			return t_x==0.0f ? 0.0f : (float)Math.pow(2.0,10.0*(t_x-1.0f));
		case 6:
			return 1.0f-(float)Math.sqrt(Math.max(0.0f,1.0f-t_x*t_x));
		case 7:{
			if(t_x==0.0f || t_x==1.0f){
				return t_x;
			}
			float t_p=0.3f*bb_tweeningWordAcross.g_Power;
			// Amplitude is kept at least 1 so asin(1/a) stays defined.
			float t_a=Math.max(1.0f,bb_tweeningWordAcross.g_Amplitude);
			float t_s=t_p/(float)(2.0*Math.PI)*(float)Math.asin(1.0f/t_a);
			return -t_a*(float)(Math.pow(2.0,10.0*(t_x-1.0f))*Math.sin((t_x-1.0f-t_s)*2.0*Math.PI/t_p));
		}
		case 8:{
			float t_s=bb_tweeningWordAcross.g_Bounce;
			return t_x*t_x*((t_s+1.0f)*t_x-t_s);
		}
		default:
			// Bounce, and any family number above 8, is the bounce-out curve mirrored.
			return 1.0f-m_bounceOut(1.0f-t_x);
		}
	}
	public static float m_bounceOut(float t_x){
		if(t_x<1.0f/2.75f){
			return 7.5625f*t_x*t_x;
		}else if(t_x<2.0f/2.75f){
			t_x-=1.5f/2.75f;
			return 7.5625f*t_x*t_x+0.75f;
		}else if(t_x<2.5f/2.75f){
			t_x-=2.25f/2.75f;
			return 7.5625f*t_x*t_x+0.9375f;
		}
		t_x-=2.625f/2.75f;
		return 7.5625f*t_x*t_x+0.984375f;
	}
	public final float p_Do(float t_t,float t_b,float t_c,float t_d){
		float t_x=t_t/t_d;
		float t_f;
		if(m_mode==0){
			t_f=p_easeIn(t_x);
		}else if(m_mode==1){
			// Ease-out mirrors ease-in: quad at x 0.25 gives 1-0.75^2=0.4375.
			t_f=1.0f-p_easeIn(1.0f-t_x);
		}else if(t_x<0.5f){
			// In-out runs ease-in over each half at double speed, scaled to half the range.
			t_f=p_easeIn(t_x*2.0f)*0.5f;
		}else{
			t_f=1.0f-p_easeIn(2.0f-t_x*2.0f)*0.5f;
		}
		return t_b+t_c*t_f;
	}
}
