/*
 * A leading-margin span that reserves a fixed 26-pixel margin and draws a filled circle of radius
 * 6 as the bullet. The bullet is drawn only on the line where the span begins. The paint's style
 * and text size are saved before drawing and put back afterwards.
 */
package com.belrozo.annotate.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.proguard.BulletLeadingMarginSpan;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

public class AnnoBulletSpan extends BulletLeadingMarginSpan implements RichTextSpan {

    private final int mBulletRadius = 6;
    protected static final int PAINT_TEXT_SIZE_FOR_WHITEBOARD = 16;
    protected static final int LEADING_MARGIN_FOR_WHITEBOARD = 26;


    /**
     * Draws the bullet point on the line where this span starts.
     */
    @Override
    public void drawLeadingMargin(@NonNull Canvas canvas, @NonNull Paint paint, int x, int dir, int top, int baseline, int bottom, @NonNull CharSequence text, int start, int end, boolean first, @Nullable Layout layout) {
        // Later lines of the same span do not start at the span start, so a wrapped paragraph
        // shows only one bullet.
        if (((Spanned) text).getSpanStart(this) == start) {
            Paint.Style style = paint.getStyle();
            float textSize = paint.getTextSize();
            paint.setStyle(Paint.Style.FILL);
            // Sets the text size on the shared paint; the style and the size are restored after
            // drawing.
            paint.setTextSize(PAINT_TEXT_SIZE_FOR_WHITEBOARD);
            // The centre is moved one radius in the layout direction; with x = 0 and dir = 1, cx2
            // = 6 and the circle spans 0 to 12 inside the 26-pixel margin.
            int cx2 = x + dir * mBulletRadius;
            // This holds the sum of top and bottom and is halved when drawn, giving the vertical
            // middle of the line; top 10 and bottom 40 give 25.
            float cy2 = top + bottom;
            float r2 = mBulletRadius;
            canvas.drawCircle(cx2, cy2 / 2f, r2, paint);
            paint.setStyle(style);
            paint.setTextSize(textSize);
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // First and later lines get the same margin, so wrapped lines stay indented past the
        // bullet.
        return LEADING_MARGIN_FOR_WHITEBOARD;
    }
}
