/*
 * Confirmation dialog that lets a participant ask the host to record. showDialog puts the host
 * name into the arguments and shows the dialog unless shouldShow refuses. The send button picks a
 * result message by meeting type and shows it as a tip. While resumed, the dialog observes
 * conference command 95 and closes itself once recording is in progress. Observers are added in
 * onResume and removed in onPause, so they exist only while the dialog is in the foreground.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.confapp.TipMessageType;
import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.conference.viewmodel.model.ui.TipParams;
import com.belrozo.videobox.utils.meeting.MeetingTypeHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;
import com.belrozo.videobox.view.tips.NormalMessageTip;

import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class RequestHostToRecordDialog extends BaseDialogFragment {

    private static final String TAG = "ZmRequestHostToRecordDialog";
    protected static String ARG_HOST_NAME = "arg_host_name";

    @NonNull
    protected AddOrRemoveConfLiveData recordLiveData = new AddOrRemoveConfLiveData();

    public RequestHostToRecordDialog() {
    }

    public static void showDialog(
            FragmentManager fragmentManager,
            @NonNull String hostName) {
        Bundle args = new Bundle();
        args.putString(ARG_HOST_NAME, hostName);

        // When shouldShow returns false no dialog is created, so a repeated call does nothing.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, args)) {
            return;
        }

        RequestHostToRecordDialog notifyForAutoStartTranscriptDialog = new RequestHostToRecordDialog();
        notifyForAutoStartTranscriptDialog.setArguments(args);
        notifyForAutoStartTranscriptDialog.showNow(fragmentManager, TAG);
    }

    private void observeRecordingReminder(@NonNull FragmentActivity activity) {
        SparseArray<Observer> observerSparseArray = new SparseArray<>();
        // 95: conference recording reminder
        observerSparseArray.put(
                95,
                new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean data) {
                        // A null payload is reported and ignored. A non-null payload dismisses the
                        // dialog only while recording is active, since a request is pointless
                        // then.
                        if (data == null) {
                            ErrorReporter.logNullPointer("CMD_CONF_REMINDER_RECORDING");
                            return;
                        }

                        if (!MeetingUtils2.isRecording()) {
                            return;
                        }

                        dismiss();
                    }
                });

        recordLiveData.addConfCmdLiveData(
                activity,
                activity,
                observerSparseArray);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        Bundle args = getArguments();
        if (args == null) {
            return createEmptyDialog();
        }

        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(activity);
        // The negative button has no listener and only closes the dialog.
        builder
                .setTitleResource(R.string.zm_msg_request_host_record_title_608902)
                .setCancelable(true)
                .setNegativeButton(
                        R.string.zm_btn_cancel,
                        null)
                .setPositiveButton(
                        R.string.zm_cmc_deeplink_btn_send_request_552125,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The "request sent" text is the default. It is replaced by the
                                // failure text when a normal-meeting request returns false, or by
                                // the meeting-type message for other types when an activity
                                // exists.
                                String message = getString(R.string.zm_msg_request_host_record_sent_608902);

                                FragmentActivity activity = getActivity();

                                int meetingType = MeetingTypeHelper.getMeetingType();
                                if (meetingType == MeetingTypeHelper.MEETING_TYPE_NORMAL) {
                                    if (!ConfHelper.sendRequestToRecord()) {
                                        message = getString(R.string.zm_msg_request_host_record_failed_643568);
                                    }
                                } else if (activity != null) {
                                    message = MeetingTypeHelper.getRecordRequestMessage(activity, meetingType);
                                }
                                // The result tip needs a live activity for its fragment manager;
                                // without one the request may still have been sent, but nothing is
                                // shown.
                                if (activity != null) {
                                    NormalMessageTip
                                        .show(
                                            activity.getSupportFragmentManager(),
                                            new TipParams
                                                    .TipParamsBuilder(TipMessageType.TIP_REQUEST_SMART_RECORDING_RESULT.name())
                                                    .setMessage(message)
                                                    .build());
                                }
                            }
                        });

        return builder.create();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Observers are removed on pause and added again in onResume, so reminders are not handled
        // while the dialog is not resumed.
        recordLiveData.removeObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }

        observeRecordingReminder(activity);
    }
}
