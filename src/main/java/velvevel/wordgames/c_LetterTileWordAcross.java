/*
 * Draws a square letter tile: a background sprite plus a letter label sized to 95% of the tile
 * height. p_showLetter either shows or hides the letter at once, or starts a scale-in animation,
 * optionally after a timer delay. m_isAnimating stops a second animation from starting while one
 * is pending. p_onActionComplete starts the scale-in when the timer ends and clears the flag when
 * the scale finishes.
 */
package velvevel.wordgames;

class c_LetterTileWordAcross extends c_Node2dWordAcross implements c_IActionWordAcrossCallback
{
	boolean m_isAnimating;
	c_LabelWordAcross m_letterLabel;
	public c_LetterTileWordAcross()
	{
		m_isAnimating = false;
		m_letterLabel = null;
	}
	public final void p_animateIn(){
		m_isAnimating=true;
		// Shrinks the label to 5% and scales it by 20, so it ends at 0.05 × 20 = 1 times its
		// previous size.
		m_letterLabel.p_resizeBy2(0.05f,true,true);
		c_ScaleActionWordAcross t_act=(new c_ScaleActionWordAcross().m_ScaleAction_new(20.0f,250,this,23));
		m_letterLabel.p_visible2(true);
		m_letterLabel.p_addAction(t_act);
	}
	// Returns the delay used before the letter animates in, or 0 when shown immediately
	public final int p_showLetter(boolean t__visible,boolean t__animate,int t__delay){
		// The animated path runs only when a hidden, non-animating letter is to be shown. Every
		// other call takes the immediate path below.
		if(t__visible==true && t__animate==true && m_letterLabel.p_visible()==false && m_isAnimating==false){
			if(t__delay>0){
				p_addAction((new c_TimerActionWordAcross().m_TimerAction_new(t__delay,0,this,false)));
				// m_isAnimating is set during the delay as well, so a repeated call cannot queue a
				// second timer.
				m_isAnimating=true;
			}else{
				p_animateIn();
			}
		}else{
			p_removeAllActions();
			// A scale-in still running on the label stops, and the label gets its full size back.
			m_letterLabel.p_removeAllActions();
			// Example: tile height 100 with a label height of 50 gives a factor of 1.9, making the
			// label 95 high again.
			m_letterLabel.p_resizeBy2(p_height()*0.95f/m_letterLabel.p_height(),true,true);
			m_letterLabel.p_visible2(t__visible);
			m_isAnimating=false;
			t__delay=0;
		}
		return t__delay;
	}
	public final c_LetterTileWordAcross m_LetterTile_new(String t__letter,float t__size,boolean t__showLetter){
		super.m_Node2d_new();
		p_setSize(t__size,t__size,true,true);
		c_SpriteWordAcross t_spr=new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/bg_square_place_sharp.png","",1,c_ImageWordAcross.m_DefaultFlags));
		t_spr.p_setSize(p_width(),p_height(),true,true);
		t_spr.p_setPosition(p_width()*0.5f,p_height()*0.5f);
		p_addChild(t_spr);
		// Created at font scale 1 with no wrap or truncation width, then resized to fit the tile.
		m_letterLabel=new c_LabelWordAcross().m_Label_new(t__letter,bb_uigraphicsWordAcross.g_boldFont,1.0f,1,false,false,0.0f,0.0f,"");
		m_letterLabel.p_resizeBy2(p_height()*0.95f/m_letterLabel.p_height(),true,true);
		m_letterLabel.p_setPosition(p_width()*0.5f,p_height()*0.54f);
		p_addChild(m_letterLabel);
		// With animation off, this only sets the letter's visibility.
		p_showLetter(t__showLetter,false,0);
		return this;
	}
	public final c_LetterTileWordAcross m_LetterTile_new2(){
		super.m_Node2d_new();
		return this;
	}
	@Override
	public final void p_onActionComplete(c_ActionWordAcross t__action,c_Node2dWordAcross t__target){
		c_TimerActionWordAcross t_timerAct=bb_std_langWordAcross.as(c_TimerActionWordAcross.class,t__action);
		if((t_timerAct)!=null){
			// m_isAnimating is already true from the delayed path, and p_animateIn sets it again.
			p_animateIn();
		}else if((bb_std_langWordAcross.as(c_ScaleActionWordAcross.class,t__action))!=null){
			m_isAnimating=false;
		}
	}
}
