package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

/**
 * Where a meeting card was posted: the target session's id, name and type (3 for a channel), as the
 * engine reports it for the card's message.
 */
public class MeetingCardPostInfo {
    @Nullable
    public final String sessionId;
    @Nullable
    public final String sessionName;
    public final int sessionType;

    public MeetingCardPostInfo(@Nullable String sessionId, @Nullable String sessionName, int sessionType) {
        this.sessionId = sessionId;
        this.sessionName = sessionName;
        this.sessionType = sessionType;
    }
}
