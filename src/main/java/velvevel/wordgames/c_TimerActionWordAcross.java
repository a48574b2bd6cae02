/*
 * Adds up the step sizes passed to p_doStep. Once the total reaches the delay given at init, it
 * notifies the callback and hands any chained action to its next node. It then either restarts,
 * when repeating, or reports completion.
 */
package velvevel.wordgames;

class c_TimerActionWordAcross extends c_ActionWordAcross {
    c_IActionWordAcrossCallback m__callbackReceiver;
    int m__delay;
    int m__elapsedTime;
    boolean m__isRepeated;
    int m__timerId;

    public c_TimerActionWordAcross() {
        this.m__delay = 0;
        this.m__elapsedTime = 0;
        this.m__callbackReceiver = null;
        this.m__timerId = 0;
        this.m__isRepeated = false;
    }

    public final void p_init6(int f_time, int f_id, c_IActionWordAcrossCallback callbackReceiver, boolean repeat) {
        this.m__delay = f_time;
        this.m__callbackReceiver = callbackReceiver;
        this.m__timerId = f_id;
        this.m__isRepeated = repeat;
    }

    public final c_TimerActionWordAcross m_TimerAction_new(int f_time, int f_id, c_IActionWordAcrossCallback callbackReceiver, boolean repeat) {
        super.m_Action_new();
        p_init6(f_time, f_id, callbackReceiver, repeat);
        return this;
    }

    /**
     * Leaves the delay at 0, so the first p_isDone check fires at once.
     */
    public final c_TimerActionWordAcross m_TimerAction_new2() {
        super.m_Action_new();
        return this;
    }

    @Override
    public final void p_onActivated(c_Node2dWordAcross node) {
        this.m__elapsedTime = 0;
    }

    public final void p_reset() {
        this.m__elapsedTime = 0;
    }

    @Override
    public final boolean p_isDone(c_Node2dWordAcross node, int timeStep) {
        if (this.m__elapsedTime < this.m__delay) {
            return false;
        }
        if (this.m__callbackReceiver != null) {
            this.m__callbackReceiver.p_onActionComplete(this, node);
        }
        if (p_nextAction() != null) {
            p_nextNode().p_addAction(p_nextAction());
        }
        if (this.m__isRepeated) {
            p_reset();
            return false;
        }
        return true;
    }

    @Override
    public final void p_doStep(c_Node2dWordAcross node, int timeStep) {
        this.m__elapsedTime += timeStep;
    }

    public final int p_getId() {
        return this.m__timerId;
    }
}
