/*
 * Spawns particles into its parent node and gives each a randomized motion, size, alpha and
 * lifetime. Each update adds the delta to an accumulator and turns it into a particle count
 * through the per-unit emission rate. Particles come from a pool of hidden ones, or are created
 * and added as siblings at the emitter's z-order, and prepareParticle then fills them from base
 * values plus getVar offsets. recycleParticle returns them to the pool and lowers the live count.
 * prime steps tracked particles and the emitter in fixed increments, after which the active list
 * is no longer kept.
 */
package velvevel.wordgames;

class c_EmitterWordAcross extends c_Node2dWordAcross{
	/**
	 * Filled by prepareParticle and emptied by recycleParticle only while the emitter is not
	 * primed; prime steps the particles held here.
	 */
	c_List2WordAcross m__activeParticles=null;
	float m__angularVelocityVar=.0f;
	float m__boundBottom=.0f;
	float m__boundLeft=.0f;
	float m__boundRight=.0f;
	float m__boundTop=.0f;
	float m__emissionRate=.0f;
	float m__emissionRateVar=.0f;
	float m__fadeRate=.0f;
	float m__fadeRateVar=.0f;
	float m__friction=.0f;
	float m__gravityX=.0f;
	float m__gravityY=.0f;
	boolean m__hasParticleBoundaries=false;
	/**
	 * When true, prepareParticle and recycleParticle leave the active list alone.
	 */
	boolean m__isPrimed=false;
	int m__lifeVar=0;
	float m__particleAccelX=.0f;
	float m__particleAccelXVar=.0f;
	float m__particleAccelY=.0f;
	float m__particleAccelYVar=.0f;
	float m__particleAngularVelocity=.0f;
	float m__particleGrowthX=.0f;
	float m__particleGrowthY=.0f;
	int m__particleLife=0;
	/**
	 * Hidden particles ready for reuse; update takes from the end with RemoveLast, and
	 * recycleParticle and cacheParticles append.
	 */
	c_ArrayList6WordAcross m__particlePool=null;
	float m__particleSpeed=.0f;
	float m__speedVar=.0f;
	int m__startDelay=0;
	/**
	 * Delta accumulated since the last batch; reset to zero whenever at least one particle is
	 * emitted.
	 */
	int m__timeSinceLastEmittedParticle=0;
	float m_alphaVar=.0f;
	float m_distanceVar=.0f;
	float m_emissionAngle=.0f;
	float m_emissionAngleVar=.0f;
	float m_emissionAreaHeight=.0f;
	float m_emissionAreaWidth=.0f;
	float m_emissionDistance=.0f;
	int m_emittedParticleCount=0;
	boolean m_emitting=false;
	int m_liveParticleCount=0;
	/**
	 * Caps of 0 mean unlimited; update checks each one only when it is above zero.
	 */
	int m_maxEmittedParticles=0;
	int m_maxLiveParticles=0;
	float m_particleAlpha=.0f;
	float m_particleAngle=.0f;
	float m_particleAngleVar=.0f;
	float m_particleHeight=.0f;
	c_ImageWordAcross m_particleImage=null;
	float m_particleWidth=.0f;
	c_Node2dWordAcross m_pinToNode=null;
	float m_sizeVarRelative=.0f;
	/**
	 * Defaults are a life of 10000, full alpha and a rate of 0.01 particles per delta unit, with
	 * the size taken from the image. The parent must be set before cacheParticles or update,
	 * because both add particles to it.
	 */
	public final c_EmitterWordAcross m_Emitter_new(c_ImageWordAcross t_particleImage,c_ArrayList6WordAcross t_pool,c_Node2dWordAcross t_pinto,boolean t_isPrimed){
		super.m_Node2d_new();
		this.m__isPrimed=t_isPrimed;
		// Only the emitter node is hidden; its particles are siblings and are shown one by one.
		this.p_visible2(false);
		this.m_particleImage=t_particleImage;
		this.m_particleWidth=t_particleImage.p_Width();
		this.m_particleHeight=t_particleImage.p_Height();
		this.m__particleLife=10000;
		this.m_particleAlpha=1.0f;
		this.m__emissionRate=0.01f;
		if(t_pool!=null){
			this.m__particlePool=t_pool;
		}else{
			this.m__particlePool=new c_ArrayList6WordAcross().m_ArrayList_new();
		}
		this.m_pinToNode=t_pinto;
		this.m__activeParticles=(new c_List2WordAcross()).m_List_new();
		return this;
	}
	public final c_EmitterWordAcross m_Emitter_new2(){
		super.m_Node2d_new();
		return this;
	}
	/**
	 * The bounds are copied into particles only when they are created, so particles already made
	 * keep their old bounds.
	 */
	public final void p_setParticleBoundaries(float t_top,float t_bottom,float t_left,float t_right){
		this.m__hasParticleBoundaries=true;
		this.m__boundTop=t_top;
		this.m__boundBottom=t_bottom;
		this.m__boundLeft=t_left;
		this.m__boundRight=t_right;
	}
	@Override
	public final c_Node2dWordAcross p_parent2(){
		return super.p_parent2();
	}
	@Override
	public final void p_parent(c_Node2dWordAcross t_parent){
		// Particles live beside the emitter, so before it moves to a new parent, those whose
		// m_emitter is this one are taken out of the old parent and the pool.
		if(this.p_parent2()!=null){
			for(int t_i=0;t_i<this.p_parent2().m_children.p_Size();t_i++){
				c_ParticleWordAcross t_p=bb_std_langWordAcross.as(c_ParticleWordAcross.class, this.p_parent2().m_children.p_Get2(t_i));
				if(t_p!=null && t_p.m_emitter==this){
					this.p_parent2().p_removeChild(t_p);
					this.m__particlePool.p_Remove4(t_p);
					t_p.m_emitter=null;
					// Removal shifts the next child into slot t_i, and stepping back makes the
					// loop recheck that slot: removing index 3 rechecks index 3.
					t_i=t_i-1;
				}
			}
		}
		super.p_parent(t_parent);
	}
	/**
	 * Creates particles up front, hidden and parked in the pool at the emitter's z-order, so later
	 * emission reuses them instead of allocating.
	 */
	public final void p_cacheParticles(int t_numParticles){
		for(int t_i=0;t_i<t_numParticles;t_i=t_i+1){
			c_ParticleWordAcross t_p=(new c_ParticleWordAcross()).m_Particle_new(this.m_particleImage,this);
			if(this.m__hasParticleBoundaries){
				t_p.p_setBoundaries(this.m__boundTop,this.m__boundBottom,this.m__boundLeft,this.m__boundRight);
			}
			t_p.p_visible2(false);
			this.p_parent2().p_addChild2(t_p,this.p_zOrder());
			this.m__particlePool.p_Add7(t_p);
		}
	}
	public final void p_setEmissionRate(float t_emissionRate,float t_emissionRateVar){
		// The input is per 1000 units of delta: setEmissionRate(50,10) stores 0.05, so 100
		// accumulated units give 5 particles.
		this.m__emissionRate=t_emissionRate * 0.001f;
		this.m__emissionRateVar=t_emissionRateVar * 0.001f;
	}
	public final void p_setParticleLifespan(float t_life,float t_lifeVar){
		// The input is scaled by 1000 and truncated, so 2.5 becomes 2500.
		this.m__particleLife=(int)(t_life * 1000.0f);
		this.m__lifeVar=(int)(t_lifeVar * 1000.0f);
	}
	public final void p_setParticleSize(float t_size,float t_sizeVarRelative){
		this.m_particleWidth=t_size;
		this.m_particleHeight=t_size;
		// One size for both dimensions; the relative variation scales both by the same factor in
		// prepareParticle.
		this.m_sizeVarRelative=t_sizeVarRelative;
	}
	public final void p_setParticleSpeed(float t_speed,float t_speedVar){
		this.m__particleSpeed=t_speed * 0.001f;
		this.m__speedVar=t_speedVar * 0.001f;
	}
	/**
	 * Clearing m_emitter means a later re-parent no longer treats this particle as owned by the
	 * emitter.
	 */
	public final void p_recycleParticle(c_ParticleWordAcross t_p){
		if(!this.m__isPrimed){
			this.m__activeParticles.p_Remove4(t_p);
		}
		this.m__particlePool.p_Add7(t_p);
		this.m_liveParticleCount-=1;
		t_p.m_emitter=null;
	}
	// Random offset between -range and +range.
	public static float m_getVar(float t_range){
		// A range of 0 gives 0, so a property with no variation keeps its base value.
		return (1.0f-bb_randomWordAcross.g_Rnd3(2.0f)) * t_range;
	}
	public final void p_prepareParticle(c_ParticleWordAcross t_p){
		// A relative variation of 0.2 gives a factor between 0.8 and 1.2 of the base width and
		// height.
		float t_sizeVar=1.0f+m_getVar(this.m_sizeVarRelative);
		t_p.p_setSize(this.m_particleWidth * t_sizeVar,this.m_particleHeight * t_sizeVar,true,true);
		t_p.m_growthX=this.m__particleGrowthX;
		t_p.m_growthY=this.m__particleGrowthY;
		t_p.m_elapsed=0;
		// The integer life variation is widened to float, added, then truncated back to int.
		t_p.m_lifeSpan=(int)(this.m__particleLife+c_EmitterWordAcross.m_getVar((float)(this.m__lifeVar)));
		// The particle angle and the launch direction are both measured from the emitter's own
		// angle.
		t_p.p_setAngle(this.p_angle()+this.m_particleAngle+c_EmitterWordAcross.m_getVar(this.m_particleAngleVar));
		t_p.m_angularVelocity=this.m__particleAngularVelocity+c_EmitterWordAcross.m_getVar(this.m__angularVelocityVar);
		t_p.p_setAlpha(this.m_particleAlpha+c_EmitterWordAcross.m_getVar(this.m_alphaVar),true);
		t_p.m_fadeRate=this.m__fadeRate+c_EmitterWordAcross.m_getVar(this.m__fadeRateVar);
		float t_a=this.p_angle()+this.m_emissionAngle+c_EmitterWordAcross.m_getVar(this.m_emissionAngleVar);
		float t_s=this.m__particleSpeed+c_EmitterWordAcross.m_getVar(this.m__speedVar);
		t_p.m_speed.m_x=t_s * (float)Math.cos((double)(bb_std_langWordAcross.D2R*t_a));
		// The sine is negated, so angle 90 with speed 0.1 yields velocity (0, -0.1), and angle 0
		// yields (0.1, 0).
		t_p.m_speed.m_y=-t_s * (float)Math.sin((double)(bb_std_langWordAcross.D2R*t_a));
		// Gravity and the particle's own acceleration are merged into one value per axis.
		t_p.m_accelX=this.m__gravityX+this.m__particleAccelX+c_EmitterWordAcross.m_getVar(this.m__particleAccelXVar);
		t_p.m_accelY=this.m__gravityY+this.m__particleAccelY+c_EmitterWordAcross.m_getVar(this.m__particleAccelYVar);
		t_p.m_friction=this.m__friction;
		if(!this.m__isPrimed){
			this.m__activeParticles.p_AddLast2(t_p);
		}
	}
	@Override
	public final void p_update(int t_delta){
		super.p_update(t_delta);
		if(!this.m_emitting){
			return;
		}
		// The delay counts down while it is 0 or more, so even a delay of 0 swallows one update. A
		// delay of 100 with delta 16 swallows seven updates (100 down to 4) before emission.
		if(this.m__startDelay>=0){
			this.m__startDelay-=t_delta;
			return;
		}
		// No time accumulates while the live cap is reached, so no burst follows when particles
		// are recycled.
		if(this.m_maxLiveParticles>0 && this.m_liveParticleCount>=this.m_maxLiveParticles){
			return;
		}
		if(this.m_maxEmittedParticles>0 && this.m_emittedParticleCount>=this.m_maxEmittedParticles){
			this.m_emitting=false;
			return;
		}
		this.m__timeSinceLastEmittedParticle+=t_delta;
		// The variation is redrawn on every update. At rate 0.01, 50 accumulated gives 0.5,
		// truncated to 0, so time keeps accumulating; at 100 it gives 1.
		int t_particlesToEmit=(int)(this.m__timeSinceLastEmittedParticle*(this.m__emissionRate+c_EmitterWordAcross.m_getVar(this.m__emissionRateVar)));
		if(t_particlesToEmit<=0){
			return;
		}
		// The remainder is dropped: 150 at rate 0.01 emits one particle and discards the other 50.
		this.m__timeSinceLastEmittedParticle=0;
		for(int t_i=0;t_i<t_particlesToEmit;t_i=t_i+1){
			c_ParticleWordAcross t_p=null;
			// Pooled particles are reattached to this emitter and shown; new ones are created as
			// children of the parent, which must exist.
			if(this.m__particlePool.p_Size()>0){
				t_p=this.m__particlePool.p_RemoveLast();
				t_p.m_emitter=this;
				t_p.p_visible2(true);
			}else{
				t_p=(new c_ParticleWordAcross()).m_Particle_new(this.m_particleImage,this);
				if(this.m__hasParticleBoundaries){
					t_p.p_setBoundaries(this.m__boundTop,this.m__boundBottom,this.m__boundLeft,this.m__boundRight);
				}
				this.p_parent2().p_addChild2(t_p,this.p_zOrder());
			}
			this.p_prepareParticle(t_p);
			// Positions are spread over a rectangle of emissionAreaWidth by emissionAreaHeight
			// centred on the emitter.
			float t_x=this.p_x()-this.m_emissionAreaWidth*0.5f+bb_randomWordAcross.g_Rnd3(this.m_emissionAreaWidth);
			float t_y=this.p_y()-this.m_emissionAreaHeight*0.5f+bb_randomWordAcross.g_Rnd3(this.m_emissionAreaHeight);
			if(this.m_emissionDistance==0.0f){
				t_p.p_setPosition(t_x,t_y);
			}else{
				// This extra offset uses emissionAngle without the emitter's own angle, unlike the
				// velocity set in prepareParticle.
				float t_dist=this.m_emissionDistance+c_EmitterWordAcross.m_getVar(this.m_distanceVar);
				float t_ang=this.m_emissionAngle+c_EmitterWordAcross.m_getVar(this.m_emissionAngleVar);
				t_p.p_setPosition(t_x+t_dist * (float)Math.cos((double)(bb_std_langWordAcross.D2R*t_ang)),t_y-t_dist * (float)Math.sin((double)(bb_std_langWordAcross.D2R*t_ang)));
			}
			this.m_liveParticleCount+=1;
			if(this.m_maxEmittedParticles>0){
				this.m_emittedParticleCount+=1;
				// Reaching the emission cap stops emission after this last particle is counted as
				// live.
				if(this.m_emittedParticleCount>=this.m_maxEmittedParticles){
					this.m_emitting=false;
					break;
				}
			}
			// The live cap can cut a batch short. The particles not emitted are not carried over,
			// since the accumulator was already reset.
			if(this.m_maxLiveParticles>0 && this.m_liveParticleCount>=this.m_maxLiveParticles){
				break;
			}
		}
	}
	/**
	 * Simulates time in steps of t_step, which must be positive or the loop never ends; time 1000
	 * with step 300 runs four steps, 1200 in all. Tracked particles are stepped before the
	 * emitter, so particles emitted in one pass are first stepped in the next.
	 */
	public final void p_prime(int t_time,int t_step){
		while(t_time>0){
			c_Enumerator2WordAcross tt_=this.m__activeParticles.p_ObjectEnumerator();
			while(tt_.p_HasNext()){
				c_ParticleWordAcross t_p=tt_.p_NextObject();
				t_p.p_update(t_step);
			}
			this.p_update(t_step);
			t_time-=t_step;
		}
		// From here on, new and recycled particles skip the active list.
		this.m__isPrimed=true;
	}
	public final void p_setFadeRate(float t_fadeRate,float t_fadeRateVar){
		this.m__fadeRate=t_fadeRate * 0.001f;
		this.m__fadeRateVar=t_fadeRateVar * 0.001f;
	}
	public final void p_setFriction(float t_friction){
		// Friction, like the other rates here, is scaled by 0.001 to a per-unit value.
		this.m__friction=0.001f * t_friction;
	}
	public final void p_setParticleAngularVelocity(float t_angV,float t_angVVar){
		this.m__particleAngularVelocity=t_angV * 0.001f;
		this.m__angularVelocityVar=t_angVVar * 0.001f;
	}
	public final void p_setParticleGrowthRate(float t_growthX,float t_growthY){
		this.m__particleGrowthX=t_growthX * 0.001f;
		this.m__particleGrowthY=t_growthY * 0.001f;
	}
	/**
	 * Applies the same growth rate to both axes.
	 */
	public final void p_setParticleGrowthRate2(float t_growth){
		this.p_setParticleGrowthRate(t_growth,t_growth);
	}
	public final void p_setStartDelay(float t_delay){
		// Seconds become the integer countdown that update subtracts deltas from: 1.5 gives 1500.
		this.m__startDelay=(int)(t_delay * 1000.0f);
	}
}
