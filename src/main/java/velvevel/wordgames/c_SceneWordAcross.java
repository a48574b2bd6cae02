/*
 * Root node that covers the device screen and draws its children shifted by a viewport child's
 * position. It keeps two parallel lists, modal input receivers and their priorities, sorted by
 * ascending priority. Only the last, highest-priority receiver gets input. The lifecycle hooks are
 * empty defaults.
 */
package velvevel.wordgames;

class c_SceneWordAcross extends c_Node2dWordAcross implements c_IUserInputWordAcrossReceiver{
	c_ArrayList2WordAcross m__inputReceivers=new c_ArrayList2WordAcross().m_ArrayList_new();
	c_IntArrayListWordAcross m__priorities=new c_IntArrayListWordAcross().m_IntArrayList_new();
	float m_maxViewportX=999999.0f;
	float m_maxViewportY=999999.0f;
	float m_minViewportX=-999999.0f;
	float m_minViewportY=-999999.0f;
	c_ViewportWordAcross m_viewport=null;
	public boolean p_onResume(){
		return true;
	}
	public final boolean p_onPause(){
		return true;
	}
	public void p_onCreate(){
	}
	public void p_onDestroy(){
	}
	public final void p_onLayoutChanged(){
	}
	public boolean p_receiveInput(){
		// Input counts as consumed whenever any receiver is registered, whatever the receiver
		// returns and even if the entry is null.
		if(this.m__inputReceivers.p_Size()>0){
			c_IUserInputWordAcrossReceiver t_ir=this.m__inputReceivers.p_GetLast();
			if(t_ir!=null){
				t_ir.p_receiveInput();
			}
			return true;
		}else{
			return false;
		}
	}
	public final void p_draw(){
		// Shifting by the negative viewport position scrolls the content; the second translate
		// undoes it so later drawing is not offset.
		bb_graphicsWordAcross.g_Translate(-this.m_viewport.p_x(),-this.m_viewport.p_y());
		super.p_draw();
		bb_graphicsWordAcross.g_Translate(this.m_viewport.p_x(),this.m_viewport.p_y());
	}
	public final c_SceneWordAcross m_Scene_new(){
		super.m_Node2d_new();
		p_setSize((float)bb_appWordAcross.g_DeviceWidth(),(float)bb_appWordAcross.g_DeviceHeight(),false,true);
		p_setAnchorPoint(0.0f,0.0f);
		p_setPosition(0.0f,0.0f);
		p_setScene(this);
		this.m_viewport=new c_ViewportWordAcross().m_Viewport_new();
		p_addChild2(this.m_viewport,999999);
		this.m_viewport.p_setPosition(0.0f,0.0f);
		return this;
	}
	public final void p_addAsModalInputReceiver(c_IUserInputWordAcrossReceiver t_ir,int t_priority){
		// A receiver already registered is ignored and keeps its first priority.
		if(!this.m__inputReceivers.p_Contains6(t_ir)){
			// keep receivers sorted by ascending priority
			int t_i=0;
			// The scan stops at the first larger priority, so equal priorities go after existing
			// ones, e.g. [1,5] plus 5 inserts at index 2, and the newest receiver wins among
			// equals.
			while(t_i<this.m__priorities.p_Size() && t_priority>=this.m__priorities.p_GetInt(t_i)){
				t_i=t_i+1;
			}
			this.m__priorities.p_InsertInt(t_i,t_priority);
			this.m__inputReceivers.p_Insert2(t_i,t_ir);
		}
	}
	public final void p_removeAsModalInputReceiver(c_IUserInputWordAcrossReceiver t_ir){
		// Both lists share indices, so the entry is removed from each at the same position.
		int t_i=this.m__inputReceivers.p_IndexOf(t_ir);
		if(t_i>=0){
			this.m__inputReceivers.p_RemoveAt(t_i);
			this.m__priorities.p_RemoveAt(t_i);
		}
	}
}
