/*
 * Lays out a text string in a bitmap font as a scene node and draws it. The label works in one of
 * two modes: with a wrap width it breaks the text into lines, using per-character rules for "zh"
 * and "ja" and space-separated words otherwise; without one it keeps a single line and, if a
 * no-wrap width is set and exceeded, shortens it with "...". Text is measured in unscaled font
 * units, and p_setSize turns the node's size into separate X and Y font scales. p_draw applies
 * position, scale, rotation and anchor, temporarily sets the font's border, shadow and color for
 * this label, restores them, and then draws the children.
 */
package velvevel.wordgames;

class c_LabelWordAcross extends c_Node2dWordAcross
{
	/**
	 * Alignment code passed to the font's draw call; only 1, 2 and 3 also set m__alignOffset.
	 */
	int m__align;
	/**
	 * Fraction of the unscaled width (0, 0.5 or 1) that p_draw adds back to the anchor shift.
	 */
	float m__alignOffset;
	int[] m__color;
	c_BitmapWordAcrossFont m__font;
	float m__fontScaleX;
	float m__fontScaleY;
	boolean m__hasCustomColor;
	/**
	 * Unscaled text height; dividing the node height by it gives m__fontScaleY.
	 */
	float m__height_noscale;
	/**
	 * Only set when m__maxWrapWidth is zero, so a label either wraps or truncates, not both;
	 * p_draw draws m__truncatedText whenever this is positive.
	 */
	float m__maxNoWrapWidth;
	float m__maxWrapWidth;
	String m__text;
	String m__truncatedText;
	/**
	 * Widest unscaled line, used by p_setSize and by the anchor shift in p_draw.
	 */
	float m__width_noscale;
	boolean m_hasBorder;
	boolean m_hasShadow;
	public c_LabelWordAcross()
	{
		m__align = 0;
		m__alignOffset = .0f;
		m__color = new int[]{0,0,0};
		m__font = null;
		m__fontScaleX = .0f;
		m__fontScaleY = .0f;
		m__hasCustomColor = false;
		m__height_noscale = .0f;
		m__maxNoWrapWidth = .0f;
		m__maxWrapWidth = .0f;
		m__text = "";
		m__truncatedText = "";
		m__width_noscale = .0f;
		m_hasBorder = false;
		m_hasShadow = false;
	}
	/**
	 * Appends one source line to m__text, adding "\n" wherever the scaled width of the current
	 * line passes m__maxWrapWidth. Each break adds t__lineSpacing to m__height_noscale, and
	 * m__width_noscale keeps the widest line.
	 */
	public final void p_breakLine(String t__line,float t__lineSpacing,String t__locale){
		String t_words[]=null;
		if(t__locale.compareTo("zh")==0){
			// Character-wise wrapping; no break after opening marks or before closing punctuation
			String t_curr="";
			String t_tail="";
			int t_index=0;
			while(t_index<t__line.length()){
				int t_nextIndex=t_index+1;
				String t_word=bb_std_langWordAcross.slice(t__line,t_index,t_nextIndex);
				int t_preWordSize=t_tail.length();
				t_tail=t_tail+t_word;
				float t_txtWidth=m__font.p_GetTxtWidth2(t_tail);
				// t_preWordSize != 0 keeps a single character that is wider than the limit on its
				// own line instead of breaking in front of it.
				if(!(m__fontScaleX*t_txtWidth<=m__maxWrapWidth) && t_preWordSize!=0 && ("$(\u00a3\u00a5\u00b7\u2018\"\u3008\u300a\u300c\u300e\u3010\u3014\u3016\u301d\ufe59\ufe5b\uff04\uff08\uff0e\uff3b\uff5b\uffe1\uffe5".indexOf(t_curr,0)<0) && ("!%),.:;?]}\u00a2\u00b0\u00b7\u2019\"\u2020\u2021\u203a\u2103\u2236\u3001\u3002\u3003\u3006\u3015\u3017\u301e\ufe5a\ufe5c\uff01\uff02\uff05\uff07\uff09\uff0c\uff0e\uff1a\uff1b\uff1f\uff01\uff3d\uff5d\uff5e".indexOf(t_word,0)<0)){
					m__text=m__text+"\n"+t_word;
					m__height_noscale+=t__lineSpacing;
					// After a break the line restarts with the moved character, and its width is
					// measured again so the widest-line check counts only the new line.
					t_tail=t_word;
					t_txtWidth=m__font.p_GetTxtWidth2(t_tail);
				}else{
					m__text=m__text+t_word;
				}
				if(t_txtWidth>m__width_noscale){
					m__width_noscale=t_txtWidth;
				}
				t_curr=t_word;
				t_index=t_nextIndex;
			}
		}else if(t__locale.compareTo("ja")==0){
			// Character-wise wrapping; no break after opening marks or before closing marks and small kana
			String t_curr2="";
			String t_tail2="";
			int t_index3=0;
			while(t_index3<t__line.length()){
				int t_nextIndex2=t_index3+1;
				String t_word2=bb_std_langWordAcross.slice(t__line,t_index3,t_nextIndex2);
				int t_preWordSize2=t_tail2.length();
				t_tail2=t_tail2+t_word2;
				float t_txtWidth2=m__font.p_GetTxtWidth2(t_tail2);
				if(!(m__fontScaleX*t_txtWidth2<=m__maxWrapWidth) && t_preWordSize2!=0 && ("([\uff5b\u3014\u3008\u300a\u300c\u300e\u3010\u3018\u3016\u301d\u2018\"\uff5f\u00ab".indexOf(t_curr2,0)<0) && (")]\uff5d\u3015\u3009\u300b\u300d\u300f\u3011\u3019\u3017\u301f\u2019\"\uff60\u00bb\u30fd\u30fe\u30fc\u30a1\u30a3\u30a5\u30a7\u30a9\u30c3\u30e3\u30e5\u30e7\u30ee\u30f5\u30f6\u3041\u3043\u3045\u3047\u3049\u3063\u3083\u3085\u3087\u308e\u3095\u3096\u31f0\u31f1\u31f2\u31f3\u31f4\u31f5\u31f6\u31f7\u31f8\u31f9\u31fa\u31fb\u31fc\u31fd\u31fe\u31ff\u3005\u303b\u2010\u30a0\u2013\u301c ?!\u203c\u2047\u2048\u2049\u30fb\u3001:;,\u3002.".indexOf(t_word2,0)<0)){
					m__text=m__text+"\n"+t_word2;
					m__height_noscale+=t__lineSpacing;
					t_tail2=t_word2;
					t_txtWidth2=m__font.p_GetTxtWidth2(t_tail2);
				}else{
					m__text=m__text+t_word2;
				}
				if(t_txtWidth2>m__width_noscale){
					m__width_noscale=t_txtWidth2;
				}
				t_curr2=t_word2;
				t_index3=t_nextIndex2;
			}
		}else{
			// The first word gets no leading space; a word that alone exceeds the width still
			// stays on a line by itself.
			t_words=bb_std_langWordAcross.split(t__line," ");
			String t_tail3="";
			for(int t_i=0;t_i<bb_std_langWordAcross.length(t_words);t_i=t_i+1){
				String t_s=t_words[t_i];
				String t_delim=" ";
				if(t_i==0){
					t_delim="";
				}
				int t_preWordSize3=t_tail3.length();
				t_tail3=t_tail3+t_delim+t_s;
				float t_txtWidth3=m__font.p_GetTxtWidth2(t_tail3);
				if(!(m__fontScaleX*t_txtWidth3<=m__maxWrapWidth) && t_preWordSize3!=0){
					m__text=m__text+"\n"+t_s;
					m__height_noscale+=t__lineSpacing;
					t_tail3=t_s;
					t_txtWidth3=m__font.p_GetTxtWidth2(t_tail3);
				}else{
					m__text=m__text+t_delim+t_s;
				}
				if(t_txtWidth3>m__width_noscale){
					m__width_noscale=t_txtWidth3;
				}
			}
		}
	}
	@Override
	public final void p_setSize(float t__width,float t__height,boolean t__scaleChildren,boolean t__repositionChildren){
		super.p_setSize(t__width,t__height,t__scaleChildren,t__repositionChildren);
		// Example: height 25 with m__height_noscale 50 gives scale Y 0.5; width 100 with
		// m__width_noscale 400 gives scale X 0.25.
		m__fontScaleY=t__height/m__height_noscale;
		// With a zero width on either side, scale X copies scale Y so the text keeps its
		// proportions.
		if(t__width==0.0f || m__width_noscale==0.0f){
			m__fontScaleX=m__fontScaleY;
		}else{
			m__fontScaleX=t__width/m__width_noscale;
		}
	}
	/**
	 * Rebuilds m__text, the unscaled size and m__truncatedText, then resizes the node through
	 * p_setSize using scale Y on both axes. This replaces any separate X scale with the Y scale.
	 */
	public final void p_setText(String t__text,String t__locale){
		if(m__maxWrapWidth>0.0f){
			m__text="";
			m__width_noscale=0.0f;
			// Starts at one line's height; each break adds font height plus kerning, and one
			// kerning is taken off at the end. Example: font height 40 and kerning 4 give 44 per
			// line, so two lines give 44 + 44 - 4 = 84.
			m__height_noscale=m__font.p_GetFontHeight()+m__font.p_Kerning().m_y;
			float t_lineSpacing=m__height_noscale;
			String t_lines[]=bb_std_langWordAcross.split(t__text,"\n");
			for(int t_i=0;t_i<bb_std_langWordAcross.length(t_lines);t_i=t_i+1){
				String t_txt=t_lines[t_i].trim();
				p_breakLine(t_txt,t_lineSpacing,t__locale);
				if(t_i<bb_std_langWordAcross.length(t_lines)-1){
					m__text=m__text+"\n";
					m__height_noscale+=t_lineSpacing;
				}
			}
			// The last line does not need the gap that the kerning adds.
			m__height_noscale-=m__font.p_Kerning().m_y;
		}else{
			m__text=t__text;
			float t_txtWidth2=m__font.p_GetTxtWidth2(t__text);
			m__height_noscale=m__font.p_GetTxtHeight(t__text);
			if(m__maxNoWrapWidth==0.0f || m__fontScaleX*t_txtWidth2<=m__maxNoWrapWidth){
				m__truncatedText=t__text;
				m__width_noscale=t_txtWidth2;
			}else{
				// Shorten the text until it fits, ending with an ellipsis
				for(int t_i2=t__text.length()-1;t_i2>0;t_i2=t_i2-1){
					m__truncatedText=bb_std_langWordAcross.slice(t__text,0,t_i2)+"...";
					t_txtWidth2=m__font.p_GetTxtWidth2(m__truncatedText);
					if(m__fontScaleX*t_txtWidth2<=m__maxNoWrapWidth){
						break;
					}
				}
				// The stored width is the width of the shortened text, so the node's size matches
				// what p_draw shows.
				m__width_noscale=t_txtWidth2;
			}
		}
		p_setSize(m__width_noscale*m__fontScaleY,m__height_noscale*m__fontScaleY,true,true);
	}
	public final void p_setAlign(int t__align){
		m__align=t__align;
		if(t__align==1){
			m__alignOffset=.0f;
		}else if(t__align==2){
			m__alignOffset=.5f;
		}else if(t__align==3){
			m__alignOffset=1.0f;
		}
		// Setting g_invalidated only while visible asks the director to redraw.
		if(p_visible()){
			bb_directorWordAcross.g_invalidated=true;
		}
	}
	/**
	 * Font and scale must be set before p_setText, which measures with m__font and compares widths
	 * using m__fontScaleX. Alignment comes after it.
	 */
	public final c_LabelWordAcross m_Label_new(String t__text,c_BitmapWordAcrossFont t__font,float t__fontScale,int t__align,boolean t__hasBorder,boolean t__hasShadow,float t__maxWrapWidth,float t__maxNoWrapWidth,String t__locale){
		super.m_Node2d_new();
		m__font=t__font;
		m__fontScaleX=t__fontScale;
		m__fontScaleY=t__fontScale;
		m_hasBorder=t__hasBorder;
		m_hasShadow=t__hasShadow;
		m__maxWrapWidth=t__maxWrapWidth;
		if(m__maxWrapWidth==0.0f){
			m__maxNoWrapWidth=t__maxNoWrapWidth;
		}
		p_setText(t__text,t__locale);
		p_setAlign(t__align);
		return this;
	}
	public final c_LabelWordAcross m_Label_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_setColor(int t__r,int t__g,int t__b){
		m__hasCustomColor=true;
		m__color[0]=t__r;
		m__color[1]=t__g;
		m__color[2]=t__b;
		if(p_visible()){
			bb_directorWordAcross.g_invalidated=true;
		}
	}
	/**
	 * Expects at least three entries, read as red, green and blue.
	 */
	public final void p_setColor2(int[] t__color){
		p_setColor(t__color[0],t__color[1],t__color[2]);
	}
	public final float p_getFontScaleX(){
		return m__fontScaleX;
	}
	/**
	 * Goes through p_setSize, so the scales are derived again from the unscaled size.
	 */
	public final void p_setFontScale(float t__scaleX,float t__scaleY){
		p_setSize(m__width_noscale*t__scaleX,m__height_noscale*t__scaleY,true,true);
	}
	public final void p_setFontScale2(float t__scale){
		p_setFontScale(t__scale,t__scale);
	}
	public final void p_clearColor(){
		m__hasCustomColor=false;
	}
	@Override
	public final void p_draw(){
		if(!p_visible()){
			return;
		}
		bb_graphicsWordAcross.g_PushMatrix();
		float t_currAlpha=bb_graphicsWordAcross.g_GetAlpha();
		bb_graphicsWordAcross.g_SetAlpha(p_alpha());
		bb_graphicsWordAcross.g_Translate(p_x(),p_y());
		bb_graphicsWordAcross.g_Scale(m__fontScaleX,m__fontScaleY);
		bb_graphicsWordAcross.g_Rotate(p_angle());
		bb_graphicsWordAcross.g_PushMatrix();
		// Shifts by the anchor minus the align offset in unscaled units. Example: anchor 0.5 with
		// align 2 (offset 0.5) gives no shift, so text drawn around x = 0 ends up centered on the
		// node's position.
		bb_graphicsWordAcross.g_Translate(-m__width_noscale*(p_anchorX()-m__alignOffset),-m__height_noscale*p_anchorY());
		// The font's border and shadow flags are saved here and put back below, so drawing this
		// label leaves them as they were.
		boolean t_currBorder=m__font.p_DrawBorder();
		boolean t_currShadow=m__font.p_DrawShadow();
		m__font.p_DrawBorder2(m_hasBorder);
		m__font.p_DrawShadow2(m_hasShadow);
		if(m__hasCustomColor){
			bb_graphicsWordAcross.g_SetColor((float)(m__color[0]),(float)(m__color[1]),(float)(m__color[2]));
		}
		if(m__maxNoWrapWidth>0.0f){
			m__font.p_DrawText3(m__truncatedText,0.0f,0.0f,m__align);
		}else{
			m__font.p_DrawText3(m__text,0.0f,0.0f,m__align);
		}
		if(m__hasCustomColor){
			// A custom color is reset to white after drawing.
			bb_graphicsWordAcross.g_SetColor(255.0f,255.0f,255.0f);
		}
		m__font.p_DrawBorder2(t_currBorder);
		m__font.p_DrawShadow2(t_currShadow);
		bb_graphicsWordAcross.g_PopMatrix();
		// Children are drawn after the inner matrix is popped, offset by the anchor times the
		// node's own width and height.
		bb_graphicsWordAcross.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphicsWordAcross.g_SetAlpha(t_currAlpha);
		bb_graphicsWordAcross.g_PopMatrix();
	}
	public final String p_text(){
		return m__text;
	}
}
