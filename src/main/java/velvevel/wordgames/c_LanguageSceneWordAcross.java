/*
 * Shows a language picker over a background scaled to cover the screen and a snow layer. It adds
 * one button for each active language, putting the device language first, and cycles the button
 * colors. Back exits the app. Touching the current language goes straight to the title scene.
 * Touching a different language locks input, saves the choice and reloads puzzles. For language
 * ids of 7 or more it first hides the buttons, shows a loading label and waits on a timer whose
 * callback loads fonts and opens the title scene; for lower ids it does this at once.
 */
package velvevel.wordgames;

import java.util.Locale;

class c_LanguageSceneWordAcross extends c_SceneWordAcross implements c_IActionWordAcrossCallback
{
	float m_btnHeight;
	float m_btnWidth;
	c_ArrayList8WordAcross m_buttons;
	/**
	 * Button background images; indexes wrap around this array.
	 */
	String[] m_imgId;
	/**
	 * Set after a new language is chosen so that later touches are ignored.
	 */
	boolean m_isLocked;
	c_BitmapWordAcrossFont m_languageNamesFont;
	public c_LanguageSceneWordAcross()
	{
		m_btnHeight = .0f;
		m_btnWidth = .0f;
		m_buttons = new c_ArrayList8WordAcross().m_ArrayList_new();
		m_imgId = new String[]{
			"images/btn_bg_green.png",
			"images/btn_bg_red.png",
			"images/btn_bg_yellow.png"
		};
		m_isLocked = false;
		m_languageNamesFont = null;
	}
	public final void p_addLanguageButton(int t__index,int t__imgColor){
		c_NineSliceWordAcrossButton t_langBtn=new c_NineSliceWordAcrossButton().m_NineSliceButton_new(c_UITextWordAcross.m_language[t__index].toUpperCase(),m_languageNamesFont,bb_std_langWordAcross.emptyIntArray,bb_std_langWordAcross.emptyIntArray,bb_directorWordAcross.g_imagePool.p_getCached(m_imgId[t__imgColor],"",1,c_ImageWordAcross.m_DefaultFlags),c_ImageManager.m_BTN_BG_SLICES,true,0.47f);
		// The id is the language index as text; p_receiveInput compares it with the current UI
		// language id and parses it back.
		t_langBtn.m_id=String.valueOf(t__index);
		m_buttons.p_Add9(t_langBtn);
		p_addChild(t_langBtn);
	}
	public final c_LanguageSceneWordAcross m_LanguageScene_new(){
		super.m_Scene_new();
		c_SpriteWordAcross t_bg=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/bg_title.png","",1,c_ImageWordAcross.m_DefaultFlags));
		// Scaling by the larger of the two screen-to-image ratios makes the background cover the
		// whole screen, cropping one side if needed.
		t_bg.p_resizeBy2(bb_mathWordAcross.g_Max2(p_height()/t_bg.p_height(),p_width()/t_bg.p_width()),true,true);
		t_bg.p_setAnchorPoint(0.0f,1.0f);
		t_bg.p_setPosition(0.0f,p_height());
		p_addChild(t_bg);
		c_SnowLayerWordAcross t_sl=c_SnowLayerWordAcross.m_getSnow();
		t_sl.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_sl);
		int t_localeLangId=-1;
		// Only the first two letters, lowercased, are compared with g_langCodesLong. An empty
		// language leaves t_localeLangId at -1.
		String t_localeLang=Locale.getDefault().getLanguage();
		if(t_localeLang.length()!=0){
			t_localeLang=bb_std_langWordAcross.slice(t_localeLang,0,2).toLowerCase();
		}
		int t_numLangs=0;
		for(int t_i=0;t_i<bb_std_langWordAcross.length(c_DataWordAcross.m_langActive);t_i=t_i+1){
			if(c_DataWordAcross.m_langActive[t_i]==1){
				t_numLangs+=1;
				if(bb_directorWordAcross.g_langCodesLong[t_i].compareTo(t_localeLang)==0){
					t_localeLangId=t_i;
				}
			}
		}
		// Example: with height 1000 and 10 languages, min(1000/10/1.25, 85) gives 80; the width is
		// then at most 4 times that (320), capped at 65% of the screen width.
		m_btnHeight=bb_mathWordAcross.g_Min2(p_height()/(float)(t_numLangs)/1.25f,p_height()*0.085f);
		m_btnWidth=bb_mathWordAcross.g_Min2(p_width()*0.65f,m_btnHeight/0.25f);
		m_languageNamesFont=c_BitmapWordAcrossFont.m_Load("fonts/noto/noto_medium_white_44_language_names.txt",false);
		// The device language, if active, comes first with the first button color
		int t_imgId=0;
		if(t_localeLangId>=0){
			p_addLanguageButton(t_localeLangId,0);
			// The remaining buttons start with the color after the one used for the
			// device-language button.
			t_imgId=bb_utilitiesWordAcross.g_wrapNumber(1,0,bb_std_langWordAcross.length(m_imgId)-1);
		}
		for(int t_i2=0;t_i2<bb_std_langWordAcross.length(c_DataWordAcross.m_langActive);t_i2=t_i2+1){
			// The device language is skipped here because it was already added first.
			if(c_DataWordAcross.m_langActive[t_i2]!=0 && t_i2!=t_localeLangId){
				p_addLanguageButton(t_i2,t_imgId);
				t_imgId+=1;
				t_imgId=bb_utilitiesWordAcross.g_wrapNumber(t_imgId,0,bb_std_langWordAcross.length(m_imgId)-1);
			}
		}
		int t_numChildren=m_buttons.p_Size();
		// Centers the column vertically. With 3 buttons the offset is 1, so the buttons sit at -1,
		// 0 and +1 times 1.25 button heights from the middle.
		float t_offset=(float)(t_numChildren-1)*0.5f;
		for(int t_i3=0;t_i3<t_numChildren;t_i3=t_i3+1){
			c_NineSliceWordAcrossButton t_b=m_buttons.p_Get2(t_i3);
			t_b.p_setSize(m_btnWidth,m_btnHeight,true,true);
			t_b.p_setPosition(p_width()*0.5f,p_height()*0.5f+((float)(t_i3)-t_offset)*t_b.p_height()*1.25f);
		}
		return this;
	}
	public final void p_changeFontsAndExit(boolean t__display){
		if(t__display){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				m_buttons.p_Get2(t_i).p_visible2(false);
			}
			// Font scale is 5% of the screen height divided by the font height, with alignment 2
			// and wrapping at 80% of the screen width.
			c_LabelWordAcross t_loadingText=new c_LabelWordAcross().m_Label_new(c_UITextWordAcross.m_loading[bb_directorWordAcross.g_uiLanguageId],m_languageNamesFont,p_height()*0.05f/m_languageNamesFont.p_GetFontHeight(),2,false,false,p_width()*0.8f,0.0f,bb_directorWordAcross.g_uiLanguageCode(false));
			t_loadingText.p_setPosition(p_width()*0.5f,p_height()*0.45f);
			p_addChild(t_loadingText);
			// The timer calls p_onActionComplete, which comes back here with false to load fonts
			// and switch scenes.
			p_addAction((new c_TimerActionWordAcross().m_TimerAction_new(250,0,this,false)));
			return;
		}
		c_GameWordAcrossActivity t_activity=bb_std_langWordAcross.as(c_GameWordAcrossActivity.class,bb_directorWordAcross.g_activity);
		t_activity.p_loadFonts();
		bb_directorWordAcross.g_replaceScene((new c_TitleSceneWordAcross().m_TitleScene_new()),true,true);
	}
	@Override
	public final boolean p_receiveInput(){
		// Back is checked before the lock, so it still exits while a change is in progress.
		if(bb_directorWordAcross.g_activity.p_isBackPressed(false)){
			bb_directorWordAcross.g_activity.p_exitApp();
			return true;
		}
		if(m_isLocked){
			return false;
		}
		if(bb_inputWordAcross.g_TouchHit(0)!=0){
			for(int t_i=0;t_i<m_buttons.p_Size();t_i=t_i+1){
				c_NineSliceWordAcrossButton t_b=m_buttons.p_Get2(t_i);
				if(t_b.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
					bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
					if(t_b.m_id.compareTo(String.valueOf(bb_directorWordAcross.g_uiLanguageId))!=0){
						m_isLocked=true;
						int t_id=Integer.parseInt(t_b.m_id.trim());
						c_DataWordAcross.m_setLanguage(t_id);
						c_DataWordAcross.m_saveData();
						c_DataWordAcross.m_reloadPuzzles();
						// The id is read after m_setLanguage, so whether the loading label is
						// shown depends on the newly chosen language.
						p_changeFontsAndExit(bb_directorWordAcross.g_uiLanguageId>=7);
					}else{
						bb_directorWordAcross.g_replaceScene((new c_TitleSceneWordAcross().m_TitleScene_new()),true,true);
					}
					return true;
				}
			}
		}
		return false;
	}
	@Override
	public final void p_onActionComplete(c_ActionWordAcross t__action,c_Node2dWordAcross t__target){
		p_changeFontsAndExit(false);
	}
}
