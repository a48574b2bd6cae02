/*
 * A node action whose steps add the frame time and choose the alpha from where the elapsed time
 * falls in the current period; the completion check puts the first alpha back, queues any chained
 * action on its node and then tells the callback.
 */
package velvevel.wordgames;

/**
 * Blinks a node between its alpha at activation and t_alpha, switching every half period; done
 * after t_times blinks (0 blinks forever), with the first alpha back.
 */
class c_BlinkAlphaActionWordAcross extends c_ActionWordAcross{
	float m__alpha=.0f;
	float m__origAlpha=.0f;
	int m__periodMs=0;
	int m__times=0;
	int m__elapsedTime=0;
	c_IActionWordAcrossCallback m__callbackReceiver=null;
	public final c_BlinkAlphaActionWordAcross m_BlinkAlphaAction_new(float t_alpha,int t_periodMs,int t_times,c_IActionWordAcrossCallback t_callback){
		super.m_Action_new();
		m__alpha=t_alpha;
		m__periodMs=t_periodMs;
		m__times=t_times;
		m__callbackReceiver=t_callback;
		return this;
	}
	public final void p_onActivated(c_Node2dWordAcross t_node){
		m__elapsedTime=0;
		// Taken at activation, not in the constructor, so the blink comes back to whatever alpha
		// the node had when the action began.
		m__origAlpha=t_node.p_alpha();
	}
	public final boolean p_isDone(c_Node2dWordAcross t_node,int t_deltaTime){
		// Example: a 400 ms period with 3 times ends once 1200 ms have built up.
		if(m__times==0 || m__elapsedTime<m__times*m__periodMs){
			return false;
		}
		t_node.p_setAlpha(m__origAlpha,true);
		if(p_nextAction()!=null){
			p_nextNode().p_addAction(p_nextAction());
		}
		if(m__callbackReceiver!=null){
			m__callbackReceiver.p_onActionComplete(this,t_node);
		}
		return true;
	}
	public final void p_doStep(c_Node2dWordAcross t_node,int t_deltaTime){
		m__elapsedTime+=t_deltaTime;
		// First half of each period shows the original alpha and the second half t_alpha; with
		// period 400 and 250 ms elapsed, 250 is not below 200, so t_alpha.
		t_node.p_setAlpha(m__elapsedTime%m__periodMs<m__periodMs/2 ? m__origAlpha : m__alpha,true);
	}
}
