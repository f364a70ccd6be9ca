package com.belrozo.annotate.richtext;

import android.text.Editable;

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
        applyParagraphStyle(editable, start, end, AnnoNumberListSpan.class, number -> {
            AnnoNumberListSpan span = newSpan();
            span.setNumber(number);
            return span;
        });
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
