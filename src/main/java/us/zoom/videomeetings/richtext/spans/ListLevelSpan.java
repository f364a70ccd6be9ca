/*
 * Marks the nesting depth of a list paragraph and indents it by 40 px per level through the
 * leading margin, without drawing anything or changing text metrics. Equality and hashing use only
 * the level, and decrementLevel never lets it drop below zero.
 */
package us.zoom.videomeetings.richtext.spans;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

/**
 * Used to identify list levels (for nested lists).
 */
public class ListLevelSpan extends MetricAffectingSpan implements LeadingMarginSpan, RichTextSpan {

    public static final String ARIA_LEVEL = "aria-level";

    public static final int MIN_INDENT = 26;

    public static final int INDENT_PER_LEVEL = 40;

    private int level = 0;

    public ListLevelSpan() {
    }

    public ListLevelSpan(int indent, int level) {
        if (level > 0) {
            this.level = level;
        } else {
            // Without a positive level, the level is derived from the indent; for example, 85 / 40
            // gives level 2.
            this.level = indent / INDENT_PER_LEVEL;
        }
    }

    public ListLevelSpan(@NonNull ListLevelSpan span) {
        this.level = span.level;
    }

    public void decrementLevel() {
        // Decrementing at 0 yields -1, which is clamped back to 0.
        if (--level < 0) {
            level = 0;
        }
    }

    public int getLevel() {
        return level;
    }

    public void incrementLevel() {
        ++level;
    }

    @Override
    public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean first, Layout layout) {

    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ListLevelSpan that = (ListLevelSpan) o;
        return this.getLevel() == that.getLevel();
    }

    @Override
    public int getLeadingMargin(boolean first) {
        // Example: level 3 indents by 120 px, while level 0 adds no margin.
        return level * INDENT_PER_LEVEL;
    }

    @Override
    public int hashCode() {
        return Objects.hash(getLevel());
    }

    @Override
    public void updateDrawState(TextPaint ds) {

    }

    @Override
    public void updateMeasureState(@NonNull TextPaint textPaint) {
    }


}
