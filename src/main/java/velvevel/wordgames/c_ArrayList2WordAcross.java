package velvevel.wordgames;

/**
 * Array-backed list of input receivers. Contains/IndexOf match by identity.
 */
class c_ArrayList2WordAcross extends c_IList2WordAcross
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList2WordAcross m_ArrayList_new(){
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
			// Grows by half plus one, for example 10 → 16 → 25; a larger request jumps straight to
			// t_minCapacity.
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
	public final boolean p_Add3(c_IUserInputWordAcrossReceiver t_obj){
		if(m_size+1>bb_std_langWordAcross.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_obj;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	/**
	 * By identity.
	 */
	public final boolean p_Contains6(c_IUserInputWordAcrossReceiver t_obj){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			// The test is ==, so only this exact receiver counts; adding it twice is not prevented
			// here.
			if(m_elements[t_i]==t_obj){
				return true;
			}
		}
		return false;
	}
	/**
	 * Index of the first element identical to t_obj, or -1.
	 */
	public final int p_IndexOf(c_IUserInputWordAcrossReceiver t_obj){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			if(m_elements[t_i]==t_obj){
				return t_i;
			}
		}
		return -1;
	}
	/**
	 * Inserts t_obj before position t_index; t_index==Size() appends.
	 */
	public final void p_Insert2(int t_index,c_IUserInputWordAcrossReceiver t_obj){
		// Index m_size is exempt from the check so that inserting at the end acts as an append.
		if(m_rangeChecking && t_index!=m_size){
			p_RangeCheck(t_index);
		}
		// EnsureCapacity is called on every insert but only resizes when the array is full.
		p_EnsureCapacity(m_size+1);
		// Shifts the m_size-t_index elements from t_index one place right; arraycopy handles the
		// overlapping ranges.
		System.arraycopy(m_elements,t_index,m_elements,t_index+1,m_size-t_index);
		m_elements[t_index]=t_obj;
		m_size+=1;
		m_modCount+=1;
	}
	/**
	 * Removes and returns the element at t_index; later elements move down one place.
	 */
	public final c_IUserInputWordAcrossReceiver p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_IUserInputWordAcrossReceiver t_obj=(c_IUserInputWordAcrossReceiver)m_elements[t_index];
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_obj;
	}
	/**
	 * The index is checked only when m_rangeChecking is on.
	 */
	public final c_IUserInputWordAcrossReceiver p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_IUserInputWordAcrossReceiver)m_elements[t_index];
	}
	public final c_IUserInputWordAcrossReceiver p_GetLast(){
		if(m_rangeChecking){
			// On an empty list this checks index -1; with range checking off, the read at -1
			// throws ArrayIndexOutOfBoundsException.
			p_RangeCheck(m_size-1);
		}
		return (c_IUserInputWordAcrossReceiver)m_elements[m_size-1];
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * A new array of exactly Size() elements.
	 */
	public final Object[] p_ToArray(){
		// The result is separate from the backing array, so writing to it leaves the list
		// unchanged.
		Object[] t_arr=new Object[m_size];
		System.arraycopy(m_elements,0,t_arr,0,m_size);
		return t_arr;
	}
}
