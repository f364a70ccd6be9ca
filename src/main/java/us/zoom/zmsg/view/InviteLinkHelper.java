package us.zoom.zmsg.view;

import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Checks around a channel's invite link.
 */
public final class InviteLinkHelper {

    private InviteLinkHelper() {
    }

    public static final class Checker {

        private Checker() {
        }

        /** The account lets invite links be shared; false without a messenger. */
        public static boolean isShareLinkEnabled(@Nullable MessengerInstance messengerInst) {
            if (messengerInst == null) {
                return false;
            }
            ZoomMessenger zoomMessenger = messengerInst.getZoomMessenger();
            return zoomMessenger != null && zoomMessenger.isEnableShareInviteLink();
        }
    }
}
