/*
 * A scene node that draws one image, scaled to the node's size. The image can be tinted, mirrored
 * and placed around an anchor point, and child nodes are drawn on top. Changing the size or image
 * recomputes the per-axis scale used at draw time. Changing the colour flags the display as
 * needing a redraw when the sprite is visible. p_draw saves the transform and alpha and restores
 * them when done, so drawing a sprite leaves no graphics state behind for its siblings.
 */
package velvevel.wordgames;

class c_SpriteWordAcross extends c_Node2dWordAcross
{
	float m__imgScaleX;
	float m__imgScaleY;
	c_ImageWordAcross m__image;
	public final void p_setImage(c_ImageWordAcross t_img,boolean t_scaleChildren,boolean t_repositionChildren){
		// The image is stored before p_setSize runs, so the override below can compute the scale
		// against it.
		m__image=t_img;
		p_setSize(t_img.p_Width(),t_img.p_Height(),t_scaleChildren,t_repositionChildren);
	}
	@Override
	final public void p_setSize(float t_w,float t_h,boolean t_scaleChildren,boolean t_repositionChildren){
		super.p_setSize(t_w,t_h,t_scaleChildren,t_repositionChildren);
		if(m__image!=null){
			// The scale maps image pixels to node size, e.g. a 64x32 image at size 128x128 gives
			// scales 2 and 4.
			m__imgScaleX=t_w/m__image.p_Width();
			m__imgScaleY=t_h/m__image.p_Height();
		}
	}
	boolean m__hasCustomColor;
	int[] m__color;
	final public void p_setColor(int t_red,int t_green,int t_blue){
		// Setting any colour, even white, turns on custom tinting until p_clearColor.
		m__hasCustomColor=true;
		m__color[0]=t_red;
		m__color[1]=t_green;
		m__color[2]=t_blue;
		if(p_visible()){
			bb_directorWordAcross.g_invalidated=true;
		}
	}
	final public void p_setColor2(int[] t_element){
		p_setColor(t_element[0],t_element[1],t_element[2]);
	}
	final public void p_clearColor(){
		// p_setColor briefly marks the colour as custom; the flag is cleared right after, leaving
		// white stored but unused.
		p_setColor(255,255,255);
		m__hasCustomColor=false;
		if(p_visible()){
			bb_directorWordAcross.g_invalidated=true;
		}
	}
	int m__firstFrame;
	float m__frameDelay;
	public final void p_setFPS(float t_fps){
		// Converts to a per-frame delay in milliseconds, e.g. 20 fps gives 50. In Java float
		// division, 0 fps gives Infinity rather than an error.
		m__frameDelay=(1000.0f/t_fps);
	}
	public final c_SpriteWordAcross m_Sprite_new2(c_ImageWordAcross t_img,float t_fps,int t_frame,boolean t_loop,boolean t_restore){
		super.m_Node2d_new();
		p_setImage(t_img,true,true);
		m__firstFrame=t_frame;
		p_setFPS(t_fps);
		m__isLooping=t_loop;
		m__mustRestoreOriginal=t_restore;
		return this;
	}
	boolean m__isLooping;
	boolean m__mustRestoreOriginal;
	int m__frameIndex;
	public final c_SpriteWordAcross m_Sprite_new(c_ImageWordAcross t_img){
		super.m_Node2d_new();
		p_setImage(t_img,true,true);
		return this;
	}
	public final c_SpriteWordAcross m_Sprite_new3(){
		super.m_Node2d_new();
		return this;
	}
	@Override public final void p_draw(){
		// Invisible sprites skip both their image and all their children.
		if(p_visible()==false){
			return;
		}
		bb_graphicsWordAcross.g_PushMatrix();
		float t_prevAlpha=bb_graphicsWordAcross.g_GetAlpha();
		bb_graphicsWordAcross.g_SetAlpha(p_alpha());
		bb_graphicsWordAcross.g_Translate(p_x(),p_y());
		bb_graphicsWordAcross.g_Rotate(p_angle());
		if(m_mirrorX || m_mirrorY){
			bb_graphicsWordAcross.g_PushMatrix();
			// The offset from the anchor point to the sprite centre. The flip is done between the
			// two translations so the mirror happens around the centre, not the anchor.
			float t_tmpX=p_width()*(0.5f-p_anchorX());
			float t_tmpY=p_height()*(0.5f-p_anchorY());
			bb_graphicsWordAcross.g_Translate(t_tmpX,t_tmpY);
			if(m_mirrorX){
				bb_graphicsWordAcross.g_Transform(1.0f,0.0f,0.0f,-1.0f,0.0f,0.0f);
			}
			if(m_mirrorY){
				bb_graphicsWordAcross.g_Transform(-1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
			}
			bb_graphicsWordAcross.g_Translate(-t_tmpX,-t_tmpY);
		}
		// The handle is set to the anchor's share of the image size, so drawing at the origin puts
		// the anchor on the node position.
		m__image.p_SetHandle(m__image.p_Width()*p_anchorX(),m__image.p_Height()*p_anchorY());
		if(m__hasCustomColor){
			bb_graphicsWordAcross.g_SetColor(m__color[0],m__color[1],m__color[2]);
		}
		bb_graphicsWordAcross.g_DrawImage2(m__image,0.0f,0.0f,0.0f,m__imgScaleX,m__imgScaleY,m__frameIndex);
		if(m__hasCustomColor){
			// Colour is reset to white so a tint never leaks into later draws.
			bb_graphicsWordAcross.g_SetColor(255.0f,255.0f,255.0f);
		}
		if(m_mirrorX || m_mirrorY){
			bb_graphicsWordAcross.g_PopMatrix();
		}
		// Moving back by the anchor offset makes children lay out from the sprite's top-left
		// corner.
		bb_graphicsWordAcross.g_Translate(-p_width()*p_anchorX(),-p_height()*p_anchorY());
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		bb_graphicsWordAcross.g_SetAlpha(t_prevAlpha);
		bb_graphicsWordAcross.g_PopMatrix();
	}
	boolean m_mirrorY;
	boolean m_mirrorX;
	public c_SpriteWordAcross(){
		m__image=null;
		m__imgScaleX=1.0f;
		m__imgScaleY=1.0f;
		m__hasCustomColor=false;
		m__color=new int[3];
		m__firstFrame=0;
		m__frameDelay=0.0f;
		m__isLooping=true;
		m__mustRestoreOriginal=false;
		m__frameIndex=0;
		m_mirrorX=false;
		m_mirrorY=false;
	}
}
