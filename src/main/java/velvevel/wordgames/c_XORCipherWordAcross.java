/*
 * XORs each int with key characters read from the last character backwards, wrapping to the end of
 * the key. Because XOR undoes itself, decoding calls the same encode routine.
 */
package velvevel.wordgames;

class c_XORCipherWordAcross{
	static public int[] m_encode(int[] t_text,String t_key){
		int[] t_res=new int[t_text.length];
		int t_j=t_key.length();
		for(int t_i=0;t_i<t_text.length;t_i=t_i+1){
			t_j-=1;
			t_res[t_i]=t_text[t_i]^((int)t_key.charAt(t_j));
			// After index 0 is used, the next value starts again at the key's last character.
			if(t_j==0){
				t_j=t_key.length();
			}
		}
		return t_res;
	}
	static String m_keyq;
	static public int[] m_encode2(int[] t_text){
		return m_encode(t_text,m_keyq);
	}
	static public int[] m_decode(int[] t_text){
		return c_XORCipherWordAcross.m_encode2(t_text);
	}
	static public int[] m_decode2(int[] t_text,String t_key){
		return c_XORCipherWordAcross.m_encode(t_text,t_key);
	}
}
