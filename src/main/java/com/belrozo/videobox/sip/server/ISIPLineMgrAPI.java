package com.belrozo.videobox.sip.server;

/**
 * The engine's SIP line manager API (the user's phone lines and their registrations), as a wrapper over its engine handle, which the PBX module hands out.
 */
public class ISIPLineMgrAPI {
    private final long mNativeHandle;

    public ISIPLineMgrAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
