/*
 * Animates a pooled sprite over its lifetime. Each update adds the elapsed time, then grows,
 * spins, fades, accelerates, slows and moves the sprite. It hands the sprite back to its emitter
 * through p_retire when its life span runs out, when its size or alpha reaches zero, or when it
 * leaves the boundaries set by p_setBoundaries.
 */
package velvevel.wordgames;

class c_ParticleWordAcross extends c_SpriteWordAcross{
	float m_accelX=0.0f;
	float m_accelY=0.0f;
	float m_angularVelocity=.0f;
	float m_boundBottom=0.0f;
	float m_boundLeft=0.0f;
	float m_boundRight=0.0f;
	float m_boundTop=0.0f;
	boolean m_canBeOutsideBoundaries=true;
	int m_elapsed=0;
	c_EmitterWordAcross m_emitter=null;
	float m_fadeRate=.0f;
	float m_friction=0.0f;
	float m_growthX=.0f;
	float m_growthY=.0f;
	int m_lifeSpan=0;
	public final c_ParticleWordAcross m_Particle_new(c_ImageWordAcross t_image,c_EmitterWordAcross t_emitter){
		super.m_Sprite_new(t_image);
		m_emitter=t_emitter;
		return this;
	}
	public final c_ParticleWordAcross m_Particle_new2(){
		super.m_Sprite_new3();
		return this;
	}
	/**
	 * Calling this turns on the boundary check at the end of p_update. If top is greater than
	 * bottom, every particle is retired after its first move.
	 */
	public final void p_setBoundaries(float t_top,float t_bottom,float t_left,float t_right){
		m_canBeOutsideBoundaries=false;
		this.m_boundTop=t_top;
		this.m_boundBottom=t_bottom;
		this.m_boundLeft=t_left;
		this.m_boundRight=t_right;
	}
	/**
	 * Hiding the particle first makes p_update skip it. m_emitter must already be set, and only
	 * m_Particle_new sets it.
	 */
	public final void p_retire(){
		p_visible2(false);
		m_emitter.p_recycleParticle(this);
	}
	public final void p_update(int t_deltaTime){
		super.p_update(t_deltaTime);
		if(p_visible()){
			m_elapsed+=t_deltaTime;
			if(m_elapsed>m_lifeSpan){
				p_retire();
				return;
			}
			// All rates are per unit of t_deltaTime. For example, a growthX of -0.5 at a delta of
			// 16 takes 8 off the width. A result of zero or less retires the particle instead of
			// resizing it.
			if(m_growthX!=0.0f || m_growthY!=.0f){
				float t_width=p_width()+m_growthX*(float)(t_deltaTime);
				float t_height=p_height()+m_growthY*(float)(t_deltaTime);
				if(t_width<=0.0f || t_height<=0.0f){
					p_retire();
					return;
				}
				p_setSize(t_width,t_height,true,true);
			}
			if(m_angularVelocity!=.0f){
				p_setAngle(p_angle()+m_angularVelocity*(float)(t_deltaTime));
			}
			if(m_fadeRate!=.0f){
				float t_alpha=p_alpha()+m_fadeRate*(float)(t_deltaTime);
				if(t_alpha<=0.0f){
					p_retire();
					return;
				}
				p_setAlpha(t_alpha,true);
			}
			m_speed.m_x+=m_accelX*(float)(t_deltaTime);
			m_speed.m_y+=m_accelY*(float)(t_deltaTime);
			// Friction removes a share of the speed that grows with the delta. A friction of 0.01
			// at a delta of 16 keeps 84% of the speed.
			if(m_friction>0.0f){
				m_speed.m_x-=m_friction*m_speed.m_x*(float)(t_deltaTime);
				m_speed.m_y-=m_friction*m_speed.m_y*(float)(t_deltaTime);
			}
			p_setPosition(p_x()+m_speed.m_x*(float)(t_deltaTime),p_y()+m_speed.m_y*(float)(t_deltaTime));
			if(!m_canBeOutsideBoundaries){
				if(p_x()<m_boundLeft || p_x()>m_boundRight || p_y()<m_boundTop || p_y()>m_boundBottom){
					p_retire();
				}
			}
		}
	}
}
