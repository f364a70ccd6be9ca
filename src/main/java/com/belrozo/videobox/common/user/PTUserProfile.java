package com.belrozo.videobox.common.user;

/**
 * The signed-in user's profile, held by the native engine. Each call goes to the native engine
 * with this object's handle.
 */
public class PTUserProfile {
    private final long mNativeHandle;

    public PTUserProfile(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public String getUserName() {
        return getUserNameImpl(mNativeHandle);
    }

    public String getFirstName() {
        return getFirstNameImpl(mNativeHandle);
    }

    public String getLastName() {
        return getLastNameImpl(mNativeHandle);
    }

    private native String getUserNameImpl(long handle);

    private native String getFirstNameImpl(long handle);

    private native String getLastNameImpl(long handle);
}
