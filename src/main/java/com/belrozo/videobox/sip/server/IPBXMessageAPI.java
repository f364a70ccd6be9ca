package com.belrozo.videobox.sip.server;

/**
 * The engine's PBX message (SMS) API, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class IPBXMessageAPI {
    private final long mNativeHandle;

    public IPBXMessageAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
