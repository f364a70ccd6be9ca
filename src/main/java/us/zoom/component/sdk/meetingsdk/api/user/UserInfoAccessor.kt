package us.zoom.component.sdk.meetingsdk.api.user

import com.belrozo.videobox.confapp.CmmUserSmartNameTag
import com.belrozo.videobox.confapp.ConfAppProtos

import java.util.HashMap

/**
 * Provides read access to attributes of a [UserInfo] instance.
 *
 * Each method corresponds to a user property such as display name, role, and audio/video status.
 */
interface UserInfoAccessor {
    fun getInterpreterActiveLan(userInfo: UserInfo): Int
    fun isNDIBroadcasting(userInfo: UserInfo): Boolean
    fun isIdpIdentitySharing(userInfo: UserInfo): Boolean
    fun getSignLanguageInterpreterLanguage(userInfo: UserInfo): String
    fun getSkinTone(userInfo: UserInfo): Int
    fun isParentUserAndContainsFilter(userInfo: UserInfo, filter: String): Boolean
    fun isBoundTelClientUser(userInfo: UserInfo): Boolean
    fun isKbLeftUserCanBeHidden(userInfo: UserInfo): Boolean
    fun getCMARegion(userInfo: UserInfo): String?
    fun isSupportRequestLiveTranscript(userInfo: UserInfo): Boolean
    fun isFilteredByEnterPBO(userInfo: UserInfo): Boolean
    fun isInBOMeeting(userInfo: UserInfo): Boolean
    fun isInterpreter(userInfo: UserInfo): Boolean
    fun canEditCC(userInfo: UserInfo): Boolean
    fun isUserInKbCrypto(userInfo: UserInfo): Boolean
    fun isNoAudioClientUser(userInfo: UserInfo): Boolean
    fun isMultiStreamParentUser(userInfo: UserInfo): Boolean
    fun isSendingVideo(userInfo: UserInfo): Boolean
    fun isCompanionZEUser(userInfo: UserInfo): Boolean
    fun isRSGateway(userInfo: UserInfo): Boolean
    fun isOriginalHost(userInfo: UserInfo): Boolean
    fun getUserZoomID(userInfo: UserInfo): String
    fun isMultiStreamUser(userInfo: UserInfo): Boolean
    fun isRecording(userInfo: UserInfo): Boolean
    fun getAttendeeID(userInfo: UserInfo): Long
    fun getEmojiReactionType(userInfo: UserInfo): Int
    fun isSupportGreenRoom(userInfo: UserInfo): Boolean
    fun videoCanMutebyHost(userInfo: UserInfo): Boolean
    fun getVideoStatus(userInfo: UserInfo): ConfAppProtos.CmmVideoStatus?
    fun getInterpreterLans(userInfo: UserInfo): IntArray?
    fun getUserGUID(userInfo: UserInfo): String
    fun canActAsCoHost(userInfo: UserInfo): Boolean
    fun isSmartGalleryParentOrChildUser(userInfo: UserInfo): Boolean
    fun getClientCapability(userInfo: UserInfo): Int
    fun isH323User(userInfo: UserInfo): Boolean
    fun isRTMPUser(userInfo: UserInfo): Boolean
    fun getPronouns(userInfo: UserInfo): String?
    fun isSupportMeetingSubChat(userInfo: UserInfo): Boolean
    fun isShareUnencrypted(userInfo: UserInfo): Boolean
    fun getNodeId(userInfo: UserInfo): Long
    fun getShareStatus(userInfo: UserInfo): ConfAppProtos.CmmShareStatus?
    fun hasLocalLiveStreamPrivilege(userInfo: UserInfo): Boolean
    fun isSimuliveUser(userInfo: UserInfo?): Boolean
    fun getLocalLiveStreamInfo(userInfo: UserInfo): ConfAppProtos.CmmLocalLiveStreamInfo?
    fun isSignLanguageInterpreter(userInfo: UserInfo): Boolean
    fun isSZRUser(userInfo: UserInfo): Boolean
    fun isInGreenRoom(userInfo: UserInfo): Boolean
    fun getUserDeviceID(userInfo: UserInfo): String?
    fun isSupportEnableSummaryWorkflow(userInfo: UserInfo): Boolean
    fun isSignLanguageInterpreterAllowedToTalk(userInfo: UserInfo): Boolean
    fun videoCanUnmuteByHost(userInfo: UserInfo): Boolean
    fun isSupportGrantLocalRecordPermission(userInfo: UserInfo): Boolean
    fun isSupportZESwitchCompanionMode(userInfo: UserInfo): Boolean
    fun hadControlledCMR(userInfo: UserInfo): Boolean
    fun supportSwitchCam(userInfo: UserInfo): Boolean
    fun isViewOnlyUserCanTalk(userInfo: UserInfo): Boolean
    fun isImprovedCompanionUser(userInfo: UserInfo): Boolean
    fun getSmartNameTagUsers(userInfo: UserInfo): HashMap<Integer, CmmUserSmartNameTag>?
    fun isSupportContentOnly(userInfo: UserInfo): Boolean
    fun isSmartNameTagMode(userInfo: UserInfo): Boolean
    fun isSupportEnableQueryWorkflow(userInfo: UserInfo): Boolean
    fun getReactionCategory(userInfo: UserInfo): Int
    fun getUniqueUserID(userInfo: UserInfo): Long
    fun getSmartGalleryParentNodeId(userInfo: UserInfo): Long
    fun isSupportStartSummaryWorkflow(userInfo: UserInfo): Boolean
    fun hasLocalLiveStreamPrivilegeWithToken(userInfo: UserInfo): Boolean
    fun getParentUserId(userInfo: UserInfo): Long
    fun isLeavingSilentMode(userInfo: UserInfo): Boolean
    fun getParticipantID(userInfo: UserInfo): String?
    fun isNonVerbalFeedbackExpired(userInfo: UserInfo): Boolean
    fun getUserFBID(userInfo: UserInfo): String
    fun getUserNameTag(userInfo: UserInfo): Any?
    fun getFeedback(userInfo: UserInfo): Int
    fun isE2EELeader(userInfo: UserInfo): Boolean
    fun isAICompanionSettingMgr(userInfo: UserInfo): Boolean
    fun isNoHostUser(userInfo: UserInfo): Boolean
    fun isPictureDownloadingOK(userInfo: UserInfo): Boolean
    fun canBeAssignToLocalRecord(userInfo: UserInfo): Boolean
    fun isSupportControlAICompanion(userInfo: UserInfo): Boolean
    fun getRaiseHandState(userInfo: UserInfo): Boolean
    /** True when the host hid this user's video labels. */
    fun isLabelHidden(userInfo: UserInfo): Boolean
    /** True when another user's audio (a paired room or phone) stands in for this user's. */
    fun isAudioReplaced(userInfo: UserInfo): Boolean
    /** The id of the user whose audio replaces this user's; meaningful when [isAudioReplaced]. */
    fun getAudioReplacerId(userInfo: UserInfo): Long
    /** A second name shown after the screen name, or null. */
    fun getSecondaryName(userInfo: UserInfo): String?
    /** False once the user has left or is no longer reachable in the conference. */
    fun isUserAvailable(userInfo: UserInfo): Boolean
    /** True when the smart name tags of this (room) user are hidden. */
    fun isSmartNameTagHidden(userInfo: UserInfo): Boolean
    /** True for the local user's own record. */
    fun isMyself(userInfo: UserInfo): Boolean
    /** True for an attendee in the room of a room system (an on-site attendee). */
    fun isOnSiteAttendee(userInfo: UserInfo): Boolean
    /** True when this user's name tag is hidden. */
    fun isNameTagHidden(userInfo: UserInfo): Boolean
    /** The display status of this user's name tag; 2 means shown. */
    fun getNameTagStatus(userInfo: UserInfo): Int
    fun canPinMultipleVideo(userInfo: UserInfo): Boolean
    fun isVirtualUser(userInfo: UserInfo): Boolean
    fun isBOModerator(userInfo: UserInfo): Boolean
    fun isPureCallInUser(userInfo: UserInfo): Boolean
    fun isGuest(userInfo: UserInfo): Boolean
    fun getUniqueJoinIndex(userInfo: UserInfo): Long
    fun clientSupportDragGroupLayout(userInfo: UserInfo): Boolean
    fun getConfUserID(userInfo: UserInfo): String?
    fun isCoHost(userInfo: UserInfo): Boolean
    fun getBotBrandName(userInfo: UserInfo): String
    fun isLocalLiveStreaming(userInfo: UserInfo): Boolean
    fun getSDKKey(userInfo: UserInfo): String?
    fun isVideoUnencrypted(userInfo: UserInfo): Boolean
    fun beFilteredByEnterSub(userInfo: UserInfo): Boolean
    fun isHost(userInfo: UserInfo): Boolean
    fun hasCamera(userInfo: UserInfo): Boolean
    fun isJoiningGR(userInfo: UserInfo): Boolean
    fun isInAttentionMode(userInfo: UserInfo): Boolean
    fun getEmojiReactionSkinTone(userInfo: UserInfo): Int
    fun isSupportPrivateChatMsg(userInfo: UserInfo): Boolean
    fun getUserJoinedBID(userInfo: UserInfo): String
    fun isSupportMeetingQuery(userInfo: UserInfo): Boolean
    fun getAudioStatus(userInfo: UserInfo): ConfAppProtos.CmmAudioStatus?
    fun isSharingPureComputerAudio(userInfo: UserInfo): Boolean
    fun isRobotUser(userInfo: UserInfo): Boolean
    fun isVirtualAssistantUser(userInfo: UserInfo): Boolean
    fun isNameBoxDisabled(userInfo: UserInfo): Boolean
    fun isAnonymousJoinUser(userInfo: UserInfo): Boolean
    fun isSupportProctoringMode(userInfo: UserInfo): Boolean
    fun isSupportStartQueryWorkflow(userInfo: UserInfo): Boolean
    fun getRaiseHandTimestamp(userInfo: UserInfo): Long
    fun isEmojiReactionExpired(userInfo: UserInfo): Boolean
    fun getIdpIdentity(userInfo: UserInfo): ConfAppProtos.CmmIdpIdentity?
    fun getScreenName(userInfo: UserInfo): String
    fun clientOSSupportRecord(userInfo: UserInfo): Boolean
    fun canRecord(userInfo: UserInfo): Boolean
    fun isSupportRequestStartCMR(userInfo: UserInfo): Boolean
    fun getUserArchiveOption(userInfo: UserInfo): Long
    fun getEmojiReaction(userInfo: UserInfo): String?
    fun isMeetingAccountAdmin(userInfo: UserInfo): Boolean
    fun isViewOnlyUser(userInfo: UserInfo): Boolean
    fun getAudioConnectStatus(userInfo: UserInfo): Int
    fun getEmail(userInfo: UserInfo): String
    fun isAudioUnencrypted(userInfo: UserInfo): Boolean
    fun isFailoverUser(userInfo: UserInfo): Boolean
    fun getUserAuthStatus(userInfo: UserInfo): Int
    fun getLocalPicPath(userInfo: UserInfo): String
    fun inSilentMode(userInfo: UserInfo): Boolean
    fun clientSupportPinMultipleVideo(userInfo: UserInfo): Boolean
    fun getSmallPicPath(userInfo: UserInfo): String
    fun canActAsCCEditor(userInfo: UserInfo): Boolean
    fun isInCompanionMode(userInfo: UserInfo): Boolean
    fun isSupportPersonalBO(userInfo: UserInfo): Boolean
    fun isHiddenUser(userInfo: UserInfo): Boolean
    fun isAllowedToAsk(userInfo: UserInfo): Boolean
    fun getReactionId(userInfo: UserInfo): Int
    fun getVideoState(userInfo: UserInfo): Int
    fun getAudioState(userInfo: UserInfo): Int
    fun getParticipantRole(userInfo: UserInfo): Int
    fun isReactionSuppressed(userInfo: UserInfo): Boolean
    fun isReactionLabelSuppressed(userInfo: UserInfo): Boolean
}
