/*
 * An integer JSON item: written as decimal text and read back as an int, or widened to a float.
 */
package velvevel.wordgames;

class c_JSONIntegerWordAcross extends c_JSONDataItemWordAcross{
	int m_value=0;
	public final c_JSONIntegerWordAcross m_JSONInteger_new(int t_value){
		super.m_JSONDataItem_new(m_TYPE_INTEGER);
		this.m_value=t_value;
		return this;
	}
	/**
	 * Plain decimal, so 7 is written "7" and -3 "-3".
	 */
	@Override public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
	@Override public final int p_ToInt(){
		return m_value;
	}
	@Override public final float p_ToFloat(){
		// Floats hold 24 bits of precision, so a large value such as 16777217 comes back as
		// 16777216.0.
		return (float)m_value;
	}
}
