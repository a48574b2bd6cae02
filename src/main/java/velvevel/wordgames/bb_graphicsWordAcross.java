package velvevel.wordgames;

/**
 * The graphics module: images loaded from the assets, and drawing through the graphics device with
 * the colour, alpha and matrix (with its push/pop stack) that g_context holds.
 */
class bb_graphicsWordAcross{
	static gxtkGraphicsWordAcross g_device;
	/**
	 * Non-null only between g_BeginRender and g_EndRender. g_SetColor and g_SetAlpha draw through
	 * it, so calling them outside a frame throws NullPointerException.
	 */
	static gxtkGraphicsWordAcross g_renderDevice;
	static c_GraphicsWordAcrossContext g_context;
	public static void g_SetGraphicsDevice(gxtkGraphicsWordAcross t_dev){
		g_device=t_dev;
	}
	/**
	 * A null font selects the context's default font.
	 */
	public static void g_SetFont(c_ImageWordAcross t_font,int t_firstChar){
		if(t_font==null){
			t_font=g_context.m_defaultFont;
		}
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
	}
	/**
	 * Each frame starts with the identity matrix, white and full alpha.
	 */
	public static void g_BeginRender(){
		g_renderDevice=g_device;
		// Resetting the stack pointer drops any pushes the last frame left unpopped.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
	}
	public static void g_EndRender(){
		g_renderDevice=null;
	}
	public static c_ImageWordAcross g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurfaceWordAcross t_surf=g_device.LoadSurface(t_path);
		if(t_surf==null){
			return null;
		}
		return new c_ImageWordAcross().m_Image_new().p_Init(t_surf,t_frameCount,t_flags);
	}
	/**
	 * Frames of t_frameWidth x t_frameHeight cut from the image left to right, row by row.
	 */
	public static c_ImageWordAcross g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		gxtkSurfaceWordAcross t_surf=g_device.LoadSurface(t_path);
		if(t_surf==null){
			return null;
		}
		// The source area is the whole surface, and the first frame starts at its top-left corner.
		return new c_ImageWordAcross().m_Image_new().p_Init2(t_surf,0,0,t_frameWidth,t_frameHeight,t_frameCount,t_flags,null,0,0,t_surf.Width(),t_surf.Height());
	}
	public static void g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
	}
	public static void g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
	}
	public static float g_GetAlpha(){
		return g_context.m_alpha;
	}
	public static void g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		// m_tformed is 1 for any matrix other than the identity.
		g_context.m_tformed=(t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f) ? 1 : 0;
		g_context.m_matDirty=1;
	}
	public static void g_PushMatrix(){
		// Each level takes six floats, so the depth is bounded by m_matrixStack's length: an array
		// of 192 holds 32 levels.
		int t_sp=g_context.m_matrixSp;
		g_context.m_matrixStack[t_sp+0]=g_context.m_ix;
		g_context.m_matrixStack[t_sp+1]=g_context.m_iy;
		g_context.m_matrixStack[t_sp+2]=g_context.m_jx;
		g_context.m_matrixStack[t_sp+3]=g_context.m_jy;
		g_context.m_matrixStack[t_sp+4]=g_context.m_tx;
		g_context.m_matrixStack[t_sp+5]=g_context.m_ty;
		g_context.m_matrixSp=t_sp+6;
	}
	public static void g_PopMatrix(){
		// Every pop must match an earlier push; popping an empty stack indexes below 0.
		int t_sp=g_context.m_matrixSp-6;
		g_SetMatrix(g_context.m_matrixStack[t_sp+0],g_context.m_matrixStack[t_sp+1],g_context.m_matrixStack[t_sp+2],g_context.m_matrixStack[t_sp+3],g_context.m_matrixStack[t_sp+4],g_context.m_matrixStack[t_sp+5]);
		g_context.m_matrixSp=t_sp;
	}
	/**
	 * Multiplies the current matrix by the given one, which then applies to points first.
	 */
	public static void g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		c_GraphicsWordAcrossContext t_c=g_context;
		// New matrix = current x given. Example: with the current matrix a translation by (10,0)
		// and the given one a scale by 2, the point (1,0) is scaled to (2,0) and then moved to
		// (12,0).
		g_SetMatrix(t_c.m_ix*t_ix+t_c.m_jx*t_iy,t_c.m_iy*t_ix+t_c.m_jy*t_iy,t_c.m_ix*t_jx+t_c.m_jx*t_jy,t_c.m_iy*t_jx+t_c.m_jy*t_jy,t_c.m_ix*t_tx+t_c.m_jx*t_ty+t_c.m_tx,t_c.m_iy*t_tx+t_c.m_jy*t_ty+t_c.m_ty);
	}
	public static void g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
	}
	public static void g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
	}
	/**
	 * Degrees; positive angles turn counter-clockwise on the screen.
	 */
	public static void g_Rotate(float t_angle){
		float t_c=(float)Math.cos(bb_std_langWordAcross.D2R*t_angle);
		float t_s=(float)Math.sin(bb_std_langWordAcross.D2R*t_angle);
		// At 90 degrees, c=0 and s=1, so (1,0) goes to (0,-1), which is straight up on a y-down
		// screen.
		g_Transform(t_c,-t_s,t_s,t_c,0.0f,0.0f);
	}
	/**
	 * Draws one frame at x,y, turned and scaled about the image's handle.
	 */
	public static void g_DrawImage2(c_ImageWordAcross t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		// t_frame must be a valid index into m_frames.
		c_FrameWordAcross t_f=t_image.m_frames[t_frame];
		// The transforms apply to points in reverse order: scale, then rotate, then translate. The
		// image therefore scales and turns about its handle, at -m_tx,-m_ty, before it moves to
		// x,y.
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,-t_image.m_tx,-t_image.m_ty,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		// Restores the caller's matrix.
		g_PopMatrix();
	}
}
