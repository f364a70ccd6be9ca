/*
 * Shows a one-button focus mode notice and closes it by itself after a number of seconds taken
 * from the arguments. It uses a main-thread handler that is armed when the dialog is built and
 * disarmed when the fragment is destroyed.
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

import android.os.Handler;
import android.os.Looper;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Tells that focus mode is ending; it closes itself after the given number of seconds.
 */
public class FocusModeEndingDialog extends BaseDialogFragment {
    private static final String TAG = FocusModeEndingDialog.class.getName();
    private static final String ARG_SECONDS = "seconds";

    /**
     * Bound to the main looper, so the dismiss runs on the UI thread, where fragment calls belong.
     */
    @NonNull
    private final Handler handler = new Handler(Looper.getMainLooper());
    @NonNull
    private final Runnable autoDismiss = new Runnable() {
        @Override
        public void run() {
            // The fragment may already be removed; isAdded stops a dismiss on a detached fragment,
            // and the state-loss variant lets it run after the activity has saved its state.
            if (isAdded()) {
                dismissAllowingStateLoss();
            }
        }
    };

    public FocusModeEndingDialog() {
        setCancelable(true);
    }

    public static void show(@Nullable FragmentManager fragmentManager, int seconds) {
        Bundle args = new Bundle();
        args.putInt(ARG_SECONDS, seconds);
        if (!BaseDialogFragment.shouldShow(fragmentManager, TAG, args)) {
            return;
        }
        FocusModeEndingDialog dialog = new FocusModeEndingDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        if (activity == null || args == null) {
            return createEmptyDialog();
        }
        // Clears any pending dismiss first, since onCreateDialog runs again when the dialog is
        // recreated and would otherwise start a second timer.
        handler.removeCallbacks(autoDismiss);
        // Seconds become milliseconds as a long: 5 gives 5000 ms; 0 posts the dismiss for the next
        // turn of the main loop.
        handler.postDelayed(autoDismiss, args.getInt(ARG_SECONDS) * 1000L);
        return new ZMAlertDialog.Builder(activity)
                .setMessage(R.string.zm_tip_focus_mode_is_ending_293661)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }

    @Override
    public void onDestroy() {
        // Removing the callback keeps the runnable from firing after the fragment is gone.
        handler.removeCallbacks(autoDismiss);
        super.onDestroy();
    }
}
