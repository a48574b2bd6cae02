package velvevel.wordgames;

/**
 * JSON reading, plus the settings the writers follow: m_humanReadable puts each member on its own
 * line, indented by m_tabCount tabs (the current depth, 0 at the top); m_escapeUnicode writes chars
 * above 127 as \\u escapes; m_escapeForwardSlash writes "/" as "\\/".
 */
class c_JSONDataWordAcross{
	/**
	 * These are static, so changing one affects every later read or write.
	 */
	static boolean m_humanReadable;
	static int m_tabCount;
	static boolean m_escapeUnicode;
	static boolean m_escapeForwardSlash;
	/**
	 * Parses one JSON value, with whitespace around it. Bad input, or anything after the value,
	 * prints an error and gives null.
	 */
	public static c_JSONDataItemWordAcross m_ReadJSON(String t_jsonString){
		c_JSONTokeniserWordAcross t_tokeniser=new c_JSONTokeniserWordAcross().m_JSONTokeniser_new(t_jsonString);
		c_JSONDataItemWordAcross t_data=m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
		// A value followed by more tokens is rejected, e.g. "1 2".
		if(t_data!=null && t_tokeniser.p_NextToken().m_tokenType!=c_JSONTokenWordAcross.m_END){
			t_data=null;
		}
		if(t_data==null){
			// Reports the index where the tokeniser stopped reading.
			bb_std_langWordAcross.print("JSON error near character "+String.valueOf(t_tokeniser.m_stringIndex));
		}
		return t_data;
	}
	/**
	 * The value that starts with t_token, or null on bad input.
	 */
	public static c_JSONDataItemWordAcross m_GetJSONDataItem(c_JSONTokeniserWordAcross t_tokeniser,c_JSONTokenWordAcross t_token){
		// Any other token, e.g. a stray comma, colon or closing bracket, gives null.
		switch(t_token.m_tokenType){
			case c_JSONTokenWordAcross.m_OPEN_CURLY:
				return m_GetJSONObject(t_tokeniser);
			case c_JSONTokenWordAcross.m_OPEN_SQUARE:
				return m_GetJSONArray(t_tokeniser);
			case c_JSONTokenWordAcross.m_STRING:
				return new c_JSONStringWordAcross().m_JSONString_new(bb_std_langWordAcross.as(c_StringObjectWordAcross.class,t_token.m_value).m_value);
			case c_JSONTokenWordAcross.m_INTEGER:
				return new c_JSONIntegerWordAcross().m_JSONInteger_new(bb_std_langWordAcross.as(c_IntObjectWordAcross.class,t_token.m_value).m_value);
			case c_JSONTokenWordAcross.m_FLOAT:
				return new c_JSONFloatWordAcross().m_JSONFloat_new(bb_std_langWordAcross.as(c_FloatObjectWordAcross.class,t_token.m_value).m_value);
			case c_JSONTokenWordAcross.m_TRUE:
				return new c_JSONBoolWordAcross().m_JSONBool_new(true);
			case c_JSONTokenWordAcross.m_FALSE:
				return new c_JSONBoolWordAcross().m_JSONBool_new(false);
			case c_JSONTokenWordAcross.m_NULL:
				return new c_JSONNullWordAcross().m_JSONNull_new();
		}
		return null;
	}
	/**
	 * Reads the members after "{" up to the closing "}". A repeated key keeps its last value.
	 */
	public static c_JSONObjectWordAcross m_GetJSONObject(c_JSONTokeniserWordAcross t_tokeniser){
		c_JSONObjectWordAcross t_jsonObject=new c_JSONObjectWordAcross().m_JSONObject_new();
		c_JSONTokenWordAcross t_token=t_tokeniser.p_NextToken();
		// "{}" returns at once.
		if(t_token.m_tokenType==c_JSONTokenWordAcross.m_CLOSE_CURLY){
			return t_jsonObject;
		}
		while(true){
			// Keys must be strings; a comma just before "}" fails here.
			if(t_token.m_tokenType!=c_JSONTokenWordAcross.m_STRING){
				return null;
			}
			// The token is reused, so the key is taken before the next one is read.
			String t_name=bb_std_langWordAcross.as(c_StringObjectWordAcross.class,t_token.m_value).m_value;
			if(t_tokeniser.p_NextToken().m_tokenType!=c_JSONTokenWordAcross.m_COLON){
				return null;
			}
			c_JSONDataItemWordAcross t_item=m_GetJSONDataItem(t_tokeniser,t_tokeniser.p_NextToken());
			if(t_item==null){
				return null;
			}
			t_jsonObject.p_AddItem(t_name,t_item);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==c_JSONTokenWordAcross.m_CLOSE_CURLY){
				return t_jsonObject;
			}
			if(t_token.m_tokenType!=c_JSONTokenWordAcross.m_COMMA){
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}
	}
	/**
	 * Reads the items after "[" up to the closing "]".
	 */
	public static c_JSONArrayWordAcross m_GetJSONArray(c_JSONTokeniserWordAcross t_tokeniser){
		c_JSONArrayWordAcross t_jsonArray=new c_JSONArrayWordAcross().m_JSONArray_new();
		c_JSONTokenWordAcross t_token=t_tokeniser.p_NextToken();
		// "[]" returns at once; after a comma, "]" is taken as an item and fails, so [1,] gives
		// null.
		if(t_token.m_tokenType==c_JSONTokenWordAcross.m_CLOSE_SQUARE){
			return t_jsonArray;
		}
		while(true){
			// The first item's token was read above, so it is passed in rather than read again.
			c_JSONDataItemWordAcross t_item=m_GetJSONDataItem(t_tokeniser,t_token);
			if(t_item==null){
				return null;
			}
			t_jsonArray.p_AddItem(t_item);
			t_token=t_tokeniser.p_NextToken();
			if(t_token.m_tokenType==c_JSONTokenWordAcross.m_CLOSE_SQUARE){
				return t_jsonArray;
			}
			if(t_token.m_tokenType!=c_JSONTokenWordAcross.m_COMMA){
				return null;
			}
			t_token=t_tokeniser.p_NextToken();
		}
	}
	/**
	 * A line break and m_tabCount tabs, for m_humanReadable output.
	 */
	public static String m_GetIndent(){
		// One line break plus one tab per level.
		c_StringBuilderWordAcross t_sb=new c_StringBuilderWordAcross().m_StringBuilder_new(m_tabCount+1);
		t_sb.p_AddString("\n");
		for(int t_i=0;t_i<m_tabCount;t_i=t_i+1){
			t_sb.p_AddString("\t");
		}
		return t_sb.p_ToString();
	}
	/**
	 * The body of a JSON string literal for t_value, without the quotes: quote, backslash and
	 * control chars are always escaped (\\b \\f \\n \\r \\t, others as 4 hex digits), "/" and chars
	 * above 127 as the flags say.
	 */
	public static String m_EscapeJSON(String t_value){
		// The builder is made only at the first escape; a string needing none comes back as it is.
		c_StringBuilderWordAcross t_sb=null;
		int t_start=0;
		for(int t_i=0;t_i<t_value.length();t_i=t_i+1){
			int t_char=t_value.charAt(t_i);
			String t_esc=null;
			switch(t_char){
				case 34:
					t_esc="\\\"";
					break;
				case 92:
					t_esc="\\\\";
					break;
				// Without the flag, "/" gets no escape and stays literal.
				case 47:
					if(m_escapeForwardSlash){
						t_esc="\\/";
					}
					break;
				case 8:
					t_esc="\\b";
					break;
				case 12:
					t_esc="\\f";
					break;
				case 10:
					t_esc="\\n";
					break;
				case 13:
					t_esc="\\r";
					break;
				case 9:
					t_esc="\\t";
					break;
				default:
					// && binds before ||: control chars always escape, chars above 127 only with
					// m_escapeUnicode; 127 itself never does.
					if(t_char<32 || t_char>127 && m_escapeUnicode){
						t_esc=m_HexEscape(t_char);
					}
			}
			if(t_esc!=null){
				if(t_sb==null){
					t_sb=new c_StringBuilderWordAcross().m_StringBuilder_new(16);
				}
				// Copies the plain run before this char, then its escape.
				t_sb.p_AddString(t_value.substring(t_start,t_i));
				t_sb.p_AddString(t_esc);
				t_start=t_i+1;
			}
		}
		if(t_sb==null){
			return t_value;
		}
		// The tail after the last escape.
		t_sb.p_AddString(t_value.substring(t_start));
		return t_sb.p_ToString();
	}
	/**
	 * A backslash, "u" and four lowercase hex digits for one UTF-16 unit.
	 */
	public static String m_HexEscape(int t_char){
		String t_digits="0123456789abcdef";
		// One digit per 4 bits, high to low; e.g. 233 gives u00e9 after the backslash.
		return "\\u"+String.valueOf(t_digits.charAt((t_char>>12)&15))+String.valueOf(t_digits.charAt((t_char>>8)&15))+String.valueOf(t_digits.charAt((t_char>>4)&15))+String.valueOf(t_digits.charAt(t_char&15));
	}
}
