/*
 * A JSON string item: written quoted and escaped, while p_ToString gives the raw text, which is
 * what p_GetItem2 returns.
 */
package velvevel.wordgames;

class c_JSONStringWordAcross extends c_JSONDataItemWordAcross{
	String m_value="";
	public final c_JSONStringWordAcross m_JSONString_new(String t_value){
		super.m_JSONDataItem_new(m_TYPE_STRING);
		this.m_value=t_value;
		return this;
	}
	@Override public final String p_ToJSONString(){
		return "\""+c_JSONDataWordAcross.m_EscapeJSON(m_value)+"\"";
	}
	@Override public final String p_ToString(){
		return m_value;
	}
}
