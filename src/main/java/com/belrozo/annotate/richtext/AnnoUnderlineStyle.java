/*
 * Underline version of the toggle styles: each setSpan call inverts the inherited checked flag,
 * then applies the style over the current selection through the inherited applyStyle. The view
 * that getEditText returns comes from setEditText.
 */
package com.belrozo.annotate.richtext;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import us.zoom.proguard.AnnoUnderlineSpan;

public class AnnoUnderlineStyle extends AnnoRichTextBaseStyle<AnnoUnderlineSpan> {

    @Override
    public AnnoUnderlineSpan newSpan() {
        return new AnnoUnderlineSpan();
    }

    @Override
    public AnnoUnderlineSpan newSpan(int style) {
        return null;
    }

    @Override
    public void featureChangedHook(int style) {

    }

    @Override
    public void setSpan(@NonNull AppCompatEditText editText) {
        // The flag changes first, so applyStyle always sees the state after the toggle.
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
