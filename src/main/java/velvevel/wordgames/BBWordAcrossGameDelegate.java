/*
 * Empty game callbacks for lifecycle, update, render, input and graphics release; a subclass
 * overrides only the ones it needs, and the rest do nothing.
 */
package velvevel.wordgames;

class BBWordAcrossGameDelegate{
	void StartGame(){}
	void SuspendGame(){}
	void ResumeGame(){}
	void UpdateGame(){}
	void RenderGame(){}
	void KeyEvent( int event,int data ){}
	void MouseEvent( int event,int data,float x,float y ){}
	void TouchEvent( int event,int data,float x,float y ){}
	void MotionEvent( int event,int data,float x,float y,float z ){}
	void DiscardGraphics(){}
}
