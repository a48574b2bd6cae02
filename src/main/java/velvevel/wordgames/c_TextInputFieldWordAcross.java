/*
 * Implements an editable one-line text box drawn as a background sprite, a frame, a label and a
 * blinking cursor. The filtered but unmasked string lives in m__realText. The label shows a copy
 * passed through p_obscureText, so in password mode the two differ in content but not in length.
 * Each edit rewrites m__realText, refreshes the label, rescales it with p_fitLabel and then places
 * the cursor, because cursor placement reads the label's current text and scale.
 */
package velvevel.wordgames;

class c_TextInputFieldWordAcross extends c_Node2dWordAcross implements c_IUserInputWordAcrossReceiver {
    c_SpriteWordAcross m__bg;
    c_SpriteWordAcross m__cursor;
    int m__cursorPosition;
    c_SpriteWordAcross m__frame;
    boolean m__hasFocus;
    boolean m__isModified;
    float m__maxHeight;
    float m__maxRelHeight;
    float m__maxWidth;
    String m__realText;
    c_LabelWordAcross m__textLabel;
    boolean m_isPassword;
    c_KeyFilterWordAcross m_keyFilter;
    int m_maxTextLength;

    public c_TextInputFieldWordAcross() {
        this.m__bg = null;
        this.m__frame = null;
        this.m__textLabel = null;
        this.m__maxWidth = 0.0f;
        this.m__maxHeight = 0.0f;
        this.m__realText = "";
        this.m__cursor = null;
        this.m__cursorPosition = 0;
        this.m__isModified = false;
        this.m__hasFocus = false;
        this.m_keyFilter = null;
        this.m__maxRelHeight = 0.0f;
        this.m_maxTextLength = 0;
        this.m_isPassword = false;
    }

    /**
     * Scales in two passes: first to exactly m__maxHeight when that is set, then down again if the
     * label is wider than m__maxWidth. Example: maxHeight 40 and label height 20 give factor 2; if
     * the label is then 300 wide against a maxWidth of 288, it shrinks by 0.96.
     */
    public final void p_fitLabel() {
        if (this.m__maxHeight > 0.0f) {
            this.m__textLabel.p_resizeBy2(this.m__maxHeight / this.m__textLabel.p_height(), false, true);
        }
        if (this.m__maxWidth > 0.0f && this.m__textLabel.p_width() > this.m__maxWidth) {
            this.m__textLabel.p_resizeBy2(this.m__maxWidth / this.m__textLabel.p_width(), false, true);
        }
    }

    @Override
    public final void p_setSize(float f_wid, float f_hi, boolean scaleChildren, boolean repositionChildren) {
        // The incoming flags are ignored, so children are always scaled and repositioned. A width
        // of 300 gives a text area of 288, and a zero m__maxRelHeight turns height fitting off.
        super.p_setSize(f_wid, f_hi, true, true);
        this.m__maxWidth = 0.96f * f_wid;
        this.m__maxHeight = this.m__maxRelHeight * f_hi;
        // The constructor sizes the box before the label exists, so fitting is skipped then.
        if (this.m__textLabel != null) {
            p_fitLabel();
        }
    }

    public final void p_setCursorPosition(int pos) {
        // Clamped to 0..label length, so stepping left from 0 or right past the end does nothing.
        this.m__cursorPosition = bb_mathWordAcross.g_Clamp(pos, 0, this.m__textLabel.p_text().length());
        if (this.m__cursorPosition == 0) {
            this.m__cursor.p_setPosition(this.m__textLabel.p_left(), p_height() * 0.5f);
            return;
        }
        // The offset is the font's text width for the span 1..pos, plus 1.2 times the drawing
        // width of the glyph before the cursor minus its drawn size, all times the label's
        // horizontal font scale.
        c_BitMapCharMetricsWordAcross charInfo = this.m__textLabel.m__font.p_GetFaceInfo(this.m__textLabel.p_text().charAt(this.m__cursorPosition - 1));
        this.m__cursor.p_setPosition(this.m__textLabel.p_left() + ((this.m__textLabel.m__font.p_GetTxtWidth(this.m__textLabel.p_text(), 1, this.m__cursorPosition, false) + ((charInfo.m_drawingWidth * 1.2f) - charInfo.m_drawingSize.m_x)) * this.m__textLabel.m__fontScaleX), p_height() * 0.5f);
    }

    public final boolean p_fontHasChar(int i) {
        return this.m__textLabel.m__font.p_GetFaceInfo(i) != null;
    }

    /**
     * Each character with no glyph is dropped by rebuilding the string and rescanning from the
     * start. If only 'x' lacks a glyph, "axbx" becomes "ab" after two recursive calls.
     */
    public final String p_filterUnsupported(String source) {
        int i = 0;
        while (i < source.length()) {
            if (p_fontHasChar(source.charAt(i))) {
                i++;
            } else {
                return p_filterUnsupported(bb_std_langWordAcross.slice(source, 0, i) + bb_std_langWordAcross.slice(source, i + 1, source.length()));
            }
        }
        return source;
    }

    // In password mode every character except the one at cursorPos is replaced by a bullet
    public final String p_obscureText(String source, int cursorPos) {
        if (!this.m_isPassword) {
            return source;
        }
        // For "abc" and cursorPos 1 the result is bullet, 'b', bullet; callers pass -1 to mask
        // every character.
        String r = "";
        int i = 0;
        while (i < source.length()) {
            if (i == cursorPos) {
                r = r + bb_std_langWordAcross.slice(source, i, i + 1);
            } else {
                r = r + String.valueOf((char) 8226);
            }
            i++;
        }
        return r;
    }

    /**
     * Replaces all text: unsupported characters are dropped, the label is fully masked in password
     * mode, and the cursor goes to the end.
     */
    public final void p_setText2(String text) {
        this.m__realText = p_filterUnsupported(text);
        this.m__textLabel.p_setText(p_obscureText(this.m__realText, -1), "");
        p_fitLabel();
        p_setCursorPosition(this.m__realText.length());
    }

    public final void p_setFocus(boolean val) {
        this.m__hasFocus = val;
        this.m__frame.p_visible2(val);
        this.m__cursor.p_visible2(val);
        // Losing focus re-renders a password through p_setText2, so a character left visible after
        // typing becomes a bullet. This also moves the cursor to the end.
        if (!val && this.m_isPassword) {
            p_setText2(this.m__realText);
        }
    }

    public final c_TextInputFieldWordAcross m_TextInputField_new(int f_wid, int f_hi, int[] bgColor, int[] frameColor, String defaultText, c_BitmapWordAcrossFont font, int[] fontColor, int f_align, float f_maxRelHeight, boolean isPassword) {
        super.m_Node2d_new();
        this.m__maxRelHeight = f_maxRelHeight;
        float fWid = f_wid;
        float fHi = f_hi;
        // Sizing runs before the label exists so m__maxWidth and m__maxHeight are ready when it is
        // first fitted.
        p_setSize(fWid, fHi, true, true);
        this.m__bg = new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_ImageWordAcross.m_DefaultFlags));
        this.m__bg.p_setColor2(bgColor);
        this.m__bg.p_setAnchorPoint(0.0f, 0.0f);
        this.m__bg.p_setSize(fWid, fHi, true, true);
        p_addChild(this.m__bg);
        this.m__frame = new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_ImageWordAcross.m_DefaultFlags));
        this.m__frame.p_setColor2(frameColor);
        // The border is 1% of the height, and the centred frame is larger by that much on each
        // side, so a 300x50 box gets a 301x51 frame.
        float frameThickness = 0.01f * fHi;
        this.m__frame.p_setSize(fWid + (2.0f * frameThickness), fHi + (2.0f * frameThickness), true, true);
        this.m__frame.p_setPosition(0.5f * fWid, 0.5f * fHi);
        p_addChild2(this.m__frame, -1);
        this.m_isPassword = isPassword;
        this.m__textLabel = new c_LabelWordAcross().m_Label_new("", font, 1.0f, f_align, false, false, 0.0f, 0.0f, "");
        if (bb_std_langWordAcross.length(fontColor) == 3) {
            this.m__textLabel.p_setColor2(fontColor);
        }
        // Alignment 1 pins the label's left edge at 2% of the width, 2 centres it, and 3 pins its
        // right edge at 98%. Any other value keeps the label's default anchor and position.
        if (f_align == 1) {
            this.m__textLabel.p_setAnchorPoint(0.0f, 0.5f);
            this.m__textLabel.p_setPosition(0.02f * fWid, 0.5f * fHi);
        } else if (f_align == 2) {
            this.m__textLabel.p_setAnchorPoint(0.5f, 0.5f);
            this.m__textLabel.p_setPosition(0.5f * fWid, 0.5f * fHi);
        } else if (f_align == 3) {
            this.m__textLabel.p_setAnchorPoint(1.0f, 0.5f);
            this.m__textLabel.p_setPosition(0.98f * fWid, 0.5f * fHi);
        }
        p_addChild2(this.m__textLabel, 1);
        this.m__cursor = new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_square_white_16.png", "", 1, c_ImageWordAcross.m_DefaultFlags));
        // The cursor is as wide as the border and 90% of the box height. It is anchored on its
        // left edge, which is the point p_setCursorPosition places.
        this.m__cursor.p_setSize(frameThickness, 0.9f * fHi, true, true);
        this.m__cursor.p_setColor2(frameColor);
        this.m__cursor.p_setAnchorPoint(0.0f, 0.5f);
        p_addChild2(this.m__cursor, 2);
        p_setCursorPosition(defaultText.length());
        c_BlinkAlphaActionWordAcross a = new c_BlinkAlphaActionWordAcross().m_BlinkAlphaAction_new(0.0f, 1000, 0, null);
        this.m__cursor.p_addAction(a);
        // p_setText2 moves the cursor to the end of the filtered text, and p_setFocus(false) then
        // hides the frame and cursor.
        p_setText2(defaultText);
        p_setFocus(false);
        return this;
    }

    public final c_TextInputFieldWordAcross m_TextInputField_new2() {
        super.m_Node2d_new();
        return this;
    }

    /**
     * Places the cursor after each character in turn and reads its x. Once the local touch x falls
     * between the previous edge and this one, the nearer edge wins. Example: with edges at 10 and
     * 20, a touch at 16 picks index i and a touch at 14 picks i-1.
     */
    public final void p_setCursorPositionFromX(float f_x) {
        float cursor_x = p_toLocal(f_x, 0.0f).m_x;
        if (cursor_x >= this.m__textLabel.p_right()) {
            p_setCursorPosition(this.m__textLabel.p_text().length());
        } else if (cursor_x <= this.m__textLabel.p_left()) {
            p_setCursorPosition(0);
        } else {
            float charLeft = this.m__textLabel.p_left();
            int i = 1;
            while (i <= this.m__textLabel.p_text().length()) {
                p_setCursorPosition(i);
                if (cursor_x > charLeft && cursor_x <= this.m__cursor.p_x()) {
                    // snap to whichever edge of the character is closer
                    if (bb_mathWordAcross.g_Abs2(cursor_x - charLeft) > bb_mathWordAcross.g_Abs2(cursor_x - this.m__cursor.p_x())) {
                        p_setCursorPosition(i);
                    } else {
                        p_setCursorPosition(i - 1);
                    }
                    return;
                } else {
                    charLeft = this.m__cursor.p_x();
                    i++;
                }
            }
        }
    }

    @Override
    public final boolean p_receiveInput() {
        // hasTouched is true when the first touch is down or just hit inside the box. A fresh hit
        // also raises the keyboard and moves the cursor to the touch.
        boolean hasTouched = false;
        if (bb_inputWordAcross.g_TouchHit(0) != 0 || bb_inputWordAcross.g_TouchDown(0) != 0) {
            hasTouched = p_containsPoint(bb_inputWordAcross.g_TouchX(0), bb_inputWordAcross.g_TouchY(0));
        }
        if (bb_inputWordAcross.g_TouchHit(0) != 0 && hasTouched) {
            bb_inputWordAcross.g_EnableKeyboard();
            p_setCursorPositionFromX(bb_inputWordAcross.g_TouchX(0));
        }
        // The early returns let at most one key action run per call, in the order checked.
        // m__isModified resets each call, so the final return reports only edits made now.
        this.m__isModified = false;
        int keyChar = bb_inputWordAcross.g_GetChar();
        if (keyChar == 27) {
            bb_inputWordAcross.g_DisableKeyboard();
        }
        // Keys 37 and 39 step the cursor one place. Like keys 36 and 35 below, which jump to start
        // and end, they re-render the label fully masked, which hides a just-typed password
        // character again.
        if (bb_inputWordAcross.g_KeyHit(37) != 0) {
            this.m__textLabel.p_setText(p_obscureText(this.m__realText, -1), "");
            p_setCursorPosition(this.m__cursorPosition - 1);
            return true;
        }
        if (bb_inputWordAcross.g_KeyHit(39) != 0) {
            this.m__textLabel.p_setText(p_obscureText(this.m__realText, -1), "");
            p_setCursorPosition(this.m__cursorPosition + 1);
            return true;
        }
        // Removes the character before the cursor: "abcd" with the cursor at 2 becomes "acd" and
        // the cursor moves to 1. At position 0 nothing changes, but the key still counts as
        // handled.
        if (bb_inputWordAcross.g_KeyHit(8) != 0 || keyChar == 8) {
            if (this.m__textLabel.p_text().length() > 0 && this.m__cursorPosition > 0) {
                this.m__realText = bb_std_langWordAcross.slice(this.m__realText, 0, this.m__cursorPosition - 1) + bb_std_langWordAcross.slice(this.m__realText, this.m__cursorPosition, this.m__textLabel.p_text().length());
                this.m__textLabel.p_setText(p_obscureText(this.m__realText, -1), "");
                this.m__isModified = true;
                p_fitLabel();
                p_setCursorPosition(this.m__cursorPosition - 1);
            }
            return true;
        }
        // Removes the character at the cursor: "abcd" with the cursor at 2 becomes "abd", and the
        // cursor is placed at 2 again against the new label.
        if (bb_inputWordAcross.g_KeyHit(46) != 0 || keyChar == 127) {
            if (this.m__textLabel.p_text().length() > 0 && this.m__cursorPosition < this.m__textLabel.p_text().length()) {
                this.m__realText = bb_std_langWordAcross.slice(this.m__realText, 0, this.m__cursorPosition) + bb_std_langWordAcross.slice(this.m__realText, this.m__cursorPosition + 1, this.m__textLabel.p_text().length());
                this.m__textLabel.p_setText(p_obscureText(this.m__realText, -1), "");
                this.m__isModified = true;
                p_fitLabel();
                p_setCursorPosition(this.m__cursorPosition);
            }
            return true;
        }
        if (bb_inputWordAcross.g_KeyHit(36) != 0) {
            this.m__textLabel.p_setText(p_obscureText(this.m__realText, -1), "");
            p_setCursorPosition(0);
            return true;
        }
        if (bb_inputWordAcross.g_KeyHit(35) != 0) {
            this.m__textLabel.p_setText(p_obscureText(this.m__realText, -1), "");
            p_setCursorPosition(this.m__textLabel.p_text().length());
            return true;
        }
        // A character is inserted only if one is pending, the length limit leaves room (0 means no
        // limit), the optional filter allows it and the font has a glyph. In password mode the new
        // character stays visible at its index until the next full re-render.
        if (keyChar != 0 && (this.m_maxTextLength == 0 || this.m__textLabel.p_text().length() < this.m_maxTextLength)
                && (this.m_keyFilter == null || this.m_keyFilter.p_isAllowed(keyChar)) && p_fontHasChar(keyChar)) {
            this.m__realText = bb_std_langWordAcross.slice(this.m__realText, 0, this.m__cursorPosition) + String.valueOf((char) keyChar) + bb_std_langWordAcross.slice(this.m__realText, this.m__cursorPosition, this.m__textLabel.p_text().length());
            this.m__textLabel.p_setText(p_obscureText(this.m__realText, this.m__cursorPosition), "");
            this.m__isModified = true;
            p_fitLabel();
            p_setCursorPosition(this.m__cursorPosition + 1);
            return true;
        }
        return hasTouched || this.m__isModified;
    }

    /**
     * Returns the real text, not the masked label text.
     */
    public final String p_text() {
        return this.m__realText;
    }
}
