package com.belrozo.videobox.dialog.conf;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

/**
 * Shows the meeting's share-blocked prompt.
 */
public final class ConfDialogHelper {
    private ConfDialogHelper() {
    }

    /** cancelable false: the prompt is closed only with its OK button. */
    public static void show(@Nullable FragmentManager fragmentManager, boolean cancelable) {
        ConfConfirmDialog.showDialog(fragmentManager, cancelable);
    }
}
