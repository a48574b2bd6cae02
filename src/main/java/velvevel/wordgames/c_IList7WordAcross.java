/*
 * Abstract list on c_ICollection7WordAcross that adds only the m_modCount field and a chaining
 * constructor.
 */
package velvevel.wordgames;

abstract class c_IList7WordAcross extends c_ICollection7WordAcross
{
	int m_modCount=0;
	public final c_IList7WordAcross m_IList_new(){
		super.m_ICollection_new();
		return this;
	}
}
