/*
 * Image split into frames on a surface, with a handle offset and flag bits. p_Init cuts the whole
 * surface into equal-width frames, while p_Init2 places frames inside a source rectangle, wrapping
 * to new rows. Both end in p_ApplyFlags, which trims edges, can center the handle and marks a
 * single full-surface frame. Each image may be initialized only once.
 */
package velvevel.wordgames;

class c_ImageWordAcross
{
	static int m_DefaultFlags=0;
	float m_tx=.0f;
	float m_ty=.0f;
	gxtkSurfaceWordAcross m_surface=null;
	int m_width=0;
	int m_height=0;
	c_FrameWordAcross[] m_frames=new c_FrameWordAcross[0];
	int m_flags=0;
	c_ImageWordAcross m_source=null;
	/**
	 * The handle is the image's reference offset; the &=-2 clears bit 1, so an explicit handle
	 * cancels centering.
	 */
	public final int p_SetHandle(float t_tx,float t_ty){
		this.m_tx=t_tx;
		this.m_ty=t_ty;
		this.m_flags&=-2;
		return 0;
	}
	/**
	 * Trimming runs before centering, so flags 2|1 on a 66-pixel width give width 64 and handle x
	 * 32. SetHandle then clears bit 1 from m_flags again.
	 */
	public final int p_ApplyFlags(int t_iflags){
		m_flags=t_iflags;
		if((m_flags&2)!=0){
			c_FrameWordAcross[] t_frames=m_frames;
			int t_i=0;
			while(t_i<bb_std_langWordAcross.length(t_frames)){
				c_FrameWordAcross t_f=t_frames[t_i];
				t_i=t_i+1;
				t_f.m_x+=1;
			}
			m_width-=2;
		}
		if((m_flags&4)!=0){
			c_FrameWordAcross[] t_frames2=m_frames;
			int t_i2=0;
			while(t_i2<bb_std_langWordAcross.length(t_frames2)){
				c_FrameWordAcross t_f2=t_frames2[t_i2];
				t_i2=t_i2+1;
				t_f2.m_y+=1;
			}
			m_height-=2;
		}
		if((m_flags&1)!=0){
			p_SetHandle(((float)(m_width))/2.0f,((float)(m_height))/2.0f);
		}
		// The 65536 bit is set only for one frame at (0,0) covering the whole surface; any trim
		// shrinks the size and prevents it.
		if(bb_std_langWordAcross.length(m_frames)==1 && m_frames[0].m_x==0 && m_frames[0].m_y==0 && m_width==m_surface.Width() && m_height==m_surface.Height()){
			m_flags|=65536;
		}
		return 0;
	}
	/**
	 * Frame width is the surface width divided by the frame count, so 256 by 64 with 4 frames
	 * gives frames at x 0, 64, 128 and 192. Integer division drops any remainder, and a count of 0
	 * raises ArithmeticException.
	 */
	public final c_ImageWordAcross p_Init(gxtkSurfaceWordAcross t_surf,int t_nframes,int t_iflags){
		if((m_surface)!=null){
			bb_std_langWordAcross.error("Image already initialized");
		}
		this.m_surface=t_surf;
		this.m_width=m_surface.Width()/t_nframes;
		this.m_height=m_surface.Height();
		m_frames=new c_FrameWordAcross[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			m_frames[t_i]=new c_FrameWordAcross().m_Frame_new(t_i*m_width,0);
		}
		p_ApplyFlags(t_iflags);
		return this;
	}
	public final c_ImageWordAcross p_Init2(gxtkSurfaceWordAcross t_surf,int t_x,int t_y,int t_width,int t_height,int t_nframes,int t_iflags,c_ImageWordAcross t_src,int t_srcx,int t_srcy,int t_srcw,int t_srch){
		if((m_surface)!=null){
			bb_std_langWordAcross.error("Image already initialized");
		}
		this.m_surface=t_surf;
		this.m_source=t_src;
		this.m_width=t_width;
		this.m_height=t_height;
		this.m_frames=new c_FrameWordAcross[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i=t_i+1){
			// When the next frame would pass the source width it wraps: width 32, source width 80,
			// starting at x 0 gives frames at 0, 32, then (0,32).
			if(t_x+m_width>t_srcw){
				t_x=0;
				t_y+=m_height;
			}
			if(t_x+m_width>t_srcw || t_y+m_height>t_srch){
				bb_std_langWordAcross.error("Image frame outside surface");
			}
			m_frames[t_i]=new c_FrameWordAcross().m_Frame_new(t_x+t_srcx,t_y+t_srcy);
			t_x+=m_width;
		}
		p_ApplyFlags(t_iflags);
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	/**
	 * Only single-frame images can be grabbed, otherwise null. The new image shares the surface,
	 * uses this image as its source, and offsets coordinates by this frame's position.
	 */
	public final c_ImageWordAcross p_GrabImage(int t_x,int t_y,int t_width,int t_height,int t_nframes,int t_iflags){
		if(bb_std_langWordAcross.length(m_frames)!=1){
			return null;
		}
		return new c_ImageWordAcross().m_Image_new().p_Init2(m_surface,t_x,t_y,t_width,t_height,t_nframes,t_iflags,this,m_frames[0].m_x,m_frames[0].m_y,m_width,m_height);
	}
	public final c_ImageWordAcross m_Image_new(){
		return this;
	}
}
