package us.zoom.zmeetingmsg.model;

import androidx.annotation.Nullable;

/**
 * Per-meeting chat option that is serialized with Gson and exchanged with another process, so
 * field names form the wire format.
 */
public class ChatOptionState {
    // Switch state.
    private boolean enabled = false;
    // Set once the state has been written or received through a sync.
    private boolean synced = false;
    // Meeting the state belongs to.
    @Nullable
    private String meetingId = "";

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    @Nullable
    public String getMeetingId() {
        return meetingId;
    }

    public void setSynced(boolean synced) {
        this.synced = synced;
    }

    public void setMeetingId(@Nullable String meetingId) {
        this.meetingId = meetingId;
    }

    public boolean isSynced() {
        return synced;
    }
}
