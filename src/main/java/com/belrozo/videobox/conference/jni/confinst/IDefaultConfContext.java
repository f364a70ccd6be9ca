package com.belrozo.videobox.conference.jni.confinst;

import androidx.annotation.Nullable;

import com.belrozo.videobox.confapp.ConfAppProtos;
import com.belrozo.videobox.confapp.CustomizeInfo;
import com.belrozo.videobox.confapp.LeaveReasonErrorDesc;
import com.belrozo.videobox.confapp.MeetingControllerProvider;
import com.belrozo.videobox.ptapp.MeetingInfoProtos;

import us.zoom.component.sdk.meetingsdk.MeetingSdkManager;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo;
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstManager;
import us.zoom.core.data.AppContextParams;

/**
 * The context of the default (main) conference instance: the meeting's settings (its kind, what
 * is enabled, the disclaimers to prompt) and how it was launched.
 */
public interface IDefaultConfContext extends IConfContext {

    long getConfNumber();

    int getLaunchReason();

    boolean getOrginalHost();

    String getMeetingId();

    MeetingInfoProtos.MeetingInfoProto getMeetingItem();

    /** The app's params kept in this context. */
    AppContextParams getAppContextParams();

    boolean setAppContextParams(AppContextParams params);

    /** The user's phone infos, or null when the engine has none. */
    MeetingInfoProtos.UserPhoneInfoList getUserPhoneInfos();

    String getUpgradeUrl();

    @Nullable
    ConfAppProtos.BasicPlusCredits getUserBasicPlusCredits();

    boolean inSilentMode();

    String getLiveUrlByKey(String key);

    String getRawMeetingPassword();

    String getActiveAccountInfo();

    boolean canUpgradeThisFreeMeeting();

    boolean canAddVBImageVideo();

    int getGiftMeetingCount();

    String getHostJoinZak();

    LeaveReasonErrorDesc getLeaveReasonErrorDesc();

    String getLiveStreamViewUrl();

    String getLocalMeetingNumber();

    int getParticipantLimit();

    int getSubConfLeaveErrorCode();

    int getWillLaunchReason();

    boolean isAllowUserAddVBItems();

    /** Virtual background is forced on (the user cannot turn it off). */
    boolean isForceEnableVideoVirtualBkgnd();

    /** The user may remove virtual background images and videos. */
    boolean canRemoveVBImageVideo();

    /** The virtual background choice is locked by the admin. */
    boolean isVideoVirtualBkgndLocked();

    boolean isAllowViewFullTranscriptEnabled();

    boolean isAttendeeTollFreeCallOutEnabled();

    boolean isAudioOnlyMeeting();

    boolean isAudioStoppedByDisclaimer();

    boolean isCall();

    boolean isE2EEncMeeting();

    /** Users are told when someone's data is not end-to-end encrypted. */
    boolean isUnencryptedDataPromptEnabled();

    /** The meeting's encryption algorithm (1: AES-256 ECB, 2: AES-256 GCM). */
    int getConfEncryptionAlg();

    /** Why I am joining a breakout room (the engine's reason code). */
    int getBOJoinReason();

    /** The webinar's own title and text for asking an attendee to unmute; null if it has none. */
    @Nullable
    CustomizeInfo getWebinarUnmuteAttendeeDisclaimer();

    boolean isConnectServiceMode();

    /** Turns on or off the meeting's running as a system telecom call (connection service). */
    void setConnectServiceMode(boolean enabled);

    boolean isImmersePackageDownloaded(String packageId);

    boolean isKubiEnabled();

    boolean isLTTTextLiveTranslationEnabled();

    boolean isLeaveAssignNewHostEnabled();

    boolean isPutAllIntoWaitingRoomWhenLeaveEnabled();

    boolean isMultiLanguageTranscriptionEnabled();

    boolean isPMCNewExperienceEnabled();

    boolean isPTLogin();

    boolean isPracticeSessionFeatureOn();

    boolean isProductionStudioEnabled();

    boolean isShareOnlyMeeting();

    boolean isSupportCallIn();

    boolean isUsingNewWhiteboardWhenScreenShare();

    boolean isVideo3DAvatarEnabled();

    boolean isVideoFilterEnabled();

    boolean isVideoVirtualBkgndEnabled();

    boolean isWebinar();

    /** Closed captions are on in the meeting. */
    boolean isClosedCaptionOn();

    /** The media server can turn off live-transcription captions. */
    boolean isMMRSupportDisableLTTCaptions();

    boolean needPromptCaptionsDisclaimer();

    boolean needPromptInputScreenName();

    boolean needShowPresenterNameToWaterMark();

    boolean needUserConfirmToJoinOrStartMeeting();

    boolean notSupportTelephony();
    boolean notSupportVoIP();

    boolean needPromptJoinMeetingDisclaimer();

    boolean needPromptJoinWebinarDisclaimer();

    void agreeWebinarBODisclaimer(boolean agreed);

    boolean needConfirmGDPR();

    boolean needConfirmVideoPrivacyWhenJoinMeeting();

    boolean needPromptOnZoomJoinDisclaimer();

    boolean needPromptOnZoomSummitPreview();

    boolean needPromptBrandingPreview();

    /** My own name tag, or null when I have none. */
    @Nullable
    com.belrozo.videobox.confapp.CmmUserNameTag getMyNameTag();

    boolean needPromptChinaMeetingPrivacy();

    boolean needPromptGuestParticipantLoginWhenJoin();

    boolean needPromptInternalMMRModeGuestJoinDisclaimer();

    boolean needPromptLoginWhenJoin();

    boolean needPromptMeetingConnectorGuestJoinDisclaimer();

    boolean needPromptUnmuteAudioPrivacyWhenJoinMeeting();

    boolean isMeetingSupportCMR();

    /** Only the host may start a cloud recording in this meeting. */
    boolean isHostOnlyCMREnabled();

    /** Participants may start a cloud recording (to the host's account) while no host is in. */
    boolean isAllowParticipantStartCMR();

    /** Automatic cloud recording is on and may not be stopped by hand. */
    boolean isAutoCMRForbidManualStop();

    boolean isManualTranscriptionFeatureOn();

    boolean isLiveTranscriptionFeatureOn();

    boolean isChatOff();

    /** Which Q&A settings the host may still change, whether they are locked, and whether a Q&A legal notice applies. */
    boolean isAllowAttendeeAnswerQuestionChangable();

    boolean isAllowAttendeeUpvoteQuestionChangable();

    boolean isAllowAttendeeViewAllQuestionChangable();

    boolean isAnonymousQAChangable();

    boolean isWebinarQASubsettingLocked();

    boolean isSimuliveQAReplyTextLocked();

    boolean isQALegalNoticeAvailable();

    boolean isTWEmojiLibraryEnabled();

    boolean isFilterTWEmojiEnabled();
    /** The meeting runs in the government (and military) cloud. */
    boolean isGovEnvironment();
    boolean isGovMilEnvironment();
    boolean isAudioWatermarkEnabled();
    boolean isHideBandwidthSpeedometerIcon();
    boolean needPromptSmartSummaryDisclaimer();
    boolean needPromptQueryDisclaimer();
    /** The phone call's automatic recording disclaimer is to be prompted. */
    boolean needPromptZoomPhoneACRDisclaimer();

    /** The meeting's setting that makes clap reactions audible. */
    default boolean isEmojiAudibleReactionEnabled() {
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        return MeetingControllerProvider.getConfInstStatusProvider(sdk).isEmojiAudibleReactionEnabled(sdk.getMeetingContainer().getConfInst().getActiveConfInstInfo());
    }

    /** The meeting's setting that offers all emojis for reactions, not only the few on the panel. */
    default boolean isUseAllEmojis() {
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        return MeetingControllerProvider.getConfInstStatusProvider(sdk).isUseAllEmojis(sdk.getMeetingContainer().getConfInst().getActiveConfInstInfo());
    }

    /**
     * The title and text the meeting's host set for the prompt that promotes an attendee to
     * panelist; null when the meeting has none (the built-in texts are used).
     */
    @Nullable
    default CustomizeInfo getWebinarPromoteDisclaimer() {
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        ConfInstInfo info = sdk.getMeetingContainer().getConfInst().newConfInstInfo(1, ConfInstManager.ANY_ROOM_ID);
        return MeetingControllerProvider.getConfInstStatusProvider(sdk).getWebinarPromoteDisclaimer(info);
    }

    /** The title and text to confirm before joining the active meeting (e.g. an unreliable vanity URL); null when there is none. */
    @Nullable
    default CustomizeInfo getJoinMeetingConfirmInfo() {
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        return MeetingControllerProvider.getConfInstStatusProvider(sdk).getJoinMeetingConfirmInfo(sdk.getMeetingContainer().getConfInst().getActiveConfInstInfo());
    }

    /** Joining fails because I am already in another meeting (one on another cloud): tell the user instead of asking to sign in. */
    default boolean needPromptCannotJoinDifferentMeeting() {
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        return MeetingControllerProvider.getConfInstStatusProvider(sdk).needPromptCannotJoinDifferentMeeting(sdk.getMeetingContainer().getConfInst().getActiveConfInstInfo());
    }

    /** Whether a feature (by its bit) is used for the first time in this meeting; setNotFirstTimeUse marks it used. */
    boolean isFirstTimeUse(long feature);

    void setNotFirstTimeUse(long feature);

    boolean isBasicPlusHostEnabled();

    boolean isPPMeetingCreditEnabled();

    /** The live stream disclaimer: whether to prompt it, its text as the account customised it, and the default one. */
    boolean needPromptLiveStreamDisclaimer();

    @Nullable
    CustomizeInfo getCustomizedLiveStreamDisclaimer();

    @Nullable
    CustomizeInfo getLiveStreamDisclaimer();

    /** The live stream label an events meeting shows, or null. */
    @Nullable
    String getZoomEventsLivestreamLabel();

    /** The data-center regions the meeting runs through. */
    java.util.ArrayList<String> getDcRegions();

    /** Screen sharing is turned off for this meeting. */
    boolean isScreenShareDisabled();

    /** The legal notice of closed captions / transcription is to be shown in this meeting. */
    boolean isClosedCaptionLegalNoticeAvailable();

    /** The meeting was started directly (not joined through a meeting number). */
    boolean isDirectStart();

    /** The token the meeting was joined or started with. */
    String getMeetingToken();

    /** The meeting can put joining users in the waiting list. */
    boolean supportPutUserinWaitingListUponEntryFeature();

    /** Participants may report issues (and other users) from the meeting. */
    boolean isReportIssueEnabled();

    /** I joined the meeting signed in. */
    boolean isLoginUser();

    /** I joined the meeting signed in. */
    default boolean isConfUserLogin() {
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        return MeetingControllerProvider.getConfInstStatusProvider(sdk).isConfUserLogin(sdk.getMeetingContainer().getConfInst().getActiveConfInstInfo());
    }

    /** The meeting's setting that shows the join-audio dialog by itself on joining. */
    default boolean isAutoShowJoinAudioDialogEnabled() {
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        return MeetingControllerProvider.getConfInstStatusProvider(sdk).isAutoShowJoinAudioDialogEnabled(sdk.getMeetingContainer().getConfInst().getActiveConfInstInfo());
    }

    /** My screen name in this meeting, or null when the engine has none. */
    @Nullable
    default String getMyScreenName() {
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        return MeetingControllerProvider.getConfInstStatusProvider(sdk).getMyScreenName(sdk.getMeetingContainer().getConfInst().getActiveConfInstInfo());
    }

    /** The name and email cached for a meeting of the same account, or null when there is none. */
    @Nullable
    default ConfAppProtos.meetingCacheEmail getCachedNameForSameAccountMeeting() {
        MeetingSdkManager sdk = MeetingSdkManager.INSTANCE;
        byte[] data = MeetingControllerProvider.getConfInstStatusProvider(sdk).getCachedNameForSameAccountMeeting(sdk.getMeetingContainer().getConfInst().getActiveConfInstInfo());
        if (data == null || data.length == 0) {
            return null;
        }
        try {
            return ConfAppProtos.meetingCacheEmail.parseFrom(data);
        } catch (us.google.protobuf.InvalidProtocolBufferException e) {
            return null;
        }
    }
}
