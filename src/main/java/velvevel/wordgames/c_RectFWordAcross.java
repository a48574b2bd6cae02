/*
 * Stores a rectangle as four float edges; the filling constructor goes through set, which returns
 * 0, while the bare one leaves every edge at zero.
 */
package velvevel.wordgames;

class c_RectFWordAcross{
	float m_bottom=.0f;
	float m_left=.0f;
	float m_right=.0f;
	float m_top=.0f;
	public final int p_set(float t_l,float t_t,float t_r,float t_b){
		this.m_left=t_l;
		this.m_top=t_t;
		this.m_right=t_r;
		this.m_bottom=t_b;
		return 0;
	}
	public final c_RectFWordAcross m_RectF_new2(float t_l,float t_t,float t_r,float t_b){
		p_set(t_l,t_t,t_r,t_b);
		return this;
	}
	public final c_RectFWordAcross m_RectF_new(){
		return this;
	}
}
