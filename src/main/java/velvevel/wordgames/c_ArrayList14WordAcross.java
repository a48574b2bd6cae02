package velvevel.wordgames;

/**
 * Array-backed list of keyboard tiles. Contains/Remove match by identity.
 */
class c_ArrayList14WordAcross extends c_IList14WordAcross
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList14WordAcross m_ArrayList_new(){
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
			// Grows by half plus one, for example 10 → 16; if that is still short, the new
			// capacity is exactly t_minCapacity.
			int t_newCapacity=t_oldCapacity*3/2+1;
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=bb_std_langWordAcross.resize(m_elements,t_newCapacity,Object.class);
		}
	}
	/**
	 * Appends t_obj and returns true.
	 */
	public final boolean p_Add13(c_KeyboardTileWordAcross t_obj){
		if(m_size+1>bb_std_langWordAcross.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_obj;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	/**
	 * Appends every element of t_collection in its order; false when it is empty.
	 */
	public final boolean p_AddAll(c_ICollection14WordAcross t_collection){
		// The method works on a snapshot taken through ToArray, so adding this list to itself
		// appends a copy of its elements as they were.
		Object[] t_arr=t_collection.p_ToArray();
		int t_n=bb_std_langWordAcross.length(t_arr);
		// Empty input returns early and leaves m_modCount unchanged.
		if(t_n==0){
			return false;
		}
		p_EnsureCapacity(m_size+t_n);
		System.arraycopy(t_arr,0,m_elements,m_size,t_n);
		m_size+=t_n;
		// The whole batch counts as one modification.
		m_modCount+=1;
		return true;
	}
	/**
	 * The index is checked only when m_rangeChecking is on.
	 */
	public final c_KeyboardTileWordAcross p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_KeyboardTileWordAcross)m_elements[t_index];
	}
	public final c_KeyboardTileWordAcross p_GetLast(){
		if(m_rangeChecking){
			// On an empty list this checks index -1; with range checking off, the array read at -1
			// throws ArrayIndexOutOfBoundsException.
			p_RangeCheck(m_size-1);
		}
		return (c_KeyboardTileWordAcross)m_elements[m_size-1];
	}
	/**
	 * By identity.
	 */
	public final boolean p_Contains9(c_KeyboardTileWordAcross t_obj){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_obj){
				return true;
			}
		}
		return false;
	}
	/**
	 * Removes the first element identical to t_obj; false when there is none.
	 */
	public final boolean p_Remove6(c_KeyboardTileWordAcross t_obj){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_obj){
				// Only the first identical tile is removed; any duplicates stay in the list.
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
	/**
	 * Removes and returns the element at t_index; later elements move down one place.
	 */
	public final c_KeyboardTileWordAcross p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_KeyboardTileWordAcross t_obj=(c_KeyboardTileWordAcross)m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_obj;
	}
	public final c_KeyboardTileWordAcross p_RemoveLast(){
		return p_RemoveAt(m_size-1);
	}
	public final void p_Clear(){
		// Only the used slots are nulled; the backing array keeps its capacity.
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			m_elements[t_i]=null;
		}
		m_size=0;
		m_modCount+=1;
	}
	public final boolean p_IsEmpty(){
		return m_size==0;
	}
	/**
	 * Copies the elements to the start of t_arr and returns how many were copied.
	 */
	public final int p_FillArray(Object[] t_arr){
		// t_arr must hold at least Size() elements or arraycopy throws; entries past Size() keep
		// their old values.
		System.arraycopy(m_elements,0,t_arr,0,m_size);
		return m_size;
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
