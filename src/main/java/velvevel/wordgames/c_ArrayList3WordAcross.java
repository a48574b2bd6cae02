/*
 * List of a node's actions backed by an Object array. Elements sit in slots 0 to m_size-1, and
 * removal and clearing null the freed slots. Lookup and removal compare by reference. Get2 and
 * RemoveAt check the index only when m_rangeChecking is set. Every change increments m_modCount.
 */
package velvevel.wordgames;

/**
 * Array-backed list of the actions that a node runs. Contains/Remove match by identity.
 */
class c_ArrayList3WordAcross extends c_IList3WordAcross
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList3WordAcross m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	public final boolean p_Add4(c_ActionWordAcross t_obj){
		if(m_size+1>bb_std_langWordAcross.length(m_elements)){
			// A full array grows to m_size*3/2+1 slots, for example 10 to 16. m_size equals the
			// length here, so at least one slot is always added.
			m_elements=bb_std_langWordAcross.resize(m_elements,m_size*3/2+1,Object.class);
		}
		m_elements[m_size]=t_obj;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final boolean p_Contains7(c_ActionWordAcross t_obj){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_obj){
				return true;
			}
		}
		return false;
	}
	public final c_ActionWordAcross p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_ActionWordAcross)m_elements[t_index];
	}
	/**
	 * Removes the first element identical to t_obj; false when there is none.
	 */
	public final boolean p_Remove2(c_ActionWordAcross t_obj){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_obj){
				// Only the first match goes, so an action added twice stays in the list once.
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
	public final c_ActionWordAcross p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_ActionWordAcross t_obj=(c_ActionWordAcross)m_elements[t_index];
		// Moves m_size-t_index-1 elements down; removing index 2 of 5 shifts indexes 3 and 4.
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_obj;
	}
	public final void p_Clear(){
		// Only used slots are nulled, and the capacity is kept.
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
		m_modCount+=1;
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * A new array of exactly Size() elements.
	 */
	public final Object[] p_ToArray(){
		// A separate array that callers can walk while the list itself changes.
		Object[] t_arr=new Object[m_size];
		System.arraycopy(m_elements,0,t_arr,0,m_size);
		return t_arr;
	}
}
