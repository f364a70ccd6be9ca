package com.belrozo.annotate.richtext;

import android.text.Editable;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.function.IntFunction;

/**
 * A rich-text style of the whiteboard's text editor that is on or off for the selection (bold,
 * italic, underline, strikethrough): its span type E is put on the selected text when the style is
 * checked and taken off it when unchecked.
 */
public abstract class AnnoRichTextBaseStyle<E> implements IAnnoRichTextStyle {

    /** The style is on (the toolbar button is checked). */
    protected boolean mChecked;
    @Nullable
    protected AppCompatEditText mEditText;

    public boolean getIsChecked() {
        return mChecked;
    }

    public void setChecked(boolean checked) {
        mChecked = checked;
    }

    /** A new span of this style. */
    public abstract E newSpan();

    /** A new span of this style's variant type; null for styles without variants. */
    @Nullable
    public abstract E newSpan(int type);

    /** The editor's text features changed to the given type (e.g. at the cursor). */
    public abstract void featureChangedHook(int type);

    /**
     * Changes the style of text lying inside one existing span of it (the span the selection is
     * in); subclasses whose spans carry a kind (alignment) set the new kind there. Nothing by
     * default.
     */
    public void changeSpanInsideStyle(@NonNull Editable editable, int start, int end, E span) {
    }

    /**
     * Takes this style off the text between start and end (keeping it on the parts of a span
     * outside), then, when checked, puts one span of it over that text.
     */
    protected void applyStyle(@Nullable Editable editable, int start, int end) {
        if (editable == null || start < 0 || end < 0) {
            return;
        }
        if (start > end) {
            int tmp = start;
            start = end;
            end = tmp;
        }
        E span = newSpan();
        if (span == null) {
            return;
        }
        Object[] existing = editable.getSpans(start, end, span.getClass());
        if (mChecked && existing.length == 1 && editable.getSpanStart(existing[0]) <= start
                && editable.getSpanEnd(existing[0]) >= end) {
            changeSpanInsideStyle(editable, start, end, span);
            return;
        }
        for (Object old : editable.getSpans(start, end, span.getClass())) {
            int oldStart = editable.getSpanStart(old);
            int oldEnd = editable.getSpanEnd(old);
            editable.removeSpan(old);
            if (oldStart < start) {
                editable.setSpan(newSpan(), oldStart, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (oldEnd > end) {
                editable.setSpan(newSpan(), end, oldEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        if (mChecked && start < end) {
            editable.setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
    }

    /**
     * applyStyle of the list styles: works on whole paragraphs (the range grows to the paragraphs it
     * touches), takes their spans of spanClass off and, when checked, gives each paragraph in order
     * the span paragraphSpan makes for its number (from 1).
     */
    protected void applyParagraphStyle(@Nullable Editable editable, int start, int end, @NonNull Class<E> spanClass,
                                       @NonNull IntFunction<E> paragraphSpan) {
        if (editable == null || start < 0 || end < 0) {
            return;
        }
        if (start > end) {
            int tmp = start;
            start = end;
            end = tmp;
        }
        int length = editable.length();
        start = Math.min(start, length);
        end = Math.min(end, length);
        while (start > 0 && editable.charAt(start - 1) != '\n') {
            start--;
        }
        while (end < length && editable.charAt(end) != '\n') {
            end++;
        }
        for (E old : editable.getSpans(start, end, spanClass)) {
            editable.removeSpan(old);
        }
        if (!mChecked) {
            return;
        }
        int number = 1;
        int paragraphStart = start;
        while (paragraphStart <= end) {
            int paragraphEnd = paragraphStart;
            while (paragraphEnd < end && editable.charAt(paragraphEnd) != '\n') {
                paragraphEnd++;
            }
            editable.setSpan(paragraphSpan.apply(number), paragraphStart, paragraphEnd,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            number++;
            paragraphStart = paragraphEnd + 1;
        }
    }
}
