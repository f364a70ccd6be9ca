/*
 * Declares what a conference callback receiver implements. It gets native messages and UI commands
 * of any payload type, plus chat, user-event and user-status updates, each tagged with the
 * conference instance type it came from. isActive takes no arguments and reports the receiver's
 * own state.
 */
package com.belrozo.videobox.conference.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfUICommand;

import java.util.List;

/**
 * A receiver of the conference callbacks; each method returns true when the receiver handled the
 * callback.
 */
public interface ConfStateListener {

    boolean isActive();

    <T> boolean onNativeMessage(@NonNull ConfMessage<T> message);

    <T> boolean onUICommand(@NonNull ConfUICommand<T> command);

    boolean onChatMessagesReceived(int instType, boolean batch, @NonNull List<ChatMessage> messages);

    boolean onUserEvents(int instType, boolean batch, int eventType, @NonNull List<UserEventInfo> events);

    boolean onUsersStatusChanged(int instType, boolean batch, int cmd, @NonNull List<Long> userIds);

    /**
     * This is the single-user form of onUsersStatusChanged: it takes one userId and an int value
     * instead of a list.
     */
    boolean onUserStatusChanged(int instType, int cmd, long userId, int value);
}
