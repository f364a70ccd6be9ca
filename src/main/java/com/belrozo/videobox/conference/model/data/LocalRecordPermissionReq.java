/*
 * Holds one recording-permission request: the id and sender are fixed at construction, plus a
 * handled flag that only ever moves from false to true.
 */
package com.belrozo.videobox.conference.model.data;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A participant's request for permission to record the meeting locally, answered once.
 */
public class LocalRecordPermissionReq {
    @Nullable
    private final String requestId;
    private final long senderId;
    /**
     * Starts false; markHandled sets it and nothing clears it, so isHandled tells whether this
     * request has already been answered.
     */
    private boolean handled;

    public LocalRecordPermissionReq(@Nullable String requestId, long senderId) {
        this.requestId = requestId;
        this.senderId = senderId;
    }

    @Nullable
    public String getRequestId() {
        return requestId;
    }

    public long getSenderId() {
        return senderId;
    }

    public boolean isHandled() {
        return handled;
    }

    public void markHandled() {
        handled = true;
    }

    @NonNull
    @Override
    public String toString() {
        // A null request id prints as null here.
        return "LocalRecordPermissionReq{requestId=" + requestId + ", senderId=" + senderId + ", handled=" + handled + "}";
    }
}
