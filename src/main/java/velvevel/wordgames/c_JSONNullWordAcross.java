/*
 * A JSON null item; it holds no value and writes the bare literal null.
 */
package velvevel.wordgames;

class c_JSONNullWordAcross extends c_JSONDataItemWordAcross{
	public final c_JSONNullWordAcross m_JSONNull_new(){
		super.m_JSONDataItem_new(m_TYPE_NULL);
		return this;
	}
	@Override public final String p_ToJSONString(){
		return "null";
	}
}
