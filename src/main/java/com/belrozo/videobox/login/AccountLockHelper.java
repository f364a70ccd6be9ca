/*
 * Shows the account-locked string in LoginDialogHelper's error dialog, and does nothing when no
 * activity is given.
 */
package com.belrozo.videobox.login;

import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;

/**
 * Tells the user the account is locked (sign-in result 1132).
 */
public final class AccountLockHelper {

    private AccountLockHelper() {
    }

    public static void showAccountLocked(@Nullable ZMActivity activity) {
        if (activity == null) {
            return;
        }
        LoginDialogHelper.showErrorDialog(activity, activity.getString(us.zoom.videomeetings.R.string.zm_alert_account_locked));
    }
}
