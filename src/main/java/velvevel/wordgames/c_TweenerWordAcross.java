/*
 * Easing function: maps a time fraction and three float parameters to a value.
 */
package velvevel.wordgames;

interface c_TweenerWordAcross{
	public float p_Do(float l_timeFraction,float l_b,float l_c,float l_d);
}
