package com.belrozo.videobox.conference.model.data;

/**
 * The host's answer to my request to start a (smart) recording: the request timed out, or the
 * host declined it; neither means it was accepted.
 */
public class RecordingRequestResult {
    private final boolean timeout;
    private final boolean declined;

    public RecordingRequestResult(boolean timeout, boolean declined) {
        this.timeout = timeout;
        this.declined = declined;
    }

    public boolean isTimeout() {
        return timeout;
    }

    public boolean isDeclined() {
        return declined;
    }
}
