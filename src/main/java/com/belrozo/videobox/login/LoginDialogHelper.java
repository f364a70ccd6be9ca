package com.belrozo.videobox.login;

import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.videomeetings.R;

/**
 * The dialogs of the sign-in screens.
 */
public final class LoginDialogHelper {

    private LoginDialogHelper() {
    }

    /** Shows the sign-in error message with an OK button (nothing without an active screen or message). */
    public static void showErrorDialog(@Nullable ZMActivity activity, @Nullable String message) {
        if (activity == null || activity.isFinishing() || StringUtils.isEmpty(message)) {
            return;
        }
        new ZMAlertDialog.Builder(activity)
            .setMessage(message)
            .setCancelable(true)
            .setPositiveButton(R.string.zm_btn_ok, null)
            .create()
            .show();
    }
}
