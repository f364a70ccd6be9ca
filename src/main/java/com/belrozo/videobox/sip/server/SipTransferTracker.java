package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * Keeps the transfer last handed to the engine: the number, the transfer code and when it started.
 */
public class SipTransferTracker {

    private static final SipTransferTracker instance = new SipTransferTracker();

    @Nullable
    private String transferNumber;
    @Nullable
    private String transferCallType;
    private long transferStartTime;

    public static SipTransferTracker getInstance() {
        return instance;
    }

    public synchronized void onTransferStarted(@Nullable String callNumber, @Nullable String transferCallType) {
        this.transferNumber = callNumber;
        this.transferCallType = transferCallType;
        this.transferStartTime = System.currentTimeMillis();
    }
}
