/*
 * Holds an integer x and y pair set through its constructor.
 */
package velvevel.wordgames;

class c_FrameWordAcross{
	int m_x=0;
	int m_y=0;
	public final c_FrameWordAcross m_Frame_new(int t_x,int t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	public final c_FrameWordAcross m_Frame_new2(){
		return this;
	}
}
