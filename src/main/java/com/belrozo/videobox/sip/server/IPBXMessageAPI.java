package com.belrozo.videobox.sip.server;

/**
 * The engine's PBX message (SMS) API, as a wrapper over its engine handle, which the PBX module hands out.
 */
public class IPBXMessageAPI {
    private final long mNativeHandle;

    public IPBXMessageAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** The engine's SMS conversation with this id; null when there is none. */
    @androidx.annotation.Nullable
    public IPBXMessageSession getSessionById(@androidx.annotation.Nullable String sessionId) {
        if (mNativeHandle == 0 || sessionId == null || sessionId.isEmpty()) {
            return null;
        }
        long session = getSessionByIdImpl(mNativeHandle, sessionId);
        return session == 0 ? null : new IPBXMessageSession(session);
    }

    private native long getSessionByIdImpl(long nativeHandle, @androidx.annotation.NonNull String sessionId);
}
