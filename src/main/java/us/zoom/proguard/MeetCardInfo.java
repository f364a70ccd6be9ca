package us.zoom.proguard;

import androidx.annotation.Nullable;

/**
 * The meeting a my-notes meeting card refers to: meeting id, topic, and start and end times (ms).
 */
public class MeetCardInfo {
    @Nullable
    public String meetingId;
    @Nullable
    public String topic;
    public long startTime;
    public long endTime;
}
