/*
 * Shows a non-cancelable reminder that the user joins the webinar as an attendee, with the meeting
 * topic from the meeting control in the title. OK reports agreement to the control. Leave first
 * reports the refusal and then leaves through the meeting screen. Two small helpers look up the
 * control and the instance info again at each call instead of keeping them in fields.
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
import us.zoom.libtools.utils.StringUtils;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingControl;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Reminds that I join the webinar (named by its topic) as an attendee: OK agrees, leaving declines
 * and leaves the meeting.
 */
public class JoinWebinarDisclaimerDialog extends BaseDialogFragment {
    private static final String TAG = JoinWebinarDisclaimerDialog.class.getName();

    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        JoinWebinarDisclaimerDialog dialog = new JoinWebinarDisclaimerDialog();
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
        // The topic is read when the dialog is built; a null or empty topic puts an empty string
        // into the title format.
        String topic = control().getMeetingTopic(confInstInfo());
        return new ZMAlertDialog.Builder(context)
                .setTitle(context.getString(R.string.zm_alert_remind_join_webinear_title_267230, StringUtils.isEmptyOrNull(topic) ? "" : topic))
                .setMessage(R.string.zm_ai_alert_join_webinar_578995)
                .setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> control().agreeJoinWebinarDisclaimer(confInstInfo(), true))
                .setNegativeButton(R.string.zm_btn_leave_conf, (dialog, which) -> {
                    // The refusal is sent before leaveMeeting, so it is reported even when the
                    // activity is not a ConfActivity and no leave happens.
                    control().agreeJoinWebinarDisclaimer(confInstInfo(), false);
                    leaveMeeting();
                })
                .create();
    }

    /**
     * Resolved from the SDK singleton at each call, so every click uses the meeting container
     * current at that moment.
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
        // From any other activity Leave only closes the dialog after the refusal is sent.
        if (activity instanceof ConfActivity) {
            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
        }
    }
}
