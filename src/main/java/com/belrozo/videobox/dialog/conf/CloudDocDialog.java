/*
 * Shows a cancelable notice that a cloud document is open in this meeting, closed with OK. show
 * adds a new fragment under one fixed tag, but only when a fragment manager exists and
 * BaseDialogFragment.shouldShow allows it for that tag. onCreateDialog then builds the alert from
 * the activity.
 */
package com.belrozo.videobox.dialog.conf;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Opened from the cloud document status icon: tells the user a cloud document is open in this
 * meeting; closed with OK.
 */
public class CloudDocDialog extends BaseDialogFragment {
    /**
     * One fixed tag, used both for the shouldShow check and when adding the fragment.
     */
    public static final String TAG = CloudDocDialog.class.getName();

    public static void show(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null || !shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        new CloudDocDialog().show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        // A detached fragment has no context for the alert, so a placeholder dialog from the base
        // class is returned.
        if (context == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(context)
                .setTitle(R.string.zm_cloud_doc_dialog_title)
                .setMessage(R.string.zm_cloud_doc_dialog_message)
                .setCancelable(true)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
