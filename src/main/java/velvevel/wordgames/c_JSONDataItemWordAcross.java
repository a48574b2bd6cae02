package velvevel.wordgames;

/**
 * Base of every JSON value. m_dataType is one of the m_TYPE_ constants. The typed getters give
 * 0, 0.0 or false for kinds that hold no such value.
 */
abstract class c_JSONDataItemWordAcross{
	/**
	 * These codes are compared directly against m_dataType, e.g. in p_Contains3.
	 */
	static final int m_TYPE_OBJECT=1;
	static final int m_TYPE_ARRAY=2;
	static final int m_TYPE_FLOAT=3;
	static final int m_TYPE_INTEGER=4;
	static final int m_TYPE_STRING=5;
	static final int m_TYPE_BOOL=6;
	static final int m_TYPE_NULL=7;
	int m_dataType=0;
	/**
	 * Each subclass passes its own type code here.
	 */
	public final c_JSONDataItemWordAcross m_JSONDataItem_new(int t_dataType){
		this.m_dataType=t_dataType;
		return this;
	}
	public abstract String p_ToJSONString();
	/**
	 * A string gives its plain text; every other kind gives its JSON text.
	 */
	public String p_ToString(){
		return p_ToJSONString();
	}
	public int p_ToInt(){
		return 0;
	}
	public float p_ToFloat(){
		return .0f;
	}
	public boolean p_ToBool(){
		return false;
	}
}
