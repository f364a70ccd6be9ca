package com.belrozo.videobox.conference.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;

import java.util.List;

/**
 * The common type of the conference's event handlers (UI-command handlers and the like), by which
 * they are registered together. Each callback is unconsumed (false) unless a handler overrides it.
 */
public interface ConferenceEventListener {

  /** @return true if the chat messages were consumed */
  default boolean onChatMessagesReceived(int confInstType, boolean batch, @NonNull List<ChatMessage> messages) {
    return false;
  }

  /** @return true if the user events were consumed */
  default boolean onUserEvents(int confInstType, boolean batch, int eventType, @NonNull List<UserEventInfo> events) {
    return false;
  }

  /** @return true if the status change of the one user was consumed */
  default boolean onUserStatusChanged(int confInstType, int cmd, long userId, int value) {
    return false;
  }

  /** @return true if the status change of the users was consumed */
  default boolean onUsersStatusChanged(int confInstType, boolean batch, int cmd, @NonNull List<Long> userIds) {
    return false;
  }
}
