package velvevel.wordgames;

/**
 * Linear congruential generator: the same g_Seed always gives the same sequence.
 */
class bb_randomWordAcross
{
	static int g_Seed=1234;
	/**
	 * Advances g_Seed and returns a float in [0,1), built from 24 bits of the new seed.
	 */
	public static float g_Rnd(){
		// int overflow wraps modulo 2^32, and the generator depends on that wrap.
		g_Seed=g_Seed*1664525+1013904223;
		// Bits 8-31 are used because the low bits of this generator repeat with short periods. The
		// largest result, 16777215/16777216, stays below 1.
		return (float)((g_Seed>>8)&0xffffff)/16777216.0f;
	}
	/**
	 * A float in [0,t_range).
	 */
	public static float g_Rnd3(float t_range){
		return g_Rnd()*t_range;
	}
}
