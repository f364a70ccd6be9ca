package com.belrozo.annotate.richtext;

import android.text.Editable;
import android.text.Spanned;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

/**
 * Numbered list: the selection's paragraphs are numbered 1, 2, 3 ... in order; unchecking takes the list off those paragraphs.
 */
public class AnnoNumberListStyle extends AnnoRichTextBaseStyle<AnnoNumberListSpan> {

    @Override
    public void setSpan(@NonNull AppCompatEditText editText) {
        // Toggled before applying, so applyStyle sees the new on or off state.
        mChecked = !mChecked;
        try {
            applyStyle(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd());
        } catch (Exception e) {}
    }

    /** Works on whole paragraphs: the range grows to the paragraphs it touches. */
    @Override
    protected void applyStyle(@Nullable Editable editable, int start, int end) {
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
        for (AnnoNumberListSpan old : editable.getSpans(start, end, AnnoNumberListSpan.class)) {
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
            AnnoNumberListSpan span = newSpan();
            span.setNumber(number);
            editable.setSpan(span, paragraphStart, paragraphEnd, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            number++;
            paragraphStart = paragraphEnd + 1;
        }
    }

    @Override
    public AppCompatEditText getEditText() {
        return mEditText;
    }

    @Override
    public AnnoNumberListSpan newSpan() {
        return new AnnoNumberListSpan();
    }

    @Override
    public AnnoNumberListSpan newSpan(int type) {
        // Lists have no variants, so a typed span is never produced.
        return null;
    }

    @Override
    public void featureChangedHook(int type) {

    }

    public void setEditText(AppCompatEditText editText) {
        this.mEditText = editText;
    }
}
