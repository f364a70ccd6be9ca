/*
 * Cancelable confirmation built by newInstance and shown by the caller. The stop button calls
 * AiCompanionControl.setMeetingQueryEnabled(false). Cancel, back or an outside tap leave the
 * setting as it was.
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


import us.zoom.aicplus.conf.utils.AiCompanionControl;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks whether to stop the AI companion questions of the meeting; stop turns the questions off.
 */
public class StopQueryDialog extends BaseDialogFragment {

    public StopQueryDialog() {
        // Closing without a button press changes nothing.
        setCancelable(true);
    }

    @NonNull
    public static StopQueryDialog newInstance() {
        // Takes no arguments. The caller must show the returned instance.
        return new StopQueryDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            // With no host there is nothing to build on, so the base class's empty dialog is
            // returned.
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setMessage(R.string.zm_msg_stop_query)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_btn_stop_query, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only turning the setting off is possible from here.
                        AiCompanionControl.setMeetingQueryEnabled(false);
                    }
                })
                .create();
    }
}
