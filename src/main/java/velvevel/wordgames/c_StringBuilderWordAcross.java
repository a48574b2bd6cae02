/*
 * Collects string pieces in an array and joins them once in p_ToString.
 */
package velvevel.wordgames;

class c_StringBuilderWordAcross
{
	String[] m_retStrings;
	int m_index;
	public final c_StringBuilderWordAcross m_StringBuilder_new(int t_length){
		// Capacity is at least 1, because p_AddString grows the array by doubling its length.
		m_retStrings=bb_std_langWordAcross.stringArray(t_length>=1?t_length:1);
		return this;
	}
	public final void p_AddString(String t_value){
		if(m_index==bb_std_langWordAcross.length(m_retStrings)){
			m_retStrings=bb_std_langWordAcross.resize(m_retStrings,bb_std_langWordAcross.length(m_retStrings)*2);
		}
		m_retStrings[m_index]=t_value;
		m_index+=1;
	}
	public final String p_ToString(){
		// With fewer than two pieces, the first slot is returned without joining; otherwise the
		// pieces are joined, e.g. "ab" and "cd" give "abcd".
		if(m_index<2){
			return m_retStrings[0];
		}else{
			return bb_std_langWordAcross.join("",bb_std_langWordAcross.sliceArray(m_retStrings,0,m_index));
		}
	}
	public c_StringBuilderWordAcross(){
		m_retStrings=bb_std_langWordAcross.emptyStringArray;
		m_index=0;
	}
}
