package com.belrozo.videobox.sip.server;

/**
 * The engine's phone call configuration (the PBX user's calling settings), as a wrapper over its engine handle, which the PBX module hands out.
 */
public class ISIPCallConfigration {
    private final long mNativeHandle;

    public ISIPCallConfigration(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
