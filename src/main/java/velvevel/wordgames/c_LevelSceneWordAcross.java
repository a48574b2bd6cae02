/*
 * The level-select screen. It wraps a LevelPath in a carousel, scrolls toward the last unlocked
 * level, adds a back button and, until a level has been started once, a tutorial hand pointing at
 * that level. Input flows through receiveInput: the back key or button returns to the title scene,
 * and other touches go to the carousel, whose tile taps reach onCarouselTileTap and then the path.
 * A 1-second timer re-shows the hand after idle time.
 */
package velvevel.wordgames;

class c_LevelSceneWordAcross extends c_SceneWordAcross implements c_IActionWordAcrossCallback,c_ICarouselWordAcrossCallback{
	c_CarouselWordAcross m_carousel=null;
	c_SpriteWordAcross m_exitButton=null;
	int m_lastTouchMs=0;
	c_LevelPathWordAcross m_path=null;
	c_TutorialLayerWordAcross m_tutorial=null;
	public c_LevelSceneWordAcross(){
	}
	public final void p_showTutorial2(){
		// Converts the centre of the last unlocked puck to scene coordinates for the hand; needs
		// both m_path and m_tutorial already set.
		c_PointWordAcross t_circle=m_path.m_lastUnlockedPuck.p_toScene(m_path.m_lastUnlockedPuck.p_width()*0.5f,m_path.m_lastUnlockedPuck.p_height()*0.5f);
		m_tutorial.p_doTapAt(t_circle.m_x,t_circle.m_y,true);
	}
	public final c_LevelSceneWordAcross m_LevelScene_new(){
		super.m_Scene_new();
		m_carousel=(new c_CarouselWordAcross()).m_Carousel_new(0,this,p_width(),p_height(),true);
		m_carousel.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(m_carousel);
		m_path=(new c_LevelPathWordAcross()).m_LevelPath_new();
		m_carousel.p_addTile(m_path);
		// Starting offset is carousel height minus path height; the check below replaces it when
		// the target puck is far from the path's bottom.
		m_carousel.p_setScrollPosition(m_carousel.p_height()-m_path.p_height());
		// If the last unlocked puck sits more than three quarters of the carousel height above the
		// path bottom, the puck is centred instead: with a 1000-high carousel, a puck 900 above
		// the bottom triggers scrolling to 500 minus its y.
		if(m_path.p_height()-m_path.m_lastUnlockedPuck.p_y()>m_carousel.p_height()*0.75f){
			m_carousel.p_setScrollPosition(m_carousel.p_height()*0.5f-m_path.m_lastUnlockedPuck.p_y());
		}
		m_exitButton=(new c_SpriteWordAcross()).m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_back.png","",1,c_ImageWordAcross.m_DefaultFlags));
		m_exitButton.p_resizeBy2(p_height()*0.065f / m_exitButton.p_height(),true,true);
		m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		m_exitButton.p_setPosition(p_height()*0.01f,p_height()*0.01f);
		p_addChild(m_exitButton);
		// The flag is written when an unlocked puck is tapped, so the tutorial appears only until
		// the first level start.
		if(!bb_directorWordAcross.g_sharedPreferences.p_GetItem5("tut_levels_done",false)){
			m_tutorial=(new c_TutorialLayerWordAcross()).m_TutorialLayer_new(p_width(),p_height());
			m_tutorial.p_setAnchorPoint(0.0f,0.0f);
			p_addChild(m_tutorial);
			p_showTutorial2();
			p_addAction((new c_TimerActionWordAcross()).m_TimerAction_new(1000,0,this,true));
		}
		return this;
	}
	public final void p_exitScene2(){
		bb_directorWordAcross.g_replaceScene((new c_TitleSceneWordAcross()).m_TitleScene_new(),true,true);
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput()){
			return true;
		}
		if(bb_inputWordAcross.g_KeyHit(27)!=0 || bb_inputWordAcross.g_JoyHit(6,0)!=0 || bb_directorWordAcross.g_activity.p_isBackPressed(false)){
			p_exitScene2();
			return true;
		}
		// Records touch time for the 5-second idle check in onActionComplete.
		if(bb_inputWordAcross.g_TouchHit(0)!=0 || bb_inputWordAcross.g_TouchDown(0)!=0){
			m_lastTouchMs=bb_appWordAcross.g_Millisecs();
		}
		if(bb_inputWordAcross.g_TouchHit(0)!=0 && m_exitButton.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
			bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
			p_exitScene2();
			return true;
		}
		// Input the carousel does not consume is reported as unhandled; consumed input also hides
		// the tutorial hand.
		if(!m_carousel.p_receiveInput()){
			return false;
		}
		if(m_tutorial!=null){
			m_tutorial.p_hideHand();
		}
		return true;
	}
	public final void p_onCarouselTileTap(int t_index,c_Node2dWordAcross t_tile,float t_x,float t_y){
		m_path.p_processTapAt(t_x,t_y);
	}
	public final void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_context){
		// Show the tutorial hand again after 5 seconds without touches
		if(m_tutorial!=null && !m_tutorial.p_isActive() && bb_appWordAcross.g_Millisecs()-m_lastTouchMs>5000){
			p_showTutorial2();
		}
	}
}
