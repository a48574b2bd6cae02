package velvevel.wordgames;

/**
 * A node of the circular particle list (c_List2WordAcross); the constructor splices itself
 * between t_pred and t_succ, so neither may be null.
 */
class c_Node8WordAcross{
	c_Node8WordAcross m__succ=null;
	c_Node8WordAcross m__pred=null;
	c_ParticleWordAcross m__data=null;
	public final c_Node8WordAcross m_Node_new(c_Node8WordAcross t_succ,c_Node8WordAcross t_pred,c_ParticleWordAcross t_data){
		this.m__succ=t_succ;
		this.m__pred=t_pred;
		// Both neighbours are made to point back at this node.
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		this.m__data=t_data;
		return this;
	}
	public final c_Node8WordAcross m_Node_new2(){
		return this;
	}
	/**
	 * Unlinks this node from its neighbours. The node keeps its own links, so an enumerator
	 * standing on it can still move on; removing it a second time is an error.
	 */
	public final int p_Remove5(){
		// After a removal the successor no longer points back here, which is how a second removal
		// is caught.
		if(m__succ.m__pred!=this){
			bb_std_langWordAcross.error("Illegal operation on removed node");
		}
		m__succ.m__pred=m__pred;
		m__pred.m__succ=m__succ;
		return 0;
	}
}
