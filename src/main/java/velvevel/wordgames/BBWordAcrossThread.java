package velvevel.wordgames;

/**
 * Base of c_ThreadWordAcross. The game starts no threads of its own, so it holds nothing.
 */
class BBWordAcrossThread{
}
