/*
 * Wraps an indeterminate ProgressDialog whose one message comes from the arguments set by either
 * factory. When the dialog is built, a non-zero resource id wins over the text, and with neither
 * the dialog shows no message.
 */
package us.zoom.uicommon.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

/**
 * An indeterminate progress dialog showing one message (a string resource or a text), put up while a
 * request is pending.
 */
public class WaitingDialog extends BaseDialogFragment {

    private static final String ARG_MESSAGE_RES = "messageRes";
    private static final String ARG_MESSAGE = "message";

    @NonNull
    public static WaitingDialog newInstance(@StringRes int messageRes) {
        WaitingDialog dialog = new WaitingDialog();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_RES, messageRes);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    public static WaitingDialog newInstance(@Nullable String message) {
        WaitingDialog dialog = new WaitingDialog();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        Bundle args = getArguments();
        if (args != null) {
            // getInt gives 0 when the key is absent, so a dialog from the String factory falls
            // through to the text branch.
            int messageRes = args.getInt(ARG_MESSAGE_RES);
            String message = args.getString(ARG_MESSAGE);
            if (messageRes != 0) {
                // The resource is resolved when the dialog is built, so it follows the current
                // locale after re-creation.
                dialog.setMessage(getString(messageRes));
            } else if (message != null) {
                dialog.setMessage(message);
            }
        }
        // Indeterminate because no progress value is ever set.
        dialog.setIndeterminate(true);
        return dialog;
    }
}
