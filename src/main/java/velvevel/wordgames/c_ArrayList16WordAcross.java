package velvevel.wordgames;

/**
 * Array-backed list of level pucks.
 */
class c_ArrayList16WordAcross extends c_IList16WordAcross
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList16WordAcross m_ArrayList_new(){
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
	public final boolean p_Add15(c_LevelPuckWordAcross t_obj){
		// The array is resized only when it is full, so most adds skip the resize.
		if(m_size+1>bb_std_langWordAcross.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_obj;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	/**
	 * The index is checked only when m_rangeChecking is on.
	 */
	public final c_LevelPuckWordAcross p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return (c_LevelPuckWordAcross)m_elements[t_index];
	}
	public final int p_Size(){
		return m_size;
	}
	/**
	 * A new array of exactly Size() elements.
	 */
	public final Object[] p_ToArray(){
		// The returned array is separate from the backing array; its slots can change without
		// touching the list.
		Object[] t_arr=new Object[m_size];
		System.arraycopy(m_elements,0,t_arr,0,m_size);
		return t_arr;
	}
}
