/*
 * Shows the camera failure alert under a fixed tag with a single OK button. show puts the result
 * in the arguments, passes them to BaseDialogFragment.shouldShow and creates an instance only when
 * it agrees; dismiss closes the alert by the same tag.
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


import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells that the video could not be started; result is the engine's start-video result.
 */
public class CannotStartVideoDialog extends BaseDialogFragment {
    /**
     * show and dismiss both use this tag, so they find the same instance.
     */
    private static final String TAG = CannotStartVideoDialog.class.getName();
    private static final String ARG_RESULT = "result";

    public CannotStartVideoDialog() {
        setCancelable(true);
    }

    public static void show(@Nullable FragmentManager fragmentManager, int result) {
        Bundle args = new Bundle();
        args.putInt(ARG_RESULT, result);
        // When shouldShow declines, no new instance is created or shown.
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, args)) {
            return;
        }
        CannotStartVideoDialog dialog = new CannotStartVideoDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    public static void dismiss(@Nullable FragmentManager fragmentManager) {
        BaseDialogFragment.dismiss(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // With no activity, the base class's empty dialog is returned.
        if (activity == null) {
            return createEmptyDialog();
        }
        return new ZMAlertDialog.Builder(activity)
                .setTitle(R.string.zm_alert_start_camera_failed_title)
                .setMessage(R.string.zm_msg_cannot_start_video)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
