package velvevel.wordgames;

/**
 * Language support for the translated code: checked casts, array lengths, Monkey-style string and
 * array slicing, split/join, array resizing and char code conversion.
 */
class bb_std_langWordAcross
{
	/**
	 * pi/180, converting degrees to radians.
	 */
	static final float D2R=0.017453292519943295f;
	static final int[] emptyIntArray=new int[0];
	static final float[] emptyFloatArray=new float[0];
	static final String[] emptyStringArray=new String[0];

	/**
	 * Checked cast: t_obj as a t_class, or null when it is null or of another type.
	 */
	public static <T> T as(Class<T> t_class,Object t_obj){
		// isInstance is false for null, so a null t_obj gives null.
		if(t_class.isInstance(t_obj)){
			return t_class.cast(t_obj);
		}
		return null;
	}

	public static int length(Object[] t_arr){
		return t_arr.length;
	}
	public static int length(int[] t_arr){
		return t_arr.length;
	}
	public static int length(float[] t_arr){
		return t_arr.length;
	}

	/**
	 * Monkey slice: a negative index counts from the end, both ends are clamped to [0,len], and
	 * from>=to gives "".
	 */
	public static String slice(String t_str,int t_from){
		return slice(t_str,t_from,t_str.length());
	}
	public static String slice(String t_str,int t_from,int t_to){
		int t_len=t_str.length();
		t_from=clampIndex(t_from,t_len);
		t_to=clampIndex(t_to,t_len);
		// Examples: slice("hello",-3) gives "llo", and slice("hello",1,-1) gives "ell".
		if(t_to>t_from){
			return t_str.substring(t_from,t_to);
		}
		return "";
	}

	/**
	 * Array slice with the same index rules as slice(String,...). The copy keeps the runtime
	 * component type of t_arr.
	 */
	public static <T> T[] sliceArray(T[] t_arr,int t_from){
		return sliceArray(t_arr,t_from,t_arr.length);
	}
	public static <T> T[] sliceArray(T[] t_arr,int t_from,int t_to){
		int t_len=t_arr.length;
		t_from=clampIndex(t_from,t_len);
		t_to=clampIndex(t_to,t_len);
		// Crossed ends give an empty array, where copyOfRange would throw.
		if(t_to<t_from){
			t_to=t_from;
		}
		return java.util.Arrays.copyOfRange(t_arr,t_from,t_to);
	}

	private static int clampIndex(int t_index,int t_len){
		if(t_index<0){
			t_index+=t_len;
			// An index further back than the start clamps to 0, so slice("abc",-10) gives "abc".
			if(t_index<0){
				t_index=0;
			}
		}else if(t_index>t_len){
			t_index=t_len;
		}
		return t_index;
	}

	/**
	 * Splits at every occurrence of t_sep, keeping empty parts: "a,,b" gives 3 parts and "" gives
	 * [""]. An empty separator splits into single characters.
	 */
	public static String[] split(String t_str,String t_sep){
		// Here "" splits into zero parts, unlike the non-empty case, which gives [""].
		if(t_sep.length()==0){
			String[] t_bits=new String[t_str.length()];
			for(int t_i=0;t_i<t_str.length();t_i=t_i+1){
				t_bits[t_i]=String.valueOf(t_str.charAt(t_i));
			}
			return t_bits;
		}
		// The first pass counts the parts so the array is sized once. Matches never overlap: "aaa"
		// split at "aa" gives ["","a"].
		int t_n=1;
		int t_i=0;
		int t_i2;
		while((t_i2=t_str.indexOf(t_sep,t_i))!=-1){
			t_n+=1;
			t_i=t_i2+t_sep.length();
		}
		String[] t_bits=new String[t_n];
		t_i=0;
		for(int t_j=0;t_j<t_n-1;t_j=t_j+1){
			t_i2=t_str.indexOf(t_sep,t_i);
			t_bits[t_j]=t_str.substring(t_i,t_i2);
			t_i=t_i2+t_sep.length();
		}
		t_bits[t_n-1]=t_str.substring(t_i);
		return t_bits;
	}

	public static String join(String t_sep,String[] t_bits){
		return String.join(t_sep,t_bits);
	}

	/**
	 * Resized copies: kept elements are copied, new slots are padded with zero / null / "".
	 */
	public static int[] resize(int[] t_arr,int t_n,Class<Integer> t_class){
		return java.util.Arrays.copyOf(t_arr,t_n);
	}
	public static <T> T[] resize(T[] t_arr,int t_n,Class<T> t_class){
		return java.util.Arrays.copyOf(t_arr,t_n);
	}
	public static String[] resize(String[] t_arr,int t_n){
		String[] t_res=java.util.Arrays.copyOf(t_arr,t_n);
		// Only the new slots are filled; when shrinking, the loop does nothing.
		for(int t_i=t_arr.length;t_i<t_n;t_i=t_i+1){
			t_res[t_i]="";
		}
		return t_res;
	}

	/**
	 * n empty strings.
	 */
	public static String[] stringArray(int t_n){
		String[] t_arr=new String[t_n];
		java.util.Arrays.fill(t_arr,"");
		return t_arr;
	}

	/**
	 * Builds a string from char codes; a code above 0xFFFF (a decoded UTF-8 code point) becomes
	 * its surrogate pair.
	 */
	public static String fromChars(int[] t_chars){
		StringBuilder t_sb=new StringBuilder(t_chars.length);
		for(int t_c : t_chars){
			// Negative codes and codes above MAX_CODE_POINT are cast to char and keep only their
			// low 16 bits.
			if(t_c>0xFFFF && t_c<=Character.MAX_CODE_POINT){
				t_sb.appendCodePoint(t_c);
			}else{
				t_sb.append((char)t_c);
			}
		}
		return t_sb.toString();
	}

	/**
	 * The string's UTF-16 char codes, one per element.
	 */
	public static int[] toChars(String t_str){
		int[] t_chars=new int[t_str.length()];
		for(int t_i=0;t_i<t_chars.length;t_i=t_i+1){
			// A character above 0xFFFF comes out as its two surrogate codes.
			t_chars[t_i]=t_str.charAt(t_i);
		}
		return t_chars;
	}

	public static void print(String t_str){
		System.out.println(t_str);
	}

	/**
	 * Raises a runtime error carrying t_err.
	 */
	public static void error(String t_err){
		throw new RuntimeException(t_err);
	}
}
