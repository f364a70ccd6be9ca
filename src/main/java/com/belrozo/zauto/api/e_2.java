package com.belrozo.zauto.api;

import androidx.annotation.NonNull;

public interface e_2 {
    /**
     * Annotated non-null, so callers can use the result without checking it.
     */
    @NonNull
    String a();

    int getParticipantCount();
}
