package com.belrozo.videobox.conference.model.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A command to the conference UI: its key (instance and kind) and its data.
 */
public class ConfUICommand<T> {

    @NonNull
    private final ConfMessageParams key;

    @Nullable
    private final T data;

    public ConfUICommand(@NonNull ConfMessageParams key, @Nullable T data) {
        this.key = key;
        this.data = data;
    }

    @NonNull
    public ConfMessageParams getCmdInfo() {
        return key;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConfUICommand{key=" + key + ", data=" + data + "}";
    }
}
