package com.belrozo.zauto.api;

import androidx.annotation.NonNull;

public interface d {
    void a();

    void b();

    /**
     * Annotated non-null, so callers can use the topic without a null check.
     */
    @NonNull
    String getMeetingTopic();

    void setConnectServiceMode(boolean connected);
}
