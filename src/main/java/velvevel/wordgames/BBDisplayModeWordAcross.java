/*
 * Holds a display mode; the constructor sets only width and height, leaving flags, format and
 * hertz at 0.
 */
package velvevel.wordgames;

class BBDisplayModeWordAcross {
    public int flags;
    public int format;
    public int hertz;
    public int height;
    public int width;

    public BBDisplayModeWordAcross(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
