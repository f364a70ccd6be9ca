/*
 * Declares four operations; getMeetingTopic is marked as never returning null.
 */
package com.belrozo.zauto.api;

import androidx.annotation.NonNull;

public interface AutoActionApi {
    void clearActivity();

    void leaveMeeting();

    @NonNull
    String getMeetingTopic();

    void setConnectServiceMode(boolean connected);
}
