/*
 * Builds the word grid for a puzzle, with a hidden extra-word counter beneath it. The constructor
 * must run before p_initWith3, which fills the container with one tile block per main word. The
 * grid is laid out in equal columns, with any leftover words in one centred row below. Later
 * events come in through the p_on… handlers, p_revealLetter2 and p_showExtraWordCounter. They look
 * up a word's tile block by its index in the puzzle's main word list, so m_tileBlocks and
 * m_puzzleData.m_mainWords must stay in the same order.
 */
package velvevel.wordgames;

class c_WordAreaWordAcross extends c_Node2dWordAcross{
	c_TileBlockWordAcross[] m_tileBlocks=new c_TileBlockWordAcross[0];
	c_Node2dWordAcross m_wordContainer=null;
	c_PuzzleDataWordAcross m_puzzleData=null;
	c_ExtraWordCounter m_extraWordCounter=null;
	public final c_WordAreaWordAcross m_WordArea_new(float t_w,float t_h,float t_extraCounterHeight){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		m_wordContainer=(new c_Node2dWordAcross()).m_Node2d_new();
		// The word container gets the full width but leaves t_extraCounterHeight free at the
		// bottom for the counter.
		m_wordContainer.p_setSize(p_width(),p_height()-t_extraCounterHeight,true,true);
		m_wordContainer.p_setAnchorPoint(0.5f,0.0f);
		m_wordContainer.p_setPosition(p_width()*0.5f,0.0f);
		p_addChild(m_wordContainer);
		// The counter is built at half of its reserved height and placed just under the container.
		m_extraWordCounter=(new c_ExtraWordCounter()).m_ExtraWordCounter_new(t_extraCounterHeight*0.5f);
		m_extraWordCounter.p_setPosition(p_width()*0.5f,m_wordContainer.p_bottom()+m_extraWordCounter.p_height()*0.35f);
		p_addChild(m_extraWordCounter);
		m_extraWordCounter.p_visible2(false);
		return this;
	}
	public final c_WordAreaWordAcross m_WordArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_initWith3(c_PuzzleDataWordAcross t_d){
		m_puzzleData=t_d;
		m_wordContainer.p_removeAllChildren();
		// Slot i holds the block for main word i; the other methods rely on this index match.
		m_tileBlocks=new c_TileBlockWordAcross[t_d.m_mainWords.p_Size()];
		int t_i=0;
		int t_count=0;
		float t_hor=m_wordContainer.p_height()*0.02f;
		float t_ver=m_wordContainer.p_height()*0.1f;
		float t_maxWidth=p_width()*0.95f;
		float t_r=p_width()/p_height();
		// Wider areas keep a larger side margin: 90% of the width instead of 95%.
		if(t_r>0.7f){
			t_maxWidth=p_width()*0.9f;
		}
		float t_bestH=0.0f;
		float t_colWidth[]=new float[0];
		int t_bestCount=0;
		int t_bestRow=0;
		// Try layouts with an increasing number of columns and keep the one giving the largest tiles
		do{
			t_count+=1;
			t_i=0;
			// This is the number of rows, rounded up; with 7 words and 2 columns it gives (6)/2+1
			// = 4 rows.
			int t_rows=(m_tileBlocks.length-1)/t_count+1;
			// Tile height is whatever vertical space remains after the top and bottom margins and
			// the row gaps, shared among the rows. It is then limited to 20% of the container and
			// to 5% of the device height.
			float t_h=(m_wordContainer.p_height()-t_ver*2.0f-(float)(t_rows-1)*t_hor)/(float)(t_rows);
			t_h=bb_mathWordAcross.g_Clamp2(t_h,0.0f,m_wordContainer.p_height()*0.2f);
			float t_h0=bb_appWordAcross.g_DeviceHeight()*0.05f;
			if(t_h>t_h0){
				t_h=t_h0;
			}
			float t_rowDistance=t_h*0.75f;
			// The sums start at minus one gap, so only the gaps between blocks are counted.
			float t_tw1=-t_rowDistance;
			float t_tw2=-t_rowDistance;
			// Each column holds floor(n/count) words; the remaining n%count words go into the
			// bottom row, summed in t_tw2. For 7 words in 3 columns, that is 2 per column and 1
			// left over.
			int t_tot1=m_tileBlocks.length/t_count;
			float t_colWidth2[]=new float[t_count];
			for(int t_col=0;t_col<t_count;t_col+=1){
				for(int t_row=0;t_row<t_tot1;t_row+=1){
					float t_w=c_TileBlockWordAcross.m_estimateWidth(t_h,t_d.m_mainWords.p_Get2(t_i).m_word.length());
					if(t_w>t_colWidth2[t_col]){
						t_colWidth2[t_col]=t_w;
					}
					t_i+=1;
				}
				t_tw1+=t_colWidth2[t_col]+t_rowDistance;
			}
			while(t_i<m_tileBlocks.length){
				t_tw2+=c_TileBlockWordAcross.m_estimateWidth(t_h,t_d.m_mainWords.p_Get2(t_i).m_word.length())+t_rowDistance;
				t_i+=1;
			}
			float t_b=t_tw1;
			if(t_tw2>t_b){
				t_b=t_tw2;
			}
			// If the wider of the column span and the leftover row does not fit, the height and
			// column widths shrink by the same factor.
			if(t_b>t_maxWidth){
				float t_sc=t_maxWidth/t_b;
				t_h*=t_sc;
				for(int t_col2=0;t_col2<t_count;t_col2+=1){
					t_colWidth2[t_col2]*=t_sc;
				}
			}
			// Only a strictly larger height wins, so on a tie the layout with fewer columns is
			// kept.
			if(t_h>t_bestH){
				t_bestH=t_h;
				t_bestCount=t_count;
				t_bestRow=t_rows;
				t_colWidth=t_colWidth2;
			}
		}while(!(t_count>=4 || m_tileBlocks.length<6));
		// This top offset centres the chosen rows vertically in the container.
		float t_y=(m_wordContainer.p_height()-(float)(t_bestRow)*t_bestH-(float)(t_bestRow-1)*t_hor)*0.5f;
		float t_rowDistance2=t_bestH*0.75f;
		int t_tot12=m_tileBlocks.length/t_bestCount;
		float t_x=0.0f;
		float t_offY=0.0f;
		t_i=0;
		for(int t_col3=0;t_col3<t_bestCount;t_col3+=1){
			float t_offX=t_x+t_colWidth[t_col3]*0.5f;
			for(int t_row2=0;t_row2<t_tot12;t_row2+=1){
				m_tileBlocks[t_i]=(new c_TileBlockWordAcross()).m_TileBlock_new(t_bestH,t_d.m_mainWords.p_Get2(t_i));
				m_wordContainer.p_addChild(m_tileBlocks[t_i]);
				m_tileBlocks[t_i].p_setAnchorPoint(0.5f,0.0f);
				t_offY=t_y+(float)(t_row2)*(t_bestH+t_hor);
				m_tileBlocks[t_i].p_setPosition(t_offX,t_offY);
				t_i+=1;
			}
			// The container's width grows to each column's right edge, so the final width spans
			// all columns and the grid stays centred.
			m_wordContainer.p_setSize(t_offX+t_colWidth[t_col3]*0.5f,m_wordContainer.p_height(),false,false);
			t_x=t_offX+(t_colWidth[t_col3]*0.5f+t_rowDistance2);
		}
		// Leftover words are laid out left to right in their own node, which is then centred one
		// row below the last column row.
		c_Node2dWordAcross t_n=(new c_Node2dWordAcross()).m_Node2d_new();
		t_n.p_setSize(1.0f,t_bestH,true,true);
		float t_offX2=0.0f;
		while(t_i<m_tileBlocks.length){
			m_tileBlocks[t_i]=(new c_TileBlockWordAcross()).m_TileBlock_new(t_bestH,t_d.m_mainWords.p_Get2(t_i));
			t_n.p_addChild(m_tileBlocks[t_i]);
			m_tileBlocks[t_i].p_setAnchorPoint(0.0f,0.0f);
			m_tileBlocks[t_i].p_setPosition(t_offX2,0.0f);
			t_n.p_setSize(m_tileBlocks[t_i].p_right(),t_n.p_height(),false,false);
			t_offX2+=m_tileBlocks[t_i].p_width()+t_rowDistance2;
			t_i+=1;
		}
		t_n.p_setAnchorPoint(0.5f,0.0f);
		t_n.p_setPosition(m_wordContainer.p_width()*0.5f,t_offY+t_bestH+t_hor);
		m_wordContainer.p_addChild(t_n);
		m_extraWordCounter.p_setCount(c_DataWordAcross.m_getHiddenWordCount());
	}
	/**
	 * A wrong word shakes the words: they jump aside and spring back to their place.
	 */
	public final void p_onWrongWord(){
		m_wordContainer.p_removeAllActions();
		m_wordContainer.p_setPosition(p_width()*0.44f,0.0f);
		m_wordContainer.p_addAction(new c_MoveToWithTweenActionWordAcross().m_MoveToWithTweenAction_new(p_width()*0.5f,0.0f,600,null,23));
	}
	public final void p_onWordSolved(c_WordDataWordAcross t_word){
		// A word that is neither a main word nor in the word list is ignored.
		int t_n=m_puzzleData.m_mainWords.p_IndexOf3(t_word);
		if(t_n>=0){
			m_tileBlocks[t_n].p_updateLetterVisibility(true);
		}else if(m_puzzleData.m_wordList.p_IndexOf3(t_word)>=0){
			m_extraWordCounter.p_setCount(c_DataWordAcross.m_getHiddenWordCount());
			m_extraWordCounter.p_show(true);
		}
	}
	public final int p_getFinalWordDelayMs(c_WordDataWordAcross t_word){
		// The word must be a main word; any other word gives index -1.
		return m_tileBlocks[m_puzzleData.m_mainWords.p_IndexOf3(t_word)].p_getFillDelay()+250;
	}
	public final c_WordDataWordAcross p_revealLetter2(){
		// A word that already has revealed letters is finished first; a random unsolved word is
		// used only when none exists.
		c_WordDataWordAcross t_word=m_puzzleData.p_getWordWithRevealedLetters();
		if(t_word==null){
			t_word=m_puzzleData.p_getRandomUnsolvedWord();
		}
		if(t_word!=null){
			t_word.p_revealNextLetter();
			int t_n=m_puzzleData.m_mainWords.p_IndexOf3(t_word);
			m_tileBlocks[t_n].p_updateLetterVisibility(false);
			bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_HINT,-1,1.0f);
		}
		// The result is null when no word can be revealed, and then no sound plays.
		return t_word;
	}
	public final void p_showExtraWordCounter(boolean t_b){
		m_extraWordCounter.p_show(t_b);
	}
}
