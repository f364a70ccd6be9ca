package com.belrozo.videobox.ptapp;

import androidx.annotation.Nullable;

import us.zoom.libtools.utils.StringUtils;

/**
 * The engine's address-book helper (the phone number the user verified for matching address-book contacts), as a
 * wrapper over its engine handle; a handle of 0 makes every call a no-op.
 */
public class ABContactsHelper {
    private final long mNativeHandle;

    public ABContactsHelper(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    public boolean hasVerifiedPhoneNumber() {
        return !StringUtils.isEmptyOrNull(getVerifiedPhoneNumber());
    }

    @Nullable
    public String getVerifiedPhoneNumber() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getVerifiedPhoneNumberImpl(mNativeHandle);
    }

    public void setVerifiedPhoneNumber(@Nullable String phoneNumber) {
        if (mNativeHandle == 0) {
            return;
        }
        setVerifiedPhoneNumberImpl(mNativeHandle, StringUtils.safeString(phoneNumber));
    }

    @Nullable
    private native String getVerifiedPhoneNumberImpl(long nativeHandle);

    private native void setVerifiedPhoneNumberImpl(long nativeHandle, String phoneNumber);

    /** The jid the address book matching knows the signed-in user by; null when none. */
    @Nullable
    public String getLocalUserJid() {
        if (mNativeHandle == 0) {
            return null;
        }
        return getLocalUserJidImpl(mNativeHandle);
    }

    private native String getLocalUserJidImpl(long nativeHandle);

    /** Asks the engine to match the address book's phone numbers to buddies. */
    public void matchAllNumbers() {
        if (mNativeHandle != 0) {
            matchAllNumbersImpl(mNativeHandle);
        }
    }

    private native void matchAllNumbersImpl(long nativeHandle);
}
