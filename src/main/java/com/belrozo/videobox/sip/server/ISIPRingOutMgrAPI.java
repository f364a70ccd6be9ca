package com.belrozo.videobox.sip.server;

/**
 * The engine's ring-out manager API (calls placed through the phone system's ring-out), as a wrapper over its engine handle, which the PBX module hands out.
 */
public class ISIPRingOutMgrAPI {
    private final long mNativeHandle;

    public ISIPRingOutMgrAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
