package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * What the merge screens show of the call behind a line call: this device's call id (empty when the call is on
 * another device), the line call id and the other party.
 */
public class SipCallInfo {

    @Nullable
    private final String callId;
    @Nullable
    private final String lineCallId;
    @Nullable
    private final String peerDisplayName;
    @Nullable
    private final String peerNumber;

    public SipCallInfo(@Nullable String callId, @Nullable String lineCallId, @Nullable String peerDisplayName,
                       @Nullable String peerNumber) {
        this.callId = callId;
        this.lineCallId = lineCallId;
        this.peerDisplayName = peerDisplayName;
        this.peerNumber = peerNumber;
    }

    @Nullable
    public String getCallId() {
        return callId;
    }

    @Nullable
    public String getLineCallId() {
        return lineCallId;
    }

    /** The other party's name; empty when unknown. */
    public String getPeerDisplayName() {
        return peerDisplayName == null ? "" : peerDisplayName;
    }

    @Nullable
    public String getPeerNumber() {
        return peerNumber;
    }

    /** The number shown for the other party; empty when unknown. */
    public String getDisplayNumber() {
        return peerNumber == null ? "" : peerNumber;
    }
}
