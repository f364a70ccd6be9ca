/*
 * Looks up whether chat restriction is on for one session and returns it, with the session id and
 * group flag, as a SessionState. getSessionState is the only entry point, and it builds a new
 * SessionState on every call.
 */
package us.zoom.zmsg.msgapp;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.ptapp.trigger.ZoomMessenger;

/**
 * Gives the chat state of one session of a messenger.
 */
public class SessionRepository {

    @NonNull
    private final MessengerInstance messengerInst;

    public SessionRepository(@NonNull MessengerInstance messengerInst) {
        this.messengerInst = messengerInst;
    }

    @NonNull
    public SessionState getSessionState(@Nullable String sessionId, boolean isGroup) {
        // The messenger is fetched on every call rather than kept, so each call uses whatever
        // messenger the instance holds at that moment.
        ZoomMessenger messenger = messengerInst.getZoomMessenger();
        // Only a missing messenger yields false without asking. A null sessionId is passed to
        // isChatRestrictionOn unchanged.
        boolean restricted = messenger != null && messenger.isChatRestrictionOn(sessionId, isGroup);
        return new SessionState(sessionId, isGroup, restricted);
    }

    /** The chat state of one session, read when it was asked for. */
    public static class SessionState {
        @Nullable
        private final String sessionId;
        private final boolean group;
        private final boolean chatRestrictionOn;

        public SessionState(@Nullable String sessionId, boolean group, boolean chatRestrictionOn) {
            this.sessionId = sessionId;
            this.group = group;
            this.chatRestrictionOn = chatRestrictionOn;
        }

        @Nullable
        public String getSessionId() {
            return sessionId;
        }

        public boolean isGroup() {
            return group;
        }

        public boolean isChatRestrictionOn() {
            return chatRestrictionOn;
        }
    }
}
