package velvevel.wordgames;

class c_JSONFloatWordAcross extends c_JSONDataItemWordAcross{
	float m_value=.0f;
	/**
	 * Sets the item type to m_TYPE_FLOAT before storing the value, and returns this so it chains
	 * after new.
	 */
	public final c_JSONFloatWordAcross m_JSONFloat_new(float t_value){
		super.m_JSONDataItem_new(m_TYPE_FLOAT);
		this.m_value=t_value;
		return this;
	}
	/**
	 * String.valueOf form, which always has a "." or an exponent: 2.5f is "2.5", 2f is "2.0" and
	 * 1e10f is "1.0E10", so the value reads back as a float.
	 */
	@Override public final String p_ToJSONString(){
		return String.valueOf(m_value);
	}
	/**
	 * Truncates toward zero, so 2.7 gives 2.
	 */
	@Override public final int p_ToInt(){
		return (int)m_value;
	}
	@Override public final float p_ToFloat(){
		return m_value;
	}
}
