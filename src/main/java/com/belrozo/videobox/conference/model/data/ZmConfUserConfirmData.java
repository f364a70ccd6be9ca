package com.belrozo.videobox.conference.model.data;

import androidx.annotation.Nullable;

/**
 * What the engine asks the user to confirm while joining (terms of service, archiving, recovering
 * the meeting): the title and message to show.
 */
public class ZmConfUserConfirmData {
    @Nullable
    private final String title;
    @Nullable
    private final String message;

    public ZmConfUserConfirmData(@Nullable String title, @Nullable String message) {
        this.title = title;
        this.message = message;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getMessage() {
        return message;
    }
}
