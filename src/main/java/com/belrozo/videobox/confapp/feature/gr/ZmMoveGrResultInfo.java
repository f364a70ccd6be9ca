package com.belrozo.videobox.confapp.feature.gr;

import androidx.annotation.NonNull;

import com.belrozo.videobox.confapp.feature.ZmBaseMoveResultInfo;

/**
 * The result of joining or leaving the backstage (green room); on failure, sdkError holds the
 * engine's error code.
 */
public class ZmMoveGrResultInfo extends ZmBaseMoveResultInfo {
    private final int sdkError;

    public ZmMoveGrResultInfo(boolean isJoin, boolean isSuccess, int sdkError) {
        super(isJoin, isSuccess);
        this.sdkError = sdkError;
    }

    public int getSdkError() {
        return sdkError;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmMoveGrResultInfo{isJoin=" + isJoin() + ", isSuccess=" + isSuccess() + ", sdkError=" + sdkError + "}";
    }
}
