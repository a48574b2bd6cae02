/*
 * Abstract iterator that yields c_Node2dWordAcross items through p_HasNext and p_NextObject.
 */
package velvevel.wordgames;

abstract class c_IEnumeratorWordAcross
{
	public final c_IEnumeratorWordAcross m_IEnumerator_new(){
		return this;
	}
	public abstract boolean p_HasNext();
	public abstract c_Node2dWordAcross p_NextObject();
}
