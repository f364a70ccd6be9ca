package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * One of the user's phone lines, held by its engine handle (0: none; every engine call is then
 * skipped): its id and whether it is shared with others.
 */
public class CmmSIPLine {

    private final long mNativeHandle;

    public CmmSIPLine(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    @Nullable
    public String getLineId() {
        return mNativeHandle == 0L ? null : getLineIdImpl(mNativeHandle);
    }

    public boolean isShared() {
        return mNativeHandle != 0L && isSharedImpl(mNativeHandle);
    }

    @Nullable
    private native String getLineIdImpl(long nativeHandle);

    private native boolean isSharedImpl(long nativeHandle);
}
