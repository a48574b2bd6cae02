/*
 * Holds a width and height pair; the two-argument constructor sets both and the no-argument one
 * leaves them at 0.
 */
package velvevel.wordgames;

class c_DisplayModeWordAcross {
    int m__height = 0;
    int m__width = 0;

    public final c_DisplayModeWordAcross m_DisplayMode_new(int t_width, int t_height) {
        this.m__width = t_width;
        this.m__height = t_height;
        return this;
    }

    public final c_DisplayModeWordAcross m_DisplayMode_new2() {
        return this;
    }
}
