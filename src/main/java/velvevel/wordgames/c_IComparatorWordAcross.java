/*
 * Abstract comparator whose p_Compare3 orders two objects by an int result; the constructor
 * returns itself.
 */
package velvevel.wordgames;

abstract class c_IComparatorWordAcross
{
	public final c_IComparatorWordAcross m_IComparator_new(){
		return this;
	}
	public abstract int p_Compare3(Object t_obj0,Object t_obj1);
}
