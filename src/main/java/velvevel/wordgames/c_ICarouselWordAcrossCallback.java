/*
 * Receives a carousel tile tap: the touch index, the node and node-local coordinates.
 */
package velvevel.wordgames;

interface c_ICarouselWordAcrossCallback
{
	public abstract void p_onCarouselTileTap(int t_touchIndex,c_Node2dWordAcross t_node,float t_localX,float t_localY);
}
