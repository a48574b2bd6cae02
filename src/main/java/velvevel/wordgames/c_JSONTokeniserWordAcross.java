/*
 * Turns a JSON text into tokens, one per p_NextToken call, reading forward from m_stringIndex.
 * p_NextToken skips whitespace, then picks a token kind from the next character and hands strings,
 * literals and numbers to their own parsers, each of which moves m_stringIndex past what it reads.
 * Every result comes from c_JSONTokenWordAcross.m_CreateToken, so the caller must read a token's
 * type and value before asking for the next one.
 */
package velvevel.wordgames;

/**
 * Splits a JSON text into tokens. Every token returned is c_JSONTokenWordAcross.m_reusableToken.
 */
class c_JSONTokeniserWordAcross{
	String m_jsonString="";
	/**
	 * Position of the next unread character; it only ever moves forward.
	 */
	int m_stringIndex=0;
	public final c_JSONTokeniserWordAcross m_JSONTokeniser_new(String t_jsonString){
		this.m_jsonString=t_jsonString;
		this.m_stringIndex=0;
		return this;
	}
	public final void p_SkipWhitespace(){
		while(m_stringIndex<m_jsonString.length()){
			int t_char=m_jsonString.charAt(m_stringIndex);
			// Only space, tab, line feed and carriage return count as whitespace.
			if(t_char!=32 && t_char!=9 && t_char!=10 && t_char!=13){
				return;
			}
			m_stringIndex+=1;
		}
	}
	/**
	 * m_END at the end of the input and m_UNKNOWN on bad input.
	 */
	public final c_JSONTokenWordAcross p_NextToken(){
		p_SkipWhitespace();
		// Once the input is used up, every further call keeps returning m_END.
		if(m_stringIndex>=m_jsonString.length()){
			return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_END,null);
		}
		int t_char=m_jsonString.charAt(m_stringIndex);
		switch(t_char){
			case 123:
				m_stringIndex+=1;
				return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_OPEN_CURLY,null);
			case 125:
				m_stringIndex+=1;
				return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_CLOSE_CURLY,null);
			case 91:
				m_stringIndex+=1;
				return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_OPEN_SQUARE,null);
			case 93:
				m_stringIndex+=1;
				return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_CLOSE_SQUARE,null);
			case 58:
				m_stringIndex+=1;
				return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_COLON,null);
			case 44:
				m_stringIndex+=1;
				return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_COMMA,null);
			// The opening quote is left in place; p_ParseString steps over it itself.
			case 34:
				return p_ParseString();
			case 116:
				return p_ParseLiteral("true",c_JSONTokenWordAcross.m_TRUE);
			case 102:
				return p_ParseLiteral("false",c_JSONTokenWordAcross.m_FALSE);
			case 110:
				return p_ParseLiteral("null",c_JSONTokenWordAcross.m_NULL);
		}
		// A number must start with a minus or a digit, so "+1" or ".5" gives m_UNKNOWN without
		// advancing, and calling again returns the same token.
		if(t_char==45 || t_char>=48 && t_char<=57){
			return p_ParseNumber();
		}
		return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_UNKNOWN,null);
	}
	public final c_JSONTokenWordAcross p_ParseLiteral(String t_word,int t_tokenType){
		// Only the word itself is checked, so "trueX" gives m_TRUE and leaves "X" for the next
		// call; "tru" gives m_UNKNOWN and does not move.
		if(m_jsonString.startsWith(t_word,m_stringIndex)){
			m_stringIndex+=t_word.length();
			return c_JSONTokenWordAcross.m_CreateToken(t_tokenType,null);
		}
		return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_UNKNOWN,null);
	}
	/**
	 * Reads a string from its opening quote. Escaped UTF-16 units are kept as they are, so an
	 * escaped surrogate pair becomes one supplementary character.
	 */
	public final c_JSONTokenWordAcross p_ParseString(){
		m_stringIndex+=1;
		int t_start=m_stringIndex;
		// The builder is made only at the first escape, so a string with no escapes comes straight
		// from one substring.
		c_StringBuilderWordAcross t_sb=null;
		while(m_stringIndex<m_jsonString.length()){
			int t_char=m_jsonString.charAt(m_stringIndex);
			if(t_char==34){
				// The plain run since the last escape still has to be appended before the text is
				// complete.
				String t_text=m_jsonString.substring(t_start,m_stringIndex);
				if(t_sb!=null){
					t_sb.p_AddString(t_text);
					t_text=t_sb.p_ToString();
				}
				m_stringIndex+=1;
				return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_STRING,new c_StringObjectWordAcross().m_StringObject_new3(t_text));
			}
			if(t_char!=92){
				m_stringIndex+=1;
				continue;
			}
			if(t_sb==null){
				t_sb=new c_StringBuilderWordAcross().m_StringBuilder_new(16);
			}
			// The plain run before the backslash is flushed first so the escaped character lands
			// in order.
			t_sb.p_AddString(m_jsonString.substring(t_start,m_stringIndex));
			m_stringIndex+=1;
			if(m_stringIndex>=m_jsonString.length()){
				// A backslash as the last character ends the loop and falls through to m_UNKNOWN.
				break;
			}
			int t_esc=m_jsonString.charAt(m_stringIndex);
			m_stringIndex+=1;
			switch(t_esc){
				case 34:
					t_sb.p_AddString("\"");
					break;
				case 92:
					t_sb.p_AddString("\\");
					break;
				case 47:
					t_sb.p_AddString("/");
					break;
				case 98:
					t_sb.p_AddString("\b");
					break;
				case 102:
					t_sb.p_AddString("\f");
					break;
				case 110:
					t_sb.p_AddString("\n");
					break;
				case 114:
					t_sb.p_AddString("\r");
					break;
				case 116:
					t_sb.p_AddString("\t");
					break;
				case 117:
					int t_code=p_ParseHex4();
					if(t_code<0){
						return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_UNKNOWN,null);
					}
					t_sb.p_AddString(String.valueOf((char)t_code));
					break;
				// Any other escape letter is rejected with m_UNKNOWN.
				default:
					return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_UNKNOWN,null);
			}
			// The next plain run starts just after the escape.
			t_start=m_stringIndex;
		}
		// The closing quote is missing.
		return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_UNKNOWN,null);
	}
	/**
	 * Reads the four hex digits of a u escape; -1 when they are missing or not hex.
	 */
	public final int p_ParseHex4(){
		// All four hex digits must be present before any are read.
		if(m_stringIndex+4>m_jsonString.length()){
			return -1;
		}
		int t_code=0;
		for(int t_i=0;t_i<4;t_i=t_i+1){
			int t_char=m_jsonString.charAt(m_stringIndex+t_i);
			int t_digit=0;
			if(t_char>=48 && t_char<=57){
				t_digit=t_char-48;
			}else if(t_char>=65 && t_char<=70){
				t_digit=t_char-55;
			}else if(t_char>=97 && t_char<=102){
				t_digit=t_char-87;
			}else{
				return -1;
			}
			// For example, "00e9" gives digits 0,0,14,9, so the code is 14*16+9 = 233.
			t_code=t_code*16+t_digit;
		}
		// The index moves past the digits only on success.
		m_stringIndex+=4;
		return t_code;
	}
	/**
	 * A number with a fraction or an exponent is a float; so is an integer outside the int range.
	 */
	public final c_JSONTokenWordAcross p_ParseNumber(){
		int t_start=m_stringIndex;
		boolean t_isFloat=false;
		if(m_jsonString.charAt(m_stringIndex)==45){
			m_stringIndex+=1;
		}
		// At least one digit must follow the optional minus, so "-" alone is m_UNKNOWN; leading
		// zeros such as "007" are accepted.
		if(p_SkipDigits()==0){
			return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_UNKNOWN,null);
		}
		// A dot needs digits after it, so "1." is m_UNKNOWN.
		if(m_stringIndex<m_jsonString.length() && m_jsonString.charAt(m_stringIndex)==46){
			t_isFloat=true;
			m_stringIndex+=1;
			if(p_SkipDigits()==0){
				return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_UNKNOWN,null);
			}
		}
		if(m_stringIndex<m_jsonString.length() && (m_jsonString.charAt(m_stringIndex)==101 || m_jsonString.charAt(m_stringIndex)==69)){
			t_isFloat=true;
			m_stringIndex+=1;
			if(m_stringIndex<m_jsonString.length() && (m_jsonString.charAt(m_stringIndex)==43 || m_jsonString.charAt(m_stringIndex)==45)){
				m_stringIndex+=1;
			}
			if(p_SkipDigits()==0){
				return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_UNKNOWN,null);
			}
		}
		String t_text=m_jsonString.substring(t_start,m_stringIndex);
		// Eleven characters at most, such as "-2147483648", cannot overflow Long.parseLong; a
		// longer integer, or "2147483648" which is past the int range, becomes a float instead.
		if(!t_isFloat && t_text.length()<=11){
			long t_value=Long.parseLong(t_text);
			if(t_value>=Integer.MIN_VALUE && t_value<=Integer.MAX_VALUE){
				return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_INTEGER,new c_IntObjectWordAcross().m_IntObject_new((int)t_value));
			}
		}
		// Float.parseFloat rounds to the nearest float, and an exponent that is too large, as in
		// "1e39", gives Infinity.
		return c_JSONTokenWordAcross.m_CreateToken(c_JSONTokenWordAcross.m_FLOAT,new c_FloatObjectWordAcross().m_FloatObject_new2(Float.parseFloat(t_text)));
	}
	/**
	 * Skips ASCII digits and returns how many there were.
	 */
	public final int p_SkipDigits(){
		int t_start=m_stringIndex;
		while(m_stringIndex<m_jsonString.length() && m_jsonString.charAt(m_stringIndex)>=48 && m_jsonString.charAt(m_stringIndex)<=57){
			m_stringIndex+=1;
		}
		// The count is zero when no digit is at the current position, which the callers treat as
		// bad input.
		return m_stringIndex-t_start;
	}
}
