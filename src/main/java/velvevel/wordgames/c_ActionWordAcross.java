package velvevel.wordgames;

/**
 * Something a node does over time: the node activates it when it is added, then each update asks
 * whether it is done and, if not, lets it take a step of the elapsed milliseconds. An action may
 * name a next action, which it hands to its node when it finishes.
 */
abstract class c_ActionWordAcross{
	boolean m_isDead=false;
	/**
	 * The next action and the node that will run it are stored as a pair; both stay null when
	 * nothing follows.
	 */
	c_ActionWordAcross m__nextAction=null;
	c_Node2dWordAcross m__nextNode=null;
	public final c_ActionWordAcross m_Action_new(){
		return this;
	}
	public abstract void p_onActivated(c_Node2dWordAcross t_node);
	public abstract boolean p_isDone(c_Node2dWordAcross t_node,int t_deltaTime);
	public abstract void p_doStep(c_Node2dWordAcross t_node,int t_deltaTime);
	public final c_ActionWordAcross p_nextAction(){
		return m__nextAction;
	}
	public final c_Node2dWordAcross p_nextNode(){
		return m__nextNode;
	}
	/**
	 * The node that runs the next action is passed as the callback object that owns the chain,
	 * which is always a node.
	 */
	public final void p_setNextAction(c_ActionWordAcross t_action,c_IActionWordAcrossCallback t_node){
		m__nextAction=t_action;
		// A callback that is not a node throws ClassCastException here; a null one is stored as a
		// null node.
		m__nextNode=(c_Node2dWordAcross)t_node;
	}
}
