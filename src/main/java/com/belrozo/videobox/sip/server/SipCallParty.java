package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * One party of an engine call (the local user, the remote side, or someone monitoring the call), held by its
 * engine handle (0: none; every engine call is then skipped).
 */
public class SipCallParty {

    protected final long mNativeHandle;

    public SipCallParty(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    /** The party for this handle: a party that is still being called comes as a SipCallingParty. */
    @Nullable
    public static SipCallParty fromHandle(long nativeHandle) {
        if (nativeHandle == 0L) {
            return null;
        }
        return isCallingPartyImpl(nativeHandle) ? new SipCallingParty(nativeHandle) : new SipCallParty(nativeHandle);
    }

    @Nullable
    public String getDisplayName() {
        return mNativeHandle == 0L ? null : getDisplayNameImpl(mNativeHandle);
    }

    @Nullable
    public String getName() {
        return mNativeHandle == 0L ? null : getNameImpl(mNativeHandle);
    }

    @Nullable
    public String getNumber() {
        return mNativeHandle == 0L ? null : getNumberImpl(mNativeHandle);
    }

    @Nullable
    public String getJid() {
        return mNativeHandle == 0L ? null : getJidImpl(mNativeHandle);
    }

    /** Whether this party is the signed-in user. */
    public boolean isSelf() {
        return mNativeHandle != 0L && isSelfImpl(mNativeHandle);
    }

    private static native boolean isCallingPartyImpl(long nativeHandle);

    @Nullable
    private native String getDisplayNameImpl(long nativeHandle);

    @Nullable
    private native String getNameImpl(long nativeHandle);

    @Nullable
    private native String getNumberImpl(long nativeHandle);

    @Nullable
    private native String getJidImpl(long nativeHandle);

    private native boolean isSelfImpl(long nativeHandle);
}
