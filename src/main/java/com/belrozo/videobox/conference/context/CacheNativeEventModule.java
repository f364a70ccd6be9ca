package com.belrozo.videobox.conference.context;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.eventmodule.UserCmdCachePolicy;
import com.belrozo.videobox.conference.context.eventmodule.UserEventCachePolicy;
import com.belrozo.videobox.conference.context.eventmodule.UserMsgCachePolicy;
import com.belrozo.videobox.conference.state.ConfStateManager;

import java.util.ArrayList;

/**
 * Per instance type cache of the engine's user events, user status changes and chat messages: while started they
 * are batched by the cache policies and handed on in batches to ConfStateManager's msg callback.
 */
public class CacheNativeEventModule {
    private final int instType;
    private final UserEventCachePolicy eventCache;
    private final UserCmdCachePolicy cmdCache;
    private final UserMsgCachePolicy msgCache;

    public CacheNativeEventModule(int instType) {
        this.instType = instType;
        eventCache = new UserEventCachePolicy(instType);
        cmdCache = new UserCmdCachePolicy(instType);
        msgCache = new UserMsgCachePolicy(instType);
        eventCache.getHandler((category, byForce, eventType, usersInfo) ->
                ConfStateManager.getInstance().getMsgCallback().onUserEvents(category, byForce, eventType, usersInfo));
        cmdCache.getHandler((category, byForce, cmdId, userIds) ->
                ConfStateManager.getInstance().getMsgCallback().onUsersStatusChanged(category, byForce, cmdId, userIds));
        msgCache.getHandler((category, byForce, messages) ->
                ConfStateManager.getInstance().getMsgCallback().onChatMessagesReceived(category, byForce, new ArrayList<>(messages)));
    }

    public int getInstType() {
        return instType;
    }

    public void start() {
        eventCache.start();
        cmdCache.start();
        msgCache.start();
    }

    public void stop() {
        eventCache.stop();
        cmdCache.stop();
        msgCache.stop();
    }

    /** The conf context changed: what is pending belongs to the old context, so hand it on now. */
    public void onContextEvent(int instType) {
        eventCache.flushCaches();
        cmdCache.flushCaches();
        msgCache.flushCaches();
    }

    /** Returns true when the event was taken into the batch. */
    public boolean onUserEvent(int event, long userId, long uuid, int flag) {
        return eventCache.addPendingEvent(event, userId, uuid, flag);
    }

    /** Returns true when the change was taken into the batch (tracked commands only). */
    public boolean onUserStatusChanged(int status, long userId) {
        return cmdCache.addPendingUser(status, userId);
    }

    /** Returns true when the chat message was taken into the batch. */
    public boolean onChatMessageReceived(@Nullable String sessionId, boolean isBroadcast, @Nullable String senderId,
                                         long messageId, @Nullable String content, long timeStamp,
                                         @Nullable String specId, @Nullable String senderName, long destTime) {
        return msgCache.addPendingMessage(sessionId, isBroadcast, senderId, messageId, content, timeStamp, specId,
                senderName, destTime);
    }

    /** Conf events are not batched: false lets the caller treat them as not consumed. */
    public boolean onConfEvent(@Nullable String eventName, boolean handled, @Nullable String oldCMRId, long oldRoomId,
                               @Nullable String newCMRId, long newRoomId, @Nullable String action,
                               @Nullable String joinFrom, long interpretationStatus) {
        return false;
    }
}
