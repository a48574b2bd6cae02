package velvevel.wordgames;

/**
 * Size of one character of a font: m_drawingSize is its box, m_drawingWidth the advance to the
 * next character.
 */
class c_BitMapCharMetricsWordAcross{
	/**
	 * Each instance gets its own point, so setting one character's size never touches another's.
	 */
	c_DrawingPointWordAcross m_drawingSize=new c_DrawingPointWordAcross().m_DrawingPoint_new2();
	float m_drawingWidth=.0f;
}
