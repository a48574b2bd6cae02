/*
 * A growable stack of async event sources that compares entries by reference. The backing array
 * can be larger than m_length. Slots past the length are set to m_NIL when the stack shrinks or
 * items are removed. As a static field that is never assigned, m_NIL stays null, so dropped
 * entries are no longer referenced.
 */
package velvevel.wordgames;

class c_StackWordAcross
{
	c_IAsyncWordAcrossEventSource[] m_data;
	int m_length;
	public final c_StackWordAcross m_Stack_new2(c_IAsyncWordAcrossEventSource[] t_data){
		this.m_data=bb_std_langWordAcross.sliceArray(t_data,0);
		this.m_length=bb_std_langWordAcross.length(t_data);
		return this;
	}
	public final boolean p_Contains5(c_IAsyncWordAcrossEventSource t_value){
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			if(p_Equals6(m_data[t_i],t_value)){
				return true;
			}
		}
		return false;
	}
	public final boolean p_Equals6(c_IAsyncWordAcrossEventSource t_lhs,c_IAsyncWordAcrossEventSource t_rhs){
		return t_lhs==t_rhs;
	}
	public final void p_Push(c_IAsyncWordAcrossEventSource t_value){
		if(m_length==bb_std_langWordAcross.length(m_data)){
			m_data=bb_std_langWordAcross.resize(m_data,m_length*2+10,c_IAsyncWordAcrossEventSource.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push2(c_IAsyncWordAcrossEventSource[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push3(c_IAsyncWordAcrossEventSource[] t_values,int t_offset){
		p_Push2(t_values,t_offset,bb_std_langWordAcross.length(t_values)-t_offset);
	}
	public final void p_Length(int t_newlength){
		// Shrinking clears the dropped slots. Growing past capacity resizes to the larger of twice
		// the length plus 10 and the requested length, and the new slots hold null.
		if(t_newlength<m_length){
			for(int t_i=t_newlength;t_i<m_length;t_i=t_i+1){
				m_data[t_i]=m_NIL;
			}
		}else{
			if(t_newlength>bb_std_langWordAcross.length(m_data)){
				m_data=bb_std_langWordAcross.resize(m_data,bb_mathWordAcross.g_Max(m_length*2+10,t_newlength),c_IAsyncWordAcrossEventSource.class);
			}
		}
		m_length=t_newlength;
	}
	public final int p_Length2(){
		return m_length;
	}
	public final c_IAsyncWordAcrossEventSource p_Get2(int t_index){
		return m_data[t_index];
	}
	public final void p_RemoveEach(c_IAsyncWordAcrossEventSource t_value){
		// Compacts in place: each run of matches is closed up by shifting later items left, then
		// scanning resumes at the shifted position. For [a,x,x,b,x,c] with x removed, the first
		// pass gives [a,b,x,c] and the second gives [a,b,c].
		int t_i=0;
		int t_j=0;
		int t_top=m_length;
		while(t_i<m_length){
			if(p_Equals6(m_data[t_i],t_value)){
				t_j=t_i+1;
				int t_next=t_j;
				while(t_j<m_length && p_Equals6(m_data[t_j],t_value)){
					t_j+=1;
				}
				while(t_j<m_length){
					m_data[t_i]=m_data[t_j];
					t_i+=1;
					t_j+=1;
				}
				m_length-=t_j-t_i;
				t_i=t_next;
			}else{
				t_i+=1;
			}
		}
		// Clears every slot freed by compaction, from the new length up to the old one.
		for(t_i=m_length;t_i<t_top;t_i=t_i+1){
			m_data[t_i]=m_NIL;
		}
	}
	public final c_StackWordAcross m_Stack_new(){
		return this;
	}
	public c_StackWordAcross(){
		m_data=new c_IAsyncWordAcrossEventSource[0];
		m_length=0;
	}
	static c_IAsyncWordAcrossEventSource m_NIL;
}
