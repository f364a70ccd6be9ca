/*
 * Draws its text range as a chip. getSize reports the plain text width, so line layout is the same
 * as for unstyled text. draw paints a rounded translucent grey box behind the text and then the
 * text in mTextColor. The span holds its InviteContactItem so callers can map spans back to
 * recipients, and setTextColor takes effect on the next draw.
 */
package com.belrozo.annotate.share.selectcontact.spans;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A picked recipient in the invite input, drawn as a rounded chip over its text; the text colour
 * marks whether the recipient is accepted (set again each time the recipients are checked).
 */
public class InviteContactSpan extends ReplacementSpan {
    /**
     * Alpha 0x1A (26 of 255, about 10%) over mid grey.
     */
    private static final int CHIP_COLOR = Color.argb(0x1A, 0x80, 0x80, 0x80);
    @NonNull
    private final InviteContactItem mItem;
    private final float mCornerRadius;
    private int mTextColor = Color.BLACK;

    public InviteContactSpan(@Nullable Context context, @NonNull InviteContactItem item) {
        mItem = item;
        // Without a context, a density of 1 is assumed, so the radius is 4 px; at density 3 it
        // would be 12 px.
        float density = context == null ? 1f : context.getResources().getDisplayMetrics().density;
        mCornerRadius = 4 * density;
    }

    @NonNull
    public InviteContactItem getItem() {
        return mItem;
    }

    public void setTextColor(int color) {
        mTextColor = color;
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
        if (fm != null) {
            // Filling fm from the paint keeps the line height equal to that of the surrounding
            // text.
            paint.getFontMetricsInt(fm);
        }
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // The paint is shared with the rest of the layout, so its colour is restored at the end to
        // keep later text out of the chip colour.
        int oldColor = paint.getColor();
        float width = paint.measureText(text, start, end);
        paint.setColor(CHIP_COLOR);
        // The box runs from baseline plus ascent (a negative value) to baseline plus descent, so
        // it covers the glyph height rather than the full line from top to bottom.
        canvas.drawRoundRect(new RectF(x, y + paint.ascent(), x + width, y + paint.descent()), mCornerRadius, mCornerRadius, paint);
        paint.setColor(mTextColor);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(oldColor);
    }
}
