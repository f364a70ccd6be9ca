/*
 * Tracks, for each UI command type, the set of handler sessions that enabled it. Nodes form a
 * tree: when a node's registrations change, it reports them to its parent under its own
 * parentHandler, so every ancestor knows which commands some descendant wants. Enabling always
 * passes the full set upward, while disabling passes up only the commands whose last session left.
 * Calls are expected on the main thread; other threads are only reported, and the change still
 * goes ahead.
 */
package com.belrozo.videobox.conference.state;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.message.ZmConfUICmdType;
import com.belrozo.videobox.conference.model.handler.UICommandHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.ThreadUtils;

public class ConfUIEventsNode implements ConfUICmdListener {
    private static final String logTag = "ZmConfUIEventsNode";
    /**
     * Changes propagate upward only when both parent and parentHandler are non-null; otherwise
     * they stay local to this node. Both are set only by the constructor.
     */
    @Nullable
    private ConfUIEventsNode parent;
    @Nullable
    private UICommandHandler parentHandler;
    @NonNull
    private HashMap<ZmConfUICmdType, HashSet<UICommandHandler>> commandSessions = new HashMap<>();

    @Override
    public void onCmdsEnabled(@NonNull UICommandHandler session, @NonNull Set<ZmConfUICmdType> cmds) {
        LogHelper.e(logTag, "addConfUICommands, session=" + session);
        // An off-thread call is only reported and not rejected. The unsynchronized HashMap below
        // is still modified.
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("addConfUICommands is not called from main thread");
        }
        // An empty set returns without touching the map or the parent.
        if (CollectionUtils.isEmpty(cmds)) {
            return;
        }

        for (ZmConfUICmdType cmd : cmds) {
            HashSet<UICommandHandler> set = commandSessions.get(cmd);
            if (set == null) {
                set = new HashSet<>();
                commandSessions.put(cmd, set);
            }
            set.add(session);
        }

        if (parent != null && parentHandler != null) {
            // The whole incoming set goes upward, even commands this node already held. The
            // parent's HashSet keeps parentHandler only once, so repeated enables leave the parent
            // unchanged.
            parent.onCmdsEnabled(parentHandler, cmds);
        }
    }

    @Override
    public void onCmdsDisabled(@NonNull UICommandHandler session, @NonNull Set<ZmConfUICmdType> cmds) {
        LogHelper.e(logTag, "removeConfUICommands, session=" + session);
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("removeConfUICommands is not called from main thread");
        }

        if (CollectionUtils.isEmpty(cmds)) {
            return;
        }

        // Collects only the commands whose last session left. Example: A is held by s1 and s2, and
        // B by s1 alone. When s1 disables {A, B}, A keeps s2, B empties and is removed, and the
        // parent is told only {B}.
        Set<ZmConfUICmdType> disabledCmds = null;
        for (ZmConfUICmdType cmd : cmds) {
            HashSet<UICommandHandler> set = commandSessions.get(cmd);
            if (set == null || set.isEmpty()) {
                continue;
            }
            set.remove(session);
            if (set.isEmpty()) {
                commandSessions.remove(cmd);
                if (disabledCmds == null) {
                    disabledCmds = new HashSet<>();
                }
                disabledCmds.add(cmd);
            }
        }

        // If no command was emptied, the parent is not called at all.
        if (disabledCmds == null || disabledCmds.isEmpty()) return;

        if (parent != null && parentHandler != null) {
            parent.onCmdsDisabled(parentHandler, disabledCmds);
        }
    }

    @Override
    public void onCmdDisabled(@NonNull UICommandHandler session, @NonNull ZmConfUICmdType cmd) {
        LogHelper.e(logTag, "removeConfUICommand, session=" + session);
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("removeConfUICommand is not called from main thread");
        }

        HashSet<UICommandHandler> set = commandSessions.get(cmd);
        if (set == null || set.isEmpty()) {
            return;
        }
        set.remove(session);
        // As in the set version, the parent hears about the command only when this node no longer
        // has any session for it.
        if (set.isEmpty()) {
            commandSessions.remove(cmd);

            if (parent != null && parentHandler != null) {
                parent.onCmdDisabled(parentHandler, cmd);
            }
        }
    }

    @Override
    public void onCmdEnabled(@NonNull UICommandHandler session, @NonNull ZmConfUICmdType cmd) {
        LogHelper.e(logTag, "addConfUICommand, session=" + session);
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("addConfUICommand is not called from main thread");
        }
        HashSet<UICommandHandler> set = commandSessions.get(cmd);
        if (set == null) {
            set = new HashSet<>();
            commandSessions.put(cmd, set);
        }
        set.add(session);

        // Propagates on every enable, even when the session or command was already registered.
        if (parent != null && parentHandler != null) {
            parent.onCmdEnabled(parentHandler, cmd);
        }
    }

    @Nullable
    public HashSet<UICommandHandler> getSessions(@NonNull ZmConfUICmdType cmd) {
        HashSet<UICommandHandler> handlers = commandSessions.get(cmd);
        if (handlers == null || handlers.isEmpty()) return null;
        // Returns a copy, so callers can iterate while handlers enable or disable commands.
        // Returns null, not an empty set, when there are none.
        return new HashSet<>(handlers);
    }

    public boolean hasCommands() {
        return !commandSessions.isEmpty();
    }

    public void clearConfUICommands() {
        LogHelper.e(logTag, "clearConfUICommands, session=");
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("clearConfUICommands is not called from main thread");
        }

        if (parent != null && parentHandler != null && !commandSessions.isEmpty()) {
            // The parent must be told before clear() below. It receives the live key-set view and
            // iterates it during the call, while the keys still exist.
            parent.onCmdsDisabled(parentHandler, commandSessions.keySet());
        }
        commandSessions.clear();
    }

    /**
     * A null parent or session makes this node a root whose changes never propagate upward.
     */
    public ConfUIEventsNode(@Nullable ConfUIEventsNode parent, @Nullable UICommandHandler session) {
        this.parent = parent;
        this.parentHandler = session;
    }
}
