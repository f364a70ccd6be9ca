package us.zoom.zmsg.draft;

import androidx.annotation.Nullable;

import us.zoom.zmsg.msgapp.MessengerInstance;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Messenger features the draft code checks before it acts.
 */
public final class MessengerFeatureFlags {

    private MessengerFeatureFlags() {
    }

    /** Whether the drafts (and scheduled) messages tab is on; false without a messenger. */
    public static boolean isDraftsMessagesTabAvailable(@Nullable MessengerInstance messengerInstance) {
        ZoomMessenger messenger = messengerInstance == null ? null : messengerInstance.getZoomMessenger();
        return messenger != null && messenger.isDraftsMessagesTabAvailable();
    }
}
