/*
 * Shows the China meeting privacy prompt under a fixed tag and waits for an answer. showDialog
 * makes it non-cancelable, so only Agree or Cancel closes it. Agree reports agreement through the
 * meeting SDK's conference event bus, with the meeting info from PersonalMeetingApiHelper. Cancel
 * leaves the meeting when the host activity is a ConfActivity.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.confapp.personalmeeting.PersonalMeetingApiHelper;
import com.belrozo.videobox.conference.model.helper.MeetingCallHelper;
import com.belrozo.videobox.conference.ui.ConfActivity;
import us.zoom.uicommon.activity.ZMActivity;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The privacy notice of a meeting hosted in China, to agree to before joining; cancel leaves the
 * meeting.
 */
public class CdprConfirmDialog extends BaseDialogFragment {
    private static final String TAG = CdprConfirmDialog.class.getName();

    public static void showDialog(@NonNull ZMActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // No arguments are passed, so shouldShow gets only the manager and tag; when it declines,
        // nothing is shown.
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        CdprConfirmDialog dialog = new CdprConfirmDialog();
        // Back presses and outside taps cannot close it, so one of the two buttons always runs.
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
        return new ZMAlertDialog.Builder(context)
                .setMessage(R.string.zm_alert_china_meeting_privacy_title_132493)
                .setPositiveButton(R.string.zm_btn_agree_132493, (dialog, which) -> control().agreeChinaMeetingPrivacy(confInstInfo()))
                .setNegativeButton(R.string.zm_btn_cancel, (dialog, which) -> leaveMeeting())
                .create();
    }

    /**
     * This helper and confInstInfo look up the SDK objects at click time, not when the dialog is
     * built.
     */
    @NonNull
    private static MeetingControl control() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getConfEventBus();
    }

    @NonNull
    private static ConfInstInfo confInstInfo() {
        return PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager.INSTANCE);
    }

    /** Declining means the join cannot go on: leave the meeting from the meeting screen. */
    private void leaveMeeting() {
        FragmentActivity activity = getActivity();
        // Cancel only closes the prompt when the host activity is not a ConfActivity, since only a
        // ConfActivity can run the leave.
        if (activity instanceof ConfActivity) {
            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
        }
    }
}
