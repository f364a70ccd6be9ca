/*
 * Tells the webinar attendee that signing in is required and offers only a leave button. show adds
 * one fragment under a fixed tag, with no arguments, when shouldShow allows. The fragment is not
 * cancelable, so the leave button is the way out, and it leaves the meeting only when the host
 * activity is a ConfActivity.
 */
package com.belrozo.videobox.dialog.conf;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
 * The webinar asks the attendee to sign in before joining; the only way on is to leave.
 */
public class SignInRequiredDialog extends BaseDialogFragment {
    private static final String TAG = SignInRequiredDialog.class.getName();

    public SignInRequiredDialog() {
        // Back press and outside touch are disabled. The flag is set in the constructor so it is
        // kept when the fragment is recreated.
        setCancelable(false);
    }

    public static void show(@Nullable ZMActivity zmActivity) {
        if (zmActivity == null) {
            return;
        }
        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        new SignInRequiredDialog().show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Final so the click listener can use the activity that built the dialog.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.sign_in_required)
                .setMessage(R.string.zm_msg_conffail_webinar_register_enforce_login)
                .setPositiveButton(R.string.zm_btn_leave_meeting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // From any other activity, the click does not call leaveConfWithReason.
                        if (activity instanceof ConfActivity) {
                            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
                        }
                    }
                })
                .create();
    }
}
