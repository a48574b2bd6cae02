package velvevel.wordgames;

/**
 * Array-backed list of ints, each stored as a c_IntObjectWordAcross (the int counterpart of
 * c_StringArrayListWordAcross). It keeps its elements itself on top of c_IList12WordAcross.
 */
class c_IntArrayListWordAcross extends c_IList12WordAcross
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_IntArrayListWordAcross m_IntArrayList_new(){
		super.m_IList_new();
		// Starts with room for 10 ints; the size stays 0.
		m_elements=new Object[10];
		return this;
	}
	/**
	 * Grows the backing array to hold at least t_minCapacity elements.
	 */
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_langWordAcross.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=bb_std_langWordAcross.resize(m_elements,t_newCapacity,Object.class);
		}
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * A new array of exactly Size() elements (the int objects themselves).
	 */
	public final Object[] p_ToArray(){
		Object[] t_arr=new Object[m_size];
		System.arraycopy(m_elements,0,t_arr,0,m_size);
		return t_arr;
	}
	/**
	 * The index is checked only when m_rangeChecking is on.
	 */
	public final int p_GetInt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_langWordAcross.as(c_IntObjectWordAcross.class,m_elements[t_index]).m_value;
	}
	/**
	 * Inserts t_value before position t_index; t_index==Size() appends.
	 */
	public final void p_InsertInt(int t_index,int t_value){
		// Size() itself is the append position, so it skips the range check.
		if(m_rangeChecking && t_index!=m_size){
			p_RangeCheck(t_index);
		}
		// Room for one more is made before the shift.
		p_EnsureCapacity(m_size+1);
		// Moves the tail up one place; when appending nothing moves.
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=new c_IntObjectWordAcross().m_IntObject_new(t_value);
		m_size+=1;
		m_modCount+=1;
	}
	/**
	 * Removes and returns the element at t_index; later elements move down one place.
	 */
	public final c_IntObjectWordAcross p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_IntObjectWordAcross t_obj=(c_IntObjectWordAcross)m_elements[t_index];
		// Closes the gap; for the last element the copy length is 0.
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		// Clears the freed slot so the array keeps no stale reference past Size().
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_obj;
	}
}
