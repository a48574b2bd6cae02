package velvevel.wordgames;

class c_ArrayWordAcrossUtil2
{
	/**
	 * True when both arrays have the same length and the same values in the same order.
	 */
	public static boolean m_areEqual(int[] t_a,int[] t_b){
		// Different lengths decide at once; two empty arrays count as equal.
		if(bb_std_langWordAcross.length(t_a)!=bb_std_langWordAcross.length(t_b)){
			return false;
		}
		for(int t_i=0;t_i<bb_std_langWordAcross.length(t_a);t_i=t_i+1){
			if(t_a[t_i]!=t_b[t_i]){
				return false;
			}
		}
		return true;
	}
}
