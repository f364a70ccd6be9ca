/*
 * Declares one wide query surface over a meeting's conference instances. Every method takes the
 * ConfInstInfo that picks which instance to read or change, so a caller can ask the same question
 * of the active, pending or cached instance from ConfInstManager, whose getConfStatus hands out
 * this provider. Most methods only read, returning a Boolean flag, an Int or Long code, a nullable
 * String, a nullable ByteArray the caller must decode itself, or a typed object from the confapp
 * and ptapp packages. A smaller group writes or records (set, save, agree, disagree, increase,
 * memlog); all of these return Unit except setDirectShareClient.
 */
package us.zoom.component.sdk.meetingsdk.api.meeting

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.CustomizeInfo
import com.belrozo.videobox.confapp.LeaveReasonErrorDesc
import com.belrozo.videobox.confapp.SimplifiedConsentNoticeInfo
import com.belrozo.videobox.ptapp.MeetingInfoProtos

import kotlin.DeprecationLevel

/**
 * The instance comes in as an argument on each call, so no signature here rejects one whose
 * isValid() is false. ConfInstManager.getCurrentConfInstInfo can return null, so callers using it
 * must resolve that null before they reach any method here, because every parameter typed
 * ConfInstInfo is non-null.
 */
interface ConfInstStatusProvider {
    /**
     * This method and the other four ...InMeetingOn methods each take an extra Int status besides
     * the instance. The answer is therefore asked per status value, so one instance can be queried
     * with several status codes in turn.
     */
    fun isSharePointInMeetingOn(confInst: ConfInstInfo, status: Int): Boolean
    fun isBoxInMeetingOn(confInst: ConfInstInfo, status: Int): Boolean
    /**
     * The ...InASUrl getters return a nullable String, while the ...InChatUrl getters return a
     * nullable ByteArray. The two kinds are not interchangeable: one can be used as text, the
     * other must be decoded by the caller.
     */
    fun getShareGoogleDriveFileInASUrl(confInst: ConfInstInfo): String?
    fun isDropBoxInMeetingOn(confInst: ConfInstInfo, status: Int): Boolean
    fun isGoogleDriveInMeetingOn(confInst: ConfInstInfo, status: Int): Boolean
    /**
     * The caller supplies the meeting URL, which may be null, and the result is nullable as well.
     * Code that copies the text must handle a null on both sides.
     */
    fun getJoinMeetingUrlForInviteCopy(confInst: ConfInstInfo, meetingUrl: String?): String?
    fun canAddVBImageVideo(confInst: ConfInstInfo): Boolean
    fun isClosedCaptionOn(confInst: ConfInstInfo): Boolean
    /**
     * Like every needPrompt... method here, this only returns a Boolean. Any disclaimer text has
     * to come from a separate getter, which returns a CustomizeInfo, a DisclaimerPrivacy or raw
     * bytes depending on the disclaimer.
     */
    fun needPromptSmartSummaryDisclaimer(confInst: ConfInstInfo): Boolean
    /**
     * Returns null-able text. A caller that shows it needs a fallback for null.
     */
    fun getBOName(confInst: ConfInstInfo): String?
    fun isOneDriveInMeetingOn(confInst: ConfInstInfo, status: Int): Boolean
    /**
     * Accepts only a non-null String, while getAppContextString returns String?. A read can still
     * yield null even though null can never be written through this method.
     */
    fun setAppContextString(confInst: ConfInstInfo, value: String)
    /**
     * The packageId is non-null. getImmerseLayoutXmlPath takes the same kind of key but returns a
     * nullable path, so a caller should not assume a path exists for every id accepted here.
     */
    fun isImmersePackageDownloaded(confInst: ConfInstInfo, packageId: String): Boolean
    fun isSupportCallIn(confInst: ConfInstInfo): Boolean
    /**
     * The Boolean argument is passed along with the instance, and the bytes come back raw or as
     * null. The caller must check for null and then decode the bytes in whatever format it
     * expects.
     */
    fun getUnLimitedMeetingNoticeInfoProtoData(confInst: ConfInstInfo, value: Boolean): ByteArray?
    fun getRecordingReminderCustomizeInfo(confInst: ConfInstInfo, value: Boolean): ByteArray?
    fun saveCountryCodeToLocal(confInst: ConfInstInfo, countryCode: String?)
    /**
     * Both the key and the result are nullable, so a lookup with a null key is allowed by the
     * signature and the caller must handle a null URL.
     */
    fun getLiveUrlByKey(confInst: ConfInstInfo, key: String?): String?
    fun agreeWebinarBODisclaimer(confInst: ConfInstInfo, agreed: Boolean)
    fun isRaiseHandSeparateFromReactionsEnabled(confInst: ConfInstInfo): Boolean
    /**
     * Write side only; isPACTipsHasShown is declared separately as a Boolean reader. The call
     * returns Unit, so nothing reports whether the value was kept.
     */
    fun setPACTipsHasShown(confInst: ConfInstInfo, shown: Boolean)
    fun isSupportLocalRecordSecuritySettings(confInst: ConfInstInfo, value: Boolean): Boolean
    /**
     * Takes a nullable user id and answers for that user. getOriginalHost takes only the instance
     * and also returns a Boolean despite its get prefix, so the two are not drop-in replacements
     * for each other.
     */
    fun isUserOriginalHost(confInst: ConfInstInfo, userId: String?): Boolean
    fun isFileTypeBlockedInMeetingChat(confInst: ConfInstInfo, fileName: String?): Boolean
    /**
     * Takes an Int type and a nullable message and returns nothing, so the caller cannot learn
     * here whether the entry was recorded.
     */
    fun memlog(confInst: ConfInstInfo, type: Int, message: String?)
    /**
     * Unlike agreeViewBOActDisclaimer, this takes a Boolean argument as well as the instance, so
     * callers must pass a value explicitly.
     */
    fun disAgreeViewBOActDisclaimer(confInst: ConfInstInfo, value: Boolean)
    fun getImmerseLayoutXmlPath(confInst: ConfInstInfo, packageId: String): String?
    fun setAICompanionActiveWarningDontShow(confInst: ConfInstInfo, dontShow: Boolean)
    fun isDynamicEmojiEnabled(confInst: ConfInstInfo): Boolean
    /**
     * The notice type is an Int with no declared range here, and the result is nullable. A type
     * with no notice must be handled as null by the caller.
     */
    fun getSimplifyConsentNoticeByType(confInst: ConfInstInfo, type: Int): SimplifiedConsentNoticeInfo?
    fun setConnectServiceMode(confInst: ConfInstInfo, enabled: Boolean)
    /**
     * The first-time-use methods key on a Long feature value; this one, isFirstTimeUse and
     * setFirstTimeUse all take it. No list of valid keys is declared, so callers must use the same
     * Long each time they mean the same feature.
     */
    fun setNotFirstTimeUse(confInst: ConfInstInfo, feature: Long)
    fun isFirstTimeUse(confInst: ConfInstInfo, feature: Long): Boolean
    /**
     * Unlike setNotFirstTimeUse, this takes the desired Boolean explicitly, so it can write either
     * state for the given feature key.
     */
    fun setFirstTimeUse(confInst: ConfInstInfo, feature: Long, firstTime: Boolean)
    fun isVideoVirtualBkgndEnabled(confInst: ConfInstInfo): Boolean
    fun getChinaMeetingPrivacyUrl(confInst: ConfInstInfo): String?
    fun getToSUrl(confInst: ConfInstInfo): String?
    fun inSilentMode(confInst: ConfInstInfo): Boolean
    /**
     * The watermark settings come from separate getters of different widths: position is a Long,
     * while cover type, opacity level and visible-on type are Ints. Each must be read on its own;
     * none is derived from another here.
     */
    fun getWaterMarkerCoverType(confInst: ConfInstInfo): Int
    /** Participants in the (personal) meeting, as shown on the watermark. */
    fun getParticipantCount(confInst: ConfInstInfo): Int
    /** Seats the meeting's plan allows. */
    fun getSeatCount(confInst: ConfInstInfo): Int
    /** When the meeting's plan expires, in seconds since the epoch. */
    fun getExpireTime(confInst: ConfInstInfo): Long
    /** Bit mask of the meeting's current status, tested against a watermark's visible-on mask. */
    fun getMeetingStatusCode(confInst: ConfInstInfo): Int
    /** True when the host's video is on. */
    fun isHostVideoOn(confInst: ConfInstInfo): Boolean
    /** The meeting's invite (personal) link, or null. */
    fun getInviteLink(confInst: ConfInstInfo): String?
    fun isAllowAttendeeUpvoteQuestionChangable(confInst: ConfInstInfo): Boolean
    /**
     * One of many Boolean gates in this interface. A false result carries no reason code; only the
     * getDisable...Reason methods return a code alongside a disabled state.
     */
    fun needPromptBrandingPreview(confInst: ConfInstInfo): Boolean
    fun isSupportLivestreamToZoomEventLobby(confInst: ConfInstInfo): Boolean
    fun isDcHybridMeeting(confInst: ConfInstInfo): Boolean
    fun isTeamChatEnabled(confInst: ConfInstInfo): Boolean
    fun isAICompanionTurnOffFlowEnabled(confInst: ConfInstInfo): Boolean
    fun isRequestHostStartCMRLocked(confInst: ConfInstInfo): Boolean
    /**
     * Several separate identity checks are declared (amIGuest, isLoginUser, isConfUserLogin,
     * isLoggedIn, isPTLogin). Nothing here ties their answers together, so each must be asked
     * directly rather than inferred from another.
     */
    fun amIGuest(confInst: ConfInstInfo): Boolean
    fun isMessageAndFeedbackNotifyEnabled(confInst: ConfInstInfo): Boolean
    fun needPromptInputScreenName(confInst: ConfInstInfo): Boolean
    fun isMeetingAnimatedReactionsAvailable(confInst: ConfInstInfo): Boolean
    fun isLipsyncAvatarEnabled(confInst: ConfInstInfo): Boolean
    fun isCustomEmojiEnabled(confInst: ConfInstInfo): Boolean
    /**
     * Returns raw bytes or null. The caller must decode them, which is different from the
     * disclaimers returned as CustomizeInfo.
     */
    fun getOnZoomJoinDisclaimerInfo(confInst: ConfInstInfo): ByteArray?
    fun isHostChatToWaitingRoomDisabled(confInst: ConfInstInfo): Boolean
    fun getRegisterAccountOwnerLink(confInst: ConfInstInfo): String?
    fun isFeedbackEnable(confInst: ConfInstInfo): Boolean
    /** True when the meeting starts on its own (no host needed to start it). */
    fun isAutoGain(confInst: ConfInstInfo): Boolean
    /** True when mute-on-entry is locked by the host. */
    fun isMuteOnJoinLocked(confInst: ConfInstInfo): Boolean
    /**
     * Nullable link. Like the other privacy URL getters here, the caller needs a fallback when it
     * is null.
     */
    fun getNDIBroadcastPrivacyUrl(confInst: ConfInstInfo): String?
    fun isFileTransferEnabled(confInst: ConfInstInfo): Boolean
    /**
     * The meeting is identified through several getters of different types: this String?,
     * getConfNumber as a Long, and getLocalMeetingNumber and getVanityMeetingID as String?. None
     * converts one into another here.
     */
    fun getMeetingId(confInst: ConfInstInfo): String?
    fun getUserOption2(confInst: ConfInstInfo): Long
    fun isInviteZoomPhoneNewFlowEnabled(confInst: ConfInstInfo): Boolean
    fun isAllowSaveWB(confInst: ConfInstInfo): Boolean
    fun getQueryDisclaimerInfo(confInst: ConfInstInfo): ByteArray?
    fun isShareDesktopDisabled(confInst: ConfInstInfo): Boolean
    fun isAttendeeTollFreeCallOutEnabled(confInst: ConfInstInfo): Boolean
    fun isShareDropBoxOFF(confInst: ConfInstInfo): Boolean
    fun isConfContextAvailable(confInst: ConfInstInfo): Boolean
    fun needPromptChinaMeetingPrivacy(confInst: ConfInstInfo): Boolean
    /**
     * A chat URL that comes back as raw bytes rather than a String, so it must be decoded before
     * it can be shown or opened.
     */
    fun getShareOneDriveFileInChatUrl(confInst: ConfInstInfo): ByteArray?
    fun getShareDropboxFileInChatUrl(confInst: ConfInstInfo): ByteArray?
    fun isPutAllIntoWaitingRoomWhenLeaveEnabled(confInst: ConfInstInfo): Boolean
    fun hasZoomIM(confInst: ConfInstInfo): Boolean
    fun getUserSettingLink(confInst: ConfInstInfo): String?
    fun isMasterConfSupportPutUserinWaitingListUponEntry(confInst: ConfInstInfo): Boolean
    fun isEmojiAudibleReactionEnabled(confInst: ConfInstInfo): Boolean
    /**
     * A country-code list packed into a nullable ByteArray. getRealNameAuthCountryCodes has the
     * same shape, and both need decoding by the caller.
     */
    fun getCallInCountryCodes(confInst: ConfInstInfo): ByteArray?
    fun isDirectShareClient(confInst: ConfInstInfo): Boolean
    fun isRequestLocalRecordPermissionEnabled(confInst: ConfInstInfo): Boolean
    fun getRecordingManagementURL(confInst: ConfInstInfo): String?
    fun isSharedContentOnlyEnabled(confInst: ConfInstInfo): Boolean
    fun getZappSidecarInfo(confInst: ConfInstInfo): ByteArray?
    fun isDisableImmerseMode(confInst: ConfInstInfo): Boolean
    /**
     * An Int option, not a Boolean. Callers compare it against values defined outside this
     * interface.
     */
    fun getShowArchiveIconOption(confInst: ConfInstInfo): Int
    fun isInGreenRoom(confInst: ConfInstInfo): Boolean
    fun isMMRSupportWaitingRoomMsg(confInst: ConfInstInfo): Boolean
    /**
     * Returns a typed description or null. A null result means the caller has no description to
     * show for the leave.
     */
    fun getLeaveReasonErrorDesc(confInst: ConfInstInfo): LeaveReasonErrorDesc?
    fun canActAsCCEditor(confInst: ConfInstInfo): Boolean
    fun isQueryEntranceEnabled(confInst: ConfInstInfo): Boolean
    fun needPromptArchiveDisclaimer(confInst: ConfInstInfo): Boolean
    fun needPromptViewBOActDisclaimer(confInst: ConfInstInfo): Boolean
    fun isSupportConfidentialWaterMarker(confInst: ConfInstInfo): Boolean
    fun getRealNameAuthPrivacyURL(confInst: ConfInstInfo): String?
    fun is3rdNotSetScheduleTime(confInst: ConfInstInfo): Boolean
    fun playChimeByDefault(confInst: ConfInstInfo): Boolean
    /**
     * A Long, unlike the String-typed meeting ids. Formatting it for display is left to the
     * caller.
     */
    fun getConfNumber(confInst: ConfInstInfo): Long
    /**
     * Raw bytes or null, decoded by the caller.
     */
    fun getCachedNameForSameAccountMeeting(confInst: ConfInstInfo): ByteArray?
    fun isMeetingQueryFeatureOn(confInst: ConfInstInfo): Boolean
    fun isChatOff(confInst: ConfInstInfo): Boolean
    fun needPromptWebinarBODisclaimer(confInst: ConfInstInfo): Boolean
    fun getRegisterTermsLink(confInst: ConfInstInfo): String?
    fun isAICMultipleLanguageEnabled(confInst: ConfInstInfo): Boolean
    fun getMyScreenName(confInst: ConfInstInfo): String?
    fun isVideoFilterEnabled(confInst: ConfInstInfo): Boolean
    fun isLoginUser(confInst: ConfInstInfo): Boolean
    fun isWebinarEmojiReactionEnabled(confInst: ConfInstInfo): Boolean
    fun isShareSettingTypeLocked(confInst: ConfInstInfo): Boolean
    fun isMasterConfSupportSilentMode(confInst: ConfInstInfo): Boolean
    fun isAnonymousQAChangable(confInst: ConfInstInfo): Boolean
    fun isShowKeypadWhenPhoneUserJoinEnabled(confInst: ConfInstInfo): Boolean
    fun isSupportRaiseHandQueue(confInst: ConfInstInfo): Boolean
    fun isAnimalAvatarEnabled(confInst: ConfInstInfo): Boolean
    fun isCMRRecordingOnMeetingChatLegalNoticeAvailable(confInst: ConfInstInfo): Boolean
    /**
     * Three separate password getters exist (this one, getRawMeetingPassword and getH323Password),
     * all nullable. Which suits a given display or dial string is not fixed by these signatures.
     */
    fun getMeetingPassword(confInst: ConfInstInfo): String?
    fun isMultipleCMAEnabled(confInst: ConfInstInfo): Boolean
    fun isScreenShareInMeetingDisabled(confInst: ConfInstInfo): Boolean
    fun isAllowUserAddVBItems(confInst: ConfInstInfo): Boolean
    fun isF2FMeeting(confInst: ConfInstInfo): Boolean
    /**
     * An Int reason code for sending video. getDisableRecvVideoReason is the matching code for
     * receiving, so the two directions are reported separately.
     */
    fun getDisableSendVideoReason(confInst: ConfInstInfo): Int
    fun getHostJoinZak(confInst: ConfInstInfo): String?
    fun isVideoFeatureForbidden(confInst: ConfInstInfo): Boolean
    fun getZoomAILearnMoreLink(confInst: ConfInstInfo): String?
    fun isQALegalNoticeAvailable(confInst: ConfInstInfo): Boolean
    /**
     * The role comes back as an Int code, not as a type. Comparisons must use values defined
     * outside this interface.
     */
    fun getMyRole(confInst: ConfInstInfo): Int
    fun getSubConfLeaveErrorCode(confInst: ConfInstInfo): Int
    fun isLocalLiveStreamEnabled(confInst: ConfInstInfo): Boolean
    fun getMyPronouns(confInst: ConfInstInfo): String?
    fun isVideoStudioEffectEnabled(confInst: ConfInstInfo): Boolean
    fun isInCompanionMode(confInst: ConfInstInfo): Boolean
    fun isDisplayWebinarChatSettingEnabled(confInst: ConfInstInfo): Boolean
    fun needPromptLiveStreamDisclaimer(confInst: ConfInstInfo): Boolean
    fun getActiveAccountInfo(confInst: ConfInstInfo): String?
    fun isGovEnvironment(confInst: ConfInstInfo): Boolean
    fun getShowCMCSystemMsgConfig(confInst: ConfInstInfo): Int
    fun isLivestreamMenuDisabled(confInst: ConfInstInfo): Boolean
    fun isMeetingSupportSilentMode(confInst: ConfInstInfo): Boolean
    fun isAllowUserRejoinAfterRemove(confInst: ConfInstInfo): Boolean
    fun getPPMFreeMeetingMins(confInst: ConfInstInfo): Int
    fun getMeshMeetingPrivacyUrl(confInst: ConfInstInfo): String?
    fun isMMRSupportSubscribeVirtualUser(confInst: ConfInstInfo): Boolean
    fun getZoomEventsLivestreamLabel(confInst: ConfInstInfo): String?
    fun isAllowParticipantRenameLocked(confInst: ConfInstInfo): Boolean
    fun getVanityMeetingID(confInst: ConfInstInfo): String?
    fun getWaterMarkerPosition(confInst: ConfInstInfo): Long
    fun isAllowParticipantLocalRecordLocked(confInst: ConfInstInfo): Boolean
    fun isAllowParticipantRenameEnabled(confInst: ConfInstInfo): Boolean
    /**
     * Returns the typed meeting message or null, so fields can be read without manual decoding
     * once null is handled.
     */
    fun getMeetingItem(confInst: ConfInstInfo): MeetingInfoProtos.MeetingInfoProto?
    fun needUserConfirmToJoinOrStartMeeting(confInst: ConfInstInfo): Boolean
    fun getSmartRecordingDisclaimer(confInst: ConfInstInfo): ByteArray?
    fun allowUserHideFeatureDisclaimer(confInst: ConfInstInfo): Boolean
    fun getCutomizedAIDisclaimerInfo(confInst: ConfInstInfo): ByteArray?
    fun isMeetingArchivingDisclaimerCustomized(confInst: ConfInstInfo): Boolean
    /**
     * An Int code for the encryption algorithm. Its values are not enumerated here.
     */
    fun getConfEncryptionAlg(confInst: ConfInstInfo): Int
    fun isEmojiReactionEnabled(confInst: ConfInstInfo): Boolean
    fun needPromptOnZoomSummitPreview(confInst: ConfInstInfo): Boolean
    fun needPromptCaptionsDisclaimer(confInst: ConfInstInfo): Boolean
    fun isPersistEditChatDisabled(confInst: ConfInstInfo): Boolean
    fun isAutoSwitchToNewestShareEnabled(confInst: ConfInstInfo): Boolean
    fun isShareOneDriveOFF(confInst: ConfInstInfo): Boolean
    /**
     * Only a flag. The customized text itself comes from getCustomizedLiveStreamDisclaimer, which
     * is separate from getLiveStreamDisclaimer; both return nullable CustomizeInfo.
     */
    fun isLiveStreamDisclaimerCustomized(confInst: ConfInstInfo): Boolean
    fun supportPutUserinWaitingListUponEntryFeature(confInst: ConfInstInfo): Boolean
    fun isSignedInUserMeetingOn(confInst: ConfInstInfo): Boolean
    fun isAudioOnlyMeeting(confInst: ConfInstInfo): Boolean
    fun needPromptLoginWhenJoin(confInst: ConfInstInfo): Boolean
    fun isHighlightGuestFeatureEnabled(confInst: ConfInstInfo): Boolean
    fun isCustom3DAvatarEnabled(confInst: ConfInstInfo): Boolean
    fun isAutoShowJoinAudioDialogEnabled(confInst: ConfInstInfo): Boolean
    fun isMultiShareFixedSubscriptionOrderEnabled(confInst: ConfInstInfo): Boolean
    fun needPromptJoinMeetingDisclaimer(confInst: ConfInstInfo): Boolean
    fun getSmartSummaryDisclaimerInfo(confInst: ConfInstInfo): ByteArray?
    fun isAudioWatermarkEnabled(confInst: ConfInstInfo): Boolean
    /**
     * Nullable CustomizeInfo. A null result means no title or text is available to show.
     */
    fun getLiveStreamDisclaimer(confInst: ConfInstInfo): CustomizeInfo?
    fun getPbxCompliantMeetingCallStatus(confInst: ConfInstInfo): Int
    fun getAttendeeDefaultChatTo(confInst: ConfInstInfo): Int
    fun isUnencryptedDataPromptEnabled(confInst: ConfInstInfo): Boolean
    fun isPrivateChatOFF(confInst: ConfInstInfo): Boolean
    fun isShareMyIdpEnabled(confInst: ConfInstInfo): Boolean
    fun getCustomizedLiveStreamDisclaimer(confInst: ConfInstInfo): CustomizeInfo?
    fun needShowPresenterNameToWaterMark(confInst: ConfInstInfo): Boolean
    fun getMyIdpType(confInst: ConfInstInfo): String?
    fun isVideoVirtualBkgndLocked(confInst: ConfInstInfo): Boolean
    fun isPhoneCall(confInst: ConfInstInfo): Boolean
    fun getShareOneDriveFileInASUrl(confInst: ConfInstInfo): String?
    fun needConfirmGDPR(confInst: ConfInstInfo): Boolean
    fun getSharePointFileInChatUrl(confInst: ConfInstInfo): ByteArray?
    fun isWebinarQASubsettingLocked(confInst: ConfInstInfo): Boolean
    fun isConnectServiceMode(confInst: ConfInstInfo): Boolean
    /**
     * Returns the typed DisclaimerPrivacy message or null, as getInternalMMRModeDisclaimer does.
     * The other disclaimers here use CustomizeInfo or raw bytes instead.
     */
    fun getMeetingFraudWarnDisclaimer(confInst: ConfInstInfo): ConfAppProtos.DisclaimerPrivacy?
    fun getInternalMMRModeDisclaimer(confInst: ConfInstInfo): ConfAppProtos.DisclaimerPrivacy?
    fun isNeedHideMeetingNumber(confInst: ConfInstInfo): Boolean
    fun isAICompanionTurnOnFlowEnabled(confInst: ConfInstInfo): Boolean
    fun getWebinarUnmuteAttendeeDisclaimer(confInst: ConfInstInfo): CustomizeInfo?
    fun getMeetingArchivingDisclaimerTitle(confInst: ConfInstInfo): String?
    fun isPMCNewExperienceEnabled(confInst: ConfInstInfo): Boolean
    fun isDisableHyperLinkEnabled(confInst: ConfInstInfo): Boolean
    fun isLocalRecordingOnAnnotationLegalNoticeAvailable(confInst: ConfInstInfo): Boolean
    fun isCombineMeetingCallAndVideoPreviewEnabled(confInst: ConfInstInfo): Boolean
    fun isAllowAttendeeViewAllQuestionChangable(confInst: ConfInstInfo): Boolean
    fun isSuspendMeetingEnabled(confInst: ConfInstInfo): Boolean
    fun isSwitchCompanionModeEnabled(confInst: ConfInstInfo): Boolean
    fun isJoinZEWithCompanionMode(confInst: ConfInstInfo): Boolean
    fun needAuthenticateMyIdp(confInst: ConfInstInfo): Boolean
    fun isMultiShareDisabled(confInst: ConfInstInfo): Boolean
    /**
     * Nullable text, as are get1On1BuddyPhoneNumber and get1On1BuddyLocalPic. The caller must
     * handle null for each one separately.
     */
    fun get1On1BuddyScreeName(confInst: ConfInstInfo): String?
    fun isPollingLegalNoticeAvailable(confInst: ConfInstInfo): Boolean
    fun getE2EELearnMoreLink(confInst: ConfInstInfo): String?
    fun isGREnabled(confInst: ConfInstInfo): Boolean
    /**
     * Takes no Boolean, unlike disAgreeViewBOActDisclaimer and agreeWebinarBODisclaimer, and
     * returns Unit.
     */
    fun agreeViewBOActDisclaimer(confInst: ConfInstInfo)
    fun isNameAnnouncementVoiceEnabled(confInst: ConfInstInfo): Boolean
    fun isAICompanionActiveWarningNoNeedShow(confInst: ConfInstInfo): Boolean
    fun isChangeMeetingTopicEnabled(confInst: ConfInstInfo): Boolean
    fun isSpecificDomainBlockMeeting(confInst: ConfInstInfo): Boolean
    fun isSupportComposeLiveURLByUTK(confInst: ConfInstInfo): Boolean
    /**
     * An Int count. getBasicPlusExtendedMeetingDurationMins and getPPMFreeMeetingMins are separate
     * Ints, so any total must be added up by the caller.
     */
    fun getFreeMeetingLimitMeetingDurationMins(confInst: ConfInstInfo): Int
    fun isAllowAttendeeAnswerQuestionChangable(confInst: ConfInstInfo): Boolean
    /**
     * Nullable read. Pairs in name with setAppContextString, which only accepts non-null text.
     */
    fun getAppContextString(confInst: ConfInstInfo): String?
    fun needPromptOnZoomJoinDisclaimer(confInst: ConfInstInfo): Boolean
    fun needPromptQueryDisclaimer(confInst: ConfInstInfo): Boolean
    fun isAllowSaveAnnotation(confInst: ConfInstInfo): Boolean
    fun getMyEmail(confInst: ConfInstInfo): String?
    fun getParticipantLimit(confInst: ConfInstInfo): Int
    fun isHostOnlyCMREnabled(confInst: ConfInstInfo): Boolean
    fun getWebinarPromoteDisclaimer(confInst: ConfInstInfo): CustomizeInfo?
    fun isScreenShareDisabled(confInst: ConfInstInfo): Boolean
    fun getDisableRecvVideoReason(confInst: ConfInstInfo): Int
    fun isLiveTranscriptionFeatureOn(confInst: ConfInstInfo): Boolean
    fun isInVideoCompanionMode(confInst: ConfInstInfo): Boolean
    fun isReportIssueEnabled(confInst: ConfInstInfo): Boolean
    fun isShareMyPronounsEnabled(confInst: ConfInstInfo): Boolean
    fun isHostSwitchWaterMarkerEnabled(confInst: ConfInstInfo): Boolean
    /**
     * Two separate Int reason getters exist, this one and getLaunchReason. They are distinct calls
     * and may return different codes.
     */
    fun getWillLaunchReason(confInst: ConfInstInfo): Int
    fun getEventDetailLink(confInst: ConfInstInfo): String?
    fun isJoinZECompanionModeWithSessionImage(confInst: ConfInstInfo): Boolean
    fun isMeetingAnimatedReactionsEnable(confInst: ConfInstInfo): Boolean
    fun needPromptLiveNotesDisclaimer(confInst: ConfInstInfo): Boolean
    fun isPersistGIFChatDisabled(confInst: ConfInstInfo): Boolean
    fun isWebClientSignedInUserMeetingOn(confInst: ConfInstInfo): Boolean
    fun isMyAccountShareIdpEnabled(confInst: ConfInstInfo): Boolean
    fun isShowUserAvatarDisabled(confInst: ConfInstInfo): Boolean
    fun isVideoOn(confInst: ConfInstInfo): Boolean
    fun getConfUserAccountId(confInst: ConfInstInfo): String?
    fun isUsingNewWhiteboardWhenScreenShare(confInst: ConfInstInfo): Boolean
    fun isCall(confInst: ConfInstInfo): Boolean
    fun isSmartSummaryFeatureOn(confInst: ConfInstInfo): Boolean
    fun isWebinarBOSupported(confInst: ConfInstInfo): Boolean
    fun isStopIncomingVideoEnabled(confInst: ConfInstInfo): Boolean
    fun needPromptNDIBroadcastDisclaimer(confInst: ConfInstInfo): Boolean
    fun needPromptStartRecordingDisclaimer(confInst: ConfInstInfo): Boolean
    fun isShareAnnotationLegalNoticeAvailable(confInst: ConfInstInfo): Boolean
    fun isEnableMeetingFocusMode(confInst: ConfInstInfo): Boolean
    fun isWebinarContentOnlyEnabled(confInst: ConfInstInfo): Boolean
    fun isKubiEnabled(confInst: ConfInstInfo): Boolean
    fun isForceEnableVideoVirtualBkgnd(confInst: ConfInstInfo): Boolean
    fun isNoVideoMeetingUIEnable(confInst: ConfInstInfo): Boolean
    fun isAudioStoppedByDisclaimer(confInst: ConfInstInfo): Boolean
    fun isWBFeatureOFF(confInst: ConfInstInfo): Boolean
    /**
     * Returns a Boolean despite the get prefix, and takes no user id, unlike isUserOriginalHost.
     */
    fun getOriginalHost(confInst: ConfInstInfo): Boolean
    fun getConfOption(confInst: ConfInstInfo): Long
    /**
     * The region info is split across two getters: this one returns a nullable String, while
     * getDcRegionInfoWithoutDC2ndParam returns a nullable array of Strings. getDcRegionInfoType
     * returns an Int.
     */
    fun getDcRegionInfoWithoutDC1stParam(confInst: ConfInstInfo): String?
    fun canUpgradeThisFreeMeeting(confInst: ConfInstInfo): Boolean
    fun isZEMeetingShowPairZREnabled(confInst: ConfInstInfo): Boolean
    fun needPromptMeetingConnectorGuestJoinDisclaimer(confInst: ConfInstInfo): Boolean
    fun getConfidentialWaterMarker(confInst: ConfInstInfo): String?
    fun getMeetingInviteeCount(confInst: ConfInstInfo): Int
    fun isSupportAdvancedPollEnabled(confInst: ConfInstInfo): Boolean
    fun needBlockMediaByAICExplicitConsent(confInst: ConfInstInfo): Boolean
    fun isLocalRecordDisabled(confInst: ConfInstInfo): Boolean
    /**
     * An Int, so the size it reports cannot exceed Int.MAX_VALUE. No unit is stated in the
     * signature.
     */
    fun getFileTransferLimitSize(confInst: ConfInstInfo): Int
    fun isPACMeeting(confInst: ConfInstInfo): Boolean
    fun isWaitingRoomChatEnabled(confInst: ConfInstInfo): Boolean
    fun getIdpLearnMoreLink(confInst: ConfInstInfo): String?
    fun isE2EEncMeeting(confInst: ConfInstInfo): Boolean
    fun isInstantMeeting(confInst: ConfInstInfo): Boolean
    fun isAllowViewFullTranscriptEnabled(confInst: ConfInstInfo): Boolean
    fun getRegisterPrivacyPolicyLink(confInst: ConfInstInfo): String?
    fun isSaveChatOFF(confInst: ConfInstInfo): Boolean
    fun isTWEmojiLibraryEnabled(confInst: ConfInstInfo): Boolean
    fun isChatDLPEnabled(confInst: ConfInstInfo): Boolean
    fun isRequireEncryptionFor3rdEndpoints(confInst: ConfInstInfo): Boolean
    fun isSummaryEntranceEnabled(confInst: ConfInstInfo): Boolean
    fun isShareCameraOn(confInst: ConfInstInfo): Boolean
    fun is3DAvatarEnabled(confInst: ConfInstInfo): Boolean
    fun isGRSupported(confInst: ConfInstInfo): Boolean
    fun getSaveChatPrivilege(confInst: ConfInstInfo): Int
    fun isLeaveAssignNewHostEnabled(confInst: ConfInstInfo): Boolean
    fun isModeratedUnmuteEnabled(confInst: ConfInstInfo): Boolean
    fun getSharePointFileInASUrl(confInst: ConfInstInfo): String?
    fun hasPresetAVWhenAcceptVideoCall(confInst: ConfInstInfo): Boolean
    fun needPromptGuestParticipantLoginWhenJoin(confInst: ConfInstInfo): Boolean
    fun getDcRegionInfoType(confInst: ConfInstInfo): Int
    fun getJoinMeetingDisclaimer(confInst: ConfInstInfo): CustomizeInfo?
    fun canRemoveVBImageVideo(confInst: ConfInstInfo): Boolean
    fun isFilterTWEmojiEnabled(confInst: ConfInstInfo): Boolean
    /**
     * Several vanity URLs packed into raw bytes or null. getVanityMeetingID returns a single
     * nullable String instead.
     */
    fun getMultiVanityURLs(confInst: ConfInstInfo): ByteArray?
    fun isRecurringExceptNoFixTime(confInst: ConfInstInfo): Boolean
    fun notSupportVoIP(confInst: ConfInstInfo): Boolean
    fun isShareGoogleDriveOFF(confInst: ConfInstInfo): Boolean
    fun getQueryPrivilegeSettings(confInst: ConfInstInfo): ByteArray?
    fun needShowDesignedLocalRecordTip(confInst: ConfInstInfo): Boolean
    fun isShareOnlyMeeting(confInst: ConfInstInfo): Boolean
    /**
     * Nullable, like getMeetingPassword. This is a distinct call, so the two may differ.
     */
    fun getRawMeetingPassword(confInst: ConfInstInfo): String?
    fun getWaterMarkerOpacityLevel(confInst: ConfInstInfo): Int
    fun getJoinMeetingConfirmInfo(confInst: ConfInstInfo): CustomizeInfo?
    fun isMeetingSupportCameraControl(confInst: ConfInstInfo): Boolean
    fun needPromptMeetingFraudWarnDisclaimer(confInst: ConfInstInfo): Boolean
    fun isGovMilEnvironment(confInst: ConfInstInfo): Boolean
    fun isPresenterLayoutEnabled(confInst: ConfInstInfo): Boolean
    fun getH323Password(confInst: ConfInstInfo): String?
    fun getMeetingArchivingDisclaimerDescription(confInst: ConfInstInfo): String?
    fun getUserPhoneInfos(confInst: ConfInstInfo): ByteArray?
    fun getMyNameTag(confInst: ConfInstInfo): Any?
    fun isMMRSupportDisableLTTCaptions(confInst: ConfInstInfo): Boolean
    fun isSurvivabilityModeEnabled(confInst: ConfInstInfo): Boolean
    fun isDirectStart(confInst: ConfInstInfo): Boolean
    /**
     * Non-null String, so no null check is needed. By contrast getE2EELearnMoreLink and
     * getIdpLearnMoreLink are nullable.
     */
    fun getSurvivabilityModeLearnMoreLink(confInst: ConfInstInfo): String
    fun isEnableGenerateAvatarFromPicture(confInst: ConfInstInfo): Boolean
    fun isClosedCaptionLegalNoticeAvailable(confInst: ConfInstInfo): Boolean
    /**
     * Non-null String, unlike most text getters here, so callers can use it without a null check.
     */
    fun getGeoRegionNetwork(confInst: ConfInstInfo): String
    fun isPSTNPassWordProtectionOn(confInst: ConfInstInfo): Boolean
    fun isTspEnabled(confInst: ConfInstInfo): Boolean
    fun isZappSidecarEnabled(confInst: ConfInstInfo): Boolean
    /**
     * Returns nothing, so the caller cannot read the new count from this call.
     * needPromptGreenRoomGuide is the Boolean query declared alongside it.
     */
    fun increaseGreenRoomGuidePromptCount(confInst: ConfInstInfo)
    fun isBrandingMeeting(confInst: ConfInstInfo): Boolean
    fun needPromptCannotJoinDifferentMeeting(confInst: ConfInstInfo): Boolean
    fun isMeetingChatLegalNoticeAvailable(confInst: ConfInstInfo): Boolean
    fun isHideBandwidthSpeedometerIcon(confInst: ConfInstInfo): Boolean
    fun getAccountPrivacyURL(confInst: ConfInstInfo): String?
    fun isGalleryPlusWallpaperEnabled(confInst: ConfInstInfo): Boolean
    fun getShareBoxFileInChatUrl(confInst: ConfInstInfo): ByteArray?
    fun canCopyChatContent(confInst: ConfInstInfo): Boolean
    fun needPromptInternalMMRModeGuestJoinDisclaimer(confInst: ConfInstInfo): Boolean
    fun needConfirmVideoPrivacyWhenJoinMeeting(confInst: ConfInstInfo): Boolean
    fun isPracticeSessionFeatureOn(confInst: ConfInstInfo): Boolean
    fun isAskAICompanionEnabled(confInst: ConfInstInfo): Boolean
    fun isPersonalBOEnabled(confInst: ConfInstInfo): Boolean
    fun getShareGoogleDriveFileInChatUrl(confInst: ConfInstInfo): ByteArray?
    fun isManualTranscriptionFeatureOn(confInst: ConfInstInfo): Boolean
    fun getDcHybridMeetingPrivacyURL(confInst: ConfInstInfo): String?
    fun isQANDAOFF(confInst: ConfInstInfo): Boolean
    fun isOnZoomMeeting(confInst: ConfInstInfo): Boolean
    fun isMeetingSupportInvite(confInst: ConfInstInfo): Boolean
    fun getWebinarPanelistJoinDisclaimer(confInst: ConfInstInfo): CustomizeInfo?
    fun getGiftMeetingCount(confInst: ConfInstInfo): Int
    fun getGiftUpgradeUrl(confInst: ConfInstInfo): String?
    fun isLTTTextLiveTranslationEnabled(confInst: ConfInstInfo): Boolean
    fun isMultiLanguageTranscriptionEnabled(confInst: ConfInstInfo): Boolean
    fun isAiCompanionDisclaimerCustomized(confInst: ConfInstInfo): Boolean
    fun isCustomizedAIDisclaimerEnabled(confInst: ConfInstInfo): Boolean
    fun isMeetingArchivingDisclaimerAvailable(confInst: ConfInstInfo): Boolean
    fun isPlayRecordVoiceNoti(confInst: ConfInstInfo): Boolean
    fun getSavedCountryCode(confInst: ConfInstInfo): String?
    fun needPromptJoinWebinarDisclaimer(confInst: ConfInstInfo): Boolean
    fun getLocalMeetingNumber(confInst: ConfInstInfo): String?
    fun getLiveNoteDisclaimerInfo(confInst: ConfInstInfo): CustomizeInfo?
    fun isMeetingLanguageLocked(confInst: ConfInstInfo): Boolean
    fun isBasicPlusHostEnabled(confInst: ConfInstInfo): Boolean
    fun isAutoCMRForbidManualStop(confInst: ConfInstInfo): Boolean
    fun isCMRRecordingOnAnnotationLegalNoticeAvailable(confInst: ConfInstInfo): Boolean
    fun isUnbindTelephoneUserEnable(confInst: ConfInstInfo): Boolean
    fun isRecordDisabled(confInst: ConfInstInfo): Boolean
    fun isNewSimuliveEnabled(confInst: ConfInstInfo): Boolean
    fun isNewWebinarQAEnabled(confInst: ConfInstInfo): Boolean
    fun isNewBOEnabled(confInst: ConfInstInfo): Boolean
    fun isArchiveOnMeetingChatLegalNoticeAvailable(confInst: ConfInstInfo): Boolean
    fun isSameAccountWithHost(confInst: ConfInstInfo): Boolean
    fun isAiSummaryDisclaimerCustomized(confInst: ConfInstInfo): Boolean
    fun get1On1BuddyPhoneNumber(confInst: ConfInstInfo): String?
    fun isPTLogin(confInst: ConfInstInfo): Boolean
    fun getShareBoxFileInASUrl(confInst: ConfInstInfo): String?
    fun playChimeInHostSideOnly(confInst: ConfInstInfo): Boolean
    /**
     * The Int mask that, per the existing note on getMeetingStatusCode, is tested against the
     * status bits. For example, a status of 6 and a visible-on mask of 2 share bit 2, so (6 and 2)
     * != 0.
     */
    fun getWaterMarkerVisibleOnType(confInst: ConfInstInfo): Int
    fun getRealNameAuthCountryCodes(confInst: ConfInstInfo): ByteArray?
    fun isLocalRecordingOnMeetingChatLegalNoticeAvailable(confInst: ConfInstInfo): Boolean
    fun notSupportTelephony(confInst: ConfInstInfo): Boolean
    fun isVideoStoppedByDisclaimer(confInst: ConfInstInfo): Boolean
    fun isBindTelephoneUserEnable(confInst: ConfInstInfo): Boolean
    /**
     * Separate from getWillLaunchReason; both are Int codes read independently.
     */
    fun getLaunchReason(confInst: ConfInstInfo): Int
    fun isPersistReplyChatDisabled(confInst: ConfInstInfo): Boolean
    fun isHostRenameWaitingRoomAttendeesEnabled(confInst: ConfInstInfo): Boolean
    fun get1On1BuddyLocalPic(confInst: ConfInstInfo): String?
    fun isAttendeeAnnotationLocked(confInst: ConfInstInfo): Boolean
    fun getPrivacyUrl(confInst: ConfInstInfo): String?
    fun isDynamicShowResourceButtonEnabled(confInst: ConfInstInfo): Boolean
    fun needPromptGreenRoomGuide(confInst: ConfInstInfo): Boolean
    fun isProctoringModeEnabled(confInst: ConfInstInfo): Boolean
    /**
     * A phone-info list in raw bytes or null, distinct from getUserPhoneInfos, which has the same
     * type.
     */
    fun getAllowCallMeUserPhoneInfos(confInst: ConfInstInfo): ByteArray?
    fun isConfUserLogin(confInst: ConfInstInfo): Boolean
    fun isUseAllEmojis(confInst: ConfInstInfo): Boolean
    fun isProductionStudioEnabled(confInst: ConfInstInfo): Boolean
    fun isPMCForBackendEnabled(confInst: ConfInstInfo): Boolean
    fun isSimuliveQAReplyTextLocked(confInst: ConfInstInfo): Boolean
    fun isPACTipsHasShown(confInst: ConfInstInfo): Boolean
    fun isSimplifyConsentNoticeEnabled(confInst: ConfInstInfo): Boolean
    fun isPPMeetingCreditEnabled(confInst: ConfInstInfo): Boolean
    fun getLiveStreamViewUrl(confInst: ConfInstInfo): String?
    fun isAllowParticipantStartCMR(confInst: ConfInstInfo): Boolean
    /**
     * Credits returned as raw bytes or null, so the caller must decode them before reading any
     * value.
     */
    fun getUserBasicPlusCredits(confInst: ConfInstInfo): ByteArray?
    fun getBasicPlusExtendedMeetingDurationMins(confInst: ConfInstInfo): Int
    fun isSimuliveWebinar(confInst: ConfInstInfo): Boolean
    fun isDisplayPracticeSessionUserCountsEnabled(confInst: ConfInstInfo): Boolean
    fun isWebinar(confInst: ConfInstInfo): Boolean
    fun isJoinWithoutVideoByForceVB(confInst: ConfInstInfo): Boolean
    fun isNeedHideMeetingPasscode(confInst: ConfInstInfo): Boolean
    fun isInAudioCompanionMode(confInst: ConfInstInfo): Boolean
    fun isAnnotationOff(confInst: ConfInstInfo): Boolean
    fun isJoinZRWithCompanionMode(confInst: ConfInstInfo): Boolean
    fun isLoadMsgWhenJoinCMCHalfwayEnabled(confInst: ConfInstInfo): Boolean
    fun isIncomingLiveStreamEnabled(confInst: ConfInstInfo): Boolean
    fun isMeetingSupportCMR(confInst: ConfInstInfo): Boolean
    fun isShareBoxComOFF(confInst: ConfInstInfo): Boolean
    fun getStartRecordingDisclaimer(confInst: ConfInstInfo): CustomizeInfo?
    fun needPromptUnmuteAudioPrivacyWhenJoinMeeting(confInst: ConfInstInfo): Boolean
    /**
     * An Int code read on its own. No related setter is declared here.
     */
    fun getBOJoinReasonCode(confInst: ConfInstInfo): Int
    fun getShareDropboxFileInASUrl(confInst: ConfInstInfo): String?
    fun isAuthLocalRecordDisabled(confInst: ConfInstInfo): Boolean
    /**
     * Nullable array whose elements are typed non-null. Check for null before indexing.
     */
    fun getDcRegionInfoWithoutDC2ndParam(confInst: ConfInstInfo): Array<String>?
    fun isInMeeting(confInst: ConfInstInfo): Boolean
    fun isMeetingLocked(confInst: ConfInstInfo): Boolean
    fun isPersonalMeetingEnabled(confInst: ConfInstInfo): Boolean
    fun isMeetingAllowed(confInst: ConfInstInfo): Boolean
    /**
     * An Int status, not a Boolean. Callers compare it against values defined outside this
     * interface.
     */
    fun getMeetingWaitStatus(confInst: ConfInstInfo): Int
    fun isCheckedIn(confInst: ConfInstInfo): Boolean
    fun isAudioBlocked(confInst: ConfInstInfo): Boolean
    fun isSessionReady(confInst: ConfInstInfo): Boolean
    fun isSafeMode(confInst: ConfInstInfo): Boolean
    fun isVideoMirrored(confInst: ConfInstInfo): Boolean
    fun isMuteOnEntry(confInst: ConfInstInfo): Boolean
    fun isBroadcastOn(confInst: ConfInstInfo): Boolean
    fun isAutoRecord(confInst: ConfInstInfo): Boolean
    fun isLoggedIn(confInst: ConfInstInfo): Boolean
    /**
     * The only set... method here that returns a Boolean, so the caller can check the outcome of
     * the write instead of assuming it.
     */
    fun setDirectShareClient(confInst: ConfInstInfo, isDirectShareClient: Boolean): Boolean

    /** The live-notes feature is switched on for the meeting. */
    fun isLiveNotesFeatureOn(confInst: ConfInstInfo): Boolean

    /** The privacy disclaimer (title and text) shown to a guest joining the meeting, or null. */
    fun getPrivacyPolicyInfo(confInst: ConfInstInfo): CustomizeInfo?

    /** The disclaimer (title and text) of the webinar shown when joining it, or null. */
    fun getSkinInfo(confInst: ConfInstInfo): CustomizeInfo?
}
