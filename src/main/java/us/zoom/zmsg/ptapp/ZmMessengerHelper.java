package us.zoom.zmsg.ptapp;

import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Messenger queries the chat screens share.
 */
public final class ZmMessengerHelper {

    private ZmMessengerHelper() {
    }

    /** Whether I belong to the same account (organization) as the group's owner; false without a messenger. */
    public static boolean amISameAccountWithGroupOwner(@Nullable ZoomMessenger zoomMessenger, @Nullable String groupId) {
        return zoomMessenger != null && groupId != null && zoomMessenger.amISameOrgWithOwner(groupId);
    }
}
