package com.belrozo.videobox.conference.state;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.ConfMsgCallback;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfUICommand;

import java.util.List;

/**
 * ConfStateProxy's outlet to the meeting UI: native messages and UI commands go to the UI handlers
 * registered in WindowManagerSessionMgr. Other callbacks have no UI handler here and are left
 * unconsumed (false).
 */
public class ConfStateDispatcher implements ConfMsgCallback {

    /** Sends a native message on to the UI; true when a handler took it. */
    public <T> boolean dispatch(@NonNull ConfMessage<T> msg) {
        return WindowManagerSessionMgr.getInstance().dispatchConfNativeMsg(msg);
    }

    @Override
    public <T> boolean onConfNativeMsg(@NonNull ConfMessage<T> msg) {
        return dispatch(msg);
    }

    @Override
    public <T> boolean onConfUICommand(@NonNull ConfUICommand<T> msg) {
        return WindowManagerSessionMgr.getInstance().dispatchConfUICommand(msg);
    }

    @Override
    public boolean onNotify() {
        return false;
    }

    @Override
    public boolean onChatMessagesReceived(int instType, boolean b, @NonNull List<ChatMessage> chatMessage) {
        return false;
    }

    @Override
    public boolean onUserEvents(int instType, boolean unknownPara, int nEvent, @NonNull List<UserEventInfo> lstEventData) {
        return false;
    }

    @Override
    public boolean onUserStatusChanged(int instType, int eventType, long userId, int flag) {
        return false;
    }

    @Override
    public boolean onUsersStatusChanged(int instType, boolean unknownPara, int status, @NonNull List<Long> lstUserID) {
        return false;
    }

    @Override
    public boolean handlePTMainStop() {
        return false;
    }
}
