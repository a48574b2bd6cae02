/*
 * A JSON true or false value, written as the bare literal and read back through p_ToBool.
 */
package velvevel.wordgames;

class c_JSONBoolWordAcross extends c_JSONDataItemWordAcross{
	boolean m_value=false;
	public final c_JSONBoolWordAcross m_JSONBool_new(boolean t_value){
		super.m_JSONDataItem_new(m_TYPE_BOOL);
		this.m_value=t_value;
		return this;
	}
	@Override public final String p_ToJSONString(){
		if(m_value){
			return "true";
		}
		return "false";
	}
	@Override public final boolean p_ToBool(){
		return m_value;
	}
}
