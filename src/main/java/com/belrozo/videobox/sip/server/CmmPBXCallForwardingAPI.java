package com.belrozo.videobox.sip.server;

/**
 * The engine's PBX call-forwarding API, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class CmmPBXCallForwardingAPI {
    private final long mNativeHandle;

    public CmmPBXCallForwardingAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
