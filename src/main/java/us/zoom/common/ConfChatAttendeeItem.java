package us.zoom.common;

import androidx.annotation.Nullable;

/**
 * One entry of the in-meeting chat's recipient list that is not a regular participant: a webinar
 * attendee or a waiting-room user (known by jid and node id), or the waiting-room group entry.
 */
public class ConfChatAttendeeItem {
    @Nullable
    public final String name;
    @Nullable
    public final String jid;
    public final long nodeID;
    @Nullable
    public final String guid;
    /** The user's webinar role, -1 when none applies. */
    public final int role;
    public final boolean inWaitingRoom;

    public ConfChatAttendeeItem(@Nullable String name, @Nullable String jid, long nodeID, @Nullable String guid,
                                int role, boolean inWaitingRoom) {
        this.name = name;
        this.jid = jid;
        this.nodeID = nodeID;
        this.guid = guid;
        this.role = role;
        this.inWaitingRoom = inWaitingRoom;
    }
}
