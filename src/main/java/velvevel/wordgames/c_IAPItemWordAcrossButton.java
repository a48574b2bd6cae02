/*
 * Builds one tappable row of a purchase list. Each row has a rounded background, a bold title, a
 * faded subtitle, a coin icon with a cost label below it, and an optional red info badge. All
 * parts are sized in proportion to the row height. m_index keeps the index passed to the
 * constructor, and p_setCostText can relabel the cost after construction.
 */
package velvevel.wordgames;

class c_IAPItemWordAcrossButton extends c_Node2dWordAcross
{
	c_LabelWordAcross m_bigLabel=null;
	c_SpriteWordAcross m_coin=null;
	c_LabelWordAcross m_coinsLabel=null;
	int m_index=0;
	c_SpriteWordAcross m_infoLabel=null;
	boolean m_isEnabled=true;
	c_LabelWordAcross m_smallLabel=null;
	public final void p_setCostText(int t_cost,String t_text){
		// Empty text selects a default: the localized "free" word when the cost is 0 or less,
		// otherwise the cost itself. For example, cost 50 shows "50". Non-empty text is shown
		// unchanged.
		if(t_text.length()<=0){
			t_text=c_UITextWordAcross.m_free[bb_directorWordAcross.g_uiLanguageId];
			if(t_cost>0){
				t_text=String.valueOf(t_cost);
			}
		}
		this.m_coinsLabel.p_setText(t_text,"");
		// The label is first scaled to 85% of the subtitle's height. Because it is anchored at its
		// centre, the second resize makes its width 2*(width-x), which puts its right edge exactly
		// at the row's right edge.
		this.m_coinsLabel.p_resizeBy2(this.m_smallLabel.p_height()*0.85f/this.m_coinsLabel.p_height(),true,true);
		if(this.m_coinsLabel.p_right()>p_width()){
			this.m_coinsLabel.p_resizeBy2((p_width()-this.m_coinsLabel.p_x())/this.m_coinsLabel.p_width()*2.0f,true,true);
		}
	}
	public final c_IAPItemWordAcrossButton m_IAPItemButton_new(int t_index,float t_w,float t_h,String t_title,String t_subTitle,int t_coins,String t_info){
		super.m_Node2d_new();
		p_setSize(t_w,t_h,true,true);
		this.m_index=t_index;
		c_RoundedRectangleWordAcross t_bg=new c_RoundedRectangleWordAcross().m_RoundedRectangle_new(t_w,t_h,t_h*0.2f,c_ImageManager.m_COLOR_DLG_BTN_BG,false);
		t_bg.p_setSize(t_w,t_h,true,true);
		t_bg.p_setPosition(t_w*0.5f,t_h*0.5f);
		p_addChild(t_bg);
		float t_bigWidthMultiplier=0.47f;
		// UI language ids 1 and 2 get a title of 45% of the row height instead of 47%.
		if(bb_directorWordAcross.g_uiLanguageId==1 || bb_directorWordAcross.g_uiLanguageId==2){
			t_bigWidthMultiplier=0.45f;
		}
		this.m_bigLabel=new c_LabelWordAcross().m_Label_new(t_title,bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_bigLabel.p_resizeBy2(t_bigWidthMultiplier*t_h/this.m_bigLabel.p_height(),true,true);
		this.m_bigLabel.p_setAnchorPoint(0.0f,1.0f);
		this.m_bigLabel.p_setPosition(t_w*0.04f,t_h*0.62f);
		p_addChild(this.m_bigLabel);
		this.m_bigLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		this.m_smallLabel=new c_LabelWordAcross().m_Label_new(t_subTitle,bb_uigraphicsWordAcross.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_smallLabel.p_resizeBy2(t_h*0.36f/this.m_smallLabel.p_height(),true,true);
		this.m_smallLabel.p_setAnchorPoint(0.0f,0.5f);
		this.m_smallLabel.p_setPosition(t_w*0.05f,t_h*0.7f);
		this.m_smallLabel.p_setAlpha(0.75f,true);
		p_addChild(this.m_smallLabel);
		this.m_smallLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		// The coin icon and the cost label share this centre x, which is 0.28h in from 95% of the
		// width.
		float t_coinX=t_w*0.95f-t_h*0.28f;
		this.m_coin=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/coin_full.png","",1,c_ImageWordAcross.m_DefaultFlags));
		this.m_coin.p_resizeBy2(t_h*0.47f/this.m_coin.p_height(),true,true);
		this.m_coin.p_setAnchorPoint(0.5f,1.0f);
		this.m_coin.p_setPosition(t_coinX,t_h*0.57f);
		p_addChild(this.m_coin);
		// The label starts as a single space so it has a height to scale from before p_setCostText
		// sets the real text.
		this.m_coinsLabel=new c_LabelWordAcross().m_Label_new(" ",bb_uigraphicsWordAcross.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		this.m_coinsLabel.p_resizeBy2(this.m_smallLabel.p_height()*0.85f/this.m_coinsLabel.p_height(),true,true);
		this.m_coinsLabel.p_setAnchorPoint(0.5f,0.5f);
		this.m_coinsLabel.p_setPosition(t_coinX,t_h*0.73f);
		// The anchor and position are already set here, which the width check in p_setCostText
		// relies on.
		p_setCostText(t_coins,"");
		p_addChild(this.m_coinsLabel);
		this.m_coinsLabel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		// The badge is sized around its text at 1.05x width and 0.9x height. It is then scaled by
		// the smaller of two ratios, so it fits both above the title top plus 0.075h and left of
		// the coin minus 0.05h.
		if(t_info.length()>0){
			this.m_infoLabel=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_square_white_16.png","",1,c_ImageWordAcross.m_DefaultFlags));
			c_LabelWordAcross t_text=new c_LabelWordAcross().m_Label_new(t_info,bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
			t_text.p_setColor2(c_UIGraphicsWordAcross.m_COLOR_RED);
			this.m_infoLabel.p_setSize(t_text.p_width()*1.05f,t_text.p_height()*0.9f,true,true);
			t_text.p_setPosition(this.m_infoLabel.p_width()*0.5f,this.m_infoLabel.p_height()*0.54f);
			this.m_infoLabel.p_addChild(t_text);
			this.m_infoLabel.p_resizeBy2(bb_mathWordAcross.g_Min2((this.m_bigLabel.p_top()+t_h*0.075f)/this.m_infoLabel.p_height(),(this.m_coin.p_left()-t_h*0.05f)/this.m_infoLabel.p_width()),true,true);
			this.m_infoLabel.p_setAnchorPoint(0.0f,0.85f);
			this.m_infoLabel.p_setPosition(t_h*0.05f,this.m_bigLabel.p_top());
			p_addChild(this.m_infoLabel);
		}
		return this;
	}
	/**
	 * Sets up only the base node and leaves the labels and the coin null, so p_setCostText needs
	 * the full constructor.
	 */
	public final c_IAPItemWordAcrossButton m_IAPItemButton_new2(){
		super.m_Node2d_new();
		return this;
	}
}
