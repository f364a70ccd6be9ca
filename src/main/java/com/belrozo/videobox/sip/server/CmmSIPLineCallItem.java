package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * The engine's call on one of the user's lines taking place on another device, held by its handle (0: none; every
 * engine call is then skipped): the call this device can switch to itself.
 */
public class CmmSIPLineCallItem {

    private final long mNativeHandle;

    public CmmSIPLineCallItem(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    public long getNativeHandle() {
        return mNativeHandle;
    }

    @Nullable
    public String getLineCallId() {
        return mNativeHandle == 0L ? null : getLineCallIdImpl(mNativeHandle);
    }

    /** The other party's name as the engine holds it. */
    @Nullable
    public String getPeerDisplayName() {
        return mNativeHandle == 0L ? null : getPeerDisplayNameImpl(mNativeHandle);
    }

    /** The other party's number. */
    @Nullable
    public String getPeerNumber() {
        return mNativeHandle == 0L ? null : getPeerNumberImpl(mNativeHandle);
    }

    /** The kind of device the call is on now (desk phone, desktop, mobile ...). */
    public int getDeviceType() {
        return mNativeHandle == 0L ? 0 : getDeviceTypeImpl(mNativeHandle);
    }

    /** Whether a switch of this call to this device has been asked for and is under way. */
    public boolean isSwitching() {
        return mNativeHandle != 0L && isSwitchingImpl(mNativeHandle);
    }

    @Nullable
    private native String getLineCallIdImpl(long nativeHandle);

    @Nullable
    private native String getPeerDisplayNameImpl(long nativeHandle);

    @Nullable
    private native String getPeerNumberImpl(long nativeHandle);

    private native int getDeviceTypeImpl(long nativeHandle);

    private native boolean isSwitchingImpl(long nativeHandle);

    /** The id of the line the call is on. */
    @Nullable
    public String getLineId() {
        return mNativeHandle == 0L ? null : getLineIdImpl(mNativeHandle);
    }

    /** The id of this device's call behind the line call; empty when the call is on another device. */
    @Nullable
    public String getRelatedLocalCallID() {
        return mNativeHandle == 0L ? null : getRelatedLocalCallIDImpl(mNativeHandle);
    }

    /** Whether the call was made or taken by this user (not by another member of the shared line). */
    public boolean isOwnedBySelf() {
        return mNativeHandle != 0L && isOwnedBySelfImpl(mNativeHandle);
    }

    /** Whether the line call is a conference. */
    public boolean isConference() {
        return mNativeHandle != 0L && isConferenceImpl(mNativeHandle);
    }

    /** Whether the line call is connected (not ringing, held or ended). */
    public boolean isConnected() {
        return mNativeHandle != 0L && isConnectedImpl(mNativeHandle);
    }

    @Nullable
    private native String getLineIdImpl(long nativeHandle);

    @Nullable
    private native String getRelatedLocalCallIDImpl(long nativeHandle);

    private native boolean isOwnedBySelfImpl(long nativeHandle);

    private native boolean isConferenceImpl(long nativeHandle);

    private native boolean isConnectedImpl(long nativeHandle);
}
