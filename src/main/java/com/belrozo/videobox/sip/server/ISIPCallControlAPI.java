package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * The engine's call-control API (desk phones controlled from the app), as a wrapper over its engine handle, which the PBX module hands out.
 */
public class ISIPCallControlAPI {
    private final long mNativeHandle;

    public ISIPCallControlAPI(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** The key of the desk phone paired for call control (shown in the settings tooltip), or null. */
    @Nullable
    public String getCallControlKey() {
        return mNativeHandle == 0 ? null : getCallControlKeyImpl(mNativeHandle);
    }

    private native String getCallControlKeyImpl(long nativeHandle);
}
