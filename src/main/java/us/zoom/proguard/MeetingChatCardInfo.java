package us.zoom.proguard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The meeting a meeting chat card in the chat refers to: meeting id and topic, start and end times (ms), how many
 * chat messages the meeting chat holds, and its members (a listed part of them, and the total count).
 */
public class MeetingChatCardInfo {
    @Nullable
    public String meetingId;
    @Nullable
    public String topic;
    public long startTime;
    public long endTime;
    public int chatMessageCount;
    public int totalMemberCount;
    @NonNull
    public List<MeetingChatMember> members = new ArrayList<>();
}
