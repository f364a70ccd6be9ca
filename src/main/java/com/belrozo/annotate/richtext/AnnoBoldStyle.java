/*
 * Toggles bold for the selection of the given edit text. Each setSpan call flips mChecked, then
 * passes the selection to applyStyle. getEditText returns whatever setEditText last stored.
 */
package com.belrozo.annotate.richtext;

import android.text.Editable;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;

import us.zoom.proguard.BoldSpan;

public class AnnoBoldStyle extends AnnoRichTextBaseStyle<BoldSpan> {


    @Override
    public void setSpan(@NonNull AppCompatEditText editText) {
        // The flag flips before applyStyle runs, so applyStyle sees the new state. If applying
        // throws, the exception is dropped and the flag stays flipped.
        mChecked = !mChecked;
        try {
            Editable s = editText.getEditableText();
            int selectionStart = editText.getSelectionStart();
            int selectionEnd = editText.getSelectionEnd();
            applyStyle(s, selectionStart, selectionEnd);
        } catch (Exception e) {}
    }

    @Override
    public AppCompatEditText getEditText() {
        return mEditText;
    }

    @Override
    public BoldSpan newSpan() {
        return new BoldSpan();
    }

    @Override
    public BoldSpan newSpan(int type) {
        // Typed bold spans are not built; this returns null.
        return null;
    }

    @Override
    public void featureChangedHook(int type) {

    }

    public void setEditText(AppCompatEditText editText) {
        this.mEditText = editText;
    }

}
