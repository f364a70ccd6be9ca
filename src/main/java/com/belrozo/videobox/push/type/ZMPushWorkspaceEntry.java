/*
 * Enum with one constant, WORKSPACE, wrapping one ZMPushWorkspaceStrategy; it is made once at enum
 * initialization and returned unchanged by getExecuteStrategy.
 */
package com.belrozo.videobox.push.type;

import androidx.annotation.NonNull;

import com.belrozo.videobox.push.strategy.ZMPushBaseStrategy;
import com.belrozo.videobox.push.strategy.ZMPushWorkspaceStrategy;

public enum ZMPushWorkspaceEntry {

    WORKSPACE(new ZMPushWorkspaceStrategy()),
    ;

    @NonNull
    private final ZMPushBaseStrategy mExecuteStrategy;

    @NonNull
    public ZMPushBaseStrategy getExecuteStrategy() {
        return mExecuteStrategy;
    }

    ZMPushWorkspaceEntry(@NonNull ZMPushBaseStrategy strategy) {
        this.mExecuteStrategy = strategy;
    }
}
