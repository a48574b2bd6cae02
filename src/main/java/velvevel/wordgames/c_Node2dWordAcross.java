package velvevel.wordgames;

/**
 * A node of the scene graph. Its position is where its anchor point sits in the parent's space;
 * its children are placed relative to its top-left corner, drawn in z-order over it with its
 * position and angle, and updated with it. Actions added to a node run on it every update.
 */
class c_Node2dWordAcross{
	float m__x=.0f;
	float m__y=.0f;
	float m__width=.0f;
	float m__height=.0f;
	/**
	 * Anchor 0.5,0.5 puts the position at the box centre; 0,0 would put it at the top-left.
	 */
	float m__anchorX=.5f;
	float m__anchorY=.5f;
	float m__angle=.0f;
	float m__alpha=1.0f;
	boolean m__visible=true;
	int m__zOrder=0;
	c_Node2dWordAcross m__parent=null;
	c_SceneWordAcross m__scene=null;
	c_ArrayList4WordAcross m_children=new c_ArrayList4WordAcross().m_ArrayList_new();
	c_ArrayList3WordAcross m__actions=new c_ArrayList3WordAcross().m_ArrayList_new();
	/**
	 * Velocity for the motion actions, in units per second.
	 */
	c_PointWordAcross m_speed=new c_PointWordAcross().m_Point_new();
	public final c_Node2dWordAcross m_Node2d_new(){
		return this;
	}
	public final float p_x(){
		return m__x;
	}
	public final float p_y(){
		return m__y;
	}
	public final float p_width(){
		return m__width;
	}
	public final float p_height(){
		return m__height;
	}
	public final float p_anchorX(){
		return m__anchorX;
	}
	public final float p_anchorY(){
		return m__anchorY;
	}
	public final float p_angle(){
		return m__angle;
	}
	public final float p_alpha(){
		return m__alpha;
	}
	public final boolean p_visible(){
		return m__visible;
	}
	public final int p_zOrder(){
		return m__zOrder;
	}
	public final float p_left(){
		// With x 100, width 40 and anchor 0.5, left is 80 and right is 120.
		return m__x-m__width*m__anchorX;
	}
	public final float p_right(){
		return p_left()+m__width;
	}
	public final float p_top(){
		return m__y-m__height*m__anchorY;
	}
	public final float p_bottom(){
		return p_top()+m__height;
	}
	public final float p_centerX(){
		return p_left()+m__width*0.5f;
	}
	public final float p_centerY(){
		return p_top()+m__height*0.5f;
	}
	public void p_setPosition(float t_x,float t_y){
		m__x=t_x;
		m__y=t_y;
		// Every visible change sets g_invalidated in bb_directorWordAcross.
		bb_directorWordAcross.g_invalidated=true;
	}
	/**
	 * Resizing by rx,ry also resizes the children by rx,ry when t_scaleChildren, and moves them to
	 * their scaled places when t_repositionChildren.
	 */
	public void p_setSize(float t_w,float t_h,boolean t_scaleChildren,boolean t_repositionChildren){
		// A zero size gives a ratio of 1, so children of a node first sized from 0 keep their size
		// and place; going from 200 wide to 100 halves a child's width and x.
		float t_rx=m__width!=0.0f ? t_w/m__width : 1.0f;
		float t_ry=m__height!=0.0f ? t_h/m__height : 1.0f;
		m__width=t_w;
		m__height=t_h;
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			c_Node2dWordAcross t_child=m_children.p_Get2(t_i);
			if(t_scaleChildren){
				// Grandchildren are always scaled and moved, whatever the flags.
				t_child.p_setSize(t_child.p_width()*t_rx,t_child.p_height()*t_ry,true,true);
			}
			if(t_repositionChildren){
				// Child positions are measured from this node's top-left, so scaling them keeps
				// their relative place.
				t_child.p_setPosition(t_child.p_x()*t_rx,t_child.p_y()*t_ry);
			}
		}
		bb_directorWordAcross.g_invalidated=true;
	}
	public final void p_resizeBy2(float t_factor,boolean t_scaleChildren,boolean t_repositionChildren){
		p_setSize(m__width*t_factor,m__height*t_factor,t_scaleChildren,t_repositionChildren);
	}
	public final void p_setAnchorPoint(float t_x,float t_y){
		m__anchorX=t_x;
		m__anchorY=t_y;
	}
	/**
	 * Degrees, counter-clockwise on the screen.
	 */
	public final void p_setAngle(float t_angle){
		m__angle=t_angle;
		bb_directorWordAcross.g_invalidated=true;
	}
	public final void p_setAlpha(float t_alpha,boolean t_applyToChildren){
		m__alpha=t_alpha;
		if(t_applyToChildren){
			for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
				// Overwrites each descendant's own alpha rather than multiplying it.
				m_children.p_Get2(t_i).p_setAlpha(t_alpha,true);
			}
		}
		bb_directorWordAcross.g_invalidated=true;
	}
	public final void p_visible2(boolean t_visible){
		m__visible=t_visible;
		bb_directorWordAcross.g_invalidated=true;
	}
	public c_Node2dWordAcross p_parent2(){
		return m__parent;
	}
	public void p_parent(c_Node2dWordAcross t_parent){
		m__parent=t_parent;
	}
	public final c_SceneWordAcross p_scene(){
		return m__scene;
	}
	public void p_setScene(c_SceneWordAcross t_scene){
		m__scene=t_scene;
		// The scene reaches the whole subtree.
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_setScene(t_scene);
		}
	}
	public final void p_addChild(c_Node2dWordAcross t_child){
		p_addChild2(t_child,0);
	}
	/**
	 * Children are kept by ascending z-order; a child joins after the others of its z-order.
	 */
	public final void p_addChild2(c_Node2dWordAcross t_child,int t_zOrder){
		// A node has one parent, so it is taken from its old one first; re-adding to the same
		// parent moves it behind its z-order peers.
		if(t_child.p_parent2()!=null){
			t_child.p_parent2().m_children.p_Remove3(t_child);
		}
		t_child.m__zOrder=t_zOrder;
		int t_i=0;
		// Less-or-equal keeps insertion order among equal z-orders: with children at 0,0,1 a new 0
		// goes in at index 2.
		while(t_i<m_children.p_Size() && m_children.p_Get2(t_i).m__zOrder<=t_zOrder){
			t_i=t_i+1;
		}
		m_children.p_Insert3(t_i,t_child);
		t_child.p_parent(this);
		// A child added while this node has no scene gets one later through p_setScene.
		if(m__scene!=null){
			t_child.p_setScene(m__scene);
		}
		bb_directorWordAcross.g_invalidated=true;
	}
	public final void p_removeChild(c_Node2dWordAcross t_child){
		// The parent is cleared only when the child was really in this list.
		if(m_children.p_Remove3(t_child)){
			t_child.p_parent(null);
			bb_directorWordAcross.g_invalidated=true;
		}
	}
	public final void p_removeAllChildren(){
		while(m_children.p_Size()>0){
			// Taken from the end so no element shifts.
			m_children.p_RemoveAt(m_children.p_Size()-1).p_parent(null);
		}
		bb_directorWordAcross.g_invalidated=true;
	}
	/**
	 * The action starts from the node's state at the moment it is added.
	 */
	public final void p_addAction(c_ActionWordAcross t_action){
		// Cleared so an action that was removed before can be added again.
		t_action.m_isDead=false;
		m__actions.p_Add4(t_action);
		// Called after the add, so the action is already listed when it activates.
		t_action.p_onActivated(this);
	}
	public final void p_removeAction(c_ActionWordAcross t_action){
		// Marked dead so the running p_update, which walks a snapshot, skips it.
		t_action.m_isDead=true;
		m__actions.p_Remove2(t_action);
	}
	public final void p_removeAllActions(){
		while(m__actions.p_Size()>0){
			m__actions.p_RemoveAt(m__actions.p_Size()-1).m_isDead=true;
		}
	}
	public final boolean p_hasAction(c_ActionWordAcross t_action){
		return m__actions.p_Contains7(t_action);
	}
	/**
	 * Runs the actions that were on the node when the update began (a finished one is removed,
	 * others take a step of t_delta ms), then updates the children.
	 */
	public void p_update(int t_delta){
		// A snapshot, so actions added or removed by a running action do not disturb this loop;
		// added ones first run next update.
		Object[] t_actions=m__actions.p_Size()>0 ? m__actions.p_ToArray() : null;
		for(int t_i=0;t_actions!=null && t_i<t_actions.length;t_i=t_i+1){
			c_ActionWordAcross t_action=(c_ActionWordAcross)t_actions[t_i];
			if(t_action.m_isDead){
				continue;
			}
			// An action reported done takes no step in that update.
			if(t_action.p_isDone(this,t_delta)){
				m__actions.p_Remove2(t_action);
				t_action.m_isDead=true;
			}else{
				t_action.p_doStep(this,t_delta);
			}
		}
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_update(t_delta);
		}
	}
	public void p_draw(){
		// A hidden node hides its whole subtree.
		if(!m__visible){
			return;
		}
		// Moves to the position, rotates about it, then shifts by the anchor, so children draw
		// with this node's top-left as 0,0.
		bb_graphicsWordAcross.g_PushMatrix();
		bb_graphicsWordAcross.g_Translate(m__x,m__y);
		bb_graphicsWordAcross.g_Rotate(m__angle);
		bb_graphicsWordAcross.g_Translate(-m__width*m__anchorX,-m__height*m__anchorY);
		for(int t_i=0;t_i<m_children.p_Size();t_i=t_i+1){
			m_children.p_Get2(t_i).p_draw();
		}
		// Restores the parent's matrix for the next sibling.
		bb_graphicsWordAcross.g_PopMatrix();
	}
	/**
	 * A screen point in this node's space, where its top-left corner is 0,0.
	 */
	public final c_PointWordAcross p_toLocal(float t_x,float t_y){
		// The parent goes first, so the point is in the parent's space before this node's offset
		// and angle are undone.
		if(m__parent!=null){
			c_PointWordAcross t_p=m__parent.p_toLocal(t_x,t_y);
			t_x=t_p.m_x;
			t_y=t_p.m_y;
		}
		float t_dx=t_x-m__x;
		float t_dy=t_y-m__y;
		float t_c=(float)Math.cos(bb_std_langWordAcross.D2R*m__angle);
		float t_s=(float)Math.sin(bb_std_langWordAcross.D2R*m__angle);
		// The inverse rotation of p_toScene plus the anchor shift; a node at 100,100, 40x20,
		// anchor 0.5, angle 0 maps the screen point 100,100 to 20,10.
		return new c_PointWordAcross().m_Point_new2(t_c*t_dx-t_s*t_dy+m__width*m__anchorX,t_s*t_dx+t_c*t_dy+m__height*m__anchorY);
	}
	/**
	 * A point of this node's space on the screen; the reverse of p_toLocal.
	 */
	public final c_PointWordAcross p_toScene(float t_x,float t_y){
		float t_dx=t_x-m__width*m__anchorX;
		float t_dy=t_y-m__height*m__anchorY;
		float t_c=(float)Math.cos(bb_std_langWordAcross.D2R*m__angle);
		float t_s=(float)Math.sin(bb_std_langWordAcross.D2R*m__angle);
		t_x=m__x+t_c*t_dx+t_s*t_dy;
		t_y=m__y-t_s*t_dx+t_c*t_dy;
		// Climbs to the root, whose parent space is the screen.
		if(m__parent!=null){
			return m__parent.p_toScene(t_x,t_y);
		}
		return new c_PointWordAcross().m_Point_new2(t_x,t_y);
	}
	public final boolean p_containsPoint(float t_x,float t_y){
		return p_containsPoint2(t_x,t_y,0.0f,0.0f);
	}
	/**
	 * Whether the screen point falls on the node's box grown by t_padX and t_padY on each side.
	 */
	public final boolean p_containsPoint2(float t_x,float t_y,float t_padX,float t_padY){
		c_PointWordAcross t_p=p_toLocal(t_x,t_y);
		// Edges count as inside, so a 40x20 box contains local 0,0 and 40,20.
		return t_p.m_x>=-t_padX && t_p.m_x<=m__width+t_padX && t_p.m_y>=-t_padY && t_p.m_y<=m__height+t_padY;
	}
}
