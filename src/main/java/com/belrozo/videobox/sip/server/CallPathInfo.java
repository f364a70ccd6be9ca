package com.belrozo.videobox.sip.server;

/**
 * The path a PBX call took (forwards, transfers), held by its engine handle: the handles of its
 * last hop and of its end node (0 when none).
 */
public class CallPathInfo {

    private final long mNativeHandle;

    public CallPathInfo(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getLastNodeHandle() {
        return mNativeHandle == 0L ? 0L : getLastNodeHandleImpl(mNativeHandle);
    }

    public long getEndNodeHandle() {
        return mNativeHandle == 0L ? 0L : getEndNodeHandleImpl(mNativeHandle);
    }

    private native long getLastNodeHandleImpl(long nativeHandle);

    private native long getEndNodeHandleImpl(long nativeHandle);
}
