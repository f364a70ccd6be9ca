package com.belrozo.videobox.sip.server;

/**
 * The engine's call-control API (desk phones controlled from the app), as a wrapper over its engine handle, which the PBX module hands out.
 */
public class ISIPCallControlAPI {
    private final long mNativeHandle;

    public ISIPCallControlAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
