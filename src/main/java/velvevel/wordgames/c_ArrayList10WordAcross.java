package velvevel.wordgames;

/**
 * Array-backed list of string objects; base of c_StringArrayListWordAcross, which adds and reads
 * the elements itself.
 */
class c_ArrayList10WordAcross extends c_IList10WordAcross
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList10WordAcross m_ArrayList_new(){
		super.m_IList_new();
		m_elements=new Object[10];
		return this;
	}
	/**
	 * Grows the backing array to hold at least t_minCapacity elements.
	 */
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_langWordAcross.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			// Growth is by half plus one, for example 10 → 16 → 25; the +1 lets an empty backing
			// array reach 1.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=bb_std_langWordAcross.resize(m_elements,t_newCapacity,Object.class);
		}
	}
	/**
	 * Removes and returns the element at t_index; later elements move down one place.
	 */
	public final c_StringObjectWordAcross p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_StringObjectWordAcross t_obj=(c_StringObjectWordAcross)m_elements[t_index];
		// Moves the m_size-t_index-1 later elements left by one; removing the last element copies
		// nothing.
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		// Clearing the freed slot drops the list's reference, so the removed object can be
		// collected.
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_obj;
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * A new array of exactly Size() elements.
	 */
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		System.arraycopy(m_elements,0,t_arr,0,m_size);
		return t_arr;
	}
}
