package com.belrozo.videobox.sip.server;

/**
 * A party of an engine call that is being called in (its phone may still be ringing).
 */
public class SipCallingParty extends SipCallParty {

    public SipCallingParty(long nativeHandle) {
        super(nativeHandle);
    }

    /** Whether the party is still ringing, not yet answered. */
    public boolean isCalling() {
        return mNativeHandle != 0L && isCallingImpl(mNativeHandle);
    }

    private native boolean isCallingImpl(long nativeHandle);
}
