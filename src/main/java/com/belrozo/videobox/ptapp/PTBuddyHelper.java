package com.belrozo.videobox.ptapp;

/**
 * The engine's buddy helper of the contacts app, as a wrapper over its engine handle.
 */
public class PTBuddyHelper {
    private final long mNativeHandle;

    public PTBuddyHelper(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }
}
