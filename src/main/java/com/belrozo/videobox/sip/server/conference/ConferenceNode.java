/*
 * Wraps a native conference handle and reports the conference's capabilities and participants by
 * passing that handle to native methods. Each public method first checks the handle for zero and,
 * if so, returns a fixed default (false, 0 or null) without calling native code. Participant data
 * comes back as serialized protobuf bytes. getMySelf and getParticipantList parse those bytes,
 * returning null when the bytes are empty or when any exception is thrown, and logging the
 * exception.
 */
package com.belrozo.videobox.sip.server.conference;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;

import java.util.List;

import us.zoom.core.helper.LogHelper;

public class ConferenceNode {
    private static final String TAG = "ConferenceNodeBean";

    /**
     * Set once in the constructor and never changed; every public method treats zero as "no
     * conference".
     */
    private final long conferenceHandle;

    public ConferenceNode(long conferenceHandle) {
        this.conferenceHandle = conferenceHandle;
    }

    private native boolean canTransferCallImpl(long handle);

    private native int getMaxMemberCountImpl(long handle);

    @Nullable
    private native byte[] getMySelfImpl(long handle);

    @Nullable
    private native byte[] getPListImpl(long handle);

    private native boolean hasRollingCallImpl(long handle);

    private native boolean isSupportDtmfImpl(long handle);

    public boolean canTransferCall() {
        if (this.conferenceHandle == 0) {
            return false;
        }
        return canTransferCallImpl(this.conferenceHandle);
    }

    public int getMaxMemberCount() {
        if (this.conferenceHandle == 0) {
            return 0;
        }
        return getMaxMemberCountImpl(this.conferenceHandle);
    }

    @Nullable
    public ConferenceParticipantBean getMySelf() {
        if (this.conferenceHandle == 0) {
            return null;
        }
        try {
            // Null or zero-length bytes mean there is no self record and return null before
            // parsing, so an empty array is never parsed into a default participant.
            byte[] mySelfImpl = getMySelfImpl(this.conferenceHandle);
            if (mySelfImpl == null || mySelfImpl.length <= 0) {
                return null;
            }
            PhoneProtos.ConferenceParticipantProto parseFrom = PhoneProtos.ConferenceParticipantProto.parseFrom(mySelfImpl);
            if (parseFrom == null) {
                return null;
            }
            return new ConferenceParticipantBean(parseFrom);
        } catch (Exception e) {
            LogHelper.error(TAG, e, "[getMySelf] exception");
            return null;
        }
    }

    @Nullable
    public List<PhoneProtos.ConferenceParticipantProto> getParticipantList() {
        if (this.conferenceHandle == 0) {
            return null;
        }
        try {
            byte[] pListImpl = getPListImpl(this.conferenceHandle);
            if (pListImpl == null || pListImpl.length <= 0) {
                return null;
            }
            PhoneProtos.ConferenceParticipantListProto parseFrom = PhoneProtos.ConferenceParticipantListProto.parseFrom(pListImpl);
            if (parseFrom == null) {
                return null;
            }
            // Returns the proto's repeated participant field directly, without wrapping each entry
            // in a bean as getMySelf does.
            return parseFrom.getPListList();
        } catch (Exception e) {
            LogHelper.error(TAG, e, "[getPList] exception");
            return null;
        }
    }

    public boolean hasRollingCall() {
        if (this.conferenceHandle == 0) {
            return false;
        }
        return hasRollingCallImpl(this.conferenceHandle);
    }

    public boolean isSupportDtmf() {
        if (this.conferenceHandle == 0) {
            return false;
        }
        return isSupportDtmfImpl(this.conferenceHandle);
    }
}
