/*
 * Holds one puzzle word with a per-letter reveal state (1 = revealed) and a word status (1 =
 * solved). Revealing letters one at a time marks the word solved once every letter is shown.
 * Comparison is by word length, so sorting orders words from shortest to longest.
 */
package velvevel.wordgames;

class c_WordDataWordAcross implements c_IComparableWordAcross{
	String m_id="";
	boolean m_isExtraWord=false;
	String m_word="";
	int m_status=0;
	int[] m_letterStatus=new int[]{};
	public final c_WordDataWordAcross m_WordData_new(String t_id,String t_word,int t_status,boolean t_isExtraWord,c_JSONArrayWordAcross t_revealedLetters){
		m_id=t_id;
		m_word=t_word;
		m_status=t_status;
		m_isExtraWord=t_isExtraWord;
		// When t_revealedLetters is null, every letter starts unrevealed because Java zero-fills
		// the new array.
		m_letterStatus=new int[t_word.length()];
		if(t_revealedLetters!=null){
			for(int t_i=0;t_i<m_letterStatus.length;t_i=t_i+1){
				if(t_revealedLetters.p_Contains3(t_i)){
					m_letterStatus[t_i]=1;
				}else{
					m_letterStatus[t_i]=0;
				}
			}
		}
		return this;
	}
	public final c_WordDataWordAcross m_WordData_new2(){
		return this;
	}
	public final int p_Compare4(Object t_other){
		c_WordDataWordAcross t_o=bb_std_langWordAcross.as(c_WordDataWordAcross.class,t_other);
		if(t_o!=null){
			// The result is negative, zero or positive as this word is shorter, equal or longer; a
			// non-word argument compares equal.
			return m_word.length()-t_o.m_word.length();
		}
		return 0;
	}
	public final boolean p_isSolved(){
		return m_status==1;
	}
	/**
	 * Both the status and every letter are reset, so the word reads as fully hidden again.
	 */
	public final void p_clearSolvedStatus(){
		m_status=0;
		for(int t_i=0;t_i<m_letterStatus.length;t_i=t_i+1){
			m_letterStatus[t_i]=0;
		}
	}
	public final int p_revealedLetterCount(){
		int t_count=0;
		for(int t_i=0;t_i<m_letterStatus.length;t_i=t_i+1){
			if(m_letterStatus[t_i]==1){
				t_count+=1;
			}
		}
		return t_count;
	}
	public final void p_revealLetter(int t_index){
		m_letterStatus[t_index]=1;
		boolean t_allRevealed=true;
		for(int t_i=0;t_i<m_letterStatus.length;t_i=t_i+1){
			if(m_letterStatus[t_i]!=1){
				t_allRevealed=false;
				break;
			}
		}
		// Revealing the final letter is what sets the word to solved.
		if(t_allRevealed){
			m_status=1;
		}
	}
	public final void p_revealNextLetter(){
		// The leftmost hidden letter is revealed; if all letters are already shown, nothing
		// changes.
		for(int t_i=0;t_i<m_letterStatus.length;t_i=t_i+1){
			if(m_letterStatus[t_i]!=1){
				p_revealLetter(t_i);
				break;
			}
		}
	}
}
