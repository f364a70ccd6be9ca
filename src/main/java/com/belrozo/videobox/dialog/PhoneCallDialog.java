/*
 * Shows a phone number in a dialog with Cancel and Call buttons. show puts the number into the
 * fragment arguments and onCreateDialog reads it back. Call opens the dialer with the number
 * filled in, so the user still places the call.
 */
package com.belrozo.videobox.dialog;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import us.zoom.libtools.utils.ActivityUtils;
import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks the user to call the given phone number; "Call" hands the number to the system dialer.
 */
public class PhoneCallDialog extends BaseDialogFragment {

    private static final String TAG = "PhoneCallDialog";
    /**
     * Argument key shared by show, which writes the number, and onCreateDialog, which reads it.
     */
    private static final String ARG_PHONE_NUMBER = "phone_number";

    public static void show(@NonNull FragmentActivity activity, @NonNull String phoneNumber) {
        Bundle args = new Bundle();
        args.putString(ARG_PHONE_NUMBER, phoneNumber);
        // The check receives both the tag and the arguments. Nothing is created when it returns
        // false.
        if (BaseDialogFragment.shouldShow(activity.getSupportFragmentManager(), TAG, args)) {
            PhoneCallDialog dialog = new PhoneCallDialog();
            dialog.setArguments(args);
            // showNow commits the transaction synchronously, so the dialog is in the fragment
            // manager when show returns.
            dialog.showNow(activity.getSupportFragmentManager(), TAG);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        Bundle args = getArguments();
        // With no host or no arguments there is nothing to build, so the base class's empty dialog
        // is returned instead of null.
        if (activity == null || args == null) {
            return createEmptyDialog();
        }
        // A missing key yields an empty string, so neither the message nor the tel: URI contains
        // "null".
        String phoneNumber = args.getString(ARG_PHONE_NUMBER, "");
        return new ZMAlertDialog.Builder(activity)
                .setMessage(phoneNumber)
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .setPositiveButton(R.string.zm_btn_call, (dialog, which) -> {
                    // The activity is read again at click time because the fragment may have been
                    // detached since the dialog was built.
                    FragmentActivity host = getActivity();
                    if (host != null) {
                        // ACTION_DIAL only fills in the dialer and does not start the call.
                        ActivityUtils.safeStartActivity(host,
                                new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)));
                    }
                })
                .create();
    }
}
