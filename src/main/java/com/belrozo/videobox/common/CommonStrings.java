package com.belrozo.videobox.common;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Small string helpers shared by the meeting screens.
 */
public final class CommonStrings {

    private CommonStrings() {
    }

    /** The prefix followed by the value's text ("null" for a null value). */
    @NonNull
    public static String buildMessage(@NonNull String prefix, @Nullable Object value) {
        return prefix + value;
    }
}
