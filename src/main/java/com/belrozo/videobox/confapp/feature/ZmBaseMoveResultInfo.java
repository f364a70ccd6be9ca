package com.belrozo.videobox.confapp.feature;

/**
 * The result of moving the user into or out of a separate room: whether it was a join or a leave
 * and whether it succeeded.
 */
public class ZmBaseMoveResultInfo {
    private final boolean isJoin;
    private final boolean isSuccess;

    public ZmBaseMoveResultInfo(boolean isJoin, boolean isSuccess) {
        this.isJoin = isJoin;
        this.isSuccess = isSuccess;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public boolean isSuccess() {
        return isSuccess;
    }
}
