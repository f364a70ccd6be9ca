/*
 * Shows the meeting's join disclaimer, with title and text fetched from the status provider, and
 * closes only through a button. Agree and join reports agreement to the meeting control. Leave
 * goes straight to leaving through the meeting screen and sends no answer to the control. Two
 * helpers fetch the control and the instance info anew at each use.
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
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.confapp.MeetingControllerProvider;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The meeting's join disclaimer (its title and text from the engine): agreeing joins, declining
 * leaves the meeting.
 */
public class OnZoomJoinDisclaimerDialog extends BaseDialogFragment {
    private static final String TAG = OnZoomJoinDisclaimerDialog.class.getName();

    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        OnZoomJoinDisclaimerDialog dialog = new OnZoomJoinDisclaimerDialog();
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
        // Fetched when the dialog is built, so a recreated dialog shows the disclaimer current at
        // that time.
        CustomizeInfo disclaimer = MeetingControllerProvider.getConfInstStatusProvider(MeetingSdkManager.INSTANCE)
                .getJoinMeetingDisclaimer(confInstInfo());
        // A missing disclaimer, title or text becomes an empty string, so the dialog still opens
        // with its buttons.
        String title = disclaimer == null ? null : disclaimer.getTitle();
        String description = disclaimer == null ? null : disclaimer.getDescription();
        return new ZMAlertDialog.Builder(context)
                .setTitle(title == null ? "" : title)
                .setMessage(description == null ? "" : description)
                .setPositiveButton(R.string.zm_btn_agree_and_join_307959, (dialog, which) -> control().agreeJoinMeetingDisclaimer(confInstInfo(), true))
                .setNegativeButton(R.string.zm_btn_leave_meeting, (dialog, which) -> leaveMeeting())
                .create();
    }

    /**
     * Resolved from the SDK singleton at each click.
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
        // From any other activity Leave only closes the dialog.
        if (activity instanceof ConfActivity) {
            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
        }
    }
}
