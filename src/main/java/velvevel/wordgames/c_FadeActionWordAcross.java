/*
 * Moves a node's alpha linearly to a target over a time given in seconds. onActivated captures the
 * start alpha and a per-unit rate, and doStep applies that rate to the accumulated time. isDone
 * then sets the exact final alpha, queues any next action on its node and notifies the receiver.
 */
package velvevel.wordgames;

class c_FadeActionWordAcross extends c_ActionWordAcross{
	int m__elapsedTime=0;
	float m__finalAlpha=.0f;
	float m__origAlpha=.0f;
	float m__rate=.0f;
	c_IActionWordAcrossCallback m__receiver=null;
	int m__timeMs=0;
	public final void p_init3(float t_finalAlpha,float t_time,c_IActionWordAcrossCallback t_receiver){
		this.m__finalAlpha=t_finalAlpha;
		this.m__timeMs=(int)(t_time * 1000.0f);
		this.m__receiver=t_receiver;
	}
	public final c_FadeActionWordAcross m_FadeAction_new(float t_finalAlpha,float t_time,c_IActionWordAcrossCallback t_receiver){
		super.m_Action_new();
		this.p_init3(t_finalAlpha,t_time,t_receiver);
		return this;
	}
	public final c_FadeActionWordAcross m_FadeAction_new2(){
		super.m_Action_new();
		return this;
	}
	@Override
	public final void p_onActivated(c_Node2dWordAcross t_node){
		this.m__elapsedTime=0;
		this.m__origAlpha=t_node.p_alpha();
		// Fading from 1 to 0 over 0.5 s gives 500 units and a rate of -0.002 per unit.
		this.m__rate=(this.m__finalAlpha-this.m__origAlpha)/(float)(this.m__timeMs);
	}
	@Override
	public final boolean p_isDone(c_Node2dWordAcross t_node,int t_delta){
		if(this.m__elapsedTime<this.m__timeMs){
			return false;
		}
		// Setting the target exactly removes overshoot from the last step, which can pass
		// m__timeMs.
		t_node.p_setAlpha(this.m__finalAlpha,true);
		if(this.p_nextAction()!=null){
			this.p_nextNode().p_addAction(this.p_nextAction());
		}
		if(this.m__receiver==null){
			return true;
		}
		this.m__receiver.p_onActionComplete(this,t_node);
		return true;
	}
	@Override
	public final void p_doStep(c_Node2dWordAcross t_node,int t_delta){
		this.m__elapsedTime+=t_delta;
		t_node.p_setAlpha(this.m__origAlpha+this.m__rate*(float)this.m__elapsedTime,true);
	}
}
