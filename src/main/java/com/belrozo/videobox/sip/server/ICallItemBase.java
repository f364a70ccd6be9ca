package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * The engine's call item, held by its handle (0: none; every engine call is then skipped): the call's id, type and
 * status as the engine reports them.
 */
public class ICallItemBase {

    protected long mNativeHandle;

    public ICallItemBase(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    @Nullable
    public String getCallId() {
        return mNativeHandle == 0L ? null : getCallIdImpl(mNativeHandle);
    }

    public int getCallType() {
        return mNativeHandle == 0L ? 0 : getCallTypeImpl(mNativeHandle);
    }

    public int getCallStatus() {
        return mNativeHandle == 0L ? 0 : getCallStatusImpl(mNativeHandle);
    }

    /** The other party's number. */
    @Nullable
    public String getPeerNumber() {
        return mNativeHandle == 0L ? null : getPeerNumberImpl(mNativeHandle);
    }

    /** When the call started, in seconds. */
    public long getCallStartTime() {
        return mNativeHandle == 0L ? 0L : getCallStartTimeImpl(mNativeHandle);
    }

    /** The other party's name as the engine holds it. */
    @Nullable
    public String getDisplayName() {
        return mNativeHandle == 0L ? null : getDisplayNameImpl(mNativeHandle);
    }

    @Nullable
    public String getTraceId() {
        return mNativeHandle == 0L ? null : getTraceIdImpl(mNativeHandle);
    }

    @Nullable
    private native String getCallIdImpl(long nativeHandle);

    @Nullable
    private native String getPeerNumberImpl(long nativeHandle);

    @Nullable
    private native String getDisplayNameImpl(long nativeHandle);

    private native long getCallStartTimeImpl(long nativeHandle);

    @Nullable
    private native String getTraceIdImpl(long nativeHandle);

    private native int getCallTypeImpl(long nativeHandle);

    private native int getCallStatusImpl(long nativeHandle);
}
