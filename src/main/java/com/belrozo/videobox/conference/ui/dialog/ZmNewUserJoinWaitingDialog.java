package com.belrozo.videobox.conference.ui.dialog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import us.zoom.uicommon.fragment.BaseDialogFragment;

/**
 * The host's prompt that a new participant is waiting to join, kept in the manager under its class
 * name; opening the participants list clears it.
 */
public class ZmNewUserJoinWaitingDialog extends BaseDialogFragment {
    public static final String TAG = ZmNewUserJoinWaitingDialog.class.getName();

    /** Dismisses the prompt; whether there was one. */
    public static boolean dismiss(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null) {
            return false;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(TAG);
        if (fragment instanceof ZmNewUserJoinWaitingDialog) {
            ((ZmNewUserJoinWaitingDialog) fragment).dismissAllowingStateLoss();
            return true;
        }
        return false;
    }

    /** Whether this prompt is in the manager. */
    public boolean isShown(@Nullable FragmentManager fragmentManager) {
        return fragmentManager != null && fragmentManager.findFragmentByTag(TAG) == this && isAdded();
    }

    /** Shows the prompt, or keeps it if it is already shown. */
    public void showUserJoinWaitingListDialog(@Nullable FragmentManager fragmentManager) {
        if (fragmentManager == null || isShown(fragmentManager) || fragmentManager.isStateSaved()) {
            return;
        }
        ZmNewUserJoinWaitingDialog.dismiss(fragmentManager);
        show(fragmentManager, TAG);
    }

    @NonNull
    @Override
    public android.app.Dialog onCreateDialog(@Nullable android.os.Bundle savedInstanceState) {
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            return createEmptyDialog();
        }
        return new us.zoom.uicommon.dialog.ZMAlertDialog.Builder(activity)
                .setTitle(us.zoom.videomeetings.R.string.zm_mi_waiting_room_participants_289161)
                .setPositiveButton(us.zoom.videomeetings.R.string.zm_btn_ok, (dialog, which) -> { })
                .create();
    }
}
