/*
 * Shows a thank-you bonus dialog with an ok button, a label, a coin button showing the periodic
 * bonus amount, and three star particle emitters. The coin stays hidden until the dialog's own
 * scale action finishes while showing. It then pops in below the label and can be tapped once. The
 * tap fires the emitters one after another, enlarges the coin and shrinks it away, and the end of
 * that shrink hides the coin.
 */
package velvevel.wordgames;

class c_BonusWordAcrossDialog extends c_ModalWordAcrossDialog{
	/**
	 * Set after the coin pops in and cleared on the first tap, so each showing accepts at most one
	 * coin tap.
	 */
	boolean m_canTapCoin=false;
	c_CoinCountWordAcrossButton m_coin=null;
	c_EmitterWordAcross[] m_starEmitters=new c_EmitterWordAcross[3];
	/**
	 * Reference coin size, 7% of the device height; both the pop-in start size and the tap size
	 * are multiples of it.
	 */
	float m_stdCoinHeight=.0f;
	c_LabelWordAcross m_text=null;
	public final c_BonusWordAcrossDialog m_BonusDialog_new(float t_w,float t_h,String t_title,c_IDialogWordAcrossCallback t_callback,boolean t_showBackground){
		super.m_ModalDialog_new(t_w,t_h,t_title,t_callback,t_showBackground);
		p_addButton("ok",(new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/btn_ok.png","",1,c_ImageWordAcross.m_DefaultFlags))));
		// The font scale makes the text 3.5% of the device height, e.g. a 1000-pixel screen and a
		// 50-pixel font give 35/50 = 0.7.
		m_text=new c_LabelWordAcross().m_Label_new(c_UITextWordAcross.m_thankYou[bb_directorWordAcross.g_uiLanguageId],bb_uigraphicsWordAcross.g_smallFont,(bb_appWordAcross.g_DeviceHeight()*.035f)/bb_uigraphicsWordAcross.g_smallFont.p_GetFontHeight(),2,false,false,m_content.p_width(),0.0f,"");
		m_text.p_setColor2(c_ImageManager.m_COLOR_DLG_TEXT);
		m_text.p_setPosition(m_content.p_width()*.5f,m_content.p_height()*.3f);
		m_content.p_addChild(m_text);
		m_stdCoinHeight=bb_appWordAcross.g_DeviceHeight()*.07f;
		m_coin=new c_CoinCountWordAcrossButton().m_CoinCountButton_new(m_stdCoinHeight);
		m_coin.p_setCoinCount(String.valueOf(c_DataWordAcross.m_PERIODIC_BONUS));
		m_content.p_addChild(m_coin);
		m_coin.p_visible2(false);
		// Each emitter is set up for a short burst: a high emission rate capped at 20 particles, a
		// 180-degree spread of direction and rotation, and friction plus negative growth so stars
		// slow and shrink over a 2-second life.
		for(int t_i=0;t_i<bb_std_langWordAcross.length(m_starEmitters);t_i=t_i+1){
			m_starEmitters[t_i]=new c_EmitterWordAcross().m_Emitter_new(bb_directorWordAcross.g_imagePool.p_getCached("images/star_particle.png","",1,c_ImageWordAcross.m_DefaultFlags),null,null,true);
			m_starEmitters[t_i].p_setParticleSize(bb_appWordAcross.g_DeviceHeight()*.03f,.25f);
			m_starEmitters[t_i].p_setFadeRate(-.5f,.1f);
			m_starEmitters[t_i].p_setEmissionRate(2000.0f,0.0f);
			m_starEmitters[t_i].m_maxEmittedParticles=20;
			m_starEmitters[t_i].m_emissionAngleVar=180.0f;
			m_starEmitters[t_i].p_setParticleSpeed(bb_appWordAcross.g_DeviceHeight()*.3f,bb_appWordAcross.g_DeviceHeight()*.01f);
			m_starEmitters[t_i].p_setFriction(.9f);
			m_starEmitters[t_i].p_setParticleAngularVelocity(0.0f,90.0f);
			m_starEmitters[t_i].p_setParticleGrowthRate2(-bb_appWordAcross.g_DeviceHeight()*.02f);
			m_starEmitters[t_i].p_setParticleLifespan(2.0f,0.0f);
			m_starEmitters[t_i].m_particleAngleVar=180.0f;
			m_content.p_addChild(m_starEmitters[t_i]);
			m_starEmitters[t_i].p_cacheParticles(15);
		}
		return this;
	}
	public final c_BonusWordAcrossDialog m_BonusDialog_new2(){
		super.m_ModalDialog_new2();
		return this;
	}
	public final void p_show(boolean t_show){
		super.p_show(t_show);
		// The coin shows only once the dialog has grown, placed and sized in p_onActionComplete.
		m_coin.p_visible2(false);
		// Clearing the coin's actions on hide stops a pending grow or shrink from running while
		// the dialog is closed.
		if(!t_show){
			m_coin.p_removeAllActions();
		}
	}
	public final void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_node){
		super.p_onActionComplete(t_action,t_node);
		// The coin is placed only when the dialog's own scale action ends while the dialog is
		// shown.
		if(t_action==(m_scaleAction) && m_showIsOn){
			// resizeBy2 takes a factor of the current height, so the coin starts at a tenth of the
			// standard height (70 becomes 7) before the scale action grows it.
			m_coin.p_resizeBy2(m_stdCoinHeight*.1f/m_coin.p_height(),true,true);
			m_coin.p_setPosition(m_content.p_width()*.5f,m_text.p_bottom()+m_stdCoinHeight*.75f);
			m_coin.p_visible2(true);
			m_coin.p_addAction(new c_ScaleActionWordAcross().m_ScaleAction_new(10.0f,500,null,23));
			m_canTapCoin=true;
			for(int t_i=0;t_i<bb_std_langWordAcross.length(m_starEmitters);t_i=t_i+1){
				m_starEmitters[t_i].p_setPosition(m_coin.p_x(),m_coin.p_y());
			}
		}else{
			if(t_node==m_coin){
				m_coin.p_visible2(false);
			}
		}
	}
	public final boolean p_receiveInput(){
		if(m_canTapCoin && bb_inputWordAcross.g_TouchHit(0)!=0){
			if(m_coin.p_containsPoint(bb_inputWordAcross.g_TouchX(0),bb_inputWordAcross.g_TouchY(0))){
				// Start delays step by a quarter second (0, 0.25, 0.5), so the bursts follow one
				// another; resetting the emitted count lets each burst again.
				float t_emittersDelay=0.0f;
				for(int t_i=0;t_i<bb_std_langWordAcross.length(m_starEmitters);t_i=t_i+1){
					m_starEmitters[t_i].m_emittedParticleCount=0;
					m_starEmitters[t_i].p_setStartDelay(t_emittersDelay);
					m_starEmitters[t_i].m_emitting=true;
					t_emittersDelay+=.25f;
				}
				m_canTapCoin=false;
				// The shrink action names this dialog as its callback, so its completion reaches
				// p_onActionComplete with the coin as node, which hides it.
				m_coin.p_resizeBy2(1.5f*m_stdCoinHeight/m_coin.p_height(),true,true);
				m_coin.p_addAction(new c_ScaleActionWordAcross().m_ScaleAction_new(0.01f,1500,this,23));
				bb_directorWordAcross.g_soundManager.p_playSound(6,-1,1.0f);
				return true;
			}
		}
		return super.p_receiveInput();
	}
}
