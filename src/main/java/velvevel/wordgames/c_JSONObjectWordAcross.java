package velvevel.wordgames;

/**
 * JSON object: a key-ordered map of items. Adding an existing key replaces its item, and the
 * writer lists keys in String.compareTo order.
 */
class c_JSONObjectWordAcross extends c_JSONDataItemWordAcross{
	c_StringMapWordAcross m_values=new c_StringMapWordAcross().m_StringMap_new();
	public final c_JSONObjectWordAcross m_JSONObject_new(){
		super.m_JSONDataItem_new(m_TYPE_OBJECT);
		return this;
	}
	public final void p_AddItem(String t_name,c_JSONDataItemWordAcross t_dataItem){
		m_values.p_Set(t_name,t_dataItem);
	}
	public final void p_AddPrim(String t_name,boolean t_value){
		p_AddItem(t_name,new c_JSONBoolWordAcross().m_JSONBool_new(t_value));
	}
	public final void p_AddPrim2(String t_name,int t_value){
		p_AddItem(t_name,new c_JSONIntegerWordAcross().m_JSONInteger_new(t_value));
	}
	public final void p_AddPrim3(String t_name,float t_value){
		p_AddItem(t_name,new c_JSONFloatWordAcross().m_JSONFloat_new(t_value));
	}
	public final void p_AddPrim4(String t_name,String t_value){
		p_AddItem(t_name,new c_JSONStringWordAcross().m_JSONString_new(t_value));
	}
	/**
	 * The item under t_name, or null when there is none.
	 */
	public final c_JSONDataItemWordAcross p_GetItem(String t_name){
		return m_values.p_Get(t_name);
	}
	/**
	 * A string gives its text and a number or bool its JSON text ("7", "2.5", "true"); a missing
	 * key or a null gives t_defaultValue.
	 */
	public final String p_GetItem2(String t_name,String t_defaultValue){
		c_JSONDataItemWordAcross t_item=m_values.p_Get(t_name);
		if(t_item==null || t_item.m_dataType==m_TYPE_NULL){
			return t_defaultValue;
		}
		return t_item.p_ToString();
	}
	/**
	 * Integers and floats are read (a float is truncated); any other kind, or a missing key,
	 * gives t_defaultValue.
	 */
	public final int p_GetItem3(String t_name,int t_defaultValue){
		c_JSONDataItemWordAcross t_item=m_values.p_Get(t_name);
		if(t_item==null || t_item.m_dataType!=m_TYPE_INTEGER && t_item.m_dataType!=m_TYPE_FLOAT){
			return t_defaultValue;
		}
		return t_item.p_ToInt();
	}
	/**
	 * Like p_GetItem3, but a float keeps its fraction and an integer is widened, so 7 gives 7.0.
	 */
	public final float p_GetItem4(String t_name,float t_defaultValue){
		c_JSONDataItemWordAcross t_item=m_values.p_Get(t_name);
		if(t_item==null || t_item.m_dataType!=m_TYPE_INTEGER && t_item.m_dataType!=m_TYPE_FLOAT){
			return t_defaultValue;
		}
		return t_item.p_ToFloat();
	}
	/**
	 * Only a bool is read; any other kind, or a missing key, gives t_defaultValue.
	 */
	public final boolean p_GetItem5(String t_name,boolean t_defaultValue){
		c_JSONDataItemWordAcross t_item=m_values.p_Get(t_name);
		if(t_item==null || t_item.m_dataType!=m_TYPE_BOOL){
			return t_defaultValue;
		}
		return t_item.p_ToBool();
	}
	public final void p_RemoveItem(String t_name){
		m_values.p_Remove(t_name);
	}
	@Override public final String p_ToJSONString(){
		// An empty object is written as {} with no indent, even in human-readable mode.
		if(m_values.m_root==null){
			return "{}";
		}
		c_StringBuilderWordAcross t_sb=new c_StringBuilderWordAcross().m_StringBuilder_new(16);
		t_sb.p_AddString("{");
		// m_tabCount is shared static state: items nested in this loop indent one level deeper, so
		// the decrement must follow the loop on every path.
		c_JSONDataWordAcross.m_tabCount+=1;
		boolean t_first=true;
		c_NodeEnumeratorWordAcross t_e=m_values.p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			c_NodeWordAcross t_node=t_e.p_NextObject();
			// The comma goes before every item but the first, so there is never a trailing comma.
			if(!t_first){
				t_sb.p_AddString(",");
			}
			t_first=false;
			// In human-readable mode each key gets m_GetIndent() at the inner depth and a space
			// after the colon.
			if(c_JSONDataWordAcross.m_humanReadable){
				t_sb.p_AddString(c_JSONDataWordAcross.m_GetIndent());
				t_sb.p_AddString("\""+c_JSONDataWordAcross.m_EscapeJSON(t_node.m_key)+"\": ");
			}else{
				t_sb.p_AddString("\""+c_JSONDataWordAcross.m_EscapeJSON(t_node.m_key)+"\":");
			}
			// A nested object or array recurses here, which is what the raised m_tabCount is for.
			t_sb.p_AddString(t_node.m_value.p_ToJSONString());
		}
		// Lowered before the closing indent so the brace lines up with the level of the object
		// itself.
		c_JSONDataWordAcross.m_tabCount-=1;
		if(c_JSONDataWordAcross.m_humanReadable){
			t_sb.p_AddString(c_JSONDataWordAcross.m_GetIndent());
		}
		t_sb.p_AddString("}");
		return t_sb.p_ToString();
	}
}
