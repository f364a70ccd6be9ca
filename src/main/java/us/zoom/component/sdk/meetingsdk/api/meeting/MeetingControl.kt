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
     * getCountExcludeSpeaker has the same parameter list; both take the flag that says whether
     * attendee speakers are left out of the count.
     */
    fun countAttendees(info: ConfInstInfo, bExcludeAttendeeSpeaker: Boolean): Int
    fun resetSession(info: ConfInstInfo)
    fun getSpeakerCount(info: ConfInstInfo): Int
    fun getMeetingTopic(info: ConfInstInfo): String?
    fun setAnonymous(info: ConfInstInfo, isAnonymous: Boolean): Boolean
    fun getPassword(info: ConfInstInfo): String?
    fun getRole(info: ConfInstInfo): Int
    fun agreeRecordingDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun isRecording(info: ConfInstInfo): Boolean
    fun agreeChatDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun isHost(info: ConfInstInfo): Boolean
    fun getUserGuid(info: ConfInstInfo): String?
    fun isMuted(info: ConfInstInfo): Boolean
    fun switchAudio(info: ConfInstInfo, audioOn: Boolean): Boolean
    fun getUserId(info: ConfInstInfo): Long
    fun agreeLiveStreamDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun isInWaitingRoom(info: ConfInstInfo): Boolean
    fun getStatus(info: ConfInstInfo): Int
    fun isLocked(info: ConfInstInfo): Boolean
    fun isSharing(info: ConfInstInfo): Boolean
    fun getAttendeeNumber(info: ConfInstInfo): Int
    fun getSessionData(info: ConfInstInfo): ByteArray?
    fun refreshUserList(info: ConfInstInfo)
    fun getLayoutMode(info: ConfInstInfo): Int
    fun isVideoOn(info: ConfInstInfo): Boolean
    fun isAudioMuted(info: ConfInstInfo): Boolean
    fun getHostUserId(info: ConfInstInfo): Long
    fun isChatEnabled(info: ConfInstInfo): Boolean
    fun getMeetingId(info: ConfInstInfo): Long
    fun getMeetingUrl(info: ConfInstInfo): String?
    fun getMeetingNumber(info: ConfInstInfo): String?
    fun clearCache(info: ConfInstInfo)
    fun getNodeId(info: ConfInstInfo): Long
    fun canUnmute(info: ConfInstInfo): Boolean
    fun getAccountId(info: ConfInstInfo): String?
    fun getThumbnail(info: ConfInstInfo): ByteArray?
    fun getAvatar(info: ConfInstInfo): ByteArray?
    fun isHandRaised(info: ConfInstInfo): Boolean
    fun isCoHost(info: ConfInstInfo): Boolean
    fun isScreenSharing(info: ConfInstInfo): Boolean
    fun isRemoteUser(info: ConfInstInfo): Boolean
    fun isVideoRecording(info: ConfInstInfo): Boolean
    fun isMutedByHost(info: ConfInstInfo): Boolean
    fun isInBreakoutRoom(info: ConfInstInfo): Boolean
    /**
     * This returns a generated ConfAppProtos message, or null.
     */
    fun getVideoAudioStatus(info: ConfInstInfo): ConfAppProtos.ConfJoinerVideoAudioStatus?
    fun stopSession(info: ConfInstInfo)
    fun getVideoState(info: ConfInstInfo): Int
    fun getPhotoData(info: ConfInstInfo): ByteArray?
    fun getJoinTime(info: ConfInstInfo): Long
    fun getRequestStatus(info: ConfInstInfo): Int
    fun getAudioState(info: ConfInstInfo): Int
    fun getLastActiveTime(info: ConfInstInfo): Long
    fun startVideo(info: ConfInstInfo)
    fun isWaiting(info: ConfInstInfo): Boolean
    fun getSnapshot(info: ConfInstInfo): ByteArray?
    fun canRecord(info: ConfInstInfo): Boolean
    fun isHostOrCoHost(info: ConfInstInfo): Boolean
    fun isSelfView(info: ConfInstInfo): Boolean

    /**
     * The server may be null. The uname and psw arrays are separate nullable arrays with no link
     * between their lengths in the type, so callers must keep them in step.
     */
    fun connectVoip(info: ConfInstInfo, type: Int, server: String?, port: Int, uname: Array<String>?, psw: Array<String>?): Int
    fun getUserNodeId(info: ConfInstInfo, userId: Long): Long
    fun getMessageSeq(info: ConfInstInfo, msgId: String?): Long
    fun getEventName(info: ConfInstInfo): String?
    fun getThumbnailUrl(info: ConfInstInfo, width: Int, height: Int): String?
    fun downloadFile(info: ConfInstInfo, url: String, path: String, filename: String, zmk: String): String?
    fun getMeetingInfo(): ConfInstInfo
    fun confirmPhoneCode(info: ConfInstInfo, countryCode: String?, phoneNumber: String?, identifyCode: String?)
    fun setUserNameEmail(info: ConfInstInfo, userName: String?, email: String?, cancel: Boolean)
    fun setUserName(info: ConfInstInfo, userName: String, cancel: Boolean)
    fun agreeJoinDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun agreeWithDisclaimer(info: ConfInstInfo, agree: Boolean, disclaimerId: String?)
    /**
     * The result may be null, and length is passed on its own rather than taken from result.size.
     */
    fun fillResult(info: ConfInstInfo, result: IntArray?, length: Int)
    fun deleteMessages(info: ConfInstInfo, msgIds: Array<String>)
    /**
     * The four parallel arrays, three String arrays and one IntArray, may each be null. Nothing in
     * the signature ties their lengths together.
     */
    fun sendSnsInfo(info: ConfInstInfo, zoomUID: Array<String>?, uName: Array<String>?, snsID: Array<String>?, snsType: IntArray?)
    fun handleUserCmd(info: ConfInstInfo, cmd: Int, userId: Long): Boolean
    fun sendUrlMessage(info: ConfInstInfo, type: Int, url: String): Boolean
    /**
     * The userIds and images arrays are optional (nullable). The email and description may also be
     * null.
     */
    fun submitIssueReport(info: ConfInstInfo, issueType: Int, email: String?, description: String?, userIds: LongArray?, images: Array<String>?): Boolean
    fun mergeTelAudio(info: ConfInstInfo, noAudioClientUserId: Long, telUserId: Long): Boolean
    fun sendChatMessage(info: ConfInstInfo, receiver: Long, content: String?, type: Int): Boolean
    fun applyBranding(info: ConfInstInfo, config: CmmSessionBrandingAppearanceConfig): Boolean
    fun inviteDevice(info: ConfInstInfo, inviteRoomDeviceInfo: InviteRoomDeviceInfo?): Boolean
    fun sendEmoji(info: ConfInstInfo, emoji_content: String?, emoji_category: Int): Boolean
    fun renameAttendee(info: ConfInstInfo, screenName: String?, userID: Long): Boolean
    fun answerRequest(info: ConfInstInfo, reqId: String?, reqUserId: Long, isAllow: Boolean, isPersist: Boolean): Boolean
    fun triggerEvent(info: ConfInstInfo, eventName: String?, content: String?): Boolean
    /**
     * Unlike sendEmoji, the unicode text and emoji name here are non-null.
     */
    fun sendEmojiUnicode(info: ConfInstInfo, unicode: String, emojiName: String, emojiCategory: Int): Boolean
    fun startChatSession(info: ConfInstInfo, sessionId: String?, myAccountId: String?, myJid: String?, isNewSession: Boolean): Boolean
    fun leaveWithReason(info: ConfInstInfo, reason: String?, leave: Boolean, bWithDetailErrorCode: Boolean): Boolean
    /**
     * The node IDs come in three lists, one each for phone, H.323 and client attendees. The lists
     * are java.util.ArrayList of boxed Long and must be non-null, though any of them may be empty.
     */
    fun moveAttendeesToRoom(info: ConfInstInfo, phoneAttendeeNodeIDs: ArrayList<Long>, h323AttendeeNodeIDs: ArrayList<Long>, clientAttendeeNodeIDs: ArrayList<Long>): Boolean
    fun setMediaState(info: ConfInstInfo, isAudio: Boolean, isVideo: Boolean): Boolean
    /**
     * isOld is a third flag passed beside the video and audio states.
     */
    fun setVideoAudioFlags(info: ConfInstInfo, videoOn: Boolean, audioOn: Boolean, isOld: Boolean): Boolean
    /**
     * This reports four independent booleans: received and checked, for both video and audio.
     */
    fun reportVideoAudioStatus(info: ConfInstInfo, videoReceived: Boolean, videoChecked: Boolean, audioReceived: Boolean, audioChecked: Boolean): Boolean
    fun sendData(info: ConfInstInfo, data: ByteArray?): Boolean
    /**
     * The data may be null. isMultiShareEnabled is passed with every call, not stored.
     */
    fun sendShareData(info: ConfInstInfo, data: ByteArray?, isMultiShareEnabled: Boolean): Boolean
    fun getShareItem(info: ConfInstInfo, index: Int): ByteArray?
    fun getTopKImage(info: ConfInstInfo, topK: Int, ignoreSkin: Boolean): ByteArray?
    fun getUserList(info: ConfInstInfo, userId: Long, privateOnly: Boolean): Array<String>?
    fun isOwner(info: ConfInstInfo): Boolean
    fun isAllowed(info: ConfInstInfo): Boolean
    /**
     * This is the only agree-style call with no ConfInstInfo, so it cannot be tied to one
     * conference instance.
     */
    fun agreeMeetingFraudWarnDisclaimer(agree: Boolean)
    /**
     * The proto bytes are non-null here, while postMeetingProto accepts null. Both return an Int,
     * not a Boolean.
     */
    fun sendMeetingProto(info: ConfInstInfo, protoByteArray: ByteArray): Int
    fun getUserFlag(info: ConfInstInfo, userId: Long): Long
    fun setOption(info: ConfInstInfo, type: Int, sub: Int)
    fun setGuestInfo(info: ConfInstInfo, userName: String?, email: String?, cancel: Boolean)
    fun cancelRequest(info: ConfInstInfo, cancel: Boolean)
    fun isLocal(info: ConfInstInfo): Boolean
    fun setVolume(info: ConfInstInfo, volume: Int): Boolean
    fun setFeature(info: ConfInstInfo, features: Int, value: Boolean): Boolean
    fun setWallpaper(info: ConfInstInfo, wallpaperId: String): Boolean
    fun sendPhoneCode(info: ConfInstInfo, countryCode: String?, phoneNumber: String?): Boolean
    /**
     * This has the same three-list shape as moveAttendeesToRoom: phone, H.323 and client node IDs,
     * each a non-null ArrayList.
     */
    fun moveUsersToRoom(info: ConfInstInfo, phoneUserNodeIDs: ArrayList<Long>, h323UserNodeIDs: ArrayList<Long>, clientUserNodeIDs: ArrayList<Long>): Boolean
    fun restartWithParam(info: ConfInstInfo, needRestart: Boolean, param: String): Boolean
    fun resetMediaState(info: ConfInstInfo, isAudio: Boolean, isVideo: Boolean): Boolean
    fun getPrivateList(info: ConfInstInfo, userId: Long, privateOnly: Boolean): Array<String>?
    fun isFeatureOn(info: ConfInstInfo): Boolean
    fun getRawData(info: ConfInstInfo): ByteArray?
    fun postMeetingProto(info: ConfInstInfo, protoByteArray: ByteArray?): Int
    fun getLangId(info: ConfInstInfo): String?
    fun setLanguage(info: ConfInstInfo, langID: String?)
    fun submitPassword(info: ConfInstInfo, password: String?, userName: String?, cancel: Boolean)
    fun joinWithScreenName(info: ConfInstInfo, join: Boolean, screenName: String?)
    fun setEmojiSkinTone(info: ConfInstInfo, emoji_type: Int, skin_tone: Int): Boolean
    fun openSession(info: ConfInstInfo, sessionId: Long): Boolean
    fun renameAttendeeByJid(info: ConfInstInfo, screenName: String?, userJID: String?): Boolean
    fun setRecordingPermission(info: ConfInstInfo, agree: Boolean): Boolean
    fun getShareImage(info: ConfInstInfo, index: Int): ByteArray?
    fun canStartRecording(info: ConfInstInfo): Boolean
    fun getSessionKey(info: ConfInstInfo): String?
    fun getStreamType(info: ConfInstInfo, type: Int): Int
    fun getSsrc(info: ConfInstInfo, userId: Long): Long
    fun agreeArchiveDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun setWifiInfo(info: ConfInstInfo, wifiInfo: ByteArray?)
    fun isScreenShareOn(info: ConfInstInfo): Boolean
    fun setVideoSize(info: ConfInstInfo, width: Int, height: Int): Boolean
    fun isJidMember(info: ConfInstInfo, jid: String?): Boolean
    fun buildChatMessage(info: ConfInstInfo, content: String?, receiverInfo: String?): ByteArray?
    fun canAudioSwitch(info: ConfInstInfo): Boolean
    fun dismiss(info: ConfInstInfo)
    fun isAutoStart(info: ConfInstInfo): Boolean
    /**
     * The same name and parameters in MeetingStatusQuery return Unit, so one class cannot
     * implement both interfaces: Kotlin rejects overrides that differ only in return type.
     */
    fun handleCmd(info: ConfInstInfo, cmd: Int): Boolean
    fun applyEmojiSkinTone(info: ConfInstInfo, emoji_type: Int, skin_tone: Int): Boolean
    fun isBoundUser(info: ConfInstInfo, boundUserId: Long): Boolean
    fun isUserGuid(info: ConfInstInfo, user_guid: String?): Boolean
    fun setAudioOn(info: ConfInstInfo, audioOn: Boolean): Boolean
    /**
     * The input is non-null and the output is nullable.
     */
    fun encryptData(info: ConfInstInfo, data: ByteArray): ByteArray?
    fun getCurrentSpeaker(info: ConfInstInfo): Long
    fun isLiveOn(info: ConfInstInfo): Boolean
    fun setViewMode(info: ConfInstInfo, v: Int)
    fun agreeTranscriptDisclaimer(info: ConfInstInfo, agree: Boolean)
    /**
     * The params bytes are non-null, as in isParamsValid and applyParams.
     */
    fun setParams(info: ConfInstInfo, params: ByteArray)
    fun isHidden(info: ConfInstInfo): Boolean
    fun isNodeAdmin(info: ConfInstInfo, nodeId: Long): Boolean
    fun isJidOnline(info: ConfInstInfo, jid: String?): Boolean
    fun getSnapshotData(info: ConfInstInfo): ByteArray?
    fun setUserRole(info: ConfInstInfo, userID: Long)
    fun setTestMode(info: ConfInstInfo, isTest: Boolean)
    fun reconnect(info: ConfInstInfo): Boolean
    fun isMsgValid(info: ConfInstInfo, msgId: String?): Boolean
    fun isParamsValid(info: ConfInstInfo, params: ByteArray): Boolean
    fun isEncrypted(info: ConfInstInfo): Boolean
    fun applyParams(info: ConfInstInfo, params: ByteArray)
    fun isDisabled(info: ConfInstInfo): Boolean
    fun hasFeatures(info: ConfInstInfo, features: Long): Boolean
    fun setVideoOn(info: ConfInstInfo, videoOn: Boolean): Boolean
    fun getWallpaper(info: ConfInstInfo, wallpaperId: String): ByteArray?
    fun isDeviceOn(info: ConfInstInfo): Boolean
    fun agreeSmartSummaryDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun isEnded(info: ConfInstInfo): Boolean
    fun closeSession(info: ConfInstInfo, sessionId: Long): Boolean
    fun isZoomIdMatch(info: ConfInstInfo, zoomId: String?): Boolean
    fun getPollCount(info: ConfInstInfo): Int
    fun getMessageState(info: ConfInstInfo, msgId: String?): Int
    fun reset(info: ConfInstInfo)
    /**
     * The limitOnlineUser flag is passed per call. The result is a nullable IntArray.
     */
    fun getOnlineUsers(info: ConfInstInfo, limitOnlineUser: Boolean): IntArray?
    fun isVideoSupported(info: ConfInstInfo): Boolean
    fun clearPending(info: ConfInstInfo)
    fun agreeQueryDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun checkKey(info: ConfInstInfo, strKey: String): Boolean
    fun isSecure(info: ConfInstInfo): Boolean
    fun getUserCount(info: ConfInstInfo): Int
    fun isJidInMeeting(info: ConfInstInfo, jid: String?): Boolean
    fun setOn(info: ConfInstInfo, on: Boolean): Boolean
    fun getHostCount(info: ConfInstInfo): Int
    /**
     * MeetingStatusQuery.setFeatureEnabled has the same parameter types but returns Boolean, so
     * this also blocks one class from implementing both interfaces.
     */
    fun setFeatureEnabled(info: ConfInstInfo, bOn: Boolean)
    fun isRaised(info: ConfInstInfo): Boolean
    fun endWithReason(info: ConfInstInfo, reason: String?): Boolean
    fun isSelfMuted(info: ConfInstInfo): Boolean
    fun cancelJoin(info: ConfInstInfo, cancel: Boolean)
    fun isOwnerOn(info: ConfInstInfo): Boolean
    fun setMeetingTopic(info: ConfInstInfo, topic: String?): Boolean
    fun isPresenting(info: ConfInstInfo): Boolean
    fun showPanel(info: ConfInstInfo, show: Boolean)
    fun isLocalPlayback(info: ConfInstInfo): Boolean
    fun setLayout(info: ConfInstInfo, layoutId: String?): Boolean
    fun isEnabledFlag(info: ConfInstInfo): Boolean
    fun getActiveCount(info: ConfInstInfo): Int
    fun getJidUserId(info: ConfInstInfo, jid: String?): Long
    fun agreeAicDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun isSuspended(info: ConfInstInfo): Boolean
    fun setShowClock(info: ConfInstInfo, bShowClock: Boolean)
    fun isSubscribed(info: ConfInstInfo): Boolean
    fun isJidHost(info: ConfInstInfo, jid: String?): Boolean
    fun getStartTime(info: ConfInstInfo): Long
    fun setOptionEnabled(info: ConfInstInfo, bOn: Boolean)
    fun isTracked(info: ConfInstInfo): Boolean
    fun revokeMessage(info: ConfInstInfo, messageID: String?): Boolean
    fun getName(info: ConfInstInfo): String?
    fun setMeetingNumber(info: ConfInstInfo, meetingNumber: String?)
    fun isWhiteboardOn(info: ConfInstInfo): Boolean
    fun setConsent(info: ConfInstInfo, agree: Boolean): Boolean
    fun isPinned(info: ConfInstInfo): Boolean
    fun agreePollingDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun isSpotlighted(info: ConfInstInfo): Boolean
    fun pinMessage(info: ConfInstInfo, messageID: String?): Boolean
    fun getAllNames(info: ConfInstInfo): Array<String>?
    fun getCountExcludeSpeaker(info: ConfInstInfo, bExcludeAttendeeSpeaker: Boolean): Int
    fun getSessionId(info: ConfInstInfo): Long
    fun claimHost(info: ConfInstInfo, hostKey: String?): Boolean
    fun isTalking(info: ConfInstInfo): Boolean
    fun getShareCount(info: ConfInstInfo): Int
    fun switchVideo(info: ConfInstInfo, videoOn: Boolean): Boolean
    fun isVisibleVideo(info: ConfInstInfo): Boolean
    fun isWaitingRoomOn(info: ConfInstInfo): Boolean
    fun setApproved(info: ConfInstInfo, approved: Boolean): Boolean
    fun getDisplayName(info: ConfInstInfo): String?
    fun getOrder(info: ConfInstInfo): Int
    fun agreeWebinarDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun getAudioData(info: ConfInstInfo): ByteArray?
    fun agreeAvatarDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun isConsent(info: ConfInstInfo): Boolean
    fun getVideoData(info: ConfInstInfo): ByteArray?
    fun agreeLiveTranscriptDisclaimer(info: ConfInstInfo, agree: Boolean)
    fun isVideoMuted(info: ConfInstInfo): Boolean
    fun getDuration(info: ConfInstInfo): Long
}
