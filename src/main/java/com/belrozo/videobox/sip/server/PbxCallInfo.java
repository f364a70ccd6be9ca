/*
 * Declares the queries a PBX call answers beyond the basic call item. They cover identity (sid,
 * trace id, line id), peer and display names, emergency and E911 details, monitoring, recording
 * and live transcription, greeting, videomail and AI summary, spam and threat state, and merge or
 * conference membership. Structured details come back as nullable PhoneProtos messages, lists of
 * those messages, or the ConferenceNode and MonitorEndpointsInfo wrappers. Option and policy
 * values come back as plain longs and statuses as ints.
 */
package com.belrozo.videobox.sip.server;

import androidx.annotation.Nullable;

import com.belrozo.videobox.ptapp.PhoneProtos;
import com.belrozo.videobox.sip.server.conference.ConferenceNode;

import java.util.List;

/**
 * What a PBX (cloud phone) call tells about itself beyond the plain call item: its peer, line,
 * emergency, monitoring, recording, greeting, videomail and merge state.
 */
public interface PbxCallInfo {

    boolean hasCapability(long capabilities);

    boolean hasPeerGreeting();

    @Nullable
    String getOneTapJoinLabel();

    @Nullable
    String getDisplayName();

    @Nullable
    PhoneProtos.CmmSIPCallEmergencyInfo getEmergencyInfo();

    @Nullable
    ConferenceNode getConferenceNode();

    @Nullable
    String getPeerName();

    @Nullable
    PhoneProtos.CmmSIPCallE2EEResultProto getE2EEResult();

    @Nullable
    PhoneProtos.CmmSIPCallMonitorInfoProto getMonitorInfo();

    @Nullable
    PhoneProtos.CmmSIPCallExtraInfoProto getExtraCallInfo();

    long getCallPeerFlags();

    boolean isInviteToMeetingByPhone();

    boolean isIntercomCall();

    @Nullable
    PhoneProtos.CmmSIPCallRedirectInfoProto getRedirectInfo();

    boolean isBargeEnableInE911();

    @Nullable
    PhoneProtos.PbxPlatformUserDataProto getUserData();

    @Nullable
    PhoneProtos.IPBXCallGreetingProto getCallGreeting();

    @Nullable
    PhoneProtos.PBXAICallSummaryInfoProto getAICallSummaryInfo();

    @Nullable
    List<PhoneProtos.CmmSIPCallRemoteMemberProto> getRemoteMergerMembers();

    boolean isEmergencyCall();

    boolean isHandOffCall();

    long getCallPathInfo();

    long getRealTimePolicies();

    long getCallOptions();

    @Nullable
    String getLineId();

    @Nullable
    String getSid();

    int getSpamCallType();

    @Nullable
    String getTraceId();

    /**
     * Returns the wrapper class rather than the raw endpoints proto; its getProto gives the
     * message.
     */
    @Nullable
    MonitorEndpointsInfo getMonitorEndpoints();

    boolean hasVideomail();

    int getCallRecordingStatus();

    boolean isThreatCall();

    boolean isAnonymous();

    boolean isLocked();

    long getRemoteCapabilities();

    @Nullable
    PhoneProtos.CmmLiveTranscriptionProto getLiveTranscript();

    int getE2EECallStatus();

    /**
     * The only member with no result; every other member answers a query about the call.
     */
    void cleanGreetingAndVideomail();

    int getCallAutoRecordingEvent();

    boolean hasConferenceMembers();

    @Nullable
    PhoneProtos.CmmCallVideomailProto getVideomail();

    boolean isCallParked();
}
