/*
 * Shows a single OK alert under one fixed tag, with the message given either as a string resource
 * or as text. Both show paths pack their input into a Bundle and go through showWithArgs, which
 * first dismisses any alert under the tag, so a new call replaces the old one. The arguments carry
 * the message and the cancelable flag, so the dialog can be rebuilt from them when the fragment is
 * recreated.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * A plain alert (a message and OK) shown as a dialog fragment, one at a time: showing another
 * replaces it, and dismiss closes it.
 */
public class AlertDialogHelper extends BaseDialogFragment {

    /**
     * Every instance shares this tag, which is how showWithArgs finds and replaces the previous
     * alert and how dismiss finds it.
     */
    private static final String TAG = AlertDialogHelper.class.getName();
    private static final String ARG_MESSAGE_RES = "message_res";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_CANCELABLE = "cancelable";

    public AlertDialogHelper() {
        setCancelable(true);
    }

    /** Shows the message with this string id; cancelable lets back or an outside tap close it. */
    public static void show(@Nullable FragmentActivity activity, @NonNull FragmentManager fm, @StringRes int messageRes,
                            boolean cancelable) {
        // Shows nothing for a missing or finishing activity; the text overload makes no such
        // check.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_RES, messageRes);
        args.putBoolean(ARG_CANCELABLE, cancelable);
        showWithArgs(fm, args);
    }

    public static void showAlert(@Nullable FragmentActivity activity, @NonNull FragmentManager fm, @StringRes int messageRes,
                                 boolean cancelable) {
        show(activity, fm, messageRes, cancelable);
    }

    /** Shows this message text. */
    public static void show(@NonNull FragmentManager fm, @Nullable String message, boolean cancelable) {
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ARG_CANCELABLE, cancelable);
        showWithArgs(fm, args);
    }

    public static void dismiss(@Nullable FragmentManager fm) {
        BaseDialogFragment.dismiss(fm, TAG);
    }

    private static void showWithArgs(@NonNull FragmentManager fm, @NonNull Bundle args) {
        dismiss(fm);
        // Once the manager's state is saved, committing the show transaction would throw, so the
        // call is dropped; the dismiss above still runs.
        if (fm.isStateSaved()) {
            return;
        }
        AlertDialogHelper dialog = new AlertDialogHelper();
        dialog.setArguments(args);
        // The flag goes onto the fragment as well as onto the built dialog, so back presses and
        // outside taps both follow it.
        dialog.setCancelable(args.getBoolean(ARG_CANCELABLE, true));
        dialog.show(fm, TAG);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Bundle args = requireArguments();
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(requireContext());
        int messageRes = args.getInt(ARG_MESSAGE_RES);
        // A resource id of 0 means none was given: in the text overload the key is absent and
        // getInt returns 0, so that path falls back to the message string.
        if (messageRes != 0) {
            builder.setMessage(messageRes);
        } else {
            builder.setMessage(args.getString(ARG_MESSAGE));
        }
        boolean cancelable = args.getBoolean(ARG_CANCELABLE, true);
        return builder.setCancelable(cancelable)
                .setCanceledOnTouchOutside(cancelable)
                .setPositiveButton(R.string.zm_btn_ok, null)
                .create();
    }
}
