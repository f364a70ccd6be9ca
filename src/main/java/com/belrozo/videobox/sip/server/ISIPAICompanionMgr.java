package com.belrozo.videobox.sip.server;

/**
 * The engine's phone AI Companion manager (call summaries), as a wrapper over its engine handle, which the PBX module hands out.
 */
public class ISIPAICompanionMgr {
    private final long mNativeHandle;

    public ISIPAICompanionMgr(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
