package com.belrozo.videobox.conference.helper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import us.zoom.component.businessline.meeting.utils.WebinarUtils;
import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstStatusProvider;
import us.zoom.component.sdk.meetingsdk.api.meeting.MeetingStatusQuery;

/**
 * Meeting-wide questions the conference UI asks of the running meeting (its kind, my role, the AI
 * Companion features' state). Settings of the meeting come from the conf context of the active
 * conference instance, live state from its status; what neither carries is asked of the engine.
 * Before the SDK is initialized the conf context and status answer false.
 */
public class ConfHelper {

    private ConfHelper() {
    }

    @NonNull
    private static ConfInstManager confInst() {
        return MeetingSdkManager.INSTANCE.getMeetingContainer().getConfInst();
    }

    @NonNull
    private static ConfInstInfo active() {
        return confInst().getActiveConfInstInfo();
    }

    @NonNull
    private static ConfInstStatusProvider context() {
        return confInst().getConfStatus();
    }

    @NonNull
    private static MeetingStatusQuery status() {
        return confInst().getConfController();
    }

    // ---- the meeting and its kind

    public static boolean isConfRunning() {
        return MeetingSdkManager.INSTANCE.isInitialized() && context().isConfContextAvailable(active());
    }

    /** The meeting is a session of an event (hosted through the events platform). */
    public static boolean isZoomEvent() {
        return isZoomEventImpl();
    }

    public static boolean isWebinar() {
        return context().isWebinar(active());
    }

    /** I am a panelist of a webinar: in a webinar and not an attendee. */
    public static boolean isPanelist() {
        return isWebinar() && !isWebinarAttendee();
    }

    /** I am an attendee (not host or panelist) of a webinar. */
    public static boolean isWebinarAttendee() {
        return WebinarUtils.INSTANCE.isWebinarAttendeeOnly();
    }

    /** The meeting starts my video (its video-on setting). */
    public static boolean isVideoOn() {
        return context().isVideoOn(active());
    }

    public static boolean isMeetingSupportCameraControl() {
        return context().isMeetingSupportCameraControl(active());
    }

    /** Webinar attendees may share their video in this meeting. */
    public static boolean isVideoSharingSupported() {
        return isVideoSharingSupportedImpl();
    }

    /** Claims the host role with the host key; false when the engine rejects the key. */
    public static boolean verifyHostKey(@Nullable String hostKey) {
        return confInst().getConfEventBus().verifyHostKey(active(), hostKey);
    }

    /** Whether the meeting can go on as a debrief session once the webinar's attendees are sent away. */
    public static boolean canStartDebriefSession() {
        return confInst().getConfEventBus().canStartDebriefSession(active());
    }

    /** A webinar started ad hoc (not scheduled). */
    public static boolean isAdHocWebinarConf() {
        return isAdHocWebinarConfImpl();
    }

    public static boolean isSimulive() {
        return context().isSimuliveWebinar(active());
    }

    /** A simulive webinar run in the new simulive mode. */
    public static boolean isSimuliveMode() {
        return isSimulive() && context().isNewSimuliveEnabled(active());
    }

    /** In a simulive webinar that is playing (the recorded session is on). */
    public static boolean isInSimulive() {
        return isSimulive() && status().isJoined(active());
    }

    public static boolean isInSilentMode() {
        return context().inSilentMode(active());
    }

    /** Proctoring mode is enabled for the meeting. */
    public static boolean isProctoringModeEnabled() {
        return context().isProctoringModeEnabled(active());
    }

    public static boolean isSilentModeSupported() {
        return context().isMeetingSupportSilentMode(active());
    }

    public static boolean isCompanionModeSupported() {
        return context().isSwitchCompanionModeEnabled(active());
    }

    public static boolean isLoggedIn() {
        return context().isLoginUser(active());
    }

    public static boolean isTelephonyDisabled() {
        return context().notSupportTelephony(active());
    }

    public static boolean isZappEnabled() {
        return context().isZappSidecarEnabled(active());
    }

    /** The meeting's settings let custom emojis be used in its chat. */
    public static boolean isCustomEmojiAllowed() {
        return context().isCustomEmojiEnabled(active());
    }

    /** This meeting is a phone call (joined in the call's phone mode). */
    public static boolean isPhoneCall() {
        return context().isPhoneCall(active());
    }

    /** My own hand is raised (read from the meeting's status, as for a webinar attendee). */
    public static boolean isMyHandRaised() {
        return status().isHandRaised(active());
    }

    public static boolean isVideoRestricted() {
        return context().isVideoFeatureForbidden(active());
    }

    public static boolean isBoStarted() {
        return status().isBreakoutOn(active());
    }

    public static boolean isLiveCaptionOn() {
        return status().isLiveTranscriptOn(active());
    }

    public static boolean isClosedCaptionSupported() {
        return context().isClosedCaptionOn(active());
    }

    /** The host turned notes off for this meeting. */
    public static boolean isNotesDisabledInMeeting() {
        return isNotesDisabledInMeetingImpl();
    }

    public static boolean isCaptionFeatureDisabled() {
        return !context().isLiveTranscriptionFeatureOn(active()) && !context().isManualTranscriptionFeatureOn(active());
    }

    public static boolean isRecordingAllowedWithoutCmr() {
        return !context().isMeetingSupportCMR(active()) && !context().isLocalRecordDisabled(active());
    }

    // ---- my role

    public static boolean isHost() {
        return status().isHost(active());
    }

    public static boolean isHostOrCoHost() {
        ConfInstInfo info = active();
        return status().isHost(info) || status().isCoHost(info);
    }

    /** Hosts and co-hosts edit a simulive webinar's Q&A auto reply. */
    public static boolean canEditAutoReply() {
        return isHostOrCoHost();
    }

    // ---- Q&A

    public static boolean isMeetingQAEnabled() {
        return status().isQaEnabled(active());
    }

    /** The meeting's Q&A is turned off. */
    public static boolean isQANDAOff() {
        return context().isQANDAOFF(active());
    }

    public static boolean isOriginalHost() {
        return context().getOriginalHost(active());
    }

    public static boolean isMyself(int confInstType, long nodeId) {
        return isMyselfImpl(confInstType, nodeId);
    }

    /** Videos are shown by subscription (the engine subscribes what the views show). */
    public static boolean isSubscriptionRenderEnabled() {
        return isSubscriptionRenderEnabledImpl();
    }

    // ---- live transcription and translation (LTT)

    public static boolean isLiveTranslationLocked() {
        return isLiveTranslationLockedImpl();
    }

    public static boolean isTranscriptionLocked() {
        return isTranscriptionLockedImpl();
    }

    /** The LTT service of the meeting is ready. */
    public static boolean isLttReady() {
        return isLttReadyImpl();
    }

    /** The meeting runs in LTT mode (live transcription started). */
    public static boolean isLttModeActive() {
        return isLttModeActiveImpl();
    }

    public static boolean isLttSupported() {
        return isLttSupportedImpl();
    }

    public static boolean isLiveTranslationEnabled() {
        return isLiveTranslationEnabledImpl();
    }

    /** An approved caption request starts captions at once, without asking for the speaking language. */
    public static boolean shouldSkipCaptionLanguageDialog() {
        return shouldSkipCaptionLanguageDialogImpl();
    }

    /** The meeting's wait status (a webinar waits with 3 before it starts). */
    public static int getMeetingWaitStatus() {
        return context().getMeetingWaitStatus(active());
    }

    private static native boolean isLiveTranslationLockedImpl();
    private static native boolean isTranscriptionLockedImpl();
    private static native boolean isLttReadyImpl();
    private static native boolean needShowSummaryNoticeImpl();
    private static native boolean isLttModeActiveImpl();
    private static native boolean isLttSupportedImpl();
    private static native boolean isLiveTranslationEnabledImpl();
    private static native boolean shouldSkipCaptionLanguageDialogImpl();

    // ---- a user's role in one conference instance (participant list)

    /** The user is the host or a co-host of the given instance. */
    public static boolean isHostOrCoHost(int confInstType, long nodeId) {
        return isHostUser(confInstType, nodeId) || isCohostUser(confInstType, nodeId);
    }

    public static boolean isHostUser(int confInstType, long nodeId) {
        return isHostUserImpl(confInstType, nodeId);
    }

    public static boolean isCohostUser(int confInstType, long nodeId) {
        return isCohostUserImpl(confInstType, nodeId);
    }

    /** The user is shown as host in the list (the host, or who stands for the host there). */
    public static boolean isDisplayAsHost(int confInstType, long nodeId) {
        return isDisplayAsHostImpl(confInstType, nodeId);
    }

    /** The id of the user a (breakout-room) user is grouped under; its own id when it has no parent. */
    public static long getParentUserId(int confInstType, long nodeId) {
        return getParentUserIdImpl(confInstType, nodeId);
    }

    /** Breakout rooms are turned on for this meeting. */
    public static boolean isBoEnabled() {
        return isBoEnabledImpl();
    }

    /** Breakout rooms are switched off (by policy or the meeting's type), whatever the meeting option says. */
    public static boolean isBoDisabled() {
        return isBoDisabledImpl();
    }

    /** I am in a breakout room meeting. */
    public static boolean isMyselfInBO() {
        return isMyselfInBOImpl();
    }

    /** I may see users who rejoined on failover in another room. */
    public static boolean canViewFailoverUsers() {
        return canViewFailoverUsersImpl();
    }

    private static native boolean isHostUserImpl(int confInstType, long nodeId);
    private static native boolean isCohostUserImpl(int confInstType, long nodeId);
    private static native boolean isDisplayAsHostImpl(int confInstType, long nodeId);
    private static native long getParentUserIdImpl(int confInstType, long nodeId);
    private static native boolean isBoEnabledImpl();
    private static native boolean isBoDisabledImpl();
    private static native boolean isMyselfInBOImpl();
    private static native boolean canViewFailoverUsersImpl();

    // ---- AI Companion: summary

    public static boolean isSummaryEnabled() {
        return context().isSummaryEntranceEnabled(active());
    }

    public static boolean isSummaryOn() {
        return status().isSummaryOn(active());
    }

    public static boolean isSmartSummaryOn() {
        return context().isSmartSummaryFeatureOn(active()) && status().isSummaryOn(active());
    }

    public static boolean isAicSummaryOn() {
        return isSmartSummaryOn();
    }

    public static boolean isAiSummaryStarted() {
        return isSummaryOn();
    }

    // ---- AI Companion: questions (meeting query)

    public static boolean isQueryEnabled() {
        return context().isQueryEntranceEnabled(active());
    }

    public static boolean isQuestionsEnabled() {
        return isQueryEnabled();
    }

    public static boolean isLiveNotesFeatureOn() {
        return context().isLiveNotesFeatureOn(active());
    }

    public static boolean isMeetingQueryOn() {
        return context().isMeetingQueryFeatureOn(active());
    }

    public static boolean isQuestionsOn() {
        return isMeetingQueryOn();
    }

    public static boolean isAicQueryOn() {
        return isMeetingQueryOn();
    }

    public static boolean isAiQueryStarted() {
        return isMeetingQueryOn();
    }

    public static boolean isAiCompanionEnabled() {
        return context().isAskAICompanionEnabled(active());
    }

    public static boolean isAiAlreadyOn() {
        return isSmartSummaryOn() || isMeetingQueryOn() || isSmartRecordingOn();
    }

    /** Asking the host to turn AI Companion on is possible: the turn-on flow is enabled and nothing blocks it. */
    public static boolean canTurnOnAiCompanion() {
        return context().isAICompanionTurnOnFlowEnabled(active()) && !isBlockedByHost() && !isLockedByHost();
    }

    public static boolean shouldSkipDisclaimer() {
        return !context().needPromptSmartSummaryDisclaimer(active()) && !context().needPromptQueryDisclaimer(active());
    }

    // ---- the engine's AI Companion state

    public static boolean isSmartSummaryAllowed() {
        return isSmartSummaryAllowedImpl();
    }

    public static boolean isMeetingQueryAllowed() {
        return isMeetingQueryAllowedImpl();
    }

    public static boolean isSummaryLocked() {
        return isSummaryLockedImpl();
    }

    public static boolean isSummaryRestricted() {
        return isSummaryRestrictedImpl();
    }

    public static boolean isSummaryRequested() {
        return isSummaryRequestedImpl();
    }

    public static boolean isQuestionsRestricted() {
        return isQuestionsRestrictedImpl();
    }

    public static boolean hasQueryAccess() {
        return hasQueryAccessImpl();
    }

    public static boolean isAccessRequestNeeded() {
        return isAccessRequestNeededImpl();
    }

    public static boolean isLockedByHost() {
        return isLockedByHostImpl();
    }

    public static boolean isBlockedByHost() {
        return isBlockedByHostImpl();
    }

    public static boolean hasHostAiAdmin() {
        return hasHostAiAdminImpl();
    }

    public static boolean shouldClearAiOption() {
        return shouldClearAiOptionImpl();
    }

    public static boolean isSmartRecordingEnabled() {
        return isSmartRecordingEnabledImpl();
    }

    /** A host can be reached in this meeting (in it now, or able to take requests). */
    public static boolean isHostAvailable() {
        return isHostAvailableImpl();
    }

    /** Participants may ask the host to start recording. */
    public static boolean isRequestRecordingEnabled() {
        return isRequestRecordingEnabledImpl();
    }

    /** Sends my request to record to the host; whether it was sent. */
    public static boolean sendRequestToRecord() {
        return sendRequestToRecordImpl();
    }

    public static boolean isSmartRecordingOn() {
        return isSmartRecordingOnImpl();
    }

    public static boolean isRecordingLocked() {
        return isRecordingLockedImpl();
    }

    public static boolean isCloudRecordingSummaryEnabled() {
        return isCloudRecordingSummaryEnabledImpl();
    }

    public static boolean isRecordingSummaryAllowed() {
        return isRecordingSummaryAllowedImpl();
    }

    public static boolean isRecordingSummaryAvailable() {
        return isCloudRecordingSummaryEnabled() && isRecordingSummaryAllowed();
    }

    public static boolean startSmartRecording() {
        return startSmartRecordingImpl();
    }

    public static void respondToStartSummaryRequest(@NonNull String reqId, long sendId, boolean agree) {
        respondToStartSummaryRequestImpl(reqId, sendId, agree);
    }

    public static void applyQuerySetting(int querySettingId) {
        applyQuerySettingImpl(querySettingId);
    }

    /** Updates the recommended query setting; it is applied when the questions feature starts. */
    public static void updateQuerySetting(int querySettingId) {
        updateQuerySettingImpl(querySettingId);
    }

    public static void applyExpectSetting(int expectSetting) {
        applyExpectSettingImpl(expectSetting);
    }

    public static void declineTurnOnAgain(long aicOption) {
        declineTurnOnAgainImpl(aicOption);
    }

    public static void setAicQnaState(int state) {
        setAicQnaStateImpl(state);
    }

    public static void setTurnOffAicWarnNotShowAgain(boolean notShowAgain) {
        context().setAICompanionActiveWarningDontShow(active(), notShowAgain);
    }

    // ---- webinar practice session

    public static boolean hasPracticeModeDetail() {
        String detail = getPracticeModeDetail();
        return detail != null && !detail.isEmpty();
    }

    @Nullable
    public static String getPracticeModeDetail() {
        return getPracticeModeDetailImpl();
    }

    // ---- other engine state

    public static boolean isNewMeetingEndUI() {
        return isNewMeetingEndUIImpl();
    }

    public static boolean isInWBO() {
        return isInWBOImpl();
    }

    public static boolean isDefaultConfInstPreferred() {
        return isDefaultConfInstPreferredImpl();
    }

    public static boolean isMdmPromptBlocked() {
        return isMdmPromptBlockedImpl();
    }

    public static boolean isNameTagFeatureEnabled() {
        return isNameTagFeatureEnabledImpl();
    }

    /** Name tags are turned on for this meeting. */
    public static boolean isNameTagEnabled() {
        return isNameTagEnabledImpl();
    }

    public static boolean isThirdPartyAssistant() {
        return isThirdPartyAssistantImpl();
    }

    public static boolean isInPreviewMode() {
        return isInPreviewModeImpl();
    }

    public static boolean isShareInstAudioSupported() {
        return isShareInstAudioSupportedImpl();
    }

    /** The meeting's title bar shows the meeting's own alternate title instead of the default one. */
    public static boolean useAlternateTitle() {
        return useAlternateTitleImpl();
    }

    /** The meeting's name as shown to those who join it (the lobby's results name it). */
    public static String getMeetingDisplayName() {
        return getMeetingDisplayNameImpl();
    }

    /** I can authenticate with the meeting's identity provider (of the given conf instance type). */
    public static boolean canAuthenticateIdp(int confInstType) {
        return canAuthenticateIdpImpl(confInstType);
    }

    /** The view-only attendees (not in the user list) count towards the meeting's size. */
    public static boolean shouldCountViewOnlyUsers() {
        return isWebinar();
    }

    public static boolean isViewOnlyTelephonyIncluded() {
        return isViewOnlyTelephonyIncludedImpl();
    }

    public static boolean isViewPagerScrollLocked() {
        return isViewPagerScrollLockedImpl();
    }

    public static boolean isSceneSwitchLocked() {
        return isSceneSwitchLockedImpl();
    }

    /** The meeting lets the full emoji grid be shown in the reactions sheet. */
    public static boolean isEmojiViewAllowed() {
        return isEmojiViewAllowedImpl();
    }

    /** The meeting hides the switch between speaker and gallery view. */
    public static boolean shouldHideSceneSwitch() {
        return shouldHideSceneSwitchImpl();
    }

    /** The host has blocked me from unmuting myself (moderated unmute). */
    public static boolean isUnmuteBlocked() {
        return isUnmuteBlockedImpl();
    }

    /** The meeting moderates unmuting (the unmute block can apply). */
    public static boolean isUnmuteBlockEnabled() {
        return context().isModeratedUnmuteEnabled(active());
    }

    /** The engine's query: requests to switch the AI Companion on or off may be received in this meeting. */
    public static native boolean isAicSwitchRequestAllowed();

    /** The engine's query: this user may not switch the AI Companion features. */
    public static native boolean hasNoAicSwitchPermission();

    private static native boolean isMyselfImpl(int confInstType, long nodeId);
    private static native boolean isSubscriptionRenderEnabledImpl();
    private static native boolean isZoomEventImpl();
    private static native boolean isUnmuteBlockedImpl();
    private static native boolean isAdHocWebinarConfImpl();
    private static native boolean useAlternateTitleImpl();
    private static native String getMeetingDisplayNameImpl();
    private static native boolean canAuthenticateIdpImpl(int confInstType);
    private static native boolean isSmartSummaryAllowedImpl();
    private static native boolean isMeetingQueryAllowedImpl();
    private static native boolean isSummaryLockedImpl();
    private static native boolean isSummaryRestrictedImpl();
    private static native boolean isNotesDisabledInMeetingImpl();
    private static native boolean isSummaryRequestedImpl();
    private static native boolean isQuestionsRestrictedImpl();
    private static native boolean hasQueryAccessImpl();
    private static native boolean isAccessRequestNeededImpl();
    private static native boolean isLockedByHostImpl();
    private static native boolean isBlockedByHostImpl();
    private static native boolean hasHostAiAdminImpl();
    private static native boolean shouldClearAiOptionImpl();
    private static native boolean isSmartRecordingEnabledImpl();
    private static native boolean isHostAvailableImpl();
    private static native boolean isRequestRecordingEnabledImpl();
    private static native boolean sendRequestToRecordImpl();
    private static native boolean isSmartRecordingOnImpl();
    private static native boolean isRecordingLockedImpl();
    private static native boolean isCloudRecordingSummaryEnabledImpl();
    private static native boolean isRecordingSummaryAllowedImpl();
    private static native boolean startSmartRecordingImpl();
    private static native void respondToStartSummaryRequestImpl(String reqId, long sendId, boolean agree);
    private static native void applyQuerySettingImpl(int querySettingId);
    private static native void updateQuerySettingImpl(int querySettingId);
    private static native void applyExpectSettingImpl(int expectSetting);
    private static native void declineTurnOnAgainImpl(long aicOption);
    private static native void setAicQnaStateImpl(int state);
    private static native String getPracticeModeDetailImpl();
    private static native boolean isNewMeetingEndUIImpl();
    private static native boolean isInWBOImpl();
    private static native boolean isDefaultConfInstPreferredImpl();
    private static native boolean isMdmPromptBlockedImpl();
    private static native boolean isNameTagFeatureEnabledImpl();

    private static native boolean isNameTagEnabledImpl();
    private static native boolean isThirdPartyAssistantImpl();
    private static native boolean isInPreviewModeImpl();
    private static native boolean isShareInstAudioSupportedImpl();
    private static native boolean isViewOnlyTelephonyIncludedImpl();
    private static native boolean isViewPagerScrollLockedImpl();
    private static native boolean isSceneSwitchLockedImpl();

    private static native boolean shouldHideSceneSwitchImpl();

    private static native boolean isEmojiViewAllowedImpl();
    private static native boolean isVideoSharingSupportedImpl();

    // ---- participant list actions

    /** Hosts may not mute or unmute others' audio in this meeting (no audio actions on the participant list). */
    public static boolean isAudioControlDisabled() {
        return isAudioControlDisabledImpl();
    }

    /** The dial pad (to send tones for a phone user) may be shown for this user of the instance. */
    public static boolean canShowDialPad(int confInstType, long nodeId) {
        return canShowDialPadImpl(confInstType, nodeId);
    }

    private static native boolean isAudioControlDisabledImpl();
    private static native boolean canShowDialPadImpl(int confInstType, long nodeId);

    // ---- meeting status bar

    /** I am host, co-host or a webinar panelist (not a plain attendee). */
    public static boolean isHostOrPanelist() {
        return isHostOrCoHost() || isPanelist();
    }

    public static boolean needPromptSmartSummaryDisclaimer() {
        return context().needPromptSmartSummaryDisclaimer(active());
    }

    /** The smart summary disclaimer is due: the summary is on and the engine still asks for its disclaimer. */
    public static boolean shouldShowSummaryDisclaimer(boolean smartSummaryOn) {
        return smartSummaryOn && needPromptSmartSummaryDisclaimer();
    }

    public static boolean isLiveStreamAllowed() {
        return status().isLiveStreamAllowed(active());
    }

    /** The meeting is being live streamed. */
    public static boolean isStreaming() {
        return status().isLiveStreaming(active());
    }

    /** AI Companion is available in this meeting. */
    public static boolean isAiCompanionSupported() {
        return MeetingSdkManager.INSTANCE.isInitialized()
                && us.zoom.aicplus.conf.dialog.internal.AicPlusSdkHelper.getAicPlusApi(MeetingSdkManager.INSTANCE).isAicAvailable(active());
    }

    /** The AI Companion state to restore when a host or co-host joins, or null when there is none. */
    @Nullable
    public static com.belrozo.videobox.confapp.ConfAppProtos.AICompanionStatusWhenHostCohostJoin getAICompanionStatusWhenHostCohostJoin() {
        byte[] data = getAICompanionStatusWhenHostCohostJoinImpl();
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.confapp.ConfAppProtos.AICompanionStatusWhenHostCohostJoin.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    /** The AI Companion disclaimer to show (title, description, link), or null when there is none. */
    @Nullable
    public static com.belrozo.videobox.confapp.ConfAppProtos.RecordingReminderInfo getRecordingReminderInfo() {
        byte[] data = getRecordingReminderInfoImpl();
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return com.belrozo.videobox.confapp.ConfAppProtos.RecordingReminderInfo.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }

    private static native byte[] getRecordingReminderInfoImpl();

    public static boolean isAiCompanionTurnOnAgainSupported() {
        return isAiCompanionTurnOnAgainSupportedImpl();
    }

    public static boolean needShowAiDisclaimer() {
        return needShowAiDisclaimerImpl();
    }

    /** Whether the smart recording has the given option (an option bit, e.g. 17: its assets deleted). */
    public static boolean checkSmartRecordingOption(int option) {
        return checkSmartRecordingOptionImpl(option);
    }

    /** Seconds left before the simulive webinar goes live (0: none). */
    public static long getSimuliveCountdown() {
        return getSimuliveCountdownImpl();
    }

    /** The simulive webinar plays its recording again (a replay). */
    public static boolean isSimuliveReplay() {
        return isSimuliveReplayImpl();
    }

    /** A simulive webinar shown in another conference instance (e.g. a backstage). */
    public static boolean isSimuliveInMultiInst() {
        return isSimuliveInMultiInstImpl();
    }

    /** The name of the service the lobby (or the meeting) is streamed to. */
    @Nullable
    public static String getStreamingServiceName() {
        return getStreamingServiceNameImpl();
    }

    @Nullable
    public static String getLobbyStreamName() {
        return getLobbyStreamNameImpl();
    }

    public static boolean isConfAppsSupported() {
        return isConfAppsSupportedImpl();
    }

    public static boolean isConfAppsEnabled() {
        return isConfAppsEnabledImpl();
    }

    /** Alerts are held back in this meeting (the client shows none). */
    public static boolean isAlertSuppressed() {
        return isAlertSuppressedImpl();
    }

    public static boolean isArchiveDisabled() {
        return isArchiveDisabledImpl();
    }

    public static boolean shouldSkipArchiveReminder() {
        return shouldSkipArchiveReminderImpl();
    }

    /** The meeting runs in a restricted mode (features limited by policy). */
    public static boolean isInRestrictedMode() {
        return isInRestrictedModeImpl();
    }

    public static boolean shouldHideWallpaperTip() {
        return shouldHideWallpaperTipImpl();
    }

    public static boolean shouldHideBackstageTip() {
        return shouldHideBackstageTipImpl();
    }

    public static boolean shouldShowMuteIcon() {
        return shouldShowMuteIconImpl();
    }

    public static boolean shouldShowRecordDialog() {
        return shouldShowRecordDialogImpl();
    }

    public static boolean shouldShowStatusBottomSheet() {
        return shouldShowStatusBottomSheetImpl();
    }

    private static native byte[] getAICompanionStatusWhenHostCohostJoinImpl();
    private static native boolean isAiCompanionTurnOnAgainSupportedImpl();
    private static native boolean needShowAiDisclaimerImpl();
    private static native boolean checkSmartRecordingOptionImpl(int option);
    private static native long getSimuliveCountdownImpl();
    private static native boolean isSimuliveReplayImpl();
    private static native boolean isSimuliveInMultiInstImpl();
    private static native String getStreamingServiceNameImpl();
    private static native String getLobbyStreamNameImpl();
    private static native boolean isConfAppsSupportedImpl();
    private static native boolean isConfAppsEnabledImpl();
    private static native boolean isAlertSuppressedImpl();
    private static native boolean isArchiveDisabledImpl();
    private static native boolean shouldSkipArchiveReminderImpl();
    private static native boolean isInRestrictedModeImpl();
    private static native boolean shouldHideWallpaperTipImpl();
    private static native boolean shouldHideBackstageTipImpl();
    private static native boolean shouldShowMuteIconImpl();
    private static native boolean shouldShowRecordDialogImpl();
    private static native boolean shouldShowStatusBottomSheetImpl();

    /** Answers a participant's smart recording request (deny: true turns it down). */
    public static boolean handleSmartRecordingRequest(@NonNull String requestId, long requestUserId, boolean deny) {
        return handleSmartRecordingRequestImpl(requestId, requestUserId, deny);
    }

    /** Whether participants may keep asking the host to start smart recording. */
    public static boolean setSmartRecordingRequestEnabled(boolean enabled) {
        return setSmartRecordingRequestEnabledImpl(enabled);
    }

    private static native boolean handleSmartRecordingRequestImpl(String requestId, long requestUserId, boolean deny);
    private static native boolean setSmartRecordingRequestEnabledImpl(boolean enabled);

    /** Whether the two users (each with its conf instance type) are the same person. */
    public static boolean isSameUser(int confInstType1, long userId1, int confInstType2, long userId2) {
        com.belrozo.videobox.conference.jni.confinst.IConfStatus status =
                com.belrozo.videobox.conference.module.confinst.ConfInstMgr.getInstance().getConfStatus(confInstType1);
        return status != null && status.isSameUser(confInstType1, userId1, confInstType2, userId2);
    }

    /** Whether the user (with its conf instance type) is one of the users the list event concerns. */
    public static boolean isUserInList(int confInstType, long nodeId,
            @NonNull com.belrozo.videobox.conference.model.data.ConfUserListInfo info) {
        for (Long userId : info.getUserIds()) {
            if (userId != null && isSameUser(confInstType, nodeId, info.getConfInstType(), userId)) {
                return true;
            }
        }
        return false;
    }

    /** The meeting's scheduled duration in minutes. */
    public static long getMeetingDuration() {
        return getMeetingDurationImpl();
    }

    /** The scheduled duration (minutes) the meeting was extended to, when the engine has one. */
    public static boolean hasPrimaryDuration() {
        return hasPrimaryDurationImpl();
    }

    public static long getPrimaryDuration() {
        return getPrimaryDurationImpl();
    }

    /** The scheduled duration (minutes) of the meeting's original schedule, when the engine has one. */
    public static boolean hasSecondaryDuration() {
        return hasSecondaryDurationImpl();
    }

    public static long getSecondaryDuration() {
        return getSecondaryDurationImpl();
    }

    public static boolean isQAButtonAllowed() {
        return isQAButtonAllowedImpl();
    }

    public static boolean isQaStatusUpdateEnabled() {
        return isQaStatusUpdateEnabledImpl();
    }

    public static boolean canShowToolbarForQa() {
        return canShowToolbarForQaImpl();
    }

    public static boolean shouldHideRaiseHandTip() {
        return shouldHideRaiseHandTipImpl();
    }

    public static boolean shouldHandleRosterChange() {
        return shouldHandleRosterChangeImpl();
    }

    public static boolean isLiveStreamDisclaimerEnabled() {
        return isLiveStreamDisclaimerEnabledImpl();
    }

    public static boolean isLiveStreamDisclaimerSuppressed() {
        return isLiveStreamDisclaimerSuppressedImpl();
    }

    public static boolean isLobbyTipDisabled() {
        return isLobbyTipDisabledImpl();
    }

    public static boolean canShowLobbyTip() {
        return canShowLobbyTipImpl();
    }

    public static boolean isSideCarSupported() {
        return isSideCarSupportedImpl();
    }

    public static boolean isSideCarTipEnabled() {
        return isSideCarTipEnabledImpl();
    }

    public static boolean isBasicPlusExtendEnabled() {
        return isBasicPlusExtendEnabledImpl();
    }

    public static boolean isPpmEnabled() {
        return isPpmEnabledImpl();
    }

    private static native long getMeetingDurationImpl();
    private static native boolean hasPrimaryDurationImpl();
    private static native long getPrimaryDurationImpl();
    private static native boolean hasSecondaryDurationImpl();
    private static native long getSecondaryDurationImpl();
    private static native boolean isQAButtonAllowedImpl();
    private static native boolean isQaStatusUpdateEnabledImpl();
    private static native boolean canShowToolbarForQaImpl();
    private static native boolean shouldHideRaiseHandTipImpl();
    private static native boolean shouldHandleRosterChangeImpl();
    private static native boolean isLiveStreamDisclaimerEnabledImpl();
    private static native boolean isLiveStreamDisclaimerSuppressedImpl();
    private static native boolean isLobbyTipDisabledImpl();
    private static native boolean canShowLobbyTipImpl();
    private static native boolean isSideCarSupportedImpl();
    private static native boolean isSideCarTipEnabledImpl();
    private static native boolean isBasicPlusExtendEnabledImpl();
    private static native boolean isPpmEnabledImpl();

    /** The meeting is a huddle (an ad hoc meeting started from a chat). */
    public static boolean isHuddleMeeting() {
        return isHuddleMeetingImpl();
    }

    /** Someone in the main session is speaking to all breakout rooms. */
    public static boolean hasSpeechToBoUser() {
        return hasSpeechToBoUserImpl();
    }

    private static native boolean isHuddleMeetingImpl();
    private static native boolean hasSpeechToBoUserImpl();

    /** A user event (e.g. co-host assigned or revoked) concerns this user. */
    public static boolean isRelevantUserEvent(@NonNull com.belrozo.videobox.conference.model.data.ActiveVideoInfo info) {
        return isMyself(info.getConfInstType(), info.getUserId());
    }

    /**
     * The engine's flags for counting users (IConfInst.getClientUserCountWithFlags): clientsOnly
     * counts only meeting clients (no phone or view-only users), excludeMyself leaves this user out.
     */
    @Nullable
    public static byte[] getUserCountFlags(boolean clientsOnly, boolean excludeMyself) {
        return getUserCountFlagsImpl(clientsOnly, excludeMyself);
    }

    @Nullable
    private static native byte[] getUserCountFlagsImpl(boolean clientsOnly, boolean excludeMyself);

    /** Accepting a new incoming call leaves this meeting at once (no leave flow on the meeting screen). */
    public static boolean shouldLeaveOnNewCall() {
        return shouldLeaveOnNewCallImpl();
    }

    private static native boolean shouldLeaveOnNewCallImpl();

    /** Reactions are sent as bullet (floating) emojis in this meeting (webinars). */
    public static boolean isBulletEmojiEnabled() {
        return isBulletEmojiEnabledImpl();
    }

    private static native boolean isBulletEmojiEnabledImpl();

    /** Tells the meeting engine the device's network changed. */
    public static void handleNetworkStateChanged() {
        handleNetworkStateChangedImpl();
    }

    private static native void handleNetworkStateChangedImpl();

    /** The engine's user counts of the meeting; the first entry is the number of participants. */
    @NonNull
    public static int[] getUserCounts() {
        int[] counts = getUserCountsImpl();
        return counts == null || counts.length == 0 ? new int[] {0} : counts;
    }

    @Nullable
    private static native int[] getUserCountsImpl();

    /** Verification with the meeting's identity provider is still required of me (in the given conf instance type). */
    public static boolean isIdpVerifyRequired(int confInstType) {
        return isIdpVerifyRequiredImpl(confInstType);
    }

    private static native boolean isIdpVerifyRequiredImpl(int confInstType);

    /** The meeting keeps its dynamic panels (tips, notices, verify prompts) hidden now. */
    public static boolean shouldHideDynamicPanels() {
        return shouldHideDynamicPanelsImpl();
    }

    private static native boolean shouldHideDynamicPanelsImpl();

    /** My user id in the current meeting (the engine's id for me). */
    public static String getMyUserId() {
        return getMyUserIdImpl();
    }

    private static native String getMyUserIdImpl();

    /** The current meeting's conference id. */
    public static String getConfId() {
        return getConfIdImpl();
    }

    private static native String getConfIdImpl();

    /** The user of the conference instance is among the list's users. */
    public static boolean containsUser(int confInstType, long userId,
            @androidx.annotation.NonNull com.belrozo.videobox.conference.model.data.ConfUserListInfo userListInfo) {
        return userListInfo.getConfInstType() == confInstType && userListInfo.getUserIds().contains(userId);
    }

    /** The meeting summary's legal notice is to be shown to this user. */
    public static boolean needShowSummaryNotice() {
        return needShowSummaryNoticeImpl();
    }

    public static boolean needPromptInternalMMRModeGuestJoinDisclaimer() {
        return context().needPromptInternalMMRModeGuestJoinDisclaimer(active());
    }

    public static boolean needPromptMeetingConnectorGuestJoinDisclaimer() {
        return context().needPromptMeetingConnectorGuestJoinDisclaimer(active());
    }

    public static boolean isMultiLanguageTranscriptionEnabled() {
        return context().isMultiLanguageTranscriptionEnabled(active());
    }

    /** The meeting is an AI Companion only (in-person) meeting. */
    public static boolean isAICONMeeting() {
        return isAICONMeetingImpl();
    }

    private static native boolean isAICONMeetingImpl();

    /** The meeting is a voice recorder (face-to-face) meeting. */
    public static boolean isVoiceRecorderMeeting() {
        return isVoiceRecorderMeetingImpl();
    }

    private static native boolean isVoiceRecorderMeetingImpl();

    /** Room system gateway users show as the host in the meeting. */
    public static boolean isRSGatewayEnabled() {
        return isRSGatewayEnabledImpl();
    }

    private static native boolean isRSGatewayEnabledImpl();

    /** The face-to-face meeting may be ended with its assets deleted. */
    public static boolean canDeleteF2FMeeting() {
        return canDeleteF2FMeetingImpl();
    }

    private static native boolean canDeleteF2FMeetingImpl();

    /** Deletes the face-to-face meeting's assets (recording, transcript, summary). */
    public static void deleteF2FMeetingAssets() {
        deleteF2FMeetingAssetsImpl();
    }

    private static native void deleteF2FMeetingAssetsImpl();

    /** Ends the face-to-face meeting and deletes its assets. */
    public static void endAndDeleteF2FMeeting() {
        endAndDeleteF2FMeetingImpl();
    }

    private static native void endAndDeleteF2FMeetingImpl();

    /** The AI Companion notice shows as a bottom sheet (else as a dialog). */
    public static boolean shouldShowAICNoticeBottomSheet() {
        return shouldShowAICNoticeBottomSheetImpl();
    }

    private static native boolean shouldShowAICNoticeBottomSheetImpl();

    /**
     * A hand raised or lowered by another user concerns the raised-hands tip, which only the host
     * and co-hosts see.
     */
    public static boolean isHandChangeRelevant(@NonNull com.belrozo.videobox.conference.model.data.ActiveVideoInfo info) {
        return isHostOrCoHost() && !isMyself(info.getConfInstType(), info.getUserId());
    }

    /** The meeting runs with end-to-end encryption. */
    public static boolean isE2EMeeting() {
        return context().isE2EEncMeeting(active());
    }

    /** The meeting keeps its status toasts quiet. */
    public static boolean isToastSuppressed() {
        return isToastSuppressedImpl();
    }

    /** The account set its own disclaimer for AI Companion. */
    public static boolean isCustomizedDisclaimerEnabled() {
        return isCustomizedDisclaimerEnabledImpl();
    }

    /** The meeting summary was stopped. */
    public static boolean isSummaryStopped() {
        return isSummaryStoppedImpl();
    }

    /** Smart summary is enabled for this meeting. */
    public static boolean isSmartSummaryEnabled() {
        return isSmartSummaryEnabledImpl();
    }

    /** This device is a shared (room or kiosk) device. */
    public static boolean isSharedDevice() {
        return isSharedDeviceImpl();
    }

    /** Meeting questions (query) are turned off. */
    public static boolean isQueryDisabled() {
        return isQueryDisabledImpl();
    }

    /** A meeting (not a webinar) played as simulive. */
    public static boolean isSimuliveMeeting() {
        return isSimuliveMeetingImpl();
    }

    /** Q&A is off in the simulive session. */
    public static boolean isSimuliveQaDisabled() {
        return isSimuliveQaDisabledImpl();
    }

    /** The host name shown for the simulive session. */
    @Nullable
    public static String getSimuliveHostName() {
        return getSimuliveHostNameImpl();
    }

    /** Pairing with a room in the old flow is blocked. */
    public static boolean isPairedWithOldFlowBlocked() {
        return isPairedWithOldFlowBlockedImpl();
    }

    /** The meeting does not remind participants that it is being recorded. */
    public static boolean isRecordingReminderBlocked() {
        return isRecordingReminderBlockedImpl();
    }

    private static native boolean isToastSuppressedImpl();
    private static native boolean isRecordingReminderBlockedImpl();
    private static native boolean isCustomizedDisclaimerEnabledImpl();
    private static native boolean isSummaryStoppedImpl();
    private static native boolean isSmartSummaryEnabledImpl();
    private static native boolean isSharedDeviceImpl();
    private static native boolean isQueryDisabledImpl();
    private static native boolean isSimuliveMeetingImpl();
    private static native boolean isSimuliveQaDisabledImpl();
    private static native String getSimuliveHostNameImpl();
    private static native boolean isPairedWithOldFlowBlockedImpl();
}
