/*
 * Keeps items in a linked list and writes them as a JSON array, sharing c_JSONDataWordAcross's
 * depth counter and indent flag with nested values so each item's text comes out one level deeper.
 */
package velvevel.wordgames;

/**
 * JSON array: items in the order they were added.
 */
class c_JSONArrayWordAcross extends c_JSONDataItemWordAcross{
	c_ListWordAcrossWordAcross m_values=new c_ListWordAcrossWordAcross().m_List_new();
	public final c_JSONArrayWordAcross m_JSONArray_new(){
		super.m_JSONDataItem_new(m_TYPE_ARRAY);
		return this;
	}
	public final void p_AddItem(c_JSONDataItemWordAcross t_dataItem){
		m_values.p_AddLast(t_dataItem);
	}
	public final void p_AddPrim6(int t_value){
		p_AddItem(new c_JSONIntegerWordAcross().m_JSONInteger_new(t_value));
	}
	/**
	 * True when an integer item, or a float item, equals t_value.
	 */
	public final boolean p_Contains3(int t_value){
		c_EnumeratorWordAcross t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_JSONDataItemWordAcross t_item=t_e.p_NextObject();
			// Float items are compared after turning t_value into a float, so 3 matches 3.0.
			if(t_item.m_dataType==m_TYPE_INTEGER && t_item.p_ToInt()==t_value || t_item.m_dataType==m_TYPE_FLOAT && t_item.p_ToFloat()==(float)t_value){
				return true;
			}
		}
		return false;
	}
	@Override public final String p_ToJSONString(){
		c_EnumeratorWordAcross t_e=m_values.p_ObjectEnumerator();
		// An empty array is written as [] with no line breaks, even in human-readable mode.
		if(!t_e.p_HasNext()){
			return "[]";
		}
		c_StringBuilderWordAcross t_sb=new c_StringBuilderWordAcross().m_StringBuilder_new(16);
		t_sb.p_AddString("[");
		// Raised before the items are written so nested values indent one tab deeper.
		c_JSONDataWordAcross.m_tabCount+=1;
		boolean t_first=true;
		while(t_e.p_HasNext()){
			c_JSONDataItemWordAcross t_item=t_e.p_NextObject();
			// The comma goes before every item but the first, ahead of that item's indent.
			if(!t_first){
				t_sb.p_AddString(",");
			}
			t_first=false;
			if(c_JSONDataWordAcross.m_humanReadable){
				t_sb.p_AddString(c_JSONDataWordAcross.m_GetIndent());
			}
			t_sb.p_AddString(t_item.p_ToJSONString());
		}
		// Lowered first so the closing bracket lines up with the enclosing level.
		c_JSONDataWordAcross.m_tabCount-=1;
		if(c_JSONDataWordAcross.m_humanReadable){
			t_sb.p_AddString(c_JSONDataWordAcross.m_GetIndent());
		}
		t_sb.p_AddString("]");
		return t_sb.p_ToString();
	}
}
