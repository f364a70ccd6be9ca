/*
 * Defines a sink for conference events. Each callback carries the ConfInstInfo of the conference
 * instance it belongs to, and every method has an empty body, so an implementer overrides only the
 * events it needs and the rest are ignored. Payloads arrive as primitives, strings, primitive
 * arrays, raw ByteArray blobs or, in one method, a nullable ConfAppProtos.CCMessage, and the
 * interface never parses or checks them. Adding a method with a default body leaves existing
 * implementers compiling. Removing or renaming one breaks every class that overrides it, because
 * an override with no matching member is a compile error.
 */
package us.zoom.component.sdk.meetingsdk.api.sink.meeting

import com.belrozo.videobox.confapp.ConfAppProtos
import us.zoom.component.sdk.meetingsdk.api.meeting.ConfInstInfo

// Conference event callbacks; every callback does nothing unless overridden.
interface ConfEventListener {

    /**
     * Overloaded by the (cmd: Int, ret: Long) form further down. The two share a name but are
     * separate members, so overriding one does not receive calls made to the other. The capital O
     * is part of the name, and an override must match it exactly.
     */
    fun OnConfStatusChanged(confInstInfo: ConfInstInfo, eStatus: Int) {}

    fun onFileSaved(confInstInfo: ConfInstInfo, success: Boolean, requestID: String, savedPath: String) {}

    fun onMessageDeleted(confInstInfo: ConfInstInfo, msgID: String, deleteBy: Int) {}

    /**
     * The bytes are passed through unparsed, so an implementer that needs structure must decode
     * them itself, and an empty array reaches the override unchanged.
     */
    fun onChatBytesReceived(confInstInfo: ConfInstInfo, contentBytes: ByteArray) {}

    fun onRegionStatusChanged(confInstInfo: ConfInstInfo, region: String, status: Int) {}

    fun onPromoteChanged(confInstInfo: ConfInstInfo, isPromote: Boolean) {}

    fun onStateRefreshed(confInstInfo: ConfInstInfo) {}

    fun onActiveItemsChanged(confInstInfo: ConfInstInfo, activeItemsBytes: ByteArray) {}

    fun onContentUpdated(confInstInfo: ConfInstInfo, content: String) {}

    fun onProgressChanged(confInstInfo: ConfInstInfo, percentage: Int) {}

    fun onStatusUpdated(confInstInfo: ConfInstInfo, status: Int) {}

    fun onRenderInfoChanged(confInstInfo: ConfInstInfo, renderInfo: Long) {}

    fun onOperationStatusChanged(confInstInfo: ConfInstInfo, status: Int) {}

    fun onSenderEvent(confInstInfo: ConfInstInfo, senderID: Long) {}

    /**
     * Second OnConfStatusChanged overload, which Kotlin resolves by its three-parameter list. An
     * override written for the (confInstInfo, eStatus) form does not catch these calls.
     */
    fun OnConfStatusChanged(confInstInfo: ConfInstInfo, cmd: Int, ret: Long) {}

    /**
     * Both amounts are Double, so a fraction done is complete / total. For example, 25.0 / 100.0
     * gives 0.25, and a total of 0.0 yields NaN or Infinity under Double division instead of
     * throwing.
     */
    fun onFileProgress(confInstInfo: ConfInstInfo, requestID: String, complete: Double, total: Double) {}

    fun onDataReceived(confInstInfo: ConfInstInfo, contentBytes: ByteArray) {}

    fun onAcknowledged(confInstInfo: ConfInstInfo) {}

    fun onTransparencyChanged(confInstInfo: ConfInstInfo, senderId: Long, transparency: Int) {}

    fun onDone(confInstInfo: ConfInstInfo) {}

    fun onCtaUpdated(confInstInfo: ConfInstInfo, ctaID: String, updateAction: Int) {}

    fun onStateChanged(confInstInfo: ConfInstInfo, state: Int) {}

    fun onResult(confInstInfo: ConfInstInfo, result: Boolean) {}

    fun onRefresh(confInstInfo: ConfInstInfo) {}

    fun onInitialized(confInstInfo: ConfInstInfo) {}

    fun onSuccess(confInstInfo: ConfInstInfo, success: Boolean) {}

    fun onCleared(confInstInfo: ConfInstInfo) {}

    fun onNotified(confInstInfo: ConfInstInfo) {}

    /**
     * sender and receiver are both Long, and the two display names are both String. Swapping them
     * at a call site still compiles, so named arguments are the only guard against mixing them up.
     */
    fun onChatMessageReceived(
        confInstInfo: ConfInstInfo,
        isSelfSend: Boolean,
        msgID: String,
        sender: Long,
        senderDisplayName: String,
        receiver: Long,
        receiverDisplayName: String,
        content: String,
        time: Long
    ) {}

    /**
     * Has the same parameter list as onCategoryResult, yet the two are distinct members, and an
     * override of one never sees calls to the other.
     */
    fun onItemResult(
        confInstInfo: ConfInstInfo,
        result: Boolean,
        type: Int,
        index: Int,
        category: Int
    ) {}

    fun onTabSelected(confInstInfo: ConfInstInfo, tabID: String) {}

    fun onExternalUrlOpened(confInstInfo: ConfInstInfo, externalURL: String) {}

    fun onSpeakerChanged(confInstInfo: ConfInstInfo, speakerID: Int) {}

    fun onParamsReceived(confInstInfo: ConfInstInfo, paramBytes: ByteArray) {}

    fun onLiveUrlChanged(confInstInfo: ConfInstInfo, liveURL: String) {}

    fun onContentBytesUpdated(confInstInfo: ConfInstInfo, contentBytes: ByteArray) {}

    fun onExtraBytesReceived(confInstInfo: ConfInstInfo, contentBytes: ByteArray) {}

    fun onClosed(confInstInfo: ConfInstInfo) {}

    fun onMessageEdited(confInstInfo: ConfInstInfo, msgId: String, content: String, time: Long) {}

    /**
     * Takes the same parameter types as onReqReceived, onRequestCanceled and
     * onRequestAcknowledged. Each is a separate member, so choosing the wrong name when overriding
     * silently misses events.
     */
    fun onRequestReceived(confInstInfo: ConfInstInfo, requestID: String, senderID: Long) {}

    fun onRequestAnswered(confInstInfo: ConfInstInfo, isAgree: Boolean, senderID: Long) {}

    fun onContextReceived(confInstInfo: ConfInstInfo, contextBytes: ByteArray) {}

    fun onAicOptionChanged(confInstInfo: ConfInstInfo, senderID: Long, aicOption: Long) {}

    fun onOperationFinished(confInstInfo: ConfInstInfo, success: Boolean) {}

    fun onCompleted(confInstInfo: ConfInstInfo, success: Boolean) {}

    fun onPrepared(confInstInfo: ConfInstInfo) {}

    fun onSenderChanged(confInstInfo: ConfInstInfo, senderID: Long) {}

    /**
     * message is nullable, so an override must handle null before reading it. type travels
     * separately and is available even when message is null.
     */
    fun onCcMessage(confInstInfo: ConfInstInfo, message: ConfAppProtos.CCMessage?, type: Int) {}

    fun onTypeChanged(confInstInfo: ConfInstInfo, type: Int) {}

    fun onSilentModeChanged(confInstInfo: ConfInstInfo, userID: Long, isLeavingSilentMode: Boolean) {}

    fun onReqReceived(confInstInfo: ConfInstInfo, reqId: String, senderID: Long) {}

    fun onRequestCanceled(confInstInfo: ConfInstInfo, requestID: String, senderID: Long) {}

    fun onStateUpdated(confInstInfo: ConfInstInfo, state: Int) {}

    fun onSettingChanged(confInstInfo: ConfInstInfo, settingOption: Int) {}

    fun onSummaryToggled(confInstInfo: ConfInstInfo, summaryEnabled: Boolean) {}

    /**
     * The two blobs arrive as separate raw arrays, each to be decoded by the implementer, and
     * either may be empty.
     */
    fun onActiveItemsUpdated(
        confInstInfo: ConfInstInfo,
        newActiveItemsBytes: ByteArray,
        newDeactiveItemsBytes: ByteArray
    ) {}

    fun onUserAgreed(confInstInfo: ConfInstInfo, agree: Boolean, userID: Long) {}

    fun onEnabledChanged(confInstInfo: ConfInstInfo, enable: Boolean) {}

    /**
     * Both flags are Boolean with timeout first, so swapped positional arguments compile without
     * complaint.
     */
    fun onAgreeResult(confInstInfo: ConfInstInfo, timeout: Boolean, agree: Boolean) {}

    /**
     * onDeclineResult, onDeclineAnswered and onDeclineTimeout all take (Boolean, Boolean).
     * Overriding one does not cover the others.
     */
    fun onDeclineResult(confInstInfo: ConfInstInfo, isTimeout: Boolean, isDecline: Boolean) {}

    fun onActiveItemsReceived(confInstInfo: ConfInstInfo, activeItemsBytes: ByteArray) {}

    fun onDeclineAnswered(confInstInfo: ConfInstInfo, timeout: Boolean, decline: Boolean) {}

    fun onSenderAcknowledged(confInstInfo: ConfInstInfo, senderID: Long) {}

    fun onFeaturesSuspended(confInstInfo: ConfInstInfo, senderID: Long, suspendFeatures: Long) {}

    fun onSpeakerUpdated(confInstInfo: ConfInstInfo, speakerID: String, updateAction: Int) {}

    /**
     * All four values are plain Int with no range enforced here, so any bounds check between
     * curPageIndex and totalPageNum is left to the override.
     */
    fun onPageChanged(
        confInstInfo: ConfInstInfo,
        curPageIndex: Int,
        totalPageNum: Int,
        pageOp: Int,
        pageID: Int
    ) {}

    fun onPageResult(confInstInfo: ConfInstInfo, success: Boolean) {}

    fun onSponsorAction(confInstInfo: ConfInstInfo, sponsorUserID: Long, action: Int) {}

    fun onResultCode(confInstInfo: ConfInstInfo, result: Int) {}

    fun onBytesArrived(confInstInfo: ConfInstInfo, contentBytes: ByteArray) {}

    fun onAnnotationChanged(confInstInfo: ConfInstInfo, isMyselfAnnotation: Boolean, renderInfo: Long) {}

    fun onRefreshed(confInstInfo: ConfInstInfo) {}

    @Deprecated("No longer used")
    fun onLegacyResult(confInstInfo: ConfInstInfo, requestID: String, result: Int) {}

    fun onVisible(confInstInfo: ConfInstInfo) {}

    /**
     * The four arrays are separate parameters, and nothing in this declaration ties their lengths
     * together. An override that reads them by a shared index should check each array's size
     * first.
     */
    fun onUserActionsChanged(
        confInstInfo: ConfInstInfo,
        userCMD: Int,
        userIDArray: LongArray,
        uniqueUserIDArray: LongArray,
        userActionArray: IntArray,
        isMyselfArray: BooleanArray
    ) {}

    fun onSourceChanged(confInstInfo: ConfInstInfo, type: Int, sourceId: Long) {}

    fun onUrlResult(confInstInfo: ConfInstInfo, success: Boolean, destURL: String) {}

    fun onApprovalChanged(confInstInfo: ConfInstInfo, needApproval: Boolean) {}

    /**
     * The two dates are raw Long values whose unit is not defined by this declaration. detailLink
     * is passed through as a String without checks.
     */
    fun onQuotaChecked(
        confInstInfo: ConfInstInfo,
        result: Int,
        hasCMREdit: Boolean,
        detailLink: String,
        isOverUsed: Boolean,
        latestOverusedDate: Long,
        gracePeriodDate: Long
    ) {}

    fun onJoinIndexChanged(confInstInfo: ConfInstInfo, oriJoinIndex: Int, nowJoinIndex: Int) {}

    fun onDeclineTimeout(confInstInfo: ConfInstInfo, isTimeout: Boolean, isDecline: Boolean) {}

    fun onSessionChanged(
        confInstInfo: ConfInstInfo,
        isBelongTo: Boolean,
        sessionID: String,
        isNewSession: Boolean
    ) {}

    fun onAutoReplyChanged(confInstInfo: ConfInstInfo, isAutoReply: Boolean, replyText: String) {}

    /**
     * Deprecated like onLegacyResult, so overriding it triggers a compiler warning.
     */
    @Deprecated("No longer used")
    fun onLegacyType(confInstInfo: ConfInstInfo, type: Int) {}

    fun onIndexResult(confInstInfo: ConfInstInfo, result: Boolean, type: Int, index: Int) {}

    /**
     * Deprecated as well; its (type, result) Int pair differs from onCmdResult only by name.
     */
    @Deprecated("No longer used")
    fun onLegacyTypeResult(confInstInfo: ConfInstInfo, type: Int, result: Int) {}

    fun onCategoryResult(
        confInstInfo: ConfInstInfo,
        result: Boolean,
        type: Int,
        index: Int,
        category: Int
    ) {}

    fun onCategoryChanged(confInstInfo: ConfInstInfo, type: Int, index: Int, category: Int) {}

    fun onCmdResult(confInstInfo: ConfInstInfo, cmd: Int, ret: Int) {}

    fun onEmojiReceived(
        confInstInfo: ConfInstInfo,
        senderID: Long,
        emojiContent: String,
        emojiType: Int
    ) {}

    /**
     * emojis, counts and reactionCategory are separate arrays, and no length match among them is
     * enforced here.
     */
    fun onEmojiReactions(
        confInstInfo: ConfInstInfo,
        emojis: Array<String>,
        counts: IntArray,
        reactionCategory: IntArray
    ) {}

    fun onWallpaperChanged(confInstInfo: ConfInstInfo, senderId: Long, wallPaperId: String) {}

    fun onUserBoundChanged(
        confInstInfo: ConfInstInfo,
        operatorUserID: Long,
        boundUserID: Long,
        isBound: Boolean
    ) {}

    fun onVerifyResult(confInstInfo: ConfInstInfo, userID: Long, verifyError: Int) {}

    fun onEventReceived(confInstInfo: ConfInstInfo) {}

    /**
     * Takes the same (Long, Int, String) parameter types as onVideoDeviceRunStarted at the end of
     * the interface, but the two are different members.
     */
    fun onDeviceRunChanged(confInstInfo: ConfInstInfo, renderInfo: Long, eRunType: Int, deviceID: String) {}

    fun onNameChanged(confInstInfo: ConfInstInfo, name: String) {}

    /**
     * Four of the parameters are String or Int values in adjacent positions, so positional swaps
     * compile. Named arguments make call sites harder to get wrong.
     */
    fun onCallResult(
        confInstInfo: ConfInstInfo,
        result: Boolean,
        name: String,
        ip: String,
        e164num: String,
        type: Int,
        encryptedType: Int
    ) {}

    /**
     * errorMsg, errorCode and isTimeOut all arrive together. Nothing here says which of them is
     * meaningful for a given call, so an override must decide.
     */
    fun onAnswerReceived(
        confInstInfo: ConfInstInfo,
        isTimeOut: Boolean,
        answerContent: String,
        timestamp: Long,
        errorMsg: String,
        errorCode: Int,
        reqId: String
    ) {}

    fun onSettingRequested(confInstInfo: ConfInstInfo, reqId: String, senderID: Long, expectSetting: Int) {}

    fun onAicSwitchRequested(
        confInstInfo: ConfInstInfo,
        requestID: String,
        senderID: Long,
        aicOption: Long,
        switchAction: Int
    ) {}

    fun onAicSwitchAnswered(confInstInfo: ConfInstInfo, isTimeout: Boolean, isAgree: Boolean, switchAction: Int) {}

    fun onDocUpdated(confInstInfo: ConfInstInfo, docID: String, updateAction: Int) {}

    fun onActionResult(confInstInfo: ConfInstInfo, action: Int, isOK: Boolean) {}

    fun onUrlOpened(confInstInfo: ConfInstInfo, success: Boolean, destURL: String) {}

    fun onRequestAcknowledged(confInstInfo: ConfInstInfo, requestID: String, senderID: Long) {}

    fun onAnonymousMessage(confInstInfo: ConfInstInfo, fromUserID: Long, isAnonymous: Boolean) {}

    fun onGuestResult(confInstInfo: ConfInstInfo, isSuccess: Boolean, isGuest: Boolean) {}

    /**
     * Four consecutive Long parameters (commander, executive, receiver, cameraIndex) plus userInfo
     * make positional mix-ups easy. The compiler cannot catch a swap among them.
     */
    fun onCameraCommand(
        confInstInfo: ConfInstInfo,
        command: Int,
        commander: Long,
        executive: Long,
        receiver: Long,
        cameraIndex: Long,
        reason: Int,
        userInfo: Long
    ) {}

    /**
     * Carries both a success flag and an error code; their consistency is not enforced by this
     * declaration.
     */
    fun onControlChanged(
        confInstInfo: ConfInstInfo,
        isControlled: Boolean,
        isAdded: Boolean,
        userID: Long,
        isSuccess: Boolean,
        error: Int
    ) {}

    fun onStatusReceived(confInstInfo: ConfInstInfo, status: Int) {}

    fun onLayoutProgress(
        confInstInfo: ConfInstInfo,
        layoutID: String,
        xmlPath: String,
        retCode: Int,
        progress: Int
    ) {}

    fun onUserTypeChanged(confInstInfo: ConfInstInfo, type: Int, userID: Long) {}

    fun onSwitchChanged(confInstInfo: ConfInstInfo, isNewSwitch: Boolean) {}

    /**
     * The capital-O methods from here through OnUserStatusChanged must be overridden with exactly
     * this casing. A lower-case name marked override fails to compile.
     */
    fun OnMyAudioLevelChanged(confInstInfo: ConfInstInfo, level: Int, isMic: Boolean) {}

    fun OnPTAskToLeave(confInstInfo: ConfInstInfo, reason: Int) {}

    fun OnReqDeleteAICompanionAssetsResuleReceived(confInstInfo: ConfInstInfo, action: Long, success: Boolean) {}

    fun OnRequestUserConfirm(confInstInfo: ConfInstInfo) {}

    fun OnUserConfirmRecoverMeeting(confInstInfo: ConfInstInfo, title: String, description: String) {}

    fun OnUserConfirmStartArchive(confInstInfo: ConfInstInfo, title: String, description: String) {}

    fun OnUserConfirmTosPrivacy(confInstInfo: ConfInstInfo, title: String, description: String) {}

    /**
     * Delivers one user's action with scalar values. onUserActionsChanged carries the same kinds
     * of data as arrays, and the two are separate members.
     */
    fun OnUserStatusChanged(
        confInstInfo: ConfInstInfo,
        cmd: Int,
        userID: Long,
        userAction: Int,
        isMyself: Boolean
    ) {}

    /**
     * This and the following parameterless events carry only confInstInfo, so any further detail
     * has to be read from that object.
     */
    fun onHostChanged(confInstInfo: ConfInstInfo) {}

    fun onLocked(confInstInfo: ConfInstInfo) {}

    fun onUnlocked(confInstInfo: ConfInstInfo) {}

    fun onRecordingStarted(confInstInfo: ConfInstInfo) {}

    fun onRecordingStopped(confInstInfo: ConfInstInfo) {}

    fun onMeetingEnded(confInstInfo: ConfInstInfo) {}

    fun onCloudStarted(confInstInfo: ConfInstInfo) {}

    fun onPaused(confInstInfo: ConfInstInfo) {}

    fun onMyRosterCompleted(confInstInfo: ConfInstInfo) {}

    /**
     * Last callback; like every other member it does nothing unless overridden.
     */
    fun onVideoDeviceRunStarted(confInstInfo: ConfInstInfo, renderInfo: Long, runType: Int, deviceId: String) {}
}
