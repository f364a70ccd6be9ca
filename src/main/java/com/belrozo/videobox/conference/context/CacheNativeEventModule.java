package com.belrozo.videobox.conference.context;

import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.context.eventmodule.UserCmdCachePolicy;
import com.belrozo.videobox.conference.context.eventmodule.UserEventCachePolicy;
import com.belrozo.videobox.conference.state.ConfStateManager;

/**
 * Per instance type cache of the engine's user events and user status changes: while started they
 * are batched by the cache policies and handed on in batches to ConfStateManager's msg callback.
 */
public class CacheNativeEventModule {
    private final int instType;
    private final UserEventCachePolicy eventCache;
    private final UserCmdCachePolicy cmdCache;

    public CacheNativeEventModule(int instType) {
        this.instType = instType;
        eventCache = new UserEventCachePolicy(instType);
        cmdCache = new UserCmdCachePolicy(instType);
        eventCache.getHandler((category, byForce, eventType, usersInfo) ->
                ConfStateManager.getInstance().getMsgCallback().onUserEvents(category, byForce, eventType, usersInfo));
        cmdCache.getHandler((category, byForce, cmdId, userIds) ->
                ConfStateManager.getInstance().getMsgCallback().onUsersStatusChanged(category, byForce, cmdId, userIds));
    }

    public int getInstType() {
        return instType;
    }

    public void start() {
        eventCache.start();
        cmdCache.start();
    }

    public void stop() {
        eventCache.stop();
        cmdCache.stop();
    }

    /** The conf context changed: what is pending belongs to the old context, so hand it on now. */
    public void onContextEvent(int instType) {
        eventCache.flushCaches();
        cmdCache.flushCaches();
    }

    /** Returns true when the event was taken into the batch. */
    public boolean onUserEvent(int event, long userId, long uuid, int flag) {
        return eventCache.addPendingEvent(event, userId, uuid, flag);
    }

    /** Returns true when the change was taken into the batch (tracked commands only). */
    public boolean onUserStatusChanged(int status, long userId) {
        return cmdCache.addPendingUser(status, userId);
    }

    /** Conf events are not batched: false lets the caller treat them as not consumed. */
    public boolean onConfEvent(@Nullable String eventName, boolean handled, @Nullable String oldCMRId, long oldRoomId,
                               @Nullable String newCMRId, long newRoomId, @Nullable String action,
                               @Nullable String joinFrom, long interpretationStatus) {
        return false;
    }
}
