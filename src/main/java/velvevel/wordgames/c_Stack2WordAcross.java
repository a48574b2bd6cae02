/*
 * A growable stack of display modes. The backing array can be longer than the number of live
 * entries, which is m_length.
 */
package velvevel.wordgames;

class c_Stack2WordAcross
{
	c_DisplayModeWordAcross[] m_data;
	int m_length;
	public final c_Stack2WordAcross m_Stack_new2(c_DisplayModeWordAcross[] t_data){
		this.m_data=bb_std_langWordAcross.sliceArray(t_data,0);
		this.m_length=bb_std_langWordAcross.length(t_data);
		return this;
	}
	public final void p_Push4(c_DisplayModeWordAcross t_value){
		if(m_length==bb_std_langWordAcross.length(m_data)){
			// Capacity grows to twice the length plus 10, e.g. 0 to 10, then 10 to 30.
			m_data=bb_std_langWordAcross.resize(m_data,m_length*2+10,c_DisplayModeWordAcross.class);
		}
		m_data[m_length]=t_value;
		m_length+=1;
	}
	public final void p_Push5(c_DisplayModeWordAcross[] t_values,int t_offset,int t_count){
		for(int t_i=0;t_i<t_count;t_i=t_i+1){
			p_Push4(t_values[t_offset+t_i]);
		}
	}
	public final void p_Push6(c_DisplayModeWordAcross[] t_values,int t_offset){
		// Pushes every element from t_offset to the end of t_values.
		p_Push5(t_values,t_offset,bb_std_langWordAcross.length(t_values)-t_offset);
	}
	public final c_DisplayModeWordAcross[] p_ToArray(){
		// Returns a new array of exactly m_length entries, leaving out the spare capacity.
		c_DisplayModeWordAcross[] t_t=new c_DisplayModeWordAcross[m_length];
		for(int t_i=0;t_i<m_length;t_i=t_i+1){
			t_t[t_i]=m_data[t_i];
		}
		return t_t;
	}
	public final c_Stack2WordAcross m_Stack_new(){
		return this;
	}
	public c_Stack2WordAcross(){
		m_data=new c_DisplayModeWordAcross[0];
		m_length=0;
	}
}
