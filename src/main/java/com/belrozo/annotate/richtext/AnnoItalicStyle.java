/*
 * Toggles italic on the edit text's current selection. setSpan flips the checked flag and then
 * calls the inherited applyStyle with the selection bounds, and newSpan() supplies the ItalicSpan
 * instances.
 */
package com.belrozo.annotate.richtext;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import us.zoom.core.helper.ZMLog;
import us.zoom.proguard.ItalicSpan;

public class AnnoItalicStyle extends AnnoRichTextBaseStyle<ItalicSpan> {

    @Override
    public void setSpan(@NonNull AppCompatEditText editText) {
        // Flipped before applyStyle runs, so the call sees the new state.
        mChecked = !mChecked;
        // Exceptions are logged and not rethrown, so the checked flag stays flipped even when
        // applying fails.
        try {
            applyStyle(editText.getEditableText(), editText.getSelectionStart(), editText.getSelectionEnd());
        } catch (Exception e) {
            ZMLog.e("ZMRichText", e, "applyStyle error");
        }
    }

    @Override
    public AppCompatEditText getEditText() {
        return mEditText;
    }

    @Override
    public ItalicSpan newSpan() {
        return new ItalicSpan();
    }

    @Override
    public ItalicSpan newSpan(int type) {
        return null;
    }

    @Override
    public void featureChangedHook(int features) {

    }

    public void setEditText(AppCompatEditText editText) {
        this.mEditText = editText;
    }
}
