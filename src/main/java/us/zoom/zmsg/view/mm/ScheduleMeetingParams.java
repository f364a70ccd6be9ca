package us.zoom.zmsg.view.mm;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.IMProtos;

/**
 * The action data of a scheduled-meeting card: the meeting it shows and, for join, start and
 * member-list actions, the chat session the card is in.
 */
public class ScheduleMeetingParams implements MessageActionArgs {
    @NonNull
    private final IMProtos.ScheduleMeetingInfo meetingInfo;
    @Nullable
    private final String sessionId;

    public ScheduleMeetingParams(@NonNull IMProtos.ScheduleMeetingInfo meetingInfo) {
        this(meetingInfo, null);
    }

    public ScheduleMeetingParams(@NonNull IMProtos.ScheduleMeetingInfo meetingInfo, @Nullable String sessionId) {
        this.meetingInfo = meetingInfo;
        this.sessionId = sessionId;
    }

    @NonNull
    public IMProtos.ScheduleMeetingInfo getMeetingInfo() {
        return meetingInfo;
    }

    @Nullable
    public String getSessionId() {
        return sessionId;
    }
}
