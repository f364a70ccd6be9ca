package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A user's video status change: the new status, the user, and the video source reported with it.
 */
public class UserStatusChangeData {
    private final int status;
    private final long userId;
    @Nullable
    private final String source;

    public UserStatusChangeData(int status, long userId, @Nullable String source) {
        this.status = status;
        this.userId = userId;
        this.source = source;
    }

    public int getStatus() {
        return status;
    }

    public long getUserId() {
        return userId;
    }

    @Nullable
    public String getSource() {
        return source;
    }

    @NonNull
    @Override
    public String toString() {
        return "UserStatusChangeData{status=" + status + ", userId=" + userId + ", source=" + source + "}";
    }
}
