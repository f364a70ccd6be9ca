/*
 * Shows an error message for a rejected host key with two buttons: the "enter again" button calls
 * the subclass's onRetry, and cancel runs an empty listener.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.annotation.NonNull;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public abstract class HostKeyErrorBaseDialog extends BaseDialogFragment {
    /**
     * Called from the positive button; HostKeyErrorDialog implements it by reopening
     * EnterHostKeyDialog.
     */
    public abstract void onRetry();

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ZMAlertDialog.Builder(getActivity())
                .setInteractable(true)
                .setMessageResource(R.string.zm_lbl_hostkey_error_desc)
                .setPositiveButton(R.string.zm_btn_enter_again, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        onRetry();
                    }
                })
                .setNegativeButton(R.string.zm_btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                })
                .create();
    }
}
