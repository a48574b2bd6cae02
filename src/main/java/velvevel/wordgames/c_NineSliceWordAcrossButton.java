/*
 * A nine-slice panel with a text label placed over it, plus an optional shadow label set slightly
 * lower. The panel is built first, so p_width() and p_height() already hold the sheet size when
 * the labels are placed. Each resize calls p_scaleLabel again, so the text keeps fitting inside
 * the panel.
 */
package velvevel.wordgames;

class c_NineSliceWordAcrossButton extends c_NineSliceWordAcross{
    c_LabelWordAcross m_lbl=null;
    c_LabelWordAcross m_lblShadow=null;
    String m_id="";
    public final c_NineSliceWordAcrossButton m_NineSliceButton_new(String t_txt,c_BitmapWordAcrossFont t_font,int[] t_textColor,int[] t_txtShadowColor,c_ImageWordAcross t_sheet,int[] t_slices,boolean t_scaleCorners,float t_yPos){
        super.m_NineSlice_new2(t_sheet,t_slices[0],t_slices[1],t_slices[2],t_slices[3],t_scaleCorners);
        p_addLabel(t_txt,t_font,t_textColor,t_txtShadowColor,t_yPos);
        return this;
    }
    public final c_NineSliceWordAcrossButton m_NineSliceButton_new2(String t_txt,c_BitmapWordAcrossFont t_font,int[] t_textColor,int[] t_shadowColor,c_ImageWordAcross t_sheet,int t_sliceLeft,int t_sliceRight,int t_sliceTop,int t_sliceBottom,boolean t_scaleCorners,float t_yPos){
        super.m_NineSlice_new2(t_sheet,t_sliceLeft,t_sliceRight,t_sliceTop,t_sliceBottom,t_scaleCorners);
        p_addLabel(t_txt,t_font,t_textColor,t_shadowColor,t_yPos);
        return this;
    }
    public final c_NineSliceWordAcrossButton m_NineSliceButton_new3(){
        super.m_NineSlice_new3();
        return this;
    }
    public final void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
        // Children are never scaled with a button, whatever the caller passes.
        super.p_setSize(t_width,t_height,false,t_repositionChildren);
        // The parent constructor's p_create calls this override before any label exists, so m_lbl
        // can still be null here.
        if(m_lbl!=null){
            p_scaleLabel();
        }
    }
    public final void p_addLabel(String t_txt,c_BitmapWordAcrossFont t_font,int[] t_textColor,int[] t_txtShadowColor,float t_yPos){
        // A shadow is made only when a three-element colour is given. Any other length means the
        // button has no shadow.
        if(bb_std_langWordAcross.length(t_txtShadowColor)==3){
            m_lblShadow=(new c_LabelWordAcross()).m_Label_new(t_txt,t_font,1.0f,1,false,false,.0f,.0f,"");
            // The shadow sits 3% of the panel height below the label. With t_yPos 0.5 and a height
            // of 40, the label is at 20 and the shadow at 21.2.
            m_lblShadow.p_setPosition(p_width()*0.5f,p_height()*(t_yPos+0.03f));
            // White is skipped, so the label keeps its default colour in that case.
            if(!c_ArrayWordAcrossUtil2.m_areEqual(t_txtShadowColor,c_UIGraphicsWordAcross.m_COLOR_WHITE)){
                m_lblShadow.p_setColor2(t_txtShadowColor);
            }
            p_addChild(m_lblShadow);
        }
        m_lbl=(new c_LabelWordAcross()).m_Label_new(t_txt,t_font,1.0f,1,false,false,.0f,.0f,"");
        m_lbl.p_setPosition(p_width()*0.5f,p_height()*t_yPos);
        if(bb_std_langWordAcross.length(t_textColor)==3 && !c_ArrayWordAcrossUtil2.m_areEqual(t_textColor,c_UIGraphicsWordAcross.m_COLOR_WHITE)){
            m_lbl.p_setColor2(t_textColor);
        }
        p_addChild(m_lbl);
        p_scaleLabel();
    }
    public final void p_scaleLabel(){
        // The label must fit a box 80% as wide and 75% as tall as the panel. For a 200x40 panel
        // and a 100x20 label, the factors are 1.5 and 1.6, and the smaller one, 1.5, is used.
        float t_desiredHeight=p_height()*0.75f;
        float t_desiredWidth=p_width()*0.8f;
        float t_resizeFactorHeight=t_desiredHeight/m_lbl.p_height();
        float t_resizeFactorWidth=t_desiredWidth/m_lbl.p_width();
        float t_resizeFactor=bb_mathWordAcross.g_Min2(t_resizeFactorHeight,t_resizeFactorWidth);
        m_lbl.p_resizeBy2(t_resizeFactor,true,true);
        // The shadow is built from the same text and font as the label, so it gets the same factor
        // to keep the two the same size.
        if(m_lblShadow!=null){
            m_lblShadow.p_resizeBy2(t_resizeFactor,true,true);
        }
    }
}
