package velvevel.wordgames;

/**
 * Optional filter of a text field: decides whether a typed character code may be inserted.
 */
interface c_KeyFilterWordAcross
{
	/**
	 * t_char is a character code; false keeps it out of the field.
	 */
	public boolean p_isAllowed(int t_char);
}
