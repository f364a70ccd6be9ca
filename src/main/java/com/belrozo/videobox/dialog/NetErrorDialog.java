/*
 * Shows a non-cancelable network error message with its error code. OK leaves the meeting through
 * the meeting screen when the dialog sits on a ConfActivity. The code travels in the arguments, so
 * it is still there when the fragment is recreated.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.ui.ConfActivity;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Joining failed on a network error (its code shown); OK leaves the meeting.
 */
public class NetErrorDialog extends BaseDialogFragment {
    private static final String TAG = NetErrorDialog.class.getName();
    private static final String ARG_ERROR_CODE = "arg_error_code";

    public static void showDialog(@NonNull ZMActivity activity, int errorCode) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The check runs before the code is stored and with no arguments, so its outcome depends
        // only on the manager and TAG.
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(ARG_ERROR_CODE, errorCode);
        NetErrorDialog dialog = new NetErrorDialog();
        dialog.setArguments(args);
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        if (context == null) {
            return createEmptyDialog();
        }
        Bundle args = getArguments();
        // With no arguments the code shown is 0; String.valueOf puts the number into the message
        // as text, so 104 appears as 104.
        int errorCode = args == null ? 0 : args.getInt(ARG_ERROR_CODE);
        return new ZMAlertDialog.Builder(context)
                .setMessage(context.getString(R.string.zm_msg_conffail_neterror_confirm, String.valueOf(errorCode)))
                .setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> leaveMeeting())
                .create();
    }

    private void leaveMeeting() {
        FragmentActivity activity = getActivity();
        // From any other activity OK only closes the dialog.
        if (activity instanceof ConfActivity) {
            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
        }
    }
}
