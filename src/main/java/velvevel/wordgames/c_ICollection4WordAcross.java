/*
 * Abstract collection of 2D nodes with add, clear, containment, removal, count, sorting and array
 * conversion. p_ObjectEnumerator just returns p_Enumerator, so subclasses only implement the
 * latter.
 */
package velvevel.wordgames;

abstract class c_ICollection4WordAcross
{
	/**
	 * This comparator is only stored and read back through p_Comparator2 and p_Comparator. p_Sort
	 * takes its own comparator argument, so whether the stored one is used is left to subclasses.
	 */
	c_IComparatorWordAcross m_comparator=null;
	public final c_IComparatorWordAcross p_Comparator(){
		return m_comparator;
	}
	public final void p_Comparator2(c_IComparatorWordAcross t_comparator){
		m_comparator=t_comparator;
	}
	public final c_IEnumeratorWordAcross p_ObjectEnumerator(){
		return p_Enumerator();
	}
	public final c_ICollection4WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add5(c_Node2dWordAcross t_obj);
	public abstract void p_Clear();
	public abstract boolean p_Contains8(c_Node2dWordAcross t_obj);
	public abstract c_IEnumeratorWordAcross p_Enumerator();
	public abstract boolean p_Remove3(c_Node2dWordAcross t_obj);
	public abstract int p_Size();
	public abstract void p_Sort(boolean t_backwards,c_IComparatorWordAcross t_comparator);
	public abstract Object[] p_ToArray();
}
