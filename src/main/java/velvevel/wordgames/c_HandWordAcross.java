/*
 * Animates the tutorial hand sprite. A tap animation starts the hand enlarged and offset, then
 * moves and shrinks it onto the target. A drag chains one move per segment through a list of
 * points and can start with a tap. Repeating taps link their actions into endless loops. A drag
 * ends with a timer whose completion calls back here, which either restarts the drag or asks the
 * tutorial layer to hide the hand.
 */
package velvevel.wordgames;

class c_HandWordAcross extends c_SpriteWordAcross implements c_IActionWordAcrossCallback{
	boolean m_dragWithTap;
	c_ArrayList15WordAcross m_points;
	boolean m_isDragRepeating;
	c_TutorialLayerWordAcross m_tutorialLayer;
	float m_handHeight;
	float m_handAngle;
	public c_HandWordAcross(){
		m_dragWithTap=false;
		m_points=null;
		m_isDragRepeating=false;
		m_tutorialLayer=null;
		m_handHeight=.0f;
		m_handAngle=.0f;
	}
	public final c_HandWordAcross m_Hand_new(float t_height,float t_angle,c_TutorialLayerWordAcross t_tutLayer){
		super.m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("images/hand.png","",1,c_ImageWordAcross.m_DefaultFlags));
		m_tutorialLayer=t_tutLayer;
		m_handHeight=t_height;
		m_handAngle=t_angle;
		// Setting the anchor near the top left of the image makes the fingertip, not the image
		// centre, land on target points.
		p_setAnchorPoint(0.32f,0.1f);
		p_setAngle(t_angle);
		return this;
	}
	public final c_HandWordAcross m_Hand_new2(){
		super.m_Sprite_new3();
		return this;
	}
	public final void p_restoreSize(){
		// The scale factor is the wanted height divided by the current height. For example, a
		// current height of 150 and a hand height of 100 gives a factor of about 0.667.
		p_resizeBy2(m_handHeight/p_height(),true,true);
	}
	public final c_MoveToWithTweenActionWordAcross p_doTapAt(float t_x,float t_y,boolean t_repeat){
		p_removeAllActions();
		p_restoreSize();
		p_visible2(true);
		// The hand has just been restored, so the height here equals the hand height. With a
		// target of (200,300), a width of 60 and a hand height of 100, the hand starts at
		// (260,375) and is enlarged 1.5 times; the 0.6666667 scale then brings it back to about
		// its normal size on the target.
		float t_targetX=(t_x+p_width());
		float t_targetY=(t_y+p_height()*.75f);
		p_setPosition(t_targetX,t_targetY);
		p_resizeBy2((m_handHeight*1.5f)/p_height(),true,true);
		c_MoveToWithTweenActionWordAcross t_moveAway=new c_MoveToWithTweenActionWordAcross().m_MoveToWithTweenAction_new(t_x,t_y,1000,null,14);
		c_ScaleActionWordAcross t_scaleAway=new c_ScaleActionWordAcross().m_ScaleAction_new(0.6666667f,1000,null,14);
		p_addAction(t_moveAway);
		p_addAction(t_scaleAway);
		// Without repeat, the move action is returned so a caller can chain more actions after the
		// tap. With repeat, the move and scale pairs each loop forever and null is returned.
		if(!t_repeat){
			return t_moveAway;
		}
		c_MoveToWithTweenActionWordAcross t_moveBack=new c_MoveToWithTweenActionWordAcross().m_MoveToWithTweenAction_new(t_targetX,t_targetY,1000,null,14);
		c_ScaleActionWordAcross t_scaleBack=new c_ScaleActionWordAcross().m_ScaleAction_new(1.5f,1000,null,14);
		t_moveAway.p_setNextAction(t_moveBack,this);
		t_moveBack.p_setNextAction(t_moveAway,this);
		t_scaleAway.p_setNextAction(t_scaleBack,this);
		t_scaleBack.p_setNextAction(t_scaleAway,this);
		return null;
	}
	public final void p_doDrag(c_ArrayList15WordAcross t_points,boolean t_dragWithTap,boolean t_repeat){
		p_removeAllActions();
		p_restoreSize();
		p_visible2(true);
		m_isDragRepeating=t_repeat;
		m_dragWithTap=t_dragWithTap;
		m_points=t_points;
		c_MoveToWithTweenActionWordAcross t_dragInProgress=null;
		if(m_dragWithTap){
			t_dragInProgress=p_doTapAt(t_points.p_Get2(0).m_x,t_points.p_Get2(0).m_y,false);
		}
		for(int t_i=1;t_i<t_points.p_Size();t_i=t_i+1){
			c_PointWordAcross t_previousPoint=t_points.p_Get2(t_i-1);
			c_PointWordAcross t_currentPoint=t_points.p_Get2(t_i);
			// Each segment's duration is its length divided by 0.00025 of the device height. With
			// a device height of 1000 and a distance of 100, the duration is 100 / 0.25 = 400; the
			// int cast truncates any fraction.
			c_MoveToWithTweenActionWordAcross t_nextDragAction=new c_MoveToWithTweenActionWordAcross().m_MoveToWithTweenAction_new(t_currentPoint.m_x,t_currentPoint.m_y,(int)(bb_utilitiesWordAcross.g_distanceBetween(t_previousPoint.m_x,t_previousPoint.m_y,t_currentPoint.m_x,t_currentPoint.m_y)/(bb_appWordAcross.g_DeviceHeight()*0.00025f)),null,0);
			// Without a tap, the hand jumps to the first point and the first segment runs
			// directly; every later segment is chained onto the previous action.
			if(t_i==1 && t_dragInProgress==null){
				p_setPosition(t_previousPoint.m_x,t_previousPoint.m_y);
				p_addAction(t_nextDragAction);
			}
			if(t_dragInProgress!=null){
				t_dragInProgress.p_setNextAction(t_nextDragAction,this);
			}
			t_dragInProgress=t_nextDragAction;
		}
		// An action must exist here, so the list needs at least two points unless a tap starts the
		// drag. The final 500 timer reports completion to this hand.
		t_dragInProgress.p_setNextAction(new c_TimerActionWordAcross().m_TimerAction_new(500,1,this,false),this);
	}
	/**
	 * A repeating drag restarts the whole sequence with the same points and tap setting; otherwise
	 * the tutorial layer hides the hand.
	 */
	public void p_onActionComplete(c_ActionWordAcross t_action,c_Node2dWordAcross t_source){
		if(m_isDragRepeating){
			p_doDrag(m_points,m_dragWithTap,true);
		}else{
			m_tutorialLayer.p_hideHand();
		}
	}
}
