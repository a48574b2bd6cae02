/*
 * Decodes UTF-8 bytes, held one per int, into code points, using the lead byte's high bits to pick
 * a sequence length of one to six bytes.
 */
package velvevel.wordgames;

class c_UTF8WordAcross{
	public static int[] m_decode(int[] l_buffer){
		// Each code point uses at least one input byte, so the input length bounds the output; the
		// output is trimmed to the count written.
		int[] l_outBuf=new int[bb_std_langWordAcross.length(l_buffer)];
		int l_i=0;
		int l_j=0;
		while(l_i<bb_std_langWordAcross.length(l_buffer)){
			int l_char=l_buffer[l_i];
			if((l_char & 128)==0){
				l_i+=1;
			}else{
				if((l_char & 224)==192){
					// E.g. 0xC3 0xA9 gives (3 << 6) | 41 = 233. The continuation bytes are assumed
					// present, and their top bits are not checked.
					l_char=((l_char & 31)<<6) | (l_buffer[l_i+1] & 63);
					l_i+=2;
				}else{
					if((l_char & 240)==224){
						l_char=((l_char & 15)<<12) | ((l_buffer[l_i+1] & 63)<<6) | (l_buffer[l_i+2] & 63);
						l_i+=3;
					}else{
						if((l_char & 248)==240){
							l_char=((l_char & 7)<<18) | ((l_buffer[l_i+1] & 63)<<12) | ((l_buffer[l_i+2] & 63)<<6) | (l_buffer[l_i+3] & 63);
							l_i+=4;
						}else{
							if((l_char & 252)==248){
								l_char=((l_char & 3)<<24) | ((l_buffer[l_i+1] & 63)<<18) | ((l_buffer[l_i+2] & 63)<<12) | ((l_buffer[l_i+3] & 63)<<6) | (l_buffer[l_i+4] & 63);
								l_i+=5;
							}else{
								l_char=((l_char & 3)<<30) | ((l_buffer[l_i+1] & 63)<<24) | ((l_buffer[l_i+2] & 63)<<18) | ((l_buffer[l_i+3] & 63)<<12) | ((l_buffer[l_i+4] & 63)<<6) | (l_buffer[l_i+5] & 63);
								l_i+=6;
							}
						}
					}
				}
			}
			l_outBuf[l_j]=l_char;
			l_j=l_j+1;
		}
		l_outBuf=bb_std_langWordAcross.resize(l_outBuf,l_j,int.class);
		return l_outBuf;
	}
}
