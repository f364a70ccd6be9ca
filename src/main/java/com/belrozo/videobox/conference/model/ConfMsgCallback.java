package com.belrozo.videobox.conference.model;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfUICommand;

import java.util.List;

/**
 * Receives the conf messages and batched user events sent on to the UI; each method returns
 * whether the message was consumed.
 */
public interface ConfMsgCallback {
    <T> boolean onConfNativeMsg(@NonNull ConfMessage<T> msg);

    <T> boolean onConfUICommand(@NonNull ConfUICommand<T> msg);

    boolean onNotify();

    boolean onChatMessagesReceived(int instType, boolean b, @NonNull List<ChatMessage> chatMessage);

    boolean onUserEvents(int instType, boolean unknownPara, int nEvent, @NonNull List<UserEventInfo> lstEventData);

    boolean onUserStatusChanged(int instType, int eventType, long userId, int flag);

    boolean onUsersStatusChanged(int instType, boolean unknownPara, int status, @NonNull List<Long> lstUserID);

    /** The app (PT) side stopped while the meeting ran; true when the handler took care of the meeting. */
    boolean handlePTMainStop();
}
