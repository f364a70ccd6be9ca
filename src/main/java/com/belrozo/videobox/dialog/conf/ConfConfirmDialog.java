/*
 * Tells the user that sharing is not possible in this meeting. showDialog stores whether the
 * notice may be cancelled in the fragment arguments, then adds the fragment under one fixed tag
 * when shouldShow allows. onCreateDialog reads the flag back and applies it to the fragment, to
 * the alert and to outside touches alike.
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
 * Tells the user that sharing is not possible in this meeting; closed with OK.
 */
public class ConfConfirmDialog extends BaseDialogFragment {
    public static final String TAG = ConfConfirmDialog.class.getName();
    private static final String ARG_CANCELABLE = "arg_cancelable";

    /**
     * Cancelable by default.
     */
    public static void showDialog(@Nullable FragmentManager fragmentManager) {
        showDialog(fragmentManager, true);
    }

    /** cancelable false: only OK closes the dialog. */
    public static void showDialog(@Nullable FragmentManager fragmentManager, boolean cancelable) {
        if (fragmentManager == null || !shouldShow(fragmentManager, TAG, null)) {
            return;
        }
        Bundle args = new Bundle();
        args.putBoolean(ARG_CANCELABLE, cancelable);
        ConfConfirmDialog dialog = new ConfConfirmDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Context context = getActivity();
        if (context == null) {
            return createEmptyDialog();
        }
        Bundle args = getArguments();
        // Missing arguments and a missing key both mean cancelable, which matches the default of
        // the one-argument showDialog.
        boolean cancelable = args == null || args.getBoolean(ARG_CANCELABLE, true);
        // DialogFragment applies its own cancelable flag to the dialog it shows. The flag is
        // therefore set on the fragment as well as on the builder; setting only the builder would
        // leave the fragment's value in effect.
        setCancelable(cancelable);
        Dialog dialog = new ZMAlertDialog.Builder(context)
                .setTitle(R.string.zm_unable_to_share_in_meeting_title_93170)
                .setMessage(R.string.zm_unable_to_share_in_meeting_msg_93170)
                .setCancelable(cancelable)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
        // With cancelable false, touches outside the alert don't close it either, leaving OK as
        // the only way out.
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }
}
