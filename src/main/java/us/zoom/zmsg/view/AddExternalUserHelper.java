package us.zoom.zmsg.view;

import androidx.annotation.NonNull;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Decides whether contact pickers offer adding an external contact by sharing an invite link.
 */
public final class AddExternalUserHelper {
    private AddExternalUserHelper() {
    }

    /** True when the messenger is there and the account lets invite links be shared. */
    public static boolean shouldShowAddExternalUserLayout(@NonNull MessengerInstance messengerInstance) {
        ZoomMessenger zoomMessenger = messengerInstance.getZoomMessenger();
        return zoomMessenger != null && zoomMessenger.isEnableShareInviteLink();
    }
}
