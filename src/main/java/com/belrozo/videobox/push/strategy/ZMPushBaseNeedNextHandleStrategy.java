package com.belrozo.videobox.push.strategy;

/**
 * Carries a flag that execute sets to say whether later strategies should also handle the message.
 * It starts false, and callers read it after execute.
 */
public abstract class ZMPushBaseNeedNextHandleStrategy extends ZMPushBaseStrategy {
    private boolean isNeedNextStrategyHandle = false;

    public boolean isNeedNextStrategyHandle() {
        return isNeedNextStrategyHandle;
    }

    public void setNeedNextStrategyHandle(boolean needNextStrategyHandle) {
        isNeedNextStrategyHandle = needNextStrategyHandle;
    }
}
