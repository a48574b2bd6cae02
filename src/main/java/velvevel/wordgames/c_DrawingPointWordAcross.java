/*
 * Holds a float x, y pair; the two-argument constructor sets both and the no-argument one leaves
 * them at 0.
 */
package velvevel.wordgames;

class c_DrawingPointWordAcross {
    float m_x = 0.0f;
    float m_y = 0.0f;

    public final c_DrawingPointWordAcross m_DrawingPoint_new(float t_x, float t_y) {
        this.m_x = t_x;
        this.m_y = t_y;
        return this;
    }

    public final c_DrawingPointWordAcross m_DrawingPoint_new2() {
        return this;
    }
}
