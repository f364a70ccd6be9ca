/*
 * Routes conference events to UI command handlers registered on a single root ConfUIEventsNode
 * held by the singleton. Handlers are added and removed per set of command types. Each dispatch
 * method looks up the handler set for one command type, calls every handler in it, and returns
 * true if any handler reported handling the event. Native messages are first translated from their
 * header message type into a UI command type through UICmdTypeMap, then wrapped in a ConfUICommand
 * with the header's instance type. The chat, user-event and status paths use fixed command types
 * and call dedicated handler methods.
 */
package com.belrozo.videobox.conference.state;

import androidx.annotation.NonNull;

import com.belrozo.videobox.conference.context.UICmdTypeMap;
import com.belrozo.videobox.conference.context.eventmodule.UserEventInfo;
import com.belrozo.videobox.conference.model.data.ChatMessage;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ConfMessage;
import com.belrozo.videobox.conference.model.message.ConfMessageHeader;
import com.belrozo.videobox.conference.model.message.ConfMessageParams;
import com.belrozo.videobox.conference.model.message.ConfUICommand;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;

import java.util.HashSet;
import java.util.List;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.ErrorReporter;

/**
 * 将会议原生消息转换为UI命令并分发给已注册的处理器
 */
public class WindowManagerSessionMgr {

    private static final String TAG = "ZmWindowManagerSessionMgr";

    @NonNull
    private static WindowManagerSessionMgr instance = new WindowManagerSessionMgr();

    private WindowManagerSessionMgr() {

    }

    /**
     * Root node built with no parent data; every registration and lookup in this class goes
     * through it.
     */
    @NonNull
    private final ConfUIEventsNode commandRegistry = new ConfUIEventsNode(null, null);

    @NonNull
    public static WindowManagerSessionMgr getInstance() {
        return instance;
    }

    /** The root node the UI sessions register their commands with. */
    @NonNull
    public ConfUIEventsNode getCommandRegistry() {
        return commandRegistry;
    }

    public void addConfUICommands(@NonNull UICommandHandler handler,
                                  @NonNull HashSet<ZmConfUICmdType> cmds) {
        LogHelper.info(TAG, "addConfUICommands: " + handler);
        this.commandRegistry.onCmdsEnabled(handler, cmds);
    }

    public void removeConfUICommands(@NonNull UICommandHandler handler,
                                     @NonNull HashSet<ZmConfUICmdType> cmds) {
        LogHelper.info(TAG, "removeConfUICommands: " + handler);
        this.commandRegistry.onCmdsDisabled(handler, cmds);
    }

    public <T> boolean dispatchConfNativeMsg(@NonNull ConfMessage<T> msg) {
        // Returns early when nothing at all is registered, skipping the map lookup and the error
        // reporting below.
        if (!this.commandRegistry.hasCommands()) {
            return false;
        }
        T eventData = msg.getData();
        ConfMessageHeader header = msg.getHeader();

        // A message type missing from the map is logged as an error and yields false. New native
        // message types therefore need an entry in UICmdTypeMap before any handler can receive
        // them.
        ZmConfUICmdType uiCmdId = UICmdTypeMap.cmdTypeMap.get(header.getMsgType());
        if (uiCmdId == null) {
            LogHelper.error(TAG, "onConfNativeMsg");
            ErrorReporter.logNullPointer("onConfNativeMsg");
            return false;
        }
        HashSet<UICommandHandler> sessions = this.commandRegistry.getSessions(uiCmdId);
        // A mapped type with no registered handlers is normal and returns false without logging.
        if (sessions == null || sessions.isEmpty()) {
            return false;
        }
        // The command carries the header's instance type and the mapped command type, with the
        // message data passed through as is.
        ConfUICommand<T> command = new ConfUICommand<>(new ConfMessageParams(header.getInstType(), uiCmdId
        ), eventData);

        boolean isProc = false;
        // Handlers come from a HashSet, so their call order is not defined. Every handler is
        // called, because handleUICommand is evaluated before isProc.
        for (UICommandHandler handler : sessions) {
            if (handler.handleUICommand(command) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    /** Hands a UI command to the handlers registered for its type; true if any handled it. */
    public <T> boolean dispatchConfUICommand(@NonNull ConfUICommand<T> command) {
        // No mapping is needed here, since the command already carries its UI command type.
        HashSet<UICommandHandler> sessions = this.commandRegistry.getSessions(command.getCmdInfo().getType());
        if (sessions == null || sessions.isEmpty()) {
            return false;
        }
        boolean isProc = false;
        for (UICommandHandler handler : sessions) {
            if (handler.handleUICommand(command) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    /** Hands chat messages to the handlers registered for CHAT_MESSAGES_RECEIVED; true if any took them. */
    public boolean dispatchChatMessagesReceived(int instType, boolean batch, @NonNull List<ChatMessage> messages) {
        HashSet<UICommandHandler> sessions = this.commandRegistry.getSessions(ZmConfUICmdType.CHAT_MESSAGES_RECEIVED);
        // Only null is checked. An empty set skips the loop and returns false, the same result the
        // other paths give.
        if (sessions == null) {
            return false;
        }
        boolean isProc = false;
        for (UICommandHandler handler : sessions) {
            if (handler.onChatMessagesReceived(instType, batch, messages) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    /** Hands user events to the handlers registered for USER_EVENTS; true if any took them. */
    public boolean dispatchUserEvents(int instType, boolean batch, int eventType, @NonNull List<UserEventInfo> events) {
        // The parameter order passed to the handler (instType, batch, eventType, events) matches
        // the handler method, not the listener signature the caller may hold.
        HashSet<UICommandHandler> sessions = this.commandRegistry.getSessions(ZmConfUICmdType.USER_EVENTS);
        if (sessions == null) {
            return false;
        }
        boolean isProc = false;
        for (UICommandHandler handler : sessions) {
            if (handler.onUserEvents(instType, batch, eventType, events) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    /** Hands one user's status change to the handlers registered for USER_STATUS_CHANGED. */
    public boolean dispatchUserStatusChanged(int instType, int cmd, long userId, int value) {
        // Every registered handler is called even after one returns true, because the handler call
        // comes first in the condition.
        HashSet<UICommandHandler> sessions = this.commandRegistry.getSessions(ZmConfUICmdType.USER_STATUS_CHANGED);
        if (sessions == null) {
            return false;
        }
        boolean isProc = false;
        for (UICommandHandler handler : sessions) {
            if (handler.onUserStatusChanged(instType, cmd, userId, value) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    /** Hands the users' status change to the handlers registered for USERS_STATUS_CHANGED. */
    public boolean dispatchUsersStatusChanged(int instType, boolean batch, int cmd, @NonNull List<Long> userIds) {
        HashSet<UICommandHandler> sessions = this.commandRegistry.getSessions(ZmConfUICmdType.USERS_STATUS_CHANGED);
        if (sessions == null) {
            return false;
        }
        boolean isProc = false;
        for (UICommandHandler handler : sessions) {
            if (handler.onUsersStatusChanged(instType, batch, cmd, userIds) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }

    /** True while any UI session has commands registered. */
    public boolean hasCommands() {
        return this.commandRegistry.hasCommands();
    }
}
