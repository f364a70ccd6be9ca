package com.belrozo.videobox.sip.server;

/**
 * The engine's phone call repository controller, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class ISIPCallRepositoryController {
    private final long mNativeHandle;

    public ISIPCallRepositoryController(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
