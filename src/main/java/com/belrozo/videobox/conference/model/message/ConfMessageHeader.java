package com.belrozo.videobox.conference.model.message;

import androidx.annotation.NonNull;

/**
 * The key of a conference native message: the conference instance it concerns and its kind.
 */
public class ConfMessageHeader {

    private final int instType;

    @NonNull
    private final ZmConfNativeMsgType msgType;

    public ConfMessageHeader(int instType, @NonNull ZmConfNativeMsgType msgType) {
        this.instType = instType;
        this.msgType = msgType;
    }

    public int getInstType() {
        return instType;
    }

    @NonNull
    public ZmConfNativeMsgType getMsgType() {
        return msgType;
    }

    @NonNull
    @Override
    public String toString() {
        return "ConfMessageHeader{instType=" + instType + ", msgType=" + msgType + "}";
    }
}
