package com.belrozo.videobox.conference.jni.confinst;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;

/**
 * The live status of the default (main) conference instance: the meeting's modes, the AI
 * Companion switches, the phone call-out and the free-meeting time.
 */
public interface IDefaultConfStatus extends IConfStatus {

    int getAttendeeVideoControlMode();

    int getAttendeeVideoLayoutMode();

    void setLiveLayoutMode(boolean isLiveLayout);

    long getFreeMeetingElapsedTimeInSecs();

    boolean isMeetingAlreadyExtend();

    boolean isInPracticeSession();

    boolean isCCEditorAssigned();

    boolean isHost();

    /** The cloud recording is being connected (started but not yet recording). */
    boolean isCMRInConnecting();

    boolean setLangcode(@Nullable String langCode);

    boolean startCallOut(@Nullable String phoneNumber);

    boolean hangUp();

    /** I may share a whiteboard in this meeting. */
    boolean isAllowedShareWhiteboard();

    int getMeetingQueryStatus();

    boolean changeMeetingQueryStatus(boolean enabled);

    boolean turnOnAICompanion(int requestFlags);

    boolean turnOffAICompanionByHostCohost(int requestFlags, boolean isFromDisagree);

    boolean turnOffAICompanionByAttendee(int requestFlags, boolean isFromDisagree);

    /** The simulive webinar's Q&A auto reply, or null when the engine has none. */
    @Nullable
    ConfAppProtos.AutoReplyInfo getSimuliveWebinarAutoReplyStatus();

    boolean changeSimuliveWebinarAutoReplyStatus(boolean enable, @Nullable String text);

    /** A remote admin (support staff of the account) is in the meeting. */
    boolean isRemoteAdminExisting();

    /** An assistant admin (an admin helping the host) is in the meeting. */
    boolean isAssistantAdminExisting();
    /** The AI Companion indicator is lit (a companion feature is running). */
    boolean isAICompanionIndicatorActive();
    /** The meeting is broadcast over NDI. */
    boolean isNDIBroadcasting();
    /** The meeting is being live streamed, and the stream is still connecting. */
    boolean isLiveOn();

    boolean isConfLocked();

    /** A host is in the meeting now. */
    boolean hasHostinMeeting();

    /** The smart recording entrance (start item) is offered. */
    boolean isSmartRecordingEntranceEnabled();
    boolean isLiveConnecting();
    /** The meeting's bandwidth limit is on, and what it turns off for me. */
    boolean isBandwidthLimitEnabled();
    @Nullable
    com.belrozo.videobox.confapp.MyBandwidthLimitInfo getMyBandwidthLimitInfo();
    /** Whether the bandwidth limit alert may be shown (again). */
    boolean getShowBandwidthLimitAgain();
    void setShowBandwidthLimitAgain(boolean show);

    /** The name of the live stream channel at this index. */
    @androidx.annotation.Nullable
    String getLiveChannelsName(int index);

    long getMeetingElapsedTimeInSecs();

    /** Seconds left of the (extended) meeting. */
    long getExtendMeetingRemainTimeInSecs();

    /** The meeting waits without its host: non-hosts are held until the host (re)connects. */
    boolean isNonHostLocked();
}
