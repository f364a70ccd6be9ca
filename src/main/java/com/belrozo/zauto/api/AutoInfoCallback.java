package com.belrozo.zauto.api;

import androidx.annotation.NonNull;

/**
 * What the car screen shows of the meeting: its video session id and participant count. The engine-facing {@link e_2}
 * reads the session id as {@code a()}.
 */
public interface AutoInfoCallback extends e_2 {
    @NonNull
    String getVideoSessionId();

    @NonNull
    @Override
    default String a() {
        return getVideoSessionId();
    }
}
