package velvevel.wordgames;

/**
 * A token from c_JSONTokeniserWordAcross. m_value holds a c_StringObjectWordAcross for
 * m_STRING, a c_IntObjectWordAcross for m_INTEGER, a c_FloatObjectWordAcross for m_FLOAT, and
 * null for the other kinds.
 */
class c_JSONTokenWordAcross{
	/** Not a token: bad input. */
	static final int m_UNKNOWN=-1;
	/** End of the input. */
	static final int m_END=0;
	static final int m_OPEN_CURLY=1;
	static final int m_CLOSE_CURLY=2;
	static final int m_OPEN_SQUARE=3;
	static final int m_CLOSE_SQUARE=4;
	static final int m_COLON=5;
	static final int m_COMMA=6;
	static final int m_STRING=7;
	static final int m_FLOAT=8;
	static final int m_INTEGER=9;
	static final int m_TRUE=10;
	static final int m_FALSE=11;
	static final int m_NULL=12;
	/**
	 * Must be set before m_CreateToken is first called; every token made through m_CreateToken is
	 * this one object.
	 */
	static c_JSONTokenWordAcross m_reusableToken;
	int m_tokenType=m_UNKNOWN;
	Object m_value=null;
	/**
	 * Fills a token of its own, which m_CreateToken never overwrites.
	 */
	public final c_JSONTokenWordAcross m_JSONToken_new(int t_tokenType,Object t_value){
		this.m_tokenType=t_tokenType;
		this.m_value=t_value;
		return this;
	}
	/**
	 * Refills and returns the shared m_reusableToken, so a token is only valid until the next one
	 * is made.
	 */
	public static c_JSONTokenWordAcross m_CreateToken(int t_tokenType,Object t_value){
		m_reusableToken.m_tokenType=t_tokenType;
		m_reusableToken.m_value=t_value;
		return m_reusableToken;
	}
}
