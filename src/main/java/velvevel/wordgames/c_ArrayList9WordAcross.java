package velvevel.wordgames;

/**
 * Array-backed list of words. IndexOf matches by identity. Sort(false,null) orders the words
 * through their own p_Compare4 (shorter words first).
 */
class c_ArrayList9WordAcross extends c_IList9WordAcross
{
	Object[] m_elements=new Object[0];
	int m_size=0;
	public final c_ArrayList9WordAcross m_ArrayList_new(){
		super.m_IList_new();
		// Starts with room for 10 words; the size stays 0 until the first add.
		m_elements=new Object[10];
		return this;
	}
	/**
	 * Grows the backing array to hold at least t_minCapacity elements.
	 */
	public final void p_EnsureCapacity(int t_minCapacity){
		int t_oldCapacity=bb_std_langWordAcross.length(m_elements);
		if(t_minCapacity>t_oldCapacity){
			// Grows by half plus one, e.g. 10 to 16 to 25; the +1 lets a 0- or 1-slot array grow.
			int t_newCapacity=t_oldCapacity*3/2+1;
			// A request larger than the usual step is met exactly.
			if(t_newCapacity<t_minCapacity){
				t_newCapacity=t_minCapacity;
			}
			m_elements=bb_std_langWordAcross.resize(m_elements,t_newCapacity,Object.class);
		}
	}
	/**
	 * Appends t_obj and returns true.
	 */
	public final boolean p_Add10(c_WordDataWordAcross t_obj){
		if(m_size+1>bb_std_langWordAcross.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=t_obj;
		m_size+=1;
		// Every add and every sort bumps m_modCount.
		m_modCount+=1;
		return true;
	}
	/**
	 * The index is checked only when m_rangeChecking is on.
	 */
	public final c_WordDataWordAcross p_Get2(int t_index){
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		// With checking off, an index past Size() that is still inside the array is not rejected.
		return (c_WordDataWordAcross)m_elements[t_index];
	}
	/**
	 * Index of the first element identical to t_obj, or -1.
	 */
	public final int p_IndexOf3(c_WordDataWordAcross t_obj){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			// Compares references, so an equal but distinct word is not found.
			if(m_elements[t_i]==t_obj){
				return t_i;
			}
		}
		return -1;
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
	/**
	 * Stable sort, ascending, or descending when t_backwards (equal elements keep their order
	 * either way). A null t_comparator falls back to m_comparator; with neither, elements that
	 * are c_IComparableWordAcross compare themselves through p_Compare4, and any others go
	 * through bb_collectionsWordAcross.g_DEFAULT_COMPARATOR.
	 */
	public final void p_Sort(boolean t_backwards,c_IComparatorWordAcross t_comparator){
		if(t_comparator==null){
			t_comparator=m_comparator;
		}
		// Insertion sort: an element only moves past strictly greater ones, which keeps it stable.
		for(int t_i=1;t_i<m_size;t_i=t_i+1){
			Object t_item=m_elements[t_i];
			int t_j=t_i-1;
			while(t_j>=0 && p_SortCompare(m_elements[t_j],t_item,t_comparator,t_backwards)>0){
				m_elements[t_j+1]=m_elements[t_j];
				t_j=t_j-1;
			}
			m_elements[t_j+1]=t_item;
		}
		// Counted as a change even when no element moved.
		m_modCount+=1;
	}
	/**
	 * A comparator wins over the elements' own p_Compare4; only the left element is asked whether
	 * it is comparable.
	 */
	final int p_SortCompare(Object t_lhs,Object t_rhs,c_IComparatorWordAcross t_comparator,boolean t_backwards){
		int t_cmp=0;
		if(t_comparator!=null){
			t_cmp=t_comparator.p_Compare3(t_lhs,t_rhs);
		}else if(t_lhs instanceof c_IComparableWordAcross){
			t_cmp=((c_IComparableWordAcross)t_lhs).p_Compare4(t_rhs);
		}else{
			t_cmp=bb_collectionsWordAcross.g_DEFAULT_COMPARATOR.p_Compare3(t_lhs,t_rhs);
		}
		// Negating reverses the order; a tie stays 0, so equal elements keep their order.
		if(t_backwards){
			return -t_cmp;
		}
		return t_cmp;
	}
}
