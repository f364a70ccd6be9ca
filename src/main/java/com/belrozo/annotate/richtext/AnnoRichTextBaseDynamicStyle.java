package com.belrozo.annotate.richtext;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.Nullable;

/**
 * A rich-text style with a value (a colour): applying it gives the selected text a span of the new
 * value in place of the style's spans there; the parts of old spans outside the selection keep
 * their value.
 */
public abstract class AnnoRichTextBaseDynamicStyle<E> extends AnnoRichTextBaseStyle<E> {

    protected void applyNewStyle(@Nullable Editable editable, int start, int end, int value) {
        if (editable == null || start < 0 || end < 0 || start > end) {
            return;
        }
        E span = newSpan(value);
        if (span == null) {
            return;
        }
        for (Object old : editable.getSpans(start, end, span.getClass())) {
            int oldStart = editable.getSpanStart(old);
            int oldEnd = editable.getSpanEnd(old);
            editable.removeSpan(old);
            if (oldStart < start) {
                editable.setSpan(old, oldStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (oldEnd > end) {
                E rest = newSpan(valueOf(old, value));
                if (rest != null) {
                    editable.setSpan(rest, end, oldEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        if (start < end) {
            editable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /** The colour an existing span carries; fallback for spans without one. */
    private static int valueOf(Object span, int fallback) {
        if (span instanceof ForegroundColorSpan) {
            return ((ForegroundColorSpan) span).getForegroundColor();
        }
        if (span instanceof BackgroundColorSpan) {
            return ((BackgroundColorSpan) span).getBackgroundColor();
        }
        return fallback;
    }
}
