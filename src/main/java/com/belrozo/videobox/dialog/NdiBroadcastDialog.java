/*
 * Shows a one-button message saying whether the meeting is being broadcast over NDI or the
 * broadcast has stopped. show returns the new dialog, or null when the activity is missing or not
 * active, or when shouldShow declines.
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

import com.belrozo.videobox.conference.jni.confinst.IDefaultConfStatus;
import com.belrozo.videobox.conference.module.confinst.ConfInstMgr;

import us.zoom.uicommon.activity.ZMActivity;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells whether the meeting is now broadcast over NDI or the broadcast stopped.
 */
public class NdiBroadcastDialog extends BaseDialogFragment {
    private static final String TAG = NdiBroadcastDialog.class.getName();

    public NdiBroadcastDialog() {
        setCancelable(true);
    }

    @Nullable
    public static NdiBroadcastDialog show(@Nullable ZMActivity zmActivity) {
        // A missing or inactive activity gets no dialog, and the caller receives null.
        if (zmActivity == null || !zmActivity.isActive()) {
            return null;
        }
        FragmentManager fragmentManager = zmActivity.getSupportFragmentManager();
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, null)) {
            return null;
        }
        NdiBroadcastDialog dialog = new NdiBroadcastDialog();
        dialog.show(fragmentManager, TAG);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        // The state is read when the dialog is built, not when show is called, so a dialog
        // recreated later reflects the state at that time.
        IDefaultConfStatus confStatus = ConfInstMgr.getInstance().getDefaultConfStatus();
        // A missing status counts as not broadcasting and gives the stopped message.
        boolean broadcasting = confStatus != null && confStatus.isNDIBroadcasting();
        return new ZMAlertDialog.Builder(activity)
                .setMessage(broadcasting ? R.string.zm_msg_ndi_broadcast_started : R.string.zm_msg_ndi_broadcast_stopped)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
