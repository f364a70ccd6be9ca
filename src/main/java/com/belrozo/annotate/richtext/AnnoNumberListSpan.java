/*
 * List span that reserves a leading margin and draws an "N." label for a numbered item, or a
 * bullet when the number is -1. It uses a fixed whiteboard text size and margin. The margin widens
 * from 100 upward so longer numbers fit, and equality and hashing depend only on the number.
 */
package com.belrozo.annotate.richtext;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;

import androidx.annotation.Nullable;

import java.util.Objects;

import us.zoom.proguard.BaseListSpan;
import us.zoom.proguard.NumberTextBuilder;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

public class AnnoNumberListSpan extends BaseListSpan implements RichTextSpan {
    protected static final int PAINT_TEXT_SIZE_FOR_WHITEBOARD = 16;
    protected static final int LEADING_MARGIN_FOR_WHITEBOARD = 30;

    /**
     * -1 marks an unnumbered item; the no-argument constructor keeps it, so such spans draw a
     * bullet.
     */
    private int mNumber = -1;

    public AnnoNumberListSpan() {

    }

    public AnnoNumberListSpan(int number) {
        mNumber = number;
    }

    @Override
    public int getNumber() {
        return mNumber;
    }

    @Override
    public void setNumber(int mNumber) {
        this.mNumber = mNumber;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        int number = mNumber;
        // Numbers below 100, including -1, get 30. From 100 up, 40 is added per digit beyond two:
        // 100 gives 30 + (2 - 1) * 40 = 70, and 1000 gives 110.
        if (number < 100) {
            //2 digit
            return LEADING_MARGIN_FOR_WHITEBOARD;
        } else {
            return LEADING_MARGIN_FOR_WHITEBOARD + ((int) Math.log10(number) - 1) * 40;
        }
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        Spanned spanned = (Spanned)text;
        int spanStart = spanned.getSpanStart(this);
        // Only the span's first line gets the label; wrapped lines of the same item get the margin
        // alone.
        if (spanStart != start) {
            return;
        }
        // Paint is shared with the text drawing, so its style and size are saved here and restored
        // after the label is drawn.
        Paint.Style style = p.getStyle();
        float textSize = p.getTextSize();
        p.setStyle(Paint.Style.FILL);
        p.setTextSize(PAINT_TEXT_SIZE_FOR_WHITEBOARD);
        // draw number or bullet
        String label = NumberTextBuilder.appendToString(new StringBuilder(), mNumber, ".");
        if (mNumber != -1) {
            // The label is offset one pixel in the paragraph's direction from the margin edge.
            c.drawText(label, x + dir, baseline, p);
        } else {
            c.drawText("\u2022", x + dir, baseline, p);
        }
        p.setStyle(style);
        p.setTextSize(textSize);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AnnoNumberListSpan that = (AnnoNumberListSpan) o;
        // Two spans with the same number are equal, whatever their positions in the text.
        return getNumber() == that.getNumber();
    }

    @Override
    public int hashCode() {
        return Objects.hash(getNumber());
    }
}
