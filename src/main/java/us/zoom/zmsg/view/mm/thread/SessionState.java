/*
 * Mutable holder for one chat session's name, channel, starred, muted and group flags, plus an
 * optional status saying what the user may do. The fields have only getters. Changes go through a
 * SessionStateEditor from createEditor, which writes into this same instance, so every holder of
 * the reference sees them. A new state is unstarred, unmuted, not a pmc group and has a null
 * status.
 */
package us.zoom.zmsg.view.mm.thread;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.zmsg.model.ZmBuddyMetaInfo;

public class SessionState {

    @NonNull
    private String name;

    private boolean starred = false;

    private boolean muted = false;

    private boolean pmcGroup;

    private boolean channel;

    @Nullable
    private SessionStatus status;

    @Nullable
    public SessionStatus getStatus() {
        return status;
    }

    @NonNull
    public String getName() {
        return name;
    }

    public boolean isStarred() {
        return starred;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isChannel() {
        return channel;
    }

    public boolean isPmcGroup() {
        return pmcGroup;
    }

    public SessionState(@NonNull String name, boolean channel) {
        this.name = name;
        this.channel = channel;
    }

    public SessionStateEditor createEditor() {
        return new SessionStateEditor();
    }

    /**
     * An inner class bound to the SessionState that created it; its constructor is private, so
     * only createEditor can make one.
     */
    public class SessionStateEditor {

        private SessionStateEditor() {
        }

        public void setName(@Nullable String name) {
            // Null becomes an empty string so that name stays non-null.
            SessionState.setName(SessionState.this, name == null ? "" : name);
        }

        public void setChannel(boolean channel) {
            SessionState.setChannel(SessionState.this, channel);
        }

        public void setStarred(boolean starred) {
            SessionState.setStarred(SessionState.this, starred);
        }

        public void setMuted(boolean muted) {
            SessionState.setMuted(SessionState.this, muted);
        }

        public void setPmcGroup(boolean pmcGroup) {
            // Writes the field directly, while the other setters go through the static helpers;
            // both assign the same outer instance.
            SessionState.this.pmcGroup = pmcGroup;
        }

        public void setStatus(@Nullable SessionStatus status) {
            SessionState.setStatus(SessionState.this, status);
        }
    }

    /**
     * Static helpers let the inner editor assign the private fields of a given state.
     */
    private static void setStatus(@NonNull SessionState state, @Nullable SessionStatus status) {
        state.status = status;
    }

    private static void setStarred(@NonNull SessionState state, boolean starred) {
        state.starred = starred;
    }

    private static void setMuted(@NonNull SessionState state, boolean muted) {
        state.muted = muted;
    }

    private static void setChannel(@NonNull SessionState state, boolean channel) {
        state.channel = channel;
    }

    private static void setName(@NonNull SessionState state, @NonNull String name) {
        state.name = name;
    }

    /**
     * Has no setters, so its three permissions are fixed at construction; the buddy info may be
     * null.
     */
    public static class SessionStatus {

        private boolean sendAllowed;

        private boolean replyAllowed;

        private boolean callAllowed;

        @Nullable
        private final ZmBuddyMetaInfo buddyMetaInfo;

        public SessionStatus(boolean sendAllowed, boolean replyAllowed,
                boolean callAllowed, @Nullable ZmBuddyMetaInfo buddyMetaInfo) {
            this.sendAllowed = sendAllowed;
            this.replyAllowed = replyAllowed;
            this.callAllowed = callAllowed;
            this.buddyMetaInfo = buddyMetaInfo;
        }

        @Nullable
        public ZmBuddyMetaInfo getBuddyMetaInfo() {
            return buddyMetaInfo;
        }

        public boolean canSend() {
            return sendAllowed;
        }

        public boolean canReply() {
            return replyAllowed;
        }

        public boolean canCall() {
            return callAllowed;
        }

    }
}
