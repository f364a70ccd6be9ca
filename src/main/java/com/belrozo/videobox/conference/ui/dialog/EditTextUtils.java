package com.belrozo.videobox.conference.ui.dialog;

import android.widget.EditText;

public final class EditTextUtils {

    /**
     * Throws if editText is null. Surrounding whitespace is removed, so input made only of
     * whitespace returns an empty string.
     */
    static public String getTrimmedText(EditText editText) {
        return editText.getText().toString().trim();
    }
}
