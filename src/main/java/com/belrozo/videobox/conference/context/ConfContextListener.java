/*
 * Forwards each conference callback to the WindowManagerSessionMgr singleton, which routes it to
 * the UI sessions registered for it. Each dispatch result is passed straight back as this
 * listener's result. The listener keeps no state, so every call lands in the same session manager.
 */
package com.belrozo.videobox.conference.context;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.ConfStateListener;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.state.WindowManagerSessionMgr;

import java.util.List;

/**
 * The context side of the conference callbacks: hands each one to the UI sessions registered with
 * WindowManagerSessionMgr for its command.
 */
public class ConfContextListener implements ConfStateListener {
    /**
     * Built eagerly when the class loads, so getInstance never returns null and needs no locking.
     */
    @NonNull
    private static final ConfContextListener instance = new ConfContextListener();

    private ConfContextListener() {
    }

    @NonNull
    public static ConfContextListener getInstance() {
        return instance;
    }

    @Override
    public boolean isActive() {
        // Active exactly when the session manager reports that it has commands; nothing else is
        // checked here.
        return WindowManagerSessionMgr.getInstance().hasCommands();
    }

    @Override
    public <T> boolean onNativeMessage(@NonNull ConfMessage<T> message) {
        return WindowManagerSessionMgr.getInstance().dispatchConfNativeMsg(message);
    }

    @Override
    public <T> boolean onUICommand(@NonNull ConfUICommand<T> command) {
        return WindowManagerSessionMgr.getInstance().dispatchConfUICommand(command);
    }

    @Override
    public boolean onChatMessagesReceived(int instType, boolean batch, @NonNull List<ChatMessage> messages) {
        // The batch callbacks pass the instance type, the batch flag and the list through
        // unchanged. The single-user callback below carries one user id and a value instead of a
        // list.
        return WindowManagerSessionMgr.getInstance().dispatchChatMessagesReceived(instType, batch, messages);
    }

    @Override
    public boolean onUserEvents(int instType, boolean batch, int eventType, @NonNull List<UserEventInfo> events) {
        return WindowManagerSessionMgr.getInstance().dispatchUserEvents(instType, batch, eventType, events);
    }

    @Override
    public boolean onUsersStatusChanged(int instType, boolean batch, int cmd, @NonNull List<Long> userIds) {
        return WindowManagerSessionMgr.getInstance().dispatchUsersStatusChanged(instType, batch, cmd, userIds);
    }

    @Override
    public boolean onUserStatusChanged(int instType, int cmd, long userId, int value) {
        return WindowManagerSessionMgr.getInstance().dispatchUserStatusChanged(instType, cmd, userId, value);
    }
}
