/*
 * Abstract collection of particles declaring add, removal, count and array conversion; subclasses
 * hold the storage.
 */
package velvevel.wordgames;

abstract class c_ICollection6WordAcross
{
	public final c_ICollection6WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add7(c_ParticleWordAcross t_obj);
	public abstract boolean p_Remove4(c_ParticleWordAcross t_obj);
	public abstract int p_Size();
	public abstract Object[] p_ToArray();
}
