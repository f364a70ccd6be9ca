package com.belrozo.videobox.utils.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.ZmUISessionType;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;
import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.state.WindowManagerSessionMgr;

import java.util.HashSet;

/**
 * Registers a screen's UI handler for the conference UI commands it watches; the commands then reach
 * the handler through WindowManagerSessionMgr until the screen removes it.
 */
public final class ConfUIListenerRegistry {
    private ConfUIListenerRegistry() {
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
}
