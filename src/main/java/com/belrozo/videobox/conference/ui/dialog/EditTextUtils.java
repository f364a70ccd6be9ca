package com.belrozo.videobox.conference.ui.dialog;

import android.widget.EditText;

import androidx.annotation.Nullable;

public final class EditTextUtils {

    /**
     * Throws if editText is null. Surrounding whitespace is removed, so input made only of
     * whitespace returns an empty string.
     */
    static public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }

    /** Puts the cursor after the last character (nothing for a null field). */
    static public void moveCursorToEnd(@Nullable EditText editText) {
        if (editText == null || editText.getText() == null) {
            return;
        }
        editText.setSelection(editText.getText().length());
    }
}
