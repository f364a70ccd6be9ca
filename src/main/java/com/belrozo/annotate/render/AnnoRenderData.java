package com.belrozo.annotate.render;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * What one draw of text (a user's cursor label, a name tag) needs: the text, the rect it is laid out
 * in, whether it wraps, its alignment (0 left, 1 centre, 2 right) and the index of the user it
 * belongs to.
 */
public class AnnoRenderData {
    @Nullable
    public String text;
    @NonNull
    public RectF rectF = new RectF();
    public boolean wordWarp;
    public int textAlignment;
    public int userIndex = -1;
}
