package com.belrozo.videobox.sip.monitor;

/**
 * The engine's call-monitor manager API (listen, whisper and barge on monitored calls), as a wrapper over its engine handle, which the PBX module hands out.
 */
public class ISIPMonitorMgrAPI {
    private final long mNativeHandle;

    public ISIPMonitorMgrAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
