package com.belrozo.videobox.sip.server;

/**
 * The engine's PBX message search API, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class IPBXMessageSearchAPI {
    private final long mNativeHandle;

    public IPBXMessageSearchAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
