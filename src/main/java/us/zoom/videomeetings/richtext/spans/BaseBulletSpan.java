/*
 * Base for list-marker spans: subclasses report an item number, lines reserve a fixed 80-pixel
 * leading margin unless a subclass overrides it, and hasBorderSpan tells a subclass whether a
 * quote border overlaps its range.
 */
package us.zoom.videomeetings.richtext.spans;

import android.text.Spanned;
import android.text.style.BulletSpan;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

public abstract class BaseBulletSpan extends BulletSpan implements LeadingMarginSpan {
    /**
     * Width of the quote margin plus its bar; subclasses add it to the marker position so the
     * marker sits past a quote bar on the same line.
     */
    protected static final int CONTENT_OFFSET =
            QuoteBorderSpan.LEADING_WIDTH + QuoteBorderSpan.BAR_WIDTH;
    protected static final int LEADING_MARGIN = 80;
    public abstract int getNumber();

    public boolean hasBorderSpan(@NonNull CharSequence text, int start, int end) {
        if (text instanceof Spanned) {
            Spanned spanned = (Spanned) text;
            QuoteBorderSpan[] spans = spanned.getSpans(start, end, QuoteBorderSpan.class);
            return spans != null && spans.length > 0;
        }
        return false;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return LEADING_MARGIN;
    }
}
