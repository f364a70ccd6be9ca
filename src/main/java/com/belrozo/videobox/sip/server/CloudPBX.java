package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * The engine's cloud PBX (the signed-in user's PBX account), as a wrapper over its engine handle, which the PBX module hands out.
 */
public class CloudPBX {
    private final long mNativeHandle;

    public CloudPBX(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** The user's PBX extension number; null when the account has no native side. */
    @Nullable
    public String getExtension() {
        return mNativeHandle == 0L ? null : getExtensionImpl(mNativeHandle);
    }

    /** The id of the user's PBX extension; null when the account has no native side. */
    @Nullable
    public String getExtensionId() {
        return mNativeHandle == 0L ? null : getExtensionIdImpl(mNativeHandle);
    }

    @Nullable
    private native String getExtensionImpl(long nativeHandle);

    @Nullable
    private native String getExtensionIdImpl(long nativeHandle);
}
