/*
 * Moves a node from wherever it sits when the action starts to a fixed destination over a set
 * time, easing each axis with the tween function chosen by m__tween. p_onActivated records the
 * start point and resets the clock, p_doStep advances the clock and places the node, and p_isDone
 * finishes the move once the time is used up. If p_onActivated has not run, the start point is
 * (0,0).
 */
package velvevel.wordgames;

class c_MoveToWithTweenActionWordAcross extends c_ActionWordAcross{
    float m__startX=.0f;
    float m__startY=.0f;
    float m__destX=.0f;
    float m__destY=.0f;
    int m__tween=0;
    int m__timeMs=0;
    int m__elapsedTime=0;
    c_IActionWordAcrossCallback m__callbackReceiver=null;
    public final c_MoveToWithTweenActionWordAcross m_MoveToWithTweenAction_new(float t_destX,float t_destY,int t_timeMs,c_IActionWordAcrossCallback t_callbackReceiver,int t_tween){
        super.m_Action_new();
        p_init4(t_destX,t_destY,t_timeMs,t_callbackReceiver,t_tween);
        return this;
    }
    /**
     * Also sets m_isDead back to false, so an action that had ended is live again after this call.
     */
    public final void p_init4(float t_destX,float t_destY,int t_timeMs,c_IActionWordAcrossCallback t_callbackReceiver,int t_tween){
        m__destX=t_destX;
        m__destY=t_destY;
        m__timeMs=t_timeMs;
        m__callbackReceiver=t_callbackReceiver;
        m__tween=t_tween;
        m_isDead=false;
    }
    public final c_MoveToWithTweenActionWordAcross m_MoveToWithTweenAction_new2(){
        super.m_Action_new();
        return this;
    }
    public final void p_onActivated(c_Node2dWordAcross t_parentNode){
        m__elapsedTime=0;
        m__startX=t_parentNode.p_x();
        m__startY=t_parentNode.p_y();
    }
    public final boolean p_isDone(c_Node2dWordAcross t_parentNode,int t_deltaMs){
        // A duration of 0 makes the action finish on its first check.
        if(m__elapsedTime<m__timeMs){
            return false;
        }
        // Elapsed time can pass the duration, for example 100 ms in 16 ms steps ends at 112. The
        // node is therefore put exactly on the destination here.
        t_parentNode.p_setPosition(m__destX,m__destY);
        // Any chained action is handed to the next node only after this move completes.
        if(p_nextAction()!=null){
            p_nextNode().p_addAction(p_nextAction());
        }
        if(m__callbackReceiver!=null){
            m__callbackReceiver.p_onActionComplete(this,t_parentNode);
        }
        return true;
    }
    public final void p_doStep(c_Node2dWordAcross t_parentNode,int t_deltaMs){
        m__elapsedTime+=t_deltaMs;
        // The tween gets the start value and the change, not the end value. For a start of 10 and
        // a destination of 50, the change is 40.
        float t_posX=bb_tweeningWordAcross.g_Tweening(m__tween,m__elapsedTime,m__startX,m__destX-m__startX,m__timeMs);
        float t_posY=bb_tweeningWordAcross.g_Tweening(m__tween,m__elapsedTime,m__startY,m__destY-m__startY,m__timeMs);
        t_parentNode.p_setPosition(t_posX,t_posY);
    }
}
