/*
 * An index-based enumerator over an IList that raises an assert error if the list's modification
 * count changes after the enumerator was created, which catches changes made during iteration.
 */
package velvevel.wordgames;

class c_ListEnumeratorWordAcross extends c_IEnumeratorWordAcross{
	int m_expectedModCount=0;
	int m_index=0;
	int m_lastIndex=0;
	c_IList4WordAcross m_lst=null;
	public c_ListEnumeratorWordAcross(){
	}
	public final c_ListEnumeratorWordAcross m_ListEnumerator_new(c_IList4WordAcross t_list){
		super.m_IEnumerator_new();
		m_lst=t_list;
		// The count captured here is compared with the list's current count on every HasNext and
		// NextObject call.
		m_expectedModCount=t_list.m_modCount;
		return this;
	}
	public final c_ListEnumeratorWordAcross m_ListEnumerator_new2(){
		super.m_IEnumerator_new();
		return this;
	}
	public final void p_CheckConcurrency(){
		if(m_lst.m_modCount!=m_expectedModCount){
			bb_assertWordAcross.g_AssertError("ListEnumerator.CheckConcurrency: Concurrent list modification");
		}
	}
	public boolean p_HasNext(){
		p_CheckConcurrency();
		return m_index<m_lst.p_Size();
	}
	public c_Node2dWordAcross p_NextObject(){
		p_CheckConcurrency();
		m_lastIndex=m_index;
		m_index+=1;
		return m_lst.p_Get2(m_lastIndex);
	}
}
