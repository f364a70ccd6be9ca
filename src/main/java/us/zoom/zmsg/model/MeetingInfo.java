package us.zoom.zmsg.model;

import androidx.annotation.Nullable;

/**
 * The meeting a chat message refers to (a meeting card): its id, topic and how many take part.
 */
public class MeetingInfo {
    @Nullable
    public String id;
    @Nullable
    public String topic;
    public int participantsCount;
}
