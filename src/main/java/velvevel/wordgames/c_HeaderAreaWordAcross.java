/*
 * Builds the header bar of a puzzle screen. It holds a background image, a level title above a
 * solved-count line, a rounded backdrop with a white outline behind both, two image buttons at the
 * left and a coin counter at the right. The constructor lays out every child in proportion to the
 * header height and sizes the labels from sample text. p_init7 then fills in the real level,
 * solved count and coins, and p_updateSolvedCount and p_updateCoinCount refresh them later.
 * p_receiveInput checks the first touch against the three tappable nodes and passes the chosen
 * action to the puzzle scene given at construction.
 */
package velvevel.wordgames;

class c_HeaderAreaWordAcross extends c_Node2dWordAcross implements c_IUserInputWordAcrossReceiver
{
	c_CoinCounterWordAcross m_coinCounter=null;
	c_Node2dWordAcross m_exitButton=null;
	c_LabelWordAcross m_levelLabel=null;
	int m_puzzleCount=0;
	c_IPuzzleSceneWordAcross m_puzzleScene=null;
	c_Node2dWordAcross m_settingsButton=null;
	c_LabelWordAcross m_wordLabel=null;
	public final c_HeaderAreaWordAcross m_HeaderArea_new(float t_w,float t_h,c_IPuzzleSceneWordAcross t_puzzleScene){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		this.m_puzzleScene=t_puzzleScene;
		c_SpriteWordAcross t_bg=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/bg_header.png","",1,c_ImageWordAcross.m_DefaultFlags));
		// Scales by the larger of the height and width ratios so the image covers the whole
		// header. For example, a 1000x100 header and a 500x80 image give ratios 1.25 and 2, so the
		// image becomes 1000x160. With the bottom-centre anchor, the surplus lies away from the
		// header's bottom edge.
		t_bg.p_resizeBy2(bb_mathWordAcross.g_Max2(t_h/t_bg.p_height(),t_w/t_bg.p_width()),true,true);
		t_bg.p_setAnchorPoint(0.5f,1.0f);
		t_bg.p_setPosition(t_w*0.5f,t_h);
		p_addChild2(t_bg,-2);
		this.m_levelLabel=new c_LabelWordAcross().m_Label_new("",bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		// The label is scaled while it shows a sample level number; p_init7 later sets the real
		// text.
		this.m_levelLabel.p_setText(c_UITextWordAcross.m_level[bb_directorWordAcross.g_uiLanguageId].toUpperCase()+" 99","");
		// Makes the label's height 35% of the header height, adjusted by the global font height
		// multiplier.
		this.m_levelLabel.p_resizeBy2(t_h*0.35f*bb_textmanagerWordAcross.g_FONT_HEIGHT_MULTIPLIER/this.m_levelLabel.p_height(),true,true);
		this.m_levelLabel.p_setAnchorPoint(0.5f,0.0f);
		this.m_levelLabel.p_setPosition(t_w*0.5f,t_h*0.05f);
		p_addChild(this.m_levelLabel);
		this.m_wordLabel=new c_LabelWordAcross().m_Label_new("",bb_WordAcross.g_thinFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_wordLabel.p_setText(c_UITextWordAcross.m_solved[bb_directorWordAcross.g_uiLanguageId]+" 0 "+c_UITextWordAcross.m_of[bb_directorWordAcross.g_uiLanguageId]+" 10","");
		this.m_wordLabel.p_resizeBy2(t_h*0.25f/this.m_wordLabel.p_height(),true,true);
		this.m_wordLabel.p_setAnchorPoint(0.5f,0.0f);
		// Moves the solved line up by 20% of the level label's height, so the two lines sit close
		// together.
		this.m_wordLabel.p_setPosition(t_w*0.5f,this.m_levelLabel.p_bottom()-this.m_levelLabel.p_height()*0.2f);
		p_addChild(this.m_wordLabel);
		this.m_exitButton=new c_Node2dWordAcross().m_Node2d_new();
		// The button node has no image of its own and serves as the hit area; the sprite added to
		// it is 0.45h tall and sits 0.1h down.
		this.m_exitButton.p_setSize(t_h*0.55f,t_h*0.75f,true,true);
		this.m_exitButton.p_setPosition(t_h*0.1f,0.0f);
		this.m_exitButton.p_setAnchorPoint(0.0f,0.0f);
		p_addChild(this.m_exitButton);
		c_SpriteWordAcross t_sprite=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_back.png","",1,c_ImageWordAcross.m_DefaultFlags));
		t_sprite.p_resizeBy2(t_h*0.45f/t_sprite.p_height(),true,true);
		t_sprite.p_setAnchorPoint(0.0f,0.0f);
		t_sprite.p_setPosition(0.0f,t_h*0.1f);
		this.m_exitButton.p_addChild(t_sprite);
		this.m_settingsButton=new c_Node2dWordAcross().m_Node2d_new();
		// The settings hit area copies the exit button's size and starts at its right edge.
		this.m_settingsButton.p_setSize(this.m_exitButton.p_width(),this.m_exitButton.p_height(),true,true);
		this.m_settingsButton.p_setAnchorPoint(0.0f,0.0f);
		this.m_settingsButton.p_setPosition(this.m_exitButton.p_right(),0.0f);
		p_addChild(this.m_settingsButton);
		c_SpriteWordAcross t_sprite2=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_settings.png","",1,c_ImageWordAcross.m_DefaultFlags));
		t_sprite2.p_resizeBy2(t_h*0.45f/t_sprite2.p_height(),true,true);
		t_sprite2.p_setAnchorPoint(0.0f,0.0f);
		t_sprite2.p_setPosition(0.0f,t_h*0.1f);
		this.m_settingsButton.p_addChild(t_sprite2);
		this.m_coinCounter=new c_CoinCounterWordAcross().m_CoinCounter_new(t_h*0.45f);
		this.m_coinCounter.p_setAnchorPoint(1.0f,0.0f);
		this.m_coinCounter.p_setPosition(t_w-t_h*0.05f,t_h*0.1f);
		this.m_coinCounter.p_value3(c_DataWordAcross.m_getCoinCount());
		p_addChild(this.m_coinCounter);
		// The backdrop is 1.5 times the wider label. Its right edge must stay left of the coin
		// counter, with a gap of 10% of the counter's width. For example, w=1000 and a 400-wide
		// label give 600, so the right edge is at 800. If the counter's left is 800 and its width
		// is 200, the limit is 780, so the width becomes (780-500)*2=560.
		float t_roundedRectWidth=bb_mathWordAcross.g_Max2(this.m_levelLabel.p_width(),this.m_wordLabel.p_width())*1.5f;
		if ((t_w+t_roundedRectWidth)*0.5f>this.m_coinCounter.p_left()-this.m_coinCounter.p_width()*0.1f) {
			t_roundedRectWidth=(this.m_coinCounter.p_left()-this.m_coinCounter.p_width()*0.1f - t_w*0.5f)*2.0f;
		}
		// The backdrop spans from the level label's top to the solved label's bottom plus 5%. A
		// corner radius of half the height gives fully round ends.
		float t_roundedRectHeight=(this.m_wordLabel.p_bottom()-this.m_levelLabel.p_top())*1.05f;
		float t_roundedRectCentreY=(this.m_wordLabel.p_bottom()+this.m_levelLabel.p_top())*0.5f;
		c_Node2dWordAcross t_roundedRect=new c_RoundedRectangleWordAcross().m_RoundedRectangle_new(t_roundedRectWidth,t_roundedRectHeight,t_roundedRectHeight*0.5f,c_ImageManager.m_COLOR_HEADER_TEXT_BG,false);
		// The outline is 10% of the backdrop height larger overall, which leaves a 5% white rim on
		// each side.
		float t_outlineGap=t_roundedRectHeight*0.05f*2.0f;
		c_Node2dWordAcross t_outline=new c_RoundedRectangleWordAcross().m_RoundedRectangle_new(t_roundedRectWidth+t_outlineGap,t_roundedRectHeight+t_outlineGap,0.5f*(t_roundedRectHeight+t_outlineGap),c_UIGraphicsWordAcross.m_COLOR_WHITE,false);
		t_roundedRect.p_setPosition(this.m_levelLabel.p_x(),t_roundedRectCentreY);
		p_addChild2(t_roundedRect,-1);
		t_outline.p_setPosition(t_roundedRect.p_x(),t_roundedRect.p_y());
		// The outline is added at depth -2, below the backdrop at -1, so it shows only as a rim.
		p_addChild2(t_outline,-2);
		return this;
	}
	/**
	 * Sets up only the base node and leaves every child field null; the other methods use those
	 * children, so they need the sizing constructor.
	 */
	public final c_HeaderAreaWordAcross m_HeaderArea_new2(){
		super.m_Node2d_new();
		return this;
	}
	public final void p_init7(int t_level,int t_solvedWords){
		// The level argument counts from zero, so level 0 is shown as "1".
		this.m_levelLabel.p_setText(c_UITextWordAcross.m_level[bb_directorWordAcross.g_uiLanguageId].toUpperCase()+" "+String.valueOf(t_level+1),"");
		// The total is fixed at 10. Until p_init7 runs, m_puzzleCount stays 0, and
		// p_updateSolvedCount would show "of 0".
		this.m_puzzleCount=10;
		this.m_wordLabel.p_setText(c_UITextWordAcross.m_solved[bb_directorWordAcross.g_uiLanguageId]+" "+String.valueOf(t_solvedWords)+" "+c_UITextWordAcross.m_of[bb_directorWordAcross.g_uiLanguageId]+" "+String.valueOf(this.m_puzzleCount),"");
		this.m_coinCounter.p_value3(c_DataWordAcross.m_getCoinCount());
	}
	public final void p_updateCoinCount(int t_count){
		this.m_coinCounter.p_value3(t_count);
	}
	@Override
	public final boolean p_receiveInput(){
		// Only touch index 0 is checked. The areas are tested in order (exit, settings, coins),
		// and the first hit plays the UI sound, calls the scene and returns true. Any other case
		// returns false.
		if(bb_inputWordAcross.g_TouchHit(0)!=0){
			if(this.m_exitButton.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
				bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				this.m_puzzleScene.p_exitScene(true);
				return true;
			}
			if(this.m_settingsButton.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
				bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				this.m_puzzleScene.p_showSettingsDialog(true);
				return true;
			}
			if(this.m_coinCounter.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
				bb_directorWordAcross.g_soundManager.p_playSound(bb_WordAcross.g_SOUND_FOR_UI_BUTTONS,-1,1.0f);
				this.m_puzzleScene.storeDialog();
				return true;
			}
		}
		return false;
	}
	public final void p_updateSolvedCount(int t_count){
		this.m_wordLabel.p_setText(c_UITextWordAcross.m_solved[bb_directorWordAcross.g_uiLanguageId]+" "+String.valueOf(t_count)+" "+c_UITextWordAcross.m_of[bb_directorWordAcross.g_uiLanguageId]+" "+String.valueOf(this.m_puzzleCount),"");
	}
}
