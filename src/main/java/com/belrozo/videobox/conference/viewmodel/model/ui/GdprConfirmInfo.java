package com.belrozo.videobox.conference.viewmodel.model.ui;

import androidx.annotation.Nullable;

/**
 * A privacy (GDPR) confirmation the join asks for: its type (0: sign-in notice, 1: agree to join,
 * 2: cannot join without agreeing), title and message.
 */
public class GdprConfirmInfo {
    private final int type;
    @Nullable
    private final String title;
    @Nullable
    private final String message;

    public GdprConfirmInfo(int type, @Nullable String title, @Nullable String message) {
        this.type = type;
        this.title = title;
        this.message = message;
    }

    public int getType() {
        return type;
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
