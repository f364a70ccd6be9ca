/*
 * Shows an error message in an alert whose only button is OK: newInstance stores the message, the
 * cancel flag and the title resource in the arguments, and onCreateDialog reads them back.
 */
package us.zoom.zmsg.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.uicommon.dialog.ZMAlertDialog;

/**
 * A dialog that shows an error message with an OK button; a title resource of -1 (or 0) shows no title.
 */
public class ErrorMsgDialog extends SimpleDialogFragment {
    private static final String ARG_TITLE_RES = "titleRes";

    @NonNull
    public static ErrorMsgDialog newInstance(@Nullable String message, int titleRes) {
        ErrorMsgDialog dialog = new ErrorMsgDialog();
        // This dialog is always made cancelable; "message" and "cancelable" are the keys
        // onCreateDialog reads.
        Bundle args = createArguments(message, true);
        args.putInt(ARG_TITLE_RES, titleRes);
        dialog.setArguments(args);
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        ZMAlertDialog.Builder builder = new ZMAlertDialog.Builder(requireActivity());
        builder.setMessage(args == null ? null : args.getString("message"));
        // No arguments and no stored title both fall back to -1, so only a positive resource id
        // sets a title.
        int titleRes = args == null ? -1 : args.getInt(ARG_TITLE_RES, -1);
        if (titleRes > 0) {
            builder.setTitle(titleRes);
        }
        builder.setPositiveButton(android.R.string.ok, null);
        // Without arguments the dialog stays cancelable.
        setCancelable(args == null || args.getBoolean("cancelable", true));
        return builder.create();
    }
}
