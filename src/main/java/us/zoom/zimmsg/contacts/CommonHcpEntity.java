/*
 * Replaces a text range with the same characters, measured and drawn with the paint it is given
 * but in one fixed color; getSize and draw clamp the range alike, so the width reserved is the
 * width drawn.
 */
package us.zoom.zimmsg.contacts;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A picked contact shown as a chip in the select-contacts input: the span covers the contact's
 * text and keeps the list item it stands for.
 */
public class CommonHcpEntity extends ReplacementSpan {

    @Nullable
    private final MMSelectContactsListItem contactItem;
    /**
     * draw sets this color on the shared paint and leaves it set there afterwards.
     */
    private final int textColor;

    public CommonHcpEntity(@Nullable MMSelectContactsListItem contactItem, int textColor) {
        this.contactItem = contactItem;
        this.textColor = textColor;
    }

    @Nullable
    public MMSelectContactsListItem getContactItem() {
        return contactItem;
    }

    @Override
    public int getSize(@NonNull Paint paint, @Nullable CharSequence text, int start, int end,
            @Nullable Paint.FontMetricsInt fm) {
        if (text == null || text.length() == 0 || start >= text.length()) {
            return 0;
        }
        // An end past the text is clamped, e.g. end 5 on a 3-character text measures characters 0
        // to 3; fm is left as given.
        int usedEnd = Math.min(end, text.length());
        return (int) paint.measureText(text, start, usedEnd);
    }

    @Override
    public void draw(@NonNull Canvas canvas, @Nullable CharSequence text, int start, int end, float x, int top, int y,
            int bottom, @NonNull Paint paint) {
        if (text == null || text.length() == 0 || start >= text.length()) {
            return;
        }
        int usedEnd = Math.min(end, text.length());
        paint.setColor(textColor);
        canvas.drawText(text, start, usedEnd, x, y, paint);
    }
}
