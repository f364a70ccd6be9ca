package com.belrozo.videobox.fragment.shortcutAssist;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.view.ScheduledMeetingItem;

/**
 * One of the meetings that start at the same time when the join-next shortcut runs; its topic is
 * what the conflict dialog lists.
 */
public class ZmJoinMeetingShortcutConflictItem {
    @Nullable
    private final Long startTime;
    @Nullable
    private final String topic;
    @NonNull
    private final ScheduledMeetingItem meetingItem;

    public ZmJoinMeetingShortcutConflictItem(@Nullable Long startTime, @Nullable String topic, @NonNull ScheduledMeetingItem meetingItem) {
        this.startTime = startTime;
        this.topic = topic;
        this.meetingItem = meetingItem;
    }

    @Nullable
    public Long getStartTime() {
        return startTime;
    }

    @Nullable
    public String getTopic() {
        return topic;
    }

    @NonNull
    public ScheduledMeetingItem getMeetingItem() {
        return meetingItem;
    }

    @NonNull
    @Override
    public String toString() {
        return topic == null ? "" : topic;
    }
}
