/*
 * Wraps a call object that lives in native code and is identified by a long handle, and exposes it
 * through the PbxCallInfo accessors. Almost every accessor first checks for a zero handle and
 * returns a fixed default, and otherwise calls a matching native method. Native results that
 * arrive as byte arrays are parsed into protobuf messages, and a parse failure is logged and
 * becomes null. getRedirectInfo also merges the parsed message with names and numbers read from
 * the call's path nodes. Two static helpers put the "@[" and "]@" markers around text and test for
 * them.
 */
package com.belrozo.videobox.sip.server;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.server.conference.ConferenceNode;
import com.belrozo.videobox.util.EmergencyNumberUtils;
import com.belrozo.videobox.utils.pbx.PbxUtils;

import java.util.List;

import audioroute.device.bluetooth.BtTextJoin;
import us.google.protobuf.InvalidProtocolBufferException;
import us.zoom.core.helper.LogHelper;
import us.zoom.libtools.utils.StringUtils;

public class PBXCallItem extends SipCall implements PbxCallInfo {

    /**
     * Log tag used for every protobuf parse failure in this class.
     */
    private static final String TAG = "CmmSIPCallItem";
    /**
     * Handle of the native call, kept here so each native method can be passed it; zero means
     * there is no native object, and every guarded accessor then returns its default without
     * calling native code.
     */
    private long nativeHandle;

    /**
     * The same handle goes to the superclass and to this class; a zero handle is accepted and
     * leaves the object answering only defaults.
     */
    public PBXCallItem(long handle) {
        super(handle);

        nativeHandle = handle;
    }

    @Override
    public boolean hasCapability(long capabilities) {
        // True only if every requested bit is present in the remote capability mask, e.g. remote
        // 0b1011 with request 0b0011 gives 0b0011 (true), while request 0b0110 gives 0b0010
        // (false); a request of 0 is always true, and a zero handle yields mask 0, so only a
        // request of 0 passes then.
        return (getRemoteCapabilities() & capabilities) == capabilities;
    }

    private native boolean isPeerHasGreetingImpl(long nativeHandle);
    @Override
    public boolean hasPeerGreeting() {
        if(nativeHandle == 0) {
            return false;
        }

        return isPeerHasGreetingImpl(nativeHandle);
    }

    @Override
    @Nullable
    public String getOneTapJoinLabel() {
        // Without a controller no label can be built, so null is returned; otherwise the
        // controller derives the label from this call's dial string.
        IOneTapJoinMeetingController oneTapJoinMeetingController = BillingDispatcher.getOneTapJoinMeetingController();
        if (oneTapJoinMeetingController == null) {
            return null;
        }
        return oneTapJoinMeetingController.getRemainingDialingPart(getDialString());
    }

    @Override
    @Nullable
    public String getDisplayName() {
        if (nativeHandle == 0) {
            return null;
        }

        // The result is built in order: the raw peer name, then an early return for threat calls,
        // then number formatting, then a fallback when the name is empty.
        String r = getPeerDisplayName();

        // keepRawNameForThreat is tested first, so the native threat check runs only when that
        // flag is set; when both hold, the raw name is returned as is, even if it is empty or
        // null, and skips both formatting and the fallback.
        if (keepRawNameForThreat() && isThreatCall()) {
            return r;
        }

        String peerNumber = getPeerNumber();
        // When the display name is just the peer number, the formatted number is shown in its
        // place.
        if (StringUtils.isSameString(r, peerNumber)) {
            r = PbxUtils.formatNumber(peerNumber, true);
        }

        // An empty name, whether native or after formatting, is replaced by the fallback display
        // name.
        if (StringUtils.isEmpty(r)) {
            r = getFallbackDisplayName();
        }
        return r;
    }

    @Nullable
    private native byte[] getEmergencyInfoImpl(long nativeHandle);
    @Override
    @Nullable
    public PhoneProtos.CmmSIPCallEmergencyInfo getEmergencyInfo() {
        if (nativeHandle == 0) {
            return null;
        }

        byte[] data = getEmergencyInfoImpl(nativeHandle);
        // A null or empty array means no emergency info, and null is returned without parsing.
        if (data != null && data.length > 0) {
            try {
                return PhoneProtos.CmmSIPCallEmergencyInfo.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "[getEmergencyInfo]exception");
            }
        }

        return null;
    }

    @Nullable
    private native byte[] getRemoteMergerMembersImpl(long nativeHandle);

    private native byte[] getExtraCallInfoImpl(long nativeHandle);

    @Override
    @Nullable
    public ConferenceNode getConferenceNode() {
        if (nativeHandle == 0) {
            return null;
        }

        // A zero node handle means the call has no conference node.
        long handle = getConferenceNodeImpl(nativeHandle);
        if (handle == 0) {
            return null;
        }

        // Each call returns a new wrapper around the native node handle.
        return new ConferenceNode(handle);
    }

    private native long getConferenceNodeImpl(long nativeHandle);

    @Override
    @Nullable
    public String getPeerName() {
        // Anonymous calls report an empty string rather than null, hiding whatever peer name the
        // superclass holds.
        if (isAnonymous()) {
            return "";
        }
        return super.getPeerName();
    }

    private native byte[] getE2EEResultImpl(long nativeHandle);
    @Override
    @Nullable
    public PhoneProtos.CmmSIPCallE2EEResultProto getE2EEResult() {
        if (nativeHandle == 0) {
            return null;
        }

        byte[] data = getE2EEResultImpl(nativeHandle);
        // Same pattern as the other parsed accessors: an empty array or a parse failure both end
        // in null.
        if (data != null && data.length > 0) {
            try {
                return PhoneProtos.CmmSIPCallE2EEResultProto.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "[getE2EEResult]exception");
            }
        }

        return null;
    }


    private native byte[] getMonitorInfoImpl(long nativeHandle);
    @Nullable
    @Override
    public PhoneProtos.CmmSIPCallMonitorInfoProto getMonitorInfo() {
        if (nativeHandle == 0) {
            return null;
        }

        byte[] data = getMonitorInfoImpl(nativeHandle);
        // A null or empty array yields null; only a non-empty array is parsed into monitor info.
        if (data != null && data.length > 0) {
            try {
                return PhoneProtos.CmmSIPCallMonitorInfoProto.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "[getMonitorInfo]exception");
            }
        }

        return null;
    }

    @Nullable
    @Override
    public PhoneProtos.CmmSIPCallExtraInfoProto getExtraCallInfo() {
        if(nativeHandle == 0) {
            return null;
        }
        byte[] data = getExtraCallInfoImpl(nativeHandle);
        // Only null is rejected here, so an empty array is parsed and gives the message's default
        // instance rather than null.
        if(data != null) {
            try {
                return PhoneProtos.CmmSIPCallExtraInfoProto.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "[getExtraCallInfo]exception");
            }
        }
        return null;
    }

    @Override
    public long getCallPeerFlags() {
        if (nativeHandle == 0) {
            return 0;
        }

        // Raw peer flag bits from native code; with no handle the result is 0, so no flag is set.
        return getCallPeerFlagsImpl(nativeHandle);
    }

    private native long getCallPeerFlagsImpl(long nativeHandle);

    @Override
    public boolean isInviteToMeetingByPhone() {
        if (nativeHandle == 0) {
            return false;
        }
        return isInviteToMeetingByPhoneImpl(nativeHandle);
    }

    @Override
    public boolean isIntercomCall() {
        if (nativeHandle == 0) {
            return false;
        }
        return isIntercomCallImpl(nativeHandle);
    }

    @Nullable
    @Override
    public PhoneProtos.CmmSIPCallRedirectInfoProto getRedirectInfo() {
        if (nativeHandle == 0) {
            return null;
        }

        // The parsed message is returned unchanged when the call has no path; when it has one, a
        // new message is built instead.
        byte[] data = getRedirectInfoImpl(nativeHandle);
        if (data != null && data.length > 0) {
            try {
                PhoneProtos.CmmSIPCallRedirectInfoProto redirectInfo =
                        PhoneProtos.CmmSIPCallRedirectInfoProto.parseFrom(data);
                // With a non-zero path handle, the last and end node entities supply the names and
                // numbers. The parsed message then supplies only the types, end extension id and
                // display name and number, so any other fields it held are left out of the result.
                long pathHandle = getCallPathInfo();
                if (pathHandle != 0) {
                    PhoneProtos.CmmSIPCallRedirectInfoProto.Builder builder =
                            PhoneProtos.CmmSIPCallRedirectInfoProto.newBuilder();
                    CallPathInfo pathInfo = new CallPathInfo(pathHandle);
                    long lastNodeHandle = pathInfo.getLastNodeHandle();
                    CallPathNode lastNode = new CallPathNode(lastNodeHandle);
                    long endNodeHandle = pathInfo.getEndNodeHandle();
                    CallPathNode endNode = new CallPathNode(endNodeHandle);

                    PhoneProtos.CmmSIPEntity2Proto lastEntity = lastNode.getEntity();
                    PhoneProtos.CmmSIPEntity2Proto endEntity = endNode.getEntity();
                    if (lastEntity != null) {
                        // Only non-empty names and numbers are set, so an empty one on a path node
                        // leaves that field unset in the result.
                        if (!StringUtils.isEmpty(lastEntity.getName())) {
                            builder.setLastName(lastEntity.getName());
                        }
                        if (!StringUtils.isEmpty(lastEntity.getNumber())) {
                            builder.setLastNumber(lastEntity.getNumber());
                        }
                    }
                    if (endEntity != null) {
                        if (!StringUtils.isEmpty(endEntity.getName())) {
                            builder.setEndName(endEntity.getName());
                        }
                        if (!StringUtils.isEmpty(endEntity.getNumber())) {
                            builder.setEndNumber(endEntity.getNumber());
                        }
                    }

                    if (redirectInfo != null) {
                        builder.setLastType(redirectInfo.getLastType());
                        builder.setEndType(redirectInfo.getEndType());
                        builder.setEndExtId(redirectInfo.getEndExtId());
                        builder.setDisplayName(redirectInfo.getDisplayName());
                        builder.setDisplayNumber(redirectInfo.getDisplayNumber());
                    }
                    redirectInfo = builder.build();
                }

                return redirectInfo;

            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "[getRedirectInfo]exception");
            }
        }

        return null;
    }

    @Override
    public boolean isBargeEnableInE911() {
        if (nativeHandle == 0) {
            return false;
        }
        return isBargeEnableInE911Impl(nativeHandle);
    }

    @Nullable
    @Override
    public PhoneProtos.PbxPlatformUserDataProto getUserData() {
        if(nativeHandle == 0) {
            return null;
        }
        byte[] data = getUserDataImpl(nativeHandle);
        // An empty array means no user data and returns null.
        if(data.length <= 0) {
            return null;
        }
        try {
            return PhoneProtos.PbxPlatformUserDataProto.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.error(TAG, e, "[getUserData]exception");
        }
        return null;
    }

    @Nullable
    @Override
    public PhoneProtos.IPBXCallGreetingProto getCallGreeting() {
        if(nativeHandle == 0) {
            return null;
        }
        byte[] data = getCallGreetingImpl(nativeHandle);
        // As in getExtraCallInfo, only null is rejected, so an empty array parses to a default
        // greeting.
        if(data != null) {
            try {
                return PhoneProtos.IPBXCallGreetingProto.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "[getCallGreeting]exception");
            }
        }
        return null;
    }

    @Nullable
    @Override
    public PhoneProtos.PBXAICallSummaryInfoProto getAICallSummaryInfo() {
        if(nativeHandle == 0) {
            return null;
        }
        byte[] data = getAICallSummaryInfoImpl(nativeHandle);
        // An empty array passes this check and parses to a default summary message.
        if(data != null) {
            try {
                return PhoneProtos.PBXAICallSummaryInfoProto.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "[getAICallSummaryInfo]exception");
            }
        }
        return null;
    }

    @Nullable
    @Override
    public List<PhoneProtos.CmmSIPCallRemoteMemberProto> getRemoteMergerMembers() {
        if (nativeHandle == 0) {
            return null;
        }

        byte[] data = getRemoteMergerMembersImpl(nativeHandle);
        // The native side sends the members wrapped in a list message; a null or empty array, or a
        // parse failure, returns null rather than an empty list.
        if (data != null && data.length > 0) {
            try {
                PhoneProtos.CmmSIPCallRemoteMemberProtoList list =
                        PhoneProtos.CmmSIPCallRemoteMemberProtoList.parseFrom(data);
                if (list == null) {
                    return null;
                }

                return list.getMemberListList();
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "[getRemoteMergerMembers]exception");
            }
        }

        return null;
    }

    @Override
    public boolean isEmergencyCall() {
        // When the number type is 1, the answer comes from checking the peer number locally,
        // before the handle check, so it can be true even with a zero handle; any other type asks
        // native code.
        if (getNumberType() == 1) {
            return EmergencyNumberUtils.isEmergencyNumber(getPeerNumber());
        }

        if (nativeHandle == 0) {
            return false;
        }
        return isEmergencyCallImpl(nativeHandle);
    }

    @Override
    public boolean isHandOffCall() {
        if (nativeHandle == 0) {
            return false;
        }
        return getIsHandOffCallImpl(nativeHandle);
    }

    private native boolean setEmergencyInfoForMobileImpl(long nativeHandle, byte[] data);

    /** Whether the call came through other parties (a forward or transfer path), whose numbers make its history. */
    public boolean isCallHistory() {
        // A zero handle also makes getCallPathInfo return 0, so such a call is never reported as
        // history.
        return getCallPathInfo() != 0;
    }

    @Override
    public long getCallPathInfo() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getCallPathInfoImpl(nativeHandle);
    }

    private native long getCallPathInfoImpl(long nativeHandle);

    private native boolean getIsHandOffCallImpl(long nativeHandle);

    @Override
    public long getRealTimePolicies() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getRealTimePoliciesImpl(nativeHandle);
    }

    private native long getRealTimePoliciesImpl(long nativeHandle);

    @Override
    public long getCallOptions() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getCallOptionsImpl(nativeHandle);
    }

    private native long getCallOptionsImpl(long nativeHandle);

    @Override
    @Nullable
    public String getLineId() {
        if (nativeHandle == 0) {
            return null;
        }

        return getLineIdImpl(nativeHandle);
    }

    @Override
    @Nullable
    public String getSid() {
        if (nativeHandle == 0) {
            return null;
        }

        return getSidImpl(nativeHandle);
    }

    @Nullable
    private native String getSidImpl(long nativeHandle);

    @Override
    public int getSpamCallType() {
        if (nativeHandle == 0) {
            // The default for a missing handle is 1, not 0, so callers comparing against spam
            // types see 1 here.
            return 1;
        }
        return getSpamCallTypeImpl(nativeHandle);
    }

    @Override
    @Nullable
    public String getTraceId() {
        if (nativeHandle == 0) {
            return null;
        }

        return getTraceIdImpl(nativeHandle);
    }

    private native String getTraceIdImpl(long nativeHandle);

    private native int getSpamCallTypeImpl(long nativeHandle);

    private native long getRemoteCapabilitiesImpl(long nativeHandle);

    private native byte[] getUserDataImpl(long nativeHandle);

    private native byte[] getCallGreetingImpl(long nativeHandle);

    @Override
    @Nullable
    public MonitorEndpointsInfo getMonitorEndpoints() {
        if (nativeHandle == 0) {
            return null;
        }

        byte[] data = getMonitorEndpointsImpl(nativeHandle);
        // Only null is rejected; a parsed message is wrapped in MonitorEndpointsInfo, and a parse
        // failure returns null.
        if (data != null) {
            try {
                PhoneProtos.CmmSIPCallMonitorEndpointsProto endpointsProto = PhoneProtos.CmmSIPCallMonitorEndpointsProto.parseFrom(data);
                if (endpointsProto != null) {
                    return new MonitorEndpointsInfo(endpointsProto);
                }
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "[getMonitorEndpoints]exception");
            }
        }

        return null;
    }

    private native boolean isInviteToMeetingByPhoneImpl(long nativeHandle);

    private native boolean isIntercomCallImpl(long nativeHandle);

    private native byte[] getRedirectInfoImpl(long nativeHandle);

    private native boolean isBargeEnableInE911Impl(long nativeHandle);

    private native boolean isEmergencyCallImpl(long nativeHandle);

    private native byte[] getMonitorEndpointsImpl(long nativeHandle);

    private native byte[] getAICallSummaryInfoImpl(long nativeHandle);

    @Override
    public boolean hasVideomail() {
        if (nativeHandle == 0) {
            return false;
        }

        return hasVideomailImpl(nativeHandle);
    }

    private native boolean hasVideomailImpl(long nativeHandle);

    private native byte[] getVideomailImpl(long nativeHandle);

    private native boolean isCallParkedImpl(long nativeHandle);

    @Override
    public int getCallRecordingStatus() {
        if (nativeHandle == 0) {
            // With no handle the recording status defaults to 3, unlike most int accessors here,
            // which default to 0.
            return 3;
        }

        return getCallRecordingStatusImpl(nativeHandle);
    }

    @Nullable
    private native String getLineIdImpl(long nativeHandle);

    private native int getCallRecordingStatusImpl(long nativeHandle);

    @Override
    public boolean isThreatCall() {
        if (nativeHandle == 0) {
            return false;
        }

        return isThreatCallImpl(nativeHandle);
    }

    private native boolean isThreatCallImpl(long nativeHandle);

    private native byte[] getLiveTranscriptImpl(long nativeHandle);

    @Override
    public boolean isAnonymous() {
        if (nativeHandle == 0) {
            return false;
        }
        return isAnonymousImpl(nativeHandle);
    }
    private native boolean isAnonymousImpl(long nativeHandle);

    @Override
    public boolean isLocked() {
        if (nativeHandle == 0) {
            return false;
        }

        return isLockedImpl(nativeHandle);
    }
    private native boolean isLockedImpl(long nativeHandle);

    @Override
    public long getRemoteCapabilities() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getRemoteCapabilitiesImpl(nativeHandle);
    }

    @Override
    @Nullable
    public PhoneProtos.CmmLiveTranscriptionProto getLiveTranscript() {
        if (nativeHandle == 0) {
            return null;
        }

        byte[] data = getLiveTranscriptImpl(nativeHandle);

        // A null or empty array means no transcript is available.
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return PhoneProtos.CmmLiveTranscriptionProto.parseFrom(data);
        } catch (InvalidProtocolBufferException e) {
            LogHelper.error(TAG, e, "[getLiveTranscript]exception");
        }
        return null;
    }

    @Override
    public int getE2EECallStatus() {
        if (nativeHandle == 0) {
            return 0;
        }
        return getE2EECallStatusImpl(nativeHandle);
    }

    private native int getE2EECallStatusImpl(long nativeHandle);

    @Override
    public void cleanGreetingAndVideomail() {
        // Without a native call there is nothing to clear, so this is a no-op.
        if (nativeHandle == 0) {
            return;
        }

        cleanGreetingAndVideomailImpl(nativeHandle);
    }

    private native void cleanGreetingAndVideomailImpl(long nativeHandle);

    @Override
    public int getCallAutoRecordingEvent() {
        if (nativeHandle == 0) {
            return 0;
        }

        return getCallAutoRecordingEventImpl(nativeHandle);
    }

    private native int getCallAutoRecordingEventImpl(long nativeHandle);

    @Override
    public boolean hasConferenceMembers() {
        // False when there is no conference node, when the node's participant list is null, or
        // when that list is empty.
        ConferenceNode conferenceNode = getConferenceNode();
        return (conferenceNode != null
                && conferenceNode.getParticipantList() != null
                && conferenceNode.getParticipantList().size() > 0);
    }

    @Override
    @Nullable
    public PhoneProtos.CmmCallVideomailProto getVideomail() {
        if (nativeHandle == 0) {
            return null;
        }
        byte[] data = getVideomailImpl(nativeHandle);
        // An empty array is parsed too and yields a default videomail message rather than null.
        if (data != null) {
            try {
                return PhoneProtos.CmmCallVideomailProto.parseFrom(data);
            } catch (InvalidProtocolBufferException e) {
                LogHelper.error(TAG, e, "[getVideomail]exception");
            }
        }
        return null;
    }

    @Override
    public boolean isCallParked() {
        if (nativeHandle == 0) {
            return false;
        }
        return isCallParkedImpl(nativeHandle);
    }

    /**
     * Opening and closing markers shared by isWrapped and wrap.
     */
    private static final String KEY_INIT = "@[";
    private static final String KEY_CLOSE = "]@";

    // Checks whether the text is enclosed in the "@[" ... "]@" markers.
    public static boolean isWrapped(@Nullable String str) {
        // Because the markers cannot overlap, the shortest string that passes is the 4-character
        // "@[]@"; "@[abc]@" passes, "@[abc" does not, and null gives false.
        return str != null && str.startsWith(KEY_INIT) && str.endsWith(KEY_CLOSE);
    }

    @NonNull
    public static String wrap(@Nullable String str) {
        // The two markers that isWrapped tests for are passed as the outer parts, with str as the
        // middle part.
        return BtTextJoin.joinThreeParts(KEY_INIT, str, KEY_CLOSE);
    }
}
