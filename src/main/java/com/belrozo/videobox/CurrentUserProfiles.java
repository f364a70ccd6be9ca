package com.belrozo.videobox;

import androidx.annotation.Nullable;

import com.belrozo.videobox.common.user.PTUserProfile;
import com.belrozo.videobox.ptapp.ZmPTApp;

import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Gives the signed-in user's profile, as the user app holds it; null when no user is signed in.
 */
public class CurrentUserProfiles {

    @Nullable
    public static PTUserProfile getCurrentProfile() {
        return ZmPTApp.getInstance().getUserApp().getUserProfile();
    }

    /** The signed-in user as a chat contact (name, avatar); null without the messenger. */
    @Nullable
    public static ZmBuddyMetaInfo getCurrentUserProfile() {
        ZoomMessenger messenger = ZmMessengerModule.getInstance().getZoomMessenger();
        ZoomBuddy myself = messenger != null ? messenger.getMyself() : null;
        if (myself == null) {
            return null;
        }
        return ZmBuddyMetaInfo.fromZoomBuddy(myself, ZmMessengerModule.getInstance());
    }
}
