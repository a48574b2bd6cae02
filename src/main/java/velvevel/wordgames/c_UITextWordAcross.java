/*
 * Localised UI string tables, each indexed by UI language id, as the title scene reads
 * m_bonus[g_uiLanguageId]; the two-dimensional tables add a second index.
 */
package velvevel.wordgames;

class c_UITextWordAcross{
	static String m_close[];
	static String m_coins[];
	static String m_free[];
	static String m_hint[];
	static String m_level[];
	static String m_of[];
	static String m_solved[];
	static String m_bonus[];
	static String m_remind[];
	static String m_receive[];
	static String m_loading[];
	static String m_rate[];
	static String m_cancelled[];
	static String m_error[];
	static String m_ok[];
	static String m_emailNotVerified[];
	static String m_resendEmail[];
	static String m_logIn[];
	static String m_joinTheClub[];
	static String m_pbPricePrefix[];
	static String m_getCoins[];
	static String m_nextLevelUnlocked[];
	static String m_success[];
	static String m_backendPromoText[];
	static String m_rateInvitationWithCoins[];
	static String m_rateInvitationFree[];
	static String m_rateInvitationStart[];
	static String m_install[];
	static String m_thankYou[];    
	static String m_soundVolume[]; 
	static String m_musicVolume[]; 
	static String m_settings[];    
	static String m_language[];
	static String m_useSGGAccount[];
	static String m_signUp[];
	static String m_iapMsg[][];
	static String m_loginBenefits[][];
	static String m_bravoText[][];
    
}
