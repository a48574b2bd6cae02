/*
 * Parses a comma-separated word list into word records and merges in saved progress looked up by
 * the puzzle id. It then answers questions about the puzzle's state. Tokens are upper-cased; those
 * ending in * become main words and the rest become extra words. Later calls check whether the
 * puzzle is solved, pick words for hints and match guesses. p_save2 writes progress back through
 * c_DataWordAcross.
 */
package velvevel.wordgames;

class c_PuzzleDataWordAcross {
	String m_id="";
	c_ArrayList9WordAcross m_mainWords=new c_ArrayList9WordAcross().m_ArrayList_new();
	c_WordDataWordAcross m_rootWord=null;
	int m_status=0;
	c_ArrayList9WordAcross m_wordList=new c_ArrayList9WordAcross().m_ArrayList_new();
	public final c_PuzzleDataWordAcross m_PuzzleData_new(String t_id,String t_wordList){
		m_id=t_id;
		c_JSONObjectWordAcross t_pData=c_DataWordAcross.m_getPuzzleProgress(t_id);
		if(t_pData!=null){
			m_status=t_pData.p_GetItem3("s",0);
		}
		String[] t_toks=bb_std_langWordAcross.split(t_wordList,",");
		int t_maxwl=0;
		// The first pass finds the greatest length across all tokens, main and extra alike,
		// without counting the trailing *. For example, "HOUSE*" counts as 5.
		for(int t_i=0;t_i<bb_std_langWordAcross.length(t_toks);t_i=t_i+1){
			t_toks[t_i]=bb_utilitiesWordAcross.g_toUpperWithEszett(t_toks[t_i].trim(),bb_directorWordAcross.g_uiLanguageId==5);
			if(t_toks[t_i].endsWith("*")){
				if(t_maxwl<t_toks[t_i].length()-1){
					t_maxwl=t_toks[t_i].length()-1;
				}
			}else{
				if(t_maxwl<t_toks[t_i].length()){
					t_maxwl=t_toks[t_i].length();
				}
			}
		}
		for(int t_i2=0;t_i2<bb_std_langWordAcross.length(t_toks);t_i2=t_i2+1){
			String t_tok=t_toks[t_i2];
			if(t_tok.length()>0){
				// words marked with a trailing "*" are the puzzle's main words
				boolean t_extraWord=true;
				if(t_tok.endsWith("*")){
					t_extraWord=false;
					t_tok=bb_std_langWordAcross.slice(t_tok,0,t_tok.length()-1);
				}
				int t_status=0;
				c_JSONArrayWordAcross t_revealedLetters=null;
				if(t_pData!=null){
					// Saved keys are built from the token index: "s" plus the index for status and
					// "o" plus the index for revealed letters. Empty tokens still use up an index,
					// so the indices match token positions.
					t_status=t_pData.p_GetItem3("s"+String.valueOf(t_i2),0);
					String t_revealedKey="o"+String.valueOf(t_i2);
					if(t_pData.m_values.p_Contains(t_revealedKey)){
						t_revealedLetters=bb_std_langWordAcross.as(c_JSONArrayWordAcross.class,t_pData.p_GetItem(t_revealedKey));
					}
				}
				c_WordDataWordAcross t_wd=new c_WordDataWordAcross().m_WordData_new(String.valueOf(t_i2),t_tok,t_status,t_extraWord,t_revealedLetters);
				// The root is the first main word whose length equals the longest token.
				if(!t_extraWord && m_rootWord==null && t_tok.length()==t_maxwl){
					m_rootWord=t_wd;
				}
				m_wordList.p_Add10(t_wd);
				if(!t_extraWord){
					m_mainWords.p_Add10(t_wd);
				}
			}
		}
		// If the longest token is an extra word, no main word can match t_maxwl and this error is
		// raised.
		if(m_rootWord==null){
			bb_std_langWordAcross.error("ERROR at ("+m_id+"): no root word");
		}
		m_mainWords.p_Sort(false,null);
		return this;
	}
	/**
	 * Only main words decide the result. Once they are all solved, a status of 1 is cached, so
	 * later calls return at once until p_clearSolvedStatus resets it.
	 */
	public final boolean p_isSolved(){
		if(m_status==1){
			return true;
		}
		for(int t_i=0;t_i<m_mainWords.p_Size();t_i=t_i+1){
			if(m_mainWords.p_Get2(t_i).p_isSolved()==false){
				return false;
			}
		}
		m_status=1;
		return true;
	}
	public final void p_clearSolvedStatus(){
		m_status=0;
		for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
			m_wordList.p_Get2(t_i).p_clearSolvedStatus();
		}
	}
	public final c_WordDataWordAcross p_getRandomUnsolvedWord(){
		c_ArrayList9WordAcross t_unsolvedWords=new c_ArrayList9WordAcross().m_ArrayList_new();
		for(int t_i=0;t_i<m_mainWords.p_Size();t_i=t_i+1){
			c_WordDataWordAcross t_wd=m_mainWords.p_Get2(t_i);
			if(t_wd.p_isSolved()==false){
				t_unsolvedWords.p_Add10(t_wd);
			}
		}
		if(t_unsolvedWords.p_Size()>0){
			// Picks uniformly among the unsolved main words. Returns null when all are solved.
			return t_unsolvedWords.p_Get2((int)(bb_randomWordAcross.g_Rnd3(t_unsolvedWords.p_Size())));
		}
		return null;
	}
	public final c_WordDataWordAcross p_getWordWithRevealedLetters(){
		for(int t_i=0;t_i<m_mainWords.p_Size();t_i=t_i+1){
			c_WordDataWordAcross t_wd=m_mainWords.p_Get2(t_i);
			if(!t_wd.p_isSolved() && t_wd.p_revealedLetterCount()>0){
				return t_wd;
			}
		}
		return null;
	}
	/**
	 * A solved puzzle is stored as a whole, together with the total word count, instead of as a
	 * single word update. When t_update is false, m_saveData is not called.
	 */
	public final void p_save2(c_WordDataWordAcross t_wd,boolean t_update){
		if(p_isSolved()){
			c_DataWordAcross.m_markPuzzleAsSolved(m_id,m_wordList.p_Size());
		}else{
			c_DataWordAcross.m_updateWordStatus(m_id,t_wd.m_id,t_wd.m_status,t_wd.m_letterStatus);
		}
		if(t_update){
			c_DataWordAcross.m_saveData();
		}
	}
	/**
	 * Matching is exact and case-sensitive against the upper-cased words, in list order.
	 */
	public final c_WordDataWordAcross p_getMatchFor(String t_word,boolean t_includeSolved){
		for(int t_i=0;t_i<m_wordList.p_Size();t_i=t_i+1){
			c_WordDataWordAcross t_wd=m_wordList.p_Get2(t_i);
			if(t_wd.m_word.compareTo(t_word)==0 && (t_wd.p_isSolved()==false || t_includeSolved)){
				return t_wd;
			}
		}
		return null;
	}
	public final c_PuzzleDataWordAcross m_PuzzleData_new2(){
		return this;
	}
}
