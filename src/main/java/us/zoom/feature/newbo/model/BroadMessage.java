/*
 * An immutable pair of a broadcast message text, which may be null, and the sender's unique index.
 * Both fields are final and set only by the constructor, so one instance can be passed around
 * without being changed.
 */
package us.zoom.feature.newbo.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * ZmBOBroadMessage
 */
public class BroadMessage {
    /**
     * broadcast message string
     */
    @Nullable
    private final String message;

    /**
     * sender uniq index;
     */
    private final long uniqIndexWhoSend;

    public BroadMessage(@Nullable String message, long uniqIndexWhoSend) {
        this.message = message;
        this.uniqIndexWhoSend = uniqIndexWhoSend;
    }

    @Nullable
    public String getMessage() {
        return message;
    }

    public long getUniqIndexWhoSend() {
        return uniqIndexWhoSend;
    }

    @NonNull
    @Override
    public String toString() {
        return "ZmBOBroadMessage{"
                + "message='" + message + '\''
                + ", uniqIndexWhoSend=" + uniqIndexWhoSend
                + '}';
    }
}
