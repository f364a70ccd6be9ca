/*
 * Draws an image span's drawable centered vertically within its text line rather than using
 * ImageSpan's own placement. The constructor passes 0, which is ImageSpan's bottom-alignment
 * constant, but draw ignores it.
 */
package com.belrozo.videobox.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

public class CenteredImageSpan extends ImageSpan {
    public CenteredImageSpan(Drawable drawable) {
        super(drawable, 0);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence charSequence, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        // Saving and restoring keeps the translation from affecting later drawing on the same
        // canvas. For example, with top 0, bottom 40 and a bounds bottom of 20, the offset is (40
        // - 20) / 2 = 10.
        canvas.save();
        // Center the drawable vertically between the line's top and bottom.
        canvas.translate(x, (float) (top + (((bottom - top) - drawable.getBounds().bottom) / 2)));
        drawable.draw(canvas);
        canvas.restore();
    }
}
