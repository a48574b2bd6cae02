package velvevel.wordgames;

/**
 * Array-backed list of emitters; it is only ever added to.
 */
class c_ArrayList7WordAcross extends c_IList7WordAcross
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList7WordAcross m_ArrayList_new(){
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
	public final boolean p_Add8(c_EmitterWordAcross t_obj){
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
	 * A new array of exactly the list's size.
	 */
	public final Object[] p_ToArray(){
		// The result is separate from the backing array, so writing to it leaves the list
		// unchanged.
		Object[] t_arr=new Object[m_size];
		System.arraycopy(m_elements,0,t_arr,0,m_size);
		return t_arr;
	}
}
