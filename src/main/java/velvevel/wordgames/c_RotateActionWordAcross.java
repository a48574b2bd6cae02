/*
 * Spins a node at a fixed rate, either forever or for a set time. The rate is kept in degrees per
 * millisecond: doStep adds rate times frame time to the angle. isDone then snaps to the
 * precomputed final angle, queues any chained action and notifies the callback.
 */
package velvevel.wordgames;

class c_RotateActionWordAcross extends c_ActionWordAcross{
	float m__angularVelocity=.0f;
	c_IActionWordAcrossCallback m__callbackReceiver=null;
	int m__elapsedTime=0;
	float m__finalAngle=.0f;
	boolean m__infinitely=false;
	int m__timeMs=0;
	public final c_RotateActionWordAcross m_RotateAction_new(float t_angularVelocity){
		super.m_Action_new();
		// Converts the per-second rate to per-millisecond; this constructor sets infinite mode, so
		// isDone never finishes.
		this.m__angularVelocity=t_angularVelocity/1000.0f;
		this.m__infinitely=true;
		return this;
	}
	public final void p_init3(float t_angularVelocity,float t_timeSeconds,c_IActionWordAcrossCallback t_callback){
		this.m__angularVelocity=t_angularVelocity/1000.0f;
		// Seconds are truncated to whole milliseconds, e.g. 1.5 becomes 1500.
		this.m__timeMs=(int)(t_timeSeconds*1000.0f);
		this.m__callbackReceiver=t_callback;
	}
	public final c_RotateActionWordAcross m_RotateAction_new2(float t_angularVelocity,float t_timeSeconds){
		super.m_Action_new();
		p_init3(t_angularVelocity,t_timeSeconds,null);
		return this;
	}
	public final c_RotateActionWordAcross m_RotateAction_new3(float t_angularVelocity,float t_timeSeconds,c_IActionWordAcrossCallback t_callback){
		super.m_Action_new();
		p_init3(t_angularVelocity,t_timeSeconds,t_callback);
		return this;
	}
	public final c_RotateActionWordAcross m_RotateAction_new4(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2dWordAcross t_node){
		this.m__elapsedTime=0;
		if(!this.m__infinitely){
			// The final angle is fixed at activation from the node's current angle, e.g. 350 +
			// 0.09*2000 = 530 before normalizing.
			this.m__finalAngle=bb_utilitiesWordAcross.g_normalizeAngle(t_node.p_angle()+this.m__angularVelocity*(float)(this.m__timeMs));
		}
	}
	public final boolean p_isDone(c_Node2dWordAcross t_node,int t_deltaTime){
		if(this.m__infinitely || this.m__elapsedTime<this.m__timeMs){
			return false;
		}
		// Frames usually overshoot timeMs, so the angle is snapped to the exact target.
		t_node.p_setAngle(this.m__finalAngle);
		if(p_nextAction()!=null){
			p_nextNode().p_addAction(p_nextAction());
		}
		if(this.m__callbackReceiver!=null){
			this.m__callbackReceiver.p_onActionComplete(this,t_node);
		}
		return true;
	}
	public final void p_doStep(c_Node2dWordAcross t_node,int t_deltaTime){
		this.m__elapsedTime=this.m__elapsedTime+t_deltaTime;
		t_node.p_setAngle(t_node.p_angle()+this.m__angularVelocity*(float)(t_deltaTime));
	}
}
