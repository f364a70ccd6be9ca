package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * The conference instance type and the ids of the users a user-list event concerns.
 */
public class ConfUserListInfo {
    private final int confInstType;
    @NonNull
    private final List<Long> userIds;

    public ConfUserListInfo(int confInstType, @NonNull List<Long> userIds) {
        this.confInstType = confInstType;
        this.userIds = userIds;
    }

    public int getConfInstType() {
        return confInstType;
    }

    @NonNull
    public List<Long> getUserIds() {
        return userIds;
    }
}
