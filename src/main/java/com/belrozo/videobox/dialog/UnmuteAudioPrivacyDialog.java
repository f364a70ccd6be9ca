/*
 * Non-cancelable question asking whether the host and co-hosts may unmute me, with the host name
 * formatted into the message. showDialog stores the name as an argument. The allow button calls
 * allowUnmuteAudioPrivacy and the other button calls disallowUnmuteAudioPrivacy, each with the
 * current conference instance info.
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

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks whether the host (named) and co-hosts may unmute me in this meeting; the answer goes back to
 * the engine.
 */
public class UnmuteAudioPrivacyDialog extends BaseDialogFragment {
    /**
     * Class-name tag used for the shouldShow check and for show.
     */
    private static final String TAG = UnmuteAudioPrivacyDialog.class.getName();

    public static void showDialog(@Nullable FragmentManager fragmentManager, @Nullable String hostName) {
        // The check passes null arguments, so the host name plays no part in it.
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        UnmuteAudioPrivacyDialog dialog = new UnmuteAudioPrivacyDialog();
        Bundle args = new Bundle();
        // A null name is stored as null and shown later as an empty string.
        args.putString(ARG_HOST_NAME, hostName);
        dialog.setArguments(args);
        // Non-cancelable, so the dialog closes only through one of the two answers.
        dialog.setCancelable(false);
        dialog.show(fragmentManager, TAG);
    }

    /**
     * A compile-time constant, so declaring it after showDialog does not change the value used
     * there.
     */
    private static final String ARG_HOST_NAME = "arg_host_name";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        if (context == null) {
            return createEmptyDialog();
        }
        Bundle args = getArguments();
        // A missing bundle or key gives null, which is replaced by an empty string when formatted.
        String hostName = args == null ? null : args.getString(ARG_HOST_NAME);
        return new ZMAlertDialog.Builder(context)
                .setMessage(context.getString(R.string.zm_meeting_moderated_unmute_allow_host_cohost_unmute_you_msg_816866, hostName == null ? "" : hostName))
                .setPositiveButton(R.string.zm_allow_host_unmute_btn_169817, (dialog, which) -> control().allowUnmuteAudioPrivacy(confInstInfo()))
                .setNegativeButton(R.string.zm_not_allow_host_unmute_btn_169817, (dialog, which) -> control().disallowUnmuteAudioPrivacy(confInstInfo()))
                .create();
    }

    @NonNull
    private static MeetingControl control() {
        // Resolved on each click, so the answer goes to the conference instance current at that
        // moment.
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getConfEventBus();
    }

    @NonNull
    private static ConfInstInfo confInstInfo() {
        // Supplies the instance info passed to both the allow and disallow calls.
        return PersonalMeetingApiHelper.getMeetingApi(MeetingSdkManager.INSTANCE);
    }

    /** Declining means the join cannot go on: leave the meeting from the meeting screen. */
    private void leaveMeeting() {
        FragmentActivity activity = getActivity();
        if (activity instanceof ConfActivity) {
            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
        }
    }
}
