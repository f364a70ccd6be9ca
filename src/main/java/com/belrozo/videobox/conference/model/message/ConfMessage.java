/*
 * Pairs a native-message header with an optional payload of any type, both fixed at construction.
 * Callers read the key with getHeader and the payload with getData, and toString prints both for
 * logging.
 */
package com.belrozo.videobox.conference.model.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A conference native message: its key (instance and kind) and its data.
 */
public class ConfMessage<T> {

    @NonNull
    private final ConfMessageHeader key;

    @Nullable
    private final T data;

    public ConfMessage(@NonNull ConfMessageHeader key, @Nullable T data) {
        this.key = key;
        this.data = data;
    }

    @NonNull
    public ConfMessageHeader getHeader() {
        return key;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @NonNull
    @Override
    public String toString() {
        // A null payload prints as "null" through string concatenation.
        return "ConfMessage{key=" + key + ", data=" + data + "}";
    }
}
