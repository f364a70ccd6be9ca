/*
 * Enum with one constant, ZOOM_EVENT, holding one ZMPushZoomEventStrategy; the instance is built
 * once when the enum initializes and shared by each getExecuteStrategy caller.
 */
package com.belrozo.videobox.push.type;

import androidx.annotation.NonNull;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.strategy.ZMPushZoomEventStrategy;

public enum ZMPushZMEventEntry {
    ZOOM_EVENT(new ZMPushZoomEventStrategy()),
    ;

    @NonNull
    private final ZMPushBaseStrategy mExecuteStrategy;

    @NonNull
    public ZMPushBaseStrategy getExecuteStrategy() {
        return mExecuteStrategy;
    }

    ZMPushZMEventEntry(@NonNull ZMPushBaseStrategy strategy) {
        this.mExecuteStrategy = strategy;
    }
}
