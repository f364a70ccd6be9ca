package com.belrozo.videobox.confapp;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * A disclaimer the account customised (title and text), as the engine passes it; type says where
 * it is shown, set by whoever shows it.
 */
public class CustomizeInfo implements Serializable {
    @Nullable
    private final String title;
    @Nullable
    private final String description;
    @Nullable
    private final String disclaimerId;
    private int type;

    public CustomizeInfo(@Nullable String title, @Nullable String description, @Nullable String disclaimerId) {
        this.title = title;
        this.description = description;
        this.disclaimerId = disclaimerId;
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    public String getDescription() {
        return description;
    }

    @Nullable
    public String getDisclaimerId() {
        return disclaimerId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /** Nothing to show: neither a title nor a text. */
    public boolean isEmpty() {
        return TextUtils.isEmpty(title) && TextUtils.isEmpty(description);
    }
}
