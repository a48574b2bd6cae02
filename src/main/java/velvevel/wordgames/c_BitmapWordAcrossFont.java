package velvevel.wordgames;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;

/**
 * A font read from the assets (a TrueType file under the name the game asks for) at the pixel size
 * that its name gives, e.g. 35 for "roboto_light_35_white_combined.txt". Text is measured and
 * drawn with it line by line; the y of Kerning is the extra offset between lines.
 */
class c_BitmapWordAcrossFont{
	Paint m__paint=new Paint(Paint.ANTI_ALIAS_FLAG);
	float m__height=.0f;
	c_DrawingPointWordAcross m__kerning=new c_DrawingPointWordAcross().m_DrawingPoint_new2();
	boolean m__drawBorder=false;
	boolean m__drawShadow=false;
	public static c_BitmapWordAcrossFont m_Load(String t_path,boolean t_dynamicLoad){
		c_BitmapWordAcrossFont t_font=new c_BitmapWordAcrossFont();
		t_font.m__paint.setTypeface(Typeface.createFromAsset(BBWordAcrossAndroidGame.AndroidGame().GetActivity().getAssets(),t_path));
		// The size is the first number between underscores, e.g. 35 in
		// "roboto_light_35_white_combined.txt"; a name without one throws NumberFormatException.
		t_font.m__paint.setTextSize(Float.parseFloat(t_path.replaceAll("^.*?_(\\d+)_.*$","$1")));
		Paint.FontMetrics t_fm=t_font.m__paint.getFontMetrics();
		// Ascent is negative, so this is the full span from top to bottom of a line.
		t_font.m__height=t_fm.descent-t_fm.ascent;
		return t_font;
	}
	public final float p_GetFontHeight(){
		return m__height;
	}
	public final c_DrawingPointWordAcross p_Kerning(){
		return m__kerning;
	}
	public final void p_Kerning2(c_DrawingPointWordAcross t_kerning){
		m__kerning=t_kerning;
	}
	public final boolean p_DrawBorder(){
		return m__drawBorder;
	}
	public final void p_DrawBorder2(boolean t_value){
		m__drawBorder=t_value;
	}
	public final boolean p_DrawShadow(){
		return m__drawShadow;
	}
	public final void p_DrawShadow2(boolean t_value){
		m__drawShadow=t_value;
	}
	/**
	 * Width of the widest line.
	 */
	public final float p_GetTxtWidth2(String t_text){
		float t_w=0.0f;
		String[] t_lines=bb_std_langWordAcross.split(t_text,"\n");
		for(int t_i=0;t_i<bb_std_langWordAcross.length(t_lines);t_i=t_i+1){
			// Each line is measured alone, so the newline never adds to the width.
			t_w=Math.max(t_w,m__paint.measureText(t_lines[t_i]));
		}
		return t_w;
	}
	/**
	 * Width of characters t_from to t_to (1-based, inclusive) of the text.
	 */
	public final float p_GetTxtWidth(String t_text,int t_from,int t_to,boolean t_dynamic){
		// Subtracting 1 turns the 1-based start into a 0-based offset.
		return p_GetTxtWidth2(bb_std_langWordAcross.slice(t_text,t_from-1,t_to));
	}
	public final float p_GetTxtHeight(String t_text){
		int t_lines=bb_std_langWordAcross.length(bb_std_langWordAcross.split(t_text,"\n"));
		// Gaps come only between lines: 3 lines of height 40 with a kerning y of 5 give 3*40+2*5 =
		// 130.
		return t_lines*m__height+(t_lines-1)*m__kerning.m_y;
	}
	/**
	 * Metrics of a character, or null when the font has no glyph for it.
	 */
	public final c_BitMapCharMetricsWordAcross p_GetFaceInfo(int t_char){
		// The (char) cast keeps only 16 bits, so a code above 0xFFFF stands for a different char.
		String t_s=String.valueOf((char)t_char);
		if(!m__paint.hasGlyph(t_s)){
			return null;
		}
		Rect t_bounds=new Rect();
		m__paint.getTextBounds(t_s,0,1,t_bounds);
		c_BitMapCharMetricsWordAcross t_info=new c_BitMapCharMetricsWordAcross();
		// The box is the glyph's ink bounds, not the line height.
		t_info.m_drawingSize.m_x=t_bounds.width();
		t_info.m_drawingSize.m_y=t_bounds.height();
		t_info.m_drawingWidth=m__paint.measureText(t_s);
		return t_info;
	}
	/**
	 * Draws the text's lines from x,y down, each aligned by t_align (1 left, 2 centre, 3 right)
	 * on x, in the current colour; a border outlines and a shadow underlays them in black.
	 */
	public final void p_DrawText3(String t_text,float t_x,float t_y,int t_align){
		gxtkGraphicsWordAcross t_dev=bb_graphicsWordAcross.g_renderDevice;
		bb_graphicsWordAcross.g_context.p_Validate();
		String[] t_lines=bb_std_langWordAcross.split(t_text,"\n");
		for(int t_i=0;t_i<bb_std_langWordAcross.length(t_lines);t_i=t_i+1){
			float t_lx=t_x;
			if(t_align==2){
				// Each line is centred on its own width, so lines of different length all centre
				// on x.
				t_lx-=m__paint.measureText(t_lines[t_i])*0.5f;
			}else if(t_align==3){
				t_lx-=m__paint.measureText(t_lines[t_i]);
			}
			// Same line step as p_GetTxtHeight, so the measured and drawn heights agree.
			float t_ly=t_y+t_i*(m__height+m__kerning.m_y);
			// The shadow goes first so that the border and the fill cover it; its offset is 5% of
			// the line height.
			if(m__drawShadow){
				t_dev.DrawText(t_lines[t_i],t_lx+m__height*0.05f,t_ly+m__height*0.05f,m__paint,Color.BLACK);
			}
			if(m__drawBorder){
				// The stroke is 8% of the height; the style goes back to FILL so the last pass and
				// later text fill.
				m__paint.setStyle(Paint.Style.STROKE);
				m__paint.setStrokeWidth(m__height*0.08f);
				t_dev.DrawText(t_lines[t_i],t_lx,t_ly,m__paint,Color.BLACK);
				m__paint.setStyle(Paint.Style.FILL);
			}
			// The fill pass always runs last, in the device's current colour.
			t_dev.DrawText(t_lines[t_i],t_lx,t_ly,m__paint,t_dev.color);
		}
	}
}
