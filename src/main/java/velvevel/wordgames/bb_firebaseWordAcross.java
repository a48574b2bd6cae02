package velvevel.wordgames;

/**
 * Holds the analytics client that bbMain creates.
 */
class bb_firebaseWordAcross{
	static c_FirebaseClientWordAcross g_firebaseClient;
}
