package us.zoom.module.api.chat;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Hears the meeting chat model's user events: batches of user events, user list changes and one
 * user's status updates.
 */
public interface MeetingChatModelListener {
    /** A batch of user events; items holds the events. */
    void onUserEventsReceived(int remain, boolean isLast, int errorCode, @NonNull List<Object> items);

    /** Users joined, left or changed; items holds their ids. */
    void onUsersChanged(int operate, boolean isLast, int userId, @NonNull List<Long> items);

    /** One user's status changed. */
    void onUserStatusUpdated(int position, int status, long uniqueJoinIndex, int userType);
}
