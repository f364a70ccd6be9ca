package com.belrozo.videobox;

import androidx.annotation.Nullable;

import java.util.List;

import us.zoom.libtools.utils.StringUtils;
import us.zoom.zimmsg.module.ZmMessengerModule;
import us.zoom.zmsg.model.ZmBuddyMetaInfo;
import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Finds a team chat contact by e-mail address through the messenger's local search, for use before
 * the buddy list is loaded.
 */
public final class EngageButton {
    private EngageButton() {
    }

    /** The contact whose e-mail address equals the given one (ignoring case), or null. */
    @Nullable
    public static ZmBuddyMetaInfo findBuddyByEmail(@Nullable String email) {
        if (StringUtils.isEmptyOrNull(email)) {
            return null;
        }
        ZmMessengerModule module = ZmMessengerModule.getInstance();
        ZoomMessenger zoomMessenger = module.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        List<String> jids = zoomMessenger.localSearchBuddies(email, null);
        if (jids == null) {
            return null;
        }
        for (String jid : jids) {
            ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(jid);
            if (buddy != null && email.equalsIgnoreCase(buddy.getEmail())) {
                return ZmBuddyMetaInfo.fromZoomBuddy(buddy, module);
            }
        }
        return null;
    }

    /** The contact with the given jid, or null when the messenger or the buddy is missing. */
    @Nullable
    public static ZmBuddyMetaInfo getBuddyMetaInfo(@Nullable String jid) {
        if (StringUtils.isEmptyOrNull(jid)) {
            return null;
        }
        ZmMessengerModule module = ZmMessengerModule.getInstance();
        ZoomMessenger zoomMessenger = module.getZoomMessenger();
        if (zoomMessenger == null) {
            return null;
        }
        ZoomBuddy buddy = zoomMessenger.getBuddyWithJID(jid);
        if (buddy == null) {
            return null;
        }
        return ZmBuddyMetaInfo.fromZoomBuddy(buddy, module);
    }
}
