/*
 * Runs the end-of-puzzle modal with up to three stars, a coin reward and a conversion of extra
 * words into coins. p_showWithStars stores the counts, hides the reward widgets and starts a timer
 * with id 0 that later restores the music volume. When the dialog's opening scale completes,
 * p_onActionComplete shows the stars. It then shows either the coin total or, for five or more
 * extra words, the word-to-coin transfer. The transfer runs on an id-1 timer, one extra word per
 * tick. Each coin scale-in that finishes starts the timer again for the next five words.
 */
package velvevel.wordgames;

class c_PuzzleEndWordAcrossDialog extends c_ModalWordAcrossDialog{
	c_SpriteWordAcross m_arrow=null;
	c_CoinCountWordAcrossButton m_coin=null;
	float m_coinSize=.0f;
	int m_coins=0;
	c_TimerActionWordAcross m_countdownTimer=null;
	int m_countedCoins=0;
	int m_countedWords=0;
	c_LabelWordAcross m_endLevel=null;
	c_SpriteWordAcross m_ewStar=null;
	float m_ewStarSize=.0f;
	int m_extraWords=0;
	c_LabelWordAcross m_extraWordsLabel=null;
	c_Node2dWordAcross m_starContainer=null;
	int m_starCount=0;
	float m_starSize=.0f;
	c_AchievementStarWordAcross[] m_stars=new c_AchievementStarWordAcross[3];
	public final c_PuzzleEndWordAcrossDialog m_PuzzleEndDialog_new(float t_width,float t_height,String t_title,c_IDialogWordAcrossCallback t_callback,boolean t_showBackground){
		super.m_ModalDialog_new(t_width,t_height,t_title,t_callback,t_showBackground);
		p_addButton("menu",new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_menu.png","",1,c_ImageWordAcross.m_DefaultFlags)));
		p_addButton("next",new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_next.png","",1,c_ImageWordAcross.m_DefaultFlags)));
		// Stars are 8% of the device height and sit 1.2 star sizes apart around the container's
		// centre. At size 80, the x positions are the centre minus 96, the centre, and the centre
		// plus 96. The middle star is raised by 10% of the star size.
		m_starSize=bb_appWordAcross.g_DeviceHeight()*.08f;
		m_starContainer=new c_Node2dWordAcross().m_Node2d_new();
		m_starContainer.p_setSize(m_content.p_width(),m_starSize,true,true);
		m_starContainer.p_setPosition(m_content.p_width()*.5f,m_content.p_height()*.35f);
		m_content.p_addChild(m_starContainer);
		float t_x=(m_starContainer.p_width()*.5f)-(m_starSize*1.2f);
		float t_yCenter=m_starContainer.p_height()*.5f;
		for(int t_i=0;t_i<bb_std_langWordAcross.length(m_stars);t_i=t_i+1){
			m_stars[t_i]=new c_AchievementStarWordAcross().m_AchievementStar_new(m_starSize);
			float t_y=0.0f;
			if(t_i==1){
				t_y=(-m_starSize)*.1f;
			}
			m_stars[t_i].p_setPosition(t_x,t_yCenter+t_y);
			m_starContainer.p_addChild(m_stars[t_i]);
			t_x=t_x+(m_starSize*1.2f);
		}
		m_endLevel=new c_LabelWordAcross().m_Label_new(c_UITextWordAcross.m_nextLevelUnlocked[bb_directorWordAcross.g_uiLanguageId],bb_uigraphicsWordAcross.g_smallFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_endLevel.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		// The smaller of the two ratios makes the label fit within both 20% of the content's
		// height and 95% of its width. It is then placed half its height above the bottom of the
		// content.
		m_endLevel.p_resizeBy2(bb_mathWordAcross.g_Min2((m_content.p_height()*.2f)/m_endLevel.p_height(),(m_content.p_width()*.95f)/m_endLevel.p_width()),true,true);
		m_endLevel.p_setPosition(m_content.p_width()*.5f,m_content.p_height()-(m_endLevel.p_height()*.5f));
		m_content.p_addChild(m_endLevel);
		m_endLevel.p_visible2(false);
		m_coinSize=m_starSize*.6f;
		m_coin=new c_CoinCountWordAcrossButton().m_CoinCountButton_new(m_coinSize);
		m_content.p_addChild(m_coin);
		m_coin.p_visible2(false);
		m_ewStar=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/star.png","",1,c_ImageWordAcross.m_DefaultFlags));
		m_ewStarSize=m_coinSize*1.1f;
		m_ewStar.p_resizeBy2(m_ewStarSize/m_ewStar.p_width(),true,true);
		m_content.p_addChild(m_ewStar);
		m_extraWordsLabel=new c_LabelWordAcross().m_Label_new("0",bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_extraWordsLabel.p_setColor2(c_ImageManager.m_COLOR_EXTRA_WORD_COUNTER_TEXT);
		m_ewStar.p_addChild(m_extraWordsLabel);
		m_ewStar.p_visible2(false);
		m_arrow=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/arrow.png","",1,c_ImageWordAcross.m_DefaultFlags));
		m_arrow.p_resizeBy2((m_coinSize*.4f)/m_arrow.p_width(),true,true);
		m_content.p_addChild(m_arrow);
		m_arrow.p_visible2(false);
		return this;
	}
	public final c_PuzzleEndWordAcrossDialog m_PuzzleEndDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	/**
	 * Shown stars start 500 apart, so three stars appear at delays 0, 500 and 1000. Stars past
	 * t_starCount are hidden.
	 */
	public final void p_showStars(int t_starCount){
		int t_delay=0;
		for(int t_i=0;t_i<bb_std_langWordAcross.length(m_stars);t_i=t_i+1){
			if(t_i<t_starCount){
				m_stars[t_i].p_show2(true,t_delay);
				t_delay=t_delay+500;
			}else{
				m_stars[t_i].p_show2(false,0);
			}
		}
	}
	public final void p_showWithStars(boolean t_animates,int t_stars,int t_coins,int t_extraWords){
		p_show(t_animates);
		m_starCount=t_stars;
		m_coins=t_coins;
		m_extraWords=t_extraWords;
		m_coin.p_visible2(false);
		m_ewStar.p_visible2(false);
		m_arrow.p_visible2(false);
		// Only the animated path moves the stars and sets the id-0 timer. Music plays at 40% of
		// the master volume until that timer fires: after 4100 when there is a coin reward,
		// otherwise after 1500.
		if(t_animates){
			bb_audioWordAcross.g_SetMusicVolume(bb_directorWordAcross.g_soundManager.p_masterMusicVolume2()*.4f);
			int t_delay=0;
			if(t_coins>0){
				m_starContainer.p_setPosition(m_starContainer.p_x(),m_starContainer.p_height()*.4f);
				m_endLevel.p_visible2(true);
				t_delay=4100;
			}else{
				m_endLevel.p_visible2(false);
				if(t_extraWords>=5){
					m_starContainer.p_setPosition(m_starContainer.p_x(),m_starContainer.p_height()*.4f);
					t_delay=1500;
				}else{
					m_starContainer.p_setPosition(m_starContainer.p_x(),m_content.p_height()*.35f);
					t_delay=1500;
				}
			}
			// The stars stay hidden until the opening scale completes.
			p_showStars(0);
			p_addAction(new c_TimerActionWordAcross().m_TimerAction_new(t_delay,0,this,false));
		}
	}
	public final void p_startWordBonusTransfer(){
		// With fewer than five words left nothing happens, which ends the transfer. Any running
		// countdown is removed first, so only one timer ever counts down. The star grows by 20%
		// while counting and goes back to normal size when a coin is earned.
		if(m_extraWords>=5){
			m_ewStar.p_resizeBy2((m_ewStarSize*1.2f)/m_ewStar.p_width(),true,true);
			m_countedWords=0;
			if(p_hasAction(m_countdownTimer)){
				p_removeAction(m_countdownTimer);
			}
			m_countdownTimer=new c_TimerActionWordAcross().m_TimerAction_new(100,1,this,true);
			p_addAction(m_countdownTimer);
		}
	}
	public final void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_target){
		super.p_onActionComplete(t_action,t_target);
		// The base class handles the action first. Rewards appear only when the opening scale
		// completes on the dialog itself while it is showing.
		if(t_action==m_scaleAction && m_showIsOn && t_target==this){
			p_showStars(m_starCount);
			if(m_coins>0){
				m_coin.p_setPosition(m_content.p_width()*.5f,m_endLevel.p_top()-(m_coinSize*.5f));
				m_coin.p_visible2(true);
				// Integer division gives one extra coin per five extra words, so 2 coins and 12
				// extra words show 4. The coin starts at 10% of its size and scales back up by a
				// factor of 10 over 500.
				m_coin.p_setCoinCount(String.valueOf((m_coins+(m_extraWords/5))));
				m_coin.p_resizeBy2((m_coinSize*.1f)/m_coin.p_width(),true,true);
				m_coin.p_addAction(new c_ScaleActionWordAcross().m_ScaleAction_new(10.0f,500,null,23));
			}else{
				if(m_extraWords>=5){
					m_coin.p_setPosition(m_content.p_width()*.65f,m_endLevel.p_top()-(m_coin.p_height()*.5f));
					m_coin.p_visible2(true);
					m_coin.p_setCoinCount(" ");
					m_coin.p_resizeBy2(m_coinSize/m_coin.p_width(),true,true);
					m_ewStar.p_setPosition(m_content.p_width()*.35f,m_coin.p_y()-(m_coin.p_height()*.1f));
					m_ewStar.p_visible2(true);
					m_extraWordsLabel.p_setText(String.valueOf(m_extraWords),"");
					m_extraWordsLabel.p_resizeBy2(bb_mathWordAcross.g_Min2((m_ewStar.p_height()*.5f)/m_extraWordsLabel.p_height(),(m_ewStar.p_width()*.75f)/m_extraWordsLabel.p_width()),true,true);
					m_extraWordsLabel.p_setPosition(m_ewStar.p_width()*.5f,m_ewStar.p_height()*.53f);
					m_ewStar.p_resizeBy2(m_ewStarSize/m_ewStar.p_width(),true,true);
					m_arrow.p_setPosition(m_content.p_width()*.505f,m_coin.p_y());
					m_arrow.p_visible2(true);
					// The coin label starts blank and m_countedCoins counts up from zero as each
					// group of five words converts.
					m_countedCoins=0;
					p_startWordBonusTransfer();
				}
			}
		}else{
			if(bb_std_langWordAcross.as(c_TimerActionWordAcross.class,t_action)!=null){
				int t_id=bb_std_langWordAcross.as(c_TimerActionWordAcross.class,t_action).p_getId();
				if(t_id==0){
					bb_audioWordAcross.g_SetMusicVolume(bb_directorWordAcross.g_soundManager.p_masterMusicVolume2());
				}else{
					if(t_id==1){
						// Each tick moves one word off the label. After five ticks the timer is
						// removed and a coin is added. The coin's scale-in then reports back here,
						// and the branch below restarts the transfer. So 12 extra words give 2
						// coins, with 2 words left over.
						m_extraWords=m_extraWords-1;
						m_countedWords=m_countedWords+1;
						m_extraWordsLabel.p_setText(String.valueOf(m_extraWords),"");
						if(m_countedWords>=5){
							p_removeAction(m_countdownTimer);
							m_countedCoins=m_countedCoins+1;
							m_coin.p_setCoinCount(String.valueOf(m_countedCoins));
							m_coin.p_resizeBy2((m_coinSize*.1f)/m_coin.p_width(),true,true);
							m_coin.p_addAction(new c_ScaleActionWordAcross().m_ScaleAction_new(10.0f,500,this,23));
							m_ewStar.p_resizeBy2(m_ewStarSize/m_ewStar.p_width(),true,true);
						}
					}
				}
			}else{
				if(bb_std_langWordAcross.as(c_ScaleActionWordAcross.class,t_action)!=null){
					// Only the coin's scale-in continues the transfer; p_startWordBonusTransfer
					// stops it once fewer than five words remain.
					if(t_target==m_coin){
						p_startWordBonusTransfer();
					}
				}
			}
		}
	}
}
