package com.belrozo.videobox.fragment;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

/**
 * Asks how the app logs are sent: handled on the device (action 111) or sent to support with a
 * troubleshooting request (action 113). The chosen action goes to the listener.
 */
public class SendLogDialogFragment extends BaseDialogFragment {

    public static final int ACTION_SEND_LOCAL = 111;
    public static final int ACTION_SEND_BY_SERVER = 113;

    public interface ApprovedContentEntity {
        void onAction(int action);
    }

    @Nullable
    private ApprovedContentEntity mListener;

    public void setmListener(@Nullable ApprovedContentEntity listener) {
        mListener = listener;
    }

    /** Shows the dialog; null when the fragment manager can't take it now (state already saved). */
    @Nullable
    public static SendLogDialogFragment showDialog(@NonNull FragmentManager fragmentManager) {
        if (fragmentManager.isStateSaved()) {
            return null;
        }
        SendLogDialogFragment dialog = new SendLogDialogFragment();
        dialog.show(fragmentManager, SendLogDialogFragment.class.getName());
        return dialog;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        return new ZMAlertDialog.Builder(requireActivity())
                .setTitle(R.string.zm_title_send_log_65868)
                .setVerticalOptionStyle(true)
                .setPositiveButton(R.string.zm_send_log_opt_local, (dialog, which) -> onAction(ACTION_SEND_LOCAL))
                .setNeutralButton(R.string.zm_send_log_opt_server, (dialog, which) -> onAction(ACTION_SEND_BY_SERVER))
                .setNegativeButton(R.string.zm_btn_cancel, null)
                .create();
    }

    private void onAction(int action) {
        if (mListener != null) {
            mListener.onAction(action);
        }
    }
}
