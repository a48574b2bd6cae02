/*
 * Creates and initialises one FirebaseAPIWordAcross in the constructor and forwards analytics
 * events to it, so the constructor must run before either logging method.
 */
package velvevel.wordgames;

class c_FirebaseClientWordAcross{
	FirebaseAPIWordAcross m_firebaseAPI=null;
	public final c_FirebaseClientWordAcross m_FirebaseClient_new(){
		m_firebaseAPI=new FirebaseAPIWordAcross();
		m_firebaseAPI.init();
		return this;
	}
	public final void p_logEventSpendVirtualCurrency(String t_itemName,String t_currencyName,int t_amount){
		m_firebaseAPI.logEventSpendVirtualCurrency(t_itemName,t_currencyName,t_amount);
	}
	public final void p_logEventLevelUp(int t_level,String t_char){
		m_firebaseAPI.logEventLevelUp(t_level,t_char);
	}
}
