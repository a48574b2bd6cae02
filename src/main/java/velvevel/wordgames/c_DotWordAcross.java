/*
 * Builds a square node of the given size holding two tinted copies of a cached white circle image.
 * The dot is centred in the node, and a shadow copy is added through addChild2 with -1 and placed
 * lower on the y axis.
 */
package velvevel.wordgames;

class c_DotWordAcross extends c_Node2dWordAcross {
    public final c_DotWordAcross m_Dot_new(float t_size) {
        super.m_Node2d_new();
        p_setSize(t_size, t_size, true, true);
        c_SpriteWordAcross t_dot1 = new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_circle_white_256.png", "", 1, c_ImageWordAcross.m_DefaultFlags));
        t_dot1.p_setColor2(c_ImageManager.m_COLOR_DOTS);
        t_dot1.p_setSize(t_size, t_size, true, true);
        t_dot1.p_setPosition(p_width() * 0.5f, p_height() * 0.5f);
        p_addChild(t_dot1);
        c_SpriteWordAcross t_shadow = new c_SpriteWordAcross().m_Sprite_new(bb_directorWordAcross.g_imagePool.p_getCached("nuts_circle_white_256.png", "", 1, c_ImageWordAcross.m_DefaultFlags));
        t_shadow.p_setColor2(c_ImageManager.m_COLOR_DOTS_SHADOW);
        t_shadow.p_setSize(t_size, t_size, true, true);
        // The extra 0.05 of the height on y is what separates the shadow from the dot; at equal
        // positions the two would overlap exactly.
        t_shadow.p_setPosition(p_width() * 0.5f, p_height() * 0.55f);
        p_addChild2(t_shadow, -1);
        return this;
    }

    public final c_DotWordAcross m_Dot_new2() {
        super.m_Node2d_new();
        return this;
    }
}
