/*
 * Shows the server move notice with a wait time that a caller can refresh while it is on screen.
 * newInstance stores the wait time in the arguments, and onCreateDialog formats it into the
 * message and keeps the built alert. updateWaitTime rewrites the argument and, while the alert
 * exists, its shown text.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;


import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells that the meeting will move to another server in waitTime seconds; a repeated notice only
 * updates the shown time.
 */
public class BeforeUpgradeMmrDialog extends BaseDialogFragment {
    private static final String ARG_WAIT_TIME = "waitTime";

    /**
     * Set by onCreateDialog; it stays null before the dialog is built and when the empty dialog
     * was returned.
     */
    @Nullable
    private ZMAlertDialog alertDialog;

    public BeforeUpgradeMmrDialog() {
        setCancelable(true);
    }

    @NonNull
    public static BeforeUpgradeMmrDialog newInstance(long waitTime) {
        BeforeUpgradeMmrDialog dialog = new BeforeUpgradeMmrDialog();
        Bundle args = new Bundle();
        args.putLong(ARG_WAIT_TIME, waitTime);
        dialog.setArguments(args);
        return dialog;
    }

    public void updateWaitTime(long waitTime) {
        Bundle args = getArguments();
        if (args != null) {
            // Storing the new time in the arguments makes a rebuilt dialog show the latest value
            // rather than the first one.
            args.putLong(ARG_WAIT_TIME, waitTime);
        }
        // isAdded guards getString, which needs the fragment attached to a context.
        if (alertDialog != null && isAdded()) {
            alertDialog.setMessageText(getString(R.string.zm_msg_before_upgrade_mmr, waitTime));
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        if (activity == null || args == null) {
            return createEmptyDialog();
        }
        alertDialog = new ZMAlertDialog.Builder(activity)
                .setMessage(activity.getString(R.string.zm_msg_before_upgrade_mmr, args.getLong(ARG_WAIT_TIME)))
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
        return alertDialog;
    }
}
