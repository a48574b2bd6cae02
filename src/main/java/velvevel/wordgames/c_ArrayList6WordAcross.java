package velvevel.wordgames;

/**
 * Array-backed list of particles (an emitter's pool). Remove matches by identity.
 */
class c_ArrayList6WordAcross extends c_IList6WordAcross
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList6WordAcross m_ArrayList_new(){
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
	public final boolean p_Add7(c_ParticleWordAcross t_obj){
		// The array is resized only when it is full, so most adds to the pool skip the resize.
		if(m_size+1>bb_std_langWordAcross.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_obj;
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	/**
	 * Removes the first element identical to t_obj; false when there is none.
	 */
	public final boolean p_Remove4(c_ParticleWordAcross t_obj){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			// The test is ==, so only this exact particle instance is removed.
			if(m_elements[t_i]==t_obj){
				p_RemoveAt(t_i);
				return true;
			}
		}
		return false;
	}
	/**
	 * Removes and returns the element at t_index; later elements move down one place.
	 */
	public final c_ParticleWordAcross p_RemoveAt(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		c_ParticleWordAcross t_obj=(c_ParticleWordAcross)m_elements[t_index];
		// Moves the later particles down one place; removing the last one copies nothing.
		System.arraycopy(m_elements,t_index+1,m_elements,t_index,m_size-t_index-1);
		m_size-=1;
		m_elements[m_size]=null;
		m_modCount+=1;
		return t_obj;
	}
	public final c_ParticleWordAcross p_RemoveLast(){
		// Taking from the end copies no elements. On an empty pool, the index is -1 and the access
		// throws unless the range check stops it first.
		return p_RemoveAt(m_size-1);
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
