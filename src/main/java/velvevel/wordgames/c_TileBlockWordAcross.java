/*
 * Lays out a word as a horizontal row of letter tiles, one per character, with gaps of 5% of the
 * tile size. Which letters show depends on the word data's solved flag and per-letter status.
 */
package velvevel.wordgames;

class c_TileBlockWordAcross extends c_Node2dWordAcross {
    int m_delay;
    c_LetterTileWordAcross[] m_tiles;
    c_WordDataWordAcross m_wordData;

    public c_TileBlockWordAcross() {
        this.m_tiles = new c_LetterTileWordAcross[0];
        this.m_wordData = null;
        this.m_delay = 0;
    }

    public final c_TileBlockWordAcross m_TileBlock_new(float f_tileSize, c_WordDataWordAcross f_wordData) {
        super.m_Node2d_new();
        this.m_wordData = f_wordData;
        this.m_tiles = new c_LetterTileWordAcross[this.m_wordData.m_word.length()];
        float f_tileSpace = 0.05f * f_tileSize;
        p_setSize((bb_std_langWordAcross.length(this.m_tiles) * f_tileSize) + ((bb_std_langWordAcross.length(this.m_tiles) - 1) * f_tileSpace), f_tileSize, true, true);
        int i = 0;
        while (i < bb_std_langWordAcross.length(this.m_tiles)) {
            // A tile starts with its letter shown when the whole word is solved or its
            // letterStatus entry is positive.
            this.m_tiles[i] = new c_LetterTileWordAcross().m_LetterTile_new(bb_std_langWordAcross.slice(this.m_wordData.m_word, i, i + 1), f_tileSize, f_wordData.p_isSolved() || f_wordData.m_letterStatus[i] > 0);
            this.m_tiles[i].p_setAnchorPoint(0.0f, 0.0f);
            this.m_tiles[i].p_setPosition(i * (this.m_tiles[i].p_width() + f_tileSpace), 0.0f);
            p_addChild(this.m_tiles[i]);
            i++;
        }
        return this;
    }

    public final c_TileBlockWordAcross m_TileBlock_new2() {
        super.m_Node2d_new();
        return this;
    }

    /**
     * For a solved word, every tile is revealed with a delay of 200 more than the value the
     * previous tile's p_showLetter returned, and the last sum is kept for p_getFillDelay.
     * Otherwise tiles are set from letterStatus with no animation.
     */
    public final void p_updateLetterVisibility(boolean animate) {
        if (this.m_wordData.p_isSolved()) {
            this.m_delay = 0;
            for (int i = 0; i < bb_std_langWordAcross.length(this.m_tiles); i++) {
                this.m_delay = this.m_tiles[i].p_showLetter(true, animate, this.m_delay) + 200;
            }
            return;
        }
        for (int i2 = 0; i2 < bb_std_langWordAcross.length(this.m_tiles); i2++) {
            this.m_tiles[i2].p_showLetter(this.m_wordData.m_letterStatus[i2] > 0, false, 0);
        }
    }

    public final int p_getFillDelay() {
        return this.m_delay;
    }

    /**
     * Uses the same formula as the constructor, so 5 letters of size 40 give 200 + 4 * 2 = 208.
     */
    public static float m_estimateWidth(float f_tileSize, int f_letters) {
        return f_letters * f_tileSize + ((f_letters - 1) * (0.05f * f_tileSize));
    }
}
