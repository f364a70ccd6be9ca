/*
 * Enum binding three chat push kinds, badge, OTP and chat, each to one strategy instance. The
 * instances are built once when the enum initializes, and getExecuteStrategy returns the same
 * object on every call, so any state a strategy keeps is shared.
 */
package com.belrozo.videobox.push.type;

import androidx.annotation.NonNull;

import com.belrozo.videobox.push.strategy.ZMPushBadgeStrategy;
import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.strategy.ZMPushChatStrategy;
import com.belrozo.videobox.push.strategy.ZMPushOTPStrategy;

public enum ZMPushChatEntry {

    BADGE(new ZMPushBadgeStrategy()),
    OTP(new ZMPushOTPStrategy()),
    CHAT(new ZMPushChatStrategy()),
    ;

    @NonNull
    private final ZMPushBaseStrategy mExecuteStrategy;

    @NonNull
    public ZMPushBaseStrategy getExecuteStrategy() {
        return mExecuteStrategy;
    }

    ZMPushChatEntry(@NonNull ZMPushBaseStrategy strategy) {
        this.mExecuteStrategy = strategy;
    }
}
