/*
 * Puts up a non-cancelable real-name prompt that takes no arguments. show adds it under its
 * class-name tag when shouldShow allows. The leave button hands the conference activity to
 * MeetingCallHelper.leaveConfWithReason, and the verify button opens RealNameAuthDialog. Each
 * action depends on the host type: leave needs a ConfActivity and verify needs a ZMActivity. With
 * any other host, the button only closes the dialog.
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

import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.ui.ConfActivity;
import com.belrozo.videobox.conference.ui.dialog.RealNameAuthDialog;

import us.zoom.uicommon.activity.ZMActivity;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The meeting asks for real-name verification before joining: verify opens the real-name dialog,
 * leave leaves the meeting.
 */
public class RealNameConfirmDialog extends BaseDialogFragment {
    /**
     * The class name is the fragment tag, used both for the shouldShow check and for show.
     */
    private static final String TAG = RealNameConfirmDialog.class.getName();

    public RealNameConfirmDialog() {
        // Set in the constructor, so instances the framework recreates through the no-argument
        // constructor are also non-cancelable. Back or an outside tap cannot skip the choice.
        setCancelable(false);
    }

    public static void show(@Nullable ZMActivity zmActivity) {
        // With no activity there is no fragment manager to show in, so the call does nothing.
        if (zmActivity == null) {
            return;
        }
        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        // No arguments are passed, so the decision rests on the tag alone.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        new RealNameConfirmDialog().show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        // With no host there is nothing to build on, so the base class's empty dialog is returned.
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_real_name_title)
                .setMessage(R.string.zm_msg_real_name_confirm)
                .setNegativeButton(R.string.zm_real_name_leave, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Leaving happens only from the meeting screen. On another host the button
                        // just closes the dialog.
                        if (activity instanceof ConfActivity) {
                            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
                        }
                    }
                })
                .setPositiveButton(R.string.zm_real_name_verify, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // RealNameAuthDialog.showDialog takes a ZMActivity, so other hosts get no
                        // verification dialog.
                        if (activity instanceof ZMActivity) {
                            RealNameAuthDialog.showDialog((ZMActivity) activity);
                        }
                    }
                })
                .create();
    }
}
