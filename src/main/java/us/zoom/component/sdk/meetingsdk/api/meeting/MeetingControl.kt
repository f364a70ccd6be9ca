/*
 * Declares the control surface for conference instances: nearly every member takes a ConfInstInfo
 * as its first argument and acts on or reads from that instance, so the caller always chooses the
 * target and the interface holds no instance as state. getMeetingInfo is the only member that
 * yields a ConfInstInfo, and the only other member without an instance parameter is
 * agreeMeetingFraudWarnDisclaimer. Results come back as plain values and Booleans, as bare Long
 * handles and ids, or as nullable byte arrays that callers must decode and null-check. Several
 * members also take arrays or lists from the caller that an implementation can fill with results.
 */
package us.zoom.component.sdk.meetingsdk.api.meeting

import com.belrozo.videobox.confapp.CmmSessionBrandingAppearanceConfig
import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.InviteRoomDeviceInfo

import java.util.ArrayList

/**
 * Meeting control APIs; each call acts on the given conference instance.
 */
interface MeetingControl {
    /**
     * Returns Unit, so it reports no outcome, and the signature alone does not say whether the
     * same ConfInstInfo may still be passed to other members after this call.
     */
    fun cleanup(confInstInfo: ConfInstInfo)
    /**
     * The result is nullable, so callers must handle a missing topic; setMeetingTopic also takes a
     * nullable topic, so null can travel in both directions through this pair.
     */
    fun getMeetingTopic(confInstInfo: ConfInstInfo): String?
    fun agreeNDIBroadcastDisclaimer(confInstInfo: ConfInstInfo, agreed: Boolean)
    fun agreeJoinWebinarDisclaimer(confInstInfo: ConfInstInfo, agreed: Boolean)
    /**
     * Most confirm and agree members return Unit, but this one returns a Boolean, as do
     * userConfirmPresetAudioOnWaitingForHost, userConfirmPresetVideoOnWaitingRoom and
     * userConfirmPresetVideoOnWaitingForHost, so the caller gets a result back to check.
     */
    fun userConfirmPresetAudioOnWaitingRoom(confInstInfo: ConfInstInfo, confirmed: Boolean): Boolean
    fun userConfirmStartArchive(confInstInfo: ConfInstInfo, agreed: Boolean)
    fun onUserRegisterWebinar(confInstInfo: ConfInstInfo, firstName: String?, lastName: String?, rememberProfile: Boolean)
    fun onUserConfirmToJoin(confInstInfo: ConfInstInfo, joinMeeting: Boolean, userName: String?)
    /**
     * Takes a nullable raw byte payload, while setProctoringModeContext requires a non-null one;
     * this signature does not fix the layout of the bytes.
     */
    fun setWifiParameterInfo(confInstInfo: ConfInstInfo, paramsData: ByteArray?)
    fun userConfirmPresetAudioOnWaitingForHost(confInstInfo: ConfInstInfo, confirmed: Boolean): Boolean
    /**
     * Quality is a bare Int and the type fixes no range; setAndroidNetworkType likewise takes its
     * type and subtype as unbounded Ints.
     */
    fun setWifiSignalQuality(confInstInfo: ConfInstInfo, quality: Int)
    fun isMyDlpEnabled(confInstInfo: ConfInstInfo): Boolean
    fun userConfirmPresetVideoOnWaitingRoom(confInstInfo: ConfInstInfo, confirmed: Boolean): Boolean
    /**
     * The id is nullable, and the Boolean result has no separate value for a null or unknown id.
     */
    fun isUserOriginalorAltHost(confInstInfo: ConfInstInfo, zoomId: String?): Boolean
    fun allowUnmuteAudioPrivacy(confInstInfo: ConfInstInfo)
    fun agreeQueryDisclaimer(confInstInfo: ConfInstInfo, agreed: Boolean)
    fun getClosedCaptionMessageCount(confInstInfo: ConfInstInfo): Int
    fun notifyPTStartLogin(confInstInfo: ConfInstInfo, targetJID: String?): Boolean
    fun setMeetingTopic(confInstInfo: ConfInstInfo, topic: String?): Boolean
    fun continueJoinAsGuest(confInstInfo: ConfInstInfo): Boolean
    /**
     * The status comes back as a raw Int code rather than an enum, so callers compare it against
     * known values.
     */
    fun getConfStatus(confInstInfo: ConfInstInfo): Int
    fun setShowClockInMeeting(confInstInfo: ConfInstInfo, show: Boolean)
    fun chatMessageCanBeDelete(confInstInfo: ConfInstInfo, msgId: String?): Boolean
    fun userConfirmTosPrivacy(confInstInfo: ConfInstInfo, confirmed: Boolean): Boolean
    fun checkCMRPrivilege(confInstInfo: ConfInstInfo): Boolean
    fun verifyHostKey(confInstInfo: ConfInstInfo, hostKey: String?): Boolean
    fun userConfirmPresetVideoOnWaitingForHost(confInstInfo: ConfInstInfo, confirmed: Boolean): Boolean
    fun approveStartLiveTranscript(confInstInfo: ConfInstInfo, isAllow: Boolean): Boolean
    fun agreeLiveStreamDisclaimer(confInstInfo: ConfInstInfo, agreed: Boolean)
    fun confirmChangeWebinarRole(confInstInfo: ConfInstInfo, isAllow: Boolean)
    fun canStartDebriefSession(confInstInfo: ConfInstInfo): Boolean
    fun getClientWithoutOnHoldUserCount(confInstInfo: ConfInstInfo, flag: Boolean): Int
    fun sendStartLiveTranscriptRequest(confInstInfo: ConfInstInfo, flag: Boolean): Boolean
    /**
     * Returns an Int rather than a Boolean, so the answer can carry more than yes or no;
     * MeetingStatusQuery.canUnmute returns a Boolean instead.
     */
    fun canUnmuteMyself(confInstInfo: ConfInstInfo): Int
    fun hangUpCompliantMeetingAutoCall(confInstInfo: ConfInstInfo): Boolean
    fun leaveImprovedCompanionMode(confInstInfo: ConfInstInfo): Boolean
    fun isMMRSupportMeetingFocusMode(confInstInfo: ConfInstInfo): Boolean
    fun setAndroidNetworkType(confInstInfo: ConfInstInfo, networkType: Int, networkSubtype: Int)
    /**
     * User name and password are both nullable and rememberPwd is a separate flag, so the
     * signature allows a null password to be sent with rememberPwd set.
     */
    fun onUserInputPassword(confInstInfo: ConfInstInfo, userName: String?, pwd: String?, rememberPwd: Boolean)
    /**
     * Takes the same width and height as getZESessionImageData but returns only a Boolean; the
     * member with matching dimensions that returns a nullable String is getZESessionImageData.
     */
    fun downloadZESessionImage(confInstInfo: ConfInstInfo, width: Int, height: Int): Boolean
    /**
     * Input is non-null and output is nullable: the caller always supplies a byte payload and must
     * handle a null reply as well as a byte array to decode.
     */
    fun updateBookMarkList(confInstInfo: ConfInstInfo, data: ByteArray): ByteArray?
    fun requestUserIdpInfo(confInstInfo: ConfInstInfo, userId: Long): Boolean
    fun setChatMessageAsReaded(confInstInfo: ConfInstInfo, msgId: String?): Boolean
    fun suspendMeeting(confInstInfo: ConfInstInfo, value: Long): Boolean
    fun agreeSmartSummaryDisclaimer(confInstInfo: ConfInstInfo, agree: Boolean)
    /**
     * Returns a nullable IntArray of indexes, not the string arrays that getChatMessagesByUser and
     * getUnreadChatMessagesByUser return for a similar query.
     */
    fun getUnreadChatMessageIndexes(confInstInfo: ConfInstInfo, isSentMessages: Boolean): IntArray?
    fun agreeArchivingDisclaimer(confInstInfo: ConfInstInfo)
    fun promotePanelist(confInstInfo: ConfInstInfo, jid: String?): Boolean
    fun setPutOnHoldOnEntry(confInstInfo: ConfInstInfo, enable: Boolean)
    fun onUserConfirmUnreliableVanityURL(confInstInfo: ConfInstInfo, confirmed: Boolean)
    fun downloadVideoLayout(confInstInfo: ConfInstInfo, videoLayoutId: String?): Boolean
    fun agreeLiveNotesDisclaimer(confInstInfo: ConfInstInfo, agreed: Boolean)
    fun promoteAndPutIntoGR(confInstInfo: ConfInstInfo, jid: String?): Boolean
    fun setPlayChimeOnOff(confInstInfo: ConfInstInfo, isOn: Boolean)
    fun loginToJoinMeetingForGuest(confInstInfo: ConfInstInfo): Boolean
    fun agreeStartRecordingDisclaimer(confInstInfo: ConfInstInfo, agree: Boolean)
    fun getClientUserCount(confInstInfo: ConfInstInfo, flag: Boolean): Int
    fun getViewOnlyTelephonyUserCount(confInstInfo: ConfInstInfo): Int
    fun isAllowAttendeeUpvoteQuestion(confInstInfo: ConfInstInfo): Boolean
    fun getChatMessageCount(confInstInfo: ConfInstInfo): Int
    fun isPutOnHoldOnEntryOn(confInstInfo: ConfInstInfo): Boolean
    fun agreeMeetingConnectorGuestJoinDisclaimer(confInstInfo: ConfInstInfo, agree: Boolean)
    /**
     * Takes no instance and returns one, so it can supply the ConfInstInfo argument that most
     * other members need; the signature does not say whether repeated calls return the same
     * instance.
     */
    fun getMeetingInfo(): ConfInstInfo
    /**
     * Looks a user up by a nullable string id and returns a non-null Long, so a failed lookup
     * cannot be reported as null, only as some chosen Long value or an exception.
     */
    fun getUserByQAAttendeeJID(confInstInfo: ConfInstInfo, jid: String?): Long
    /**
     * The filter flags arrive as a non-null byte array, while getClientUserCountWithFlags takes a
     * nullable one, so only that variant accepts null from Kotlin callers.
     */
    fun getClientUserCountWithFilterFlags(confInstInfo: ConfInstInfo, filterFlags: ByteArray): Int
    fun setLanguage(confInstInfo: ConfInstInfo, languageId: String?)
    fun agreeCaptionsDisclaimer(confInstInfo: ConfInstInfo, agreed: Boolean)
    fun requestToDownloadWaitingRoomVideo(confInstInfo: ConfInstInfo): Boolean
    fun isAllowAttendeeSubmitQuestion(confInstInfo: ConfInstInfo): Boolean
    /**
     * Requires a non-null payload, unlike setWifiParameterInfo; getProctoringModeContext returns
     * the matching context as nullable bytes.
     */
    fun setProctoringModeContext(confInstInfo: ConfInstInfo, paramsData: ByteArray): Boolean
    fun authenticateMyIdp(confInstInfo: ConfInstInfo): Boolean
    fun isShareDisabledByExternalLimit(confInstInfo: ConfInstInfo): Boolean
    /**
     * The name reads like a yes or no question, but the return is an Int, so the answer may carry
     * more than two outcomes; the string input is nullable.
     */
    fun needPromotePotentialSecurityIssueDialog(confInstInfo: ConfInstInfo, value: String?): Int
    /**
     * The value is non-null here, unlike many string arguments in this interface, so Kotlin
     * callers cannot pass null.
     */
    fun requestLiveURL(confInstInfo: ConfInstInfo, value: String): Boolean
    fun turnMeetingFocusModeOnOff(confInstInfo: ConfInstInfo, on: Boolean): Boolean
    fun startLiveStreamToZoomEventLobby(confInstInfo: ConfInstInfo): Boolean
    fun isMeetingFocusModeOn(confInstInfo: ConfInstInfo): Boolean
    fun setConnectAudioDialogShowStatus(confInstInfo: ConfInstInfo, flag: Boolean)
    fun isPutOnHoldOnEntryLocked(confInstInfo: ConfInstInfo): Boolean
    fun isCloudWhiteboardEnabled(confInstInfo: ConfInstInfo): Boolean
    fun onUserConfirmOptionalVanityURLs(confInstInfo: ConfInstInfo, selectedPath: String?)
    fun deleteChatMessage(confInstInfo: ConfInstInfo, msgId: String?): Boolean
    fun getRTMPActiverUniqueJoinIndex(confInstInfo: ConfInstInfo): Long
    /**
     * Two unnamed Boolean flags follow the reason; both have the same type, so a swapped call
     * still compiles, and named arguments keep the order visible.
     */
    fun notifyConfLeaveReason(confInstInfo: ConfInstInfo, reason: String?, firstFlag: Boolean, secondFlag: Boolean): Boolean
    fun userConfirmRecoverMeeting(confInstInfo: ConfInstInfo, confirmed: Boolean)
    fun confirmGDPR(confInstInfo: ConfInstInfo, agreed: Boolean): Boolean
    fun isImmerseModeOn(confInstInfo: ConfInstInfo): Boolean
    /**
     * The emoji and count info are both Ints, so the compiler cannot catch them swapped;
     * sendEmojiReactionUnicodeInWebinar takes string ids instead.
     */
    fun sendEmojiReactionInWebinar(confInstInfo: ConfInstInfo, emoji: Int, emojiCountInfo: Int): Boolean
    fun downgradeToAttendee(confInstInfo: ConfInstInfo, jid: String?): Boolean
    fun expelUser(confInstInfo: ConfInstInfo, userId: Long)
    /**
     * This member and rejectLocalLiveStreamPrivilege both take a non-null opaque byte payload and
     * return Unit, so neither reports whether the payload was accepted.
     */
    fun grantLocalLiveStreamPrivilege(confInstInfo: ConfInstInfo, privilegeData: ByteArray)
    /**
     * Takes a Long handle rather than a string id; isZmDocActiveSpotlighted has the same shape.
     */
    fun isCloudWhiteboardActiveSpotlighted(confInstInfo: ConfInstInfo, handle: Long): Boolean
    /** Whether the whiteboard share is shown in a small group (seat) of the immersive scene. */
    fun isGalleryShareInSmallGroup(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    /** Whether the docs share is shown in a small group (seat) of the immersive scene. */
    fun isAttentionShareInSmallGroup(confInstInfo: ConfInstInfo, shareSourceId: Long): Boolean
    /**
     * screenName is non-null here, while onUserRegisterWebinar and onUserRegisterMeeting take
     * nullable first and last names.
     */
    fun onUserConfirmWebinarScreenName(confInstInfo: ConfInstInfo, screenName: String, confirmed: Boolean)
    fun requestRealNameAuthSMS(confInstInfo: ConfInstInfo, countryCode: String?, phoneNumber: String?): Boolean
    fun sendEmojiReactionType(confInstInfo: ConfInstInfo, emojiType: Int, emojiSubType: Int): Boolean
    /**
     * Returns nullable bytes rather than a Boolean, so the result is an encoded payload that the
     * caller decodes; action and key may both be null.
     */
    fun dlpCheckAndReport(confInstInfo: ConfInstInfo, action: String?, key: String?): ByteArray?
    fun handleConfCmd(confInstInfo: ConfInstInfo, cmd: Int): Boolean
    fun rejectLocalLiveStreamPrivilege(confInstInfo: ConfInstInfo, localLiveStreamPrivilegeData: ByteArray)
    fun setEndTestIsTestMeeting(confInstInfo: ConfInstInfo, isTest: Boolean)
    /**
     * Takes a non-null scene id, as downloadPresenterLayoutWallpaper does, and returns nullable
     * bytes; the signatures alone set no order between these two calls.
     */
    fun getPresenterLayoutWallpaperById(confInstInfo: ConfInstInfo, sceneID: String): ByteArray?
    fun onUserRegisterMeeting(confInstInfo: ConfInstInfo, firstName: String?, lastName: String?, rememberProfile: Boolean)
    fun startDebrief(confInstInfo: ConfInstInfo): Boolean
    /**
     * Reads one chat message by position and returns its bytes or null; the index is a bare Int
     * whose range the type does not fix, and getChatMessageCount returns the count as an Int.
     */
    fun getChatMessageAtProtoData(confInstInfo: ConfInstInfo, index: Int): ByteArray?
    fun getUserByIdBeFilteredByEnterNewBO(confInstInfo: ConfInstInfo, userId: Long): Long
    fun unbindTelephoneUser(confInstInfo: ConfInstInfo, userId: Long): Boolean
    fun agreeInternalMMRModeGuestJoinDisclaimer(confInstInfo: ConfInstInfo, agree: Boolean)
    /**
     * Returns Unit, so any result reaches the caller only through side effects such as writes into
     * the passed arrays; each array is nullable, and a null one gives the implementation nowhere
     * to write that part.
     */
    fun getPTLoginInfo(confInstInfo: ConfInstInfo, outFirst: Array<String>?, outSecond: Array<String>?, outThird: Array<String>?, outNumbers: IntArray?)
    /**
     * Returns a nullable string array for one user keyed by a Long id, and takes the same
     * isSentMessages flag as getUnreadChatMessagesByUser.
     */
    fun getChatMessagesByUser(confInstInfo: ConfInstInfo, userId: Long, isSentMessages: Boolean): Array<String>?
    fun getClientUserCountWithFlags(confInstInfo: ConfInstInfo, flags: ByteArray?): Int
    fun expelAttendee(confInstInfo: ConfInstInfo, jid: String?): Boolean
    fun canSetSessionBrandingAppearance(confInstInfo: ConfInstInfo, brandID: String?): Boolean
    /**
     * Three Booleans in a row can be misordered without a compile error; named arguments make each
     * call's intent visible.
     */
    fun setUserConfirmVideoPrivacy(confInstInfo: ConfInstInfo, confirmed: Boolean, amIPanelist: Boolean, videoOn: Boolean): Boolean
    fun getMasterUserById(confInstInfo: ConfInstInfo, userId: Long): Long
    fun changeAttendeeNamebyJID(confInstInfo: ConfInstInfo, jid: String?, newName: String?): Boolean
    fun getEmojiReactionCount(confInstInfo: ConfInstInfo, emojiType: Int): Int
    /**
     * Takes four Boolean parameters in a row, so positional calls compile in any order and named
     * arguments are the safer form.
     */
    fun updateCallingOutAudioVideoState(confInstInfo: ConfInstInfo, audioCall: Boolean, disconnectAudio: Boolean, videoCall: Boolean, newDeviceRing: Boolean): Boolean
    /**
     * Takes three mutable ArrayList<Long> arguments and returns a Boolean; the signature does not
     * say whether the lists are cleared before results are added, so reusing lists across calls
     * may mix results.
     */
    fun getUnencryptedUsers(confInstInfo: ConfInstInfo, firstIds: ArrayList<Long>, secondIds: ArrayList<Long>, thirdIds: ArrayList<Long>): Boolean
    fun getE2EMeetingSecurityCode(confInstInfo: ConfInstInfo): String?
    fun getAuthInfo(confInstInfo: ConfInstInfo, type: Int, name: String?, index: Int, outFirst: Array<String>?, outSecond: Array<String>?): Int
    fun userConfirmRestartInstance(confInstInfo: ConfInstInfo, restart: Boolean, param: String): Boolean
    fun isZmDocActiveSpotlighted(confInstInfo: ConfInstInfo, handle: Long): Boolean
    /**
     * Start and end times are nullable strings, so their format is set by the implementation, not
     * by the type.
     */
    fun mmrMonitorLog(confInstInfo: ConfInstInfo, startTime: String?, endTime: String?): Boolean
    /**
     * firstFlag and secondFlag share a type, as they do in leaveCompanionMode, so swapping them
     * still compiles.
     */
    fun leaveCompanionModeWithVideoOff(confInstInfo: ConfInstInfo, firstFlag: Boolean, secondFlag: Boolean): Boolean
    /** Video and audio-preview choices made before joining, applied to the meeting being started. */
    fun setVideoOptions(confInstInfo: ConfInstInfo, videoOn: Boolean, audioPreviewOn: Boolean, flag: Boolean): Boolean
    fun getZESessionImageData(confInstInfo: ConfInstInfo, width: Int, height: Int): String?
    fun downloadPresenterLayoutWallpaper(confInstInfo: ConfInstInfo, sceneId: String): Boolean
    fun getBindPhoneUrlForRealNameAuth(confInstInfo: ConfInstInfo): String?
    fun saveDontShowDisclaimerConfig(confInstInfo: ConfInstInfo, type: Int, dontShow: Boolean): Boolean
    fun onUserConfirmRealNameAuth(confInstInfo: ConfInstInfo, phoneNumber: String?, code: String?, phoneCountry: String?)
    /**
     * Volume is set as an Int, but getRSGWVolume returns a Long; feeding a read value back needs
     * toInt, which keeps only the low 32 bits of values outside the Int range.
     */
    fun setRSGWVolume(confInstInfo: ConfInstInfo, volume: Int): Boolean
    fun agreeJoinMeetingDisclaimer(confInstInfo: ConfInstInfo, agreed: Boolean)
    fun sendEmojiReaction(confInstInfo: ConfInstInfo, emojiId: String?, skintoneIndex: Int): Boolean
    fun sendEmojiReactionUnicodeInWebinar(confInstInfo: ConfInstInfo, unifiedID: String, bitsID: String, emojiCountInfo: Int): Boolean
    /**
     * ids and values are separate nullable arrays, and the signature does not tie their lengths
     * together, so callers must keep any pairing themselves.
     */
    fun reportIssues(confInstInfo: ConfInstInfo, type: Int, title: String?, description: String?, ids: LongArray?, values: Array<String>?): Boolean
    /**
     * Takes a count and a flag and returns nullable encoded bytes rather than a typed list.
     */
    fun getEmojiStatistics(confInstInfo: ConfInstInfo, count: Int, flag: Boolean): ByteArray?
    fun getUnreadChatMessagesByUser(confInstInfo: ConfInstInfo, userId: Long, isSentMessages: Boolean): Array<String>?
    fun setMessagesAsReaded(confInstInfo: ConfInstInfo, msgIds: Array<String>)
    fun sendChatMessageTo(confInstInfo: ConfInstInfo, userId: Long, content: String?, type: Int): Boolean
    /**
     * Maps a string id to a non-null Long, as getUserById maps a Long to a Long, so null is not
     * available as a not-found value.
     */
    fun getChatMessageItemByID(confInstInfo: ConfInstInfo, msgId: String?): Long
    fun getCCMessageItemAtProtoData(confInstInfo: ConfInstInfo, index: Int): ByteArray?
    fun handleUserCmd(confInstInfo: ConfInstInfo, cmd: Int, userId: Long): Boolean
    fun getUserById(confInstInfo: ConfInstInfo, userId: Long): Long
    fun changeUserNameByID(confInstInfo: ConfInstInfo, newName: String?, userId: Long): Boolean
    /**
     * deviceInfo is nullable, so the call compiles without device details; the Boolean is the only
     * result.
     */
    fun inviteRoomSystemByCallout(confInstInfo: ConfInstInfo, deviceInfo: InviteRoomDeviceInfo?): Boolean
    fun bindTelephoneUser(confInstInfo: ConfInstInfo, firstUserId: Long, secondUserId: Long): Boolean
    fun trackingMeetingInteract(confInstInfo: ConfInstInfo, data: ByteArray?): Boolean
    fun trackingMeetingShareInteract(confInstInfo: ConfInstInfo, data: ByteArray?, flag: Boolean): Boolean
    fun getUnencryptedAttendees(confInstInfo: ConfInstInfo, lstAttendeeIDs: ArrayList<Long>, lstZappIDs: ArrayList<Long>, lstOtherAttendeeIDs: ArrayList<Long>): Boolean
    /**
     * Needs a non-null config object, while canSetSessionBrandingAppearance takes only a nullable
     * brand id; the signatures do not require calling one before the other.
     */
    fun setSessionBrandingAppearance(confInstInfo: ConfInstInfo, sessionBrandingAppearanceConfig: CmmSessionBrandingAppearanceConfig): Boolean
    /**
     * Takes four non-null strings and returns a nullable String; null is the signature's only
     * built-in way to report no result.
     */
    fun downloadDocumentByUrl(confInstInfo: ConfInstInfo, downloadURL: String, domain: String, filename: String, filePathType: String): String?
    fun checkIfMeBelongsToSession(confInstInfo: ConfInstInfo, chatHandle: String?, sessionId: String?, sessionName: String?, fromChatSession: Boolean): Boolean
    /**
     * requestId may be null while userId is a Long; the two trailing flags share a type, so the
     * compiler does not check their order.
     */
    fun handleLocalRecordPermissionRequest(confInstInfo: ConfInstInfo, requestId: String?, userId: Long, firstFlag: Boolean, secondFlag: Boolean): Boolean
    fun leaveCompanionMode(confInstInfo: ConfInstInfo, firstFlag: Boolean, secondFlag: Boolean): Boolean
    fun sendZoomInternalNavigateURLMsg(confInstInfo: ConfInstInfo, type: Int, url: String): Boolean
    /**
     * The disclaimer text is nullable and passed with the agreement, unlike the other agree
     * members, which take only a Boolean or nothing.
     */
    fun agreeCommonDisclaimer(confInstInfo: ConfInstInfo, agreed: Boolean, text: String?)
    /**
     * Exception codes arrive as a nullable IntArray next to one diagnostic Int, and the type
     * allows both an empty and a null array.
     */
    fun submitDeviceTestResult(confInstInfo: ConfInstInfo, exceptionCodes: IntArray?, diagnosticResult: Int)
    fun getLastNetworkErrorCode(confInstInfo: ConfInstInfo): Int
    fun getImmersiveTemplateID(confInstInfo: ConfInstInfo): String?
    fun isInDebriefSession(confInstInfo: ConfInstInfo): Boolean
    fun getDeviceTestHelpUrl(confInstInfo: ConfInstInfo): String?
    fun getUnencryptedExceptionCount(confInstInfo: ConfInstInfo): Long
    fun getPureCallinUserCount(confInstInfo: ConfInstInfo): Int
    fun isAllowAskQuestionAnonymously(confInstInfo: ConfInstInfo): Boolean
    fun isFocusModeEnding(confInstInfo: ConfInstInfo): Boolean
    fun getPracticeSessionUserCount(confInstInfo: ConfInstInfo): Int
    /**
     * The name reads like a check, but this returns nullable bytes, as most other is...Available
     * members here do, so callers decode the bytes and handle null rather than test a flag.
     */
    fun isPresetVideoAvailableOnWaitingForHost(confInstInfo: ConfInstInfo): ByteArray?
    fun disallowUnmuteAudioPrivacy(confInstInfo: ConfInstInfo)
    fun getZappEnableState(confInstInfo: ConfInstInfo): Int
    fun canSaveCCForLegalNotice(confInstInfo: ConfInstInfo): Boolean
    fun stopLiveStreamToZoomEventLobby(confInstInfo: ConfInstInfo): Boolean
    /**
     * Like getQAComponentHandle, getRaiseHandAPIObjHandle, getWebinarChatAPIObjHandle,
     * getPollObjHandle and getFeedbackAPI, this returns a bare Long, so handles of different kinds
     * share one type and the compiler cannot tell them apart.
     */
    fun getPolicyProviderHandle(confInstInfo: ConfInstInfo): Long
    fun isNeedReportProblem(confInstInfo: ConfInstInfo): Boolean
    fun getQAComponentHandle(confInstInfo: ConfInstInfo): Long
    fun getFloatLayoutAsXml(confInstInfo: ConfInstInfo): String?
    fun getHostVideoLayoutID(confInstInfo: ConfInstInfo): String?
    fun agreeZoomPhoneACRDisclaimer(confInstInfo: ConfInstInfo)
    fun getRaiseHandAPIObjHandle(confInstInfo: ConfInstInfo): Long
    fun needPreviewVideoWhenStartMeeting(confInstInfo: ConfInstInfo): Boolean
    fun getVerifiedPhoneNumber(confInstInfo: ConfInstInfo): String?
    fun getWaitingRoomSplashData(confInstInfo: ConfInstInfo): ByteArray?
    fun isVideoAvailableOnCallOut(confInstInfo: ConfInstInfo): ByteArray?
    fun enterCompanionMode(confInstInfo: ConfInstInfo): Boolean
    fun isInZoomPhoneACRState(confInstInfo: ConfInstInfo): Boolean
    fun isEnableZappEntry(confInstInfo: ConfInstInfo): Boolean
    fun isAllowAttendeeViewAllQuestion(confInstInfo: ConfInstInfo): Boolean
    fun noOneIsSendingVideo(confInstInfo: ConfInstInfo): Boolean
    fun joinCompliantMeetingAutoCall(confInstInfo: ConfInstInfo): Boolean
    fun isE2EMeetingPQCProtected(confInstInfo: ConfInstInfo): Boolean
    /**
     * Unlike the byte-array availability members, this returns a typed ConfAppProtos object or
     * null.
     */
    fun isAudioAvailableOnVideoPrivacyWhenJoinMeeting(confInstInfo: ConfInstInfo): ConfAppProtos.ConfJoinerVideoAudioStatus?
    fun dispatchIdleMessage(confInstInfo: ConfInstInfo)
    fun getE2EMeetingSecurityCodePassedSeconds(confInstInfo: ConfInstInfo): Int
    fun isPresetAudioAvailableOnWaitingForHost(confInstInfo: ConfInstInfo): ByteArray?
    fun getWebinarChatAPIObjHandle(confInstInfo: ConfInstInfo): Long
    fun getLeaveReason(confInstInfo: ConfInstInfo): Int
    fun getVideoLayoutCropMode(confInstInfo: ConfInstInfo): Int
    fun getMeshUnSignedCount(confInstInfo: ConfInstInfo): Long
    fun agreeOnZoomJoinDisclaimer(confInstInfo: ConfInstInfo)
    fun isAllowAttendeeAnswerQuestion(confInstInfo: ConfInstInfo): Boolean
    fun getProctoringModeContext(confInstInfo: ConfInstInfo): ByteArray?
    fun isAllowPanelistVote(confInstInfo: ConfInstInfo): Boolean
    fun isViewOnlyMeeting(confInstInfo: ConfInstInfo): Boolean
    fun loginToJoinMeetingForRealNameAuth(confInstInfo: ConfInstInfo): Boolean
    fun hasMeshUnSignedParticipants(confInstInfo: ConfInstInfo): Boolean
    fun loginToJoinMeeting(confInstInfo: ConfInstInfo): Boolean
    /**
     * Apart from getMeetingInfo, this is the only member with no ConfInstInfo parameter, so it
     * cannot be aimed at a particular instance.
     */
    fun agreeMeetingFraudWarnDisclaimer(agreed: Boolean)
    fun admitAllSilentUsersIntoMeeting(confInstInfo: ConfInstInfo): Boolean
    fun isPresetAudioAvailableOnWaitingRoom(confInstInfo: ConfInstInfo): ByteArray?
    fun downloadSessionBrandingAppearanceInfo(confInstInfo: ConfInstInfo): Boolean
    fun getHybridSFUMeetingDomain(confInstInfo: ConfInstInfo): String?
    fun isShowClockEnable(confInstInfo: ConfInstInfo): Boolean
    fun agreeChinaMeetingPrivacy(confInstInfo: ConfInstInfo)
    fun getRSGWVolume(confInstInfo: ConfInstInfo): Long
    fun isJoinWithoutAudio(confInstInfo: ConfInstInfo): Boolean
    fun getSharedMeetingChatSessionData(confInstInfo: ConfInstInfo): ByteArray?
    fun isShareLocked(confInstInfo: ConfInstInfo): Boolean
    fun isMeetingSupportDeleteChatMsg(confInstInfo: ConfInstInfo): Boolean
    fun getVideoUserCount(confInstInfo: ConfInstInfo): Int
    fun isAskAllToUnmuteAvailable(confInstInfo: ConfInstInfo): Boolean
    fun isPutInWaitingRoomByManual(confInstInfo: ConfInstInfo): Boolean
    fun getViewOnlyUserCount(confInstInfo: ConfInstInfo): Int
    fun isNoVideoMeeting(confInstInfo: ConfInstInfo): Boolean
    fun hasUnencryptedData(confInstInfo: ConfInstInfo): Boolean
    fun disabledAttendeeUnmuteSelf(confInstInfo: ConfInstInfo): Boolean
    fun isNeedReportDeviceTestResult(confInstInfo: ConfInstInfo): Boolean
    fun getFeedbackAPI(confInstInfo: ConfInstInfo): Long
    fun getSignUpUrlForRealNameAuth(confInstInfo: ConfInstInfo): String?
    fun needPromptZoomPhoneACRDisclaimer(confInstInfo: ConfInstInfo): Boolean
    fun getChatMessageIdsAndMarkAsRead(confInstInfo: ConfInstInfo): Array<String>?
    fun isPlayChimeOn(confInstInfo: ConfInstInfo): Boolean
    fun isInviteInZoomEventAvailable(confInstInfo: ConfInstInfo): Boolean
    fun getTalkingUserName(confInstInfo: ConfInstInfo): String?
    fun isAudioAvailableOnCallOut(confInstInfo: ConfInstInfo): ByteArray?
    fun isPresetVideoAvailableOnWaitingRoom(confInstInfo: ConfInstInfo): ByteArray?
    fun getPollObjHandle(confInstInfo: ConfInstInfo): Long
    /**
     * MeetingStatusQuery declares isVideoOn with the same parameter and return types, so a class
     * that implements both interfaces satisfies both with one function.
     */
    fun isVideoOn(confInstInfo: ConfInstInfo): Boolean
    fun isMeetingBlocked(confInstInfo: ConfInstInfo): Boolean
    fun setVideoMode(confInstInfo: ConfInstInfo, mode: Int)
    fun isHostOrCoHost(confInstInfo: ConfInstInfo): Boolean
    fun isEnabledMeeting(confInstInfo: ConfInstInfo): Boolean
    fun isShareMuted(confInstInfo: ConfInstInfo): Boolean

    /** Starts or stops live notes in the meeting. */
    fun setLiveNotesEnabled(confInstInfo: ConfInstInfo, isEnabled: Boolean)
}
