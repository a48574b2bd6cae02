/*
 * Draws a dotted line on a surface node from the edge of a start circle to the edge of an end
 * circle, reusing a pool of dot nodes. setStartPoint clears the ray and must come first, because
 * setEndPoint does nothing without a start point. Each end-point update lays the dots out again,
 * shows as many as are needed and hides the rest.
 */
package velvevel.wordgames;

class c_RayWordAcross{
	float m_dotSize=0.0f;
	float m_dotStep=0.0f;
	c_ArrayList18WordAcross m_dots=new c_ArrayList18WordAcross().m_ArrayList_new();
	c_PointWordAcross m_endPoint=null;
	float m_endRadius=0.0f;
	c_PointWordAcross m_startPoint=null;
	float m_startRadius=0.0f;
	c_Node2dWordAcross m_surface=null;
	public final void p_reset(){
		this.m_startPoint=null;
		this.m_endPoint=null;
		// Dots are only hidden, not removed, so later layouts can reuse them.
		for(int t_i=0;t_i<this.m_dots.p_Size();t_i=t_i+1){
			this.m_dots.p_Get2(t_i).p_visible2(false);
		}
	}
	public final c_RayWordAcross m_Ray_new(c_Node2dWordAcross t_surface,float t_dotSize,float t_dotStep){
		this.m_surface=t_surface;
		this.m_dotSize=t_dotSize;
		this.m_dotStep=t_dotStep;
		return this;
	}
	public final void p_setStartPoint(float t_x,float t_y,float t_radius){
		p_reset();
		this.m_startPoint=new c_PointWordAcross().m_Point_new2(t_x,t_y);
		this.m_startRadius=t_radius;
	}
	public final void p_arrangeDots(){
		c_DotWordAcross t_dot=null;
		// t_i stays 0 when either point is missing, so the trailing loop then hides every dot.
		int t_i=0;
		if(this.m_startPoint!=null && this.m_endPoint!=null){
			float t_length=bb_utilitiesWordAcross.g_distanceBetween(this.m_startPoint.m_x,this.m_startPoint.m_y,this.m_endPoint.m_x,this.m_endPoint.m_y);
			// The two radii are subtracted so the dots run only between the circle edges.
			float t_clearLength=t_length-this.m_startRadius-this.m_endRadius;
			// The step is recomputed so whole steps fill the gap exactly, e.g. a clear length of
			// 100 with step 30 gives 3 steps of 33.3 and dots at 0, 33.3, 66.7 and 100, which is 4
			// dots because the loop runs to dotCount inclusive.
			int t_dotCount=bb_utilitiesWordAcross.g_round(t_clearLength/this.m_dotStep);
			float t_dotStep=t_clearLength/(float)(t_dotCount);
			float t_stepX=(this.m_endPoint.m_x-this.m_startPoint.m_x)/t_length;
			float t_stepY=(this.m_endPoint.m_y-this.m_startPoint.m_y)/t_length;
			float t_curX=this.m_startPoint.m_x+this.m_startRadius*t_stepX;
			float t_curY=this.m_startPoint.m_y+this.m_startRadius*t_stepY;
			t_stepX=t_stepX*t_dotStep;
			t_stepY=t_stepY*t_dotStep;
			t_i=0;
			while(t_i<=t_dotCount){
				// Existing pooled dots are reused; a new dot is added to both the pool and the
				// surface.
				if(t_i<this.m_dots.p_Size()){
					t_dot=this.m_dots.p_Get2(t_i);
					t_dot.p_visible2(true);
				}else{
					t_dot=new c_DotWordAcross().m_Dot_new(this.m_dotSize);
					this.m_dots.p_Add17(t_dot);
					this.m_surface.p_addChild(t_dot);
				}
				t_dot.p_setPosition(t_curX,t_curY);
				t_curX=t_curX+t_stepX;
				t_curY=t_curY+t_stepY;
				t_i=t_i+1;
			}
		}
		// hide dots left over from a longer ray
		while(t_i<this.m_dots.p_Size()){
			this.m_dots.p_Get2(t_i).p_visible2(false);
			t_i=t_i+1;
		}
	}
	public final void p_setEndPoint(float t_x,float t_y,float t_radius){
		if(this.m_startPoint!=null){
			// The end point is created once and then updated in place on later calls.
			if(this.m_endPoint==null){
				this.m_endPoint=new c_PointWordAcross().m_Point_new2(t_x,t_y);
			}else{
				this.m_endPoint.m_x=t_x;
				this.m_endPoint.m_y=t_y;
			}
			this.m_endRadius=t_radius;
			p_arrangeDots();
		}
	}
	public final c_RayWordAcross m_Ray_new2(){
		return this;
	}
}
