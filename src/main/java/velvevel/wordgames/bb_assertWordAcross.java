package velvevel.wordgames;

class bb_assertWordAcross
{
	/**
	 * Always throws, with t_msg as the message.
	 */
	public static void g_AssertError(String t_msg){
		// The exception is unchecked, so callers need no throws clause.
		throw new RuntimeException(t_msg);
	}
}
