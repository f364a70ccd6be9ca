package com.belrozo.videobox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.belrozo.videobox.ptapp.ZmPTApp;
import com.belrozo.videobox.signin.ZmLoginApp;
import com.belrozo.videobox.sip.enums.ModalSheet;

import us.zoom.core.helper.LogHelper;

/**
 * Stands in front of meeting actions that need a signed-in user with a meeting licence: such an
 * action is blocked while the user is not signed in or holds no meeting licence.
 */
public final class MeetingAuthLauncher {
    private static final String TAG = "MeetingAuthLauncher";

    private MeetingAuthLauncher() {
    }

    /** True when the scene's action must not go on now. */
    public static boolean shouldBlock(@NonNull ModalSheet.Scene scene, @Nullable FragmentManager fragmentManager) {
        ZmLoginApp loginApp = ZmPTApp.getInstance().getLoginApp();
        boolean blocked = !loginApp.isWebSignedOn() || loginApp.isNoMeetingLicenseUser();
        if (blocked) {
            LogHelper.e(TAG, "shouldBlock scene==" + scene);
        }
        return blocked;
    }

    /** As shouldBlock; the caller stops its flow when this answers true. */
    public static boolean interceptIfNeeded(@NonNull ModalSheet.Scene scene, @Nullable FragmentManager fragmentManager) {
        return shouldBlock(scene, fragmentManager);
    }
}
