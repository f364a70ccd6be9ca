package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * The parties of an engine call, held by its engine handle: the local user, the remote side and the users
 * monitoring the call, and how the local number was verified.
 */
public class SipCallParties {

    private final long mNativeHandle;

    public SipCallParties(long nativeHandle) {
        mNativeHandle = nativeHandle;
    }

    @Nullable
    public SipCallParty getLocalParty() {
        return mNativeHandle == 0L ? null : SipCallParty.fromHandle(getLocalPartyImpl(mNativeHandle));
    }

    @Nullable
    public SipCallParty getRemoteParty() {
        return mNativeHandle == 0L ? null : SipCallParty.fromHandle(getRemotePartyImpl(mNativeHandle));
    }

    /** The users monitoring (listening in on, whispering to or barging into) the call. */
    @NonNull
    public List<SipCallParty> getMonitors() {
        List<SipCallParty> monitors = new ArrayList<>();
        if (mNativeHandle == 0L) {
            return monitors;
        }
        long[] handles = getMonitorsImpl(mNativeHandle);
        if (handles != null) {
            for (long handle : handles) {
                SipCallParty party = SipCallParty.fromHandle(handle);
                if (party != null) {
                    monitors.add(party);
                }
            }
        }
        return monitors;
    }

    /** How the local number was verified, as SipVerifiedUtils reads it. */
    public int getVerificationInfo() {
        return mNativeHandle == 0L ? 0 : getVerificationInfoImpl(mNativeHandle);
    }

    private native long getLocalPartyImpl(long nativeHandle);

    private native long getRemotePartyImpl(long nativeHandle);

    @Nullable
    private native long[] getMonitorsImpl(long nativeHandle);

    private native int getVerificationInfoImpl(long nativeHandle);

    /** How many parties the call has: the local user, the remote side and every monitor. */
    public int getPartyCount() {
        int count = getMonitors().size();
        if (getLocalParty() != null) {
            count++;
        }
        if (getRemoteParty() != null) {
            count++;
        }
        return count;
    }
}
