/*
 * Holds drawing state: the fonts, a scissor rectangle, the blend mode, colour and alpha, and a 2D
 * affine transform stored as six floats, with flags that mark when the transform has changed.
 * Validate sends the transform to the render device only while the dirty flag is set.
 */
package velvevel.wordgames;

class c_GraphicsWordAcrossContext{
	c_ImageWordAcross m_defaultFont;
	c_ImageWordAcross m_font;
	int m_firstChar;
	float m_scissor_x;
	float m_scissor_y;
	float m_scissor_width;
	float m_scissor_height;
	int m_blend;
	float m_color_r;
	float m_color_g;
	float m_color_b;
	float m_alpha;
	float m_ix;
	float m_iy;
	float m_jx;
	float m_jy;
	float m_tx;
	float m_ty;
	int m_tformed;
	int m_matDirty;
	public c_GraphicsWordAcrossContext(){
		m_defaultFont=null;
		m_font=null;
		m_firstChar=0;
		m_scissor_x=.0f;
		m_scissor_y=.0f;
		m_scissor_width=.0f;
		m_scissor_height=.0f;
		m_blend=0;
		m_color_r=.0f;
		m_color_g=.0f;
		m_color_b=.0f;
		m_alpha=.0f;
		// The transform starts as the identity, with ix and jy set to 1 and the rest at 0, so
		// drawing is untransformed.
		m_ix=1.0f;
		m_iy=0.0f;
		m_jx=0.0f;
		m_jy=1.0f;
		m_tx=0.0f;
		m_ty=0.0f;
		m_tformed=0;
		m_matDirty=0;
	}
	final public c_GraphicsWordAcrossContext m_GraphicsContext_new(){
		return this;
	}
	float[] m_matrixStack=new float[192];
	int m_matrixSp;
	public final int p_Validate(){
		// The matrix is read from the global context, not from this instance, and the dirty flag
		// is cleared so the transform is not sent again until it changes.
		if((m_matDirty)!=0){
			bb_graphicsWordAcross.g_renderDevice.SetMatrix(bb_graphicsWordAcross.g_context.m_ix,bb_graphicsWordAcross.g_context.m_iy,bb_graphicsWordAcross.g_context.m_jx,bb_graphicsWordAcross.g_context.m_jy,bb_graphicsWordAcross.g_context.m_tx,bb_graphicsWordAcross.g_context.m_ty);
			m_matDirty=0;
		}
		return 0;
	}
}
