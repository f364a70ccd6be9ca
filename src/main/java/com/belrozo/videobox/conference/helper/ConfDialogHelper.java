package com.belrozo.videobox.conference.helper;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/** Hands a meeting dialog's outcome back to the screen that opened it, as a fragment result. */
public final class ConfDialogHelper {
    /** The fragment-result key a conf dialog's outcome is set under. */
    public static final String REQUEST_KEY_CONF_DIALOG_RESULT = "conf_dialog_result";
    /** The result bundle's entry: whether the dialog's action succeeded. */
    public static final String RESULT_SUCCESS = "success";

    private ConfDialogHelper() {
    }

    public static void notifyResult(@Nullable FragmentManager fragmentManager, boolean success) {
        if (fragmentManager == null) {
            return;
        }
        @NonNull Bundle result = new Bundle();
        result.putBoolean(RESULT_SUCCESS, success);
        fragmentManager.setFragmentResult(REQUEST_KEY_CONF_DIALOG_RESULT, result);
    }
}
