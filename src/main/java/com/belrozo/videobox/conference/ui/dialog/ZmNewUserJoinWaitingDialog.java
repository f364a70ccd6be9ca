package com.belrozo.videobox.conference.ui.dialog;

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
}
