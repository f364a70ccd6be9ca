/*
 * Declares per-instance queries and a smaller set of writes on a conference, each taking the
 * instance as its first argument, named info. Reads return flags, Int codes, Long times and ids,
 * nullable strings and nullable encoded byte arrays, while writes return a Boolean or Unit. Most
 * members key users by Long ids, but isUserOn and isNumberForUser take Int ids. Several members
 * share one parameter list under different names, so only the name picks the operation.
 */
package us.zoom.component.sdk.meetingsdk.api.meeting

import com.belrozo.videobox.confapp.ConfAppProtos
import com.belrozo.videobox.confapp.LiveStreamChannelItem
import com.belrozo.videobox.confapp.MyBandwidthLimitInfo

interface MeetingStatusQuery {
    /**
     * Returns nullable bytes, as getCaptionData, getBandwidthData, getOptionData and getTabData
     * do; callers decode them and check for null.
     */
    fun getAudioData(info: ConfInstInfo): ByteArray?
    fun isWaitingRoom(info: ConfInstInfo): Boolean
    fun isLiveStreaming(info: ConfInstInfo): Boolean
    fun isLocalPlayback(info: ConfInstInfo): Boolean
    /**
     * Returns a bare Long, and the type fixes neither unit nor epoch; the same holds for
     * getLastUpdateTime and getStartTime.
     */
    fun getCreateTime(info: ConfInstInfo): Long
    fun isAudioOff(info: ConfInstInfo): Boolean
    fun isCaptionOn(info: ConfInstInfo): Boolean
    fun isUnmuted(info: ConfInstInfo): Boolean
    fun isOnline(info: ConfInstInfo): Boolean
    fun isTalking(info: ConfInstInfo): Boolean
    fun isZoomEnabled(info: ConfInstInfo): Boolean
    fun getVideoState(info: ConfInstInfo): Int
    fun isZoomRoom(info: ConfInstInfo): Boolean
    fun isSecure(info: ConfInstInfo): Boolean
    fun getAttendeeCount(info: ConfInstInfo): Int
    fun getMode(info: ConfInstInfo): Int
    fun isJoined(info: ConfInstInfo): Boolean
    fun isSelfMuted(info: ConfInstInfo): Boolean
    fun isRecording(info: ConfInstInfo): Boolean
    fun isMuted(info: ConfInstInfo): Boolean
    fun getLayoutType(info: ConfInstInfo): Int
    fun isSharing(info: ConfInstInfo): Boolean
    fun isVideoOn(info: ConfInstInfo): Boolean
    fun isMutedByHost(info: ConfInstInfo): Boolean
    fun isHandRaised(info: ConfInstInfo): Boolean
    fun getRaisedHandCount(info: ConfInstInfo): Int
    fun isAudioMuted(info: ConfInstInfo): Boolean
    fun isChatEnabled(info: ConfInstInfo): Boolean
    /**
     * Returns a Boolean, whereas MeetingControl.canUnmuteMyself returns an Int.
     */
    fun canUnmute(info: ConfInstInfo): Boolean
    fun getChatPrivilege(info: ConfInstInfo): Int
    fun isCoHost(info: ConfInstInfo): Boolean
    fun getShareStatus(info: ConfInstInfo): Int
    fun isScreenSharing(info: ConfInstInfo): Boolean
    fun isVideoRecording(info: ConfInstInfo): Boolean
    fun canRecord(info: ConfInstInfo): Boolean
    /**
     * The host comes back as a Long id, the same type as the user ids taken by isUserPresent and
     * the other Long-keyed members.
     */
    fun getHostId(info: ConfInstInfo): Long
    fun isHost(info: ConfInstInfo): Boolean
    fun isKeyLocked(info: ConfInstInfo): Boolean
    fun isHidden(info: ConfInstInfo): Boolean
    fun isPaused(info: ConfInstInfo): Boolean
    fun isDirty(info: ConfInstInfo): Boolean
    fun isDone(info: ConfInstInfo): Boolean
    fun isExpired(info: ConfInstInfo): Boolean
    fun isWebinar(info: ConfInstInfo): Boolean
    fun isBreakoutOn(info: ConfInstInfo): Boolean
    fun getBreakoutCount(info: ConfInstInfo): Int
    fun getAudioType(info: ConfInstInfo): Int
    fun isLocked(info: ConfInstInfo): Boolean
    fun isAllowRename(info: ConfInstInfo): Boolean
    fun getLastUpdateTime(info: ConfInstInfo): Long
    fun isAllowChat(info: ConfInstInfo): Boolean
    fun isAllowUnmute(info: ConfInstInfo): Boolean

    fun getUserCount(info: ConfInstInfo): Int
    /**
     * Returns Unit, so the call reports no outcome for the privilege change.
     */
    fun setPrivilege(info: ConfInstInfo, userId: Long, privilege: Boolean)
    /**
     * Takes the user id as an Int, while most members here use Long; Long.toInt() keeps only the
     * low 32 bits, so a Long id outside the Int range reaches this call as a different number.
     */
    fun isUserOn(info: ConfInstInfo, userId: Int): Boolean
    /**
     * number and userId are both Ints, so swapped arguments still compile.
     */
    fun isNumberForUser(info: ConfInstInfo, number: Int, userId: Int): Boolean
    /**
     * setAicOptions and setAicFlags share this exact parameter list, and setAicOption takes a
     * single Long instead; only the name picks which one runs.
     */
    fun setAicOptions(
        info: ConfInstInfo,
        aic_options: Int,
        deleteAssets: Boolean
    ): Boolean

    fun isUserPresent(info: ConfInstInfo, userId: Long): Boolean
    /**
     * Takes two Long ids of the same type, and the signature does not say whether the check is
     * symmetric, so keep the argument order as intended.
     */
    fun isUserPair(info: ConfInstInfo, userId1: Long, userId2: Long): Boolean
    /**
     * The payload is a non-null byte array sent to one Long user id, and the Boolean is the only
     * result.
     */
    fun sendUserData(
        info: ConfInstInfo,
        targetUserId: Long,
        data: ByteArray
    ): Boolean

    fun setBandwidthLimit(info: ConfInstInfo, bandwidthInfo: MyBandwidthLimitInfo): Boolean
    fun performCta(info: ConfInstInfo, ctaId: String, action: Int): Boolean
    /**
     * declineRequest and declineRequestId follow the same reqId-then-user-id order but drop the
     * Int action; all three return only a Boolean.
     */
    fun answerRequestAction(
        info: ConfInstInfo,
        reqId: String,
        userId: Long,
        aciton: Int,
        agree: Boolean
    ): Boolean

    /**
     * Has the identical parameter list as declineRequestId, so a call to the wrong one still
     * compiles.
     */
    fun declineRequest(
        info: ConfInstInfo,
        reqID: String,
        userID: Long,
        decline: Boolean
    ): Boolean

    /**
     * Number and display name are both non-null Strings, so swapping them still compiles.
     */
    fun callOut(info: ConfInstInfo, callOutNumber: String, name: String): Boolean
    fun setEnabled(info: ConfInstInfo, isEnable: Boolean): Boolean
    /**
     * flag is an Int here, not a Boolean, so it can carry more than two values.
     */
    fun setActiveView(info: ConfInstInfo, isActiceView: Boolean, flag: Int): Boolean
    fun setAgreeToUser(info: ConfInstInfo, agree: Boolean, nUserSendTo: Long): Boolean
    fun setEnabledText(info: ConfInstInfo, enable: Boolean, txt: String?): Boolean
    fun sendDocItems(info: ConfInstInfo, docItemList: ByteArray): Boolean
    /**
     * getNotice, getNoticeData and getNoticeContent share one signature from noticeId to nullable
     * bytes, while getNoticeAt reads by Int index and returns a String instead.
     */
    fun getNotice(info: ConfInstInfo, noticeId: String): ByteArray?
    fun getAudioStatus(info: ConfInstInfo): Int
    fun isAllowShare(info: ConfInstInfo): Boolean
    fun setAicOption(info: ConfInstInfo, aicOption: Long)
    fun setAllow(info: ConfInstInfo, isAllow: Boolean)
    fun isBoundFlag(info: ConfInstInfo): Boolean
    fun isIndexValid(info: ConfInstInfo, index: Int): Boolean
    fun setOptionAction(info: ConfInstInfo, options: Int, action: Int): Boolean
    fun setAicFlags(
        info: ConfInstInfo,
        aic_options: Int,
        deleteAssets: Boolean
    ): Boolean

    fun acceptDisclaimer(info: ConfInstInfo, disclaimerId: String): Boolean
    fun doDocAction(info: ConfInstInfo, docId: String, action: Int): Boolean
    fun declineRequestId(
        info: ConfInstInfo,
        reqId: String,
        userId: Long,
        decline: Boolean
    ): Boolean

    fun sendCtaItems(info: ConfInstInfo, ctaItemList: ByteArray): Boolean
    fun isAllowRaiseHand(info: ConfInstInfo): Boolean
    fun setAllowFlag(info: ConfInstInfo, allow: Boolean)
    fun setGatewayType(info: ConfInstInfo, gateway_type: Int): Boolean
    fun setUserSendTo(info: ConfInstInfo, nUserSendTo: Long): Boolean
    fun performSpeakerAction(
        info: ConfInstInfo,
        speakerId: String,
        action: Int
    ): Boolean

    fun sendSpeakerItems(info: ConfInstInfo, speakerItemList: ByteArray): Boolean
    fun getOptionData(info: ConfInstInfo): ByteArray?
    fun getTabData(info: ConfInstInfo, tabId: String): ByteArray?
    fun getStartTime(info: ConfInstInfo): Long
    /**
     * Takes the archiving options as a Long and returns a nullable ConfAppProtos object, so
     * callers handle both a typed result and null.
     */
    fun getArchiveStatus(
        info: ConfInstInfo,
        archivingOption: Long
    ): ConfAppProtos.archiveOptionStatus?

    fun getNoticeAt(info: ConfInstInfo, index: Int): String?
    fun setLanguage(info: ConfInstInfo, langCode: String)
    fun isAudioPaused(info: ConfInstInfo): Boolean
    fun setStart(info: ConfInstInfo, start: Boolean): Boolean
    fun isVideoPaused(info: ConfInstInfo): Boolean
    /**
     * sendCmd and handleCmd have the same shape, an Int command with a Unit return, so neither
     * reports success; MeetingControl.handleConfCmd returns a Boolean for its command.
     */
    fun sendCmd(info: ConfInstInfo, cmd: Int)
    fun isEncrypted(info: ConfInstInfo): Boolean
    fun isUserEnabled(info: ConfInstInfo, userId: Long): Boolean
    fun setFeatureEnabled(info: ConfInstInfo, enbale: Boolean): Boolean
    fun getNoticeData(info: ConfInstInfo, noticeId: String): ByteArray?
    fun isAllowVideo(info: ConfInstInfo): Boolean
    /**
     * Maps a region string to an Int index, and the type defines no not-found value.
     */
    fun getRegionIndex(info: ConfInstInfo, region: String): Int
    fun isArchiving(info: ConfInstInfo): Boolean
    fun setOptions(info: ConfInstInfo, options: Int): Boolean
    fun setVisible(info: ConfInstInfo, show: Boolean): Boolean
    fun isAllowRecord(info: ConfInstInfo): Boolean
    fun isPolling(info: ConfInstInfo): Boolean
    fun hasOption(info: ConfInstInfo, option: Int): Boolean
    fun selectTab(info: ConfInstInfo, tabId: String): Boolean
    fun isQaEnabled(info: ConfInstInfo): Boolean
    fun getItemName(info: ConfInstInfo, index: Int): String?
    fun isTranscriptOn(info: ConfInstInfo): Boolean
    fun getNoticeContent(info: ConfInstInfo, noticeId: String): ByteArray?
    fun isSummaryOn(info: ConfInstInfo): Boolean
    fun setVideoControlMode(info: ConfInstInfo, videoControlMode: Int): Boolean
    /**
     * Returns a nullable array, so callers handle null as well as an empty array.
     */
    fun getLanguages(info: ConfInstInfo): Array<String>?
    fun getInterpreterCount(info: ConfInstInfo): Int
    fun handleCmd(info: ConfInstInfo, cmd: Int)
    fun isInterpreting(info: ConfInstInfo): Boolean
    fun isSignLanguageOn(info: ConfInstInfo): Boolean
    fun isAvatarOn(info: ConfInstInfo): Boolean
    fun hasAttribute(info: ConfInstInfo, attributeId: Int): Boolean
    fun isFocusMode(info: ConfInstInfo): Boolean
    fun getFocusState(info: ConfInstInfo): Int
    fun isReactionEnabled(info: ConfInstInfo): Boolean
    fun getReactionType(info: ConfInstInfo): Int
    fun isFeedbackOn(info: ConfInstInfo): Boolean
    fun getFeedbackCount(info: ConfInstInfo): Int
    fun isLiveTranscriptOn(info: ConfInstInfo): Boolean
    fun isCaptionEnabled(info: ConfInstInfo): Boolean
    fun getCaptionData(info: ConfInstInfo): ByteArray?
    fun isTranslationOn(info: ConfInstInfo): Boolean
    fun getTranslationMode(info: ConfInstInfo): Int
    fun getBandwidth(info: ConfInstInfo): Long
    fun getBandwidthData(info: ConfInstInfo): ByteArray?
    fun getUploadLimit(info: ConfInstInfo): Long
    fun isUploadLimited(info: ConfInstInfo): Boolean
    fun isDownloadLimited(info: ConfInstInfo): Boolean
    fun isAudioOnly(info: ConfInstInfo): Boolean
    fun getNetworkLevel(info: ConfInstInfo): Int
    fun isNetworkPoor(info: ConfInstInfo): Boolean
    fun isGalleryView(info: ConfInstInfo): Boolean
    fun isSpeakerView(info: ConfInstInfo): Boolean
    fun getViewName(info: ConfInstInfo): String?
    fun isImmersiveView(info: ConfInstInfo): Boolean
    /** True when the meeting's time stamp (its start time) is known, so time-based info can be shown. */
    fun getTimestamp(info: ConfInstInfo): Boolean
    fun isPinned(info: ConfInstInfo): Boolean
    fun isSpotlighted(info: ConfInstInfo): Boolean
    fun isMultiPin(info: ConfInstInfo): Boolean
    fun isMultiSpotlight(info: ConfInstInfo): Boolean
    fun isPip(info: ConfInstInfo): Boolean
    fun isMinimized(info: ConfInstInfo): Boolean
    /**
     * Returns a nullable List of channel items, the only member here that hands back a collection
     * rather than an array or bytes.
     */
    fun getLiveStreamChannels(info: ConfInstInfo): List<LiveStreamChannelItem>?
    fun isLiveStreamAllowed(info: ConfInstInfo): Boolean
    fun isWaitingRoomOn(info: ConfInstInfo): Boolean
    fun isCloudEnabled(info: ConfInstInfo): Boolean
    fun isBlocked(info: ConfInstInfo): Boolean
    fun isFocusable(info: ConfInstInfo): Boolean
    fun isAutoGain(info: ConfInstInfo): Boolean
    fun isUsingVpn(info: ConfInstInfo): Boolean
    /**
     * Takes a Long user id, unlike the Int id that isUserOn takes.
     */
    fun isUserFlagged(info: ConfInstInfo, userId: Long): Boolean
    fun isShareInProgress(info: ConfInstInfo): Boolean
    /**
     * Reports one named cause of disabled sharing, and
     * MeetingControl.isShareDisabledByExternalLimit reports another, so checking one member does
     * not cover the other.
     */
    fun isShareDisabledByInfoBarrier(info: ConfInstInfo): Boolean
    fun getWebinarMaxShareCount(info: ConfInstInfo): Int

    /** Live notes can be used in this meeting (the account and meeting allow it). */
    fun isLiveNotesSupported(info: ConfInstInfo): Boolean

    /** The live-notes state of the meeting; 1 = started. */
    fun getLiveNotesState(info: ConfInstInfo): Int

    /** This client can start or stop live notes in the meeting. */
    fun isLiveNotesCapable(info: ConfInstInfo): Boolean

    /** The options (bit set) of the archiving in progress in the meeting; 0 when nothing is archived. */
    fun getCreatedTime(info: ConfInstInfo): Long
}
