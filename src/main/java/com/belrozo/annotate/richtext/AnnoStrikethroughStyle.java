/*
 * Toggles strikethrough on an edit text's selection. setSpan flips the inherited checked flag and
 * passes the view's editable text and selection bounds to the inherited applyStyle. setEditText
 * stores the view that getEditText later returns.
 */
package com.belrozo.annotate.richtext;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import us.zoom.proguard.AnnoStrikethroughSpan;

public class AnnoStrikethroughStyle extends AnnoRichTextBaseStyle<AnnoStrikethroughSpan> {

    @Override
    public AnnoStrikethroughSpan newSpan() {
        return new AnnoStrikethroughSpan();
    }

    @Override
    public AnnoStrikethroughSpan newSpan(int style) {
        return null;
    }

    @Override
    public void featureChangedHook(int style) {

    }

    @Override
    public void setSpan(@NonNull AppCompatEditText editText) {
        // The flag is flipped before applyStyle runs, so that call works from the new state; any
        // exception it throws is dropped.
        mChecked = !mChecked;
        try {
            applyStyle(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd());
        } catch (Exception e) {
            // ignored
        }
    }

    public void setEditText(AppCompatEditText editText) {
        mEditText = editText;
    }

    @Override
    public AppCompatEditText getEditText() {
        return mEditText;
    }
}
