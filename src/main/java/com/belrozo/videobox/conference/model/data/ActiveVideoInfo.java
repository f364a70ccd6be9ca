package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

/**
 * The conference instance type and the user (and the user's stream, 0 for the main one) an
 * active-video event concerns.
 */
public class ActiveVideoInfo {
    private final int confInstType;
    private final long userId;
    private final long streamId;

    public ActiveVideoInfo(int confInstType, long userId) {
        this(confInstType, userId, 0);
    }

    public ActiveVideoInfo(int confInstType, long userId, long streamId) {
        this.confInstType = confInstType;
        this.userId = userId;
        this.streamId = streamId;
    }

    public long getStreamId() {
        return streamId;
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
