package com.belrozo.videobox.view.mm;

import androidx.annotation.Nullable;

/** Hears the reader asking to edit a template field of a message in the session. */
public interface TemplateEditListener {
    void onEditField(@Nullable String sessionId, @Nullable String fieldId);
}
