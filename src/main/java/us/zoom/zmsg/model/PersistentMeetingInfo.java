package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

/**
 * The meeting of a persistent meeting chat group: whether it is going on.
 */
public class PersistentMeetingInfo {
    @Nullable
    private final Integer meetingStatus;

    public PersistentMeetingInfo(@Nullable Integer meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    /** The meeting's status (1: in progress); null when unknown. */
    @Nullable
    public Integer getMeetingStatus() {
        return meetingStatus;
    }
}
