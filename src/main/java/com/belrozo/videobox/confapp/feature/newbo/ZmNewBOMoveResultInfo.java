package com.belrozo.videobox.confapp.feature.newbo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The result of joining or leaving a new breakout room: which feature moved the user (featureType),
 * whether it was a join or a leave, whether it succeeded, and on failure the error code and room.
 */
public class ZmNewBOMoveResultInfo {
    private final int featureType;
    private final boolean isJoin;
    private final boolean isSuccess;
    private final int newBoErrorCode;
    @Nullable
    private final String roomId;

    public ZmNewBOMoveResultInfo(int featureType, boolean isJoin, boolean isSuccess, int newBoErrorCode,
                                 @Nullable String roomId) {
        this.featureType = featureType;
        this.isJoin = isJoin;
        this.isSuccess = isSuccess;
        this.newBoErrorCode = newBoErrorCode;
        this.roomId = roomId;
    }

    public int getFeatureType() {
        return featureType;
    }

    public boolean isJoin() {
        return isJoin;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public int getNewBoErrorCode() {
        return newBoErrorCode;
    }

    @Nullable
    public String getRoomId() {
        return roomId;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmNewBOMoveResultInfo{featureType=" + featureType + ", isJoin=" + isJoin + ", isSuccess=" + isSuccess
                + ", newBoErrorCode=" + newBoErrorCode + ", roomId='" + roomId + "'}";
    }
}
