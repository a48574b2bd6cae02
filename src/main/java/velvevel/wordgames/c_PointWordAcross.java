/*
 * Holds a mutable pair of float coordinates; m_Point_new leaves both at zero.
 */
package velvevel.wordgames;

class c_PointWordAcross {
	float m_x=0.0f;
	float m_y=0.0f;
	public final c_PointWordAcross m_Point_new2(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	public final c_PointWordAcross m_Point_new(){
		return this;
	}
}
