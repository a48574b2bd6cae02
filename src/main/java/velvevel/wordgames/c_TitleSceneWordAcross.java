/*
 * Title screen scene: the constructor lays out a cover-scaled background, a hidden full-screen
 * shade, the play, settings and language buttons and a hidden settings dialog. p_receiveInput
 * turns back input into an app exit and sends a touch to the first button it hits. p_onResume
 * grants a periodic coin bonus once its stored alarm time has passed, then shows the bonus dialog
 * that p_showBonusDialog builds lazily and reuses.
 */
package velvevel.wordgames;

class c_TitleSceneWordAcross extends c_SceneWordAcross implements c_IActionWordAcrossCallback, c_IDialogWordAcrossCallback{
	c_BonusWordAcrossDialog m_bonusDialog=null;

	/**
	 * Builds the bonus dialog, hidden, only on the first call and keeps that instance; every call
	 * then just shows it.
	 */
	public final void p_showBonusDialog(){
		if(m_bonusDialog==null){
			m_bonusDialog=(new c_BonusWordAcrossDialog().m_BonusDialog_new(p_height()*0.4f,p_height()*0.4f,c_UITextWordAcross.m_bonus[bb_directorWordAcross.g_uiLanguageId],this,true));
			m_bonusDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
			m_bonusDialog.p_visible2(false);
			p_addChild2(m_bonusDialog,13);
		}
		m_bonusDialog.p_show(true);
	}
	public final boolean p_onResume(){
		c_DateWordAcross l_bonusTime=c_DataWordAcross.m_getBonusAlarm();
		if(l_bonusTime==null)
			return super.p_onResume();
		c_DateWordAcross l_currentTime=(new c_DateWordAcross().m_Date_new2(bb_appWordAcross.g_GetDate2()));
		// A comparison result of zero or more means the stored alarm time has been reached. The
		// next alarm is scheduled before the coins are added and saved, so the saved data no
		// longer holds an elapsed alarm and the next resume does not grant the bonus again.
		if(l_currentTime.p_Compare4(l_bonusTime)>=0){
			c_DataWordAcross.m_setNextBonusAlarm();
			c_DataWordAcross.m_addCoins(c_DataWordAcross.m_PERIODIC_BONUS);
			c_DataWordAcross.m_saveData();
			p_showBonusDialog();
		}
		return super.p_onResume();
	}
	public final void p_onCreate(){
		super.p_onCreate();
		bb_directorWordAcross.g_soundManager.p_playMusic(bb_WordAcross.g_MUSIC_FILE,1);
	}
	c_ShadeWordAcross m_dlgShade=null;
	c_SpriteWordAcross m_languageButton=null;
	c_PlayWordAcrossButton m_playButton=null;
	c_SpriteWordAcross m_settingsButton=null;
	c_SettingsWordAcrossDialog m_settingsDialog=null;
	public final void p_onDestroy(){
		super.p_onDestroy();
	}
	public final c_TitleSceneWordAcross m_TitleScene_new(){
		super.m_Scene_new();
		c_SpriteWordAcross l_background=(new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/bg_title.png","",1,c_ImageWordAcross.m_DefaultFlags)));
		// Scales by the larger of the two ratios so the image covers the whole scene; e.g. a
		// 1000x1000 image in a 1080x1920 scene is scaled by max(1.92, 1.08) = 1.92 and overflows
		// horizontally.
		l_background.p_resizeBy2(bb_mathWordAcross.g_Max2(p_height()/l_background.p_height(),p_width()/l_background.p_width()),true,true);
		l_background.p_setAnchorPoint(0.0f,1.0f);
		l_background.p_setPosition(0.0f,p_height());
		p_addChild(l_background);
		m_dlgShade=(new c_ShadeWordAcross().m_Shade_new(true));
		m_dlgShade.p_setSize(p_width(),p_height(),true,true);
		m_dlgShade.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_dlgShade,10);
		m_dlgShade.p_visible2(false);
		m_playButton=(new c_PlayWordAcrossButton().m_PlayButton_new(p_height()*0.18f));
		m_playButton.p_setPosition(p_width()*0.5f,p_height()*0.4f);
		p_addChild(m_playButton);
		m_settingsButton=(new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_settings.png","",1,c_ImageWordAcross.m_DefaultFlags)));
		m_settingsButton.p_setAnchorPoint(0,0.5f);
		m_settingsButton.p_resizeBy2(p_height()*0.075f/m_settingsButton.p_height(),true,true);
		p_addChild(m_settingsButton);
		m_settingsButton.p_setAngle(2);
		m_languageButton=(new c_SpriteWordAcross().m_Sprite_new(bb_graphicsWordAcross.g_LoadImage("images/btn_language.png",1,c_ImageWordAcross.m_DefaultFlags)));
		m_languageButton.p_setAnchorPoint(1,1);
		m_languageButton.p_resizeBy2(p_height()*0.075f/m_languageButton.p_height(),true,true);
		m_languageButton.p_setPosition(p_width()*0.98f,p_height()-p_width()*0.02f);
		p_addChild(m_languageButton);
		m_languageButton.p_setAngle(-3);
		// Set only after the language button has been sized and placed, because the settings
		// button takes its vertical centre from it.
		m_settingsButton.p_setPosition(p_width()*0.02f,m_languageButton.p_centerY());
		
		m_settingsDialog=new c_SettingsWordAcrossDialog().m_SettingsDialog_new(p_height()*0.4f,p_height()*0.55f,this,false);
		m_settingsDialog.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild2(m_settingsDialog,11);
		m_settingsDialog.p_visible2(false);
		
		return this;
	}
	public final boolean p_receiveInput(){
		if(super.p_receiveInput())
			return true;
		// Triggered by key code 27, a joystick button or a back press; when the second
		// p_isBackPressed(false) query returns false, the input is consumed without exiting.
		if((bb_inputWordAcross.g_KeyHit(27)!=0) || (bb_inputWordAcross.g_JoyHit(6,0)!=0) || bb_directorWordAcross.g_activity.p_isBackPressed(true)){
			if(bb_directorWordAcross.g_activity.p_isBackPressed(false)==false)
				return true;
			bb_directorWordAcross.g_activity.p_exitApp();
			return true;
		}
		if(bb_inputWordAcross.g_TouchHit(0)!=0){
			
			// Buttons are tested in the order play, settings, language, so where they overlap the
			// earlier one wins; each hit plays the UI sound and consumes the touch.
			if((m_playButton.p_visible()) && (m_playButton.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0)))){
				bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				// A status of 0 for level 1 starts play directly at level 0; any other status
				// replaces this scene with a new c_LevelSceneWordAcross.
				if(c_DataWordAcross.m_getLevelStatus2(1)==0){
					c_PuzzleSceneWordAcross.m_startPlayingAtLevel(0,false);
					return true;
				}
				bb_directorWordAcross.g_replaceScene((new c_LevelSceneWordAcross().m_LevelScene_new()),true,true);
				return true;
			}
			// This hit test passes a quarter of the button's width and height as extra arguments
			// to p_containsPoint2, unlike the other two buttons.
			if(m_settingsButton.p_containsPoint2(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0),m_settingsButton.p_width()*0.25f,m_settingsButton.p_height()*0.25f)){
				bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				m_settingsDialog.p_show(true);
				return true;
			}
			if(m_languageButton.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
				bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				bb_directorWordAcross.g_replaceScene((new c_LanguageSceneWordAcross().m_LanguageScene_new()),true,true);
				return true;
			}
			
		}
		return false;
	}
	public final void p_onActionComplete(c_ActionWordAcross l_action,c_Node2dWordAcross l_node){
	}
	public final void p_showDialogShade(boolean l_value){
		m_dlgShade.p_show(l_value);
	}
	public final void p_onButtonPressed(c_ModalWordAcrossDialog l_dialog,String l_buttonName){
	}
}
