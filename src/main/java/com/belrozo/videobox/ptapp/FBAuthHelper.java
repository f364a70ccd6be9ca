package com.belrozo.videobox.ptapp;

import androidx.annotation.Nullable;

/**
 * The engine's Facebook sign-in helper, held by its native handle.
 */
public class FBAuthHelper {
    private final long mNativeHandle;

    public FBAuthHelper(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    /** The web sign-in address for Facebook, or null. */
    @Nullable
    public String generateFBLoginURL() {
        return generateFBLoginURLImpl(mNativeHandle);
    }

    /** The web sign-in address for Google, or null. */
    @Nullable
    public String generateGoogleLoginURL() {
        return generateGoogleLoginURLImpl(mNativeHandle);
    }

    /** The web sign-in address for Apple, or null. */
    @Nullable
    public String generateAppleLoginURL() {
        return generateAppleLoginURLImpl(mNativeHandle);
    }

    private native String generateFBLoginURLImpl(long nativeHandle);

    private native String generateGoogleLoginURLImpl(long nativeHandle);

    private native String generateAppleLoginURLImpl(long nativeHandle);
}
