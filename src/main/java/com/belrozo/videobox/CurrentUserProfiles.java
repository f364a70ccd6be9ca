package com.belrozo.videobox;

import androidx.annotation.Nullable;

import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.ptapp.ZmPTApp;

/**
 * Gives the signed-in user's profile, as the user app holds it; null when no user is signed in.
 */
public class CurrentUserProfiles {

    @Nullable
    public static PTUserProfile getCurrentProfile() {
        return ZmPTApp.getInstance().getUserApp().getUserProfile();
    }
}
