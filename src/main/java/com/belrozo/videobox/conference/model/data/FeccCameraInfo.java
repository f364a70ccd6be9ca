package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * A far-end camera control change for one user: the conference instance the user is in
 * (instType, also read as sessionId), the user, whether the camera is now controlled, and the
 * result status of adding to a control group (0 success, 1 cannot add, other: error).
 */
public class FeccCameraInfo {
    private final int instType;
    private final long userId;
    private final boolean controlled;
    private final int status;

    public FeccCameraInfo(int instType, long userId, boolean controlled, int status) {
        this.instType = instType;
        this.userId = userId;
        this.controlled = controlled;
        this.status = status;
    }

    public int getInstType() {
        return instType;
    }

    public int getSessionId() {
        return instType;
    }

    public long getUserId() {
        return userId;
    }

    public boolean isControlled() {
        return controlled;
    }

    public int getStatus() {
        return status;
    }

    @NonNull
    @Override
    public String toString() {
        return "FeccCameraInfo{instType=" + instType + ", userId=" + userId + ", controlled=" + controlled
                + ", status=" + status + "}";
    }
}
