package com.belrozo.videobox.sip.server;

/**
 * The engine's PBX media client, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class IPBXMediaClient {
    private final long mNativeHandle;

    public IPBXMediaClient(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
