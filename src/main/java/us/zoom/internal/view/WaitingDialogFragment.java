package us.zoom.internal.view;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * An indeterminate progress dialog showing one message, put up while a request is pending.
 */
public class WaitingDialogFragment extends BaseDialogFragment {

    private static final String ARG_MESSAGE_RES = "messageRes";

    @NonNull
    public static WaitingDialogFragment newInstance(@StringRes int messageRes) {
        WaitingDialogFragment fragment = new WaitingDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MESSAGE_RES, messageRes);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        ProgressDialog dialog = new ProgressDialog(requireContext());
        int messageRes = getArguments() == null ? 0 : getArguments().getInt(ARG_MESSAGE_RES);
        if (messageRes != 0) {
            dialog.setMessage(getString(messageRes));
        }
        dialog.setIndeterminate(true);
        return dialog;
    }
}
