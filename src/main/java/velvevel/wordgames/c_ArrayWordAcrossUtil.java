package velvevel.wordgames;

class c_ArrayWordAcrossUtil
{
	/**
	 * A t_rows x t_cols grid of sprites, every cell null.
	 */
	public static c_SpriteWordAcross[][] m_createArray(int t_rows,int t_cols){
		// Indexed grid[row][col]; a negative size throws NegativeArraySizeException.
		return new c_SpriteWordAcross[t_rows][t_cols];
	}
}
