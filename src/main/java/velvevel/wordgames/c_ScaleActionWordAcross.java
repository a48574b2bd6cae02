/*
 * Animates a node's size to multiples of its size at activation, tweening the scale factor from 1
 * to the target over a fixed time. The locked variant drives both axes with one factor. Resizing
 * goes through setSize with the children flags, both true by default, and isDone snaps to the
 * exact final size before chaining and notifying.
 */
package velvevel.wordgames;

class c_ScaleActionWordAcross extends c_ActionWordAcross{
	c_IActionWordAcrossCallback m__callbackReceiver=null;
	int m__elapsedTime=0;
	float m__finalScaleX=.0f;
	float m__finalScaleY=.0f;
	boolean m__isLockedAspectRatio=false;
	boolean m__repositionChildren=true;
	boolean m__scaleChildren=true;
	float m__startHeight=.0f;
	float m__startWidth=.0f;
	int m__timeMs=0;
	int m__tween=0;
	public final void p_init4(float t_scaleX,float t_scaleY,int t_timeMs,c_IActionWordAcrossCallback t_callback,int t_tween){
		this.m__finalScaleX=t_scaleX;
		this.m__finalScaleY=t_scaleY;
		this.m__timeMs=t_timeMs;
		this.m__callbackReceiver=t_callback;
		this.m__tween=t_tween;
		this.m__isLockedAspectRatio=false;
	}
	public final void p_init5(float t_scale,int t_timeMs,c_IActionWordAcrossCallback t_callback,int t_tween){
		p_init4(t_scale,t_scale,t_timeMs,t_callback,t_tween);
		// The lock must be set after init4, which clears it.
		this.m__isLockedAspectRatio=true;
	}
	public final c_ScaleActionWordAcross m_ScaleAction_new(float t_scale,int t_timeMs,c_IActionWordAcrossCallback t_callback,int t_tween){
		super.m_Action_new();
		p_init5(t_scale,t_timeMs,t_callback,t_tween);
		return this;
	}
	public final c_ScaleActionWordAcross m_ScaleAction_new2(float t_scaleX,float t_scaleY,int t_timeMs,c_IActionWordAcrossCallback t_callback,int t_tween){
		super.m_Action_new();
		p_init4(t_scaleX,t_scaleY,t_timeMs,t_callback,t_tween);
		return this;
	}
	public final c_ScaleActionWordAcross m_ScaleAction_new3(){
		super.m_Action_new();
		return this;
	}
	public final void p_onActivated(c_Node2dWordAcross t_node){
		// Sizes are captured at activation, so factors are relative to them, e.g. width 120 at
		// scale 0.5 becomes 60.
		this.m__startWidth=t_node.p_width();
		this.m__startHeight=t_node.p_height();
		this.m__elapsedTime=0;
	}
	public final void p_setScale(c_Node2dWordAcross t_node,float t_scaleX,float t_scaleY){
		t_node.p_setSize(this.m__startWidth*t_scaleX,this.m__startHeight*t_scaleY,this.m__scaleChildren,this.m__repositionChildren);
	}
	public final boolean p_isDone(c_Node2dWordAcross t_node,int t_deltaTime){
		if(this.m__elapsedTime<this.m__timeMs){
			return false;
		}
		p_setScale(t_node,this.m__finalScaleX,this.m__finalScaleY);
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
		// The tween runs from 1 by final-1. Values at or below zero are raised to 0.001 so the
		// size stays positive, e.g. when the target is 0.
		float t_scaleX=bb_tweeningWordAcross.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleX-1.0f,this.m__timeMs);
		if(t_scaleX<=0.0f){
			t_scaleX=0.001f;
		}
		float t_scaleY=t_scaleX;
		if(!this.m__isLockedAspectRatio){
			t_scaleY=bb_tweeningWordAcross.g_Tweening(this.m__tween,this.m__elapsedTime,1.0f,this.m__finalScaleY-1.0f,this.m__timeMs);
			if(t_scaleY<=0.0f){
				t_scaleY=0.001f;
			}
		}
		p_setScale(t_node,t_scaleX,t_scaleY);
	}
}
