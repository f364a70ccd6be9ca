package com.belrozo.videobox.sip.ptt;

/**
 * The engine's push-to-talk service, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class IPTTService {
    private final long mNativeHandle;

    public IPTTService(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
