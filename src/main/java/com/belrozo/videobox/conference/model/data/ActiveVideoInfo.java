package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * The conference instance type and the user an active-video event concerns.
 */
public class ActiveVideoInfo {
    private final int confInstType;
    private final long userId;

    public ActiveVideoInfo(int confInstType, long userId) {
        this.confInstType = confInstType;
        this.userId = userId;
    }

    public int getConfInstType() {
        return confInstType;
    }

    public long getUserId() {
        return userId;
    }

    @NonNull
    @Override
    public String toString() {
        return "ActiveVideoInfo{confInstType=" + confInstType + ", userId=" + userId + '}';
    }
}
