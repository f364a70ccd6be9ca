/*
 * Shows a one-button reminder about who pays for the meeting, with the active or inactive text
 * chosen by a flag kept in the arguments. newInstance only builds the fragment; the caller shows
 * it.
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
 * Reminds the participants who pays for the meeting: active while the payer's plan covers it now,
 * otherwise that it will after the free time.
 */
public class PayerReminderDialog extends BaseDialogFragment {
    private static final String ARG_ACTIVE = "active";

    public PayerReminderDialog() {
        // Cancelable, so back or a tap outside closes it just as OK does.
        setCancelable(true);
    }

    @NonNull
    public static PayerReminderDialog newInstance(boolean active) {
        PayerReminderDialog dialog = new PayerReminderDialog();
        Bundle args = new Bundle();
        args.putBoolean(ARG_ACTIVE, active);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // Without an activity or arguments an empty dialog is returned, as the return type may not
        // be null.
        if (activity == null || args == null) {
            return createEmptyDialog();
        }
        // The stored flag picks the message: true gives the active text, false the inactive one.
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_msg_host_paid_title)
                .setMessage(args.getBoolean(ARG_ACTIVE) ? R.string.zm_msg_payer_reminder_active
                        : R.string.zm_msg_payer_reminder_inactive)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
