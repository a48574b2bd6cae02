/*
 * Implemented by objects that compare themselves with another object, returning an int.
 */
package velvevel.wordgames;

interface c_IComparableWordAcross
{
	public abstract int p_Compare4(Object t_other);
}
