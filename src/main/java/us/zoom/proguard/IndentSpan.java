package us.zoom.proguard;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.style.LeadingMarginSpan;

import androidx.annotation.NonNull;

import us.zoom.videomeetings.richtext.spans.RichTextSpan;

/**
 * Whiteboard rich-text indent: a leading margin of one step per indent level.
 */
public class IndentSpan implements LeadingMarginSpan, RichTextSpan {
    /** Margin of one indent level; the document stores a level as level * 40. */
    public static final int INDENT_STEP = 40;

    private int mIndentLevel;

    /** A new indent starts at level 1. */
    public IndentSpan() {
        this(1);
    }

    public IndentSpan(int indentLevel) {
        mIndentLevel = Math.max(0, indentLevel);
    }

    /** Copies the level of another span, so the next line keeps the same indent. */
    public IndentSpan(@NonNull IndentSpan other) {
        this(other.mIndentLevel);
    }

    public int getIndentLevel() {
        return mIndentLevel;
    }

    public void increaseIndent() {
        mIndentLevel++;
    }

    @Override
    public int getLeadingMargin(boolean first) {
        return mIndentLevel * INDENT_STEP;
    }

    @Override
    public void drawLeadingMargin(@NonNull Canvas c, @NonNull Paint p, int x, int dir, int top, int baseline, int bottom,
            @NonNull CharSequence text, int start, int end, boolean first, Layout layout) {
        // only a margin: nothing drawn
    }
}
