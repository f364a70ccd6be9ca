/*
 * Immutable record of one smart-recording request: its three values are fixed by the constructor
 * and read back through getters, and toString renders them for logs.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A participant's request that the host start smart recording: the request's id, who asked, and
 * the request's type.
 */
public class SmartRecordingRequest {
    /**
     * May be null; toString then prints null inside the quotes.
     */
    @Nullable
    private final String requestId;
    private final long requestUserId;
    /**
     * The request's type code, carried exactly as given; no value is checked here.
     */
    private final int type;

    public SmartRecordingRequest(@Nullable String requestId, long requestUserId, int type) {
        this.requestId = requestId;
        this.requestUserId = requestUserId;
        this.type = type;
    }

    @Nullable
    public String getRequestId() {
        return requestId;
    }

    public long getRequestUserId() {
        return requestUserId;
    }

    public int getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return "SmartRecordingRequest{requestId='" + requestId + "', requestUserId=" + requestUserId + ", type=" + type + '}';
    }
}
