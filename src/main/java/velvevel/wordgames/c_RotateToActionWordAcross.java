/*
 * Turns a node to a target angle at a given speed, picking the shorter direction. It eases from
 * the start angle by a signed delta over a duration derived from that delta and the speed. On
 * completion it snaps to the target, queues any chained action and notifies the callback.
 */
package velvevel.wordgames;

class c_RotateToActionWordAcross extends c_ActionWordAcross{
	float m__angularVelocity=.0f;
	c_IActionWordAcrossCallback m__callbackReceiver=null;
	float m__delta=.0f;
	int m__elapsedTime=0;
	float m__finalAngle=.0f;
	float m__startAngle=.0f;
	int m__timeMs=0;
	int m__tween=0;
	public final void p_init9(float t_finalAngle,float t_angularVelocity,c_IActionWordAcrossCallback t_callback,int t_tween){
		this.m__finalAngle=bb_utilitiesWordAcross.g_normalizeAngle(t_finalAngle);
		// The speed is stored unsigned per millisecond; the sign is chosen at activation.
		this.m__angularVelocity=bb_mathWordAcross.g_Abs2(t_angularVelocity/1000.0f);
		this.m__callbackReceiver=t_callback;
		this.m__tween=t_tween;
	}
	public final c_RotateToActionWordAcross m_RotateToAction_new(float t_angle,float t_angularVelocity,c_IActionWordAcrossCallback t_callback,int t_tween){
		super.m_Action_new();
		p_init9(t_angle,t_angularVelocity,t_callback,t_tween);
		return this;
	}
	public final c_RotateToActionWordAcross m_RotateToAction_new2(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2dWordAcross t_node){
		this.m__elapsedTime=0;
		this.m__startAngle=t_node.p_angle();
		this.m__delta=this.m__finalAngle-this.m__startAngle;
		// pick the rotation direction giving the shorter way round
		int t_direction=1;
		// Example: start 350 and final 10 gives delta -340, so direction stays +1 and delta
		// becomes 10+(360-350) = 20. Start 10 and final 350 gives delta 340 > 180, so direction is
		// -1 and delta is again 10+(360-350) = 20, turning backwards.
		if(this.m__delta>180.0f || this.m__delta>-180.0f && this.m__delta<0.0f){
			t_direction=-1;
		}
		if(t_direction==-1){
			if(this.m__startAngle>=this.m__finalAngle){
				this.m__delta=this.m__startAngle-this.m__finalAngle;
			}else{
				this.m__delta=this.m__startAngle+(360.0f-this.m__finalAngle);
			}
		}else{
			if(this.m__startAngle<=this.m__finalAngle){
				this.m__delta=this.m__finalAngle-this.m__startAngle;
			}else{
				this.m__delta=this.m__finalAngle+(360.0f-this.m__startAngle);
			}
		}
		this.m__angularVelocity=bb_mathWordAcross.g_Abs2(this.m__angularVelocity);
		// The duration comes from the unsigned delta and speed and is truncated, e.g. 20 degrees
		// at 0.09 per ms gives 222 ms. The sign is applied only afterwards, so the time stays
		// positive.
		this.m__timeMs=(int)(this.m__delta/this.m__angularVelocity);
		this.m__angularVelocity=this.m__angularVelocity*(float)(t_direction);
		this.m__delta=this.m__delta*(float)(t_direction);
	}
	public final boolean p_isDone(c_Node2dWordAcross t_node,int t_deltaTime){
		if(this.m__elapsedTime<this.m__timeMs){
			return false;
		}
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
		// The tweened angle can pass below 0 or above 360, e.g. 10 minus 20 gives -10; the final
		// snap in isDone sets the normalized target.
		t_node.p_setAngle(bb_tweeningWordAcross.g_Tweening(this.m__tween,this.m__elapsedTime,this.m__startAngle,this.m__delta,this.m__timeMs));
	}
}
