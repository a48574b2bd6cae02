/*
 * Holds a 2D affine transform as two basis columns (ix,iy) and (jx,jy) plus a translation (tx,ty).
 * Every constructor and setter goes through p_setMatrix. p_translate, p_rotate and p_scale build a
 * matrix and compose it through p_transform, which applies the new matrix before the existing one.
 * p_transformX and p_transformY then map points through the accumulated result.
 */
package velvevel.wordgames;

class c_MatrixWordAcross extends Object{
	float m__ix=1.0f;
	float m__iy=0.0f;
	float m__jx=0.0f;
	float m__jy=1.0f;
	float m__tx=0.0f;
	float m__ty=0.0f;
	
	public final c_MatrixWordAcross m_Matrix_new(){
		p_setMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		return this;
	}
	
	/**
	 * The array must hold at least six values, in the order ix, iy, jx, jy, tx, ty.
	 */
	public final c_MatrixWordAcross m_Matrix_new2(float[] t_matrix){
		p_setMatrix(t_matrix[0],t_matrix[1],t_matrix[2],t_matrix[3],t_matrix[4],t_matrix[5]);
		return this;
	}
	
	public final c_MatrixWordAcross m_Matrix_new3(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		p_setMatrix(t_ix,t_iy,t_jx,t_jy,t_tx,t_ty);
		return this;
	}
	
	public final int p_setMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		m__ix=t_ix;
		m__iy=t_iy;
		m__jx=t_jx;
		m__jy=t_jy;
		m__tx=t_tx;
		m__ty=t_ty;
		return 0;
	}
	
	public final int p_setMatrix2(float[] t_matrix){
		p_setMatrix(t_matrix[0],t_matrix[1],t_matrix[2],t_matrix[3],t_matrix[4],t_matrix[5]);
		return 0;
	}
	
	public final int p_setIdentity(){
		p_setMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		return 0;
	}
	
	/**
	 * Multiplies the current matrix by the given one on the right, so points pass through the
	 * argument first. Example: after p_translate(10,0), calling p_scale(2,2) gives ix=2, jy=2 and
	 * tx=10. Point (1,1) then maps to x = 2*1 + 10 = 12: it is scaled, then shifted.
	 */
	public final int p_transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		p_setMatrix(m__ix*t_ix+m__jx*t_iy,m__iy*t_ix+m__jy*t_iy,m__ix*t_jx+m__jx*t_jy,m__iy*t_jx+m__jy*t_jy,m__ix*t_tx+m__jx*t_ty+m__tx,m__iy*t_tx+m__jy*t_ty+m__ty);
		return 0;
	}
	
	public final int p_translate(float t_x,float t_y){
		p_transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
		return 0;
	}
	
	public final int p_rotate(float t_angle){
		// The angle is multiplied by bb_std_langWordAcross.D2R before cos and sin; the composed
		// matrix has columns (cos, -sin) and (sin, cos).
		p_transform((float)(Math.cos(bb_std_langWordAcross.D2R*t_angle)),-((float)(Math.sin(bb_std_langWordAcross.D2R*t_angle))),(float)(Math.sin(bb_std_langWordAcross.D2R*t_angle)),(float)(Math.cos(bb_std_langWordAcross.D2R*t_angle)),0.0f,0.0f);
		return 0;
	}
	
	public final int p_scale(float t_sx,float t_sy){
		p_transform(t_sx,0.0f,0.0f,t_sy,0.0f,0.0f);
		return 0;
	}
	
	/**
	 * The cast to int truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
	 */
	public final int p_transformX(float t_x,float t_y){
		return (int)(m__ix*t_x+m__jx*t_y+m__tx);
	}
	
	public final int p_transformY(float t_x,float t_y){
		return (int)(m__iy*t_x+m__jy*t_y+m__ty);
	}
}
