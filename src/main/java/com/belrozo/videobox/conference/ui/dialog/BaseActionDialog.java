/*
 * The dialog fragment builds an alert with Cancel and OK buttons. Only OK calls the subclass's
 * onConfirmAction. Cancel is given no listener of its own.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * A confirm/cancel dialog; the subclass says what confirming does.
 */
public abstract class BaseActionDialog extends BaseDialogFragment {

    public abstract void onConfirmAction();

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without a host activity there is nothing to build the alert on, so the base class's
        // empty dialog is returned, because onCreateDialog must not return null.
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> onConfirmAction())
                .create();
    }
}
