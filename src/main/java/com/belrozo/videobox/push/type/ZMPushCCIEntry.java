/*
 * Enum with one constant, PHONE_CALL, wrapping one ZMPushCCICallStrategy; the instance is made
 * once when the enum initializes and handed out unchanged by getExecuteStrategy.
 */
package com.belrozo.videobox.push.type;

import androidx.annotation.NonNull;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.strategy.ZMPushCCICallStrategy;

public enum ZMPushCCIEntry {

    PHONE_CALL(new ZMPushCCICallStrategy()),
    ;

    @NonNull
    private final ZMPushBaseStrategy mExecuteStrategy;

    @NonNull
    public ZMPushBaseStrategy getExecuteStrategy() {
        return mExecuteStrategy;
    }

    ZMPushCCIEntry(@NonNull ZMPushBaseStrategy strategy) {
        this.mExecuteStrategy = strategy;
    }
}
