package velvevel.wordgames;

/**
 * Scrollable row or column of tiles. A drag moves the scroll layer, a fast release starts a
 * friction-driven fling, and a tap without a drag reports the tile under the finger.
 */
class c_CarouselWordAcross extends c_Node2dWordAcross implements c_IActionWordAcrossCallback,c_IUserInputWordAcrossReceiver{
	c_SpriteWordAcross m_backArrow=null;//Arrow to scroll back.
	float m_backScrollLimit=.0f;//Back scroll limit for carousel.
	c_ICarouselWordAcrossCallback m_callback=null;//Callback interface to answer events.
	int m_downMs=0;//Touch start timestamp.
	float m_downX=.0f;//Touch start x.
	float m_downY=.0f;//Touch start y.
	boolean m_enabled=true;//Carousel enabled status.
	c_SpriteWordAcross m_forwardArrow=null;//Arrow to scroll forward.
	float m_forwardScrollLimit=.0f;//Forward scroll limit for carousel.
	c_AccelerateActionWordAcross m_friction=null;//Friction action. Part of the physics mechanism.
	boolean m_hadTouch=false;//A touch started inside the carousel and has not been released yet.
	int m_id=0;//Carousel identifier.
	boolean m_isVertical=false;//Carousel orientation.
	int m_lastDownMs=0;//Latest move event timestamp.
	float m_lastDownX=.0f;//Latest move x.
	float m_lastDownY=.0f;//Latest move y.
	boolean m_moveDetected=false;//Move has been detected and processed flag.
	int m_prevDownMs=0;//Previous move event timestamp.
	float m_prevDownX=.0f;//Previous move x.
	float m_prevDownY=.0f;//Previous move y.
	c_Node2dWordAcross m_scrollLayer=null;//Layer that moves with scroll.
	float m_scrollLayerPos=.0f;//Previous position for scroll layer. Used for processing moves.
	float m_scrollLimitExtension=.0f;//Scrolling limit extension in each extreme. It helps to give tha bouncing effect.
	float m_slowdownTime=1.5f;//Time to slow down. Used for physics mechanism.
	float m_speedThreshold=.0f;//Speed threshold over which scroll is considered at start. Used for physics mechanism.
	c_ArrayList4WordAcross m_tiles=(new c_ArrayList4WordAcross()).m_ArrayList_new();//List of carousel's tiles.
	public final c_CarouselWordAcross m_Carousel_new(int t_id,c_ICarouselWordAcrossCallback t_callback,float t_w,float t_h,boolean t_isVertical){
		super.m_Node2d_new();
		m_isVertical=t_isVertical;
		m_id=t_id;
		m_callback=t_callback;
		p_setSize(t_w,t_h,true,true);
		m_scrollLayer=new c_Node2dWordAcross().m_Node2d_new();
		m_scrollLayer.p_setSize(1.0f,1.0f,true,true);
		m_scrollLayer.p_setAnchorPoint(0.0f,0.0f);
		m_scrollLayer.p_setPosition(0.0f,0.0f);
		p_addChild(m_scrollLayer);
		m_friction=new c_AccelerateActionWordAcross().m_AccelerateAction_new(0.0f,0.0f,this);
		// A fling needs a recent speed above 5% of the screen diagonal per second. For example, on
		// a 1080x1920 screen the diagonal is about 2203, giving a threshold of about 110 px/s.
		m_speedThreshold=(float)(Math.sqrt((float)(bb_appWordAcross.g_DeviceHeight()*bb_appWordAcross.g_DeviceHeight()+bb_appWordAcross.g_DeviceWidth()*bb_appWordAcross.g_DeviceWidth())))*.05f;
		return this;
	}
	public final c_CarouselWordAcross m_Carousel_new2(){
		super.m_Node2d_new();
		return this;
	}
	//Updates limits for scrolling based on changes in contents.
	public final void p_updateScrollLimits(float t_tileDimension){
		m_forwardScrollLimit=m_scrollLimitExtension;
		if(m_isVertical){
			m_backScrollLimit=p_height()-m_tiles.p_Size()*t_tileDimension-m_scrollLimitExtension;
		}else{
			m_backScrollLimit=p_width()-m_tiles.p_Size()*t_tileDimension-m_scrollLimitExtension;
		}
		if(m_backScrollLimit>m_forwardScrollLimit){
			m_backScrollLimit=m_forwardScrollLimit;
		}
	}
	//Adds a tile to the carousel.
	public final void p_addTile(c_Node2dWordAcross t_tile){
		t_tile.p_setAnchorPoint(0.0f,0.0f);
		if(m_isVertical){
			// Tiles are laid end to end at index x own size, so placement relies on all tiles
			// having the same size.
			t_tile.p_setPosition(0.0f,(float)(m_tiles.p_Size())*t_tile.p_height());
		}else{
			t_tile.p_setPosition((float)(m_tiles.p_Size())*t_tile.p_width(),0.0f);
		}
		m_tiles.p_Add5(t_tile);
		m_scrollLayer.p_addChild(t_tile);
		if(m_isVertical){
			p_updateScrollLimits(t_tile.p_height());
		}else{
			p_updateScrollLimits(t_tile.p_width());
		}
	}
	//Sets visibility for scroll arrows based on scroll position.
	public final void p_setArrowVisibility(float t_position){
		if(m_backArrow!=null){
			m_backArrow.p_visible2(t_position<m_forwardScrollLimit);
		}
		if(m_forwardArrow!=null){
			m_forwardArrow.p_visible2(t_position>m_backScrollLimit);
		}
	}
	//Sets position for the scrolling layer based on scrolling limits.
	public final void p_setScrollPosition(float t_position){
		// Any running fling is dropped so it cannot override the position set here.
		t_position=bb_mathWordAcross.g_Clamp2(t_position,m_backScrollLimit,m_forwardScrollLimit);
		m_scrollLayer.p_removeAllActions();
		if(m_isVertical){
			m_scrollLayer.p_setPosition(m_scrollLayer.p_x(),t_position);
		}else{
			m_scrollLayer.p_setPosition(t_position,m_scrollLayer.p_y());
		}
		p_setArrowVisibility(t_position);
	}
	//Returns a tap on the tiles to the callback.
	public final void p_returnTileTap(c_Node2dWordAcross t_tile,float t_x,float t_y){
		if(m_callback!=null){
			m_callback.p_onCarouselTileTap(m_id,t_tile,t_x,t_y);
		}
	}
	public final boolean p_receiveInput(){
		if(p_visible() && m_enabled){
			float t_x=bb_inputWordAcross.g_TouchX(0);
			float t_y=bb_inputWordAcross.g_TouchY(0);
			if(bb_inputWordAcross.g_TouchHit(0)!=0){
				if(p_containsPoint(t_x,t_y)){
					// Every sample starts at the touch-down point and time, so a release right
					// after touch-down still has consistent previous and last values.
					m_hadTouch=true;
					m_downX=t_x;
					m_downY=t_y;
					m_downMs=bb_appWordAcross.g_Millisecs();
					m_lastDownX=m_downX;
					m_lastDownY=m_downY;
					m_prevDownX=m_downX;
					m_prevDownY=m_downY;
					m_lastDownMs=m_downMs;
					m_prevDownMs=m_downMs;
					m_moveDetected=false;
					// Grabbing the carousel stops a running fling. The layer position at
					// touch-down is the base for the whole drag.
					m_scrollLayer.p_removeAllActions();
					if(m_isVertical){
						m_scrollLayerPos=m_scrollLayer.p_y();
					}else{
						m_scrollLayerPos=m_scrollLayer.p_x();
					}
					return true;
				}
			}else{
				if(m_hadTouch){
					if(bb_inputWordAcross.g_TouchDown(0)!=0){
						float t_dX=t_x-m_downX;
						float t_dY=t_y-m_downY;
						if(!m_moveDetected){
							// Only movement along the carousel's axis counts toward the threshold.
							// Once passed, the flag stays set until release.
							if((!m_isVertical && bb_mathWordAcross.g_Abs2(t_dX)>bb_directorWordAcross.g_scrollThreshold) || (m_isVertical && bb_mathWordAcross.g_Abs2(t_dY)>bb_directorWordAcross.g_scrollThreshold)){
								m_moveDetected=true;
							}
						}
						if(m_moveDetected){
							if(m_isVertical){
								// The offset is measured from the touch-down point, not from the
								// previous frame, so the position stays relative to where the drag
								// began.
								p_setScrollPosition(m_scrollLayerPos+t_dY);
								// Keeps the last two samples so the release can measure the most
								// recent speed.
								m_prevDownY=m_lastDownY;
								m_prevDownMs=m_lastDownMs;
								m_lastDownY=t_y;
								m_lastDownMs=bb_appWordAcross.g_Millisecs();
							}else{
								p_setScrollPosition(m_scrollLayerPos+t_dX);
								m_prevDownX=m_lastDownX;
								m_prevDownMs=m_lastDownMs;
								m_lastDownX=t_x;
								m_lastDownMs=bb_appWordAcross.g_Millisecs();
							}
						}
						// Returns true only once a drag has started, so touches below the
						// threshold are not claimed.
						return m_moveDetected;
					}else{
						if(m_moveDetected){
							// The fling decision uses the recent speed (since the previous
							// sample), but the fling's start speed is the average over the whole
							// drag.
							float t_deltaT=(float)(bb_appWordAcross.g_Millisecs()-m_downMs)/1000.0f;
							float t_deltaTRecent=(float)(bb_appWordAcross.g_Millisecs()-m_prevDownMs)/1000.0f;
							if(m_isVertical){
								float t_absDYRecent=bb_mathWordAcross.g_Abs2(t_y-m_prevDownY);
								if(t_absDYRecent/t_deltaTRecent>m_speedThreshold){
									m_scrollLayer.m_speed.m_x=.0f;
									m_scrollLayer.m_speed.m_y=(t_y-m_downY)/t_deltaT;
									// Deceleration opposite to the speed brings it to zero after
									// m_slowdownTime. For example, 900 px/s with 1.5 s gives -600
									// px/s².
									m_friction.p_init8(.0f,-m_scrollLayer.m_speed.m_y/m_slowdownTime);
									float t_gMinSpeedY=.0f;
									// One speed bound on the scroll axis is 0, so friction can
									// stop the layer but never reverse it. The other axis gets
									// wide bounds.
									if(m_scrollLayer.m_speed.m_y<=.0f){
										t_gMinSpeedY=-2E+06f;
									}
									float t_gMaxSpeedY=.0f;
									if(m_scrollLayer.m_speed.m_y>.0f){
										t_gMaxSpeedY=2E+06f;
									}
									m_friction.p_setSpeedBounds(-2E+06f,t_gMinSpeedY,2E+06f,t_gMaxSpeedY);
									// Position bounds keep the fling within the current scroll
									// limits.
									m_friction.p_setPositionBounds(-2E+06f,m_backScrollLimit,2E+06f,m_forwardScrollLimit);
									m_scrollLayer.p_addAction(m_friction);
								}
							}else{
								float t_absDXRecent=bb_mathWordAcross.g_Abs2(t_x-m_prevDownX);
								if(t_absDXRecent/t_deltaTRecent>m_speedThreshold){
									m_scrollLayer.m_speed.m_x=(t_x-m_downX)/t_deltaT;
									m_scrollLayer.m_speed.m_y=.0f;
									m_friction.p_init8(-m_scrollLayer.m_speed.m_x/m_slowdownTime,.0f);
									float t_gMinSpeedX2=.0f;
									if(m_scrollLayer.m_speed.m_x<=.0f){
										t_gMinSpeedX2=-2E+06f;
									}
									float t_gMaxSpeedX2=.0f;
									if(m_scrollLayer.m_speed.m_x>.0f){
										t_gMaxSpeedX2=2E+06f;
									}
									m_friction.p_setSpeedBounds(t_gMinSpeedX2,-2E+06f,t_gMaxSpeedX2,2E+06f);
									m_friction.p_setPositionBounds(m_backScrollLimit,-2E+06f,m_forwardScrollLimit,2E+06f);
									m_scrollLayer.p_addAction(m_friction);
								}
							}
						}else{
							// No drag happened, so this is a tap. The first tile containing the
							// release point gets it, provided the touch began inside the carousel.
							if(p_containsPoint(m_downX,m_downY)){
								for(int t_i=0;t_i<m_tiles.p_Size();t_i=t_i+1){
									c_Node2dWordAcross t_tile=m_tiles.p_Get2(t_i);
									if(t_tile.p_containsPoint(t_x,t_y)){
										p_returnTileTap(t_tile,t_x,t_y);
										m_hadTouch=false;
										return true;
									}
								}
							}
						}
						// Any release ends the touch, whether or not it produced a fling or a tile
						// tap.
						m_hadTouch=false;
					}
					return false;
				}
			}
		}
		return false;
	}
	public final void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_node){
		// Runs when the fling ends, so the arrows match where the layer came to rest.
		float t_scrollPos=m_scrollLayer.p_x();
		if(m_isVertical){
			t_scrollPos=m_scrollLayer.p_y();
		}
		p_setArrowVisibility(t_scrollPos);
	}
}
