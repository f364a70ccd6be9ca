package com.belrozo.videobox.confapp.meeting;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Starts the text of a meeting log line: a label, a flag and the next label, for the caller to
 * append more to.
 */
public final class MeetingLogBuilder {

    private MeetingLogBuilder() {
    }

    @NonNull
    public static StringBuilder startLog(@Nullable String firstText, boolean value, @Nullable String secondText) {
        StringBuilder builder = new StringBuilder();
        builder.append(firstText);
        builder.append(value);
        builder.append(secondText);
        return builder;
    }
}
