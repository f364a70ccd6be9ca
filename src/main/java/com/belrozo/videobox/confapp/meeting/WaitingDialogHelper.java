package com.belrozo.videobox.confapp.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.utils.DialogUtils;

/**
 * Shows and closes the waiting dialog a screen puts up while it waits for an engine reply.
 */
public final class WaitingDialogHelper {

    private WaitingDialogHelper() {
    }

    /** Shows the waiting dialog with this message under tag, unless one is shown already. */
    public static void show(@StringRes int messageRes, boolean cancelable, @Nullable FragmentManager fragmentManager,
                            @NonNull String tag) {
        DialogUtils.showWaitingDialog(fragmentManager, messageRes, tag, cancelable);
    }

    /** Closes the waiting dialog shown under tag. */
    public static void dismiss(@Nullable FragmentManager fragmentManager, @NonNull String tag) {
        DialogUtils.dismissWaitingDialog(fragmentManager, tag);
    }
}
