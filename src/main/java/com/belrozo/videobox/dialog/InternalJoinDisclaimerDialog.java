/*
 * Shows a non-cancelable notice that the meeting admits internal users only. Title, text and leave
 * button switch to the webinar wording when the personal-room meeting is locked. Join just closes
 * the dialog; Leave ends the meeting through the meeting screen.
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
import us.zoom.component.businessline.meeting.utils.ConfTypeUtils;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells that the meeting (or locked personal-room webinar) is for internal users: joining goes on,
 * leaving leaves the meeting.
 */
public class InternalJoinDisclaimerDialog extends BaseDialogFragment {
    private static final String TAG = InternalJoinDisclaimerDialog.class.getName();

    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        // When shouldShow declines for TAG, no dialog is created.
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        InternalJoinDisclaimerDialog dialog = new InternalJoinDisclaimerDialog();
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        // Without an activity an empty dialog is returned, since the return type may not be null.
        if (context == null) {
            return createEmptyDialog();
        }
        // Read on each build, so a recreated dialog reads it again and may show the other wording.
        boolean lockedPmi = ConfTypeUtils.INSTANCE.isPmiMeetingLocked();
        return new ZMAlertDialog.Builder(context)
                .setTitle(lockedPmi ? R.string.zm_internal_meeting_allow_join_in_join_webinar_fail_title_675518
                        : R.string.zm_internal_meeting_allow_join_in_join_meeting_fail_title_675518)
                .setMessage(lockedPmi ? R.string.zm_internal_meeting_allow_join_in_join_webinar_fail_msg_675518
                        : R.string.zm_internal_meeting_allow_join_in_join_meeting_fail_msg_675518)
                .setPositiveButton(R.string.zm_btn_join, null)
                .setNegativeButton(lockedPmi ? R.string.zm_btn_leave_webinar_150183 : R.string.zm_btn_leave_conference,
                        (dialog, which) -> leaveMeeting())
                .create();
    }

    /** Declining means the join cannot go on: leave the meeting from the meeting screen. */
    private void leaveMeeting() {
        FragmentActivity activity = getActivity();
        // Only a ConfActivity can leave the meeting here; from any other activity the button only
        // closes the dialog.
        if (activity instanceof ConfActivity) {
            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
        }
    }
}
