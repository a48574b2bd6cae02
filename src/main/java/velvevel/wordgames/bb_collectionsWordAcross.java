package velvevel.wordgames;

class bb_collectionsWordAcross
{
	/**
	 * Set by bbInit; lists sort with it when no other comparator applies.
	 */
	static c_DefaultWordAcrossComparator g_DEFAULT_COMPARATOR;
}
