/*
 * Draws a rounded vertical bar in the leading margin of each line of a quoted range and colors the
 * quoted text grey, lighter in night mode. chooseHeight records the tallest line height it has
 * seen, and drawLeadingMargin sizes each bar segment to that height, centered on the line. The bar
 * is split into a top piece with rounded upper corners, plain middle pieces, a bottom piece with
 * rounded lower corners, or one fully rounded piece for a one-line quote. This lets consecutive
 * lines join into one bar. lastBottom carries the previous segment's edge between successive line
 * draws.
 */
package us.zoom.videomeetings.richtext.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.LineHeightSpan;

import androidx.annotation.NonNull;

import us.zoom.libtools.utils.UiUtils;

public  class QuoteBorderSpan extends TypedSpan implements RichTextSpan, LeadingMarginSpan, LineHeightSpan {
    /**
     * COLOR_MID and COLOR_LIGHT are the quote text colors for day and night mode; the list spans
     * reuse them for their numbers.
     */
    public static final int COLOR_DARK = 0xFF0E72ED;
    public static final int COLOR_MID = 0xFF555B62;
    public static final int COLOR_LIGHT = 0xFFDFE3E8;
    public static final int COLOR_ACCENT = 0xFFC2C5CA;
    public static final int COLOR_GREY = 0xFFC2C5CA;

    /**
     * These pixel sizes are computed once from the app context's density when the class is
     * initialized.
     */
    public static final int LEADING_WIDTH = UiUtils.dpToPxAppContext(12);
    public static final int LEFT_INSET = UiUtils.dpToPxAppContext(0);
    public static final int BAR_WIDTH = UiUtils.dpToPxAppContext(4);
    public static final int CORNER_RADIUS = UiUtils.dpToPxAppContext(3);

    private boolean visible = true;
    /**
     * The tallest line height seen so far; it only grows, and every bar segment takes this height.
     */
    private int maxHeight;
    private int lastTop;
    /**
     * Bottom edge of the last top or middle segment drawn. A later segment that would start below
     * it is pulled up to meet it.
     */
    private int lastBottom;

    @NonNull
    private final GradientDrawable topBar = new GradientDrawable();
    @NonNull
    private final GradientDrawable middleBar = new GradientDrawable();
    @NonNull
    private final GradientDrawable bottomBar = new GradientDrawable();
    @NonNull
    private final GradientDrawable singleBar = new GradientDrawable();

    public QuoteBorderSpan() {
        super(0);
        // Radii are given as (x, y) pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so topBar rounds only its upper corners and bottomBar only its
        // lower ones.
        topBar.setCornerRadii(new float[]{CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, 0, 0, 0, 0});
        bottomBar.setCornerRadii(new float[]{0, 0, 0, 0, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS, CORNER_RADIUS});
        singleBar.setCornerRadius(CORNER_RADIUS);

        if (UiUtils.isNightModeActive()) {
            topBar.setColor(COLOR_ACCENT);
            middleBar.setColor(COLOR_ACCENT);
            bottomBar.setColor(COLOR_ACCENT);
            singleBar.setColor(COLOR_ACCENT);
        } else {
            topBar.setColor(COLOR_ACCENT);
            middleBar.setColor(COLOR_ACCENT);
            bottomBar.setColor(COLOR_ACCENT);
            singleBar.setColor(COLOR_ACCENT);
        }
    }

    private static void applyTextColor(@NonNull Paint paint) {
        int quoteTextColor = UiUtils.isNightModeActive() ? COLOR_LIGHT : COLOR_MID;
        paint.setColor(quoteTextColor);
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void chooseHeight(CharSequence text, int start, int end, int spanstartv, int v, Paint.FontMetricsInt fm) {
        // Only reads the metrics; fm is left unchanged, so line spacing is not altered by this
        // span.
        float height = fm.bottom - fm.top;
        if (height > maxHeight) {
            maxHeight = (int) height;
        }
    }

    @Override
    public void drawLeadingMargin(Canvas c, Paint p, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {
        // A hidden span still reserves its leading margin; only the bar is skipped.
        if (!visible)
            return;

        Spanned spanned = (Spanned) text;
        int spanStart = spanned.getSpanStart(this);
        int spanEnd = spanned.getSpanEnd(this);
        p.getFontMetrics();
        int height = maxHeight;
        int center = (top + bottom) / 2;
        // dir is +1 for left-to-right and -1 for right-to-left, so the bar extends from x into the
        // margin, and min/max order the edges. Example: with x=600, dir=-1 and BAR_WIDTH of 8px,
        // the bar spans 592 to 600.
        int barStart = x + LEFT_INSET * dir;
        int barEnd = barStart + BAR_WIDTH * dir;
        int barLeft = Math.min(barStart, barEnd);
        int barRight = Math.max(barStart, barEnd);
        // A line that both starts and ends the span is a one-line quote, inset by 1dp at each end.
        // Example: center 50, maxHeight 40 and 1dp=1px give a bar from 31 to 69.
        if (start == spanStart && end == spanEnd) {
            singleBar.setBounds(barLeft, (center - height / 2) + UiUtils.dpToPxAppContext(1), barRight, (center + height / 2) - UiUtils.dpToPxAppContext(1));
            singleBar.draw(c);
        } else if (start == spanStart) {
            int top1 = (center - height / 2) + UiUtils.dpToPxAppContext(1);
            int bottom1 = center + height / 2;
            topBar.setBounds(barLeft, top1, barRight, bottom1);
            topBar.draw(c);
            lastTop = top1;
            lastBottom = bottom1;
        } else if (spanEnd == end) {
            int top1 = center - height / 2;
            int bottom1 = (center + height / 2) - UiUtils.dpToPxAppContext(1);
            // A segment that would start below the previous bottom is stretched up to it; for
            // example, lastBottom 70 and top1 72 give top1 70.
            if (top1 > lastBottom) {
                top1 = lastBottom;
            }
            bottomBar.setBounds(barLeft, top1, barRight, bottom1);
            bottomBar.draw(c);
        } else {
            int top1 = center - height / 2;
            int bottom1 = center + height / 2;
            if (top1 > lastBottom) {
                top1 = lastBottom;
            }
            middleBar.setBounds(barLeft, top1, barRight, bottom1);
            middleBar.draw(c);
            lastTop = top1;
            lastBottom = bottom1;
        }
    }

    @Override
    public int getLeadingMargin(boolean first) {

        // The margin ignores visible and first, so every line keeps the same indent even when the
        // bar is hidden.
        return LEADING_WIDTH + LEFT_INSET;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        QuoteBorderSpan.applyTextColor(ds);

    }

    @Override
    public void updateMeasureState(@NonNull TextPaint ds) {
        QuoteBorderSpan.applyTextColor(ds);
    }

}
