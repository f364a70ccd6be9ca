package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

/**
 * A phone call as the in-call screens read it: the engine's call item plus its direction,
 * third-party flag and, for a merged (conference) call, its role and participant legs.
 */
public class SipCall extends ICallItemBase {

    public SipCall(long nativeHandle) {
        super(nativeHandle);
    }

    /** Whether the call came in to this user. */
    public boolean isInbound() {
        return mNativeHandle != 0L && isInboundImpl(mNativeHandle);
    }

    /** Whether the call is part of a merged (conference) call. */
    public boolean isInConference() {
        return mNativeHandle != 0L && isInConferenceImpl(mNativeHandle);
    }

    /** This user's role in the merged call (0: the one who merged the legs). */
    public int getConferenceRole() {
        return mNativeHandle == 0L ? -1 : getConferenceRoleImpl(mNativeHandle);
    }

    /** How many participant legs the merged call holds. */
    public int getConferenceParticipantCount() {
        return mNativeHandle == 0L ? 0 : getConferenceParticipantCountImpl(mNativeHandle);
    }

    /** The call id of the participant leg at this index; null when there is none. */
    @Nullable
    public String getConferenceParticipantCallId(int index) {
        if (mNativeHandle == 0L || index < 0 || index >= getConferenceParticipantCount()) {
            return null;
        }
        return getConferenceParticipantCallIdImpl(mNativeHandle, index);
    }

    /** Whether the call runs through a third-party phone system. */
    public boolean isThirdPartyCall() {
        return mNativeHandle != 0L && isThirdPartyCallImpl(mNativeHandle);
    }

    /** The other party's name as the engine got it from the network; null when none. */
    @Nullable
    public String getPeerName() {
        return mNativeHandle == 0L ? null : getPeerNameImpl(mNativeHandle);
    }

    /** The other party's name as it is to be shown (before any formatting). */
    @Nullable
    public String getPeerDisplayName() {
        return mNativeHandle == 0L ? null : getPeerDisplayNameImpl(mNativeHandle);
    }

    /** What was dialled for this call (digits sent after the number included). */
    @Nullable
    public String getDialString() {
        return mNativeHandle == 0L ? null : getDialStringImpl(mNativeHandle);
    }

    /** Whether a threat (suspected fraud) call shows the peer's name as it came, unformatted. */
    public boolean keepRawNameForThreat() {
        return mNativeHandle != 0L && keepRawNameForThreatImpl(mNativeHandle);
    }

    /** The label shown when the call has no name: the peer's number. */
    @Nullable
    public String getFallbackDisplayName() {
        return getPeerNumber();
    }

    /** The kind of the peer's number, as the engine classes it. */
    public int getNumberType() {
        return mNativeHandle == 0L ? 0 : getNumberTypeImpl(mNativeHandle);
    }

    @Nullable
    private native String getPeerNameImpl(long nativeHandle);

    @Nullable
    private native String getPeerDisplayNameImpl(long nativeHandle);

    @Nullable
    private native String getDialStringImpl(long nativeHandle);

    private native boolean keepRawNameForThreatImpl(long nativeHandle);

    private native int getNumberTypeImpl(long nativeHandle);

    private native boolean isInboundImpl(long nativeHandle);

    private native boolean isInConferenceImpl(long nativeHandle);

    private native int getConferenceRoleImpl(long nativeHandle);

    private native int getConferenceParticipantCountImpl(long nativeHandle);

    @Nullable
    private native String getConferenceParticipantCallIdImpl(long nativeHandle, int index);

    private native boolean isThirdPartyCallImpl(long nativeHandle);

    /** The call's parties: the local user, the remote side and who is monitoring the call. */
    @Nullable
    public SipCallParties getCallParties() {
        long handle = getNativeHandle();
        if (handle == 0L) {
            return null;
        }
        long partiesHandle = getCallPartiesImpl(handle);
        return partiesHandle == 0L ? null : new SipCallParties(partiesHandle);
    }

    private native long getCallPartiesImpl(long nativeHandle);

    /** The spam type the engine gave the call; 0 without an engine call. */
    public int getSpamCallType() {
        long handle = getNativeHandle();
        return handle == 0L ? 0 : getSipCallSpamTypeImpl(handle);
    }

    private native int getSipCallSpamTypeImpl(long nativeHandle);

    /** The conference the call is part of; null when it is in none. */
    @Nullable
    public com.belrozo.videobox.sip.server.conference.ConferenceNode getConferenceNode() {
        long handle = getNativeHandle();
        if (handle == 0L) {
            return null;
        }
        long nodeHandle = getConferenceNodeImpl(handle);
        return nodeHandle == 0L ? null : new com.belrozo.videobox.sip.server.conference.ConferenceNode(nodeHandle);
    }

    private native long getConferenceNodeImpl(long nativeHandle);
}
