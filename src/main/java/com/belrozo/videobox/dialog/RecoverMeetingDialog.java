/*
 * Shows the engine's recovery question with its own title and message, and sends the answer to the
 * meeting event bus. showDialog stores both strings as arguments and onCreateDialog reads them
 * back. Each button calls userConfirmRecoverMeeting with the current conference instance info and
 * either true or false. control and confInstInfo look up MeetingSdkManager.INSTANCE at click time,
 * not when the dialog is built.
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
 * Asks whether to recover the meeting the engine found interrupted; the answer goes back to the
 * engine.
 */
public class RecoverMeetingDialog extends BaseDialogFragment {
    /**
     * The tag is used for the shouldShow check and for show. The two keys hold the title and
     * message strings.
     */
    private static final String TAG = RecoverMeetingDialog.class.getName();
    private static final String ARG_TITLE = "arg_title";
    private static final String ARG_MESSAGE = "arg_message";

    public static void showDialog(@Nullable FragmentManager fragmentManager, @Nullable String title, @Nullable String message) {
        // The check passes null arguments, so the title and message play no part in whether the
        // dialog is shown.
        if (!shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_MESSAGE, message);
        RecoverMeetingDialog dialog = new RecoverMeetingDialog();
        dialog.setArguments(args);
        // Set on each instance showDialog creates, so back and outside taps cannot close it
        // without an answer.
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
        // A missing bundle or key gives null, which the builder below turns into an empty string.
        String title = args == null ? null : args.getString(ARG_TITLE);
        String message = args == null ? null : args.getString(ARG_MESSAGE);
        return new ZMAlertDialog.Builder(context)
                .setTitle(title == null ? "" : title)
                .setMessage(message == null ? "" : message)
                .setPositiveButton(R.string.zm_meeting_user_confirm_to_recover_915784, (dialog, which) -> control().userConfirmRecoverMeeting(confInstInfo(), true))
                .setNegativeButton(R.string.zm_btn_cancel_160917, (dialog, which) -> control().userConfirmRecoverMeeting(confInstInfo(), false))
                .create();
    }

    @NonNull
    private static MeetingControl control() {
        // Resolved on every call, so the answer goes to the conference instance the manager holds
        // at the moment of the click.
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst().getConfEventBus();
    }

    @NonNull
    private static ConfInstInfo confInstInfo() {
        // Supplies the instance info that is passed with each answer.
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
