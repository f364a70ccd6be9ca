package com.belrozo.videobox.conference.model.message;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A message one meeting screen part sends to the others: its kind and its data.
 */
public class ConferenceMessage<T> {

    @NonNull
    private final ZmConfInnerMsgType type;

    @Nullable
    private final T data;

    public ConferenceMessage(@NonNull ZmConfInnerMsgType type, @Nullable T data) {
        this.type = type;
        this.data = data;
    }

    @NonNull
    public ZmConfInnerMsgType getType() {
        return type;
    }

    @Nullable
    public T getData() {
        return data;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConferenceMessage{type=" + type + ", data=" + data + "}";
    }
}
