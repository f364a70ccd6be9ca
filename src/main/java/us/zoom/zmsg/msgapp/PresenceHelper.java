package us.zoom.zmsg.msgapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.jnibean.ZoomBuddy;
import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Reads contacts' presence from one messenger.
 */
public class PresenceHelper {

    @NonNull
    private final MessengerInstance messengerInst;

    public PresenceHelper(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    /**
     * The contact's presence as the engine knows it now: its presence code (0, offline, when
     * unknown) and whether presence can be shown for it at all. needSubscribe is passed on to the
     * engine, which then also asks the server for the contact's presence.
     */
    @NonNull
    public Presence getPresence(@Nullable String jid, boolean needSubscribe) {
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        if (messenger == null || jid == null || jid.isEmpty()) {
            return new Presence(0, false);
        }
        ZoomBuddy buddy = messenger.getBuddyWithJID(jid);
        int presence = buddy == null ? 0 : buddy.getPresence();
        return new Presence(presence, messenger.isPresenceSupported(jid, needSubscribe));
    }

    /** One contact's presence. */
    public static class Presence {
        private final int presence;
        private final boolean presenceSupported;

        public Presence(int presence, boolean presenceSupported) {
            this.presence = presence;
            this.presenceSupported = presenceSupported;
        }

        /** The presence code (0 offline). */
        public int getPresence() {
            return presence;
        }

        /** Whether presence can be shown for the contact. */
        public boolean isPresenceSupported() {
            return presenceSupported;
        }
    }
}
