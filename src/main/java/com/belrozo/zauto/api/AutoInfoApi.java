/*
 * Two read-only queries; the session id is marked non-null.
 */
package com.belrozo.zauto.api;

import androidx.annotation.NonNull;

public interface AutoInfoApi {
    @NonNull
    String getVideoSessionId();

    int getParticipantCount();
}
