/*
 * Shows a non-cancelable live stream notice with a fixed title and text, and sends the answer to
 * the default meeting instance. Accept reports agreement. Leave reports refusal and then leaves
 * through the meeting screen when the dialog sits on a ConfActivity. Callers construct it and show
 * it themselves.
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
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;
import com.belrozo.videobox.conference.ui.ConfActivity;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * The fixed live stream notice, used when the meeting gives no customized one: accepting agrees to the
 * live stream, leaving declines it and leaves the meeting.
 */
public class LiveStreamTipDialog extends BaseDialogFragment {

    public LiveStreamTipDialog() {
        // Set in the constructor, so every instance, including one the fragment manager recreates,
        // must be answered with a button.
        setCancelable(false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Final because the Leave listener captures it.
        final FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.disclaimer_title_livestream_671698)
                .setMessage(R.string.disclaimer_detail_livestream_671698)
                .setNegativeButton(R.string.zm_btn_leave_conference, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The refusal is sent before the leave, so it reaches the instance even
                        // when the activity is not a ConfActivity.
                        ConfInstMgr.getInstance().getDefaultConfInst().agreeLiveStreamDisclaimer(false);
                        if (activity instanceof ConfActivity) {
                            MeetingCallHelper.leaveConfWithReason((ConfActivity) activity);
                        }
                    }
                })
                .setPositiveButton(R.string.zm_btn_accept, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ConfInstMgr.getInstance().getDefaultConfInst().agreeLiveStreamDisclaimer(true);
                    }
                })
                .create();
    }
}
