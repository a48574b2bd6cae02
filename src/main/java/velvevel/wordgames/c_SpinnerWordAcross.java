/*
 * Makes a square sprite from a cached spinner image, sized t_size by t_size, and attaches a rotate
 * action carrying the given speed. m_Spinner_new2 builds a sprite with no image.
 */
package velvevel.wordgames;

class c_SpinnerWordAcross extends c_SpriteWordAcross
{
	public final c_SpinnerWordAcross m_Spinner_new(float t_size,float t_rotationSpeed){
		super.m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_spinner_128.png","",1,c_ImageWordAcross.m_DefaultFlags));
		p_setSize(t_size,t_size,true,true);
		p_addAction(new c_RotateActionWordAcross().m_RotateAction_new(t_rotationSpeed));
		return this;
	}
	public final c_SpinnerWordAcross m_Spinner_new2(){
		super.m_Sprite_new3();
		return this;
	}
}
