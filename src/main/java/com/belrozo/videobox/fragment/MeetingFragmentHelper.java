package com.belrozo.videobox.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.belrozo.videobox.conference.ui.dialog.ZmNewUserJoinWaitingDialog;

/**
 * The meeting screen's fragments that follow this user's role.
 */
public class MeetingFragmentHelper {
    private static final MeetingFragmentHelper INSTANCE = new MeetingFragmentHelper();

    @NonNull
    public static MeetingFragmentHelper getInstance() {
        return INSTANCE;
    }

    /** This user is no longer host: the host's prompts (a participant waiting to join) are closed. */
    public void onHostRoleLost(@Nullable FragmentActivity activity) {
        if (activity == null) {
            return;
        }
        ZmNewUserJoinWaitingDialog.dismiss(activity.getSupportFragmentManager());
    }
}
