/*
 * Tracks, for each ZmConfInnerMsgType, which MessageFilter handlers want it, and links nodes into
 * a chain. A node that has both a parent and its own handler registers that handler with the
 * parent for every type it holds. Adding a type at a child therefore adds the child's handler at
 * the parent, and so on upward. Removal propagates upward only when a type's local set becomes
 * empty, so the parent stays subscribed while any handler of the child still wants the type. The
 * mutators report calls made off the main thread but do not stop them.
 */
package com.belrozo.videobox.conference.model.uievent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.handler.MessageFilter;
import com.belrozo.videobox.conference.model.message.ZmConfInnerMsgType;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.CollectionUtils;
import us.zoom.libtools.utils.ErrorReporter;
import us.zoom.libtools.utils.ThreadUtils;

public class ConfInnerMsgNode implements ConfInnerMsgListener {
    private static final String LOG_TAG = "ZmConfInnerMsgNode";

    /**
     * Each type maps to the handlers subscribed at this node. Both remove methods and clear drop
     * entries whose set empties, so a key present here always has at least one handler.
     */
    @NonNull
    private HashMap<ZmConfInnerMsgType, HashSet<MessageFilter>> handlersByMsgType = new HashMap<>();

    /**
     * This node's own filter as seen by the parent; if it or parentNode is null, nothing is
     * forwarded and the node acts as a root.
     */
    @Nullable
    private MessageFilter handler;

    @Nullable
    private ConfInnerMsgNode parentNode;

    public ConfInnerMsgNode(
            @Nullable ConfInnerMsgNode parentNode,
            @Nullable MessageFilter handler) {
        this.parentNode = parentNode;
        this.handler = handler;
    }

    @Override
    public void removeConfInnerMsgTypes(@NonNull MessageFilter handler, @NonNull Set<ZmConfInnerMsgType> types) {
        LogHelper.e(LOG_TAG, "removeConfInnerMsgTypes, handler=" + handler);
        // The thread check only logs through ErrorReporter; execution continues on whatever thread
        // called.
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("removeConfInnerMsgTypes is not called from main thread");
        }
        if (CollectionUtils.isEmpty(types)) {
            return;
        }
        // Collects only the types whose local set became empty, so the parent drops this node's
        // handler just for those. For example, if handlers A and B both want type X, removing A
        // for {X} leaves B, and X is not forwarded.
        HashSet<ZmConfInnerMsgType> removeTypes = new HashSet<>();
        for (ZmConfInnerMsgType msgType : types) {
            HashSet<MessageFilter> handlerSet = handlersByMsgType.get(msgType);
            if (handlerSet == null || handlerSet.isEmpty()) {
                continue;
            }
            handlerSet.remove(handler);
            if (handlerSet.isEmpty()) {
                handlersByMsgType.remove(msgType);
                removeTypes.add(msgType);
            }
        }
        if (removeTypes.isEmpty() || parentNode == null || this.handler == null) {
            return;
        }
        parentNode.removeConfInnerMsgTypes(this.handler, removeTypes);
    }

    @Override
    public void addConfInnerMsgTypes(@NonNull MessageFilter handler, @NonNull Set<ZmConfInnerMsgType> types) {
        LogHelper.e(LOG_TAG, "addConfInnerMsgTypes, handler=" + handler);
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("addConfInnerMsgTypes is not called from main thread");
        }
        if (CollectionUtils.isEmpty(types)) {
            return;
        }
        for (ZmConfInnerMsgType msgType : types) {
            HashSet<MessageFilter> handlerSet = handlersByMsgType.get(msgType);
            if (handlerSet == null) {
                handlerSet = new HashSet<>();
                handlersByMsgType.put(msgType, handlerSet);
            }
            handlerSet.add(handler);
        }
        // Forwards the whole input set even if some types were already registered; the parent's
        // HashSet adds ignore duplicates, so repeated registration is harmless.
        if (parentNode == null || this.handler == null) {
            return;
        }
        parentNode.addConfInnerMsgTypes(this.handler, types);
    }


    @Override
    public void addConfInnerMsgType(@NonNull MessageFilter handler, @NonNull ZmConfInnerMsgType msgType) {
        LogHelper.e(LOG_TAG, "addConfInnerMsgType, handler=" + handler);
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("addConfInnerMsgType is not called from main thread");
        }
        // Single-type form of the set version; it forwards to the parent on every call, even when
        // the handler was already present locally.
        HashSet<MessageFilter> handlerSet = handlersByMsgType.get(msgType);
        if (handlerSet == null) {
            handlerSet = new HashSet<>();
            handlersByMsgType.put(msgType, handlerSet);
        }
        handlerSet.add(handler);

        if (parentNode == null || this.handler == null) {
            return;
        }
        parentNode.addConfInnerMsgType(this.handler, msgType);
    }

    @Override
    public void removeConfInnerMsgType(@NonNull MessageFilter handler, @NonNull ZmConfInnerMsgType msgType) {
        LogHelper.e(LOG_TAG, "removeConfInnerMsgType, handler=" + handler);
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("removeConfInnerMsgType is not called from main thread");
        }
        HashSet<MessageFilter> handlerSet = handlersByMsgType.get(msgType);
        if (handlerSet == null || handlerSet.isEmpty()) {
            return;
        }
        handlerSet.remove(handler);
        // Only when the last local handler for this type leaves is the parent told to unsubscribe
        // this node's handler.
        if (handlerSet.isEmpty()) {
            handlersByMsgType.remove(msgType);
            if (parentNode == null || this.handler == null) {
                return;
            }
            parentNode.removeConfInnerMsgType(this.handler, msgType);
        }
    }

    /**
     * Returns null when no handler wants the type. Otherwise it returns a copy, so handlers can
     * subscribe or unsubscribe while the caller iterates the result.
     */
    @Nullable
    public HashSet<MessageFilter> getConfInnerEventHandlers(@NonNull ZmConfInnerMsgType msgType) {
        HashSet<MessageFilter> handlerSet = handlersByMsgType.get(msgType);
        if (handlerSet == null || handlerSet.isEmpty()) {
            return null;
        }
        LogHelper.e(LOG_TAG, "getConfInnerEventHandlers, type=%s handlers size=%d", msgType.name(), handlerSet.size());
        return new HashSet<>(handlerSet);
    }

    public void clearConfInnerMsgTypes() {
        LogHelper.e(LOG_TAG, "clearConfInnerMsgTypes, handler");
        if (!ThreadUtils.isMainThread()) {
            ErrorReporter.logIllegalThreadState("clearConfInnerMsgTypes is not called from main thread");
        }
        // Asks the parent to drop this node's handler for every held type before the local map is
        // cleared; clear runs only after the parent call returns, because the live keySet view is
        // what gets passed.
        if (parentNode != null && handler != null && !handlersByMsgType.isEmpty()) {
            parentNode.removeConfInnerMsgTypes(handler, handlersByMsgType.keySet());
        }
        handlersByMsgType.clear();
    }
}
