/*
 * Confirms before the recording stops. showStopRecordDialog adds the nested StopRecordDialog under
 * its tag when shouldShow allows. Its confirm button sets the stop-record state through
 * MeetingUtils2 and then asks it to stop recording. Cancel only closes the dialog.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The recording confirmations of the meeting: stopping the cloud recording asks first.
 */
public class RecordDialogHelper {

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private RecordDialogHelper() {
    }

    /** Asks whether to stop the recording; the stop button stops it. */
    public static void showStopRecordDialog(@NonNull ZMActivity activity) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        // The check passes null arguments, so it depends on StopRecordDialog.TAG alone.
        if (!BaseDialogFragment.shouldShow(fragmentManager, StopRecordDialog.TAG, null)) {
            return;
        }
        new StopRecordDialog().show(fragmentManager, StopRecordDialog.TAG);
    }

    public static class StopRecordDialog extends BaseDialogFragment {
        /**
         * Package-private so the outer helper can use the same tag for the check and for show.
         */
        static final String TAG = StopRecordDialog.class.getName();

        @NonNull
        @Override
        public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
            Context context = getActivity();
            // With no host there is nothing to build on, so the base class's empty dialog is
            // returned.
            if (context == null) {
                return createEmptyDialog();
            }
            return new ZMAlertDialog.Builder(context)
                    .setTitle(R.string.zm_msg_stop_recording_378194)
                    .setNegativeButton(R.string.zm_btn_cancel, null)
                    .setPositiveButton(R.string.zm_msg_stop_recording_378194, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The state is updated with false first and the stop request follows.
                            // Both calls run on every press of the confirm button.
                            MeetingUtils2.updateStopRecordState(false);
                            MeetingUtils2.stopRecording();
                        }
                    })
                    .create();
        }
    }
}
