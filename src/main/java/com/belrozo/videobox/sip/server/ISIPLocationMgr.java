package com.belrozo.videobox.sip.server;

/**
 * The engine's emergency location manager (the caller's dispatchable location for 911), as a wrapper over its
 * engine handle, which the emergency service hands out.
 */
public class ISIPLocationMgr {
    private final long mNativeHandle;

    public ISIPLocationMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }
}
