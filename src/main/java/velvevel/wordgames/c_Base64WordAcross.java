package velvevel.wordgames;

/**
 * Standard Base64 with "=" padding. Bytes are ints, of which only the low 8 bits are encoded.
 */
class c_Base64WordAcross{
	static String m_ALPHABET;
	/**
	 * Reverse lookup of m_ALPHABET indexed by char code, -1 for other chars; built on the first
	 * decode while it is empty.
	 */
	static int[] m_toInt;
	/**
	 * Encodes on one line, without line breaks.
	 */
	public static String m_encode(int[] t_bytes){
		int t_length=bb_std_langWordAcross.length(t_bytes);
		// Four chars per started group of three bytes, e.g. 5 bytes give 8 chars, which
		// length/3*4+4 covers.
		c_StringBuilderWordAcross t_sb=new c_StringBuilderWordAcross().m_StringBuilder_new(t_length/3*4+4);
		t_sb.p_AddString("");
		int t_i=0;
		while(t_i<t_length){
			// The & 255 maps negative values into 0..255.
			int t_b0=t_bytes[t_i] & 255;
			// Missing bytes of the last group count as 0, so the spare bits of the last char are
			// 0.
			int t_b1=0;
			int t_b2=0;
			if(t_i+1<t_length){
				t_b1=t_bytes[t_i+1] & 255;
			}
			if(t_i+2<t_length){
				t_b2=t_bytes[t_i+2] & 255;
			}
			t_sb.p_AddString(String.valueOf(m_ALPHABET.charAt(t_b0>>2)));
			t_sb.p_AddString(String.valueOf(m_ALPHABET.charAt(((t_b0 & 3)<<4) | (t_b1>>4))));
			// One byte left gives two chars and "=="; two bytes give three chars and "=".
			if(t_i+1<t_length){
				t_sb.p_AddString(String.valueOf(m_ALPHABET.charAt(((t_b1 & 15)<<2) | (t_b2>>6))));
			}else{
				t_sb.p_AddString("=");
			}
			if(t_i+2<t_length){
				t_sb.p_AddString(String.valueOf(m_ALPHABET.charAt(t_b2 & 63)));
			}else{
				t_sb.p_AddString("=");
			}
			t_i+=3;
		}
		return t_sb.p_ToString();
	}
	/**
	 * Chars outside the alphabet (whitespace, line breaks) are skipped and the first "=" ends the
	 * data; leftover bits of an incomplete group are dropped.
	 */
	public static int[] m_decode(String t_text){
		if(bb_std_langWordAcross.length(m_toInt)==0){
			m_toInt=new int[128];
			for(int t_i=0;t_i<128;t_i=t_i+1){
				m_toInt[t_i]=-1;
			}
			for(int t_i2=0;t_i2<m_ALPHABET.length();t_i2=t_i2+1){
				m_toInt[m_ALPHABET.charAt(t_i2)]=t_i2;
			}
		}
		// Four chars hold at most three bytes; e.g. 8 chars get 9 slots for at most 6 bytes.
		int[] t_out=new int[t_text.length()*3/4+3];
		int t_count=0;
		int t_buffer=0;
		int t_bits=0;
		for(int t_i3=0;t_i3<t_text.length();t_i3=t_i3+1){
			int t_char=t_text.charAt(t_i3);
			if(t_char==61){
				break;
			}
			// The >=128 test comes first so the lookup never leaves the table.
			if(t_char>=128 || m_toInt[t_char]<0){
				continue;
			}
			// At most 13 bits are pending at once, so keeping 24 loses none of them.
			t_buffer=((t_buffer<<6) | m_toInt[t_char]) & 0xffffff;
			t_bits+=6;
			if(t_bits>=8){
				t_bits-=8;
				// Emits the top 8 pending bits; e.g. after two chars 12 bits are pending, one byte
				// comes out and 4 remain.
				t_out[t_count]=(t_buffer>>t_bits) & 255;
				t_count+=1;
			}
		}
		// Trims to the bytes actually written.
		return bb_std_langWordAcross.resize(t_out,t_count,int.class);
	}
}
