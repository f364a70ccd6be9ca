/*
 * Builds a small alert dialog of recording buttons. onCreateDialog asks the RecordMgr whether
 * recording is paused and shows either the pause button or the resume button, never both. Each
 * button calls the matching MeetingUtils2 action and closes the dialog. Stop hands off to
 * RecordDialogHelper's confirmation, which is shown only when the host is a ZMActivity.
 */
package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.adapter.RecordMgrProvider;
import com.belrozo.videobox.confapp.RecordMgr;
import com.belrozo.videobox.dialog.RecordDialogHelper;
import com.belrozo.videobox.utils.meeting.MeetingUtils2;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.databinding.RecordControlBinding;

/**
 * The cloud recording controls: pause or resume (whichever applies now) and stop, which asks first.
 */
public class RecordControlDialog extends BaseDialogFragment {
    /**
     * Fragment tag used by show; it is the class's full name.
     */
    private static final String TAG = RecordControlDialog.class.getName();

    public RecordControlDialog() {
        // Back can close the dialog without taking any recording action.
        setCancelable(true);
    }

    @NonNull
    public static RecordControlDialog show(@NonNull FragmentManager fragmentManager) {
        RecordControlDialog dialog = new RecordControlDialog();
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            // With no activity there is nothing to inflate into, so the base class's empty dialog
            // is returned instead.
            return createEmptyDialog();
        }
        RecordControlBinding binding = RecordControlBinding.inflate(activity.getLayoutInflater());
        RecordMgr recordMgr = RecordMgrProvider.getRecordMgr();
        // A missing RecordMgr counts as not paused, so the pause button is the one shown.
        boolean paused = recordMgr != null && recordMgr.isCMRPaused();
        binding.btnPauseRecord.setVisibility(paused ? View.GONE : View.VISIBLE);
        binding.btnResumeRecord.setVisibility(paused ? View.VISIBLE : View.GONE);
        binding.btnPauseRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeetingUtils2.pauseRecording();
                dismiss();
            }
        });
        binding.btnResumeRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MeetingUtils2.resumeRecording();
                dismiss();
            }
        });
        binding.btnStopRecord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation appears only for a ZMActivity host, but this dialog closes
                // either way, so under any other host a stop tap only closes it.
                if (activity instanceof ZMActivity) {
                    RecordDialogHelper.showStopRecordDialog((ZMActivity) activity);
                }
                dismiss();
            }
        });
        return new ZMAlertDialog.Builder(activity).setView(binding.getRoot()).create();
    }
}
