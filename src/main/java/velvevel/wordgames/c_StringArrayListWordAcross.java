/*
 * An array list that stores strings wrapped in string objects, so it can search and read them by
 * value.
 */
package velvevel.wordgames;

class c_StringArrayListWordAcross extends c_ArrayList10WordAcross
{
	public final c_StringArrayListWordAcross m_StringArrayList_new(){
		super.m_ArrayList_new();
		return this;
	}
	public final boolean p_ContainsString(String t_value){
		for(int t_i=0;t_i<m_size;t_i=t_i+1){
			// Matches need an exact, case-sensitive compareTo result of 0. In Java, compareTo
			// throws on a null argument.
			if(bb_std_langWordAcross.as(c_StringObjectWordAcross.class,m_elements[t_i]).m_value.compareTo(t_value)==0){
				return true;
			}
		}
		return false;
	}
	public final boolean p_AddString(String t_value){
		// Capacity is grown only when the next slot would fall past the array end. The mod count
		// is bumped like any other add.
		if(m_size+1>bb_std_langWordAcross.length(m_elements)){
			p_EnsureCapacity(m_size+1);
		}
		m_elements[m_size]=new c_StringObjectWordAcross().m_StringObject_new3(t_value);
		m_size+=1;
		m_modCount+=1;
		return true;
	}
	public final String p_GetString(int t_index){
		// Bounds are checked only when range checking is enabled on the list.
		if(m_rangeChecking){
			p_RangeCheck(t_index);
		}
		return bb_std_langWordAcross.as(c_StringObjectWordAcross.class,m_elements[t_index]).m_value;
	}
}
