/*
 * Shows the cloud recording storage full reminder, picking the message by whether the stored
 * CmrStorageInfo marks the user as the original host. show is an instance method, unlike the
 * static helpers: the caller creates the fragment and chooses the tag and the cancelable flag, and
 * show fills in the arguments before showing the fragment.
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

import com.belrozo.videobox.CmrStorageInfo;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Reminds that the cloud recording storage is full; the original host is told to free or add storage,
 * others that the recording may not be saved.
 */
public class CmrStorageFullDialog extends BaseDialogFragment {
    private static final String ARG_INFO = "info";

    public void show(@Nullable FragmentManager fragmentManager, @NonNull String tag, @NonNull CmrStorageInfo info,
                     boolean cancelable) {
        Bundle args = new Bundle();
        // The info goes in as a Serializable inside the arguments, so it survives recreation of
        // the fragment and is read back in onCreateDialog.
        args.putSerializable(ARG_INFO, info);
        // When shouldShow declines, the fragment gets no arguments and is not shown.
        if (!BaseDialogFragment.shouldShow(fragmentManager, tag, args)) {
            return;
        }
        setArguments(args);
        setCancelable(cancelable);
        show(fragmentManager, tag);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        CmrStorageInfo info = args == null ? null : (CmrStorageInfo) args.getSerializable(ARG_INFO);
        // A missing activity, missing arguments or missing info all give the base class's empty
        // dialog.
        if (activity == null || info == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_msg_cmr_storage_full_title_116999)
                .setMessage(info.isOriginalHost()
                        ? R.string.zm_msg_cmr_storage_full_reminder_schedule_alertnativehost_116999
                        : R.string.zm_msg_cmr_storage_full_reminder_schedule_normaluser_116999)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
