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

    /** The number (or phone jid) is one of the user's own PBX numbers. */
    public boolean isSelfNumber(@androidx.annotation.Nullable String number) {
        if (mNativeHandle == 0 || number == null || number.isEmpty()) {
            return false;
        }
        return isSelfNumberImpl(mNativeHandle, number);
    }

    private native boolean isSelfNumberImpl(long nativeHandle, @androidx.annotation.NonNull String number);
}
