package com.belrozo.videobox.ptapp;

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
}
