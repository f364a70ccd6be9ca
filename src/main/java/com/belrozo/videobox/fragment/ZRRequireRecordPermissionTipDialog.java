/*
 * Shows an alert with a caller-supplied message and two buttons, and reports which one was tapped
 * to a listener. show puts the message in the arguments but sets the listener straight on the new
 * instance. onCreateDialog reads the message back from the arguments and wires OK to onAllow and
 * the second button to onDeny.
 */
package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.activity.ZMActivity;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells the user why pairing with a room needs the microphone before the permission is asked for.
 * Allow and deny are both reported to the listener; the dialog cannot be cancelled.
 */
public class ZRRequireRecordPermissionTipDialog extends BaseDialogFragment {

    private static final String ARG_MESSAGE = "message";

    public interface OnActionListener {
        void onAllow();

        void onDeny();
    }

    @Nullable
    private OnActionListener listener;

    public ZRRequireRecordPermissionTipDialog() {
        // Not cancellable, so back does not close the dialog and the user has to pick a button.
        setCancelable(false);
    }

    public static void show(@NonNull ZMActivity activity, @Nullable String message, @Nullable OnActionListener listener) {
        ZRRequireRecordPermissionTipDialog dialog = new ZRRequireRecordPermissionTipDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        // The listener is held only in this field, not in the arguments, so only the instance that
        // show created has it.
        dialog.listener = listener;
        dialog.show(activity.getSupportFragmentManager(), ZRRequireRecordPermissionTipDialog.class.getName());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = getArguments();
        if (args == null) {
            // Without arguments there is no message to show, so the base class's empty dialog is
            // returned.
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(requireActivity())
                .setMessage(args.getString(ARG_MESSAGE))
                .setPositiveButton(R.string.zm_btn_ok, (dialog, which) -> {
                    // With a null listener, a tap has no effect beyond the dialog's own button
                    // handling.
                    if (listener != null) {
                        listener.onAllow();
                    }
                })
                .setNegativeButton(R.string.zm_btn_not_now_87408, (dialog, which) -> {
                    if (listener != null) {
                        listener.onDeny();
                    }
                })
                .create();
    }
}
