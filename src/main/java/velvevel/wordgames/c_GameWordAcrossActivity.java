/*
 * Starts the game's activity and prepares its sounds, music and fonts. On create it reads the
 * purchase flag from shared preferences, then opens the language scene when no language is set.
 * Otherwise it loads fonts for the chosen language, reloads puzzles and opens the title scene.
 * Delivered local notifications are cleared both on create and on resume.
 */
package velvevel.wordgames;

class c_GameWordAcrossActivity extends c_MainWordAcrossActivity{
	public final c_GameWordAcrossActivity m_GameActivity_new(){
		super.m_MainActivity_new();
		return this;
	}
	public final void p_loadResources(){
		//Load sounds.
		bb_randomWordAcross.g_Seed=(int)System.currentTimeMillis();
		// Each of the ten sounds passes its own slot index 0 to 9 as both the first and third
		// argument; only the jump sound is loaded with 0.5f instead of 1.0f.
		bb_directorWordAcross.g_soundManager.p_loadSound(0,"sounds/click"+".ogg",0,1.0f);
		bb_directorWordAcross.g_soundManager.p_loadSound(1,"sounds/click2"+".ogg",1,1.0f);
		bb_directorWordAcross.g_soundManager.p_loadSound(2,"sounds/chime2"+".ogg",2,1.0f);
		bb_directorWordAcross.g_soundManager.p_loadSound(3,"sounds/rustle"+".ogg",3,1.0f);
		bb_directorWordAcross.g_soundManager.p_loadSound(4,"sounds/crunch"+".ogg",4,1.0f);
		bb_directorWordAcross.g_soundManager.p_loadSound(5,"sounds/jump"+".ogg",5,0.5f);
		bb_directorWordAcross.g_soundManager.p_loadSound(6,"sounds/coins"+".ogg",6,1.0f);
		bb_directorWordAcross.g_soundManager.p_loadSound(7,"sounds/boing"+".ogg",7,1.0f);
		bb_directorWordAcross.g_soundManager.p_loadSound(8,"sounds/celebration"+".ogg",8,1.0f);
		bb_directorWordAcross.g_soundManager.p_loadSound(9,"sounds/ding"+".ogg",9,1.0f);
		//Load music.
		bb_WordAcross.g_MUSIC_FILE ="music/carefree.ogg";
	}
	public final void p_loadFonts(){
		// Language IDs 7, 8 and 9 load one font and share it as the thin, small and bold font,
		// with a 1.2 height multiplier. Every other ID loads three separate fonts at multiplier
		// 1.0.
		if(((bb_directorWordAcross.g_uiLanguageId==8) || (bb_directorWordAcross.g_uiLanguageId==9)) || (bb_directorWordAcross.g_uiLanguageId==7)){
			bb_textmanagerWordAcross.g_FONT_HEIGHT_MULTIPLIER=1.2f;
			String t_fontName = "";
			if (bb_directorWordAcross.g_uiLanguageId == 7) {
				t_fontName = "fonts/noto/noto_medium_white_46_zh.txt";
			} else if (bb_directorWordAcross.g_uiLanguageId == 8) {
				t_fontName = "fonts/noto/noto_medium_white_46_ja.txt";
			} else if (bb_directorWordAcross.g_uiLanguageId== 9) {
				t_fontName = "fonts/noto/noto_medium_white_42_ko.txt";
			}
			bb_uigraphicsWordAcross.g_smallFont=c_BitmapWordAcrossFont.m_Load(t_fontName,false);
			c_DrawingPointWordAcross t_offsetPoint=new c_DrawingPointWordAcross().m_DrawingPoint_new2();
			// A kerning offset with y set to -6 moves the glyphs up; the other kerning components
			// keep whatever the point constructor sets.
			t_offsetPoint.m_y=-6.0f;
			bb_uigraphicsWordAcross.g_smallFont.p_Kerning2(t_offsetPoint);
			// All three globals point at the same font object, so a later change to one of them
			// also shows in the other two.
			bb_WordAcross.g_thinFont=bb_uigraphicsWordAcross.g_smallFont;
			bb_uigraphicsWordAcross.g_boldFont=bb_uigraphicsWordAcross.g_smallFont;
		}else{
			bb_textmanagerWordAcross.g_FONT_HEIGHT_MULTIPLIER=1.0f;
			String t_boldFontName = "fonts/roboto/roboto_black_63_white_euro.txt";
			// Only ID 2 swaps in a different bold font file; every other language in this branch
			// keeps the default file.
			if (bb_directorWordAcross.g_uiLanguageId == 2) {
				t_boldFontName = "fonts/roboto/roboto_black_70_white_cyr.txt";
			}
			bb_WordAcross.g_thinFont=c_BitmapWordAcrossFont.m_Load("fonts/roboto/roboto_light_35_white_combined.txt",false);
			c_DrawingPointWordAcross t_offsetPoint0=new c_DrawingPointWordAcross().m_DrawingPoint_new2();
			t_offsetPoint0.m_y=-6.0f;
			bb_WordAcross.g_thinFont.p_Kerning2(t_offsetPoint0);
			bb_uigraphicsWordAcross.g_smallFont=c_BitmapWordAcrossFont.m_Load("fonts/roboto/roboto_regular_35_white_combined.txt",false);
			c_DrawingPointWordAcross t_offsetPoint1=new c_DrawingPointWordAcross().m_DrawingPoint_new2();
			t_offsetPoint1.m_y=-6.0f;
			bb_uigraphicsWordAcross.g_smallFont.p_Kerning2(t_offsetPoint1);
			bb_uigraphicsWordAcross.g_boldFont=c_BitmapWordAcrossFont.m_Load(t_boldFontName,false);
			c_DrawingPointWordAcross t_offsetPoint2=new c_DrawingPointWordAcross().m_DrawingPoint_new2();
			// The bold font is shifted up by 14 rather than the 6 used for the other fonts.
			t_offsetPoint2.m_y=-14.0f;
			bb_uigraphicsWordAcross.g_boldFont.p_Kerning2(t_offsetPoint2);
		}
	}
	public final int p_OnCreate(){
		super.p_OnCreate();
		bb_WordAcross.g_ratingInvitationMode=1;
		p_loadResources();
		bb_WordAcross.g_isPayingUser=bb_directorWordAcross.g_sharedPreferences.p_GetItem5("hadIAP",false);
		// A negative ID means no language is set yet. Fonts and puzzles are then left unloaded,
		// because this branch only opens the language scene.
		if(bb_directorWordAcross.g_uiLanguageId<0){
			bb_directorWordAcross.g_replaceScene(new c_LanguageSceneWordAcross().m_LanguageScene_new(),true,true);
		}else{
			p_loadFonts();
			c_DataWordAcross.m_reloadPuzzles();
			bb_directorWordAcross.g_replaceScene(new c_TitleSceneWordAcross().m_TitleScene_new(),true,true);
		}
		//Clear notifications.
		if(bb_WordAcross.g_localNotifications!=null){
			bb_WordAcross.g_localNotifications.removeDeliveredNotifications();
		}
		return 0;
	}
	public final int p_OnResume(){
		if(bb_WordAcross.g_localNotifications!=null){
			bb_WordAcross.g_localNotifications.removeDeliveredNotifications();
		}
		// Delivered notifications are removed before the parent's resume logic runs.
		return super.p_OnResume();
	}
}
