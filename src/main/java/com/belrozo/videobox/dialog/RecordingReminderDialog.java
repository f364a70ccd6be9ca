/*
 * Non-cancelable notice that the meeting is being recorded. It is built through newInstance and
 * shown by the caller. Continue reports consent through a new DisclaimerUiDataSource. Leave
 * reports refusal and then leaves the conference when the host is a ConfActivity.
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

import us.zoom.meeting.advisory.datasource.DisclaimerUiDataSource;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells that the meeting is being recorded: continuing agrees to the recording, leaving declines it and
 * leaves the meeting.
 */
public class RecordingReminderDialog extends BaseDialogFragment {

    public RecordingReminderDialog() {
        // Back and outside taps cannot close it, so it closes only through one of the two buttons,
        // each of which reports an answer.
        setCancelable(false);
    }

    @NonNull
    public static RecordingReminderDialog newInstance() {
        return new RecordingReminderDialog();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            // With no host there is nothing to build on, so the base class's empty dialog is
            // returned.
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.disclaimer_title_recording_671698)
                .setMessage(R.string.disclaimer_detail_recording_671698)
                .setNegativeButton(R.string.zm_btn_leave_meeting, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Refusal is reported before the leave step. It is still sent when the
                        // host is not a ConfActivity and no leave happens.
                        new DisclaimerUiDataSource().disagreeMeetingRecorded();
                        if (activity instanceof ConfActivity) {
                            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
                        }
                    }
                })
                .setPositiveButton(R.string.zm_btn_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Only consent is reported here. The dialog closes and the meeting goes
                        // on.
                        new DisclaimerUiDataSource().confirmMeetingRecorded();
                    }
                })
                .create();
    }
}
