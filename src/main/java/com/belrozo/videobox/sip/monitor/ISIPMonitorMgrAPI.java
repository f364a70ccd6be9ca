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

    /** Whether the call is one this user monitors (listens in on, whispers to or barges into). */
    public boolean isMonitorCall(@androidx.annotation.Nullable String callId) {
        return mNativeHandle != 0 && callId != null && !callId.isEmpty() && isMonitorCallImpl(mNativeHandle, callId);
    }

    private native boolean isMonitorCallImpl(long nativeHandle, String callId);
}
