/*
 * Immutable value key naming a user, and optionally one of their streams, within a conference
 * instance type; equality and hashing cover all three fields, so two streams of the same user are
 * different keys.
 */
package com.belrozo.videobox.conference.module.confinst;

import androidx.annotation.NonNull;

public class ConfInstUser {

    private final int confInstType;
    private final long userId;
    private final long streamId;

    /**
     * The stream id defaults to 0, so ConfInstUser(1, 7) equals ConfInstUser(1, 7, 0L).
     */
    public ConfInstUser(int confInstType, long userId) {
        this.confInstType = confInstType;
        this.userId = userId;
        this.streamId = 0L;
    }

    public ConfInstUser(int confInstType, long userId, long streamId) {
        this.confInstType = confInstType;
        this.userId = userId;
        this.streamId = streamId;
    }

    public int getConfInstType() {
        return this.confInstType;
    }

    public long getStreamId() {
        return this.streamId;
    }

    public long getUserId() {
        return this.userId;
    }

    /**
     * A user id of 0 counts as unset.
     */
    public boolean hasUserId() {
        return this.userId != 0L;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ConfInstUser that = (ConfInstUser) o;
        return confInstType == that.confInstType && userId == that.userId && streamId == that.streamId;
    }

    /**
     * Each long is folded to an int by xoring its two halves: userId 0x100000005 gives 5 ^ 1 = 4.
     */
    @Override
    public int hashCode() {
        int result = confInstType;
        result = 31 * result + (int) (userId ^ (userId >>> 32));
        result = 31 * result + (int) (streamId ^ (streamId >>> 32));
        return result;
    }

    @Override
    @NonNull
    public String toString() {
        return "ConfInstUser{" +
                "mConfInstTyp=" + confInstType + ", mUserId=" + userId +
                ", mStreamId=" + streamId +
                '}';
    }
}
