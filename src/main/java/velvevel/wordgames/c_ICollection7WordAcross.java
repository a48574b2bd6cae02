/*
 * Abstract collection of emitters declaring only add and array conversion, with no count.
 */
package velvevel.wordgames;

abstract class c_ICollection7WordAcross
{
	public final c_ICollection7WordAcross m_ICollection_new(){
		return this;
	}
	public abstract boolean p_Add8(c_EmitterWordAcross t_obj);
	public abstract Object[] p_ToArray();
}
