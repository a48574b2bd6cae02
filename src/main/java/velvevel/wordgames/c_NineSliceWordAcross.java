/*
 * Builds a resizable nine-slice panel. p_create cuts the sheet image into a 3x3 grid of sprites
 * along the given borders, records the original slice sizes and sheet size, and adds the sprites
 * as children. p_arrangeSlices lays the grid out again on every p_setSize. The border slices keep
 * their source size, or are shrunk by one common factor, and the centre row and column take the
 * space left over.
 */
package velvevel.wordgames;

class c_NineSliceWordAcross extends c_Node2dWordAcross{
    boolean m_scaleCorners=false;
    /**
     * Stays empty until p_create fills it. Rows run top to bottom and columns run left to right.
     */
    c_SpriteWordAcross[][] m_sprites=new c_SpriteWordAcross[0][];
    /**
     * Index 0 is the left slice, 1 the centre and 2 the right, in source pixels. m_origSliceHeight
     * uses top, centre and bottom the same way.
     */
    int[] m_origSliceWidth=new int[3];
    int[] m_origSliceHeight=new int[3];
    c_PointWordAcross m_origSize=null;
    /**
     * The factor applied to the borders in the last layout, or 1 when they were not scaled.
     */
    float m_cornerScale=.0f;
    public void p_setSize(float t_width,float t_height,boolean t_scaleChildren,boolean t_repositionChildren){
        super.p_setSize(t_width,t_height,t_scaleChildren,t_repositionChildren);
        p_arrangeSlices();
    }
    public final void p_arrangeSlices(){
        // p_create calls p_setSize before any sprites exist, so this early return skips that first
        // layout.
        if(bb_std_langWordAcross.length(m_sprites)==0){
            return;
        }
        boolean t_scaleCorners=false;
        // With borders of 16 and 16, a width of 40 leaves a centre of 8. A width of 20 leaves -12,
        // which forces corner scaling.
        int t_centerWidth=(int)(p_width()-m_origSliceWidth[0]-m_origSliceWidth[2]);
        int t_centerHeight=(int)(p_height()-m_origSliceHeight[0]-m_origSliceHeight[2]);
        // Corners must shrink when the node is smaller than the fixed border slices
        if(t_centerWidth<0 || t_centerHeight<0){
            t_scaleCorners=true;
        }else{
            t_scaleCorners=m_scaleCorners;
        }
        float t_scaleCorner=1.0f;
        if(t_scaleCorners){
            float t_resizeFactorWidth=p_width()/m_origSize.m_x;
            float t_resizeFactorHeight=p_height()/m_origSize.m_y;
            // The smaller factor shrinks both axes equally. For a 64x32 source shown at 32x32, the
            // factors are 0.5 and 1, so the borders are halved.
            t_scaleCorner=bb_mathWordAcross.g_Min2(t_resizeFactorWidth,t_resizeFactorHeight);
        }
        m_cornerScale=t_scaleCorner;
        int[] t_targetSliceWidth=new int[3];
        int[] t_targetSliceHeight=new int[3];
        for(int t_i=0;t_i<=2;t_i=t_i+1){
            // The cast truncates, so a 15-pixel border at 0.5 becomes 7, not 8.
            t_targetSliceWidth[t_i]=(int)(m_origSliceWidth[t_i]*t_scaleCorner);
            t_targetSliceHeight[t_i]=(int)(m_origSliceHeight[t_i]*t_scaleCorner);
        }
        // The centre is whatever the borders leave, so the three slices fill the node. A width of
        // 100 with borders of 16 and 16 gives a centre of 68.
        t_targetSliceWidth[1]=(int)(p_width()-t_targetSliceWidth[0]-t_targetSliceWidth[2]);
        t_targetSliceHeight[1]=(int)(p_height()-t_targetSliceHeight[0]-t_targetSliceHeight[2]);
        int t_y=0;
        // Each sprite starts where the previous one in its row or column ended. This works because
        // p_create anchors every sprite at its top-left corner.
        for(int t_row=0;t_row<=2;t_row=t_row+1){
            int t_x=0;
            for(int t_col=0;t_col<=2;t_col=t_col+1){
                m_sprites[t_row][t_col].p_setSize(t_targetSliceWidth[t_col],t_targetSliceHeight[t_row],true,true);
                m_sprites[t_row][t_col].p_setPosition(t_x,t_y);
                t_x+=t_targetSliceWidth[t_col];
            }
            t_y+=t_targetSliceHeight[t_row];
        }
    }
    public final void p_create(c_ImageWordAcross t_sheet,int t_sliceLeft,int t_sliceRight,int t_sliceTop,int t_sliceBottom,boolean t_scaleCorners){
        m_scaleCorners=t_scaleCorners;
        // The size is set to the sheet size first, so the p_width() and p_height() calls below
        // return the sheet dimensions.
        p_setSize(t_sheet.p_Width(),t_sheet.p_Height(),true,true);
        m_origSize=(new c_PointWordAcross()).m_Point_new2(t_sheet.p_Width(),t_sheet.p_Height());
        m_origSliceWidth[0]=t_sliceLeft;
        // The source centre is what the borders leave of the sheet. A 64-pixel sheet with borders
        // of 16 and 16 gives 32.
        m_origSliceWidth[1]=(int)(p_width()-t_sliceLeft-t_sliceRight);
        m_origSliceWidth[2]=t_sliceRight;
        m_origSliceHeight[0]=t_sliceTop;
        m_origSliceHeight[1]=(int)(p_height()-t_sliceTop-t_sliceBottom);
        m_origSliceHeight[2]=t_sliceBottom;
        m_sprites=c_ArrayWordAcrossUtil.m_createArray(3,3);
        int t_y=0;
        for(int t_row=0;t_row<=2;t_row=t_row+1){
            int t_x=0;
            for(int t_col=0;t_col<=2;t_col=t_col+1){
                m_sprites[t_row][t_col]=(new c_SpriteWordAcross()).m_Sprite_new(t_sheet.p_GrabImage(t_x,t_y,m_origSliceWidth[t_col],m_origSliceHeight[t_row],1,c_ImageWordAcross.m_DefaultFlags));
                m_sprites[t_row][t_col].p_setAnchorPoint(.0f,.0f);
                p_addChild(m_sprites[t_row][t_col]);
                t_x+=m_origSliceWidth[t_col];
            }
            t_y+=m_origSliceHeight[t_row];
        }
        // Lays the new sprites out at the sheet size; the p_setSize call above did nothing because
        // m_sprites was still empty then.
        p_arrangeSlices();
    }
    public final c_NineSliceWordAcross m_NineSlice_new(c_ImageWordAcross t_sheet,int[] t_slices,boolean t_scaleCorners){
        super.m_Node2d_new();
        // The array is read as left, right, top, bottom.
        p_create(t_sheet,t_slices[0],t_slices[1],t_slices[2],t_slices[3],t_scaleCorners);
        return this;
    }
    public final c_NineSliceWordAcross m_NineSlice_new2(c_ImageWordAcross t_sheet,int t_sliceLeft,int t_sliceRight,int t_sliceTop,int t_sliceBottom,boolean t_scaleCorners){
        super.m_Node2d_new();
        p_create(t_sheet,t_sliceLeft,t_sliceRight,t_sliceTop,t_sliceBottom,t_scaleCorners);
        return this;
    }
    /**
     * Creates a panel with no slices; p_arrangeSlices does nothing until p_create is called.
     */
    public final c_NineSliceWordAcross m_NineSlice_new3(){
        super.m_Node2d_new();
        return this;
    }
}
