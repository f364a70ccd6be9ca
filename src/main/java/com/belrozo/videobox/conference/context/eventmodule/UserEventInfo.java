/*
 * Immutable record of one user event: user id, uuid and flag, each set once in the constructor.
 * equals and hashCode both use all three fields, so two events match only when every field does,
 * and hash-based collections see them consistently.
 */
package com.belrozo.videobox.conference.context.eventmodule;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Objects;

public class UserEventInfo {

    private final long userId;
    private final long uuid;
    private final int flag;

    public UserEventInfo(long userId, long uuid, int flag) {
        this.userId = userId;
        this.uuid = uuid;
        this.flag = flag;
    }

    public int getFlag() {
        return flag;
    }

    public long getUserId() {
        return userId;
    }

    public long getUuid() {
        return uuid;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        UserEventInfo that = (UserEventInfo) obj;
        // Needs an exact class match rather than instanceof, so a subclass instance never equals a
        // base instance.
        return userId == that.userId && uuid == that.uuid && flag == that.flag;
    }

    @Override
    public int hashCode() {
        return Objects.hash(userId, uuid, flag);
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmConfUserEventInfo{" +
                "userId=" + userId +
                ", uuid=" + uuid +
                ", flag=" + flag +
                '}';
    }
}
