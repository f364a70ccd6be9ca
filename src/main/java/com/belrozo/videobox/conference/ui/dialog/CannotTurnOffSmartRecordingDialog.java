/*
 * Shows an alert with a title and one OK button that is the only way to close it, because both
 * back-press cancelling and outside-touch cancelling are turned off.
 */
package com.belrozo.videobox.conference.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import us.zoom.uicommon.dialog.ZMAlertDialog;
import us.zoom.uicommon.fragment.BaseDialogFragment;
import us.zoom.videomeetings.R;

public class CannotTurnOffSmartRecordingDialog extends BaseDialogFragment {

    private static final String TAG = "ZmCanNotTurnOffSmartRecordingDialog";

    @NonNull
    public static CannotTurnOffSmartRecordingDialog newInstance() {
        return new CannotTurnOffSmartRecordingDialog();
    }

    public CannotTurnOffSmartRecordingDialog() {
        // Not cancelable, so the back key does not close the dialog.
        setCancelable(false);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without a host activity there is no context to build the alert, so an empty placeholder
        // dialog is returned.
        if (activity == null) {
            return createEmptyDialog();
        }

        // The OK button has a null listener, so pressing it just closes the dialog.
        ZMAlertDialog dialog = new ZMAlertDialog.Builder(activity)
                .setInteractable(true)
                .setShowDivider(true)
                .setTitleResource(R.string.zm_ai_companion_not_have_permission_647125)
                .setNegativeButton(R.string.zm_btn_ok, null)
                .create();
        dialog.show();
        // Combined with setCancelable(false) in the constructor, this leaves OK as the only way to
        // close the dialog.
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
