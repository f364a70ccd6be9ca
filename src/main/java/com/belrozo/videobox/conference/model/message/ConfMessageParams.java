package com.belrozo.videobox.conference.model.message;

import androidx.annotation.NonNull;

/**
 * The key of a conference UI command: the conference instance it concerns and its kind.
 */
public class ConfMessageParams {

    private final int instType;

    @NonNull
    private final ZmConfUICmdType type;

    public ConfMessageParams(int instType, @NonNull ZmConfUICmdType type) {
        this.instType = instType;
        this.type = type;
    }

    public int getInstType() {
        return instType;
    }

    @NonNull
    public ZmConfUICmdType getType() {
        return type;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConfMessageParams{instType=" + instType + ", type=" + type + "}";
    }
}
