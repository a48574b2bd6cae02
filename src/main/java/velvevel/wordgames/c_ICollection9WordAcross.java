/*
 * Abstract collection of word data with add, count, sorting and array conversion. It keeps a
 * comparator field with a getter and setter, apart from the comparator passed directly to p_Sort.
 */
package velvevel.wordgames;

abstract class c_ICollection9WordAcross
{
	c_IComparatorWordAcross m_comparator=null;
	public final c_IComparatorWordAcross p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparatorWordAcross t_comparator){
		m_comparator=t_comparator;
	}
	public final c_ICollection9WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add10(c_WordDataWordAcross t_obj);
	public abstract int p_Size();
	public abstract void p_Sort(boolean t_backwards,c_IComparatorWordAcross t_comparator);
	public abstract Object[] p_ToArray();
}
