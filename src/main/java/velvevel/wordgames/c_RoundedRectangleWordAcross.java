/*
 * Draws a filled rounded rectangle from white sprites that are then tinted. Two overlapping bars
 * form a cross, and circles fill the corners. With t_top only the two top corners are rounded,
 * because the second bar reaches down to the bottom edge.
 */
package velvevel.wordgames;

class c_RoundedRectangleWordAcross extends c_Node2dWordAcross{
	c_SpriteWordAcross[] m_bg=new c_SpriteWordAcross[2];
	c_SpriteWordAcross[] m_circles=new c_SpriteWordAcross[0];
	public final void p_setColor2(int[] t_col){
		// Only 3-component colours other than white are applied; white or any other length leaves
		// the sprites as loaded.
		if(bb_std_langWordAcross.length(t_col)==3 && !c_ArrayWordAcrossUtil2.m_areEqual(c_UIGraphicsWordAcross.m_COLOR_WHITE,t_col)){
			for(int t_i=0;t_i<bb_std_langWordAcross.length(this.m_bg);t_i=t_i+1){
				this.m_bg[t_i].p_setColor2(t_col);
			}
			for(int t_i2=0;t_i2<bb_std_langWordAcross.length(this.m_circles);t_i2=t_i2+1){
				this.m_circles[t_i2].p_setColor2(t_col);
			}
		}
	}
	public final c_RoundedRectangleWordAcross m_RoundedRectangle_new(float t_w,float t_h,float t_radius,int[] t_color,boolean t_top){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		this.m_bg[0]=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_ImageWordAcross.m_DefaultFlags));
		// Example: w=200, h=100, r=10 gives a 180x100 upright bar, a 200x80 flat bar, and 20x20
		// circles centred at (10,10), (190,10), (190,90) and (10,90).
		this.m_bg[0].p_setSize(t_w-t_radius*2.0f,t_h,true,true);
		this.m_bg[0].p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(this.m_bg[0]);
		this.m_bg[1]=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_ImageWordAcross.m_DefaultFlags));
		if(t_top){
			this.m_bg[1].p_setSize(t_w,t_h-t_radius,true,true);
			this.m_bg[1].p_setAnchorPoint(0.5f,1.0f);
			this.m_bg[1].p_setPosition(t_w*0.5f,t_h);
		}else{
			this.m_bg[1].p_setSize(t_w,t_h-t_radius*2.0f,true,true);
			this.m_bg[1].p_setPosition(t_w*0.5f,t_h*0.5f);
		}
		p_addChild(this.m_bg[1]);
		if(t_top){
			this.m_circles=new c_SpriteWordAcross[2];
		}else{
			this.m_circles=new c_SpriteWordAcross[4];
		}
		// The first two corners share y=r, so the two-circle case for t_top uses only those.
		float[] t_corX=new float[]{t_radius,t_w-t_radius,t_w-t_radius,t_radius};
		float[] t_corY=new float[]{t_radius,t_radius,t_h-t_radius,t_h-t_radius};
		for(int t_i=0;t_i<bb_std_langWordAcross.length(this.m_circles);t_i=t_i+1){
			this.m_circles[t_i]=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_circle_white_256.png","",1,c_ImageWordAcross.m_DefaultFlags));
			this.m_circles[t_i].p_setSize(t_radius*2.0f,t_radius*2.0f,true,true);
			this.m_circles[t_i].p_setPosition(t_corX[t_i],t_corY[t_i]);
			p_addChild(this.m_circles[t_i]);
		}
		p_setColor2(t_color);
		return this;
	}
	public final c_RoundedRectangleWordAcross m_RoundedRectangle_new2(){
		super.m_Node2d_new();
		return this;
	}
}
