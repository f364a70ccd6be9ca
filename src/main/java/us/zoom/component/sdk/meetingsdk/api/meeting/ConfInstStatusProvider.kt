package us.zoom.component.sdk.meetingsdk.api.meeting

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.CustomizeInfo
import com.belrozo.videobox.confapp.LeaveReasonErrorDesc
import com.belrozo.videobox.confapp.SimplifiedConsentNoticeInfo
import com.belrozo.videobox.ptapp.MeetingInfoProtos

import kotlin.DeprecationLevel

/**
 * Each method reads or writes state for the ConfInstInfo it is given, never for an implicit
 * current instance, so callers pick the instance through ConfInstManager first.
 */
interface ConfInstStatusProvider {
    /**
     * Boolean queries return a plain value with no null case, so an implementation has to pick a
     * value for an instance it cannot answer for.
     */
    fun isAudioMuted(info: ConfInstInfo): Boolean
    /**
     * String getters are nullable, so callers must handle null as well as a possibly empty string.
     */
    fun getHostName(info: ConfInstInfo): String?
    fun getHostEmail(info: ConfInstInfo): String?
    fun isVideoStarted(info: ConfInstInfo): Boolean
    /**
     * Count getters return Int, so 0 is a legal answer and does not by itself mean the value is
     * unavailable.
     */
    fun getParticipantCount(info: ConfInstInfo): Int
    fun isLocked(info: ConfInstInfo): Boolean
    fun isWebinar(info: ConfInstInfo): Boolean
    fun isRecordingEnabled(info: ConfInstInfo): Boolean
    fun isChatEnabled(info: ConfInstInfo): Boolean
    fun isPollingEnabled(info: ConfInstInfo): Boolean
    fun isBreakoutRoomActive(info: ConfInstInfo): Boolean
    fun isMeetingEnded(info: ConfInstInfo): Boolean
    fun isScreenSharing(info: ConfInstInfo): Boolean
    fun isCloudRecording(info: ConfInstInfo): Boolean
    fun isRemoteControlAllowed(info: ConfInstInfo): Boolean
    fun isWaitingRoomOn(info: ConfInstInfo): Boolean
    fun isSilentEntry(info: ConfInstInfo): Boolean
    fun isRaiseHandActive(info: ConfInstInfo): Boolean
    /**
     * Byte array getters are nullable, so a null result has to be handled separately from an empty
     * array.
     */
    fun getAvatarData(info: ConfInstInfo): ByteArray?
    fun isGuestAllowed(info: ConfInstInfo): Boolean
    fun getMeetingTopic(info: ConfInstInfo): String?
    fun isMuteOnEntry(info: ConfInstInfo): Boolean
    fun getPasscode(info: ConfInstInfo): String?
    fun isE2eeEnabled(info: ConfInstInfo): Boolean
    fun getJoinUrl(info: ConfInstInfo): String?
    fun getStartTime(info: ConfInstInfo): Long
    fun isAnnotationAllowed(info: ConfInstInfo): Boolean
    fun isLiveStreaming(info: ConfInstInfo): Boolean
    fun getLogoData(info: ConfInstInfo): ByteArray?
    fun isClosedCaption(info: ConfInstInfo): Boolean
    fun isReactionsEnabled(info: ConfInstInfo): Boolean
    fun isPrivateChatAllowed(info: ConfInstInfo): Boolean

    /**
     * Declared with DeprecationLevel.WARNING, so existing callers still compile and get a warning
     * rather than an error.
     */
    @Deprecated(message = "no longer use", level = DeprecationLevel.WARNING)
    fun isLegacyModeOn(info: ConfInstInfo): Boolean
    fun isNoiseSuppressed(info: ConfInstInfo): Boolean
    fun getBackgroundData(info: ConfInstInfo): ByteArray?
    fun getThumbnailData(info: ConfInstInfo): ByteArray?
    fun isSpotlighted(info: ConfInstInfo): Boolean
    fun isFileTransferOn(info: ConfInstInfo): Boolean
    fun getMeetingNumber(info: ConfInstInfo): String?
    fun isLocalRecordingOn(info: ConfInstInfo): Boolean

    fun isVideoMirrored(info: ConfInstInfo): Boolean
    fun getPreviewData(info: ConfInstInfo): ByteArray?
    fun isHostPresent(info: ConfInstInfo): Boolean
    fun isAttendeeListOpen(info: ConfInstInfo): Boolean
    fun getSpeakerName(info: ConfInstInfo): String?
    fun isCameraOn(info: ConfInstInfo): Boolean
    fun getSignatureData(info: ConfInstInfo): ByteArray?
    fun isConsentAccepted(info: ConfInstInfo): Boolean
    /**
     * The role is an Int code; this interface does not define which values are valid.
     */
    fun getRoleType(info: ConfInstInfo): Int

    fun isDisclaimerShown(info: ConfInstInfo): Boolean
    fun isPanelistMode(info: ConfInstInfo): Boolean
    /**
     * Returns the LeaveReasonErrorDesc type, or null.
     */
    fun getLeaveReason(info: ConfInstInfo): LeaveReasonErrorDesc?
    fun isAutoJoinAudio(info: ConfInstInfo): Boolean
    fun isJoinBeforeHost(info: ConfInstInfo): Boolean
    fun isSubtitleOn(info: ConfInstInfo): Boolean
    fun isMuteAllOn(info: ConfInstInfo): Boolean
    fun isHostVideoOn(info: ConfInstInfo): Boolean
    fun getRegion(info: ConfInstInfo): String?
    fun isWhiteboardOn(info: ConfInstInfo): Boolean
    fun isRenameAllowed(info: ConfInstInfo): Boolean
    /**
     * Named as milliseconds and returned as a Long.
     */
    fun getDurationMs(info: ConfInstInfo): Long
    fun getPhotoData(info: ConfInstInfo): ByteArray?
    fun isUnmuteAllowed(info: ConfInstInfo): Boolean
    fun isTalkingIndicator(info: ConfInstInfo): Boolean
    fun isReadOnlyMode(info: ConfInstInfo): Boolean
    fun getVanityId(info: ConfInstInfo): String?
    fun isVirtualBackgroundOn(info: ConfInstInfo): Boolean
    fun getSessionToken(info: ConfInstInfo): String?

    fun isRecordingPaused(info: ConfInstInfo): Boolean
    fun isHandOverride(info: ConfInstInfo): Boolean
    fun isBlocked(info: ConfInstInfo): Boolean
    fun isRemoteDisplay(info: ConfInstInfo): Boolean
    fun isAudioOnly(info: ConfInstInfo): Boolean
    fun isCustomLayoutOn(info: ConfInstInfo): Boolean
    fun isScreenShareAudio(info: ConfInstInfo): Boolean
    fun isAutoRecord(info: ConfInstInfo): Boolean
    fun isRegisterRequired(info: ConfInstInfo): Boolean
    fun isSecureLogin(info: ConfInstInfo): Boolean
    fun getSecretCode(info: ConfInstInfo): String?
    fun isMirrored(info: ConfInstInfo): Boolean
    /**
     * The name reads like a text getter, but the declared return type is Boolean, so callers get a
     * flag and not a name.
     */
    fun getDeviceName(info: ConfInstInfo): Boolean
    fun isLowBandwidth(info: ConfInstInfo): Boolean
    fun isTranscriptionOn(info: ConfInstInfo): Boolean
    fun getLayoutMode(info: ConfInstInfo): Int
    fun getOrganizerName(info: ConfInstInfo): String?
    fun isOrganizerPresent(info: ConfInstInfo): Boolean
    fun getAlternateHost(info: ConfInstInfo): String?

    fun isQnaEnabled(info: ConfInstInfo): Boolean
    fun getMaxParticipants(info: ConfInstInfo): Int
    fun getWebinarAttendeeLimit(info: ConfInstInfo): Int
    fun isSharingRestricted(info: ConfInstInfo): Boolean
    fun getInviteText(info: ConfInstInfo): String?
    fun isInviteOnly(info: ConfInstInfo): Boolean
    fun isPushNotice(info: ConfInstInfo): Boolean
    fun isLobbyOn(info: ConfInstInfo): Boolean
    fun isAudioMixing(info: ConfInstInfo): Boolean
    fun getCountryCode(info: ConfInstInfo): String?
    fun isCaptionHost(info: ConfInstInfo): Boolean
    fun getAudioProfile(info: ConfInstInfo): Int
    fun isStreamingOn(info: ConfInstInfo): Boolean
    fun isAgendaShown(info: ConfInstInfo): Boolean
    fun isTemplateUsed(info: ConfInstInfo): Boolean
    fun getVideoQuality(info: ConfInstInfo): Int
    fun getLanguage(info: ConfInstInfo): String?
    fun isSessionStarted(info: ConfInstInfo): Boolean
    fun getInviteUrl(info: ConfInstInfo): String?
    fun isPollLive(info: ConfInstInfo): Boolean
    fun getTimeZone(info: ConfInstInfo): String?
    fun getExpireTime(info: ConfInstInfo): Long
    fun isSecureMode(info: ConfInstInfo): Boolean
    fun isMeetingScheduled(info: ConfInstInfo): Boolean
    /**
     * Returns the protobuf MeetingInfoProto, or null.
     */
    fun getMeetingInfoProto(info: ConfInstInfo): MeetingInfoProtos.MeetingInfoProto?
    fun isSpeakerView(info: ConfInstInfo): Boolean
    fun getCertificate(info: ConfInstInfo): ByteArray?
    fun isAudioPlaying(info: ConfInstInfo): Boolean
    fun getSessionKey(info: ConfInstInfo): ByteArray?
    fun isEmojiEnabled(info: ConfInstInfo): Boolean
    fun getReactionCount(info: ConfInstInfo): Int
    fun isBroadcastOn(info: ConfInstInfo): Boolean
    fun isRoomRestricted(info: ConfInstInfo): Boolean
    fun isSurveyEnabled(info: ConfInstInfo): Boolean
    fun isMultiCameraOn(info: ConfInstInfo): Boolean
    fun isGalleryView(info: ConfInstInfo): Boolean
    fun isSidePanelOpen(info: ConfInstInfo): Boolean
    fun isFullScreen(info: ConfInstInfo): Boolean
    fun isMuteOnJoinLocked(info: ConfInstInfo): Boolean
    fun isInstantMeeting(info: ConfInstInfo): Boolean
    fun isScheduledRecurring(info: ConfInstInfo): Boolean
    fun isPersonalRoom(info: ConfInstInfo): Boolean
    fun isCoHostAllowed(info: ConfInstInfo): Boolean
    fun isVirtualCamera(info: ConfInstInfo): Boolean
    fun isHostLeft(info: ConfInstInfo): Boolean
    fun isSignInRequired(info: ConfInstInfo): Boolean
    fun isRegistrationPending(info: ConfInstInfo): Boolean
    fun getBadgeData(info: ConfInstInfo): ByteArray?
    fun isRoomOpen(info: ConfInstInfo): Boolean
    fun getCustomizeInfo(info: ConfInstInfo): CustomizeInfo?
    fun getLatencyMs(info: ConfInstInfo): Int
    fun getRetryCount(info: ConfInstInfo): Int
    fun isFocusMode(info: ConfInstInfo): Boolean
    fun isUpgradeRequired(info: ConfInstInfo): Boolean
    fun isTimeLimited(info: ConfInstInfo): Boolean
    fun getBrandingInfo(info: ConfInstInfo): CustomizeInfo?
    fun isOverlayShown(info: ConfInstInfo): Boolean
    fun getUserAgent(info: ConfInstInfo): String?
    fun isTelephonyOn(info: ConfInstInfo): Boolean
    fun isSipEnabled(info: ConfInstInfo): Boolean
    fun getCallerId(info: ConfInstInfo): String?
    fun isNetworkStable(info: ConfInstInfo): Boolean
    fun getAvatarThumbnail(info: ConfInstInfo): ByteArray?
    fun isAutoAdmitted(info: ConfInstInfo): Boolean
    fun isDialInOn(info: ConfInstInfo): Boolean
    /**
     * This method and getPrivacyPolicyInfo both return the same DisclaimerPrivacy proto type.
     */
    fun getPrivacyDisclaimer(info: ConfInstInfo): ConfAppProtos.DisclaimerPrivacy?
    fun getPrivacyPolicyInfo(info: ConfInstInfo): ConfAppProtos.DisclaimerPrivacy?
    fun isTranslationOn(info: ConfInstInfo): Boolean
    fun isUserPrivacyAccepted(info: ConfInstInfo): Boolean
    fun getCustomizeLayout(info: ConfInstInfo): CustomizeInfo?
    fun getWatermarkText(info: ConfInstInfo): String?
    fun isWatermarkOn(info: ConfInstInfo): Boolean
    fun isCameraControlAllowed(info: ConfInstInfo): Boolean
    fun isScreenOcrOn(info: ConfInstInfo): Boolean
    fun isSharingByGuest(info: ConfInstInfo): Boolean
    fun isReportAllowed(info: ConfInstInfo): Boolean
    fun isFeedbackEnabled(info: ConfInstInfo): Boolean
    fun isIntegrationOn(info: ConfInstInfo): Boolean
    fun isDataPrivacyOn(info: ConfInstInfo): Boolean
    fun isExternalAudioOn(info: ConfInstInfo): Boolean
    fun isCloudStorageOn(info: ConfInstInfo): Boolean
    fun getJoinToken(info: ConfInstInfo): String?
    fun isAuthorized(info: ConfInstInfo): Boolean
    fun getLocationInfo(info: ConfInstInfo): String?
    fun isMultiSessionOn(info: ConfInstInfo): Boolean
    /**
     * Returns nothing, so a caller cannot tell from the call itself whether anything was cleared.
     */
    fun clearSession(info: ConfInstInfo)
    fun isEncryptedSession(info: ConfInstInfo): Boolean
    fun isJoinPending(info: ConfInstInfo): Boolean
    fun isWebMeeting(info: ConfInstInfo): Boolean
    fun isEnterprise(info: ConfInstInfo): Boolean
    fun isOrgManaged(info: ConfInstInfo): Boolean
    fun getHostCount(info: ConfInstInfo): Int
    fun isDeviceTrusted(info: ConfInstInfo): Boolean
    fun getPermissionLevel(info: ConfInstInfo): String?
    fun isRelayEnabled(info: ConfInstInfo): Boolean
    /**
     * logModule is an Int selector and log may be null; the meaning of the module values is not
     * given here.
     */
    fun writeLog(info: ConfInstInfo, logModule: Int, log: String?)
    /**
     * Takes a Long flag together with an isFirst switch; isFlagSet takes the same Long flag type.
     */
    fun setFlagState(info: ConfInstInfo, flag: Long, isFirst: Boolean)
    fun setCountry(info: ConfInstInfo, country: String?)
    fun setConnectServiceMode(info: ConfInstInfo, isConnectServiceMode: Boolean)
    fun isConnected(info: ConfInstInfo): Boolean
    /**
     * hasOption, checkOption, checkFeature, isRoleAllowed and canPerform all take an Int op; which
     * op values each one accepts is not defined in this interface.
     */
    fun hasOption(info: ConfInstInfo, op: Int): Boolean
    /**
     * The flag is a Long, so flag values wider than 32 bits fit.
     */
    fun isFlagSet(info: ConfInstInfo, flag: Long): Boolean
    fun isPreviewEnabled(info: ConfInstInfo): Boolean
    fun isSessionReady(info: ConfInstInfo): Boolean
    fun getDisplayName(info: ConfInstInfo): String?
    fun getSessionState(info: ConfInstInfo): Int
    fun isBotPresent(info: ConfInstInfo): Boolean
    fun getCustomizeSettings(info: ConfInstInfo): CustomizeInfo?
    fun isTemplateApplied(info: ConfInstInfo): Boolean
    fun getSummary(info: ConfInstInfo): String?
    fun getStringValue(info: ConfInstInfo, key: String?): String?
    fun setFlags(info: ConfInstInfo, flag: Long)
    /**
     * Writes state for the given instance and returns no result.
     */
    fun setDisclaimerAgreed(info: ConfInstInfo, agree: Boolean)
    fun checkOption(info: ConfInstInfo, op: Int): Boolean
    /**
     * Named as seconds and returned as an Int.
     */
    fun getTimeoutSeconds(info: ConfInstInfo): Int
    fun isConfigLoaded(info: ConfInstInfo): Boolean
    fun isMeetingAudioOn(info: ConfInstInfo): Boolean
    fun isRequestPending(info: ConfInstInfo): Boolean
    fun isPaused(info: ConfInstInfo): Boolean
    fun isDeleted(info: ConfInstInfo): Boolean
    fun getSequenceNumber(info: ConfInstInfo): Int
    fun getInviteCode(info: ConfInstInfo): String?
    fun getLayout(info: ConfInstInfo, layoutId: String): String?
    fun setSilentMode(info: ConfInstInfo, agree: Boolean)
    fun checkFeature(info: ConfInstInfo, op: Int): Boolean
    fun getShareUrl(info: ConfInstInfo): String?
    fun isUnmutedOnEntry(info: ConfInstInfo): Boolean
    fun isCloudEnabled(info: ConfInstInfo): Boolean
    fun isInvitationSent(info: ConfInstInfo): Boolean
    fun isHostTransferable(info: ConfInstInfo): Boolean
    fun isDeviceLocked(info: ConfInstInfo): Boolean
    fun isRestricted(info: ConfInstInfo): Boolean
    /**
     * str is non-null, unlike the nullable String arguments elsewhere.
     */
    fun setPasscode(info: ConfInstInfo, str: String)
    fun setOptionChecked(info: ConfInstInfo, checked: Boolean)
    fun isLoggedIn(info: ConfInstInfo): Boolean
    fun isRoleAllowed(info: ConfInstInfo, op: Int): Boolean
    fun isMutedByHost(info: ConfInstInfo): Boolean
    fun isCaptureEnabled(info: ConfInstInfo): Boolean
    fun getServerRegion(info: ConfInstInfo): String?
    fun isVoiceOnly(info: ConfInstInfo): Boolean
    fun isStreamActive(info: ConfInstInfo): Boolean
    fun isGuestAuthenticated(info: ConfInstInfo): Boolean
    fun isAppEnabled(info: ConfInstInfo): Boolean
    fun isInMeeting(info: ConfInstInfo): Boolean
    fun isLayoutApplied(info: ConfInstInfo, layoutId: String): Boolean
    fun setPopupShown(info: ConfInstInfo, shown: Boolean)
    fun canPerform(info: ConfInstInfo, op: Int): Boolean
    fun isMeetingStarted(info: ConfInstInfo): Boolean
    fun isMicrophoneOn(info: ConfInstInfo): Boolean
    fun isSpeakerMuted(info: ConfInstInfo): Boolean
    fun isFeatureEnabled(info: ConfInstInfo): Boolean
    fun isParticipantMuted(info: ConfInstInfo): Boolean
    fun isAnnounceOn(info: ConfInstInfo): Boolean
    fun isSessionTimedOut(info: ConfInstInfo): Boolean
    /**
     * noticeType is an Int selector, and the result is null when no matching
     * SimplifiedConsentNoticeInfo is returned.
     */
    fun getConsentNotice(info: ConfInstInfo, noticeType: Int): SimplifiedConsentNoticeInfo?
    fun getPasswordTitle(info: ConfInstInfo, strPwdTitle: String?): String?
    fun isHostUser(info: ConfInstInfo): Boolean
    /**
     * The caller passes isHost in, and the Boolean result is separate from that input.
     */
    fun isHostConfirmed(info: ConfInstInfo, isHost: Boolean): Boolean
    fun isMeetingLinkValid(info: ConfInstInfo): Boolean
    fun isUsingVpn(info: ConfInstInfo): Boolean
    fun isProxyEnabled(info: ConfInstInfo): Boolean
    fun isRegionRestricted(info: ConfInstInfo): Boolean
    fun isInviteAllowed(info: ConfInstInfo): Boolean
    fun getElapsedTime(info: ConfInstInfo): Long
    fun getPassword(info: ConfInstInfo): String?
    fun isFastJoin(info: ConfInstInfo): Boolean
    /**
     * zoomId may be null, and an implementation has to return a Boolean for that case too.
     */
    fun isZoomIdValid(info: ConfInstInfo, zoomId: String?): Boolean
    /**
     * fromPt chooses the source of the avatar; null is a valid result.
     */
    fun getPtAvatar(info: ConfInstInfo, fromPt: Boolean): ByteArray?
    fun isDialOutOn(info: ConfInstInfo): Boolean
    fun isBackgroundMode(info: ConfInstInfo): Boolean
    fun isSharingAllowed(info: ConfInstInfo): Boolean
    fun getInviteLink(info: ConfInstInfo): String?
    fun getOnlineCount(info: ConfInstInfo): Int
    fun isRecordingStarted(info: ConfInstInfo): Boolean
    fun isReconnecting(info: ConfInstInfo): Boolean
    fun isJoined(info: ConfInstInfo): Boolean
    /**
     * path may be null.
     */
    fun isFilePathValid(info: ConfInstInfo, path: String?): Boolean
    /**
     * isZraEnabled is passed by the caller instead of being read from the instance.
     */
    fun getZraData(info: ConfInstInfo, isZraEnabled: Boolean): ByteArray?
    fun isPresenterMode(info: ConfInstInfo): Boolean
    fun getScreenCount(info: ConfInstInfo): Int
    fun isPhoneAudioOn(info: ConfInstInfo): Boolean
    fun isAutoHide(info: ConfInstInfo): Boolean
    fun getRoomName(info: ConfInstInfo): String?
    fun isPrivateSession(info: ConfInstInfo): Boolean
    fun isAutoRename(info: ConfInstInfo): Boolean
    fun isLiveTranscript(info: ConfInstInfo): Boolean
    fun getChannelId(info: ConfInstInfo): String?
    fun isReplayOn(info: ConfInstInfo): Boolean
    fun isAllowPolls(info: ConfInstInfo): Boolean
    fun isWaitlistEnabled(info: ConfInstInfo): Boolean
    fun isCrossPlatform(info: ConfInstInfo): Boolean
    fun isAuthRequired(info: ConfInstInfo): Boolean
    fun isDeviceRegistered(info: ConfInstInfo): Boolean
    fun isVerified(info: ConfInstInfo): Boolean
    fun isLoginOnly(info: ConfInstInfo): Boolean
    fun getPageIndex(info: ConfInstInfo): Int
    fun isNotificationEnabled(info: ConfInstInfo): Boolean
    fun isMessageEnabled(info: ConfInstInfo): Boolean
    fun getRecordingPath(info: ConfInstInfo): String?
    fun isSpotlightAllowed(info: ConfInstInfo): Boolean
    fun isTakeoverAllowed(info: ConfInstInfo): Boolean
    fun getRoomCapacity(info: ConfInstInfo): Int
    fun getThemeInfo(info: ConfInstInfo): CustomizeInfo?
    fun isDarkTheme(info: ConfInstInfo): Boolean
    fun isTestMode(info: ConfInstInfo): Boolean
    fun getConfigData(info: ConfInstInfo): ByteArray?
    fun isCompressed(info: ConfInstInfo): Boolean
    fun isEnterpriseOnly(info: ConfInstInfo): Boolean
    fun isHiddenMode(info: ConfInstInfo): Boolean
    fun getProfileImage(info: ConfInstInfo): ByteArray?
    fun isOpenAccess(info: ConfInstInfo): Boolean
    fun isSyncEnabled(info: ConfInstInfo): Boolean
    fun getAccountId(info: ConfInstInfo): String?
    fun getSeatCount(info: ConfInstInfo): Int
    fun getDisplayInfo(info: ConfInstInfo): CustomizeInfo?
    fun isShareBlocked(info: ConfInstInfo): Boolean
    fun isMobileLaunch(info: ConfInstInfo): Boolean
    fun isDataSaver(info: ConfInstInfo): Boolean
    fun isUserBlocked(info: ConfInstInfo): Boolean
    fun getAliasName(info: ConfInstInfo): String?
    fun getNickname(info: ConfInstInfo): String?
    fun getSnapshotData(info: ConfInstInfo): ByteArray?
    fun getTagPayload(info: ConfInstInfo): Any?
    fun isCallMeEnabled(info: ConfInstInfo): Boolean
    fun isOnHold(info: ConfInstInfo): Boolean
    fun isTimerRunning(info: ConfInstInfo): Boolean
    /**
     * One of the few String getters here with a non-null return; implementations must return a
     * String even when nothing is set.
     */
    fun getTimerLabel(info: ConfInstInfo): String
    fun isSecureTransport(info: ConfInstInfo): Boolean
    fun isOfflineMode(info: ConfInstInfo): Boolean
    /**
     * Non-null String return, like getTimerLabel.
     */
    fun getCustomName(info: ConfInstInfo): String
    fun isLanProtected(info: ConfInstInfo): Boolean
    fun isPolicyRestricted(info: ConfInstInfo): Boolean
    fun isReceivingVideo(info: ConfInstInfo): Boolean
    /**
     * Returns nothing; this interface does not say whether the instance stays usable after the
     * call.
     */
    fun release(info: ConfInstInfo)
    fun isSendingVideo(info: ConfInstInfo): Boolean
    fun isRemoteMuted(info: ConfInstInfo): Boolean
    fun isAudioInjected(info: ConfInstInfo): Boolean
    fun isDeviceChanged(info: ConfInstInfo): Boolean
    fun getLinkedAccount(info: ConfInstInfo): String?
    fun isDesktopSharing(info: ConfInstInfo): Boolean
    fun getAppIcon(info: ConfInstInfo): ByteArray?
    fun isOpenForJoin(info: ConfInstInfo): Boolean
    fun isAdminMode(info: ConfInstInfo): Boolean
    fun isParticipantListShown(info: ConfInstInfo): Boolean
    fun isMeetingsEnabled(info: ConfInstInfo): Boolean
    fun isAnonymous(info: ConfInstInfo): Boolean
    fun isPreloaded(info: ConfInstInfo): Boolean
    fun getStreamPreview(info: ConfInstInfo): ByteArray?
    fun isDualScreen(info: ConfInstInfo): Boolean
    fun getAlias(info: ConfInstInfo): String?
    fun isAutoLayout(info: ConfInstInfo): Boolean
    fun isInvited(info: ConfInstInfo): Boolean
    fun isGroupCall(info: ConfInstInfo): Boolean
    fun getSkinInfo(info: ConfInstInfo): CustomizeInfo?
    fun getOrientation(info: ConfInstInfo): Int
    fun getCountryName(info: ConfInstInfo): String?
    fun isRoomReady(info: ConfInstInfo): Boolean
    fun isQuickStart(info: ConfInstInfo): Boolean
    fun isDndOn(info: ConfInstInfo): Boolean
    fun isCaptionEnabled(info: ConfInstInfo): Boolean
    fun isCloudChatOn(info: ConfInstInfo): Boolean
    fun isSystemAudioOn(info: ConfInstInfo): Boolean
    fun getHostUrl(info: ConfInstInfo): String?
    fun isCameraPreviewing(info: ConfInstInfo): Boolean
    fun getHostCode(info: ConfInstInfo): String?
    fun getCustomization(info: ConfInstInfo): CustomizeInfo?
    fun isAllowedOrigin(info: ConfInstInfo): Boolean
    fun isCustomBackground(info: ConfInstInfo): Boolean
    fun isRetryEnabled(info: ConfInstInfo): Boolean
    fun isOutOfSync(info: ConfInstInfo): Boolean
    fun isStreamingPublic(info: ConfInstInfo): Boolean
    fun isPasswordProtected(info: ConfInstInfo): Boolean
    fun isLockdownOn(info: ConfInstInfo): Boolean
    fun isMeetingJoinable(info: ConfInstInfo): Boolean
    fun isGroupMode(info: ConfInstInfo): Boolean
    fun isAutoScroll(info: ConfInstInfo): Boolean
    fun isProfileEnabled(info: ConfInstInfo): Boolean
    fun isLoadBalanced(info: ConfInstInfo): Boolean
    fun getTicketId(info: ConfInstInfo): String?
    fun isAudioBlocked(info: ConfInstInfo): Boolean
    fun getHostToken(info: ConfInstInfo): String?
    fun isAllowBrowser(info: ConfInstInfo): Boolean
    fun getMeetingStatusCode(info: ConfInstInfo): Int
    fun getSecurityToken(info: ConfInstInfo): ByteArray?
    fun isVisible(info: ConfInstInfo): Boolean
    fun isQueued(info: ConfInstInfo): Boolean
    fun isFocusAllowed(info: ConfInstInfo): Boolean
    fun isSoundOn(info: ConfInstInfo): Boolean
    fun getPriority(info: ConfInstInfo): Int
    fun isBridgeConnected(info: ConfInstInfo): Boolean
    fun isTranscodeEnabled(info: ConfInstInfo): Boolean
    fun getBridgeName(info: ConfInstInfo): String?
    fun isEchoCancelling(info: ConfInstInfo): Boolean
    fun getProxyHost(info: ConfInstInfo): String?
    fun isAppSharing(info: ConfInstInfo): Boolean
    fun isRemoteVideoOn(info: ConfInstInfo): Boolean
    fun isMaskMode(info: ConfInstInfo): Boolean
    fun getRawData(info: ConfInstInfo): ByteArray?
    fun isCheckedIn(info: ConfInstInfo): Boolean
    fun isSafeMode(info: ConfInstInfo): Boolean
    fun isSmartDevice(info: ConfInstInfo): Boolean
    fun isPinned(info: ConfInstInfo): Boolean
    fun isRenderingOn(info: ConfInstInfo): Boolean
    fun isDebugMode(info: ConfInstInfo): Boolean
    fun isRecordingSecure(info: ConfInstInfo): Boolean
    fun isCaptureMuted(info: ConfInstInfo): Boolean
    fun getAvatarUrl(info: ConfInstInfo): String?
    fun isVerticalLayout(info: ConfInstInfo): Boolean
    fun getKeyMaterial(info: ConfInstInfo): ByteArray?
    fun getFrameRate(info: ConfInstInfo): Int
    fun isScreenLocked(info: ConfInstInfo): Boolean
    fun isShareLocked(info: ConfInstInfo): Boolean
    fun isAutoGain(info: ConfInstInfo): Boolean
    fun isSpeakerChanged(info: ConfInstInfo): Boolean
    fun isAnimationOn(info: ConfInstInfo): Boolean
    fun isBroadcasting(info: ConfInstInfo): Boolean
    fun isEventMode(info: ConfInstInfo): Boolean
    fun isDialingOut(info: ConfInstInfo): Boolean
    fun isMirrorOn(info: ConfInstInfo): Boolean
    fun isEchoOn(info: ConfInstInfo): Boolean
    fun isPrecheckDone(info: ConfInstInfo): Boolean
    fun isAudioShared(info: ConfInstInfo): Boolean
    fun getLayoutInfo(info: ConfInstInfo): CustomizeInfo?
    fun isClaimed(info: ConfInstInfo): Boolean
    fun getMaxRetries(info: ConfInstInfo): Int
    fun getPrefix(info: ConfInstInfo): String?
    fun isStandBy(info: ConfInstInfo): Boolean
    /**
     * Both the array and its elements are nullable, so callers must check each entry.
     */
    fun getHostRoles(info: ConfInstInfo): Array<String?>?
}
