package us.zoom.module.api.chat;

import androidx.annotation.NonNull;

/**
 * The meeting chat helper service: its model listeners.
 */
public interface INewMeetingChatHelper {
    void addMeetingChatModelListener(@NonNull MeetingChatModelListener listener);

    void removeMeetingChatModelListener(@NonNull MeetingChatModelListener listener);
}
