package com.belrozo.videobox.conference.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.conference.model.message.ConfMessage;

/**
 * Handles the conf engine's native messages and events as they arrive; each method returns
 * whether it was handled.
 */
public interface ConfNativeMsgHandler {
    @NonNull
    ConfMsgCallback getMsgCallback();

    <T> boolean onConfNativeMsg(@NonNull ConfMessage<T> msg);

    boolean onUserEvent(int instType, int event, long lFrom, long finger, int data);

    boolean onUserStatusChanged(int instType, int status, long userId, int sponsorId, boolean unknownPara);

    boolean onConfEvent(@Nullable String eventName, int status, boolean handled, @Nullable String oldCMRId, long oldRoomId,
                        @Nullable String newCMRId, long newRoomId, @Nullable String action, @Nullable String joinFrom,
                        long interpretationStatus);
}
