/*
 * Builds a full-screen node that shows falling snow from two particle emitters. The emitters share
 * one cached image and differ only in scale. The first call to m_getSnow builds the layer and
 * keeps it in a static field, and later calls return that same object. Each emitter is fully set
 * up and started inside p_createEmitter before it is returned.
 */
package velvevel.wordgames;

class c_SnowLayerWordAcross extends c_Node2dWordAcross
{
	c_ArrayList7WordAcross m_emitters;
	static c_SnowLayerWordAcross m_sharedInstance;
	/**
	 * Emission area is 1.5x the parent's width and 2% of its height, centred horizontally and
	 * sitting just above the top edge. For a 1000x2000 parent: area 1500x40, position (500,-20),
	 * particle bounds -40 to 2000 vertically and -250 to 1250 horizontally.
	 */
	public final c_EmitterWordAcross p_createEmitter(c_Node2dWordAcross t_parent,c_ImageWordAcross t_emitterImg,float t_scale){
		float t_width=t_parent.p_width()*1.5f;
		float t_height=t_parent.p_height()*0.02f;
		c_EmitterWordAcross t_emitter=(new c_EmitterWordAcross()).m_Emitter_new(t_emitterImg,null,null,false);
		t_emitter.p_setPosition(t_parent.p_width()*0.5f,(-t_height)*0.5f);
		t_parent.p_addChild(t_emitter);
		t_emitter.p_setParticleBoundaries(-t_height,t_parent.p_height(),(t_parent.p_width()-t_width)*0.5f,t_parent.p_width()+(t_width-t_parent.p_width())*0.5f);
		t_emitter.p_cacheParticles(300);
		t_emitter.m_maxLiveParticles=500;
		t_emitter.p_setEmissionRate(15.0f,0.0f);
		t_emitter.p_setParticleLifespan(60000.0f,0.0f);
		// Size and speed use this layer's own height, not the parent's; they match only when the
		// parent is this layer, as in m_SnowLayer_new.
		t_emitter.p_setParticleSize(p_height()*0.02f*t_scale,0.25f);
		t_emitter.m_emissionAreaHeight=t_height;
		t_emitter.m_emissionAreaWidth=t_width;
		t_emitter.p_setParticleSpeed(p_height()*0.1f*t_scale,p_height()*0.01f*t_scale);
		t_emitter.m_emissionAngle=-90.0f;
		t_emitter.m_emissionAngleVar=25.0f;
		// t_scale also scales opacity, so the 0.75 emitter draws at 0.5625 alpha with smaller,
		// slower flakes.
		t_emitter.m_particleAlpha=0.75f*t_scale;
		t_emitter.m_emitting=true;
		t_emitter.p_prime(15000,100);
		return t_emitter;
	}
	public final c_SnowLayerWordAcross m_SnowLayer_new(){
		super.m_Node2d_new();
		// Size must be set before the emitters are created, because p_createEmitter reads this
		// layer's width and height.
		p_setSize(bb_appWordAcross.g_DeviceWidth(),bb_appWordAcross.g_DeviceHeight(),true,true);
		m_emitters.p_Add8(p_createEmitter(this,bb_directorWordAcross.g_imagePool.p_getCached("images/snow_particle.png","",1,c_ImageWordAcross.m_DefaultFlags),1.0f));
		m_emitters.p_Add8(p_createEmitter(this,bb_directorWordAcross.g_imagePool.p_getCached("images/snow_particle.png","",1,c_ImageWordAcross.m_DefaultFlags),0.75f));
		return this;
	}
	public c_SnowLayerWordAcross(){
		m_emitters=(new c_ArrayList7WordAcross()).m_ArrayList_new();
	}
	public static c_SnowLayerWordAcross m_getSnow(){
		if(m_sharedInstance==null){
			m_sharedInstance=(new c_SnowLayerWordAcross()).m_SnowLayer_new();
		}
		return m_sharedInstance;
	}
}
