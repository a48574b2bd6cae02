/*
 * p_doStep advances the node by t_deltaTime milliseconds, and p_isDone ends the action and chains
 * the next one. The speed is kept on the node, not here, so it carries over between actions.
 */
package velvevel.wordgames;

/**
 * Moves a node by its m_speed (units per second) while accelerating it, keeping the speed and the
 * position within bounds; a position bound stops the motion along its axis. Done once the node
 * stands still.
 */
class c_AccelerateActionWordAcross extends c_ActionWordAcross{
	float m__accelX=.0f;
	float m__accelY=.0f;
	/**
	 * Defaults of ±Float.MAX_VALUE leave speed and position unbounded until the setters narrow
	 * them.
	 */
	float m__minSpeedX=-Float.MAX_VALUE;
	float m__minSpeedY=-Float.MAX_VALUE;
	float m__maxSpeedX=Float.MAX_VALUE;
	float m__maxSpeedY=Float.MAX_VALUE;
	float m__minX=-Float.MAX_VALUE;
	float m__minY=-Float.MAX_VALUE;
	float m__maxX=Float.MAX_VALUE;
	float m__maxY=Float.MAX_VALUE;
	c_IActionWordAcrossCallback m__callbackReceiver=null;
	public final c_AccelerateActionWordAcross m_AccelerateAction_new(float t_accelX,float t_accelY,c_IActionWordAcrossCallback t_callback){
		super.m_Action_new();
		p_init8(t_accelX,t_accelY);
		m__callbackReceiver=t_callback;
		return this;
	}
	/**
	 * Units per second per second.
	 */
	public final void p_init8(float t_accelX,float t_accelY){
		m__accelX=t_accelX;
		m__accelY=t_accelY;
	}
	public final void p_setSpeedBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minSpeedX=t_minX;
		m__minSpeedY=t_minY;
		m__maxSpeedX=t_maxX;
		m__maxSpeedY=t_maxY;
	}
	public final void p_setPositionBounds(float t_minX,float t_minY,float t_maxX,float t_maxY){
		m__minX=t_minX;
		m__minY=t_minY;
		m__maxX=t_maxX;
		m__maxY=t_maxY;
	}
	public final void p_onActivated(c_Node2dWordAcross t_node){
	}
	public final boolean p_isDone(c_Node2dWordAcross t_node,int t_deltaTime){
		// Only the speed is checked, so a node at rest counts as done whatever the acceleration.
		if(t_node.m_speed.m_x!=0.0f || t_node.m_speed.m_y!=0.0f){
			return false;
		}
		// The chained action goes to its next node before the callback runs.
		if(p_nextAction()!=null){
			p_nextNode().p_addAction(p_nextAction());
		}
		if(m__callbackReceiver!=null){
			m__callbackReceiver.p_onActionComplete(this,t_node);
		}
		return true;
	}
	public final void p_doStep(c_Node2dWordAcross t_node,int t_deltaTime){
		// Speed is updated before position: with 16 ms, t_dt is 0.016, speed 100 under
		// acceleration 50 becomes 100.8, and the node moves 100.8*0.016 ≈ 1.61.
		float t_dt=t_deltaTime/1000.0f;
		c_PointWordAcross t_speed=t_node.m_speed;
		t_speed.m_x=bb_mathWordAcross.g_Clamp2(t_speed.m_x+m__accelX*t_dt,m__minSpeedX,m__maxSpeedX);
		t_speed.m_y=bb_mathWordAcross.g_Clamp2(t_speed.m_y+m__accelY*t_dt,m__minSpeedY,m__maxSpeedY);
		float t_x=t_node.p_x()+t_speed.m_x*t_dt;
		float t_y=t_node.p_y()+t_speed.m_y*t_dt;
		// Reaching a bound, not only passing it, pins the position and zeroes that axis's speed,
		// which lets p_isDone end the action once both axes stop.
		if(t_x<=m__minX || t_x>=m__maxX){
			t_x=bb_mathWordAcross.g_Clamp2(t_x,m__minX,m__maxX);
			t_speed.m_x=0.0f;
		}
		if(t_y<=m__minY || t_y>=m__maxY){
			t_y=bb_mathWordAcross.g_Clamp2(t_y,m__minY,m__maxY);
			t_speed.m_y=0.0f;
		}
		t_node.p_setPosition(t_x,t_y);
	}
}
