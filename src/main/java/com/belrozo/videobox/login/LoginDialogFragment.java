/*
 * Dialog fragment created through newInstance with an int type in its arguments. onCreateDialog
 * builds an alert with a fixed web sign-in failure message and an OK button that has no listener
 * of its own.
 */
package com.belrozo.videobox.login;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Stand-in for the sign-in service's dialog: tells the user that the web sign-in (of the given
 * type) did not finish.
 */
public class LoginDialogFragment extends BaseDialogFragment {

    private static final String ARG_TYPE = "arg_type";

    @NonNull
    public static LoginDialogFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        LoginDialogFragment dialog = new LoginDialogFragment();
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        // Without an attached activity there is no context to build the alert, so the base class's
        // empty dialog is returned.
        if (context == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(context)
                .setMessage(R.string.zm_alert_web_auth_failed_33814)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
