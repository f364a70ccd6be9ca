package com.belrozo.videobox.utils.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.handler.MessageFilter;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ConferenceMessage;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.uievent.ConfInnerMsgNode;
import com.belrozo.videobox.conference.state.WindowManagerSessionMgr;

import java.util.HashSet;

/**
 * Registers a screen's UI handler for the conference UI commands it watches; the commands then reach
 * the handler through WindowManagerSessionMgr until the screen removes it. Inner messages (one
 * screen part to the others) are kept here, in one root node, and reach their handlers through
 * dispatchInnerMsg.
 */
public final class ConfUIListenerRegistry {
    @NonNull
    private static final ConfInnerMsgNode innerMsgRoot = new ConfInnerMsgNode(null, null);

    private ConfUIListenerRegistry() {
    }

    /** The root node the UI sessions register their inner messages with. */
    @NonNull
    public static ConfInnerMsgNode getInnerMsgRoot() {
        return innerMsgRoot;
    }

    public static void addConfUIListener(@Nullable Object owner, @NonNull ZmUISessionType sessionType,
                                         @Nullable UICommandHandler handler, @NonNull HashSet<ZmConfUICmdType> cmds) {
        if (handler == null || cmds.isEmpty()) {
            return;
        }
        WindowManagerSessionMgr.getInstance().addConfUICommands(handler, cmds);
    }

    /** Drops the handler from the given commands; finishing tells whether the owner is going away. */
    public static void removeConfUIListener(@Nullable Object owner, @NonNull ZmUISessionType sessionType,
                                            @Nullable UICommandHandler handler, @NonNull HashSet<ZmConfUICmdType> cmds,
                                            boolean finishing) {
        if (handler == null || cmds.isEmpty()) {
            return;
        }
        WindowManagerSessionMgr.getInstance().removeConfUICommands(handler, cmds);
    }

    public static void addInnerMsgListener(@Nullable Object owner, @NonNull ZmUISessionType sessionType,
                                           @Nullable MessageFilter handler, @NonNull HashSet<ZmConfInnerMsgType> types) {
        if (handler == null || types.isEmpty()) {
            return;
        }
        innerMsgRoot.addConfInnerMsgTypes(handler, types);
    }

    public static void removeInnerMsgListener(@Nullable Object owner, @NonNull ZmUISessionType sessionType,
                                              @Nullable MessageFilter handler, @NonNull HashSet<ZmConfInnerMsgType> types,
                                              boolean finishing) {
        if (handler == null || types.isEmpty()) {
            return;
        }
        innerMsgRoot.removeConfInnerMsgTypes(handler, types);
    }

    /** Hands an inner message to the handlers registered for its type; true if any handled it. */
    public static <T> boolean dispatchInnerMsg(@NonNull ConferenceMessage<T> msg) {
        HashSet<MessageFilter> handlers = innerMsgRoot.getConfInnerEventHandlers(msg.getType());
        if (handlers == null) {
            return false;
        }
        boolean isProc = false;
        for (MessageFilter handler : handlers) {
            if (handler.accept(msg) || isProc) {
                isProc = true;
            }
        }
        return isProc;
    }
}
