package com.belrozo.videobox.sip.server;

/**
 * The engine's PBX video-mail API, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class IPBXVideomailAPI {
    private final long mNativeHandle;

    public IPBXVideomailAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
