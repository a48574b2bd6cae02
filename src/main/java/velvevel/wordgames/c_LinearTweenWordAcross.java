/*
 * Linear easing returns start b plus change c scaled by t/d; for example t=250, d=500, b=0, c=100
 * gives 50.
 */
package velvevel.wordgames;

class c_LinearTweenWordAcross implements c_TweenerWordAcross{
	public final c_LinearTweenWordAcross m_LinearTween_new(){
		return this;
	}
	public final float p_Do(float t,float b,float c,float d){
		return c*t / d+b;
	}
}
