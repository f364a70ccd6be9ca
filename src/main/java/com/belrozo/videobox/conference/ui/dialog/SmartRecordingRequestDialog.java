/*
 * Lets the user answer another user's request to record: start recording, deny this request, or
 * deny it and turn off further requests. newInstance stores the request id and the requester id as
 * arguments, and onCreateDialog copies them into the fields the button handlers use. onCreateView
 * subscribes to a recording command and to request commands, and onDestroyView removes both
 * subscriptions. The dialog closes itself once MeetingUtils2 reports that recording is running.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.belrozo.videobox.conference.helper.ConfHelper;
import com.belrozo.videobox.conference.model.data.SmartRecordingRequest;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.viewmodel.livedata.AddOrRemoveConfLiveData;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import java.util.HashMap;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class SmartRecordingRequestDialog extends BaseDialogFragment {
    private static final String REQUEST_ID_KEY = "request_id";
    private static final String REQUEST_USER_ID_KEY = "request_user_id";
    private static final String TAG = "ZmReceiveRequestingSmartRecordingDialog";
    @Nullable
    private ZMAlertDialog dialog;
    @NonNull
    protected AddOrRemoveConfLiveData liveDataHelper = new AddOrRemoveConfLiveData();
    /**
     * Copied from the arguments in onCreateDialog. While it is null, all three button handlers do
     * nothing.
     */
    @Nullable
    private String requestId;
    private long requestUserId;

    @NonNull
    public static SmartRecordingRequestDialog newInstance(@NonNull SmartRecordingRequest requestInfo) {
        Bundle bundle = new Bundle();
        bundle.putString(REQUEST_ID_KEY, requestInfo.getRequestId());
        bundle.putLong(REQUEST_USER_ID_KEY, requestInfo.getRequestUserId());
        SmartRecordingRequestDialog smartRecordingRequestDialog = new SmartRecordingRequestDialog();
        smartRecordingRequestDialog.setArguments(bundle);
        return smartRecordingRequestDialog;
    }

    private void observeRecordingStatus(@NonNull FragmentActivity fragmentActivity) {
        SparseArray<Observer> sparseArray = new SparseArray<>();
        Observer<Boolean> recordingObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean bool) {
                // A null value is only logged. Otherwise the dialog closes if MeetingUtils2
                // reports recording, whatever the Boolean's value.
                if (bool == null) {
                    ErrorReporter.logNullPointer("CMD_CONF_REMINDER_RECORDING");
                } else if (MeetingUtils2.isRecording()) {
                    SmartRecordingRequestDialog.this.dismiss();
                }
            }
        };
        // Key 95 selects the conference command. The activity is both the context and the
        // lifecycle owner, so onDestroyView removes the observer explicitly.
        sparseArray.put(95, recordingObserver);
        this.liveDataHelper.addConfCmdLiveData(fragmentActivity, fragmentActivity, sparseArray);
    }

    public SmartRecordingRequestDialog() {
        // Not cancelable, so the dialog is not cancelled by the user; it ends through a button or
        // the recording observer.
        setCancelable(false);
    }

    private void observeRequestCommands() {
        FragmentActivity activity = getActivity();
        // Registers only when the host is a ZMActivity. The observer only logs each new request
        // and does not change this dialog.
        if (activity instanceof ZMActivity) {
            HashMap<ZmConfUICmdType, Observer> hashMap = new HashMap<>();
            Observer<SmartRecordingRequest> requestObserver = new Observer<SmartRecordingRequest>() {
                @Override
                public void onChanged(@NonNull SmartRecordingRequest requestInfo) {
                    SmartRecordingRequestDialog.this.logRequestSummary(requestInfo);
                }
            };
            hashMap.put(ZmConfUICmdType.ON_RECEIVE_REQUEST_TO_START_SMART_RECORDING, requestObserver);
            this.liveDataHelper.addUICmdObservers(activity, activity, hashMap);
        }
    }

    private void denyRecording() {
        String str = this.requestId;
        if (str != null) {
            // Passes true, the same flag as denyAllRecording; startRecording passes false.
            ConfHelper.handleSmartRecordingRequest(str, this.requestUserId, true);
        }
    }

    private void denyAllRecording() {
        String str = this.requestId;
        if (str != null) {
            ConfHelper.handleSmartRecordingRequest(str, this.requestUserId, true);
            // Besides answering this request, turns off smart recording requests for later ones.
            ConfHelper.setSmartRecordingRequestEnabled(false);
        }
    }

    private void startRecording() {
        if (this.requestId != null) {
            FragmentActivity activity = getActivity();
            // Both the answer and the recording start need a ZMActivity; with any other host
            // nothing is sent.
            if (activity instanceof ZMActivity) {
                ConfHelper.handleSmartRecordingRequest(this.requestId, this.requestUserId, false);
                MeetingUtils2.startRecording((ZMActivity) activity);
            }
        }
    }

    private void logRequestSummary(@NonNull SmartRecordingRequest requestInfo) {
        LogHelper.e(TAG, ", updateRequestStartSummaryInfo data==" + requestInfo.toString());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        Bundle arguments = getArguments();
        if (arguments == null) {
            return createEmptyDialog();
        }
        // The fields are refreshed from the arguments on each dialog creation, so a recreated
        // dialog keeps its request.
        this.requestUserId = arguments.getLong(REQUEST_USER_ID_KEY);
        this.requestId = arguments.getString(REQUEST_ID_KEY);
        ZMAlertDialog alertDialog = new ZMAlertDialog.Builder(activity).setInteractable(true).setVerticalOptionStyle(true).setTitleRes(R.string.zm_msg_attendee_request_host_to_record_title_608902).setPositiveButton(R.string.zm_msg_start_recording_378194, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SmartRecordingRequestDialog.this.startRecording();
            }
        }).setNegativeButton(R.string.zm_button_text_deny_all_608902, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SmartRecordingRequestDialog.this.denyAllRecording();
            }
        }).setNeutralButton(R.string.zm_btn_deny_recording_460872, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                SmartRecordingRequestDialog.this.denyRecording();
            }
        }).create();
        this.dialog = alertDialog;
        // The dialog is shown here so its buttons exist when the positive button is looked up
        // below.
        alertDialog.show();
        if (ConfHelper.isRecordingLocked()) {
            // -1 is DialogInterface.BUTTON_POSITIVE, the button whose click calls startRecording.
            // It is disabled while recording is locked, which leaves only the two deny choices.
            View button = this.dialog.getButton(-1);
            if (button != null) {
                button.setEnabled(false);
            }
        }
        this.dialog.setCanceledOnTouchOutside(false);
        return this.dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // Observers are added each time a view is created and removed in onDestroyView, so
        // registrations stay paired.
        observeRequestCommands();
        FragmentActivity activity = getActivity();
        if (activity != null) {
            observeRecordingStatus(activity);
        }
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    @Override
    public void onDestroyView() {
        this.liveDataHelper.removeObservers();
        super.onDestroyView();
        // Drops the dialog reference after the view is torn down.
        this.dialog = null;
    }
}
